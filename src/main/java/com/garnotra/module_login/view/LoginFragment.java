/*
 * Shows the login screen. It hides the host toolbar, inflates the layout and hands the binding to
 * a LoginViewModel, which holds the input handling and commands. Changes to and from this fragment
 * use no animation.
 */
package com.garnotra.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.module_login.R;
import com.garnotra.module_login.databinding.LoginFragmentBinding;
import com.garnotra.module_login.e.LoginViewModel;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/login/LoginFragment")
public class LoginFragment extends BaseFragment {

    private LoginFragmentBinding binding;
    private LoginViewModel viewModel;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBaseActivity().hideToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_login, container, false);
        // The view model attaches its text watchers in its constructor, so it has to be created
        // after inflation and before the layout is bound and returned.
        viewModel = new LoginViewModel(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

}
