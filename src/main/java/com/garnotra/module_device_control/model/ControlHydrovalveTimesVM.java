/*
 * Offers a fixed list of duration choices plus a custom-minutes dialog, and reports the pick back
 * to the previous screen. addData builds one ControlSocketCountDown item per timeList entry and
 * hooks each click. The entry equal to the last list element opens showDialog, and any other
 * stores its time in selectTime. Both paths then call sendStatus, which posts a ControlDJHEvent on
 * the hydrovalve_time_update bus tag, and pop the fragment.
 */
package com.garnotra.module_device_control.model;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.garnotra.lib_common.model.ControlDJHEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveTimesFragment;

import java.util.ArrayList;

public class ControlHydrovalveTimesVM implements ViewModel {

    /**
     * Bound list shown through itemView, with one row per timeList entry in the same order.
     */
    public final ObservableList<ControlSocketCountDown> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.socketCountDown, R.layout.device_control_socket_item_countdown);
    private String selectTime;
    public CountDownTimer mCountDownTimer;
    public ObservableField<String> timeStr = new ObservableField<>();
    private ControlHydrovalveTimesFragment mFragment;
    private ArrayList<String> timeList;

    /**
     * sendStatus parses type as an int, so it must hold a number. The time-edit screen's addTimes
     * only applies events whose getType() is 1.
     */
    public ControlHydrovalveTimesVM(ControlHydrovalveTimesFragment controlHydrovalveTimesFragment, String selectTime, String type) {
        mFragment = controlHydrovalveTimesFragment;
        this.selectTime = selectTime;
        this.type = type;
        addData();
    }

    /**
     * Field initializers run before the constructor body assigns type, so this default never
     * outlasts construction.
     */
    private String type = "1";

    private void addData() {
        timeList = new ArrayList<>();
        timeList.add("");
        timeList.add("");
        timeList.add("");
        timeList.add("");

        final int size = timeList.size();
        for (int i = 0; i < size; i++) {
            String time = timeList.get(i);
            ControlSocketCountDown countDown = new ControlSocketCountDown();
            countDown.setTime(time);
            countDown.setSelected(false);
            countDown.setListener(new ControlSocketCountDown.OnItemClickListener() {
                @Override
                public void onItemClick(String time) {
                    // the last entry opens the custom time dialog
                    if (time.equals(timeList.get(timeList.size() - 1))) {
                        showDialog();
                    } else {
                        selectTime = time;
                        sendStatus();
                        mFragment.pop();
                    }
                }
            });
            itemViewModel.add(countDown);
        }
    }

    private void sendStatus() {
        // The event carries the chosen time and the numeric type; the third argument is always 0
        // here.
        ControlDJHEvent mControlDJHEvent = new ControlDJHEvent(selectTime, Integer.parseInt(type), 0);
        RxBus.get().post("hydrovalve_time_update", mControlDJHEvent);
    }

    /**
     * Custom duration prompt in minutes with a numeric keyboard. The old selectTime is prefilled
     * under the condition below, and the cursor is placed after it.
     */
    private void showDialog() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_time_edit, null);
        final AlertDialog dialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("自定义时间(分钟)");
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setHint("请输入自定义时间");
        EditFilterUtil.setFilter(mFragment.getContext(), etContent, 10);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!selectTime.equals("0") && !selectTime.contains("")) {
            etContent.setText(selectTime);
        }
        etContent.setSelection(etContent.getText().length());
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                // Accepts only a non-empty, non-zero value that is not already a timeList entry
                // and is at most 60. For example, 0 or an empty box warns to enter more than 0, 90
                // warns that it is out of range, and 15 is posted and closes both the dialog and
                // the page.
                if (!TextUtils.isEmpty(content) && Long.parseLong(content) != 0) {
                    if (timeList.contains(content + "")) {
                        ToastUtils.showWarningToast("自定义时间已存在");
                        return;
                    }
                    if (Long.parseLong(content) > 60) {
                        ToastUtils.showWarningToast("自定义时间超过范围");
                        return;
                    }
                    selectTime = content + "";
                    sendStatus();
                    dialog.dismiss();
                    mFragment.pop();
                } else {
                    ToastUtils.showWarningToast("请输入大于0的自定义时间");
                }
            }
        });
        dialog.show();
    }
}
