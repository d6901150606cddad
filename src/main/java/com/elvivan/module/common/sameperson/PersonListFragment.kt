/*
 * Shows one category's persons as a paged three-column grid and reports a tapped person to the
 * listener. The owner sets the category, selection and listener through the setters. The selection
 * is kept in a field and also pushed to the adapter, so it holds both before and after the view
 * exists. initView starts the first refresh, loadData asks the presenter for the category's page,
 * and the page comes back through showPage into onPagingResult.
 */
package com.elvivan.module.common.sameperson

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.HotPersonBean
import com.elvivan.module.common.databinding.FragmentPersonListBinding
import com.elvivan.module.common.sameperson.adapter.PersonListAdapter
import com.elvivan.module.common.sameperson.presenter.HotPersonPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import jallanor.contract.PagingContracts
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * 相同人物：一个人物分类的分页列表，点中的人物交给 HotPersonSelectListener。
 */
@AndroidEntryPoint
class PersonListFragment :
    BasePreloadFragment<FragmentPersonListBinding, PagingContracts.PagingView, HotPersonPresenter, HotPersonBean>(),
    PagingContracts.PagingView {

    /**
     * Sent with every page request; stays 0 unless setCategoryId runs before the first load.
     */
    private var mCategoryId: Int = 0

    private var mCurrentHotPerson: HotPersonBean? = null

    private var mListener: SamePersonFragment.HotPersonSelectListener? = null

    private val mAdapter = PersonListAdapter()

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    fun setCategoryId(categoryId: Int) {
        mCategoryId = categoryId
    }

    fun setOnHotPersonSelectListener(listener: SamePersonFragment.HotPersonSelectListener?) {
        mListener = listener
    }

    fun setCurrentHotPerson(hotPerson: HotPersonBean?) {
        mCurrentHotPerson = hotPerson
        mAdapter.setCurrentSelect(hotPerson)
    }

    override fun getAdapter(): BaseQuickAdapter<HotPersonBean, *> = mAdapter

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setCurrentSelect(mCurrentHotPerson)
        // A tap at a position with no item is ignored; otherwise the person goes to the listener,
        // if one is set.
        mAdapter.setOnItemClickListener { _, _, position ->
            val person = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            mListener?.onSelect(person)
        }
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun loadData(pageNum: Int) {
        mPresenter.loadPage(mCategoryId, pageNum)
    }

    /**
     * The cast is unchecked: the presenter's pages are taken to hold HotPersonBean items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showPage(pagingBean: BasePagingBean<*>?) {
        onPagingResult(pagingBean as BasePagingBean<HotPersonBean>?)
    }
}
