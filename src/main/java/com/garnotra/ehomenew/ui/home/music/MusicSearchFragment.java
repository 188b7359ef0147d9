/*
 * Shows the music search screen for one device. newInstance puts the device into the argument
 * bundle, and initBinding reads it back, builds a MusicSearchVM from the device and this fragment,
 * and binds it to the inflated layout.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.databinding.FragmentMusicSearchBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class MusicSearchFragment extends BaseFragment {
    public static final String EXTRA_DEVICE_INFO = "hopeDevice";
    private HopeDevice hopeDevice;
    private MusicSearchVM musicSearchVM;


    public static BaseFragment newInstance(HopeDevice hopeDevice) {
        Bundle bundle = new Bundle();
        // Arguments are restored when the system re-creates the fragment, so the device is kept
        // across that.
        bundle.putSerializable(EXTRA_DEVICE_INFO, hopeDevice);
        MusicSearchFragment fragment = new MusicSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicSearchBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_search, container, false);
        // getArguments holds the device only when the fragment was made through newInstance.
        hopeDevice=(HopeDevice) getArguments().getSerializable(EXTRA_DEVICE_INFO);
        musicSearchVM = new MusicSearchVM(hopeDevice,this);
        mBinding.setViewModel(musicSearchVM);
        return mBinding.getRoot();
    }



    @Override
    public void onDestroy() {
        // Adds no work beyond the base class.
        super.onDestroy();
    }



}
