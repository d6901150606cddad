/*
 * Shows one category's loras as a paged, selectable list. Paging state lives in the preload base:
 * loadData asks the presenter for a page, and onLoraPageLoaded returns the result to
 * onPagingResult. The adapter holds the selection, capped at 10. Each tap reports the adapter's
 * current selection through the listener, and the parent can replace that selection with
 * updateSelection.
 */
package com.elvivan.module.common.magic;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.databinding.FragmentMagicListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

/**
 * Registers this fragment under a router path so it can be looked up by that string.
 */
@Route(path = "/app/magic/MagicListFragment")
@AndroidEntryPoint
public class MagicListFragment
        extends
        HiltPreloadMvpFragment<FragmentMagicListBinding, MagicListContract.MagicListViewContract, MagicListPresenter, LoraBean>
        implements MagicListContract.MagicListViewContract {

    /**
     * Receives the adapter's own selected list, not a copy, after each accepted tap.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(ArrayList<LoraBean> selectedBeans);
    }

    /**
     * Holds a selection that arrives before the view exists, so initView can apply it to the new
     * adapter.
     */
    private ArrayList<LoraBean> selectedLoras;
    private MagicLoraAdapter adapter;
    private int categoryId;
    private OnSelectionChangedListener selectionListener;

    /**
     * The page size reported to the base paging logic.
     */
    @Override
    protected int getPageSize() {
        return 5;
    }

    @Override
    protected void loadData(int pageIndex) {
        // The category id must be set before the first load, since it becomes the request's cid.
        mPresenter.loadLoras(categoryId, pageIndex);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onCategoriesLoaded(List<LoraCategoryBean> categories) {

    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Triggers a refresh only when the list is empty, so returning to a page that already has
        // data does not reload it.
        if (adapter.getData().size() == 0) {
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView() {
        adapter = new MagicLoraAdapter();
        // Applies any selection pushed by the parent before this view was created.
        if (selectedLoras != null) {
            adapter.setSelectedItems(selectedLoras);
        }
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_20, false));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Blocks only new selections once 10 items are selected; tapping a selected item
                // still removes it. With 10 selected, an unselected tap shows a toast, while a
                // selected tap leaves 9. The cap counts only this page's adapter.
                if (!MagicListFragment.this.adapter.isSelected(MagicListFragment.this.adapter.getItem(position)) && MagicListFragment.this.adapter.getSelectedItems().size() >= 10) {
                    ToastUtils.showShort("已选择最大数量~");
                    return;
                }
                MagicListFragment.this.adapter.toggleSelected(position);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(MagicListFragment.this.adapter.getSelectedItems());
                }
            }
        });

    }

    public void updateSelection(ArrayList<LoraBean> selectedLoras) {
        this.selectedLoras = selectedLoras;
        // Before initView the adapter is null, so the list is only stored and applied later.
        if (this.adapter != null) {
            adapter.setSelectedItems(selectedLoras);
        }
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public void setCategoryId(int id) {
        this.categoryId = id;
    }

    @Override
    public void onLoraPageLoaded(BasePagingBean e) {
        // Also receives null when the presenter's request fails.
        super.onPagingResult(e);
    }

    /**
     * Empty overrides replace the base behaviour, so these callbacks do nothing for this page.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }
}
