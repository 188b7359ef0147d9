/*
 * Shows a single-choice list for one door setting, chosen by the picker argument, and marks the
 * option whose code equals the value saved in Hawk under that setting's key. onLazyInitView picks
 * a loader; each loader builds fixed DoorDate rows on an io thread and binds them on the main
 * thread through bindList. A ringtone tap sends the code to the device and waits for the
 * "door_sound_back" event, which saves the code, redraws the list and posts "door_setting_update".
 * Any other picker posts the tapped row on "door_alarm_set_back" and closes itself without writing
 * to Hawk.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.orhanobut.hawk.Hawk;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.RecyclerViewBinding;
import com.garnotra.module_door.model.DoorDate;
import com.garnotra.module_door.model.DoorListInfo;
import com.garnotra.module_door.model.DoorStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class DoorSoundFragment extends ToolbarFragment {


    /**
     * Set in createView; bindList reaches mRecyclerView through it.
     */
    protected RecyclerViewBinding binding;

    /**
     * Ringtone code most recently sent to the device; doorRingBack saves this value once the reply
     * reports success.
     */
    private int selectedCode;

    /**
     * Its uid addresses the ringtone request.
     */
    protected DoorListInfo.BdylistBean device;

    /**
     * Toolbar title, also copied into each row's title_name.
     */
    protected String type;

    /** Which picker the caller opens (type is only its title): one of the values below. */
    protected int picker;

    /**
     * onLazyInitView maps each value to one loader, and any other value leaves the list unbound.
     * On tap, only RINGTONE is handled inside this fragment; every other value posts the row back.
     */
    public static final int RINGTONE = 0, ALARM_TIME = 1, SENSITIVITY = 2, SHOOT_COUNT = 3, ALARM_BELL = 4, ALARM_MODE = 5;

    /**
     * loadRingCodes reads this at index code + 1 after a length check, so a short array yields
     * empty names rather than an out-of-range index.
     */
    private char[] ringChars = new char[]{


    };

    /**
     * Indexed by bell code minus one: codes 1 to 5 read entries 0 to 4, so a new code needs a new
     * entry.
     */
    private String[] bellNames = new String[]{
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Indexed directly by the mode codes 0 and 1.
     */
    private String[] modeNames = new String[]{
            "",
            ""
    };

    /**
     * Row subtitle for each mode code; bindList hides the content line for an empty entry and
     * shows it for a non-empty one.
     */
    private String[] modeContents = new String[]{
            "",
            "\u5f00\u542f\u76d1\u63a7\u5f55\u50cf\uff0c\u4f1a\u6bd4\u8f83\u8017\u7535"
    };


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Exactly one loader runs for each known picker value, and each ends in bindList.
        if (picker == RINGTONE)
            loadRingCodes();
        else if (picker == ALARM_TIME)
            //自动报警时间
            loadAlarmTimes();
        else if (picker == SENSITIVITY)
            loadSensitivity();
        else if (picker == SHOOT_COUNT)
            loadShootCounts();
        else if (picker == ALARM_BELL)
            loadBellSounds();
        else if (picker == ALARM_MODE)
            loadAlarmModes();
    }


    /**
     * Only a result of 1 counts as success. Then selectedCode is stored, the rows are rebuilt so
     * the check mark follows the stored code, and "door_setting_update" is posted. Any other
     * result shows only an error toast and leaves the stored code unchanged.
     */
    @Subscribe(tags = {@Tag("door_sound_back")}, thread = EventThread.MAIN_THREAD)
    public void doorRingBack(JSONObject data) {
        DoorStatus status = JsonConverter.fromJsonObject(data, DoorStatus.class);
        int result = status.getResult();
        if (1 == result) {
            Hawk.put("door_ring_code", selectedCode);
            loadRingCodes();
            RxBus.get().post("door_setting_update", "");
        } else {
            ToastUtils.showErrorToast("");
        }
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Keys must match those written in newInstance; if the argument is absent, getInt yields 0
        // and picker falls back to RINGTONE.
        device = getArguments().getParcelable("DOOR_DEVICE");
        type = getArguments().getString("type");
        picker = getArguments().getInt("picker");
    }


    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle(type);
        boolean showBack = true;
        toolbarConfig.setShowBack(showBack);
        return toolbarConfig;
    }

    /**
     * 创建布局view
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_sound, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * type becomes the toolbar title and picker selects the option set; onBeforeCreateView reads
     * all three back.
     */
    public static DoorSoundFragment newInstance(DoorListInfo.BdylistBean device, String type, int picker) {
        Bundle args = new Bundle();
        args.putParcelable("DOOR_DEVICE", device);
        args.putString("type", type);
        args.putInt("picker", picker);
        DoorSoundFragment fragment = new DoorSoundFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Ringtone codes are 0, 1 and 2. The stored code defaults to -1, which matches none of them,
     * so no row is checked until a ringtone has been saved. show is non-empty, so each row's
     * ring_image is visible.
     */
    public void loadRingCodes() {
        Observable.just(0, 1, 2)
                .map(code -> {
                    DoorDate ringInfo = new DoorDate();
                    ringInfo.setCode(code);
                    // the ringtones' names are blank in this build: the rows show none
                    ringInfo.setName(code + 1 < ringChars.length ? ringChars[code + 1] + "" : "");
                    ringInfo.setCurrentCode(Hawk.get("door_ring_code", -1));
                    ringInfo.setShow("true");
                    ringInfo.setTitle_name(type);
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }

    /**
     * Codes are 1, 3, 5, 10, 15 and 20, and each row's name is the code itself, so code 10 shows
     * "10". The empty show string hides the ring image.
     */
    public void loadAlarmTimes() {
        Observable.just(1, 3, 5, 10, 15, 20)
                .map(code -> {
                    DoorDate ringInfo = new DoorDate();
                    ringInfo.setCode(code);
                    ringInfo.setName(code + "");
                    ringInfo.setTitle_name(type);
                    ringInfo.setCurrentCode(Hawk.get("hawk_auto_alarm_time", -1));
                    ringInfo.setShow("");
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }

    /**
     * The code comes from the name: a name equal to the compared text gets 1, anything else gets
     * 2. The check mark then follows the stored hawk_monitoring_sensitivity value.
     */
    public void loadSensitivity() {
        Observable.just("", "")
                .map(name -> {
                    DoorDate ringInfo = new DoorDate();
                    if (name.equals(""))
                        ringInfo.setCode(1);
                    else
                        ringInfo.setCode(2);
                    ringInfo.setTitle_name(type);
                    ringInfo.setCurrentCode(Hawk.get("hawk_monitoring_sensitivity", -1));
                    ringInfo.setName(name);
                    ringInfo.setShow("");
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }

    /**
     * Same shape as loadAlarmTimes, with codes 1, 3 and 5 checked against hawk_number_of_shooting.
     */
    public void loadShootCounts() {
        Observable.just(1, 3, 5)
                .map(code -> {
                    DoorDate ringInfo = new DoorDate();
                    ringInfo.setCode(code);
                    ringInfo.setName(code + "");
                    ringInfo.setTitle_name(type);
                    ringInfo.setCurrentCode(Hawk.get("hawk_number_of_shooting", -1));
                    ringInfo.setShow("");
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }

    /**
     * Codes 1 to 5 take their names from bellNames at code - 1, so code 1 reads bellNames[0]. show
     * is non-empty, so the ring image appears.
     */
    public void loadBellSounds() {
        Observable.just(1, 2, 3, 4, 5)
                .map(code -> {
                    DoorDate ringInfo = new DoorDate();
                    ringInfo.setCode(code);
                    ringInfo.setName(bellNames[code - 1]);
                    ringInfo.setTitle_name(type);
                    ringInfo.setCurrentCode(Hawk.get("hawk_alarm_bell_setting", -1));
                    ringInfo.setShow("true");
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }


    /**
     * Mode codes 0 and 1 index modeNames and modeContents directly, so each row gets a name and an
     * optional subtitle.
     */
    public void loadAlarmModes() {
        Observable.just(0, 1)
                .map(code -> {
                    DoorDate ringInfo = new DoorDate();
                    ringInfo.setCode(code);
                    ringInfo.setContent(modeContents[code]);
                    ringInfo.setName(modeNames[code]);
                    ringInfo.setTitle_name(type);
                    ringInfo.setCurrentCode(Hawk.get("hawk_alarm_mode_setting", -1));
                    ringInfo.setShow("");
                    return ringInfo;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindList);
    }

    /**
     * Built by the first bindList call and reused by every later load.
     */
    protected BaseQuickAdapter adapter;


    /**
     * The first call creates the adapter, adds the divider and layout manager once, and attaches
     * the adapter. Later calls, such as the reload after a ringtone reply, only replace the data,
     * so dividers never stack.
     */
    private void bindList(List<DoorDate> doorPersonInfoList) {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DoorDate, BaseViewHolder>(R.layout.door_item_sound, doorPersonInfoList) {
                @Override
                protected void convert(BaseViewHolder helper, DoorDate item) {
                    helper.setText(R.id.ring_name, item.getName());
                    // A non-empty show string is the only switch for ring_image.
                    if (TextUtils.isEmpty(item.getShow())) {
                        helper.setVisible(R.id.ring_image, false);
                    } else {
                        helper.setVisible(R.id.ring_image, true);
                    }
                    // A row whose code equals the stored current code gets the check mark; with
                    // the -1 default no row matches.
                    if (item.getCode() == item.getCurrentCode()) {
                        helper.setVisible(R.id.ring_checked1, true);
                    } else {
                        helper.setVisible(R.id.ring_checked1, false);
                    }

                    // The text is set even when the line is hidden, so a recycled row never keeps
                    // an earlier row's subtitle.
                    if (TextUtils.isEmpty(item.getContent())) {
                        helper.setText(R.id.ring_content, item.getContent());
                        helper.setVisible(R.id.ring_content, false);
                    } else {
                        helper.setText(R.id.ring_content, item.getContent());
                        helper.setVisible(R.id.ring_content, true);
                    }

                    // Ringtone taps go to the device and keep the page open until the reply
                    // arrives. Other pickers hand the DoorDate back on "door_alarm_set_back" and
                    // pop this fragment straight away.
                    helper.setOnClickListener(R.id.rl_sound, v -> {
                        if (picker == RINGTONE) {
                            selectedCode = item.getCode();
                            DoorConnectionManager.getInstance().setDoorbellRingtone(device.getUid(), selectedCode);
                        } else {
                            RxBus.get().post("door_alarm_set_back", item);
                            pop();
                        }
                    });
                }
            };

            binding.mRecyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.mRecyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(doorPersonInfoList);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
