/*
 * A Track bound to NvsVideoTrack with the fixed type name "videoTrack"; toLocal makes a LocalTrack
 * at the same index and has fillLocalTrack from Track fill it in.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTrack;
import com.meicam.sdk.NvsVideoTrack;

import java.io.Serializable;

/**
 * A video track of the project; its clips are MediaClips.
 */
public class VideoTrack extends Track<NvsVideoTrack> implements Cloneable, Serializable {

    public VideoTrack(int index) {
        super("videoTrack", index);
    }

    @Override
    public LocalTrack toLocal() {
        LocalTrack track = new LocalTrack(getIndex());
        fillLocalTrack(track);
        return track;
    }
}
