/*
 * Shows a data-bound list of camera models, with this fragment serving as the layout's view model.
 * Once the view exists, the list is filled and each model gets a click listener. Clicking the
 * camera entry asks for the CAMERA permission through RxPermissions and then opens the QR scan
 * route.
 */
package com.garnotra.module_camera.view;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_camera.CameraBr;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.PanelBinding;
import com.garnotra.module_camera.model.CameraModel;

import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/camera/CameraFragment")
public class CameraFragment extends ToolbarFragment {
    public class Defaults {
        public Defaults() {
            new ObservableField<Boolean>(true);
            new ObservableField<Integer>(4);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the fragment itself lets camera_fragment reach the public models list and
        // itemView.
        PanelBinding panelBinding = DataBindingUtil.inflate(inflater, R.layout.camera_fragment, container, false);
        panelBinding.setViewModel(this);
        return panelBinding.getRoot();
    }

    public ObservableList<CameraModel> models = new ObservableArrayList<>();
    /**
     * Each row inflates camera_item_model with its model bound to the CameraBr.item variable.
     */
    public ItemView itemView = ItemView.of(CameraBr.item, R.layout.camera_item_model);

    public CameraFragment() {
        new Defaults();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("类型列表");
        config.setShowBack(true);
        return config;
    }

    private void loadModels() {
        models.add(new CameraModel("摄像头", R.drawable.camera_video_add_bg));
    }

    public static CameraFragment newInstance() {
        // The arguments bundle is left empty, and nothing here reads from it.
        Bundle args = new Bundle();
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadModels();
        // The jump-in-scan-from-home flag is set to false each time this view is created, before
        // any scan route can be started from this screen.
        UserConstants.setJumpInScanFragmentWithHome(false);
        // Listeners are attached after loadModels, so every model in the list, including the one
        // just added, gets one.
        for (CameraModel model : models) {
            model.setOnItemClickListener((item) -> {
                // Matching is by name, so this string must equal the one passed to CameraModel in
                // loadModels. Models with other names do nothing on click.
                if (item.getName().equals("摄像头")) {
                    RxPermissions rxPermissions = new RxPermissions(_mActivity);
                    // The scan route opens only when the CAMERA request is granted.
                    rxPermissions.request(new String[]{Manifest.permission.CAMERA})
                            .subscribe((isgrant) -> {
                                if (isgrant) {
                                    startFragment("/deviceadd/DeviceQRScanFragment");
                                }
                            });
                }
            });
        }
    }
}
