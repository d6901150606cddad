/*
 * Plays the video path from the intent in a loop, pauses it with the screen and restarts it in
 * onResume. Saving hands the path to the presenter, which reports back through onVideoSaved.
 */
package com.elvivan.aipaint.aidm.videopreview

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.aidm.videopreview.presenter.VideoPreviewPresenter
import com.elvivan.aipaint.databinding.ActivityResultPreviewBinding
import com.elvivan.module.common.base.BaseNotifyActivity
import com.hjq.toast.ToastUtils
import contract.VideoPreviewContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick

/**
 * Plays a finished AIDM video (`videoPath`) in a loop; it can be saved to the album.
 */
@AndroidEntryPoint
@Route(path = "/aidm/VideoPreviewActivity")
class VideoPreviewActivity : BaseNotifyActivity<ActivityResultPreviewBinding, VideoPreviewContract.View, VideoPreviewPresenter>(),
    VideoPreviewContract.View {

    private var videoPath: String? = null

    override fun isCustomLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPath = intent.getStringExtra("videoPath")
        // A missing or empty path ends the screen before the video view is used.
        if (videoPath.isNullOrEmpty()) {
            ToastUtils.show("数据异常")
            finish()
            return
        }
        mBinding.video.setVideoPath(videoPath)
        // The MediaPlayer is passed in once it is prepared; setting looping there makes playback
        // start again at each end.
        mBinding.video.setOnPreparedListener { it.isLooping = true }
        mBinding.video.start()
        setOnClickListener(mBinding.close, mBinding.txtSave)
    }

    override fun onPause() {
        super.onPause()
        mBinding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, and it restarts playback after every return to the
        // screen.
        mBinding.video.start()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            mBinding.close -> finish()
            // videoPath is non-empty here, because the click listeners are set only after
            // onCreate's check passes.
            mBinding.txtSave -> mPresenter.saveVideo(videoPath!!)
        }
    }

    override fun onVideoSaved(savedPath: String?) {
        // The presenter passes the saved path on success and null on any failure.
        ToastUtils.show(if (savedPath == null) "保存失败" else "已保存到相册")
    }
}
