/*
 * Shows the unlock records of the lock in LockManager.lockKey as a paged list. Each request goes
 * through the repository, and the response is unwrapped to its list with LockRecord::getList.
 * Results land in a records list that the adapter renders directly. Refresh resets page to 1 and
 * replaces the contents, while load-more increments page and appends. The loadState, refreshing
 * and loadingMore fields are observable flags for the layout, and both loaders clear the last two
 * whether the request succeeds or fails.
 */
package com.garnotra.module_lock.viewmodel;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.lock.LockRecord;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.adapter.BaseRecyclerAdapter;
import com.garnotra.module_lock.adapter.RecyclerViewHolder;
import com.garnotra.module_lock.databinding.LockListBindingBase;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class UnlockRecordViewModel implements ViewModel {
    private BaseFragment baseView;
    private LockListBindingBase binding;
    private KjxRepo repo;
    /**
     * The same list instance the adapter renders. It is changed in place and then announced with
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private List<LockRecord.ListBean> records = new ArrayList<>();
    private BaseRecyclerAdapter<LockRecord.ListBean> adapter;

    // 0: 正常, 1: 无数据, 2: 出错, 4: 加载中
    public final ObservableField<Integer> loadState = new ObservableField<>(4);
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> loadingMore = new ObservableField<>(false);

    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> emptyHint = new ObservableField<>("");

    public final ReplyCommand onRefreshCommand;
    public final ReplyCommand onLoadMoreCommand;

    /**
     * One-based page index shared by the refresh and load-more paths.
     */
    private int page = 1;

    public UnlockRecordViewModel(BaseFragment baseFragment, LockListBindingBase binding) {
        this.baseView = baseFragment;
        this.binding = binding;
        repo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource
                .getInstance());
        onRefreshCommand = new ReplyCommand<>(() -> {
            page = 1;
            refreshing.set(true);
            loadFirstPage();
        });
        onLoadMoreCommand = new ReplyCommand<>(() -> {
            loadingMore.set(true);
            // The page is incremented before the request so that loadNextPage fetches the page
            // after the last one loaded. For example, after page 1, load-more requests page 2.
            page++;
            loadNextPage();
        });
        // Must come before the first load, because the success callbacks call
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        loadFirstPage();
    }

    /**
     * On success, a non-empty list replaces the records. An empty list sets state 1 and leaves any
     * earlier rows in place. An error sets state 2.
     */
    private void loadFirstPage() {
        repo.listRecords(LockManager.lockKey.getLockid(), page).map(LockRecord::getList)
                .subscribe(new HttpSubscriber<List<LockRecord.ListBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadState.set(2);
                        refreshing.set(false);
                        loadingMore.set(false);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<LockRecord.ListBean> listBeen) {
                        refreshing.set(false);
                        loadingMore.set(false);
                        loadState.set(0);
                        // State 0 is set first and then overwritten with 1 when the page is empty.
                        if (listBeen.size() > 0) {
                            records.clear();
                            records.addAll(listBeen);
                            adapter.notifyDataSetChanged();
                        } else {
                            loadState.set(1);
                        }
                    }
                });
    }

    /**
     * Appends the page to the existing rows. An empty page adds nothing, and errors leave
     * loadState unchanged.
     */
    private void loadNextPage() {
        repo.listRecords(LockManager.lockKey.getLockid(), page).map(LockRecord::getList)
                .subscribe(new HttpSubscriber<List<LockRecord.ListBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        refreshing.set(false);
                        loadingMore.set(false);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<LockRecord.ListBean> listBeen) {
                        refreshing.set(false);
                        loadingMore.set(false);
                        records.addAll(listBeen);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sets up a vertical list with one divider per item in the border colour and an adapter bound
     * to records.
     */
    private void initRecyclerView() {
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(baseView.getActivity(), LinearLayoutManager.VERTICAL,
                        false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(
                new ItemDividerDecoration(baseView.getActivity(), 1,
                        baseView.getResources().getColor(R.color.lock_gray_border)));
        (adapter = new BaseRecyclerAdapter<LockRecord.ListBean>(baseView.getActivity(), records,
                R.layout.lock_item_unlock_record) {
            @Override
            public void bindItem(RecyclerViewHolder holder, LockRecord.ListBean entity, int position) {
                holder.setText(R.id.name_textview, entity.getUsername());
                // The second text view shows the same fixed label on every row.
                holder.setText(R.id.time_textview, "APP开锁");
                holder.setText(R.id.loop_type_textview,
                        "开锁时间: " + DateUtils.reformatTimestamp(entity.getUnlockDate(),
                                "yyyy-MM-dd HH:mm:ss"));
            }
        }).setOnItemClickListener((view, position) -> {
        });

        adapter.setOnItemLongClickListener((view, position) -> {
        });

        binding.recyclerView.setAdapter(adapter);
    }
}
