/*
 * Shows the avatar set from the "data" extra as a four-column grid, with the picked style shown
 * large above the action button. A grid tap stores the 1-based making_position and redraws. The
 * button unlocks a locked style through the presenter or starts the making service for an unlocked
 * one. If the unlock reports failure, the first points package is paid for, and onPaySuccess
 * retries the unlock. onCreate asks the presenter for the free count (shown in the title), the
 * user's points (shown in the label) and the price list. A type 2 result banner for the same
 * uniqid replaces the whole set.
 */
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
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.databinding.ActivityMakingHeaderImageBinding
import com.elvivan.module.common.databinding.ItemQuadraticRecommendBinding
import com.elvivan.module.common.service.MakeHeaderImageService
import com.elvivan.module.common.quadratic.presenter.QuadraticShopPresenter
import com.hjq.toast.ToastUtils
import contract.ShopContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick

/**
 * 画廊-头像制作中界面：展示制作出的头像，未解锁时用积分解锁（积分不足时先购买积分）。
 */
@Route(path = "/art/MakingHeaderImageActivity")
@AndroidEntryPoint
class MakingHeaderImageActivity :
    BaseNotifyActivity<ActivityMakingHeaderImageBinding, ShopContract.View, QuadraticShopPresenter>(),
    ShopContract.View {

    @Autowired(name = "data")
    @JvmField
    var mData: MakeHeaderImageBean? = null

    /**
     * Set by showIntegralList. Only its first entry is used, when an unlock fails.
     */
    private var mIntegralPrices: List<IntegralPriceBean> = emptyList()
    /**
     * Only shown in the unlock label; it stays 0 until showMemberInfo arrives.
     */
    private var mPoints = 0

    private val imagesAdapter = object : BaseQuickAdapter<MakeHeaderImageBean.MakeHeaderImageItemBean, BaseViewHolder>(R.layout.item_quadratic_recommend) {
        override fun convert(holder: BaseViewHolder, item: MakeHeaderImageBean.MakeHeaderImageItemBean) {
            val itemBinding = holder.getBinding(ItemQuadraticRecommendBinding::bind)
            Glide.with(itemBinding.imageRecommend).load(item.image).into(itemBinding.imageRecommend)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("AI头像")
        mBinding.recyclerImages.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerImages.adapter = imagesAdapter
        imagesAdapter.setList(mData?.paintimage_pixiv_info)
        // making_position counts from 1, as the service's (the banner hands its bean); 0 is the first.
        mData?.run { making_position = maxOf(making_position, 1) }
        // Tapping the third cell (position 2) stores making_position 3.
        imagesAdapter.setOnItemClickListener { _, _, position ->
            mData?.making_position = position + 1
            showItem()
        }
        showItem()
        setOnClickListener(mBinding.txtUnlock)
        mPresenter.loadCommonInfo()
        mPresenter.loadMemberInfo()
        mPresenter.loadIntegralList()
    }

    /** The picked style large; a locked one offers unlocking, an unlocked one making. */
    private fun showItem() {
        val item = currentItem() ?: return
        Glide.with(this).load(item.image).into(mBinding.imageHeader)
        // A locked style shows the user's current points in the label.
        mBinding.txtUnlock.text = if (item.is_unlock == 1) "开始制作" else "解锁（点数：$mPoints）"
    }

    private fun startMaking(data: MakeHeaderImageBean) {
        // A fresh bean carries only id, uniqid, making_position and the image list to the service.
        val task = MakeHeaderImageBean()
        task.id = data.id
        task.uniqid = data.uniqid
        task.making_position = data.making_position
        task.paintimage_pixiv_info = data.paintimage_pixiv_info
        MakeHeaderImageService.start(this, task)
        mBinding.txtUnlock.text = "制作中…"
    }

    /** The image made at making_position, or the first one. */
    private fun currentItem(): MakeHeaderImageBean.MakeHeaderImageItemBean? {
        val items = mData?.paintimage_pixiv_info ?: return null
        // Example: making_position 3 on a two-item list makes getOrNull(2) null, so the first item
        // shows. A null making_position counts as 1.
        return items.getOrNull((mData?.making_position ?: 1) - 1) ?: items.firstOrNull()
    }

    /** The result banner's news, also told on this screen: the avatar just made shows, or making may start again. */
    override fun showSuccessNotify() {
        super.showSuccessNotify()
        // The uniqid check keeps a banner about a different set from replacing this screen's data.
        if (notifyType == 2 && headerImageBean?.uniqid == mData?.uniqid) {
            mData = headerImageBean
            imagesAdapter.setList(mData?.paintimage_pixiv_info)
            showItem()
        }
    }

    override fun showFailureNotify() {
        super.showFailureNotify()
        // Redrawing replaces the "制作中…" label with the item's unlock or start text.
        if (notifyType == 2) showItem()
    }

    @SingleClick
    override fun onClick(view: View) {
        val data = mData ?: return
        if (view === mBinding.txtUnlock) {
            // unlockImage takes a zero-based index: making_position 1 is sent as 0.
            if (currentItem()?.is_unlock == 1) startMaking(data) else mPresenter.unlockImage(data.making_position - 1, data.uniqid)
        }
    }

    override fun showCommonInfo(freeNumberBean: FreeNumberBean?) {
        if (freeNumberBean != null) setTitle("AI头像（免费${freeNumberBean.makeArt_freeNum}次）")
    }

    override fun showMemberInfo(userInfoBean: UserInfoBean?) {
        // A null user counts as 0 points.
        mPoints = userInfoBean?.integral ?: 0
        showItem()
    }

    override fun showIntegralList(list: List<IntegralPriceBean>?) {
        mIntegralPrices = list ?: emptyList()
    }

    override fun onPaySuccess() {
        val data = mData ?: return
        // After payment the same item is unlocked again, and onUnlockSuccess runs once more.
        mPresenter.unlockImage(data.making_position - 1, data.uniqid)
    }

    override fun onUnlockSuccess(position: Int, isSuccess: Boolean) {
        if (isSuccess) {
            // The item is marked unlocked locally, so later redraws offer making without reloading
            // the set.
            currentItem()?.is_unlock = 1
            ToastUtils.show("解锁成功")
            mData?.let { startMaking(it) }
        } else {
            // Not enough points: buy the first points package, then unlock again after paying.
            val price = mIntegralPrices.firstOrNull()
            // An empty or not-yet-loaded price list leaves nothing to buy.
            if (price == null) {
                ToastUtils.show("解锁失败，请稍后再试")
            } else {
                mPresenter.payWechatIntegral(price.id, price.amount)
            }
        }
    }
}
