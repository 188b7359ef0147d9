/*
 * Routed entry activity for the house module that hosts HouseChooseFragment as its root fragment
 * and gives it a translucent status bar.
 */
package com.garnotra.module_house.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/house/HouseActivity")
public class HouseActivity extends FragmentActivity {
    @Override
    protected SupportFragment createRootFragment() {
        return HouseChooseFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDebugUser runs before super.onCreate, so it takes effect before any setup the base
        // class does in onCreate, including creating the root fragment.
        UserConstants.setDebugUser();
        super.onCreate(savedInstanceState);
    }
}
