/*
 * Drives a pager of environment pages. It polls a weather lookup for the user's city, then the
 * environment list, and puts each result into the shared envList and the pager adapter. It also
 * keeps a row of indicator dots and the fragment's menu in step with the selected page. The
 * constructor wires the adapter and the page listener before starting the poll, so the first
 * results land in a pager that is already attached. pageStatus is set to 1 while loading, 2 once
 * pages are shown, 3 for an empty result and 4 for other failures. setHomeBox marks the current
 * page and then reloads the list once through getEvoData.
 */
package com.garnotra.ehomenew.ui.home.evo;

import android.databinding.ObservableField;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.adapter.FamilyEvoPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FamilyEvoPagerVM implements ViewModel {

    private FragmentFamilyEvoPagerBinding mBinding;
    private FamilyEvoPagerFragment mFragment;
    private FamilyEvoPagerAdapter adapter;
    /**
     * Index of the selected page; onPageSelected writes it and setAdapterData clamps it when the
     * list shrinks.
     */
    private int currentPosition = 0;
    private CityWeather cityWeather;
    /**
     * The same list instance is handed to the adapter in initAdapter, and setAdapterData refills
     * it in place.
     */
    private List<Env> envList;
    /**
     * Handle for the running poll, kept so getData can cancel it before starting a new one.
     */
    private Subscription pollSubscription;

    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands restart the whole poll through getData, because an error ends the chain.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getData());

    private DeviceRepo deviceRepo;
    private UserRepo userRepo;

    public FamilyEvoPagerVM(FamilyEvoPagerFragment fragment, FragmentFamilyEvoPagerBinding binding) {
        cityWeather = new CityWeather();
        envList = new ArrayList<>();
        deviceRepo = Injection.provideDeviceRepo();
        userRepo = Injection.provideUserRepo();
        mBinding = binding;
        mFragment = fragment;
        pageStatus.set(1);
        initView();
        initAdapter();
        getData();
    }


    private void initView() {

    }

    private void initAdapter() {
        // The null check keeps a single adapter per view model even if initAdapter runs again.
        if (adapter == null)
            adapter = new FamilyEvoPagerAdapter(mFragment.getChildFragmentManager(), envList, cityWeather);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page updates the menu background and moves the highlighted dot. It
                // shows the menu only when that page's is_set is not "1".
                currentPosition = i;
                mFragment.setMenuBg(envList.get(i).getBg());
                setCirlePoint();
                if (envList.get(i).getIs_set().equals("1")) {
                    mFragment.setMenuVisible(false);
                } else {
                    mFragment.setMenuVisible(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.viewPager.setAdapter(adapter);
        // currentPosition is still 0 here, so the pager opens on the first page.
        mBinding.viewPager.setCurrentItem(currentPosition);
    }

    private void getData() {
        if (pollSubscription != null) pollSubscription.unsubscribe();
        // interval emits a tick every second, and sample passes on only the latest tick every 10
        // seconds. So the first fetch starts about 10 seconds after subscribing and then repeats
        // about every 10 seconds. bindToLifecycle ends the poll along with the fragment. Any error
        // from either request reaches onError and ends the poll until a retry command calls
        // getData again.
        pollSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .compose(mFragment.bindToLifecycle())
                .sample((long) 10, TimeUnit.SECONDS)
                .doOnSubscribe(() -> pageStatus.set(1))
                .flatMap(new Func1<Long, Observable<?>>() {
                    @Override
                    public Observable<?> call(Long aLong) {
                        // Falls back to a fixed city name when the stored city is empty or null,
                        // since TextUtils.isEmpty treats both as empty.
                        return deviceRepo.getWeather(TextUtils.isEmpty(userRepo.getUserInfo().getCity()) ? "重庆" : userRepo.getUserInfo().getCity());
                    }
                })
                .flatMap(obj -> {
                    // The weather is cached before the environment list is requested, so
                    // setAdapterData hands the adapter the weather from the same round.
                    cityWeather = (CityWeather) obj;
                    return deviceRepo.getEnvList();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<Env>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message equals this exact text gives 3; a null
                        // message or any other text gives 4.
                        if ("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                        } else
                            pageStatus.set(4);
                    }

                    @Override
                    public void onNext(List<Env> obj) {
                        setAdapterData(obj);
                    }
                });
    }

    /**
     * Highlights the dot at currentPosition and resets every other child of llPoint. Each child
     * must be an ImageView, as setAdapterData creates them.
     */
    private void setCirlePoint() {
        for (int i = 0; i < mBinding.llPoint.getChildCount(); i++) {
            if (currentPosition == i) {
                ((ImageView) mBinding.llPoint.getChildAt(i))
                        .setImageResource(R.drawable.environ_icon_lunbo2);
            } else {
                ((ImageView) mBinding.llPoint.getChildAt(i))
                        .setImageResource(R.drawable.environ_icon_lunbo1);
            }
        }
    }

    /**
     * 设置首页
     */
    public void setHomeBox() {
        // There is nothing to mark when no pages are loaded.
        if (envList == null || envList.size() <= 0) return;
        // Reads the pager's current item rather than currentPosition and sends that page's eqmsn.
        // On success a toast and the dialog title report it, and the list is fetched again.
        deviceRepo.setHomeBox(envList.get(mBinding.viewPager.getCurrentItem()).getEqmsn())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(
                        new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                ToastUtil.INSTANCE.toast("设置成功");
                                pd.setTitle("设置成功");
                                getEvoData();
                            }
                        }, mFragment.mActivity, "正在设置...", 1000L));
    }


    //获取evo数据
    private void getEvoData() {
        // A one-off reload, separate from the poll. On failure it turns the title white and sets
        // status 4; on success it goes through setAdapterData like polled results.
        deviceRepo.getEnvList().compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(
                        new SubscriberOnNextErrorListener<List<Env>>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                mFragment.setTitleColor(R.color.white);
                                pageStatus.set(4);
                            }

                            @Override
                            public void onNext(List<Env> result, LoadingProgressDialog pd) {
                                setAdapterData(result);
                            }
                        }, mFragment.mActivity, "正在加载..."));
    }

    /**
     * Takes the fetched list as the new page set, rebuilds one dot per page, and refreshes the
     * menu and the fragment of the current page.
     */
    private void setAdapterData(List<Env> result) {

        envList.clear();
        envList.addAll(result);
        // On an empty list envList is already cleared, but the dots, menu and adapter are left as
        // they were.
        if (result.size() == 0) {
            pageStatus.set(3);
            return;
        }

        mFragment.setTitleColor(android.R.color.transparent);
        pageStatus.set(2);

        // Dots are rebuilt from scratch each time so their count matches envList; setCirlePoint
        // then picks which one is highlighted.
        mBinding.llPoint.removeAllViews();
        for (int i = 0; i < envList.size(); i++) {
            ImageView imageView = new ImageView(mFragment.mActivity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setPadding(10, 0, 10, 0);
            mBinding.llPoint.addView(imageView);
        }
        // Keeps the index in range when the list shrinks. With 3 pages and page 2 selected, a new
        // list of 2 moves currentPosition to 1.
        if (currentPosition >= envList.size()) currentPosition = envList.size() - 1;
        setCirlePoint();
        mFragment.setMenuBg(envList.get(currentPosition).getBg());
        if (envList.size() > currentPosition && envList.get(currentPosition).getIs_set().equals("1")) {
            mFragment.setMenuVisible(false);
        } else
            mFragment.setMenuVisible(true);
        // Runs after the is_set check, so a single page hides the menu whatever its is_set value.
        if (result.size() == 1) {//只有一个evo不显示home box视图
            mFragment.setMenuVisible(false);
        }
        adapter.setData(envList, cityWeather);
        // The cast expects the adapter to return FamilyEvoFragment items; the selected page gets
        // the new env and weather directly.
        FamilyEvoFragment familyEvoFragment = (FamilyEvoFragment) adapter.getItem(currentPosition);
        familyEvoFragment.updateData(envList.get(currentPosition), cityWeather);

    }

}
