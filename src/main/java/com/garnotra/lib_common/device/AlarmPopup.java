/*
 * Shows one centered popup at a time over an activity: either an update dialog built from a
 * Version or an alarm card built from socket alarm events. Both kinds share the static popupWindow
 * field, and both dim the activity window to 0.4 alpha while shown. Every dismissal runs
 * restoreWindow, which resets the alpha, clears both flags and drops the stored views. While the
 * update dialog is up, alarms are ignored; while an alarm card is up, later events refill the same
 * views instead of opening another popup.
 */
package com.garnotra.lib_common.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.model.Version;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.ScreenUtils;
import com.bumptech.glide.Glide;

public class AlarmPopup {
    /**
     * These view references are valid only between bindAlarmViews and restoreWindow, and
     * fillAlarmData writes through them, so it must not run outside that window.
     */
    protected static TextView timeView;
    protected static ImageView alarmImage;
    protected static TextView titleView;
    protected static TextView stateView;
    protected static TextView contentView;
    protected static Button cancelButton;
    private static PopupWindow popupWindow;
    /**
     * True from the moment an alarm popup is requested until its dismissal is handled; it decides
     * whether showAlarm creates a popup or refills the existing one.
     */
    private static Boolean alarmShown = false;
    /**
     * While true, showAlarm returns at once, so an alarm cannot replace the update dialog.
     */
    private static Boolean updateShown = false;

    public static void showUpdateDialog(Activity activity, Version version) {
        View contentView = View.inflate(activity, R.layout.pop_version, null);
        // The popup is 80% of the screen width, so a 1080-pixel-wide screen gives an 864-pixel
        // popup; the height wraps the layout.
        double width = ScreenUtils.getScreenWidth(activity) * 0.80;

        popupWindow = new PopupWindow(contentView, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent));
        // A transparent background lets the layout's own shape show around its content.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(
                activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final Window window = activity.getWindow();
        setWindowAlpha(window, 0.4f);

        // Runs on every dismissal, whether it comes from a button or an outside touch, so the
        // window alpha and shared state are always reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindow(window);
            }
        });
        popupWindow.setOutsideTouchable(true);

        Button ok = (Button) contentView.findViewById(R.id.btn_confirm);
        Button btnCancle = (Button) contentView.findViewById(R.id.btn_cancel);
        TextView tvUpdateDesc = (TextView) contentView.findViewById(R.id.tv_desc);

        tvUpdateDesc.setText(version.getDesc());
        // 强制更新时取消即退出应用
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                if (version.isForce()) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                // The dialog is dismissed before the browser is opened, so the window is already
                // restored when the user returns.
                openDownloadUrl(activity, version);
            }
        });
        // Set only after the popup is on screen; restoreWindow clears it again.
        updateShown = true;
    }

    /**
     * Opens the version URL in any app that handles ACTION_VIEW; NEW_TASK starts it as a separate
     * task. Any failure, such as having no app that can open the URL, ends in an error toast
     * instead of a crash.
     */
    private static void openDownloadUrl(Activity activity, Version version) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(version.getUrl());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showErrorToast("请下载浏览器后重新尝试");
        }
    }

    /**
     * Dismisses whatever popup is currently held, whether it is the update dialog or an alarm
     * card.
     */
    static void dismissPopup() {
        closeAlarm();
    }

    /**
     * The first event after a dismissal builds a new popup; later events only replace its text and
     * image.
     */
    public static void showAlarm(Activity activity, SocketAlarmEvent event) {
        if (updateShown) return;
        if (!alarmShown) {
            alarmShown = true;
            showAlarmPopup(activity, event);
        } else {
            fillAlarmData(activity, event);
        }

    }

    /**
     * Caches the alarm layout's views in the static fields so later events can refill them without
     * inflating again.
     */
    private static void bindAlarmViews(View v) {
        timeView = (TextView) v.findViewById(R.id.alarmtime);
        alarmImage = (ImageView) v.findViewById(R.id.alarmimage);
        titleView = (TextView) v.findViewById(R.id.alarmtitle);
        stateView = (TextView) v.findViewById(R.id.alarmstate);
        contentView = (TextView) v.findViewById(R.id.alarmcontent);
        cancelButton = (Button) v.findViewById(R.id.alarmcancel);
        cancelButton.setOnClickListener(view -> closeAlarm());
    }

    /**
     * A null event leaves the views unchanged. The time shown is the device's current time when
     * the event is displayed, not a time carried by the event.
     */
    private static void fillAlarmData(Context context, SocketAlarmEvent event) {
        if (event == null) return;
        timeView.setText(DateUtils.formatDateYmdHm(System.currentTimeMillis()));

        Glide
                .with(context)
                .load(event.getIcon())
                .into(alarmImage);
        titleView.setText(event.getTitle());
        stateView.setText(event.getAlarmtitle());
        contentView.setText(event.getDesc());
    }

    private static void showAlarmPopup(Activity activity, SocketAlarmEvent event) {
        // Local contentView is the inflated layout; the static TextView of the same name is
        // assigned later in bindAlarmViews.
        View contentView = View.inflate(activity, R.layout.popupwindow, null);
        double width = ScreenUtils.getScreenWidth(activity) * 0.80;

        popupWindow = new PopupWindow(contentView, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(
                activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final Window window = activity.getWindow();
        setWindowAlpha(window, 0.4f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindow(window);
            }
        });
        popupWindow.setOutsideTouchable(true);

        // Binding must come before filling, because fillAlarmData writes through the fields that
        // bindAlarmViews sets.
        bindAlarmViews(contentView);
        fillAlarmData(activity, event);
        alarmShown = true;
    }

    /**
     * Alpha applies to the whole activity window, so 0.4 dims everything behind the popup and 1.0
     * restores it.
     */
    public static void setWindowAlpha(Window window, float f) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = f;
        window.setAttributes(lp);
    }

    private static void closeAlarm() {
        // Dismissing fires the listener, which sets popupWindow to null, so a second call does
        // nothing.
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * Resets both flags and clears every cached view and the popup, so the next showAlarm or
     * showUpdateDialog starts from scratch.
     */
    private static void restoreWindow(Window window) {
        setWindowAlpha(window, 1.0f);
        alarmShown = false;
        updateShown = false;
        timeView = null;
        alarmImage = null;
        titleView = null;
        stateView = null;
        contentView = null;
        cancelButton = null;
        popupWindow = null;
    }
}
