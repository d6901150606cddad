/*
 * Screen that crops a video to its first maxDuration seconds. The video comes from the "path"
 * route extra, or from the video picker when that extra is absent. showVideo stores the chosen
 * path in mPath and plays it on a loop. The answer to loadAidmConfig arrives in showAidmConfig,
 * which sets maxDuration and the confirm label. Confirm builds a one-clip timeline with
 * EditorEngine, exports it into the AIDM folder and returns the written path in the "path" extra
 * with RESULT_OK.
 */
package com.elvivan.module.common.video.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityVideoCropBinding
import com.elvivan.module.common.video.presenter.AidmArtPresenter
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageDirectories
import com.hjq.toast.ToastUtils
import contract.AidmArtContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import org.aspectj.lang.JoinPoint

/**
 * 画廊-裁剪界面：预览选中的视频（没有时先选一个），确认后裁出前 max_duration 秒，把裁好的视频路径交回上一页。
 */
@Route(path = "/art/VideoCropActivity")
@AndroidEntryPoint
class VideoCropActivity :
    BaseMvpActivity<ActivityVideoCropBinding, AidmArtContract.View, AidmArtPresenter>(),
    AidmArtContract.View {

    /**
     * Filled from the route's "path" extra by ARouter injection; showVideo overwrites it with each
     * picked video, and crop reads it.
     */
    @Autowired(name = "path")
    @JvmField
    var mPath: String? = null

    /** Seconds of the video the crop keeps, as the AIDM config says. */
    private var maxDuration = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("视频裁剪")
        setOnClickListener(mBinding.txtCancel, mBinding.txtConfirm)
        // Loops the preview for as long as it plays.
        mBinding.videoView.setOnPreparedListener { it.isLooping = true }
        val path = mPath
        // A null path opens the picker; its callback passes the chosen item through showVideo,
        // just as a route-supplied path is passed.
        if (path != null) showVideo(listOf(path)) else PictureSelectorUtil.startSelectVideo(this) { showVideo(listOf(it)) }
        mPresenter.loadAidmConfig()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        // Playback is stopped before super.onDestroy tears the screen down.
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        // The click body runs through the companion helper with no join point.
        clickAroundBody(this, view, null)
    }

    /** Shows the first of the picked videos. */
    @SingleClick
    fun showVideo(data: List<Any>) {
        listAroundBody(this, data, null)
    }

    private fun clickBody(view: View) {
        when (view) {
            mBinding.txtCancel -> finish()
            mBinding.txtConfirm -> crop()
        }
    }

    /**
     * Keeps the first maxDuration seconds of the video: one clip on a timeline of its own, written by
     * the video engine into the AIDM folder; that file goes back to the previous screen.
     */
    private fun crop() {
        val path = mPath
        if (path.isNullOrEmpty()) {
            ToastUtils.show("请选择视频")
            return
        }
        val timeline = EditorEngine.getInstance().newTimeline(720, 1280)
        // The clip runs from 0 to maxDuration times 1,000,000, so the default 10 gives an end of
        // 10,000,000.
        timeline.appendVideoTrack().appendClip(path, 0, maxDuration * 1_000_000L)
        // The timestamp keeps repeated crops from sharing a file name.
        val output = StorageDirectories.createAidmVideoDir() + "crop_" + System.currentTimeMillis() + ".mp4"
        EditorEngine.getInstance().export(output, 1280) { written ->
            if (written == null) {
                ToastUtils.show("视频裁剪失败")
                return@export
            }
            setResult(RESULT_OK, Intent().putExtra("path", written))
            finish()
        }
    }

    private fun listBody(data: List<Any>) {
        // An empty list or a null first item leaves the current video as it is.
        val path = data.firstOrNull()?.toString() ?: return
        mPath = path
        mBinding.videoView.setVideoPath(path)
        mBinding.videoView.start()
    }

    /**
     * The contract's other view callbacks have no use on this screen.
     */
    override fun showArtList(list: List<AIDMArtBean>?) {
    }

    override fun showAnimationTopList(list: List<AidmStyleBean>?) {
    }

    override fun showAnimationResult(result: Int) {
    }

    override fun showFreeNumber(freeNumberBean: FreeNumberBean?) {
    }

    override fun showAidmConfig(aidmConfigBean: AIDMConfigBean?) {
        // A missing config or a max_duration of 0 or less keeps the current value, which is 10
        // unless an earlier config set it.
        if (aidmConfigBean != null && aidmConfigBean.max_duration > 0) maxDuration = aidmConfigBean.max_duration
        mBinding.txtConfirm.text = "确定（保留前${maxDuration}秒）"
    }

    override fun paySuccess() {
    }

    override fun showIntegralPriceList(list: List<IntegralPriceBean>?) {
    }

    override fun showUserInfo(userInfoBean: UserInfoBean?) {
    }

    companion object {
        @JvmStatic
        fun clickAroundBody(activity: VideoCropActivity, view: View, joinPoint: JoinPoint?) {
            // Static bodies that take the activity and a join point and forward to the instance
            // methods.
            activity.clickBody(view)
        }

        @JvmStatic
        fun listAroundBody(activity: VideoCropActivity, data: List<Any>, joinPoint: JoinPoint?) {
            activity.listBody(data)
        }
    }
}
