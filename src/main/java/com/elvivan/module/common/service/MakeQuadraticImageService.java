/*
 * Runs a template image job as a foreground service. A new job saves its bean to MMKV and posts
 * the template id and origin image to the server. The server answers with a plain string task id,
 * which is stored before polling for the result after each query interval. A start with only a
 * task id restores the saved bean instead. A static cancellation flag is cleared by the start
 * helpers and set by stopService. Success fills the result into the bean, notifies and broadcasts
 * it, and also posts an EventBus message.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.MMKVOwner;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.event.MessageEvent;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class MakeQuadraticImageService extends BaseTaskService {
    /**
     * The job being made, from the "data" extra or the JSON written by saveBean; it is sent in
     * every success or failure broadcast.
     */
    private QuadraticListBean quadraticBean;
    /**
     * Task id used by each poll, from the "task_id" extra on resume or from the create response.
     */
    private String taskId;
    /**
     * Static and shared by all instances so stopService can set it; it is read only in
     * isCancelled.
     */
    private static boolean cancelled;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base result is returned on every path, keeping the restart mode the base class
        // chose.
        int result = super.onStartCommand(intent, flags, startId);
        if (intent == null) {
            return result;
        }
        // A start flagged isStopNotify only goes through the base class; no job state changes.
        if (intent.getBooleanExtra("isStopNotify", false)) {
            return result;
        }

        quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
        if (quadraticBean == null) {
            // Resume path: proceeds only when both the task id and a saved bean exist.
            taskId = intent.getStringExtra("task_id");
            loadSavedBean();
            if (!TextUtils.isEmpty(taskId) && quadraticBean != null) {
                startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                MMKVOwner.setMakeStatus(1);
                MMKVOwner.setMakeType(3);
                // No create request is sent again; the existing task goes to the base class's
                // limit check.
                super.checkTaskLimit();
            }

        } else {
            startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
            MMKVOwner.setMakeStatus(1);
            // Make type 3 marks this job kind; status is 1 while running, 2 on success and 3 on
            // failure.
            MMKVOwner.setMakeType(3);
            startCreation();
        }
        return result;
    }


    private void loadSavedBean() {
        String s = MMKVOwner.getQuadraticImageData();
        if (TextUtils.isEmpty(s))
            return;
        try {
            // A parse error is printed and leaves the bean null, so the resume check skips the
            // job.
            quadraticBean = new Gson().fromJson(s, QuadraticListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBean() {
        String s = new Gson().toJson(quadraticBean);
        if (TextUtils.isEmpty(s))
            return;
        MMKVOwner.saveQuadraticImageData(s);
    }

    public static void start(Context context, QuadraticListBean data) {
        cancelled = false;
        Intent intent = new Intent(context, MakeQuadraticImageService.class);
        intent.putExtra("data", data);
        try {
            // From Android O onward the foreground variant is used, matching the foreground
            // notification in onStartCommand; start failures are printed and swallowed.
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
     * Only the task id is passed, so onStartCommand restores the saved bean.
     */
    public static void startForTask(Context context, String taskId) {
        cancelled = false;
        Intent intent = new Intent(context, MakeQuadraticImageService.class);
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

        // Polls with taskId, set by onTaskCreated or the resume path.
        queryImageResult(taskId);
    }

    @Override
    protected int getRunningCount() {

        return 0;

    }

    @Override
    protected int getMaxCount() {
        return MMKVOwner.getMaxQueryCount();
    }

    private void onTaskCreated(String s) {
        // The server's reply string itself is the task id; an empty reply ends the job as a
        // failure because there is nothing to poll.
        if (s == null|| TextUtils.isEmpty(s)) {
            showFailure("创建任务失败");
            return;
        }
        taskId = s;
        MMKVOwner.saveQuadraticTaskId(taskId);
        // The first poll waits one query interval read from MMKV.
        super.scheduleStopCheck(MMKVOwner.getQueryInterval());
    }

    private void startCreation() {
        // Saved before the request so a resume can rebuild the bean even if creation fails.
        saveBean();
        createTemplateImage((int) quadraticBean.id, quadraticBean.origin_image);
    }
    private void createTemplateImage(int id, String image) {
        if (isCancelled()) {
            return;
        }
        // Callbacks run on the main thread through RxLife, bound to this service; errors become a
        // failure with the network error message.
        RxHttp.postForm("/index/Paintingtemplate/create_template_image")
                .add("id", id)
                .add("image", image)
                .asResponse(String.class) //添加返回类型
                .to(RxLife.toMain(this))
                .subscribe(this::onCreateSuccess, this::onCreateError);

    }
    /**
     * description ：生成失败显示结果
     *
     * @param message
     */
    private void showFailure(String message) {
        startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), message, null);
        MMKVOwner.setMakeStatus(3);
        Intent intentBroadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        // Type 3 tells receivers which job kind failed.
        intentBroadcast.putExtra("type", 3);
        intentBroadcast.putExtra("data", quadraticBean);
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

    // 轮询查询制作结果
    public void queryImageResult(String createId) {
        // Checked before sending, so a reply to a request already sent is still handled.
        if (isCancelled()) {
            return;
        }
        RxHttp.postForm("/index/Paintingtemplate/get_image_reulst")
                .add("data", createId)
                .asResponse(MakeHeaderImageProgressBean.class) //添加返回类型
                .to(RxLife.toMain(this))
                .subscribe(s -> onQueryResult(createId, s), e -> onQueryError(e));

    }

    private void onCreateSuccess(String data1) {
        onTaskCreated(data1);
    }

    private void onCreateError(Throwable e) {
        showFailure(NetErrorKt.getErrorMsg(e));
    }

    private void onQueryResult(String createId, MakeHeaderImageProgressBean data) {
        handleProgressResult(data, createId);
    }


    private void onQueryError(Throwable e) {
        showFailure(NetErrorKt.getErrorMsg(e));
    }

    private void handleProgressResult(MakeHeaderImageProgressBean response, String createId) {
        // A status other than -1 with an empty image means still running and schedules another
        // poll; status -1 fails with the server message; any other status with an image succeeds.
        if (response == null || (response.status != -1 && TextUtils.isEmpty(response.image))) {
            super.scheduleStopCheck(MMKVOwner.getQueryInterval());
            return;
        }

        if (response != null && response.status == -1) {
            showFailure(response.msg);
        } else {
            MMKVOwner.setMakeStatus(2);
            // The result image and the task id are written into the bean so the notification
            // intent and broadcast carry both.
            quadraticBean.result_image = response.image;
            quadraticBean.taskId = createId;
            Intent intent = new Intent();
            // The activity is named by string; tapping the notification opens it with type 3 and
            // the updated bean.
            intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
            intent.putExtra("type", 3);
            intent.putExtra("data", quadraticBean);
            startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent);
            Intent intentBroadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
            intentBroadcast.putExtra("data", quadraticBean);
            intentBroadcast.putExtra("type", 3);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast);
            // Besides the local broadcast, success also posts a MessageEvent with code 7 on the
            // default EventBus.
            EventBus.getDefault().post(new MessageEvent(7, null));

        }
    }


    public static void stopService(Context mActivity) {
        // Only sets the flag; the job stops at the next isCancelled check, so a reply to a request
        // already sent is still handled.
        cancelled = true;
    }

}
