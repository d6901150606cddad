// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. A clip of a video track with its settings and effects.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip {

    private final int index;
    final String filePath;
    private final long trimIn;
    private final long trimOut;
    private boolean imageMotionAnimationEnabled = true;
    private final List<NvsVideoFx> fxList = new ArrayList<>();

    NvsVideoClip(int index, String filePath, long trimIn, long trimOut) {
        this.index = index;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    /**
     * Removes the fx at that index; the later ones move down by one.
     */
    public boolean removeFx(int fxIndex) {
        if (fxIndex < 0 || fxIndex >= fxList.size()) {
            return false;
        }
        fxList.remove(fxIndex);
        for (int i = fxIndex; i < fxList.size(); i++) {
            fxList.get(i).index = i;
        }
        return true;
    }

    /**
     * Appends the built-in fx of that name at the end of the clip's fx list.
     */
    public NvsVideoFx appendBuiltinFx(String fxName) {
        NvsVideoFx fx = new NvsVideoFx(fxList.size());
        fx.builtinVideoFxName = fxName;
        fxList.add(fx);
        return fx;
    }

    public int getFxCount() {
        return fxList.size();
    }

    public NvsVideoFx getFxByIndex(int fxIndex) {
        if (fxIndex < 0 || fxIndex >= fxList.size()) {
            return null;
        }
        return fxList.get(fxIndex);
    }
}
