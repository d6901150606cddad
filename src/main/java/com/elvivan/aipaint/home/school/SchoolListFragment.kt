/*
 * Lists the works of one school category, loading pages through SchoolListPresenter with the cid
 * from its arguments and passing each result to the preload base class. It remembers the last page
 * that arrived, so a tap can hand the whole loaded list, wrapped in that page, to the immersive
 * viewer at the tapped position.
 */
package com.elvivan.aipaint.home.school

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.FragmentSchoolListBinding
import com.elvivan.aipaint.databinding.ItemSchoolUseBinding
import com.elvivan.aipaint.home.presenter.SchoolListPresenter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.navigate
import contract.PagingListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * The works of one school category (`cid`); a tap opens them in the immersive view.
 */
@AndroidEntryPoint
@Route(path = "/app/home/SchoolListFragment")
class SchoolListFragment :
    BasePreloadFragment<FragmentSchoolListBinding, PagingListContract.View<HomeRecycleViewBean>, SchoolListPresenter, HomeRecycleViewBean>(),
    PagingListContract.View<HomeRecycleViewBean> {

    private val listAdapter = object : BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_school_use) {
        override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
            val itemBinding = holder.getBinding(ItemSchoolUseBinding::bind)
            Glide.with(itemBinding.image).load(item.image).into(itemBinding.image)
            itemBinding.txtTitle.text = item.title
        }
    }

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.root

    override val recyclerView: RecyclerView
        get() = binding.recyclerSchool

    /**
     * Only successful pages are stored, so a failed load keeps the previous page; it stays null
     * until the first page arrives, and until then taps do nothing.
     */
    private var lastPage: BasePagingBean<HomeRecycleViewBean>? = null

    override fun getAdapter(): BaseQuickAdapter<HomeRecycleViewBean, *> = listAdapter

    override fun initView() {
        binding.recyclerSchool.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSchool.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            // The last page the server sent carries whether more follow and their type (the category).
            val page = lastPage ?: return@setOnItemClickListener
            // Replaces the stored page's data with a copy of everything loaded so far, so the
            // viewer gets the items of all pages, not only the last page's.
            page.data = ArrayList(listAdapter.data)
            val bundle = Bundle()
            // The cid is passed on as an Int under fenlei_id.
            bundle.putInt("fenlei_id", requireArguments().getLong("cid").toInt())
            bundle.putSerializable("data", page)
            bundle.putInt("page_from", 0)
            bundle.putInt("startPosition", position)
            navigate("/art/ArtImmersiveActivity", bundle)
        }
        // The first page loads at once: autoRefresh needs a refresh header, which this layout has none of.
        loadData(getPageNum())
    }

    override fun loadData(pageNum: Int) {
        // Every page request reads cid from the arguments, so the fragment must be created with a
        // bundle holding cid, as SchoolFragment does.
        mPresenter.loadPage(requireArguments().getLong("cid"), pageNum, pageSize)
    }

    override fun showPage(page: BasePagingBean<HomeRecycleViewBean>?) {
        // A null page, which the presenter sends on failure, is still passed on but not kept.
        if (page != null) lastPage = page
        onPagingResult(page)
    }
}
