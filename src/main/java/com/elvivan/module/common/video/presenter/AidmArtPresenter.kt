/*
 * Drives the cartoon art and animation screen by sending RxHttp requests and passing each parsed
 * result or error message to the view it gets from BasePresenter2. The view is the only state the
 * methods share, and every subscription is bound to view.lifecycleProvider. Most loaders make a
 * single request and forward its result. The two payment methods work in two steps: they ask the
 * server for an order, then hand the parameters to PayLauncher on the top activity.
 * createAnimation submits a task, and queryAnimationResult asks the server for an animation
 * result.
 */
package com.elvivan.module.common.video.presenter

import app.callback.LoginCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmMakeParmBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import contract.AidmArtContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.alipay.pay.PayInfo as AlipayInfo
import me.charity.alipay.pay.AlipayPay
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg
import payment.PayLauncher
import rxhttp.wrapper.param.RxHttp
import wechat.pay.WeChatPayInfo as PayInfo
import wechat.pay.WeChatPay

/**
 * 卡通AIDM作画的Presenter
 */
@OptIn(ExperimentalStdlibApi::class)
class AidmArtPresenter @Inject constructor() : BasePresenter2<AidmArtContract.View>(),
        AidmArtContract.Presenter {

    /**
     * The response is a paging wrapper, and only its data list reaches the view.
     */
    override fun loadArtList() {
        RxHttp.postForm("/index/Paintingtemplate/cartoon_list")
            .asResponseBasePagingBean(AIDMArtBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe(
                { view.showArtList(it.data) },
                { view.showError(it.getErrorMsg()) }
            )
    }

    override fun setImages(images: String) {
    }

    /**
     * On each resubscription triggered by retryWhen, doOnSubscribe runs again, so showLoading can
     * fire several times. hideLoading in doFinally runs once, when the stream completes or is
     * disposed along with the lifecycle.
     */
    override fun loadAnimationTopList() {
        RxHttp.postForm("/index/painting_new/animation_top_list")
            .asResponseList(AidmStyleBean::class.java)
            .doOnSubscribe { view.showLoading("") }
            // 失败后每5秒重试一次
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .to(RxLife.toMain(view.lifecycleProvider))
            .subscribe(
                { view.showAnimationTopList(it) },
                { view.showAnimationTopList(null) })
    }

    /**
     * showLoading is called synchronously, before the request is built, so the indicator appears
     * even if the subscription is dropped at once. Errors are not held back by delay(time), so
     * failed attempts retry immediately.
     */
    override fun queryAnimationResult(time: Long) {
        view.showLoading("")
        // retry(3) sends the request again at once after an error, up to three times; then the
        // error handler runs. Each success reaches the view only after `time` seconds, e.g. 3
        // for a three-second wait.
        RxHttp.postForm("/index/paintinguser/painting_animation_find")
            .asResponse(Int::class.java)
            .delay(time, TimeUnit.SECONDS)
            // 失败时重试三次
            .retry(3)
            .to(RxLife.toMain(view.lifecycleProvider))
            .subscribe(
                {
                    // The result is shown before the indicator is hidden. The error branch below
                    // uses the reverse order.
                    view.showAnimationResult(it)
                    view.hideLoading()
                },
                {
                    view.hideLoading()
                    // The fixed value -2 goes through the same callback as a success, so the view
                    // can tell a failure from a result only by the value.
                    view.showAnimationResult(-2)
                }
            )
    }

    /**
     * typeOf(...).javaType gives BaseBeanParser the full Java type to deserialize, and the parser
     * unwraps the response into the bean.
     */
    override fun loadFreeNumber() {
        RxHttp.postForm("/index/painting/get_common_info")
            .asParser(BaseBeanParser<FreeNumberBean>(typeOf<FreeNumberBean>().javaType))
            .life(view.lifecycleProvider)
            .subscribe(
                { view.showFreeNumber(it) },
                { view.showError(it.getErrorMsg()) }
            )
    }

    override fun loadAidmConfig() {
        RxHttp.postForm("/index/paintingtemplate/cartoon_top_image")
            .asParser(BaseBeanParser<AIDMConfigBean>(typeOf<AIDMConfigBean>().javaType))
            .life(view.lifecycleProvider)
            .subscribe(
                { view.showAidmConfig(it) },
                { view.showError(it.getErrorMsg()) }
            )
    }

    /**
     * price may be null and is still added as a form field next to goodsId. Only a parsed order
     * moves on to the Alipay launch step.
     */
    override fun payAlipay(goodsId: Int, price: String?) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/integral_alipay")
            .add("goodsId", goodsId)
            .add("price", price)
            .asParser(BaseBeanParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    // component1() is the first property of AlipayOrderInfoBean, and it is passed
                    // on as the Alipay order string.
                    launchAlipay(it.component1())
                },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                }
            )
    }

    /**
     * A null or empty order string stops the flow here with an error, so the SDK is never called.
     * Otherwise the string is wrapped in AlipayInfo and launched on the activity returned by
     * ActivityUtils.getTopActivity(). A success calls paySuccess, and a failure shows the SDK
     * message or "支付失败" when that message is null.
     */
    private fun launchAlipay(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val pay = AlipayInfo(orderInfo)
        PayLauncher.pay(
            AlipayPay(), ActivityUtils.getTopActivity(), pay,
            object : LoginCallback {
                override fun onSuccess() {
                    view.paySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * This is a GET request, unlike the postForm calls elsewhere. Both branches hide the loading
     * indicator before the list or the error is shown.
     */
    override fun loadIntegralPriceList() {
        view.showLoading("")
        RxHttp.get("/index/integral/getList")
            .asResponseList(IntegralPriceBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showIntegralPriceList(it)
                },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                }
            )
    }

    /**
     * This mirrors payAlipay against a different endpoint. The order bean's wxpay field holds the
     * parameters that launchWechatPay needs.
     */
    override fun payWechat(goodsId: Int, price: String?) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/wxpay_integral")
            .add("goodsId", goodsId)
            .add("price", price)
            .asParser(BaseBeanParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    launchWechatPay(it.wxpay)
                },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                }
            )
    }

    /**
     * A missing wxpay bean produces the same error as an empty Alipay order. Otherwise seven
     * fields are copied one to one into the SDK PayInfo. WeChatPay is passed without parentheses,
     * whereas AlipayPay() is constructed, and both launches share the same callback handling.
     */
    private fun launchWechatPay(pay: WechatPayBean?) {
        if (pay == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val payInfo = PayInfo()
        payInfo.sign = pay.sign
        payInfo.timestamp = pay.timestamp
        payInfo.partnerid = pay.partnerid
        payInfo.wxPackage = pay.wxPackage
        payInfo.appid = pay.appid
        payInfo.noncestr = pay.noncestr
        payInfo.prepayid = pay.prepayid
        PayLauncher.pay(
            WeChatPay, ActivityUtils.getTopActivity(), payInfo,
            object : LoginCallback {
                override fun onSuccess() {
                    view.paySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * On failure the view gets null in place of a list, so success and failure reach the same view
     * method, and no error message is shown.
     */
    override fun loadCreateModes() {
        RxHttp.postForm("/index/painting_new/animation_create_mode")
            .asResponseList(AidmMakeParmBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe({ view.showCreateModes(it) }, { view.showCreateModes(null) })
    }

    /**
     * As with loadCreateModes, any failure is passed to the view as a null list.
     */
    override fun loadAnimationTemplateList() {
        RxHttp.postForm("/index/painting_new/get_animation_template_list")
            .asResponseList(AidmStyleBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe({ view.showAnimationTemplateList(it) }, { view.showAnimationTemplateList(null) })
    }

    /**
     * styleId and modeId are sent as style_id and mode_id. The String the server returns goes
     * unchanged to showTaskCreated.
     */
    override fun createAnimation(styleId: Int, modeId: Int) {
        view.showLoading("提交中")
        RxHttp.postForm("/index/painting_new/animation_painting")
            .add("style_id", styleId)
            .add("mode_id", modeId)
            .asResponse(String::class.java)
            .life(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showTaskCreated(it)
                },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                }
            )
    }

    /**
     * This loader shows no loading indicator. On failure the view receives only the error message.
     */
    override fun loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse(UserInfoBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe(
                { view.showUserInfo(it) },
                { view.showError(it.getErrorMsg()) }
            )
    }
}
