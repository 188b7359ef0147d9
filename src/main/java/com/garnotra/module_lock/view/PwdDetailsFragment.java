/*
 * Shows one password page for a lock. newInstance stores a position and the lock id, and
 * createView passes both, with this fragment and the binding, to a PasswordViewModel bound as the
 * layout's variable.
 */
package com.garnotra.module_lock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.DialogBaseBinding;
import com.garnotra.module_lock.viewmodel.PasswordViewModel;

public class PwdDetailsFragment extends BaseFragment {

    private DialogBaseBinding binding;
    private PasswordViewModel presenter;

    public static PwdDetailsFragment newInstance(int postion, String lockId) {
        Bundle bundle = new Bundle();
        // The key is spelled "postion" here and in createView. If the keys differed, getInt would
        // return 0 and getString null.
        bundle.putInt("postion", postion);
        bundle.putString("lockId", lockId);
        PwdDetailsFragment fragment = new PwdDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_pwd_details, container, false);
        presenter = new PasswordViewModel(this,getArguments().getInt("postion"),binding,getArguments().getString("lockId"));
        binding.setViewModel(presenter);
        return binding.getRoot();
    }
}
