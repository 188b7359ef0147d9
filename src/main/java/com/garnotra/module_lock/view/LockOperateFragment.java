/*
 * Shows the unlock screen for a menu entry passed under "control_info". createView builds a
 * LockUnlockViewModel from that entry, and numeric states posted on "lock_unlocking_state" go to
 * the view model. The toolbar's history item opens the unlock record list, but only for the house
 * owner. Bluetooth work follows the lifecycle: the service starts and a scan begins in
 * onViewCreated, the scan stops in onPause and restarts in onResume, and the service stops in
 * onDestroy.
 */
package com.garnotra.module_lock.view;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.ItemBaseBinding;
import com.garnotra.module_lock.viewmodel.LockUnlockViewModel;

@Route(path = "/lock/LockOperateFragment")
public class LockOperateFragment extends ToolbarFragment {
    private LockUnlockViewModel presenter;
    private MainMenu menu;

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        // The title comes from menu, which is only assigned in createView, so this config must be
        // built after the view is created.
        config.setTitle(menu.getTitle());
        config.setBackgroundRes(R.color.lock_colorLock);
        config.setMenuRes(R.menu.lock_menu_history);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // Non-owners get a warning toast instead of the record screen.
                if (UserConstants.getHouseInfo().isHouseOwer()) {
                    start(UnRecordFragment.newInstance());
                } else {
                    ToastUtils.showWarningToast("您无权限操作设备");
                }
            }
        });
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_operate, container, false);
        menu = getArguments().getParcelable("control_info");
        presenter = new LockUnlockViewModel(this, menu);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("lock_unlocking_state")},
            thread = EventThread.MAIN_THREAD)
    public void getLocksState(String state) {
        // The state arrives as a string and is parsed, so "1" becomes 1. A non-numeric string
        // throws NumberFormatException on the main thread.
        presenter.setUnlockState(Integer.parseInt(state));
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startBleScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        LockManager.ttLockApi.stopBTDeviceScan();
    }

    /**
     * On first display onViewCreated runs before onResume, so startBleScan sets ADD_ADMIN and
     * starts a scan, and then this sets CLICK_UNLOCK and starts scanning again. The operation left
     * on the session is CLICK_UNLOCK, and after each pause the scan restarts here with that
     * operation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LockManager.bleSession.setLockOperation(LockOperation.CLICK_UNLOCK);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }

    @Override
    public void onDestroy() {
        // The service is stopped before super.onDestroy, while getActivity still returns the host
        // activity.
        LockManager.ttLockApi.stopBleService(getActivity());
        super.onDestroy();
    }

    private void startBleScan() {
        LockManager.ttLockApi.requestBleEnable(getActivity());
        LockManager.ttLockApi.startBleService(getActivity());
        if (ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LockManager.bleSession.setLockOperation(LockOperation.ADD_ADMIN);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }
}
