/*
 * A dialog for renaming a device: it pre-fills an edit box with the current nickname and hands
 * back the trimmed new text. newInstance stores the nickname under "nick" in the arguments,
 * onCreateView inflates and sizes the window, and onViewCreated finds the views, applies the input
 * filter and then fills in the nickname. onClick closes the dialog on either button; cancel
 * reports clickNo, while ok reports clickOk only when the trimmed text is not empty and otherwise
 * shows a toast. The callback lives only in a field, so it has to be set with setDialogCallBack
 * before the user clicks.
 */
package com.garnotra.ehomenew.ui.home.doorbell.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.util.EditFilterUtil;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

/**
 * Description :修改名字对话框
 */
public class RingUpdateNameDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; when it is null both buttons only close the dialog.
     */
    DialogCallBack dialogCallBack;

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {

        /**
         * Receives the trimmed text, which is never empty, because blank input is stopped in
         * onClick.
         */
        void clickOk(String editName);

        void clickNo();
    }

    public static RingUpdateNameDialog newInstance(String nick) {

        Bundle args = new Bundle();
        args.putString("nick", nick);
        RingUpdateNameDialog fragment = new RingUpdateNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_doorbell_update_name, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        int width = ScreenUtil.getScreenWidth(getActivity());
        // Same sizing as the other doorbell dialogs: 150 pixels narrower than the screen, with -2
        // (WRAP_CONTENT) as the height.
        window.setLayout(width - 150, -2);
        return view;
    }

    Button ring_dialog_cancle;
    Button ring_dialog_ok;
    EditText ring_dialog_editname;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ring_dialog_cancle = (Button) view.findViewById(R.id.ring_dialog_cancle);
        ring_dialog_cancle.setOnClickListener(this);
        ring_dialog_ok = (Button) view.findViewById(R.id.ring_dialog_ok);
        ring_dialog_ok.setOnClickListener(this);
        ring_dialog_editname = (EditText) view.findViewById(R.id.ring_dialog_editname);
        // The filter is applied before setText below, and Android runs an EditText's input filters
        // on setText as well, so the preset nickname also passes through this filter.
        EditFilterUtil.setFilter(getActivity(), ring_dialog_editname, 10);

        if (getArguments() != null) {
            String nick = getArguments().getString("nick");
            ring_dialog_editname.setText(nick);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ring_dialog_cancle:
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.clickNo();
                }
                break;
            case R.id.ring_dialog_ok:
                dismiss();
                // Trimming means "  abc " becomes "abc" and all-space input becomes "", which
                // takes the toast branch.
                String editName = ring_dialog_editname.getText().toString().trim();
                if (TextUtils.isEmpty(editName)) {
                    ToastUtil.INSTANCE.toast("请输入要修改的设备昵称");
                    // The dialog has already been dismissed at this point, so the empty case ends
                    // with only the toast and no callback.
                    break;
                }
                if (dialogCallBack != null) {
                    dialogCallBack.clickOk(editName);
                }
                break;
            default:
                break;
        }
    }
}
