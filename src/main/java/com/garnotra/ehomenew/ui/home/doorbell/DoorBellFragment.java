/*
 * Shows the doorbell screen inside DoorBellActivity, binding fragment_door_bell to a DoorBellVM,
 * titling the toolbar and adding an add-device menu. Tapping the add item runs three checks in
 * order: the user's is_create value must not be "0", the network must be connected, and the client
 * must be logged in. Only when all three pass does it open DoorBellAddActivity.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.add.DoorBellAddActivity;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

public class DoorBellFragment extends BaseFragment {
    FragmentDoorBellBinding mBinding;

    public static DoorBellFragment newInstance() {
        Bundle args = new Bundle();
        DoorBellFragment fragment = new DoorBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell, container, false);
        // The view model receives the fragment and the binding before the root view is returned to
        // the base class.
        mBinding.setViewModel(new DoorBellVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell);
    }

    /**
     * 初始化 toolbar add menu
     * @param toolbar toolbar
     */
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_add:
                    addDoorBellAddActivity();
                    break;
            }
            // Every menu click counts as handled, including ids other than menu_add.
            return true;
        });
    }

    private void addDoorBellAddActivity() {
        // "0" is the value the toast reports as having no management rights for this house; this
        // check comes before the network check.
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
        } else if (!NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("请检查网络连接后,重试");
        } else {
            Logger.d("点击进入添加设备界面");
            if (DoorBellClient.getInstance().isLogin()) {
                startActivity(new Intent(mActivity, DoorBellAddActivity.class));
            } else {
                // When not logged in, the tap only starts a login and does not open the add
                // screen, so the user has to tap again.
                DoorBellClient.getInstance().brivaroLogin();
            }
        }
    }

}
