/*
 * Drives a screen that shows either open records or lock records for one device in a single
 * RecyclerView. The tab, refresh, reload and load-more commands set the loading flags and
 * recordType. They then call loadPage to fetch and replace a first page, or appendPage to add the
 * next one; both go through YgLockRepository and are composed with the fragment's bindToLifecycle.
 * The shared state is recordType, which picks the request and adapter, and lastLogId, the cursor
 * that each successful non-empty page updates for the next load-more. loadPage callbacks also set
 * emptyViewState.
 */
package com.garnotra.module_yglock.viewmodel;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_yglock.adapter.LockRecordAdapter;
import com.garnotra.module_yglock.adapter.OpenRecordAdapter;
import com.garnotra.module_yglock.bean.LockRecordInfoList;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;
import com.garnotra.module_yglock.bean.LockRecordOpenInfoList;
import com.garnotra.module_yglock.bean.LockRecordinfo;
import com.garnotra.module_yglock.binding.YglockTabBaseBinding;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.garnotra.module_yglock.view.YgLockRecordFragment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class LockRecordViewModel implements ViewModel {

    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> loadingMore = new ObservableField<>(false);
    public final ObservableField<String> emptyMessage = new ObservableField<>("暂无数据");
    public final ObservableField<String> placeholder = new ObservableField<>("");
    // 0: content, 1: no data, 2: load error, 4: initial state
    public final ObservableField<Integer> emptyViewState = new ObservableField<>(4);

    /**
     * Selects which list is shown: 2 means lock records, and any other value, including the
     * default 1, means open records.
     */
    private int recordType = 1;
    /**
     * Paging cursor: the id of the last entry of the last group from the most recent non-empty
     * response, parsed as an int. A value of 0 asks for the first page.
     */
    private int lastLogId = 0;
    /**
     * Refresh and reload both fetch the first page of the current type. lastLogId is not reset
     * here, but it is overwritten when a non-empty page arrives.
     */
    public final ReplyCommand onRefresh = new ReplyCommand(() -> {
        loading.set(true);
        loadPage(0);
    });
    public final ReplyCommand onReload = new ReplyCommand(() -> {
        loading.set(true);
        loadPage(0);
    });
    /**
     * Asks for the page after lastLogId and appends it. loadingMore is cleared in either callback
     * of appendPage.
     */
    public final ReplyCommand onLoadMore = new ReplyCommand(() -> {
        loadingMore.set(true);
        appendPage(lastLogId);
    });

    public final ReplyCommand onBack = new ReplyCommand(() -> {
       this.view.pop();
    });

    /**
     * Switching tabs resets the cursor before loading, so the new type starts from its first page
     * instead of reusing the other type's id.
     */
    public final ReplyCommand onOpenRecordTab = new ReplyCommand(() -> {
        loading.set(true);
        lastLogId = 0;
        recordType = 1;
        loadPage(0);
    });

    public final ReplyCommand onLockRecordTab = new ReplyCommand(() -> {
        loading.set(true);
        lastLogId = 0;
        recordType = 2;
        loadPage(0);
    });

    private LockRecordAdapter lockRecordAdapter;
    private OpenRecordAdapter openRecordAdapter;
    private YgLockRecordFragment view;
    private String eqmId;
    private YglockTabBaseBinding binding;


    /**
     * Starts on the open-records list: tabTwo is checked and the open adapter is attached. With
     * recordType 1 and lastLogId 0, the first open-record page is requested immediately.
     */
    public LockRecordViewModel(YgLockRecordFragment view, YglockTabBaseBinding binding, String eqmId) {
        this.binding = binding;
        this.view = view;
        this.eqmId = eqmId;
        binding.tabTwo.setChecked(true);
        lockRecordAdapter = new LockRecordAdapter(view.getContext());
        openRecordAdapter = new OpenRecordAdapter(view.getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(openRecordAdapter);
        loadPage(lastLogId);
    }

    /**
     * Appends a page to the current adapter. Unlike loadPage, it sets no isFirst flags and never
     * changes emptyViewState, so a failed load-more leaves the list as shown.
     */
    private void appendPage(int logId) {
        if (recordType == 2) {
            YgLockRepository.INSTANCE.getLockRecords(eqmId, logId)
                    .compose(view.bindToLifecycle())
                    .subscribe(new HttpSubscriber<List<LockRecordinfo>>() {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable ex) {
                            loading.set(false);
                            loadingMore.set(false);
                        }

                        @Override
                        protected void onSuccess(@NonNull List<LockRecordinfo> item) {
                            loading.set(false);
                            loadingMore.set(false);
                            // An empty page changes nothing, so lastLogId stays put and a further
                            // load-more sends the same request again.
                            if (item.size()>0){
                                LockRecordinfo list = item.get(item.size()-1);
                                // The cursor comes from the last inner entry of the last group;
                                // for example, groups a:[3,5] and b:[8,9] give lastLogId 9. The
                                // last group needs a non-empty inner list, and its last id must
                                // parse as an int, or parseInt throws NumberFormatException.
                                lastLogId = Integer.parseInt(list.getList().get(list.getList().size()-1).getId());
                                for (LockRecordinfo info : item) {
                                    for (LockRecordInfoList entry : info.getList()) {
                                        // Same per-entry preparation as in loadPage.
                                        if (entry.getPwdtype().equals("1")){
                                            entry.isPwdOne.set(true);
                                        }else {
                                            if (!entry.getAuthtime().equals("")){
                                                String[] time = entry.getAuthtime().split(" ~ ");
                                                if (time[0].length()==10){
                                                    entry.stime.set("开始时间: "+DateUtils.reformatTimestamp(time[0], "yyyy-MM-dd"));
                                                    entry.etime.set("结束时间: "+DateUtils.reformatTimestamp(time[1], "yyyy-MM-dd"));
                                                }else {
                                                    entry.stime.set("开始时间："+time[0]);
                                                    entry.etime.set("结束时间："+time[1]);
                                                }
                                            }
                                            entry.isPwdOne.set(false);
                                        }
                                    }
                                }
                                // addAll keeps earlier pages, unlike loadPage, which clears the
                                // adapter first.
                                lockRecordAdapter.addAll(item);
                                lockRecordAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            YgLockRepository.INSTANCE.getOpenRecords(eqmId, logId)
                    .compose(view.bindToLifecycle())
                    .subscribe(new HttpSubscriber<List<LockRecordOpenInfo>>() {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable ex) {
                            loading.set(false);
                            loadingMore.set(false);
                        }

                        @Override
                        protected void onSuccess(@NonNull List<LockRecordOpenInfo> item) {
                            loading.set(false);
                            loadingMore.set(false);
                            if (item.size()>0){
                                LockRecordOpenInfo list = item.get(item.size()-1);
                                // Open records use the same cursor rule as lock records, and their
                                // entries need no extra preparation here.
                                lastLogId = Integer.parseInt(list.getList().get(list.getList().size()-1).getId());
                                openRecordAdapter.addAll(item);
                                openRecordAdapter.notifyDataSetChanged();
                            }

                        }
                    });
        }
    }

    /**
     * Loads the page after logId (0 for the first) of the current type and replaces the adapter's
     * contents. It attaches a new layout manager and the matching adapter on every call, which is
     * how a tab switch swaps the visible list.
     */
    private void loadPage(int logId) {
        if (recordType == 2) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            binding.recyclerView.setAdapter(lockRecordAdapter);
            YgLockRepository.INSTANCE.getLockRecords(eqmId, logId)
                    .compose(view.bindToLifecycle())
                    .subscribe(new HttpSubscriber<List<LockRecordinfo>>() {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable ex) {
                            loading.set(false);
                            // The error text decides the empty view: a message containing 暂无数据
                            // gives state 1, and any other message gives state 2.
                            if (ex.message.contains("暂无数据")) {
                                emptyViewState.set(1);
                            } else {
                                emptyViewState.set(2);
                            }
                        }

                        @Override
                        protected void onSuccess(@NonNull List<LockRecordinfo> item) {
                            // State 0 is set on any successful response, even an empty one. For an
                            // empty list, the adapter and the cursor are left as they were.
                            emptyViewState.set(0);
                            loading.set(false);
                            if (item.size() > 0) {

                                for (int i = 0; i < item.size(); i++) {

                                    // Only the first group of a fresh page gets isFirst, and
                                    // appended pages never set it.
                                    if (i==0){
                                        item.get(i).isFirst.set(true);
                                    }

                                    for (LockRecordInfoList list: item.get(i).getList()) {

                                        // Entries with pwdtype 1 are flagged isPwdOne. Any other
                                        // type gets isPwdOne false and, when authtime is
                                        // non-empty, start and end labels built by splitting
                                        // authtime on " ~ ".
                                        if (list.getPwdtype().equals("1")){
                                            list.isPwdOne.set(true);
                                        }else {

                                            if (!list.getAuthtime().equals("")){

                                                String[] time = list.getAuthtime().split(" ~ ");
                                                // A 10-character start part sends both parts through
                                                // DateUtils.reformatTimestamp with yyyy-MM-dd;
                                                // otherwise both parts are shown as received. The
                                                // reformatted labels use an ASCII colon and space,
                                                // while the raw ones use a full-width colon.
                                                if (time[0].length()==10){
                                                    list.stime.set("开始时间: "+DateUtils.reformatTimestamp(time[0], "yyyy-MM-dd"));
                                                    list.etime.set("结束时间: "+DateUtils.reformatTimestamp(time[1], "yyyy-MM-dd"));
                                                }else {
                                                    list.stime.set("开始时间："+time[0]);
                                                    list.etime.set("结束时间："+time[1]);
                                                }
                                            }

                                            list.isPwdOne.set(false);
                                        }

                                    }
                                }

                                LockRecordinfo list = item.get(item.size() - 1);
                                lastLogId = Integer.parseInt(list.getList().get(list.getList().size() - 1).getId());
                                // clear followed by setItems replaces whatever an earlier page or
                                // load-more put in the adapter.
                                lockRecordAdapter.clear();
                                lockRecordAdapter.setItems(item);
                                lockRecordAdapter.notifyDataSetChanged();

                            }

                        }
                    });
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            binding.recyclerView.setAdapter(openRecordAdapter);
            YgLockRepository.INSTANCE.getOpenRecords(eqmId, logId)
                    .compose(view.bindToLifecycle())
                    .subscribe(new HttpSubscriber<List<LockRecordOpenInfo>>() {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable ex) {
                            loading.set(false);

                            // Same error-to-state mapping as for lock records.
                            if (ex.message.contains("暂无数据")) {
                                emptyViewState.set(1);
                            } else {
                                emptyViewState.set(2);
                            }
                        }

                        @Override
                        protected void onSuccess(@NonNull List<LockRecordOpenInfo> item) {
                            emptyViewState.set(0);
                            loading.set(false);

                            if (item.size()>0){

                                // The loop only marks index 0, and open-record entries are
                                // otherwise shown as received.
                                for (int i = 0; i < item.size(); i++) {
                                    if (i==0){
                                        item.get(i).isFirst.set(true);
                                    }
                                }

                                LockRecordOpenInfo list = item.get(item.size()-1);
                                lastLogId = Integer.parseInt(list.getList().get(list.getList().size()-1).getId());
                                openRecordAdapter.clear();
                                openRecordAdapter.setItems(item);
                                openRecordAdapter.notifyDataSetChanged();

                            }

                        }
                    });
        }

    }
}
