/*
 * Waits for the doorbell to report in after the QR step, with six ring animations playing
 * meanwhile. An RxBus subscription tied to the fragment lifecycle listens for DoorEvents. The
 * first door_info_update or door_add event ends that subscription and decides the next screen.
 * Animations start when the view is created and on each resume, and they stop on pause and when
 * device info arrives.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellQR;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellQROKInfo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddFiveBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;

import rx.Subscription;

public class DoorFiveStepFragment extends BaseFragment {

    public static DoorFiveStepFragment newInstance() {
        Bundle args = new Bundle();
        DoorFiveStepFragment fragment = new DoorFiveStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Backgrounds of the six ring views, fetched in onViewCreated; start() and stop() dereference
     * them, so neither can run before that.
     */
    AnimationDrawable animationDrawableOne;
    AnimationDrawable animationDrawableTwo;
    AnimationDrawable animationDrawableThree;
    AnimationDrawable animationDrawableFour;
    AnimationDrawable animationDrawableFive;
    AnimationDrawable animationDrawableSix;

    /**
     * Kept so the handler can cancel its own subscription after the first relevant event, and so
     * onDestroyView can cancel it.
     */
    Subscription subscribe;

    FragmentDoorbellAddFiveBinding mBidning;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_five, container, false);
        return mBidning.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // The cast requires each ring view's background in the layout to be an AnimationDrawable;
        // any other drawable throws ClassCastException here.
        animationDrawableOne = (AnimationDrawable) mBidning.ringFiveOne.getBackground();
        animationDrawableTwo = (AnimationDrawable) mBidning.ringFiveTwo.getBackground();
        animationDrawableThree = (AnimationDrawable) mBidning.ringFiveThree.getBackground();
        animationDrawableFour = (AnimationDrawable) mBidning.ringFiveFour.getBackground();
        animationDrawableFive = (AnimationDrawable) mBidning.ringFiveFive.getBackground();
        animationDrawableSix = (AnimationDrawable) mBidning.ringFiveSix.getBackground();
        start();
        subscribe = RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellAddEvent) {
                        if ("door_info_update".equals(doorBellAddEvent.flag)) {//主机信息获取到了
                            // Unsubscribing first means no later event reaches this handler, so at
                            // most one next screen is added from here.
                            subscribe.unsubscribe();
                            stop();
                            // A null extra moves on to the naming screen with the raw JSON, which
                            // DoorPerfectFragment parses again; any non-null extra shows result
                            // 4408.
                            DoorBellQR qrResultInfo = new Gson().fromJson(doorBellAddEvent.data, DoorBellQR.class);
                            if (qrResultInfo.getExtra() == null) {
                                addFragment(DoorPerfectFragment.newInstance(doorBellAddEvent.data));
                            } else {//设备已经被别人绑定
                                addFragment(DoorCompleteFragment.newInstance("4408"));
                            }
                        } else if ("door_add".equals(doorBellAddEvent.flag)) {
                            // A door_add also ends listening here. A code other than 4000 goes
                            // straight to the result screen, while 4000 leads to no screen change
                            // from this fragment.
                            subscribe.unsubscribe();
                            DoorBellQROKInfo qrokInfo = new Gson().fromJson(doorBellAddEvent.data, DoorBellQROKInfo.class);
                            if (4000 != qrokInfo.getCode()) {
                                addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                            }
                        }

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animations; onResume restarts them, so they play only while the fragment is
        // resumed.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * Starts all six ring animations; also called from onViewCreated before the subscription is
     * set up.
     */
    public void start() {
        animationDrawableOne.start();
        animationDrawableTwo.start();
        animationDrawableThree.start();
        animationDrawableFour.start();
        animationDrawableFive.start();
        animationDrawableSix.start();
    }

    /**
     * Stops all six animations; called on pause and once device info arrives.
     */
    public void stop() {
        animationDrawableOne.stop();
        animationDrawableTwo.stop();
        animationDrawableThree.stop();
        animationDrawableFour.stop();
        animationDrawableFive.stop();
        animationDrawableSix.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before onViewCreated assigned the subscription.
        // Unsubscribing again after the handler already did so has no effect in RxJava.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }

    }
}
