/*
 * Trims a local video. The path comes from the "path" extra or, when there is none, from the video
 * picker. play stores it and starts the VideoView, whose prepared callback learns the length in
 * ms, sizes both seek bars to it and lays out the thumbnail strip. The start bar, moved by
 * dragging or by scrolling the strip, and the end bar bound the range. The confirm button sends
 * that range to the presenter, and onClipped returns the trimmed file with start and end in ms as
 * the activity result.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip

import com.elvivan.module.common.util.PictureSelectorUtil
import com.hjq.toast.ToastUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityVideoClipBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.MultiThumbnailSequenceView2
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter
import contract.VideoClipContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity

/**
 * 视频裁剪：预览视频（没有时先选一个），用两个滑块选起止时间，确认后裁出这一段，把裁好的文件与起止毫秒交回上一页。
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
            // Both bars count milliseconds. The end bar starts at the full length, so an untouched
            // end keeps the video to its last frame.
            mBinding.seekStart.max = mDuration
            mBinding.seekEnd.max = mDuration
            mBinding.seekEnd.progress = mDuration
            showThumbnails()
        }
        // Scrolling the thumbnail strip moves the start: the strip's left edge is the start time.
        mBinding.thumbnailStrip.scrollListener = object : MultiThumbnailSequenceView2.ScrollListener {
            override fun onTouchDown() = mBinding.videoView.pause()

            override fun onScrolled(scrollX: Int, oldScrollX: Int) {
                // How far the strip can scroll: the thumbnail row's width minus the visible width.
                // A 1200 px row in a 400 px strip gives 800, so scrollX 200 on a 10000 ms video
                // sets the start to 200*10000/800 = 2500 ms.
                val range = mBinding.layoutThumbnails.width - mBinding.thumbnailStrip.width
                // Long math keeps scrollX*mDuration from overflowing Int on long videos. A row no
                // wider than the strip (range of 0 or less) leaves the start unchanged and avoids
                // dividing by zero.
                if (range > 0) mBinding.seekStart.progress = (scrollX.toLong() * mDuration / range).toInt()
            }

            override fun onScrollIdle() {
                mBinding.videoView.seekTo(mBinding.seekStart.progress)
                mBinding.videoView.start()
            }
        }
        mBinding.seekStart.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek here. Progress set from onScrolled has fromUser false and
                // waits for onScrollIdle to seek.
                if (fromUser) mBinding.videoView.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val path = mPath
        // The picker's result also goes through play, which sets mPath for the confirm check and
        // for the thumbnails.
        if (path != null) play(path) else PictureSelectorUtil.startSelectVideo(this) { play(it) }
        setOnClickListener(mBinding.textConfirm)
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view !== mBinding.textConfirm) return
        val path = mPath
        if (path.isNullOrEmpty()) {
            ToastUtils.show("请选择视频")
            return
        }
        // The end is clamped to at least the start: a start of 5000 with an end of 3000 sends 5000
        // to 5000.
        mPresenter.clip(path, mBinding.seekStart.progress.toLong(), maxOf(mBinding.seekEnd.progress.toLong(), mBinding.seekStart.progress.toLong()))
    }

    /** The video's frames along the strip, one every tenth of its length. */
    private fun showThumbnails() {
        mBinding.layoutThumbnails.removeAllViews()
        val size = mBinding.thumbnailStrip.layoutParams.height
        for (i in 0 until THUMBNAIL_COUNT) {
            val frame = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            mBinding.layoutThumbnails.addView(frame, LinearLayout.LayoutParams(size, size))
            // frameOf takes microseconds. With a 10000 ms video, frame i=3 is 3*10000*1000/10 =
            // 3,000,000 µs (3 s), so frames start at 0 and step by one tenth of the length.
            Glide.with(frame).load(mPath).apply(RequestOptions.frameOf(i * mDuration * 1000L / THUMBNAIL_COUNT)).into(frame)
        }
    }

    private fun play(path: String) {
        mPath = path
        mBinding.videoView.setVideoPath(path)
        mBinding.videoView.start()
    }

    /** The clipped file goes back with its range, as the screen's caller reads it. */
    override fun onClipped(path: String?) {
        if (path == null) {
            ToastUtils.show("视频裁剪失败")
            return
        }
        val start = mBinding.seekStart.progress.toLong()
        val end = maxOf(mBinding.seekEnd.progress.toLong(), start)
        ToastUtils.show("裁剪完成")
        setResult(RESULT_OK, Intent().putExtra("path", path).putExtra("start", start).putExtra("end", end))
        finish()
    }

    companion object {
        private const val THUMBNAIL_COUNT = 10
    }
}
