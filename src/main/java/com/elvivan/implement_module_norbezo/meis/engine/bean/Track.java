/*
 * Models one timeline track as an ordered clip list plus show, volume, type and index. Subclasses
 * can copy these into a LocalTrack through fillLocalTrack, since the base toLocal returns null.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个轨道
 */
public class Track<T> extends ValueHolder<T> implements Cloneable, Convertible<LocalTrack> {

    /**
     * The no-argument constructor keeps this "base" value and index 0.
     */
    private String type = "base";

    private boolean show = true;
    private float volume = 1.0f;
    @SerializedName("clipInfos")
    private List<ClipInfo<?>> mClipInfoList = new ArrayList<>();
    private int index;

    public Track() {
        super(null);
    }
    /**
     * Inserts before the given position: with three clips, index 1 places the new clips ahead of
     * the old second clip; an index above the size throws IndexOutOfBoundsException.
     */
    public void insertClips(List<? extends ClipInfo<?>> clips, int index){
        if (mClipInfoList != null) mClipInfoList.addAll(index, clips);
    }
    /**
     * Converts each clip in list order, then copies the visibility and volume flags.
     */
    protected void fillLocalTrack(LocalTrack localTrack){
        for (ClipInfo<?> clipInfo : mClipInfoList){
            localTrack.getClipInfos().add(clipInfo.toLocal());
        }
        localTrack.setShow(show);
        localTrack.setVolume(volume);
    }
    /**
     * Clears and then refills the list so the clip order matches the argument exactly.
     */
    public void replaceClips(List<? extends ClipInfo<?>> clips){
        if (mClipInfoList != null){
            mClipInfoList.clear();
            mClipInfoList.addAll(clips);
        }
    }

    public Track(String type, int index) {
        super(null);
        this.type = type;
        this.index = index;
    }

    @Override
    public LocalTrack toLocal() {
        return null;
    }

    public boolean isShow() {
        return show;
    }

    public String getType() {
        return type;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public List<ClipInfo<?>> getClipInfos() {
        return mClipInfoList;
    }
}
