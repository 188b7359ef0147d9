/*
 * Builds the house overview screen from one AlarmSource.getHouseAllInfo request. The screen has
 * the mode and security text, a ViewPager of SituationBoxFragment pages with a row of dot
 * indicators, and two non-scrolling lists for wifi devices and other devices. Two RxBus
 * subscriptions then patch rows in place: ControlEvent updates a status in the other-device list,
 * and OnlineStateEvent updates the online state in the wifi list. Both handlers return early until
 * their adapter exists, so events that arrive before the response are dropped.
 */
package com.garnotra.ehomenew.ui.home.situation;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.situation.CenterInfo;
import com.garnotra.ehomenew.data.bean.situation.SituationInfo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.SituationAllFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.ui.common.adapter.SituationDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 房屋概况
 */

public class SituationFragment extends BaseFragment {
    SituationAllFragmentBinding mBinding;

    protected List<BaseFragment> mFragments;

    protected SituationDeviceAdapter wifiAdapter;
    protected SituationDeviceAdapter otherAdapter;
    public ObservableField<String> modeText = new ObservableField<>("");
    public ObservableField<String> safeText = new ObservableField<>("");
    /**
     * Both states start at 2, the same value set on success. The whole page goes to 4 on a request
     * error, and the device section goes to 3 when both device lists are empty.
     */
    public ObservableField<Integer> loadingPageState = new ObservableField<>(2);
    public ObservableField<Integer> loadingDevicePageState = new ObservableField<>(2);

    public static SituationFragment newInstance() {
        Bundle args = new Bundle();
        SituationFragment fragment = new SituationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.situation_all_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "房屋概况");
        // The two RxBus subscriptions start at once, but they have nothing to update until this
        // request's response creates the adapters.
        getHouseAllInfo();
        deviceStatus();
        updateSccketOnline();
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        // The help menu item pushes SituationHelpFragment through addFragment and reports the
        // click as handled.
        toolbar.inflateMenu(R.menu.situation_action_help);
        toolbar.setOnMenuItemClickListener(item -> {
            addFragment(SituationHelpFragment.newInstance());
            return true;
        });
    }

    /**
     * 获取用户所有信息
     */
    private void getHouseAllInfo() {
        AlarmSource.INSTANCE.getHouseAllInfo()
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<SituationInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        loadingPageState.set(4);
                    }

                    @Override
                    public void onNext(SituationInfo response) {
                        // Success sets the page state to 2 even when getInfo() is null; in that
                        // case modeText and safeText keep their previous values.
                        loadingPageState.set(2);
                        if (response.getInfo() != null) {
                            modeText.set(response.getInfo().getModetitle());
                            // Only safe == 1 selects the first label; every other value gets the
                            // second.
                            if (response.getInfo().getSafe() == 1) {
                                safeText.set("安保模式-布防");
                            } else {
                                safeText.set("安保模式-撤防");
                            }
                        }
                        // A missing or empty box list still gives the pager one page, built from a
                        // null CenterInfo.
                        if (response.getBoxlist() != null && !response.getBoxlist().isEmpty()) {
                            handleMBox(response.getBoxlist());
                        } else {
                            showEmptyBox();
                        }
                        // The two device lists are handled separately: each non-empty list fills
                        // its own RecyclerView, and the device section switches to 3 only when
                        // both are null or empty. For example, an empty wglist with a three-item
                        // eqmlist fills only otherDevice and sets the state to 2.
                        boolean iswgEmpty = response.getWglist() == null || response.getWglist().isEmpty();
                        boolean iseqEmpty = response.getEqmlist() == null || response.getEqmlist().isEmpty();
                        if (iswgEmpty == false) {
                            showWifiDevice(response.getWglist());
                        }
                        if (iseqEmpty == false) {
                            showDevice(response.getEqmlist());
                        }
                        if (iswgEmpty && iseqEmpty) {
                            loadingDevicePageState.set(3);
                        } else {
                            loadingDevicePageState.set(2);
                        }
                    }
                });
    }

    private void showEmptyBox() {
        // This local list is separate from the mFragments field, and llTab is not touched here, so
        // the single page gets no dot indicators.
        List<BaseFragment> mFragments = new ArrayList<>();
        mFragments.add(SituationBoxFragment.newInstance(null));
        SituationPagerAdapter adapter = new SituationPagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
    }

    /**
     * 处理中心数据
     */
    private void handleMBox(List<CenterInfo> situations) {
        if (situations == null || situations.isEmpty()) {
            return;
        }
        // Builds one SituationBoxFragment per CenterInfo in response order, so pager position i
        // matches situations index i and dot i.
        mFragments = new ArrayList<>();
        for (CenterInfo e : situations) {
            mFragments.add(SituationBoxFragment.newInstance(e));
        }

        // The child fragment manager is used because these pages live inside this fragment.
        SituationPagerAdapter adapter = new SituationPagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);

        // Clears earlier dots so the row matches the adapter count. Each dot is an ImageView
        // inside a 40 by 20 pixel LinearLayout, and ivPoints keeps the ImageViews by position.
        mBinding.llTab.removeAllViews();
        ivPoints = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup.LayoutParams pointLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView imageView = new ImageView(getActivity());
            LinearLayout llView = new LinearLayout(getActivity());
            llView.setLayoutParams(new ViewGroup.LayoutParams(40, 20));
            llView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            if (i == 0) {//默认起始页为第一个选项
                imageView.setBackgroundResource(R.drawable.situation_box_select);
                llView.addView(imageView, pointLayoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.situation_box_unselect);
                llView.addView(imageView, pointLayoutParams);
            }
            mBinding.llTab.addView(llView);
            ivPoints.add(imageView);
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to unselected, then selects the dot at position. ivPoints was
                // filled in the same loop as the adapter count, so it has one entry per page.
                for (ImageView iv : ivPoints) {
                    iv.setBackgroundResource(R.drawable.situation_box_unselect);
                }
                ivPoints.get(position).setBackgroundResource(R.drawable.situation_box_select);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Only handleMBox fills this list, and the page change listener reads it.
     */
    private List<ImageView> ivPoints;

    /**
     * A pager adapter over a fixed list, where a null list becomes empty and gives zero pages;
     * getItem returns the prebuilt fragment for a position instead of creating one.
     */
    public class SituationPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mFragments;

        public SituationPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            mFragments = fragments == null ? new ArrayList<>() : fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public BaseFragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    private void showWifiDevice(List<CenterInfo> situations) {
        wifiAdapter = new SituationDeviceAdapter(getActivity(), situations, R.layout.situation_item_device);
        // Vertical scrolling is turned off on this layout manager, so the list does not scroll by
        // itself inside the page.
        mBinding.wifiDevice.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.wifiDevice.setAdapter(wifiAdapter);
    }

    /**
     * 显示其他设备，过滤掉部分设备类型
     */
    private void showDevice(List<CenterInfo> situations) {
        // The type id filters drop devices with type 28, 33, 52 and 57, and toList emits the
        // remaining list once. No scheduler is applied, so the adapter is built during this call.
        // For example, type ids 28, 5 and 57 leave only the type 5 device.
        Observable.from(situations)
                .filter(devide -> 28 != devide.getTypeid())
                .filter(devide -> 33 != devide.getTypeid())
                .filter(devide -> 52 != devide.getTypeid())
                .filter(devide -> 57 != devide.getTypeid())
                .toList()
                .subscribe(new NextErrorSubscriber<List<CenterInfo>>() {
                    @Override
                    public void onNext(List<CenterInfo> centerInfos) {
                        otherAdapter = new SituationDeviceAdapter(getActivity(), centerInfos, R.layout.situation_item_device);
                        mBinding.otherDevice.setLayoutManager(new LinearLayoutManager(getActivity()) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        mBinding.otherDevice.setAdapter(otherAdapter);
                    }
                });
    }

    private void deviceStatus() {
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        if (otherAdapter == null) {
                            return;
                        }
                        // A row matches on both eqmsn and channel, so the channels of one device
                        // are separate rows; only the first match is updated and redrawn.
                        List<CenterInfo> datas = otherAdapter.getmDatas();
                        for (int i = 0; i < datas.size(); i++) {
                            CenterInfo info = datas.get(i);
                            if (controlEvent.getEqmsn().equals(info.getEqmsn()) && controlEvent.getChannel() == info.getChannel()) {
                                info.setStatus(controlEvent.getState());
                                otherAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    private void updateSccketOnline() {
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        if (wifiAdapter == null) {
                            return;
                        }
                        List<CenterInfo> datas = wifiAdapter.getmDatas();
                        // The event's eqmnumber is compared with each row's eqmsn, and only the
                        // first match gets the new online state and a redraw.
                        for (int i = 0; i < datas.size(); i++) {
                            CenterInfo info = datas.get(i);
                            if (onlineStateEvent.getEqmnumber().equals(info.getEqmsn())) {
                                info.setOnline(onlineStateEvent.getState());
                                wifiAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }
}
