/*
 * Shows the control screen for one lock device. It inflates the binding and builds
 * LockControlViewModel from the DeviceControl passed in the arguments. While the view model's
 * isShowOpenLockAnim flag is true, an image spins continuously. onDestroyView undoes the setup in
 * order: it removes the flag callback, cancels the animator and unregisters the view model's
 * Bluetooth receiver before calling super. The toolbar menu opens the view model's popup.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.databinding.FragmentLockControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class LockControlFragment extends BaseFragment {
    private static final String TAG = "LockControlFragment";
    public static final String DEVICE = "DEVICE";

    private FragmentLockControlBinding mBinding;
    private LockControlViewModel mViewModel;
    private ObjectAnimator mOpenLockAnimator;
    private Observable.OnPropertyChangedCallback mOpenLockAnimCallback;

    /**
     * The item is stored as a Parcelable argument, which initBinding reads back. It is also stored
     * in the static deviceControl, so a later call replaces it for every instance.
     */
    public static LockControlFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable(DEVICE, item);
        LockControlFragment fragment = new LockControlFragment();
        fragment.setArguments(args);
        deviceControl = item;
        return fragment;
    }


    private static DeviceControl deviceControl;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_control, container, false);
        // Uses the copy restored from the arguments, not the static field.
        mViewModel = new LockControlViewModel(this, mBinding, (DeviceControl) getArguments().getParcelable(DEVICE));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        openLockAnim();
    }

    private void openLockAnim() {
        // Turns from 0 to 360 degrees in 500 ms with a linear interpolator, restarting forever, so
        // the image makes one full turn every half second until cancelled.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.animImageview, "rotation", 0F, 360F);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // Runs only when the flag changes, so a value that is already true when this is registered
        // does not start the animation until it changes again.
        mOpenLockAnimCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Log.d(TAG, "onPropertyChanged() called with: observable = [" + observable + "], i = [" + i + "]");
                if (mViewModel.viewStyle.isShowOpenLockAnim.get()) {
                    animator.start();
                } else {
                    animator.cancel();
                }
            }
        };
        mViewModel.viewStyle.isShowOpenLockAnim.addOnPropertyChangedCallback(mOpenLockAnimCallback);
        mOpenLockAnimator = animator;
    }

    @Override
    public void onDestroyView() {
        // The view model can outlive this view, so the callback is removed to stop later flag
        // changes from starting the animator of a destroyed view.
        if (mOpenLockAnimCallback != null) {
            mViewModel.viewStyle.isShowOpenLockAnim.removeOnPropertyChangedCallback(mOpenLockAnimCallback);
            mOpenLockAnimCallback = null;
        }
        if (mOpenLockAnimator != null) {
            mOpenLockAnimator.cancel();
            mOpenLockAnimator = null;
        }
        mViewModel.unregisterBluetoothReceiver();
        super.onDestroyView();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "嘟嘟智能门锁");
        getToolbar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_eb6da5));
        getToolbar().inflateMenu(R.menu.menu_more);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returns false for every item, and any menu item opens the popup anchored to the
                // toolbar.
                mViewModel.showPopup(getToolbar());
                return false;
            }
        });
    }
}
