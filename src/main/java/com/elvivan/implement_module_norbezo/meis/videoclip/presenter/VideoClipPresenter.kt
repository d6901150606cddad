package com.elvivan.implement_module_norbezo.meis.videoclip.presenter

import com.blankj.utilcode.util.PathUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import java.io.File
import java.util.Hashtable
import resolution.ResolutionStore
import contract.VideoClipContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * 视频裁剪在本机完成，不请求服务端。
 */
class VideoClipPresenter @Inject constructor() : BasePresenter2<VideoClipContract.View>(), VideoClipContract.Presenter {

    /** The range [startMs, endMs] of the video, one clip on a timeline of its own, written by the video engine. */
    override fun clip(path: String, startMs: Long, endMs: Long) {
        val resolution = NvsVideoResolution()
        resolution.imageWidth = 720
        resolution.imageHeight = 1280
        resolution.imagePAR = NvsRational(1, 1)
        val timeline = ResolutionStore.newTimeline(resolution)
        EditorEngine.getInstance().setTimeline(timeline)
        timeline.appendVideoTrack().appendClip(path, startMs * 1000, endMs * 1000)
        val output = PathUtils.getExternalAppMoviesPath() + "/clip_" + System.currentTimeMillis() + ".mp4"
        EditorEngine.getInstance().compileVideo(output, resolution.imageHeight, Hashtable(), null,
            object : NvsStreamingContext.CompileCallback2 {
                override fun onCompileCompleted(timeline: NvsTimeline, isCanceled: Boolean) {
                    EditorEngine.getInstance().release()
                    getProxyView().onClipped(if (!isCanceled && File(output).exists()) output else null)
                }
            })
    }
}
