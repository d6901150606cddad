/*
 * Sends two requests for a painting task named by its task id: one upscales the task's image at
 * the given index, and one cancels the task. Both bind the request to the view's lifecycle owner
 * and report failures through showError with the text from getErrorMsg.
 */
package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.rxjava.rxlife.life
import contract.ArtMakingContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * 制作中 / 结果页：高清放大与停止任务。
 */
class ArtMakingPresenter @Inject constructor() : BasePresenter2<ArtMakingContract.View>(), ArtMakingContract.Presenter {

    override fun upscale(taskId: String, index: Int) {
        // Only upscale shows a loading dialog, so both of its outcomes hide it before reporting.
        getProxyView().showLoading("请稍后")
        RxHttp.postForm("/index/painting_new/upscaler_painting")
            .add("task_id", taskId)
            .add("index", index)
            .asResponse(HomeRecycleViewBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showUpscaleResult(it)
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(getErrorMsg(it))
            })
    }

    override fun cancelTask(taskId: String) {
        RxHttp.postForm("/index/painting_new/cancel_task")
            .add("task_id", taskId)
            .asResponse(String::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                // The response body is not used; a successful reply alone marks the task as
                // cancelled.
                getProxyView().showTaskCancelled()
            }, {
                getProxyView().showError(getErrorMsg(it))
            })
    }
}
