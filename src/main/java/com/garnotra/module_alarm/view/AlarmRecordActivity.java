/*
 * Hosts the alarm record screen as a standalone activity, reachable by route path, whose root
 * fragment is an AlarmRecordFragment set to finish the activity on back.
 */
package com.garnotra.module_alarm.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.NotificationHelper;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/alarm/AlarmRecordActivity")
public class AlarmRecordActivity extends FragmentActivity {

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected SupportFragment createRootFragment() {
        // Runs each time the root fragment is built: sets the user through
        // UserConstants.setDebugUser() and clears all notifications before the fragment exists.
        UserConstants.setDebugUser();
        NotificationHelper.cancelAllNotifications();
        // Passing false makes AlarmRecordFragment.onBackPressedSupport() take its _mActivity.finish()
        // branch instead of pop().
        // The empty eqmsn goes through to AlarmCalendarViewModel unchanged.
        return AlarmRecordFragment.newInstance(false, "");
    }
}
