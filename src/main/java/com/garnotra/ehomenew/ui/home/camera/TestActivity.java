/*
 * Shows the activity_camera_play layout with a toolbar whose back icon finishes the activity and
 * whose title is a fixed string.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.lib_common.base.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_play);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(toolbar,"sdfsdfsdfasd");
    }

    /**
     * Expects a TextView with id toolbar_title inside the given toolbar; without it, setText would
     * throw a NullPointerException.
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
    }
}
