/*
 * Drives the lock key list screen. It builds the RecyclerView adapter over the keys list, loads
 * keys from the key repository, and lets the user open or delete a key. Loading goes through
 * initData, which fetches only when a stored access token exists. getKeys then replaces keys,
 * flags admin keys, saves the list and refreshes the adapter, while viewStyle exposes refresh and
 * page state to the layout. A LOCKINIT event with message 0 on RxBus triggers a reload, and the
 * view binds the refresh, retry and scroll commands.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.lib_common.toast.ToastUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.module_lock.adapter.BaseRecyclerAdapter;
import com.garnotra.module_lock.adapter.RecyclerViewHolder;
import com.garnotra.module_lock.view.LockOperateFragment;

import java.util.ArrayList;
import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LockDeviceListVM implements ViewModel {
    private static final String TAG = "LockDeviceListVM";
    private BaseFragment mContext;
    private FragmentLockDeviceListBinding mBinding;
    private BaseRecyclerAdapter<LockKey> mAdapter;
    private List<LockKey> keys = new ArrayList<>();
    /**
     * Static, so the key last tapped stays readable outside this instance; it is set only in the
     * item click handler.
     */
    public static LockKey curKey;
    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * Built once and shared by fetching, saving and deleting keys.
     */
    private KjxRepo kjxRepo;

    public LockDeviceListVM(BaseFragment context, FragmentLockDeviceListBinding binding) {
        mContext = context;
        mBinding = binding;
        kjxRepo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        // The screen starts in the refreshing, loading state (pageStatus 1) before the first load
        // begins.
        viewStyle.isRefreshing.set(true);
        viewStyle.pageStatus.set(1);
        // initView must run before initData, because the getKeys callback calls
        // notifyDataSetChanged on mAdapter.
        initView();
        initData();
        // Results are observed on the main thread because a reload changes bound fields;
        // bindToLifecycle ends the subscription with the fragment.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("LOCKINIT")) {
                            Logger.e("" + rxEvent.getMessage());
                            // Only message 0 reloads, through the same path as the empty-state
                            // retry; any other value is ignored.
                            switch ((int) rxEvent.getMessage()) {
                                case 0:
                                    onEmptyRetryCommand.execute();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                });

    }

    /**
     * isRefreshing is true while a load is in flight. As set in this class, pageStatus is 1 while
     * loading, 2 when keys exist, 3 when there are none and 4 after a load error.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    private void initView() {
        mAdapter = new BaseRecyclerAdapter<LockKey>(mContext.getActivity(), keys, R.layout.item_lock_device) {
            @Override
            public void bindItem(RecyclerViewHolder holder, LockKey bean, int position) {
                holder.setText(R.id.name_textview, bean.getLockName());
            }
        };
        // A tap records curKey and opens LockOperateFragment with a MainMenu whose remark is a
        // JSON object holding the lock id; for example, lock id 42 gives {"lockId":42}.
        mAdapter.setOnItemClickListener((view, position) -> {
            curKey = keys.get(position);
            MainMenu menu = new MainMenu();
            menu.setTitle(curKey.getLockName());
            menu.setRemark("{\"lockId\":" + curKey.getLockid() + "}");
            Bundle args = new Bundle();
            args.putParcelable("control_info", menu);
            LockOperateFragment fragment = new LockOperateFragment();
            fragment.setArguments(args);
            mContext.addFragment(fragment);
        });
        // A long press asks for confirmation, and the key is deleted only when the sure button is
        // pressed.
        mAdapter.setOnItemLongClickListener((view, position) -> {
            DialogFactory.createConfirmDialog(mContext.getActivity()).setContent("确定删除?")
                    .setCancelText("取消").setSureText("确定").setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object object) {
                    deleteKey(position);
                }
            }).show();
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void deleteKey(int position) {
        // The key is deleted on the server first. The local copy, the list entry and the row are
        // removed only when the reply code is 0, so a failure leaves all three as they were.
        RxJavaInterop.toV1Observable(kjxRepo.deleteKey(keys.get(position).getKeyId()), BackpressureStrategy.BUFFER)
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onNext(Abt brands, ZLoadingDialog pd) {
                        if (brands.getErrcode() == 0) {
                            ToastUtils.showToast("删除成功!");
                            // The local delete reads the key from keys, so this line must stay
                            // before keys.remove shifts the positions.
                            KjxLocalDataSource.getInstance().deleteKey(keys.get(position));
                            keys.remove(position);
                            mAdapter.notifyItemRemoved(position);
                        } else {
                            ToastUtils.showToast("删除失败!");
                        }
                        // The progress dialog is dismissed here explicitly for both reply
                        // outcomes.
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e, ZLoadingDialog pd) {
                        pd.dismiss();
                        ToastUtils.showToast("删除失败!");
                    }
                }, mContext.getActivity(), "正在删除..."));


    }

    private void initData() {
        String token = Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN);
        // Without a stored access token no fetch happens and auth runs instead; with one, keys are
        // fetched from the remote side.
        if ((token) == null) {
            //先去登录
            auth();
        } else {
            getKeys(true);
        }
    }

    private void auth() {
    }

    private void regist() {
        String username = UserConstants.getUser().getPhone();
        RxJavaInterop.toV1Observable(kjxRepo.register(username, "YOUR_PASSWORD"), BackpressureStrategy.BUFFER)
                .subscribe(new NextErrorSubscriber<Abt>() {
                    @Override
                    public void onNext(Abt o) {
                        if (o.getErrcode() == 0 || o.getErrcode() == 30003) {//注册后再登录
                            initData();
                        } else {
                            regist();
                        }
                        Logger.e("register_onNext", o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e("register_onError", e);
                    }
                });
    }

    private void getKeys(boolean formRomte) {
        // Each emission replaces the whole list; completion or error clears the refreshing state.
        RxJavaInterop.toV1Observable(kjxRepo.syncData(0L, formRomte), BackpressureStrategy.BUFFER)
                .subscribe(new Subscriber<List<LockKey>>() {
                    @Override
                    public void onNext(List<LockKey> data) {
                        // pageStatus becomes 2 when keys arrived and 3 when the list came back
                        // empty.
                        if (data.size() > 0) {
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                        keys.clear();
                        for (LockKey key : data) {
                            // Admin status comes from comparing the user type with a fixed code.
                            // The currently stored access token is attached to every key before
                            // the list is saved.
                            key.setAdmin("110301".equals(key.getUserType()));
                            key.setAccessToken(Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN));
                            keys.add(key);
                        }
                        // Saved after the flags and tokens are set, so the saved list carries
                        // them.
                        kjxRepo.saveKeyList(keys);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        viewStyle.isRefreshing.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewStyle.isRefreshing.set(false);
                        // On failure the error page (4) shows, and keys keep whatever they held
                        // before.
                        viewStyle.pageStatus.set(4);
                    }
                });


    }

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        // Pull-to-refresh leaves pageStatus as it is; the two retry commands below reset it to 1
        // before loading.
        viewStyle.isRefreshing.set(true);
        initData();
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);

            initData();
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            initData();
        }
    });
    //仅在列表滚动到顶部时启用下拉刷新
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // This is the top edge of the first visible child, 0 or more only at the start of the
        // list; for example, -30 after scrolling down disables the swipe layout. An empty or
        // missing list counts as being at the top.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

}
