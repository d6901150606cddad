/*
 * Loads the FAQ list on each call and passes it to the view, with the request bound to the view's
 * lifecycle owner.
 */
package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.NormalQuestionBean
import com.rxjava.rxlife.life
import contract.FaqContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * 常见问题列表。
 */
class NormalQuestionPresenter @Inject constructor() : BasePresenter2<FaqContract.FaqView>(), FaqContract.FaqPresenter {
    override fun loadQuestions() {
        // The list goes straight to showQuestions with no loading dialog, so the view only ever
        // receives a list.
        RxHttp.get("/index/Index/questionList")
            .asResponseList(NormalQuestionBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ data ->
                getProxyView().showQuestions(data)
            }, {
                // A failed request shows an empty list.
                getProxyView().showQuestions(emptyList())
            })
    }
}
