// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by
// any registry): a ViewGroup around one content view, with a header above it and a footer below.
// Pulling the content down past the header's height (while the content is at its top) refreshes,
// pulling it up past the footer's height (at its bottom) loads more. The listeners are told, and
// finishRefresh/finishLoadmore put the content back.
// Header and footer come from child views that are RefreshHeader/RefreshFooter, else from the
// static creaters. No animation: the content moves to its place at once.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2;
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private ScrollBoundaryDecider boundaryDecider;
    private int[] primaryColors;
    private boolean loadmoreFinished;
    private int state = STATE_NONE;
    /** Offset of the content: > 0 pulled down (header shows), < 0 pulled up (footer shows). */
    private int spinner;
    private final int headerHeight, footerHeight, touchSlop;
    private float downY;
    private boolean dragging, dragDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            if (header == null) header = (RefreshHeader) child;
        } else if (child instanceof RefreshFooter) {
            if (footer == null) footer = (RefreshFooter) child;
        } else if (content == null) {
            content = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && sHeaderCreater != null) {
            header = sHeaderCreater.createRefreshHeader(getContext(), this);
            addView(header.getView());
        }
        if (footer == null && sFooterCreater != null) {
            footer = sFooterCreater.createRefreshFooter(getContext(), this);
            addView(footer.getView());
        }
        if (primaryColors != null) applyColors();
        if (footer != null) footer.setLoadmoreFinished(loadmoreFinished);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        int height = resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec);
        if (content != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (header != null) header.getView().measure(w, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(w, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (content != null) content.layout(0, spinner, width, spinner + height);
        if (header != null) header.getView().layout(0, spinner - headerHeight, width, spinner);
        if (footer != null) footer.getView().layout(0, height + spinner, width, height + spinner + footerHeight);
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        requestLayout();
    }

    private boolean canPullDown() {
        if (header == null) return false;
        if (boundaryDecider != null) return boundaryDecider.canRefresh(content);
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (loadmoreFinished || footer == null) return false;
        if (boundaryDecider != null) return boundaryDecider.canLoadmore(content);
        return content == null || !content.canScrollVertically(1);
    }

    private boolean startDrag(float dy) {
        if (state == STATE_NONE && Math.abs(dy) > touchSlop) {
            dragDown = dy > 0;
            dragging = dragDown ? canPullDown() : canPullUp();
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(e.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (dragging || startDrag(dy)) {
                    // Moves half the finger's distance, and only in the direction the drag began.
                    int offset = (int) (dy / 2);
                    if (dragDown) {
                        offset = Math.max(0, offset);
                        header.onPullingDown(offset / (float) headerHeight, offset, headerHeight, 0);
                    } else {
                        offset = Math.min(0, offset);
                        footer.onPullingUp(-offset / (float) footerHeight, -offset, footerHeight, 0);
                    }
                    moveSpinner(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (spinner >= headerHeight) startRefresh();
                    else if (-spinner >= footerHeight) startLoadmore();
                    else moveSpinner(0);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        moveSpinner(headerHeight);
        header.onStartAnimator(this, headerHeight, 0);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        state = STATE_LOADING;
        moveSpinner(-footerHeight);
        footer.onStartAnimator(this, footerHeight, 0);
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
    }

    /** Refreshes as a pull down would; nothing while a refresh or load-more runs, or with no header. */
    public boolean autoRefresh() {
        if (state != STATE_NONE || header == null) return false;
        startRefresh();
        return true;
    }

    /** Ends a running refresh: the header says it is done and the content goes back. */
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            header.onFinish(this);
            moveSpinner(0);
        }
        return this;
    }

    /** Ends a running load-more. */
    public SmartRefreshLayout finishLoadmore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            footer.onFinish(this);
            moveSpinner(0);
        }
        return this;
    }

    /** Ends a running load-more; from now on the footer says no more data follows, and pulling up loads nothing. */
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        loadmoreFinished = true;
        if (footer != null) footer.setLoadmoreFinished(true);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** null: the content's own scroll state decides. */
    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        boundaryDecider = decider;
        return this;
    }

    /** Colours of the header and footer: background, then text. */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = getContext().getResources().getColor(primaryColorId[i], getContext().getTheme());
        }
        applyColors();
        return this;
    }

    private void applyColors() {
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
    }
}
