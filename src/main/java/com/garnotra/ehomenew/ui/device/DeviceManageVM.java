/*
 * Keeps the grouped device list for the device management screen. It loads groups from DeviceRepo
 * into manageGroups and shows them in a two-level RecyclerView, where each group row holds its own
 * nested list of swipeable device rows. Tapping a row opens a detail fragment chosen by the
 * device's ptype. A delete tap travels up from the child row to the view model, which picks a
 * delete path from the share flag, ptype and typeid. Every reload goes through initData(true),
 * triggered by pull-to-refresh, the retry commands, finished deletes and RxBus events, while
 * pageStatus and isRefreshing expose load state to the layout.
 */
package com.garnotra.ehomenew.ui.device;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.DeviceManageGroup;
import com.garnotra.ehomenew.data.bean.UserCount;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceManageBinding;
import com.garnotra.ehomenew.databinding.ItemDeviceManageInfoBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.SwipeLayout;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.detail.DeviceAirWayDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceDJHDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceIRDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceMiniDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceActuatorDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceCameraDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceControllerDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorBellDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorSensorDetailFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceRootFragment;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceSocketDetailFragment;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;
import com.garnotra.ehomenew.ui.home.doorbell.dialog.RingDeleteDialog;
import com.garnotra.ehomenew.ui.product.lock.f300.LockDetailFragment;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockManagerFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 设备管理
 */

public class DeviceManageVM implements ViewModel {
    /**
     * Fragment that bounds the lifetime of most subscriptions through bindToLifecycle; it also
     * hosts the detail fragments and supplies the activity for progress dialogs and the fragment
     * manager for the delete dialog.
     */
    private DeviceManageFragment mFragment;
    /**
     * Binding of the list layout, supplying the outer recyclerView for the adapter and the
     * swipeRefreshLayout toggled by the scroll command.
     */
    private FragmentDeviceListBinding mBinding;

    /**
     * The outer adapter holds this same list instance, so it is only cleared and refilled in
     * place, never reassigned, with notifyDataSetChanged called afterwards.
     */
    public final List<DeviceManageGroup> manageGroups = new ArrayList<>();
    /**
     * Load state read by the layout: initData sets 1 or 2 when a load starts, then 2, 3 or 4 when
     * it ends.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Set true only by pull-to-refresh, and set back to false when any load finishes, whether it
     * succeeds or fails.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    /**
     * Besides pull-to-refresh, this command is also executed directly when a lock-delete event
     * arrives, so that reload also shows the refresh state.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(true);
    });

    private DeviceManageApter adapter;
    private final DeviceRepo deviceRepo;
    UserRepo userRepo;

    /**
     * Order matters: initAdapter runs before the first initData because the load callbacks call
     * adapter.notifyDataSetChanged, which needs the adapter to exist.
     */
    public DeviceManageVM(DeviceManageFragment fragment, FragmentDeviceListBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        deviceRepo = Injection.provideDeviceRepo();
        userRepo = Injection.provideUserRepo();

        // Any DataUpdateEvent on the bus triggers a remote reload while the fragment is alive,
        // including the one deleteDevice posts about itself.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        initData(true);
                    }
                });
        initAdapter();
        initData(true);
        // Two separate RxEvent subscriptions each filter by tag. A successful rename reloads
        // without touching isRefreshing, while a lock delete goes through onRefreshCommand.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("CHANGE_LOCK_NAME_SUCCESS")) {
                            initData(true);
                        }
                    }
                });

        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // Executing the command sets isRefreshing to true before reloading, unlike
                        // the plain initData call used for renames.
                        if (rxEvent.getTag().equals("DELETE_LOCK_SUC")) {
                            onRefreshCommand.execute();
                        }
                    }
                });

    }

    /**
     * Builds the outer adapter over the shared manageGroups list. This listener only ever receives
     * delete taps forwarded up from the nested child adapters, since item taps are handled inside
     * the group view holder, so its onItemClick is left empty.
     */
    private void initAdapter() {
        adapter = new DeviceManageApter(manageGroups, mFragment, new OnItemClickListener() {
            @Override
            public void onDeleteClick(DeviceManage deviceInfo) {
                // A device whose share value is "1" is refused with a toast. For other devices,
                // ptype "YG" is refused and the user is pointed to the detail screen; otherwise
                // typeid picks the path: 28 runs the doorbell flow, 33 asks for confirmation
                // before a camera delete, and anything else uses the generic delete.
                if (!deviceInfo.getShare().equals("1")) {
                    if (deviceInfo.getPtype().equals("YG")) {
                        ToastUtil.INSTANCE.toast("请进入设备详情注销锁");
                        return;
                    }
                    // getTypeid must hold a decimal integer string, because Integer.parseInt
                    // throws NumberFormatException on anything else.
                    switch (Integer.parseInt(deviceInfo.getTypeid())) {
                        case 28:
                            deleteDoorbell(deviceInfo);
                            break;
                        case 33:
                            deleteDialog(deviceInfo.getEqmsn());
                            break;
                        default:
                            deleteDevice(deviceInfo);
                            break;
                    }
                } else {
                    ToastUtil.INSTANCE.toast("您没有该设备删除权限");
                }
            }
            @Override
            public void onItemClick(DeviceManage deviceinfo) {

            }
        });

        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Generic delete keyed by eqmsn, channel and boxsn, with the result handled by a
     * ProgressSubscriber that shows the deleting text.
     */
    private void deleteDevice(DeviceManage deviceInfo) {
        deviceRepo.deleteDevice(deviceInfo.getEqmsn(), deviceInfo.getChannel(), deviceInfo.getBoxsn())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener() {
                    @Override
                    public void onError(Throwable throwable, LoadingProgressDialog pd) {
                        // A failed delete still reloads, so the list is refetched from the
                        // repository either way.
                        initData(true);
                    }

                    @Override
                    public void onNext(Object response, LoadingProgressDialog pd) {
                        // The socket service is asked to pubInit the box only when the device
                        // carries a non-empty boxsn.
                        if (!TextUtils.isEmpty(deviceInfo.getBoxsn())) {
                            SocketService.getInstance().pubInit(deviceInfo.getBoxsn());
                        }
                        pd.setTitle("删除成功");
                        // Posts UserCount and DataUpdateEvent for other listeners. The
                        // DataUpdateEvent also reaches this class's own subscription, so together
                        // with the next line the list is requested twice.
                        RxBus.getDefault().post(new UserCount());
                        RxBus.getDefault().post(new DataUpdateEvent());
                        initData(true);
                    }
                }, mFragment.getActivity(), "正在删除...", 1000L));
    }

    /**
     * Holds the DoorEvent subscription made by deleteDoorbell so that its handler can cancel
     * itself after the first matching list reply; each new doorbell delete replaces it.
     */
    public Subscription deleteSubscribe;

    /**
     * Deletes a doorbell in two steps: subscribe for the doorbell list reply, request that list
     * from DoorBellClient, and choose the delete call only once the reply arrives.
     */
    private void deleteDoorbell(DeviceManage deviceInfo) {
        // A failure shows a message and reloads the list, and a success reloads the list.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(new SubscriberOnNextErrorListener() {
            @Override
            public void onError(Throwable throwable, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast("删除失败");
                initData(true);
            }

            @Override
            public void onNext(Object response, LoadingProgressDialog pd) {
                initData(true);
            }
        }, mFragment.mActivity, false, "正在删除...");

        // Wait for the doorbell list, then delete through the doorbell service or directly
        deleteSubscribe = RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellUpdateEvent) {
                        // Only events flagged "extra_doorbell_list" are acted on, and other events
                        // leave the subscription running. Unsubscribing before doing any work
                        // makes the delete run once even if more list events follow.
                        if (doorBellUpdateEvent.flag.equals("extra_doorbell_list")) {
                            deleteSubscribe.unsubscribe();
                            // The event data is JSON, which Gson parses into a DoorListInfo so it
                            // can be checked against this device.
                            DoorListInfo doorBellListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorListInfo.class);
                            // If the returned list contains the device, it is deleted by barcode
                            // through the doorbell service; otherwise DoorBellClient deletes it
                            // from the DeviceManage record. Both paths receive progressSubscriber,
                            // so either outcome lands in its callbacks above.
                            if (DoorBellClient.getInstance().hasDevice(doorBellListInfo, deviceInfo)) {
                                DoorBellClient.getInstance().setData(deviceInfo)
                                        .setProgressSubscriberNoShow(progressSubscriber)
                                        .brivaroDelDevice(deviceInfo.getBarcode());
                            } else {
                                DoorBellClient.getInstance().setProgressSubscriberNoShow(progressSubscriber)
                                        .deleteDevice(deviceInfo);
                            }
                        }
                    }
                });
        // The list request is sent only after the subscription exists, so the reply event cannot
        // arrive before anything is listening for it.
        DoorBellClient.getInstance().brivaroGetDeviceList();
        // onStart is called by hand because progressSubscriber is only handed to DoorBellClient
        // and is not subscribed to anything here, so nothing else starts it at this point.
        progressSubscriber.onStart();
    }

    /**
     * Shows RingDeleteDialog, and only when its callback reports true is the camera with this
     * eqmsn deleted. Success reloads the list; failure only shows a toast and leaves the list as
     * it was.
     */
    private void deleteDialog(final String eqmsn) {
        RingDeleteDialog ringDeleteDialog = new RingDeleteDialog();
        ringDeleteDialog.setDialogCallBack(new RingDeleteDialog.DialogCallBack() {
            @Override
            public void clickOk(boolean isok) {
                if (isok)
                    deviceRepo.deleteCamera(eqmsn)
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener() {
                                @Override
                                public void onError(Throwable throwable, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.toast("删除失败");
                                }

                                @Override
                                public void onNext(Object response, LoadingProgressDialog pd) {
                                    initData(true);
                                }
                            }, mFragment.getActivity(), "正在删除..."));
            }
        });
        ringDeleteDialog.show(mFragment.getFragmentManager(), "ringDeleteDialog");
    }

    /**
     * Loads the grouped device list from the repository. Every caller in this class passes true
     * for remote.
     */
    private void initData(boolean remote) {
        deviceRepo.getDeviceManageList(remote)
                .doOnSubscribe(() -> {
                    if (manageGroups.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<DeviceManageGroup>>() {
                    @Override
                    public void onNext(List<DeviceManageGroup> deviceManageGroups) {
                        isRefreshing.set(false);
                        // The list is cleared before the empty check, so a null or empty reply
                        // removes old rows and sets status 3.
                        manageGroups.clear();
                        if (deviceManageGroups == null || deviceManageGroups.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            // Before the groups are published, each device gets its icon from
                            // Device.getDeviceManageIcon, keyed by its parsed typeid; every
                            // group's getDeviceManages must be non-null here.
                            for (DeviceManageGroup deviceManageGroup : deviceManageGroups) {
                                for (DeviceManage deviceManage : deviceManageGroup.getDeviceManages()) {
                                    deviceManage.icon = Device.getDeviceManageIcon(Integer.parseInt(deviceManage.getTypeid()));
                                }
                            }
                            manageGroups.addAll(deviceManageGroups);
                        }
                        // A single full notify rebinds every group row, and each rebind builds a
                        // fresh child adapter.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NextErrorSubscriber's own error handling runs first, then the state
                        // updates below.
                        super.onError(e);
                        isRefreshing.set(false);
                        // Only an error whose message equals this exact text is treated as an
                        // empty result, giving status 3 and clearing the rows. Any other error
                        // sets status 4 and keeps the rows already shown.
                        if ("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                            manageGroups.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }


    /**
     * Enables swipe-to-refresh only when the first attached child's top is at or below the list's
     * top edge. For example, a first child top of -40 disables it, a top of 0 enables it, and with
     * no children top stays 0, so it is enabled.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(data -> {
        int top = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            top = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });

    /**
     * Both retry commands run the same remote reload.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData(true));

    /**
     * 主界面apter
     */
    public static class DeviceManageApter extends RecyclerView.Adapter<DeviceManageApter.DeviceListVH> {
        private List<DeviceManageGroup> deviceManageGroups;
        private DeviceManageFragment mFragment;
        private final OnItemClickListener listener;

        public DeviceManageApter(List<DeviceManageGroup> deviceManageGroups, DeviceManageFragment mFragment, OnItemClickListener listener) {
            this.deviceManageGroups = deviceManageGroups;
            this.mFragment = mFragment;
            this.listener = listener;
        }

        @Override
        public DeviceListVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_manage, parent, false);
            return new DeviceListVH(view);
        }

        @Override
        public void onBindViewHolder(DeviceListVH holder, int position) {
            holder.bind(deviceManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return deviceManageGroups.size();
        }

        /**
         * Each bind creates a new child adapter over the group's device list and attaches it to
         * the row's nested recyclerView.
         */
        public class DeviceListVH extends RecyclerView.ViewHolder {
            ItemDeviceManageBinding mBinding;
            private DeviceManageChildApter adapter;

            public DeviceListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            public void bind(@NonNull DeviceManageGroup deviceinfo) {
                mBinding.setDeviceinfo(deviceinfo);
                // In the child listener, delete taps go straight up to the outer listener, while
                // item taps are routed here by ptype.
                adapter = new DeviceManageChildApter(deviceinfo.getDeviceManages(), new OnItemClickListener() {
                    @Override
                    public void onDeleteClick(DeviceManage deviceInfo) {
                        listener.onDeleteClick(deviceInfo);
                    }

                    @Override
                    public void onItemClick(DeviceManage deviceinfo) {
                        // A switch on a String throws NullPointerException on null, so ptype must
                        // be set. Most cases pass eqmid, typeid and eqmsn; TC also passes the
                        // channel, QJ passes no eqmsn, and DC and UB pass eqmsn before typeid. Any
                        // ptype not listed opens DeviceIRDetailFragment.
                        switch (deviceinfo.getPtype()) {
                            case "BC":
                            case "IC":
                            case "BB":
                            case "GC":
                                mFragment.addFragment(DeviceControllerDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "RB":
                                mFragment.addFragment(DeviceRootFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "TC":
                                mFragment.addFragment(DeviceSocketDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn(), deviceinfo.getChannel()));
                                break;
                            case "QJ":
                                mFragment.addFragment(DeviceModeSwitchDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid()));
                                break;
                            case "DC":
                                mFragment.addFragment(DeviceDoorSensorDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getEqmsn(), deviceinfo.getTypeid()));
                                break;
                            case "UB":
                                mFragment.addFragment(DeviceDoorBellDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getEqmsn(), deviceinfo.getTypeid()));
                                break;
                            case "CC":
                                mFragment.addFragment(DeviceCameraDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "KJX":
                                // Before opening LockManagerFragment with the whole record, the
                                // key from getRemark is stored in the static
                                // MyApplicationLike.curKey.
                                Key key = deviceinfo.getRemark();
                                MyApplicationLike.curKey = key;
                                mFragment.addFragment(LockManagerFragment.newInstance(deviceinfo));
                                break;
                            case "LP":
                                mFragment.addFragment(DeviceMiniDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "LPZ":
                            case "LPD":
                                mFragment.addFragment(DeviceActuatorDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "YG":
                                // Like the KJX case, this passes the whole DeviceManage record
                                // instead of separate ids.
                                mFragment.addFragment(LockDetailFragment.newInstance(deviceinfo));
                                break;
                            case "DJH":
                                mFragment.addFragment(DeviceDJHDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            case "CKZ":
                                mFragment.addFragment(DeviceAirWayDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                            default:
                                mFragment.addFragment(DeviceIRDetailFragment.newInstance(deviceinfo.getEqmid(), deviceinfo.getTypeid(), deviceinfo.getEqmsn()));
                                break;
                        }
                    }
                });
                mBinding.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * 子设备apter
     */
    public static class DeviceManageChildApter extends RecyclerView.Adapter<DeviceManageChildApter.DeviceManageListVH> {

        private List<DeviceManage> deviceManageGroups;
        /**
         * Set once through the constructor, and called for every row's tap and delete tap.
         */
        public OnItemClickListener onItemClickListener;

        public DeviceManageChildApter(List<DeviceManage> deviceManageGroups, OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            this.deviceManageGroups = deviceManageGroups;
        }

        @Override
        public DeviceManageListVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_manage_info, parent, false);
            return new DeviceManageListVH(view);
        }

        @Override
        public void onBindViewHolder(DeviceManageListVH holder, int position) {
            holder.bind(deviceManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return deviceManageGroups.size();
        }

        public class DeviceManageListVH extends RecyclerView.ViewHolder {
            ItemDeviceManageInfoBinding mBinding;

            public DeviceManageListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * Every bind reconfigures the SwipeLayout: pull-out mode, the delete button on the
             * right edge, and close on click. It then replaces both click listeners, so a reused
             * view always reports the record it currently shows.
             */
            public void bind(@NonNull DeviceManage deviceinfo) {
                mBinding.slDevice.setShowMode(SwipeLayout.ShowMode.PullOut);
                mBinding.slDevice.addDrag(SwipeLayout.DragEdge.Right, mBinding.tvDelete);
                mBinding.slDevice.setClickToClose(true);
                mBinding.setDeviceItemInfo(deviceinfo);
                mBinding.rlDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each handler closes the swipe layout before forwarding the tap, so the
                        // row is closed by the time the detail screen or delete flow starts.
                        mBinding.slDevice.close();
                        onItemClickListener.onItemClick(deviceinfo);
                    }
                });

                mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.slDevice.close();
                        onItemClickListener.onDeleteClick(deviceinfo);
                    }
                });
            }
        }
    }

    /**
     * Callback pair used at both levels: child rows call it, the group view holder forwards
     * deletes up, and the view model decides how to delete.
     */
    public interface OnItemClickListener {
        void onDeleteClick(DeviceManage deviceManage);

        void onItemClick(DeviceManage deviceManage);
    }
}
