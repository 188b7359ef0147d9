/*
 * Opens MultifunctionSwitchFragment for the tapped key with the total key count, ignoring taps
 * until the fragment has loaded.
 */
package com.garnotra.module_device.view.viewmodel;

import android.view.View;

import com.garnotra.lib_common.model.KeyBean;

/**
 * 按键点击监听
 */
class KeyClickListener implements View.OnClickListener {
    final KeyAdapter keyAdapter;
    final KeyBean bean;

    KeyClickListener(KeyAdapter keyAdapter, KeyBean bean) {
        this.keyAdapter = keyAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (keyAdapter.fragment.loaded) {
            keyAdapter.fragment.start(MultifunctionSwitchFragment.newInstance(bean, keyAdapter.keys.size()));
        }
    }
}
