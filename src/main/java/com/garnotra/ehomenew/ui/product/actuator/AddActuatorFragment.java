/*
 * Hosts the manual add-actuator screen. newInstance stores a device serial and a tips type,
 * initBinding hands them to AddActuatorVm, and onViewCreated titles the toolbar and wires up a
 * scan animation. The animation follows the view model's startScanAnim flag, which is read again
 * each time the binding reports a property change.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class AddActuatorFragment extends BaseFragment {

    public static final String CONTROLLER_DEVICE = "CONTROLLER_DEVICE";
    private static final String TAG = "AddActuatorFragment";
    private AddActuatorVm viewModel;
    private FragmentAddActuatorBinding mBinding;
    private int tipstype;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initScanAnim();
    }

    /**
     * One animator is built up front and reused: a 500 ms linear rotation on the scan image,
     * started when startScanAnim is true and cancelled when it is false. This relies on
     * initBinding having already set viewModel, because the callback reads it.
     */
    private void initScanAnim() {
        ViewPropertyAnimator scanAnim = mBinding.scanImageview.animate().rotation(1).setDuration(500).setInterpolator(new LinearInterpolator());
        mBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.viewStyle.startScanAnim.get()) {
                    scanAnim.start();
                } else {
                    scanAnim .cancel();
                }
            }
        });
    }

    public static AddActuatorFragment newInstance(String eqmsn, int tipstype) {
        Bundle bundle = new Bundle();
        bundle.putString("EQMSN", eqmsn);
        bundle.putInt("TIPSTYPE", tipstype);
        AddActuatorFragment fragment = new AddActuatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_actuator, container, false);
        viewModel = new AddActuatorVm(this, mBinding, getArguments().getString("EQMSN"),
                getArguments().getInt("TIPSTYPE"));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "手动添加设备");
    }
}
