/*
 * View model for the mini box detail screen. It holds observable strings for the device name, id,
 * manager and version for the layout to bind to, and exposes commands for editing the name and
 * tapping the version. The constructor stores the fragment and binding and then calls initData.
 * Every field starts as an empty string, so the bound views show blank text until something sets
 * them.
 */
package com.garnotra.ehomenew.ui.product.minibox;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import rx.functions.Action0;

public class MiniBoxDetailVm {

    private static final String TAG = MiniBoxDetailVm.class.getSimpleName();

    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceId = new ObservableField<>("");
    public ObservableField<String> manager = new ObservableField<>("");
    public ObservableField<String> version = new ObservableField<>("");

    private BaseFragment mContext;
    private FragmentMiniBoxDetailBinding mBinding;

    public MiniBoxDetailVm(BaseFragment context, FragmentMiniBoxDetailBinding binding) {
        this.mContext = context;
        this.mBinding = binding;
        initData();
    }

    private void initData() {

    }

    public final ReplyCommand onEditDeviceNameCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

        }
    });

    public final ReplyCommand onVersionClickCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

        }
    });


}
