/*
 * Abstract toolbar fragment that loads one device's detail and hands it to a subclass through
 * showDetail, exposing its state as data-binding ObservableFields. onBeforeCreateView takes the
 * control entry and optional user from the arguments, createConfig builds the toolbar from them,
 * and the first lazy init fetches the detail. A successful load stores the detail, starts live
 * video when a camera is attached, calls showDetail and sets loadState to 0. A failure sets
 * errorMessage and sets loadState to 2.
 */
package com.garnotra.module_study.view;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.MenuItem;

import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.base.camera.CameraBindFragment;
import com.garnotra.lib_common.base.shortcut.DeviceShortcutControlActivity;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.device.CameraRealPlay;
import com.garnotra.lib_common.util.ShortcutUtils;
import com.garnotra.lib_common.navigation.MenuTypes;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.UserShortInfo;
import com.garnotra.module_study.R;
import com.garnotra.module_study.util.MenuItemBinder;
import com.garnotra.module_study.api.DeviceRepository;

public abstract class BaseDeviceControlFragment extends ToolbarFragment {

    /**
     * These four fields are filled by MenuItemBinder in createConfig; title and toolbarIconRes are
     * then read back to build the toolbar.
     */
    public ObservableField<String> title;
    public ObservableField<Integer> toolbarIconRes;

    public ObservableField<Integer> actionState;
    public ObservableField<Integer> secondaryState;

    /**
     * Starts at 4 until the first load finishes.
     */
    public ObservableField<Integer> loadState;

    public ObservableField<String> errorMessage;
    protected MainMenu controlInfo;
    protected UserShortInfo userInfo;
    /**
     * Null until the first successful load; the menu handler and the video code both read it.
     */
    public DeviceDetail deviceDetail;
    /**
     * Set only when playback starts, so pausing and teardown skip the player otherwise.
     */
    private boolean videoStarted = false;
    public ObservableField<Boolean> cameraBound;

    public ObservableField<Boolean> getCameraBound() {
        return cameraBound;
    }

    public BaseDeviceControlFragment() {
        this.title = new ObservableField<>("");
        this.toolbarIconRes = new ObservableField<>();
        this.actionState = new ObservableField<>(0);
        new ObservableField<>("");
        this.secondaryState = new ObservableField<>();
        this.loadState = new ObservableField<>(4);
        this.errorMessage = new ObservableField<>("");
        this.cameraBound = new ObservableField<Boolean>(false);
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * The numeric eqmid becomes a String by concatenation. userInfo may be null, in which case the
     * repository signs with the default ids. bindToLifecycle ties the subscription to this
     * fragment's lifecycle.
     */
    protected void loadDeviceDetail() {
        String eqmid = "" + controlInfo.getEqmid();
        DeviceRepository.INSTANCE
                .getDeviceDetailForUser(eqmid, userInfo)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<DeviceDetail>(_mActivity) {

                    @Override
                    protected void onSuccess(DeviceDetail detail) {
                        // deviceDetail must be assigned before onCameraBound, because startVideo
                        // reads the video from the field rather than from the argument.
                        deviceDetail = detail;

                        onCameraBound(deviceDetail.getVideo());

                        showDetail(detail);

                        loadState.set(0);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        com.orhanobut.logger.Logger.e(e.message);
                        errorMessage.set(e.message);
                        loadState.set(2);
                    }
                });
    }

    @Override
    protected void onBeforeCreateView() {
        // control_info must be present, since createConfig and loadDeviceDetail dereference it.
        // usershort_info may be absent.
        controlInfo = getArguments().getParcelable("control_info");
        userInfo = getArguments().getParcelable("usershort_info");
    }

    public ObservableField<Integer> getSecondaryState() {
        return secondaryState;
    }

    public ObservableField<Integer> getActionState() {
        return actionState;
    }

    public ObservableField<Integer> getLoadState() {
        return loadState;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadDeviceDetail();
    }

    @Override
    public ToolbarConfig createConfig() {
        // bindMenuItem runs first so that title and toolbarIconRes hold values when read.
        // toolbarIconRes is unboxed to int below, so it must not be left null.
        MenuItemBinder.bindMenuItem(_mActivity, controlInfo, toolbarIconRes,
                actionState, secondaryState, title);

        ToolbarConfig orignal = new ToolbarConfig();
        orignal.setTitle(title.get());
        if (controlInfo.isShowBackAndRight()) {
            addMenuItems(orignal);
        }

        int bgColorRes = toolbarIconRes.get();
        orignal.setBackgroundRes(bgColorRes);

        orignal.setShowBack(controlInfo.isShowBackAndRight());
        return orignal;
    }

    /**
     * Picks the menu resource from the enabled and visible flags. Both give the combined menu,
     * either one alone gives its own menu, and neither sets no menu while the listener is still
     * installed.
     */
    protected void addMenuItems(ToolbarConfig orignal) {
        // These menu types get neither a menu nor a listener.
        if (MenuTypes.isTypeTwoOrFiftySix(controlInfo)) {
            return;
        }

        if (MenuTypes.isEnabled(controlInfo)
                && MenuTypes.isVisible(controlInfo)) {
            orignal.setMenuRes(R.menu.device_setting_shortcut);
        } else {

            if (MenuTypes.isEnabled(controlInfo)) {
                orignal.setMenuRes(R.menu.device_setting);
            }

            if (MenuTypes.isVisible(controlInfo)) {
                orignal.setMenuRes(R.menu.device_shortcut);
            }
        }

        orignal.setMenuListener((ToolbarActivity.ToolbarOptions.OnMenuItemListener) (item -> onMenuItemSelected(item)));
    }

    /**
     * Camera binding opens only once the detail has loaded. The shortcut item asks for
     * confirmation and then adds a launcher shortcut to DeviceShortcutControlActivity for this
     * control entry.
     */
    protected void onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.bind_camera) {
            if (deviceDetail != null) {
                start(CameraBindFragment.newInstance(deviceDetail));
            }

        } else if (itemId == R.id.create_shortcut) {
            DialogBuilder dialog = DialogFactory.createConfirmDialog(_mActivity);
            dialog.setContent(getString(R.string.short_text));
            dialog.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog d, Object o) {
                    ShortcutUtils.addShortcut(_mActivity, R.drawable.login_logo, DeviceShortcutControlActivity.class, controlInfo);
                }

                @Override
                public void onCancle(Dialog d, Object o) {

                }
            });
            dialog.show();
        }
    }

    /**
     * A null video marks the device as having no camera; otherwise playback starts right away.
     */
    protected void onCameraBound(DeviceCamera video) {
        if (video != null) {
            cameraBound.set(true);
            startVideo();
        } else {
            cameraBound.set(false);
        }
    }

    private void startVideo() {
        videoStarted = true;
        CameraRealPlay.init(rootView, deviceDetail.getVideo(), this);
    }

    /**
     * Leaving the screen stops playback, while the player itself is released only in
     * onDestroyView.
     */
    @Override
    public void onSupportInvisible() {
        if (videoStarted) {
            CameraRealPlay.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (videoStarted) {
            CameraRealPlay.release();
        }
    }

    /**
     * Called on the main thread after deviceDetail is set and the camera state is updated, with
     * that same detail object.
     */
    protected abstract void showDetail(DeviceDetail detail);
}
