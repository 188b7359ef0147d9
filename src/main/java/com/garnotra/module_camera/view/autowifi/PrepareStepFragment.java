/*
 * First auto Wi-Fi step, which shows a tip text with a coloured bold span, a background image and
 * two labelled buttons. The apConfig flag from the arguments decides where nextCommand leads: the
 * AP tip page when true, otherwise the input step with false. resetCommand forwards the flag to
 * ResetFragment unchanged.
 */
package com.garnotra.module_camera.view.autowifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.TopTipBinding;
import com.garnotra.module_camera.client.BoldSpan;

public class PrepareStepFragment extends ToolbarFragment {
    protected TopTipBinding binding;
    protected boolean apConfig;
    public ReplyCommand nextCommand = new ReplyCommand(() -> {
        if (apConfig) {
            // In AP mode the flag is passed on as true so ApWifiTipFragment keeps AP behaviour.
            // The non-AP path passes false straight to InputDialogViewModel.
            start(ApWifiTipFragment.newInstance(true));
        } else {
            start(InputDialogViewModel.newInstance(false));
        }
    });
    public ReplyCommand resetCommand = new ReplyCommand(() -> {
        start(ResetFragment.newInstance(apConfig));
    });

    public static PrepareStepFragment newInstance(boolean apConfig) {
        Bundle args = new Bundle();
        PrepareStepFragment fragment = new PrepareStepFragment();
        args.putBoolean("camera_isap_config", apConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // setupTips runs here, after createView has assigned binding, so the binding fields it
        // writes are non-null.
        setupTips();
    }

    private void setupTips() {
        SpannableString tipText = new SpannableString(getString(R.string.camera_tip_heard_voice));
        // Both spans cover indices 12 and 13 of the tip string, since the end 14 is exclusive. The
        // resource must therefore be at least 14 characters long, or setSpan throws.
        tipText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.camera_auto_wifi_tip_red)),
                12, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setSpan(new BoldSpan(0), 12, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.topTipText.setText(tipText);
        binding.backgroundImage.setImageResource(R.drawable.camera_video_camera1_3);

        // The button texts are set in code, replacing whatever the layout declares.
        binding.rightButton.setText(R.string.camera_autowifi_heard_voice);
        binding.leftButton.setText(R.string.camera_autowifi_not_heard_voice);
    }

    @Override
    protected void onBeforeCreateView() {
        apConfig = getArguments().getBoolean("camera_isap_config", false);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_auto_wifi_step_one_title));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_auto_wifi_prepare_step_on, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
