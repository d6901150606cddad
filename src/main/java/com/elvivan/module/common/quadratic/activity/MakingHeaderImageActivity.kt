package com.elvivan.module.common.quadratic.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.MakeHeaderImageBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityMakingHeaderImageBinding
import com.elvivan.module.common.quadratic.presenter.QuadraticShopPresenter
import com.hjq.toast.ToastUtils
import contract.ShopContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ex.setGone

/**
 * 画廊-头像制作中界面：展示制作出的头像，未解锁时用积分解锁（积分不足时先购买积分）。
 */
@Route(path = "/art/MakingHeaderImageActivity")
@AndroidEntryPoint
class MakingHeaderImageActivity :
    BaseMvpActivity<ActivityMakingHeaderImageBinding, ShopContract.View, QuadraticShopPresenter>(),
    ShopContract.View {

    @Autowired(name = "data")
    @JvmField
    var mData: MakeHeaderImageBean? = null

    private var mIntegralPrices: List<IntegralPriceBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI头像")
        val item = currentItem()
        if (item != null) {
            Glide.with(this).load(item.image).into(mBinding.imageHeader)
            mBinding.txtUnlock.setGone(item.is_unlock == 1)
        }
        setOnClickListener(mBinding.txtUnlock)
        mPresenter.loadCommonInfo()
        mPresenter.loadIntegralList()
    }

    /** The image made at making_position, or the first one. */
    private fun currentItem(): MakeHeaderImageBean.MakeHeaderImageItemBean? {
        val items = mData?.paintimage_pixiv_info ?: return null
        return items.getOrNull(mData?.making_position ?: 0) ?: items.firstOrNull()
    }

    @SingleClick
    override fun onClick(view: View) {
        val data = mData ?: return
        if (view === mBinding.txtUnlock) {
            mPresenter.unlockImage(data.making_position, data.uniqid)
        }
    }

    override fun showCommonInfo(freeNumberBean: FreeNumberBean?) {
    }

    override fun showMemberInfo(userInfoBean: UserInfoBean?) {
    }

    override fun showIntegralList(list: List<IntegralPriceBean>?) {
        mIntegralPrices = list ?: emptyList()
    }

    override fun onPaySuccess() {
        val data = mData ?: return
        mPresenter.unlockImage(data.making_position, data.uniqid)
    }

    override fun onUnlockSuccess(position: Int, isSuccess: Boolean) {
        if (isSuccess) {
            currentItem()?.is_unlock = 1
            mBinding.txtUnlock.setGone(true)
            ToastUtils.show("解锁成功")
        } else {
            // Not enough points: buy the first points package, then unlock again after paying.
            val price = mIntegralPrices.firstOrNull()
            if (price == null) {
                ToastUtils.show("解锁失败，请稍后再试")
            } else {
                mPresenter.payWechatIntegral(price.id, price.amount)
            }
        }
    }
}
