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

        if (fileUrl.isNullOrEmpty()) {
            view.showDownloadError()
            return
        }

        val path = when (fileType) {
            1 -> {
                (StorageDirectories.getVideoDirPath() +
                        "face_video_${com.blankj.utilcode.util.IiI1l_2.li1l1iIl()}.mp4")
                    .apply {
                        if (FileUtils.ii1I(this)) {
                            FileUtils.delete(this)
                        }
                    }
            }
            2 -> {
                (StorageDirectories.getApkDirPath() + File.separator + StorageDirectories.getFileName(fileUrl))
                    .apply {
                        // An already downloaded, readable APK is opened or installed instead of downloading again
                        if (FileUtils.ii1I(this) && AppUtils.IiliIl(this) != null) {
                            val apkInfo = AppUtils.IiliIl(this)!!
                            if (AppUtils.il1l1l1(apkInfo.lIIli1iiI())) {
                                AppUtils.iilI(apkInfo.lIIli1iiI())
                            } else {
                                AppUtils.IllI1ill(this)
                            }
                            return
                        }
                        FileUtils.delete(this)
                    }
            }
            else -> null
        }

        view.showLoading()
        RxHttp.I1ili(fileUrl)
            .ilIII1(path, AndroidSchedulers.mainThread()) { progress ->
                view.updateProgress(progress.getProgress())
            }
            .subscribe({
                view.showDownloadedFile(it)
            }, {
                view.showDownloadError()
            })

    }
}
