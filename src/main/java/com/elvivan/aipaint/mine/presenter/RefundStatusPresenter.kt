/*
 * Fetches the refund status and passes it to the view, showing a loading indicator while the
 * request runs. The response is parsed into a WebsiteConfigBean, and the request is bound to the
 * view's lifecycle owner.
 */
package com.elvivan.aipaint.mine.presenter

import com.elvivan.module.common.bean.WebsiteConfigBean
import com.rxjava.rxlife.life

import contract.RefundStatusContract

import javax.inject.Inject

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg

import rxhttp.wrapper.param.RxHttp

class RefundStatusPresenter @Inject constructor(): BasePresenter2<RefundStatusContract.View>(),RefundStatusContract.Presenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun requestRefundStatus() {
        proxyView.showLoading("请稍后")
            RxHttp.get("/index/help/getRefundStatus")
            .asParser(BaseBeanParser<WebsiteConfigBean>(typeOf<WebsiteConfigBean>().javaType)) //解析
            .life(proxyView.getLifecycleOwner()) //感知生命周期
            .subscribe({ results ->
                proxyView.hideLoading()
                proxyView.showRefundStatus(results)
            }) { throwable ->
                proxyView.hideLoading()
                // Loading is hidden on both paths, so the indicator is cleared after a failure
                // too. The throwable is turned into a message with getErrorMsg.
                proxyView.showError(throwable.getErrorMsg())
            }
    }
}
