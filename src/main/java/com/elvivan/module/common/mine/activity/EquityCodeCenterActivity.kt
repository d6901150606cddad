/*
 * Redeems an equity code and shows the result in a popup. A code can come from the route arguments
 * at creation, from a later intent, or from the input field when the openEquity button is tapped.
 * Each path calls the presenter's exchangeEquity with the code and the push channel. The presenter
 * answers through showEquityInfo, whose popup button picks the next step. The push fields,
 * injected by ARouter, steer that choice, and channel "3" takes a separate branch throughout.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.trackNode
import com.dylanc.tracker.PageTrackNode
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.common.mine.presenter.EquityExchangePresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.widget.dialog.OpenEquityXPopup
import com.lxj.xpopup.XPopup
import contract.EquityExchangeContract as EquityCodeCenterContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import app.common.navigate
import java.math.BigDecimal

@Route(path = "/mine/EquityCodeCenterActivity")
@AndroidEntryPoint
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityCodeCenterContract.View, EquityExchangePresenter>(),
    EquityCodeCenterContract.View {

    /**
     * Code to redeem. It is set from route extras and replaced by onNewIntent.
     */
    @Autowired(name = "equityCode")
    @JvmField
    var mEquityCode: String? = null

    /**
     * Channel "3" selects the push branch in showEquityInfo, onCreate and onNewIntent.
     */
    @Autowired(name = "pushChannel")
    @JvmField
    var mPushChannel: String? = null

    /**
     * Read only on channel "3": "1" finishes, "2" finishes with RESULT_OK, and any other value,
     * null included, opens the VIP center.
     */
    @Autowired(name = "pushExtraParam")
    @JvmField
    var mPushExtraParam: String? = null

    /**
     * Passed to the presenter's updateShortcutStatus on channel "3".
     */
    @Autowired(name = "pushExtraParam1")
    @JvmField
    var mPushExtraParam1: String? = null

    /**
     * Called by the presenter after an exchange. Every call builds a new popup, and its click
     * listener reads the push fields when tapped, not when built.
     */
    override fun showEquityInfo(equityInfoBean: EquityInfoBean) {
        if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
            mPresenter.updateShortcutStatus(mPushExtraParam1)
        }
        val openEquityXPopup = OpenEquityXPopup(this)
        openEquityXPopup.setEquityInfo(equityInfoBean)
        openEquityXPopup.setOnEquityClickListener {
            if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
                when (mPushExtraParam) {
                    "1" -> finish()
                    "2" -> {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    else -> {
                        openVipCenter()
                    }
                }
            } else {
                // Opens the VIP center if there is a discount. For example, rate 0 with price 0.00
                // gives a compareTo of 0, so it toasts and finishes, while price 9.90 opens the
                // VIP center. compareTo treats 0 and 0.00 as equal.
                if (equityInfoBean.discount_rate > 0 ||
                    (equityInfoBean.discount_price != null && equityInfoBean.discount_price!!.compareTo(
                        BigDecimal.ZERO
                    ) > 0)
                ) {
                    openVipCenter()
                } else {
                    ToastUtils.show("领取成功")
                    finish()
                }
            }
        }
        // isDestroyOnDismiss(true) frees this popup when it closes, so a repeated exchange shows a
        // fresh one.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(openEquityXPopup).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set only when both screenshots and screen recording are disallowed. If
        // either is allowed, the window stays capturable.
        if (!AdSwitchChecker.isScreenshotAllowed() && !AdSwitchChecker.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        trackNode = (
            PageTrackNode(
                TrackConstants.referrerKeyMap,
                "page_name" to "equity_code",
            )
        )
        setTitle("权益码")
        setOnClickListener(mBinding.openEquity)
        // An automatic exchange runs only for a non-empty code. On channel "3", once the event has
        // ended, it shows a toast instead of calling the presenter.
        mEquityCode.let { equityCode ->
            if (!equityCode.isNullOrEmpty()) {
                if (AdSwitchChecker.isEventEnded() && mPushChannel == "3") {
                    ToastUtils.show("当前活动已经结束了哟~")
                } else {
                    mPresenter.exchangeEquity(equityCode, mPushChannel)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null)
            return
        // The new intent's code replaces mEquityCode even when it is null. mPushChannel keeps its
        // value from the original launch.
        val equityCode = intent.getStringExtra("equityCode")
        mEquityCode = equityCode
        if (!equityCode.isNullOrEmpty()) {
            if (AdSwitchChecker.isEventEnded() && mPushChannel == "3") {
                ToastUtils.show("当前活动已经结束了哟~")
            } else {
                mPresenter.exchangeEquity(equityCode, mPushChannel)
            }
        }
    }

    /**
     * Opens the VIP center with orderFrom = "mine".
     */
    private fun openVipCenter() {
        navigate(
            "/mine/VIPCenterActivity",
            bundleOf("orderFrom" to "mine"),
            true
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        // An empty input stops here, before any call to the mPresenter.
        val equityCode = mBinding.equityCodeInput.text
        if (equityCode.isNullOrEmpty()) {
            ToastUtils.show("请输入权益码")
            return
        }
        // Sends the text as typed, without trimming, so input made only of spaces passes the empty
        // check and is submitted.
        mPresenter.exchangeEquity(mBinding.equityCodeInput.text.toString(), mPushChannel)
    }
}
