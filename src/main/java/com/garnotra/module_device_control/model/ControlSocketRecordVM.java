/*
 * Loads socket record groups page by page into a RecyclerView. The constructor wires the adapter
 * and loads the first page with cursor 0. The retry, refresh and no-network commands reload from 0
 * and replace the content, while load more fetches after the stored recordId and appends. Each
 * successful load moves recordId to the id of the last item in the last returned group, so the
 * next request continues after it.
 */
package com.garnotra.module_device_control.model;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.SocketRecordBindingBase;
import com.garnotra.module_device_control.adapter.SocketRecordAdapter;
import com.garnotra.module_device_control.view.fragment.socket.SocketRecordFragment;

import java.util.List;

public class ControlSocketRecordVM implements ViewModel {
    /**
     * 0 means content is shown, 1 means no data, and any other value is the error code.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ObservableField<String> baseStateText = new ObservableField<>("暂无数据");//状态页的文本
    public final ObservableField<String> baseStateHintText = new ObservableField<>("");//状态页的文本
    private SocketRecordFragment mFragment;
    private String eqmid;
    private SocketRecordBindingBase mBinding;
    private SocketRecordAdapter controlSocketRecordAdapter;
    /**
     * Paging cursor: the id of the last item loaded so far.
     */
    private int recordId = 0;

    public ControlSocketRecordVM(SocketRecordFragment fragment, SocketRecordBindingBase binding, String eqmid) {
        mBinding = binding;
        mFragment = fragment;
        this.eqmid = eqmid;
        controlSocketRecordAdapter = new SocketRecordAdapter(mFragment._mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment._mActivity));
        mBinding.recyclerView.setAdapter(controlSocketRecordAdapter);
        initData(recordId);
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {//状态页面的重试操作
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {//下拉刷新
        isRefreshing.set(true);
        initData(0);
    });


    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(true);
        initDataLoad(recordId);
    });


    public ReplyCommand noNetWorkCommand = new ReplyCommand<>(() -> {
        initData(0);
    });


    private void initData(int recordId) {
        // The layout manager and adapter are attached again on every full load.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment._mActivity));
        mBinding.recyclerView.setAdapter(controlSocketRecordAdapter);
        ControlRepository.INSTANCE.getSocketWateringLog(eqmid, recordId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new HttpSubscriber<List<ControlSocketRecord>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        isRefreshing.set(false);
                        // A no-data message counts as the empty state, not as an error.
                        if (e.message.contains("暂无数据")) {
                            pageStatus.set(1);
                        } else {
                            pageStatus.set(e.code);
                        }
                    }

                    @Override
                    protected void onSuccess(List<ControlSocketRecord> recordList) {
                        isRefreshing.set(false);
                        // An empty page shows the empty state and keeps the adapter's earlier
                        // items.
                        if (recordList.isEmpty()) {
                            pageStatus.set(1);
                            return;
                        }
                        pageStatus.set(0);
                        // Only the group at index 0 is flagged as first.
                        for (int i = 0; i < recordList.size(); i++) {
                            if (i == 0) {
                                recordList.get(i).isFirst.set(true);
                            }
                        }
                        // The cursor comes from the final item of the final group.
                        ControlSocketRecord groupRecord = recordList.get(recordList.size() - 1);
                        ControlSocketRecordItem item = groupRecord.getList().get(groupRecord.getList().size() - 1);
                        ControlSocketRecordVM.this.recordId = item.getId();

                        // Clearing before setItems makes a full load replace the list instead of
                        // adding to it.
                        controlSocketRecordAdapter.clear();
                        controlSocketRecordAdapter.setItems(recordList);
                        controlSocketRecordAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Unlike initData, this never changes pageStatus, and a failure keeps both the current list
     * and the cursor.
     */
    private void initDataLoad(int recordId) {
        ControlRepository.INSTANCE.getSocketWateringLog(eqmid, recordId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new HttpSubscriber<List<ControlSocketRecord>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }

                    @Override
                    protected void onSuccess(List<ControlSocketRecord> recordList) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An empty page adds nothing and leaves the cursor as it is, so the next
                        // load more repeats the same request.
                        if (recordList.size() > 0) {
                            ControlSocketRecord groupRecord = recordList.get(recordList.size() - 1);
                            ControlSocketRecordItem item = groupRecord.getList().get(groupRecord.getList().size() - 1);
                            ControlSocketRecordVM.this.recordId = item.getId();

                            controlSocketRecordAdapter.addAll(recordList);
                            controlSocketRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
