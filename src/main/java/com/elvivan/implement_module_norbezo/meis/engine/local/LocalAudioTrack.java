package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved form of an audio track: a track plus the transitions between its clips.
 */
public class LocalAudioTrack extends LocalTrack {
    @com.google.gson.annotations.SerializedName("transitions")
    private List<LocalTransitionInfo> transitionInfoList = new ArrayList<>();

    public LocalAudioTrack(int index) {
        super(index);
    }

    public List<LocalTransitionInfo> getTransitionInfoList() {
        return transitionInfoList;
    }
}
