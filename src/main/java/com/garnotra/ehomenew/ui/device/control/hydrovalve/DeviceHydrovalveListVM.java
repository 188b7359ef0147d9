/*
 * Loads the watering timer entries of one hydrovalve device through DeviceRepo, turns each entry's
 * numeric week mask into display text, and shows the entries in a RecyclerView whose adapter
 * shares the hydrovalveDatas list. A reload starts on pull-to-refresh, on the empty and error
 * retry commands, and on any Boolean true posted on RxBus. This class posts that true itself after
 * a delete or a switch change, and the time editor posts it after saving. A row click opens
 * DeviceHydrovalveTimeFragment with that entry's values. Delete and switch both go through
 * deleteTimes with a different type string.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HydrovalveData;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.adapter.DeviceHydrovalveAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DeviceHydrovalveListVM implements ViewModel {
    private DeviceHydrovalveListFragment fragment;
    private DeviceRepo deviceRepo;
    private FragmentDeviceHydrovalveBinding mBinding;

    private DeviceHydrovalveAdapter deviceHydrovalveAdapter;
    /**
     * The adapter created in initAdapter holds this same list, and getTimes clears and refills it
     * in place, so reassigning the field would leave the adapter showing a stale list.
     */
    private List<HydrovalveData> hydrovalveDatas = new ArrayList<>();

    /**
     * getTimes only ever sets 1, 2, 3 or 4; both an empty result and an error message containing
     * 暂无数据 end at 3.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getTimes());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getTimes());

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getTimes();
    });

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Swipe-to-refresh is enabled only while the first attached child's top is at or below the
        // list's top edge, so it works only when the list is scrolled to its start; with no
        // children i is 0 and refreshing stays enabled.
        int i = mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0 ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(i >= 0);
    });

    public DeviceHydrovalveListVM(DeviceHydrovalveListFragment fragment, String eqmid, String channel,
                                  FragmentDeviceHydrovalveBinding binding) {
        this.fragment = fragment;
        this.eqmid = eqmid;
        this.channel = channel;
        this.mBinding = binding;
        deviceRepo = Injection.provideDeviceRepo();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
        // Every Boolean true on the bus reloads the list, including this class's own posts from
        // deleteTimes and the post made after a time entry is saved; false is ignored.
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        RxBus.getDefault()
                .toObserverable(Boolean.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            getTimes();
                        }
                    }
                });
        getTimes();
        initAdapter();
    }


    private void initAdapter() {
        deviceHydrovalveAdapter = new DeviceHydrovalveAdapter(hydrovalveDatas, new OnItemClickListener() {
            @Override
            public void onDeleteClick(HydrovalveData hydrovalveData) {
                deleteTimes(hydrovalveData, "del", 0);
            }

            @Override
            public void onItemClick(HydrovalveData hydrovalveData) {
                // The week passed on is the display text that getTimes wrote into the entry, not
                // the numeric mask; the id is sent as a string.
                fragment.addFragment(DeviceHydrovalveTimeFragment.newInstance(eqmid, hydrovalveData.getId() + "", hydrovalveData.getBtime(),
                        hydrovalveData.getActime(), hydrovalveData.getWeek()));
            }

            @Override
            public void onSwitchClick(HydrovalveData hydrovalveData) {
                // Flips the entry: a visible value of 1 sends state 0, and any other value sends
                // state 1, both with type "set".
                if (hydrovalveData.getVisible() == 1) {
                    deleteTimes(hydrovalveData, "set", 0);
                } else {
                    deleteTimes(hydrovalveData, "set", 1);
                }
            }
        });
        mBinding.recyclerView.setAdapter(deviceHydrovalveAdapter);
    }

    /**
     * Handles both deletion (type "del", state 0) and on/off changes (type "set") through one repo
     * call, keyed by the entry id as a string and the device id.
     */
    private void deleteTimes(HydrovalveData hydrovalveData, String type, int state) {
        deviceRepo.deleteDeviceHydrovalve(hydrovalveData.getId() + "", state, eqmid, type)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        // Only a deletion shows the success toast; both branches post true, so the
                        // Boolean subscription in the constructor reloads the list.
                        if (type.equals("del")) {
                            ToastUtil.INSTANCE.toast("删除成功");
                            RxBus.getDefault().post(true);
                            pd.dismiss();
                        } else {
                            RxBus.getDefault().post(true);
                        }
                    }
                }, fragment.getActivity(), "正在设置..."));
    }


    private String eqmid;
    private String channel;
    private String cashRepeat;


    public void getTimes() {
        deviceRepo.getDeviceHydrovalve(eqmid)
                .doOnSubscribe(() -> {
                    // Status 1 is set only when no rows are loaded yet; with rows present it is
                    // set to 2, so the current rows stay visible during a reload.
                    if (hydrovalveDatas.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<HydrovalveData>>() {
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // An error whose message contains 暂无数据 counts as an empty result, which
                        // clears the rows and sets status 3. Any other error keeps the current
                        // rows and sets 4. getMessage can return null, hence the check.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            hydrovalveDatas.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                        deviceHydrovalveAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(List<HydrovalveData> eqmentTimeDatas) {
                        isRefreshing.set(false);
                        // Old rows are dropped first, so a null response also leaves the list
                        // empty at status 3.
                        hydrovalveDatas.clear();

                        if (eqmentTimeDatas == null) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (HydrovalveData timeData : eqmentTimeDatas) {
                                // Two masks get one label instead of a day list. With bit 0 as 周一,
                                // 96 is bits 5 and 6 (周六, 周日), and 31 is bits 0 to 4 (周一 to 周五).
                                if (timeData.getWeek().equals("96")) {
                                    timeData.setWeek("周末");
                                } else if (timeData.getWeek().equals("31")) {
                                    timeData.setWeek("工作日");
                                } else {
                                    timeData.setWeek(setWeeks(timeData.getWeek()));
                                }
                                // The entry's week field is overwritten in place with the display
                                // text, and content is built from it; for example, actime "30"
                                // with week "96" gives 30分钟、周末.
                                timeData.setContent(timeData.getActime() + "分钟、" + timeData.getWeek());
                                hydrovalveDatas.add(timeData);
                            }
                            if (hydrovalveDatas.size() == 0) {
                                pageStatus.set(3);
                            }
                        }
                        deviceHydrovalveAdapter.notifyDataSetChanged();
                    }
                });
    }

    private List<String> loopweek = new ArrayList<>();

    // 将星期位掩码（bit0 为周一）转换为星期名称列表字符串
    private String setWeeks(String repeatstr) {
        loopweek = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException for non-numeric text, and only bits 0 to 6
        // are read. For example, "5" has bits 0 and 2 set and yields 周一 and 周三.
        int numWeek = Integer.parseInt(repeatstr);
        for (int i = 0; i < 7; i++) {
            if (((numWeek >> i) & 1) == 1) {
                switch (i) {
                    case 0:
                        loopweek.add("周一");
                        break;
                    case 1:
                        loopweek.add("周二");
                        break;
                    case 2:
                        loopweek.add("周三");
                        break;
                    case 3:
                        loopweek.add("周四");
                        break;
                    case 4:
                        loopweek.add("周五");
                        break;
                    case 5:
                        loopweek.add("周六");
                        break;
                    case 6:
                        loopweek.add("周日");
                        break;
                }
            }
        }
        // The list's toString form, such as [周一, 周三], is what ListUtil.setListToStr receives to
        // build the final text.
        return ListUtil.INSTANCE.setListToStr(loopweek.toString());
    }

    /**
     * The adapter calls these for a row's delete control, for the row itself and for its switch;
     * initAdapter implements all three.
     */
    public interface OnItemClickListener {
        void onDeleteClick(HydrovalveData hydrovalveData);

        void onItemClick(HydrovalveData hydrovalveData);

        void onSwitchClick(HydrovalveData hydrovalveData);
    }

}
