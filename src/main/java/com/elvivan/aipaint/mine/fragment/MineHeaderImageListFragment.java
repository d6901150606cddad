package com.elvivan.aipaint.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyHeaderImageAdapter;
import com.elvivan.aipaint.mine.presenter.MakeHeaderPresenter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.util.AdSwitchChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import minecontract.MakeHeaderContract;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import app.common.RouteNavigationKt;

@Route(path = "/app/mine/MineHeaderImageListFragment")
@AndroidEntryPoint
public class MineHeaderImageListFragment extends Hilt_MineHeaderImageListFragment<FragmentMineListBinding, MakeHeaderContract.View2, MakeHeaderPresenter, MakeHeaderImageBean> implements MakeHeaderContract.View2 {

    private boolean isFirstLoad = true;

    private MyHeaderImageAdapter adapter;
    private MineFragment mineFragment;
    private ItemStartCreateBinding startCreateBinding;

    @Override
    public void initListeners() {
        // Inflated once without attaching to the list. showPagingData hands it to the adapter when
        // data first arrives.
        startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
        startCreateBinding.startCreateView.setOnClickListener((v) -> {
            RouteNavigationKt.navigate(MineHeaderImageListFragment.this, "/art/MakeQHeaderImageActivity", null, false);
        });

        super.initListeners();
    }

    @Override
    public void showPagingData(BasePagingBean<MakeHeaderImageBean> data, int pageNum) {
        // On a page-1 result, a first id that differs from the shown one means the list changed,
        // so paging restarts at 1.
        if (adapter.getData().size() != 0 && pageNum == 1 && data != null && data.getData() != null && !data.getData().isEmpty()) {
            if (data.getData().get(0).id != adapter.getData().get(0).id) {
                setPageNum(1);
            }
        }
        List<MakeHeaderImageBean> originalList = new LinkedList<>();
        if (data != null && data.getData() != null) {
            for (int i = 0; i < data.getData().size(); i++) {
                MakeHeaderImageBean item = data.getData().get(i);
                if (item.paintimage_pixiv_info == null || item.paintimage_pixiv_info.size() == 0) {
                    //当做有问题的数据 直接丢弃
                    continue;
                } else {
                    for (MakeHeaderImageBean.MakeHeaderImageItemBean bean : item.paintimage_pixiv_info) {
                        // Every image of a kept item is marked unlocked before display.
                        bean.is_unlock = 1;
                    }
                    originalList.add(item);
                }
            }
            // The page is filtered in place, so onPagingResult sees only kept items. A page may
            // hold fewer than getPageSize() items.
            data.getData().clear();
            data.getData().addAll(originalList);
        }
        onPagingResult(data);
        // Handed over only while getEmptyLayout() is null, so later pages don't add it again.
        if (adapter.getEmptyLayout() == null) {
            adapter.setEmptyView(startCreateBinding.getRoot());
        }
        // mineFragment is only set through setMineFragment, so it may still be null here.
        if (mineFragment != null)
            mineFragment.refreshHeader();
    }

    @Override
    protected void loadData(int currentPage) {
        mPresenter.requestPage(currentPage);
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<MakeHeaderImageBean, ?> getAdapter() {
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void initRecyclerView() {
        adapter = new MyHeaderImageAdapter();
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode a tap toggles selection instead of opening the item.
                if (MineHeaderImageListFragment.this.adapter.isEditMode()) {
                    MineHeaderImageListFragment.this.adapter.toggleSelected(position);
                } else {
                    MakeHeaderImageBean bean = MineHeaderImageListFragment.this.adapter.getItemOrNull(position);
                    if (bean == null) {
                        ToastUtils.show("数据异常");
                        return;
                    }

                    // Opening the image that is currently the selected header moves switch state 2
                    // to 4. Every other state is left unchanged.
                    MakeHeaderImageBean selectedHeaderImage = mineFragment.getSelectedHeaderImage();
                    if (selectedHeaderImage != null) {
                        if (bean.uniqid.equals(selectedHeaderImage.uniqid)) {
                            if (AdSwitchChecker.getSwitchState() == 2) {
                                AdSwitchChecker.setSwitchState(4);
                            }
                        }
                    }

                    Bundle bundle = new Bundle();
                    // The whole bean goes to the next screen as a Serializable under "data".
                    bundle.putSerializable("data", bean);
                    RouteNavigationKt.navigate(MineHeaderImageListFragment.this, "/art/MakingHeaderImageActivity", bundle, false);
                }
            }
        });
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return getBinding().smartRefreshLayout;
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void autoRefreshOnce() {
        // The first call goes through the refresh layout's autoRefresh(). Later calls ask the
        // presenter for page 1 directly.
        if (isFirstLoad) {
            isFirstLoad = false;
            getSmartRefreshLayout().autoRefresh();
        } else {
            mPresenter.requestPage(1);
        }
    }

    public MyHeaderImageAdapter getHeaderImageAdapter() {
        return adapter;
    }

    public MakeHeaderPresenter getHeaderImagePresenter() {
        return mPresenter;
    }

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    protected int getPageSize() {
        // Each request asks for five items; filtering can leave fewer.
        return 5;
    }
}
