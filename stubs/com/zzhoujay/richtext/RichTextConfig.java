// Stand-in for RichText (com.zzhoujay.richtext), which is not served: the configuration built by
// RichText.fromHtml and applied by into(TextView).
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {

    final String source;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
    }

    public static final class RichTextConfigBuild {

        final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this));
            richText.generateAndSet(textView);
            return richText;
        }
    }
}
