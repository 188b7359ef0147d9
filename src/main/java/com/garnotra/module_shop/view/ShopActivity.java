/*
 * Standalone host activity for the shop page. Its root fragment is a new ShopFragment, and
 * UserConstants.setDebugUser runs just before that fragment is created. The status bar is made
 * translucent through StatusBarUtil, with 50 and a null view as arguments.
 */
package com.garnotra.module_shop.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/shop/ShopActivity")
public class ShopActivity extends FragmentActivity {
    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return ShopFragment.newInstance();
    }
}
