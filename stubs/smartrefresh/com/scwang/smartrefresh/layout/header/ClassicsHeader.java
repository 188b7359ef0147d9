// Stand-in for SmartRefreshLayout 1.0.x's ClassicsHeader (not served by any registry): a title that
// follows the pull ("下拉可以刷新" / "释放立即刷新" / "正在刷新..." / "刷新完成") and the time of
// the last refresh, written with the time format.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView titleText;
    private final TextView lastUpdateText;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setText("下拉可以刷新");
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextSize(12);
        lastUpdateText.setVisibility(GONE);
        addView(titleText);
        addView(lastUpdateText);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        if (lastTime != null) lastUpdateText.setText(timeFormat.format(lastTime));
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
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
            lastUpdateText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
        titleText.setText(percent >= 1 ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        titleText.setText("正在刷新...");
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        titleText.setText("刷新完成");
        lastTime = new Date();
        lastUpdateText.setText(timeFormat.format(lastTime));
        lastUpdateText.setVisibility(VISIBLE);
    }
}
