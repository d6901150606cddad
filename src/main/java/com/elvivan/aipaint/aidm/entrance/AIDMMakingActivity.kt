package com.elvivan.aipaint.aidm.entrance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivityAidmMakingBinding
import com.elvivan.aipaint.service.MakeAIDMService
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.home.presenter.ArtMakingPresenter
import com.hjq.toast.ToastUtils
import contract.ArtMakingContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Waits for an AIDM task (`task_id`, with the chosen `audio_path`): MakeAIDMService polls it and
 * builds the video, then sticky event 3 opens the preview (or reports the failure), sticky event 4
 * the server's failure. Stop cancels the task and stops the service.
 */
@AndroidEntryPoint
@Route(path = "/aidm/AIDMMakingActivity")
class AIDMMakingActivity : BaseNotifyActivity<ActivityAidmMakingBinding, ArtMakingContract.View, ArtMakingPresenter>(),
    ArtMakingContract.View {

    private var taskId: String? = null

    override fun isCustomLayout(): Boolean = true

    override fun isEventBusEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskId = intent.getStringExtra("task_id")
        mBinding.statusText.text = "AI制作中..."
        setOnClickListener(mBinding.close)
        if (savedInstanceState == null) {
            MakeAIDMService.startService(this, taskId, intent.getStringExtra("audio_path"))
        }
    }

    override fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
        if (messageEvent.code != 3 && messageEvent.code != 4) return
        // Taken once: a later making screen must not read this task's end.
        EventBus.getDefault().removeStickyEvent(messageEvent)
        if (messageEvent.code == 4) {
            // The service's failure, with the server's message.
            mBinding.statusText.text = "AI制作失败..."
            ToastUtils.show(messageEvent.data as String? ?: "制作失败")
            return
        }
        val bean = messageEvent.data as AIDMDBBean?
        if (bean == null) {
            mBinding.statusText.text = "AI制作失败..."
            return
        }
        val bundle = Bundle()
        bundle.putString("videoPath", bean.video_path)
        bundle.putString("sourceVideoPath", bean.audio_path)
        startActivityWithFinish("/aidm/VideoPreviewActivity", bundle)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view == mBinding.close) {
            val id = taskId
            if (id.isNullOrEmpty()) finish() else mPresenter.cancelTask(id)
        }
    }

    override fun showUpscaleResult(data: HomeRecycleViewBean?) {
    }

    override fun showTaskCancelled() {
        stopService(Intent(this, MakeAIDMService::class.java))
        ToastUtils.show("已停止制作")
        finish()
    }

    override fun showError(msg: String) {
        ToastUtils.show(msg)
    }
}
