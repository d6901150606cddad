/*
 * Supplies a fixed list of fragments, and optionally a matching list of page titles, to a
 * FragmentPagerAdapter. The same position indexes both lists, so titles must line up one-to-one
 * with fragments. Both constructors pass BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page
 * on screen is resumed.
 */
package com.elvivan.aipaint.guide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public CommonFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager shows nothing rather than failing on
        // size().
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Stays null when the two-argument constructor is used; getPageTitle then returns null for
     * every page.
     */
    private List<String> titles;

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return null;
        } else {
            return titles.get(position);
        }
    }

    public CommonFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments,List<String> titles) {
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }
}
