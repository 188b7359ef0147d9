/*
 * Shows the search screen for one device. newInstance stores the device in the arguments under
 * "musicHopeDevice", and createView reads it back and passes it, together with this fragment, to a
 * MusicSearchViewModel that the layout uses as its view model.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.binding.SearchBarBinding;
import com.garnotra.module_music.viewmodel.MusicSearchViewModel;

/**
 * 搜索界面
 */

public class MusicSearchFragment extends BaseFragment {

    private MusicHopeDevice device;
    private MusicSearchViewModel presenter;

    public static BaseFragment newInstance(MusicHopeDevice device) {
        Bundle args = new Bundle();
        args.putParcelable("musicHopeDevice", device);
        MusicSearchFragment fragment = new MusicSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchBarBinding searchBarBinding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_search, container, false);
        // getArguments is null when the fragment was created without newInstance, so any other way
        // of creating it fails here.
        device = getArguments().getParcelable("musicHopeDevice");
        presenter = new MusicSearchViewModel(device, this);
        searchBarBinding.setViewModel(presenter);
        return searchBarBinding.getRoot();
    }
}
