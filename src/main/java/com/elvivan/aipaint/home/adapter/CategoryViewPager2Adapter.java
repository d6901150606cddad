package com.elvivan.aipaint.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.ex.RouterKt;

/**
 * One community list (HomeListFragment) per category tab, keyed by the tab's id as "cid".
 */
public class CategoryViewPager2Adapter extends FragmentStateAdapter {

    private final Fragment fragment;
    private List<Object> tabs = new ArrayList<>();

    public CategoryViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    public void setTabs(List<Object> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("cid", ((SlidingTabBean) tabs.get(position)).getId());
        return RouterKt.routeFragment(fragment, "/app/home/HomeListFragment", bundle);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
