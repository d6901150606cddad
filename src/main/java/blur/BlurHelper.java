/*
 * Blurs a bitmap into a new ARGB_8888 bitmap at a fixed radius through one RenderScriptBlurImpl
 * shared by the process-wide instance from getInstance.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

import net.galbenex.blurview.impl.RenderScriptBlurImpl;

/**
 * Blurs bitmaps through RenderScript; one instance per process.
 */
public class BlurHelper {

    /**
     * The largest radius ScriptIntrinsicBlur accepts.
     */
    private static final float RADIUS = 25f;

    private static volatile BlurHelper instance;

    private final Context context;
    private final RenderScriptBlurImpl blurImpl = new RenderScriptBlurImpl();

    private BlurHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BlurHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BlurHelper.class) {
                if (instance == null) {
                    instance = new BlurHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * A blurred copy of input; input itself when RenderScript can't be prepared.
     */
    public synchronized Bitmap blur(Bitmap input) {
        // Other configs are copied to ARGB_8888 first, so prepare and blur always get that config;
        // an input already in it is used as is.
        Bitmap source = input.getConfig() == Bitmap.Config.ARGB_8888 ? input : input.copy(Bitmap.Config.ARGB_8888, false);
        // On failure the caller gets its own bitmap back, not the converted copy.
        if (!blurImpl.prepare(context, source, RADIUS)) {
            return input;
        }
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        blurImpl.blur(source, output);
        // Released after every blur, so each call prepares again for its own bitmap; synchronized
        // keeps calls from sharing blurImpl at once.
        blurImpl.release();
        return output;
    }
}
