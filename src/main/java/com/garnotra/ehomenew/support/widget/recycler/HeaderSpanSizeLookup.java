/*
 * Makes header and footer rows span a configurable number of grid columns, while every other row
 * in a GridLayoutManager takes one column.
 */
package com.garnotra.ehomenew.support.widget.recycler;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private int mSpanSize = 1;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeader(position) || adapter.isFooter(position);
        // For example, with a span size of 3 a header row fills three columns and a normal item
        // fills one.
        return isHeaderOrFooter ? mSpanSize : 1;
    }

}
