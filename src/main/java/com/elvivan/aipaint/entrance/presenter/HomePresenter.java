package com.elvivan.aipaint.entrance.presenter;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.lIiIilllli_2;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.ShortCutInfoBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.AccountHelper;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.common.util.StorageDirectories;
import com.rxjava.rxlife.RxLife;

import contract.HomeContract;

import injection.Injectable;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.mvp.BasePresenter2;

import rxhttp.wrapper.param.RxHttp;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter2<HomeContract.View> implements HomeContract.Presenter {

    @Injectable
    public HomePresenter() {
    }

    @Override
    public void logLoginTime() {
        // The response is ignored; the call only records the login and stops when the view's
        // lifecycle ends.
        RxHttp.get("/index/member/logLoginTime")
                .iilI(String.class)
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .IiIi();
    }

    @Override
    public void getMemberSpecial() {
        RxHttp.get("/index/member/getMemberSpecial")
                .iilI(UserInfoBean.class)
                .to(RxLife.llil1Ii1ii(getView().getLifecycleOwner()))
                .lIiIilllli(this::onMemberSpecialLoaded, this::onMemberSpecialError);
    }

    /**
     * On failure the view gets null, so showMemberInfo must treat null as no member data.
     */
    private void onMemberSpecialError(Throwable throwable) throws Throwable {
        getView().showMemberInfo(null);
    }

    private void onMemberSpecialLoaded(UserInfoBean userInfoBean) throws Throwable {
        getView().showMemberInfo(userInfoBean);
    }

    @Override
    public void getCommonInfo() {
        RxHttp.iilillI1("/index/Painting/get_common_info")
                .iilI(FreeNumberBean.class)
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .lIIli1iiI(HomePresenter::onFreeNumberLoaded);
    }

    /**
     * The level is stored before the view is told, so the view reads the new value when notified.
     */
    private void saveUserLevel(UserLevelInfo info) throws Throwable {
        AdSwitchChecker.saveUserLevelInfo(info);
        getView().onUserLevelInfoSaved();
    }

    @Override
    public void getUserLevelInfo() {
        // retry() with no count resubscribes after every error, so this repeats until it succeeds
        // or the lifecycle ends.
        RxHttp.iilillI1("/index/painting/get_user_level_info")
                .iilI(UserLevelInfo.class)
                .retry()
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .lIIli1iiI(this::saveUserLevel);
    }

    /**
     * Errors from the version check are dropped and the view is not notified.
     */
    private static void onVersionError(Throwable throwable) throws Throwable {
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void getShortcuts() {
        //获取快捷方式列表
        RxHttp.get("/index/Member/getShortcuts")
                .IIlll(ShortCutInfoBean.class)
                .to(RxLife.llil1Ii1ii(getView().getLifecycleOwner()))
                .lIiIilllli(this::downloadShortcutIcons, this::onShortcutsError);
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private void downloadShortcutIcons(List<ShortCutInfoBean> list) {
        // One download per shortcut; every icon must finish before any shortcut is added.
        List<Observable<String>> downloadTask = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : list) {
            String image = shortCutInfoBean.getImage_text();
            String targetPath = StorageDirectories.getShortCutDirPath() + StorageDirectories.getFileName(image);
            // Any earlier file at the target path is removed so the download writes a fresh icon.
            // Items whose URLs give the same file name share one path.
            FileUtils.delete(targetPath);
            // The destination is set here, before downloading, so addShortcuts can read it from
            // the same bean.
            shortCutInfoBean.setImageDesPath(targetPath);
            Observable<String> observable = RxHttp.get(image).i111IIllII(targetPath);
            downloadTask.add(observable);
        }
        // merge runs the downloads together. addShortcuts runs only on completion, so one failed
        // download skips it. An empty list completes at once and sets no shortcuts.
        Observable<String> all = Observable.merge(downloadTask);
        all.to(RxLife.llil1Ii1ii(getView().getLifecycleOwner()))
                .l11lII1l(HomePresenter::onIconDownloaded, HomePresenter::onIconDownloadError, () -> this.addShortcuts(list));
    }

    private static void onIconDownloadError(Throwable error) throws Throwable {
    }

    private static void onIconDownloaded(String path) throws Throwable {
    }

    /**
     * 动态添加快捷方式
     *
     * @param list 原始数据
     */
    private void addShortcuts(List<ShortCutInfoBean> list) throws Throwable {
        List<ShortcutInfo> shortcutsList = new ArrayList<>();
        for (ShortCutInfoBean temp : list) {
            // One ShortcutInfo per bean, in the server's order.
            ShortcutInfo shortcutInfo = AccountHelper.createShortcutInfo(getView().getContext(), temp);
            shortcutsList.add(shortcutInfo);
        }
        getView().setShortcuts(shortcutsList);
    }

    /**
     * Only a failed list request falls back to the default shortcuts; failed icon downloads do
     * not.
     */
    private void onShortcutsError(Throwable throwable) throws Throwable {
        AccountHelper.setDefaultShortcuts(getView().getContext());
    }

    @Override
    public void getAdSwitch() {
        // Retries without limit, as with the user level request.
        RxHttp.get("/index/face/qyAdvSwitch")
                .iilI(SwitchConfigBean.class)
                .retry()
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .lIIli1iiI(HomePresenter::onSwitchConfigLoaded);
    }

    private static void onSwitchConfigLoaded(SwitchConfigBean switchConfigBean) throws Throwable {
        AdSwitchChecker.saveSwitchConfig(switchConfigBean);
    }

    private static void onFreeNumberLoaded(FreeNumberBean freeNumberBean) throws Throwable {
        AdSwitchChecker.saveFreeNumber(freeNumberBean);
    }

    @Override
    public void putError(String errorCode, String errorMessage) {
        // Reporting is gated by the stored switch config. The request is fire-and-forget, not
        // bound to any lifecycle.
        if (!AdSwitchChecker.isErrorReportEnabled()) return;
        RxHttp.iilillI1("/index/painting/put_error")
                .Ilii("error_code", errorCode)
                .Ilii("error_data", errorMessage)
                .l11i()
                .subscribe();
    }

    private void onVersionLoaded(AppVersionBean bean) throws Throwable {
        getView().showVersionInfo(bean);
    }

    @Override
    public void checkVersion() {
        // Sends the current app version and the platform so the server can decide what to return.
        RxHttp.iilillI1("/index/version/checkVersion")
                .Ilii("version", lIiIilllli_2.IIiil11I())
                .Ilii("platform", "Android")
                .Ilii("is_home", 1)
                .iilI(AppVersionBean.class)
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .lIiIilllli(this::onVersionLoaded, HomePresenter::onVersionError);
    }

    private void onAdvertiseError(Throwable e) throws Throwable {
        // Null tells the view there is no floating ball data.
        getView().showFloatingBall(null);
    }

    @Override
    public void getFloatingBall() {
        RxHttp.iilillI1("/index/index/getAdvertiesFind")
                .Ilii("type", 40)
                .iilI(BallBean.class)
                .to(RxLife.lliillI1II(getView().getLifecycleOwner()))
                .lIiIilllli(this::onBallLoaded, this::onAdvertiseError);
    }

    private void onBallLoaded(BallBean bannerBeans) throws Throwable {
        LogUtils.lil1lIiI("悬浮球数据", com.blankj.utilcode.util.IIiil11I_2.l1iliiII1(bannerBeans));
        getView().showFloatingBall(bannerBeans);
    }

}
