// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. A video effect on a clip.
package com.meicam.sdk;

public class NvsVideoFx {

    int index;

    NvsVideoFx(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    String builtinVideoFxName;
    private float filterIntensity = 1f;

    public String getBuiltinVideoFxName() {
        return builtinVideoFxName;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }
}
