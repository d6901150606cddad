/*
 * Lists courses of one type. loadCourses runs when the view is created and on each
 * pull-to-refresh. showCourses replaces the whole list and ends the refresh. Tapping a row routes
 * to the detail activity with that row's bean under "data".
 */
package com.dorveren.course.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.CourseListContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorveren.course.R
import com.dorveren.course.bean.CourseListItemBean
import com.dorveren.course.databinding.FragmentLcCourseBinding
import com.dorveren.course.databinding.ItemLcCourseBinding
import com.dorveren.course.presenter.CoursePresenter
import com.dylanc.viewbinding.brvah.getBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * LC 课程列表，点开进入课程详情。
 */
@Route(path = "/course/LCCourseFragment")
@AndroidEntryPoint
class LCCourseFragment :
    BaseMvpFragment<FragmentLcCourseBinding, CourseListContract.View2, CoursePresenter>(),
    CourseListContract.View2 {

    /**
     * Set from the "courseType" argument by the generated Autowired class; it stays 0 when that
     * argument is absent.
     */
    @Autowired(name = "courseType")
    @JvmField
    var mCourseType: Int = 0

    private val mAdapter = object : BaseQuickAdapter<CourseListItemBean, BaseViewHolder>(R.layout.item_lc_course) {
        override fun convert(holder: BaseViewHolder, item: CourseListItemBean) {
            // getBinding binds the row view once and reuses that binding for the holder.
            val itemBinding = holder.getBinding(ItemLcCourseBinding::bind)
            Glide.with(itemBinding.imageCover).load(item.cover_image).into(itemBinding.imageCover)
            itemBinding.textTitle.text = item.title
            itemBinding.textMoney.text = item.money
        }
    }

    override fun initView() {
        // Copies the courseType argument into mCourseType, which every loadCourses call passes on.
        ARouter.getInstance().inject(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // With load more off, data arrives only as a full list; no further page is requested.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { mPresenter.loadCourses(mCourseType) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val course = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // The key "data" matches LCCourseDetailActivity's @Autowired name, so the tapped bean
            // lands in its mCourse.
            ARouter.getInstance().build("/course/LCCourseDetailActivity")
                .with(bundleOf("data" to course))
                .navigation(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.loadCourses(mCourseType)
    }

    override fun showCourses(lesson: BasePagingBean<CourseListItemBean>?) {
        // A null page or null data clears the list; finishRefresh runs after the first load as
        // well as after pull-to-refresh.
        mAdapter.setList(lesson?.data)
        binding.smartRefreshLayout.finishRefresh()
    }
}
