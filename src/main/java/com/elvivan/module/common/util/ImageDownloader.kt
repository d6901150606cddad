/*
 * Downloads a list of image URLs into a frames directory, naming each file by its list index plus
 * ".jpg", and reports the directory path once through DownloadCallback. downloadAll empties the
 * directory, builds one download Observable per URL, merges them and ties the subscription to the
 * context's lifecycle, so the context must be a LifecycleOwner or the cast throws. Success fires
 * when the merge completes, and the first error ends the merge with onFailed.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.param.RxHttp
import java.io.File

class ImageDownloader(private var context: Context) {
    private val imageUrls: MutableList<String> = mutableListOf()
    private var fileDir: String? = null

    interface DownloadCallback {
        fun onSuccess(path: String)
        fun onFailed(path: String)
    }

    var callback: DownloadCallback? = null

    /**
     * Shared by downloadImage and retryDownload: whichever download finishes last fires the
     * callback, e.g. total 3 with 2 successes and 1 failure.
     */
    private var totalCount = 0
    private var successCount = 0
    private var failedCount = 0


    private fun downloadImage(imageUrl: String, idx: Int) {
        // fileDir is set by downloadAll and already ends in a slash, so idx 2 gives
        // "frames/2.jpg".
        val filePath = fileDir + "$idx" + ".jpg"
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }

        val observable = RxHttp.get(imageUrl).asDownload(filePath)
        observable.life(context as LifecycleOwner).subscribe( {
            successCount++
            imageUrls[idx] = it ?: ""

            if (successCount + failedCount == totalCount) {
                callback?.onSuccess(fileDir!!)
            }
        },{
            // Starts a chain of up to three further attempts before the image counts as failed.
            retryDownload(imageUrl, idx, 3)
        })


    }

    // Downloads again into the picture directory; once no retries are left the image counts as failed
    private fun retryDownload(imageUrl: String, idx: Int, retries: Int) {
        if (retries == 0) {
            failedCount++
            if (successCount + failedCount == totalCount) {
                callback?.onFailed(fileDir!!)
            }
            return
        }

        // Retries save under the picture directory, named from the URL, while the callback still
        // reports fileDir.
        val filePath = StorageDirectories.getExternalPictureDirPath() + StorageDirectories.getFileName(imageUrl)
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }

        val observable = RxHttp.get(imageUrl).asDownload(filePath)
        observable.life(context as LifecycleOwner).subscribe({
            successCount++
            imageUrls[idx] = it ?: ""

            if (successCount + failedCount == totalCount) {
                callback?.onSuccess(fileDir!!)
            }
        },{
            retryDownload(imageUrl, idx, retries - 1)
        })
    }

    fun downloadAll(imagePaths: List<String>, callback: DownloadCallback?) {
        totalCount = imagePaths.size
        this.callback = callback

        fileDir = StorageDirectories.getPictureFramesDirPath() + "frames/"
        // Clearing first stops files from an earlier run from mixing with this run's frames.
        ensureEmptyDirectory(fileDir!!)

        val observables: MutableList<Observable<String>> = arrayListOf()
        imagePaths.forEachIndexed { index, item ->
            val filePath = fileDir + index + ".jpg"
            if (FileUtils.isFileExists(filePath)) {
                FileUtils.delete(filePath)
            }
            val observable = RxHttp
                .get(item)
                .asDownload(filePath)
                .retry(3)
            observables.add(observable)
        }

        // The callback fires only once every download has completed
        Observable.merge(observables).life(context as LifecycleOwner)
            .subscribe({

            },{
                this.callback?.onFailed(fileDir!!)
            },{
                LogUtils.d("DownloadImagesUtils", "图片全部下载成功")
                this.callback?.onSuccess(fileDir!!)
            })
    }

    /**
     * mkdir creates only the last path level, and File.delete removes only files or empty
     * subdirectories, so one failed delete makes the result false.
     */
    fun ensureEmptyDirectory(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val dir = File(path)
        if (!dir.exists()) {
            return dir.mkdir()
        } else if (dir.isDirectory && dir.listFiles() != null) {
            var allSuccess = true
            for (file in dir.listFiles()) {
                allSuccess = allSuccess and file.delete()
            }
            return allSuccess
        }
        return true
    }
}
