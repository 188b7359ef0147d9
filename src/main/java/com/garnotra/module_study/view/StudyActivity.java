/*
 * ARouter-routed host activity whose root is a StudyMatchFragment created after
 * UserConstants.setDebugUser runs. The back button finishes the activity directly, and the status
 * bar is made translucent.
 */
package com.garnotra.module_study.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;
import com.garnotra.module_study.view.study.StudyMatchFragment;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/study/StudyActivity")
public class StudyActivity extends FragmentActivity {
    @Override
    protected SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return StudyMatchFragment.newInstance(null, 0, "");
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }
}
