/*
 * Shows one doorbell device's ring records from the last fifteen days as a list of dated pictures,
 * and lets a house owner mark records and delete them. requestRecentPersons only sends a request;
 * the answer comes back on the event bus as a door_person_back message, which fills the adapter. A
 * delete sends the marked record ids, and the door_delete_person_back reply starts the same
 * reload. Edit state is kept in two places that change together: the editMode field bound to the
 * layout, and the show and select flags on each DoorPersonInfo row, which the menu handler and the
 * select-all command rewrite before handing the list back to the adapter.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DeleteSelectBindingBase;
import com.garnotra.module_door.model.DoorListInfo;
import com.garnotra.module_door.model.DoorPersonInfo;
import com.garnotra.module_door.model.DoorPersonInfos;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class DoorPersonFragment extends ToolbarFragment {
    /**
     * Created from the first non-empty result and reused after that; until then it is null, and
     * the edit menu ignores taps while it is null.
     */
    protected BaseQuickAdapter<DoorPersonInfo, BaseViewHolder> adapter;
    /**
     * Page state bound to the layout: 4 at construction and again while the reload after a delete
     * runs, 0 once records are shown, 1 when the result is empty.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(4);

    /**
     * Device whose records are listed; it comes from the DOOR_DEVICE argument, and its bid goes
     * into every request.
     */
    protected DoorListInfo.BdylistBean device;
    DeleteSelectBindingBase binding;

    /**
     * Builds the adapter and attaches it with a vertical LinearLayoutManager on the first call
     * only; later calls just swap in the new list, so the layout manager is set once.
     */
    private void setupAdapter(List<DoorPersonInfo> personList) {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DoorPersonInfo, BaseViewHolder>(R.layout.door_item_person, personList) {
                @Override
                protected void convert(BaseViewHolder helper, DoorPersonInfo item) {
                    // Both texts come from the same ringtime value, split into a month-day part
                    // and an hour-minute-second part.
                    helper.setText(R.id.person_date, DateUtils.formatDateMd(item.getRingtime()));
                    helper.setText(R.id.person_time, DateUtils.formatTimeHms(item.getRingtime()));

                    ImageView image = ((ImageView) helper.getView(R.id.person_image));
                    // The picture URL is looked up from the device bid and the record fid; Glide
                    // shows door_video_bg while the picture loads and also if loading fails.
                    String videoUrl = DoorConnectionManager.getInstance().getRingPictureUrl(item.getBid(), item.getFid());
                    DrawableTypeRequest request = Glide.with(_mActivity).load(videoUrl);
                    request.placeholder(R.drawable.door_video_bg);
                    request.error(R.drawable.door_video_bg);
                    request.into(image);

                    // isShow is true only while edit mode is on, so the delete marker is hidden
                    // otherwise; isSelect then picks the marker's checked or unchecked image.
                    if (item.isShow()){
                        helper.setVisible(R.id.delete,true);
                    }else{
                        helper.setVisible(R.id.delete,false);
                    }
                    if (item.isSelect()){
                        helper.setImageResource(R.id.delete,R.drawable.door_edit_select);
                    }else{
                        helper.setImageResource(R.id.delete,R.drawable.door_edit_noumal);
                    }
                    // Tapping the marker flips the row's select flag and redraws only that row,
                    // using the holder's current layout position rather than an index captured at
                    // bind time.
                    helper.setOnClickListener(R.id.delete,v -> {
                        item.setSelect(!item.isSelect());
                        notifyItemChanged(helper.getLayoutPosition());
                    });
                    helper.setOnClickListener(R.id.person_image,v -> {
                        // Builds the same URL as the thumbnail and opens it in the full image
                        // viewer.
                        String photoUrl = DoorConnectionManager.getInstance().getRingPictureUrl(item.getBid(), item.getFid());
                        openImageGlance(photoUrl);
                    });

                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(personList);
        }
    }

    /**
     * The device travels as a Parcelable under DOOR_DEVICE and is read back in onBeforeCreateView.
     */
    public static DoorPersonFragment newInstance(DoorListInfo.BdylistBean device) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DOOR_DEVICE", device);
        DoorPersonFragment fragment = new DoorPersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        device = (DoorListInfo.BdylistBean) getArguments().getParcelable("DOOR_DEVICE");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The first load starts on lazy initialisation, not when the view is created.
        super.onLazyInitView(savedInstanceState);
        requestRecentPersons();
    }

    // 请求最近15天到人记录
    private void requestRecentPersons() {
        // Window start is today's midnight minus 15 × 86,400,000 ms, exactly 15 days earlier. If
        // today is day 20, the window opens at 00:00 on day 5 and closes at the end of day 20, so
        // 16 calendar days are covered.
        long t = com.garnotra.module_door.photo.DateUtils.startOfDay(System.currentTimeMillis()).getTime() - 15 * 86400000L;
        long endTime = com.garnotra.module_door.photo.DateUtils.endOfDay(System.currentTimeMillis()).getTime();
        // Only sends the request; the records arrive later in doorPersonBack.
        DoorConnectionManager.getInstance().getRingRecordList(device.getBid(), t, endTime);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        // The edit menu, and with it the whole delete path, is offered only to the house owner.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            config.setMenuRes(R.menu.door_action_update);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    handleUpdateMenu(item);
                }
            });
        }
        config.setShowBack(true);
        return config;
    }

    private void handleUpdateMenu(MenuItem item) {
        // 加载数据失败后 禁止点击编辑按钮
        if(adapter == null){
            return;
        }
        String name = item.getTitle().toString();
        // The menu title doubles as the state. The door_update title means editing is off, so a
        // tap turns editing on and shows door_cancel; any other title turns editing off again.
        if (name.equals(getResources().getString(R.string.door_update))) {
            item.setTitle(getResources().getString(R.string.door_cancel));
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
            binding.selectAllText.setText("");
            editMode.set(true);
            // Showing the markers also clears every selection, so editing always starts with
            // nothing marked.
            setAllSelected(true);
        } else {
            item.setTitle(getResources().getString(R.string.door_update));
            editMode.set(false);
            // Hides the markers and drops every selection.
            setAllSelected(false);
        }
    }

    @Subscribe(tags = {@Tag("door_person_back")}, thread = EventThread.MAIN_THREAD)
    public void doorPersonBack(JSONObject jsonObject) {
        DoorPersonInfos doorPersonInfos = JsonConverter.fromJsonObject(jsonObject, DoorPersonInfos.class);
        List<DoorPersonInfo> persons = doorPersonInfos.getRings();
        // An empty ring list clears any rows already shown but never creates the adapter, so the
        // edit menu stays inactive until some data has arrived.
        if (persons.isEmpty()) {
            if (adapter != null) adapter.replaceData(persons);
            keyword.set("");
            pageState.set(1);
        } else {
            setupAdapter(persons);
            pageState.set(0);
        }
    }

    @Subscribe(tags = {@Tag("door_delete_person_back")}, thread = EventThread.MAIN_THREAD)
    public void doorDeletePersonBack(JSONObject jsonObject) {
        // Any delete reply, whatever its content, resets the page state and reloads the whole
        // window from the server instead of removing rows locally.
        pageState.set(4);
        requestRecentPersons();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    public ObservableField<String> keyword = new ObservableField<>("");
    public ReplyCommand deleteCommand = new ReplyCommand(() -> {
        deleteSelected();
    });

    /**
     * Gathers the fid of each selected row into a String array with the work subscribed on the io
     * scheduler, then delivers the array on the main thread. It reads adapter.getData, so it
     * expects the adapter to exist.
     */
    public void deleteSelected() {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .filter(person -> person.isSelect())
                .map(person -> person.getFid())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> list.toArray(new String[list.size()]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new HttpDialigSubscriber<String[]>(_mActivity) {
                    @Override
                    protected void onSuccess(String[] data) {
                        // With no row selected, it only shows an error toast, and edit mode stays
                        // on.
                        if (data.length == 0) {
                            ToastUtils.showErrorToast("");
                        } else {
                            // Leaves edit mode and restores the menu title before sending the
                            // delete request; the list is replaced later by the reload that
                            // follows the door_delete_person_back reply.
                            editMode.set(false);
                            findMenuItem(R.id.door_update).setTitle(getResources().getString(R.string.door_update));
                            Logger.i("要删除的个数"+data.length);
                            DoorConnectionManager.getInstance().deleteRingRecords(device.getBid(), data);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // Failures are only logged here.
                        Logger.i(e.message);
                    }
                });
    }

    /**
     * Edit flag bound to the layout; the menu sets it either way, and starting a delete sets it to
     * false.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);
    /**
     * The select-all label text picks the branch. An empty label selects every row and shows the
     * checked icon; any other text clears every selection and shows the unchecked icon.
     */
    public ReplyCommand selectAllCommand = new ReplyCommand(() -> {
        if (binding.selectAllText.getText().toString().equals("")) {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_select);
            binding.selectAllText.setText("");
            setSelectMode(true);
        } else {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
            binding.selectAllText.setText("");
            setSelectMode(false);
        }
    });


    /**
     * Sets each row's select flag to the given value and passes the same objects back through
     * replaceData, which redraws the list; show flags are left unchanged.
     */
    public void setSelectMode(boolean isSelect) {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .map(person -> {
                    person.setSelect(isSelect);
                    return person;
                })
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoorPersonInfos -> {
                    adapter.replaceData(DoorPersonInfos);
                });
    }

    /**
     * Sets each row's show flag to isShow and clears each select flag, then redraws through
     * replaceData.
     */
    public void setAllSelected(boolean isShow) {
        Observable.just(adapter.getData())
                .flatMap(Observable::fromIterable)
                .map(person -> {
                    person.setShow(isShow);
                    person.setSelect(false);
                    return person;
                })
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoorPersonInfos -> {
                    adapter.replaceData(DoorPersonInfos);
                });
    }

    /**
     * Per-row form of the change made in setSelectMode: sets the select flag and returns the same
     * object.
     */
    static DoorPersonInfo selectPerson(boolean selected, DoorPersonInfo info) {
        info.setSelect(selected);
        return info;
    }

    /**
     * Per-row form of the change made in setAllSelected: sets show and always clears select.
     */
    static DoorPersonInfo showPerson(boolean show, DoorPersonInfo info) {
        info.setShow(show);
        info.setSelect(false);
        return info;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding this fragment as the view model gives the door_person layout access to
        // pageState, keyword, editMode and both commands.
        binding = DataBindingUtil.inflate(inflater, R.layout.door_person, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

}
