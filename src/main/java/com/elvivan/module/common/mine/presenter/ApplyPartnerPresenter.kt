package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.ililiIilIi_2
import com.rxjava.rxlife.i1i11lillI
import contract.ApplyPartnerContract
import inject.JvmInject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class ApplyPartnerPresenter @JvmInject constructor() : BasePresenter2<ApplyPartnerContract.View>(), ApplyPartnerContract.Presenter {


    /**
     * Fields are checked in the order name, phone, remark. The first one that fails shows its
     * prompt, and no request is sent.
     */
    override fun applyPartner(name: String?, mobile: String?, remark: String?) {
        when {
            ililiIilIi_2.i1i1iII(name) -> view.showError("请输入姓名")
            ililiIilIi_2.i1i1iII(mobile) -> view.showError("请输入联系电话")
            ililiIilIi_2.i1i1iII(remark) -> view.showError("请输入补充信息")
            else -> {
                // Loading is shown only once a request is made, and both callbacks hide it.
                view.showLoading("请稍后")
                RxHttp.postForm("/index/member/applyPartner")
                    .add("name", name)
                    .add("phone", mobile)
                    .add("content", remark)
                    .asResponse<String>()
                    .i1i11lillI(view.lifecycleProvider())
                    .subscribe({
                        onApplyPartnerSuccess(it)
                    }, {
                        onApplyPartnerError(it)
                    }
                    )
            }
        }
    }


    private fun onApplyPartnerSuccess(it: String?) {
        view.hideLoading()
        view.showApplySuccess()
    }


    private fun onApplyPartnerError(it: Throwable) {
        view.hideLoading()
        view.showError(it.getErrorMsg())
    }
}
