/*
 * Holds a mask region together with its feather width and an inverted flag, through plain getters
 * and setters.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

/**
 * The saved form of a mask region: the region, its feather width and whether it is inverted.
 */
public class LocalAudioTrackInfo implements Serializable {
    /**
     * transient keeps the region out of Java serialization, and Gson skips transient fields by
     * default, so a saved copy keeps only the feather width and the flag.
     */
    private transient NvsMaskRegionInfo maskRegionInfo;
    private float featherWidth;
    private boolean revert;

    public NvsMaskRegionInfo getMaskRegionInfo() {
        return maskRegionInfo;
    }

    public void setMaskRegionInfo(NvsMaskRegionInfo maskRegionInfo) {
        this.maskRegionInfo = maskRegionInfo;
    }

    public float getFeatherWidth() {
        return featherWidth;
    }

    public void setFeatherWidth(float featherWidth) {
        this.featherWidth = featherWidth;
    }

    public boolean isRevert() {
        return revert;
    }

    public void setRevert(boolean revert) {
        this.revert = revert;
    }
}
