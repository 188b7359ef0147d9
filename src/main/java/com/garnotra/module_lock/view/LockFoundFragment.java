/*
 * Opens the add-device screen, which scans for nearby locks over Bluetooth. createView binds a
 * LockSearchViewModel, sets up the Kjx repository singleton and starts the scan in add-admin mode.
 * Events on the "LOCKINIT" bus tag are forwarded to the view model. The scan stops in onPause, and
 * the view model's scan receiver is unregistered from the activity in onDestroy.
 */
package com.garnotra.module_lock.view;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.LockFoundBinding;
import com.garnotra.module_lock.viewmodel.LockSearchViewModel;

import java.util.ArrayList;

@Route(path = "/lock/LockFoundFragment")
public class LockFoundFragment extends ToolbarFragment {

    private LockFoundBinding binding;
    private LockSearchViewModel presenter;

    public LockFoundFragment() {
        new ArrayList<>();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("添加设备");
        config.setShowBack(true);
        return config;
    }

    public static LockFoundFragment newInstance() {
        Bundle bundle = new Bundle();
        LockFoundFragment fragment = new LockFoundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_found, container, false);
        presenter = new LockSearchViewModel(this);
        binding.setViewModel(presenter);
        // Called only for its effect of creating the repository with its remote and local sources;
        // the returned instance is not kept.
        KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());

        startBleScan();
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("LOCKINIT")},
            thread = EventThread.MAIN_THREAD)
    public void getLockinit(RxEvent rxEvent) {
        presenter.onLockInit(rxEvent);
    }

    /**
     * Asks for Bluetooth to be enabled and starts the BLE service first. The scan itself starts
     * only when coarse location is granted, and the session's operation is set to ADD_ADMIN before
     * it begins. Without that permission no scan starts here.
     */
    private void startBleScan() {
        LockManager.ttLockApi.requestBleEnable(getActivity());
        LockManager.ttLockApi.startBleService(getActivity());
        if (ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LockManager.bleSession.setLockOperation(LockOperation.ADD_ADMIN);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Nothing in this fragment starts the scan again after this, since the scan is only started
     * from createView.
     */
    @Override
    public void onPause() {
        super.onPause();
        LockManager.ttLockApi.stopBTDeviceScan();
    }

    /**
     * The receiver belongs to the view model but is unregistered through the activity here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(presenter.scanReceiver);
    }

}
