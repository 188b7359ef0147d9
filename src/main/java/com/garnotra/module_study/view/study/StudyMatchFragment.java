/*
 * Runs the key-learning session for a remote. Once the view exists it starts the loading
 * animations, sets up a three-column key grid and sends the link-type 6 learning command to the
 * selected center. Replies arrive on the "device_translink" bus tag: an "81" reply with code "04"
 * updates the hint. Each "FF" reply either becomes a new key for the user to name or, after a
 * rename was picked from the long-press menu, refills and renames the pending key. The toolbar
 * menu sends a closing command and hands a copy of the learned keys and the remote's eqmsn to
 * StudyNameFragment.
 */
package com.garnotra.module_study.view.study;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_study.R;
import com.garnotra.module_study.adapter.KeyInfoAdapter;
import com.garnotra.module_study.binding.EmptyListBinding;
import com.garnotra.module_study.model.KeyInfo;
import com.garnotra.module_study.util.MeterCommandUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/study/StudyFragment")
public class StudyMatchFragment extends ToolbarFragment {
    protected EmptyListBinding binding;
    public ObservableField<String> matchHint = new ObservableField<>("");
    /**
     * The key picked through the long-press menu's first option. It is handed to fillKeyInfo with
     * the next "FF" reply while renamePending is true.
     */
    protected KeyInfo pendingKey;
    /**
     * Taken from the first "FF" reply of the session that adds a key, and kept for the rest of it.
     * It is passed to StudyNameFragment as the device eqmsn.
     */
    protected String remoteName;
    protected int deviceTypeId;
    protected CenterInfo centerInfo;
    protected String deviceType;
    protected KeyInfoAdapter keyAdapter;
    /**
     * Set by menu option 0 and cleared by the next "FF" reply. That reply then updates pendingKey
     * instead of creating a new key.
     */
    protected boolean renamePending = false;

    public static StudyMatchFragment newInstance(CenterInfo box, int typeId, String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_box_info", box);
        bundle.putInt("device_typeid", typeId);
        bundle.putString("infrared_device_ptype", type);
        StudyMatchFragment fragment = new StudyMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        Bundle bundle = getArguments();
        centerInfo = bundle.getParcelable("device_box_info");
        deviceTypeId = bundle.getInt("device_typeid");
        deviceType = bundle.getString("infrared_device_ptype", "");
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("学习指令");
        config.setShowBack(true);
        config.setMenuRes(R.menu.study_menu_complate);
        // The listener ignores which item was clicked, so any menu item in the toolbar triggers
        // submitKeys.
        config.setMenuListener(item -> submitKeys());
        return config;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loadingImage.setImageResource(R.drawable.study_loading);
        // The casts require study_loading and study_wifi to be animation-list drawables; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.loadingImage.getDrawable();
        binding.wifiImage.setImageResource(R.drawable.study_wifi);
        AnimationDrawable wifiAnimation = (AnimationDrawable) binding.wifiImage.getDrawable();
        animationDrawable.start();
        wifiAnimation.start();
        // The adapter starts with null data. Keys enter it only through saveKeyName, once the user
        // has named them.
        keyAdapter = new KeyInfoAdapter(R.layout.study_item_key, null);
        // Three columns, so for example seven learned keys fill three rows of 3, 3 and 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        binding.recyclerView.setAdapter(keyAdapter);
        // A long press on an item child opens the bottom menu for that position. Returning true
        // marks the long press as handled.
        keyAdapter.setOnItemChildLongClickListener((adapter, itemView, position) -> {
            confirmDeleteKey(position);
            return true;
        });
        keyAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            KeyInfo keyInfo = keyAdapter.getItem(position);
            // A short tap replays a learned key: its eqmsn and command are built into one payload
            // and sent with link type 4.
            sendCommand(4, MeterCommandUtils.buildCommand(keyInfo.getEqmsn(), keyInfo.getCommand()));
        });
        matchHint.set(getString(R.string.study_matching));
        // The learning command goes out as soon as the view is ready. The hint moves on only when
        // the "04" acknowledgement arrives.
        sendCommand(6, MeterCommandUtils.getCommand04());
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    private void confirmDeleteKey(final int position) {
        DialogBuilder builder = DialogFactory.bottomDialog(_mActivity);
        builder.setGravity2(Gravity.BOTTOM);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object menuIndex) {
                // The selected menu position arrives as an object and is parsed from its string
                // form. Position 0 starts a rename and position 1 deletes the key.
                int select = Integer.valueOf(menuIndex.toString());
                switch (select) {
                    case 0:
                        // Rename opens no dialog yet. It waits for the next "FF" reply, which is
                        // applied to this key before renameKey shows the dialog.
                        renamePending = true;
                        pendingKey = keyAdapter.getItem(position);
                        break;
                    case 1:
                        keyAdapter.remove(position);
                        // Removing the last key shows the empty placeholder again, which
                        // saveKeyName hides when a key is added.
                        if (keyAdapter.getData().isEmpty()) {
                            binding.emptyContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void onCancle(Dialog dialog, Object obj) {

            }
        });
        builder.show();
    }

    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Replies are ignored while this screen is not the visible one, for example after
        // StudyNameFragment has been started over it.
        if (!isSupportVisible()) {
            return;
        }
        String type = MeterCommandUtils.extractType(event.getCmd());
        switch (type) {
            case "FF":
                if (renamePending) {
                    renamePending = false;
                    // The reply is applied to the pending key before renameKey runs. That dialog's
                    // confirm handler redraws the whole list.
                    MeterCommandUtils.fillKeyInfo(event.getCmd(), pendingKey);
                    renameKey(pendingKey);
                } else {
                    // Only the first key-adding reply sets remoteName. For example, if three keys
                    // are learned, all are submitted under the eqmsn of the first reply.
                    if (TextUtils.isEmpty(remoteName)) {
                        remoteName = MeterCommandUtils.extractEqmsn(event.getCmd());
                    }
                    KeyInfo key = MeterCommandUtils.buildKeyInfo(event.getCmd());
                    promptKeyName(key);
                }
                break;
            case "81":
                handleAckCommand(event.getCmd());
                break;
            default:
                break;
        }
    }

    private void handleAckCommand(String cmd) {
        // Only code "04" changes the hint. Any other code, "05" included, leaves the screen
        // unchanged.
        String code = MeterCommandUtils.extractCode(cmd);
        switch (code) {
            case "04":
                matchHint.set(getString(R.string.study_match_key));
                break;
            case "05":
                break;
        }
    }

    private void promptKeyName(final KeyInfo key) {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("收到学习指令");
        builder.setHint("请输入按键名称");
        builder.setCancelText("完成");
        // The input dialog limits key names to two characters.
        builder.setMaxLength(2);
        // With auto-dismiss off, the dialog stays open until saveKeyName accepts a non-empty name.
        // The cancel handler does nothing, so the key is never added from that path.
        builder.setAutoDismiss(false);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object string) {
                if (saveKeyName(key, string.toString())) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancle(Dialog dialog, Object string) {

            }
        });
        builder.show();
    }

    private void renameKey(final KeyInfo key) {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("修改按键名称");
        // The current title is pre-filled. Unlike promptKeyName, this builder keeps the default
        // auto-dismiss and accepts an empty entry.
        builder.setContent(key.getTitle());
        builder.setCancelText("完成");
        builder.setMaxLength(2);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object string) {
                // An empty entry keeps the old title. The list is redrawn either way, so data
                // refilled from the reply shows up even without a new name.
                if (!TextUtils.isEmpty(string.toString())) {
                    key.setTitle(string.toString());
                }
                keyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancle(Dialog dialog, Object string) {

            }
        });
        builder.show();
    }

    /**
     * Returns true only when the key was added, which tells promptKeyName to close its dialog. An
     * empty name gives a warning and leaves the dialog open for another try.
     */
    private boolean saveKeyName(KeyInfo key, String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showWarningToast("请输入学习的按键名称");
            return false;
        }
        binding.emptyContainer.setVisibility(View.GONE);
        key.setTitle(name);
        // Keys appear in the grid in the order they were named.
        keyAdapter.addData(key);
        return true;
    }

    private void submitKeys() {
        List<KeyInfo> keys = keyAdapter.getData();
        // With no keys, submitting only warns: no closing command is sent and nothing navigates.
        if (keys.isEmpty()) {
            ToastUtils.showWarningToast("您还没有学习到指令");
            return;
        }
        // The link-type 6 closing command goes out before StudyNameFragment starts. The new
        // ArrayList is a shallow copy of the adapter's list, so the list passed on does not share
        // its container with the grid.
        sendCommand(6, MeterCommandUtils.getCommand05());
        start(StudyNameFragment.newInstance(centerInfo, deviceTypeId, deviceType, remoteName, new ArrayList<>(keys)));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_match_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void sendCommand(int linkType, String command) {
        SocketManager2.getInstance().transLink(deviceTypeId, centerInfo.getEqmsn(),
                linkType, command);
    }
}
