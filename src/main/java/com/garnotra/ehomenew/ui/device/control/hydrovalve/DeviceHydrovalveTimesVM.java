/*
 * Offers a list of preset countdown durations plus one custom-entry item, and posts the chosen
 * duration as an event on the RxBus event bus before closing its host fragment. The constructor
 * builds one SocketCountDown per label in timeList. Each item's click listener either sends its
 * preset label directly or, for the last label, opens an input dialog whose validated number is
 * sent instead. selectTime is shared by the click path, the dialog prefill and sendStatus, so it
 * must hold the latest choice before sendStatus runs.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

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

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.SocketCountDown;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TCCDEvent;

import java.util.ArrayList;

public class DeviceHydrovalveTimesVM implements ViewModel {

    /**
     * Host fragment, used as the dialog's context, to show messages and to close the screen after
     * a choice is sent.
     */
    private DeviceHysrovalveTimesFragment mFragment;
    public final ObservableList<SocketCountDown> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(132, R.layout.item_device_socket_countdown);
    public ObservableField<String> timeStr = new ObservableField<>();
    public CountDownTimer mCountDownTimer;
    /**
     * Labels shown as items. The last one must stay the custom entry, because the click handler
     * identifies it by position and the duplicate check compares against every label.
     */
    private ArrayList<String> timeList;
    /**
     * Current choice. It starts as the caller's value and is then overwritten with either a preset
     * label such as "30分钟后" or a custom value such as "25分钟".
     */
    private String selectTime;
    /**
     * Kept as text and parsed with Integer.parseInt each time an event is built, so it must hold
     * digits.
     */
    private String type;

    public DeviceHydrovalveTimesVM(DeviceHysrovalveTimesFragment fragment, String selectTime, String type) {
        mFragment = fragment;
        this.selectTime = selectTime;
        this.type = type;
        addData();
    }

    private void addData() {
        timeList = new ArrayList<>();
        timeList.add("15分钟后");
        timeList.add("30分钟后");
        timeList.add("60分钟后");
        timeList.add("自定义");
        for (int i = 0; i < timeList.size(); i++) {
            String s = timeList.get(i);
            SocketCountDown socketCountDown = new SocketCountDown();
            socketCountDown.setTime(s);
            socketCountDown.setSelected(false);
            socketCountDown.setListener(new SocketCountDown.OnItemClickListener() {
                @Override
                public void onItemClick(String time) {
                    // Comparing with the last label sends the custom item to the dialog. Every
                    // other label is stored and posted unchanged, and the screen closes at once.
                    if (time.equals(timeList.get(timeList.size() - 1))) {
                        showDialog();
                    } else {
                        selectTime = time;
                        sendStatus();
                        mFragment.removeFragment();
                    }
                }
            });
            itemViewModel.add(socketCountDown);
        }
    }

    private void sendStatus() {
        // Builds the event from the current selectTime and the parsed type, so selectTime must be
        // updated before this call.
        TCCDEvent tccdEvent = new TCCDEvent(selectTime, Integer.parseInt(type), 0);
        RxBus.getDefault().post(tccdEvent);
    }

    private void showDialog() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("自定义时间(分钟)");
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setHint("请输入自定义时间");
        EditFilterUtil.setFilter(mFragment.getContext(), etContent, 10);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefills only a bare number passed in by the caller, e.g. "20". A value of "0" or any
        // value carrying the minute suffix leaves the field empty.
        if (!selectTime.equals("0")) {
            if (!selectTime.contains("分钟")) {
                etContent.setText(selectTime);
            }
        }
        etContent.setSelection(etContent.getText().length());
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = etContent.getText().toString().trim();
                // Empty input and zero are rejected before the other checks run.
                if (TextUtils.isEmpty(time)||Long.parseLong(time) == 0) {
                    mFragment.showMessage("请输入大于0的自定义时间");
                } else {
                    //判断输入什么时间
                    if (timeList.contains(time + "分钟后")) {
                        mFragment.showMessage("自定义时间已存在");
                    } else if (Long.parseLong(time) > 60) {
                        mFragment.showMessage("自定义时间超过范围");
                    } else {
                        // Stored with the minute suffix but without the trailing 后 that preset
                        // labels carry, e.g. 25 becomes "25分钟".
                        selectTime = time + "分钟";
                        sendStatus();
                        alertDialog.dismiss();
                        mFragment.removeFragment();
                    }
                }
            }
        });
        alertDialog.show();
    }
}
