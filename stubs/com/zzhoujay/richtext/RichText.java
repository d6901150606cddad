// Stand-in for RichText (com.zzhoujay.richtext), which is not served: renders HTML into a
// TextView with Android's Html.fromHtml (no image loading).
package com.zzhoujay.richtext;

import android.content.Context;
import android.widget.TextView;

import java.io.File;

public class RichText {

    private static File cacheDir;

    final RichTextConfig config;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    /**
     * Keeps a cache folder in the app's cache dir.
     */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheDir = dir;
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /**
     * Nothing is held between renders, so there is nothing to release.
     */
    public static void recycle() {
    }

    void generateAndSet(TextView textView) {
        String source = config.source == null ? "" : config.source;
        textView.setText(android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY));
    }
}
