/*
 * Device list screen inside the drawer. initBinding inflates the data-bound layout, attaches a
 * DeviceManageVM holding this fragment and the binding, and gives the list a default item
 * animator. onViewCreated sets the toolbar title. initMenuToolbar adds an add-device action that
 * first checks the current user's permission from the user repository and then opens
 * DeviceAddActivity.
 */
package com.garnotra.ehomenew.ui.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.main.BaseDrawerFragment;
import com.garnotra.ehomenew.ui.device.add.DeviceAddActivity;

public class DeviceManageFragment extends BaseDrawerFragment {
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false);
        mBinding.setViewModel(new DeviceManageVM(this, mBinding));
        // The animator is set on the binding's recyclerView before the root view is returned.
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.nav_device);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_add:
                    // A user whose is_create value is "0" only gets a toast, and the add screen
                    // does not open; any other value proceeds to DeviceAddActivity.
                    if(Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
                        ToastUtil.INSTANCE.toast("该房子下无管理权限");
                        return true;
                    }
                    Logger.d("点击进入添加设备界面");
                    startActivity(new Intent(mActivity, DeviceAddActivity.class));
                    break;
            }

            // Every menu click is reported as handled, including ids this switch does not match.
            return true;
        });
    }
}
