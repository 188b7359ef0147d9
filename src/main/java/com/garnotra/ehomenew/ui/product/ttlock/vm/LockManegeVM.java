/*
 * Backs a lock management screen: it shows the lock's name, id and touch-unlock setting, and loads
 * its list of share members. The constructor sets the bound fields, publishes the device's key to
 * the application-wide curKey that LockOperateVm reads, listens on the bus for name changes and
 * then starts the detail request. The send-key, password and user-management commands open their
 * screens only for admins; other users get a toast. A tap on a member row sends a request to
 * toggle that member's role and flips the role locally when it succeeds.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.repo.KjxRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockManagerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockEditNameFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockPwdPagerFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockSendKeyContainerFramgent;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockUserManagerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class LockManegeVM implements ViewModel {

    private static final String TAG = "LockManegeVM";
    private BaseFragment mContext;
    private FragmentLockManagerBinding mBinding;
    private DeviceManage device;
    private DeviceManageDetail mDeviceDetail;
    private List<Key> keys = new ArrayList<>();
    private KjxRepo kjxRepo;

    public LockManegeVM(BaseFragment context, FragmentLockManagerBinding binding, DeviceManage device) {
        mContext = context;
        mBinding = binding;
        this.device = device;
        // The key is stored on the application object so that other lock screens read it without
        // having it passed in; LockOperateVm takes its admin flag from it.
        Key key = device.getRemark();
        MyApplicationLike.curKey = key;
        deviceName.set(device.getTitle());
        deviceId.set(device.getEqmsn());

        kjxRepo = Injection.provideKjxRepo();
        viewStyle.isRefreshing.set(true);
        // The user counts as the lock's admin only when the device's share field is exactly "0";
        // the three guarded commands below read this flag.
        viewStyle.isAdmin.set(device.getShare().equals("0"));
        viewStyle.pageStatus.set(1);
        // The touch-unlock switch uses the same Hawk key that LockOperateVm reads before it starts
        // an automatic scan, and it defaults to on when nothing has been stored.
        isLockSwitch.set((Boolean) Hawk.get(ConstantKey.HAWK_UNLOCK_BY_TOUCH, true));

        // Only the CHANGE_LOCK_NAME_SUCCESS tag is handled, and its message must be a String;
        // other tags are ignored. The subscription ends with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(context.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        switch (rxEvent.getTag()) {
                            case "CHANGE_LOCK_NAME_SUCCESS":
                                deviceName.set((String) rxEvent.getMessage());
                                break;
                        }
                    }
                });

        // Runs last, after the bound fields are set; the public fields declared below are created
        // by their initializers before this constructor body runs, so items already exists here.
        getDetailsInfo();

    }

    /**
     * Loads the device details and fills the list with the non-admin share members.
     */
    private void getDetailsInfo() {
        Injection.provideDeviceRepo().getDeviceManageDetailByEqmid(device.getEqmid())
                .compose(mContext.bindToLifecycle())
                .map(deviceManageDetail -> {
                    // The detail is kept for editPermisson, which checks its share flag before it
                    // allows a role change.
                    mDeviceDetail = deviceManageDetail;
                    return deviceManageDetail;
                })
                .flatMap(new Func1<DeviceManageDetail, Observable<ShareMember>>() {
                    @Override
                    public Observable<ShareMember> call(DeviceManageDetail deviceManageDetail) {
                        return Observable.from(deviceManageDetail.getShareMembers());
                    }
                })
                .map(shareMember -> {
                    // A member is flagged admin when ismain is 1 and has permission when role is
                    // 1; the filter then drops the admins, so only shared users reach the list.
                    shareMember.isAdmin.set(shareMember.getIsmain() == 1);
                    shareMember.isHasPermission.set(shareMember.getRole() == 1);
                    return shareMember;
                })
                .filter(shareMember -> !shareMember.isAdmin.get())
                .toList()
                .subscribe(new NextErrorSubscriber<List<ShareMember>>() {
                    @Override
                    public void onNext(List<ShareMember> shareMembers) {
                        // toList turns the whole stream into one list, so this adds every
                        // non-admin member in a single call. The items are appended to what is
                        // already there, not used to replace it.
                        items.addAll(shareMembers);
                    }
                });
    }

    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
        public final ObservableField<Boolean> isAdmin = new ObservableField<>();
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public ObservableList<ShareMember> items = new ObservableArrayList<>();

    public ItemView itemView = ItemView.of(99, R.layout.item_lock_change_share);

    public ObservableField<String> deviceName = new ObservableField<>();

    public ObservableField<String> deviceId = new ObservableField<>();

    public ObservableField<Boolean> isLockSwitch = new ObservableField<>();

    public final ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>((position, itemView) -> Log.d(TAG, "onItemClickCommand:" + position));

    /**
     * The tap only installs a listener on the row's root_form view, so the request goes out on a
     * later tap of that view, not on this one.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, itemView) -> {
        Log.d(TAG, "onItemChildClickCommand:" + position);
        editPermisson(position, itemView);
    });


    public final ReplyCommand onSendKeyCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // The admin flag was set in the constructor; a non-admin gets a toast and no screen
            // opens.
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockSendKeyContainerFramgent.newInstance(device));
            } else {
                ToastUtil.INSTANCE.toast("你没有修改权限！");
            }
        }
    });


    public final ReplyCommand onSendPassWordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockPwdPagerFragment.newInstance());
            } else {
                ToastUtil.INSTANCE.toast("你没有修改权限！");
            }
        }
    });


    public final ReplyCommand onUserManageCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockUserManagerDetailFragment.newInstance(1, device));
            } else {
                ToastUtil.INSTANCE.toast("你没有修改权限！");
            }
        }
    });


    /**
     * Both lines read the current value before it changes: if the switch is on, false is stored
     * and the field becomes false. The stored value is what LockOperateVm reads the next time it
     * opens.
     */
    public final ReplyCommand onSwitchClick = new ReplyCommand<Boolean>(() -> {
        Hawk.put(ConstantKey.HAWK_UNLOCK_BY_TOUCH, !isLockSwitch.get());
        isLockSwitch.set(!isLockSwitch.get());
    });


    /**
     * Unlike the commands above, renaming has no admin check. The shown name changes only when a
     * CHANGE_LOCK_NAME_SUCCESS event reaches the bus subscription set up in the constructor.
     */
    public final ReplyCommand onEditNameClickCommand = new ReplyCommand<>(() -> mContext.addFragment(LockEditNameFragment.newInstance(device)));

    private void editPermisson(Integer position, View itemView) {
        itemView.findViewById(R.id.root_form).setOnClickListener(v -> {
            // A change is allowed only for a member who is not an admin, and only when the device
            // detail's isShare is 1.
            if (!items.get(position).isAdmin.get() && mDeviceDetail.getDeviceDetailInfo().getIsShare() == 1) {
                // The member's current role is sent as it stands, before it is changed, along with
                // the fixed value 5.
                Injection.provideDeviceRepo()
                        .editCameraShareMember(device.getEqmid(), items.get(position).getSsoid(), items.get(position).getRole(), 5)
                        .compose(mContext.bindToLifecycle())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog dialog) {
                                dialog.setTitle("设置成功");
                                // The role flips only after the server answers: 0 becomes 1, and
                                // any other value becomes 0.
                                items.get(position).setRole(items.get(position).getRole() == 0 ? 1 : 0);
                            }

                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // On failure the dialog is closed and the member's role is left as
                                // it was.
                                pd.dismiss();
                            }
                        }, mContext.mActivity, "正在设置...", 1000L));
            } else {
                ToastUtil.INSTANCE.toast("没有管理权限");
            }
        });

    }
}
