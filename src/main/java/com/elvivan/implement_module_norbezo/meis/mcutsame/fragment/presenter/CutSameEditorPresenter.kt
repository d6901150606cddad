/*
 * Posts the exported video_url as a form field; on the main thread, and only while the view's
 * lifecycle owner lives, any successful reply calls onSaveReported and a failure calls showError
 * with the mapped message.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter

import com.rxjava.rxlife.lifeOnMain
import contract.CutSameEditorContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * 同款编辑：导出保存后上报。
 */
class CutSameEditorPresenter @Inject constructor() : BasePresenter2<CutSameEditorContract.View>(),
    CutSameEditorContract.Presenter {
    override fun reportSave(videoUrl: String) {
        RxHttp.postForm("/index/Qytemplate/reportedIsSave")
            .add("video_url", videoUrl)
            .asString()
            .lifeOnMain(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().onSaveReported() }, { getProxyView().showError(getErrorMsg(it)) })
    }
}
