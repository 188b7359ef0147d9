/*
 * Base for the screens that show and control one device. The MainMenu and UserShortInfo come from
 * the fragment arguments. createConfig hands the menu to MenuDisplayHelper to fill the observable
 * title, icon, visibility and status fields, then builds the toolbar from them. Lazy init fetches
 * the device detail, and a successful fetch stores it, sets the power status text, starts the
 * camera view when there is a video, and then calls onDeviceDetailLoaded for subclasses. The
 * videoStarted flag links that start to stopping playback when the screen is hidden and releasing
 * it when the view is destroyed.
 */
package com.garnotra.module_device_control.view;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.base.camera.CameraBindFragment;
import com.garnotra.lib_common.base.shortcut.DeviceShortcutControlActivity;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.UserShortInfo;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.util.ShortcutUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.device.CameraRealPlay;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.navigation.MenuTypes;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.menu.MenuDisplayHelper;
import com.orhanobut.logger.Logger;

public abstract class DeviceControlBaseFragment extends ToolbarFragment {

    /**
     * Null until the detail request succeeds; handleMenuItem checks it before opening camera
     * binding, and startVideo reads its video.
     */
    public DeviceDetail deviceDetail;
    protected UserShortInfo userShortInfo;
    protected MainMenu mainMenu;

    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<Integer> statusIcon = new ObservableField<>();

    public ObservableField<Integer> visibility = new ObservableField<>(View.VISIBLE);

    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableField<String> powerStatusText = new ObservableField<>("已关闭");

    public ObservableField<Integer> menuVisibility = new ObservableField<>();

    public ObservableField<Integer> progressVisibility = new ObservableField<>(View.INVISIBLE);

    public ObservableField<String> errorMessage = new ObservableField<>("");

    private boolean videoStarted = false;
    public ObservableField<Boolean> hasCamera = new ObservableField<>(false);


    protected void loadDeviceDetail() {
        // With no network the request is not made at all, so deviceDetail stays null and only a
        // warning toast shows.
        if (!WifiHelper.INSTANCE.isNetworkConnected()) {
            ToastUtils.showWarningToast("请检查是否连接网络");
        } else {
            ControlRepository.INSTANCE.getDeviceDetail(""+mainMenu.getEqmid(), userShortInfo)
                    .compose(this.<DeviceDetail>bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<DeviceDetail>(_mActivity){
                        @Override
                        protected void onSuccess(DeviceDetail item) {
                            // deviceDetail is stored before the calls below because startVideo,
                            // reached through onCameraChanged, reads the video from this field,
                            // not from its argument.
                            deviceDetail = item;
                            updateStatus(item.getStatus(), item.getTypeid());
                            onCameraChanged(item.getVideo());
                            onDeviceDetailLoaded(item);
                            progressVisibility.set(View.VISIBLE);
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            Logger.i(e.message);
                            errorMessage.set(e.message);
                            progressVisibility.set(2);
                        }

                    });

        }
    }

    public ObservableField<Integer> getMenuVisibility() {
        return menuVisibility;
    }

    public ObservableField<String> getPowerStatusText() {
        return powerStatusText;
    }

    public ObservableField<Integer> getVisibility() {
        return visibility;
    }

    public ObservableField<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadDeviceDetail();
    }

    @Override
    protected void onBeforeCreateView() {
        // Both values are read here because createConfig and loadDeviceDetail dereference
        // mainMenu. The caller must supply them under the keys control_info and usershort_info.
        mainMenu = getArguments().getParcelable("control_info");
        userShortInfo = getArguments().getParcelable("usershort_info");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release runs only if startVideo ran, so screens without a camera never touch
        // CameraRealPlay.
        if (videoStarted) {
            CameraRealPlay.release();
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        // applyMenuStyle fills the observable fields first; the toolbar title and background below
        // are then read from titleText and statusIcon.
        MenuDisplayHelper.applyMenuStyle(_mActivity, mainMenu, statusIcon, visibility, menuVisibility, subtitle, titleText,powerStatusText);
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(titleText.get());
        // The one isShowBackAndRight flag decides both the back button and whether any menu is
        // configured.
        if (mainMenu.isShowBackAndRight()) {
            configureToolbar(config);
        }
        config.setBackgroundRes(statusIcon.get());
        config.setShowBack(mainMenu.isShowBackAndRight());
        return config;
    }

    protected void configureToolbar(ToolbarConfig config) {
        // Traced: enabled and visible gives device_setting_shortcut; only enabled gives
        // device_setting; only visible gives device_shortcut. If neither holds, no menu resource
        // is set, though the listener is still attached. Types matched by this check get neither a
        // menu nor a listener.
        if (MenuTypes.isTypeTwoOrFiftySix(mainMenu)){
            // 不显示右上角菜单
        }else {
            if (MenuTypes.isEnabled(mainMenu) && MenuTypes.isVisible(mainMenu)){
                config.setMenuRes(R.menu.device_setting_shortcut);
            }else{
                if (MenuTypes.isEnabled(mainMenu))
                    config.setMenuRes(R.menu.device_setting);
                if (MenuTypes.isVisible(mainMenu))
                    config.setMenuRes(R.menu.device_shortcut);
            }
            config.setMenuListener(item -> handleMenuItem(item));
        }
    }

    /**
     * 菜单点击的回调，子类可以覆写
     */
    protected void handleMenuItem(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bind_camera){
            // The camera-binding screen needs the loaded detail, so before the request succeeds
            // this item does nothing.
            if (deviceDetail != null)
            start(CameraBindFragment.newInstance(deviceDetail));
        }else if (id == R.id.create_shortcut){
            DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
            builder.setContent(getString(R.string.short_text));
            builder.setListener(new DialogListener(){
                @Override
                public void onSure(Dialog dialog, Object tag) {
                    ShortcutUtils.addShortcut(_mActivity, R.drawable.login_logo,
                            DeviceShortcutControlActivity.class,mainMenu);
                }

                @Override
                public void onCancle(Dialog dialog, Object tag) {

                }
            });

            builder.show();
        }
    }

    /**
     * 根据设备状态　来设置界面上的工作状态
     */
    private void updateStatus(int status, int eqmtype) {
        // Example: status 88 on type 9 or 14 reads 已下降, and on any other type 已开启. Status 89 gives
        // 已上升 or 已关闭 the same way. Status 96 is 已暂停 for every type, and any other code falls back
        // to 已关闭.
        String statusText;
        switch (status) {
            case 88:
                if (eqmtype == 14 || eqmtype == 9)
                    statusText = "已下降";
                else
                    statusText = "已开启";
                break;
            case 89:
                if (eqmtype == 14 || eqmtype == 9)
                    statusText = "已上升";
                else
                    statusText = "已关闭";
                break;
            case 96:
                statusText = "已暂停";
                break;
            default:
                statusText = "已关闭";
                break;
        }
        powerStatusText.set(statusText);
        Logger.i(statusText);
    }


    protected void updateOnlineStatus(int statue, ImageView imageView, ObservableField<String> statusText) {
        // Only the value 1 counts as online; every other value shows the offline text.
        if (statue == 1) { // 如果在线
            setStatusIcon(true, imageView);
            statusText.set(getResources().getString(R.string.device_online));
        } else { // 离线
            setStatusIcon(false,imageView);
            statusText.set(getResources().getString(R.string.device_offline));
        }
    }

    private void setStatusIcon(Boolean isOnline,ImageView imageView){
        if (isOnline) {
            imageView.setImageResource(R.drawable.deivce_work_status);
            // The cast requires deivce_work_status to be an AnimationDrawable. The offline branch
            // sets the same drawable but starts no animation.
            AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();
            anim.start();
        }else {
            imageView.setImageResource(R.drawable.deivce_work_status);
        }
    }

    /**
     * Hook for subclasses, called on a successful load after the status text and camera state are
     * updated; empty here.
     */
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {

    }

    protected void onCameraChanged(DeviceCamera video) {
        // A null video marks the screen as having no camera. A non-null one also starts playback,
        // which needs deviceDetail already set.
        if (video != null) {
            hasCamera.set(true);
            startVideo();
        } else {
            hasCamera.set(false);
        }
    }

    private void startVideo() {
        // The flag is set before init so onSupportInvisible and onDestroyView know there is
        // playback to stop or release.
        videoStarted = true;
        CameraRealPlay.init(rootView, deviceDetail.getVideo(), this);
    }

    @Override
    public void onSupportInvisible() {
        // Hiding stops playback but keeps the player; the full release waits for onDestroyView.
        if (videoStarted){
            CameraRealPlay.stopPlayback();
        }
    }

    /**
     * The names the screens' layouts read the four shown values under: whether a camera shows,
     * the device picture, the state text and the panel colour.
     */
    public ObservableField<Boolean> getStatusFlag() {
        // Each pair of getters here returns one shared field. getStatusFlag and getShowMore give
        // hasCamera, getStatusIconRes and getTitleColor give menuVisibility, getStatusText and
        // getTitle give powerStatusText, and getStatusColorRes and getBackgroundColor give
        // visibility. A change to a field therefore shows under both names.
        return hasCamera;
    }

    public ObservableField<Boolean> getShowMore() {
        return hasCamera;
    }

    public ObservableField<Integer> getStatusIconRes() {
        return menuVisibility;
    }

    public ObservableField<Integer> getTitleColor() {
        return menuVisibility;
    }

    public ObservableField<String> getStatusText() {
        return powerStatusText;
    }

    public ObservableField<String> getTitle() {
        return powerStatusText;
    }

    public ObservableField<Integer> getStatusColorRes() {
        return visibility;
    }

    public ObservableField<Integer> getBackgroundColor() {
        return visibility;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<Integer> getBackgroundRes() {
        return statusIcon;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public ObservableField<Boolean> getHasCamera() {
        return hasCamera;
    }

    protected void onSocketNoWifiEvent(SocketNoWifiEvent event) {
        // Events are dropped while the screen is hidden. They are applied only when box serial,
        // device serial and channel all match mainMenu.
        if (isSupportVisible()){
            if (event.getBoxsn().equals(mainMenu.getBoxsn()) && event.getEqmsn().equals(mainMenu.getEqmsn())
                    && event.getChannel() ==
                    mainMenu.getChannel()) {
                // The type comes from mainMenu rather than deviceDetail, so this works even before
                // the detail has loaded.
                updateStatus(event.getState(), mainMenu.getTypeid());
            } else {
                Logger.i("不是同一个设备");
            }
        }
    }
}
