package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityVipMaxPopBinding
import com.elvivan.module.common.mine.presenter.MinePayLoginPresenter
import com.hjq.toast.ToastUtils
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import org.aspectj.lang.JoinPoint

/**
 * VIP 弹窗页：微信或支付宝购买 goodsId 对应的套餐，成功后关闭。
 */
@Route(path = "/mine/VipMaxPopActivity")
@AndroidEntryPoint
class VipMaxPopActivity :
    BaseMvpActivity<ActivityVipMaxPopBinding, LoginContract.View, MinePayLoginPresenter>(),
    LoginContract.View {

    @Autowired(name = "goodsId")
    @JvmField
    var mGoodsId: Long = 0

    @Autowired(name = "price")
    @JvmField
    var mPrice: String? = null

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvPrice.text = mPrice
        setOnClickListener(mBinding.imageClose, mBinding.btnWechatPay, mBinding.btnAlipay)
    }

    @SingleClick
    override fun onClick(view: View) {
        onClickBody(this, view, null)
    }

    private fun handleClick(view: View) {
        when (view) {
            mBinding.imageClose -> finish()
            mBinding.btnWechatPay -> mPresenter.payWechatOrder(mGoodsId)
            mBinding.btnAlipay -> mPresenter.payAlipayOrder(mGoodsId)
        }
    }

    override fun onPaySuccess() {
        ToastUtils.show("支付成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
    }

    override fun refreshConfig() {
    }

    override fun finishLogin() {
    }

    override fun startCountdown() {
    }

    companion object {
        /** Body of onClick; VipMaxPopClickClosure calls it with the state it holds. */
        @JvmStatic
        fun onClickBody(activity: VipMaxPopActivity, view: View, point: JoinPoint?) {
            activity.handleClick(view)
        }
    }
}
