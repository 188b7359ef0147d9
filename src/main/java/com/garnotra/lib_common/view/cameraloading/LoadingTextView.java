/*
 * Builds a loading indicator by inflating a LinearLayout that holds a LoadingView and a TextView
 * into this FrameLayout, then applying styled attributes for text placement, gravity, color, size
 * and initial text. setTextStyle either hides the text or lays it out beside or below the spinner,
 * using textPadding as the gap, so textPadding has to be read before setTextStyle first runs.
 */
package com.garnotra.lib_common.view.cameraloading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.lib_common.R;

/**
 * 加载指示器
 * <p>封装加载图标和加载提示
 */
public class LoadingTextView extends FrameLayout {

    private LinearLayout container;
    private LoadingView loadingView;
    private TextView textView;

    private int textPadding;

    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes fall back to the R.style.CameraLoadingTextView default style and then
        // to the literals here: textStyle 1 (LinearLayout.VERTICAL), gravity CENTER, text size 15
        // px.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CameraLoadingTextView, defStyleAttr, R.style.CameraLoadingTextView);
        int textStyle = array.getInt(R.styleable.CameraLoadingTextView_cameratextStyle, 1);
        int gravity = array.getInt(R.styleable.CameraLoadingTextView_cameragravity, Gravity.CENTER);
        ColorStateList textColor = array.getColorStateList(R.styleable.CameraLoadingTextView_cameratextColor);
        int textSize = array.getDimensionPixelOffset(R.styleable.CameraLoadingTextView_cameratextSize, 15);
        textPadding = array.getDimensionPixelOffset(R.styleable.CameraLoadingTextView_cameratextPadding, 0);
        CharSequence text = array.getText(R.styleable.CameraLoadingTextView_android_text);
        array.recycle();

        // Inflated with attachToRoot false and added by hand so that v is the layout root itself,
        // which the next lines cast to LinearLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.common_loading_text_view, this, false);
        addView(v);

        this.container = (LinearLayout) v;
        this.loadingView = (LoadingView) v.findViewById(R.id.loading_view);
        this.textView = (TextView) v.findViewById(R.id.loading_text);

        setTextStyle(textStyle);
        container.setGravity(gravity);
        textView.setTextColor(textColor);
        // The size is applied as raw pixels because the attribute was already turned into pixels
        // when read.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setTextStyle(int style) {
        // Only -1 hides the text; any other value goes straight to LinearLayout.setOrientation, so
        // it should be HORIZONTAL (0) or VERTICAL (1).
        if (style == -1) { //gone
            textView.setVisibility(GONE);
        } else {
            // Margins are rewritten only when the orientation really changes; if the inflated
            // layout already has the requested orientation, the text keeps the margins from the
            // layout file.
            if (style != container.getOrientation()) {
                container.setOrientation(style);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                if (style == LinearLayout.VERTICAL) {
                    lp.leftMargin = 0;
                    lp.topMargin = textPadding;
                } else {
                    lp.leftMargin = textPadding;
                    lp.topMargin = 0;
                }
            }
            textView.setVisibility(VISIBLE);
        }
    }
}
