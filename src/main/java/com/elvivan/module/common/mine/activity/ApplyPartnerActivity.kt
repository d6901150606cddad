/*
 * Shows the partnership application form and sends the entered name, phone and remark to the
 * presenter when the contact button is tapped. The presenter reports success through
 * onApplySubmitted, which shows a toast and closes the screen.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.databinding.ActivityApplyPartnerBinding
import com.elvivan.module.common.mine.presenter.ApplyPartnerPresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import contract.ApplyPartnerContract

@Route(path = "/mine/ApplyPartnerActivity")
@AndroidEntryPoint
class ApplyPartnerActivity : BaseNotifyActivity<ActivityApplyPartnerBinding,
    ApplyPartnerContract.View,
    ApplyPartnerPresenter>(),
    ApplyPartnerContract.View {

    override fun onApplySubmitted() {
        ToastUtils.show("信息提交成功，我们会尽快联系您~")
        // Closing the screen after success means this screen cannot send the same form again.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("我想合作")
        initView()
    }

    private fun initView() {
        // Only contractUs is registered, so onClick runs for that view alone.
        setOnClickListener(mBinding.contractUs)
    }

    @SingleClick
    override fun onClick(v: View) {
        mBinding.apply {
            // The three fields are passed as typed, with no checks in this class.
            mPresenter.applyPartner(
                inputName.text.toString(),
                inputPhone.text.toString(),
                inputRemark.text.toString()
            )
        }
    }

    companion object {
        /**
         * What ApplyPartnerClickClosure runs around a click.
         */
        @JvmStatic
        fun submitApplyForm(activity: ApplyPartnerActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) {
            // This only forwards to onClick with the given view, and joinPoint is not used.
            activity.onClick(view)
        }
    }
}
