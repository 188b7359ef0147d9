/*
 * Loads a device channel's timer list from the device repository into a bound list. It keeps a
 * numeric page status and a refresh flag in step with each load, and wires each timer item's click
 * and switch callbacks. The constructor subscribes to two bus events tied to the fragment's
 * lifecycle and then starts the first load. A true Boolean event reloads the list, while a TCEvent
 * updates the visible flag of matching items in place. getTimes shows only entries whose isusb
 * value matches the socket type, and switching an item publishes a command through SocketService.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.EqmentTimeData;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TCEvent;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DeviceSocketTimeVM implements ViewModel {


    /**
     * Holds only the timer entries kept for this socket type; it is cleared and refilled on each
     * successful load, and cleared on the specific no-data error.
     */
    public final ObservableList<EqmentTimeData> itemViewModel = new ObservableArrayList<>();

    public final ItemView itemView = ItemView.of(67, R.layout.item_device_time);
    /**
     * Set to 1 before a load when the list is empty and 2 when it already has items, 3 when no
     * entry is left or the no-data error arrives, and 4 on any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        getTimes();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        getTimes();
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getTimes();
    });
    /**
     * Scratch values overwritten for each item whose repeat code falls outside 1 to 4; they only
     * ever hold the last such item's week list and text.
     */
    private String cashRepeat;
    private List<String> weeks = new ArrayList<>();

    /**
     * Enables pull-to-refresh only while the top of the first attached child is at or below the
     * list's top edge, so a list scrolled down does not start a refresh; an empty list leaves
     * scrollY at 0 and keeps refresh enabled.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((wrapper) -> {
        int scrollY = 0;
        if (this.mBinding.recyclerView != null && this.mBinding.recyclerView.getChildCount() != 0) {
            scrollY = this.mBinding.recyclerView.getChildAt(0).getTop();
        }
        this.mBinding.swipeRefreshLayout.setEnabled(scrollY >= 0);
    });

    private FragmentDeviceSocketTimeBinding mBinding;
    private DeviceRepo deviceRepo = Injection.provideDeviceRepo();
    private DeviceSocketTimeFragment fragment;
    private int type;
    private String eqmsn, channel;


    public DeviceSocketTimeVM(DeviceSocketTimeFragment baseFragment, int type, String eqmsn, String channel, FragmentDeviceSocketTimeBinding binding) {
        this.fragment = baseFragment;
        this.type = type;
        this.eqmsn = eqmsn;
        this.channel = channel;
        mBinding = binding;
        // Updates every item whose orderby, as text, equals the event's rem: visible becomes 1
        // when val is "88" and 0 for any other val, so several items sharing an orderby all change
        // together.
        RxBus.getDefault().toObserverable(TCEvent.class).compose(baseFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<TCEvent>() {
                    @Override
                    public void onNext(TCEvent value) {
                        for (EqmentTimeData timeData : itemViewModel) {
                            if (value.getRem().equals(timeData.getOrderby() + "")) {
                                timeData.setVisible(value.getVal().equals(String.valueOf(88)) ? 1 : 0);
                            }
                        }
                    }
                });

        // Any true Boolean on the bus reloads the list; false values and errors are ignored, and
        // both subscriptions end with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(Boolean.class).compose(baseFragment.bindToLifecycle())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) getTimes();
                    }
                });


        getTimes();
    }

    public void getTimes() {
        deviceRepo.getDeviceTime(eqmsn, channel)
                .doOnSubscribe(() -> {
                    // Runs before the request is sent, so the status reflects whether items from
                    // an earlier load are already shown.
                    if (itemViewModel.size() == 0)
                        pageStatus.set(1);
                    else
                        pageStatus.set(2);
                })
                .compose(fragment.<List<EqmentTimeData>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<EqmentTimeData>>() {
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // Only this exact message, meaning no data yet, clears the list; any other
                        // error keeps the items from the last load on screen.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<EqmentTimeData> value) {
                        isRefreshing.set(false);
                        // Clears before filtering so entries from a previous load never linger.
                        itemViewModel.clear();
                        if (value.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (EqmentTimeData timeData : value) {
                                timeData.baseFragment = fragment;
                                timeData.socketType = type;
                                // Type 1 keeps entries with isusb 5 and type 2 keeps isusb 6;
                                // entries that are not kept still get fragment, type, repeat text
                                // and listener set but are never shown.
                                if (type == 1 && timeData.getIsusb() == 5) {
                                    itemViewModel.add(timeData);
                                } else if (type == 2 && timeData.getIsusb() == 6) {
                                    itemViewModel.add(timeData);
                                }

                                String cashRepeatTime;
                                // The repeat code must be a decimal string; codes 1 to 4 map to
                                // fixed labels (once, every day, workdays, weekend).
                                int cashRepeat_int = Integer.parseInt(timeData.getRepeat());
                                switch (cashRepeat_int) {
                                    case 1:
                                        timeData.setRepeatText("执行一次");
                                        break;
                                    case 2:
                                        timeData.setRepeatText("每天");
                                        break;
                                    case 3:
                                        timeData.setRepeatText("工作日");
                                        break;
                                    case 4:
                                        timeData.setRepeatText("周末");
                                        break;
                                    default:
                                        // Any other code, such as 5, builds the label from the
                                        // works string through TimeUtil's week list and ListUtil's
                                        // string form of it.
                                        cashRepeatTime = timeData.getWorks();
                                        weeks = TimeUtil.getWeekList(cashRepeatTime);
                                        cashRepeat = ListUtil.INSTANCE.setListToStr(weeks.toString());
                                        timeData.setRepeatText(cashRepeat);
                                        break;
                                }
                                timeData.setItemClickListener(new EqmentTimeData.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(EqmentTimeData value) {
                                        fragment.addTimeAddFragment(2, value);
                                    }

                                    @Override
                                    public void onSwitchClick(String h, String min, String repeat, String works, int orderby, int visible) {
                                        // The works part is appended only for repeat code 5, e.g.
                                        // h "07", min "30", repeat "5", works "135" gives
                                        // "07-30-5-135", while repeat "2" gives "07-30-2".
                                        String time = "";
                                        if (repeat.equals("5")) {
                                            time = "-" + works;
                                        }
                                        // Sends 7 for type 1 and 8 otherwise; a visible value of 0
                                        // sends 88 and any other sends 89, and 88 is also the val
                                        // for which the TCEvent handler sets visible to 1.
                                        SocketService.getInstance().pubRemregTc(eqmsn,
                                                type == 1 ? 7 : 8,
                                                visible == 0 ? 88 : 89,
                                                orderby + "",
                                                h + "-" + min + "-" + repeat + time);
                                    }
                                });
                            }
                            // If the server returned entries but none matched this type, the
                            // status falls back to 3 just like an empty response.
                            if (itemViewModel.size() == 0) {
                                pageStatus.set(3);
                            }
                        }
                    }
                });
    }

}
