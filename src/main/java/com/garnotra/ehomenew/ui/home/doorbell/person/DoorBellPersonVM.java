/*
 * Drives the visit-record list for one doorbell through events on RxBus. A load first asks
 * DoorBellClient for the device list. The "extra_doorbell_list" reply then triggers the
 * ring-record request for this barcode, and the "door_person_result" reply fills itemViewModel and
 * pageStatus. In edit mode, items carry an edit flag and an isdelete flag. delete sends the fids
 * of the marked items and reloads the list when the server confirms.
 */
package com.garnotra.ehomenew.ui.home.doorbell.person;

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
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPersonInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPersonListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDoorBellPersonBinding;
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
import rx.schedulers.Schedulers;

public class DoorBellPersonVM implements ViewModel {

    public final ObservableList<DoorBellPersonListInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(48, R.layout.item_door_bell_person);
    /**
     * Set to 1 when a load starts, 2 when records arrive, 3 when the record list is empty, and 4
     * when no device uid matches the barcode.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands restart from the device-list request, not from the ring-record request.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> brivaroGetRingRecordList());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> brivaroGetRingRecordList());
    DoorManage doorManage;
    DoorBellPersonFragment doorBellPersonFragment;
    FragmentDoorBellPersonBinding mBidning;

    public DoorBellPersonVM(DoorBellPersonFragment fragment, DoorManage info,
            FragmentDoorBellPersonBinding bidning) {
        this.doorManage = info;
        this.doorBellPersonFragment = fragment;
        this.mBidning = bidning;
        // The subscription is made before the first request at the end of the constructor, so its
        // replies have a listener. bindToLifecycle ends the subscription with the fragment.
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(fragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<DoorEvent>() {
            @Override
            public void onNext(DoorEvent doorBellUpdateEvent) {
                if (doorBellUpdateEvent.flag.equals("extra_doorbell_list")) {
                    DoorListInfo list = new Gson().fromJson(doorBellUpdateEvent.data,
                            DoorListInfo.class);
                    // The ring records are requested only when the device list holds a uid for
                    // this doorbell's barcode; otherwise the page shows status 4.
                    String uid = DoorBellClient.getInstance().getDeviceUId(info.getBarcode(), list);
                    if (!TextUtils.isEmpty(uid)) {
                        getBrivaroGetRingRecordList();
                    } else {
                        pageStatus.set(4);
                    }
                } else if ("extra_doorbell_login_fail".equals(doorBellUpdateEvent.flag)) {
                    ToastUtil.INSTANCE.toast("建立连接失败");
                    fragment.removeFragment();
                } else if ("door_person_result".equals(doorBellUpdateEvent.flag)) {
                    DoorBellPersonInfo infoall = new Gson().fromJson(doorBellUpdateEvent.data,
                            DoorBellPersonInfo.class);
                    List<DoorBellPersonListInfo> lists = infoall.getRings();
                    // A null or empty ring list clears any earlier items so stale records do not
                    // stay on screen.
                    if (lists == null || lists.size() == 0) {
                        itemViewModel.clear();
                        pageStatus.set(3);
                    } else {
                        // The list is cleared before addAll, so each result replaces the earlier
                        // list instead of appending to it.
                        itemViewModel.clear();
                        itemViewModel.addAll(lists);
                        pageStatus.set(2);
                    }
                }
            }

        });
        // Starts the first load as soon as the view model is built.
        brivaroGetRingRecordList();
    }

    /**
     * Despite its name, this only sets the loading status and asks for the device list; the ring
     * records follow from the device-list event.
     */
    private void brivaroGetRingRecordList() {
        pageStatus.set(1);
        DoorBellClient.getInstance().brivaroGetDeviceList();
    }

    private void getBrivaroGetRingRecordList() {
        DoorBellClient.getInstance().brivaroGetRingRecordList(doorManage.getBarcode());
    }

    /**
     * 编辑
     *
     * @param isDeit
     */
    public void isEdit(boolean isDeit) {
        // Walks every item and sets its edit flag. The empty subscriber exists only to run the
        // chain, and the collected list is discarded.
        Observable.just(itemViewModel).flatMap(temp ->
                Observable.from(temp)
        ).map(item -> {
            item.setEdit(isDeit);
            return item;
        }).toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
        });
    }

    /**
     * 全选操作
     *
     * @param isDelete
     */
    public void update(boolean isDelete) {
        // Sets isdelete on every item to the same value. It is used for select all and clear all,
        // and it leaves each item's edit flag unchanged.
        Observable.just(itemViewModel).flatMap(temp ->
                Observable.from(temp)
        ).map(item -> {
            item.isdelete.set(isDelete);
            return item;
        }).toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
        });
    }

    public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
                // The label text is the toggle state. "全选" means nothing is selected yet, so a
                // click marks all items and switches the label; any other text unmarks them.
                if (mBidning.tvSeleteAllText.getText().toString().equals("全选")) {
                    mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choiceon);
                    mBidning.tvSeleteAllText.setText("取消全选");
                    update(true);
                } else {
                    mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
                    mBidning.tvSeleteAllText.setText("全选");
                    update(false);
                }
            }
    );
    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> {
                // complate resets the toolbar and select-all controls, delete sends the marked
                // items, and isEdit(false) then takes the items out of edit mode.
                doorBellPersonFragment.complate();
                delete();
                isEdit(false);
            }
    );

    /**
     * 获取选中需要删除的数据
     */
    public void delete() {
        Observable.just(itemViewModel).flatMap(temp ->
                Observable.from(temp)
        ).filter(item -> {
            return item.isdelete.get();
        }).map(temp -> {

            return temp.getFid();
        }).toList().observeOn(AndroidSchedulers.mainThread())
                .map(items -> (String[]) items.toArray(new String[items.size()]))
                .filter(temp -> temp != null && temp.length > 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] strings) {
                        Logger.e("要删除的个数" + strings.length);
                        deleteAlarm(strings);
                    }
                }, (throwable) -> Logger.i("====delte", throwable.toString()));
    }

    /**
     * 删除选中的来访记录，成功后重新加载列表
     */
    private void deleteAlarm(String[] strings) {
        // Installs a progress subscriber that shows "正在删除..." in the fragment's activity, then
        // sends the fids for this barcode through the client.
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(
                new SubscriberOnNextListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                        String method = jsonObject.optString("method");
                        // The list is reloaded only when the reply has method "delring" and code
                        // 4000; any other reply leaves the list as it is.
                        if ("delring".equals(method) && jsonObject.optInt("code") == 4000) {
                            brivaroGetRingRecordList();
                        }
                    }
                }, doorBellPersonFragment.mActivity, "正在删除...")).getIcvss().brivaroDelRingRecord(doorManage.getBarcode(), strings, 0);

    }
}
