package com.garnotra.ehomenew.support.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garnotra.ehomenew.R;
import com.garnotra.lib_common.base.BaseActivity;

/**
 * Host of one of the older version's pages: reads its intent (handleIntent), then shows the root
 * page in lib_common's activity_fragment.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, getRootFragment()).commit();
        }
    }

    protected void handleIntent(Intent intent) {
    }

    protected abstract Fragment getRootFragment();
}
