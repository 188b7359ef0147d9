/*
 * Shows live video from one doorbell, described by the serialized DoorManage passed in the
 * "doorbell_info" extra. It keeps the screen on, sets the Hawk "hawk_doorbell_is_exists" flag, and
 * binds a DoorBellVideoVM. Playback starts on every onResume and is torn down through
 * onDestroyVedio in onStop, on a back press, and on the toolbar back icon. Volume keys are
 * forwarded to the view model instead of the system.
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
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomenew.support.base.BaseActivity;

public class DoorBellVideoActivity extends BaseActivity{

    FragmentDoorBellVideoBinding bellVideo1Binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding sets the content view, so it must come before findViewById looks up the
        // toolbar.
        bellVideo1Binding = DataBindingUtil.setContentView(this, R.layout.fragment_door_bell_video);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        handerToolbarHeight(toolbar);
        initToolbar(toolbar,R.string.doorbell_vedio);

        // The extra must hold a DoorManage, or the cast fails.
        DoorManage doorManage = (DoorManage) getIntent().getSerializableExtra("doorbell_info");
        Hawk.put("hawk_doorbell_is_exists",true);
        bellVideo1Binding.setDoorBellVideoVM(new DoorBellVideoVM(this,doorManage,bellVideo1Binding));





    }

    @Override
    protected void  onResume(){
        super.onResume();
        // Playback restarts on each resume because onStop tears it down; the two calls form a pair
        // across background and foreground.
        startPlay();
    }

    private void startPlay(){
        // The null check guards against the binding not yet being set when onResume runs.
        if(bellVideo1Binding != null){
            bellVideo1Binding.getDoorBellVideoVM().startPlay();
        }
    }

    protected void initToolbar(Toolbar toolbar, @StringRes int title){
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        // The back icon tears down the video before finishing. The try block keeps a teardown
        // failure from crashing the tap; it is only logged.
        toolbar.setNavigationOnClickListener(v -> initToolbarNavIconClick());
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getText(title));
    }

    protected void initToolbarNavIconClick(){
        try{
            onDestroyVedio();
            finish();
        }catch (Exception e){
            Logger.e("结束异常"+e.getMessage());
            e.printStackTrace();
        }
    }


    private void onDestroyVedio(){
        bellVideo1Binding.getDoorBellVideoVM().onDestroyVedio();
    }


    @Override
    protected void onStop() {
        // Stopping also runs the teardown, so after a back press or a toolbar exit, onDestroyVedio
        // is called a second time here.
        super.onStop();
        //停止播放
        bellVideo1Binding.getDoorBellVideoVM().onDestroyVedio();
    }

    @Override
    public void onBackPressed() {
        try{
            // A teardown failure is logged and does not stop super.onBackPressed from closing the
            // activity.
            onDestroyVedio();
        }catch (Exception e){
            Logger.e("结束异常"+e.getMessage());
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes both volume keys, so the system volume is not changed. All other
        // keys get the default handling.
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                bellVideo1Binding.getDoorBellVideoVM().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                bellVideo1Binding.getDoorBellVideoVM().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN);
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
