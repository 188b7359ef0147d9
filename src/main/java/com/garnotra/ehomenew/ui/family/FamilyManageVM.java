/*
 * View model for the family screen. It loads the user's house groups from UserRepo into
 * manageGroups, drives pageStatus and isRefreshing for the layout, and renders the groups as a
 * two-level list. The outer adapter shows one row per group, and each row holds an inner adapter
 * for that group's houses. Delete taps on an inner row bubble up through the outer adapter to a
 * confirmation dialog here, and a confirmed unbind reloads the list. Any HouseNewInfo posted on
 * RxBus also triggers a reload. All subscriptions are bound to the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.family;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HouseGroupInfo;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentFamilyBinding;
import com.garnotra.ehomenew.databinding.HouseItemShareBinding;
import com.garnotra.ehomenew.databinding.ItemHouseGroupsManageBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;
import com.garnotra.ehomenew.support.view.SwipeLayout;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FamilyManageVM implements ViewModel {
    private FamilyFragment mFragment;
    private FragmentFamilyBinding mBinding;
    /**
     * Holds the same list object as manageGroups, so changes to manageGroups appear after
     * notifyDataSetChanged.
     */
    private HouseManageApter adapter;
    public final List<HouseGroupInfo> manageGroups = new ArrayList<>();
    // page states: 1 loading, 2 content, 3 empty, 4 error
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();


    UserRepo userRepo;


    /**
     * Pull-to-refresh turns the spinner on; initData turns it off on both success and error.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(true);
    });
    /**
     * Enables pull-to-refresh only while the first laid-out row's top is at or below the list's
     * top edge. For example, a top of -40 after scrolling disables it, so a downward drag scrolls
     * the list instead. A missing or empty list counts as 0 and keeps refresh enabled.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
    /**
     * The empty-page and error-page retry commands both simply reload.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData(true);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        initData(true);
    });

    public FamilyManageVM(FamilyFragment familyManageFragment, FragmentFamilyBinding mBinding) {

        this.mFragment = familyManageFragment;
        this.mBinding = mBinding;
        userRepo = Injection.provideUserRepo();

        // The adapter must exist before initData, because the load callbacks call
        // adapter.notifyDataSetChanged.
        initAdapter();
        initData(true);
        // Every HouseNewInfo event reloads the groups; the subscription ends with the fragment's
        // lifecycle.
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
                    public void onNext(HouseNewInfo houseNewInfo) {
                        initData(true);
                    }
                });
    }

    private void initAdapter() {
        adapter = new HouseManageApter(manageGroups, mFragment, new OnItemClickListener() {
            @Override
            public void onDeleteClick(HouseNewInfo houseInfo) {
                // Asks for confirmation first. On confirm, only houses with iscreate 0 are unbound
                // through deleteShareHouse; for any other value the dialog just closes.
                DialogUtils.buildSCAlert(mFragment.getActivity())
                        .setContent("解除绑定后，您将失去对此房屋的使用权限")
                        .setListener(new DialogListener() {
                            @Override
                            public void onSure(Dialog dialog) {
                                dialog.dismiss();
                                if (houseInfo.getIscreate() == 0) {
                                    deleteShareHouse(houseInfo);
                                }
                            }

                            @Override
                            public void onCancle(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();

            }

            @Override
            public void onItemClick(HouseNewInfo houseinfo) {

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the groups and maps the outcome onto pageStatus. The loading page shows only when
     * nothing is on screen yet, so a refresh keeps the current list visible. A null or empty
     * result, or an error whose message equals the no-data text, clears the list and shows the
     * empty page. Other errors show the error page and keep the old items.
     */
    private void initData(boolean forceRemote) {
        userRepo.getHouseGrouoList()
                .doOnSubscribe(() -> {
                    if (manageGroups.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<HouseGroupInfo>>() {
                    @Override
                    public void onNext(List<HouseGroupInfo> houseManageGroups) {
                        isRefreshing.set(false);
                        // Clearing before refilling makes a reload replace the items rather than
                        // append to them.
                        manageGroups.clear();
                        if (houseManageGroups == null || houseManageGroups.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            manageGroups.addAll(houseManageGroups);
                            pageStatus.set(2);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        if ("暂无数据".equals(e.getMessage())) {
                            manageGroups.clear();
                            adapter.notifyDataSetChanged();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }


    /**
     * Unbinds a shared house by its id while a progress dialog is shown. Success reloads the
     * groups; failure shows the error message as a toast.
     */
    private void deleteShareHouse(HouseNewInfo item) {
        userRepo.deleteShareHouse(item.getId())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        initData(true);
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                }, mFragment.getActivity(), "解除关联房子...", 1000L));
    }

    /**
     * Deletes a house by id the same way, reloading the groups on success and showing the error
     * message on failure.
     */
    public void deleteHouse(int houseid) {

        userRepo.deleteNewHouse(houseid)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        initData(true);
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                }, mFragment.getActivity(), "删除房子...", 1000L));
    }

    /**
     * Callback for taps on a house row: onItemClick for the row itself, onDeleteClick for its
     * swipe-revealed delete button.
     */
    public interface OnItemClickListener {
        void onItemClick(HouseNewInfo houseinfo);

        void onDeleteClick(HouseNewInfo houseInfo);
    }

    /**
     * Outer adapter with one row per HouseGroupInfo. It reads the list it was given directly, so
     * the view model's clear and addAll show up on the next notify.
     */
    public static class HouseManageApter extends RecyclerView.Adapter<HouseManageApter.HouseListVH> {

        private final OnItemClickListener listener;
        private List<HouseGroupInfo> houseManageGroups;
        private FamilyFragment familyManageFragment;

        public HouseManageApter(List<HouseGroupInfo> houseManageGroups, FamilyFragment familyManageFragment, OnItemClickListener listener) {
            this.houseManageGroups = houseManageGroups;
            this.listener = listener;
            this.familyManageFragment = familyManageFragment;
        }

        @Override
        public HouseListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_groups_manage, viewGroup, false);
            return new HouseListVH(view);
        }

        @Override
        public void onBindViewHolder(HouseListVH holder, int position) {
            holder.bind(houseManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return houseManageGroups.size();
        }

        public class HouseListVH extends RecyclerView.ViewHolder {
            ItemHouseGroupsManageBinding mBinding;
            private HouseManageChildApter adapter;

            public HouseListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * Each bind builds a fresh inner adapter for the group's houses. Row taps open
             * HouseMeManageFragment only for houses with iscreate 1. Delete taps are forwarded to
             * the outer listener, which is the view model's confirmation dialog.
             */
            public void bind(@NonNull HouseGroupInfo houseinfo) {
                mBinding.setHouseGroupInfo(houseinfo);

                OnItemClickListener listener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(HouseNewInfo item) {
                        if (item.getIscreate() == 1) {
                            familyManageFragment.addFragment(HouseMeManageFragment.newInstance(item.getHousename(), item.getHouseid(), item.getIsdefault()));
                        }

                    }

                    @Override
                    public void onDeleteClick(HouseNewInfo houseInfo) {
                        HouseManageApter.this.listener.onDeleteClick(houseInfo);
                    }
                };

                adapter = new HouseManageChildApter(houseinfo.getList(), listener);
                mBinding.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Inner adapter listing the houses of one group; each row is a SwipeLayout with a delete
     * button.
     */
    public static class HouseManageChildApter extends RecyclerView.Adapter<HouseManageChildApter.HouseManageListVH> {
        public OnItemClickListener onItemClickListener;
        private List<HouseNewInfo> houseManageGroups;

        public HouseManageChildApter(List<HouseNewInfo> houseManageGroups, OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            this.houseManageGroups = houseManageGroups;
        }

        @Override
        public HouseManageListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.house_item_share, viewGroup, false);
            return new HouseManageListVH(view);
        }

        @Override
        public void onBindViewHolder(HouseManageListVH holder, int position) {
            holder.bind(houseManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return houseManageGroups.size();
        }

        public class HouseManageListVH extends RecyclerView.ViewHolder {
            HouseItemShareBinding mBinding;

            public HouseManageListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            public void bind(@NonNull HouseNewInfo houseinfo) {
                // Swiping pulls the delete button out from the right edge, and tapping the open
                // row closes it.
                mBinding.houseSwipelayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                mBinding.houseSwipelayout.addDrag(SwipeLayout.DragEdge.Right, mBinding.houseDelete);
                mBinding.houseSwipelayout.setClickToClose(true);

                mBinding.setHouseNewInfo(houseinfo);
                mBinding.houseSwipelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on houses whose iscreate is not 1 are ignored; for iscreate 1 the
                        // row closes before navigating.
                        if (houseinfo.getIscreate() == 1) {
                            mBinding.houseSwipelayout.close();
                            onItemClickListener.onItemClick(houseinfo);
                        }
                    }
                });

                mBinding.houseDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete closes the swipe first, then forwards to the listener, which ends
                        // in the confirmation dialog.
                        mBinding.houseSwipelayout.close();
                        onItemClickListener.onDeleteClick(houseinfo);
                    }
                });
            }
        }
    }
}
