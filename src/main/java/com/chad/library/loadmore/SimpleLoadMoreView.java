/*
 * Gives LoadMoreView the library's bundled footer layout and the ids of its loading, fail and end
 * views; because the end id is a real resource, convert always handles the end view.
 */
package com.chad.library.loadmore;

import com.chad.library.R;

/**
 * 基本的加载更多视图
 */

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
