/*
 * Base fragment that ties an injected presenter to the fragment's view lifecycle and drives paged
 * lists shown in a SmartRefreshLayout with a BaseQuickAdapter. The presenter is attached once the
 * view exists and detached when the view is destroyed. Refresh and load-more listeners update a
 * shared page number and loading flag, then ask a callback for that page. The subclass later
 * passes the result to handlePagingResult, which fills or extends the adapter, ends the refresh or
 * load-more animation and resets the flags. MvpView messages become toasts or the loading dialog.
 */
package me.charity.core.base.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.base.mvp.MvpView

/**
 * <pre>
 *     desc   : MVP Fragment基类
 * </pre>
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : MvpView, P : BasePresenter2<V>> : BaseBindingFragment<VB>(), MvpView {
    /**
     * Field-injected, so it must be set before onViewCreated runs; reading it earlier throws
     * because it is lateinit.
     */
    @javax.inject.Inject
    protected lateinit var mPresenter: P

    private var mLoading = false
    private var mNoMoreData = false
    private var mPageNum = 1

    var isLoading: Boolean
        get() = mLoading
        set(value) {
            mLoading = value
        }

    var pageNum: Int
        get() = mPageNum
        set(value) {
            mPageNum = value
        }

    val isNoMoreData: Boolean
        get() = mNoMoreData

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view, not the fragment, so a recreated view gets a fresh attach in
        // onViewCreated.
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseBindingFragment>.onViewCreated(view, savedInstanceState)
        // The cast assumes the concrete fragment implements V.
        mPresenter.attachView(this as V)
    }

    /** Pages the list through [load] (page 1 on refresh, the next page on load-more) and loads its first page. */
    protected fun SmartRefreshLayout.initRefresh(load: (Int) -> Unit) {
        bindPagingListener(this, object : PagingCallback {
            override fun loadPage(pageNum: Int) = load(pageNum)
        })
        autoRefresh()
    }

    protected fun bindPagingListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1 and neither checks nor sets the loading flag.
                mPageNum = 1
                mPagingCallback.loadPage(mPageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Blocks overlapping load-more requests; the flag is cleared only by
                // handleEmptyPage or the later-page branch of handlePagingData, so the result must
                // be passed back or load-more stays blocked.
                if (mLoading) {
                    return
                }
                mLoading = true
                mPageNum++
                mPagingCallback.loadPage(mPageNum)
            }
        })
    }

    // No result: step the page number back so the same page is requested again
    private fun <T> handleEmptyPage(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>) {
        if (mPageNum == 1) {
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        // Example: an empty page 3 sets the number to 2, so the next load-more asks for 3 again;
        // page 1 stays 1.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        mLoading = false
    }

    private fun <T> handlePagingData(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) {
        bean ?: return
        if (mPageNum == 1) {
            adapter.setList(bean.data)
            // hasNextPage decides whether further load-more is allowed; the no-more-data variants
            // tell the layout to stop offering it.
            if (bean.hasNextPage()) {
                mNoMoreData = false
                layout.finishRefresh()
            } else {
                mNoMoreData = true
                layout.finishRefreshWithNoMoreData()
            }
        } else {
            // An empty later page appends nothing but still ends the load-more.
            if (!bean.data.isNullOrEmpty()) {
                adapter.addData(bean.data!!)
            }
            if (bean.hasNextPage()) {
                layout.finishLoadMore()
            } else {
                mNoMoreData = true
                layout.finishLoadMoreWithNoMoreData()
            }
            // Only the later-page path clears the flag, matching onLoadMore, the only place that
            // sets it.
            mLoading = false
        }
    }

    protected fun <T> handlePagingResult(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) {
        if (bean == null) handleEmptyPage(mSmartRefreshLayout, baseQuickAdapter)
        else handlePagingData(mSmartRefreshLayout, baseQuickAdapter, bean)
    }

    /**
     * Replaces the whole list for data without paging; page number and flags are left unchanged.
     */
    fun <T> setItems(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, list: List<T>?) {
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    override fun showError(msg: String) = ToastUtils.show(msg)
    override fun showMessageToast(message: String) = ToastUtils.show(message)
    override fun showEmptyView() {}
    override fun showNoNetwork() = ToastUtils.show("网络连接已断开")
    /**
     * Shows the loading dialog with the message; hideLoading dismisses it.
     */
    override fun showMessageDialog(msg: String, isDismissOnPressed: Boolean) = showLoadingDialog(msg)
    override fun showToast(message: String) = ToastUtils.show(message)
    override fun hideLoading() = dismissLoadingDialog()
    override fun getLifecycleOwner(): LifecycleOwner = this
    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun getViewContext(): Context = requireContext()

    interface PagingCallback {
        fun loadPage(pageNum: Int)
    }
}
