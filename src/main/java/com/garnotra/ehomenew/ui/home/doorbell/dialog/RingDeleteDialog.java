/*
 * A confirmation dialog that shows a caller-supplied title and reports the user's choice as a
 * boolean. newInstance stores the title in the arguments bundle, and onCreateView reads it back
 * into the title view and sizes the window. onViewCreated wires both buttons to onClick, which
 * closes the dialog and then calls clickOk(false) for cancel or clickOk(true) for ok. The callback
 * is held only in a field, not in the arguments, so setDialogCallBack must be called before a
 * click can be reported.
 */
package com.garnotra.ehomenew.ui.home.doorbell.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.util.ScreenUtil;

/**
 * Description :选择对话框
 */
public class RingDeleteDialog extends DialogFragment implements View.OnClickListener {


    TextView titleV;

    /**
     * May stay null, in which case a click only closes the dialog.
     */
    DialogCallBack dialogCallBack;

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        void clickOk(boolean isDelete);
    }

    public static RingDeleteDialog newInstance(String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        RingDeleteDialog fragment = new RingDeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Passing the window's content view as parent with attach set to false lets the layout's
        // root parameters resolve without adding the view twice; the fragment attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.dialog_doorbell_add_ok, (ViewGroup) window.findViewById(android.R.id.content), false);
        titleV = (TextView) view.findViewById(R.id.title);
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            titleV.setText(title);
        }
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        int width = ScreenUtil.getScreenWidth(getActivity());
        // Width is the screen width minus 150 pixels (a 1080-pixel screen gives 930), and -2 is
        // WRAP_CONTENT, so the height follows the content.
        window.setLayout(width - 150, -2);
        return view;
    }

    Button ring_dialog_cancle;
    Button ring_dialog_ok;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ring_dialog_cancle = (Button) view.findViewById(R.id.ring_dialog_cancle);
        ring_dialog_cancle.setOnClickListener(this);
        ring_dialog_ok = (Button) view.findViewById(R.id.ring_dialog_ok);
        ring_dialog_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ring_dialog_cancle:
                // The dialog is closed before the callback runs, so a callback that opens another
                // dialog does not stack on this one.
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.clickOk(false);
                }
                break;
            case R.id.ring_dialog_ok:
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.clickOk(true);
                }
                break;

        }

    }


}
