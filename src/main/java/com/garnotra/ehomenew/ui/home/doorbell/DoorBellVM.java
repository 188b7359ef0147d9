/*
 * Loads the doorbell device list into an observable list of ItemDoorBellNewVM for a RecyclerView
 * and tracks the page status and the pull-to-refresh indicator. A load runs on construction, from
 * both retry commands, on pull to refresh, and on each "door_list_update" DoorEvent.
 * brivaroGetDeviceList checks the network first and picks the status. getDate fetches the device
 * groups, takes the list of the first group, wraps each entry, and replaces the displayed items.
 * The scroll command enables pull to refresh only while the list is scrolled to its top.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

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
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.NetUtil;

import java.util.List;

import rx.Observable;

public class DoorBellVM implements ViewModel {

    private DeviceRepo deviceRepo;


    // Page status values: 1 loading, 2 success, 3 empty, 4 error
    public final ObservableList<ItemDoorBellNewVM> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(85, R.layout.item_door_list);
    /**
     * The status starts at 2, but the constructor's first load at once changes it to 1 when online
     * or 4 when offline.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        brivaroGetDeviceList(false);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        brivaroGetDeviceList(false);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        // The refresh path passes true, so pageStatus is not switched to loading and the current
        // list stays visible under the spinner.
        isRefreshing.set(true);
        brivaroGetDeviceList(true);
    });

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollData -> {
        int top;
        // For example, a first child at top -30 means the list is partly scrolled, so refreshing
        // is disabled. A top of 0 or an empty list enables it.
        if (this.mBinding.recyclerView == null || this.mBinding.recyclerView.getChildCount() == 0)
            top = 0;
        else
            top = this.mBinding.recyclerView.getChildAt(0).getTop();
        this.mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });


    public DoorBellFragment mdoorBellFragment;
    private FragmentDoorBellBinding mBinding;

    public DoorBellVM(DoorBellFragment doorBellFragment, FragmentDoorBellBinding binding) {
        this.mdoorBellFragment = doorBellFragment;
        this.mBinding = binding;
        deviceRepo = Injection.provideDeviceRepo();

        //RxBus接收门铃列表更新事件
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellUpdateEvent) {
                        if (doorBellUpdateEvent.flag.equals("door_list_update")) {
                            brivaroGetDeviceList(false);
                        }
                    }
                });

        // The constructor subscribes to list update events before it starts the first load.
        brivaroGetDeviceList(false);
    }

    private void brivaroGetDeviceList(boolean isRefresh) {

        // With no connection, no request is sent: the spinner stops and the page shows the error
        // status.
        if (!NetUtil.INSTANCE.isConnected()) {
            isRefreshing.set(false);
            pageStatus.set(4);
        } else {
            if (!isRefresh) {
                pageStatus.set(1);
            }
            getDate();
        }
    }

    //获取数据
    private void getDate() {
        deviceRepo.getDoorBellDevice()
                .compose(mdoorBellFragment.bindToLifecycle())
                .map(doorGroups -> doorGroups.get(0).getList())
                .flatMap(doorManageList -> Observable.from(doorManageList)).map(doorManage -> new ItemDoorBellNewVM(mdoorBellFragment, doorManage))
                .toList().subscribe(new NextErrorSubscriber<List<ItemDoorBellNewVM>>() {
            @Override
            public void onNext(List<ItemDoorBellNewVM> itemDoorBellNewVMs) {
                Logger.e("暂无数据" + itemDoorBellNewVMs.size());
                isRefreshing.set(false);
                // Clearing before adding makes each load replace the items instead of appending
                // duplicates.
                itemViewModel.clear();
                if (itemDoorBellNewVMs.size() == 0) {
                    pageStatus.set(3);
                } else {
                    pageStatus.set(2);
                    itemViewModel.addAll(itemDoorBellNewVMs);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e("暂无数据");
                isRefreshing.set(false);

                // An error whose message equals this literal is treated as an empty list and not
                // as a failure. Calling equals on the literal also handles a null message.
                if ("暂无数据".equals(e.getMessage())) {
                    itemViewModel.clear();
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                }
            }
        });

    }
}
