/*
 * Requests one page of a category's templates as a form POST with cid and page, and parses the
 * response into a paging bean for the view.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template
import com.rxjava.rxlife.life
import contract.TemplateListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * 一个分类下的模板视频，分页。
 */
class TemplatePresenter @Inject constructor() : BasePresenter2<TemplateListContract.View>(),
    TemplateListContract.Presenter {
    override fun loadTemplates(categoryId: Int, page: Int) {
        // A failed request reaches the view as null, which is distinct from an empty page.
        RxHttp.postForm("/index/Qytemplate/videoTemplateListNew")
            .add("cid", categoryId)
            .add("page", page)
            .asResponseBasePagingBean(Template::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showTemplates(it) }, { getProxyView().showTemplates(null) })
    }
}
