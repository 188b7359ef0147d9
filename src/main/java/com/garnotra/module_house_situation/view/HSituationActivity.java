/*
 * Activity reachable through the ARouter path "/situation/HSituationActivity". It hosts
 * SituationFragment as its root fragment and makes the status bar translucent, and before the base
 * onCreate runs it calls UserConstants.setDebugUser.
 */
package com.garnotra.module_house_situation.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/situation/HSituationActivity")
public class HSituationActivity extends FragmentActivity {
  @Override protected SupportFragment createRootFragment() {
    return SituationFragment.newInstance();
  }

  @Override public void setStatusBarColor() {
    StatusBarUtil.setTranslucentForImageView(this, 50, null);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    UserConstants.setDebugUser();
    super.onCreate(savedInstanceState);
  }
}
