/*
 * Runs IR code matching over several candidate schemes, where each scheme is a list of commands.
 * The user sends the current command to the box through SocketService and then answers whether the
 * appliance responded. A yes moves to the next command in the scheme; after the last one, that
 * command's line id is used to add the device through DeviceRepo, and the success screen opens. A
 * no moves to the next scheme and wraps to the first with a message. mCurrentListIndex,
 * commandIndex and commandTotal together mark the position, are all 1-based, and must stay
 * consistent. Error events for this box from RxBus open a dialog.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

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
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceAddIrMatchVM implements ViewModel {

    public final ObservableField<String> commandIndex = new ObservableField<>();
    public final ObservableField<String> commandTotal = new ObservableField<>();
    public final ObservableField<String> commandName = new ObservableField<>();
    public final ObservableField<String> currentCommandListIndex = new ObservableField<>();
    public final ObservableField<String> currentCommandAction = new ObservableField<>();
    public final ObservableField<Boolean> isAnswerVisible = new ObservableField<>();
    public final ObservableField<Integer> buttonBg = new ObservableField<>();
    private DeviceAddIrMatchFragment mFragment;

    private NewBrand newBrand;
    /**
     * A 1-based scheme position, kept between 1 and mCurrentListSize by the navigation commands.
     */
    private int mCurrentListIndex = 1;
    private String boxsn;
    private String deviceName;

    private ArrayList<ArrayList<MatchCommand.Command>> mCommands;
    private DeviceRepo mDeviceRepo;
    /**
     * The number of schemes, fixed when the object is built.
     */
    private int mCurrentListSize;

    @SuppressWarnings("unchecked")

    public DeviceAddIrMatchVM(DeviceAddIrMatchFragment fragment, String boxsn, String deviceName, NewBrand model, ArrayList<ArrayList<MatchCommand.Command>> commands) {
        Logger.d("请求指令？");
        mFragment = fragment;
        this.boxsn = boxsn;
        newBrand = model;
        this.deviceName = deviceName;

        mCommands = commands;
        isAnswerVisible.set(false);
        mDeviceRepo = Injection.provideDeviceRepo();
        buttonBg.set(R.drawable.infra_btn_tv_power);
        // The subscription ends with the fragment's lifecycle. Only events whose box serial equals
        // this box get through, and they are handled on the main thread.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        Logger.d("收到设备异常消息，%s", errorStateEvent.getBoxsn());

                        // The answer buttons stay visible only for state 1. Every other state
                        // hides them.
                        isAnswerVisible.set(errorStateEvent.getState() == 1);
                        showOutlineDialog(errorStateEvent);
                    }
                });
        // commandTotal is set only when there is at least one scheme. With no schemes it stays
        // unset.
        if (!ListUtil.INSTANCE.isEmpty(commands)) {
            commandTotal.set("" + commands.get(mCurrentListIndex - 1).size());
        }

        isAnswerVisible.set(false);
        mCurrentListSize = commands.size();
        setViewData();
    }

    /**
     * Builds a new dialog for every event, using the fragment's activity. State 0 reports the box
     * offline, state 1 reports a configuration update, and any other state reports a command
     * error.
     */
    private void showOutlineDialog(ErrorStateEvent errorStateEvent) {
        LayoutInflater inflater = LayoutInflater.from(mFragment.getActivity());
        View view = inflater.inflate(R.layout.dialog_outline, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        TextView textView = (TextView) view.findViewById(R.id.tv_msg);
        Button button = (Button) view.findViewById(R.id.btn_isok);
        if (errorStateEvent.getState() == 0) {
            textView.setText("中控设备已离线，请检查网络。");
        } else if (errorStateEvent.getState() == 1) {
            textView.setText("正在更新配置文件，请稍等。");
        } else {
            textView.setText("指令错误");
        }

        button.setText("知道了");
        button.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();

    }



    /**
     * Joins the brand, then the model in parentheses, then the type name from Device. When the
     * model is empty, "其他型号" takes its place.
     */
    public String getDeviceMatchName() {
        return "配置" + newBrand.getBand_en() + "(" + (TextUtils.isEmpty(newBrand.getModel_cn()) ? "其他型号" : newBrand.getModel_cn())
                + ")" + Device.getDeviceName("" + newBrand.getEqm_type());
    }

    @DrawableRes
    public int getDeviceIcon() {
        return Device.getDeviceTopTypeIcon(newBrand.getEqm_type());
    }

    /**
     * 重置为当前指令方案的第一个指令
     */
    private void setViewData() {
        // Every scheme change goes through here, so the user always starts again at the scheme's
        // first command.
        commandIndex.set("1");
        currentCommandListIndex.set("指令方案(" + mCurrentListIndex + "/" + mCurrentListSize + ")");
        // This guards against there being no schemes, an index past the end, or an empty scheme
        // before element 0 is read.
        if (mCommands.size() > 0 && mCurrentListIndex <= mCommands.size()
                && !mCommands.get(mCurrentListIndex - 1).isEmpty()) {
            currentCommandAction.set(mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn());
            commandName.set("点击发射" + mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn() + "键，选择响应结果");
        }
        commandName.set("点击上面按钮，选择响应结果");
    }

    /**
     * Sends the command at the current scheme and command position. The answer buttons appear only
     * when pubIRMatch reports success, so the user cannot answer for a command that was not
     * published.
     */
    public final ReplyCommand sendCommand = new ReplyCommand<>(() -> {
        if (mCommands.size() == 0 || mCommands.get(mCurrentListIndex - 1).isEmpty()) {
            ToastUtil.INSTANCE.toast("获取指令失败，请稍后重试！");
        } else {
            commandName.set("观察家电是否有响应？");
            MatchCommand.Command command = mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1);
            boolean isSuccess = SocketService.getInstance().pubIRMatch(boxsn, command.getRemote(), command.getKval(), newBrand.getEqm_type());

            isAnswerVisible.set(isSuccess);

        }
    });

    public final ReplyCommand onLeftClick = new ReplyCommand<>(() -> {
        // Does nothing at the first scheme. commandTotal is refreshed before setViewData, because
        // yesAnswer compares against it.
        if (mCurrentListIndex > 1) {
            mCurrentListIndex--;
            if (!ListUtil.INSTANCE.isEmpty(mCommands)) {
                commandTotal.set("" + mCommands.get(mCurrentListIndex - 1).size());
            }
            setViewData();
        }
    });

    public final ReplyCommand onRightClick = new ReplyCommand<>(() -> {
        // Does nothing at the last scheme. Like onLeftClick, it refreshes commandTotal for the new
        // scheme before resetting the view.
        if (mCurrentListIndex < mCurrentListSize) {
            mCurrentListIndex++;
            if (!ListUtil.INSTANCE.isEmpty(mCommands)) {
                commandTotal.set("" + mCommands.get(mCurrentListIndex - 1).size());
            }
            setViewData();
        }
    });
    /**
     * 没有响应，切换到下一个指令方案
     */
    public final ReplyCommand noAnswer = new ReplyCommand<>(() -> {

        isAnswerVisible.set(false);
        // Example with 3 schemes: at scheme 2 it moves to 3. At scheme 3 it wraps to 1 and shows
        // the no-match message.
        if (mCurrentListIndex < mCurrentListSize) {
            mCurrentListIndex++;
        } else {
            mCurrentListIndex = 1;
            mFragment.showMessage("未成功找到匹配的遥控板，请"+ "正确检查电器品牌及型号，再重试，也有可能当前指令库未包含该电器型号指令");
        }
        setViewData();
    });
    /**
     * 有响应，继续下一个指令；全部有响应则添加设备
     */
    public final ReplyCommand yesAnswer = new ReplyCommand<>(() -> {
        isAnswerVisible.set(false);
        // Both values are parsed from their string fields. Example with commandTotal "3": index
        // "2" becomes "3" and the prompt names the third key, while index "3" goes on to add the
        // device.
        if (Integer.parseInt(commandIndex.get()) < Integer.parseInt(commandTotal.get())) {
            commandIndex.set("" + (Integer.parseInt(commandIndex.get()) + 1));
            commandName.set("点击发射" + (mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn()) + "键，选择响应结果");
        } else {
            Logger.d("匹配成功，添加该设备");
            // This is the last command of the scheme. Its line id is passed twice to addDevice,
            // once as is and once as a string.
            MatchCommand.Command success = mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1);
        // The Wi-Fi name is read from the fragment's activity. The request is bound to the
        // fragment lifecycle, and ProgressSubscriber shows the "正在配置..." dialog while it runs.
        mDeviceRepo.addDevice(deviceName,success.getLine_id(),boxsn,newBrand.getEqm_type(),"",NetUtil.INSTANCE.getWifiName(mFragment.mActivity),newBrand.getBand_en(),newBrand.getIr_type(),""+success.getLine_id(),newBrand.getId())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(final Object message, LoadingProgressDialog pd) {
                        Logger.d("ir设备添加成功：%s", message);
                        pd.setTitle("配置成功");
                        // The same text as getDeviceMatchName, but without the leading "配置".
                        final String deviceMatchName = newBrand.getBand_en()+ "(" + ((TextUtils.isEmpty(newBrand.getModel_cn())) ? "其他型号" : newBrand.getModel_cn()) + ")"+Device.getDeviceName(""+newBrand.getEqm_type());
                        // After the add succeeds, an init is published for the box before the
                        // success fragment is added.
                        SocketService.getInstance().pubInit(boxsn);
                        mFragment.addFragment(DeviceAddIrSucFragment.newInstance(deviceMatchName,newBrand.getIr_type()));

                    }
                }, mFragment.mActivity,"正在配置...", 1000));
    }
    });

}
