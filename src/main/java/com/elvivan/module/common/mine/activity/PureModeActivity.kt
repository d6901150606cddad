/*
 * Settings screen with two toggles: push notices and ads. Each toggle flips its flag in
 * AdSwitchChecker and then sets its view's selected state from the stored value read back. The
 * screen holds no state of its own, so AdSwitchChecker is the single source. initView must run
 * after the binding exists, which is why it follows super.onCreate.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityPureModeBinding
import com.elvivan.module.common.util.AdSwitchChecker
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {

    /**
     * Both views start selected to match the stored flags. adSwitch is selected when ads are
     * disabled, not when they are enabled.
     */
    private fun initView() {
        mBinding.apply {
            setOnClickListener(noticePush, adSwitch)
            noticePush.isSelected = AdSwitchChecker.isNoticePushEnabled()
            adSwitch.isSelected = AdSwitchChecker.isAdDisabled()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both screenshots and screen recording are disallowed.
        if (!AdSwitchChecker.isScreenshotAllowed() && !AdSwitchChecker.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setTitle("个性化推荐设置")
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.notice_push -> {
                // The selection is read back from AdSwitchChecker rather than negated locally, so
                // the view always shows what was stored.
                AdSwitchChecker.setNoticePushEnabled(!AdSwitchChecker.isNoticePushEnabled())
                mBinding.noticePush.isSelected = AdSwitchChecker.isNoticePushEnabled()
            }
            R.id.ad_switch -> {
                AdSwitchChecker.setAdDisabled(!AdSwitchChecker.isAdDisabled())
                mBinding.adSwitch.isSelected = AdSwitchChecker.isAdDisabled()
                // The restart notice appears only when ads become disabled. Re-enabling them shows
                // no message.
                if (AdSwitchChecker.isAdDisabled()) {
                    ToastUtils.show("关闭广告功能将在重新启动APP后生效")
                }
            }
        }
    }
}
