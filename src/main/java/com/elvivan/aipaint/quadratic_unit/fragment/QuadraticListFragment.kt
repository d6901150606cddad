/*
 * Shows one avatar category's templates as a two-column staggered grid paged by
 * BasePreloadFragment. loadData asks QuadraticUnitListPresenter for a page of the cid argument.
 * The presenter answers through showPage, which keeps the latest non-null page and passes every
 * result, null included, to onPagingResult. A tap sends the viewer that page, with its data
 * replaced by all loaded items, together with the tapped position.
 */
package com.elvivan.aipaint.quadratic_unit.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.FragmentQuadraticListBinding
import com.elvivan.aipaint.databinding.ItemQuadraticListBinding
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticUnitListPresenter
import com.elvivan.module.common.bean.QuadraticListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.navigate
import contract.PagingListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * The templates of one avatar category (`cid`); a tap opens them in the template viewer.
 */
@AndroidEntryPoint
@Route(path = "/app/quadratic_unit/QuadraticListFragment")
class QuadraticListFragment :
    BasePreloadFragment<FragmentQuadraticListBinding, PagingListContract.View<QuadraticListBean>, QuadraticUnitListPresenter, QuadraticListBean>(),
    PagingListContract.View<QuadraticListBean> {

    /**
     * Binds each row through its view binding and loads only the image URL.
     */
    private val listAdapter = object : BaseQuickAdapter<QuadraticListBean, BaseViewHolder>(R.layout.item_quadratic_list) {
        override fun convert(holder: BaseViewHolder, item: QuadraticListBean) {
            val itemBinding = holder.getBinding(ItemQuadraticListBinding::bind)
            Glide.with(itemBinding.image).load(item.image).into(itemBinding.image)
        }
    }

    /** The last page received: its paging fields go to the viewer with the list. */
    private var lastPage = BasePagingBean<QuadraticListBean>()

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.root

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<QuadraticListBean, *> = listAdapter

    override fun initView() {
        // Two vertical columns whose cells need not share a height.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            val page = lastPage
            // A copy of everything loaded, so position indexes into it. For example, after two
            // pages of 20, a tap on the 25th cell sends 40 items and position 24.
            page.data = ArrayList(listAdapter.data)
            val bundle = Bundle()
            bundle.putSerializable("data", page)
            bundle.putInt("position", position)
            navigate("/art/QuadraticImmersiveActivity", bundle)
        }
        binding.root.autoRefresh()
    }

    override fun loadData(pageNum: Int) {
        // cid comes from the arguments QuadraticFragment sets. requireArguments throws if there
        // are none, and a missing cid reads as 0.
        mPresenter.loadPage(requireArguments().getLong("cid"), pageNum, pageSize)
    }

    override fun showPage(page: BasePagingBean<QuadraticListBean>?) {
        // A failed load, which arrives as null, keeps the previous page for taps, but
        // onPagingResult still receives the null.
        if (page != null) lastPage = page
        onPagingResult(page)
    }
}
