/*
 * Plays the routed template's video on a loop with its summary, pausing in onPause and restarting
 * in onResume, and logs behaviour 1 when the page opens. Tapping use logs behaviour 2 and opens
 * material selection with the template and its clipCount as maxCount.
 */
package com.elvivan.implement_module_norbezo.meis.preview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_norbezo.databinding.ActivityTemplatePreviewBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template
import contract.TemplatePreviewContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import norbezo.routes.NorbeZoRoutes

/**
 * 模板预览：循环播放模板视频，“使用”进入素材选择。
 */
@Route(path = NorbeZoRoutes.templatePreviewActivityPath)
@AndroidEntryPoint
class TemplatePreviewActivity :
    BaseMvpActivity<ActivityTemplatePreviewBinding, TemplatePreviewContract.View, TemplatePreviewPresenter>(),
    TemplatePreviewContract.View {

    /**
     * Null when the template extra is absent; then nothing plays, nothing is logged and use does
     * nothing.
     */
    @Autowired(name = "template")
    @JvmField
    var mTemplate: Template? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("模板预览")
        val template = mTemplate
        if (template != null) {
            mBinding.textSummary.text = template.summary
            mBinding.videoView.setOnPreparedListener { it.isLooping = true }
            mBinding.videoView.setVideoPath(template.videoUrl)
            mBinding.videoView.start()
            mPresenter.reportBehavior(template.videoUrl ?: "", 1)
        }
        setOnClickListener(mBinding.textUse)
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }

    override fun onDestroy() {
        // Stops playback before the base class runs its own teardown.
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        val template = mTemplate ?: return
        if (view === mBinding.textUse) {
            // The log is sent before navigating and is not awaited; a null videoUrl is sent as an
            // empty string.
            mPresenter.reportBehavior(template.videoUrl ?: "", 2)
            // One material for each clip of the template.
            startActivity(NorbeZoRoutes.materialSelectActivityPath, bundleOf("template" to template, "maxCount" to template.clipCount))
        }
    }
}
