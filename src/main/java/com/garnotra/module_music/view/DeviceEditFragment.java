/*
 * Lets the user rename a device. The text field starts with the name passed in, and the toolbar's
 * save item checks the input, then sends it with the device id and the login token to the nickname
 * endpoint. On success the fragment posts a "music_update_name" event carrying the new name and
 * pops itself. Create it only through newInstance, because createView and submitDeviceName read
 * "device_name" and "device_id" from the arguments.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;

import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicDataUpdateEvent;
import com.garnotra.module_music.binding.EditTextBaseBinding;
import com.garnotra.module_music.command.MusicRequestBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceEditFragment extends ToolbarFragment {
    private EditTextBaseBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_device_edit, container, false);
        // Needs the arguments set by newInstance. The caller decides what is shown:
        // MusicDeviceDetailFragment passes the mark if one is set, otherwise the device name.
        binding.nameInput.setText(getArguments().getString("device_name"));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("修改设备名称");
        config.setMenuRes(R.menu.music_menu_doorbell_save);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem menu) {
                // The listener does not check which menu item was chosen, so any selection
                // submits.
                submitDeviceName();
            }
        });
        config.setShowBack(true);
        return config;
    }

    private void submitDeviceName() {
        String name = binding.nameInput.getText().toString();
        // An empty field stops here with a warning and sends nothing. TextUtils.isEmpty only
        // checks for null or zero length, so a name made only of spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showWarningToast("请输入设备名称");
            return;
        }

        // The body carries the device id, the token and the new name. If the "device_id" key is
        // absent, getLong returns 0.
        String requestBody = MusicRequestBuilder.build(getArguments().getLong("device_id"),HopeLoginBusiness.getInstance().getToken(),name);
        HopeSDK.getInstance().httpSend("/hopeApi/device/nicker", requestBody, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                ToastUtils.showErrorToast("修改失败");
            }

            @Override
            public void onSuccess(String data) {
                Log.d("HopeSDK", "success:" + data);
                // name is the value captured when submit ran, so the name posted is the one that
                // was sent, even if the field changes while the request is in flight.
                updateDeviceName(name);
            }
        });
    }

    private void updateDeviceName(String name) {
        // Observable.just(null) with observeOn(mainThread) moves the toast, the bus post and the
        // pop onto the main thread, whatever thread the HTTP callback ran on.
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object object) {
                        ToastUtils.showSuccessToast2("修改成功");
                        // Two screens subscribe to this tag: MusicDeviceDetailFragment updates its
                        // title from the event, and MusicDeviceFragment reloads its list.
                        RxBus.get().post("music_update_name", new MusicDataUpdateEvent(name));
                        pop();
                    }
                });

    }

    /**
     * id must not be null, because putLong unboxes it.
     */
    public static DeviceEditFragment newInstance(Long id, String deviceName) {
        final Bundle args = new Bundle();
        args.putString("device_name", deviceName);
        args.putLong("device_id", id);
        final DeviceEditFragment fragment = new DeviceEditFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
