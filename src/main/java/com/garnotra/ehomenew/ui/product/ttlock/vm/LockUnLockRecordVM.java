/*
 * Loads the unlock records of the current key's lock from the repository and shows them in a
 * RecyclerView. The adapter and the viewmodel share one list, mRecords. The constructor,
 * pull-to-refresh and both retry commands all go through initData. viewStyle tells the layout what
 * to show: pageStatus is 1 before a load, 2 when records arrive, 3 for an empty result and 4 on
 * error, and isRefreshing drives the refresh spinner.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.KjxRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentLockUnLockRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.ui.product.ttlock.m.Record;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomenew.ui.product.ttlock.v.adapter.CommonViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class LockUnLockRecordVM implements ViewModel {
    private static final String TAG = "LockUnLockRecordVM";

    private CommonAdapter<Record.ListBean> mAdapter;
    private List<Record.ListBean> mRecords = new ArrayList<>();

    public final ViewStyle viewStyle = new ViewStyle();
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        viewStyle.isRefreshing.set(true);
        initData();
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Sets status 1 before reloading, the same value the constructor sets before the first
            // load.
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
    /**
     * Nothing in this class changes it, so every load requests page 1.
     */
    private int pageNo = 1;
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((scrollDataWrapper) -> {

        // Pull-to-refresh is enabled only when the first visible row's top is at or below the
        // list's top edge, or when the list is empty. A top of -40 means the list is scrolled
        // down, so refresh is disabled.
        int topRowVerticalPosition = (this.mBinding.recyclerView == null || this.mBinding.recyclerView.getChildCount() == 0) ? 0 : this.mBinding.recyclerView.getChildAt(0).getTop();
        this.mBinding.refreshLayout.setEnabled(topRowVerticalPosition >= 0);

    });

    private KjxRepo kjxRepo;
    private FragmentLockUnLockRecordBinding mBinding;
    private BaseFragment mContext;


    public LockUnLockRecordVM(BaseFragment context, FragmentLockUnLockRecordBinding binding) {
        this.mContext = context;
        this.mBinding = binding;
        kjxRepo = Injection.provideKjxRepo();
        viewStyle.pageStatus.set(1);
        // initView must run first, because initData's onNext uses mAdapter.
        initView();
        initData();
    }

    private void initData() {

        // Requests the current key's lock records and maps each response to its list before the
        // subscriber sees it.
        kjxRepo.listRecords(MyApplicationLike.curKey.getLockid(), pageNo)
                .map(Record::getList)
                .subscribe(new NextErrorSubscriber<List<Record.ListBean>>() {
                    @Override
                    public void onNext(List<Record.ListBean> records) {
                        if (records.size() > 0) {
                            // Clears and refills the list in place, because the adapter holds this
                            // same list object. An empty result keeps the old rows and only
                            // changes the status to 3.
                            mRecords.clear();
                            mRecords.addAll(records);
                            mAdapter.notifyDataSetChanged();
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Resets isRefreshing here too, because an RxJava 1 subscriber does not
                        // get onCompleted after onError.
                        viewStyle.pageStatus.set(4);
                        viewStyle.isRefreshing.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        viewStyle.isRefreshing.set(false);
                    }
                });
    }

    private void initView() {
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext.getActivity()).colorResId(R.color.gray_border).size(1).build());
        mAdapter = new CommonAdapter<Record.ListBean>(mContext.getActivity(), mRecords, R.layout.item_lock_unlock_record) {

            @Override
            public void init(CommonViewHolder holder, Record.ListBean data, int position) {

                // The time view gets a fixed label, and the loop-type view gets the unlock date
                // formatted to the second.
                holder.setText(R.id.name_textview, data.getUsername())
                        .setText(R.id.time_textview, "APP开锁")
                        .setText(R.id.loop_type_textview, "开锁时间: " + TimeUtil.parseDate(data.getUnlockDate(), "yyyy-MM-dd HH:mm:ss"));
            }
        };
        mAdapter.setOnItemClickLinster((view, position) -> {

        });
        mAdapter.setOnItemLongClickLinster((view, position) -> {

        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Observable state for the layout. isRefreshing starts false, and pageStatus is null until the
     * constructor sets it to 1.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }
}
