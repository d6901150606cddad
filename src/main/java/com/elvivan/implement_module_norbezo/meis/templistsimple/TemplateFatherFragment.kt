/*
 * Tab pager of template categories. Once the view exists, the presenter loads the category list
 * and hands it back through showCategories. That method keeps the list and builds one page per
 * category, each a template grid fragment created through the router with that category's id, plus
 * one tab titled with the category's name. The adapter and the tab mediator both read the stored
 * list by position, so the list must be in place before either is set.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_norbezo.databinding.FragmentTemplateFatherBinding
import com.elvivan.module.common.bean.SlidingTabBean
import com.google.android.material.tabs.TabLayoutMediator
import contract.TemplateCategoryContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BaseMvpFragment
import norbezo.routes.NorbeZoRoutes

/**
 * 模板视频：按分类分页，每个分类一页 TemplateFragment。
 */
@Route(path = NorbeZoRoutes.templateFatherFragmentPath)
@AndroidEntryPoint
class TemplateFatherFragment :
    BaseMvpFragment<FragmentTemplateFatherBinding, TemplateCategoryContract.View, TemplateFatherPresenter>(),
    TemplateCategoryContract.View {

    private var mCategories: List<SlidingTabBean> = emptyList()

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.loadCategories()
    }

    override fun showCategories(list: List<SlidingTabBean>?) {
        // A failed or empty load gives zero pages and no tabs.
        mCategories = list ?: emptyList()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mCategories.size

            override fun createFragment(position: Int): Fragment =
                ARouter.getInstance().build(NorbeZoRoutes.templateFragmentPath)
                    .with(bundleOf("categoryId" to mCategories[position].id))
                    .navigation() as Fragment
        }
        // Attached after the adapter is set, because the mediator throws if the pager has no
        // adapter yet.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = mCategories[position].name
        }.attach()
    }
}
