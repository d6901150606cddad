/*
 * Settings screen: it fills the rows of the settings list, routes their clicks to navigation,
 * clipboard copies or confirmation popups, and renders version results that come back through the
 * AccountContract.View2 callbacks. Click listeners are attached in onCreate, so onClick can only
 * fire after that setup. Debug-only rows get their values once, in onCreate, and the copy actions
 * later read that same text back from the rows. Account work (version check, account cancellation)
 * is handed to mPresenter, while logout and page jumps are handled here through route strings.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.common.navigate
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.AppUtils
import com.dylanc.tracker.trackNode
import com.dylanc.tracker.PageTrackNode
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.ActivitySetUpBinding
import com.elvivan.module.common.mine.presenter.AccountPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.lxj.xpopup.XPopup
import contract.AccountContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.navigateAndFinish
import me.charity.core.net.HttpConfig

/**
 * 设置
 */
@Route(path = "/mine/SetUpActivity")
@AndroidEntryPoint
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, AccountContract.View2, AccountPresenter>(), AccountContract.View2 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked with FLAG_SECURE only when both checks are false; if either
        // one passes, the window stays capturable.
        if (!AdSwitchChecker.isCaptureAllowed() && !AdSwitchChecker.isCaptureWhitelisted())
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The page node combines the shared referrer key map with a fixed page_name of "settings"
        // for tracking events raised on this screen.
        trackNode = (
            PageTrackNode(
                TrackConstants.referrerKeyMap, "page_name" to "settings"
            )
        )
        setTitle("设置")
        mBinding.apply {
            //设置点击
            setOnClickListener(
                userAgreement,
                userPrivacy,
                checkVersion,
                userMobile,
                logout,
                logoff,
                pushDevice,
                mobileOaid,
                pureMode,
                feedback,
                userAgent,
                serviceIssueId,
                userToken
            )

            // The version row shows the app version name with a "v" prefix, so a version name of
            // 2.3.1 is shown as "v2.3.1".
            checkVersion.setRightText("v" + AppUtils.getAppVersionName())//版本号
            userMobile.setRightText(AdSwitchChecker.getUserMobile())
            // The token, service ID, push ID, user agent, build type and base URL rows are set
            // visible only inside this branch. The build type text is the literal "release"
            // whatever the actual build is.
            if (AdSwitchChecker.isDebugInfoEnabled()) {
                userToken.visibility = View.VISIBLE
                userToken.setRightText(HttpConfig.userToken)
                serviceIssueId.visibility = View.VISIBLE
                serviceIssueId.setRightText(AdSwitchChecker.getServiceIssueId())
                pushDevice.visibility = View.VISIBLE
                pushDevice.setRightText(JPushInterface.getRegistrationID(this@SetUpActivity))
                userAgent.visibility = View.VISIBLE
                userAgent.setRightText(HttpConfig.userAgent)
                mobileOaid.setRightText(com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(this@SetUpActivity))
                buildType.visibility = View.VISIBLE
                buildType.setRightText("release")
                baseUrl.visibility = View.VISIBLE
                baseUrl.setRightText(HttpConfig.baseUrl)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> openAgreement(1)
            R.id.user_privacy -> openAgreement(2)
            // Only the request starts here; the resulting AppVersionBean is rendered by
            // showAppUpdate below.
            R.id.check_version -> mPresenter.checkVersion()
            R.id.user_mobile -> {

                return
            }

            R.id.logout -> {
                showLogoutDialog()
                return
            }
            R.id.logoff -> {
                showLogoffDialog()
                return
            }
            R.id.user_token -> {
                // The copied text is whatever onCreate put on the row, so the copy matches what
                // the user sees.
                ClipboardUtils.copyText(mBinding.userToken.rightText)
                ToastUtils.show("已复制用户token")
            }

            R.id.service_issue_id -> {
                ClipboardUtils.copyText(mBinding.serviceIssueId.rightText)
                ToastUtils.show("已复制服务端下发ID")
            }

            R.id.push_device -> {
                ClipboardUtils.copyText(mBinding.pushDevice.rightText)
                ToastUtils.show("已复制推送设备标识")
            }

            R.id.user_agent -> {
                ClipboardUtils.copyText(mBinding.userAgent.rightText)
                ToastUtils.show("已复制UserAgent")
            }

            R.id.mobile_oaid -> {
                ClipboardUtils.copyText(mBinding.mobileOaid.rightText)
                ToastUtils.show("已复制OAID")
            }

            // Feedback opens on top of this screen, so back returns here. Pure mode instead uses
            // navigateAndFinish, which also finishes this activity.
            R.id.feedback -> navigate("/mine/FeedbackActivity")

            R.id.pure_mode -> {
                navigateAndFinish("/mine/PureModeActivity")
                return
            }

        }
    }

    /**
     * The type extra tells the agreement page which document to show: 1 comes from the user
     * agreement row and 2 from the privacy row.
     */
    private fun openAgreement(type: Int) {
        navigate("/app/enrance/AgreementActivity", bundleOf("type" to type))
    }

    private fun showLogoffDialog() {
        // isDestroyOnDismiss(true) lets each tap build a new MessageXPopup instead of reusing an
        // old one.
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val dialog = MessageXPopup(this).apply {
            setMessageContent("提示", "确定注销账户吗？", "取消", "注销账户")
            setOnMessageClickListener {
                // The boolean passed to the listener is true for the confirming choice; only then
                // is account cancellation sent to the presenter.
                if (it) mPresenter.cancelAccount()
            }
        }
        builder.asCustom(dialog).show()
    }

    private fun showLogoutDialog() {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val dialog = MessageXPopup(this).apply {
            setMessageContent("提示", "确定退出登录吗？", "取消", "退出登录")
            setOnMessageClickListener {
                // Logout does not go through the presenter. Confirming it starts the login route
                // and finishes this screen.
                if (it) startActivityWithFinishOnly("/app/entrance/LoginActivity")
            }
        }
        builder.asCustom(dialog).show()
    }

    override fun showAppUpdate(appVersionBean: AppVersionBean) {
        // When isNewVersion is true, only the "already latest version" toast is shown; otherwise
        // the update popup opens.
        if (appVersionBean.isNewVersion) {
            ToastUtils.show("已经是最新版本")
        } else {
            // The update popup cannot be closed by touching outside it or by pressing back.
            val builder = XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            val dialog = AppUpdateXPopup(this).apply {
                setUpdateInfo(appVersionBean)
            }
            builder.asCustom(dialog).show()
        }
    }

    override fun navigateToLogin() {
        // withFinish = true removes this settings screen from the back stack once the login route
        // opens.
        navigateAndFinish("/app/entrance/LoginActivity", withFinish = true)
    }
}
