/*
 * Shows a lock's users of one kind and opens a detail page for a tapped entry. The constructor
 * subscribes to the RxBus first and then loads. getDatas fetches by a numeric kind derived from
 * the user-type label, keeps the whole response in mPwdUser and refills items, which the bound
 * list renders with item_device_lock_f300. A delete or add success event on the bus reruns the
 * load through onRefreshCommand.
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
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;

import java.util.List;

import rx.functions.Action0;

public class PasserAndFingerListViewModel {
    private static final String TAG = "PasserAndFingerListViewModel";
    private FragmentPassFinferDetailBinding mBinding;
    private BaseFragment mFragment;
    private final String mUserType;
    private final String eqmid;
    /**
     * Full response of the most recent successful load. It is set inside map before the list
     * reaches onNext, and is null until the first load succeeds.
     */
    public PwdUser mPwdUser;
    public final ViewStyle viewStyle = new ViewStyle();


    public class ViewStyle {
        /**
         * 下拉刷新
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

        /**
         * 页面state 加载中|加载完成|空页面|异常页面
         */
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);


    }

    /**
     * Cleared and refilled on each successful load, so the rows come from one response only.
     */
    public ObservableList<PwdUser.ListBean> items = new ObservableArrayList<>();
    // 97 为数据绑定生成的 item 变量 id
    public ItemView itemView = ItemView.of(97, R.layout.item_device_lock_f300);

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });
    /**
     * 空页面重试按钮
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            getDatas();
        }
    });
    /**
     * 异常页面重试按钮
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            getDatas();
        }
    });


    /**
     * item点击事件
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, view) -> view.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads items at click time, using the position passed when the command bound this
            // row, and opens the detail page with that item and the user type.
            mFragment.addFragment(PasserInfoFragment.newInstance(mUserType, items.get(position)));
        }
    }));


    public PasserAndFingerListViewModel(BaseFragment fragment, FragmentPassFinferDetailBinding binding, String mUserType, String eqmid) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.mUserType = mUserType;
        this.eqmid = eqmid;
        // The bus subscription is registered before the first load.
        registRxBus();
        getDatas();
    }

    private void registRxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent event) {
                        // Only these two tags trigger a reload, and any other RxEvent is ignored.
                        // The reload goes through onRefreshCommand so the refresh spinner shows.
                        if (event.getTag().equals("DELETE_FINGER_OR_PWD_IC_SUC")
                                || event.getTag().equals("ADD_FINGER_OR_PWD_OR_IC_SUC")) {
                            onRefreshCommand.execute();
                        }
                    }
                });
    }

    private void getDatas() {
        int mUsertype;
        // Maps the label to the numeric kind: "密码用户" gives 1, "指纹用户" gives 2, and any other value
        // gives 3. mUserType must not be null.
        if (mUserType.equals("密码用户")) {
            mUsertype = 1;
        } else if (mUserType.equals("指纹用户")) {
            mUsertype = 2;
        } else {
            mUsertype = 3;
        }
        YaoGuangRemoteDataSource.getInstance().getPwdUsers(eqmid, mUsertype)
                .compose(mFragment.bindToLifecycle())
                .map(pwdUser -> {
                    mPwdUser = pwdUser;
                    return pwdUser.getList();
                })
                .subscribe(new NextErrorSubscriber<List<PwdUser.ListBean>>() {
                    @Override
                    public void onNext(List<PwdUser.ListBean> list) {
                        viewStyle.isRefreshing.set(false);
                        items.clear();
                        items.addAll(list);

                        // An empty result shows state 3 and a non-empty one state 2; a failed
                        // request sets 4 instead.
                        if (items.size() > 0) {
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.pageStatus.set(4);
                    }
                });
    }
}
