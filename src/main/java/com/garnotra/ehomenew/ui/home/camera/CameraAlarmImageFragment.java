/*
 * Shows the detail page for a single camera alarm. newInstance packs the Camera and the
 * EZAlarmInfo into the arguments, and initBinding reads them back under the same keys. It then
 * hands both to a CameraAlarmImageVM bound to the inflated layout, and onViewCreated sets the
 * toolbar title.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class CameraAlarmImageFragment extends BaseFragment {

    public static CameraAlarmImageFragment newInstance(Camera camera, EZAlarmInfo alarmInfo) {
        Bundle args = new Bundle();
        // These keys must match the ones read in initBinding; the alarm is stored as a Parcelable
        // and the camera as a Serializable.
        args.putParcelable("com.videogo.EXTRA_ALARM_INFO", alarmInfo);
        args.putSerializable("hawk_camera_info", camera);
        CameraAlarmImageFragment fragment = new CameraAlarmImageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraEzMessageImagePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.camera_ez_message_image_page, container, false);

        // getArguments is dereferenced directly, so this fragment has to be created through
        // newInstance.
        EZAlarmInfo alarmInfo = getArguments().getParcelable("com.videogo.EXTRA_ALARM_INFO");
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");

        mBinding.setCameraAlarmImageVM(new CameraAlarmImageVM(this, camera, alarmInfo, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "消息详情");
    }
}
