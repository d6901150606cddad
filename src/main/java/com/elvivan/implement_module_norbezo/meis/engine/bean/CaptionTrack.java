/*
 * A Track with the fixed type name "stickerCaptionTrack"; its toLocal makes a LocalTrack at the
 * same index and passes it to fillLocalTrack from Track to be filled in.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTrack;

import java.io.Serializable;

/**
 * A track of stickers and captions of the project.
 */
public class CaptionTrack extends Track<Object> implements Cloneable, Serializable {

    public CaptionTrack(int index) {
        super("stickerCaptionTrack", index);
    }

    @Override
    public LocalTrack toLocal() {
        LocalTrack track = new LocalTrack(getIndex());
        fillLocalTrack(track);
        return track;
    }
}
