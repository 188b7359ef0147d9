/*
 * Collects the settings for a new lock user from data-bound fields: nickname, password, valid date
 * range, daily time window and weekdays. It checks them, then either stores a password or opens
 * the fingerprint or IC-card screen. The constructor takes the first lock in the given LockDetail,
 * converts it for the lock SDK and starts the Bluetooth service with its manufacturer id. The
 * weekday dialog fills loopweek, which weeksBit turns into the bitmask that every path sends. For
 * a password user the lock is written over Bluetooth first, and the server is called only after
 * the lock reports success; the progress flag stays on across both steps.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.bean.f300.YgLockLoopInfo;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.YgLockLoopAdapter;
import com.garnotra.ehomenew.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.UserLock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Action0;

public class AddPwdUserViewModel {
    private final static String TAG = "AddPwdUserViewModel";
    private BaseFragment mFragment;
    private FragmentAddPwdUserBinding mBinding;
    private final String eqmid;
    private final String mTitle; //是密码、指纹还是ic卡用户
    /**
     * Valid-from and valid-until dates. They go as Calendars to the lock SDK and to the
     * fingerprint and IC-card screens, while the server gets the startTime and endTime text
     * instead.
     */
    public ObservableField<Calendar> startDate = new ObservableField<>();
    public ObservableField<Calendar> endDate = new ObservableField<>();
    /**
     * Daily window as Calendars, built in the constructor from the default dayStartTime and
     * dayEndTime text. The lock and the next screens get these, and the server gets the text
     * fields.
     */
    public ObservableField<Calendar> dStartDate = new ObservableField<>();
    public ObservableField<Calendar> dEndDate = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * The defaults span the whole day, so the daily window is filled before the user touches it.
     */
    public ObservableField<String> dayStartTime = new ObservableField<>("00:00");
    public ObservableField<String> dayEndTime = new ObservableField<>("23:59");
    public ObservableField<String> pwd = new ObservableField<>("");
    public ObservableField<String> loopType = new ObservableField<>("");
    public ObservableField<String> contactPhoneNumber = new ObservableField<>("");
    public ObservableField<String> hashUi = new ObservableField<>("");
    /**
     * Sequence number from the constructor, passed unchanged to the lock SDK, the server and the
     * next screens.
     */
    public ObservableField<Integer> passwordSeq = new ObservableField<>();
    private UserLock mUserLock;
    /**
     * Rebuilt each time the weekday dialog opens, so the dialog always starts with no day ticked.
     */
    private List<YgLockLoopInfo> yglockLoopInfos = new ArrayList<>();
    private String[] weekList;
    /**
     * Titles ticked at the last confirm of the weekday dialog; weeksBit reads this list when a
     * user is added.
     */
    private List<String> loopweek = new ArrayList<>();

    /**
     * Flags the layout observes to show the pickers and the progress indicator.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowStartTimePicker = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowEndTimePicker = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowProgree = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowDayStartTimePicker = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowDayEndTimePicker = new ObservableField<>(false);
    }
    public final ViewStyle viewStyle = new ViewStyle();

    private LockDetail mlockDetail;

    public AddPwdUserViewModel(BaseFragment fragment,
                               FragmentAddPwdUserBinding binding,
                               String eqmid,
                               int seq,
                               String title,
                               LockDetail lockDetail) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.eqmid = eqmid;
        this.passwordSeq.set(seq);
        this.mlockDetail = lockDetail;
        this.mTitle = title;

        // Only index 0 of the lock list is used, here and wherever the manufacturer id is needed.
        mUserLock = LockDetail.YguangBean.UserLockLocal.format2UserLock(
                (LockDetail.YguangBean.UserLockLocal) lockDetail.getYguang().getLockList().get(0));
        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity(),
                ((LockDetail.YguangBean.UserLockLocal) lockDetail.getYguang().getLockList().get(0)).getManufacturerId());
        weekList = mFragment.getResources().getStringArray(R.array.yglock_wheel_data);

        // Seconds are appended so the day window runs from hh:mm:00 to hh:mm:59, for example
        // 00:00:00 to 23:59:59 with the defaults.
        Date date = TimeUtil.converToDate(dayStartTime.get() + ":00");
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        this.dStartDate.set(start);

        Date dateEnd = TimeUtil.converToDate(dayEndTime.get() + ":59");
        Calendar startEnd = Calendar.getInstance();
        startEnd.setTime(dateEnd);
        this.dEndDate.set(startEnd);
    }

    /**
     * Shows a dialog listing ygLockLoopInfos with a toggle per row. Confirm copies the ticked
     * titles into loopweek and loopType, and Cancel only closes the dialog.
     */
    public void dialogLoopAdd(final List<YgLockLoopInfo> ygLockLoopInfos) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.yglock_dialog_loop, null);
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.yglockSelectorDialog);
        loopDialog.setContentView(view);
        Button btnConfirm = (Button) view.findViewById(R.id.dig_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.dig_cancel);

        RecyclerView loop_recyclerView = (RecyclerView) view.findViewById(R.id.loop_recyclerView);

        loop_recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getActivity()));

        final YgLockLoopAdapter modeLinkageLoopAdapter = new YgLockLoopAdapter(ygLockLoopInfos);
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);
        // Reset on every confirm, so a confirm replaces the previous selection instead of adding
        // to it. Cancel keeps the old choice.
        for (int i = 0; i < ygLockLoopInfos.size(); i++) {
            YgLockLoopInfo yglockloop = ygLockLoopInfos.get(i);
            final int num = i;
            // Each row toggles its type between 1 (ticked) and 0, and redraws only that row. num
            // is copied so the listener keeps its own index.
            yglockloop.setOnItemClickListener(new YgLockLoopInfo.OnItemClickListener() {
                @Override
                public void onItemClick(YgLockLoopInfo modeloopinfo) {
                    if (modeloopinfo.getType() == 1) {
                        modeloopinfo.setType(0);
                        ygLockLoopInfos.get(num).setType(0);
                    } else {
                        modeloopinfo.setType(1);
                        ygLockLoopInfos.get(num).setType(1);
                    }
                    modeLinkageLoopAdapter.notifyItemChanged(num);
                }
            });
            modeLinkageLoopAdapter.notifyItemChanged(i);
        }
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new list is built here, so the list handed to weeksBit earlier is not changed
                // afterwards.
                loopweek = new ArrayList<>();
                for (int j = 0; j < ygLockLoopInfos.size(); j++) {
                    if (ygLockLoopInfos.get(j).getType() == 1) {
                        loopweek.add(ygLockLoopInfos.get(j).getTitle());
                    }
                }
                // loopType is the display text; auth only checks that it is not empty, while the
                // bitmask comes from loopweek.
                loopType.set(ListUtil.INSTANCE.setListToStr(loopweek.toString()));

                loopDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loopDialog.dismiss();
            }
        });
        loopDialog.show();
    }

    /**
     * Turns weekday titles into a bitmask. Monday is bit 0 and Sunday bit 6, and titles matching
     * no case are ignored, so an empty list gives 0.
     */
    private Integer weeksBit(List<String> list) {
        byte weekBits[] = {0, 0, 0, 0, 0, 0, 0, 0};
        for (String item:list) {
            switch (item) {
                case "周日":
                    weekBits[1] = (byte) 1;
                    break;
                case "周一":
                    weekBits[7] = (byte) 1;
                    break;
                case "周二":
                    weekBits[6] = (byte) 1;
                    break;
                case "周三":
                    weekBits[5] = (byte) 1;
                    break;
                case "周四":
                    weekBits[4] = (byte) 1;
                    break;
                case "周五":
                    weekBits[3] = (byte) 1;
                    break;
                case "周六":
                    weekBits[2] = (byte) 1;
                    break;
            }
        }
        // The eight digits are read as binary with a leading 0. Monday and Sunday give "01000001",
        // which is 65; Tuesday alone gives "00000010", which is 2.
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : weekBits) {
            stringBuffer.append(b);
        }
        String s = stringBuffer.toString();
        return Integer.valueOf(s, 2);
    }

    public final ReplyCommand onStartTiemCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.hideKeyboard();
            viewStyle.isShowStartTimePicker.set(true);
            // notifyChange is needed because set(true) does not notify when the flag is already
            // true, so the picker would not reopen on a second tap.
            viewStyle.isShowStartTimePicker.notifyChange();
        }
    });

    public final ReplyCommand onEndTiemCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.hideKeyboard();
            viewStyle.isShowEndTimePicker.set(true);
            viewStyle.isShowEndTimePicker.notifyChange();
        }
    });

    public final ReplyCommand onDayStartTiemCommand = new ReplyCommand(() -> {
        mFragment.hideKeyboard();
        viewStyle.isShowDayStartTimePicker.set(true);
        viewStyle.isShowDayStartTimePicker.notifyChange();
    });

    public final ReplyCommand onDayEndTiemCommand = new ReplyCommand(() -> {
        mFragment.hideKeyboard();
        viewStyle.isShowDayEndTimePicker.set(true);
        viewStyle.isShowDayEndTimePicker.notifyChange();
    });

    public final ReplyCommand onLoopTypeCommand = new ReplyCommand(() -> {
        mFragment.hideKeyboard();
        // Rebuilt from the weekday resource array with type 0 and vals set to the array index.
        yglockLoopInfos = new ArrayList<>();
        for (int i = 0; i < weekList.length; i++) {
            YgLockLoopInfo ygLockLoopInfo = new YgLockLoopInfo();
            ygLockLoopInfo.setTitle(weekList[i]);
            ygLockLoopInfo.setType(0);
            ygLockLoopInfo.setVals(i);
            yglockLoopInfos.add(ygLockLoopInfo);
        }
        dialogLoopAdd(yglockLoopInfos);
    });

    public final ReplyCommand onConfirmCommand = new ReplyCommand(() -> {
        auth();

    });

    private void auth() {

        // The checks run in order; the first failure shows a toast and stops, so nothing is sent.
        if (nickName.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入用户昵称");
            return;
        }
        if (mTitle.equals("密码用户") && pwd.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入密码");
            return;
        }
        // For password users, passwords shorter than four characters are rejected.
        if (mTitle.equals("密码用户") && (pwd.get().length() < 4)) {
            ToastUtil.INSTANCE.toast("密码，4 - 10 位数字");
            return;
        }
        if (startTime.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请选择开始时间");
            return;
        }
        if (endTime.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请选择结束时间");
            return;
        }
        if (dayStartTime.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请选择开始时间");
            return;
        }

        if (dayEndTime.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请选择结束时间");
            return;
        }
        if (loopType.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请选择周期");
            return;
        }
        // Identical start and end times for the day window are rejected.
        if (dayStartTime.get().equals(dayEndTime.get())) {
            ToastUtil.INSTANCE.toast("时间段间隔太短");
            return;
        }

        if (mTitle.equals("密码用户")) {
            //添加密码的时候，先同步添加到蓝牙锁内,并且发到服务器上
            viewStyle.isShowProgree.set(true);
            addPassword2Device();
        } else if (mTitle.equals("指纹用户")) {
            // The fingerprint path passes the Calendars and bitmask to the next screen; pwd is not
            // used here.
            mFragment.addFragment(AddFingerUserFragment.newInstance(eqmid, passwordSeq.get(), startDate.get(),
                    endDate.get(), dStartDate.get(), dEndDate.get(), weeksBit(loopweek), nickName.get(), mlockDetail));
            // Any RxEvent posted on the bus removes this screen. The subscription is tied to the
            // fragment lifecycle, so it ends with the fragment.
            RxBus.getDefault().toObserverable(RxEvent.class)
                    .compose(mFragment.<RxEvent>bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<RxEvent>() {
                        @Override
                        public void onNext(RxEvent dataUpdateEvent) {
                            mFragment.removeFragment();
                        }
                    });
        } else {
            // Any title other than the two checked above takes this path.
            mFragment.addFragment(AddIcCardUserFragment.newInstance(eqmid, passwordSeq.get(), startDate.get(),
                    endDate.get(), dStartDate.get(), dEndDate.get(), weeksBit(loopweek), nickName.get(), mlockDetail));
            RxBus.getDefault().toObserverable(RxEvent.class)
                    .compose(mFragment.<RxEvent>bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<RxEvent>() {
                        @Override
                        public void onNext(RxEvent dataUpdateEvent) {
                            mFragment.removeFragment();
                        }
                    });
        }
    }

    //步骤 同步到设备成功后，同步给服务器
    private void addPassword2Device() {
        // The lock is written first with the Calendars and weekday bitmask, so the server never
        // gets a password the lock did not accept.
        LockHelper.INSTANCE.addPwd(mUserLock, passwordSeq.get(), pwd.get(), startDate.get(),
                endDate.get(), dStartDate.get(), dEndDate.get(), weeksBit(loopweek),
                ((LockDetail.YguangBean.UserLockLocal) mlockDetail.getYguang().getLockList().get(0)).getManufacturerId(), new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean result) {
                        // On true the progress flag stays on until the server call ends. On false
                        // or onError it is cleared here.
                        if (result)
                            addPassword2Service();
                        else {
                            ToastUtil.INSTANCE.toast("添加失败。");
                            viewStyle.isShowProgree.set(false);
                        }
                        Log.e(TAG, "addPassword onComplete() called with: result = [" + result + "]");
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.INSTANCE.toast(error);
                        viewStyle.isShowProgree.set(false);
                        Log.e(TAG, "addPassword onError() called with: error = [" + error + "]");
                    }
                });

    }

    private void addPassword2Service() {
        // The server gets the date text joined with the day time, for example a start time of
        // 08:30 becomes "08:30:00" after the start date and a space.
        String stime = startTime.get() + " " + dayStartTime.get() + ":00";
        String etime = endTime.get() + " " + dayEndTime.get() + ":59";
        // The bitmask is sent as decimal text, for example "65" for Monday and Sunday.
        YaoGuangRemoteDataSource.getInstance()
                .addPwdUser("1", eqmid, contactPhoneNumber.get(), TimeUtil.dataOne(stime), TimeUtil.dataOne(etime),
                        weeksBit(loopweek) + "", hashUi.get(), nickName.get(), pwd.get(), String.valueOf(passwordSeq.get()))
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {

                    @Override
                    public void onNext(Abs abs) {
                        // Posts the same event type that the fingerprint and IC-card paths wait
                        // for before they close.
                        RxBus.getDefault().post(new RxEvent("ADD_FINGER_OR_PWD_OR_IC_SUC"));
                        ToastUtil.INSTANCE.toast("添加成功");
                        mFragment.removeFragment();
                        viewStyle.isShowProgree.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast("添加失败");
                        viewStyle.isShowProgree.set(false);
                        Log.d(TAG, "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
                    }
                });
    }

}
