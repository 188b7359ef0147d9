package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.KjxRepo;
import com.garnotra.ehomenew.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomenew.data.source.local.UserLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomenew.ui.product.ttlock.support.widget.KjxDialog;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockOperateFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Lists the lock keys for the current account. A tap opens the key's operation screen, and a long
 * press offers to delete the key.
 */
public class LockDeviceListVM implements ViewModel {
    private static final String TAG = "LockDeviceListVM";
    private BaseFragment mContext;
    private FragmentLockDeviceListBinding mBinding;
    private CommonAdapter<Key> mAdapter;
    private List<Key> keys = new ArrayList<>();
    /**
     * Static, so it outlives this view model and keeps the last tapped key until another tap
     * replaces it.
     */
    public static Key curKey;
    private KjxDialog kjxDialog;
    public final ViewStyle viewStyle = new ViewStyle();
    private KjxRepo kjxRepo;

    public LockDeviceListVM(BaseFragment context, FragmentLockDeviceListBinding binding) {
        mContext = context;
        mBinding = binding;
        kjxRepo = Injection.provideKjxRepo();
        // The first load starts with pageStatus 1 and the refresh spinner showing.
        viewStyle.isRefreshing.set(true);
        viewStyle.pageStatus.set(1);
        initView();
        initData();
        // A LOCKINIT event with message 0 reloads the list the same way the empty-page retry does.
        // Other values are only logged. The message must be an Integer, because it is cast to int.
        // The subscription is tied to the fragment lifecycle.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("LOCKINIT")) {
                            Logger.e("" + rxEvent.getMessage());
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
     * pageStatus is set to 1 before each load, 2 when keys were returned, 3 when the result is
     * empty, and 4 after a load error.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    private void initView() {
        mAdapter = new CommonAdapter<Key>(mContext.getActivity(), keys, R.layout.item_lock_device) {
            @Override
            public void init(CommonViewHolder holder, Key bean, int position) {
                holder.setText(R.id.name_textview, bean.getLockName());
            }
        };
        // position indexes keys, the same list the adapter renders, so it matches the tapped row.
        mAdapter.setOnItemClickLinster((view, position) -> {
            curKey = keys.get(position);
            mContext.addFragment(LockOperateFragment.newInstance(curKey.getLockid(), curKey.getLockName()));
        });
        // Deletion waits for the confirm button. Cancel only closes the dialog.
        mAdapter.setOnItemLongClickLinster((view, position) -> {
            kjxDialog = new KjxDialog(mContext.getActivity());
            kjxDialog.setMessage("确定删除?");
            kjxDialog.setNoOnclickListener("取消", kjxDialog::dismiss);
            kjxDialog.setYesOnclickListener("确定", () -> {
                deleteKey(position);
                kjxDialog.dismiss();
            });
            kjxDialog.show();
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * The local copy and the list row are removed only after the server returns errcode 0. On any
     * failure the list is untouched. remove and notifyItemRemoved use the same position, so only
     * that row is updated.
     */
    private void deleteKey(int position) {
        Injection.provideKjxRepo().deleteKey(keys.get(position).getKeyId())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onNext(Abt brands, LoadingProgressDialog pd) {
                        if (brands.getErrcode() == 0) {
                            ToastUtil.INSTANCE.toast("删除成功!");
                            KjxLocalDataSource.getInstance().deleteKey(keys.get(position));
                            keys.remove(position);
                            mAdapter.notifyItemRemoved(position);
                        } else {
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast("删除失败!");
                    }
                }, mContext.getActivity(), "正在删除..."));


    }

    /**
     * Keys are fetched only when an access token is stored in Hawk.
     */
    private void initData() {
        String token = Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN);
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
        UserInfo userInfo = UserLocalDataSource.getInstance().getUserInfo();
        String username = userInfo.getUsername();
        kjxRepo.register(username, "YOUR_PASSWORD")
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
        kjxRepo.syncData(0L, formRomte)
                .subscribe(new Subscriber<List<Key>>() {
                    // The list is replaced, not appended to. Each key is marked admin when its
                    // user type equals 110301 and is given the stored access token. The whole list
                    // is then saved through kjxRepo before the adapter refreshes.
                    @Override
                    public void onNext(List<Key> data) {
                        // An empty result shows page 3 rather than an error.
                        if (data.size() > 0) {
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                        keys.clear();
                        for (Key key : data) {
                            key.setAdmin("110301".equals(key.getUserType()));
                            key.setAccessToken(Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
                            keys.add(key);
                        }
                        kjxRepo.saveKeyList(keys);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        viewStyle.isRefreshing.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewStyle.pageStatus.set(4);
                    }
                });


    }

    /**
     * Pull-to-refresh only shows the spinner and keeps the current pageStatus. The retry commands
     * below instead reset pageStatus to 1.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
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
        // A missing or empty RecyclerView counts as being at the top, so refresh stays enabled.
        // Once the first visible row's top goes negative, the swipe gesture is turned off.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

}
