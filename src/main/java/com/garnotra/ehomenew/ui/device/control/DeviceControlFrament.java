/*
 * Shows the list of controllable devices. initBinding inflates the layout and hands the binding to
 * a DeviceControlVM, which loads and displays the data. The fragment itself sets the toolbar title
 * and adds an "add" menu item. That item opens DeviceAddActivity only when the current user's
 * is_create value is not "0"; otherwise it shows a no-permission toast. refresh lets callers
 * reload the list through the same view model.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.DeviceAddActivity;

public class DeviceControlFrament extends BaseFragment {


    private FragmentDeviceContrlBinding mBinding;
    private DeviceControlVM deviceControlVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contrl, container, false);
        // The view model is built before setViewModel because its constructor sets up the
        // RecyclerView adapter and starts the first load; refresh relies on initBinding having
        // run.
        deviceControlVM = new DeviceControlVM(this, mBinding);
        mBinding.setViewModel(deviceControlVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        initToolbar(toolbar, "设备控制");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // Same permission rule as the empty-view click in DeviceControlVM: an
                        // is_create of "0" blocks adding.
                        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                            ToastUtil.INSTANCE.toast("该房子下无管理权限");
                        } else {
                            startActivity(new Intent(getActivity(), DeviceAddActivity.class));
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void refresh() {
        deviceControlVM.initData();
    }
}
