/*
 * Hosts the two ways of matching a remote for a device: a brand list tab and a search tab, kept in
 * step between a ViewPagerIndicator and a ViewPager. Arguments are read in onBeforeCreateView and
 * the tabs are built in onLazyInitView. usesEventBus returns true so the two @Subscribe methods
 * receive RxBus events. A brand pick on "infrared_jump_fragment" is passed to
 * InfraredCommandHelper.sendInfraredCommand. A Remote on "infrared_device_add" is confirmed,
 * downloaded, stored with RemoteManager, turned into device keys, saved in one repository call,
 * and then the app moves on to the device-add route.
 */
package com.garnotra.module_infrared.view.match;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.IndicatorPagerBinding;
import com.garnotra.module_infrared.adapter.FragmentTabAdapter;
import com.garnotra.module_infrared.command.InfraredCommandHelper;
import com.garnotra.module_infrared.command.InfraredHelper;
import com.garnotra.module_infrared.api.InfraredRepository;
import com.garnotra.module_infrared.model.event.InfradredSelectEvent;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchDeviceFragment extends ToolbarFragment implements ViewPagerIndicator.OnIndicatorChangeListener {

    /**
     * The order here must match the page order in setupTabs: brand selection first, search second.
     */
    protected final String[] tabTitles = {"选型匹配", "搜索匹配"};
    protected String deviceName;
    protected IndicatorPagerBinding binding;

    protected int typeId;
    protected String boxSn;
    protected int boxId;

    /**
     * Packs the device type, name, box id and box serial under the argument keys that
     * onBeforeCreateView reads back.
     */
    public static MatchDeviceFragment newInstance(int typeId, String name, String mac, int id) {
        Bundle args = new Bundle();
        args.putInt("infrared_device_typeid", typeId);
        args.putString("infrared_device_name", name);
        args.putInt("infrared_device_boxid", id);
        args.putString("infrared_device_boxsn", mac);
        MatchDeviceFragment fragment = new MatchDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_match, container, false);
        binding.setPagerListener(this);
        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle("设备匹配");
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setupTabs();
    }

    /**
     * Both child pages get this fragment's typeId. The indicator follows the pager through
     * setViewPager, and onIndicatorChanged moves the pager when a tab is tapped.
     */
    private void setupTabs() {
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(BrandSelectFragment.newInstance(typeId));
        pages.add(MatchTabFragment.newInstance(typeId));
        binding.indicator.setTabs(tabTitles);
        binding.indicator.setOnIndicatorChangeListener(this);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), pages);
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onBeforeCreateView() {
        // Missing arguments fall back to 0 or "", so typeId and boxId are 0 when absent.
        typeId = getArguments().getInt("infrared_device_typeid", 0);
        deviceName = getArguments().getString("infrared_device_name", "");
        boxId = getArguments().getInt("infrared_device_boxid", 0);
        boxSn = getArguments().getString("infrared_device_boxsn", "");
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("infrared_jump_fragment")}
    )
    public void startFragment(InfradredSelectEvent event) {
        // Forwards the event's appliance type and its contact's id, along with this fragment's
        // typeId, name, box serial and box id.
        InfraredCommandHelper.sendInfraredCommand(this, typeId, event.getApplianceType(),event.getContact().getId(),
                deviceName,boxSn,boxId);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("infrared_device_add")}
    )
    public void addDevice(Remote remote) {
        // The remote is downloaded only if the user confirms the dialog.
        Logger.i(remote.getId());
        InfraredHelper.showSureDialog(_mActivity, remote, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRemote(remote.getId());
            }
        });
    }

    /**
     * Shows a blocking loading dialog that the user cannot cancel, then downloads the remote by
     * id. Result code 0 means success. Any other code dismisses the dialog and shows an error
     * toast. On success the dialog stays up and uploadRemote takes charge of dismissing it.
     */
    private void downloadRemote(String id) {
        ZLoadingDialog dialog = new ZLoadingDialog(_mActivity);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setHintText("下载遥控器")
                .setHintTextColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary))
                .setLoadingColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary))
                .setHintTextSize(12)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        new RemoteClient(_mActivity).download_remote(id, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int i, Remote remote) {

                if (i == 0) {
                    RemoteManager manager = new RemoteManager();
                    // The downloaded remote is stored locally before the upload starts.
                    manager.addRemote(remote);
                    uploadRemote(remote, dialog);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtils.showErrorToast("下载遥控器失败");
                }
            }
        });
    }

    /**
     * Without this the RxBus subscriber methods above would get no events.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onIndicatorChanged(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Converts each of the remote's keys with buildDeviceKey and gathers them into a single list,
     * so there is one saveDeviceInfo request, not one per key. A remote with no keys still sends
     * the request with an empty list. bindToLifecycle ties the chain to this fragment's lifecycle,
     * and the results are handled on the main thread, where the dialog and toasts are touched.
     * Both the error and the success path dismiss the dialog.
     */
    private void uploadRemote(Remote remote, ZLoadingDialog dialog) {

      Observable.fromIterable(remote.getKeys())
                .map(key -> InfraredHelper.buildDeviceKey(_mActivity, remote, key))
                .toList()
                .toObservable()
                .flatMap(keys -> InfraredRepository.INSTANCE.saveDeviceInfo(deviceName, boxId, remote.getId(), typeId, keys))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object obj) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Announces the new device name under "device_list_add" before leaving for
                        // the device-add route.
                        RxBus.get().post("device_list_add",deviceName);
                        startFragment("/deviceadd/DeviceAddFragment", null, true);
                    }
                });
    }
}
