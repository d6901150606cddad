package com.elvivan.aipaint.aidm.videopreview.presenter

import com.elvivan.module.common.bean.AidmNewBean
import contract.VideoPreviewContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

/**
 * Loads one AIDM video (by its painting id) for the preview.
 */
class VideoPreviewPresenter @Inject constructor() : BasePresenter2<VideoPreviewContract.View>() {

    fun loadVideo(id: Long) {
        RxHttp.get("/index/paintinguser/painting_animation_find")
            .add("id", id)
            .asResponse<AidmNewBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showVideo(it) }, { })
    }
}
