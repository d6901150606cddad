/*
 * Runs one image-generation job as a service with a notification: it submits a request built from
 * a HomeRecycleViewBean, or resumes a known task id, then polls until the server reports a result.
 * dispatchGeneration picks either a free-image request, which returns a finished bean for
 * showResult, or a stable_diffusion, new_vip_painting or midjourney request, which returns a task
 * id that startPolling stores and handleResult checks on each poll. Status, tick count, make
 * source and task id live in shared AdSwitchChecker state, and outcomes reach the UI through the
 * notification and local broadcasts to MakeArtReceiver actions.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.event.MessageEvent;

import me.charity.core.net.NetErrorKt;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class MakeArtService extends BaseTaskService {
    /**
     * Job parameters from the start intent; handleResult replaces it with the finished result
     * bean.
     */
    private HomeRecycleViewBean makeBean;
    /**
     * Server task id that onTimeout polls, set by startPolling or read from the resume intent.
     */
    private String taskId;
    /**
     * Static, so one flag covers every instance; start and startTask clear it, and stopService
     * sets it.
     */
    private static boolean cancelled = false;

    /**
     * Clearing the flag first keeps a cancel from an earlier job from blocking this one.
     */
    public static void start(Context context, HomeRecycleViewBean makeBean) {
        cancelled = false;
        Intent intent = new Intent(context, MakeArtService.class);
        intent.putExtra("data", makeBean);
        try {
            // Android O and later need startForegroundService here; any exception from starting is
            // printed and dropped, so the caller is not told that nothing started.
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
     * Resumes polling a task that already exists on the server, skipping the create request.
     */
    public static void startTask(Context context, String taskId) {
        cancelled = false;
        Intent intent = new Intent(context, MakeArtService.class);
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

    /**
     * Only sets the flag; the service keeps running and requests in flight are not disposed, so
     * cancellation takes effect at the next isCancelled check.
     */
    public static void stopService(Context context) {
        cancelled = true;
        LogUtils.d("取消服务成功", "5555555", "stopSerVice");
    }

    @Override
    protected int getMaxCount() {
        return AdSwitchChecker.getMaxTickCount();
    }

    @Override
    protected int getRunningCount() {
        return AdSwitchChecker.getTickCount();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onTick() {
        // Advances the same shared counter that getRunningCount reports; success or failure resets
        // it to 0.
        int currentTime = AdSwitchChecker.getTickCount();
        AdSwitchChecker.setTickCount(currentTime + 1);
    }

    @Override
    public void onTimeout() {
        // makeFrom is stored by dispatchGeneration, and 4 selects the midjourney result endpoint;
        // the resume path skips dispatchGeneration, so there the last stored value decides.
        if (AdSwitchChecker.getMakeFrom() == 4) {
            pollMjResult(taskId);
        } else {
            pollResult(taskId);
        }
    }

    /**
     * Each response goes to handleResult; a network error fails the job with its message instead
     * of polling again.
     */
    public void pollResult(String taskId) {
        RxHttp.postForm("/index/painting_new/get_image_reulst")
                .add("task_id", taskId)
                .asResponse(HomeRecycleViewBean.class)
                .to(RxLife.toMain(MakeArtService.this))
                .subscribe(
                        data -> onPollResult(taskId, data),
                        error -> onPollError(error)
                );
    }

    private void onPollResult(String taskId, HomeRecycleViewBean data) throws Throwable {
        handleResult(data, taskId);
    }

    private void onPollError(Throwable error) throws Throwable {
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    public void pollMjResult(String taskId) {
        RxHttp
                .postForm("/index/painting_new/get_image_result_mj")
                .add("task_id", taskId)
                .asResponse(HomeRecycleViewBean.class)
                .to(RxLife.toMain(MakeArtService.this))
                .subscribe(
                        data -> onPollMjResult(taskId, data),
                        error -> onPollMjError(error)
                );
    }

    private void onPollMjResult(String taskId, HomeRecycleViewBean data) throws Throwable {
        handleResult(data, taskId);
    }

    private void onPollMjError(Throwable error) throws Throwable {
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // A null intent or the isStopNotify extra returns early without touching job state or the
        // notification.
        if (intent == null) {
            return result;
        }
        if (intent.getBooleanExtra("isStopNotify", false)) {
            return result;
        }

        makeBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
        if (makeBean == null) {
            // Resume polling an already created task
            taskId = intent.getStringExtra("task_id");
            if (!android.text.TextUtils.isEmpty(taskId)) {
                AdSwitchChecker.setMakeStatus(1);
                AdSwitchChecker.setTaskType(1);
                startForegroundWithNotification(
                        StringUtils.getString(R.string.build_app_name),
                        "正在制作中...",
                        null
                );
                broadcastProgress();
                checkTaskLimit();
            } else {
                // With neither a bean nor a task id, only status 4 is recorded; no notification or
                // broadcast is sent.
                AdSwitchChecker.setMakeStatus(4);
            }

            return result;
        }

        AdSwitchChecker.setMakeStatus(1);
        AdSwitchChecker.setTaskType(1);

        startForegroundWithNotification(
                StringUtils.getString(R.string.build_app_name),
                "正在制作中...",
                null
        );

        // The start broadcast goes out before the request, so receivers hear of the start even if
        // the request fails at once.
        broadcastProgress();
        dispatchGeneration();

        return result;
    }

    /**
     * Requests a ready-made image; the server answers with the finished bean, so nothing is
     * polled.
     */
    public void requestFreeImage() {
        HomeRecycleViewBean periodBean = makeBean;
        String fileIds = periodBean.file_ids;
        int wid = periodBean.waterfall_id;
        int tid = periodBean.tag_id;
        // A nonzero id acts only as a flag and is replaced by file_ids parsed as an int:
        // waterfall_id 3, tag_id 0 and file_ids "42" send 42 and 0. A non-numeric file_ids throws
        // NumberFormatException here.
        if (wid != 0) {
            wid = Integer.parseInt(fileIds);
        }

        if (tid != 0) {
            tid = Integer.parseInt(fileIds);
        }

        RxHttp.postForm("/index/painting_new/false_make")
                .add("waterfall_id", wid)
                .add("tag_id", tid)
                .add("free_type", makeBean.free_type)
                .asResponse(HomeRecycleViewBean.class)
                .to(RxLife.toMain(MakeArtService.this))
                .subscribe(
                        this::onFreeImageCreated,
                        this::onFreeImageError
                );
    }

    private void onFreeImageCreated(HomeRecycleViewBean data) throws Throwable {
        LogUtils.d("生成免费图片data", GsonUtils.toJson(data));
        // The free result has no server task, so task_id gets the fixed value "0".
        data.task_id = "0";
        showResult(data);
    }

    private void onFreeImageError(Throwable error) throws Throwable {
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    public void requestImage() {
        // Stops before any request once cancelled; isCancelled also switches the notification to
        // the cancelled text.
        if (isCancelled()) return;
        HomeRecycleViewBean bean = this.makeBean;
        LogUtils.d("ai画画500测试查看", GsonUtils.toJson(bean));
        // from 2 uses new_vip_painting with is_new_prompt and template_id fixed at 0; any other
        // value uses stable_diffusion with the sampler, step and negative prompt fields. Both
        // answer with a task id string.
        if (bean.from == 2) {
            RxHttp.postForm("/index/painting_new/new_vip_painting").add("is_new_prompt", 0).add("template_id", 0).add("model_id", bean.style_id).add("shape_type", bean.shape_type).add("prompt", bean.tips).add("image", bean.referenceUrl).add("similarity", bean.similarity).add("lora_ids", bean.lora_ids).add("from", bean.from).add("image_contrl", bean.image_contrl).add("controller_strength", bean.controller_strength).add("controlnet_info", bean.controlnet_info).add("upscaler_id", bean.id).asResponse(String.class).to(RxLife.toMain(MakeArtService.this)).subscribe(this::onNewVipTaskCreated, this::onNewVipError);

        } else {
            RxHttp.postForm("/index/painting_new/stable_diffusion").add("model_id", bean.style_id).add("shape_type", bean.shape_type).add("prompt", bean.tips).add("from", bean.from).add("image", bean.referenceUrl).add("similarity", bean.similarity).add("upscaler_id", bean.id).add("lora_ids", bean.lora_ids).add("setting_check", bean.setting_check).add("negative_prompt", bean.negative_prompt).add("image_contrl", bean.image_contrl).add("controller_strength", bean.controller_strength).add("controlnet_info", bean.controlnet_info).add("sampler", bean.sampler).add("step", bean.step).add("cfg_scale", bean.cfg_scale).add("show_tips_negative", bean.show_tips_negative).asResponse(String.class).to(RxLife.toMain(MakeArtService.this)).subscribe(this::onSdTaskCreated, this::onSdError);
        }
    }

    public void requestMidjourney() {
        if (isCancelled()) return;
        LogUtils.d("ai画画500测试查看", GsonUtils.toJson(makeBean));
        LogUtils.d("mj是普通还是变化或放大", this.makeBean.isUorV, this.makeBean.task_id, this.makeBean.instruct);
        // isUorV 0 starts from the prompt fields; any other value is sent as type along with the
        // earlier task_id and instruct.
        if (makeBean.isUorV == 0) {
            RxHttp.postForm("/index/painting_new/midjourney")
                    .add("model_id", makeBean.style_id)
                    .add("shape_type", makeBean.shape_type)
                    .add("prompt", makeBean.tips)
                    .add("image", makeBean.referenceUrl)
                    .add("similarity", makeBean.similarity)
                    .add("from", makeBean.from)
                    .add("negative_prompt", makeBean.negative_prompt)
                    .add("show_tips_negative", makeBean.show_tips_negative)
                    .add("setting_check",makeBean.setting_check)
                    .add("stylize",makeBean.stylize)
                    .add("chaos",makeBean.chaos)
                    .add("tile",makeBean.tile)
                    .asResponse(String.class)
                    .to(RxLife.toMain(MakeArtService.this))
                    .subscribe(
                            this::onMjTaskCreated,
                            this::onMjError
                    );
        } else {
            // Variation or upscale of an existing task
            RxHttp.postForm("/index/painting_new/midjourney")
                    .add("task_id", makeBean.task_id)
                    .add("instruct", makeBean.instruct)
                    .add("type", makeBean.isUorV)
                    .asResponse(String.class)
                    .to(RxLife.toMain(MakeArtService.this))
                    .subscribe(
                            this::onMjVaryTaskCreated,
                            this::onMjVaryError
                    );
        }
    }


    /**
     * All create callbacks below pass the returned task id to startPolling and errors to
     * onTaskFailed with the network message; they differ only in logging.
     */
    private void onNewVipTaskCreated(String data) throws Throwable {
        startPolling(data);
    }

    private void onNewVipError(Throwable error) throws Throwable {
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    private void onSdTaskCreated(String data) throws Throwable {
        startPolling(data);
    }

    private void onSdError(Throwable error) throws Throwable {
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    private void onMjTaskCreated(String data) throws Throwable {
        LogUtils.d("MJ制作的检查", "555", data);
        startPolling(data);
    }

    private void onMjError(Throwable error) throws Throwable {
        LogUtils.d("MJ制作的检查", "66666", error.toString());
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    private void onMjVaryTaskCreated(String data) throws Throwable {
        LogUtils.d("MJ制作的检查", "555", data);
        startPolling(data);
    }

    private void onMjVaryError(Throwable error) throws Throwable {
        LogUtils.d("MJ制作的检查", "66666", error.toString());
        onTaskFailed(NetErrorKt.getErrorMsg(error));
    }

    /**
     * Finishes a job whose result came back directly: null fails it, otherwise it mirrors
     * handleResult's success branch but broadcasts ACTION_MAKEART_NORMALSUCCESS, with no type
     * extra and no EventBus event.
     */
    private void showResult(HomeRecycleViewBean data) {
        if (data == null) {
            onTaskFailed("制作失败");
            return;
        }

        AdSwitchChecker.setTickCount(0);
        AdSwitchChecker.setMakeStatus(2);

        // from is forced to 1, and the style info is taken from the request bean, not the
        // response.
        data.from = 1;
        data.setStyle_info(makeBean.getStyle_info());
        Intent intent = new Intent();
        intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        intent.putExtra("type", 1);
        intent.putExtra("data", data);
        startForegroundWithNotification(
                StringUtils.getString(R.string.build_app_name),
                "作品已经制作完成，点击查看",
                intent
        );

        Intent broadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS);
        broadcast.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    private void broadcastProgress() {
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_START);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Stores makeFrom first so onTimeout picks the matching poll endpoint. With real making on,
     * from 4 goes to midjourney only when the check value is at least 700 (650 gets a free image,
     * 700 midjourney), and other sources go to requestImage. With it off, from 4 always gets a
     * free image, and other sources use requestImage only if SD making is enabled.
     */
    private void dispatchGeneration() {
        AdSwitchChecker.setMakeFrom(makeBean.from);
        if (AdSwitchChecker.isRealMakeEnabled()) {
            LogUtils.d("MJ制作的检查", "3333", makeBean.from);
            if (makeBean.from == 4) {
                if (AdSwitchChecker.getMjCheckValue() < 700) {
                    requestFreeImage();
                } else {
                    requestMidjourney();
                }
            } else {
                requestImage();
            }
        } else {
            if (makeBean.from == 4) {
                requestFreeImage();
            } else {

                if (AdSwitchChecker.isSdMakeEnabled()) {
                    requestImage();
                } else {
                    requestFreeImage();
                }
            }
        }
    }

    /**
     * A true result also rewrites the notification, so each check during a cancelled job shows the
     * cancelled text again.
     */
    private boolean isCancelled() {
        if (cancelled) {
            startForegroundWithNotification(
                    StringUtils.getString(R.string.build_app_name),
                    "任务已取消",
                    null
            );
        }
        return cancelled;
    }

    /**
     * Handles one poll response: no failure status and no image means still running; status -1
     * fails with the server's msg even if an image is present; anything else finishes the job.
     */
    public void handleResult(HomeRecycleViewBean bean, String taskId) {
        if (isCancelled()) return;

        // No image yet and no failure status: the task is still running, keep polling
        if (bean == null || (bean.status != -1 && TextUtils.isEmpty(bean.image))) {
            // Waits the configured poll interval before the next check, the same delay
            // startPolling uses for the first one.
            scheduleStopCheck(AdSwitchChecker.getPollInterval());
            int estimatedTime = bean.estimated_time;
            // Only a positive estimate is broadcast as make_time.
            if (estimatedTime > 0) {
                Intent progress = new Intent(MakeArtReceiver.ACTION_MAKEART_TIME);
                progress.putExtra("make_time", estimatedTime);
                LocalBroadcastManager.getInstance(this).sendBroadcast(progress);
            }
            return;
        }

        if (bean.status == -1) {
            onTaskFailed(bean.msg);
        } else {
            AdSwitchChecker.setTickCount(0);
            AdSwitchChecker.setMakeStatus(2);
            // The response replaces makeBean, so everything below uses the server's bean, tagged
            // with the polled task id.
            makeBean = bean;
            bean.task_id = taskId;
            // A nonzero style_id rebuilds style_info from the response's own style fields; 0
            // leaves it as received.
            if (bean.style_id != 0) {
                StyleInfo styleInfo = new StyleInfo();
                styleInfo.setId((int) makeBean.style_id);
                styleInfo.setName(makeBean.style_name);
                styleInfo.setImage(makeBean.style_image);
                makeBean.setStyle_info(styleInfo);
            }
            Intent intent = new Intent();
            intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
            intent.putExtra("type", 1);
            intent.putExtra("data", makeBean);
            startForegroundWithNotification(
                    StringUtils.getString(R.string.build_app_name),
                    "作品已经制作完成，点击查看",
                    intent
            );

            Intent broadcast = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
            broadcast.putExtra("data", makeBean);
            broadcast.putExtra("type", 1);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

            // Unlike showResult, success here also posts MessageEvent 7 on the default EventBus.
            EventBus.getDefault().post(new MessageEvent(7, null));
        }
    }

    /**
     * An empty id fails the job at once; otherwise the id is kept here for onTimeout and in
     * AdSwitchChecker, and the first check is scheduled.
     */
    private void startPolling(String taskId) {
        LogUtils.d("ai画画Taskid", taskId);
        if (android.text.TextUtils.isEmpty(taskId)) {
            onTaskFailed("任务创建失败");
            return;
        }

        this.taskId = taskId;
        AdSwitchChecker.setTaskId(taskId);
        scheduleStopCheck(AdSwitchChecker.getPollInterval());
    }

    @Override
    public void onLimitReached() {
        // The cancel request is not awaited, so the failure is reported before the server answers.
        cancelTask(taskId);
        onTaskFailed("制作超时");
    }

    /**
     * Every failure route ends here, so tick count 0 with status 3 marks a failed job; message may
     * be a server msg, a network error text or a fixed local text.
     */
    public void onTaskFailed(String message) {
        AdSwitchChecker.setTickCount(0);
        AdSwitchChecker.setMakeStatus(3);
        startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), message, null);

        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intent.putExtra("type", 1);
        intent.putExtra("msg", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Fire-and-forget: the reply is ignored and errors are only printed.
     */
    private void cancelTask(String taskId) {
        RxHttp.postForm("index/Painting/cancel_image_create")
                .add("task_id", taskId)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> { }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
