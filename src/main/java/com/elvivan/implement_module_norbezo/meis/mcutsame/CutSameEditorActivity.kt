package com.elvivan.implement_module_norbezo.meis.mcutsame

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
 * 同款编辑：模板视频与选中的素材片段；导出后上报保存。
 */
@Route(path = NorbeZoRoutes.cutSameEditorActivityPath)
@AndroidEntryPoint
class CutSameEditorActivity :
    BaseMvpActivity<ActivityCutSameEditorBinding, CutSameEditorContract.View, CutSameEditorPresenter>(),
    CutSameEditorContract.View {

    @Autowired(name = "template")
    @JvmField
    var mTemplate: Template? = null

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
            mPresenter.reportSave(mTemplate?.videoUrl ?: "")
        }
    }

    override fun onSaveReported() {
        ToastUtils.show("已保存")
        finish()
    }
}
