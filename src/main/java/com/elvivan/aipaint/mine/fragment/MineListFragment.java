/*
 * Shows a paged two-column grid of the user's works or collected items, chosen by the routed type
 * in mType. loadData asks the presenter for the work list or the collect list page by page.
 * showPage and showAppendPage pass the results to the base paging logic and attach a start-create
 * view as the empty state. A tap records clickedPosition, then toggles selection, opens the making
 * page, or asks the presenter for data. A paged answer delivered to showPagingList opens the
 * immersive viewer at the tapped item. Event-bus codes 7 and 9 reload page 1 of the matching list.
 */
package com.elvivan.aipaint.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyWorkAdapter;
import com.elvivan.aipaint.mine.presenter.MineListPresenter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import minecontract.HomeContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.event.MessageEvent;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import app.common.RouteNavigationKt;

@AndroidEntryPoint
@Route(path = "/app/mine/MineListFragment")
public class MineListFragment extends Hilt_MineListFragment<FragmentMineListBinding, HomeContract.View2, MineListPresenter, HomeRecycleViewBean> implements HomeContract.View2 {

    /**
     * Filled from the "type" argument. Only TYPE_MY_WORK and TYPE_COLLECT have their own branches;
     * every other value takes the non-matching branch.
     */
    @Autowired(name = "type")
    int mType;

    public static int TYPE_MY_WORK = 1, TYPE_COLLECT = 2, TYPE_LIKE = 3, TYPE_DRAFT = 4;

    /**
     * Makes autoRefreshOnce trigger the refresh layout at most once per fragment instance.
     */
    private boolean firstLoad = true;

    /**
     * Adapter position of the last tap. showPagingList reads it later to fetch that bean and
     * compute the start position within the returned page.
     */
    private int clickedPosition;

    /**
     * Built in initListeners and handed to the adapter as its empty view by showPage and
     * showAppendPage, which need it to exist first.
     */
    private ItemStartCreateBinding startCreateBinding;
    private MyWorkAdapter workAdapter;
    MineFragment mineFragment;

    @Override
    public void initListeners() {
        // Both branches inflate the same layout without attaching it to the list. For my works the
        // button opens main tab 3; for every other type it is relabelled and opens tab 1.
        if (mType == TYPE_MY_WORK) {
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.tvStartCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 3);
                    RouteNavigationKt.navigate(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        }
        else {
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.tvStartCreate.setText("点击解锁");
            startCreateBinding.tvStartCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 1);
                    RouteNavigationKt.navigate(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        }
        super.initListeners();
    }

    @Override
    public void showItem(HomeRecycleViewBean data) {
        if (data == null) {
            ToastUtils.show("数据异常，请稍后重试！");
            return;
        }
        // Opens the making page for this single work, tagged with page_from 2 and page 1.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("page_from", 2);
        bundle.putInt("pageNum", 1);
        RouteNavigationKt.navigate(this, "/art/ArtMakingActivity", bundle, false);
    }

    @Override
    public void showPagingList(BasePagingBean<HomeRecycleViewBean> data) {
        if (data == null) {
            ToastUtils.show("数据异常，请稍后重试！");
            return;
        }
        // The bean comes from the adapter, not from the response. If clickedPosition no longer
        // holds an item, startPosition is left out of the bundle.
        HomeRecycleViewBean bean = workAdapter.getItemOrNull(clickedPosition);
        Bundle bundle = new Bundle();
        if (bean != null) {
            // When the tapped bean is the tracked current task and that task is in state 2, its
            // state is set to 4 before the viewer opens.
            if (AdSwitchChecker.getCurrentTaskId() != null && AdSwitchChecker.getCurrentTaskId().equals(bean.task_id) && AdSwitchChecker.getCurrentTaskState() == 2) {
                AdSwitchChecker.setCurrentTaskState(4);
            }
            // Matches by id. For example, if the page holds ids 5, 9, 12 and the tapped bean has
            // id 9, startPosition is 1; an id not on the page gives 0.
            int index = findBeanIndex(data.getData(), bean);
            bundle.putInt("startPosition", index);
        }
        bundle.putSerializable("data", data);
        bundle.putInt("page_from", 3);
        bundle.putInt("pageNum", 1);
        RouteNavigationKt.navigate(this, "/art/ArtImmersiveActivity", bundle, false);
    }

    @Override
    public void showPage(BasePagingBean<HomeRecycleViewBean> data, int pageNum) {
        onPagingResult(data);
        // The start-create view is handed over only while getEmptyLayout() returns null, so later pages
        // do not add it again.
        if (workAdapter.getEmptyLayout() == null) {
            workAdapter.setEmptyView(startCreateBinding.getRoot());
        }
    }

    @Override
    public void initRecyclerView() {
        // A new adapter is created on each call, and getAdapter and getWorkAdapter return the
        // latest one. Both return null until this method has run.
        workAdapter = new MyWorkAdapter();
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        // Two columns, spaced by the core dp_12 dimension through the grid decoration.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        getBinding().recyclerView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener(){

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
                // Stored before dispatching so that a later showPagingList can locate the tapped
                // item.
                clickedPosition = position;
                if (mType == TYPE_MY_WORK) {
                    handleMyWorkClick(position);
                }
                else {
                    openCollectItem(position);
                }
            }
        });
    }

    private void handleMyWorkClick(int position) {
        // In edit mode a tap only flips the item's checked state and sends no request.
        if (workAdapter.isEditMode()) {
            workAdapter.toggleChecked(position);
        }
        else {
            HomeRecycleViewBean bean = workAdapter.getItemOrNull(position);
            if (bean == null) {
                ToastUtils.show("数据异常");
                return;
            }
            LogUtils.d("当前position", position);
            // The work still being made opens the making page; a finished one the immersive view.
            if (bean.task_id != null && bean.task_id.equals(AdSwitchChecker.getCurrentTaskId()) && AdSwitchChecker.getCurrentTaskState() == 1) {
                showItem(bean);
                return;
            }
            // Every other work, including one with a null task_id, requests its details by id.
            mPresenter.requestWorkDetail(bean.id);
        }
    }

    private void openCollectItem(int position) {
        HomeRecycleViewBean bean = workAdapter.getItemOrNull(position);
        if (bean == null) {
            ToastUtils.show("数据异常");
            return;
        }
        // All types other than my works request the immersive list keyed by the tapped item's id.
        mPresenter.requestImmersiveList(bean.id);
    }

    // Falls back to 0 when the bean is not in the list.
    private int findBeanIndex(@NonNull List<HomeRecycleViewBean> list, HomeRecycleViewBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == bean.id) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void showAppendPage(BasePagingBean<HomeRecycleViewBean> data, int pageNum) {
        // The page-number reset happens only when page 1 arrives for a non-empty adapter, the new
        // page has items, and its first id differs from the adapter's current first id. Otherwise
        // the page number is left as is.
        if (workAdapter.getData().size() != 0 && pageNum == 1 && !data.getData().isEmpty() && data.getData().get(0).getId() != workAdapter.getData().get(0).getId()) {
            setPageNum(1);
        }
        onPagingResult(data);
        // Same rule as in showPage: the start-create view is attached only while no empty layout
        // is set.
        if (workAdapter.getEmptyLayout() == null) {
            workAdapter.setEmptyView(startCreateBinding.getRoot());
        }
    }

    /**
     * Does nothing, as does onEmptyClick. The empty state is the start-create view attached by the
     * page callbacks.
     */
    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onEmptyClick() {

    }

    // Triggers the automatic refresh only on the first call.
    @Override
    public void autoRefreshOnce() {
        if (firstLoad) {
            firstLoad = false;
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getPageSize() {
        // Five items per page for the base paging logic.
        return 5;
    }

    @Override
    protected void loadData(int pageNum) {
        // Only the collect type loads the collect list. My works, likes, drafts and any other
        // value load the work list.
        if (mType == TYPE_COLLECT) {
            mPresenter.loadCollectList(pageNum);
        }
        else {
            mPresenter.loadWorkList(pageNum);
        }
    }

    @Override
    public void messageEventBusMain(@NonNull MessageEvent event) {
        // Code 7 refreshes only the my-work list and code 9 only the collect list. Each resets the
        // page number to 1, then requests page 1 directly without going through loadData.
        if (event.getCode() == 7 && mType == TYPE_MY_WORK) {
            setPageNum(1);
            mPresenter.loadWorkList(1);
        }
        else if (event.getCode() == 9 && mType == TYPE_COLLECT) {
            setPageNum(1);
            mPresenter.loadCollectList(1);
        }
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return workAdapter;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts in to event-bus delivery, which is what makes messageEventBusMain receive events.
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    /**
     * Exposes the adapter so that callers outside this class can reach it, for example to work
     * with edit mode or checked items.
     */
    public MyWorkAdapter getWorkAdapter() {
        return workAdapter;
    }

    public MineListPresenter getPresenter3() {
        return mPresenter;
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return getBinding().refreshLayout;
    }

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }
}
