/*
 * Lets the user choose which mode a scene is linked to, for the ModeSwitchInfo passed as an
 * argument. getModeList loads the modes, checks the one whose id matches the scene's modeid and
 * wires each row to setSwitchMode. The refresh and retry commands run getModeList again, always
 * from the remote source. setSwitchMode sends the chosen mode id, or 0 through onLoginClick. On
 * success it posts a ModeInfo on RxBus, which the detail screen listens for, and removes this
 * fragment.
 */
package com.garnotra.ehomenew.ui.device.detail.ftt;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.data.bean.ModeSwitchInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentModeSwitchDetailSetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

/**
 * Description :模式选择
 */
public class DeviceModeSwitchSetFragment extends BaseFragment {
    private FragmentModeSwitchDetailSetBinding mBinding;
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Argument key; the ModeSwitchInfo is stored with putSerializable, so it has to be
     * Serializable.
     */
    public static final String DATA = "ModeSwitchInfo";
    public ModeSwitchInfo switchInfo;
    /**
     * Set to true when a loaded mode matches the scene's mode; it then sets whether the cancel
     * button is enabled.
     */
    public boolean isEnable;
    private DeviceRepo mDeviceRepo;

    /**
     * getModeList sets 1 while subscribing, 2 for a non-empty list, 3 for an empty list or the
     * no-data error, and 4 when offline or on any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getModeList(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getModeList(true));

    public ItemView itemView = ItemView.of(105, R.layout.item_mode_switch);
    public final ObservableList<ModeInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Shows the refresh spinner; each branch of getModeList turns it off again.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getModeList(true);
    });

    public static DeviceModeSwitchSetFragment newInstance(ModeSwitchInfo switchInfo) {
        Bundle args = new Bundle();
        DeviceModeSwitchSetFragment fragment = new DeviceModeSwitchSetFragment();
        args.putSerializable(DATA, switchInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_switch_detail_set, container, false);
        mBinding.setDeviceModeSwitchSet(this);
        mDeviceRepo = Injection.provideDeviceRepo();
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(getToolbar(), "联动设置");
        // switchInfo must be read before getModeList, because onNext compares every mode with its
        // modeid.
        switchInfo = (ModeSwitchInfo) getArguments().getSerializable(DATA);
        getModeList(true);
    }

    /**
     * 获取模式列表
     *
     * @param isForceRemote
     */
    private void getModeList(boolean isForceRemote) {
        // When offline, it skips the request and also stops the spinner, so a pull-to-refresh does
        // not stay spinning.
        if (!NetUtil.INSTANCE.isConnected()){
            isRefreshing.set(false);
            pageStatus.set(4);
        }else {
            mDeviceRepo.getModeList(isForceRemote)
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .compose(bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isRefreshing.set(false);
                            // An error whose message is exactly the no-data text counts as an
                            // empty list: the rows are cleared and state 3 is shown instead of 4.
                            if ("暂无数据".equals(e.getMessage())) {
                                itemViewModel.clear();
                                pageStatus.set(3);
                            } else
                                pageStatus.set(4);
                        }

                        @Override
                        public void onNext(List<ModeInfo> modeInfos) {
                            // Clearing first makes a refresh replace the rows instead of adding to
                            // them.
                            itemViewModel.clear();
                            isRefreshing.set(false);
                            if (modeInfos != null && modeInfos.size() != 0) {
                                pageStatus.set(2);
                                for (ModeInfo modeInfo : modeInfos) {
                                    // For example, if the scene's modeid is 3, the mode with id 3
                                    // starts checked and isEnable becomes true.
                                    if (modeInfo.getModeid() == switchInfo.getModeid()) {
                                        modeInfo.isChoosed.set(true);
                                        isEnable =true;
                                    }
                                    modeInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object) {
                                            ModeInfo modeInfo=(ModeInfo)object;
                                            setSwitchMode(modeInfo);
                                        }
                                    });
                                }
                                itemViewModel.addAll(modeInfos);
                                // Runs after the loop, so the cancel button reflects whether any
                                // loaded mode matched.
                                mBinding.cancel.setEnabled(isEnable);
                            } else {
                                pageStatus.set(3);
                            }
                        }
                    });
        }
    }

    /**
     * Calls setSwitchMode with null, which sends mode id 0 for this scene.
     */
    public ReplyCommand onLoginClick = new ReplyCommand<>(() ->
            setSwitchMode(null));

    /**
     * 绑定模式
     */
    private void setSwitchMode(ModeInfo modeInfo) {
        if (!NetUtil.INSTANCE.isConnected()){
            ToastUtil.INSTANCE.toast("请检查网络链接");
            return;
        }
        // Tapping the mode that is already checked sends nothing.
        if (modeInfo != null && modeInfo.isChoosed.get()) {
            return;
        }
        int modeId;
        if (modeInfo == null){
            modeId = 0;
        }else {
            // The row is marked before the request is sent; onError clears the mark again if the
            // request fails.
            modeInfo.isChoosed.set(true);
            modeId = modeInfo.getModeid();
        }

        mDeviceRepo.setSwitchMode(switchInfo.getEqmid(), switchInfo.getEqmsn(),
                switchInfo.getChannel(), modeId)
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("设置失败");
                        if (modeInfo!=null) {
                            modeInfo.isChoosed.set(false);
                        }
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        // The empty ModeInfo only serves as a signal; the detail screen reloads on
                        // any ModeInfo, and this picker then closes.
                        RxBus.getDefault().post(new ModeInfo());
                        removeFragment();
                    }
                }, getActivity(), "正在设置"));

    }
}
