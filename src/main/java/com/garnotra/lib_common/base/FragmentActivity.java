/*
 * Activity that hosts a single Fragmentation stack. After BaseActivity's setup it runs initData,
 * then initView, then sets the shared container layout and loads createRootFragment into it.
 * Because initView runs before setContentView, views of that layout cannot yet be found inside
 * initView.
 */
package com.garnotra.lib_common.base;

import android.os.Bundle;

import com.garnotra.lib_common.R;

public abstract class FragmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        setContentView(R.layout.activity_fragment);
        loadRootFragment(R.id.fragment_container, createRootFragment());
    }

    protected void initView() {

    }

    protected void initData() {

    }

    /**
     * 返回第一个Fragment
     */
    protected abstract me.yokeyword.fragmentation.SupportFragment createRootFragment();
}
