/*
 * Shows an incoming doorbell call: it disables the keyguard, can turn the screen on over the lock
 * screen, plays a ringtone, and shows the ring time and a door picture posted on the event bus.
 * The call data comes from a link's query parameters or, without a link, from the DOOR_DEVICE
 * extra. Answering routes on the event key. "UB" opens DoorPlayActivity, connecting first and
 * waiting for a login event when needed. "CUB" opens DoorYsPlayActivity once audio recording is
 * allowed.
 */
package com.garnotra.module_door.view.play;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.KeyguardHelper;
import com.garnotra.lib_common.util.media.SoundPlayer;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.yingshi.DoorYsPlayActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.json.JSONObject;

@Route(path = "/door/DoorTriggerActivity")
public class DoorTriggerActivity extends ToolbarActivity {

    protected ZLoadingDialog loadingDialog;
    protected SocketAlarmEvent alarmEvent;
    /**
     * True only while a connection started from this screen is pending, between switchHouse and
     * either the login event or cancelling the dialog.
     */
    private boolean awaitingLogin;

    protected ImageView doorImage;
    protected TextView ringTimeText;
    protected ImageView voiceButton;
    protected ImageView videoButton;
    protected ImageView finishButton;

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.title("门铃来电");
        toolbarOptions.showBack(false);
        return toolbarOptions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyguard disabled here is re-enabled in onDestroy.
        KeyguardHelper.getInstance().disableKeyguard();
        wakeScreen();
        setContentView(R.layout.door_video_trigger);

        initViews();
        startRingtone();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The ringtone stops as soon as the screen is no longer visible, including after handing
        // off to a player.
        SoundPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyguardHelper.getInstance().reenableKeyguard();
    }

    private void initViews() {
        Uri data = getIntent().getData();
        if (data != null) {
            alarmEvent = new SocketAlarmEvent();
            Logger.i(data.toString());
            // Link parameters fill a new event; ptype becomes the key that connectCall routes on.
            String bid = data.getQueryParameter("bid");
            String dbcode = data.getQueryParameter("dbcode");
            String sn = data.getQueryParameter("sn");
            String ptype = data.getQueryParameter("ptype");
            Logger.i(bid+ "       "+ dbcode);
            alarmEvent.setDbcode(dbcode);
            alarmEvent.setBid(bid);
            alarmEvent.setEqmsn(sn);
            alarmEvent.setKey(ptype);
        } else {
            alarmEvent = getIntent().getParcelableExtra("DOOR_DEVICE");
        }

        doorImage = (ImageView) findViewById(R.id.door_image);
        ringTimeText = (TextView) findViewById(R.id.ring_phone_time);
        voiceButton = (ImageView) findViewById(R.id.door_voice);
        videoButton = (ImageView) findViewById(R.id.door_vedio);
        finishButton = (ImageView) findViewById(R.id.door_finish);

        finishButton.setOnClickListener(v -> finish());
        // The video and voice buttons take the same path.
        videoButton.setOnClickListener(v -> connectCall());
        voiceButton.setOnClickListener(v -> connectCall());
    }

    private void connectCall() {
        // Keys other than "UB" and "CUB" do nothing on answer.
        if ("UB".equals(alarmEvent.getKey())) {
            if (DoorConnectionManager.getInstance().isConnectedTo(alarmEvent.getDbcode())) {
                openPlayer();
            } else {
                loadingDialog = new ZLoadingDialog(this);
                loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                        .setHintText("建立连接...")
                        .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                        .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                        .setHintTextSize(12)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .show()
                        .setOnCancelListener(dialog -> awaitingLogin = false);
                // Set before switchHouse is called. The login handler runs on the main thread, as
                // this code does, so it cannot run before the flag is set.
                awaitingLogin = true;
                DoorConnectionManager.getInstance().switchHouse(alarmEvent.getDbcode());
            }
        } else if ("CUB".equals(alarmEvent.getKey())) {
            openYsPlayer();
        }
    }

    private void openPlayer() {
        Intent intent = new Intent(this, DoorPlayActivity.class);
        // DoorPlayActivity reads this event's bid as the device id; finishing removes the ringing
        // screen from the back stack.
        intent.putExtra("DOOR_DEVICE", alarmEvent);
        startActivity(intent);
        finish();
    }

    private void openYsPlayer() {
        new RxPermissions(this)
                .request(new String[]{Manifest.permission.RECORD_AUDIO})
                .subscribe(granted -> {
                    // If recording is refused, the ringing screen stays open.
                    if (granted) {
                        Intent intent = new Intent(this, DoorYsPlayActivity.class);
                        intent.putExtra("DOOR_DEVICE", alarmEvent);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void wakeScreen() {
        int screenState = UserConstants.getScreenState();
        // Turn-on and show-when-locked flags are added only for stored screen states 0 and 1.
        if (screenState == 0 || screenState == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    private void startRingtone() {
        SoundPlayer.play(R.raw.incoming_call);
        ringTimeText.setText(DateUtils.formatTimeHm(System.currentTimeMillis()));
    }

    @Subscribe(tags = {@Tag("door_login_success")}, thread = EventThread.MAIN_THREAD)
    public void doorLoginSuccess(JSONObject jsonObject) {
        // Login events that arrive when no connection was requested here, or after the dialog was
        // cancelled, are ignored.
        if (!awaitingLogin) return;
        awaitingLogin = false;
        if (loadingDialog != null) loadingDialog.dismiss();
        openPlayer();
    }

    @Subscribe(tags = {@Tag("door_pictrue")}, thread = EventThread.MAIN_THREAD)
    public void showUrl(String url) {
        // The placeholder shows until the posted picture URL loads into the door image.
        DrawableTypeRequest request = Glide.with(this).load(url);
        request.placeholder(R.drawable.door_video_bg);
        request.into(doorImage);
    }
}
