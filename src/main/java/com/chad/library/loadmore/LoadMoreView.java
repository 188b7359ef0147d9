/*
 * Tracks the status of a load-more footer and turns it into the visibility of three child views:
 * loading, fail and end. Subclasses supply the layout and the ids of those views. Callers set a
 * status with setLoadMoreStatus and then pass the footer's holder to convert, which shows at most
 * one of the three views and hides the rest. The end view is optional: an id of 0 makes convert
 * skip it and makes isLoadEndGone report true.
 */
package com.chad.library.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.viewholder.BaseViewHolder;

/**
 * 当前类注释: Loading More Load End Load Fail   3种状态的  视图
 */
public abstract class LoadMoreView {

    /***
     * loadMoreStatus:1 info :默认加载是无
     */
    private int loadMoreStatus = 1;
    /**
     * Written only by setLoadEndGone and read only by isLoadEndGone when an end view id exists;
     * convert never looks at it.
     */
    private boolean loadEndGone = false;

    public LoadMoreView() {
    }


    /**
     * No range check is made: any value outside 1 to 4 makes convert change nothing, so the views
     * keep whatever visibility they had before.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /**
     * 得到loadMoreStatus的状态
     */
    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * @LayoutRes ：loadMore视图每个都不一样，所以我们只能将id让子类拿去声明  ！！
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 加载中……ID
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * 加载失败……
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * 全部加载结束
     */
    @IdRes
    protected abstract int getLoadEndViewId();

    /****
     * 根据状态来去设置 显示和隐藏
     * 这样仅仅只是设置  加载中……  加载失败…… 全部加载结束
     */
    public void convert(BaseViewHolder holder) {
        // Each case sets all three views, so a recycled holder never keeps state from an earlier
        // bind. For example, status 3 shows the fail view and hides the loading and end views;
        // status 1 hides all three.
        switch (loadMoreStatus) {
            case 1:
                // DEFAULT
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            case 2:
                // LOADING
                setLoadingVisibility(holder, true);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            case 3:
                // FAIL
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, true);
                setLoadEndVisibility(holder, false);
                break;
            case 4:
                // END
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, true);
                break;
        }

    }


    private void setLoadingVisibility(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);

    }

    private void setLoadFailVisibility(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);

    }

    /**
     *  全部加载完毕 显示情况
     *  getLoadEndViewId() 为0时不做设置
     */
    private void setLoadEndVisibility(BaseViewHolder holder, boolean visible) {
        // An id of 0 means the subclass has no end view, so there is nothing to look up and no
        // call to setVisible.
        int viewId = getLoadEndViewId();
        if (viewId != 0) {
            holder.setVisible(viewId, visible);
        }
    }


    /**
     * setLoadEndGone(true)来去显示和隐藏
     */
    public final void setLoadEndGone(boolean gone) {
        loadEndGone = gone;
    }

    /**
     * 没有全部加载完毕视图(getLoadEndViewId()为0)时返回true，否则返回setLoadEndGone设置的值
     */
    public final boolean isLoadEndGone() {
        // For SimpleLoadMoreView the end id is nonzero, so this returns the stored flag, which is
        // false until setLoadEndGone(true) is called.
        return getLoadEndViewId() == 0 ? true : loadEndGone;
    }

}
