/*
 * Shows the camera list screen. It inflates the data-bound layout and hands it to a CameraListVM,
 * which loads and holds the list. It also titles the toolbar and adds a menu whose add item opens
 * CameraScanActivity. The view model needs both the fragment, for lifecycle binding, and the
 * binding, for direct view access, so it is created inside initBinding after inflation.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.databinding.FragmentCameraBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.camera.add.CameraScanActivity;

public class CameraListFragment extends BaseFragment {
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root is not yet added to container when
        // initBinding hands it back.
        FragmentCameraBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera,
                container, false);
        // The view model starts its first load in its constructor, so creating it here triggers
        // the request.
        mBinding.setCameraListVM(new CameraListVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设备管理");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_add:
                    // only users with management rights on the house may add a camera
                    if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                        ToastUtil.INSTANCE.toast("该房子下无管理权限");
                    } else {
                        // Any is_create value other than "0" opens the scan activity.
                        startActivity(new Intent(mActivity, CameraScanActivity.class));
                    }
                    break;
                default:
                    break;
            }
            // Returning true reports every menu click as consumed, including ids that match no
            // case.
            return true;
        });
    }
}
