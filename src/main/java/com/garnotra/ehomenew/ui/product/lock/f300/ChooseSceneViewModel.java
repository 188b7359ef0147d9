/*
 * Loads the scene modes on construction and on every refresh, load-more or retry, turning each
 * into a ModeInfo whose isChoosed flag matches the lock's current mode id. Tapping an unselected
 * row, or the cancel command, sends a single lock setting to the server. The row flags and the
 * shared lock detail are changed only after the server accepts it. viewStyle drives the spinners
 * and the page state in the layout.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentChooseSceneBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.module_device.model.DeviceMode;
import com.garnotra.module_device.repository.DeviceRepository;
import com.garnotra.module_yglock.viewmodel.LockSettingsViewModel;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Lists the user's scene modes and sets or clears the one linked to this lock. The current choice
 * is read from and written back to LockSettingsViewModel.lockDetail, so that must already be
 * loaded.
 */
public class ChooseSceneViewModel {
    private static final String TAG = "ChooseSceneViewModel";
    private BaseFragment mFragment;
    private FragmentChooseSceneBinding mBinding;
    private final Device mDeviceManager;

    public ChooseSceneViewModel(BaseFragment fragment,
                                FragmentChooseSceneBinding binding,
                                Device deviceManage) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.mDeviceManager = deviceManage;
        // isRefreshing starts true, so this first load clears items before filling them.
        getDatas();
    }

    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1); //1:loading, 2:normal, 3:empty, 4:error
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public ObservableList<ModeInfo> items = new ObservableArrayList<>();
    // 107 is the generated binding variable id for the item layout
    public ItemView itemView = ItemView.of(107, R.layout.item_scene);


    /**
     * Index in items of the last tapped mode, read when the server answers.
     */
    public int mCurrentModePosition;

    public final ReplyCommand onRefreshCommand = new ReplyCommand(
            new Action0() {
                @Override
                public void call() {
                    viewStyle.isRefreshing.set(true);
                    getDatas();
                }
            }
    );

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(
            new Action0() {
                @Override
                public void call() {
                    viewStyle.isLoadingmore.set(true);
                    getDatas();
                }
            }
    );

    /**
     * Retries set neither flag, so the fetched modes are added to whatever items already holds.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(
            new Action0() {
                @Override
                public void call() {
                    getDatas();
                }
            }
    );

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(
            new Action0() {
                @Override
                public void call() {
                    getDatas();
                }
            }
    );

    /**
     * Runs for each bound row and puts the click handler on its root_form view.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, contentView) -> {
        View root = contentView.findViewById(R.id.root_form);
        root.setOnClickListener(v -> {
            // A tap on the mode that is already chosen does nothing.
            if (!items.get(position).isChoosed.get()) {
                mCurrentModePosition = position;
                configModeInfo(String.valueOf(items.get(position).getModeid()));
            }
        });
    });

    public final ReplyCommand cancelSceneCommand = new ReplyCommand(() -> {
        // Sending "0" clears the scene, and the success handler then stores mode id 0.
        configModeInfo("0");
    });

    private void getDatas() {

        // The repository's RxJava 2 stream is turned into an RxJava 1 Observable, buffering on
        // backpressure, so it can use the fragment's lifecycle binding.
        RxJavaInterop.toV1Observable(DeviceRepository.INSTANCE.loadModes(), BackpressureStrategy.BUFFER)
                .compose(mFragment.<List<DeviceMode>>bindToLifecycle())
                .flatMap(new Func1<List<DeviceMode>, Observable<DeviceMode>>() {
                    @Override
                    public Observable<DeviceMode> call(List<DeviceMode> modes) {
                        return Observable.from(modes);
                    }
                })
                .map(mode -> {
                    ModeInfo modeInfo = new ModeInfo();
                    modeInfo.setModeid(mode.getModeid());
                    modeInfo.setTitle(mode.getTitle());
                    modeInfo.setImageid(mode.getImgs());
                    // A mode is marked chosen when its id equals the one stored in the shared lock
                    // detail, for example 12 and 12.
                    modeInfo.isChoosed.set(modeInfo.getModeid() == LockSettingsViewModel.lockDetail.getProfile().getModeid());
                    return modeInfo;
                })
                .toList()
                .subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
                    @Override
                    public void onNext(List<ModeInfo> list) {
                        // A refresh or load-more replaces the list, since the whole mode list is
                        // fetched. Otherwise the fetched modes are appended to the current items.
                        if (viewStyle.isRefreshing.get() || viewStyle.isLoadingmore.get()) {
                            items.clear();
                        }
                        items.addAll(list);
                        // Status 2 shows the list and status 3 the empty view.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.pageStatus.set(4);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });

    }

    private void configModeInfo(final String modeId) {
        // Any id other than "0" counts as choosing a mode; it sets the toast texts and the success
        // handling.
        final boolean isChoose = !modeId.equals("0") ? true : false;
        // Writes the lock setting "modeid" for this device's eqmid.
        RxJavaInterop.toV1Observable(YgLockRemoteDataSource.getInstance()
                .configLock(mDeviceManager.getEqmid(), "modeid", modeId), BackpressureStrategy.BUFFER)
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, ZLoadingDialog pd) {
                        ToastUtils.showToast(isChoose ? "修改失败" : "取消失败");
                    }

                    @Override
                    public void onNext(Abs o, ZLoadingDialog pd) {
                        ToastUtils.showToast(isChoose ? "修改成功" : "取消成功");
                        // All flags are cleared before marking one, so at most one row stays
                        // ticked. After a cancel none is ticked.
                        for (ModeInfo item : items) {
                            item.isChoosed.set(false);
                        }
                        if (isChoose) {
                            items.get(mCurrentModePosition).isChoosed.set(true);
                            // Writing the id back keeps later loads marking the same row, for
                            // example tapping the mode with id 12 at position 3 stores 12.
                            LockSettingsViewModel.lockDetail.getProfile().setModeid(items.get(mCurrentModePosition).getModeid());
                        } else
                            LockSettingsViewModel.lockDetail.getProfile().setModeid(0);
                    }
                }, mFragment.getActivity(), false, isChoose ? "正在修改情景模式" : "正在取消情景模式"));
    }
}
