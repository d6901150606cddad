/*
 * A base activity that shows a slide-down banner when a make-art broadcast arrives, and opens the
 * matching screen when the banner is tapped. A LocalBroadcastManager receiver is registered in
 * onCreate and removed in onDestroy. The receiver stores notifyType, the bean for that type and
 * any failure message in public fields. It then calls a show method on the UI thread, which reuses
 * one lazily inflated view. The tap handler reads those same fields to choose a route. A second
 * part runs a mobile SMS login popup: request a code, log in, save the user, fetch the switch
 * config, then report success and dismiss the popup.
 */
package com.elvivan.module.common.base;

import app.common.RouteNavigationKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.LoginStateUtils;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import me.charity.core.base.activity.BaseBindingActivity;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.HttpConfig;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * Generic over the subclass's ViewBinding, so any bound screen that extends it gets the banner and
 * the login flow without extra setup.
 */
public class BaseNotifyBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {

    private LocalBroadcastManager localBroadcastManager;
    private MakeArtReceiver makeArtReceiver;
    /**
     * Chooses which bean field is read: 1 is HomeRecycleViewBean, 2 is MakeHeaderImageBean, 3 is
     * QuadraticListBean and 4 is AIDMDBBean. A broadcast without a "type" extra leaves 0, which
     * matches no branch in dispatchMakeResult, so a tap on the banner does nothing.
     */
    public int notifyType;
    public QuadraticListBean quadraticBean;
    public MakeHeaderImageBean headerImageBean;
    public AIDMDBBean aidmBean;
    public HomeRecycleViewBean homeRecycleBean;
    /**
     * Set only by failure broadcasts and used as the banner title for failures, so it can be null
     * if the intent has no "msg" extra.
     */
    public String message;
    private View notifyView;
    /**
     * Shared by the show and hide animations: while it is true both return at once, so a call that
     * arrives mid-slide is dropped rather than queued.
     */
    private boolean animating = false;
    /**
     * Created on the first showLoginPopup call and then reused, so its listeners are attached only
     * once.
     */
    private MobileLoginXPopup loginPopup;

    private void registerReceiver(){
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //加入制卡成功过程监听
        makeArtReceiver = new MakeArtReceiver();
        makeArtReceiver.setListener(new MakeArtReceiver.MakeArtListener() {
            @Override
            public void onMakeArtSuccess(Intent intent) {
                // Each broadcast overwrites notifyType and the bean even when the banner is busy,
                // so a tap can open the newest result while the banner still shows older text.
                notifyType = intent.getIntExtra("type", 0);
                if(notifyType == 1){
                    homeRecycleBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                } else if(notifyType == 2){
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if(notifyType == 3){
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if(notifyType == 4){
                    aidmBean = (AIDMDBBean) intent.getSerializableExtra("data");
                }
                // The banner is built and animated here, and view work has to run on the main
                // thread, so the UI update is posted there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessNotify();
                    }
                });
            }

            @Override
            public void onMakeArtFailed(Intent intent) {
                notifyType = intent.getIntExtra("type", 0);
                message = intent.getStringExtra("msg");
                // On failure, types 1 and 4 clear their bean because their failure routes do not
                // need it. Types 2 and 3 keep the bean from the intent because their failure
                // handlers read it.
                if(notifyType == 1){
                    homeRecycleBean = null;
                } else if(notifyType == 2){
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if(notifyType == 3){
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if(notifyType == 4){
                    aidmBean = null;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFailureNotify();
                    }
                });
            }

            @Override
            public void onNormalSuccess(HomeRecycleViewBean bean) {
                // No intent is involved here: the bean arrives directly and type 1 is forced, so a
                // tap opens the home immersive screen.
                homeRecycleBean = bean;
                notifyType = 1;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showHomeNotify(bean);
                    }
                });
            }

            @Override
            public void onMakeArtStart() {
            }

            @Override
            public void onMakeTime(int time) {
            }
        });
        // Only these three actions reach the receiver. Start and time updates have empty callbacks
        // above.
        IntentFilter filter = new IntentFilter();
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS);
        localBroadcastManager.registerReceiver(makeArtReceiver, filter);
    }

    /**
     * Skips the call when registration never ran, so no unregister is attempted without a manager.
     */
    private void unregisterNotifyReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(makeArtReceiver);
        }
    }

    // 显示成功通知
    public void showSuccessNotify() {
        showNotifyView(true);
    }

    // 显示失败通知
    public void showFailureNotify() {
        showNotifyView(false);
    }
    // 显示首页成功通知
    public void showHomeNotify(HomeRecycleViewBean homeRecycleBean) {
        showNotifyView(true);
    }

    /**
     * Slides the banner back to translationY 0, its resting spot set by the layout margins. The
     * call is ignored while any show or hide animation is still running.
     */
    private void hideNotifyView() {
        if(notifyView != null && !animating){
            animating = true;
            notifyView.animate().translationY(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                        }
                    }).start();
        }
    }

    private void showNotifyView(boolean success) {
        // A result that arrives during a slide is not shown at all. Its fields are still updated.
        if (animating) {
            return;
        }
        animating = true;
        // Inflated only once and added over the content with a fixed size and margins, so later
        // calls just change text and replay the slide.
        if(notifyView == null){
            View view = getLayoutInflater().inflate(com.elvivan.module.common.R.layout.notify_remote_view, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_351), ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_38));
            params.topMargin = ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_m_39);
            params.leftMargin = ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_13);
            addContentView(view, params);
            notifyView = view;
        }

        // The listener is replaced on every show so the captured success flag matches the banner
        // text now on screen.
        notifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchMakeResult(success);
                hideNotifyView();
            }
        });
        String txt = getString(com.elvivan.module.common.R.string.art_make_success);
        String btnStr = getString(com.elvivan.module.common.R.string.check_art);
        // Failure banners show the broadcast message, which may be null, and a remake label in
        // place of the check label.
        if(!success){
            txt = message;
            btnStr = getString(com.elvivan.module.common.R.string.remake_art);
        }
        TextView title = notifyView.findViewById(com.elvivan.module.common.R.id.title);
        title.setText(txt);
        TextView check = notifyView.findViewById(com.elvivan.module.common.R.id.check);
        check.setText(btnStr);
        // Slides down by dp_79 in 200 ms. The end callback clears the flag and posts a hide 6000
        // ms later. For example, a show at t=0 finishes at 200 ms and hides at about 6200 ms. If a
        // tap already started a hide, the posted hide runs on the hidden view and just slides it
        // to 0 again.
        notifyView.animate().translationY(ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_79))
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideNotifyView();
                            }
                        }, 6000);
                    }
                }).start();
    }

    /**
     * The click action depends on notifyType. Each branch checks that the bean its route needs is
     * present before it navigates.
     */
    public void dispatchMakeResult(boolean isSuccess) {
        // The result source is set to 4 before the data check, so it changes even when the toast
        // aborts the navigation. On success only the audio path is checked, and the video path is
        // passed as it stands.
        if (notifyType == 4) { //数字人预览
            AdSwitchChecker.setAidmResultSource(4);
            if (isSuccess && (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path()))) {
                ToastUtils.show("数据异常");
                return;
            }
            if (isSuccess) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoPath", aidmBean.getVideo_path());
                bundle.putSerializable("sourceVideoPath", aidmBean.getAudio_path());
                RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/aidm/VideoPreviewActivity", bundle, false);
            } else {
                RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/aidm/AIDMActivity", null, false);
            }

        } else if (notifyType == 1) {//首页
            // Only the success route needs the bean. A failure goes to the main screen with a tab
            // index instead.
            if(isSuccess && homeRecycleBean == null){
                ToastUtils.show("数据异常");
                return;
            }
            if (isSuccess) {
                Tracker.postTrack(this, "process_return_success_show");
                AdSwitchChecker.setResultSource(4);
                // The single result is wrapped in a one-item paging bean because the immersive
                // screen takes a paged list.
                ArrayList<HomeRecycleViewBean> beans = new ArrayList<>();
                beans.add(homeRecycleBean);
                BasePagingBean<HomeRecycleViewBean> bean = new BasePagingBean<>();
                bean.setData(beans);
                ArtImmersiveActivity.startArtImmersive(this, bean, 1, 0, 1);
            } else {
                AdSwitchChecker.setResultSource(4);
                Bundle bundle = new Bundle();
                bundle.putInt("select_tab", 3);
                RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/app/entrance/MainActivity", bundle, false);
            }

        }  else if (notifyType == 3) {//二次元
            handleQuadraticResult(isSuccess);
        } else if (notifyType == 2) {//头像
            handleHeaderImageResult(isSuccess);
        }
    }

    /**
     * Unlike the other types, a null bean blocks both outcomes. That is why failure broadcasts of
     * type 3 keep the bean from the intent.
     */
    private void handleQuadraticResult(boolean isSuccess) {
        AdSwitchChecker.setResultSource(4);
        if(quadraticBean == null){
            ToastUtils.show("数据异常");
            return;
        }
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", quadraticBean);
            RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/art/QuadraticResultActivity", bundle, false);
        } else {
            // A failed item is opened in the immersive list as a one-item page at position 0.
            BasePagingBean<QuadraticListBean> result = new BasePagingBean<>();
            ArrayList<QuadraticListBean> data = new ArrayList<>();
            data.add(quadraticBean);
            result.setData(data);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            bundle.putInt("position", 0);
            RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/art/QuadraticImmersiveActivity", bundle, false);
        }
    }

    /**
     * When the current screen is already the header image result screen, it just finishes and does
     * not open another one.
     */
    private void handleHeaderImageResult(boolean isSuccess) {
        AdSwitchChecker.setResultSource(4);
        //检查是否是在头像结果界面
        if (BaseNotifyBindingActivity.this instanceof MakeHeaderImageResultActivity) {
            finish();
        }else {
            // Only a failure with no bean starts over at the make screen. Every other case,
            // including a success whose bean is null, opens the making screen with the bean as its
            // data.
            if(!isSuccess && headerImageBean == null){
                RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/art/MakeQHeaderImageActivity", null, false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", headerImageBean);
                RouteNavigationKt.navigate(BaseNotifyBindingActivity.this, "/art/MakingHeaderImageActivity", bundle, false);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so broadcasts can reach the banner from creation until
        // onDestroy unregisters.
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNotifyReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //--------------------------登录逻辑---------------------------//
    /**
     * 显示登录弹窗
     */
    private void showLoginPopup() {
        // The popup appears only when mobile login is switched on and the current user is a guest.
        // Otherwise the call does nothing.
        if(!AdSwitchChecker.isMobileLoginEnabled() || !AdSwitchChecker.isGuestUser()){
            return;
        }
        if(loginPopup == null){
            loginPopup = new MobileLoginXPopup(this);
            // Both listeners are attached only when the popup is first created, so each click runs
            // one request.
            loginPopup.setSendSmsCodeClickListener(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String phone) {
                    requestSmsCode(phone);
                    return null;
                }
            });
          loginPopup.setMobileLoginOrBindClickListener(new Function3<Boolean, String, String, Unit>() {
              @Override
              public Unit invoke(Boolean checked, String phone, String code) {
                  // checked reflects the agreement box, per the toast text. Without it no login
                  // request is sent.
                  if (!checked) {
                      ToastUtils.show("请阅读并同意用户协议和隐私政策");
                      return null;
                  }
                  loginWithSms(phone, code);
                  return null;
              }
          });
        } else {
            // When isShow() returns true on the reused popup, no new popup is shown.
            if (loginPopup.isShow()) return;
        }
        // Drag, back press and outside touches cannot close it, so the only dismiss in this class
        // is the one in onLoginSuccess.
        new XPopup.Builder(this)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(loginPopup)
                .show();
    }

    /**
     * The user info is saved first, then the switch config is fetched. Login success is reported
     * only after that request ends, whether it succeeds or fails.
     */
    private void onLoginResult(UserInfoBean data) throws Throwable {
        dismissLoading();
        AdSwitchChecker.saveUserInfo(true,data);
        fetchSwitchConfig();
    }

    private void fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch").asResponse(SwitchConfigBean.class).to(RxLife.toMain(this)).subscribe(
                it -> onSwitchConfigResult(it),
                it -> onSwitchConfigError(it)
        );
    }

    private void onSwitchConfigResult(SwitchConfigBean bean) throws Throwable {
        AdSwitchChecker.saveSwitchConfig(bean);
        onLoginSuccess();
    }

    /**
     * A config failure stores null and still completes the login, so a network error here never
     * blocks a login that has already succeeded.
     */
    private void onSwitchConfigError(Throwable error) throws Throwable {
        AdSwitchChecker.saveSwitchConfig(null);
        onLoginSuccess();
    }

    private void onLoginSuccess() {
        ToastUtils.show("登录成功");
        LoginStateUtils.notifyLoginSuccess(this);
        // loginPopup is non-null here because login only starts from its own click listener.
        loginPopup.dismiss();
    }

    private void onLoginError(Throwable error) throws Throwable {
        dismissLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(error));
    }

    /**
     * An empty number is rejected before any request. Otherwise "+86" is prefixed, so the popup
     * supplies the number without a country code.
     */
    private void requestSmsCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // The loading dialog opened here is closed in both the success and the error callback.
        onShowLoadDialogWithTitle("请稍后");
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86" + mobile)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        it -> onSmsCodeSent(it),
                        it -> onSmsCodeError(it)
                );
    }

    private void onSmsCodeSent(String input) throws Throwable {
        dismissLoading();
        // Tells the popup that the code was sent. The response body is not used.
        loginPopup.onCodeSent();
    }

    private void onSmsCodeError(Throwable error) throws Throwable {
        dismissLoading();
        ToastUtils.show(NetErrorKt.getErrorMsg(error));
    }

    /**
     * Both fields must be non-empty before the request. The device number is sent with the mobile
     * and code.
     */
    private void loginWithSms(String mobile, String code) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        onShowLoadDialogWithTitle("请稍后");
        // RxLife.toMain delivers the callbacks on the main thread and ties them to this activity's
        // lifecycle, so they can touch the popup and the loading dialog directly.
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86" + mobile)
                .add("code", code)
                .add("tourist_device", HttpConfig.getDeviceNO())
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        it -> onLoginResult(it),
                        it -> onLoginError(it)
                );
    }

}
