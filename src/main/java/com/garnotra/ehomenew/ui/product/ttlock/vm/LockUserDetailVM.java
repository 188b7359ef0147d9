/*
 * A view model for a lock's user-detail page that loads a paged list of keyboard passwords into a
 * RecyclerView and lets the user delete one. Refresh, retry, load-more and RxBus KeyState events
 * all set isRefresh and call initData. initData either restarts at page 1 and replaces mPassWords
 * or moves to the next page and appends to it, then notifies the adapter and updates viewStyle. A
 * long click on a row confirms, then starts a Bluetooth delete through shared session state; an
 * RxBus event with the result removes the row, shows a toast, reloads and closes the progress
 * dialog. With mPosition 0 no adapter is built and nothing is fetched.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockUserManagerDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomenew.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LockUserDetailVM implements ViewModel {

    private final static String TAG = "LockUserDetailVM";
    private BaseFragment mContext;
    private FragmentLockUserManagerDetailBinding mBinding;
    /**
     * Non-null only from a confirmed long-click delete until the delete-result event arrives; both
     * RxEvent handlers check it, so results for deletes started elsewhere are ignored.
     */
    private LoadingProgressDialog loadingProgressDialog;
    private OnEditKey onEditKeyListener;

    /**
     * True makes the next initData restart at page 1 and replace the list; false makes it fetch
     * the following page and append.
     */
    private Boolean isRefresh = true;
    /**
     * One-based page of the remote password list; it goes 1, 2, 3 as load-more runs and is reset
     * to 1 on every refresh.
     */
    private int pageNo = 1;
    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * This turns on the refreshing indicator. The fetch turns it off again when it completes or fails.
     */
    public final ReplyCommand onRefreshCommand =
            new ReplyCommand<>(() -> {
                Log.d(TAG, "onRefreshCommand called");
                isRefresh = true;
                viewStyle.isRefreshing.set(true);
                initData();
            });
    /**
     * Empty-page and error-page retries both reload from page 1, exactly like a refresh but
     * without turning on the refreshing indicator.
     */
    public final ReplyCommand onEmptyRetryCommand =
            new ReplyCommand<>(() -> {
                isRefresh = true;
                initData();
            });
    public final ReplyCommand onErrorRetryCommand =
            new ReplyCommand<>(() -> {
                isRefresh = true;
                initData();
            });
    /**
     * With pageNo at 2, this requests page 3; if that request fails, onError moves pageNo back to
     * 2 so the next attempt asks for page 3 again.
     */
    public final ReplyCommand onLoadMoreCommand =
            new ReplyCommand<>(() -> {
                isRefresh = false;
                initData();
            });

    public static final String EVENT_EDIT_KEY = "EVENT_EDIT_KEY";
    public static final String EVENT_EDIT_PWD = "EVENT_EDIT_PWD";
    /**
     * Stays null when mPosition is 0, and initData fetches only under the same condition, so its
     * onNext can call notifyDataSetChanged on it without a null check.
     */
    private CommonAdapter<Pwd.ListBean> mPasswordAdapter;

    private CommonAdapter<ShareMember> mShareMembersAdapter;

    private int mPosition;

    private DeviceRepo deviceRepo;

    private DeviceManageDetail mDeviceManageDetail;

    private final DeviceManage device;

    /**
     * Adapter position of the row whose deletion was last confirmed; the RxEvent handler removes
     * this index from mPassWords when the lock reports success.
     */
    private int mClickItemPosition;

    /**
     * The same list object is handed to mPasswordAdapter, so every change here must be followed by
     * a notify call for the rows to update.
     */
    private List<Pwd.ListBean> mPassWords = new ArrayList<>();
    private List<ShareMember> shareMembers = new ArrayList<>();

    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView =
            ItemView.of(129, R.layout.item_device_share_manage);
    /**
     * Reads the top of the first attached child: a negative value means the first visible row is
     * partly scrolled off, so the list is not at its top.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand =
            new ReplyCommand<>(scrollDataWrapper -> {
                int top;
                // With no attached children, top counts as 0 and pull-to-refresh stays enabled, so
                // an empty list can still be refreshed.
                if (null != mBinding.recyclerView && mBinding.recyclerView.getChildCount() != 0) {
                    View firstView = mBinding.recyclerView.getChildAt(0);
                    top = firstView.getTop();
                } else {
                    top = 0;
                }
                // Pull-to-refresh only while the list is scrolled to its top
                mBinding.refreshLayout.setEnabled(top < 0 ? false : true);
            });

    /**
     * initAdapter must run before initData because a quick response would call
     * notifyDataSetChanged on mPasswordAdapter; the RxBus subscriptions are set up last.
     */
    public LockUserDetailVM(BaseFragment mContext, FragmentLockUserManagerDetailBinding mBinding, int mPosition, DeviceManage device) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.mPosition = mPosition;
        this.device = device;

        deviceRepo = Injection.provideDeviceRepo();
        initAdapter();
        initData();
        initObserable();
    }

    /**
     * Deletes a password on the server by lock id and password id, taking the id from mPassWords
     * at the given index; only errcode 0 counts as success and triggers a reload from page 1,
     * while a nonzero errcode or a failed request shows the failure toast.
     */
    private void deletePassword(Integer position, View itemView) {
        Injection.provideKjxRepo().deleteKeyboardPwd(device.getRemark().getLockid(), mPassWords.get(position).getKeyboardPwdId())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast("删除失败!");
                    }

                    @Override
                    public void onNext(Abt abt, LoadingProgressDialog pd) {
                        pd.dismiss();
                        if (abt.getErrcode() == 0) {
                            ToastUtil.INSTANCE.toast("删除成功!");
                            onRefreshCommand.execute();
                        } else {
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                    }
                }, mContext.getActivity(), "正在加载..."));
    }

    public List<ShareMember> getShareMembers() {
        return shareMembers;
    }

    private void initObserable() {
        // The subscriptions end with the fragment's lifecycle, so a closed page stops reacting.
        // Any KeyState event reloads the list from page 1.
        RxBus.getDefault().toObserverable(KeyState.class).compose(mContext.bindToLifecycle()).subscribe(new NextErrorSubscriber<KeyState>() {
            @Override
            public void onNext(KeyState keyState) {
                Log.d(TAG, "onNext() called with: keyState = [" + keyState + "]");
                isRefresh = true;
                initData();
            }
        });

        // Removes the deleted row in place when the event carries true; it needs
        // loadingProgressDialog to still be set, which holds while it runs before the next handler
        // clears the dialog.
        RxBus.getDefault().toObserverable(RxEvent.class).compose(mContext.bindToLifecycle()).subscribe(new NextErrorSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent rxEvent) {
                if (rxEvent.getTag().equals("LOCK_KEY_BROAD_DELETE_SUCCESS") && mPasswordAdapter != null
                        && loadingProgressDialog != null && (Boolean) rxEvent.getMessage()) {
                    mPassWords.remove(mClickItemPosition);
                    mPasswordAdapter.notifyItemRemoved(mClickItemPosition);
                }
            }
        });

        // This handles the result of the Bluetooth delete started by a long click. It dismisses
        // loadingProgressDialog, which is created only in that click handler, so the event is
        // ignored unless a delete was confirmed here.
        RxBus.getDefault().toObserverable(RxEvent.class).compose(mContext.bindToLifecycle()).subscribe(new NextErrorSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent rxEvent) {
                if (rxEvent.getTag().equals("LOCK_KEY_BROAD_DELETE_SUCCESS") && loadingProgressDialog != null) {
                    if ((Boolean) rxEvent.getMessage()) {
                        ToastUtil.INSTANCE.toast("删除成功");
                    } else {
                        ToastUtil.INSTANCE.toast("删除失败");
                    }
                    // Reloading from page 1 makes the list match the server again whether or not
                    // the row was already removed.
                    onRefreshCommand.execute();
                    loadingProgressDialog.dismiss();
                    loadingProgressDialog = null;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext.getActivity(), LinearLayoutManager.VERTICAL, false));
        // Position 0 leaves the RecyclerView without an adapter.
        if (mPosition != 0) {
            mPasswordAdapter = new CommonAdapter<Pwd.ListBean>(mContext.getActivity(), mPassWords, R.layout.item_user_manage) {
                @Override
                public void init(CommonViewHolder holder, Pwd.ListBean bean, int position) {
                    // Each row shows the password digits and its send date, then a type label in
                    // loop_type_textview.
                    holder.setText(R.id.name_textview, String.valueOf(bean.getKeyboardPwd()))
                            .setText(R.id.time_textview, TimeUtil.parseDate(bean.getSendDate(), "yyyy-MM-dd HH:mm:ss"));

                    TextView loopTypeTextview = holder.getView(R.id.loop_type_textview);
                    String lable = "";
                    String content = "";
                    // Types 1 and 2 get a label only, type 3 adds a full date-time range, and
                    // types 5 to 14 add an HH:mm window; for example, type 6 with start 08:00 and
                    // end 18:00 shows its label followed by 08:00-18:00. Any other code, such as
                    // 4, leaves the text empty.
                    switch (bean.getKeyboardPwdType()) {
                        case 1:
                            lable = "单次";
                            break;
                        case 2:
                            lable = "永久";
                            break;
                        case 3:
                            lable = "限时";
                            content = TimeUtil.parseDate(bean.getStartDate(), "yyyy-MM-dd HH:mm:ss") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss");
                            break;
                        case 5:
                            lable = "周末循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 6:
                            lable = "每日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 7:
                            lable = "工作日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 8:
                            lable = "周一循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 9:
                            lable = "周二循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 10:
                            lable = "周三循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 11:
                            lable = "周四循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 12:
                            lable = "周五循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 13:
                            lable = "周六循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        case 14:
                            lable = "周日循环";
                            content = TimeUtil.parseDate(bean.getStartDate(), "HH:mm") + "-" +
                                    TimeUtil.parseDate(bean.getEndDate(), "HH:mm");
                            break;
                        default:
                            break;
                    }
                    loopTypeTextview.setText(lable + content);
                }

            };
            // The confirming action is bound to the negative button and cancel to the positive
            // one, so swapping them would swap which tap deletes.
            mPasswordAdapter.setOnItemLongClickLinster((view, position) ->
                    new AlertDialog.Builder(mContext.getActivity())
                    .setTitle("是否确定删除该密码")
                    .setMessage("请确认手机当前和门锁处于近距离范围内？")
                    .setNegativeButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // The row index is saved before the Bluetooth work starts so that the
                        // result handler removes the row that was actually confirmed.
                        mClickItemPosition = position;
                        loadingProgressDialog = new LoadingProgressDialog(mContext.getActivity());
                        loadingProgressDialog.setMessage("正在删除");
                        loadingProgressDialog.show();

                        // The deletion itself runs over Bluetooth once the lock is connected
                        MyApplicationLike.mTTLockAPI.connect(device.getRemark().getLockMac());
                        // The session is application-wide state that tells the Bluetooth flow
                        // which password id and which lock MAC to act on; a later operation
                        // overwrites these values.
                        MyApplicationLike.mBleSession.setPassword(mPassWords.get(position).getKeyboardPwd());
                        MyApplicationLike.mBleSession.setPasswordId(mPassWords.get(position).getKeyboardPwdId());
                        MyApplicationLike.mBleSession.setOperation(Operation.SET_DELETE_ONE_KEYBOARDPASSWORD);
                        MyApplicationLike.mBleSession.setLockmac(device.getRemark().getLockMac());
                    })
                            .setPositiveButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setCancelable(false)
                    .create()
                    .show());

            mBinding.recyclerView.setAdapter(mPasswordAdapter);
        }
    }

    private void initData() {
        // Status 1 is set before each request, whether it is a refresh or a load-more.
        viewStyle.pageStatus.set(1);
        if (isRefresh) {
            pageNo = 1;
        } else {
            // The page is advanced before the request, so onError has to undo it.
            pageNo++;
        }
        if (mPosition != 0) {
            // The lock id comes from the application-wide current key, not from device, which is
            // used only for delete calls.
            Injection.provideKjxRepo().getListKeyBoardPwd(MyApplicationLike.curKey.getLockid(), pageNo)
                    .map(Pwd::getList)
                    .subscribe(new NextErrorSubscriber<List<Pwd.ListBean>>() {
                        @Override
                        public void onNext(List<Pwd.ListBean> responseShareMember) {
                            // Only a refresh clears the list and picks status 2 (rows present) or
                            // 3 (empty); a load-more keeps existing rows and just appends, with a
                            // toast when the page is empty.
                            if (isRefresh) {
                                mPassWords.clear();
                                if (responseShareMember.size() > 0) {
                                    viewStyle.pageStatus.set(2);
                                } else {
                                    viewStyle.pageStatus.set(3);
                                }
                            } else if (responseShareMember.size() == 0) {
                                ToastUtil.INSTANCE.toast("没有更多数据了");
                            }

                            mPassWords.addAll(responseShareMember);
                            mPasswordAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCompleted() {
                            // Ends the pull-to-refresh spinner after a successful load; onError
                            // does the same on failure.
                            super.onCompleted();
                            viewStyle.isRefreshing.set(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (!isRefresh) {
                                pageNo--;
                            }
                            // Status 4 means the load failed.
                            viewStyle.pageStatus.set(4);
                            viewStyle.isRefreshing.set(false);
                        }
                    });
        }
    }

    /**
     * 数据状态改变监听类
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        /**
         * Values used here are 1 while loading, 2 with rows, 3 when the first page is empty and 4
         * on failure; it is null until the first initData call.
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    public void setOnEditKeyListener(OnEditKey onEditKeyListener) {
        this.onEditKeyListener = onEditKeyListener;
    }

    /**
     * Callback with a single method that receives a user key entry; the view model stores it
     * through setOnEditKeyListener.
     */
    public interface OnEditKey {
        void OnEdit(UserKey.ListBean listBean);
    }
}
