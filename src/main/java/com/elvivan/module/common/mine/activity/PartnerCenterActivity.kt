/*
 * Partner centre screen driven by an MVP presenter. onCreate requests the member, profit and team
 * data, and each result comes back through its own callback, which fills only its own views.
 * Clicks pass through the single-click guard on onClick into the static onClickBody and then
 * handleClick. Withdraw goes to the presenter, and its result shows a toast and reloads profit.
 * Binding WeChat runs the WeChat authorization first and forwards the returned code to
 * bindWxAccount; a failure only shows a toast.
 */
package com.elvivan.module.common.mine.activity

import app.callback.AuthCallback
import wechat.auth.LoginInfo
import wechat.auth.WechatLoginHelper
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding
import com.elvivan.module.common.mine.presenter.PartnerPresenter
import com.hjq.toast.ToastUtils
import contract.PartnerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import org.aspectj.lang.JoinPoint

/**
 * 合伙人中心：收益、队伍人数、提现。
 */
@Route(path = "/mine/PartnerCenterActivity")
@AndroidEntryPoint
class PartnerCenterActivity :
    BaseMvpActivity<ActivityPartnerCenterBinding, PartnerContract.View, PartnerPresenter>(),
    PartnerContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("合伙人中心")
        setOnClickListener(mBinding.btnWithdraw, mBinding.btnMyTeam, mBinding.btnInvite, mBinding.btnBindWx)
        // The three loads are issued together. Each callback touches different views, so the order
        // in which results arrive does not matter.
        mPresenter.loadSpecialMember()
        mPresenter.loadProfit(0)
        mPresenter.loadTeam(0)
    }

    /**
     * The body is split into onClickBody so it can run with a null JoinPoint here and also from
     * outside with one.
     */
    @SingleClick
    override fun onClick(view: View) {
        onClickBody(this, view, null)
    }

    private fun handleClick(view: View) {
        when (view) {
            mBinding.btnWithdraw -> mPresenter.withdraw()
            // Both buttons open the team page without a teamType extra, so its team type keeps its
            // default of 0.
            mBinding.btnMyTeam, mBinding.btnInvite -> startActivity("/mine/MyTeamActivity")
            // WeChat authorizes the binding; its code goes to the server.
            mBinding.btnBindWx -> WechatLoginHelper.login(this, LoginInfo("YOUR_WECHAT_APP_ID"), object : AuthCallback {
                override fun onSuccess(accessCode: String?) {
                    // The code is passed on as given, including null.
                    mPresenter.bindWxAccount(accessCode)
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    // Falls back to a fixed message when the SDK gives no error text.
                    ToastUtils.show(errorMessage ?: "微信授权失败")
                }
            })
        }
    }

    /**
     * Only the nickname is taken from the user info.
     */
    override fun onUserInfoLoaded(userInfoBean: UserInfoBean) {
        mBinding.tvNickname.text = userInfoBean.nickname
    }

    override fun onProfitLoaded(partnerProfitBean: PartnerProfitBean) {
        mBinding.tvTotalIncome.text = partnerProfitBean.total_income.toString()
        mBinding.tvWithdrawIncome.text = partnerProfitBean.withdraw_income.toString()
    }

    override fun onTeamLoaded(partnerTeamBean: PartnerTeamBean) {
        mBinding.tvTeamCount.text = partnerTeamBean.total.toString()
    }

    /**
     * The result value is not inspected. Any result shows the submitted toast and reloads profit
     * so the amounts on screen follow the withdrawal.
     */
    override fun onWithdrawResult(result: Int) {
        ToastUtils.show("提现申请已提交")
        mPresenter.loadProfit(0)
    }

    override fun onWxBindSuccess() {
        ToastUtils.show("绑定成功")
    }

    companion object {
        /** Body of onClick; PartnerCenterClickClosure calls it with the state it holds. */
        @JvmStatic
        fun onClickBody(activity: PartnerCenterActivity, view: View, point: JoinPoint?) {
            // Dispatches on the clicked view; a view not matched does nothing.
            activity.handleClick(view)
        }
    }
}
