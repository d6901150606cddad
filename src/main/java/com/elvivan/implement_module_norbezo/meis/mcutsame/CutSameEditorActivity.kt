/*
 * Loops the routed template's video above a horizontal strip of the picked materials, numbered
 * from 1. Export first settles the aspect: when ratioType holds two or more RATIO_TEXTS flags the
 * user picks one, otherwise the resolution dialog opens at once. The picked index selects a
 * height, a timeline gets one clip per material and EditorEngine writes the file. A written path
 * is kept and reported through the presenter, whose success callback onSaveReported closes the
 * page.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame

import com.blankj.utilcode.util.PathUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TextCount
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.ResolutionDialog
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.SelectRatioDialog
import com.lxj.xpopup.XPopup
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.implement_module_norbezo.R
import com.elvivan.implement_module_norbezo.databinding.ActivityCutSameEditorBinding
import com.elvivan.implement_module_norbezo.databinding.ItemCutSameMediaBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.CutSameEditorPresenter
import com.hjq.toast.ToastUtils
import contract.CutSameEditorContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.activity.BaseMvpActivity
import norbezo.routes.NorbeZoRoutes

/**
 * 同款编辑：模板视频与选中的素材片段；选好分辨率后按模板导出成视频文件，写出后上报保存。
 */
@Route(path = NorbeZoRoutes.cutSameEditorActivityPath)
@AndroidEntryPoint
class CutSameEditorActivity :
    BaseMvpActivity<ActivityCutSameEditorBinding, CutSameEditorContract.View, CutSameEditorPresenter>(),
    CutSameEditorContract.View {

    /**
     * Stays null when the template extra is absent; then no video plays and export falls back to
     * the width factor 0.5625.
     */
    @Autowired(name = "template")
    @JvmField
    var mTemplate: Template? = null

    /**
     * Material paths in the order picked; export refuses to run while this is null or empty.
     */
    @Autowired(name = "paths")
    @JvmField
    var mPaths: ArrayList<String>? = null

    private val mClipAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cut_same_media) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val itemBinding = holder.getBinding(ItemCutSameMediaBinding::bind)
            Glide.with(itemBinding.imageMedia).load(item).into(itemBinding.imageMedia)
            itemBinding.textIndex.text = (holder.layoutPosition + 1).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("编辑")
        mBinding.recyclerClips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerClips.adapter = mClipAdapter
        mClipAdapter.setList(mPaths)
        mTemplate?.let {
            mBinding.videoView.setOnPreparedListener { player -> player.isLooping = true }
            mBinding.videoView.setVideoPath(it.videoUrl)
            mBinding.videoView.start()
        }
        setOnClickListener(mBinding.textExport)
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view === mBinding.textExport) {
            val template = mTemplate
            // Keeps the entries whose flag bit is set in ratioType, e.g. ratioType 5 (1|4) keeps
            // 9:16 and 16:9 and so opens the picker, while 2 keeps only 1:1 and 0 keeps none.
            val ratios = RATIO_TEXTS.filterKeys { template != null && template.ratioType and it != 0 }
            if (template == null || ratios.size < 2) {
                chooseResolution()
                return
            }
            // A template made for several aspects: the user picks one first.
            var ratioDialog: SelectRatioDialog? = null
            // ratioDialog is declared before it is built so the callback can dismiss the dialog
            // that calls it; each option carries its flag as its count, which the callback writes
            // back as the template's single ratio.
            ratioDialog = SelectRatioDialog(this, 0, ratios.map { (flag, text) ->
                TextCount().apply { setText(text); setCount(flag) }
            }) { ratio ->
                template.setRatioType(ratio)
                ratioDialog?.dismiss()
                chooseResolution()
            }
            XPopup.Builder(this).asCustom(ratioDialog).show()
        }
    }

    private fun chooseResolution() {
        val dialog = ResolutionDialog(this)
        dialog.setResolutionListener { export(it) }
        dialog.show()
    }

    /**
     * Builds the template's timeline from the picked materials, one clip each, and exports it at the
     * height chosen in the resolution dialog (360p to 4K), in the template's (or the chosen) aspect; a written file is
     * reported as saved.
     */
    private fun export(resolutionIndex: Int) {
        val paths = mPaths
        if (paths.isNullOrEmpty()) {
            ToastUtils.show("请先选择素材")
            return
        }
        val template = mTemplate
        // coerceIn clamps an out-of-range index to the nearest option, e.g. 7 gives 2160 and -1
        // gives 360.
        val height = EXPORT_HEIGHTS[resolutionIndex.coerceIn(EXPORT_HEIGHTS.indices)]
        // Width is height times the template's ratio, truncated and then rounded down to an even
        // number, e.g. 720 × 0.5625 = 405 becomes 404.
        val timeline = EditorEngine.getInstance().newTimeline((height * (template?.ratio ?: 0.5625f)).toInt() / 2 * 2, height)
        val track = timeline.appendVideoTrack()
        // Material i is appended with i×CLIP_DURATION and (i+1)×CLIP_DURATION, so three materials
        // get 0–3 s, 3–6 s and 6–9 s back to back.
        paths.forEachIndexed { i, path -> track.appendClip(path, i * CLIP_DURATION, (i + 1) * CLIP_DURATION) }
        val output = PathUtils.getExternalAppMoviesPath() + "/cut_same_" + System.currentTimeMillis() + ".mp4"
        EditorEngine.getInstance().export(output, height) { written ->
            if (written == null) {
                ToastUtils.show("导出失败")
                return@export
            }
            mExportedPath = written
            // Reads mTemplate again; without a template an empty url is sent.
            mPresenter.reportSave(mTemplate?.videoUrl ?: "")
        }
    }

    /** The last exported video file. */
    var mExportedPath: String? = null
        private set

    companion object {
        /** The export heights of the resolution dialog's options, in its order. */
        private val EXPORT_HEIGHTS = intArrayOf(360, 480, 720, 1080, 2160)

        /** The aspects a template's ratioType combines (Template.setRatioType's flags), as the ratio dialog names them. */
        private val RATIO_TEXTS = linkedMapOf(1 to "9:16", 2 to "1:1", 4 to "16:9", 8 to "3:4", 16 to "4:3", 32 to "1:2", 64 to "2:1")

        /** Each material's length on the timeline, in microseconds. */
        private const val CLIP_DURATION = 3_000_000L
    }

    /**
     * Runs only after the save report succeeds, so a failed report leaves the user on this page
     * with the error shown.
     */
    override fun onSaveReported() {
        ToastUtils.show("已保存")
        finish()
    }
}
