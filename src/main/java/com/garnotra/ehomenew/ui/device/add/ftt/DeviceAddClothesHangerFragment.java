/*
 * Drives one clothes-hanger setup screen, in which the user tests the hanger and then moves on to
 * Wi-Fi setup. newInstance packs the scanned device and box SN into arguments, and onViewCreated
 * unpacks them. onViewCreated then sends an opening type-6 link command and listens on RxBus for
 * TempCmdlEvent replies. Each reply updates cmdState, which gates the confirm step. The rise, stop
 * and fall buttons each send a type-4 command through sendTransLink, which needs qrBean and boxSn
 * to be set already.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddClothesHangerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TempCmdlEvent;
import com.garnotra.ehomenew.support.three.ClothesHangerHelper;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceAddClothesHangerFragment extends BaseFragment {

    FragmentDeviceAddClothesHangerBinding mBinding;
    private static final String BOX = "box";
    private static final String DEVICE = "device";
    public Toolbar toolbar;


    public QRBean qrBean;//设备信息
    public String boxSn;//盒子SN码
    /**
     * Starts true, so confirm proceeds even before any reply arrives. Only a reply code of 2 or 3
     * turns it false, and only a later code 1 restores it.
     */
    private boolean cmdState = true; //配置命令是否校验成功
    //上升
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> {
        // Despite the name, this sends the rise command built from the device SN as link type 4.
        sendTransLink(4, ClothesHangerHelper.rise(qrBean.getEqmsn()));
    });
    //暂停
    public ReplyCommand stopCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.stop(qrBean.getEqmsn()));
    });
    //下降
    public ReplyCommand rightCommand = new ReplyCommand<>(() -> {
        sendTransLink(4, ClothesHangerHelper.fall(qrBean.getEqmsn()));
    });

    //成功后下一步
    public final ReplyCommand confirmClick = new ReplyCommand<>(() -> {
        // Opens Wi-Fi setup with the device's etype, SN, barcode, channel and the box SN. The
        // remaining arguments are fixed.
        if (cmdState) {
            this.addFragment(DeviceAddNewWifiSetFragment.newInstance(qrBean.getEtype(), "嘟嘟智能晾衣架", qrBean.getEqmsn(), qrBean.getBarcode(), boxSn, qrBean.getChannel(), 0, "", false));
        } else {
            ToastUtil.INSTANCE.toast("校验数据失败");
        }

    });

    /**
     * Pops this screen without checking cmdState.
     */
    public final ReplyCommand next = new ReplyCommand<>(() -> {

        this.removeFragment();
    });

    public ObservableField<Integer> bgColor = new ObservableField<>(0);


    /**
     * The QRBean must be Serializable and is read back in onViewCreated under the same DEVICE key.
     */
    public static DeviceAddClothesHangerFragment newInstance(QRBean device, String boxSn) {
        Bundle args = new Bundle();
        args.putSerializable(DEVICE, device);
        args.putString(BOX, boxSn);
        DeviceAddClothesHangerFragment fragment = new DeviceAddClothesHangerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_clothes_hanger, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = getToolbar();
        // qrBean has to be set before any line below that reads etype or SN from it.
        qrBean = (QRBean) getArguments().getSerializable(DEVICE);
        initToolbar(toolbar, R.string.device_config);
        // One drawable id colours both the toolbar and the bound bgColor field.
        int detailsBg = Device.getDeviceDetailsBg(qrBean.getEtype());
        toolbar.setBackgroundResource(detailsBg);
        // boxSn must be read before the sendTransLink call below, which addresses the box with it.
        boxSn = getArguments().getString(BOX);
        bgColor.set(getResources().getColor(detailsBg));
        sendTransLink(6, ClothesHangerHelper.match(qrBean.getEqmsn()));//开启交互，返回已配命令
        //接受命令列表的返回情况
        RxBus.getDefault().toObserverable(TempCmdlEvent.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<TempCmdlEvent>() {
                    @Override
                    public void onNext(TempCmdlEvent tempCmdlEvent) {
                        // Reads the two characters at indices 12 and 13 of the reply as a decimal
                        // number, so a reply whose code there is "02" yields 2. A command shorter
                        // than 14 characters throws StringIndexOutOfBounds, and non-digits throw
                        // NumberFormatException.
                        int cmdNum = Integer.parseInt(tempCmdlEvent.getCmd().substring(12, 14));
                        // Codes other than 1, 2 and 3 leave cmdState as it was.
                        switch (cmdNum) {
                            case 1:
                                cmdState = true;
                                break;
                            case 2:
                                cmdState = false;
                                ToastUtil.INSTANCE.toast("校验数据失败");
                                break;
                            case 3:
                                cmdState = false;
                                ToastUtil.INSTANCE.toast("设备不支持");
                                break;

                        }
                    }
                });
    }

    /**
     * Every hanger command goes out through the socket service tagged with the device etype and
     * the box SN.
     */
    private void sendTransLink(int translinktype, String cmd) {
        SocketService.getInstance().pubTransLink(qrBean.getEtype(), boxSn, translinktype, cmd);
    }
}
