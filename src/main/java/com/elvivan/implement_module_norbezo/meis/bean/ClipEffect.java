package com.elvivan.implement_module_norbezo.meis.bean;

import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import java.io.Serializable;

/**
 * A built-in video fx put on a clip (background, blur...) and the level it is applied at by
 * default.
 */
public class ClipEffect implements Serializable {
    private String fxName;
    private float defaultLevel = 1f;

    public ClipEffect(String fxName) {
        this.fxName = fxName;
    }

    /**
     * Puts this fx on the clip at the given level (reusing the clip's fx of the same name) and
     * returns it.
     */
    public NvsVideoFx apply(NvsVideoClip clip, float level) {
        NvsVideoFx fx = null;
        for (int i = 0; i < clip.getFxCount(); i++) {
            NvsVideoFx it = clip.getFxByIndex(i);
            if (fxName.equals(it.getBuiltinVideoFxName())) {
                fx = it;
                break;
            }
        }
        if (fx == null) {
            fx = clip.appendBuiltinFx(fxName);
        }
        if (fx != null) {
            fx.setFilterIntensity(level);
        }
        return fx;
    }

    public String getFxName() {
        return fxName;
    }

    public float getDefaultLevel() {
        return defaultLevel;
    }

    public void setDefaultLevel(float defaultLevel) {
        this.defaultLevel = defaultLevel;
    }
}
