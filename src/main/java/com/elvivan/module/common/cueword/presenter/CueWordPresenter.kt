/*
 * Does the same two-step load for the IView contract: categories come with type 1, and then the
 * tips of each category are fetched. Requests are disposed with the view's lifecycle owner, and on
 * error the view receives an empty list in place of data.
 */
package com.elvivan.module.common.cueword.presenter

import com.elvivan.module.common.bean.CueCategoryBean
import com.elvivan.module.common.bean.TipsNewBean
import com.rxjava.rxlife.life
import contract.CueWordContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * 提示词（SD）：分类与每个分类下的提示词。
 */
class CueWordPresenter @Inject constructor() : BasePresenter2<CueWordContract.IView>(), CueWordContract.IPresenter {
    override fun loadCategories() {
        RxHttp.postForm("/index/painting/tips_categroy")
            .add("type", 1)
            .asResponseList(CueCategoryBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().onCategoriesLoaded(it) }, { getProxyView().onCategoriesLoaded(emptyList()) })
    }

    override fun loadTips(category: CueCategoryBean) {
        // Unlike the category request, this form sends only cid and no type field.
        RxHttp.postForm("/index/painting/tips")
            .add("cid", category.id)
            .asResponseList(TipsNewBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().onTipsLoaded(it, category) }, { getProxyView().onTipsLoaded(emptyList(), category) })
    }
}
