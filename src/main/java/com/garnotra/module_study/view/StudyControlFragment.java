/*
 * Toolbar fragment with two modes, chosen by the infrared_device_type argument. Types 3, 4 and 5
 * edit a key selection: keys passed in as comma-separated strings, and keys tapped in the device
 * grid, become removable buttons. The save item then posts the joined titles and commands on the
 * mode_infra_red RxBus tag and pops. Any other type reads a MainMenu entry and sends a tapped
 * key's command to the device over SocketManager2. Both modes load the device detail, which fills
 * the key grid and supplies the serial used to build commands.
 */
package com.garnotra.module_study.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.lib_common.model.study.StudyKey;
import com.garnotra.module_study.R;
import com.garnotra.module_study.binding.ListLoadingBinding;
import com.garnotra.module_study.util.MeterCommandUtils;
import com.garnotra.module_study.adapter.StudyKeyAdapter;
import com.garnotra.module_study.api.DeviceRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/study/StudyControlFragment")
public class StudyControlFragment extends ToolbarFragment {
    protected String title;
    protected String eqmid;
    protected DeviceDetail deviceDetail;
    protected MainMenu controlInfo;
    /**
     * Overwritten in onBeforeCreateView, where a missing argument gives 0 and so the
     * direct-control mode.
     */
    protected int deviceType = 2;
    /**
     * 4 before loading, 0 after a successful detail load, 2 after a failure; the layout reads it
     * through the binding.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(4);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    /**
     * Turned on in createConfig for types 3 to 5 only.
     */
    public ObservableField<Boolean> saveEnabled = new ObservableField<>(false);
    /**
     * Selected keys, in the order they appear as buttons; types 3 and 5 allow duplicates.
     */
    protected List<StudyKey> keyList = new ArrayList<>();
    // comma-separated key titles and commands passed in for device types 3, 4 and 5
    protected String commandTitles, commands;
    protected ListLoadingBinding binding;

    private void loadKeyList() {
        // If either string is empty, nothing is parsed and the placeholder is shown.
        if (TextUtils.isEmpty(commandTitles) || TextUtils.isEmpty(commands)) {
            showUnsetState();
            return;
        }

        String[] keys = commandTitles.trim().split(",");
        String[] coms = commands.trim().split(",");

        // Titles and commands are paired by index, so commands needs at least as many entries as
        // titles. For example, "Up,Down" with "c1,c2" gives two keys. canUpdate is false, so
        // saveKeyMapping copies these commands unchanged.
        for (int i = 0; i < keys.length; i++) {
            StudyKey key = new StudyKey();
            key.setCanUpdate(false);
            key.setKey(keys[i]);
            key.setComd(coms[i]);
            keyList.add(key);
        }

        showKeyButtons();
    }

    private void saveKeyMapping() {
        // An empty selection is never posted for types 4 and 5, which get a warning toast. Type 3
        // asks for confirmation, then posts an event with two empty strings and pops. Any other
        // type just returns.
        if (keyList.isEmpty()) {
            if (deviceType == 4) {
                ToastUtils.showWarningToast("请选择执行条件");
                return;
            }
            if (deviceType == 5) {
                ToastUtils.showWarningToast("请选择执行动作");
                return;
            }

            if (deviceType == 3) {
                DialogBuilder dl = DialogFactory.createConfirmDialog(_mActivity);
                dl.setContent("解除该设备情景");
                dl.setListener(new DialogListener() {

                    @Override
                    public void onSure(Dialog d, Object o) {
                        RxBus.get().post("mode_infra_red", new ModeLnfraRedEvent("", ""));
                        pop();
                    }

                    @Override
                    public void onCancle(Dialog d, Object o) {

                    }
                });
                dl.show();
            }

            return;
        }
        StringBuffer keys = new StringBuffer();
        StringBuffer coms = new StringBuffer();
        for (StudyKey k :
                keyList) {

            // Keys with canUpdate set have their raw command wrapped by MeterCommandUtils with the
            // device serial, which needs deviceDetail to be loaded. Others, such as those parsed
            // in loadKeyList, are copied as they are.
            if (k.isCanUpdate()) {
                keys.append(k.getKey());
                keys.append(",");
                coms.append(MeterCommandUtils.buildCommand(deviceDetail.getEqmsn(), k.getComd()));
                coms.append(",");
            } else {
                keys.append(k.getKey());
                keys.append(",");
                coms.append(k.getComd());
                coms.append(",");
            }

        }
        // Entries are joined with commas and the trailing comma is dropped. Example: keys A and B
        // give "A,B", the same format that loadKeyList splits.
        String newKeys = keys.substring(0, keys.length() - 1);
        String newComds = coms.substring(0, coms.length() - 1);

        // The receiver of mode_infra_red gets both strings before this fragment is popped.
        RxBus.get().post("mode_infra_red", new ModeLnfraRedEvent(newKeys, newComds));
        pop();
    }

    /**
     * Replaces every button with a centered placeholder text.
     */
    private void showUnsetState() {
        binding.loadingParent.removeAllViews();

        final TextView view = new TextView(_mActivity);
        view.setText("未设置状态");
        view.setTextColor(getResources().getColor(R.color.study_999999));
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.loadingParent.addView(view, lp);
    }

    /**
     * Rebuilds every button from keyList on each call, so the views always mirror the list.
     */
    private void showKeyButtons() {
        binding.loadingParent.removeAllViews();
        for (final StudyKey k :
                keyList) {
            final TextView view = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.study_item_select, null);
            view.setText(k.getKey());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 10;
            lp.rightMargin = 10;
            view.setOnClickListener(v -> {
                // A tap removes the button and the first entry with the same title. The break is
                // needed because removing during the for-each would otherwise throw
                // ConcurrentModificationException on the next step. With duplicate titles, each
                // tap drops one of them.
                binding.loadingParent.removeView(view);
                String key = view.getText().toString();
                for (StudyKey listed :
                        keyList) {
                    if (listed.getKey().equals(key)) {
                        keyList.remove(listed);
                        break;
                    }
                }
                // Removing the last key brings back the placeholder.
                if (keyList.isEmpty()) {
                    showUnsetState();
                }
            });

            binding.loadingParent.addView(view, lp);
        }
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The passed-in keys are shown before the detail request starts; the detail then fills the
        // grid in every mode.
        if (deviceType == 3
                || deviceType == 4
                || deviceType == 5) {
            loadKeyList();
        }

        loadDeviceDetail();
    }

    @Override
    protected void onBeforeCreateView() {
        // For types 3 to 5 the strings default to empty and controlInfo stays null. Other types
        // require control_info, whose eqmid and title are copied.
        deviceType = getArguments().getInt("infrared_device_type", 0);
        if (deviceType == 3
                || deviceType == 4
                || deviceType == 5) {
            eqmid = getArguments().getString("infrared_device_eqmid", "");
            title = getArguments().getString("infrared_device_name", "");
            commandTitles = getArguments().getString("infrared_device_command_title", "");
            commands = getArguments().getString("infrared_device_command", "");
        } else {
            controlInfo = getArguments().getParcelable("control_info");
            eqmid = "" + controlInfo.getEqmid();
            title = controlInfo.getTitle();
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig original = new ToolbarConfig();
        original.setTitle(title);
        original.setShowBack(true);
        // Only the selection modes get the save action.
        if (deviceType == 3
                || deviceType == 4
                || deviceType == 5) {
            saveEnabled.set(true);
            original.setMenuRes(R.menu.study_action_save);
            original.setMenuListener((ToolbarActivity.ToolbarOptions.OnMenuItemListener) (item -> {
                saveKeyMapping();
            }));
        }
        return original;
    }

    protected void loadDeviceDetail() {
        // Unlike BaseDeviceControlFragment, this call passes no user and uses a subscriber without
        // a dialog.
        DeviceRepository.INSTANCE.getDeviceDetail(eqmid)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<DeviceDetail>() {
                    @Override
                    protected void onSuccess(DeviceDetail detail) {
                        deviceDetail = detail;
                        bindDetail(detail);
                        loadState.set(0);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        errorMessage.set(e.message);
                        loadState.set(2);
                    }
                });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_control_fragment, container, false);
        // Makes this fragment the layout's view model, so the layout can read its public
        // ObservableFields.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void bindDetail(DeviceDetail detail) {
        StudyKeyAdapter adapter = new StudyKeyAdapter(R.layout.study_item_key, detail.getKeylist());
        // Three columns, with vertical scrolling turned off on the grid itself.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            StudyKey key = adapter.getItem(position);
            // Types 3 and 5 append the tapped key, allowing repeats; type 4 keeps only the latest
            // one. Any other type sends the key's command at once with ptype 4.
            if (deviceType == 3) {
                keyList.add(key);
                showKeyButtons();
                return;
            }

            if (deviceType == 5) {
                keyList.add(key);
                showKeyButtons();
                return;
            }
            if (deviceType == 4) {
                keyList.clear();
                keyList.add(key);
                showKeyButtons();
                return;
            }

            sendCommand(4, MeterCommandUtils.buildCommand(detail.getEqmsn(), key.getComd()));
        });
    }

    /**
     * Routes the command through the device's type id and box serial from the loaded detail.
     */
    private void sendCommand(int ptype, String command) {
        SocketManager2.getInstance()
                .transLink(deviceDetail.getTypeid(),
                        deviceDetail.getBoxsn(), ptype, command);
    }
}
