// Stand-in for SmartRefreshLayout 1.0.x's ClassicsFooter (not served by any registry): a title that
// follows the pull up ("上拉加载更多" / "释放立即加载" / "正在加载..." / "加载完成"), or
// "没有更多数据了" once the layout says no more data follows.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsFooter extends FrameLayout implements RefreshFooter {
    private final TextView titleText;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleText = new TextView(context);
        titleText.setText("上拉加载更多");
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ClassicsFooter setPrimaryColorId(int colorId) {
        setBackgroundColor(getContext().getResources().getColor(colorId, getContext().getTheme()));
        return this;
    }

    public ClassicsFooter setAccentColorId(int colorId) {
        titleText.setTextColor(getContext().getResources().getColor(colorId, getContext().getTheme()));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) titleText.setTextColor(colors[1]);
    }

    @Override
    public void onPullingUp(float percent, int offset, int height, int extendHeight) {
        if (!noMoreData) titleText.setText(percent >= 1 ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        if (!noMoreData) titleText.setText("正在加载...");
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        if (!noMoreData) titleText.setText("加载完成");
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        noMoreData = finished;
        titleText.setText(finished ? "没有更多数据了" : "上拉加载更多");
    }
}
