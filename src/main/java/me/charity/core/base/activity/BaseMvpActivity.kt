/*
 * Base activity for MVP screens that attaches an injected presenter for the activity's lifetime
 * and implements MvpView by sending progress, error and tip calls to loading dialogs and toasts.
 * It also keeps a one-based page counter that both the refresh listeners and the paging helpers
 * share. setupRefreshAndLoadMore or setupRefresh changes mPageNum and asks the subclass to load
 * that page. When the result arrives, the subclass hands it to setPagingData, which reads the same
 * counter to decide whether to replace or append the list, and steps it back on failure.
 */
package me.charity.core.base.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter2
import me.charity.core.base.mvp.MvpView

abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView, P : BasePresenter2<V>> : BaseBindingActivity<VB>(), MvpView {

    /**
     * Must be assigned before onCreate reaches attachView, or reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var mPresenter: P
    /**
     * A value of 1 means refresh or first page, and any larger value means a load-more page.
     */
    private var mPageNum: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This unchecked cast needs the subclass to implement V itself, or attaching throws
        // ClassCastException.
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView in onCreate.
        mPresenter.detachView()
    }

    fun getPageNum(): Int {
        return mPageNum
    }

    /**
     * setPagingData trusts whatever value is set here when it chooses between replacing and
     * appending.
     */
    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
    }

    open override fun showProgress(msg: String) {
        onShowLoadDialogWithTitle(msg)

    }

    open override fun showProgress(msg: String, isDismissOnPressed: Boolean) {
        showLoading(msg, isDismissOnPressed)
    }

    open override fun hideProgress() {
        dismissLoading()
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    open override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    open override fun showTip(message: String) {
        ToastUtils.show(message)
    }

    open override fun onNetworkDisconnected() {
        ToastUtils.show("网络连接已断开")
    }

    open override fun onComplete() {
    }

    open override fun context(): Context {
        return this
    }

    open override fun lifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * 统一处理分页数据：第一页重新设置列表，之后的页追加数据；数据为空时按加载失败处理
     */
    protected fun <T> setPagingData(mSmartRefreshLayout: SmartRefreshLayout,
                                                    baseQuickAdapter: BaseQuickAdapter<T, *>,
                                                    pagingBean: BasePagingBean<T>?) {
        // Only a null bean counts as a failure; a non-null bean with empty data still goes through
        // applyPagingData.
        if (pagingBean == null) {
            handleLoadFailure(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            applyPagingData(mSmartRefreshLayout, baseQuickAdapter, pagingBean)
        }
    }

    private fun <T> applyPagingData(mSmartRefreshLayout: SmartRefreshLayout,
                                    baseQuickAdapter: BaseQuickAdapter<T, *>,
                                    pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) {
            return
        }
        // After a refresh the counter is 1, so the list is replaced; if hasNextPage is false, the
        // refresh finishes with the no-more-data state.
        if (mPageNum == 1) {
            // 第一页加载
            baseQuickAdapter.setList(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            // 加载更多
            if (pagingBean.data?.isNotEmpty() == true) {
                baseQuickAdapter.addData(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Undoes the increment made by onLoadMore so the next load-more asks for the same page again.
     * For example, if page 3 fails the counter becomes 2, and the next load-more requests 3 again.
     * The counter never drops below 1, and a first-page failure clears the list through
     * setList(null).
     */
    private fun <T> handleLoadFailure(mSmartRefreshLayout: SmartRefreshLayout,
                                        baseQuickAdapter: BaseQuickAdapter<T, *>) {
        if (mPageNum == 1) {
            // 第一页加载
            baseQuickAdapter.setList(null)
            mSmartRefreshLayout.finishRefresh()
        } else {
            // 加载更多
            mSmartRefreshLayout.finishLoadMore()
        }
        // 页码要相应减少
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
    }

    /**
     * 普通列表展示 拿来直接用
     */
    fun <T> showList(mSmartRefreshLayout: SmartRefreshLayout,
                                baseQuickAdapter: BaseQuickAdapter<T, *>,
                                list: List<T>?) {
        // Ignores mPageNum and always replaces the whole list.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh() // 完成刷新
    }

    /**
     * As a fun interface, subclasses can pass a lambda that receives the page number to fetch.
     */
    protected fun interface PagingCallback {
        fun loadPage(pageNum: Int)
    }

    protected fun setupRefreshAndLoadMore(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                mPageNum = 1
                mPagingCallback.loadPage(mPageNum)
            }

            // The counter is incremented before the callback, so from 2 the callback gets 3. The
            // result must come back through setPagingData, even when null, so that a failure steps
            // the counter back.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                mPagingCallback.loadPage(++mPageNum)
            }
        })
    }


    // 只有下拉刷新，没有加载更多
    protected fun setupRefresh(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Resetting to 1 makes a later setPagingData call take the first-page branch and replace
        // the list.
        mSmartRefreshLayout.setOnRefreshListener {
            // 下拉刷新
            mPageNum = 1
            mPagingCallback.loadPage(1)
        }
    }


}
