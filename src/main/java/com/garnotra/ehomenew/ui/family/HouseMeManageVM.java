/*
 * Backs the house management screen. It loads the users a house is shared with, drives a page
 * status value for the layout, and handles removing one shared user or the whole house. The
 * constructor sets the name and id, attaches the adapter to the binding's RecyclerView, and then
 * calls initData, so the adapter exists before the first response. shareUser is a single list
 * owned here and read directly by the adapter; each load clears and refills it, then calls
 * notifyDataSetChanged. Every subscription is tied to the fragment's lifecycle.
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
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.bean.HouseShareUser;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentHouseMeManageBinding;
import com.garnotra.ehomenew.databinding.ItemHouseShareUserBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;
import com.garnotra.ehomenew.support.view.SwipeLayout;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.house.HouseAddFragment;

import java.util.ArrayList;
import java.util.List;

public class HouseMeManageVM implements ViewModel {

    /**
     * This list is final and shared by reference with HouseMeManageApter, so update its contents
     * rather than replacing it. Changes only show after notifyDataSetChanged.
     */
    public final List<HouseShareUser> shareUser = new ArrayList<>();
    public ObservableField<String> houseName = new ObservableField<>("");
    /**
     * initData and the QR page turn this id into a string with "" + String.valueOf.
     */
    public ObservableField<Integer> houseId = new ObservableField<>();
    // 1 = loading, 2 = content, 3 = empty, 4 = error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Set to true when a pull-to-refresh starts and back to false on every load result or error,
     * so the spinner stops either way.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();

    private HouseMeManageFragment mFragment;
    UserRepo userRepo;
    private HouseMeManageApter adapter;
    private FragmentHouseMeManageBinding mBinding;

    /**
     * Retrying from the empty or error state reloads the list the same way a refresh does, but
     * without setting isRefreshing.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(true);
    });
    /**
     * Opens HouseAddFragment with first argument 2 and the current name and id. The name may
     * already have been replaced by an RxBus update.
     */
    public ReplyCommand updateHouseCommand = new ReplyCommand<>(() -> mFragment.
            addFragment(HouseAddFragment.newInstance(2, houseName.get(), houseId.get())));

    public HouseMeManageVM(HouseMeManageFragment houseMeManageFragment, FragmentHouseMeManageBinding mBinding, String housename, int houseid) {
        mFragment = houseMeManageFragment;
        this.mBinding = mBinding;
        houseName.set(housename);
        houseId.set(houseid);
        userRepo = Injection.provideUserRepo();
        initAdapter();
        initData(true);
        // Any String posted on the default RxBus is taken as the new house name. It updates
        // houseName, posts a HouseNewInfo event for other listeners, and reloads the share list.
        // bindToLifecycle ends this subscription along with the fragment.
        RxBus.getDefault()
                .toObserverable(String.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String mhouseName) {
                        houseName.set(mhouseName);
                        RxBus.getDefault().post(new HouseNewInfo());
                        initData(true);
                    }
                });
    }

    /**
     * Opens the QR page for this house with the id as a string; for example, 12 becomes "12".
     */
    public final ReplyCommand onManageClick = new ReplyCommand<>(() -> mFragment.
            addFragment(HouseQRfragment.newInstance("" + String.valueOf(houseId.get()))));

    private void initAdapter() {
        // A row's delete tap opens a confirm dialog, and only onSure calls deleteShareHouse for
        // that user.
        adapter = new HouseMeManageApter(shareUser, new OnItemClickListener() {
            @Override
            public void onDeleteClick(HouseShareUser houseShareUser) {
                DialogUtils.buildSCAlert(mFragment.getActivity()).setContent("删除后，该家庭成员将失去该房屋的使用权限").setListener(new DialogListener() {
                    @Override
                    public void onSure(Dialog dialog) {
                        dialog.dismiss();
                        deleteShareHouse(houseShareUser);
                    }

                    @Override
                    public void onCancle(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        // The adapter is attached before initData runs, so the first notifyDataSetChanged reaches
        // a RecyclerView that already has it.
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initData(boolean forceRemote) {
        userRepo.getHouseInfo("" + String.valueOf(houseId.get()))
                .doOnSubscribe(() -> {
                    // On subscribe, an empty list shows the loading state (1). If rows are already
                    // shown, the status stays on content (2), so a refresh does not blank the
                    // list.
                    if (shareUser.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<HouseShareUser>>() {
                    @Override
                    public void onNext(List<HouseShareUser> shareUsers) {
                        isRefreshing.set(false);
                        // The list is cleared first so a null or empty response leaves no stale
                        // rows. For example, 3 users followed by an empty reply gives status 3 and
                        // zero rows.
                        shareUser.clear();
                        if (shareUsers == null || shareUsers.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            shareUser.addAll(shareUsers);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // An error whose message equals "暂无数据" is treated as empty: it sets status
                        // 3 and clears the list. Any other error sets status 4 and keeps the old
                        // rows.
                        if ("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                            shareUser.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }

    private void deleteShareHouse(HouseShareUser item) {
        // Deletes by the shared user's id while a progress dialog shows. On success, the list is
        // reloaded through initData instead of removing the row locally. On failure, the error
        // message is toasted and the list is left as it was.
        userRepo.deleteShareHouse(item.getId()).compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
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

    public void deleteHouse(int houseid) {
        // On success, this posts HouseNewInfo on the RxBus and then removes this fragment. On
        // failure, it only toasts the error and the screen stays open.
        userRepo.deleteNewHouse(houseid).compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        RxBus.getDefault().post(new HouseNewInfo());
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                }, mFragment.getActivity(), "删除房子...", 1000L));
    }


    /**
     * Lets the adapter pass a row's delete tap back to the view model without knowing about
     * dialogs or the repository.
     */
    public interface OnItemClickListener {

        void onDeleteClick(HouseShareUser item);

    }

    /**
     * Reads the view model's shareUser list directly, so its item count and rows follow that list
     * at each notifyDataSetChanged.
     */
    public static class HouseMeManageApter extends RecyclerView.Adapter<HouseMeManageApter.HouseManageListVH> {
        private List<HouseShareUser> shareUsers;
        public OnItemClickListener onItemClickListener;

        public HouseMeManageApter(List<HouseShareUser> shareUsers, OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            this.shareUsers = shareUsers;
        }

        @Override
        public HouseManageListVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_house_share_user, viewGroup, false);
            return new HouseManageListVH(itemView);
        }

        @Override
        public void onBindViewHolder(HouseManageListVH holder, int position) {
            holder.bind(shareUsers.get(position));
        }

        @Override
        public int getItemCount() {
            return shareUsers.size();
        }

        public class HouseManageListVH extends RecyclerView.ViewHolder {
            ItemHouseShareUserBinding mBinding;

            public HouseManageListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * Called on every bind, so recycled rows get the swipe setup again and a click
             * listener that captures the current item.
             */
            public void bind(@NonNull HouseShareUser houseinfo) {

                mBinding.houseSwipelayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                // Dragging from the right edge reveals the delete view, and a click closes the
                // swipe again.
                mBinding.houseSwipelayout.addDrag(SwipeLayout.DragEdge.Right, mBinding.houseDelete);
                mBinding.houseSwipelayout.setClickToClose(true);
                mBinding.setHouseShareUser(houseinfo);
                mBinding.houseDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is closed before the callback so it is not left open while the
                        // confirm dialog shows.
                        mBinding.houseSwipelayout.close();
                        onItemClickListener.onDeleteClick(houseinfo);
                    }
                });
            }
        }
    }
}
