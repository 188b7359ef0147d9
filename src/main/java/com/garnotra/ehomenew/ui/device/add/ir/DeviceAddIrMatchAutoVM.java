/*
 * Drives automatic infrared code matching: it loads candidate code sets for the brand, sends them
 * to the controller box one per second in batches of ten, and asks the user whether the appliance
 * responded. The constructor loads the commands, and setViewData derives the batch count.
 * onButtonClick either starts pushCommands or, for ten or fewer sets, opens manual matching with
 * all of them. After each batch, onReplyClick passes that batch to DeviceAddIrMatchFragment and
 * onNoReplyClick moves on to the next batch. mCurrentGroup, mCurrentCommandsNum and timerNum are
 * shared between the Timer thread and the main thread. Controller error events stop the timer and
 * the animation and show a dialog.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.MatchCommand;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DeviceAddIrMatchAutoVM implements ViewModel {
    private NewBrand newBrand;
    private DeviceAddIrMatchAutoFragment mFragment;
    private FragmentDeviceAddIrMatchAutoBinding mBinding;
    private String boxsn;
    private String bandEn;
    private String bandCn;
    private String irType;
    private String deviceName;
    private String lineId;
    private int etype;
    /**
     * Each inner list is one candidate code set; only its first command is sent during automatic
     * matching.
     */
    private ArrayList<ArrayList<MatchCommand.Command>> mCommands = new ArrayList<>();
    private DeviceRepo mDeviceRepo;
    private ObjectAnimator mRotation;
    public ObservableField<Boolean> isTips = new ObservableField<>();
    public ObservableField<String> commandNumber = new ObservableField<>();
    public ObservableField<String> commandNameTips = new ObservableField<>();
    private int mTotalGroup = 0;
    /**
     * 1-based index of the batch of ten being tried.
     */
    private int mCurrentGroup = 1;
    /**
     * Size of the current batch: 10, or the remainder for the last batch.
     */
    private int mCurrentCommandsNum = 0;
    private Timer mTimer;
    private int mTotalCommands = 0;
    /**
     * Count of commands sent across all batches, so the last sent set is mCommands.get(timerNum -
     * 1); it is reset only after the final batch.
     */
    private int timerNum = 0;
    private String modelCn;

    public final ReplyCommand onButtonClick = new ReplyCommand(() -> {
        // For example, 25 sets start automatic sending, while 8 sets go straight to manual
        // matching.
        if (mCommands.size() > 10) {
            isTips.set(true);
            pushCommands();
        } else {
            isTips.set(false);
            mFragment.addFragment(DeviceAddIrMatchFragment.newInstance(boxsn, deviceName, newBrand, mCommands));
        }
    });

    public final ReplyCommand onReplyClick = new ReplyCommand(() -> {
        mBinding.btnNoReply.setVisibility(View.GONE);
        mBinding.btnReply.setVisibility(View.GONE);

        Logger.e((mCurrentGroup - 1) * 10 + "-----" + (mCurrentGroup * 10 - 1));
        ArrayList<ArrayList<MatchCommand.Command>> listCommands = new ArrayList<>();
        // The batch range for 25 sets: group 2 gives subList(10, 20), and group 3, the last, gives
        // subList(20, 25).
        listCommands.addAll(mCommands.subList((mCurrentGroup - 1) * 10, mCurrentGroup == mTotalGroup ? mCommands.size() : mCurrentGroup * 10));
        // Removes this fragment before adding the manual match fragment for the chosen batch.
        mFragment.removeFragment();
        mFragment.addFragment(DeviceAddIrMatchFragment.newInstance(boxsn, deviceName, newBrand, listCommands));
    });

    public final ReplyCommand onNoReplyClick = new ReplyCommand(() -> {
        Logger.e(mCurrentGroup + " mCurrentGroup::" + mTotalGroup);
        mBinding.btnNoReply.setVisibility(View.GONE);
        mBinding.btnReply.setVisibility(View.GONE);

        // timerNum is not reset here, so the next pushCommands continues from the first set of the
        // new batch (for example the 11th after group 1).
        if (mCurrentGroup < mTotalGroup) {
            mCurrentGroup += 1;
            // The last group may hold fewer than 10 commands
            mCurrentCommandsNum = (mCurrentGroup == mTotalGroup) ? ((mCommands.size() % 10 == 0) ? 10 : mCommands.size() % 10) : 10;
            pushCommands();
        } else {
            // After the final batch gets no reply, everything is rewound so that the next start
            // sends from the first set again.
            mCurrentGroup = 1;
            timerNum = 0;
            mCurrentCommandsNum = (mCurrentGroup == mTotalGroup) ? ((mCommands.size() % 10 == 0) ? 10 : mCommands.size() % 10) : 10;
            mFragment.showMessage("未成功找到匹配的遥控板，请正确检查电器品牌及型号，再重试，也有可能当前指令库未包含该电器型号指令");
        }
    });

    public DeviceAddIrMatchAutoVM(DeviceAddIrMatchAutoFragment fragment, String boxsn, String deviceName, NewBrand newBrand, FragmentDeviceAddIrMatchAutoBinding mBinding) {
        isTips.set(false);
        this.newBrand = newBrand;
        this.mBinding = mBinding;
        this.boxsn = boxsn;
        this.bandEn = newBrand.getBand_en();
        this.bandCn = newBrand.getBand_cn();
        this.irType = newBrand.getIr_type();
        this.deviceName = deviceName;
        this.lineId = newBrand.getLine_id();
        this.etype = newBrand.getEqm_type();
        this.mFragment = fragment;
        this.modelCn = newBrand.getModel_cn();

        mDeviceRepo = Injection.provideDeviceRepo();

        // Receives controller error events only for this boxsn, bound to the fragment lifecycle
        // and delivered on the main thread.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(fragment.<ErrorStateEvent>bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        Logger.d("收到设备异常消息，%s", errorStateEvent.getBoxsn());
                        showOutlineDialog(errorStateEvent);
                        // Stops the running batch and hides both reply buttons, so neither reply
                        // path can run for it.
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        if (mRotation != null) {
                            mRotation.end();
                        }
                        mBinding.btnNoReply.setVisibility(View.GONE);
                        mBinding.btnReply.setVisibility(View.GONE);
                    }
                });

        // Loads the candidate code sets while a progress dialog shows "正在加载...".
        mDeviceRepo.getIrMatchCommand(irType, lineId, bandEn, bandCn)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<MatchCommand>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog progressDialog) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        // On failure the step closes.
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onNext(MatchCommand matchCommand, LoadingProgressDialog progressDialog) {
                        mCommands.clear();
                        mCommands.addAll(matchCommand.getCode());
                        // An empty list, or an empty first set, closes the step before setViewData
                        // runs, so mTotalGroup stays 0.
                        if (mCommands.size() == 0 || mCommands.get(0).size() == 0) {
                            ToastUtil.INSTANCE.toast("暂无该设备红外指令匹配，请联系客服！");
                            mFragment.removeFragment();
                            return;
                        }
                        setViewData();
                    }
                }, fragment.mActivity, "正在加载..."));
    }

    private void setViewData() {
        commandNumber.set("1/" + mCommands.size());
        mTotalCommands = mCommands.size();
        // Rounds up: 25 sets give 3 batches and 20 give 2.
        mTotalGroup = (mCommands.size() % 10 == 0) ? (mCommands.size() / 10) : (mCommands.size() / 10) + 1;
        // With mCurrentGroup at 1, 25 sets give 10 and 7 sets give 7.
        mCurrentCommandsNum = (mCurrentGroup == mTotalGroup) ? ((mCommands.size() % 10 == 0) ? 10 : mCommands.size() % 10) : 10;
        commandNameTips.set("正在执行指令，请稍等...");
    }

    private void pushCommands() {
        // A new animator and a new Timer are created for every batch.
        mRotation = ObjectAnimator.ofFloat(mBinding.ivProgress, "rotation", 0f, 360f);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.setDuration(1000);
        mRotation.start();
        mTimer = new Timer();
        // The task runs at once and then every 1000 ms on the Timer's own thread.
        mTimer.schedule(new TimerTask() {
            public void run() {
                try {
                    timerNum++;
                    // Sends the first command of set number timerNum through the socket service.
                    SocketService.getInstance().pubIRMatch(boxsn, mCommands.get(timerNum - 1).get(0).getRemote(), mCommands.get(timerNum - 1).get(0).getKval(), etype);
                    // View updates are posted to the main thread because this task runs on the
                    // Timer thread.
                    AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                        public void call() {
                            mBinding.tvCommandNumber.setText(timerNum + "/" + mTotalCommands);
                            Logger.e(timerNum + " sssss   " + mCommands.get(timerNum - 1).get(0).getRemote());
                            // Detects the end of a batch. In the first ten, timerNum must equal
                            // the batch size. After that, timerNum % 10 must equal the remainder,
                            // with 0 for a full batch. For 25 sets, group 2 ends at 20 (20 % 10 ==
                            // 0) and group 3 ends at 25 (25 % 10 == 5).
                            if (timerNum <= 10 ? timerNum == mCurrentCommandsNum : timerNum % 10 == (mCurrentCommandsNum == 10 ? 0 : mCurrentCommandsNum)) {
                                if (mRotation != null) {
                                    mRotation.end();
                                }
                                // Stops the spinner, shows the done icon and both reply buttons,
                                // and ends the timer so the user can answer.
                                mBinding.ivProgress.setBackgroundResource(R.drawable.hwtj_icon_imple);
                                mBinding.btnNoReply.setVisibility(View.VISIBLE);
                                mBinding.btnReply.setVisibility(View.VISIBLE);
                                mTimer.cancel();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mTimer.cancel();
                    AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                        if (mRotation != null) {
                            mRotation.end();
                        }
                        commandNameTips.set("指令错误");
                    });
                }

            }
        }, 0, 1000);
    }

    private void showOutlineDialog(ErrorStateEvent errorStateEvent) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        Button btnOk = (Button) view.findViewById(R.id.btn_isok);
        // The state selects the text: 0 means the controller is offline, 1 means its configuration
        // is updating, and any other value means a command error; the same text also goes to
        // commandNameTips.
        if (errorStateEvent.getState() == 0) {
            tvMsg.setText("中控设备已离线，请检查网络。");
            commandNameTips.set("中控设备已离线，请检查网络。");
        } else if (errorStateEvent.getState() == 1) {
            tvMsg.setText("正在更新配置文件，请稍等。");
            commandNameTips.set("正在更新配置文件，请稍等。");
        } else {
            tvMsg.setText("指令错误");
            commandNameTips.set("指令错误");
        }
        btnOk.setText("知道了");
        btnOk.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    public String getDeviceMatchName() {
        // Same title format as the info screen, built from the fields copied out of the brand.
        return "配置" + bandEn + "(" + (TextUtils.isEmpty(modelCn) ? "其他型号" : modelCn) + ")" + Device.getDeviceName("" + etype);
    }

    @DrawableRes
    public int getDeviceIcon() {
        // Icon chosen by the device type etype.
        return Device.getDeviceTopTypeIcon(etype);
    }

    public void setTimerCancel() {
        // mTimer is only created by pushCommands, so it may still be null here.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
