/*
 * Shows the doorbell answer screen. It keeps the display on, inflates the video layout through
 * data binding, and titles the toolbar for video or voice from the "isHasVideo" extra. It then
 * hands the bid, userid and binding to a DoorBellAnswerVm, which runs the call. The toolbar arrow,
 * the back key and onDestroy all end the call through onDestroyVedio, and a flag lets only the
 * first of them reach the view model. Volume keys go to the view model instead of the default
 * handler.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomenew.support.base.BaseActivity;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

public class DoorBellAnswerNewActivity extends BaseActivity {
    FragmentDoorBellVideo1Binding bellVideo1Binding;
    /**
     * Becomes true after the first successful teardown, so the arrow, back key and onDestroy can
     * all run in one exit while the call is stopped only once.
     */
    private boolean vedioDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bellVideo1Binding = DataBindingUtil.setContentView(this, R.layout.fragment_door_bell_video1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        handerToolbarHeight(toolbar);
        // Sets the video title first; the branch below runs initToolbar again, so the title that
        // stays is the one chosen by isHasVideo.
        initToolbar(toolbar, R.string.doorbell_vedio);
        // A missing extra counts as true, so the screen starts in video mode unless told
        // otherwise.
        boolean isHasVideo = getIntent().getBooleanExtra("isHasVideo", true);
        if (isHasVideo) {
            initToolbar(toolbar, R.string.doorbell_vedio);
        } else {
            initToolbar(toolbar, R.string.doorbell_voice);
        }
        String bid = getIntent().getStringExtra("extra_doorbell_bid");
        String userid = getIntent().getStringExtra("extra_doorbell_userid");
        // The view model constructor starts logging in or opening the call at once, so the binding
        // must already be inflated at this point.
        bellVideo1Binding.setDoorBellAnswerVm(new DoorBellAnswerVm(this, bid, userid, bellVideo1Binding, isHasVideo));

    }


    protected void initToolbar(Toolbar toolbar, @StringRes int title) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(view -> initToolbarNavIconClick());
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getText(title));
    }

    protected void initToolbarNavIconClick() {
        try {
            onDestroyVedio();
            finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void onDestroyVedio() {
        if (vedioDestroyed) {
            return;
        }
        // The flag is set only after this call returns; if it throws, the callers catch the
        // exception and a later exit path tries the teardown again.
        bellVideo1Binding.getDoorBellAnswerVm().onDestroyVedio();
        vedioDestroyed = true;
    }

    @Override
    public void onBackPressed() {
        try {
            onDestroyVedio();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
        // Teardown runs before the default back handling finishes the activity, and a failed
        // teardown does not stop the user from leaving.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyState;
        // Only volume up and down are consumed here, and the view model returns true for them; any
        // other key falls through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                keyState = bellVideo1Binding.getDoorBellAnswerVm().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                keyState = bellVideo1Binding.getDoorBellAnswerVm().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN);
                break;
            default:
                keyState = super.onKeyDown(keyCode, event);
                break;
        }
        return keyState;
    }

    @Override
    protected void onDestroy() {
        try {
            onDestroyVedio();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
        // Drops the stored picture that the view model shows in voice-only mode, once this call is
        // over.
        Hawk.remove("hawk_door_cut_pic");
        // When this call logged in with another account, brivaroLogin runs again on exit to switch
        // back.
        if (!bellVideo1Binding.getDoorBellAnswerVm().isSameUser()) {
            Logger.e("门铃关闭，切换帐号");
            DoorBellClient.getInstance().brivaroLogin();
        } else {
            Logger.e("门铃关闭，不需切换帐号");
        }
        super.onDestroy();
    }
}
