/*
 * Shows one image work with its prompt and four actions: copy the prompt, unlock the material,
 * build a poster, and hide the poster. The work comes from the "data" argument, and without it no
 * action runs. Unlocking compares the stored points balance with the price. When the balance is
 * short, price packages are loaded into a popup whose choice starts a WeChat or Alipay payment,
 * and a successful payment unlocks the work. setQrAndWater turns QR and watermark data into a
 * loadPoster request, whose bitmap arrives in setPoster.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.FragmentImmimageBinding
import com.elvivan.module.common.home.presenter.HomePaintingPresenter
import com.elvivan.module.common.util.UserInfoStore
import com.elvivan.module.common.widget.dialog.IntegralXpopup
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import contract.PaintingContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.ex.setGone
import org.aspectj.lang.JoinPoint

/**
 * 沉浸页中的一张图片作品：复制提示词、解锁素材、生成带二维码和水印的海报。
 */
@AndroidEntryPoint
class ImmimageFragment :
    Hilt_ImmimageFragment<FragmentImmimageBinding, PaintingContract.View, HomePaintingPresenter>(),
    PaintingContract.View {

    /**
     * Set once in initView; every later callback returns early while it is null.
     */
    private var mData: HomeRecycleViewBean? = null

    override fun initView() {
        mData = arguments?.getSerializable("data") as? HomeRecycleViewBean
        val data = mData ?: return
        Glide.with(this).load(data.imageUrl).into(binding.imageArt)
        binding.textTips.text = data.show_tips
        binding.imagePoster.setGone(true)
        // Each view routes through onClick so that all of them share its @SingleClick handling.
        binding.textCopy.setOnClickListener { onClick(it) }
        binding.textUnlock.setOnClickListener { onClick(it) }
        binding.textPoster.setOnClickListener { onClick(it) }
        binding.imagePoster.setOnClickListener { onClick(it) }
        // The points balance the unlock checks comes with the user info.
        mPresenter.loadUserInfo()
    }

    @SingleClick
    override fun onClick(v: View) {
        onClick_aroundBody(this, v, null)
    }

    @SingleClick
    fun text(text: String) {
        text_aroundBody(this, text, null)
    }

    @SingleClick
    fun valueAndText(goodsId: Int, price: String) {
        valueAndText_aroundBody(this, goodsId, price, null)
    }

    @SingleClick
    fun qrAndWater(imageUrl: String, qrAndWaterBean: QrAndWaterBean) {
        qrAndWater_aroundBody(this, imageUrl, qrAndWaterBean, null)
    }

    /** Too few points: the packages to buy, paid by WeChat (type 1) or Alipay. */
    override fun setIntegralPrices(list: List<IntegralPriceBean>?) {
        // A null or empty package list leaves nothing to offer, so an error toast replaces the
        // popup.
        if (list.isNullOrEmpty()) {
            ToastUtils.show("数据异常")
            return
        }
        ToastUtils.show("您当前点数不足，请先充值")
        val popup = IntegralXpopup(requireContext())
        // A type-1 choice goes through valueAndText and so gets the same single-click handling;
        // any other type calls payByAlipay directly.
        popup.setListener { price, type ->
            if (type == 1) valueAndText(price.id, price.amount) else mPresenter.payByAlipay(price.id, price.amount)
        }
        popup.setData(list)
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    override fun setUserInfo(userInfoBean: UserInfoBean) {
        // The fetched info is saved so that the unlock check can read the balance from
        // UserInfoStore.
        UserInfoStore.saveUserInfo(true, userInfoBean)
    }

    /** A ready-made result of this work: its prompt is shown. */
    override fun showFalseInfo(falseInfoBean: FalseInfoBean, freeType: Int) {
        // Falls back to the raw tips when show_tips is missing; without make_info the text is
        // cleared.
        binding.textTips.text = falseInfoBean.make_info?.show_tips ?: falseInfoBean.make_info?.tips
    }

    override fun setUnlocked(isUnlocked: Boolean) {
        ToastUtils.show(if (isUnlocked) "解锁成功" else "解锁失败")
    }

    override fun setQrAndWater(qrAndWaterBean: QrAndWaterBean?) {
        // Without a work there is no image for the poster, so the answer is dropped.
        val data = mData ?: return
        if (qrAndWaterBean == null) {
            ToastUtils.show("海报生成失败，请稍后再试")
            return
        }
        // A work without an imageUrl still continues, with an empty string.
        qrAndWater(data.imageUrl ?: "", qrAndWaterBean)
    }

    override fun setPoster(bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtils.show("海报生成失败，请稍后再试")
            return
        }
        binding.imagePoster.setImageBitmap(bitmap)
        // The poster covers the page until it is tapped.
        binding.imagePoster.setGone(false)
    }

    override fun onPaySuccess() {
        val data = mData ?: return
        // After payment the work is unlocked as paid, so the free flag is false.
        mPresenter.unlockMaterial(data.id.toInt(), false)
    }

    private fun clickBody(view: View) {
        val data = mData ?: return
        when (view) {
            binding.textCopy -> text(data.show_tips ?: "")
            // Example: a work that is not free, costs 30, and meets a balance of 20 loads price
            // packages. With a balance of 30 or more, or when free_type is 1, the work unlocks
            // directly and reports whether it was free.
            binding.textUnlock -> if (data.free_type != 1 && UserInfoStore.getIntegral() < data.integral) {
                mPresenter.loadIntegralPrices()
            } else {
                mPresenter.unlockMaterial(data.id.toInt(), data.free_type == 1)
            }
            // Starts the poster flow that ends in setPoster.
            binding.textPoster -> mPresenter.loadPaintingInfo()
            // Tapping the shown poster hides it again.
            binding.imagePoster -> binding.imagePoster.setGone(true)
        }
    }

    /** Copies the prompt to the clipboard. */
    private fun textBody(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("tips", text))
        // The user sees only this toast; the clip's label is "tips".
        ToastUtils.show("已复制")
    }

    /** Pays for the material with WeChat Pay: goods id and its price. */
    private fun valueAndTextBody(goodsId: Int, price: String) {
        mPresenter.payByWeChat(goodsId, price)
    }

    /** Builds the poster from the work's image, the QR code and the watermark. */
    private fun qrAndWaterBody(imageUrl: String, qrAndWaterBean: QrAndWaterBean) {
        mPresenter.loadPoster(imageUrl, qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl)
    }

    companion object {
        @JvmStatic
        fun onClick_aroundBody(fragment: ImmimageFragment, view: View, joinPoint: JoinPoint?) {
            fragment.clickBody(view)
        }

        @JvmStatic
        fun text_aroundBody(fragment: ImmimageFragment, text: String, joinPoint: JoinPoint?) {
            fragment.textBody(text)
        }

        @JvmStatic
        fun valueAndText_aroundBody(fragment: ImmimageFragment, goodsId: Int, price: String, joinPoint: JoinPoint?) {
            fragment.valueAndTextBody(goodsId, price)
        }

        @JvmStatic
        fun qrAndWater_aroundBody(fragment: ImmimageFragment, imageUrl: String, qrAndWaterBean: QrAndWaterBean, joinPoint: JoinPoint?) {
            fragment.qrAndWaterBody(imageUrl, qrAndWaterBean)
        }
    }
}
