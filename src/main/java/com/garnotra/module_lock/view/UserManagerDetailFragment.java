/*
 * Shows one lock device's user detail screen. createView inflates the binding and hides the
 * activity toolbar. onViewCreated takes the Device from the arguments, builds a
 * LockUserDetailViewModel around this fragment and the binding, and then starts a Bluetooth scan
 * prepared for adding an administrator through the shared LockManager session. Delete-success
 * events from the event bus are handed to the same view model on the main thread.
 */
package com.garnotra.module_lock.view;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.RecyclerListBindingBase;
import com.garnotra.module_lock.viewmodel.LockUserDetailViewModel;

public class UserManagerDetailFragment extends ToolbarFragment {

    /**
     * Created in onViewCreated, so it is null until the view exists; the bus handler below
     * forwards to it.
     */
    private LockUserDetailViewModel presenter;
    /**
     * Assigned in createView and passed on to the view model in onViewCreated.
     */
    private RecyclerListBindingBase binding;

    /**
     * Only the device goes into the arguments, under the "device" key that onViewCreated reads back.
     * The position parameter is not stored.
     */
    public static UserManagerDetailFragment newInstance(int position, Device item) {
        UserManagerDetailFragment fragment = new UserManagerDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("device", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bluetooth enable and the service start are requested every time. The lock operation is set,
     * and the scan started, only when ensurePermission returns true for coarse location.
     */
    private void startBleScan() {
        LockManager.ttLockApi.requestBleEnable(getActivity());
        LockManager.ttLockApi.startBleService(getActivity());
        if (ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The session holds ADD_ADMIN before the scan begins, so results arrive under that
            // operation.
            LockManager.bleSession.setLockOperation(LockOperation.ADD_ADMIN);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs the "device" argument that newInstance puts in. A fragment created without
        // that bundle gets null from getArguments() and fails here.
        Device item=getArguments().getParcelable("device");
        // binding must already hold the inflated layout from createView, or the view model and
        // setViewModel receive null.
        presenter = new LockUserDetailViewModel(this, binding,item);
        binding.setViewModel(presenter);
        // The scan starts again each time the view is recreated, not once per fragment.
        startBleScan();
    }

    /**
     * Runs on the main thread for events posted under the LOCK_KEY_BROAD_DELETE_SUCCESS tag; the
     * view model decides what the event changes.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("LOCK_KEY_BROAD_DELETE_SUCCESS")})
    public void getLockDetele(RxEvent rxEvent) {
        presenter.onRxEvent(rxEvent);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        // Sets the toolbar title and shows a back button; createView also calls hideToolbar on the
        // activity.
        toolbarConfig.setTitle("密码管理");
        toolbarConfig.setShowBack(true);
        return  toolbarConfig;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity toolbar is hidden before the layout is inflated.
        getBaseActivity().hideToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_user_manager_detail, container, false);
        return binding.getRoot();
    }
}
