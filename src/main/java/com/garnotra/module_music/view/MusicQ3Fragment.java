/*
 * Shows a device's music list with the q3 layout. The device arrives as a Parcelable under
 * "device" and is handed, with the binding, to MusicListViewModel2 in createView; that view
 * model's callback is unregistered in onDestroy. Unlike the other screens here, it extends
 * BaseFragment and builds no toolbar config.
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
import com.garnotra.module_music.binding.AbstractMusicListBinding;
import com.garnotra.module_music.viewmodel.MusicListViewModel2;

public class MusicQ3Fragment extends BaseFragment {
    private AbstractMusicListBinding binding;
    private MusicListViewModel2 presenter;
    private MusicHopeDevice device;
    public static BaseFragment newInstance(MusicHopeDevice device){
        BaseFragment fragment = new MusicQ3Fragment();
        Bundle bdl = new Bundle();
        bdl.putParcelable("device", device);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only set in createView, so this needs the view to have been created.
        presenter.unregisterCallback();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_pager_q3, container, false);
        device = getArguments().getParcelable("device");
        presenter = new MusicListViewModel2(this, device, binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }
}
