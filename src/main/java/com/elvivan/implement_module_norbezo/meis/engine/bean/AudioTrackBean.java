/*
 * Describes an audio track labelled "audioTrack" with an index and a list of transition materials.
 * toLocal converts the track and each transition into local types, and addToTimeline appends a new
 * engine audio track and hands it to setValue.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalAudioTrack;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTrackBean extends Track<NvsAudioTrack> implements Cloneable, Serializable
{
    /**
     * Written to JSON under the key "transitions". It starts as an empty list, so a new bean
     * converts with no transitions.
     */
    @SerializedName("transitions")
    private List<MaterialBean> mTransitionInfoList = new ArrayList<>();

    public AudioTrackBean(int index){
        super("audioTrack", index);
    }

    @Override
    public LocalAudioTrack toLocal() {
        LocalAudioTrack track = new LocalAudioTrack(getIndex());
        fillLocalTrack(track);
        // Transitions are converted one by one in list order and added to the local track's own
        // list.
        for (MaterialBean transition : mTransitionInfoList) {
            track.getTransitionInfoList().add(transition.toLocal());
        }
        return track;
    }

    public NvsAudioTrack addToTimeline(NvsTimeline timeline) {
        // Without a timeline, nothing is appended and null is returned.
        if (timeline == null) {
            return null;
        }

        NvsAudioTrack audioTrack = timeline.appendAudioTrack();
        // The new engine track is passed to setValue before it is returned to the caller.
        setValue(audioTrack);
        return audioTrack;
    }

    public List<MaterialBean> getTransitionInfoList() {
        return mTransitionInfoList;
    }

    public void setTransitionInfoList(List<MaterialBean> transitionInfoList) {
        mTransitionInfoList = transitionInfoList;
    }

}
