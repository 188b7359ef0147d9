package com.garnotra.module_shop.view.view.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The shop page's loading indicator, shown over the page until it has loaded.
 */
public class FruitLoadingView extends ProgressBar {

    public FruitLoadingView(Context context) {
        super(context);
    }

    public FruitLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
