/*
 * Refund request form. The add-screenshot button opens the gallery, appends each picked path and
 * shows the running count on the button. Any other registered click submits. Submit sends the
 * trimmed order number, phone and reason, the screenshot paths, and the order_no, price and
 * createtime extras to the presenter. On success the loading indicator is hidden, a toast is shown
 * and the page closes.
 */
package com.elvivan.module.common.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityRefundBinding
import com.elvivan.module.common.mine.presenter.RefundPresenter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.hjq.toast.ToastUtils
import contract.RefundContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 申请退款: the Alipay order number, a phone number, the reason and screenshots of the payment, for
 * the charge that the subscriptions page hands on (extras order_no, price, createtime).
 */
@Route(path = "/mine/RefundActivity")
@AndroidEntryPoint
class RefundActivity : BaseMvpActivity<ActivityRefundBinding, RefundContract.View2, RefundPresenter>(), RefundContract.View2 {

    /**
     * Picked paths in pick order. The list only grows; picking the same image twice adds it twice.
     * It is not saved across recreation.
     */
    private val screenshots = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("申请退款")
        setOnClickListener(mBinding.addScreenshot, mBinding.btnSubmit)
    }

    override fun onClick(view: View) {
        // Only two views are registered, so every click that is not add-screenshot is the submit
        // button.
        if (view == mBinding.addScreenshot) {
            PictureSelectorUtil.startGallery(this) { path ->
                screenshots.add(path)
                // The count format gets the list size, e.g. after the third pick it receives 3.
                mBinding.addScreenshot.text = getString(R.string.mine_screenshot_count, screenshots.size)
            }
            return
        }
        // Input checks are not done here. A missing extra arrives as null.
        mPresenter.submitRefund(
            mBinding.inputOrderNo.text.toString().trim(), mBinding.inputPhone.text.toString().trim(),
            mBinding.inputReason.text.toString().trim(), screenshots,
            intent.getStringExtra("order_no"), intent.getStringExtra("price"), intent.getStringExtra("createtime")
        )
    }

    /**
     * Supplies the activity itself as the Context the contract asks for.
     */
    override fun getContext(): Context = this

    override fun onSubmitRefundSuccess(customFields: String) {
        hideLoading()
        ToastUtils.show("退款申请已提交")
        finish()
    }
}
