/*
 * Activity that sizes its window to the screen height minus the status bar, shows a WebP view, and
 * publishes itself in DecoderHolder.current for outside callers. onCreate must run before
 * loadImage, getFrameCount or setFrameCallback, since they act on the view found there; the last
 * two do nothing or return -1 before that, while loadImage has no such check. onDestroy clears the
 * holder only if it still points at this instance, so a newer activity's reference is kept.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.veltatix.cafconvertor.R;

import java.io.InputStream;

public class NvsDecoder extends Activity {
    private WebpImageView imageView;
    private String tag = NvsDecoder.class.getSimpleName();
    private int savedIndex = -1;

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the status bar height is taken
        // as 0 then.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public void loadImage(InputStream inputStream) {
        imageView.setInputStream(inputStream, 1);
        imageView.start();
    }

    public int getFrameCount() {
        return imageView != null ? imageView.getCount() : -1;
    }

    public void setFrameCallback(WebpImageView.FrameCallback callback) {
        if (imageView != null) {
            imageView.setOnWebpFrameCallback(callback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DecoderHolder.current = this;
        int screenHeight = getScreenHeight(this);
        int statusBarHeight = getStatusBarHeight(this);
        int height = screenHeight - statusBarHeight;
        // -1 is match parent; a computed height of 0 also falls back to filling the parent.
        getWindow().setLayout(-1, height == 0 ? -1 : height);
        setContentView(R.layout.activity_nvs_decoder);
        imageView = (WebpImageView) findViewById(R.id.webp_image_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DecoderHolder.current == this) {
            DecoderHolder.current = null;
        }
        imageView.release();
    }
}
