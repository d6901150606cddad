package com.elvivan.implement_module_norbezo.meis.engine.local;

/**
 * The saved form of a timeline video effect track.
 */
public class LocalVideoFxTrack extends LocalTrack {

    public LocalVideoFxTrack(int index) {
        super(index);
    }
}
