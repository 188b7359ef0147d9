/*
 * Shows the SD-card recordings page for one DeviceCamera. newInstance stores the camera as a
 * Parcelable argument. initBinding reads it back and creates a CameraRecordVM on the binding, and
 * a toolbar menu item opens that view model's date picker. The binding is kept in a field so the
 * menu listener can reach the view model later.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentCameraRecotdBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.model.DeviceCamera;

public class CameraRecordFragment extends BaseFragment {

    private FragmentCameraRecotdBinding mBinding;

    public static CameraRecordFragment newInstance(DeviceCamera camera) {
        Bundle args = new Bundle();
        // Uses the same key that CameraMActivity reads from its intent. Here it is read back from
        // the arguments in initBinding.
        args.putParcelable("hawk_camera_info", camera);
        CameraRecordFragment fragment = new CameraRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_recotd, container, false);
        DeviceCamera camera = getArguments().getParcelable("hawk_camera_info");
        // Creating the view model starts the camera detail request right away.
        mBinding.setCameraRecordVM(new CameraRecordVM(this, camera));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "SD卡录像");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_date);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.select_date:
                    // mBinding is set only in initBinding, so this check skips the picker if the
                    // menu fires before inflation.
                    if (mBinding != null) {
                        mBinding.getCameraRecordVM().showDatePicker();
                    }
                    break;
                default:
                    break;
            }
            // Every menu click is reported as consumed.
            return true;
        });
    }
}
