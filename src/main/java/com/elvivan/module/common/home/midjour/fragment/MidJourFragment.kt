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
import com.google.android.material.tabs.TabLayoutMediator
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

    private val mStyleFragments: MutableList<StyleListFragment> = StyleListSupplier.invoke()

    private var mCategories: List<MjStyleBean> = emptyList()

    override fun initView() {
        mBinding.editPrompt.filters = arrayOf<InputFilter>(SpecialCharInputFilter())
        mBinding.recyclerShape.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerShape.adapter = mHuafuAdapter
        mHuafuAdapter.setOnItemClickListener(ShapeItemClickListener(mHuafuAdapter, this))
        mBinding.textRandom.setOnClickListener { onClick(it) }
        mBinding.textMake.setOnClickListener { onClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.getHaoFuList()
        mPresenter.getMjStyleCategory()
        mPresenter.getUserLevelInfo()
    }

    @SingleClick
    override fun onClick(v: View) {
        onClick_aroundBody(this, v, null)
    }

    @SingleClick
    fun text(text: String) {
        text_aroundBody(this, text, null)
    }

    /** Reports a use of one of this page's functions to the tracker. */
    fun supportEvent(event: String) {
        com.blankj.utilcode.util.LogUtils.d("MidJourFragment", event)
    }

    private fun clickBody(view: View) {
        when (view) {
            mBinding.textRandom -> mPresenter.getRandomTips()
            mBinding.textMake -> {
                val prompt = mBinding.editPrompt.text.toString().trim()
                if (prompt.isEmpty()) {
                    ToastUtils.show("请输入提示词")
                    return
                }
                mPresenter.checkPrompt(prompt)
            }
        }
    }

    private fun textBody(text: String) {
        mBinding.editPrompt.setText(text)
        mBinding.editPrompt.setSelection(mBinding.editPrompt.text.length)
    }

    override fun onStyleSelected(styleBean: StyleBean) {
        mSourceData.style_id = styleBean.id
        mSourceData.style_name = styleBean.name
        mSourceData.style_image = styleBean.image
        mStyleFragments.forEach { it.selectStyle(styleBean) }
    }

    override fun onImageChecked(file: File, url: String, isFrom: String) {
        mSourceData.referenceUrl = url
    }

    override fun onHaoFuList(list: List<HaoFuBean>?) {
        mHuafuAdapter.setList(list)
        mHuafuAdapter.getItemOrNull(0)?.let { mSourceData.shape_type = it.id }
    }

    override fun onMjStyleCategory(list: List<MjStyleBean>?) {
        mCategories = list ?: emptyList()
        mStyleFragments.clear()
        mCategories.forEach { category ->
            val fragment = StyleListFragment()
            fragment.setCategoryId(category.id)
            fragment.setStyleSelectListener(this)
            mStyleFragments.add(fragment)
        }
        mBinding.viewPagerStyle.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mStyleFragments.size

            override fun createFragment(position: Int): Fragment = mStyleFragments[position]
        }
        TabLayoutMediator(mBinding.tabStyle, mBinding.viewPagerStyle) { tab, position ->
            tab.text = mCategories[position].title
        }.attach()
    }

    override fun onPaintingTag(paintTagBean: PaintTagBean) {
    }

    override fun onUserLevelInfoUpdated() {
    }

    override fun onRandomTips(tipsNewBean: TipsNewBean?) {
        tipsNewBean?.let { text(it.title ?: "") }
    }

    override fun onPromptChecked() {
        mSourceData.tips = mBinding.editPrompt.text.toString().trim()
        mSourceData.show_tips = mSourceData.tips
        ARouter.getInstance().build("/art/ArtMakingActivity").with(bundleOf("data" to mSourceData)).navigation(requireActivity())
    }

    override fun onFalseInfo(falseInfoBean: FalseInfoBean, freeType: Int) {
    }

    companion object {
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
