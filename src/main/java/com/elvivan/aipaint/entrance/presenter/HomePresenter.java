/*
 * Runs the home screen's server calls: each public method starts one RxHttp request whose result
 * goes either to the view or into AdSwitchChecker storage. Most requests are tied through RxLife
 * to the view's lifecycle owner, and their callbacks dereference getView(), so the view must be
 * attached when they fire. Failures are mostly swallowed by empty handlers, with null or default
 * shortcuts as the fallbacks. Shortcuts take three steps: fetch the list, download every icon,
 * then build and hand over ShortcutInfo objects.
 */
package com.elvivan.aipaint.entrance.presenter;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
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

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.mvp.BasePresenter2;

import rxhttp.wrapper.param.RxHttp;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter2<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Takes no dependencies; Dagger and HomePresenterFactory both build it through this
     * no-argument constructor.
     */
    @Inject
    public HomePresenter() {
    }

    @Override
    public void logLoginTime() {
        // The response body is ignored and errors reach the empty onRequestError, so a failed log
        // leaves no trace on screen.
        RxHttp.get("/index/member/logLoginTime")
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> { }, HomePresenter::onRequestError);
    }

    @Override
    public void getMemberSpecial() {
        // Both outcomes reach showMemberInfo; on failure it receives null, so the view must treat
        // null as no member data.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onMemberSpecialLoaded, this::onMemberSpecialError);
    }

    private void onMemberSpecialError(Throwable throwable) throws Throwable {
        getView().showMemberInfo(null);
    }

    private void onMemberSpecialLoaded(UserInfoBean userInfoBean) throws Throwable {
        getView().showMemberInfo(userInfoBean);
    }

    @Override
    public void getCommonInfo() {
        // The result is only stored through AdSwitchChecker; the view is not told, and a failure
        // saves nothing.
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(HomePresenter::onFreeNumberLoaded, HomePresenter::onRequestError);
    }

    /**
     * Saves before notifying, so code reacting to onUserLevelInfoSaved can read the new level from
     * AdSwitchChecker.
     */
    private void saveUserLevel(UserLevelInfo info) throws Throwable {
        AdSwitchChecker.saveUserLevelInfo(info);
        getView().onUserLevelInfoSaved();
    }

    @Override
    public void getUserLevelInfo() {
        // retry(3) resubscribes up to three times after an error; a last failure is dropped.
        RxHttp.postForm("/index/painting/get_user_level_info")
                .asResponse(UserLevelInfo.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::saveUserLevel, HomePresenter::onRequestError);
    }

    /**
     * Empty: a failed version check shows nothing and leaves the view untouched.
     */
    private static void onVersionError(Throwable throwable) throws Throwable {
    }

    /**
     * Uses RxLife.to rather than toMain, so this callback and the download chain after it are not
     * moved to the main thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void getShortcuts() {
        //获取快捷方式列表
        RxHttp.get("/index/Member/getShortcuts")
                .asResponseList(ShortCutInfoBean.class)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::downloadShortcutIcons, this::onShortcutsError);
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private void downloadShortcutIcons(List<ShortCutInfoBean> list) {
        // Collects one download per shortcut; merging them later lets addShortcuts wait for every
        // icon.
        List<Observable<String>> downloadTask = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : list) {
            String image = shortCutInfoBean.getImage_text();
            // downloadTask.size() equals the loop index because each pass adds one task; for the
            // third shortcut the path is the shortcut directory, then 2_, then the file name taken
            // from the image URL.
            String targetPath = StorageDirectories.getShortCutDirPath() + downloadTask.size() + "_" + StorageDirectories.getFileName(image);
            // Any earlier file at the target path is removed so the download writes a fresh icon.
            // The position prefix gives each item its own path even when file names match.
            FileUtils.delete(targetPath);
            // Set before the download so each bean carries its local icon path when addShortcuts
            // hands it to createShortcutInfo.
            shortCutInfoBean.setImageDesPath(targetPath);
            Observable<String> observable = RxHttp.get(image).asDownload(targetPath);
            downloadTask.add(observable);
        }
        // merge subscribes to every download at once and completes only after all finish; one
        // failure ends it through the empty error handler, so no shortcuts are set. An empty list
        // completes at once and sets an empty shortcut list.
        Observable<String> all = Observable.merge(downloadTask);
        all.to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(HomePresenter::onIconDownloaded, HomePresenter::onIconDownloadError, () -> this.addShortcuts(list));
    }

    private static void onIconDownloadError(Throwable error) throws Throwable {
    }

    private static void onRequestError(Throwable error) throws Throwable {
    }

    private static void onIconDownloaded(String path) throws Throwable {
    }

    /**
     * 动态添加快捷方式
     *
     * @param list 原始数据
     */
    private void addShortcuts(List<ShortCutInfoBean> list) throws Throwable {
        // One ShortcutInfo per bean, in the order the server returned them.
        List<ShortcutInfo> shortcutsList = new ArrayList<>();
        for (ShortCutInfoBean temp : list) {
            ShortcutInfo shortcutInfo = AccountHelper.createShortcutInfo(getView().context(), temp);
            shortcutsList.add(shortcutInfo);
        }
        getView().setShortcuts(shortcutsList);
    }

    private void onShortcutsError(Throwable throwable) throws Throwable {
        // Only the list request falls back to default shortcuts; icon download failures never
        // reach here.
        AccountHelper.setDefaultShortcuts(getView().context());
    }

    @Override
    public void getAdSwitch() {
        // Retries up to three times, as with the user level request.
        RxHttp.get("/index/face/qyAdvSwitch")
                .asResponse(SwitchConfigBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(HomePresenter::onSwitchConfigLoaded, HomePresenter::onRequestError);
    }

    private static void onSwitchConfigLoaded(SwitchConfigBean switchConfigBean) throws Throwable {
        AdSwitchChecker.saveSwitchConfig(switchConfigBean);
    }

    private static void onFreeNumberLoaded(FreeNumberBean freeNumberBean) throws Throwable {
        AdSwitchChecker.saveFreeNumber(freeNumberBean);
    }

    @Override
    public void putError(String errorCode, String errorMessage) {
        if (!AdSwitchChecker.isErrorReportEnabled()) return;
        // Not tied to a lifecycle owner, so the report still completes after the view is gone; its
        // callbacks never touch the view.
        RxHttp.postForm("/index/painting/put_error")
                .add("error_code", errorCode)
                .add("error_data", errorMessage)
                .asString()
                .subscribe(result -> { }, HomePresenter::onRequestError);
    }

    private void onVersionLoaded(AppVersionBean bean) throws Throwable {
        getView().showVersionInfo(bean);
    }

    @Override
    public void checkVersion() {
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", AppUtils.getAppVersionName())
                .add("platform", "Android")
                .add("is_home", 1)
                .asResponse(AppVersionBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onVersionLoaded, HomePresenter::onVersionError);
    }

    private void onAdvertiseError(Throwable e) throws Throwable {
        getView().showFloatingBall(null);
    }

    @Override
    public void getFloatingBall() {
        // Failures reach onAdvertiseError, which passes null to showFloatingBall, so the view must
        // handle a missing ball.
        RxHttp.postForm("/index/index/getAdvertiesFind")
                .add("type", 40)
                .asResponse(BallBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onBallLoaded, this::onAdvertiseError);
    }

    private void onBallLoaded(BallBean bannerBeans) throws Throwable {
        // Logs the bean as JSON at debug level before the view receives it.
        LogUtils.d("悬浮球数据", com.blankj.utilcode.util.GsonUtils.toJson(bannerBeans));
        getView().showFloatingBall(bannerBeans);
    }

}
