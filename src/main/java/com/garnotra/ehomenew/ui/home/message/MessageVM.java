/*
 * Drives the message home screen: a line chart of daily totals above a paged list of messages, in
 * either alarm mode or record mode. Every load goes through DeviceRepo.getNewAlarmlist with the
 * selected date, an isalarm flag taken from isVisiable (1 or 0) and iscount 1. getCount is a full
 * reload that shows the loading state. getCountRefrensh is the same request for pull-to-refresh
 * and updates the refreshing flag. getCountWithDialog fetches the next page after the last shown
 * alarmid and appends it. Each successful response also redraws the chart through setLineData.
 * That method fills in the date the first time it is still empty.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.AlarmList;
import com.garnotra.ehomenew.data.bean.MessageNewCount;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.databinding.FragmentMessageBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.DrawLineChartView;
import com.garnotra.ehomenew.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomenew.support.widget.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.garnotra.ehomenew.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomenew.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomenew.ui.common.adapter.MessageAdapter;

import java.util.ArrayList;

import rx.Subscriber;

public class MessageVM implements ViewModel {
    public ObservableField<String> count = new ObservableField<>();
    private MessageFragment messageFragment;
    private FragmentMessageBinding mBinding;

    /**
     * Starts empty, so the first request is sent with "". It is filled from the chart data, from a
     * chart click, or from the times passed to getCount.
     */
    public ObservableField<String> date = new ObservableField<>("");

    // 页面状态: 1 加载中, 2 成功, 3 无数据, 4 出错
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Serves as the mode switch. True means alarm mode and is sent as isalarm 1. False means
     * record mode and is sent as 0. It is also forwarded to MessageRecordFragment.
     */
    public ObservableField<Boolean> isVisiable = new ObservableField<>(true);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    private DeviceRepo deviceRepo;
    public ReplyCommand help = new ReplyCommand(() -> messageFragment.addFragment(MessageHelpFragment.newInstance()));

    /**
     * Switching mode scrolls back to the top and reloads the first page for the current date, so
     * rows from the other mode are replaced.
     */
    public ReplyCommand alarm = new ReplyCommand(() -> {
        mBinding.recyclerView.scrollToPosition(0);
        isVisiable.set(true);
        getCount(date.get(), 1, 1);
    });

    public ReplyCommand record = new ReplyCommand(() -> {
        mBinding.recyclerView.scrollToPosition(0);
        isVisiable.set(false);
        getCount(date.get(), 0, 1);
    });

    /**
     * Each construction overwrites this with the newest instance.
     */
    public static MessageVM messageVM;
    private MessageAdapter messageAdapter;

    /**
     * Field initializers, including mOnScrollListener declared further down, run before this body,
     * so the listener is already set when it is added below.
     */
    public MessageVM(MessageFragment messageFragment, FragmentMessageBinding mBinding) {
        messageVM = this;
        this.messageFragment = messageFragment;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        isVisiable.set(true);
        messageAdapter = new MessageAdapter(messageFragment.mActivity);
        // The message adapter is wrapped so that RecyclerViewStateUtils can attach the loading
        // footer. Changes are announced on the wrapper through notifyDataSetChanged.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(messageAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(messageFragment.mActivity));
        mBinding.recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        // Tapping a day on the chart makes it the selected date and reloads the first page in the
        // current mode.
        mBinding.chartView.setOnDateClickListener(new DrawLineChartView.OnDateClickListener() {
            @Override
            public void onClick(AlarmList alarmList) {
                Logger.e(alarmList.toString());
                date.set(alarmList.getDate());
                getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
            }
        });
        // The first load always uses alarm mode, matching isVisiable being true.
        getCount(date.get(), 1, 1);
    }

    /**
     * Loads the next page when the list is scrolled to its end.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // 设置底部加载中
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            // A footer that is already Loading means a page request is in flight. Returning here
            // keeps repeated scroll callbacks from sending duplicate requests.
            if (state == LoadingFooter.State.Loading) return;
            RecyclerViewStateUtils.setFooterViewState(messageFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
            // The last shown item's alarmid serves as the page cursor. The next request asks for
            // entries after it.
            MessageNewCount.ListBean item = messageAdapter.getItem(messageAdapter.getItemCount() - 1);
            getCountWithDialog(date.get(), isVisiable.get() ? 1 : 0, 1, item.getAlarmid());

        }
    };

    private void notifyDataSetChanged() {
        mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Full first-page load. pageStatus goes to 1 while subscribing, then to 2 when rows arrive, or
     * to 3 for an empty list or the no-data error message. Other errors set 4 and show a network
     * toast.
     */
    private void getCount(String times, int isalarm, int iscount) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount)
                .compose(messageFragment.<MessageNewCount>bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(4);
                            ToastUtil.INSTANCE.netError();
                        }
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        if (messageCount != null) {
                            setLineData(messageCount);
                            if (messageCount.getList().size() != 0) {
                                for (int i = 0; i < messageCount.getList().size(); i++) {
                                    MessageNewCount.ListBean messageDetails = messageCount.getList().get(i);
                                    // Marks the first row with 1 and the last row with 2. For
                                    // three rows the markers are 1, unset, 2. A single row gets
                                    // only 1 because the else-if is skipped.
                                    if (i == 0) {
                                        messageDetails.setIsVisible(1);
                                    } else if (i == messageCount.getList().size() - 1) {
                                        messageDetails.setIsVisible(2);
                                    }
                                }
                                messageAdapter.replaceAll(messageCount.getList());
                                notifyDataSetChanged();
                                pageStatus.set(2);
                            } else {
                                pageStatus.set(3);
                            }
                        }
                        // Keeps date in step with what was requested. An empty times leaves the
                        // date set by setLineData in place.
                        if (!TextUtils.isEmpty(times)) {
                            date.set(times);
                        }
                    }
                });
    }

    /**
     * Same request and result handling as getCount, but it never sets the loading state, so the
     * list stays visible under the swipe indicator. It clears isRefreshing on both paths and does
     * not update date.
     */
    private void getCountRefrensh(String times, int isalarm, int iscount) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount)
                .compose(messageFragment.<MessageNewCount>bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        if("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(4);
                            ToastUtil.INSTANCE.netError();
                        }
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        isRefreshing.set(false);
                        if (messageCount != null) {
                            setLineData(messageCount);
                            if (messageCount.getList().size() != 0) {
                                for (int i = 0; i < messageCount.getList().size(); i++) {
                                    MessageNewCount.ListBean messageDetails = messageCount.getList().get(i);
                                    if (i == 0) {
                                        messageDetails.setIsVisible(1);
                                    } else if (i == messageCount.getList().size() - 1) {
                                        messageDetails.setIsVisible(2);
                                    }
                                }
                                messageAdapter.replaceAll(messageCount.getList());
                                notifyDataSetChanged();
                                pageStatus.set(2);
                            } else {
                                pageStatus.set(3);
                            }
                        }
                    }
                });
    }


    /**
     * Next-page load, starting after alarmid. New rows are appended, not replaced, and no first or
     * last markers are set. The footer returns to Normal on success and on error, which allows the
     * next page to load. The chart is redrawn from this response as well.
     */
    private void getCountWithDialog(String times, int isalarm, int iscount, String alarmid) {
        deviceRepo.getNewAlarmlist(times, isalarm, iscount, alarmid)
                .compose(messageFragment.<MessageNewCount>bindToLifecycle())
                .subscribe(new Subscriber<MessageNewCount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.netError();
                        RecyclerViewStateUtils.setFooterViewState(mBinding.recyclerView, LoadingFooter.State.Normal);
                    }

                    @Override
                    public void onNext(MessageNewCount messageCount) {
                        RecyclerViewStateUtils.setFooterViewState(mBinding.recyclerView, LoadingFooter.State.Normal);
                        if (messageCount != null) {
                            setLineData(messageCount);
                            if (messageCount.getList().size() != 0) {
                                messageAdapter.addAll(messageCount.getList());
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Converts each total entry into an AlarmList point for the chart. If no date is selected yet,
     * the last entry's times becomes the date. For seven daily totals with date "", date becomes
     * the seventh entry's times.
     */
    private void setLineData(MessageNewCount messageCount) {
        ArrayList<AlarmList> alarmLists = new ArrayList<>();
        for (int i = 0; i < messageCount.getTotal().size(); i++) {
            MessageNewCount.TotalBean totalBean = messageCount.getTotal().get(i);
            if (i == messageCount.getTotal().size() - 1 && TextUtils.isEmpty(date.get())) {
                date.set(totalBean.getTimes());
            }
            AlarmList alarmList = new AlarmList(totalBean.getTimes(), totalBean.getDays(), totalBean.getCounts());
            alarmLists.add(alarmList);
        }
        mBinding.chartView.setData(alarmLists);
        // Forces the chart to redraw with the new data.
        mBinding.chartView.invalidate();
    }

    /**
     * Opens the record statistics screen for the selected date and the current mode. It does
     * nothing while date is null.
     */
    public void addFragment() {
        if (date.get() != null) {
            messageFragment.addFragment(MessageRecordFragment.newInstance(date.get(), isVisiable.get()));
        }
    }

    /**
     * The empty and error retries both rerun the full first-page load for the current date and
     * mode.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        getCount(date.get(), isVisiable.get() ? 1 : 0, 1);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        // The flag is cleared by getCountRefrensh in both onNext and onError.
        isRefreshing.set(true);
        getCountRefrensh(date.get(), isVisiable.get() ? 1 : 0, 1);
    });

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Enables pull-to-refresh only when the first visible child's top is at or below 0, that
        // is when the list is scrolled to its start.
        int firstItemTop = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });

}
