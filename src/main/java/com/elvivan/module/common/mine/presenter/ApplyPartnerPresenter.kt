/*
 * Checks the partner application's name, phone and remark in order, stops at the first empty one
 * with a prompt, and otherwise posts all three as a form. The request is tied to the view's
 * lifecycle. Success or failure both clear the loading indicator before the view is told the
 * result.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import contract.ApplyPartnerContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class ApplyPartnerPresenter @Inject constructor() : BasePresenter2<ApplyPartnerContract.View>(), ApplyPartnerContract.Presenter {


    override fun applyPartner(name: String?, mobile: String?, remark: String?) {
        // StringUtils.isEmpty treats null and zero length alike, so a string of spaces passes;
        // only the first missing field is reported.
        when {
            StringUtils.isEmpty(name) -> view.showError("请输入姓名")
            StringUtils.isEmpty(mobile) -> view.showError("请输入联系电话")
            StringUtils.isEmpty(remark) -> view.showError("请输入补充信息")
            else -> {
                view.showLoading("请稍后")
                // The mobile argument is sent under the form key phone, and remark under content.
                RxHttp.postForm("/index/member/applyPartner")
                    .add("name", name)
                    .add("phone", mobile)
                    .add("content", remark)
                    .asResponse<String>()
                    .life(view.lifecycleProvider())
                    .subscribe({
                        onApplyPartnerSuccess(it)
                    }, {
                        onApplyPartnerError(it)
                    }
                    )
            }
        }
    }


    /**
     * The response text is not used; reaching this handler only signals that the request
     * succeeded.
     */
    private fun onApplyPartnerSuccess(it: String?) {
        view.hideLoading()
        view.onApplySubmitted()
    }


    private fun onApplyPartnerError(it: Throwable) {
        view.hideLoading()
        view.showError(it.getErrorMsg())
    }
}
