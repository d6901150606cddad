/*
 * Two-column grid of the templates of one category, paged through the preload base class, which is
 * handed the refresh layout, the list and the adapter. The category id arrives as the "categoryId"
 * argument and is copied into mCategoryId by the router's injection in initView. Each page request
 * sends that id with the page number to the presenter, whose result (null on failure) goes back
 * through showTemplates to the base's paging handler. Tapping a cell opens the template preview
 * with the tapped Template.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.implement_module_norbezo.R
import com.elvivan.implement_module_norbezo.databinding.FragmentTemplateBinding
import com.elvivan.implement_module_norbezo.databinding.ItemTemplateListBinding
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.TemplateListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import norbezo.routes.NorbeZoRoutes

/**
 * 一个分类下的模板视频网格，点开进入模板预览。
 */
@Route(path = NorbeZoRoutes.templateFragmentPath)
@AndroidEntryPoint
class TemplateFragment :
    BasePreloadFragment<FragmentTemplateBinding, TemplateListContract.View, TemplatePresenter, Template>(),
    TemplateListContract.View {

    /**
     * Stays 0 when the argument is absent, since the injector keeps the field's current value.
     */
    @Autowired(name = "categoryId")
    @JvmField
    var mCategoryId: Int = 0

    private val mAdapter = object : BaseQuickAdapter<Template, BaseViewHolder>(R.layout.item_template_list) {
        override fun convert(holder: BaseViewHolder, item: Template) {
            val itemBinding = holder.getBinding(ItemTemplateListBinding::bind)
            Glide.with(itemBinding.imageCover).load(item.iconUrl).into(itemBinding.imageCover)
            itemBinding.textSummary.text = item.summary
        }
    }

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<Template, *> = mAdapter

    override fun initView() {
        // Must run before any page load, or loadData would send category 0.
        ARouter.getInstance().inject(this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter
        // getItemOrNull gives null for a position outside the data, for example a tap that arrives
        // after a refresh emptied the list; such taps do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val template = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            ARouter.getInstance().build(NorbeZoRoutes.templatePreviewActivityPath)
                .with(bundleOf("template" to template))
                .navigation(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun loadData(pageNum: Int) {
        // pageNum comes from the base class, and the same category id goes with every page.
        mPresenter.loadTemplates(mCategoryId, pageNum)
    }

    override fun showTemplates(pagingBean: BasePagingBean<Template>?) {
        onPagingResult(pagingBean)
    }
}
