/*
 * Blurs bitmaps with the RenderScript intrinsic blur. prepare lazily creates the RenderScript
 * context and script, sets the radius, and allocates input and output buffers shaped like the
 * given bitmap. blur then runs the script and copies the result out. release destroys everything,
 * so the next prepare starts fresh.
 */
package net.galbenex.blurview.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlurImpl implements BlurImpl {
    private RenderScript renderScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;
    private ScriptIntrinsicBlur blurScript;

    /**
     * Cached for the process after the first lookup with a non-null context.
     */
    static Boolean isDebuggable;

    static boolean isAppDebuggable(Context context) {
        if (isDebuggable == null && context != null) {
            isDebuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        return isDebuggable.equals(Boolean.TRUE);
    }

    @Override
    public boolean prepare(Context context, Bitmap input, float radius) {
        // Creation happens once per instance; later calls reuse the context and the script.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                // U8_4 means four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debuggable builds rethrow so the failure is visible; other builds clean up and
                // report false so the caller can choose another blur.
                if (isAppDebuggable(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }

        blurScript.setRadius(radius);
        inputAllocation = Allocation.createFromBitmap(renderScript, input, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output takes the input's type, so both share the bitmap's size and format.
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void blur(Bitmap input, Bitmap output) {
        // Needs a successful prepare, and bitmaps of the same size as the one given there.
        inputAllocation.copyFrom(input);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(output);
    }

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }
}
