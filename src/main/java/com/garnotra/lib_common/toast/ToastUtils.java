/*
 * Shows custom-styled toasts built from one inflated layout: an optional icon, a main message and
 * an optional second line of info. Settings live in static fields that
 * Builder.with(context).apply() fills by running the private constructor. makeToast and the
 * resource-id helpers read the static context, so apply() must be called before any toast is
 * shown. Every public show method ends in makeToast and differs only in icon resource, duration
 * and whether an info line is passed. Each call creates, shows and returns a new Toast, or returns
 * null when the message is empty.
 */
package com.garnotra.lib_common.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnotra.lib_common.R;

@SuppressLint("InflateParams")
public class ToastUtils {

    private static Typeface typeface;
    /**
     * Text size in sp for the main message; it is 16 until a Builder is applied.
     */
    private static int textSize = 16;
    /**
     * Shared by every toast and null until a Builder is applied; before that, the Res methods
     * throw NullPointerException at context.getResources().
     */
    private static Context context;

    /**
     * Builder that sets the context, typeface and text size used by the toasts.
     */
    public static class Builder {
        private static final Typeface SANS_CONDENSED = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        private static Typeface defaultTypeface = SANS_CONDENSED;  //默认字体
        private Context context;
        /**
         * Every Builder starts with the condensed sans-serif face and size 16, and apply() copies
         * these values into ToastUtils.
         */
        private Typeface typeface = defaultTypeface;
        private int textSize = 16;
        private boolean enabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Starting the builder.
         */
        public static Builder with(Context context) {
            return new Builder(context);
        }

        public void apply() {
            // The instance is discarded, because the constructor's only lasting effect is
            // overwriting the static fields. A later apply() therefore replaces the settings for
            // all later toasts.
            new ToastUtils(this);
        }
    }

    private ToastUtils(Builder builder) {
        context = builder.context;
        typeface = builder.typeface;
        textSize = builder.textSize;
        boolean enabled = builder.enabled;
    }

    /**
     * Toast
     */
    public static Toast showToast(@NonNull CharSequence message, String info) {
        return showToastWithDuration(message, info, Toast.LENGTH_SHORT);
    }

    /**
     * Toast
     */
    public static Toast showToast(@NonNull CharSequence message) {
        return showToast(message, null);
    }

    /**
     * Toast
     */
    public static Toast showToastWithDuration(@NonNull CharSequence message, String info, int duration) {
        // Passes iconRes 0, which makeToast treats as "no icon" and hides the image view.
        return showCustomToast(message, info, duration, 0);
    }

    /**
     * Toast
     */
    public static Toast showCustomToast(@NonNull CharSequence message, String info, int durtionColor, int iconRes) {

        // durtionColor is forwarded as makeToast's duration argument; note that makeToast takes
        // the icon first, then the duration.
        return makeToast(message, info, iconRes, durtionColor);
    }

    /**
     * Success Toast
     */
    public static Toast showSuccessToast(@NonNull CharSequence message, String info) {
        return showSuccessToastWithDuration(message, info, Toast.LENGTH_SHORT);
    }

    /**
     * Success Toast With Duration
     */
    public static Toast showSuccessToastWithDuration(@NonNull CharSequence message, String info, int duration) {
        return makeToast(message, info, R.drawable.toast_success, duration);
    }

    /**
     * Warning Toast
     */
    public static Toast showWarningToast(@NonNull CharSequence message, String info) {
        return showWarningToastWithDuration(message, info, Toast.LENGTH_SHORT);
    }

    /**
     * Warning Toast
     */
    public static Toast showWarningToast(@NonNull CharSequence message) {
        return showWarningToast(message, null);
    }

    /**
     * Warning Toast With Duration
     */
    public static Toast showWarningToastWithDuration(@NonNull CharSequence message, String info, int duration) {
        return makeToast(message, info, R.drawable.toast_waring, duration);
    }

    /**
     * Info Toast
     */
    public static Toast showInfoToastWithDuration(@NonNull CharSequence message, String info, int duration) {
        return makeToast(message, info, R.drawable.toast_info, duration);
    }

    /**
     * Error Toast
     */
    public static Toast showErrorToast(@NonNull CharSequence message) {
        return showErrorToastWithDuration(message, null, Toast.LENGTH_SHORT);
    }

    /**
     * Error Toast With Duration
     */
    public static Toast showErrorToastWithDuration(@NonNull CharSequence message, String info, int duration) {
        return makeToast(message, info, R.drawable.toast_error, duration);
    }

    /**
     * General Toast
     */
    public static Toast makeToast(@NonNull CharSequence message, String info, int iconRes, int duration) {
        // A null or empty message shows nothing and returns null, so callers that use the returned
        // Toast must allow for null.
        if (TextUtils.isEmpty(message)) return null;
        Toast currentToast = new Toast(context);
        // A fresh layout is inflated on every call, so toasts never share views. The null root is
        // covered by the class-level InflateParams suppression.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        ImageView toast_icon = (ImageView) layout.findViewById(R.id.toast_icon);
        TextView toast_text = (TextView) layout.findViewById(R.id.toast_text);
        TextView toast_info = (TextView) layout.findViewById(R.id.toast_info);
        // 边框
        ToastViewUtils.setBackground(layout, ToastViewUtils.getDrawable(context, R.drawable.shadow_));

        // 图标
        if (iconRes != 0) {
            toast_icon.setImageResource(iconRes);
        } else {
            toast_icon.setVisibility(View.GONE);
        }
        // 主体内容
        toast_text.setText(message);
        // 附属内容
        if (TextUtils.isEmpty(info)) {
            // The info line is shown only for non-empty info, and the other branch sets VISIBLE
            // explicitly.
            toast_info.setVisibility(View.GONE);
        } else {
            toast_info.setText(info);
            toast_info.setVisibility(View.VISIBLE);
        }
        // Typeface and size apply only to the main message, and the info line keeps the layout's
        // own styling. With the default, textSize 16 becomes 16sp and scales with the user's font
        // setting.
        toast_text.setTypeface(typeface);
        toast_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Centers the toast with zero x and y offset instead of using the platform's default
        // position.
        currentToast.setGravity(Gravity.CENTER, 0 , 0);
        currentToast.setView(layout);
        currentToast.setDuration(duration);
        currentToast.show();
        return currentToast;
    }

    /**
     * 显示错误的Toast
     */
    public static Toast showErrorToastRes(@StringRes int resId) {
        // Resolves resId through the static context, so a Builder must have been applied first;
        // showErrorToastRes2 does exactly the same.
        return showErrorToastWithDuration(context.getResources().getString(resId), null, Toast.LENGTH_SHORT);
    }

    /**
     * 显示错误的Toast
     */
    public static Toast showErrorToastRes2(@StringRes int resId) {
        return showErrorToastWithDuration(context.getResources().getString(resId), null, Toast.LENGTH_SHORT);
    }

    /**
     * 显示对勾
     */
    public static Toast showSuccessToastRes(@StringRes int resId) {
        // Same context requirement as the error variant; it shows the success icon with a short
        // duration and no info line.
        return showSuccessToastWithDuration(context.getResources().getString(resId), null, Toast.LENGTH_SHORT);
    }

    /**
     * 显示对勾
     */
    public static Toast showSuccessToast2(@NonNull CharSequence message) {
        return showSuccessToast(message, null);
    }

    /**
     * Short names the callers also use for the success, info, error and warning toasts.
     */
    public static Toast showSuccessToast(@NonNull CharSequence message) {
        return showSuccessToast(message, null);
    }

    public static Toast showSuccess(@NonNull CharSequence message) {
        return showSuccessToast(message, null);
    }

    /**
     * Uses the info icon with LENGTH_SHORT and no info line, the same as showInfoToastRes after
     * its resource lookup.
     */
    public static Toast showInfo(@NonNull CharSequence message) {
        return showInfoToastWithDuration(message, null, Toast.LENGTH_SHORT);
    }

    public static Toast showError(@NonNull CharSequence message) {
        return showErrorToast(message);
    }

    public static Toast showWarning(@NonNull CharSequence message) {
        return showWarningToast(message);
    }

    public static Toast showInfoToastRes(@StringRes int resId) {
        return showInfoToastWithDuration(context.getResources().getString(resId), null, Toast.LENGTH_SHORT);
    }


}
