/*
 * Fetches data for the painting home screen over HTTP, builds a share poster from three images,
 * and starts WeChat or Alipay payments, passing every result to the PaintingContract view. Each
 * RxHttp request is bound with RxLife.toMain to the view's lifecycle owner, so callbacks run on
 * the main thread and end with that owner. Requests that show a loading indicator hide it in both
 * the success and the error branch before they hand over data. The poster is built by three Glide
 * loads in a fixed order (watermark, QR code, artwork), each passing its bitmap to the next, and
 * drawPoster then combines them. Payments first ask the server for an order, then give it to
 * PayLauncher with the top activity.
 */
package com.elvivan.module.common.home.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.RxLife

import javax.inject.Inject

import payment.PayLauncher

import contract.PaintingContract

import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.PayInfo
import me.charity.core.ImageLoader
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.ex.getDimensionPixelSize
import me.charity.core.net.getErrorMsg

import app.callback.LoginCallback

import wechat.pay.WeChatPay
import wechat.pay.WeChatPayInfo

import rxhttp.wrapper.param.RxHttp

/**
 * Built by injection with no arguments; a few callbacks call proxyView where the rest call view.
 */
class HomePaintingPresenter @Inject constructor() : BasePresenter2<PaintingContract.View>(),
    PaintingContract.Presenter {

    /**
     * 加载产品列表
     */
    override fun loadIntegralPrices() {
        view.showLoading("")
        RxHttp.get("/index/integral/getList")
            .asResponseList(IntegralPriceBean::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                view.hideLoading()
                view.setIntegralPrices(it)
            }, {
                view.hideLoading()
                // Null is how the view learns that the request failed, so setIntegralPrices must
                // accept null.
                view.setIntegralPrices(null)
            })
    }

    override fun loadUserInfo() {
        // Shows no loading indicator; retry(3) subscribes again up to three times after an error,
        // so there are up to four attempts.
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse(UserInfoBean::class.java)
            .retry(3)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                // A failure here never reaches the view.
                view.setUserInfo(it)
            }, { })
    }

    /**
     * free_type is sent as a form field and also passed back to showFalseInfo, so the view can
     * tell which request the result answers.
     */
    override fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", waterfall_id)
            .add("tag_id", tag_id)
            .add("free_type", free_type)
            .asResponse(FalseInfoBean::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                proxyView.hideLoading()
                proxyView.showFalseInfo(it, free_type)
            }, {
                proxyView.hideLoading()
                proxyView.showError(getErrorMsg(it))
            })
    }

    override fun unlockMaterial(id: Int, free: Boolean) {
        view.showLoading("")
        // The reply is read as a raw string and parsed with Gson into BaseBean, so a
        // business-level failure can be checked here rather than arriving as a stream error.
        RxHttp.postForm("/index/integral/unlockPaintingMaterial")
            .add("id", id)
            .add("free", free)
            .asString()
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                view.hideLoading()
                val bean = Gson().fromJson(it, BaseBean::class.java)
                // On a server-reported failure only the message is toasted and setUnlocked is not
                // called; the view receives false only through the error branch.
                if (!bean.isSuccess) {
                    ToastUtils.show(bean.message)
                    return@subscribe
                }
                view.setUnlocked(true)
            }, {
                view.hideLoading()
                view.setUnlocked(false)
            })
    }

    override fun loadPaintingInfo() {
        view.showLoading("")

        RxHttp.get("/index/painting/get_common_info")
            .asResponse(QrAndWaterBean::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({ qrInfo ->
                view.hideLoading()
                view.setQrAndWater(qrInfo)
            }, { err ->
                view.hideLoading()
                // Null tells the view that the shared QR and watermark info could not be loaded.
                view.setQrAndWater(null)
            })
    }

    /**
     * Starts the poster chain; the loading shown here is hidden either by any failed load or at
     * the end of drawPoster.
     */
    override fun loadPoster(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?) {
        // TextUtils.isEmpty is true for null or zero length, so this guard is what lets the !!
        // calls below go through.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        view.showLoading("")
        // Step one loads the watermark; a failed load ends the chain with a null poster.
        ImageLoader.with(view.context).asBitmap().load(waterUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.setPoster(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadQrCode(imageUrl!!, qrcodeUrl!!, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Step two loads the QR code and carries the watermark bitmap forward.
     */
    private fun loadQrCode(imageUrl: String, qrcodeUrl: String, waterBitmap: Bitmap) {
        ImageLoader.with(view.context).asBitmap().load(qrcodeUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.setPoster(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadArt(imageUrl, resource, waterBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Step three loads the artwork, which becomes the base of the poster.
     */
    private fun loadArt(
        imageUrl: String,
        qrBitmap: Bitmap,
        waterBitmap: Bitmap
    ) {
        ImageLoader.with(view.context).asBitmap().load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.setPoster(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    drawPoster(resource, qrBitmap, waterBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun drawPoster(artBitmap: Bitmap, qrBitmap: Bitmap, waterBitmap: Bitmap) {
        // Canvas can only draw into a mutable bitmap, so the artwork is copied as mutable
        // ARGB_8888 and Glide's bitmap is left untouched.
        val artMutableBitmap = artBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val artHeight = artMutableBitmap.height
        val artWidth = artMutableBitmap.width

        val canvas = Canvas(artMutableBitmap)
        val dp50 = proxyView.context.getDimensionPixelSize(me.charity.core.R.dimen.dp_50)
        val dp22 = proxyView.context.getDimensionPixelSize(me.charity.core.R.dimen.dp_22)
        val dp24 = proxyView.context.getDimensionPixelSize(me.charity.core.R.dimen.dp_24)
        // Height of the dark band at the bottom; with dp50 = 150 px and dp24 = 72 px it is (150 +
        // 72) * 2 = 444 px.
        val addHeight = (dp50 + dp24) * 2
        // 渲染底部渐变
        val paint = Paint()
        // The x values are both 0, so the gradient runs vertically, from fully transparent at the
        // top of the band to mostly opaque black at the bottom edge; CLAMP keeps the end colours
        // outside that range.
        val radial = LinearGradient(
            0f, (artHeight - addHeight).toFloat(), 0f,
            artHeight.toFloat(),
            Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP
        )
        paint.shader = radial
        // If the artwork is shorter than addHeight, the rect starts above the top edge and the
        // canvas clips it.
        canvas.drawRect(Rect(0, artHeight - addHeight, artWidth, artHeight), paint)

        // 渲染右下角水印
        val waterWidth = artWidth / 4
        // Keeps the watermark's aspect ratio with integer math: for art 1080 px wide, waterWidth =
        // 270, and a 400x100 watermark gives 270 * 100 / 400 = 67.
        val waterHeight = waterWidth * waterBitmap.height / waterBitmap.width
        // The scaled watermark height doubles as the margin from the right and bottom edges, and
        // the QR code uses the same margin on the left.
        val waterPadding = waterHeight
        val finalWaterBitmap = Bitmap.createScaledBitmap(waterBitmap, waterWidth, waterHeight, false)
        // Bottom-right corner: with the numbers above, x = 1080 - 270 - 67 = 743 and y = artHeight
        // - 67 - 67.
        canvas.drawBitmap(finalWaterBitmap, (artWidth - finalWaterBitmap.width - waterPadding).toFloat(), (artHeight - finalWaterBitmap.height - waterPadding).toFloat(),  null)

        // The QR code is half the watermark width, and its height follows the QR image's aspect
        // ratio, so a square 300x300 code becomes 135x135.
        val qrWidth = waterWidth / 2
        val qrHeight = qrWidth * qrBitmap.height / qrBitmap.width
        val finalQrBitmap = Bitmap.createScaledBitmap(qrBitmap, qrWidth, qrHeight, false)
        // Bottom-left corner, sharing the watermark's bottom margin but bottom-aligned by its own
        // height.
        canvas.drawBitmap(finalQrBitmap, waterPadding.toFloat(), (artHeight - finalQrBitmap.height - waterPadding).toFloat(), null)

        view.hideLoading()
        // The view receives the mutable copy with everything drawn on it.
        view.setPoster(artMutableBitmap)
    }

    override fun onDetach() {
    }

    override fun payByWeChat(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/wxpay_integral")
            .add("goodsId", goodsId)
            .add("price", price)
            .asResponse(WechatOrderInfoBean::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                view.hideLoading()
                // Destructuring takes the order bean's first component as the WeChat payment data.
                val (wxPay) = it
                startWeChatPay(wxPay)
            }, {
                view.hideLoading()
                view.showError(getErrorMsg(it))
            })
    }

    private fun startWeChatPay(wxPay: WechatPayBean?) {
        // A response without payment data is reported as an order error, and no payment is
        // started.
        if (wxPay == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val payInfo = WeChatPayInfo(
            wxPay.sign,
            wxPay.timestamp,
            wxPay.partnerid,
            wxPay.wxPackage,
            wxPay.appid,
            wxPay.noncestr,
            wxPay.prepayid
        )
        // The payment is launched on whatever activity is on top; onCancel is empty, so a
        // cancelled payment gives the view no message.
        PayLauncher.pay(WeChatPay, ActivityUtils.getTopActivity(), payInfo, object : LoginCallback {
            override fun onCancel() {

            }

            override fun onSuccess() {
                view.onPaySuccess()
            }

            override fun onFailed(code: Int, msg: String?) {
                // Falls back to a generic failure text when the SDK gives no message.
                view.showError(if (msg.isNullOrEmpty()) "支付失败" else msg)
            }

        })
    }

    override fun payByAlipay(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/integral_alipay")
            .add("goodsId", goodsId)
            .add("price", price)
            .asResponse(AlipayOrderInfoBean::class.java)
            .to(RxLife.toMain(view.lifecycleOwner))
            .subscribe({
                view.hideLoading()
                // The order string from the server is passed on unchanged as the Alipay order
                // info.
                startAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(getErrorMsg(it))
            })
    }

    private fun startAlipay(alipay: String?) {
        // A null or empty order string stops the flow with an error before the SDK is touched.
        if (TextUtils.isEmpty(alipay)) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // A new AlipayPay instance is made for each payment, whereas the WeChat flow passes
        // WeChatPay directly.
        val alipayPay = AlipayPay()
        PayLauncher.pay(alipayPay, ActivityUtils.getTopActivity(), PayInfo(alipay), object : LoginCallback {
            override fun onCancel() {

            }

            override fun onSuccess() {
                view.onPaySuccess()
            }

            override fun onFailed(code: Int, msg: String?) {
                view.showError(if (msg.isNullOrEmpty()) "支付失败" else msg)
            }

        })
    }
}
