/*
 * Copies a video into the external Movies folder on an io thread and reports the new path, or
 * null, to the view on the main thread.
 */
package com.elvivan.aipaint.aidm.videopreview.presenter

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.rxjava.rxlife.lifeOnMain
import contract.VideoPreviewContract
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2

/**
 * Saves the previewed AIDM video into the public Movies folder, off the main thread.
 */
class VideoPreviewPresenter @Inject constructor() : BasePresenter2<VideoPreviewContract.View>() {

    fun saveVideo(videoPath: String) {
        view.showLoading("保存中")
        // lifeOnMain below brings the result back to the main thread and drops it once the view's
        // lifecycle ends.
        Observable.fromCallable {
            // Keeps the source file name, so saving two files with the same name writes to the
            // same target.
            val target = PathUtils.getExternalMoviesPath() + "/" + FileUtils.getFileName(videoPath)
            // A failed copy throws, so the error branch reports null rather than a path with no
            // file behind it.
            if (!FileUtils.copy(videoPath, target)) throw IllegalStateException("copy failed")
            // Asks the media scanner to index the copy so it shows up in the album.
            FileUtils.notifySystemToScan(target)
            target
        }
            .subscribeOn(Schedulers.io())
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onVideoSaved(it)
            }, {
                view.hideLoading()
                view.onVideoSaved(null)
            })
    }
}
