/*
 * Presenter for the home screen's ArtImmersiveContract view. Each public method sends an RxHttp
 * request whose callbacks arrive on the main thread, bound to the view's lifecycle, and then
 * passes the result to a private handler that forwards it to the view. On failure the handler
 * passes null, false or an error message. Purchases run in two steps: the server first returns
 * order data, then the WeChat or Alipay SDK is launched on the top activity. A share poster is
 * built by loading the watermark, QR code and artwork images one after another, then drawing them
 * onto one bitmap. Every step calls getView(), so the view must stay attached until the callbacks
 * finish.
 */
package com.elvivan.module.common.home.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import payment.PayLauncher;

import java.util.List;

import javax.inject.Inject;

import contract.ArtImmersiveContract;

import me.charity.alipay.pay.PayInfo;
import me.charity.alipay.pay.AlipayPay;
import me.charity.core.ImageLoader;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter2;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.NetErrorKt;

import app.callback.LoginCallback;

import rxhttp.wrapper.param.RxHttp;

import wechat.pay.WeChatPayInfo;
import wechat.pay.WeChatPay;

// 首页相关 Presenter。
public class HomePresenter2 extends BasePresenter2<ArtImmersiveContract.IView> implements ArtImmersiveContract.Presenter {
    /**
     * Sent as "limit" by all three paged requests, so each page asks for 10 items. The field is
     * static and not final, so all instances share it.
     */
    private static int pageSize = 10;

    /**
     * The raw body is parsed here into a BaseBean rather than a typed response. On success the VIP
     * badge is shown; otherwise the server's message appears as a toast and the badge is left
     * unchanged.
     */
    private void handleUnlockResponse(String response) throws Throwable {
        getView().hideLoading();
        BaseBean model = new Gson().fromJson(response, BaseBean.class);
        if (model.isSuccess()) {
            getView().showVipBadge(true);
            return;
        }
        ToastUtils.show(model.getMessage());
    }

    /**
     * A network or parse failure hides the loading indicator and sets the badge to false.
     */
    private void onUnlockError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showVipBadge(false);
    }

    /**
     * The error text for the view comes from NetErrorKt.getErrorMsg, which turns the throwable
     * into a message.
     */
    private void onAlipayOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(NetErrorKt.getErrorMsg(throwable));
    }

    /**
     * Second step of an Alipay purchase: the order string from the server goes to startAlipayPay,
     * which rejects it if it is empty.
     */
    private void onAlipayOrderLoaded(AlipayOrderInfoBean bean) throws Throwable {
        getView().hideLoading();
        startAlipayPay(bean.getAlipay());
    }

    /**
     * Second stage of the poster chain. The watermark is already loaded; this stage loads the QR
     * code and hands both bitmaps on. If any stage fails, loading is hidden and showQrCode(null)
     * reports the failure. The cleared callbacks are empty, so nothing is released there.
     */
    private void loadQrCodeAndCompose(String imageUrl, String qrcodeUrl, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(qrcodeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        getView().hideLoading();
                        getView().showQrCode(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadArtworkAndCompose(imageUrl, resource, waterBitmap);
                    }
                });
    }

    /**
     * Third and last stage: the artwork loads after the other two images, so composePoster gets
     * all three at once.
     */
    private void loadArtworkAndCompose(String imageUrl, Bitmap qrBitmap, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        getView().hideLoading();
                        getView().showQrCode(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        composePoster(resource, qrBitmap, waterBitmap);
                    }
                });
    }

    /**
     * The artwork is copied as a mutable ARGB_8888 bitmap because a Canvas can only draw onto a
     * mutable bitmap. The loaded artwork is not changed.
     */
    private void composePoster(Bitmap artworkBitmap, Bitmap qrBitmap, Bitmap watermarkBitmap) {
        Bitmap copy = artworkBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int height = copy.getHeight();
        int width = copy.getWidth();
        Canvas canvas = new Canvas(copy);
        // top is the side length of the QR square and also the base for the gradient height.
        // margins is the gap from the left and right edges, and bottomMargin is the gap from the
        // bottom edge.
        int top = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), me.charity.core.R.dimen.dp_50);
        int margins = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), me.charity.core.R.dimen.dp_22);
        int bottomMargin = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), me.charity.core.R.dimen.dp_24);
        Paint paint = new Paint();
        // The gradient covers twice the QR block height. Example: with top 150 px and bottomMargin
        // 72 px on a 1920-px image, it starts at 1920 - 2*222 = 1476.
        int gradientTop = height - ((top + bottomMargin) * 2);
        // The gradient runs from fully transparent at gradientTop to mostly opaque black at the
        // bottom edge. CLAMP keeps the end colors past those points.
        paint.setShader(new LinearGradient(0.0f, gradientTop, 0.0f, height, Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP));
        canvas.drawRect(new Rect(0, gradientTop, width, height), paint);
        // The QR code is scaled to a top-by-top square. It sits margins pixels from the left, with
        // its bottom edge bottomMargin above the image bottom (y = height - top - bottomMargin).
        canvas.drawBitmap(Bitmap.createScaledBitmap(qrBitmap, top, top, false), (float) margins, (float) (height - top - bottomMargin), (Paint) null);
        int waterHeight = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), me.charity.core.R.dimen.dp_25);
        // The watermark is scaled to a fixed height while keeping its aspect ratio. For example, a
        // 300x100 image with waterHeight 75 gives (300*75*1.0)/100 = 225. The float factor keeps
        // the division from truncating before the cast.
        int scaledWidth = (int) (watermarkBitmap.getWidth() * waterHeight * 1.0f / watermarkBitmap.getHeight());
        // The watermark is aligned to the right edge (x = width - scaledWidth - margins) and
        // shares the QR code's bottom margin.
        canvas.drawBitmap(Bitmap.createScaledBitmap(watermarkBitmap, scaledWidth, waterHeight, false), (float) ((width - scaledWidth) - margins), (float) ((height - waterHeight) - bottomMargin), (Paint) null);
        getView().hideLoading();
        getView().showQrCode(copy);
    }

    /**
     * Second step of a WeChat purchase: the wxpay payload from the order response is passed to
     * startWechatPay, which checks it for null.
     */
    private void onWechatOrderLoaded(WechatOrderInfoBean bean) throws Throwable {
        getView().hideLoading();
        startWechatPay(bean.getWxpay());
    }

    private void onCommonInfoLoaded(QrAndWaterBean responseBean) throws Throwable {
        getView().hideLoading();
        getView().showWatermarkTemplate(responseBean);
    }

    /**
     * On failure the view gets null in place of the watermark/QR template.
     */
    private void onCommonInfoError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showWatermarkTemplate(null);
    }

    private void onPreviewPageLoaded(BasePagingBean listResponse) throws Throwable {
        getView().hideLoading();
        getView().showLatestPage(listResponse);
    }

    private void onIntegralListError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showIntegralPrices(null);
    }

    private void onIntegralListLoaded(List list) throws Throwable {
        getView().hideLoading();
        getView().showIntegralPrices(list);
    }

    private void onPreviewPageError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showLatestPage(null);
    }

    /**
     * If the status request fails, the tab at this position is deselected.
     */
    private void onPaintingStatusError(int position, Throwable throwable) throws Throwable {
        getView().setTabSelected(position, false);
    }

    /**
     * Only the success path reaches the view; loadMemberInfo ignores errors.
     */
    private void onMemberInfoLoaded(UserInfoBean bean) throws Throwable {
        getView().showUserInfo(bean);
    }

    /**
     * Results of the unlock-video request go to the hot page, and those of the video request go to
     * the recommend page. Each page receives null if its request fails.
     */
    private void onUnlockVideoPageLoaded(BasePagingBean listResponse) throws Throwable {
        getView().showHotPage(listResponse);
    }

    private void onVideoPageError(Throwable throwable) throws Throwable {
        getView().showRecommendPage(null);
    }

    private void onUnlockVideoPageError(Throwable throwable) throws Throwable {
        getView().showHotPage(null);
    }

    private void onVideoPageLoaded(BasePagingBean listResponse) throws Throwable {
        getView().showRecommendPage(listResponse);
    }

    /**
     * The server's Boolean decides whether the tab at this position is shown as selected.
     */
    private void onPaintingStatusLoaded(int position, Boolean isVideo) throws Throwable {
        getView().setTabSelected(position, isVideo);
    }

    /**
     * A missing payload shows an error and stops before the SDK is called. The WeChatPayInfo
     * arguments are positional, so their order must match that constructor's parameter order.
     */
    private void startWechatPay(WechatPayBean wechatPayBean) {
        if (wechatPayBean == null) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        WeChatPayInfo payInfo = new WeChatPayInfo(
                wechatPayBean.getSign(),
                wechatPayBean.getTimestamp(),
                wechatPayBean.getPartnerid(),
                wechatPayBean.getWxPackage(),
                wechatPayBean.getAppid(),
                wechatPayBean.getNoncestr(),
                wechatPayBean.getPrepayid());
        PayLauncher.pay(WeChatPay.INSTANCE, ActivityUtils.getTopActivity(), payInfo,
                new LoginCallback() {
                    @Override
                    public void onCancel() {
                    }

                    // A non-empty SDK message is shown as is; otherwise the default failure text
                    // is used. The code argument is ignored.
                    @Override
                    public void onFailed(int code, @Nullable String message) {
                        ArtImmersiveContract.IView view = getView();
                        String errorText = "支付失败";
                        if (message != null && message.length() > 0) {
                            errorText = message;
                        }
                        view.showError(errorText);
                    }

                    // After a successful payment the view shows its empty state. Cancel does
                    // nothing, and loading was already hidden when the order arrived.
                    @Override
                    public void onSuccess() {
                        getView().showEmptyState();
                    }
            });
    }

    /**
     * TextUtils.isEmpty rejects both null and empty order strings before the Alipay SDK is
     * launched.
     */
    private void startAlipayPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        PayLauncher.pay(new AlipayPay(), ActivityUtils.getTopActivity(), new PayInfo(orderInfo),
                new LoginCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int code, @Nullable String message) {
                        ArtImmersiveContract.IView view = getView();
                        String errorText = "支付失败";
                        if (message != null && message.length() > 0) {
                            errorText = message;
                        }
                        view.showError(errorText);
                    }

                    @Override
                    public void onSuccess() {
                        getView().showEmptyState();
                    }
            });
    }

    private void onWechatOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(NetErrorKt.getErrorMsg(throwable));
    }

    /**
     * The constructor has no dependencies, so Dagger can create the presenter directly.
     */
    @Inject
    public HomePresenter2() {}

        /**
         * Shows loading, then sends priceId as goodsId and amount as price. The reply becomes a
         * WechatOrderInfoBean, which is handled on the main thread and dropped if the view's
         * lifecycle ends first.
         */
        @Override
    public void buyWithWechat(int priceId, String amount) {
        getView().showLoading("支付中");
        RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", priceId)
                .add("price", amount)
                .asResponse(WechatOrderInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onWechatOrderLoaded(bean), throwable -> onWechatOrderError(throwable));
    }

        /**
         * The error callback is empty, so a failed request leaves the view unchanged and shows no
         * message.
         */
        @Override
    public void loadMemberInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onMemberInfoLoaded(bean), throwable -> {
                });
    }

        /**
         * Parameters map to form fields as follows: page to id, type to type, isNew to is_top,
         * mode to state and mode2 to weigh. pageSize is added as limit.
         */
        @Override
    public void loadPaintingPreviewPage(int page, int type, int isNew, int mode, int mode2) {
        RxHttp.postForm("/index/painting_new/previewPageNew").add("id", page)
                .add("type", type).add("is_top", isNew).add("state", mode).add("limit", pageSize).add("weigh", mode2)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onPreviewPageLoaded(bean), throwable -> onPreviewPageError(throwable));
    }

        /**
         * page goes in the id field and type in the state field. This is the same form shape that
         * loadUnlockVideoPreviewPage uses on a different endpoint.
         */
        @Override
    public void loadVideoPreviewPage(long page, int type) {
        RxHttp.postForm("/index/paintinguser/videoPreviewPageNew").add("limit", pageSize).add("state", type)
                .add("id", page)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onVideoPageLoaded(bean), throwable -> onVideoPageError(throwable));
    }

        /**
         * search_type is fixed to "painting_id". tabIndex is passed into both callbacks so the
         * view knows which tab to update.
         */
        @Override
    public void checkPaintingStatus(long paintingId, int tabIndex) {
        RxHttp.postForm("/index/painting/search_painting_status")
                .add("painting_id", paintingId).add("search_type", "painting_id").asResponse(Boolean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bool -> onPaintingStatusLoaded(tabIndex, bool),
                        throwable -> onPaintingStatusError(tabIndex, throwable));
    }

        @Override
    public void loadUnlockVideoPreviewPage(long page, int type) {
        RxHttp.postForm("/index/PaintingUser/unclockvideoPreviewPageNew").add("limit", pageSize).add("state", type)
                .add("id", page)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onUnlockVideoPageLoaded(bean), throwable -> onUnlockVideoPageError(throwable));
    }

        /**
         * Works the same way as buyWithWechat, but uses the Alipay order endpoint and response
         * type.
         */
        @Override
    public void buyWithAlipay(int priceId, String amount) {
        getView().showLoading("支付中");
        RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", priceId)
                .add("price", amount)
                .asResponse(AlipayOrderInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onAlipayOrderLoaded(bean), throwable -> onAlipayOrderError(throwable));
    }

        /**
         * Loading is shown with empty text. The list, or null on failure, goes to
         * showIntegralPrices.
         */
        @Override
    public void loadIntegralPrices() {
        getView().showLoading("");
        RxHttp.get("/index/integral/getList")
                .asResponseList(IntegralPriceBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(list -> onIntegralListLoaded(list), throwable -> onIntegralListError(throwable));
    }

        @Override
    public void loadCommonInfo() {
        getView().showLoading("");
        RxHttp.get("/index/painting/get_common_info")
                .asResponse(QrAndWaterBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onCommonInfoLoaded(bean), throwable -> onCommonInfoError(throwable));
    }

        /**
         * The response is read as a raw string so handleUnlockResponse can parse the success flag
         * and message itself.
         */
        @Override
    public void unlockPainting(long paintingId) {
        getView().showLoading("");
        RxHttp.postForm("/index/integral/unclockPaintingNew").add("painting_id", paintingId)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(response -> handleUnlockResponse(response), throwable -> onUnlockError(throwable));
    }

        /**
         * If any URL is empty, a toast is shown and no loading starts. Otherwise the images load
         * in a nested chain, watermark then QR code then artwork, so composePoster runs only after
         * all three have loaded.
         */
        @Override
    public void generateSharePoster(String imgUrl, String qrcodeUrl, String waterUrl) {
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            ToastUtils.show("数据异常，请稍后再试");
            return;
        }
        getView().showLoading("");
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(waterUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        getView().hideLoading();
                        getView().showQrCode(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadQrCodeAndCompose(imgUrl, qrcodeUrl, resource);
                    }
                });
    }
}
