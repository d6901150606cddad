package com.elvivan.implement_module_norbezo.meis.engine.editor;

import androidx.core.util.Consumer;

import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import java.io.File;
import java.util.Hashtable;

import resolution.ResolutionStore;

/**
 * Holds the timeline being edited and exports it through the Meishe streaming context.
 */
public class EditorEngine {

    /**
     * The bitrate (bits per second) every export asks for.
     */
    private static final int COMPILE_BITRATE = 6 * 1000 * 1000;

    private static EditorEngine instance;

    private NvsTimeline timeline;

    private EditorEngine() {
    }

    public static synchronized EditorEngine getInstance() {
        if (instance == null) {
            instance = new EditorEngine();
        }
        return instance;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public int getCompileBitrate() {
        return COMPILE_BITRATE;
    }

    /**
     * Exports the whole current timeline to outputPath at the given video height, with attrs (plus
     * the bitrate) as compile configurations. The callbacks report progress and the end.
     */
    public boolean compileVideo(String outputPath, int height, Hashtable<String, Object> attrs,
                                NvsStreamingContext.CompileCallback callback,
                                NvsStreamingContext.CompileCallback2 callback2) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        context.setCompileCallback(callback);
        context.setCompileCallback2(callback2);
        attrs.put(NvsStreamingContext.COMPILE_BITRATE, COMPILE_BITRATE);
        context.setCompileConfigurations(attrs);
        context.setCustomCompileVideoHeight(height);
        return context.compileTimeline(timeline, 0, timeline.getDuration(), outputPath,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM,
                NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
    }

    /**
     * A new timeline of width x height square pixels, made the current one.
     */
    public NvsTimeline newTimeline(int width, int height) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = width;
        resolution.imageHeight = height;
        resolution.imagePAR = new NvsRational(1, 1);
        timeline = ResolutionStore.newTimeline(resolution);
        return timeline;
    }

    /**
     * Exports the current timeline to outputPath at the given video height, then releases it; onEnd
     * gets the written file, or null when the export was cancelled or wrote nothing.
     */
    public void export(String outputPath, int height, Consumer<String> onEnd) {
        if (!compileVideo(outputPath, height, new Hashtable<>(), null, (timeline, isCanceled) -> {
            release();
            onEnd.accept(!isCanceled && new File(outputPath).exists() ? outputPath : null);
        })) {
            release();
            onEnd.accept(null);
        }
    }

    /**
     * Drops the callbacks and the current timeline after an export.
     */
    public void release() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        context.setCompileCallback(null);
        context.setCompileCallback2(null);
        if (timeline != null) {
            context.removeTimeline(timeline);
            timeline = null;
        }
    }
}
