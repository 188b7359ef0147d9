/*
 * Loads per-type message counts for one date from DeviceRepo and turns them into list rows for the
 * bound RecyclerView. It also drives the page state and the pull-to-refresh flag. The constructor
 * starts the first load. The retry and refresh commands rerun the same initData, which replaces
 * every row each time. Before each row is added it gets an icon, a shared maximum count, one of
 * three rotating colors and a click listener. The click listener opens the per-type detail screen
 * for the same date and alarm mode.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.MessageRecordInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.DeviceMessage;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageRecordVM implements ViewModel {
    public ItemView itemView = ItemView.of(100, R.layout.item_message_record);
    /**
     * Holds the rows shown in the list. Each load clears it and refills it in onNext.
     */
    public ObservableList<MessageRecordInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * A plain copy of the latest response, used only to find the largest count.
     */
    private List<MessageRecordInfo> recordInfos = new ArrayList<>();

    private MessageRecordFragment mFragment;
    // 页面状态: 1 加载中, 2 成功, 3 无数据, 4 出错
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    private DeviceRepo deviceRepo;
    private String times;
    private FragmentMessageRecordBinding mBinding;
    /**
     * Set to 1 for alarm mode and 0 otherwise, then passed to MessageRecordByTypeFragment when a
     * row is clicked.
     */
    private int alarmType;

    public MessageRecordVM(MessageRecordFragment messageRecordFragment, String times, boolean isAlarm, FragmentMessageRecordBinding mBinding) {
        deviceRepo = Injection.provideDeviceRepo();
        this.times = times;
        this.mBinding = mBinding;
        this.mFragment =messageRecordFragment;
        this.alarmType =isAlarm?1:0;
        // Loading starts at once, so the fragment, date and binding fields must be set before this
        // call.
        initData();
    }

    private void initData() {
        // While subscribing, the loading state is shown only when no rows exist yet. On a refresh
        // with rows already present the state stays at 2, so the old rows remain visible. The
        // request is bound to the fragment lifecycle.
        deviceRepo.getMessageRecordList(times)
                .doOnSubscribe(() -> {
                    if (itemViewModel.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                }).compose(mFragment.<List<MessageRecordInfo>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<MessageRecordInfo>>() {
                    @Override
                    public void onNext(List<MessageRecordInfo> messageRecordInfos) {
                        // Both lists are cleared before refilling, so repeated loads replace rows
                        // instead of appending duplicates.
                        recordInfos.clear();
                        itemViewModel.clear();
                        recordInfos.addAll(messageRecordInfos);
                        isRefreshing.set(false);
                        if (messageRecordInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            // The counts arrive as strings and are parsed as ints. For counts "3",
                            // "7" and "5", maxResult ends at 7, and every row then gets maxCount
                            // 7.
                            int maxResult = 0;
                            for (int i = 0; i < recordInfos.size(); i++) {
                                final MessageRecordInfo info = recordInfos.get(i);
                                if (Integer.parseInt(info.getCount()) > maxResult) {
                                    maxResult = Integer.parseInt(info.getCount());
                                }
                            }
                            for (int i = 0; i < messageRecordInfos.size(); i++) {
                                final MessageRecordInfo info = messageRecordInfos.get(i);
                                info.setIcon(DeviceMessage.getTjIcon(info.getTypeid()));
                                info.setMaxCount(maxResult);
                                // Colors rotate by position. Index 0 is red, 1 green, 2 blue, then
                                // 3 is red again, and so on.
                                if (i % 3 == 1)  {
                                    info.setProgressColor(R.drawable.progressbar_color_lvse);
                                    info.setColor(mFragment.getResources().getColor(R.color.green_text));
                                }else if(i % 3 == 2) {
                                    info.setProgressColor(R.drawable.progressbar_color_lanse);
                                    info.setColor(mFragment.getResources().getColor(R.color.text_blue));
                                }else {
                                    info.setProgressColor(R.drawable.progressbar_color_red);
                                    info.setColor(mFragment.getResources().getColor(R.color.text_red));
                                }
                                // The listener captures the final info, so each row opens the
                                // detail screen for its own typeid.
                                info.setItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object object) {
                                        mFragment.addFragment(MessageRecordByTypeFragment.newInstance(times,info.getTypeid(),alarmType));
                                    }
                                });
                                itemViewModel.add(info);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // An error carrying this exact message is shown as the empty state (3).
                        // Any other error is shown as the error state (4). Both paths clear the
                        // refreshing flag first.
                        if("暂无数据".equals(e.getMessage())) {
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(4);
                        }
                    }

                });
    }


    /**
     * The empty and error retries reload without setting the refreshing flag, so doOnSubscribe
     * decides whether the loading state appears.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData();
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        // The flag is cleared again in both onNext and onError.
        isRefreshing.set(true);
        initData();
    });
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // getChildAt(0) is the first visible child. Pull-to-refresh is enabled only when its top
        // is at or below 0, meaning the list is at its start. With a top of -40 after scrolling
        // down, the swipe layout is disabled.
        int firstItemTop = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });
}
