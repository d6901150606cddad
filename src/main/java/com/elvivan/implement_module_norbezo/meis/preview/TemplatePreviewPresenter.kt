/*
 * Fires a form post of video_url and the behaviour code and ignores the reply. It is tied to no
 * lifecycle, and the empty error handler keeps a failure from reaching RxJava's global error
 * handler.
 */
package com.elvivan.implement_module_norbezo.meis.preview

import contract.TemplatePreviewContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * 模板预览：记录用户对模板的操作（1 预览，2 使用）。
 */
class TemplatePreviewPresenter @Inject constructor() : BasePresenter2<TemplatePreviewContract.View>(),
    TemplatePreviewContract.Presenter {
    override fun reportBehavior(videoUrl: String, behavior: Int) {
        // The answer is not needed by the page.
        RxHttp.postForm("/index/Qytemplate/addUserBehaviorLog")
            .add("video_url", videoUrl)
            .add("behavior", behavior)
            .asString()
            .subscribe({}, {})
    }
}
