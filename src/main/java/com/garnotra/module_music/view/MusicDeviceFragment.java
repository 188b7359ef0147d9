/*
 * Shows the house's device list through MusicDeviceViewModel and keeps it current through RxBus. A
 * scanned code posted as "music_scan_add" is bound to the house, and delete or rename events from
 * the detail screens trigger a reload. The view model is made in onLazyInitView, not in
 * createView, so the bus handlers and onDestroy depend on lazy init having run. Only the house
 * owner gets the add item, which opens the type picker.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicDataUpdateEvent;
import com.garnotra.module_music.bean.MusicQrCode;
import com.garnotra.module_music.binding.MusicRefreshBinding;
import com.garnotra.module_music.viewmodel.MusicDeviceViewModel;

@Route(path = "/music/MusicDeviceFragment")
public class MusicDeviceFragment extends ToolbarFragment {
    private MusicRefreshBinding binding;
    private MusicDeviceViewModel presenter;

    public static MusicDeviceFragment newInstance() {
        Bundle args = new Bundle();
        MusicDeviceFragment fragment = new MusicDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MusicActivity hides the status bar in initView; building this view turns it back on.
        getBaseActivity().showStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_device, container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("music_scan_add")
            })
    public void addMusicDevice(MusicQrCode qrCode) {
        // Needs presenter, which onLazyInitView creates.
        presenter.bindDevice(qrCode);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The binding inflated in createView only gets its view model here, so the layout has none
        // until lazy init runs.
        presenter = new MusicDeviceViewModel(this, binding);
        binding.setViewModel(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter only exists after lazy init, so this needs onLazyInitView to have run.
        presenter.unregisterCallback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("music_delete")})
    public void onMusicDetele(String tag) {
        // The string payload is ignored; any delete triggers a full reload of the house's devices.
        presenter.loadHouseDevices();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("music_update_name")})
    public void onMusicUpdateName(MusicDataUpdateEvent event) {
        // Reloads the whole list instead of using the name carried in the event.
        presenter.loadHouseDevices();
    }

    @Override
    public ToolbarConfig createConfig() {
        // Checked each time the config is built. Users who are not the owner get the same title
        // and back button, but no add menu.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("设备列表");
            config.setMenuRes(R.menu.music_menu_add);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem menu) {
                    start(MusicAddFragment.newInstance());
                }
            });
            config.setShowBack(true);
            return config;
        } else {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("设备列表");
            config.setShowBack(true);
            return config;
        }
    }
}
