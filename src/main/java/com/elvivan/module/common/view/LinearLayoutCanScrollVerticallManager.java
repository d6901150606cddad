package com.elvivan.module.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose vertical scrolling can be switched off, so a list inside a
 * scrolling page leaves the scroll to the page.
 */
public class LinearLayoutCanScrollVerticallManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public LinearLayoutCanScrollVerticallManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
