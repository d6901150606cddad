/*
 * Drives paged list loading for a fragment, combining pull-to-refresh, load-more and
 * scroll-triggered preload into one flow. Refresh, load-more and the scroll listener all call
 * loadPage, which advances the page counters and asks the subclass's loadData for a page. The
 * subclass hands the response back through onPagingResult: a null result rolls the page back, and
 * anything else fills the adapter and ends the refresh layout's animation. mPageNum and
 * mLastPageNum together act as an in-flight guard. The presenter is attached in onViewCreated and
 * detached in onDestroyView, where the preload listener is also removed.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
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
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.base.mvp.MvpView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BasePreloadFragment<VB : ViewBinding, V : MvpView, P : BasePresenter2<V>, T : Any?> :
    BaseBindingFragment<VB>(), MvpView {


    @field:Inject
    protected lateinit var mPresenter: P


    private var mPageNum = 1
    /**
     * Equals mPageNum while a request is pending and is mPageNum - 1 otherwise, so the starting
     * values 1 and 0 mean nothing is loading.
     */
    private var mLastPageNum = 0
    /**
     * Set when a response reports no next page; while true, scroll-triggered preload is skipped.
     */
    private var mIsNoMoreData = false
    private var mLastVisibleItemPosition = 0
    protected abstract val smartRefreshLayout: SmartRefreshLayout
    protected abstract val recyclerView: RecyclerView
    protected abstract fun getAdapter(): BaseQuickAdapter<T, *>


    /**
     * The subclass must eventually call onPagingResult for each call; until then the pending
     * marker stays set and every further load is refused.
     */
    protected abstract fun loadData(pageNum: Int)
    /**
     * Used only as the preload distance: a load starts once fewer than this many items remain
     * after the last visible one.
     */
    protected open val pageSize: Int
        get() = 10

    /**
     * Receives every scroll event before the preload check runs.
     */
    private var mScrollListener: ScrollListener? = null

    fun interface ScrollListener {
        fun onScrolled2(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    fun setScrollListener(listener: ScrollListener) {
        mScrollListener = listener
    }

    /**
     * Marks no request as pending, so setPageNum(3) leaves 3 and 2 and the next load-more asks for
     * page 4.
     */
    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
        mLastPageNum = pageNum - 1
    }

    private fun onLoadFailed() {
        mIsNoMoreData = false
        // Steps back so a retry requests the same page. If loading page 3 fails, the counters
        // become 2 and 1, and the next load-more asks for page 3 again. A failed page 1 stays at
        // 1.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        mLastPageNum = mPageNum - 1
        // Clears the no-more-data state so load-more and preload are enabled again after a
        // failure.
        smartRefreshLayout.resetNoMoreData()
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        LogUtils.d("分页加载失败", "=========")
    }


    private fun loadPage(isRefresh: Boolean) {
        LogUtils.e(mPageNum, mLastPageNum)
        // A request for the current page is still pending.
        if (mPageNum == mLastPageNum) {
            // A refresh that is refused ends its animation as failed; a refused load-more just
            // returns.
            if (isRefresh) smartRefreshLayout.finishRefresh(false)
            return
        }
        if (isRefresh) {
            // A refresh restarts from page 1 whatever page was reached, and marks page 1 as
            // pending.
            mPageNum = 1
            mLastPageNum = 1
        } else {
            mPageNum += 1
            mLastPageNum = mPageNum
        }
        loadData(mPageNum)
    }

    private fun handlePagingBean(pagingBean: BasePagingBean<T>?) {
        // Clears the pending marker before anything else, so the next load is allowed.
        mLastPageNum = mPageNum - 1
        if (pagingBean == null) return
        LogUtils.d("这里是多少啊", mPageNum)
        // Page 1 always goes to setList, even with null data. Later pages skip empty data.
        if (mPageNum == 1) {
            // Replaces the adapter's contents instead of appending.
            getAdapter().setList(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                mIsNoMoreData = false
                smartRefreshLayout.finishRefresh()
            } else {
                mIsNoMoreData = true
                smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            if (!pagingBean.data.isNullOrEmpty()) {
                getAdapter().addData(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                mIsNoMoreData = false
                smartRefreshLayout.finishLoadMore()
            } else {
                mIsNoMoreData = true
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun getPageNum(): Int = mPageNum

    protected override fun initListeners() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(false)
            }
        })
        // Paired with the removal in onDestroyView.
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    // Requests the next page once fewer than pageSize items remain after the last visible one.
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            mScrollListener?.onScrolled2(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Reacts only when the last visible position changes, so scrolling within the same
                // item does not trigger repeated loads. For example, with 20 items, pageSize 10
                // and the last visible position at 11, 20 - 11 = 9 < 10 and the next page is
                // requested.
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition() && !mIsNoMoreData) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (getAdapter().itemCount - mLastVisibleItemPosition < pageSize) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (getAdapter().itemCount - mLastVisibleItemPosition < pageSize && !mIsNoMoreData) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Passing null lets the layout manager allocate one position per span. The largest
                // of these positions is used. An empty result gives null and is skipped.
                val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val maxPositions = positions.maxOrNull()
                if (maxPositions != null && mLastVisibleItemPosition != maxPositions && !mIsNoMoreData) {
                    mLastVisibleItemPosition = maxPositions
                    if (getAdapter().itemCount - mLastVisibleItemPosition < pageSize) {
                        loadPage(false)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast: the concrete subclass must implement V.
        mPresenter.attachView(this as V)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getHostContext(): Context {
        return requireContext()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showLongToast(message: String) {
        ToastUtils.show(message)
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun showMessage(msg: String) {
        showLoadingDialog(msg)
    }

    override fun showErrorDialog(msg: String, isDismissOnPressed: Boolean) {
        showLoadingDialog(msg)
    }

    /**
     * Subclasses call this when a page request finishes. A null result counts as a failure.
     */
    protected fun onPagingResult(pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) onLoadFailed() else handlePagingBean(pagingBean)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches in the view teardown, mirroring the attach in onViewCreated.
        mPresenter.detachView()
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

}
