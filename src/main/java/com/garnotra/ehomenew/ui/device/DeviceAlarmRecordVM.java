/*
 * Drives a paged alarm list for one device into a RecyclerView. The constructor wires the adapters
 * and the scroll listener, then loads the first page. getMessage fetches from cursor 0, replaces
 * the list and reports progress through pageStatus or isRefreshing. Scrolling to the end triggers
 * getMessageMore, which uses the last item's alarm id as the cursor and appends the results. Both
 * loads are bound to the fragment's lifecycle, and the list is refreshed through the header/footer
 * wrapper because that wrapper is the adapter the RecyclerView actually holds.
 */
package com.garnotra.ehomenew.ui.device;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.MessageDetails;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.DeviceMessage;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomenew.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomenew.support.widget.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.garnotra.ehomenew.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomenew.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomenew.ui.common.adapter.DeviceMessageAdapter;

import java.util.List;

public class DeviceAlarmRecordVM implements ViewModel {
    /**
     * 数据接口
     */
    private DeviceRepo deviceRepo;

    /**
     *   List Page Status  数据状态参数
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Pull-to-refresh spinner state. getMessage only sets it to true when called with isRefresh
     * true, and clears it on success and on a refresh error.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    /**
     *   List Page Status 点击事件
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        // Both retry commands reload as a normal load (isRefresh false), so the page-level status
        // goes back to 1 instead of showing the refresh spinner.
        getMessage(false);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() ->{
        getMessage(false);
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() ->{
        getMessage(true);
    });
    /**
     * Binding Adapter
     */
    private DeviceMessageAdapter messageAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            @SuppressWarnings("unchecked")
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            // The footer acts as a lock: while it is Loading, further end-of-list callbacks are
            // ignored, so only one next-page request runs at a time. getMessageMore puts it back
            // to Normal in both onNext and onError.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
            // The cursor is the alarm id of the last item already shown, so the next page
            // continues after it.
            MessageDetails m = messageAdapter.getItem(messageAdapter.getItemCount() - 1);
            getMessageMore(m.getAlarmid());
        }
    };
    /**
     *  mBinding
     */
    private FragmentDeviceAlarmRecordBinding mBinding;

    //Element binding
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Despite the name, this holds the pixel top of the first attached child, not a position.
        // For example, a first row scrolled 40px under the top gives -40 and disables
        // swipe-to-refresh, so a pull can only start when the list is at its top edge.
        int firstVisibleItemPosition = 0;
        if ((mBinding.recyclerView != null) && (mBinding.recyclerView.getChildCount() != 0)) {
            firstVisibleItemPosition = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstVisibleItemPosition >= 0);
    });

    /**
     * View Element
     */
    private DeviceAlarmRecordFragment mFragment;


    /**
     * Variables
     */
    private String eqmsn;

    /**
     * The binding must already be inflated, because its recyclerView is configured here before the
     * first load starts.
     */
    public DeviceAlarmRecordVM(DeviceAlarmRecordFragment deviceAlarmRecordFragment, String eqmsn, FragmentDeviceAlarmRecordBinding mBinding) {
        this.mFragment = deviceAlarmRecordFragment;
        this.eqmsn = eqmsn;
        this.mBinding = mBinding;
        messageAdapter = new DeviceMessageAdapter(mFragment.mActivity);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(messageAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        deviceRepo = Injection.provideDeviceRepo();
        // The first load runs as a normal load (isRefresh false), so pageStatus is set to 1 when
        // the request is subscribed.
        getMessage(false);
    }

    private void getMessage(boolean isRefresh) {
        // The first page always uses cursor 0 with mode argument 1, while paging uses the last
        // alarm id with 2. doOnSubscribe flags loading only once the request actually starts.
        deviceRepo.getAlarmListByEqmSn(eqmsn, 0, 1).doOnSubscribe(() -> {
            if(!isRefresh){
                pageStatus.set(1);
            }else{
                isRefreshing.set(true);
            }
        }).compose(mFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<List<MessageDetails>>() {
            @Override
            public void onError(Throwable e) {
                if(!isRefresh){
                    // On a normal load, an error whose message equals this text is treated like an
                    // empty list (status 3), and any other error gives status 4. On a refresh,
                    // only the spinner is cleared and the current items stay.
                    if ("暂无数据".equals(e.getMessage())) {
                        pageStatus.set(3);
                    } else {
                        pageStatus.set(4);
                    }
                }else{
                    isRefreshing.set(false);
                }
            }

            @Override
            public void onNext(List<MessageDetails> messageDetailses) {
                // An empty result keeps the previous items in the adapter and only switches the
                // status to 3.
                if (messageDetailses.size() == 0) {
                    pageStatus.set(3);//进行空界面显示
                } else {
                    pageStatus.set(2);
                    for(MessageDetails details:messageDetailses){
                        // Each item's icon is derived from its type id, passed as a string, before
                        // it reaches the adapter.
                        details.setIcon(DeviceMessage.getTjIcon(details.getTypeid() + ""));
                    }
                    // A full load replaces everything, whereas getMessageMore uses addAll to
                    // append.
                    messageAdapter.replaceAll(messageDetailses);
                    notifyDataSetChanged();
                }
                isRefreshing.set(false);
            }
        });
    }

    private void getMessageMore(int lastid) {
        // Next-page requests have no doOnSubscribe: the scroll listener has already set the footer
        // to Loading.
        deviceRepo.getAlarmListByEqmSn(eqmsn, lastid, 2).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<MessageDetails>>() {
                    @Override
                    public void onError(Throwable e) {
                        RecyclerViewStateUtils.setFooterViewState(mBinding.recyclerView, LoadingFooter.State.Normal);
                    }

                    @Override
                    public void onNext(List<MessageDetails> messageDetailses) {
                        RecyclerViewStateUtils.setFooterViewState(mBinding.recyclerView, LoadingFooter.State.Normal);
                        // A successful page also clears the refresh spinner and forces status 2,
                        // even if the page returned no items.
                        isRefreshing.set(false);
                        pageStatus.set(2);
                        for(MessageDetails details:messageDetailses){
                            details.setIcon(DeviceMessage.getTjIcon(details.getTypeid() + ""));
                        }
                        messageAdapter.addAll(messageDetailses);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * The wrapper is notified instead of messageAdapter because the RecyclerView is attached to
     * the wrapper.
     */
    private void notifyDataSetChanged() {
        mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
    }
}
