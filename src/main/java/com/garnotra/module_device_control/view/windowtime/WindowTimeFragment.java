/*
 * Shows a device's window timers as a swipeable list and sends toggle and delete commands for each
 * row straight over the socket. Loading starts in onViewCreated and runs again on pull-to-refresh,
 * on retry, on a "device_control_window_time" post from WindowTimeAddFragment, or on a device
 * reply with parameter "02". Each load replaces timeList and feeds showTimes, which builds the
 * adapter once and afterwards only swaps its data. The fragment is its own binding view model,
 * exposing state, loading and the empty texts as observable fields, and adding or tapping a row
 * opens WindowTimeAddFragment with type 1 or 2.
 */
package com.garnotra.module_device_control.view.windowtime;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.RefreshListBinding;
import com.garnotra.module_device_control.model.ControlWindowTimeData;

import java.util.ArrayList;
import java.util.List;

public class WindowTimeFragment extends ToolbarFragment {
    /**
     * Starts at 4 until the first load ends; onSuccess sets 0 and onError stores the failure's
     * code, so the bound layout sees 0 after success and that code otherwise.
     */
    public final ObservableField<Integer> state = new ObservableField<>(4);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> emptyHint = new ObservableField<>("");
    /**
     * Only this command sets loading to true, so the refresh indicator is raised for
     * pull-to-refresh but not for retry; both load callbacks reset it to false.
     */
    public final ReplyCommand refreshCommand = new ReplyCommand(() -> {
        loading.set(true);
        loadWindowTimes();
    });
    public ReplyCommand retryCommand = new ReplyCommand(() -> {
        loadWindowTimes();
    });
    private RefreshListBinding binding;
    private BaseQuickAdapter adapter;
    /**
     * Set to an empty list in onViewCreated and replaced wholesale by each successful load; the
     * add menu reads its size to enforce the ten-timer limit.
     */
    private List<ControlWindowTimeData> timeList;
    private String eqmId, eqmSn;
    private int typeId;
    /**
     * Scratch list shared by every formatWorks call; it is cleared at the start of each call, so
     * the returned text reflects only the current timer.
     */
    private List<String> weekNames = new ArrayList<>();

    /**
     * Decodes a weekday bitmask stored as a decimal string: bit 0 is Sunday up to bit 6 Saturday,
     * and higher bits are ignored. For example "65" is binary 1000001, so bits 0 and 6 give Sunday
     * then Saturday. The string must parse as an int, or parseInt throws NumberFormatException.
     */
    private String formatWorks(String works) {
        int works_num = Integer.parseInt(works);
        weekNames.clear();
        for (int i = 0; i < 7; i++) {
            // Shift binds tighter than &, so this is (works_num >> i) & 1, the i-th bit.
            int result = works_num >> i & 1;
            if (result == 1) {
                switch (i) {
                    case 0:
                        weekNames.add("周日");
                        break;
                    case 1:
                        weekNames.add("周一");
                        break;
                    case 2:
                        weekNames.add("周二");
                        break;
                    case 3:
                        weekNames.add("周三");
                        break;
                    case 4:
                        weekNames.add("周四");
                        break;
                    case 5:
                        weekNames.add("周五");
                        break;
                    case 6:
                        weekNames.add("周六");
                        break;
                }
            }
        }
        // The list's toString gives bracketed, comma-separated names, which go through
        // StringNormalizer before display.
        return StringNormalizer.INSTANCE.normalize(weekNames.toString());
    }

    /**
     * Posted by WindowTimeAddFragment after the device confirms a save or delete; the message
     * itself is ignored and only triggers a reload.
     */
    @Subscribe(tags = { @Tag("device_control_window_time") }, thread = EventThread.MAIN_THREAD)
    public void editWSccket(String message) {
        loadWindowTimes();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // eqmSn keys the timer request and the reply filter, and typeId goes into every socket
        // command and into WindowTimeAddFragment.
        eqmId = getArguments().getString("eqmid");
        eqmSn = getArguments().getString("eqmsn");
        getArguments().getString("channel");
        typeId = getArguments().getInt("typeid");
        timeList = new ArrayList<>();
        loadWindowTimes();
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("定时设置");
        config.setShowBack(true);
        config.setMenuRes(R.menu.device_control_action_add);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override public void onMenuItemSelected(MenuItem item) {
                // Blocks at ten or more timers: with 10 in the list, 10 > 9 shows the warning, so
                // this screen never opens the editor for an eleventh.
                if (timeList.size() > 9) {
                    ToastUtils.showWarningToast("最多只能添加10个定时");
                    return;
                }
                // A new timer starts at 00:00 with no weekdays, switched off, with orderby "255";
                // type 1 tells WindowTimeAddFragment it is creating rather than editing.
                ControlWindowTimeData timeData = new ControlWindowTimeData();
                timeData.setEqmsn(getArguments().getString("eqmsn"));
                timeData.setOpen("00:00");
                timeData.setWorks("");
                timeData.setVisible(0);
                timeData.setOrderby("255");
                start(WindowTimeAddFragment.newInstance(1, typeId, eqmId, eqmSn, timeData));
            }
        });
        return config;
    }

    public void loadWindowTimes() {
        // The request is composed with bindToLifecycle so it is tied to this fragment's lifecycle.
        ControlRepository.INSTANCE.getWindowTimers(eqmSn).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<ControlWindowTimeData>>(_mActivity) {
            @Override protected void onSuccess(List<ControlWindowTimeData> controlWindowTimeData) {
                state.set(0);
                loading.set(false);
                timeList = controlWindowTimeData;
                showTimes(controlWindowTimeData);
            }

            @Override protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                loading.set(false);
                state.set(responseThrowable.code);
            }
        });
    }

    @Subscribe(tags = { @Tag("device_translink") }, thread = EventThread.MAIN_THREAD)
    public void updateDeviceWin(SocketTransLinkEvent event) {
        if (!event.getBoxsn().equals(eqmSn) || event.getTypeid() != 11) {
            return;
        }
        // When the channel id is "82" the event goes to handleLinkEvent; otherwise only parameter
        // "02" reloads the list, and every other parameter is ignored here.
        if (DeviceCommands.getChannelId(event.getCmd()).equals("82")) {
            DeviceCommands.handleLinkEvent(event);
        } else {
            switch (DeviceCommands.getCommandParam(event.getCmd())) {
                case "02":
                    loadWindowTimes();
                    break;
            }
        }
    }

    public static WindowTimeFragment newInstance(String eqmid, String eqmsn, String channel, int typeid) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putString("eqmsn", eqmsn);
        args.putString("channel", channel);
        args.putInt("typeid", typeid);
        WindowTimeFragment fragment = new WindowTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_window_time, container, false);
        // The fragment itself is the binding's view model, so the layout can bind to state,
        // loading, the empty texts and both commands.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showTimes(List<ControlWindowTimeData> list) {
        // The adapter, the divider and the layout manager are set up only on the first successful
        // load; later loads call replaceData, so no second divider decoration is added.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<ControlWindowTimeData, BaseViewHolder>(R.layout.device_control_socket_time_item, list) {
                @Override protected void convert(BaseViewHolder helper, ControlWindowTimeData item) {
                    helper.setText(R.id.device_tv_open, item.getOpen());
                    // The subtitle joins the percentage and the decoded weekdays: percent 50 with
                    // works "65" gives "50%、" followed by the normalized Sunday and Saturday
                    // names.
                    helper.setText(R.id.device_tv_repeatText, item.getPercent() + "%、" + formatWorks(item.getWorks()));
                    helper.setImageResource(R.id.device_img_control, item.getVisible() == 1 ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
                    SwipeLayout swipeLayout = helper.getView(R.id.time_swipelayout);
                    TextView view = helper.getView(R.id.time_delete);
                    ImageView controlView = helper.getView(R.id.device_img_control);
                    LinearLayout timeLayout = helper.getView(R.id.device_time_layout);
                    swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                    swipeLayout.addDrag(SwipeLayout.DragEdge.Right, view);
                    swipeLayout.setClickToClose(true);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            swipeLayout.close();
                            // Deletion is sent as a schedule command for the row's orderby; the
                            // row is not removed locally but reloaded when the device replies with
                            // parameter "02".
                            sendControl(4, DeviceCommands.buildScheduleCommand(eqmSn, item.getOrderby()));
                        }
                    });
                    controlView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The switch flips visible locally and redraws before sending, so the
                            // on or off image changes at once without waiting for the device.
                            if (item.getVisible() == 1) {
                                item.setVisible(0);
                            } else {
                                item.setVisible(1);
                            }
                            adapter.notifyDataSetChanged();
                            // open must be "HH:MM": "07:30" splits into "07" and "30", and a value
                            // without ':' would throw on s[1].
                            String[] s = item.getOpen().split(":");
                            // After the flip, 0 (just switched off) sends buildTimerCommand and 1
                            // (just switched on) sends buildTimerUpdateCommand, both carrying
                            // orderby, weekdays, hour, minute and percent.
                            if (item.getVisible() == 0) {
                                sendControl(4, DeviceCommands.buildTimerCommand(eqmSn, item.getOrderby(), item.getWorks(), s[0], s[1], item.getPercent()));
                            } else if (item.getVisible() == 1) {
                                sendControl(4,
                                        DeviceCommands.buildTimerUpdateCommand(eqmSn, item.getOrderby(), item.getWorks(), s[0], s[1], item.getPercent()));
                            }
                        }
                    });
                    timeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Type 2 opens the editor on this row's own item, passed through the
                            // argument bundle.
                            start(WindowTimeAddFragment.newInstance(2, typeId, eqmId, eqmSn, item));
                        }
                    });
                }
            };
            binding.recyclerView.addItemDecoration(
                    new ItemDividerDecoration(_mActivity, 2, _mActivity.getResources().getColor(R.color.device_control_line)));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(list);
        }
    }

    private void sendControl(int iot, String command) {
        // Every call in this fragment passes 4 as iot, together with the device type id and
        // serial.
        SocketManager2.getInstance().transLink(typeId, eqmSn, iot, command);
    }

    @Override protected boolean usesEventBus() {
        return true;
    }
}
