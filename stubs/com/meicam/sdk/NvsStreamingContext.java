// Stand-in for the Meishe video SDK (com.meicam.sdk), which is not served (native): a plain
// stand-in that keeps values and renders nothing. The SDK context; init hands back the one instance;
// a compile writes the clips' files one after another.
package com.meicam.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Hashtable;

public class NvsStreamingContext {

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;
    public static final String COMPILE_BITRATE = "bitrate";

    private static NvsStreamingContext instance;

    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private Hashtable<String, Object> compileConfigurations;
    private int customCompileVideoHeight;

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

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public void setCustomCompileVideoHeight(int height) {
        customCompileVideoHeight = height;
    }

    /**
     * There is no encoder on this host: the "video" written is the frames it was given in their plainest
     * form, the files of the timeline's clips (first video track, in order) one after another, with no
     * rendering. The end is reported through the callbacks set before, as the SDK reports it; a compile
     * with no clip file to read, or that can't write, fails and leaves no file.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        boolean written = false;
        File output = new File(outputFilePath);
        try (OutputStream out = new FileOutputStream(output)) {
            for (NvsVideoClip clip : timeline.firstTrackClips()) {
                File frame = new File(clip.filePath);
                if (frame.isFile()) {
                    Files.copy(frame.toPath(), out);
                    written = true;
                }
            }
        } catch (IOException e) {
            written = false;
        }
        if (!written) {
            output.delete();
        }
        if (compileCallback != null) {
            if (written) {
                compileCallback.onCompileProgress(timeline, 100);
                compileCallback.onCompileFinished(timeline);
            } else {
                compileCallback.onCompileFailed(timeline);
            }
        }
        if (compileCallback2 != null) {
            compileCallback2.onCompileCompleted(timeline, false);
        }
        return true;
    }

    /**
     * Nothing is held for a timeline here, so removing one always succeeds.
     */
    public boolean removeTimeline(NvsTimeline timeline) {
        return true;
    }
}
