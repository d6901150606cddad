// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. An audio track of a timeline.
package com.meicam.sdk;

public class NvsAudioTrack {

    private final int index;

    NvsAudioTrack(int index) {
        this.index = index;
    }
}
