package me.charity.core.frame.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.tab.OnTabSelectedListener;
import me.charity.core.frame.tablayout.listener.OnTabSelectListener;
import me.charity.core.frame.tablayout.widget.MsgView;
import ui.badge.BadgeHelper;

/**
 * Sliding tab bar over a ViewPager2 (an own take on FlycoTabLayout's SlidingTabLayout). Each entry
 * of the tab list becomes one tab: a title TextView (the entry's toString()) with a MsgView badge at
 * its top right, in a horizontal row that scrolls when wider than the bar. An indicator under the
 * current tab follows the pager while it scrolls; a click on a tab turns the pager and reports to
 * the OnTabSelectListener; each page the pager moves on to is reported to the scroll listener.
 */
public class SlidingTabExLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final List<Object> tabList = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    private OnTabSelectedListener scrollListener;
    private int currentTab;
    private int settledPage;
    private float currentPositionOffset;

    private final int tabPadding;
    private final float indicatorWidth;
    private final float indicatorHeight;
    private final float indicatorMarginBottom;
    private int textSelectColor = Color.WHITE;
    private int textUnselectColor = Color.parseColor("#99FFFFFF");
    private float textSize = 16;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentTab = position;
            currentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
            if (position != settledPage) {
                settledPage = position;
                if (scrollListener != null) {
                    scrollListener.onTabSelected(position);
                }
            }
        }
    };

    public SlidingTabExLayout(Context context) {
        this(context, null);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabPadding = dp2px(12);
        indicatorWidth = dp2px(16);
        indicatorHeight = dp2px(3);
        indicatorMarginBottom = dp2px(4);
        indicatorPaint.setColor(Color.WHITE);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the bar to the pager, one tab per entry of tabs (the pager's adapter should have as
     * many pages), and selects the pager's current page.
     */
    public void setViewPager(ViewPager2 viewPager, List<?> tabs) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        tabList.clear();
        tabList.addAll(tabs);
        settledPage = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the tab list. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabList.size(); i++) {
            addTab(i, String.valueOf(tabList.get(i)));
        }
        currentTab = viewPager != null ? viewPager.getCurrentItem() : Math.min(currentTab, Math.max(tabList.size() - 1, 0));
        currentPositionOffset = 0;
        updateTabSelection(currentTab);
    }

    private void addTab(final int position, CharSequence title) {
        RelativeLayout tabView = new RelativeLayout(getContext());
        tabView.setPadding(tabPadding, 0, tabPadding, 0);

        TextView titleView = new TextView(getContext());
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tabView.addView(titleView, titleParams);

        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        msgParams.addRule(RelativeLayout.ALIGN_TOP, titleView.getId());
        tabView.addView(msgView, msgParams);

        tabView.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        tabsContainer.addView(tabView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Told each page the pager moves on to, whether by a tab click or by paging. */
    public void setScrollListener(OnTabSelectedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** Selects the tab and turns the pager to its page. */
    public void setCurrentTab(int position) {
        currentPositionOffset = 0;
        updateTabSelection(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabList.size();
    }

    /** The entries given to setViewPager, in tab order. */
    public List<Object> getTabList() {
        return tabList;
    }

    public TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** Shows the tab's badge with the unread count (see BadgeHelper.setBadgeNumber). */
    public void showMsg(int position, int num) {
        BadgeHelper.INSTANCE.setBadgeNumber(getMsgView(position), num);
    }

    /** Shows the tab's badge as a bare dot. */
    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(View.GONE);
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            TextView titleView = getTitleView(i);
            titleView.setTextColor(selected ? textSelectColor : textUnselectColor);
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabsContainer.getChildAt(i).setSelected(selected);
        }
        scrollToCurrentTab();
        invalidate();
    }

    /** Keeps the current tab (and the part of the next one the pager has moved to) in view. */
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(newScrollX, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || isInEditMode()) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * currentPositionOffset;
        }
        float bottom = getHeight() - indicatorMarginBottom;
        indicatorRect.set(center - indicatorWidth / 2, bottom - indicatorHeight,
                center + indicatorWidth / 2, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
