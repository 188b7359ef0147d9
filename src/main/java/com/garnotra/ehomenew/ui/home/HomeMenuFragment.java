/*
 * Shows one page of the home menu, passing its "position" argument (default 0) and the "itemInfos"
 * parcelable list into a HomeMenuVM together with the binding and this fragment.
 */
package com.garnotra.ehomenew.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class HomeMenuFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeMenuBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false);
        // getArguments is dereferenced directly, so whoever creates this fragment must set an
        // arguments Bundle first.
        mBinding.setViewModel(new HomeMenuVM(mBinding, this, getArguments().getInt("position", 0), getArguments().getParcelableArrayList("itemInfos")));
        return mBinding.getRoot();
    }
}
