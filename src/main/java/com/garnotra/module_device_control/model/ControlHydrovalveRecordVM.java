/*
 * Loads a device's hydrovalve records page by page into a RecyclerView adapter and exposes
 * refresh, load-more and status fields for data binding. The constructor wires the list and
 * fetches the first page with cursor 0. The refresh, empty-retry and no-network commands restart
 * from 0 and replace the list, while load-more sends the saved recordId and appends. Both fetch
 * paths store the id of the final item of the final record group as the next cursor, so recordId
 * is state shared between them. Requests are bound to the fragment lifecycle.
 */
package com.garnotra.module_device_control.model;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_device_control.adapter.HydrovalveRecordAdapter;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.ControlHydrovalveRecordBaseBinding;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveRecordFragment;

import java.util.List;

public class ControlHydrovalveRecordVM implements ViewModel {
    /**
     * Page state for the view: 0 after a successful first-page load, 1 when the error message
     * contains the no-data text, otherwise the error code of the failed request.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    private String eqmid;
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ObservableField<String> baseStateText = new ObservableField<>("");
    public final ObservableField<String> baseStateHintText = new ObservableField<>("");
    private ControlHydrovalveRecordFragment mFragment;
    private ControlHydrovalveRecordBaseBinding mBinding;
    /**
     * Paging cursor: 0 means the first page. After each non-empty response it holds the id of the
     * last item received, and the next load-more sends it.
     */
    private int recordId = 0;
    private HydrovalveRecordAdapter controlHydrovalveRecordAdapter;

    public ControlHydrovalveRecordVM(ControlHydrovalveRecordFragment mFragment, ControlHydrovalveRecordBaseBinding mBinding, String eqmid) {
        this.mBinding = mBinding;
        this.mFragment = mFragment;
        this.eqmid = eqmid;
        controlHydrovalveRecordAdapter = new HydrovalveRecordAdapter(mFragment._mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mFragment._mActivity));
        mBinding.recyclerView.setAdapter(controlHydrovalveRecordAdapter);
        initData(recordId);
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(0);
    });


    /**
     * Continues from recordId instead of 0, so the next page follows the items already shown
     * rather than replacing them.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        initDataLoad(recordId);
    });

    /**
     * Unlike the other reload commands, it does not raise isRefreshing.
     */
    public ReplyCommand noNetWorkCommand = new ReplyCommand(() -> {
        initData(0);
    });

    /**
     * Fetches one page starting at id and replaces the whole adapter contents. On failure the
     * current items stay, and only pageStatus and the refresh flag change.
     */
    private void initData(int id) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mFragment._mActivity));
        mBinding.recyclerView.setAdapter(controlHydrovalveRecordAdapter);
        ControlRepository.INSTANCE.getHydrovalveRecords(eqmid, id)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new HttpSubscriber<List<ControlHydrovalveRecord>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        isRefreshing.set(false);
                        if (responseThrowable.message.contains("暂无数据")) {
                            pageStatus.set(1);
                        } else {
                            pageStatus.set(responseThrowable.code);
                        }
                    }

                    @Override
                    protected void onSuccess(List<ControlHydrovalveRecord> controlHydrovalveRecords) {
                        pageStatus.set(0);
                        isRefreshing.set(false);
                        // Only the first group gets isFirst set; for an empty list the loop does
                        // nothing.
                        for (int i = 0; i < controlHydrovalveRecords.size(); i++) {
                            if (i == 0) {
                                controlHydrovalveRecords.get(i).isFirst.set(true);
                            }
                        }
                        // Reads the final item of the final group's list, so that inner list must
                        // be non-empty. When the page is empty, recordId keeps its previous value.
                        if (controlHydrovalveRecords.size() > 0) {
                            ControlHydrovalveRecord lastData = controlHydrovalveRecords.get(controlHydrovalveRecords.size() - 1);
                            ControlHydrovalveRecordItem lastItemData = lastData.getList().get(lastData.getList().size() - 1);
                            recordId = lastItemData.getId();
                        }
                        controlHydrovalveRecordAdapter.clear();
                        controlHydrovalveRecordAdapter.setItems(controlHydrovalveRecords);
                        controlHydrovalveRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Load-more fetch: appends the page that follows recordId and leaves pageStatus alone. A
     * failure or an empty page just clears both loading flags and keeps the list as it is.
     */
    private void initDataLoad(int id) {
        ControlRepository.INSTANCE.getHydrovalveRecords(eqmid, id)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new HttpSubscriber<List<ControlHydrovalveRecord>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }

                    @Override
                    protected void onSuccess(List<ControlHydrovalveRecord> controlHydrovalveRecords) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An empty page appends nothing and leaves recordId unchanged, so the next
                        // load-more asks for the same cursor again.
                        if (controlHydrovalveRecords.size() > 0) {
                            ControlHydrovalveRecord lastData = controlHydrovalveRecords.get(controlHydrovalveRecords.size() - 1);
                            ControlHydrovalveRecordItem lastItemData = lastData.getList().get(lastData.getList().size() - 1);
                            recordId = lastItemData.getId();
                            controlHydrovalveRecordAdapter.addAll(controlHydrovalveRecords);
                            controlHydrovalveRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
