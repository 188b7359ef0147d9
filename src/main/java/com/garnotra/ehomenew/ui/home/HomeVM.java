/*
 * Drives the home screen from a HomeInfo fetched through DeviceRepo. The fetch fills the
 * observable status, notice and security fields, stores the box serial and environment info, and
 * rebuilds the data pager adapter. It also saves a summary EnvEvent in Hawk. RxBus subscriptions
 * then apply pushed EnvEvents, but only those whose box serial equals the stored boxSn; each
 * applied event rewrites the notices and rebuilds the pager on the main thread. The constructor
 * sets up the adapter first, then starts the fetch, then subscribes. The fetches and subscriptions
 * are tied to the fragment's lifecycle through bindToLifecycle.
 */
package com.garnotra.ehomenew.ui.home;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HomeEnvInfo;
import com.garnotra.ehomenew.data.bean.HomeInfo;
import com.garnotra.ehomenew.data.bean.HomeMode;
import com.garnotra.ehomenew.data.bean.HomeShowMsg;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentHomeBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.EnvEvent;
import com.garnotra.ehomenew.support.rxbus.event.HomeMsgIconUpdateEvent;
import com.garnotra.ehomenew.ui.common.adapter.HomeDataPagerAdapter;
import com.garnotra.ehomenew.ui.home.security.HomeSecurityActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class HomeVM implements ViewModel {

    private ViewPager mViewpager;
    private HomeFragment mFragment;
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> noticeAQI = new ObservableField<>();
    public final ObservableField<String> notice = new ObservableField<>();
    /**
     * Shown as open until the first home info sets it from its safe flag.
     */
    public final ObservableField<Boolean> isSecurityOpen = new ObservableField<>();

    private HomeDataPagerAdapter adapter;
    /**
     * Starts as an empty HomeEnvInfo so the first adapter built in the constructor has data before
     * the fetch returns.
     */
    private HomeEnvInfo evninfo = new HomeEnvInfo();
    private HomeInfo mHomeInfo;

    /**
     * Set from each fetched home info. updateHomeEnv applies only events whose box serial equals
     * this value.
     */
    private String boxSn = "";

    private DeviceRepo deviceRepo;

    public HomeVM(HomeFragment mFragment, FragmentHomeBinding mBinding) {
        this.mFragment = mFragment;
        this.mViewpager = mBinding.viewPager;
        isSecurityOpen.set(true);
        deviceRepo = Injection.provideDeviceRepo();

        // The adapter is built with placeholder env info first, then rebuilt once addData or a
        // push supplies real values.
        initAdapter();
        addData();
        regeistRxBus();
    }

    /**
     * 视图ViewPager 初始化
     */
    private void initAdapter() {
        // getChildFragmentManager needs an attached fragment; when it is not added, no rebuild
        // happens and the existing adapter keeps its old env info.
        if (mFragment.isAdded()) {
            // The adapter gets env info only when it is built, so new values reach the pages only
            // by building a new adapter here.
            this.adapter = new HomeDataPagerAdapter(mFragment.getChildFragmentManager(), evninfo);
            this.mViewpager.setAdapter(adapter);
        }

    }

    // 加载家庭信息
    public void addData() {
        // Errors are ignored, so a failed fetch leaves every field at its previous value.
        deviceRepo.getHomeInfo().compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<HomeInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeInfo homeInfo) {
                setHomeInfo(homeInfo);
            }
        });
    }

    // 刷新家庭信息
    public void setSecurity() {

        // Same request as addData, but it only refreshes mHomeInfo and boxSn. It leaves the
        // observable fields and the pager untouched, and a null result changes nothing.
        deviceRepo.getHomeInfo().compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<HomeInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeInfo homeInfo) {
                if (null != homeInfo) {
                    mHomeInfo = homeInfo;
                    boxSn = homeInfo.getBoxsn();
                }
            }
        });
    }

    /**
     * Does nothing until home info has loaded; otherwise it passes the info as a Parcelable under
     * "homeinfo" to the security screen.
     */
    public ReplyCommand onSecurityClick = new ReplyCommand<>(() -> {
        Logger.d("点击安保模式");

        if (mHomeInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("homeinfo", mHomeInfo);

            Intent intent = new Intent(mFragment.getActivity(), HomeSecurityActivity.class);
            intent.putExtras(bundle);
            mFragment.startActivity(intent);

        }
    });

    private void setHomeInfo(HomeInfo homeInfo) {
        mHomeInfo = homeInfo;

        this.evninfo = homeInfo.getEvninfo();
        boxSn = homeInfo.getBoxsn();
        initAdapter();

        // Only the string "1" counts as open; any other value shows security closed.
        isSecurityOpen.set(homeInfo.getSafe().equals("1"));

        if (homeInfo.getModelist().size() > 0) {
            // The first mode's title becomes the status text; with an empty mode list, status
            // keeps its previous value.
            status.set(((HomeMode) homeInfo.getModelist().get(0)).getTitle());
        }

        // The notices change only when there are exactly two messages; with one message they keep
        // their old text, although the Hawk entry below still stores it.
        if (homeInfo.getShowMsg().size() == 2) {
            // Formats each notice as "title：message", using the full-width colon.
            noticeAQI.set(((HomeShowMsg) homeInfo.getShowMsg().get(0)).getTitle() + "：" + ((HomeShowMsg) homeInfo.getShowMsg().get(0)).getMessage());
            notice.set(((HomeShowMsg) homeInfo.getShowMsg().get(1)).getTitle() + "：" + ((HomeShowMsg) homeInfo.getShowMsg().get(1)).getMessage());
        }

        // Stores the latest pm2.5 value and both messages (empty when missing) under "hawk_home_env"
        // so they can be read outside this view model.
        Hawk.put("hawk_home_env", new EnvEvent(String.valueOf(homeInfo.getEvninfo().getPm25()),
                homeInfo.getShowMsg().size() > 0 ? ((HomeShowMsg) homeInfo.getShowMsg().get(0)).getMessage() : "",
                homeInfo.getShowMsg().size() > 1 ? ((HomeShowMsg) homeInfo.getShowMsg().get(1)).getMessage() : ""));
    }

    /**
     * Both subscriptions end with the fragment's lifecycle, so events stop reaching this view
     * model once that binding ends.
     */
    private void regeistRxBus() {
        RxBus.getDefault().toObserverable(EnvEvent.class).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<EnvEvent>() {
                    @Override
                    public void onNext(EnvEvent event) {
                        updateHomeEnv(event);
                    }
                });

        // 更新消息列表已读图标
        RxBus.getDefault().toObserverable(HomeMsgIconUpdateEvent.class).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<HomeMsgIconUpdateEvent>() {
                    @Override
                    public void onNext(HomeMsgIconUpdateEvent event) {
                        mFragment.refreshMsgIcon();
                    }
                });
    }

    /**
     * pushEvn 消息更新
     */
    private void updateHomeEnv(EnvEvent event) {
        // Events for another box are ignored entirely.
        if (boxSn.equals(event.getBoxsn())) {

            // An empty show1 displays "无" instead of a blank value.
            String str = "室内空气质量："
                    + (TextUtils.isEmpty(event.getShow1()) ? "无" : event.getShow1());

            noticeAQI.set(str);
            notice.set("室内舒适度：" + (TextUtils.isEmpty(event.getShow2()) ? "无" : event.getShow2()));

            HomeEnvInfo evninfo = new HomeEnvInfo();
            // An empty pm string becomes 0; otherwise it is parsed, so "35" gives 35.0.
            evninfo.setPm25(TextUtils.isEmpty(event.getPm()) ? 0 : Float.parseFloat(event.getPm()));
            evninfo.setHumi((float) event.getHumi());
            evninfo.setVoc(event.getVoc());
            evninfo.setTemp((float) event.getTemp());
            evninfo.setTitle(event.getTitle());

            // Replacing the field is what lets initAdapter build the new adapter with these
            // values.
            this.evninfo = evninfo;

            // The pager is rebuilt on the Android main thread, because views may only be changed
            // there.
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    // Keeps the current page across the rebuild, capped at 3: page 5 comes back as
                    // page 3, and page 1 stays page 1.
                    int cPos = mViewpager.getCurrentItem();
                    initAdapter();
                    if (cPos >= 3) {
                        cPos = 3;
                    }
                    mViewpager.setCurrentItem(cPos);
                }
            });
        }
    }

}
