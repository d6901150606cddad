/*
 * Fetches the template categories with a GET request and passes them to the view, with the request
 * tied to the view's lifecycle owner.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple

import com.elvivan.module.common.bean.SlidingTabBean
import com.rxjava.rxlife.life
import contract.TemplateCategoryContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * 模板视频分类。
 */
class TemplateFatherPresenter @Inject constructor() : BasePresenter2<TemplateCategoryContract.View>(),
    TemplateCategoryContract.Presenter {
    override fun loadCategories() {
        // On any error the view gets an empty list, so it still builds an empty pager.
        RxHttp.get("/index/Qytemplate/videocategoryList")
            .asResponseList(SlidingTabBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showCategories(it) }, { getProxyView().showCategories(emptyList()) })
    }
}
