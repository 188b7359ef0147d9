/*
 * A paged grid container for menu items. Pages of rowCount by colCount children sit side by side
 * horizontally, and a Scroller moves between them. Items are built by a MenuController:
 * reloadItems and createItem create the views, bindDeleteButton applies edit mode, and moveMenu
 * and deleteMenu keep the adapter in step with the views. Every touch goes through
 * dispatchTouchEvent to handleTouch, which switches between idle, scrolling and dragging. A long
 * press calls canStartDrag and startDrag, which float a bitmap copy of the item in a WindowManager
 * window. updateDrag moves that copy, reorders the children and turns pages at the edges. On
 * release, finishDrag and restoreDragView end the drag. Page count and current page go to an
 * OnPageChangedListener.
 */
package com.garnotra.module_main.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.module_main.listener.AnimationStateListener;
import com.garnotra.module_main.menu.MenuController;

import java.util.HashMap;

public class ScrollLayout extends ViewGroup {

    /**
     * The layout's own insets, each set to 5dp in init; View padding attributes are not read.
     */
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;

    /**
     * pageSize stays equal to rowCount * colCount through the two setters; for example, 2 rows and
     * 4 columns give 8 items per page.
     */
    private int rowCount = 1; 		// 默认总行数
    private int colCount = 1; 		// 默认总列数
    private int pageSize = 1; 		// 每页Item数

    private int verticalSpacing = 0; 	// 默认竖直间距
    private int horizontalSpacing = 0; 	// 默认水平间距

    /**
     * Overwritten in onLayout from each visible child's measured size, so positionOf uses the
     * values of the last child laid out.
     */
    private int itemWidth = 0;  	          // Item的宽度
    private int itemHeight = 0; 	          // Item的高度

    /**
     * Taken from the measure spec in onMeasure; pageWidth is the horizontal stride between pages
     * in onLayout and the scroll targets.
     */
    private int pageWidth = 0;  	          // 当前页面宽度
    private int pageHeight = 0; 	          // 当前页面高度

    private int currentPage = 0; 	          // 当前页面索引
    private int pageCount = 0; 			      // 总页数
    private int initialPage = 0;             // 初始化页面索引值
    private Context context;                 // 上下文信息

    private Scroller scroller;               // 拖动对象
    private float downX, downY;              // 按下的坐标点
    private Rect hitRect;                    // Item点中区域
    private int grabOffsetX, grabOffsetY;    // 拖动图标中心区域距离

    /**
     * Both are -1 when unset. dragIndex is the child being dragged, and targetIndex is the slot
     * currently under the finger.
     */
    private int targetIndex = -1;              // 目标 item 位置
    private int dragIndex = -1;

    /**
     * Difference between raw screen coordinates and view-local ones, captured on ACTION_DOWN. It
     * lets the floating drag window, which is placed in screen coordinates, follow a local touch
     * point.
     */
    private int dragMarginX;
    private int dragMarginY;

    /**
     * Half the drag bitmap's size; restoreDragView uses it to start the drop animation from under
     * the finger.
     */
    private int dragCenterX;
    private int dragCenterY;

    /**
     * touchState holds one of these three values; STATE_DRAGGING blocks page swipes and snapping
     * until the drag ends.
     */
    private int STATE_IDLE = 0;
    private int STATE_DRAGGING = 1;
    private int STATE_SCROLLING = 2;

    private int touchState = STATE_IDLE;
    /**
     * Set on ACTION_DOWN only, so during a gesture x - lastTouchX is the total horizontal travel
     * since the press.
     */
    private int lastTouchX = 0;

    private ImageView dragView;                   // 拖动的View
    private Bitmap dragBitmap;                    // 拖动的图片
    private WindowManager.LayoutParams dragParams; // 布局参数
    private WindowManager windowManager;          // Window管理器

    private boolean editMode;                     // 菜单编辑模式
    private MenuController saAdapter;               // SAdapter
    private OnPageChangedListener pageListener;   // 页面改变事件

    /**
     * Keyed by child index; each shift animation's AnimationStateListener gets this map and its
     * from index, hasAnimatingBetween checks its keys, and a release clears it.
     */
    private HashMap<Integer, Boolean> animationFlags = new HashMap<>(); // 拖动动画效果
    // 是否等待改变
    boolean swapPending;

    // 构造函数
    public ScrollLayout(Context context) {
        // Each constructor ends in init, so the 5dp insets and the Scroller exist whatever way the
        // view is inflated.
        super(context);
        init(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化数据
     */
    private void init(Context context) {
        this.context = context;
        scroller = new Scroller(context); // 初始化Scroller
        currentPage = initialPage;        // 初始化页数
        paddingRight = ScreenUtils.dp2px(this.context, 5); //初始填充
        paddingLeft = ScreenUtils.dp2px(this.context, 5);
        paddingTop = ScreenUtils.dp2px(this.context, 5);
        paddingBottom = ScreenUtils.dp2px(this.context, 5);
        horizontalSpacing = ScreenUtils.dp2px(this.context, 5);
        verticalSpacing = ScreenUtils.dp2px(this.context, 5);
    }

    // 设置行数
    public void setRowCount(int rows) {
        this.rowCount = rows;
        // Recomputes pageSize from the new row count and the current column count.
        this.pageSize = colCount * rows;
    }

    // 设置列数
    public void setColCount(int cols) {
        this.colCount = cols;
        this.pageSize = cols * rowCount;
    }

    // 设置Adapter
    public void setSaAdapter(MenuController saAdapter) {
        this.saAdapter = saAdapter;
    }

    // 获得Adapter
    public MenuController getSaAdapter() {
        return this.saAdapter;
    }

    // 计算Item宽度
    public int computeItemWidth(int pageWidth) {
        // Splits the width left after insets and gaps evenly; with 1080 px, 15 px insets and
        // spacing, and 4 columns: (1080 - 15 - 15 - 3*15) / 4 = 251.
        return (pageWidth - paddingLeft - paddingRight - (colCount - 1) * horizontalSpacing) / colCount;
    }

    // 添加View
    @Override
    public void addView(View child, int index, LayoutParams params) {
        // Every added child is made clickable and visible, which is why updateDrag hides a
        // reinserted child again right after addView.
        super.addView(child, index, params);
        child.setClickable(true);
        if (child.getVisibility() != View.VISIBLE) {
            child.setVisibility(View.VISIBLE);
        }
    }

    // 布局重写
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // A GONE child is skipped but still counts in the index, so its slot stays empty.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            // 获得ItemView宽高
            itemWidth = childView.getMeasuredWidth();
            itemHeight = childView.getMeasuredHeight();

            // 获得ItemView行列
            int page = i / pageSize;
            int row = (i / colCount) % rowCount;
            int col = i % colCount;

            // 重新布局
            int x = paddingLeft + (page * pageWidth) + (col * (itemWidth + horizontalSpacing));
            int y = paddingTop + (row * (itemHeight + verticalSpacing));

            childView.layout(x, y, x + itemWidth, y + childView.getMeasuredHeight());
        }

    }

    // 测量重写
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Every child is measured as a square of computeItemWidth(width), because the height spec
        // is also built from itemWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        pageWidth = width;
        pageHeight = height;

        int itemWidth = computeItemWidth(width);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // getChildMeasureSpec with an EXACTLY parent spec and a fixed child size of itemWidth
            // gives exactly itemWidth.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(itemWidth,MeasureSpec.EXACTLY), 0, itemWidth);
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(itemWidth,MeasureSpec.EXACTLY),0,itemWidth);
            child.measure(childWidthSpec, childHeightSpec);
        }

        // Height comes from rows of square items plus gaps and insets; the incoming height spec is
        // ignored. scrollTo then keeps the current page in view after a size change.
        setMeasuredDimension(width, rowCount * itemWidth + ((rowCount - 1) * verticalSpacing) + paddingTop + paddingBottom);
        scrollTo(currentPage * width, 0);
    }

    // 计算滚动
    @Override
    public void computeScroll() {
        // Advances the animation started in scrollToPage one frame at a time until the Scroller
        // reports completion.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 移除子View
     */
    @Override
    public void removeView(View child) {

        // After removal, all items are rebuilt from the adapter, so the adapter must already
        // reflect the deletion.
        super.removeView(child);

        reloadItems(false);
        // When the count becomes an exact multiple of pageSize, the view jumps to the last page.
        // For example, 16 items with pageSize 8 give pageCount 2, so it scrolls to page 1. With no
        // items left the target is -1, which scrollToPage clamps to 0.
        if (getChildCount() % pageSize == 0) {
            scrollToPageFast(pageCount - 1);
        }

    }

    /**
     * 移除Item
     */
    public void removeItemAt(int index) {
        // The adapter entry is deleted before removeView, because the overridden removeView
        // rebuilds every item from the adapter. A RelativeLayout child is removed itself; any
        // other child is removed through its parent.
        View view = getChildAt(index);
        if (view.getParent() != null) {
            saAdapter.deleteMenu(index);

            if (view instanceof RelativeLayout) {
                removeView(view);
            } else {
                removeView((ViewGroup) view.getParent());
            }
        }

    }

    // 追加Item
    public void appendItem() {
        // Expects the adapter to already hold the new item at its last position, then shows the
        // last page.
        addView(createItem(saAdapter.getCount() - 1));
        refreshLayout();
        updatePageCount();
        scrollToPageFast(pageCount - 1);
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        applyEditMode(this.editMode);
    }

    /**
     * 应用编辑模式
     */
    private void applyEditMode(boolean editMode) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.getChildAt(i);
            // Each child is rebound with its current index, so delete buttons match the present
            // order.
            getSaAdapter().bindDeleteButton(view, editMode, i);
        }
    }

    /**
     * 重新加载项目
     */
    public void reloadItems(boolean reloadHeaders) {
        // Recreates every child from the adapter and recounts pages; the listener is told only
        // when reloadHeaders is true.
        removeAllViews();
        for (int i = 0; i < (getSaAdapter().getCount());i++) {
            addView(createItem(i));
        }
        refreshLayout();
        updatePageCount();
        if (reloadHeaders) {
            notifyPageChanged();
        }
    }

    // 创建项目
    private View createItem(final int position) {
        // Returns null when no adapter is set. Each view's long click captures the position it was
        // created with and uses it to decide whether dragging may start.
        View view = null;
        if (saAdapter != null) {
            view = saAdapter.createMenuView(position);
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View itemView) {
                    return canStartDrag(itemView, position);
                }
            });//为edit绑定长事件
            getSaAdapter().bindDeleteButton(view, editMode, position);
        }
        return view;

    }

    /**
     * Rounds the scroll offset to the nearest page; with width 1080 and scrollX 1700, (1700 + 540)
     * / 1080 = 2.
     */
    public void snapToNearestPage() {
        int width = getWidth();
        int currentPage = (getScrollX() + width / 2) / width;
        if ((currentPage >= 0) && (currentPage < pageCount)) {
            scrollToPageFast(currentPage);
        }
    }

    // 滚动到页快速
    public void scrollToPageFast(int pageIndex) {
        scrollToPage(pageIndex,true);
    }

    // 滚动到页
    public void scrollToPage(int pageIndex, boolean fast) {

        // Negative indexes become 0; the upper bound here is the child count minus one.
        pageIndex = Math.max(0, Math.min(pageIndex, getChildCount() - 1));
        // A drag in progress keeps its state, so edge page turns during a drag do not end it.
        if (touchState != STATE_DRAGGING) {
            touchState = STATE_IDLE;
        }
        // Nothing happens when already on the target page. Otherwise currentPage and the listener
        // update at once, before the 800 ms (slow) or 500 ms (fast) scroll finishes.
        if (getScrollX() != (pageIndex * getWidth())) {
            int delta = (pageIndex * getWidth()) - getScrollX();
            if (!fast) {
                scroller.startScroll(getScrollX(), 0, delta, 0, 800);
            } else {
                scroller.startScroll(getScrollX(), 0, delta, 0, 500);
            }
            currentPage = pageIndex;
            notifyPageChanged();
            refreshLayout();
            invalidate();
        }


    }

    //已重载
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is consumed here; children only receive it through the super call inside
        // handleTouch.
        return handleTouch(event);
    }

    // Item在页内的位置
    public PointF positionOf(int index) {
        // Gives the page-local top-left corner of a slot, without a page offset, using the item
        // size from the last layout.
        PointF point = new PointF();
        int col = index % colCount;
        int row = (index / colCount) % rowCount;
        int x = paddingLeft + (col * (horizontalSpacing + itemWidth));
        int y = paddingTop + (row * (verticalSpacing + itemHeight));
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Skips a zero move or one whose path already has an animating index. allowOverflow is set
     * when the path crosses a page start. With pageSize 8, moving from 6 to 9 checks 7, 8 and 9;
     * since 8 % 8 == 0, down is true.
     */
    private void animateShift(int from, int to) {
        int delta = to - from;
        if (delta == 0 || hasAnimatingBetween(delta)) {
            return;
        }
        boolean allowOverflow = false;
        int count = Math.abs(delta);
        int start = Math.min(from, to);
        for (int i = start + 1; i <= Math.max(from, to); i++) {
            if (i % pageSize == 0) {
                allowOverflow = true;
            }
        }
        boolean down = allowOverflow && (delta >= 0);
        for (int i = 0; i < count; i++) {
            // Each step takes the next child in the direction of the move and animates it relative
            // to the previous slot; from then advances by one.
            int childIndex = (delta > 0) ? from + 1 : from - 1;
            View childView = getChildAt(childIndex);
            if (childView != null) {
                Animation animation = createShiftAnimation(from, childIndex, allowOverflow, down);
                childView.startAnimation(animation);
            }
            from = childIndex;
        }

    }

    private Animation createShiftAnimation(int from, int to, boolean overflow, boolean down) {
        int dx;
        int dy;
        PointF fromPt = positionOf(from);
        PointF toPt = positionOf(to);
        TranslateAnimation shift;
        // Downward overflow for the last slot of a page (for example, from 7 with pageSize 8): the
        // animation starts a page width to the right and nearly a page height up, runs 800 ms, and
        // ends at zero offset.
        if (((from != 0) && ((from + 1) % pageSize == 0)) && down) {
            dx = pageWidth - (int) fromPt.x;
            dy = ScreenUtils.dp2px(context, 25) - pageHeight;
            shift = new TranslateAnimation(dx, 0, dy, 0);
            shift.setDuration(800);
        } else if ((from != 0) && (from % pageSize == 0) && overflow && !down) {
            dx = (int) toPt.x - pageWidth;
            dy = pageHeight - ScreenUtils.dp2px(context, 25);
            shift = new TranslateAnimation(dx, 0, dy, 0);
            shift.setDuration(800);
        } else {
            dx = (int) toPt.x - (int) fromPt.x;
            dy = (int) toPt.y - (int) fromPt.y;
            shift = new TranslateAnimation(dx, 0, dy, 0);
            shift.setDuration(500);
        }

        // fillAfter keeps the end state until restoreDragView clears all child animations.
        shift.setFillAfter(true);
        shift.setAnimationListener(new AnimationStateListener(from, animationFlags));
        return shift;
    }

    /**
     * Walks from targetIndex for |delta| steps in delta's direction; for example, targetIndex 3
     * and delta -2 check indexes 2 and 1 against animationFlags.
     */
    private boolean hasAnimatingBetween(int delta) {
        int count = Math.abs(delta);
        int current = targetIndex;
        for (int i = 0; i < count; i++) {
            current = delta > 0 ? current + 1 : current - 1;
            if (animationFlags.containsKey(current)) {
                return true;
            }
        }
        return false;
    }

    // 按下处理
    private boolean handleTouch(MotionEvent event) {

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // The touch slop is 8dp, converted to pixels on every event.
        int mTouchSlop = ScreenUtils.dp2px(context, 8);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Stops the parent from intercepting, so horizontal swipes and drags stay with
                // this layout.
                getParent().requestDisallowInterceptTouchEvent(true);
                int touchX = (int)x;
                lastTouchX = touchX;
                int touchY = (int)y;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // After abortAnimation the Scroller reports finished, so this block runs on each
                // down. It records the touched child as both drag and target index, along with the
                // raw-to-local margins.
                if (scroller.isFinished()) {
                    targetIndex = dragIndex = pointToIndex(touchX, touchY);
                    dragMarginX = (int) (event.getRawX() - x);
                    dragMarginY = (int) (event.getRawY() - y);

                    downX = x;
                    downY = y;
                    lastTouchX = touchX;

                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);

                // A horizontal travel of more than a sixth of the page turns the page; with
                // pageWidth 1080, a 200 px swipe right goes to the previous page. Smaller travel
                // snaps instead, and none of this runs while dragging.
                float deltaX = (x - lastTouchX);
                if ((deltaX > (pageWidth / 6)) && (currentPage > 0) && (touchState != STATE_DRAGGING)) {
                    scrollToPageFast(currentPage - 1);
                } else if ((deltaX < (-pageWidth / 6)) && (currentPage < pageCount - 1) && (touchState != STATE_DRAGGING)) {
                    scrollToPageFast(currentPage + 1);
                } else if (touchState != STATE_DRAGGING) {
                    snapToNearestPage();
                }
                if (touchState == STATE_DRAGGING) {
                    finishDrag();
                }

                // Animation records are cleared before the drop animation so that later drags
                // start with an empty map.
                if (dragView != null) {
                    animationFlags.clear();
                    restoreDragView((int) x, (int) y);
                }

                lastTouchX = 0;

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // deltaX is positive when the finger moves left. Scrolling happens only past the
                // slop, and downX is reset after each step. With a 24 px slop, a 30 px move left
                // calls scrollBy(30).
                int deltaX = (int) (downX - x);
                if (canScrollBy(deltaX)) {
                    if ((Math.abs(deltaX) > mTouchSlop) && (touchState != STATE_DRAGGING)) {
                        downX = x;
                        scrollBy(deltaX, 0);
                        touchState = STATE_SCROLLING;
                    }
                }

                if (touchState == STATE_DRAGGING) {
                    updateDrag((int) x, (int) y);
                }
                // The event is still forwarded to the children so their own handlers see the move.
                super.dispatchTouchEvent(event);//将事件传给edit模块
                return true;
            }
        }
        super.dispatchTouchEvent(event);//将事件传给edit模块

        return true;
    }

    // 滚动移动
    private boolean canScrollBy(int deltaX) {
        // Blocks moving left of page 0 and right of the last page's start. With 3 pages of 1080 px
        // at scrollX 2160, a deltaX of 20 is refused and -20 is allowed.
        if ((getScrollX() <= 0) && (deltaX < 0)) {
            return false;
        }
        if ((getScrollX() < (pageCount - 1) * pageWidth) || (deltaX <= 0)) {
            return true;
        }
        return false;
    }


    // 重新刷新
    private void refreshLayout() {
        requestLayout();
    }

    // 更新的拖动事件
    private void updateDrag(int x, int y) {
        // Positions the floating image with the same formula as startDrag: screen margin plus
        // touch point minus grab offset.
        if (dragView != null) {
            dragParams.alpha = 0.8F;
            dragParams.x = dragMarginX + (x - grabOffsetX);
            dragParams.y = (y - grabOffsetY) + dragMarginY;
            windowManager.updateViewLayout(dragView, dragParams);
        }

        int tempPosition = pointToIndex(x, y);
        Log.e("test  tempPosition:", tempPosition + "");
        Log.e("test  temChangPosition:", dragIndex + "");

        // A point over no child (-1) keeps the previous target.
        if (tempPosition != -1) {
            targetIndex = tempPosition;
        }
        // This local shadows the floating-image field and refers to the grid child being dragged;
        // if that child is gone, the drag ends.
        View dragView = getChildAt(dragIndex);
        if (dragView == null) {
            finishDrag();
            return;
        }
        dragView.setVisibility(View.INVISIBLE);
        // Near the right edge (25dp) after moving more than 10 px right since the press, or near
        // the left edge (35dp) after moving more than 10 px left, the slow page scroll runs. It
        // only starts when no scroll is running.
        if ((x > getRight() - ScreenUtils.dp2px(context, 25)) && (currentPage < pageCount - 1)
                && scroller.isFinished() && (x - lastTouchX > 10)) {
            scrollToPage(currentPage + 1, false);
        } else if ((x - getLeft() < ScreenUtils.dp2px(context, 35)) && (currentPage > 0)
                && scroller.isFinished() && (x - lastTouchX < -10)) {
            scrollToPage(currentPage - 1, false);
        }
        // When the target is fixed by the adapter, only swapPending is set. Otherwise neighbours
        // animate, the child moves to the target index, is hidden again, the adapter moves the
        // same entry, and dragIndex follows.
        if (dragIndex != targetIndex) {

            if (getSaAdapter().isChannelFixed(dragIndex, targetIndex)) {
                swapPending = true;
            } else {
                swapPending = false;
                View child = getChildAt(dragIndex);
                this.animateShift(dragIndex, targetIndex);
                removeViewAt(dragIndex);
                addView(child, targetIndex);
                getChildAt(targetIndex).setVisibility(View.INVISIBLE);
                getSaAdapter().moveMenu(dragIndex, targetIndex);
                dragIndex = targetIndex;
            }
        }
        return;

    }

    // Item点到索引
    public int pointToIndex(int x, int y) {
        int i;
        // Child hit rectangles are in content coordinates, so the current page offset is added; on
        // page 1 with width 1080, x 100 becomes 1180. The search runs from the last child down.
        x += currentPage * getWidth();
        if (hitRect == null) {
            hitRect = new Rect();
        }
        for (i = getChildCount() - 1; (i >= 0); i--) {
            getChildAt(i).getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return i;
            }
        }
        return -1;

    }

    // 刷新页面
    private void updatePageCount() {

        // Replaces pageCount with the value computed from the current child count.
        int currentPage = getPage();
        if (currentPage != pageCount) {
            pageCount = currentPage;
        }

    }

    /**
     * 获得页面数
     */
    private int getPage() {
        int count = getChildCount();
        // Rounds up; 17 items with pageSize 8 give 3 pages, and 0 items give 0.
        return (int) Math.ceil(count * 1.0 / pageSize);
    }

    // 当页面改变时，通知更新。
    private void notifyPageChanged() {
        if (pageListener != null) {
            pageListener.onPageChanged(pageCount, currentPage);
        }
    }

    // 设置页面改变事件
    public void setOnPageChangedListener(OnPageChangedListener l) {
        this.pageListener = l;
    }

    // 开始拖动事件
    private boolean canStartDrag(View view, int position) {
        // Starts only when the adapter and the item are editable and no page scroll is under way.
        // The item is copied to a new bitmap from its drawing cache and hidden. Returning true
        // consumes the long click.
        if (getSaAdapter().isEditable() && getSaAdapter().isItemEditable(position) && (touchState != STATE_SCROLLING)) {
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setVisibility(View.GONE);
            startDrag(bitmap, (int) downX, (int) downY, view);
            return true;
        }
        return false;
    }

    // 开始拖动事件
    private void startDrag(Bitmap bitmap, int x, int y, View view) {
        // Finger offset inside the item: getLeft includes the page offset, so it is added back. On
        // page 1 with width 1080, left 1100 and x 50 give 50 - 1100 + 1080 = 30.
        grabOffsetX = ((x - view.getLeft()) + (currentPage * pageWidth));
        grabOffsetY = (y - view.getTop());

        dragParams = new WindowManager.LayoutParams();
        dragParams.gravity = 0x33; // 左上角上去
        dragParams.x = (x - grabOffsetX) + dragMarginX;
        dragParams.y = (y - grabOffsetY) + dragMarginY;

        dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The floating window takes no focus and no touches, so the gesture keeps reaching this
        // layout; the screen stays on while dragging.
        dragParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        dragParams.format = PixelFormat.TRANSLUCENT; // 支持下拖动
        dragParams.windowAnimations = 0;
        dragParams.alpha = 0.8F;

        ImageView commandView = new ImageView(getContext());
        commandView.setImageBitmap(bitmap);
        dragBitmap = bitmap;

        // "window" is the value of Context.WINDOW_SERVICE; the bitmap copy is added as its own
        // window above the app.
        windowManager = (WindowManager) getContext().getSystemService("window");
        windowManager.addView(commandView, dragParams);

        dragView = commandView;
        // Entering the dragging state stops swipes and snapping in handleTouch until finishDrag
        // resets it.
        touchState = STATE_DRAGGING;
        dragCenterX = (bitmap.getWidth() / 2);
        dragCenterY = (bitmap.getHeight() / 2);
    }

    // 完成拖动
    private void finishDrag() {
        // Only an active drag is finished: the child at targetIndex is shown again, the state
        // returns to idle, and a broadcast with a fixed action is sent.
        if (touchState == STATE_DRAGGING) {
            if (getChildAt(targetIndex).getVisibility() != View.VISIBLE) {
                getChildAt(targetIndex).setVisibility(View.VISIBLE);
            }
            touchState = STATE_IDLE;
            Log.e("test", "scroll menu move");
            context.sendBroadcast(new Intent("com.stg.menu_move"));
        }
    }

    // 恢复拖动View
    private void restoreDragView(int x, int y) {

        // If the last move was refused as fixed, the dragged child is shown in place. Otherwise
        // the child at targetIndex slides in 300 ms from where the finger released it, after
        // leftover shift animations are cleared. The floating window is then removed.
        if (swapPending) {
            ((ViewGroup) getChildAt(dragIndex)).setVisibility(View.VISIBLE);
        } else {
            ViewGroup childView = (ViewGroup) getChildAt(targetIndex);
            int dx = x - dragCenterX - childView.getLeft();
            int dy = y - dragCenterY - childView.getTop();

            TranslateAnimation translateAnimation = new TranslateAnimation(dx, 0, dy, 0);
            translateAnimation.setFillAfter(false);
            translateAnimation.setDuration(300);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).clearAnimation();
            }
            childView.setAnimation(translateAnimation);
        }

        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
        if (dragBitmap != null) {
            dragBitmap = null;
        }

    }

    /**
     * Item删除接口
     */
    public void detachItem(int index) {
        // Like removeItemAt but leaves the adapter alone; the overridden removeView then rebuilds
        // items from the adapter as it is.
        View view = getChildAt(index);
        if (view.getParent() != null) {
            if (view instanceof RelativeLayout) {
                removeView(view);
            } else {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                removeView(viewGroup);
            }
        }
    }

    /**
     * 页面监听接口，实现页面改变时更新
     */
    public interface OnPageChangedListener {

        /**
         * Receives the total page count and the zero-based current page after a page change or a
         * reload with headers.
         */
        void onPageChanged(int pageCount, int currentPage);

    }

}
