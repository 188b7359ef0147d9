/*
 * Shows one door device's alarm snapshots from the last fifteen days and lets the user select and
 * delete them. loadAlarms sends a request through DoorConnectionManager. The reply comes back as a
 * "door_alarm_list_back" event, and bindList puts its alarm list into the RecyclerView adapter.
 * Edit mode is driven by the toolbar menu item, whose title doubles as the mode flag, and by each
 * DoorAlarmInfo's show and select flags, which setEditing and setAllSelected rewrite through the
 * mapper classes. deleteSelected sends the selected ids, and the "door_delete_alarm_back" event
 * then reloads the list.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorListBinding;
import com.garnotra.module_door.model.DoorAlarmInfo;
import com.garnotra.module_door.model.DoorAlarmInfos;
import com.garnotra.module_door.model.DoorListInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class DoorAlarmFragment extends ToolbarFragment {


    /**
     * Read from the "DOOR_DEVICE" argument in onBeforeCreateView. Its bid keys every list and
     * delete request, and its nick, or its name when the nick is empty, prefixes each row's text.
     */
    protected DoorListInfo.BdylistBean device;

    /**
     * Bound page state: starts at 4 and is set back to 4 before the reload that follows a
     * deletion. It is then set to 0 when alarms arrive, or to 1 when the list is empty.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(4);

    /**
     * Cleared each time an empty alarm list arrives.
     */
    public ObservableField<String> emptyText = new ObservableField<>("");

    /**
     * Created by bindList on the first non-empty list and reused afterwards; it stays null until
     * then, which onMenuItemClick2 checks before touching rows.
     */
    protected BaseQuickAdapter<DoorAlarmInfo, BaseViewHolder> adapter;

    /**
     * Set in createView; bindList and the select-all command reach the views through it, so
     * neither may run before the view exists.
     */
    DoorListBinding binding;


    /**
     * Bound edit flag: true after the menu enters edit mode, false after cancelling or after a
     * delete request is sent.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);


    /**
     * The first call builds the adapter and attaches it with a vertical LinearLayoutManager; later
     * calls only swap the data with replaceData, so the layout manager and adapter are set once.
     * Each row's look comes from the item's show and select flags, which is why the edit helpers
     * rewrite those flags and rebind instead of touching views.
     */
    private void bindList(List<DoorAlarmInfo> doorPersonInfoList) {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DoorAlarmInfo, BaseViewHolder>(R.layout.door_item_person, doorPersonInfoList) {
                @Override
                protected void convert(BaseViewHolder helper, DoorAlarmInfo item) {

                    // Nick wins over name: a device whose nick is null or empty falls back to
                    // getName for the row text prefix.
                    if (TextUtils.isEmpty(device.getNick())) {
                        helper.setText(R.id.person_content, device.getName() + "-\u6444\u50cf\u5934\u6293\u62cd\u5230\u4e00\u5f20\u5f02\u5e38\u60c5\u51b5\u56fe\u7247");
                    } else {
                        helper.setText(R.id.person_content, device.getNick() + "-\u6444\u50cf\u5934\u6293\u62cd\u5230\u4e00\u5f20\u5f02\u5e38\u60c5\u51b5\u56fe\u7247");
                    }


                    // The same timestamp is split into a date view and a time view through the two
                    // DateUtils formatters.
                    helper.setText(R.id.person_date, DateUtils.formatDateMd(item.getTime()));
                    helper.setText(R.id.person_time, DateUtils.formatTimeHms(item.getTime()));

                    ImageView imageButton = helper.getView(R.id.person_image);

                    // The same drawable serves as placeholder and error image, so a row whose
                    // snapshot fails to load still shows the video background.
                    DrawableTypeRequest request = Glide.with(_mActivity).load(getSnapshotUrl(item));
                    request.placeholder(R.drawable.door_video_bg);
                    request.error(R.drawable.door_video_bg);
                    request.into(imageButton);

                    //编辑模式
                    if (item.isShow()) {
                        // The delete marker appears only in edit mode, because showAlarm sets
                        // isShow on every row when edit mode is entered and clears it when edit
                        // mode is left.
                        helper.setVisible(R.id.delete, true);
                    } else {
                        helper.setVisible(R.id.delete, false);
                    }

                    // The icon mirrors isSelect, which deleteSelected later reads to pick the ids.
                    if (item.isSelect()) {
                        helper.setImageResource(R.id.delete, R.drawable.door_edit_select);
                    } else {
                        helper.setImageResource(R.id.delete, R.drawable.door_edit_noumal);
                    }

                    // Tapping the marker flips the flag on the model and rebinds only this row, at
                    // its current layout position, so the icon updates without reloading the whole
                    // list.
                    helper.setOnClickListener(R.id.delete, v -> {
                        item.setSelect(!item.isSelect());
                        notifyItemChanged(helper.getLayoutPosition());
                    });

                    // The full image opens only when a snapshot URL exists; getSnapshotUrl returns
                    // null for alarms without a pvid.
                    helper.setOnClickListener(R.id.person_image, v -> {
                        String url = getSnapshotUrl(item);
                        if (!TextUtils.isEmpty(url)) {
                            openImageGlance(url);
                        }
                    });

                }


            };

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(doorPersonInfoList);
        }
    }

    /**
     * Starts the first request; the list appears only once the reply event arrives.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadAlarms();
    }

    /**
     * Reply to loadAlarms, delivered on the main thread so it may touch the adapter and bound
     * fields. An empty reply also clears an existing adapter, so rows from an earlier load, such
     * as deleted ones, do not linger.
     */
    @Subscribe(tags = {@Tag("door_alarm_list_back")}, thread = EventThread.MAIN_THREAD)
    public void doorAlarmListBack(JSONObject data) {

        DoorAlarmInfos infos = JsonConverter.fromJsonObject(data, DoorAlarmInfos.class);

        List<DoorAlarmInfo> list = infos.getAlarms();


        if (list.isEmpty()) {
            if (adapter != null) adapter.replaceData(list);
            emptyText.set("");
            pageState.set(1);
        } else {
            bindList(list);
            pageState.set(0);
        }


    }

    /**
     * Any delete reply, whatever it contains, puts the page back to state 4 and requests the list
     * again, which refreshes the rows through doorAlarmListBack.
     */
    @Subscribe(tags = {@Tag("door_delete_alarm_back")}, thread = EventThread.MAIN_THREAD)
    public void doorDeleteBack(JSONObject data) {
        pageState.set(4);
        loadAlarms();
    }

    /**
     * Bound to the delete action; it runs deleteSelected with no argument.
     */
    public ReplyCommand deleteCommand = new ReplyCommand(this::deleteSelected);


    /**
     * The select-all label's current text decides the direction. When it matches the compared
     * text, the icon switches to the selected drawable and every row is selected; otherwise the
     * unselected drawable is shown and every row is cleared. onMenuItemClick2 resets this label
     * and icon on entering edit mode.
     */
    public ReplyCommand selectAllCommand = new ReplyCommand(() -> {
        if (binding.selectAllText.getText().toString().equals("")) {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_select);
            binding.selectAllText.setText("");
            setAllSelected(true);
        } else {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
            binding.selectAllText.setText("");
            setAllSelected(false);
        }
    });

    private void loadAlarms() {
        // The window runs from the start of the day fifteen days ago to the end of today. 15 * 24
        // * 60 * 60 * 1000 is 1,296,000,000 ms, which still fits in int before it is subtracted
        // from the long.
        long s = com.garnotra.module_door.photo.DateUtils.startOfDay(System.currentTimeMillis()).getTime() - 15 * 24 * 60 * 60 * 1000;
        long e = com.garnotra.module_door.photo.DateUtils.endOfDay(System.currentTimeMillis()).getTime();
        // The result arrives later on the "door_alarm_list_back" tag, not as a return value.
        DoorConnectionManager.getInstance().getAlarmMessageList(device.getBid(), s, e);
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Must use the same "DOOR_DEVICE" key that newInstance writes.
        device = getArguments().getParcelable("DOOR_DEVICE");
    }

    /**
     * Packs the device as a parcelable argument under "DOOR_DEVICE" so onBeforeCreateView can read
     * it back.
     */
    public static DoorAlarmFragment newInstance(DoorListInfo.BdylistBean bean) {

        Bundle args = new Bundle();
        args.putParcelable("DOOR_DEVICE", bean);
        DoorAlarmFragment fragment = new DoorAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();

        config.setTitle("");
        // Only house owners get the edit menu; for anyone else no menu item exists, so edit mode
        // and deletion cannot be reached from the toolbar.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            config.setMenuRes(R.menu.door_action_update);

            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem mi) {
                    onMenuItemClick2(mi);
                }
            });
        }
        boolean showBack = true;
        config.setShowBack(showBack);
        return config;
    }


    /**
     * Collects the ids of every selected row into a String array. On success it leaves edit mode
     * and sends one delete request for the device. With nothing selected only an error toast is
     * shown and edit mode stays on.
     */
    public void deleteSelected() {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .filter(DoorAlarmInfo::isSelect)
                .map(DoorAlarmInfo::getAid)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(strings -> strings.toArray(new String[strings.size()]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new HttpDialigSubscriber<String[]>(_mActivity) {
                    @Override
                    protected void onSuccess(String[] arg) {

                        if (arg.length == 0) {
                            ToastUtils.showErrorToast("");
                        } else {
                            editMode.set(false);
                            // The title must be reset here because onMenuItemClick2 compares it
                            // with door_update to tell which mode it is in. Left at cancel, the
                            // next tap would try to leave edit mode again.
                            MenuItem editItem = findMenuItem(R.id.door_update);
                            editItem.setTitle(getResources().getString(R.string.door_update));

                            Logger.i("要删除的个数" + arg.length);

                            // The reply arrives as the "door_delete_alarm_back" event, which
                            // reloads the list.
                            DoorConnectionManager.getInstance().deleteAlarmMessages(device.getBid(), arg);

                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        Logger.i(ex.message);
                    }

                });

    }

    /**
     * Rewrites every row's select flag in place through SelectAlarmMapper and hands the same list
     * back to the adapter to redraw; the adapter must already exist.
     */
    public void setAllSelected(boolean selected) {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .map(new SelectAlarmMapper(selected))
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::replaceData);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_alarm, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Helper behind SelectAlarmMapper: it mutates and returns the same instance, so the mapped
     * list holds the adapter's own objects.
     */
    static DoorAlarmInfo selectAlarm(boolean selected, DoorAlarmInfo info) throws Exception {
        info.setSelect(selected);
        return info;
    }


    /**
     * The menu title is the edit-mode flag. Entering edit mode changes the title to cancel, resets
     * the select-all controls to unselected, and calls setEditing to show the markers and clear
     * every selection. Leaving restores the update title and hides the markers. Nothing happens
     * before the first list has been bound.
     */
    private void onMenuItemClick2(MenuItem mi) {
        if (adapter == null) return;
        if (mi.getTitle().toString().equals(getResources().getString(R.string.door_update))) {

            mi.setTitle(getResources().getString(R.string.door_cancel));

            binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
            binding.selectAllText.setText("");
            editMode.set(true);
            setEditing(true);
        } else {
            mi.setTitle(getResources().getString(R.string.door_update));
            editMode.set(false);
            setEditing(false);
        }
    }

    //获取缩略图资源
    private String getSnapshotUrl(DoorAlarmInfo item) {
        // Only the first pvid is used, together with the alarm's own bid; the result is null when
        // the alarm has no pvid list or an empty one.
        List<String> pvids = item.getPvid();
        if (pvids == null || pvids.isEmpty()) return null;
        return DoorConnectionManager.getInstance().getThumbUrl(item.getBid(), pvids.get(0));
    }

    /**
     * Same in-place rewrite as setAllSelected, but through ShowAlarmMapper, which also clears
     * every selection.
     */
    public void setEditing(boolean show) {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .map(new ShowAlarmMapper(show))
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::replaceData);
    }

    /**
     * Clearing select here means a switch into or out of edit mode never carries old selections
     * into a delete.
     */
    static DoorAlarmInfo showAlarm(boolean show, DoorAlarmInfo info) throws Exception {
        info.setShow(show);
        info.setSelect(false);
        return info;
    }


    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
