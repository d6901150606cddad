/*
 * Fetches tip categories, and then the tips of one category, from two form-POST endpoints, both
 * with type 2. Each subscription is tied to the view's lifecycle owner through rxlife. An error is
 * turned into an empty list, so the view cannot tell a failed request from an empty result.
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
 * 提示词（Midjourney）：分类与每个分类下的提示词。
 */
class CueWordMJPresenter @Inject constructor() : BasePresenter2<CueWordContract.CueWordView>(), CueWordContract.Presenter {
    override fun fetchCategories() {
        RxHttp.postForm("/index/painting/tips_categroy")
            .add("type", 2)
            .asResponseList(CueCategoryBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showCategories(it) }, { getProxyView().showCategories(emptyList()) })
    }

    override fun fetchTips(category: CueCategoryBean) {
        // The requested category travels back with the result, so the view can tell which category
        // a late response belongs to.
        RxHttp.postForm("/index/painting/tips")
            .add("cid", category.id)
            .add("type", 2)
            .asResponseList(TipsNewBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showCategoryTips(it, category) }, { getProxyView().showCategoryTips(emptyList(), category) })
    }
}
