/*
 * Progress dialog with a custom layout whose icon spins without end. The constructor shows the
 * dialog at once, and later calls to showMessage reopen it and restart the spin that dismiss
 * stops.
 */
package com.garnotra.module_yglock.bluetooth;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_yglock.R;

public class LoadingDialog extends ProgressDialog {
    private ObjectAnimator rotateAnimator;
    private ImageView progressIcon;
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setIndeterminate(true);
        // show runs the dialog's creation first, so the custom layout set after it is not
        // replaced, and findViewById can then find iv_progress and message.
        show();
        setContentView(R.layout.yglock_dialog_progress_cus);
        progressIcon = (ImageView) findViewById(R.id.iv_progress);
        messageView = (TextView) findViewById(R.id.message);

        rotateAnimator = ObjectAnimator.ofFloat(progressIcon, "rotation", 0f, 360f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    @Override
    public void dismiss() {
        // After cancel, isStarted is false, so the next showMessage starts the rotation again.
        rotateAnimator.cancel();
        super.dismiss();
    }

    @Override
    public void setMessage(CharSequence message) {
        // Replaces ProgressDialog's own message handling; messageView exists only because the
        // constructor has already run initView.
        messageView.setText(message);
    }

    public void showMessage(String msg) {
        setMessage(msg);
        // Each call makes the dialog ignore the back key and outside touches.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
        if (!rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }
}
