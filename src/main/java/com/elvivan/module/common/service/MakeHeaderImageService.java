/*
 * Runs a header-image job as a foreground service. A new job saves its bean to MMKV and posts the
 * first image to the server. It then stores the returned serial number and polls for the result
 * after each query interval until an image or a failure comes back. A start with only a task id
 * restores the saved bean instead of creating again. A static cancellation flag is cleared by the
 * start helpers and set by stopService. Each outcome updates the MMKV make status, the
 * notification and a local broadcast.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.CreateHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.MMKVOwner;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description:生成头图服务
 * @package:com.elvivan.module.common.service
 */
public class MakeHeaderImageService extends BaseTaskService {
    /**
     * The job being made, from the "data" extra or, on resume, from the JSON written by saveBean;
     * every success or failure broadcast carries it.
     */
    private MakeHeaderImageBean headerBean;
    /**
     * Server serial number used by each poll, set from the "task_id" extra on resume or from the
     * create response.
     */
    private String taskId;
    /**
     * Static, so stopService can reach a running instance without a reference to it; it is read
     * only in isCancelled.
     */
    private static boolean cancelled;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base result is returned on every path, so the early exits keep the restart mode the
        // base class chose.
        int result = super.onStartCommand(intent, flags, startId);
        if (intent == null) {
            return result;
        }
        // A start flagged isStopNotify is left to the base class; no job state is read or changed.
        if (intent.getBooleanExtra("isStopNotify", false)) {
            return result;
        }
        headerBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
        if (headerBean == null) {
            // Resume path: both the task id and a saved bean are needed, and if either is missing
            // the command does nothing more.
            taskId = intent.getStringExtra("task_id");
            loadSavedBean();
            if (!TextUtils.isEmpty(taskId) && headerBean != null) {
                MMKVOwner.setMakeStatus(1);
                MMKVOwner.setMakeType(2);
                startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                // No new create request is sent here; the existing task is handed to the base
                // class's limit check.
                super.checkTaskLimit();
            }

        } else {
            // Make type 2 marks a header job; status is 1 while running, 2 on success and 3 on
            // failure.
            MMKVOwner.setMakeStatus(1);
            MMKVOwner.setMakeType(2);
            startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
            startCreation();
        }

        return result;
    }

    private void loadSavedBean() {
        String s = MMKVOwner.getHeaderImageData();
        if (TextUtils.isEmpty(s))
            return;
        try {
            // A parse error is only printed and leaves headerBean null, so the resume check in
            // onStartCommand skips the job.
            headerBean = new Gson().fromJson(s, MakeHeaderImageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBean() {
        String s = new Gson().toJson(headerBean);
        if (TextUtils.isEmpty(s))
            return;
        // An empty serialization is not stored, so an earlier saved bean stays in place.
        MMKVOwner.saveHeaderImageData(s);
    }

    public static void start(Context context, MakeHeaderImageBean data) {
        cancelled = false;
        Intent intent = new Intent(context, MakeHeaderImageService.class);
        intent.putExtra("data", data);
        try {
            // From Android O onward the foreground variant is used, which pairs with
            // startForegroundWithNotification in onStartCommand; start failures are printed and
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes only the task id, so onStartCommand takes the resume path.
     */
    public static void startForTask(Context context, String taskId) {
        cancelled = false;
        Intent intent = new Intent(context, MakeHeaderImageService.class);
        intent.putExtra("task_id", taskId);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onTick() {

    }

    // 计时结束后查询制作结果
    @Override
    public void onTimeout() {
        // Polls with the current taskId, which onTaskCreated or the resume path sets.
        queryImageResult(taskId);
    }

    @Override
    protected int getRunningCount() {
        return 0;

    }

    @Override
    protected int getMaxCount() {
        // The limit the base class works against is read from MMKV.
        return MMKVOwner.getMaxQueryCount();
    }

    private void onTaskCreated(CreateHeaderImageBean s) {
        // With no serial number there is nothing to poll, so the job ends as a failure.
        if (s == null || TextUtils.isEmpty(s.serial_number)) {
            showFailure("创建任务失败");
            return;
        }
        taskId = s.serial_number;
        MMKVOwner.saveHeaderTaskId(taskId);
        // The first poll waits one query interval read from MMKV.
        super.scheduleStopCheck(MMKVOwner.getQueryInterval());
    }

    private void startCreation() {
        saveBean();
        // The source image is always the first entry of paintimage_pixiv_info; saveBean runs first
        // so the bean is stored even if this request fails.
        String image = headerBean.paintimage_pixiv_info.get(0).image;
        createHeaderImage(image, headerBean.making_position, headerBean.uniqid);

    }

    /**
     * description ：生成失败显示结果
     *
     * @param message
     */
    private void showFailure(String message) {
        // The broadcast carries type 2, the bean and the message so receivers can tell which job
        // failed.
        MMKVOwner.setMakeStatus(3);
        startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), message, null);
        Intent intentBroadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intentBroadcast.putExtra("type", 2);
        intentBroadcast.putExtra("data", headerBean);
        intentBroadcast.putExtra("msg", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast);

    }

    private boolean isCancelled() {
        if (cancelled) {
            // Also replaces the notification text so the user sees the cancellation.
            startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
        }
        return cancelled;
    }

    // 创建任务，成功后得到唯一编号
    public void createHeaderImage(String image, int position, String uniqid) {
        if (isCancelled()) {
            return;
        }
        // Callbacks run on the main thread through RxLife, bound to this service; success goes to
        // onTaskCreated, errors to showFailure with the network error message.
        RxHttp.postForm("/index/Paintingtemplate/create_template_header_image")
                .add("image", image)
                .add("position", position)
                .add("uniqid", uniqid)
                .asResponse(CreateHeaderImageBean.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> onCreateSuccess(s), e -> onCreateError(e));
    }

    // 轮询查询制作结果
    public void queryImageResult(String serialnumber) {
        // Cancellation is checked when the reply arrives, in handleProgressResult, not before
        // sending.
        RxHttp.postForm("/index/Paintingtemplate/get_image_reulst")
                .add("data", serialnumber)
                .asResponse(MakeHeaderImageProgressBean.class) //添加返回类型
                .to(RxLife.toMain(this))
                .subscribe(s -> onQueryResult(s), e -> onQueryError(e));

    }

    private void onQueryResult(MakeHeaderImageProgressBean mMakeHeaderImageProgressBean) {

        handleProgressResult(mMakeHeaderImageProgressBean);

    }

    private void handleProgressResult(MakeHeaderImageProgressBean response) {
        if (isCancelled()) {
            return;
        }
        // A status other than -1 with no image means still running, so another poll is scheduled;
        // e.g. status 0 with an empty image reschedules, status -1 fails with the server message,
        // and status 0 with an image succeeds.
        if (response == null || (response.status != -1 && TextUtils.isEmpty(response.image))) {
            super.scheduleStopCheck(MMKVOwner.getQueryInterval());
            return;
        }
        if (response.status == -1) {
            showFailure(response.msg);
        } else {
            MMKVOwner.setMakeStatus(2);
            // making_position is 1-based: position 1 writes the result into entry 0.
            headerBean.paintimage_pixiv_info.get(headerBean.making_position - 1).image = response.image;
            Intent intent = new Intent();
            // The activity is named by string; tapping the notification opens it with type 2 and
            // the updated bean.
            intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
            intent.putExtra("type", 2);
            intent.putExtra("data", headerBean);
            startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent);
            Intent intentBroadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
            intentBroadcast.putExtra("data", headerBean);
            intentBroadcast.putExtra("type", 2);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast);

        }
    }


    private void onQueryError(Throwable mThrowable) {
        showFailure(NetErrorKt.getErrorMsg(mThrowable));
    }

    private void onCreateSuccess(CreateHeaderImageBean mCreateHeaderImageBean) {

        onTaskCreated(mCreateHeaderImageBean);

    }

    private void onCreateError(Throwable mThrowable) {
        showFailure(NetErrorKt.getErrorMsg(mThrowable));
    }

    public static void stopService(Context mActivity) {
        // Only sets the flag; a request already sent still returns, and its handling stops at the
        // next isCancelled check.
        cancelled = true;
    }

}
