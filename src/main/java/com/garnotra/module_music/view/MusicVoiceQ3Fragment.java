/*
 * Hosts the voice search screen for one device. The device passed through newInstance under
 * "device" is read back in createView and given, together with this fragment and the binding, to a
 * VoiceSearchViewModel that the layout uses as its view model. The view model is released when the
 * view or the fragment is torn down.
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
import com.garnotra.module_music.binding.MusicHeaderBinding;
import com.garnotra.module_music.viewmodel.VoiceSearchViewModel;

public class MusicVoiceQ3Fragment extends BaseFragment {
    private MusicHopeDevice device;
    private VoiceSearchViewModel presenter;
    private MusicHeaderBinding binding;

    public static BaseFragment newInstance(MusicHopeDevice device) {
        MusicVoiceQ3Fragment fragment = new MusicVoiceQ3Fragment();
        Bundle args = new Bundle();
        args.putParcelable("device", device);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView comes before onDestroy, so when both run, release() has already been
        // called once by the time this line runs.
        presenter.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later createView builds a new VoiceSearchViewModel, so the one released here is not
        // reused.
        presenter.release();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_voice_q3, container, false);
        // Read here rather than in newInstance, so a fragment created without arguments fails at
        // this line.
        device = getArguments().getParcelable("device");

        presenter = new VoiceSearchViewModel(this, device, binding);
        binding.setViewModel(presenter);

        return binding.getRoot();
    }
}
