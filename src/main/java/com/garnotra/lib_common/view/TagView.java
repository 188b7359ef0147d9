package com.garnotra.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.lib_common.model.CenterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The gateways (central controllers) to pick from, one tag each, laid out in rows that wrap. A tap
 * checks that tag alone and tells the listener.
 */
public class TagView extends ViewGroup {

    public interface OnCheckedChangedListener {
        void onCheckedChanged(TagView view, CenterInfo info, int position);
    }

    private final List<CenterInfo> tags = new ArrayList<>();
    private OnCheckedChangedListener listener;
    private final int gap;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /** Shows one tag a gateway, its title as text; the one whose eqmid is checkedId shows checked (0: none). */
    public void setTags(List<CenterInfo> list, int checkedId) {
        removeAllViews();
        tags.clear();
        if (list != null) tags.addAll(list);
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i).getTitle());
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(gap * 2, gap, gap * 2, gap);
            tag.setOnClickListener(v -> {
                setChecked(position);
                if (listener != null) listener.onCheckedChanged(this, tags.get(position), position);
            });
            addView(tag);
            if (checkedId != 0 && tags.get(i).getEqmid() == checkedId) setChecked(i);
            else paint(tag, false);
        }
    }

    public void setChecked(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            paint((TextView) getChildAt(i), i == position);
        }
    }

    private static void paint(TextView tag, boolean checked) {
        tag.setBackgroundColor(checked ? Color.parseColor("#57C4C7") : Color.parseColor("#EEEEEE"));
        tag.setTextColor(checked ? Color.WHITE : Color.parseColor("#333333"));
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > r - l) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
