/*
 * Loads and deletes the alarm messages of one doorbell for DoorBellAlarmFragment. Requests go
 * through the DoorBellClient singleton, and replies come back as DoorEvent objects on RxBus, where
 * the flag selects the handling. The device list reply triggers the alarm request, the alarm reply
 * fills itemViewModel, and a login failure closes the fragment. pageStatus tracks the load: it is
 * 1 while waiting, then 2, 3 or 4 depending on the outcome. Edit mode sets edit and isdelete flags
 * on the listed items, and delete sends the ids of flagged items to the server, reloading
 * everything on success.
 */
package com.garnotra.ehomenew.ui.home.doorbell.alarm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellAlarmInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellAlarmListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoorBellAlarmVM implements ViewModel {
    public DoorBellAlarmFragment doorBellAlarmFragment;
    public final ObservableList<DoorBellAlarmInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(43, R.layout.item_door_alarm_list);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    DoorManage doorManage;
    FragmentDoorBellAlarmBinding mBidning;

    public DoorBellAlarmVM(DoorBellAlarmFragment doorBellAlarmFragment, DoorManage doorManage, FragmentDoorBellAlarmBinding Bidning) {
        this.doorBellAlarmFragment = doorBellAlarmFragment;
        this.doorManage = doorManage;
        this.mBidning = Bidning;
        // The subscription is bound to the fragment's lifecycle, so it ends when the fragment is
        // torn down. It is made before the first request below is sent.
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(doorBellAlarmFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<DoorEvent>() {

            @Override
            public void onNext(DoorEvent doorBellUpdateEvent) {
                if (doorBellUpdateEvent.flag.equals("extra_doorbell_list")) {
                    DoorListInfo doorListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorListInfo.class);
                    // The alarm list is requested only if a device UID is found for this
                    // doorbell's barcode in the returned device list. Otherwise pageStatus becomes
                    // 4 and loading stops.
                    String deviceUId = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(), doorListInfo);
                    if (!TextUtils.isEmpty(deviceUId)) {
                        getBrivaroGetAlarmMessageList();
                    } else {
                        pageStatus.set(4);
                    }
                } else if ("extra_doorbell_login_fail".equals(doorBellUpdateEvent.flag)) {
                    // A failed connection shows a toast and removes the fragment.
                    ToastUtil.INSTANCE.toast("建立连接失败");
                    doorBellAlarmFragment.removeFragment();
                } else if ("door_alarm_result".equals(doorBellUpdateEvent.flag)) {
                    DoorBellAlarmListInfo doorBellAlarmListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorBellAlarmListInfo.class);
                    List<DoorBellAlarmInfo> mlist = doorBellAlarmListInfo.getAlarms();
                    // A null or empty list clears previously shown items, sets pageStatus 3 and
                    // returns.
                    if (mlist == null || mlist.size() == 0) {
                        itemViewModel.clear();
                        pageStatus.set(3);
                        return;
                    }
                    // The list is replaced rather than appended, so a reload after a delete shows
                    // only the alarms the server currently returns.
                    itemViewModel.clear();
                    itemViewModel.addAll(mlist);
                    pageStatus.set(2);
                }
            }
        });
        // Every load, including retries and the reload after a delete, starts from the device list
        // rather than from the alarm list.
        brivaroGetAlarmMessageList();
    }

    /**
     * Despite its name, this sets the loading status and requests the device list. The alarm list
     * is requested only after the extra_doorbell_list event arrives.
     */
    private void brivaroGetAlarmMessageList() {
        pageStatus.set(1);
        DoorBellClient.getInstance().brivaroGetDeviceList();
    }

    private void getBrivaroGetAlarmMessageList() {
        DoorBellClient.getInstance().brivaroGetAlarmMessageList(doorManage.getBarcode());
    }

    /*************** 触发点击事件 *******************/
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        brivaroGetAlarmMessageList();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        brivaroGetAlarmMessageList();
    });
    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
        // The label text holds the select-all state. With 全选 shown, a tap switches the icon, sets
        // the label to 取消全选 and marks every item for deletion; otherwise the tap reverses all of
        // this and unmarks every item.
        if (mBidning.tvSeleteAllText.getText().toString().equals("全选")) {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choiceon);
            mBidning.tvSeleteAllText.setText("取消全选");
            update(true);
        } else {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
            mBidning.tvSeleteAllText.setText("全选");
            update(false);
        }
    });

    /**
     * Leaves edit mode first, through complate for the toolbar and then through each item's edit
     * flag, and only then sends the marked items. The isdelete flags are still set when delete
     * reads them.
     */
    public ReplyCommand onDeleteClick = new ReplyCommand(() -> {
        doorBellAlarmFragment.complate();
        for (DoorBellAlarmInfo info : itemViewModel) {
            info.setEdit(false);
        }
        delete();
    });

    /**
     * Sets isdelete on every current item without changing the list itself. subscribeOn puts the
     * flag writes on the main thread.
     */
    public void update(final boolean isOK) {
        Observable.just(itemViewModel)
                .flatMap(new Func1<ObservableList<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(
                            ObservableList<DoorBellAlarmInfo> doorBellAlarmInfos) {
                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .map(doorBellAlarmInfo -> {
                    doorBellAlarmInfo.isdelete.set(isOK);
                    return doorBellAlarmInfo;
                })
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Walks the items the same way as update but sets each item's edit flag. Here subscribeOn puts
     * the setEdit calls on an io scheduler thread, and the collected list is not used.
     */
    public void isEdit(final boolean edit) {
        Observable.just(itemViewModel)
                .flatMap(new Func1<ObservableList<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(
                            ObservableList<DoorBellAlarmInfo> doorBellAlarmInfos) {

                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .map(new Func1<DoorBellAlarmInfo, DoorBellAlarmInfo>() {
                    @Override
                    public DoorBellAlarmInfo call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        doorBellAlarmInfo.setEdit(edit);
                        return doorBellAlarmInfo;
                    }
                }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Collects the aid of each item whose isdelete flag is set. Example: with three items and only
     * the middle one marked, the result is a one-element array holding its aid. With none marked
     * the array is empty, the length filter stops it, and no request is sent.
     */
    public void delete() {
        Observable.just(itemViewModel)
                .flatMap(new Func1<ObservableList<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(
                            ObservableList<DoorBellAlarmInfo> doorBellAlarmInfos) {
                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .filter(new Func1<DoorBellAlarmInfo, Boolean>() {
                    @Override
                    public Boolean call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        return doorBellAlarmInfo.isdelete.get();
                    }
                })
                .map(new Func1<DoorBellAlarmInfo, String>() {
                    @Override
                    public String call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        return doorBellAlarmInfo.getAid();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<String>, String[]>() {
                    @Override
                    public String[] call(List<String> strings) {
                        return strings.toArray(new String[strings.size()]);
                    }
                })
                .filter(strings -> strings != null && strings.length > 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] objects) {
                        Logger.e("要删除的个数" + objects.length);
                        deleteAlarm(objects);
                    }
                }, throwable -> {
                    Logger.i("====delte", throwable.toString());
                });
    }

    /**
     * Sends the barcode, the collected ids and a fixed 0 through a ProgressSubscriber built with
     * the activity and a deleting message.
     */
    private void deleteAlarm(String[] objects) {
        SubscriberOnNextListener<JSONObject> glistener = new SubscriberOnNextListener<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                int code = jsonObject.optInt("code");
                // Only response code 4000 triggers a reload. Any other code leaves the shown list
                // unchanged, including the items that were sent for deletion.
                if (code == 4000) {
                    brivaroGetAlarmMessageList();
                }

            }
        };
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(glistener, doorBellAlarmFragment.getActivity(), "正在删除...", 1000L)).getIcvss().brivaroDelAlarmMessage(doorManage.getBarcode(), objects, 0);
    }
}
