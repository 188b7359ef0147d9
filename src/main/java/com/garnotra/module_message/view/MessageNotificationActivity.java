/*
 * Shows the message notification page by giving FragmentActivity a new MessageNotificationFragment
 * as its root. It also hides the status bar when the view is set up and makes the status bar
 * translucent when asked for a colour.
 */
package com.garnotra.module_message.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

@Route(path = "/message/MessageNotificationActivity")
public class MessageNotificationActivity extends FragmentActivity {
    @Override
    protected me.yokeyword.fragmentation.SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return MessageNotificationFragment.newInstance();
    }

    @Override
    protected void initView() {
        // MessageNotificationFragment calls showStatusBar on its base activity when it builds its
        // view.
        hideStatusBar();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(MessageNotificationActivity.this, 50,
                null);
    }
}
