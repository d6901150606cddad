/*
 * Presenter for the points shop. It loads free-use counts, membership info and the points price
 * list, buys points through Alipay or WeChat Pay, and unlocks images. Each purchase takes two
 * steps: a server call creates the order, then its payload goes to PayLauncher with the current
 * top activity, and the payment callback reports success or failure to the view. Requests observe
 * on the main thread and stop with the view's lifecycle via RxLife. Each flow that shows a loading
 * dialog hides it on both its success and error paths.
 */
package com.elvivan.module.common.quadratic.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import app.callback.LoginCallback;
import contract.ShopContract;
import payment.PayLauncher;

import java.util.List;

import javax.inject.Inject;

import me.charity.alipay.pay.AlipayPay;
import me.charity.alipay.pay.PayInfo;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.net.NetErrorKt;
import rxhttp.wrapper.param.RxHttp;
import wechat.pay.WeChatPay;
import wechat.pay.WeChatPayInfo;

public class QuadraticShopPresenter extends BasePresenter2<ShopContract.View> implements ShopContract.Presenter {

    @Inject
    public QuadraticShopPresenter() {
    }

    /**
     * 加载免费次数信息
     */
    @Override
    public void loadCommonInfo() {
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onCommonInfoLoaded, this::onCommonInfoError);
    }

    private void onCommonInfoLoaded(FreeNumberBean freeNumberBean) throws Throwable {
        getView().showCommonInfo(freeNumberBean);
    }

    /**
     * Failures reach the view as null instead of as an error message.
     */
    private void onCommonInfoError(Throwable throwable) throws Throwable {
        getView().showCommonInfo(null);
    }

    /**
     * 加载会员信息
     */
    @Override
    public void loadMemberInfo() {
        // Errors are consumed here and never reach the view.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onMemberLoaded, throwable -> { });
    }

    private void onMemberLoaded(UserInfoBean userBean) throws Throwable {
        getView().showMemberInfo(userBean);
    }

    /**
     * 加载积分列表
     */
    @Override
    public void loadIntegralList() {
        getView().showLoading("");

        RxHttp.get("/index/integral/getList")
                .asResponseList(IntegralPriceBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onIntegralListLoaded, this::onIntegralListError);
    }

    private void onIntegralListLoaded(List response) throws Throwable {
        getView().hideLoading();
        getView().showIntegralList(response);
    }

    /**
     * An error hands the view a null list and drops the throwable.
     */
    private void onIntegralListError(Throwable response) throws Throwable {
        getView().hideLoading();
        getView().showIntegralList(null);
    }

    @Override
    public void payAlipayIntegral(int goodId, String rmb) {
        getView().showLoading("支付中");
        // The server creates an Alipay order for the goods id and price and returns its order
        // string.
        RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", goodId)
                .add("price", rmb)
                .asResponse(AlipayOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onAlipayOrderLoaded, this::onAlipayOrderError);
    }

    @Override
    public void payWechatIntegral(int goodId, String rmb) {
        getView().showLoading("支付中");

        // The WeChat order reply carries the signed parameters the WeChat SDK needs.
        RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", goodId)
                .add("price", rmb)
                .asResponse(WechatOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onWechatOrderLoaded, this::onWechatOrderError);
    }

    private void onWechatOrderLoaded(WechatOrderInfoBean response) throws Throwable {
        getView().hideLoading();
        startWechatPay(response.getWxpay());
    }

    private void onWechatOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(NetErrorKt.getErrorMsg(throwable));
    }

    private void startWechatPay(WechatPayBean wxpay) {
        // A missing payload shows an order error (order information is abnormal, try again later)
        // instead of launching the SDK.
        if (wxpay == null) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        // The arguments follow the WeChatPayInfo constructor order: sign, timestamp, partner id,
        // package, app id, nonce, prepay id.
        WeChatPayInfo payInfo = new WeChatPayInfo(wxpay.getSign(), wxpay.getTimestamp(), wxpay.getPartnerid(),
                wxpay.getWxPackage(), wxpay.getAppid(), wxpay.getNoncestr(), wxpay.getPrepayid());
        PayLauncher.pay(WeChatPay.INSTANCE, ActivityUtils.getTopActivity(), payInfo,
                new LoginCallback() {

                    @Override
                    public void onSuccess() {
                        getView().onPaySuccess();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int code, @Nullable String msg) {
                        // A null or empty SDK message falls back to a generic payment-failed text.
                        getView().showError(msg == null || msg.length() <= 0 ? "支付失败" : msg);
                    }
                });
    }

    private void onAlipayOrderLoaded(AlipayOrderInfoBean response) throws Throwable {
        getView().hideLoading();
        startAlipay(response.getAlipay());
    }

    private void onAlipayOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(NetErrorKt.getErrorMsg(throwable));
    }

    private void startAlipay(String alipay) {
        // TextUtils.isEmpty treats both a null and an empty order string as a bad order.
        if (TextUtils.isEmpty(alipay)) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        // Alipay gets a new AlipayPay for each payment, while WeChat uses the shared
        // WeChatPay.INSTANCE.
        PayLauncher.pay(new AlipayPay(), ActivityUtils.getTopActivity(), new PayInfo(alipay), new LoginCallback() {

            @Override
            public void onSuccess() {
                getView().onPaySuccess();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                getView().showError(msg == null || msg.length() <= 0 ? "支付失败" : msg);
            }
        });
    }

    @Override
    public void unlockImage(int position, String uniqid) {
        getView().showLoading("");
        RxHttp.postForm("/index/Paintingtemplate/unlock_image")
                .add("uniqid", uniqid)
                .add("position", position)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(s -> onUnlockResponse(position, s), this::onUnlockError);
    }

    private void onUnlockResponse(int position, String response) throws Throwable {
        getView().hideLoading();
        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
        // A failed result toasts the server message and tells the view, which then offers points.
        if (!baseBean.isSuccess()) {
            ToastUtils.show(baseBean.getMessage());
            getView().onUnlockSuccess(position, false);
            return;
        }
        getView().onUnlockSuccess(position, true);
    }

    /**
     * Network errors only show a toast. onUnlockSuccess is not called, so the view hears nothing
     * about the attempt.
     */
    private void onUnlockError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(throwable));
    }
}
