package com.garnotra.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe-to-reveal row of the lists, as the layouts name it: daimajia's SwipeLayout
 * (ShowMode, DragEdge, addDrag ...).
 */
public class SwipeLayout extends com.daimajia.swipe.SwipeLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
