package com.garnotra.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.lib_common.model.CenterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of centers (gateways, boxes) by title, the one a device is bound to checked. A tap tells
 * the listener, which checks the tag itself when the choice holds (setChecked).
 */
public class TagView extends LinearLayout {

    public interface OnCheckedChangedListener {
        void onCheckedChanged(TagView view, CenterInfo info, int position);
    }

    private final List<TextView> tags = new ArrayList<>();
    private OnCheckedChangedListener listener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the centers, the one whose eqmid is {@code checkedId} checked; a tap tells the listener. */
    public void setTags(List<CenterInfo> centers, int checkedId) {
        show(centers, checkedId, true);
    }

    /** Shows the centers, the one whose eqmid is {@code checkedId} checked, without taps. */
    public void setCenters(List<CenterInfo> centers, int checkedId) {
        show(centers, checkedId, false);
    }

    private void show(List<CenterInfo> centers, int checkedId, boolean checkable) {
        removeAllViews();
        tags.clear();
        if (centers == null) {
            return;
        }
        for (int i = 0; i < centers.size(); i++) {
            CenterInfo center = centers.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(center.getTitle());
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(24, 12, 24, 12);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            addView(tag, params);
            tags.add(tag);
            final int position = i;
            if (checkable) {
                tag.setOnClickListener(v -> {
                    if (listener != null) listener.onCheckedChanged(this, center, position);
                });
            }
            mark(tag, center.getEqmid() == checkedId && checkedId != 0);
        }
    }

    /** Checks the tag at {@code position}, unchecking the others. */
    public void setChecked(int position) {
        for (int i = 0; i < tags.size(); i++) {
            mark(tags.get(i), i == position);
        }
    }

    private static void mark(TextView tag, boolean checked) {
        tag.setSelected(checked);
        tag.setBackgroundColor(checked ? 0xFF57C4C7 : Color.WHITE);
        tag.setTextColor(checked ? Color.WHITE : 0xFF666666);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }
}
