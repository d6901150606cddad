/*
 * Feeds a ViewPager2 one routed list fragment per tab entry, building each page when the pager
 * asks for its position.
 */
package com.elvivan.aipaint.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.ArrayList;
import java.util.List;


/**
 * One community list (HomeListFragment) per category tab, keyed by the tab's id as "cid".
 */
public class CategoryViewPager2Adapter extends FragmentStateAdapter {

    /**
     * Entries must be SlidingTabBean, since createFragment casts each one.
     */
    private List<Object> tabs = new ArrayList<>();

    public CategoryViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setTabs(List<Object> tabs) {
        // The list is stored by reference, so later changes to it by the caller show up in
        // getItemCount.
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // cid carries the tab's id as a long; HomeListFragment reads it back with getLong.
        bundle.putLong("cid", ((SlidingTabBean) tabs.get(position)).getId());
        return (Fragment) ARouter.getInstance().build("/app/home/HomeListFragment").with(bundle).navigation();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
