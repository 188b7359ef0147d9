/*
 * Drives the family member list screen. It loads members from FamilyMemberRepo into a bound list,
 * tracks page and pull-to-refresh state, and opens a member's detail screen on item click. Loads
 * start in the constructor, on pull-to-refresh, on retry, and whenever a DataUpdateEvent arrives
 * on the bus while the fragment lives. That event is how add, edit and delete in
 * FamilyMemberDetailVM refresh this list. Refresh and retry pass true to getFamilyMemberList,
 * while the first load and event-driven loads pass false.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.repo.FamilyMemberRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 家庭成员页面
 */
public class FamilyVM implements ViewModel {
    public final ObservableList<FamilyMember> itemViewModel =  new ObservableArrayList<>();

    public final ItemView itemView = ItemView.of(70, R.layout.item_family_member);

    // 无数据加载
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData(true));
    // 网络错误加载
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData(true));
    // 页面状态：1 加载中，2 正常，3 无数据，4 错误
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Set to true on pull-to-refresh and back to false on every result or error, so the refresh
     * indicator stops in each outcome.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    // 下拉刷新
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() ->
    {
        isRefreshing.set(true);
        initData(true);
    });

    /**
     * Enables pull-to-refresh only when the first attached child's top is at or below the list's
     * top edge, and a missing or empty list counts as position 0. For example, a first child at
     * top -40 after scrolling disables it, while one at top 0 enables it.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand =
            new ReplyCommand<>((ViewBindingAdapter.ScrollDataWrapper scrollDataWrapper) -> {
                int topRowVerticalPosition =
                        (this.mRecyclerView == null || this.mRecyclerView.getChildCount() == 0) ? 0 :
                                this.mRecyclerView.getChildAt(0).getTop();
                this.mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            });

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private final FamilyMemberRepo mUserRepo;
    private BaseFragment mFragment;

    /**
     * The recycler view and refresh layout are kept only for the scroll gate; the first load and
     * the event subscription both start here.
     */
    public FamilyVM(BaseFragment familyFragment, RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
        Logger.d("家庭成员列表初始化");
        mUserRepo = FamilyMemberRepo.INSTANCE;
        mRecyclerView = recyclerView;
        mSwipeRefreshLayout = swipeRefreshLayout;
        mFragment = familyFragment;
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        // Event-driven reloads pass false, unlike the refresh and retry commands.
                        initData(false);
                    }
                });
        initData(false);
    }

    /**
     * The flag is passed straight to getFamilyMemberList: true from the refresh and retry
     * commands, false from the constructor and update events.
     */
    private void initData(boolean forceRemote) {
        mUserRepo.getFamilyMemberList(forceRemote)
                .doOnSubscribe(() -> {
                    // The full-page loading state appears only when nothing is listed yet. When
                    // items are already shown the status stays normal, so a refresh keeps them
                    // visible.
                    if (itemViewModel.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> list) {
                        Logger.d("获取家庭成员列表成功");
                        // Cleared before adding, so each load replaces the list.
                        itemViewModel.clear();
                        if (list.size() == 0) {
                            pageStatus.set(3);
                            isRefreshing.set(false);
                        } else {
                            pageStatus.set(2);
                            isRefreshing.set(false);


                            for (FamilyMember familyMember : list) {
                                // A member whose ssoid equals its pssoid gets a suffix added to
                                // its nickname.
                                if (familyMember.getSsoid().equals(familyMember.getPssoid())) {
                                    familyMember.setNickname(familyMember.getNickname() + "（自己）");
                                }
                                // Each item gets its own listener, and a click opens the detail
                                // screen with type 2, which shows the delete menu there.
                                familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object t) {
                                        FamilyMember fms = (FamilyMember) t;
                                        mFragment.addFragment(FamilyMemberDetailFragment.newInstance(fms,
                                                2));
                                    }
                                });
                            }
                            itemViewModel.addAll(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);

                        // An error whose message is exactly this text is shown as the empty state
                        // with a cleared list. Any other error shows the error state and leaves
                        // the current items in place.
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
