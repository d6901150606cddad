/*
 * Shows the server's subscription and refund text as HTML and, when the reply names an order, a
 * button that opens the refund form for it. The status is requested once, in onCreate.
 */
package com.elvivan.aipaint.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.common.navigate
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivitySubscribeManagerBinding
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.WebsiteConfigBean
import contract.RefundStatusContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * Subscription management: the server's text on the user's subscriptions and refunds, and a refund
 * request for the charge the server names as refundable.
 */
@AndroidEntryPoint
@Route(path = "/app/mine/SubscribeManagerActivity")
class SubscribeManagerActivity : BaseNotifyActivity<ActivitySubscribeManagerBinding, RefundStatusContract.View, RefundStatusPresenter>(),
    RefundStatusContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("订阅管理")
        mPresenter.requestRefundStatus()
    }

    override fun showRefundStatus(bean: WebsiteConfigBean?) {
        // A null reply renders as empty text.
        mBinding.richTextView.text = HtmlCompat.fromHtml(bean?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The refund button appears only when order_no is non-empty, so a null reply hides it.
        mBinding.btnRefund.visibility = if (bean?.order_no.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.btnRefund.setOnClickListener {
            // The order number, price and creation time are passed on as the reply gave them,
            // possibly null.
            navigate("/mine/RefundActivity", bundleOf("order_no" to bean?.order_no, "price" to bean?.price, "createtime" to bean?.createtime))
        }
    }
}
