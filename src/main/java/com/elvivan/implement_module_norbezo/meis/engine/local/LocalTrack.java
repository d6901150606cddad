/*
 * A Serializable holder whose index is fixed by the constructor, while visibility starts true and
 * volume starts at 1.0 until their setters run.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved form of a track: its index, visibility, volume and clips.
 */
public class LocalTrack implements Serializable {
    private int index;
    private boolean show = true;
    private float volume = 1.0f;
    private List<LocalClipInfo> clipInfos = new ArrayList<>();

    public LocalTrack(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Returns the field itself rather than a copy, and no setter exists, so this list is the only
     * way to add or remove this track's clips.
     */
    public List<LocalClipInfo> getClipInfos() {
        return clipInfos;
    }
}
