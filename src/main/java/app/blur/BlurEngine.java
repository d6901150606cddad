/*
 * Blurs a Bitmap or a View, either returning the Bitmap directly or asynchronously through a
 * Future plus callback.
 */
package app.blur;

import android.graphics.Bitmap;
import android.view.View;

import java.util.concurrent.Future;

public interface BlurEngine {
    Bitmap blur(Bitmap src);

    Future blurAsync(Bitmap src, com.hoko.blur.task.AsyncBlurTask.Callback callback);

    Bitmap blurView(View view);

    Future blurViewAsync(View view, com.hoko.blur.task.AsyncBlurTask.Callback callback);
}
