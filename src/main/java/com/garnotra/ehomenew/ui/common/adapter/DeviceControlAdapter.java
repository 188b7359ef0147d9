/*
 * Shows a RecyclerView list of DeviceControl items and turns taps on them into device actions. A
 * tap opens a control fragment on the host DeviceControlFrament, chosen by the item's ptype; for
 * switch-like ptypes the tap instead sends a state toggle over SocketService. Long press toggles
 * delete markers across the list, and delete calls DeviceRepo, then posts refresh events. Each
 * view holder keeps RxBus subscriptions tied to the host fragment's lifecycle: ControlEvent
 * updates the item's icon and status, and ErrorStateEvent reports an offline controller. A
 * rotating circle animation shows a pending state change until one of those events ends it.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.UserCount;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.ItemDeviceControlBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.control.DeviceControlFrament;
import com.garnotra.ehomenew.ui.device.control.DeviceFeedingContorlFragment;
import com.garnotra.ehomenew.ui.device.control.DeviceSenseLightContorlFragment;
import com.garnotra.ehomenew.ui.device.control.DeviceStoneContorlFragment;
import com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlFragment;
import com.garnotra.ehomenew.ui.device.control.DeviceYLContorlFragment;
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirControlFragment;
import com.garnotra.ehomenew.ui.device.control.clothes.DeviceClothesFragment;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveContorlFragment;
import com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlFragment;
import com.garnotra.ehomenew.ui.device.control.ir.AirControlFragment;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIRControlFragment;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;
import com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketControlFragment;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDAirFragment;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDTempPanelFragment;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyXFAirFragment;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyXFTempPanelFragment;
import com.garnotra.ehomenew.ui.product.actuator.ActuatorControlFragment;
import com.garnotra.ehomenew.ui.product.actuator.BulbControlFragment;
import com.garnotra.ehomenew.ui.product.lock.f300.LockControlFragment;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockOperateFragment;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceControlAdapter extends RecyclerView.Adapter<DeviceControlAdapter.DeviceControlVH> {

    /**
     * Backing list, held as given rather than copied; the long-press handler also walks it to
     * toggle every item's delete marker.
     */
    private List<DeviceControl> deviceControls;
    private final DeviceRepo mDeviceRepo;
    /**
     * Host fragment: the target of addFragment navigation, the lifecycle source for every
     * subscription here, the activity provider for the progress dialog, and the receiver of
     * refresh() after a delete.
     */
    private DeviceControlFrament mFragment;

    public DeviceControlAdapter(DeviceControlFrament fragment, List<DeviceControl> deviceControls) {
        this.deviceControls = deviceControls;
        this.mFragment = fragment;
        mDeviceRepo = Injection.provideDeviceRepo();
    }

    @Override
    public DeviceControlVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceControlVH(ItemDeviceControlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceControlVH holder, int position) {
        holder.bindTo(deviceControls.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached with a null list.
        return deviceControls == null ? 0 : deviceControls.size();
    }

    class DeviceControlVH extends RecyclerView.ViewHolder {
        private ItemDeviceControlBinding mBinding;
        /**
         * Created lazily on the first startCircleAnimation and reused for every later item bound
         * to this holder.
         */
        private ObjectAnimator mRotation;
        /**
         * Live only while the bound item has one of the ptypes handled by setStatusNew; null
         * otherwise.
         */
        private Subscription mControlSubscription;
        private Subscription mErrorSubscription;

        public DeviceControlVH(ItemDeviceControlBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Runs on every bind, including rebinding a recycled holder. Each call replaces the item's
         * listener, and for the ptypes below it replaces the holder's ControlEvent subscription,
         * which otherwise lasts until the fragment's lifecycle ends.
         */
        public void bindTo(DeviceControl deviceControl, int position) {
            // Dropping the old subscription first stops a recycled holder from applying
            // ControlEvents meant for the previously bound item's box, eqmsn and channel. For
            // ptypes outside the switch below, the field then stays null.
            if (mControlSubscription != null) {
                mControlSubscription.unsubscribe();
                mControlSubscription = null;
            }
            // These ptypes get live state tracking from ControlEvent. YB is among them, although a
            // tap on YB opens a screen instead of toggling.
            switch (deviceControl.getPtype()) {
                case "GB":
                case "JB":
                case "MB":
                case "PB":
                case "OB":
                case "YB":
                case "SC":
                case "SB":
                case "LS":
                case "QB":
                    setStatusNew(deviceControl);
                    break;
                default:
                    break;
            }

            // The listener is stored on the DeviceControl itself, replacing any earlier one. It
            // captures this bind's position, which the delete path passes on.
            deviceControl.setOnItemClickListener(new DeviceControl.OnItemClickListener() {
                @Override
                public void onItemClick(DeviceControl item) {
                    // While delete markers are showing after a long press, taps open nothing and
                    // toggle nothing.
                    if (!item.isDeleteVisiable.get()) {
                        Logger.d("控制跳转：%s", item.getPtype());
                        // Dispatch is by ptype string. GC and CTK do nothing, and any ptype not
                        // listed falls to the default, which opens the same feeding screen as LB,
                        // TB and HB.
                        switch (item.getPtype()) {
                            case "FB":
                                mFragment.addFragment(DeviceStoneContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "WB":
                            case "CB":
                            case "EB":
                            case "AB":
                                mFragment.addFragment(DeviceUPAndDownContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "LB":
                            case "TB":
                            case "HB":
                                mFragment.addFragment(DeviceFeedingContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "YL":
                                mFragment.addFragment(DeviceYLContorlFragment.newInstance(item.getEnergy(),
                                        item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            case "CRK":
                                mFragment.addFragment(DeviceClothesFragment.newInstance(item));
                                break;
                            case "AC"://空调控制
                                // Venderid 2 opens AirControlFragment, which needs typeid parsed
                                // with Integer.valueOf, so a non-numeric typeid throws here. Every
                                // other vendor uses the generic IR screen with both flags false.
                                if (item.getVenderid() == 2) {
                                    mFragment.addFragment(AirControlFragment.newInstance(
                                            item.getRowcount(), item.getEqmid(), Integer.valueOf(item.getTypeid()), item.getBoxsn(), item.getTitle(), 2));
                                } else {
                                    mFragment.addFragment(DeviceIRControlFragment.newInstance(item.getTypeid(), item.getEqmid(), item.getBoxsn(), item.getOrderby(), item.getTitle(), item.getPtype(), false, false));
                                }
                                break;
                            case "GC":
                                break;
                            case "LPZ"://执行器
                                mFragment.addFragment(ActuatorControlFragment.newInstance(
                                        item.getEqmsn(), item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "LPD"://灯光执行器
                                mFragment.addFragment(BulbControlFragment.newInstance(item, 161));
                                break;
                            case "TC":
                                // Clears any countdown values stored under these two Hawk keys
                                // before the socket screen is created.
                                Hawk.remove("hawk_device_usb_count_down");
                                Hawk.remove("hawk_device_scoket_count_down");
                                mFragment.addFragment(DeviceSocketControlFragment.newInstance(item.getEqmid(), item.getEqmsn(), item.getChannel(), item.getTypeid()));
                                break;
                            case "IR"://红外转发控制
                                // Same vendor split as AC: venderid 2 gets the pro IR screen with
                                // a parsed typeid, and the rest get the generic IR screen.
                                if (item.getVenderid() == 2) {
                                    mFragment.addFragment(DeviceIrProFragment.newInstance(item.getRowcount(), item.getEqmid(), Integer.valueOf(item.getTypeid()), item.getBoxsn(), item.getTitle(), 2));
                                } else {
                                    mFragment.addFragment(DeviceIRControlFragment.newInstance(item.getTypeid(), item.getEqmid(), item.getBoxsn(), item.getOrderby(), item.getTitle(), item.getPtype(), false, false));
                                }
                                break;
                            case "IC":
                                mFragment.addFragment(DeviceICControlFragment.newInstance(item.getEqmid(), item.getTitle(), item.getEqmsn(), item.getTypeid()));
                                break;
                            case "KB":
                                mFragment.addFragment(FrequencyXFAirFragment.newInstance(item));
                                break;
                            case "ZY":
                                mFragment.addFragment(FrequencyMDAirFragment.newInstance(item));
                                break;
                            case "GB":
                            case "JB":
                            case "MB":
                            case "PB":
                            case "OB":
                            case "SC":
                            case "SB":
                            case "LS":
                            case "QB":
                                // Switch-like devices toggle in place rather than opening a
                                // screen. The outer deviceControl is the same object this listener
                                // was set on, so it matches item.
                                setStatus(deviceControl, position);
                                break;
                            case "YG":
                                mFragment.addFragment(LockControlFragment.newInstance(item));
                                break;
                            case "KJX":
                                // Remark1 must hold a non-null Key here. The key gets the access
                                // token stored in Hawk and is marked admin only when its userType
                                // equals "110301". It is then published through the static
                                // MyApplicationLike.curKey before LockOperateFragment is created.
                                Key key = item.getRemark1();
                                key.setAccessToken((String) Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
                                key.setAdmin("110301".equals(key.getUserType()));
                                MyApplicationLike.curKey = key;
                                mFragment.addFragment(LockOperateFragment.newInstance(key.getLockid(), item.getTitle()));
                                break;
                            case "CTK":
                                break;
                            case "CAK":
                                mFragment.addFragment(FrequencyMDTempPanelFragment.newInstance(item));
                                break;
                            case "CWK":
                                mFragment.addFragment(FrequencyXFTempPanelFragment.newInstance(item));
                                break;
                            case "YB":
                                mFragment.addFragment(DeviceSenseLightContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "DJH":     //水阀控制
                                mFragment.addFragment(DeviceHydrovalveContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            case "CKZ":
                                mFragment.addFragment(DeviceAirControlFragment.newInstance(item));
                                break;
                            default:
                                mFragment.addFragment(DeviceFeedingContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(),
                                        item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                        }
                    }
                }

                @Override
                public void onItemLongClick(DeviceControl deviceControl) {
                    // Lock items (YG) neither start nor join delete mode.
                    if (deviceControl.getPtype().equals("YG")) {//如果是门锁，就没反应
                        return;
                    }
                    // Each non-YG item's marker is flipped on its own, so a second long press
                    // hides the markers again. Items whose markers already differ stay out of
                    // step.
                    for (DeviceControl deviceControl1 : deviceControls) {
                        if (!deviceControl1.getPtype().equals("YG")) {
                            deviceControl1.isDeleteVisiable.set(!deviceControl1.isDeleteVisiable.get());
                        }
                    }
                }

                @Override
                public void onItemDeleteClick(DeviceControl deviceControl) {
                    // A share value of "1" blocks deletion with a toast saying the user lacks
                    // delete permission. YG items are then skipped silently.
                    if (deviceControl.getShare().equals("1")) {
                        ToastUtil.INSTANCE.toast("您没有该设备删除权限");
                    } else {
                        if (deviceControl.getPtype().equals("YG")) {
                            return;
                        }
                        // The delete request is bound to the host fragment's lifecycle, and
                        // ProgressSubscriber shows a loading dialog titled "正在删除..." while it
                        // runs.
                        mDeviceRepo.deleteDevice(deviceControl.getEqmsn(), deviceControl.getChannel(), deviceControl.getBoxsn())
                                .compose(mFragment.bindToLifecycle())
                                .subscribe(
                                        new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {

                                            @Override
                                            public void onNext(Object object, LoadingProgressDialog pd) {
                                                // On success the box is re-initialised over the
                                                // socket when a boxsn is present. The dialog title
                                                // changes, UserCount and DataUpdateEvent are posted
                                                // for other RxBus subscribers, and the fragment
                                                // refreshes last.
                                                if (!TextUtils.isEmpty(deviceControl.getBoxsn())) {
                                                    SocketService.getInstance().pubInit(deviceControl.getBoxsn());
                                                }

                                                pd.setTitle("删除成功");
                                                RxBus.getDefault().post(new UserCount());
                                                RxBus.getDefault().post(new DataUpdateEvent());

                                                // Only logs the current local key list; nothing is
                                                // changed.
                                                KjxLocalDataSource.getInstance().getKey().subscribe(new Action1<List<Key>>() {
                                                    @Override
                                                    public void call(List<Key> keys) {
                                                        Logger.object(keys);
                                                    }
                                                });
                                                // Typeid is compared as the string "19". For that
                                                // type every locally stored key is removed, not just
                                                // this device's.
                                                if (deviceControl.getTypeid().equals("19")) {
                                                    deleteKjxLocalKey(position);
                                                }
                                                mFragment.refresh();
                                            }

                                            @Override
                                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                                // Any failure is shown only as a toast of the
                                                // exception message; the list is not refreshed.
                                                ToastUtil.INSTANCE.toast(e.getMessage());
                                            }

                                        }, mFragment.getActivity(), "正在删除...", 1000));
                    }
                }

                @Override
                public void onItemCheckedClick(DeviceControl deviceControl) {

                }
            });

            // executePendingBindings applies the new item to the views during this bind, instead
            // of on the next frame, so a recycled row does not briefly show the old item.
            mBinding.setDeviceControl(deviceControl);
            mBinding.executePendingBindings();
        }

        /**
         * Sends a toggle for a switch-like device and watches its controller for going offline.
         * Status "89" starts the spinner and shows the circle first. The state sent is the
         * opposite of the current one: status "88" sends 89, and any other status, including "89",
         * sends 88. Orderby, channel and energy are parsed with Integer.parseInt, so each must be
         * numeric.
         */
        private void setStatus(DeviceControl deviceControl, int position) {
            if (TextUtils.equals(deviceControl.getStatus(), "89")) {
                startCircleAnimation();
                deviceControl.isCircleVisiable.set(true);
            }
            // Replacing the previous subscription keeps at most one ErrorStateEvent listener per
            // holder, even after repeated taps.
            if (mErrorSubscription != null) {
                mErrorSubscription.unsubscribe();
            }
            // Only events for this item's boxsn pass. Delivery is moved to the main thread because
            // the handler shows a toast and stops a view animation.
            mErrorSubscription = RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(deviceControl.getBoxsn()))
                    .compose(mFragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                        @Override
                        public void onNext(ErrorStateEvent errorStateEvent) {
                            // State 0 means the controller is offline: the item's online value
                            // becomes "0", and the spinner stops and is hidden.
                            if (errorStateEvent.getState() == 0) {
                                ToastUtil.INSTANCE.toast("中控设备已离线");
                                deviceControl.setOnline(errorStateEvent.getState() + "");
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                            }
                        }
                    });
            SocketService.getInstance().pubState(deviceControl.getBoxsn(), Integer.parseInt(deviceControl.getOrderby()), Integer.parseInt(deviceControl.getStatus().equals(String.valueOf(88)) ? String.valueOf(89) : String.valueOf(88)),
                    Integer.parseInt(deviceControl.getChannel()), Integer.parseInt(deviceControl.getEnergy()));
        }


        private void setStatusNew(DeviceControl deviceControl) {
            // An event must match the item on all three keys: boxsn, eqmsn, and channel after
            // parsing the item's channel string to int. A non-numeric channel therefore throws
            // inside the filter.
            mControlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                    .filter(controlEvent -> controlEvent.getBoxsn().equals(deviceControl.getBoxsn()))
                    .filter(controlEvent -> controlEvent.getEqmsn().equals(deviceControl.getEqmsn()))
                    .filter(controlEvent -> controlEvent.getChannel() == Integer.parseInt(deviceControl.getChannel()))
                    .compose(mFragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<ControlEvent>() {
                        @Override
                        public void onNext(ControlEvent controlEvent) {
                            Logger.e("设备控制状态----：" + controlEvent.getState());
                            // The icon comes from Device.getDeviceControlIcon using the numeric
                            // typeid and the new state as a string, and the status field is
                            // overwritten with the same state.
                            deviceControl.icon.set(Device.getDeviceControlIcon(Integer.parseInt(deviceControl.getTypeid()), controlEvent.getState() + ""));
                            deviceControl.setStatus(controlEvent.getState() + "");
                            // Both branches stop and hide the spinner. They differ only in the
                            // flag stored through the repo: state 88 stores true, and any other
                            // state (for example 89) stores false.
                            if (controlEvent.getState() == 88) {
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                                mDeviceRepo.setDeviceControlStatus(deviceControl.getBoxsn(), deviceControl.getEqmsn(), deviceControl.getChannel(), true);
                            } else {
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                                mDeviceRepo.setDeviceControlStatus(deviceControl.getBoxsn(), deviceControl.getEqmsn(), deviceControl.getChannel(), false);
                            }
                        }
                    });
        }

        private void startCircleAnimation() {
            if (mRotation == null) {
                // One full turn of the llCircle view every 3000 ms, repeated until ended. A later
                // start() restarts this same animator rather than creating another.
                mRotation = ObjectAnimator.ofFloat(mBinding.llCircle, "rotation", 0f, 360f);
                mRotation.setDuration(3000);
                mRotation.setRepeatCount(ValueAnimator.INFINITE);
            }
            mRotation.start();
        }

        private void endCircleAnimation() {
            if (mRotation != null) {
                // end() jumps the rotation to its final 360 degrees, which looks the same as 0, so
                // the circle rests in its start position.
                mRotation.end();
            }
        }
    }


    private void deleteKjxLocalKey(int position) {
        // Removes every locally stored key, then logs whatever the local source returns
        // afterwards.
        KjxLocalDataSource.getInstance().deleteAllKey();
        KjxLocalDataSource.getInstance().getKey().subscribe(new Action1<List<Key>>() {
            @Override
            public void call(List<Key> keys) {
                Logger.object(keys);
            }
        });
    }
}
