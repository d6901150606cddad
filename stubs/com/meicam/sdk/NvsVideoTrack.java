// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. A video track that holds the clips appended to it.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoTrack {

    private final int index;
    final List<NvsVideoClip> clips = new ArrayList<>();
    long duration;

    NvsVideoTrack(int index) {
        this.index = index;
    }

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        NvsVideoClip clip = new NvsVideoClip(clips.size(), filePath, trimIn, trimOut);
        clips.add(clip);
        duration += trimOut - trimIn;
        return clip;
    }
}
