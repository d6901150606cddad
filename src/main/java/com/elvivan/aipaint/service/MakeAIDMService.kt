/*
 * Runs one AI animation task as a foreground service. It is started with a task id and an audio
 * path, and polls the server for that task's result. When frame URLs arrive, it downloads them and
 * strings the frames into a 30 fps video with the NvsStreamingContext editor. Each onTimeout posts
 * a query, and handleTaskBean then schedules another check, fails the task, or moves on to
 * download and compose. taskId must be set by onStartCommand before any query, because the
 * handlers force-unwrap it to look up the stored AIDMDBBean.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.aipaint.service

import me.charity.core.event.MessageEvent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.StringUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.AIDMTaskBean
import com.elvivan.module.common.receiver.MakeArtReceiver
import com.elvivan.module.common.room.AidmDatabaseManager
import com.elvivan.module.common.util.ImageDownloader
import com.elvivan.module.common.util.MMKVOwner as MakeAIImageCache
import com.elvivan.module.common.util.StorageDirectories
import com.elvivan.module.res.R
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.rxjava.rxlife.life

import java.io.File
import java.util.Hashtable

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.charity.core.net.BaseBeanParser
import me.charity.core.net.getErrorMsg
import me.charity.core.service.BaseTaskService

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

import resolution.ResolutionStore

class MakeAIDMService : BaseTaskService() {

    /**
     * Both are set from the start intent's extras; a null intent leaves the previous values in
     * place.
     */
    private var taskId: String? = null
    private var audioPath: String? = null

    override fun getRunningCount(): Int {
        // Always zero, whatever is in progress.
        return 0
    }

    override fun getMaxCount(): Int {
        // Read from the shared cache on each call rather than fixed here.
        return MakeAIImageCache.getMaxQueryCount()
    }

    override fun onTimeout() {
        // Each poll posts the current taskId as a form field. A parsed AIDMTaskBean goes to
        // handleTaskBean, and any network or parse error becomes the message for markTaskError.
        // The request is tied to the service's lifecycle through life(this).
        val param = RxHttp.postForm("/index/painting_new/get_image_reulst").add("task_id", taskId)
        param.asParser(BaseBeanParser<AIDMTaskBean>(typeOf<AIDMTaskBean>().javaType))
            .life(this).subscribe(
                { aidmTaskBean: AIDMTaskBean ->
                    handleTaskBean(
                        aidmTaskBean
                    )
                }
            ) { throwable: Throwable ->
                markTaskError(
                    getErrorMsg(
                        throwable
                    )
                )
            }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // super runs first, and its return value is passed back unchanged.
        val onStartCommand = super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            taskId = intent.getStringExtra("task_id")
            audioPath = intent.getStringExtra("audio_path")
            // Both extras are required; if either is missing or empty, the make status becomes 3
            // and no polling starts.
            if (!taskId.isNullOrEmpty() && !audioPath.isNullOrEmpty()) {
                // Status 1 marks a task in progress; handleTaskBean sets 2 when results arrive,
                // and notifyCompileDone sets 3 on failure.
                MakeAIImageCache.setMakeStatus(1)
                startForegroundWithNotification(
                    StringUtils.getString(R.string.build_app_name),
                    "正在制作中...",
                    null
                )
                checkTaskLimit()
            } else {
                MakeAIImageCache.setMakeStatus(3)
            }
        }
        return onStartCommand
    }

    private fun handleTaskBean(aidmTaskBean: AIDMTaskBean?) {
        if (aidmTaskBean == null) return
        // There are three cases: any status but -1 with no result list means still pending, -1 is
        // a server-side failure, and anything else has results. A status of -1 fails even when a
        // result is present, because the first branch excludes it.
        if (aidmTaskBean.status != -1 && TextUtils.isEmpty(aidmTaskBean.result_video_image)) {
            scheduleStopCheck(MakeAIImageCache.getQueryInterval())
            // The estimate is broadcast only when positive, so a zero or negative value sends
            // nothing.
            if (aidmTaskBean.estimated_time > 0) {
                val intent = Intent(MakeArtReceiver.ACTION_MAKEART_TIME)
                intent.putExtra("make_time", aidmTaskBean.estimated_time)
                val instance = LocalBroadcastManager.getInstance(this)
                instance.sendBroadcast(intent)
            }
        } else if (aidmTaskBean.status == -1) {
            markTaskError(aidmTaskBean.msg)
        } else {
            // Results have arrived, so the cache is reset and status 2 is recorded. The row stored
            // for taskId is then filled with the result URLs and passed on to download.
            MakeAIImageCache.reset()
            MakeAIImageCache.setMakeStatus(2)
            AidmDatabaseManager.getInstance(
                this
            ).findByTaskId(taskId!!)
                ?.doOnSuccess { t: AIDMDBBean ->
                    applyResultImages(
                        aidmTaskBean, this, t
                    )
                }
                ?.doOnError { throwable: Throwable ->
                    onTaskFailure(
                        throwable
                    )
                }
                ?.subscribe({}, {})
        }
    }

    /**
     * Looks up the stored row for taskId. If the row is found, markTaskFailed deletes it and
     * notifies. If the lookup errors, the failure is still reported with the same message.
     */
    fun markTaskError(msg: String) {
        AidmDatabaseManager.getInstance(this).findByTaskId(taskId!!)
            ?.doOnSuccess { t: AIDMDBBean ->
                markTaskFailed(
                    this,
                    msg,
                    t
                )
            }
            ?.subscribe({}, { notifyCompileDone(this, msg, 0) })
    }

    override fun onTick() {}

    fun downloadImages(bean: AIDMDBBean, aidmTaskBean: AIDMTaskBean) {
        val imageDownloader = ImageDownloader(this)
        // image_urls must already hold a comma-separated list, which applyResultImages sets just
        // before calling here; a null list throws at the unwrap.
        val urls = bean.image_urls?.split(",")
        imageDownloader.downloadAll(urls!!, object : ImageDownloader.DownloadCallback {
            // Both the success and failure callbacks lead to composeVideo with the reported path.
            override fun onSuccess(path: String) {
                composeVideo(path, bean, aidmTaskBean)
            }

            override fun onFailed(path: String) {
                composeVideo(path, bean, aidmTaskBean)
            }
        })
    }

    fun composeVideo(
        outpath: String?,
        bean: AIDMDBBean,
        aidmTaskBean: AIDMTaskBean
    ) {
        // A null path ends here with no event, notification or status change.
        if (outpath != null) {
            //清楚缓存
            NvsStreamingContext.getInstance().clearCachedResources(true)
            // The output size follows the server's reported image size with square pixels. The
            // height is also the resolution passed to compileVideo below.
            val videoResolution = NvsVideoResolution()
            videoResolution.imageWidth = aidmTaskBean.image_info.width
            videoResolution.imageHeight = aidmTaskBean.image_info.height
            videoResolution.imagePAR = NvsRational(1, 1)
            // 新建timeline
            val newTimeline = ResolutionStore.newTimeline(videoResolution)
            // 设置给EditorEngine
            EditorEngine.getInstance().setTimeline(newTimeline)
            // 添加一条视频轨道
            val mVideoTrack = newTimeline.appendVideoTrack()

            //创建视频片段
            val file = File(outpath)
            // Only the entry count is used. Frames are loaded as 0.jpg, 1.jpg and upward, so the
            // directory's entries must match those names.
            val files = file.listFiles()
            // Timeline times are in microseconds, so each frame lasts one second divided by
            // frame_number. With frame_number 25, duration is 40000 and frame 3 spans 120000 to
            // 160000. A frame_number of 0 throws on the division.
            val duration = 1000000 / aidmTaskBean.image_info.frame_number.toLong()
            for (i in files.indices) {
                val inPoint = duration * i
                mVideoTrack.appendClip(file.absolutePath + "/" + i + ".jpg", inPoint, inPoint + duration)
                    .setImageMotionAnimationEnabled(false)
            }

            val attrs = Hashtable<String, Any>()
            // Export runs at a fixed 30 fps, independent of the per-frame duration set above.
            val videoRate = NvsRational(30, 1)
            attrs["fps"] = videoRate
            attrs["use operating rate"] = java.lang.Boolean.valueOf(true)

            //导出视频
            val videoPath = StorageDirectories.createAidmVideoDir() + "video_" + System.currentTimeMillis() + ".mp4"
            // CompileListener reacts only to failure, while ExportCompleteListener records the
            // result when compiling completes.
            EditorEngine.getInstance().compileVideo(
                videoPath,
                videoResolution.imageHeight,
                attrs,
                CompileListener(),
                ExportCompleteListener(videoPath, bean, this)
            )
        }
    }

    private class CompileListener : NvsStreamingContext.CompileCallback {
        override fun onCompileProgress(nvsTimeline: NvsTimeline, i: Int) {}
        /**
         * Posts a sticky MessageEvent with code 3 and no payload, the same event as the other
         * compile failures here.
         */
        override fun onCompileFailed(nvsTimeline: NvsTimeline) {
            EventBus.getDefault().postSticky(MessageEvent(3, null))
        }

        override fun onCompileFinished(nvsTimeline: NvsTimeline) {}
    }

    /**
     * Keeps the output path, the stored row and the service so the completion callback can finish
     * the task after composeVideo has returned.
     */
    private class ExportCompleteListener(
        private val outputPath: String,
        private val bean: AIDMDBBean,
        private val service: MakeAIDMService
    ) : NvsStreamingContext.CompileCallback2 {

        override fun onCompileCompleted(nvsTimeline: NvsTimeline, failed: Boolean) {
            if (!failed) {
                // The file's existence is checked as well as the failed flag. If the file is
                // missing, nothing is reported, though the engine is still released.
                if (File(outputPath).exists()) {
                    bean.video_path = outputPath
                    // The local row is deleted once the video path is known. The path is then sent
                    // to the server with the task id, and both results are ignored.
                    AidmDatabaseManager.getInstance(service).delete(bean)?.subscribe({}, {})
                    // The server keeps the video's path with its task: my videos (AI动漫) show it from there.
                    RxHttp.postForm("/index/paintinguser/painting_animation_update").add("task_id", bean.task_id)
                        .add("video_path", outputPath).asString().life(service).subscribe({}, {})
                    val intent = Intent()
                    // The notification opens MainActivity with type 4 and the finished row as
                    // data.
                    intent.setClassName(service, "com.elvivan.aipaint.entrance.activity.MainActivity")
                    intent.putExtra("type", 4)
                    intent.putExtra("data", bean)
                    service.startForegroundWithNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent)
                    // The open screens' result banner (type 4) opens the video too.
                    val broadcast = Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS)
                    broadcast.putExtra("type", 4)
                    broadcast.putExtra("data", bean)
                    LocalBroadcastManager.getInstance(service).sendBroadcast(broadcast)
                    // Success uses the same code 3 as failure but carries the row, so subscribers
                    // tell the two apart by a null payload.
                    EventBus.getDefault().postSticky(MessageEvent(3, bean))
                }
                EditorEngine.getInstance().release()
            } else {
                // On failure the engine is not released here; only the failure event is posted.
                EventBus.getDefault().postSticky(MessageEvent(3, null))
            }
        }
    }

    private fun applyResultImages(
        aidmTaskBean: AIDMTaskBean,
        aidmTaskService: MakeAIDMService,
        aidmdbBean: AIDMDBBean
    ) {
        // The server's result list replaces the row's image URLs, which downloadImages then splits
        // on commas.
        aidmdbBean.image_urls = aidmTaskBean.result_video_image
        aidmTaskService.downloadImages(aidmdbBean, aidmTaskBean)
    }

    companion object {
        /**
         * On API 26 and above the service starts as a foreground service. Any exception from
         * starting it is printed and dropped, so callers get no signal.
         */
        fun startService(context: Context, taskID: String?, audioPath: String?) {
            val intent = Intent(context, MakeAIDMService::class.java)
            intent.putExtra("task_id", taskID)
            intent.putExtra("audio_path", audioPath)
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        private fun onTaskFailure(throwable: Throwable) {
            // The throwable is unused, so a database error during the result lookup ends as the
            // same event as a failed compile.
            EventBus.getDefault().postSticky(MessageEvent(3, null))
        }

        private fun markTaskFailed(
            aidmTaskService: MakeAIDMService,
            msg: String,
            aidmdbBean: AIDMDBBean
        ) {
            // Status -1 is set on the row before it is deleted. The delete's result is passed on,
            // and a delete error still notifies with 0.
            aidmdbBean.status = -1
            AidmDatabaseManager.getInstance(aidmTaskService).delete(aidmdbBean)
                ?.doOnSuccess { notifyCompileDone(aidmTaskService, msg, it) }
                ?.subscribe({}, { notifyCompileDone(aidmTaskService, msg, 0) })
        }

        private fun notifyCompileDone(
            aidmTaskService: MakeAIDMService,
            msg: String,
            integer: Int
        ) {
            // Records status 3 and shows the message as the notification text. The failure
            // broadcast and the sticky MessageEvent with code 4 both carry that message.
            MakeAIImageCache.setMakeStatus(3)
            aidmTaskService.startForegroundWithNotification(
                StringUtils.getString(R.string.build_app_name),
                msg,
                null
            )
            val broadcast = Intent(MakeArtReceiver.ACTION_MAKEART_FAILED)
            broadcast.putExtra("type", 4)
            broadcast.putExtra("msg", msg)
            LocalBroadcastManager.getInstance(aidmTaskService).sendBroadcast(broadcast)
            EventBus.getDefault().postSticky(MessageEvent(4, msg))
        }
    }
}
