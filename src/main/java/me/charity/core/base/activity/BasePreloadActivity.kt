/*
 * Drives paged list loading for an activity from two triggers: the refresh layout's refresh and
 * load-more callbacks, and a scroll listener that asks for the next page once the last visible
 * item comes within getPreloadCount() of the adapter's end. Both triggers go through requestPage,
 * which moves the page counter and calls the subclass's loadPageData. The subclass passes each
 * response to handlePagingResult. mPageNum and mLastPageNum act as an in-flight guard: a request
 * makes them equal, and only a handled result or a reset separates them again. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.base.mvp.MvpView
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BasePreloadActivity<VB : ViewBinding, V : MvpView, P : BasePresenter2<V>, T> :
    BaseBindingActivity<VB>() , MvpView {
    /**
     * Lateinit, so it must be injected before onCreate reaches attachView, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var mPresenter: P
    //最后可见的位置
    private var mLastVisibleItemPosition = 0
    //最后一页的页码
    private var mLastPageNum = 0
    //当前页码
    private var mPageNum = 1
    //是否无更多数据
    private var mIsNoMoreData = false

    // 默认预加载数量
    protected open fun getPreloadCount(): Int = 10


    /**
     * The implementation must hand the response to handlePagingResult, otherwise the counters stay
     * equal and every later request is dropped.
     */
    protected abstract fun loadPageData(pageNum: Int)
    protected abstract fun getRecyclerView(): RecyclerView
    protected abstract fun getRefreshLayout(): SmartRefreshLayout
    protected abstract fun getAdapter(): BaseQuickAdapter<T, *>


    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager

            if (layoutManager is LinearLayoutManager) {
                // Comparing with the stored position makes the check run once per newly revealed
                // item rather than on every scroll event.
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && !mIsNoMoreData) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // With 30 items and last visible position 21, 30 - 21 = 9 < 10, so the next
                    // page is requested; at position 20 the difference is 10 and nothing happens.
                    if (getAdapter().itemCount - mLastVisibleItemPosition < getPreloadCount()) {
                        requestPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (getAdapter().itemCount - mLastVisibleItemPosition < getPreloadCount()) {
                        if (mIsNoMoreData) return
                        requestPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Returns one position per span, so the largest is the furthest fully visible
                // item; an empty array gives null and skips the check.
                val into = layoutManager.findLastCompletelyVisibleItemPositions(null)

                val findMax = into.maxOrNull()

                if (findMax != null && mLastVisibleItemPosition != findMax) {
                    if (mIsNoMoreData) return
                    mLastVisibleItemPosition = findMax
                    if (getAdapter().itemCount - mLastVisibleItemPosition < getPreloadCount()) {
                        requestPage(false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.attachView(this as V)//绑定关系

        // 设置监听器
        setupListeners()
    }

    /**
     * Keeping mLastPageNum one below leaves the guard open; setPageNum(3) stores 3 and 2, so a
     * following load-more requests page 4.
     */
    fun setPageNum(pageNum: Int) {
        this.mPageNum = pageNum
        this.mLastPageNum = pageNum - 1
    }

    fun getPageNum(): Int = mPageNum

    private fun setupListeners() {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false )
            }
        })
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // 移除滚动监听器
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }
    /**
     * Shows the loading dialog with the text as its title, not a toast.
     */
    override fun showMessage(msg: String) {
        onShowLoadDialogWithTitle(msg)
    }
    override fun dismissLoading2() {
        dismissLoading()
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getViewContext(): Context = this

    override fun showToastMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun showTipMessage(message: String) {
        ToastUtils.show(message)
    }

    /**
     * A null result rolls the page counter back instead of rendering anything.
     */
    protected fun handlePagingResult(pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) {
            resetPageState()
            return
        }
        handlePagingBean(pagingBean)
    }

    // 处理分页结果
    private fun handlePagingBean(pagingBean: BasePagingBean<T>?) {
        // Reopens the guard: after page 2 is requested both counters are 2, and this sets
        // mLastPageNum to 1.
        mLastPageNum = mPageNum - 1
        if (pagingBean == null) return
        // Page 1 replaces the whole list, and later pages append to it; hasNextPage sets the
        // no-more-data footer and stops scroll preloading.
        when (mPageNum) {
            1 -> {
                getAdapter().setList(pagingBean.data)

                if (pagingBean.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().finishRefresh()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().finishRefreshWithNoMoreData()
                }
            }
            else -> {
                // An empty later page adds nothing but still ends the load-more animation.
                if (!pagingBean.data.isNullOrEmpty()) {
                    getAdapter().addData(pagingBean.data!!)
                }
                if (pagingBean.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().finishLoadMore()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
    /**
     * If page 3 fails, mPageNum becomes 2 and mLastPageNum 1, so the next load-more asks for page
     * 3 again; page 1 stays at 1 with 0.
     */
    private fun resetPageState() {
        mIsNoMoreData = false
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        mLastPageNum = mPageNum - 1
        getRefreshLayout().resetNoMoreData()
        getRefreshLayout().finishRefresh(false)
        getRefreshLayout().finishLoadMore(false)
    }
    private fun requestPage(isRefresh: Boolean) {
        LogUtils.e(mPageNum,mLastPageNum)
        // Equal counters mean a request is still pending; a refresh is ended as failed so its
        // spinner does not keep running.
        if (mPageNum == mLastPageNum) {
            if (isRefresh) getRefreshLayout().finishRefresh(false)
            return
        }

        // A refresh sets both counters to 1, which closes the guard until the page-1 result
        // arrives.
        if (isRefresh) {
            mPageNum = 1
            mLastPageNum = 1

        } else {
            mPageNum++
            mLastPageNum = mPageNum
        }
        loadPageData(mPageNum )
    }
}
