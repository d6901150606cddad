/*
 * Downloads a file to a path chosen by file type and reports to the view: start, then progress on
 * the main thread, then finish or failure. For type 2, an APK already on disk is launched or
 * installed instead of being fetched again.
 */
package com.elvivan.module.common.home.presenter

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.StorageDirectories
import contract.FaceVideoDownloadContract
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

class FaceVideoDownloadPresenter @Inject constructor() : 
    BasePresenter2<FaceVideoDownloadContract.View>(),
    FaceVideoDownloadContract.Presenter {

    override fun downloadFile(fileType: Int, fileUrl: String?) {

        // A null or empty URL fails at once, before onExportStarted is ever called.
        if (fileUrl.isNullOrEmpty()) {
            view.onDownloadFailed()
            return
        }

        val path = when (fileType) {
            1 -> {
                (StorageDirectories.getExternalVideoDirPath() +
                        "face_video_${com.blankj.utilcode.util.TimeUtils.getNowMills()}.mp4")
                    .apply {
                        // The name includes the current milliseconds, so a name clash is rare, and
                        // any existing file at that path is removed first.
                        if (FileUtils.isFileExists(this)) {
                            FileUtils.delete(this)
                        }
                    }
            }
            2 -> {
                (StorageDirectories.getApkDirPath() + File.separator + StorageDirectories.getFileName(fileUrl))
                    .apply {
                        // An already downloaded, readable APK is opened or installed instead of downloading again
                        if (FileUtils.isFileExists(this) && AppUtils.getApkInfo(this) != null) {
                            val apkInfo = AppUtils.getApkInfo(this)!!
                            if (AppUtils.isAppInstalled(apkInfo.getPackageName())) {
                                AppUtils.launchApp(apkInfo.getPackageName())
                            } else {
                                AppUtils.installApp(this)
                            }
                            // This returns from downloadFile itself, so the view gets no callback
                            // at all in this case.
                            return
                        }
                        // This runs when the file is missing or cannot be read as an APK, and
                        // clears any leftover file before the new download.
                        FileUtils.delete(this)
                    }
            }
            else -> null
        }

        view.onExportStarted()
        // For a fileType other than 1 or 2, the path passed here is null.
        RxHttp.get(fileUrl)
            .asDownload(path, AndroidSchedulers.mainThread()) { progress ->
                view.onDownloadProgress(progress.getProgress())
            }
            .subscribe({
                view.onDownloadFinished(it)
            }, {
                view.onDownloadFailed()
            })

    }
}
