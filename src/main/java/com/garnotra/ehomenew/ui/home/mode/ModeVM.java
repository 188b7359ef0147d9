/*
 * Loads scene modes into an observable list for the RecyclerView, tracks page and refresh state,
 * and runs a mode when a row is tapped. getModeList is the one loading path. The constructor calls
 * it once, and pull-to-refresh, both retry commands and every DataUpdateEvent on RxBus call it
 * with a forced remote fetch. Each row's click listener either opens the edit screen through
 * ModeFragment.entryaddMode or publishes the mode over the socket and waits for a
 * ModeControlEvent. setEdit toggles every row's edit state, and ModeFragment reads isEdit to pick
 * its menu action.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.data.exception.SuccessException;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentModeBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.ModeControlEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.android.schedulers.AndroidSchedulers;

//情景模式列表的ViewModel
public class ModeVM implements ViewModel {

    public ItemView itemView = ItemView.of(105, R.layout.item_mode);
    public final ObservableList<ModeInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Set by setEdit to match the rows' state after a toggle; ModeFragment checks it to decide
     * whether the menu leaves edit mode or opens the popup.
     */
    public boolean isEdit = false;

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new
            ReplyCommand<>(scrollDataWrapper -> {
                // Measures the top of the first laid-out row: a negative value means the list is
                // scrolled down, while a missing or empty RecyclerView counts as 0, that is, at
                // the top.
                int topRowVerticalPosition = (this.mBinding.rvMode == null || this.mBinding.rvMode.getChildCount() == 0) ? 0 : this.mBinding.rvMode.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only at the top, so swiping down inside a scrolled
                // list scrolls it instead of refreshing.
                this.mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getModeList(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getModeList(true));

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        // Shows the spinner at once; the offline early return, onError and onNext of getModeList
        // each set it back to false.
        isRefreshing.set(true);
        getModeList(true);
    });
    private ModeFragment modeFragment;
    private FragmentModeBinding mBinding;
    private DeviceRepo deviceRepo = Injection.provideDeviceRepo();


    public ModeVM(ModeFragment modeFragment, FragmentModeBinding mBinding) {
        this.modeFragment = modeFragment;
        this.mBinding = mBinding;
        // Bound to the fragment lifecycle so the subscription ends with it, and any
        // DataUpdateEvent reloads with a forced remote fetch.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(modeFragment.<DataUpdateEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        getModeList(true);
                    }
                });
        // The first load passes false for forceRemote, unlike every later reload.
        getModeList(false);
    }

    // pageStatus: 1 加载中, 2 有数据, 3 无数据, 4 出错
    private void getModeList(boolean forceRemote) {
        // Without a connection the request is skipped, the error page (status 4) is shown and the
        // refresh spinner stops.
        if (!NetUtil.INSTANCE.isConnected()) {
            isRefreshing.set(false);
            pageStatus.set(4);
            return;
        }
        deviceRepo.getModeList(forceRemote).doOnSubscribe(() -> {
            // When rows are already shown the status stays 2 during a reload, so the list stays
            // visible instead of being replaced by the loading page.
            if (itemViewModel.size() == 0)
                pageStatus.set(1);
            else
                pageStatus.set(2);
        }).compose(modeFragment.<List<ModeInfo>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // The error message "暂无数据" ("no data") is treated as an empty result: the
                        // list is cleared and status 3 is shown instead of the error page.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else
                            pageStatus.set(4);
                    }

                    @Override
                    public void onNext(List<ModeInfo> modeInfos) {
                        // Old rows are dropped before the null or empty check, so an empty reply
                        // also clears the list.
                        itemViewModel.clear();
                        isRefreshing.set(false);
                        if (modeInfos == null || modeInfos.size() == 0) {
                            pageStatus.set(3);
                            return;
                        }
                        pageStatus.set(2);
                        for (ModeInfo modeInfo : modeInfos) {
                            // Every freshly loaded row starts out of edit mode.
                            modeInfo.isEdit.set(0);
                            modeInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                @Override
                                public void onItemClick(Object item) {
                                    ModeInfo modeInfoNew = (ModeInfo) item;
                                    int modeid = modeInfoNew.getModeid();
                                    if (modeInfo.isEdit.get() == 1) {
                                        // In edit mode a tap first toggles all rows out of edit
                                        // mode, then opens the add screen as type 2 with this
                                        // row's mode id.
                                        setEdit();
                                        modeFragment.entryaddMode(2, modeid);
                                    } else {
                                        // Otherwise the mode is run. The progress dialog waits
                                        // up to 2 s for the server's mode change reply. onNext
                                        // reports success by throwing SuccessException, which the
                                        // first branch of onError handles; no reply in time ends
                                        // in TimeoutException.
                                        RxBus.getDefault().toObserverable(ModeControlEvent.class)
                                                .first()
                                                .compose(modeFragment.<ModeControlEvent>bindToLifecycle())
                                                .timeout(2, TimeUnit.SECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new ProgressSubscriber(
                                                        new SubscriberOnNextErrorListener<Object>() {
                                                            @Override
                                                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                                                // The dialog switches to the success image and shows
                                                                // the exception's message.
                                                                if (e instanceof
                                                                        SuccessException) {
                                                                    pd.setMessage(e.getMessage());
                                                                    pd.endAnimation();
                                                                    pd.setProgressDrawable(R.drawable
                                                                            .progress_success);
                                                                    Logger.d("执行成功");
                                                                } else if (e instanceof TimeoutException) {
                                                                    // No ModeControlEvent arrived within 2 seconds, so
                                                                    // the animation is ended and the failure image is
                                                                    // shown.
                                                                    Logger.d("执行失败");
                                                                    pd.setMessage("启动失败");
                                                                    pd.endAnimation();
                                                                    pd.setProgressDrawable
                                                                            (R.drawable
                                                                                    .progress_failure);
                                                                } else {
                                                                    // Other errors show the failure text and image, and
                                                                    // unlike the two branches above they do not call
                                                                    // endAnimation.
                                                                    Logger.d("执行失败");
                                                                    pd.setMessage("启动失败");
                                                                    pd.setProgressDrawable
                                                                            (R.drawable
                                                                                    .progress_failure);

                                                                }
                                                            }

                                                            @Override
                                                            public void onNext(Object data, LoadingProgressDialog pd) {
                                                                // Any ModeControlEvent counts as success; its
                                                                // content is not read.
                                                                throw new
                                                                        SuccessException("启动成功");
                                                            }
                                                        }, modeFragment
                                                        .mActivity, "正在执行中，请稍候…", 1000L));
                                        // Publishes over the socket right after the dialog starts
                                        // waiting for the reply.
                                        SocketService.getInstance().pubMode(modeInfo.getModeid(), modeInfo.getOrderby());
                                    }
                                }
                            });
                        }
                        // Rows are added only after each has its click listener set.
                        itemViewModel.addAll(modeInfos);
                    }
                });
    }


    /**
     * Toggles each row on its own: a row in edit mode (1) goes to 0 and restores the menu icon,
     * and any other row goes to 1. Loading resets every row to 0 and this method flips them all,
     * so the rows share one state, and isEdit ends matching the last row. With no rows nothing
     * changes, isEdit included.
     */
    public void setEdit() {
        for (ModeInfo modeInfo : itemViewModel) {
            if (modeInfo.isEdit.get() == 1) {
                isEdit = false;
                modeInfo.isEdit.set(0);
                // Runs once for each row leaving edit mode, setting the same add icon each time.
                modeFragment.setMenuIcon();
            } else {
                isEdit = true;
                modeInfo.isEdit.set(1);
            }
        }
    }
}
