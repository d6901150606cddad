package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A derived SpanSizeLookup for sectioned adapter data.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    /**
     * This method returns 1 when the position corresponds to a regular item. In any other
     * case the number of columns of the grid is returned (full width of a row).
     */
    @Override
    public int getSpanSize(int position) {
        // Headers and footers span the full row. Items take one column, so with 4 spans there are
        // 4 items per row.
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            // The span count is read at call time, so a change to the grid's span count is
            // followed without rebuilding the lookup.
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
