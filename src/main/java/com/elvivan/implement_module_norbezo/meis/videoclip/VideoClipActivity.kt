package com.elvivan.implement_module_norbezo.meis.videoclip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityVideoClipBinding
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter
import contract.VideoClipContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 视频裁剪：预览视频，用两个滑块选起止时间，确认后把路径与起止毫秒交回上一页。
 */
@Route(path = "/videoclip/VideoClipActivity")
@AndroidEntryPoint
class VideoClipActivity :
    BaseMvpActivity<ActivityVideoClipBinding, VideoClipContract.View, VideoClipPresenter>(),
    VideoClipContract.View {

    @Autowired(name = "path")
    @JvmField
    var mPath: String? = null

    private var mDuration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("视频裁剪")
        mBinding.videoView.setOnPreparedListener {
            it.isLooping = true
            mDuration = it.duration
            mBinding.seekStart.max = mDuration
            mBinding.seekEnd.max = mDuration
            mBinding.seekEnd.progress = mDuration
        }
        mBinding.seekStart.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) mBinding.videoView.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mPath?.let {
            mBinding.videoView.setVideoPath(it)
            mBinding.videoView.start()
        }
        setOnClickListener(mBinding.textConfirm)
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view !== mBinding.textConfirm) return
        val start = mBinding.seekStart.progress.toLong()
        val end = maxOf(mBinding.seekEnd.progress.toLong(), start)
        setResult(RESULT_OK, Intent().putExtra("path", mPath).putExtra("start", start).putExtra("end", end))
        finish()
    }
}
