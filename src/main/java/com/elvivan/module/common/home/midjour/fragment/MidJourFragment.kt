/*
 * Assembles a Midjourney making request in mSourceData and sends it to the making screen. Four
 * loads start when the view is created, and each answer fills part of the page, with the first
 * ratio and any picked style written into mSourceData. Pressing make sends the trimmed prompt to
 * checkPrompt, and only onPromptChecked copies the prompt into the request and navigates. A
 * non-member's keyword tap instead asks for a free picture and builds a separate request from it.
 * Prompt text reaches the edit box only through text().
 */
package com.elvivan.module.common.home.midjour.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.databinding.FragmentMidJourBinding
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter
import com.elvivan.module.common.home.midjour.presenter.MidJourPaintingPresenter
import com.elvivan.module.common.R
import com.elvivan.module.common.home.adapter.MakeArtNewStyleTipsAdapter
import com.elvivan.module.common.util.AdSwitchChecker
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup
import com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import contract.MidJourContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseMvpFragment
import org.aspectj.lang.JoinPoint

/**
 * 画廊 AI 绘图（Midjourney）：提示词、参考图、画幅、风格分类；检查提示词后进入制作中界面。
 */
@Route(path = "/art/MidJourFragment")
@AndroidEntryPoint
class MidJourFragment :
    BaseMvpFragment<FragmentMidJourBinding, MidJourContract.View, MidJourPaintingPresenter>(),
    MidJourContract.View, StyleSelectListener {

    /** The making request being filled in on this page. */
    var mSourceData: HomeRecycleViewBean = HomeRecycleViewBean()

    val mBinding: FragmentMidJourBinding
        get() = binding

    private val mHuafuAdapter = MakeArtHuafuAdapter()

    /**
     * Starts with what StyleListSupplier returns, and is rebuilt as one page per category when the
     * categories arrive.
     */
    private val mStyleFragments: MutableList<StyleListFragment> = StyleListSupplier.invoke()

    private var mCategories: List<MjStyleBean> = emptyList()

    override fun initView() {
        mBinding.editPrompt.filters = arrayOf<InputFilter>(SpecialCharInputFilter())
        mBinding.recyclerShape.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerShape.adapter = mHuafuAdapter
        mHuafuAdapter.setOnItemClickListener(ShapeItemClickListener(mHuafuAdapter, this))
        mBinding.textRandom.setOnClickListener { onClick(it) }
        mBinding.textMake.setOnClickListener { onClick(it) }
        mBinding.imageReference.setOnClickListener { onClick(it) }
        mBinding.textReference.setOnClickListener { onClick(it) }
        // The view is looked up by id and asserted non-null, so the layout must contain
        // text_recommend.
        mBinding.root.findViewById<View>(R.id.text_recommend)!!.setOnClickListener { showRecommendPopup() }
        mTagRow.adapter = mTagAdapter
        mTagAdapter.setOnItemClickListener { _, _, position ->
            val tag = mTagAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            mTagAdapter.setSelectedPosition(position)
            // The tag's id is kept so that onFalseInfo can set it as tag_id on the request it
            // builds.
            mPickedTagId = tag.id.toInt()
            // A member writes with the keyword's prompt; anyone else is given its free picture.
            if (AdSwitchChecker.isVip()) text(tag.tips ?: "") else mPresenter.getFalseInfo(0, tag.id.toInt(), SOURCE_MIDJOURNEY)
        }
    }

    /**
     * Looked up on every access; this throws if the layout lacks recycler_tags.
     */
    private val mTagRow: RecyclerView
        get() = mBinding.root.findViewById<RecyclerView>(R.id.recycler_tags)!!

    private val mTagAdapter = MakeArtNewStyleTipsAdapter()

    /**
     * Created on the first open and reused afterwards; onImageChecked reaches it through this
     * field and does nothing while it is null.
     */
    private var mReferencePopup: ImageReferenceXPopup? = null

    private var mPickedTagId = 0

    /**
     * Built once with its listener, then shown again on later taps.
     */
    private var mRecommendPopup: RecommendMoreMJXPopup? = null

    /** The prompt-word picker (CueWordMJFragment); the words picked become the prompt. */
    private fun showRecommendPopup() {
        // Each picked word's title is joined with commas, and a missing title adds an empty entry:
        // "cat", null, "sky" becomes "cat,,sky".
        val popup = mRecommendPopup ?: RecommendMoreMJXPopup(this).also { popup ->
            popup.setListener { tips ->
                text(tips.joinToString(",") { it.title ?: "" })
                popup.dismiss()
            }
            mRecommendPopup = popup
        }
        XPopup.Builder(requireContext()).enableDrag(false).asCustom(popup).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four requests start together once the view exists, and each answer arrives through
        // one of the View callbacks below.
        mPresenter.getHaoFuList()
        mPresenter.getMjStyleCategory()
        mPresenter.getUserLevelInfo()
        mPresenter.getPaintingTag("", SOURCE_MIDJOURNEY)
    }

    @SingleClick
    override fun onClick(v: View) {
        onClick_aroundBody(this, v, null)
    }

    @SingleClick
    fun text(text: String) {
        text_aroundBody(this, text, null)
    }

    /** Picks a picture from the gallery for the slot named (the reference image); it is uploaded and checked. */
    fun supportEvent(event: String) {
        PictureSelectorUtil.startGalleryFragment(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first picked item is used, with its real path preferred over its plain
                // path; cancelling does nothing.
                result.firstOrNull()?.let { mPresenter.uploadImage(File(it.realPath ?: it.path), event) }
            }

            override fun onCancel() {}
        })
    }

    private fun clickBody(view: View) {
        when (view) {
            mBinding.textRandom -> mPresenter.getRandomTips()
            mBinding.textMake -> {
                // Only a non-blank prompt is checked. The request is filled later in
                // onPromptChecked, which reads the box again.
                val prompt = mBinding.editPrompt.text.toString().trim()
                if (prompt.isEmpty()) {
                    ToastUtils.show("请输入提示词")
                    return
                }
                mPresenter.checkPrompt(prompt)
            }
            mBinding.imageReference, mBinding.textReference -> {
                val popup = mReferencePopup ?: ImageReferenceXPopup(requireContext()).also {
                    it.setListener(ReferenceImageListener(this, it))
                    mReferencePopup = it
                }
                // Example: a similarity of 0.35 is shown as 35; the value is truncated, so 0.999
                // becomes 99.
                popup.setReference(mSourceData.referenceUrl, (mSourceData.similarity * 100).toInt())
                XPopup.Builder(requireContext()).asCustom(popup).show()
            }
        }
    }

    private fun textBody(text: String) {
        mBinding.editPrompt.setText(text)
        // The caret moves to the end so that typing continues after the inserted text.
        mBinding.editPrompt.setSelection(mBinding.editPrompt.text.length)
    }

    override fun onStyleSelected(styleBean: StyleBean) {
        // The request keeps the style's id, name and image, then every category page is handed the
        // same style to update its own mark.
        mSourceData.style_id = styleBean.id
        mSourceData.style_name = styleBean.name
        mSourceData.style_image = styleBean.image
        mStyleFragments.forEach { it.selectStyle(styleBean) }
    }

    override fun onImageChecked(file: File, url: String, isFrom: String) {
        // Only the uploaded URL is used here; the file and isFrom are not read.
        mReferencePopup?.setImageUrl(url)
    }

    override fun onHaoFuList(list: List<HaoFuBean>?) {
        mHuafuAdapter.setList(list)
        // The first ratio becomes the default shape, matching the adapter's initial mark at index
        // 0; an empty list leaves shape_type unchanged.
        mHuafuAdapter.getItemOrNull(0)?.let { mSourceData.shape_type = it.id }
    }

    override fun onMjStyleCategory(list: List<MjStyleBean>?) {
        mCategories = list ?: emptyList()
        // Old pages are cleared and a new adapter is set on every answer, so tabs and pages line
        // up with mCategories by index.
        mStyleFragments.clear()
        mCategories.forEach { category ->
            val fragment = StyleListFragment()
            fragment.setCategoryId(category.id)
            fragment.setStyleSelectListener(this)
            mStyleFragments.add(fragment)
        }
        mBinding.viewPagerStyle.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mStyleFragments.size

            // The pager receives the instances held here, so the category id and listener set
            // above reach the pages that are shown.
            override fun createFragment(position: Int): Fragment = mStyleFragments[position]
        }
        TabLayoutMediator(mBinding.tabStyle, mBinding.viewPagerStyle) { tab, position ->
            tab.text = mCategories[position].title
        }.attach()
    }

    override fun onPaintingTag(paintTagBean: PaintTagBean) {
        mTagAdapter.setList(paintTagBean.data)
        // A new tag list starts with nothing marked.
        mTagAdapter.setSelectedPosition(-1)
    }

    /** The keywords' free pictures are for non-members only. */
    override fun onUserLevelInfoUpdated() {
        // The same isVip check decides what a tag tap does: members get the prompt, everyone else
        // gets the free picture.
        mTagRow.visibility = if (AdSwitchChecker.isVip()) View.GONE else View.VISIBLE
    }

    override fun onRandomTips(tipsNewBean: TipsNewBean?) {
        // A null answer changes nothing, while a missing title clears the prompt.
        tipsNewBean?.let { text(it.title ?: "") }
    }

    override fun onPromptChecked() {
        // The prompt is read again from the box, trimmed, and used for both tips and show_tips.
        mSourceData.tips = mBinding.editPrompt.text.toString().trim()
        mSourceData.show_tips = mSourceData.tips
        mSourceData.from = SOURCE_MIDJOURNEY
        // The same mSourceData object is sent each time, so ratio, style and reference choices
        // made earlier carry over.
        ARouter.getInstance().build("/art/ArtMakingActivity").with(bundleOf("data" to mSourceData)).navigation(requireActivity())
    }

    /** The free picture of a keyword, made on the making screen as MakeArtFragment's free path does. */
    override fun onFalseInfo(falseInfoBean: FalseInfoBean, freeType: Int) {
        // Nothing happens without make_info. Both from and free_type get freeType.
        val info = falseInfoBean.make_info ?: return
        val bean = HomeRecycleViewBean()
        bean.style_id = info.style_id
        bean.shape_type = info.shape_type
        bean.tips = info.tips
        bean.show_tips = info.show_tips
        bean.style_name = info.style_name
        bean.style_image = info.style_image
        bean.from = freeType
        bean.free_type = freeType
        bean.tag_id = mPickedTagId
        // file_ids is the result's id as text, or null when there is no result; a missing size
        // gives 0 by 0.
        bean.file_ids = falseInfoBean.result?.id?.toString()
        bean.process = falseInfoBean.process
        bean.image_path_width = falseInfoBean.result?.width ?: 0
        bean.image_path_height = falseInfoBean.result?.height ?: 0
        ARouter.getInstance().build("/art/ArtMakingActivity").with(bundleOf("data" to bean)).navigation(requireActivity())
    }

    companion object {
        /** The making source (HomeRecycleViewBean.from) that MakeArtService makes as Midjourney. */
        const val SOURCE_MIDJOURNEY = 4

        @JvmStatic
        fun onClick_aroundBody(fragment: MidJourFragment, view: View, joinPoint: JoinPoint?) {
            fragment.clickBody(view)
        }

        @JvmStatic
        fun text_aroundBody(fragment: MidJourFragment, text: String, joinPoint: JoinPoint?) {
            fragment.textBody(text)
        }
    }
}
