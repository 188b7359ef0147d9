/*
 * Shows the screen shown before scanning a device's QR code, for the type chosen in
 * MusicAddFragment. The layout binds to this fragment: it reads isSearching and runs scanCommand,
 * which opens MusicQrScanFragment. For type "q3", isSearching is set to true as soon as the view
 * is created; for "a7" it stays false.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_music.R;
import com.garnotra.module_music.binding.CustomViewBinding;

public class QrScanFragment extends ToolbarFragment {
    private CustomViewBinding binding;

    public static QrScanFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        QrScanFragment fragment = new QrScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_qrscan, container, false);
        binding.setCustomView(this);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    /**
     * Starts false and is only set to true in onViewCreated, for "q3".
     */
    public final ObservableField<Boolean> isSearching = new ObservableField<>(false);

    /**
     * Fired from the bound layout. The chosen type is not passed on to the scanner.
     */
    public ReplyCommand scanCommand = new ReplyCommand<>(() -> {
        start(MusicQrScanFragment.startScanning());
    });

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String type = getArguments().getString("type");
        // Needs the "type" argument: getString returns null without it, and equals would then
        // throw. newInstance always puts it.
        if (type.equals("q3")){
            isSearching.set(true);
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("扫描设备二维码");
        config.setShowBack(true);
        return config;
    }
}
