/*
 * Describes a timeline video-effect track labelled "timelineVideoFxTrack" with an index. It clones
 * itself through ObjectCloner and converts to a LocalVideoFxTrack.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalVideoFxTrack;

import java.io.Serializable;

import cloner.ObjectCloner;

public class VideoFxTrackBean extends Track<Object> implements Cloneable, Serializable {
    public VideoFxTrackBean(int index) {
        super("timelineVideoFxTrack", index);
    }

    @NonNull
    @Override
    public VideoFxTrackBean clone() {
        // The copy comes entirely from ObjectCloner.copy and is cast back to this type.
        return (VideoFxTrackBean) ObjectCloner.copy(this);
    }

    @Override
    public LocalVideoFxTrack toLocal() {
        LocalVideoFxTrack track = new LocalVideoFxTrack(getIndex());
        fillLocalTrack(track);
        return track;
    }
}
