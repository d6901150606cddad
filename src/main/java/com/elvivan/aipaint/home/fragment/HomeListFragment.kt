package com.elvivan.aipaint.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.aipaint.databinding.FragmentHomeListBinding
import com.elvivan.aipaint.home.adapter.HomeRecycleViewAdapter
import com.elvivan.aipaint.home.presenter.HomeListPresenter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.navigate
import contract.PagingListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * One category of the community list (`cid`); a tap opens the loaded works in the immersive view
 * from the tapped one.
 */
@AndroidEntryPoint
@Route(path = "/app/home/HomeListFragment")
class HomeListFragment :
    BasePreloadFragment<FragmentHomeListBinding, PagingListContract.View<HomeRecycleViewBean>, HomeListPresenter, HomeRecycleViewBean>(),
    PagingListContract.View<HomeRecycleViewBean> {

    private val listAdapter = HomeRecycleViewAdapter()

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.smartRefresh

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    private var lastPage: BasePagingBean<HomeRecycleViewBean>? = null

    override fun getAdapter(): BaseQuickAdapter<HomeRecycleViewBean, *> = listAdapter

    override fun initView() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            // The last page the server sent carries whether more follow and their type (the category).
            val page = lastPage ?: return@setOnItemClickListener
            page.data = ArrayList(listAdapter.data)
            val bundle = Bundle()
            bundle.putInt("fenlei_id", requireArguments().getLong("cid").toInt())
            bundle.putSerializable("data", page)
            bundle.putInt("page_from", 0)
            bundle.putInt("startPosition", position)
            bundle.putInt("pageNum", getPageNum())
            navigate("/art/ArtImmersiveActivity", bundle)
        }
        // The first page loads at once: autoRefresh needs a refresh header, which this layout has none of.
        loadData(getPageNum())
    }

    override fun loadData(pageNum: Int) {
        mPresenter.loadPage(requireArguments().getLong("cid"), pageNum, pageSize)
    }

    override fun showPage(page: BasePagingBean<HomeRecycleViewBean>?) {
        if (page != null) lastPage = page
        onPagingResult(page)
    }
}
