// Stand-in for MVVMLight's SmartRefreshLayout binding adapters (com.kelin.mvvmlight, not served by
// any registry): the generated bindings call these to run commands on pull-to-refresh and load-more,
// and to end those states when the view model says loading is over.
package com.kelin.mvvmlight.bindingadapter.smartrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** A pull-to-refresh runs the command. */
    public static void onRefreshCommand(SmartRefreshLayout refreshLayout, final ReplyCommand onRefreshCommand) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /** A pull-up to load more runs the command. */
    public static void onLoadMoreCommand(SmartRefreshLayout refreshLayout, final ReplyCommand onLoadMoreCommand) {
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /** The view model's refreshing flag: true refreshes as a pull would (once), false ends a running refresh. */
    public static void setRefresh(SmartRefreshLayout refreshLayout, boolean refreshing) {
        if (!refreshing) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.autoRefresh();
        }
    }

    /** The view model's loading-more flag: false ends a running load-more. */
    public static void setLoadMore(SmartRefreshLayout refreshLayout, boolean loadingMore) {
        if (!loadingMore) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Refresh may start only while the list is scrolled to its top, and load-more only while it is
     * scrolled to its end; with no list, the layout's own rule applies.
     */
    public static void setScrollBoundaryDecider(SmartRefreshLayout refreshLayout, final RecyclerView recyclerView) {
        if (recyclerView == null) {
            refreshLayout.setScrollBoundaryDecider(null);
            return;
        }
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !recyclerView.canScrollVertically(-1);
            }

            @Override
            public boolean canLoadmore(View content) {
                return !recyclerView.canScrollVertically(1);
            }
        });
    }
}
