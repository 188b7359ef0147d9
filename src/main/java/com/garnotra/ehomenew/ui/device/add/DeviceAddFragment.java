/*
 * Shows the list of device types that can be added and puts a scan action on the toolbar.
 * initBinding reads the optional type argument before it builds DeviceAddVM, so the view model
 * gets the type in its constructor. A fragment created without newInstance keeps type 0. Tapping
 * the scan item checks the current user's house first. With no management rights it only shows a
 * toast, with no house it opens HouseAddFragment, and otherwise it opens QrCodeFragment.
 */
package com.garnotra.ehomenew.ui.device.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.house.HouseAddFragment;

public class DeviceAddFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes the type under and initBinding reads it back from.
     */
    private static final String EXTRA_TYPE = "type";//参数类型

    private int type = 0;//默认 0

    /**
     * Puts type in the arguments bundle so the value is still there when the fragment is
     * re-created; DeviceAddVM drops several device types when it is 1.
     */
    public static BaseFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        DeviceAddFragment fragment = new DeviceAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add, container, false);
        // Arguments are read here, before the view model is built, because DeviceAddVM starts
        // loading straight away with the type it is given.
        if (getArguments() != null) {
            type = getArguments().getInt(EXTRA_TYPE);
        }
        mBinding.setViewModel(new DeviceAddVM(DeviceAddFragment.this, type));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.device_add);
    }

    @Override
    protected void initMenuToolbar(final Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_scan);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_scan:
                        // User info is fetched on each tap rather than kept in the fragment, so
                        // the check uses the house current at that moment.
                        final UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
                        final String houseId = userInfo.getHouseid();
                        // The rights check runs before the house check, so a user whose is_create
                        // is "0" sees only the rights toast, even if they have no house.
                        if (userInfo.getIs_create().equals("0")) {
                            ToastUtil.INSTANCE.toast("该房子下无管理权限");
                            break;
                        }
                        // Both an empty id and "0" count as no house, and the user is sent to
                        // create one instead of scanning.
                        if (TextUtils.isEmpty(houseId) || houseId.equals("0")) {
                            ToastUtil.INSTANCE.toastLong("您没有房子，不能添加设备！");
                            addFragment(HouseAddFragment.newInstance(1, "", 0));
                            return true;
                        }
                        addFragment(QrCodeFragment.newInstance(0));
                        break;
                    default:
                        break;
                }
                // Every menu click is reported as handled, unknown item ids included.
                return true;
            }
        });
    }
}
