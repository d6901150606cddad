/*
 * Holds mask settings: an engine mask region, a feather width and a revert flag. toLocal copies
 * all three into a new LocalAudioTrackInfo, and the getters and setters give plain access to each
 * value.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalAudioTrackInfo;
import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

public class MaskRegionBean implements Cloneable, Serializable, Convertible<LocalAudioTrackInfo> {

    /**
     * This field is transient, so Java serialization leaves it out. After deserializing, it is
     * null until setMaskRegionInfo is called again, and toLocal then passes that null along.
     */
    private transient NvsMaskRegionInfo maskRegionInfo;
    /**
     * This is 0 until setFeatherWidth is called.
     */
    private float mFeatherWidth;
    /**
     * This is false by default, and toLocal copies it unchanged through isRevert.
     */
    private boolean mRevert;

    @Override
    public LocalAudioTrackInfo toLocal() {
        LocalAudioTrackInfo localAudioTrackInfo = new LocalAudioTrackInfo();
        localAudioTrackInfo.setMaskRegionInfo(getMaskRegionInfo());
        localAudioTrackInfo.setFeatherWidth(getFeatherWidth());
        localAudioTrackInfo.setRevert(isRevert());
        return localAudioTrackInfo;
    }

    public float getFeatherWidth() {
        return mFeatherWidth;
    }

    public NvsMaskRegionInfo getMaskRegionInfo() {
        return maskRegionInfo;
    }

    public void setRevert(boolean revert) {
        mRevert = revert;
    }

    public void setFeatherWidth(float featherWidth) {
        mFeatherWidth = featherWidth;
    }

    public boolean isRevert() {
        return mRevert;
    }

    public void setMaskRegionInfo(NvsMaskRegionInfo maskRegionInfo) {
        this.maskRegionInfo = maskRegionInfo;
    }
}
