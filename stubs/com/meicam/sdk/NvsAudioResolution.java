// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. The audio format of a timeline.
package com.meicam.sdk;

public class NvsAudioResolution {

    public int sampleRate;
    public int channelCount;
}
