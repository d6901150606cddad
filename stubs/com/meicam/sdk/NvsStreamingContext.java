// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. The SDK context; init hands back the one instance.
package com.meicam.sdk;

import android.content.Context;

public class NvsStreamingContext {

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    private static NvsStreamingContext instance;

    private NvsStreamingContext() {
    }

    public static synchronized NvsStreamingContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    /**
     * Null until init has run.
     */
    public static NvsStreamingContext getInstance() {
        return instance;
    }

    /**
     * Nothing is cached, so there is nothing to clear.
     */
    public void clearCachedResources(boolean asynchronous) {
    }

    /**
     * An empty timeline; nothing is rendered on this host.
     */
    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        return new NvsTimeline();
    }
}
