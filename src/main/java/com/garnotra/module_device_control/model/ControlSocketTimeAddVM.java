/*
 * Drives the form for adding or editing one socket timer. The constructor fills observable fields
 * bound to the layout from a ControlSocketTimeData. The user then changes them through hour and
 * minute wheels, a weekday dialog, an on/off action dialog, a name input dialog and an enable
 * toggle. save checks the fields and sends them to ControlRepository, adding when type is 1 and
 * updating otherwise. On success it converts the time zone, sends a matching SocketManager2
 * command, posts on RxBus and pops the fragment. setTime must run before initTime, because the
 * wheels read hour and min to choose their starting rows.
 */
package com.garnotra.module_device_control.model;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hwangjr.rxbus.RxBus;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.adapter.WorkInfoAdapter;
import com.garnotra.module_device_control.binding.SocketTimeAddBaseBinding;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.view.fragment.socket.ControlSocketTimeAddFragment;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ControlSocketTimeAddVM implements ViewModel {
    /**
     * View mode: 1 means add, as the comment in save marks it; any other value takes the edit
     * branch.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * Weekday text shown to the user; save rejects it when empty or "未设置".
     */
    public ObservableField<String> repeatTime = new ObservableField<>("");
    public ObservableField<String> hour = new ObservableField<>("");
    public ObservableField<String> min = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("定时");//名称
    public ObservableField<String> startD = new ObservableField<>("开");//执行动作
    public ObservableField<Boolean> isOpen = new ObservableField<>(true);//是否启用
    /**
     * Weekday codes sent to the server and appended to the socket payload, kept apart from the
     * display text in repeatTime.
     */
    public ObservableField<String> works = new ObservableField<>(""); //作用日
    private String timerid;
    private String cashRepeat;
    /**
     * Current wheel row indexes, set when the lists are built and updated by the wheel listeners.
     */
    private int hourFlag;
    private int minFlag;
    private int repeatId;
    private List<String> weeks = new ArrayList<>();
    /**
     * Titles and codes of the days picked in the weekday dialog; cleared each time the dialog
     * opens and filled on confirm.
     */
    private List<String> loopweek = new ArrayList<>();
    private List<Integer> loopweektype = new ArrayList<>();
    private SocketTimeAddBaseBinding mBinding;
    private ControlSocketTimeData timeData;
    private ControlSocketTimeAddFragment mFragment;
    private int usbInt;
    /**
     * socketType is copied into usbInt by setData; save passes usbInt to the server and uses it to
     * pick 7 (when it is 5) or 8 as the socket command argument.
     */
    private int socketType;
    /**
     * Set by save before the request and read again in its success callbacks to choose the payload
     * layout.
     */
    String status = "";


    /**
     * setData runs last, so mData must be non-null and the binding's wheels must exist before this
     * is called.
     */
    public ControlSocketTimeAddVM(ControlSocketTimeAddFragment mFragment, SocketTimeAddBaseBinding mBinding, int viewType, ControlSocketTimeData mData, int socketType) {
        this.type.set(viewType);
        this.timeData = mData;
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.socketType = socketType;
        this.timerid = mData.getTimerid();
        setData();

    }

    /**
     * Left-pads a one-character value with a zero so it matches the wheel entries, e.g. "7" ->
     * "07". Empty or null gives "", and longer text is returned unchanged.
     */
    private String checkLength(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else if (text.length() == 1) {
            return "0" + text;
        } else {
            return text;
        }
    }


    /**
     * Builds "00".."23" and records the row of the current hour. For hour "7", the padded "07" is
     * found at index 7. A value not in the list gives -1 from indexOf.
     */
    private ArrayList<String> createHourList() {
        ArrayList<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }
        hourFlag = hourList.indexOf(checkLength(hour.get()));
        return hourList;
    }

    /**
     * Same as createHourList for minutes "00".."59", setting minFlag.
     */
    private ArrayList<String> createMiniteList() {
        ArrayList<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add("" + i);
            }
        }
        minFlag = minList.indexOf(checkLength(min.get()));
        return minList;
    }


    /**
     * Sets up both wheels from the lists and their recorded indexes. Each selection writes the
     * picked entry back to hour or min, which save later joins as "HH:MM".
     */
    private void initTime() {
        final ArrayList<String> hourList = createHourList();
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(hourList, hourList.size());
        mBinding.hourWheel.setTextSize(20);
        mBinding.hourWheel.setCyclic(false);
        mBinding.hourWheel.setLabel("时");
        mBinding.hourWheel.setAdapter(adapter);
        mBinding.hourWheel.setCurrentItem(hourFlag);
        mBinding.hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourFlag = index;
                String noTxt = hourList.get(index);
                // The substring spans the whole entry, so the field receives the list text
                // unchanged.
                hour.set(noTxt.substring(0, noTxt.length()));
            }
        });

        final ArrayList<String> minList = createMiniteList();
        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(minList, minList.size());
        mBinding.minWheel.setTextSize(20);
        mBinding.minWheel.setCyclic(false);
        mBinding.minWheel.setLabel("分");
        mBinding.minWheel.setAdapter(minAdapter);
        mBinding.minWheel.setCurrentItem(minFlag);
        mBinding.minWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minFlag = index;
                String minStr = minList.get(index);
                min.set(minStr.substring(0, minStr.length()));
            }
        });

    }

    /**
     * Shows a checklist of weekdays. Tapping a row flips its type between 0 and 1 and redraws that
     * row. Confirm copies the title and value of every row with type 1 into loopweek and
     * loopweektype. If none are picked, repeatTime and works keep their previous values. The tag
     * argument is not read.
     */
    public void dialogLoopAdd(String tag, final List<ControlWorkInfo> controlWorkInfos) {
        View loopView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_work, null);//加载布局
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.deviceControlDialog);//创建dialog
        loopDialog.setContentView(loopView);
        Button configBtn = (Button) loopView.findViewById(R.id.dig_confirm);
        Button cancelBtn = (Button) loopView.findViewById(R.id.dig_cancel);
        RecyclerView loopRecyclerView = (RecyclerView) loopView.findViewById(R.id.loop_recyclerView);
        loopRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment._mActivity));

        final WorkInfoAdapter controlLoopAdapter = new WorkInfoAdapter(controlWorkInfos);
        loopRecyclerView.setAdapter(controlLoopAdapter);


        // Cleared here rather than on confirm, so each opening of the dialog starts from empty
        // lists.
        loopweek.clear();
        loopweektype.clear();
        for (int i = 0; i < controlWorkInfos.size(); i++) {
            final int num = i;

            controlWorkInfos.get(i).setOnItemClickListener(new ControlWorkInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ControlWorkInfo info) {
                    if (info.getType() == 1) {
                        info.setType(0);
                        // info and the list entry are normally the same object; both are set so
                        // the adapter sees the new type at position num.
                        controlWorkInfos.get(num).setType(0);

                    } else {
                        info.setType(1);
                        controlWorkInfos.get(num).setType(1);
                    }
                    controlLoopAdapter.notifyItemChanged(num);
                }
            });

        }
        loopRecyclerView.setAdapter(controlLoopAdapter);

        configBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < controlWorkInfos.size(); i++) {
                    if (controlWorkInfos.get(i).getType() == 1) {
                        loopweek.add(controlWorkInfos.get(i).getTitle());
                        loopweektype.add(controlWorkInfos.get(i).getVals());
                    }
                }

                if (loopweektype.size() > 0) {
                    // The list's toString text, e.g. "[1, 3]" for two codes, is passed through
                    // StringNormalizer before it is stored.
                    repeatTime.set(StringNormalizer.INSTANCE.normalize(loopweek.toString()));
                    works.set(StringNormalizer.INSTANCE.normalize(loopweektype.toString()));
                }
                loopDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopDialog.dismiss();
            }
        });

        loopDialog.show();
    }

    /**
     * Shows two choices: the 88 row sets startD to "开" and the 89 row sets it to "关", swapping the
     * selected and unselected icons. The choice is written on tap, so confirm and cancel both only
     * dismiss and cancel does not undo it.
     */
    public void dialogStateAdd(String tag) {
        View loopView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_status, null);//加载布局
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.deviceControlDialog);//创建dialog
        loopDialog.setContentView(loopView);
        RelativeLayout device_dig_status_88 = (RelativeLayout) loopView.findViewById(R.id.device_dig_status_88);
        RelativeLayout device_dig_status_89 = (RelativeLayout) loopView.findViewById(R.id.device_dig_status_89);

        final ImageView device_img_status_88 = (ImageView) loopView.findViewById(R.id.device_img_status_88);
        final ImageView device_img_status_89 = (ImageView) loopView.findViewById(R.id.device_img_status_89);

        Button configBtn = (Button) loopView.findViewById(R.id.dig_confirm);
        Button cancelBtn = (Button) loopView.findViewById(R.id.dig_cancel);
        device_dig_status_88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                device_img_status_88.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.common_selected_icon));
                device_img_status_89.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.common_unselected_icon));
                startD.set("开");
            }
        });

        device_dig_status_89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                device_img_status_89.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.common_selected_icon));
                device_img_status_88.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.common_unselected_icon));
                startD.set("关");

            }
        });


        configBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopDialog.dismiss();
            }
        });

        loopDialog.show();
    }

    /**
     * Opens an input dialog prefilled with the current name. On confirm, the entered object's
     * toString becomes the new name; cancel does nothing.
     */
    public ReplyCommand onNmaeClick = new ReplyCommand(() -> {
                DialogBuilder builder = DialogFactory.createInputDialog(mFragment._mActivity);
                builder.setTitle("定时器名称");
                builder.setContent(name.get());
                builder.setListener(new DialogListener() {
                    @Override
                    public void onSure(Dialog dialog, Object enteredName) {
                        name.set(enteredName.toString());
                    }

                    @Override
                    public void onCancle(Dialog dialog, Object o) {
                    }
                });
                builder.show();
            }
    );


    public ReplyCommand onStartDClick = new ReplyCommand(() -> {
        dialogStateAdd("");
    });
    /**
     * Flips isOpen; save maps it to 88 (true) or 89 (false) in the socket command.
     */
    public ReplyCommand onOpenClick = new ReplyCommand(() -> {
        if (isOpen.get()) {
            isOpen.set(false);
        } else {
            isOpen.set(true);
        }
    });

    /**
     * Builds the weekday choices from a string array whose entries are comma-separated. Field 0 is
     * the title and field 3 is parsed as the integer code. Each entry therefore needs at least
     * four fields with a number in the fourth, or this throws. All choices start unselected (type
     * 0).
     */
    public ReplyCommand onRepeatClick = new ReplyCommand(() -> {
        String[] weeks_name = mFragment.getResources().getStringArray(R.array.device_control_week);
        final List<ControlWorkInfo> controlWorkInfos = new ArrayList<>();
        for (int i = 0; i < weeks_name.length; i++) {
            String[] split = weeks_name[i].split(",");
            ControlWorkInfo controlWorkInfo = new ControlWorkInfo();
            controlWorkInfo.setTitle(split[0]);
            controlWorkInfo.setType(0);
            controlWorkInfo.setVals(Integer.valueOf(split[3]));
            controlWorkInfos.add(controlWorkInfo);
        }
        dialogLoopAdd("", controlWorkInfos);
    });

    /**
     * Only sends a socket command built from the timer's eqmsn and orderby, with 10 as the command
     * argument and an empty payload; no repository call is made here.
     */
    public ReplyCommand delete = new ReplyCommand(() -> {
        SocketManager2.getInstance().setRemoteRegTc(timeData.getEqmsn(), 10, timeData.getOrderby(), "" + timeData.getOrderby(), "");
    });


    /**
     * Checks run in order, and the first failure shows a toast and returns: an empty name, then an
     * action other than "开" or "关" (so "未设置" from setData is rejected), then an unset repeat.
     */
    public void save(String eqmse) {
        if (name.get().equals("")) {
            ToastUtils.showErrorToast("请输入定时器名称");
            return;
        }

        if (startD.get().equals("开")) {
            status = "88";
        } else if (startD.get().equals("关")) {
            status = "89";
        } else {
            ToastUtils.showErrorToast("请选择执行动作");
            return;
        }

        if (repeatTime.get().equals("未设置") || repeatTime.get().equals("")) {
            ToastUtils.showErrorToast("请选择周期");
            return;
        }

        // Joins the wheel values, e.g. "07" and "30" give "07:30". The server request uses this
        // value before any time zone conversion.
        startTime.set(hour.get() + ":" + min.get());

        if (type.get() == 1) { // 添加
            ControlRepository.INSTANCE.addSocketTimer(eqmse, works.get(), startTime.get(), 1, usbInt, name.get(), status).compose(
                    mFragment.<ControlScoketAddInfo>bindToLifecycle()).subscribe(
                    new HttpDialigSubscriber<ControlScoketAddInfo>(mFragment._mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showToast("添加失败");
                        }

                        @Override
                        protected void onSuccess(@NonNull ControlScoketAddInfo controlScoketAddInfo) {
                            ToastUtils.showSuccessToast("添加成功");
                            RxBus.get().post("device_control_socket_time", "");
                            // The converted time replaces startTime before the payload is built,
                            // so the socket command carries the converted value while the server
                            // received the unconverted one.
                            startTime.set(DateUtils.convertTimeZone(startTime.get(), DateUtils.getTimeZoneName()));

                            // The time goes in the first slot for "开" and the second for "关", with
                            // "255:255" filling the other slot. For time T and works W, "开" gives
                            // "T-255:255-5-W" and "关" gives "255:255-T-5-W".
                            if (status.equals("88")) {// 开：时间放在第一段；关：时间放在第二段
                                SocketManager2.getInstance().setRemoteRegTc(
                                        timeData.getEqmsn(),
                                        usbInt == 5 ? 7 : 8,
                                        isOpen.get() ? 88 : 89,
                                        "" + controlScoketAddInfo.getOrderby(),
                                        startTime.get() + "-255:255-5-" + works.get());
                            } else {
                                SocketManager2.getInstance().setRemoteRegTc(
                                        timeData.getEqmsn(),
                                        usbInt == 5 ? 7 : 8,
                                        isOpen.get() ? 88 : 89,
                                        "" + controlScoketAddInfo.getOrderby(),
                                        "255:255-" + startTime.get() + "-5-" + works.get());
                            }
                            mFragment.pop();
                        }
                    });
        } else {// 编辑
            // Edit uses the existing timer's timerid, and its success path reuses
            // timeData.getOrderby() in the socket command.
            ControlRepository.INSTANCE.updateSocketTimer(timeData.getTimerid(), eqmse, works.get(), startTime.get(), 1, usbInt, name.get(), status)
                    .compose(mFragment.<Object>bindToLifecycle()).subscribe(new HttpDialigSubscriber<Object>(mFragment._mActivity) {

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showToast("编辑失败");
                        }

                        @Override
                        protected void onSuccess(@NonNull Object o) {
                            ToastUtils.showSuccessToast("编辑成功");
                            startTime.set(DateUtils.convertTimeZone(startTime.get(), DateUtils.getTimeZoneName()));
                            if (status.equals("88")) {// 开：时间放在第一段；关：时间放在第二段
                                SocketManager2.getInstance().setRemoteRegTc(
                                        timeData.getEqmsn(),
                                        usbInt == 5 ? 7 : 8,
                                        isOpen.get() ? 88 : 89,
                                        "" + timeData.getOrderby(),
                                        startTime.get() + "-255:255-5-" + works.get());
                            } else {
                                SocketManager2.getInstance().setRemoteRegTc(
                                        timeData.getEqmsn(),
                                        usbInt == 5 ? 7 : 8,
                                        isOpen.get() ? 88 : 89,
                                        "" + timeData.getOrderby(),
                                        "255:255-" + startTime.get() + "-5-" + works.get());
                            }
                            // Here the RxBus post follows the socket command, while the add path
                            // posts before it.
                            RxBus.get().post("device_control_socket_time", "");
                            mFragment.pop();
                        }
                    });
        }
    }

    /**
     * Loads the form from timeData. A missing time defaults to "00:00". setTime fills hour and min
     * before initTime builds the wheels from them.
     */
    public void setData() {
        usbInt = socketType;
        startTime.set(TextUtils.isEmpty(timeData.getTimes()) ? "00:00" : timeData.getTimes());
        name.set(timeData.getTitle());
        setTime();
        initTime();

        // Any status other than 88 or 89 shows "未设置", which save will not accept until an action
        // is chosen.
        if (timeData.getStatus() == 88) {
            startD.set("开");
        } else if (timeData.getStatus() == 89) {
            startD.set("关");
        } else {
            startD.set("未设置");
        }

        weeks.clear();
        works.set(timeData.getWorks());
        // With works set, the codes are turned into weekday names for display. With empty works,
        // repeatTime stays as it was ("" on first load), which save rejects.
        if (!TextUtils.isEmpty(works.get())) {
            weeks = DateUtils.toWeekdayNames((works.get()));
            cashRepeat = StringNormalizer.INSTANCE.normalize(weeks.toString());
            repeatTime.set(cashRepeat);
        }
    }

    /**
     * Splits the time at the first ':' and pads each part, e.g. "7:5" gives hour "07" and min
     * "05". Text without a ':' throws on index 1.
     */
    public void setTime() {
        String times = TextUtils.isEmpty(timeData.getTimes()) ? "00:00" : timeData.getTimes();
        hour.set(checkLength(times.split(":")[0]));
        min.set(checkLength(times.split(":")[1]));
    }
}
