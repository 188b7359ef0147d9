/*
 * Wraps the security switch screen. newInstance stores a HomeInfo in the arguments, and
 * initBinding inflates the layout and binds a SecuritySetVM built from that HomeInfo. When the
 * view is destroyed, the final switch state is posted on RxBus as a Boolean.
 */
package com.garnotra.ehomenew.ui.home.security;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HomeInfo;
import com.garnotra.ehomenew.databinding.ActivitySecuritySetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;

public class SecuritySetFragment extends BaseFragment {
    private SecuritySetVM securitySetVM;

    public static BaseFragment newInstance(HomeInfo homeInfo) {
        Bundle bundle = new Bundle();
        // The "homeinfo" key must match the one read in initBinding, because SecuritySetVM calls
        // getSafe() on the HomeInfo it receives.
        bundle.putParcelable("homeinfo", homeInfo);
        SecuritySetFragment fragment = new SecuritySetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivitySecuritySetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_security_set, container, false);
        securitySetVM = new SecuritySetVM(this, (HomeInfo) getArguments().getParcelable("homeinfo"));
        mBinding.setViewModel(securitySetVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts whatever isSecurityOpen holds at teardown, so subscribers get the last value,
        // including a value restored after a failed reply.
        RxBus.getDefault().post(securitySetVM.isSecurityOpen.get());
    }
}
