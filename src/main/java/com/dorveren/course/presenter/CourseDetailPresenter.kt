/*
 * Presenter for the course detail screen. It sends RxHttp requests tied to the view's lifecycle
 * owner, and user info and course detail pass their parsed beans to the view. payCourse posts the
 * course as an order and uses payType to choose the order bean. It turns the reply into pay info
 * for the chosen platform and gives it to PayLauncher, with a callback that shows the result as a
 * toast. All view calls go through getProxyView().
 */
package com.dorveren.course.presenter

import app.callback.LoginCallback
import app.course.HomeContract
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import me.charity.alipay.pay.AlipayPay
import me.charity.alipay.pay.PayInfo
import me.charity.core.net.getErrorMsg
import payment.PayLauncher
import wechat.pay.WeChatPay
import wechat.pay.WeChatPayInfo
import com.dorveren.course.bean.CourseBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * LC 课程详情：课程、推荐课程、用户信息。
 */
class CourseDetailPresenter @Inject constructor() : BasePresenter2<HomeContract.View2>(), HomeContract.Presenter {
    /**
     * Nothing reaches the view on failure, because the error handler is empty, so the user info
     * already on screen stays as it was.
     */
    override fun loadUserInfo(userId: Int) {
        // Binding to the lifecycle owner disposes the request when the screen ends, so no view
        // call comes after that.
        RxHttp.get("/index/painting/get_user_level_info")
            .asResponse(UserInfoBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({ getProxyView().showUserInfo(it) }, {})
    }

    /**
     * Posts to the same list address as CoursePresenter, with the type sent as a form field.
     */
    override fun loadRecommended(type: Int) {
        RxHttp.postForm(CoursePresenter.COURSE_LIST)
            .add("type", type)
            .asString()
            .life(getProxyView().getLifecycleOwner())
            .subscribe({}, {})
    }

    override fun loadCourseDetail(courseId: Int) {
        // Loading is shown first, and both the success and the error branch hide it, so a failed
        // request leaves no spinner and shows no course.
        getProxyView().showLoading("")
        RxHttp.postForm(COURSE_DETAIL)
            .add("id", courseId)
            .asResponse(CourseBean::class.java)
            .life(getProxyView().getLifecycleOwner())
            .subscribe({
                getProxyView().hideLoading()
                getProxyView().showCourse(it)
            }, {
                getProxyView().hideLoading()
            })
    }

    /**
     * Orders the course at the order addresses ApiEndpoints names (WXPAY, ALIPAY; type "course")
     * and pays it from the top activity: 1 WeChat Pay, else Alipay.
     */
    fun payCourse(courseId: Long, payType: Int) {
        // Both pay paths share this callback. On failure it shows the platform's message, or the
        // default text when that message is null.
        val callback = object : LoginCallback {
            override fun onSuccess() = getProxyView().showToast("支付成功")

            override fun onFailed(errorCode: Int, errorMessage: String?) = getProxyView().showToast(errorMessage ?: "支付失败")
        }
        // Each branch of either subscription hides this loading before it launches a pay SDK or
        // shows an error.
        getProxyView().showLoading("支付中")
        // payType 1 selects the WeChat order address and any other value selects Alipay. For
        // example, payType 2 posts to the Alipay address and is parsed as AlipayOrderInfoBean
        // below.
        val request = RxHttp.postForm(if (payType == 1) "/index/order/wxpay" else "/index/order/alipay")
            .add("goodsId", courseId)
            .add("type", "course")
        // This must be the same payType test as the address choice above, so the reply is parsed
        // as the kind of order the server made.
        if (payType == 1) {
            request.asResponse(WechatOrderInfoBean::class.java)
                .life(getProxyView().getLifecycleOwner())
                .subscribe({
                    getProxyView().hideLoading()
                    // A reply without the wxpay block stops here with an error, before any pay
                    // info is built.
                    val wx = it.wxpay ?: return@subscribe getProxyView().showError("订单信息异常，请稍后再试")
                    // Copies the seven order fields from the reply into the WeChat pay info, by
                    // position.
                    val payInfo = WeChatPayInfo(wx.sign, wx.timestamp, wx.partnerid, wx.wxPackage, wx.appid, wx.noncestr, wx.prepayid)
                    // The pay SDK is launched from whichever activity is on top when the reply
                    // arrives.
                    PayLauncher.pay(WeChatPay, ActivityUtils.getTopActivity(), payInfo, callback)
                }, {
                    getProxyView().hideLoading()
                    // getErrorMsg turns the request's throwable into text for the view.
                    getProxyView().showError(it.getErrorMsg())
                })
        } else {
            request.asResponse(AlipayOrderInfoBean::class.java)
                .life(getProxyView().getLifecycleOwner())
                .subscribe({
                    getProxyView().hideLoading()
                    val alipay = it.alipay
                    // A null or empty order string gives the SDK nothing to pay, so it is reported
                    // as an order error.
                    if (alipay.isNullOrEmpty()) return@subscribe getProxyView().showError("订单信息异常，请稍后再试")
                    PayLauncher.pay(AlipayPay(), ActivityUtils.getTopActivity(), PayInfo(alipay), callback)
                }, {
                    getProxyView().hideLoading()
                    getProxyView().showError(it.getErrorMsg())
                })
        }
    }

    companion object {
        /** The app names no course endpoint; this is the detail address the course screens use. */
        const val COURSE_DETAIL = "/index/course/courseDetail"
    }
}
