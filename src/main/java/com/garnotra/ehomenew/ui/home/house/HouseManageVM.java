/*
 * Lists the user's houses and lets the user open a rename form for each one. It loads the list
 * once on creation with formRemote false, and reloads with formRemote true each time a
 * HouseNewInfo event arrives on RxBus; HouseAddVM posts such an event after adding a house. Each
 * loaded item gets a click listener that opens HouseAddFragment in rename mode, or shows a toast
 * when the house's iscreate is 1.
 */
package com.garnotra.ehomenew.ui.home.house;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;

public class HouseManageVM implements ViewModel {

    // 74: binding variable id of the item layout
    public final ItemView itemView = ItemView.of(74, R.layout.item_house_manage);
    /**
     * Items bound to the list; each successful load replaces them all.
     */
    public final ObservableList<HouseNewInfo> itemViewModel = new ObservableArrayList<>();
    public final ReplyCommand onConfirmClick;
    private HouseManageFragment mFragment;
    private final UserRepo userRepo;
    /**
     * Set to true once any HouseNewInfo event has arrived during this view model's life.
     */
    boolean isChanged = false;

    public HouseManageVM(HouseManageFragment houseManageFragment) {
        onConfirmClick = new ReplyCommand(() -> {
            mFragment.removeFragment();
        });
        mFragment = houseManageFragment;
        userRepo = Injection.provideUserRepo();
        // The subscription is tied to the fragment's lifecycle, so events stop once the fragment
        // is gone.
        RxBus.getDefault().toObserverable(HouseNewInfo.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<HouseNewInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HouseNewInfo houseInfo) {
                        isChanged = true;
                        getData(true);
                    }
                });
        // The first load passes false; only reloads driven by events pass true.
        getData(false);
    }

    private void getData(boolean formRemote) {
        userRepo.getHouseList(formRemote)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<HouseNewInfo>>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Only the '暂无数据' error empties the list; any other error keeps the
                        // previous items on screen. Either way the message is shown as a toast.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                        }
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HouseNewInfo> result, LoadingProgressDialog pd) {
                        itemViewModel.clear();
                        for (HouseNewInfo info : result) {
                            // Listeners are attached before addAll, so each item is clickable as
                            // soon as it is bound.
                            info.setOnClickListener(new CustomOnItemClickListener() {
                                @Override
                                public void onItemClick(Object obj) {
                                    HouseNewInfo houseInfo = (HouseNewInfo) obj;
                                    // Houses with iscreate 1 cannot be renamed here; the others
                                    // open HouseAddFragment with type 2, their nickname and their
                                    // house id.
                                    if (houseInfo.getIscreate() == 1) {
                                        ToastUtil.INSTANCE.toast("无管理权限");
                                    } else {
                                        mFragment.addFragment(HouseAddFragment.newInstance(2, houseInfo.getNickname(), houseInfo.getHouseid()));
                                    }
                                }
                            });
                        }
                        itemViewModel.addAll(result);
                    }
                }, mFragment.mActivity, "正在加载..."));
    }


}
