/*
 * Lets the user edit one key (channel) of a multifunction switch panel: its button function, its
 * power-on state, its name and the key, mode or curtain target it is bound to. Changes to
 * function, state and socket-side bindings are sent through SocketManager2. They are applied
 * locally only when the panel confirms them through the "device_multifunction_panel" RxBus event,
 * and pendingEqmid carries the requested target from the send to that event. Mode bindings and the
 * name go through DeviceRepository HTTP calls and update state in onSuccess. switchCategory
 * decides which list to load, and each loaded list replaces the content of binding.flContent. Any
 * confirmed change sets channelChanged, so onDestroyView posts "device_switch_channel".
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketMultfutionSocketEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.TitleFrameBinding;
import com.garnotra.module_device.helper.SwitchTypeDialog;
import com.garnotra.module_device.helper.SwitchTypeDialog.FunctionType;
import com.garnotra.module_device.helper.SwitchTypeDialog.FunctionTypeListener;
import com.garnotra.module_device.helper.SwitchTypeDialog.SwitchAction;
import com.garnotra.module_device.helper.SwitchTypeDialog.SwitchActionListener;
import com.garnotra.module_device.model.DeviceMode;
import com.garnotra.module_device.model.DeviceModule;
import com.garnotra.module_device.model.DeviceModuleKeyBean;
import com.garnotra.module_device.repository.DeviceRepository;

import rx.functions.Func0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/device/DeviceMultfutionSwitchOCFragment")
public class MultifunctionSwitchFragment extends ToolbarFragment {
    protected TitleFrameBinding binding;
    protected KeyBean channel;
    /**
     * Key count of the panel, passed unchanged to every sendIrCommandTyped call.
     */
    protected int channelCount;
    /**
     * Id of the mode or curtain target the key is bound to; the grid adapters compare it with each
     * item to pick the highlighted background, and setMode sets it to 0 when unbinding.
     */
    protected int selectedEqmid;
    /**
     * Set by markChannelChanged after any confirmed change and read once in onDestroyView.
     */
    protected boolean channelChanged;
    /**
     * Key item last tapped in the switch grid; the type-1 confirmation for tval 1 or 2 updates
     * this item, so it must still be the one the request was sent for.
     */
    protected DeviceModuleKeyBean selectedModule;
    /**
     * Ids bound to this key, taken from channel.getTo_id() in onLazyInitView and changed in place
     * by confirmations and setMode; it is assigned only when the key is configurable.
     */
    protected List<Integer> selectedIds;
    /**
     * Adapter of the curtain target list built in setupModeList, refreshed after a tval 3
     * confirmation.
     */
    protected BaseQuickAdapter modeAdapter;
    protected BaseQuickAdapter switchAdapter;
    /**
     * Created lazily and shared by the function and state popups; each popup resets the title,
     * selected value and listener before showing it.
     */
    protected SwitchTypeDialog switchTypeDialog;
    /**
     * Starts as SWITCH; findCategory falls back to this field for unknown codes.
     */
    protected FunctionType category = FunctionType.SWITCH;
    protected SwitchAction state = SwitchAction.CLOSE;
    /**
     * Power-on state label inside the most recently inflated key or curtain view; null until one
     * is shown, which is why applyStateById checks it.
     */
    protected TextView stateView;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> buttonText = new ObservableField<>("开关按钮");
    // Target requested from the panel and awaiting its confirmation event; -1 means an unbind request.
    protected int pendingEqmid = -1;
    /**
     * True when the key may be configured, that is when its category code is 3 or more or the
     * channel is the main one; otherwise no list is loaded.
     */
    public ObservableField<Boolean> modeEnabled = new ObservableField<>(false);
    /**
     * Opens the function popup only when the predicate passes: any existing binding blocks it, a
     * non-main channel with category code below 3 blocks it, and otherwise checkHouseOwner
     * decides.
     */
    public final ReplyCommand categoryCommand = new ReplyCommand<>(() -> {
        this.showCategoryPopup();
    }, new Func0<Boolean>() {
        @Override
        public Boolean call() {
            if (MultifunctionSwitchFragment.this.selectedIds != null && !MultifunctionSwitchFragment.this.selectedIds.isEmpty()) {
                ToastUtils.showWarningToast("此按钮已绑定，请解除绑定后再设置按钮角色!");
                return false;
            } else if (MultifunctionSwitchFragment.this.category.getCode() < 3 && !MultifunctionSwitchFragment.this.channel.isMain()) {
                ToastUtils.showWarningToast("此开关为副开，请解除绑定后再设置按钮角色!");
                return false;
            } else {
                return MultifunctionSwitchFragment.this.checkHouseOwner();
            }
        }
    });
    /**
     * Opens an input dialog prefilled with the current title; the listener routes the confirmed
     * text to saveKeyName, gated by checkHouseOwner.
     */
    public final ReplyCommand nameCommand = new ReplyCommand<>(() -> {
        DialogBuilder builder = DialogFactory.createInputDialog(MultifunctionSwitchFragment.this._mActivity);
        builder.setTitle("按键名称");
        builder.setContent(MultifunctionSwitchFragment.this.title.get());
        builder.setListener(new KeyNameDialogListener(MultifunctionSwitchFragment.this));
        builder.show();
    }, () -> {
        return MultifunctionSwitchFragment.this.checkHouseOwner();
    });

    public MultifunctionSwitchFragment() {
    }

    /**
     * The two argument keys written here are the ones onLazyInitView reads back; count defaults to
     * 0 there if absent.
     */
    public static MultifunctionSwitchFragment newInstance(KeyBean channel, int count) {
        Bundle args = new Bundle();
        MultifunctionSwitchFragment fragment = new MultifunctionSwitchFragment();
        args.putParcelable("DEVICE_SWITCH_CHANNEL", channel);
        args.putInt("DEVICE_SWITCH_CHANNEL_COUNT", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts only when something was confirmed, so callers reload the channel data only after a
        // real change.
        if (this.channelChanged) {
            RxBus.get().post("device_switch_channel", "");
        }

    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Reads the channel from the arguments, so newInstance must have been used; it must be
     * non-null. For a configurable key it enables editing, copies the bindings, applies the
     * power-on state and loads the list for the category; otherwise it only disables editing and
     * leaves selectedIds null.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.channel = this.getArguments().getParcelable("DEVICE_SWITCH_CHANNEL");
        this.channelCount = this.getArguments().getInt("DEVICE_SWITCH_CHANNEL_COUNT", 0);
        this.title.set(this.channel.getTitle());
        // is_reset holds the function code; an unknown code keeps the SWITCH default.
        this.category = this.findCategory(this.channel.getIs_reset());
        if (this.category.getCode() >= 3 || this.channel.isMain()) {
            this.modeEnabled.set(true);
            this.selectedIds = this.channel.getTo_id();
            // The state is applied before switchCategory so that the key and curtain views read
            // the right name from this.state when they are inflated.
            this.applyStateById(this.channel.getYstatus());
            this.switchCategory(this.category);
            return;
        }

        this.modeEnabled.set(false);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("按键管理");
        config.setBackgroundRes(R.color.device_29a7e1);
        config.setShowBack(true);
        return config;
    }

    /**
     * Handles panel confirmations for this exact key: the event must match both eqmsn and channel,
     * and it is ignored while the fragment is not visible. State 1 applies the change, 2 and 3
     * only show a warning, and other states are ignored.
     */
    @Subscribe(
            tags = {@Tag("device_multifunction_panel")},
            thread = EventThread.MAIN_THREAD
    )
    public void updateChannel(SocketMultfutionSocketEvent event) {
        if (this.isSupportVisible()) {
            if (event.getEqmsn().equals(this.channel.getEqmsn()) && event.getChannel() == this.channel.getChannel()) {
                if (event.getState() == 1) {
                    // Any state-1 event for this key counts as a change, even one whose type is
                    // not handled below.
                    this.markChannelChanged();
                    switch (event.getType()) {
                        case 1:
                            // Binding of a mode or curtain target confirmed
                            if (event.getTval() == 3) {
                                // The requested target becomes the binding; pendingEqmid -1 (an
                                // unbind request) empties the list. For example, pending 12 gives
                                // selectedEqmid 12 and selectedIds [12].
                                this.selectedEqmid = this.pendingEqmid;
                                this.selectedIds.clear();
                                if (this.selectedEqmid != -1) {
                                    this.selectedIds.add(this.selectedEqmid);
                                }

                                if (this.modeAdapter != null) {
                                    this.modeAdapter.notifyDataSetChanged();
                                }
                            }

                            // Binding of a switch key confirmed
                            if (event.getTval() == 1 || event.getTval() == 2) {
                                // Here pendingEqmid is only a bind/unbind flag; the id actually
                                // added or removed is that of selectedModule.
                                if (this.pendingEqmid != -1) {
                                    this.selectedIds.add(this.selectedModule.getEqmid());
                                    this.selectedModule.setIs_selected(1);
                                } else {
                                    // An iterator is used so that every entry equal to the key's
                                    // eqmid can be removed during the loop without a concurrent
                                    // modification error.
                                    Iterator iterator = this.selectedIds.iterator();

                                    while (iterator.hasNext()) {
                                        if ((Integer) iterator.next() == this.selectedModule.getEqmid()) {
                                            iterator.remove();
                                        }
                                    }

                                    this.selectedModule.setIs_selected(0);
                                }

                                if (this.switchAdapter != null) {
                                    this.switchAdapter.notifyDataSetChanged();
                                }
                            }
                            break;
                        case 2:
                            // Button function and power-on state changed
                            this.switchCategory(this.findCategory(event.getTval()));
                            // tval carries the new function code and tostate the new power-on
                            // code; switchCategory reloads the list even when the function is
                            // unchanged.
                            this.applyStateById(event.getTostate());
                    }
                } else if (event.getState() == 2) {
                    ToastUtils.showWarningToast("操作失败");
                } else if (event.getState() == 3) {
                    ToastUtils.showWarningToast("不支持该操作");
                }

            }
        }
    }

    /**
     * Any payload posted on "MODE_SCAN_ADD" is ignored; the mode list is fetched again and
     * replaces the current content.
     */
    @Subscribe(
            tags = {@Tag("MODE_SCAN_ADD")},
            thread = EventThread.MAIN_THREAD
    )
    public void updateModeList(Object moudleEqmsn) {
        this.loadModes();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout binds to this fragment's public observable fields and commands through
        // setViewModel.
        this.binding = (TitleFrameBinding) DataBindingUtil.inflate(inflater, R.layout.device_multfutionswitch_channel_oc, container, false);
        this.binding.setViewModel(this);
        return this.binding.getRoot();
    }

    private void markChannelChanged() {
        this.channelChanged = true;
    }

    /**
     * Searches SwitchAction for a matching code; an unknown code leaves the previous state in
     * place. Either way the visible label is refreshed if one exists.
     */
    private SwitchAction applyStateById(int id) {
        SwitchAction[] actions = SwitchAction.values();
        int length = actions.length;

        for (int index = 0; index < length; ++index) {
            SwitchAction action = actions[index];
            if (id == action.getCode()) {
                this.state = action;
                break;
            }
        }

        if (this.stateView != null) {
            this.stateView.setText(this.state.getName());
        }

        return this.state;
    }

    /**
     * Returns the FunctionType with the given code, or the current category when none matches, so
     * code 9 while in MODE yields MODE.
     */
    private FunctionType findCategory(int id) {
        FunctionType[] types = FunctionType.values();
        int length = types.length;

        for (int index = 0; index < length; ++index) {
            FunctionType action = types[index];
            if (id == action.getCode()) {
                return action;
            }
        }

        return this.category;
    }

    /**
     * Stores the category before loading, so the async list callbacks see it. For MODE and
     * WINDOWCURTAINS the first bound id becomes the highlighted target; SWITCH leaves
     * selectedEqmid alone because key highlighting comes from each item's own selected flag.
     */
    private void switchCategory(FunctionType category) {
        this.buttonText.set(category.getName());
        this.category = category;
        switch (category) {
            case SWITCH:
                this.loadDeviceModules();
                break;
            case MODE:
                if (this.selectedIds != null && !this.selectedIds.isEmpty()) {
                    this.selectedEqmid = this.selectedIds.get(0);
                }

                this.loadModes();
                break;
            case WINDOWCURTAINS:
                if (this.selectedIds != null && !this.selectedIds.isEmpty()) {
                    this.selectedEqmid = this.selectedIds.get(0);
                }

                this.loadWindowCurtainMenus();
        }

    }

    private void showCategoryPopup() {
        if (this.switchTypeDialog == null) {
            this.switchTypeDialog = new SwitchTypeDialog(_mActivity);
        }

        // The dialog is preselected with the current function code.
        this.switchTypeDialog.setSelectedValue(this.category.getCode());
        this.switchTypeDialog.setTitle("选择按钮功能");
        this.switchTypeDialog.setFunctionListener(new FunctionTypeListener() {
            @Override
            public void onFunctionConfirmed(FunctionType action) {
                // Sends only a real change, together with the current power-on state;
                // this.category itself changes only when the type-2 confirmation arrives.
                if (MultifunctionSwitchFragment.this.category != action) {
                    SocketManager2.getInstance().sendIrCommandTyped(action.getCode(), MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channelCount, MultifunctionSwitchFragment.this.channel.getChannel(), MultifunctionSwitchFragment.this.state.getCode());
                }

            }

            @Override
            public void onFunctionDescription(FunctionType action) {
                // Argument 1 opens the function description; the state popup uses 2.
                MultifunctionSwitchFragment.this.start(DeviceFunctionDescriptionFragment.newInstance(1));
            }
        });
        this.switchTypeDialog.showFunctionTypes();
    }

    private void showStatePopup() {
        // Same rule as in onLazyInitView: only a key with category code 3 or more, or a main
        // channel, may change its power-on state.
        if (this.category.getCode() >= 3 || this.channel.isMain()) {
            if (this.switchTypeDialog == null) {
                this.switchTypeDialog = new SwitchTypeDialog(_mActivity);
            }

            this.switchTypeDialog.setSelectedValue(this.state.getCode());
            this.switchTypeDialog.setTitle("上电开机状态");
            this.switchTypeDialog.setSwitchListener(new SwitchActionListener() {
                @Override
                public void onSwitchConfirmed(SwitchAction action) {
                    if (MultifunctionSwitchFragment.this.state != action) {
                        // Sends the current function with the chosen state; this.state changes
                        // only on the type-2 confirmation.
                        SocketManager2.getInstance().sendIrCommandTyped(MultifunctionSwitchFragment.this.category.getCode(), MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channelCount, MultifunctionSwitchFragment.this.channel.getChannel(), action.getCode());
                    }

                }

                @Override
                public void onSwitchDescription(SwitchAction action) {
                    MultifunctionSwitchFragment.this.start(DeviceFunctionDescriptionFragment.newInstance(2));
                }
            });
            this.switchTypeDialog.showSwitchActions(this.category);
        } else {
            ToastUtils.showWarningToast("此开关为副开，请解除绑定后再设置按钮角色!");
        }
    }

    /**
     * Loads the panel modules for this channel; bindToLifecycle ties the request to the fragment's
     * lifecycle, and errors show the message as a toast.
     */
    private void loadDeviceModules() {
        DeviceRepository.INSTANCE.loadModules(this.channel.getEqmsn(), this.channel.getChannel(), this.channel.getTypeid()).compose(this.bindToLifecycle()).safeSubscribe(new HttpSubscriber<List<DeviceModule>>() {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                ToastUtils.showErrorToast(throwable.message);
            }

            @Override
            protected void onSuccess(List<DeviceModule> result) {
                MultifunctionSwitchFragment.this.showDeviceList(result);
            }
        });
    }

    private void loadModes() {
        DeviceRepository.INSTANCE.loadModes().compose(this.bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<DeviceMode>>(_mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                ToastUtils.showErrorToast(throwable.message);
            }

            @Override
            protected void onSuccess(List<DeviceMode> result) {
                MultifunctionSwitchFragment.this.showModeList(result);
            }
        });
    }

    private void loadWindowCurtainMenus() {
        // Curtain targets come from loadOtherBoxes for this panel; results are shown through the
        // same list code as modes.
        DeviceRepository.INSTANCE.loadOtherBoxes(this.channel.getEqmsn()).compose(this.bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<MainMenu>>(_mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                ToastUtils.showErrorToast(throwable.message);
            }

            @Override
            protected void onSuccess(List<MainMenu> result) {
                com.orhanobut.logger.Logger.i("" + result.size());
                MultifunctionSwitchFragment.this.showMenuList(result);
            }
        });
    }

    /**
     * Each call inflates a new view and repoints stateView at its label, so later state changes
     * update the view on screen.
     */
    private void showMenuList(List<MainMenu> result) {
        View view = View.inflate(_mActivity, R.layout.device_multfution_windowscurtain, null);
        RecyclerView itemList = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout layoutYuseState = (LinearLayout) view.findViewById(R.id.ll_switch_yuse);
        this.stateView = (TextView) view.findViewById(R.id.switchYuseState);
        this.stateView.setText(this.state.getName());
        layoutYuseState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultifunctionSwitchFragment.this.showStatePopup();
            }
        });
        this.setupModeList(itemList, result);
        this.setContentView(view);
    }

    private void showDeviceList(List<DeviceModule> result) {
        View view = View.inflate(_mActivity, R.layout.device_multfution_device, null);
        RecyclerView itemList = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout layoutYuseState = (LinearLayout) view.findViewById(R.id.ll_switch_yuse);
        this.stateView = (TextView) view.findViewById(R.id.switchYuseState);
        this.stateView.setText(this.state.getName());
        layoutYuseState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultifunctionSwitchFragment.this.showStatePopup();
            }
        });
        // Flattens the keys of all modules into one grid in order, skipping modules whose key list
        // is null; modules with 2 and 3 keys give 5 items.
        List<DeviceModuleKeyBean> showList = new ArrayList();
        Iterator iterator = result.iterator();

        while (iterator.hasNext()) {
            DeviceModule channel = (DeviceModule) iterator.next();
            if (channel.getAnkey() != null) {
                showList.addAll(channel.getAnkey());
            }
        }

        this.setupSwitchList(itemList, showList);
        this.setContentView(view);
    }

    private void showModeList(List<DeviceMode> result) {
        View view = View.inflate(_mActivity, R.layout.device_multfution_mode, null);
        RecyclerView itemList = (RecyclerView) view.findViewById(R.id.recyclerview);
        this.setupModeGrid(itemList, result);
        this.setContentView(view);
    }

    /**
     * A target is highlighted when its eqmid equals selectedEqmid. Tapping the highlighted one
     * sends an unbind request with pendingEqmid -1, and tapping another sends a bind with
     * pendingEqmid set to its eqmid. The list changes only when the tval 3 confirmation arrives.
     */
    private void setupModeList(RecyclerView itemList, List<MainMenu> menus) {
        (this.modeAdapter = new BaseQuickAdapter<MainMenu, BaseViewHolder>(R.layout.device_item_multfution_mode, menus) {
            @Override
            protected void convert(BaseViewHolder helper, MainMenu item) {
                helper.setText(R.id.mode_name, item.getTitle());
                if (MultifunctionSwitchFragment.this.selectedEqmid == item.getEqmid()) {
                    helper.setBackgroundRes(R.id.mode_name, R.drawable.device_shape_57c4c7_stroke_5);
                } else {
                    helper.setBackgroundRes(R.id.mode_name, R.drawable.device_shape_white_stroke_5);
                }

                helper.addOnClickListener(R.id.mode_name);
            }
        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MainMenu item = (MainMenu) adapter.getItem(position);
                if (item.getEqmid() == MultifunctionSwitchFragment.this.selectedEqmid) {
                    MultifunctionSwitchFragment.this.pendingEqmid = -1;
                    SocketManager2.getInstance().sendIrCommandAlt(MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channel.getChannel(), item.getEqmsn(), item.getChannel());
                } else {
                    MultifunctionSwitchFragment.this.pendingEqmid = item.getEqmid();
                    SocketManager2.getInstance().sendIrCommand(MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channel.getChannel(), item.getEqmsn(), item.getChannel());
                }

            }
        });
        // Two columns; the override keeps vertical scrolling on.
        itemList.setLayoutManager(new GridLayoutManager(_mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        itemList.setAdapter(this.modeAdapter);
    }

    /**
     * Highlighting follows each key's own selected flag. Tapping a selected key sends an unbind
     * and tapping an unselected one sends a bind; the flag and selectedIds change only in
     * updateChannel.
     */
    private void setupSwitchList(RecyclerView itemList, List<DeviceModuleKeyBean> listKeys) {
        (this.switchAdapter = new BaseQuickAdapter<DeviceModuleKeyBean, BaseViewHolder>(R.layout.device_item_multfution_switch, listKeys) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceModuleKeyBean item) {
                helper.setText(R.id.switch_name, item.getTitle());
                if (item.isSelected()) {
                    helper.setBackgroundRes(R.id.relativelayout, R.drawable.device_shape_57c4c7_stroke_5);
                } else {
                    helper.setBackgroundRes(R.id.relativelayout, R.drawable.device_shape_white_stroke_5);
                }

                ImageView image = (ImageView) helper.getView(R.id.switch_image);
                com.bumptech.glide.Glide.with(MultifunctionSwitchFragment.this._mActivity).load(item.getIcon()).into(image);
                helper.addOnClickListener(R.id.relativelayout);
            }
        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before sending because the confirmation handler updates this same item.
                MultifunctionSwitchFragment.this.selectedModule = (DeviceModuleKeyBean) adapter.getItem(position);
                if (MultifunctionSwitchFragment.this.selectedModule.isSelected()) {
                    MultifunctionSwitchFragment.this.pendingEqmid = -1;
                    SocketManager2.getInstance().sendIrCommandTimed(MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channel.getChannel(), MultifunctionSwitchFragment.this.selectedModule.getEqmsn(), MultifunctionSwitchFragment.this.selectedModule.getChannel());
                } else {
                    MultifunctionSwitchFragment.this.pendingEqmid = MultifunctionSwitchFragment.this.selectedModule.getEqmid();
                    SocketManager2.getInstance().sendIrCommandWithMode(MultifunctionSwitchFragment.this.channel.getBoxsn(), MultifunctionSwitchFragment.this.channel.getEqmsn(), MultifunctionSwitchFragment.this.channel.getChannel(), MultifunctionSwitchFragment.this.selectedModule.getEqmsn(), MultifunctionSwitchFragment.this.selectedModule.getChannel());
                }

            }
        });
        // Four columns of keys, vertically scrollable.
        itemList.setLayoutManager(new GridLayoutManager(_mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        itemList.setAdapter(this.switchAdapter);
    }

    // Trailing grid item that opens the mode creation page.
    private DeviceMode createAddModeItem() {
        // Modeid -1 is the marker the grid click handler checks to open the mode page instead of
        // binding.
        DeviceMode mode = new DeviceMode();
        mode.setTitle("添加情景模式");
        mode.setModeid(-1);
        return mode;
    }

    private void setupModeGrid(RecyclerView itemList, List<DeviceMode> models) {
        // Appends to the list passed in, so the add item is always last.
        models.add(this.createAddModeItem());
        final BaseQuickAdapter adapter = new BaseQuickAdapter<DeviceMode, BaseViewHolder>(R.layout.device_item_multfution_mode, models) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceMode item) {
                helper.setText(R.id.mode_name, item.getTitle());
                if (MultifunctionSwitchFragment.this.selectedEqmid == item.getModeid()) {
                    helper.setBackgroundRes(R.id.mode_name, R.drawable.device_shape_57c4c7_stroke_5);
                } else {
                    helper.setBackgroundRes(R.id.mode_name, R.drawable.device_shape_white_stroke_5);
                }

                helper.addOnClickListener(R.id.mode_name);
            }
        };
        // Three cases: the add item opens the mode page, the bound mode is unbound with id 0, and
        // any other mode is bound by its id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                DeviceMode data = (DeviceMode) baseAdapter.getItem(position);
                if (data.getModeid() == -1) {
                    MultifunctionSwitchFragment.this.startFragment("/mode/ModeFragment");
                } else if (data.getModeid() == MultifunctionSwitchFragment.this.selectedEqmid) {
                    MultifunctionSwitchFragment.this.setMode(0, adapter);
                } else {
                    MultifunctionSwitchFragment.this.setMode(data.getModeid(), adapter);
                }

            }
        });
        itemList.setLayoutManager(new GridLayoutManager(_mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        itemList.setAdapter(adapter);
    }

    /**
     * Binds the key to a mode over HTTP rather than the socket, and updates local state only on
     * success. modeid 0 means unbind: setMode(7) leaves selectedIds [7] and selectedEqmid 7, while
     * setMode(0) leaves an empty list and selectedEqmid 0.
     */
    private void setMode(final int modeid, final BaseQuickAdapter adapter) {
        // Identifies the key by channel eqmid and channel number; the third argument is always 0
        // here.
        DeviceRepository.INSTANCE.setKeyDisabledForMode(this.channel.getEqmid(), this.channel.getChannel(), 0, modeid).compose(this.bindToLifecycle()).safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                ToastUtils.showErrorToast(throwable.message);
            }

            @Override
            protected void onSuccess(Object result) {
                MultifunctionSwitchFragment.this.markChannelChanged();
                MultifunctionSwitchFragment.this.selectedIds.clear();
                if (modeid == 0) {
                    MultifunctionSwitchFragment.this.selectedEqmid = 0;
                } else {
                    MultifunctionSwitchFragment.this.selectedEqmid = modeid;
                    MultifunctionSwitchFragment.this.selectedIds.add(modeid);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rejects a null or empty name with a toast before any request. The title shown changes only
     * after the server accepts the name.
     */
    final void saveKeyName(final String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showErrorToast("请输入按键名称");
        } else {
            DeviceRepository.INSTANCE.setKeyDisabled(this.channel.getEqmid(), this.channel.getChannel(), 0, name).compose(this.bindToLifecycle()).safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                @Override
                protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                    ToastUtils.showErrorToast(throwable.message);
                }

                @Override
                protected void onSuccess(Object result) {
                    MultifunctionSwitchFragment.this.markChannelChanged();
                    MultifunctionSwitchFragment.this.title.set(name);
                }
            });
        }
    }

    /**
     * Clears the container first so that only the most recently loaded list is shown.
     */
    private void setContentView(View view) {
        this.binding.flContent.removeAllViews();
        this.binding.flContent.addView(view);
    }
}
