// Stand-in for ZLoading's ZLoadingDialog (com.zyao89:zloading, not served by any registry): a builder
// of a dialog with a spinning indicator in the loading colour and a hint text under it; show() builds
// and shows it, dismiss() closes it.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private int loadingColor = 0xFF000000;
    private String hintText;
    private float hintTextSize = -1;
    private Integer hintTextColor;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /** Every kind is drawn as the rotating circle (the one kind the program asks for). */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    /** In sp. */
    public ZLoadingDialog setHintTextSize(float size) {
        this.hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public Dialog show() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            layout.setPadding(pad, pad, pad, pad);
            ProgressBar indicator = new ProgressBar(context);
            indicator.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
            layout.addView(indicator);
            TextView hint = new TextView(context);
            hint.setText(hintText);
            if (hintTextSize > 0) hint.setTextSize(hintTextSize);
            if (hintTextColor != null) hint.setTextColor(hintTextColor);
            hint.setVisibility(TextUtils.isEmpty(hintText) ? TextView.GONE : TextView.VISIBLE);
            layout.addView(hint);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
