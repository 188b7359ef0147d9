/*
 * Turns a scanned QRBean into the instruction screen and hands off to the wifi setup step. The
 * constructor sets the background icon and barcode text right away. It writes instruction lines
 * for etypes 2, 5, 4, 12 and 43, and other types keep the layout's text. onNextClick picks a
 * default device name by etype and pushes DeviceAddNewWifiSetFragment with values from the bean
 * plus fixed defaults.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddWifinewInfoBinding;

/**
 * 扫码添加设备
 */
public class DeviceAddNewWifiInfoVM implements ViewModel {

    /**
     * 设备条形码
     */
    public final ObservableField<String> deviceId=new ObservableField<>();
    /**
     * 设备名
     */
    public final ObservableField<String> mDeviceName=new ObservableField<>();
    /**
     * Holds the value Device.getDeviceBgIcon returns for the scanned etype.
     */
    public final ObservableField<Integer> deviceBg=new ObservableField<>();
    public ObservableField<String> errorText=new ObservableField<>();
    private DeviceAddNewWifiConfigFragment mFragment;
    private DeviceRepo deviceRepo;
    private QRBean qrBean;
    public DeviceAddNewWifiInfoVM(DeviceAddNewWifiConfigFragment fragment, QRBean qrBean,FragmentDeviceAddWifinewInfoBinding mbinding) {
        this.deviceRepo=Injection.provideDeviceRepo();
        this.mFragment=fragment;
        this.qrBean=qrBean;
        deviceBg.set(Device.getDeviceBgIcon(qrBean.getEtype()));
        // getBarcode is a String here, so String.valueOf turns a null barcode into the text
        // "null".
        deviceId.set(String.valueOf(qrBean.getBarcode()));
        // Only these five types get instruction text. For example, etype 22 has a default name in
        // onNextClick but no branch here, so its explanation views keep whatever the layout set.
        if(qrBean.getEtype()==2){
                mbinding.textExplainOne.setText("长按电源键3秒，嘟嘟智能插座会出现蓝色呼吸指示灯，表示已进入配置模式。");
                mbinding.textExplainTwo.setText("");
        }else if(qrBean.getEtype()==5){
            mbinding.textExplainOne.setText("1、为嘟嘟智能盒子连通电源后，正面的光圈会依次闪烁红绿蓝灯光，表示已开机。");
            mbinding.textExplainTwo.setText("2、长按电源键3秒，嘟嘟智能盒子会出现蓝色呼吸灯，表示已进入配置模式。");
        }else if(qrBean.getEtype()==4){
            mbinding.textExplainOne.setText("长按电源键3秒，嘟嘟智能门磁会出现蓝色呼吸灯，表示已进入配置模式。");
            mbinding.textExplainTwo.setText("");
        }else if(qrBean.getEtype()==12){
            mbinding.textExplainOne.setText("为嘟嘟智能机器人连通电源后，开机后你有两种方式让我进入联网模式。");
            mbinding.textExplainTwo.setText("我会告诉你“已进入联网模式，请打开手机APP为我联网吧！（1.对我说“进入联网模式” 2.长安静音键3秒）。");
        }else if(qrBean.getEtype()==43){
                mbinding.textExplainOne.setText("长按电源键3秒，嘟嘟智能网关会出现蓝色呼吸灯，表示已进入配置模式。");
                mbinding.textExplainTwo.setText("");
        }

    }


    /**
     * The name is recomputed on each click from the etype, so mDeviceName always matches the bean
     * when the next fragment is built.
     */
    public final ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        Logger.i("设备信息设置完毕，进入下一步");
        if(this.qrBean.getEtype()==5){
            mDeviceName.set("嘟嘟智能盒子");
        }else if(this.qrBean.getEtype()==22){
            mDeviceName.set("嘟嘟红外遥控");
        }else if(this.qrBean.getEtype()==2){
            mDeviceName.set("嘟嘟智能插座");
        }else if(this.qrBean.getEtype()==4){
            mDeviceName.set("嘟嘟智能门磁");
        }else if(this.qrBean.getEtype()==12){
            mDeviceName.set("嘟嘟智能语音管家");
        }
        else if(this.qrBean.getEtype()==43){
            mDeviceName.set("嘟嘟智能网关");
        }else {
            mDeviceName.set("嘟嘟智能设备");
        }
        // Takes etype, serial, barcode and channel from the bean. boxsn and remark are empty,
        // panel type is 0 and isDetailJump is false.
        mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(this.qrBean.getEtype(),this.mDeviceName.get(),this.qrBean.getEqmsn(),this.qrBean.getBarcode(),"",this.qrBean.getChannel(),0,"",false));
    });
}
