/*
 * Drives the lock control screen. createView builds a LockControlViewModel from the MainMenu
 * argument, and onViewCreated ties the view model's loading flag to a spinning image, so the icon
 * turns while loading is true. The toolbar shows the menu's title and a record menu whose
 * selection opens the view model's popup menu. AES time strings posted on the event bus are
 * forwarded to the view model. onDestroyView removes the loading callback, stops the animation and
 * unregisters the view model's Bluetooth receiver, in that order, before the base teardown.
 */
package com.garnotra.module_yglock.view;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.ImageViewBinding;
import com.garnotra.module_yglock.viewmodel.LockControlViewModel;

/**
 * 控制
 */
//yglock_fragment_control
@Route(path = "/yglock/YgLockControlFragment")
public class YgLockControlFragment extends ToolbarFragment {
    /**
     * Set in createView and read by createConfig, so the toolbar title depends on createView
     * having run first.
     */
    private MainMenu menu;
    private ImageViewBinding binding;
    private LockControlViewModel viewModel;
    /**
     * Kept as fields so onDestroyView can detach the exact callback that was added and cancel the
     * animator it drives.
     */
    private ObjectAnimator rotationAnimator;
    private Observable.OnPropertyChangedCallback rotationCallback;

    private void setupRotationAnimation() {
        // 旋转动画
        final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(binding.mImage, "rotation", 0f, 360f);
        this.rotationAnimator = rotationAnimator;
        rotationAnimator.setDuration(500);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Log.d("LockControlFragment",
                        "onPropertyChanged() called with: observable = [" + observable + "" + propertyId + "]");
                // start begins again from 0 degrees on each call. cancel leaves the image at
                // whatever angle it had reached.
                if (viewModel.viewState.loading.get()) {
                    rotationAnimator.start();
                } else {
                    rotationAnimator.cancel();
                }
            }
        };
        viewModel.viewState.loading.addOnPropertyChangedCallback(rotationCallback);
    }

    @Override
    public void onDestroyView() {
        // Removing the callback first keeps a late loading change from restarting the animator
        // after it has been cancelled.
        viewModel.viewState.loading.removeOnPropertyChangedCallback(rotationCallback);
        rotationAnimator.cancel();
        viewModel.unregisterBluetoothReceiver();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRotationAnimation();
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle(menu.getTitle());
        config.setBackgroundRes(R.color.yglock_orange);
        config.setMenuRes(R.menu.yglock_menu_record);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // Any item of this menu opens the popup, and the view model is given the result of
                // initToolbar().
                viewModel.showPopupMenu(initToolbar());
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * Runs on the main thread for each event posted with this tag, and passes the string to the
     * view model unchanged.
     */
    @Subscribe(tags = { @Tag("YG_UPDATE_AESTIME") }, thread = EventThread.MAIN_THREAD)
    public void setAestime(String time) {
        viewModel.reportAesTime(time);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_control, container, false);
        // The same parcelable is read twice: once for the view model and once for the menu field.
        viewModel = new LockControlViewModel(this, binding, (MainMenu) getArguments().getParcelable("control_info"));
        menu = getArguments().getParcelable("control_info");
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        // Returning true marks this fragment as an event bus user for the base class, which
        // setAestime depends on to receive events.
        return true;
    }
}
