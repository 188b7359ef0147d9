/*
 * Shows the control screen for one clothes-hanger device, which is passed in as a DeviceControl,
 * and turns button taps into socket commands. Each bound ReplyCommand builds a command string with
 * ClothesHangerHelper from the device's eqmsn. It hands that string to sendTransLink, which
 * publishes it through SocketService with the device type and box serial number. The two timed
 * modes first ask for a duration in a dialog. Two RxBus subscriptions, tied to the fragment
 * lifecycle and delivered on the main thread, report an offline box and command failures as
 * toasts. Every command reads item and etype, which are only filled in onViewCreated.
 */
package com.garnotra.ehomenew.ui.device.control.clothes;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceClothesHangerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.TempCmdlEvent;
import com.garnotra.ehomenew.support.three.ClothesHangerHelper;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceClothesFragment extends BaseFragment {

    private FragmentDeviceClothesHangerBinding mBinding;

    /**
     * The device this screen controls. It is read back from the arguments in onViewCreated, so it
     * is null before then.
     */
    private DeviceControl item;

    /**
     * Holds the value Device.getDeviceDetailsIcon returns for etype, for the layout to read.
     */
    public ObservableField<Integer> icon = new ObservableField<>();

    /**
     * Holds the resolved color int, the same value that is applied to the toolbar, so the page and
     * toolbar match.
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * The numeric type id parsed from item. It picks the colors and icon and is also the first
     * argument of every pubTransLink call.
     */
    private int etype;

    /**
     * Stores the item under "control_info", the key onViewCreated reads back. A fragment built any
     * other way has no arguments, and onViewCreated then fails.
     */
    public static DeviceClothesFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);
        DeviceClothesFragment fragment = new DeviceClothesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_clothes_hanger, container, false);
        // The layout binds to the fragment itself, so the public ObservableFields and
        // ReplyCommands here are what it reads and invokes.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getToolbar();
        item = getArguments().getParcelable("control_info");
        // Integer.valueOf throws NumberFormatException if typeid is not a decimal integer, which
        // stops the screen from setting up.
        etype = Integer.valueOf(item.getTypeid());

        // The color resource is resolved once and shared by the toolbar and deviceBg.
        int color = getResources().getColor(Device.getDeviceDetailsBg(etype));
        toolbar.setBackgroundColor(color);
        initToolbar(toolbar, item.getTitle());

        deviceBg.set(color);
        icon.set(Device.getDeviceDetailsIcon(etype));

        // Only events whose box serial matches this device pass the filter. A state of 0 shows the
        // offline toast, and any other state is ignored.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(item.getBoxsn()))
                .compose(this.<ErrorStateEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // These events are not filtered by box, so every TempCmdlEvent on the bus is inspected
        // while the fragment lives.
        RxBus.getDefault().toObserverable(TempCmdlEvent.class)
                .compose(this.<TempCmdlEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<TempCmdlEvent>() {
                    @Override
                    public void onNext(TempCmdlEvent tempCmdlEvent) {
                        // Characters at indices 12 and 13 of the reply are parsed as a decimal
                        // number. For example, "03" there gives 3 and the not-supported toast. A
                        // reply shorter than 14 characters throws StringIndexOutOfBoundsException,
                        // and non-digits throw NumberFormatException.
                        int cmdNum = Integer.parseInt(tempCmdlEvent.getCmd().substring(12, 14));
                        switch (cmdNum) {
                            case 2:
                                ToastUtil.INSTANCE.toast("校验数据失败");
                                break;
                            case 3:
                                ToastUtil.INSTANCE.toast("设备不支持");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Each command below sends one ClothesHangerHelper command for this device's eqmsn with link
     * type 4. The left button sends rise and the right button sends fall.
     */
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.rise(item.getEqmsn()));
    });

    public ReplyCommand stopCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.stop(item.getEqmsn()));
    });

    public ReplyCommand rightCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.fall(item.getEqmsn()));
    });

    public ReplyCommand lightOpenCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.lightOpen(item.getEqmsn()));
    });

    public ReplyCommand lightCloseCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.lightClose(item.getEqmsn()));
    });

    public ReplyCommand shaOpenCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.disinfectionOpen(item.getEqmsn()));
    });

    public ReplyCommand shaCloseCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.disinfectionClose(item.getEqmsn()));
    });

    /**
     * The two timed open commands do not send anything directly. They open the duration dialog,
     * where type 2 means wind drying and 1 means drying. Their close commands send at once.
     */
    public ReplyCommand fengOpenCommand = new ReplyCommand<>(() -> {
        showTimeDialog(2);
    });

    public ReplyCommand fengCloseCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.windDryingClose(item.getEqmsn()));
    });

    public ReplyCommand hongOpenCommand = new ReplyCommand<>(() -> {
        showTimeDialog(1);
    });

    public ReplyCommand hongCloseCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.dryClose(item.getEqmsn()));
    });

    /**
     * Every caller passes 4 as the link type. The device type and box serial come from the fields
     * set in onViewCreated.
     */
    private void sendTransLink(int translinktype, String cmd) {
        SocketService.getInstance().pubTransLink(etype, item.getBoxsn(), translinktype, cmd);
    }

    /**
     * Type 2 selects the wind-drying title, prompt and command, and any other value selects
     * drying. Each call builds a new titleless dialog from dialog_time_edit.
     */
    private void showTimeDialog(int type) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(getActivity(), R.layout.dialog_time_edit, null);
        EditText et_content = (EditText) view.findViewById(R.id.et_content);
        // Puts the cursor after any preset text in the field.
        et_content.setSelection(et_content.getText().length());
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        if (type == 2) {
            tv_title.setText("风干时间");
        } else {
            tv_title.setText("烘干时间");
        }

        // The dialog closes before the input is checked, so a rejected value only shows a toast
        // and the user must reopen it. An empty value asks for input. A value above 65535 is
        // refused (65535 is sent, 65536 is not). Non-numeric text, or text too large for an int,
        // throws in Integer.valueOf; the exception is caught, printed and shown as a toast, and nothing is sent.
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                String time = et_content.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    if (type == 2) {
                        ToastUtil.INSTANCE.toast("请输入风干时间");
                    } else {
                        ToastUtil.INSTANCE.toast("请输入烘干时间");
                    }
                } else {
                    Integer integer = Integer.valueOf(time);
                    if (integer > 65535) {
                        ToastUtil.INSTANCE.toast("输入时间不能大于65535");
                    } else {
                        if (type == 2) {
                            sendTransLink(4, ClothesHangerHelper.windDryingOpen(item.getEqmsn(), integer));
                        } else {
                            sendTransLink(4, ClothesHangerHelper.dryOpen(item.getEqmsn(), integer));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.toast("输入时间格式不正确");
            }
        });

        dialog.setContentView(view);
        // The window exists only once the dialog is created. The attributes changed below take
        // effect through setAttributes before show, with the width set to the screen width minus
        // 100 pixels.
        Window window = dialog.getWindow();

        //设置透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口位置
        window.setGravity(Gravity.CENTER);
        //获取属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口宽度
        params.width = ScreenUtil.getScreenWidth(getActivity()) - 100;
        //设置生效
        window.setAttributes(params);
        //显示
        dialog.show();
    }
}
