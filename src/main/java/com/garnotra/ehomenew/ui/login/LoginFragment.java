/*
 * Shows the login screen through LoginVM and asks for READ_PHONE_STATE each time the fragment
 * starts, using EasyPermissions for the request and for routing the result. The view model is
 * built in initBinding and its onDestroy is called when the fragment is destroyed.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentLoginBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    private LoginVM mLoginVM;
    private static final int REQUEST_CODE_READPHONESTATE_PERMISSIONS = 101;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);

        mLoginVM = new LoginVM(this, mBinding);

        mBinding.setViewModel(mLoginVM);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; when the permission is already held it does nothing, so the prompt
        // appears only while it is missing.
        requestCodeQrcodePermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoginVM.onDestroy();
    }

    @AfterPermissionGranted(REQUEST_CODE_READPHONESTATE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {"android.permission.READ_PHONE_STATE"};
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_READPHONESTATE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both callbacks are empty: the screen stays as it is, and a denied permission is asked for
     * again on the next start.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

}
