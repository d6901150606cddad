/*
 * Shows the user's server-side AIDM videos in a two-column grid. It loads pages through
 * AidmNewListPresenter and passes each result, null on failure, to the preload base class. A tap
 * opens the video preview only for items that have a video path.
 */
package com.elvivan.aipaint.mine.aidmnew

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.aipaint.databinding.FragmentAidmNewBinding
import com.elvivan.aipaint.mine.aidmnew.adapter.MyAidmNewAdapter
import com.elvivan.module.common.bean.AidmNewBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.navigate
import contract.PagingListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * My AIDM videos as kept on the server, two per row; a finished one opens in the preview.
 */
@AndroidEntryPoint
@Route(path = "/app/mine/MineAIDMNEWListFragment")
class MineAIDMNEWListFragment :
    BasePreloadFragment<FragmentAidmNewBinding, PagingListContract.View<AidmNewBean>, AidmNewListPresenter, AidmNewBean>(),
    PagingListContract.View<AidmNewBean> {

    private val listAdapter = MyAidmNewAdapter()

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.root

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<AidmNewBean, *> = listAdapter

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), com.elvivan.module.common.R.dimen.dp_12))
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Items without a video path ignore the tap; only the path is passed to the preview.
            if (!bean.video_path.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("videoPath", bean.video_path)
                navigate("/aidm/VideoPreviewActivity", bundle)
            }
        }
        // The first page is started by refreshing the layout, unlike SchoolListFragment, which
        // calls loadData directly.
        binding.root.autoRefresh()
    }

    override fun loadData(pageNum: Int) {
        // Only the page number varies; the page size comes from the base class.
        mPresenter.loadPage(pageNum, pageSize)
    }

    override fun showPage(page: BasePagingBean<AidmNewBean>?) {
        // Failed loads arrive as null and are passed on unchanged.
        onPagingResult(page)
    }
}
