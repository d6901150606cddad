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
import contract.AidmArtContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import org.aspectj.lang.JoinPoint

/**
 * 画廊-裁剪界面：预览选中的视频，确认后把视频路径交回上一页。
 */
@Route(path = "/art/VideoCropActivity")
@AndroidEntryPoint
class VideoCropActivity :
    BaseMvpActivity<ActivityVideoCropBinding, AidmArtContract.View, AidmArtPresenter>(),
    AidmArtContract.View {

    @Autowired(name = "path")
    @JvmField
    var mPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("视频裁剪")
        setOnClickListener(mBinding.txtCancel, mBinding.txtConfirm)
        mBinding.videoView.setOnPreparedListener { it.isLooping = true }
        mPath?.let { showVideo(listOf(it)) }
        mPresenter.loadAidmConfig()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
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
            mBinding.txtConfirm -> {
                setResult(RESULT_OK, Intent().putExtra("path", mPath))
                finish()
            }
        }
    }

    private fun listBody(data: List<Any>) {
        val path = data.firstOrNull()?.toString() ?: return
        mPath = path
        mBinding.videoView.setVideoPath(path)
        mBinding.videoView.start()
    }

    override fun showArtList(list: List<AIDMArtBean>?) {
    }

    override fun showAnimationTopList(list: List<AidmStyleBean>?) {
    }

    override fun showAnimationResult(result: Int) {
    }

    override fun showFreeNumber(freeNumberBean: FreeNumberBean?) {
    }

    override fun showAidmConfig(aidmConfigBean: AIDMConfigBean?) {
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
            activity.clickBody(view)
        }

        @JvmStatic
        fun listAroundBody(activity: VideoCropActivity, data: List<Any>, joinPoint: JoinPoint?) {
            activity.listBody(data)
        }
    }
}
