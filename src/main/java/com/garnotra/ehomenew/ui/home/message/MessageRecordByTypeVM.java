/*
 * View model for the by-type message list: it pages alarm records from
 * DeviceRepo.getNewAlarmlistByType into a MessageAdapter wrapped in a header/footer adapter. The
 * constructor, each retry and pull-to-refresh load the first page with refresh 0 and lastId "0".
 * Scrolling to the end loads the next page with refresh 1 and the alarmid of the last shown item,
 * and appends the results. pageStatus (1 loading, 2 data, 3 empty, 4 error) is set to data
 * whenever a page brings items, but empty and error only for first-page loads. Load-more progress
 * is shown through the footer state.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.MessageNewCount;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomenew.support.widget.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.garnotra.ehomenew.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomenew.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomenew.ui.common.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MessageRecordByTypeVM implements ViewModel {
    private FragmentMessageRecordByTypeBinding mBinding;
    private DeviceRepo deviceRepo;
    public String date;
    private String typeId;
    private int alarmType;
    private MessageRecordByTypeFragment mFragment;
    private MessageAdapter messageAdapter;

    public ObservableField<String> count = new ObservableField<String>();
    public final ObservableField<Integer> pageStatus = new ObservableField<Integer>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);

    /**
     * Both retries and pull-to-refresh reload the first page and replace the list; none of them
     * sets pageStatus back to loading.
     */
    public ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getData(0, "0", false));

    public ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getData(0, "0", false));

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData(0, "0", false);
    });

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Swipe-refresh is enabled only while the first visible child's top is at or below the
        // list's top edge, that is, when the list is scrolled fully up. A missing or empty list
        // counts as 0 and keeps it enabled.
        int topRowVerticalPosition = ((mBinding.recyclerView == null) || (mBinding.recyclerView.getChildCount() == 0)) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    public MessageRecordByTypeVM(MessageRecordByTypeFragment mFragment, FragmentMessageRecordByTypeBinding mBinding, String date, String typeId, int alarmType) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        // initAdapter runs before date, typeId and alarmType are assigned, and it does not read
        // them. getData does read them, so it must stay after the assignments.
        initAdapter();
        this.alarmType = alarmType;
        this.date = date;
        this.typeId = typeId;
        // 加载中
        pageStatus.set(1);
        getData(0, "0", false);
    }

    /**
     * Wraps messageAdapter so the loading footer can be shown; data-change notifications go to
     * this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private void initAdapter() {
        messageAdapter = new MessageAdapter(mFragment.mActivity);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(messageAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void notifyDataSetChanged() {
        mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Although declared after the constructor, this field initializer runs before the constructor
     * body, so initAdapter registers a non-null listener.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            // Skips the request while a page is already loading, so repeated end-of-list callbacks
            // send only one request.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // loading more
            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
            // The last shown item's alarmid serves as the cursor for the next page.
            MessageNewCount.ListBean item = (MessageNewCount.ListBean) messageAdapter.getItem(messageAdapter.getItemCount() - 1);
            getData(1, item.getAlarmid(), true);
        }
    };

    /**
     * refresh and lastId go straight to the repository. isLoadMore decides whether results are
     * appended or replace the list, and whether the footer or pageStatus reports empty or failed
     * results.
     */
    private void getData(int refresh, String lastId, boolean isLoadMore) {
        deviceRepo
                .getNewAlarmlistByType(date, alarmType, typeId, refresh, lastId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                        isRefreshing.set(false);
                        // The footer is reset here and again in onError, because only one of the
                        // two callbacks ends the stream.
                        if (isLoadMore) {
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more keeps the shown list and pageStatus; only the footer
                        // reset and a toast report it.
                        if (!isLoadMore) {
                            // 出错
                            pageStatus.set(4);
                        }
                        ToastUtil.INSTANCE.netError();
                        isRefreshing.set(false);
                        if (isLoadMore) {
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                        }
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {

                        // A null response changes nothing here; onCompleted still stops the
                        // spinner.
                        if (messageCount != null) {
                            if (messageCount.getList().size() != 0) {
                                for (int i = 0; i < messageCount.getList().size(); i++) {
                                    MessageNewCount.ListBean messageDetails = (MessageNewCount.ListBean) messageCount.getList().get(i);
                                    // Marks the first row of each page with 1 and the last row
                                    // with 2. A one-item page gets only the first-row mark, and
                                    // middle rows are left unchanged.
                                    if (i == 0) {
                                        //第一个
                                        messageDetails.setIsVisible(1);
                                    } else if (i == messageCount.getList().size() - 1) {
                                        //最后一个
                                        messageDetails.setIsVisible(2);
                                    }
                                }
                                if (isLoadMore) {
                                    // Rebuilds the full list from the adapter's current items plus
                                    // the new page, because replaceAll swaps out the whole
                                    // content.
                                    List items = new ArrayList();
                                    for (int i = 0; i < messageAdapter.getItemCount(); i++) {
                                        items.add(messageAdapter.getItem(i));
                                    }
                                    items.addAll(messageCount.getList());
                                    messageAdapter.replaceAll(items);
                                } else {
                                    messageAdapter.replaceAll(messageCount.getList());
                                }
                                notifyDataSetChanged();
                                // 有数据
                                pageStatus.set(2);
                            } else {
                                // An empty page during load-more leaves everything as it is; only
                                // an empty first page switches to the empty state.
                                if (!isLoadMore)
                                    // 无数据
                                    pageStatus.set(3);
                            }

                        }

                    }
                });
    }
}
