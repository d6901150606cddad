package me.charity.core.frame.tablayout.listener;

/**
 * Told when a tab of {@link me.charity.core.frame.tablayout.SlidingTabExLayout} is clicked:
 * onTabSelect for a tab other than the current one, onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
