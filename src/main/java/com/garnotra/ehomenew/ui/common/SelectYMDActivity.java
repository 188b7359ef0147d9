/*
 * Hosts a date-selection fragment and forwards an optional date string and an integer flag from
 * the launching intent to it as arguments.
 */
package com.garnotra.ehomenew.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class SelectYMDActivity extends BaseFragmentActivity {
    public static final int REQUEST_SELECT_BIRTHDAY = 100;
    private String ymdStr;
    private int flag;

    @Override
    protected BaseFragment getRootFragment() {
        Bundle bundle=new Bundle();
        // The date key is added only for a non-empty string, so the fragment sees no date key when
        // none was given, while the flag is always present.
        if (!TextUtils.isEmpty(ymdStr)){
            bundle.putString("select_ymd",ymdStr);
        }
        bundle.putInt("select_ymd_flag",flag);
        SelectYMDFragment fragment=new SelectYMDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // getRootFragment reads these fields, so it relies on this method having run first.
        // Otherwise the flag stays 0 and the date stays null.
        flag=intent.getIntExtra("select_ymd_flag",0);
        ymdStr=intent.getStringExtra("select_ymd");
    }
}
