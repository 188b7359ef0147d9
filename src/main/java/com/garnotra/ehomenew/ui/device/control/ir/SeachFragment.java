/*
 * Lets the user search two remote-control libraries in tabs, download a chosen remote through the
 * tiqiaa client, and submit its keys for the selected box. The two ViewPagerFragment pages are
 * created once and shared by the adapter and the search command. A SearchEvent from a page opens a
 * download dialog. Confirming it downloads the remote, adds it to RemoteManager, converts each key
 * with ControlerUtil.handleKey and sends one addDeviceTianjia request. progressSubscriber, built
 * in onViewCreated, shows progress and on success opens DeviceAddFttSucFragment, while on failure
 * it finishes the activity.
 */
package com.garnotra.ehomenew.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceMatchSeachBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.SearchEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeachFragment extends BaseFragment {
    protected ProgressSubscriber progressSubscriber;
    FragmentDeviceMatchSeachBinding mBinding;
    private DeviceRepo mDeviceRepo;
    protected String deviceName;
    /**
     * Derived from etype by ControlerUtil in onViewCreated and handed to both pages.
     */
    private int appliance_type = 0;
    private int etype = 0;
    public ObservableField<String> keyText = new ObservableField<>("");
    /**
     * Index equals tab position, and the adapter returns these same instances, so replyCommand
     * searches the pages actually displayed.
     */
    private ViewPagerFragment[] fragments = new ViewPagerFragment[2];
    protected String boxSn;
    RemoteManager manager = new RemoteManager();

    public static SeachFragment newInstance(int etype, String boxsn, String deviceName) {
        Bundle args = new Bundle();
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        SeachFragment fragment = new SeachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDeviceRepo = Injection.provideDeviceRepo();
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        appliance_type = ControlerUtil.getApplianceType(etype);
        boxSn = getArguments().getString("boxsn");
        fragments[0] = ViewPagerFragment.newInstance(0, appliance_type, keyText.get());
        fragments[1] = ViewPagerFragment.newInstance(1, appliance_type, keyText.get());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        mBinding.ViewPager.setAdapter(adapter);
        // 4 dp is converted to pixels for the screen density, for example 8 px at density 2.
        final int pageMargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        mBinding.ViewPager.setPageMargin(pageMargin);

        mBinding.tabs.setViewPager(mBinding.ViewPager);
        mBinding.ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.ViewPager.setCurrentItem(0);

        // A single subscriber spans download and save: downloadReomte starts it, and saveRomote
        // subscribes it to the request.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast("添加失败");
                Logger.e(e.getMessage());
                mActivity.finish();
            }

            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                addFragment(new DeviceAddFttSucFragment());
            }
        }, mActivity, false, "正在提交...");

        // Each SearchEvent opens a dialog for its remote; confirming it downloads by that remote's
        // id.
        RxBus.getDefault().toObserverable(SearchEvent.class)
                .compose(bindToLifecycle())
                .subscribe(searchEvent -> ControlerUtil.createDownLoadDialog(mActivity, searchEvent.remote, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadReomte(searchEvent.remote.getId());
                    }
                }));
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_match_seach, container, false);
        mBinding.setSeach(this);
        return mBinding.getRoot();
    }

    public ReplyCommand replyCommand = new ReplyCommand<>(() -> {
        hideKeyboard();
        // Both pages receive the same keyword, so either tab shows results for it.
        fragments[0].searchTextWithKeyword(0, keyText.get());
        fragments[1].searchTextWithKeyword(0, keyText.get());
    });

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * getCount comes from this array, so its two entries must match the two slots in
         * fragments.
         */
        final String[] strings = {"官方库", "用户库"};

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    private void downloadReomte(String id) {
        // Started before the download so one progress display covers download and save. A failed
        // download ends it with onCompleted instead of the error path.
        progressSubscriber.onStart();
        IRemoteClient client = new RemoteClient(mActivity);
        client.download_remote(id, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int errcode,
                                           Remote remote) {
                // Only errcode 0 counts as success; the remote is stored locally before saving.
                if (errcode == 0) {
                    manager.addRemote(remote);
                    saveRomote(remote);
                } else {
                    ToastUtil.INSTANCE.toast("下载遥控器失败");
                    progressSubscriber.onCompleted();
                }
            }
        });
    }

    //保存遥控面板
    void saveRomote(Remote remote) {
        Logger.e("保存面板");
        // toList gathers every converted key into one list, so a single request is sent. The brand
        // uses its Chinese name unless that is empty, then its English name. subscribeOn puts the
        // key conversion and the request on the io scheduler, and results return on the main
        // thread.
        Observable.from(remote.getKeys())
                .map(key -> ControlerUtil.handleKey(mActivity, remote, key))
                .toList()
                .doOnNext(deviceKeys -> Logger.e("====" + new Gson().toJson(deviceKeys)))
                .flatMap(deviceKeys -> mDeviceRepo.addDeviceTianjia(deviceName, remote.getId(), boxSn, etype, "" + remote.getBrand().getId(), TextUtils.isEmpty(remote.getBrand().getBrand_cn()) ? remote.getBrand().getBrand_en() : remote.getBrand().getBrand_cn(), deviceKeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressSubscriber);
    }
}
