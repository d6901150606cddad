package com.elvivan.implement_module_norbezo.meis.videoclip.presenter

import com.blankj.utilcode.util.PathUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import contract.VideoClipContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * 视频裁剪在本机完成，不请求服务端。
 */
class VideoClipPresenter @Inject constructor() : BasePresenter2<VideoClipContract.View>(), VideoClipContract.Presenter {

    /** The range [startMs, endMs] of the video, one clip on a timeline of its own, written by the video engine. */
    override fun clip(path: String, startMs: Long, endMs: Long) {
        val timeline = EditorEngine.getInstance().newTimeline(720, 1280)
        timeline.appendVideoTrack().appendClip(path, startMs * 1000, endMs * 1000)
        val output = PathUtils.getExternalAppMoviesPath() + "/clip_" + System.currentTimeMillis() + ".mp4"
        EditorEngine.getInstance().export(output, 1280) { getProxyView().onClipped(it) }
    }
}
