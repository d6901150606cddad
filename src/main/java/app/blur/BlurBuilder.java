/*
 * Fluent blur configuration: every setter returns a BlurBuilder so calls can chain, after which
 * blur or blurView return a Bitmap directly, while blurAsync and blurViewAsync return a Future and
 * report through the callback.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.concurrent.Future;

public interface BlurBuilder {

    BlurBuilder setBlurRadius(int blurRadius);

    BlurBuilder setMaxRadius(int maxRadius);

    BlurBuilder setDownSampleFactor(int downsampleFactor);

    BlurBuilder setScaleFactor(float scaleFactor);

    BlurBuilder setIterations(int iterations);

    BlurBuilder setAsync(boolean async);

    BlurBuilder setDebug(boolean debug);

    BlurBuilder setExecutor(TaskExecutor executor);

    Bitmap blur(Bitmap bitmap);

    /**
     * Async variant of blur: the Future lets callers track or cancel the work, and the result goes
     * through the callback.
     */
    Future blurAsync(Bitmap bitmap, com.hoko.blur.task.AsyncBlurTask.Callback callback);

    Bitmap blurView(View view);

    Future blurViewAsync(View view, com.hoko.blur.task.AsyncBlurTask.Callback callback);

    /**
     * Returns a BlurBuilder, so the context can be supplied inside the same call chain.
     */
    BlurBuilder with(Context context);

    com.hoko.blur.processor.BlurProcessor getProcessor();

    BlurBuilder setThreadCount(int count);

}
