/*
 * Loads a device's records page by page into a RecyclerView with pull-to-refresh and load-more.
 * initData fetches from cursor 0 and replaces the adapter contents; initDataLoad fetches from the
 * saved recordId and appends. recordId, shared by both, is the id of the last inner entry of the
 * last record received, so each page request continues after the one before. Refresh and both
 * retry commands restart from 0. The scroll listener drives the append path and uses the footer
 * state to stop loads from overlapping.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HydrovalveRecord;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentHydrovalveRecordBinding;
import com.garnotra.ehomenew.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomenew.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomenew.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomenew.ui.common.adapter.HydrovalveRecordAdapter;

import java.util.List;

public class HydrovalveRecordVM implements ViewModel {
    /**
     * Set to 2 after a successful first-page load, to 3 when the error message contains the
     * no-data text, and to 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    private HydrovalveRecordFragment mFragment;
    /**
     * Paging cursor passed as the second request argument; 0 asks for the first page.
     */
    private int recordId = 0;
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A footer still in Loading means a request is in flight, so another scroll to the end
            // is ignored until onNext or onError resets the footer to Normal.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // load next record
            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
            initDataLoad(recordId);
        }
    };

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((v) -> {
        int firstVisiblePosition = 0;
        if (this.mBinding.recyclerView != null && this.mBinding.recyclerView.getChildCount() != 0) {
            // Despite its name, this holds the pixel top of the first visible child, not an
            // adapter position.
            firstVisiblePosition = this.mBinding.recyclerView.getChildAt(0).getTop();
        }
        // Pull-to-refresh is allowed only when the list is at its top. A first child at top 0
        // enables it; after scrolling down to, say, -40 it is disabled, so the gesture scrolls the
        // list instead.
        this.mBinding.swipeRefreshLayout.setEnabled(firstVisiblePosition >= 0);
    });
    private FragmentHydrovalveRecordBinding mBinding;
    private String eqmid;
    private DeviceRepo deviceRepo;
    private HydrovalveRecordAdapter hydrovalveRecordAdapter;

    public HydrovalveRecordVM(HydrovalveRecordFragment mFragment, FragmentHydrovalveRecordBinding mBinding, String eqmid) {
        this.mBinding = mBinding;
        this.mFragment = mFragment;
        this.eqmid = eqmid;
        deviceRepo = Injection.provideDeviceRepo();
        hydrovalveRecordAdapter = new HydrovalveRecordAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(hydrovalveRecordAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        // recordId is still 0 here, so the constructor always requests the first page.
        initData(recordId);
    }

    private void initData(int topic_id) {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(hydrovalveRecordAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so results arriving
        // after teardown are not delivered.
        deviceRepo.deviceHydrovalveRecord(eqmid, topic_id).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<HydrovalveRecord>>() {
                    @Override
                    public void onNext(List<HydrovalveRecord> hydrovalveRecords) {
                        pageStatus.set(2);
                        isRefreshing.set(false);
                        for (int i = 0; i < hydrovalveRecords.size(); i++) {
                            // Only the first record of the returned page is flagged isFirst.
                            if (i == 0) {
                                hydrovalveRecords.get(i).isFirst.set(true);
                            }
                        }
                        /**
                         * 获取第一页最后一条的recordId，便于加载之后的数据
                         * */
                        if (hydrovalveRecords.size() > 0) {
                            HydrovalveRecord record = hydrovalveRecords.get(hydrovalveRecords.size() - 1);
                            // Updated only when the last record's inner list is non-empty.
                            if (record.getList().size() > 0) {
                                // If the last record's inner entries end with id 38, recordId
                                // becomes 38 and the next load continues from there.
                                recordId = record.getList().get(record.getList().size() - 1).getId();
                            }
                        }

                        // Clearing before replaceAll drops rows from earlier pages, so a refresh
                        // shows only the first page again.
                        hydrovalveRecordAdapter.clear();
                        hydrovalveRecordAdapter.replaceAll(hydrovalveRecords);
                        hydrovalveRecordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // The error text separates an empty result from a real failure.
                        if (e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }

    private void initDataLoad(int topic_id) {
        // Same request as initData, but it keeps existing rows and does not touch pageStatus or
        // isRefreshing.
        deviceRepo.deviceHydrovalveRecord(eqmid, topic_id).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<HydrovalveRecord>>() {
                    @Override
                    public void onNext(List<HydrovalveRecord> hydrovalveRecords) {
                        // The footer is reset before the result is handled, so the next scroll to
                        // the end can start another load.
                        RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                        if (hydrovalveRecords.size() > 0) {
                            /**
                             * 获取每一页最后一条的recordId，便于加载之后的数据
                             * */
                            HydrovalveRecord record = hydrovalveRecords.get(hydrovalveRecords.size() - 1);
                            // Moves the cursor to the last inner entry of this page so the
                            // following request continues after it.
                            recordId = record.getList().get(record.getList().size() - 1).getId();

                            // Rows are appended after the existing ones. An empty page leaves both
                            // the list and the cursor unchanged.
                            hydrovalveRecordAdapter.addAll(hydrovalveRecords);
                            hydrovalveRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Resetting the footer on failure lets the user retry by scrolling to the
                        // end again.
                        RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                    }
                });
    }
}
