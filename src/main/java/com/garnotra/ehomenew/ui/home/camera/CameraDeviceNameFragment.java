/*
 * Hosts the rename page for a camera. newInstance stores the Camera and its CameraDetail as
 * serializable arguments, and initBinding reads both back and binds a CameraDeviceNameVM to the
 * inflated layout. onViewCreated sets the toolbar title.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 修改设备名称
 */

public class CameraDeviceNameFragment extends BaseFragment {
    public static CameraDeviceNameFragment newInstance(Camera camera, CameraDetail cameraDetail) {
        Bundle args = new Bundle();
        // These keys must match the ones read in initBinding; the view model takes the current
        // name from the camera and the device serial from the detail.
        args.putSerializable("hawk_camera_info", camera);
        args.putSerializable("hawk_camera_detail", cameraDetail);

        CameraDeviceNameFragment fragment = new CameraDeviceNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraModifyDeviceNamePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.camera_modify_device_name_page, container, false);
        // getArguments is dereferenced directly, so the fragment has to be built through
        // newInstance.
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        CameraDetail cameraDetail = (CameraDetail) getArguments().getSerializable("hawk_camera_detail");

        mBinding.setCameraDeviceNameVM(new CameraDeviceNameVM(mBinding, this, camera,cameraDetail));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.ez_modify_name);
    }
}
