/*
 * A callback that receives a view when the next page of a list should load.
 */
package com.garnotra.ehomenew.support.widget.recycler;

import android.view.View;

public interface OnListLoadNextPageListener {
    void onLoadNextPage(final View view);
}
