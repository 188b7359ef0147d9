/*
 * Lets the user set up the branch lines of an air-switch box while adding a device: it queries the
 * box over the socket link, builds one row per reported channel, lets each row be toggled and
 * renamed, then uploads the line list. onBeforeCreateView reads serials and ids from the
 * arguments, onLazyInitView sends the first query, and each reply reaches updateDeviceMenu, which
 * dispatches on the frame's cmd field. A cmd 1 reply builds the rows through parseChannels, which
 * then asks for channel states, and a cmd 4 reply sets each row's on state and wires its click
 * handlers. A switch click stores selectedIndex, so the later cmd 2 and cmd 3 replies act on that
 * row. saveCommand copies the rows into lineList, and submitSplitRequest posts them as JSON.
 */
package com.garnotra.module_device_add.view.q;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.protocol.packet.CommandEncoder;
import com.garnotra.lib_common.navigation.HexUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_add.BR;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.RecyclerBinding;
import com.garnotra.module_device_add.model.DeviceAirSwitchData;
import com.garnotra.module_device_add.model.DeviceAirSwitchLine;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.view.panel.DeviceFrequencyResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own view model: the layout binds to the public row list, item layout and save
 * command.
 */
public class AirSwitchFragment extends ToolbarFragment {

    protected RecyclerBinding binding;
    protected DeviceQRDeviceInfo deviceInfo;

    /**
     * Box serial used both as the socket target in sendCommand and as the filter for incoming
     * translink events; it stays empty until onBeforeCreateView runs.
     */
    private String boxSn = "";
    private String typeId = "";
    private String eqmsn = "";
    private String barcode = "";
    private String eqmid = "";

    /**
     * Rows shown in the list through itemView; each row's visible flag holds its on/off state (1
     * on, 0 off), which saveCommand sends as the line value.
     */
    public final ObservableList<DeviceAirSwitchData> airSwitchDataList = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.deviceAirSwitch, R.layout.device_add_airswitch_road_status);

    /**
     * Scratch list rebuilt by saveCommand on each save and serialised to JSON by
     * submitSplitRequest.
     */
    private List<DeviceAirSwitchLine> lineList = new ArrayList<>();

    /**
     * Row index of the last edit or switch click; the cmd 2 and cmd 3 replies apply to this row,
     * so a reply that arrives after another row is clicked acts on the newer row.
     */
    private int selectedIndex = 0;
    /**
     * Set once a main-line channel has been seen in parseChannels; it shifts the numbering of
     * later branch lines and is not reset between calls.
     */
    private boolean mainFound = false;

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Expects the argument put by newInstance, with a device box attached; if either is
        // absent, the getter calls below throw NullPointerException.
        deviceInfo = getArguments().getParcelable("device_add_qr_info");
        eqmsn = deviceInfo.getEqmsn();
        typeId = deviceInfo.getTypeid() + "";
        barcode = deviceInfo.getBarcode();
        // eqmid and boxSn come from the attached box, not from the device itself; typeId is kept
        // as text and parsed back to int in sendCommand.
        eqmid = deviceInfo.getDeviceBox().getEqmid() + "";
        boxSn = deviceInfo.getDeviceBox().getEqmsn() + "";
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("分路设置");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_air_switch, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First query of the session; its cmd 1 reply drives parseChannels.
        sendCommand(4, CommandEncoder.encodeBasic(eqmsn));
    }

    public ReplyCommand saveCommand = new ReplyCommand(() -> {

        // Cleared first so that repeated saves do not send the same rows twice.
        lineList.clear();
        for (int i = 0; i < airSwitchDataList.size(); i++) {
            DeviceAirSwitchLine line = new DeviceAirSwitchLine();

            line.setTitle(airSwitchDataList.get(i).title.get());
            line.setChannel(airSwitchDataList.get(i).getChannel());
            line.setValue(airSwitchDataList.get(i).getVisible());
            line.setCurrent(airSwitchDataList.get(i).getCurrent());
            line.setMain(airSwitchDataList.get(i).getMain());

            lineList.add(line);
        }

        // With no rows, for example before the cmd 1 reply has arrived, nothing is posted.
        if (lineList.size() > 0) {
            submitSplitRequest();
        }


    });

    public static AirSwitchFragment newInstance(DeviceQRDeviceInfo deviceInfo) {
        Bundle args = new Bundle();
        args.putParcelable("device_add_qr_info", deviceInfo);
        AirSwitchFragment fragment = new AirSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 发送rx请求
     * **/
    public void submitSplitRequest() {
        // Posts the barcode, the box id and the JSON line list; bindToLifecycle ends the
        // subscription with the fragment's lifecycle. On success it opens the result screen with
        // the same device info, and on failure it shows the server message as a toast and stays
        // here.
        DeviceRepository.INSTANCE
                .addAirSwitchDevice(barcode, eqmid, new Gson().toJson(lineList))
                .compose(bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<DeviceAirSwitchData>(_mActivity) {
                    @Override
                    protected void onSuccess(DeviceAirSwitchData homeEntity) {
                        AirSwitchFragment.this.start(DeviceFrequencyResultFragment.newInstance(deviceInfo));
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }
                });
    }

    /**
     * 处理socket事件
     *
     * @param event 事件
     */
    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Replies from other boxes are ignored; a non-numeric cmd field makes parseInt throw.
        if (boxSn.equals(event.getBoxsn())) {

            int debugcmd = Integer.parseInt(CommandEncoder.getFrameField("cmd", event.getCmd()));
            String param2 = CommandEncoder.getFrameField("param2", event.getCmd());

            switch (debugcmd) {

                case 1:

                    String cmd10param6 = CommandEncoder.getFrameField("param6", event.getCmd());

                    // The channel mask is param2 followed by param3, the main-line mask is param4
                    // followed by param5, and param6 holds the per-row current; election 2 limits
                    // the scan to 16 channels.
                    parseChannels(CommandEncoder.getFrameField("param2", event.getCmd()) + CommandEncoder.getFrameField("param3", event.getCmd())
                            , CommandEncoder.getFrameField("param4", event.getCmd()) + CommandEncoder.getFrameField("param5", event.getCmd())
                            , cmd10param6, 2);

                    break;

                case 2:

                    // param2 equal to 1 means the channel is locked against remote switching, so
                    // only a dialog is shown; otherwise the opposite of the row's state is
                    // requested, e.g. a row at 0 is asked to go to 1.
                    if (Integer.parseInt(param2) == 1) {
                        showLockedDialog(airSwitchDataList.get(selectedIndex).title.get());
                    } else {
                        if (airSwitchDataList.get(selectedIndex).getVisible() == 0) {
                            sendCommand(4, CommandEncoder.encodeAlternate(eqmsn, airSwitchDataList.get(selectedIndex).getChannel(), 1));
                        } else {
                            sendCommand(4, CommandEncoder.encodeAlternate(eqmsn, airSwitchDataList.get(selectedIndex).getChannel(), 0));
                        }
                    }

                    break;

                case 3:

                    // Applies the switch result to the selected row: 1 marks it on, and any other
                    // value marks it off.
                    if (Integer.parseInt(param2) == 1) {
                        airSwitchDataList.get(selectedIndex).setVisible(1);
                    } else {
                        airSwitchDataList.get(selectedIndex).setVisible(0);
                    }

                    break;

                case 4:

                    String cmd4param2 = CommandEncoder.getFrameField("param2", event.getCmd());
                    String cmd4param3 = CommandEncoder.getFrameField("param3", event.getCmd());
                    // param2 and param3 together form the channel-state mask that isChannelOn
                    // tests.
                    refreshChannelStates(cmd4param2 + cmd4param3);

                    break;

                case 31:

                    ToastUtils.showWarningToast("查询数据失败");

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Tests each row's channel bit in the state mask and reattaches its click listeners; since
     * this runs only on a cmd 4 reply, rows cannot be clicked before the first state reply.
     */
    private void refreshChannelStates(String channelStateHex) {
        for (int i = 0; i < airSwitchDataList.size(); i++) {
            boolean isChannelOn = isChannelOn(channelStateHex, airSwitchDataList.get(i).getChannel());
            if (isChannelOn) {
                airSwitchDataList.get(i).setVisible(1);
            } else {
                airSwitchDataList.get(i).setVisible(0);
            }

            // Copied into an effectively final local so each listener keeps its own row index.
            int index = i;
            airSwitchDataList.get(i).setOnItemClickListener(new DeviceAirSwitchData.OnItemClickListener() {
                @Override
                public void onEditClick(DeviceAirSwitchData entity) {
                    selectedIndex = index;
                    showRenameDialog(airSwitchDataList.get(selectedIndex).title.get(), selectedIndex);
                }

                @Override
                public void onSwitchClick(DeviceAirSwitchData entity) {
                    selectedIndex = index;
                    // Queries the clicked channel; the cmd 2 reply then decides between the lock
                    // dialog and the toggle request.
                    sendCommand(4, CommandEncoder.encodeWithCode(eqmsn, airSwitchDataList.get(selectedIndex).getChannel()));
                }
            });
        }
    }

    /**
     * Prefills the input with the current title; on confirm, the entered text replaces the title
     * of the row at position, which saveCommand later uploads, while cancel leaves it unchanged.
     */
    public void showRenameDialog(String msg, final int position) {
        DialogBuilder dialog = DialogFactory.createInputDialog(getActivity());
        dialog.setTitle("线路名称");
        dialog.setContent(msg);
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancle(Dialog dialog, Object o) {
                dialog.dismiss();
            }

            @Override
            public void onSure(Dialog dialog, Object enteredName) {
                dialog.dismiss();
                airSwitchDataList.get(position).title.set(enteredName.toString());
            }
        });
        dialog.show();
    }

    private void sendCommand(int debugCode, String cmd) {
        // Every request in this screen goes through the socket manager, addressed by the device
        // type and the box serial, and uses debug code 4.
        SocketManager2.getInstance().transLink(Integer.parseInt(typeId), boxSn, debugCode, cmd);
    }

    /**
     * Adds one row for each set bit of the channel mask, in ascending channel order, to the end of
     * airSwitchDataList. Example: channel bits 0, 1 and 2 with main bit 0 give 总路, 线路1, 线路2; with
     * main bit 2 instead they give 线路1, 线路2, 总路. Rows start off (visible 0). The method ends by
     * requesting channel states, whose cmd 4 reply fills them in.
     */
    private void parseChannels(String hexChannelValue, String hexMainLineValue, String hexCurrentValue, int election) {
        int totalChannel = 18;

        if (election == 2) {
            totalChannel = 16;
        }

        int intValue = HexUtils.parseHex(hexChannelValue);
        int intMainValue = HexUtils.parseHex(hexMainLineValue);

        int lineNumber = 0;
        for (int i = 0; i < totalChannel; i++) {
            int bit = 1 << i;
            int value = bit & intMainValue;

            if ((bit & intValue) != 0) {
                DeviceAirSwitchData entity = new DeviceAirSwitchData();

                if (value != 0) {
                    entity.title.set("总路");
                    entity.setMain(1);
                    mainFound = true;
                } else {
                    // lineNumber counts every row, including the main one, so after the main row
                    // it already equals the next branch number; before the main row, one is added.
                    if (mainFound) {
                        entity.title.set("线路" + lineNumber);
                    } else {
                        entity.title.set("线路" + (lineNumber + 1));
                    }
                    entity.setMain(0);
                }

                entity.setChannel(i);
                entity.setVisible(0);
                // The current takes two characters per row, indexed by row and not by channel: the
                // third row reads characters 4 and 5 even when its channel is 7, and a current
                // string shorter than two characters per row makes substring throw.
                entity.setCurrent(HexUtils.parseHex(hexCurrentValue.substring(lineNumber * 2, lineNumber * 2 + 2)));
                airSwitchDataList.add(entity);
                lineNumber++;
            }
        }

        sendCommand(4, CommandEncoder.encodeDefault(eqmsn));
    }

    /**
     * Example: a parsed status of 5 (binary 101) makes channels 0 and 2 on and channel 1 off.
     */
    private boolean isChannelOn(String statusHex, int channel) {
        int status = HexUtils.parseHex(statusHex);
        int mask = 1 << channel;
        return (status & mask) != 0;
    }

    /**
     * Shown when a cmd 2 reply reports the selected channel as locked; the text names the row and
     * tells the user to restore power on site, and the OK button only closes the dialog.
     */
    private void showLockedDialog(String channelTitle) {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.common_dialog_control_outline, null);
        AlertDialog customDialog = new AlertDialog.Builder(getActivity())
                .setView(dialog)
                .create();

        TextView message = (TextView) dialog.findViewById(R.id.tv_msg);
        ImageView img = (ImageView) dialog.findViewById(R.id.tv_img);
        Button ok = (Button) dialog.findViewById(R.id.btn_isok);

        img.setVisibility(View.GONE); //隐藏提示icon
        message.setText(channelTitle + "已因用电报警断电或现场关断，遥控功能关闭。请现场手动送电后恢复遥控功能！");
        ok.setText("知道了");
        ok.setOnClickListener(view -> {
            customDialog.dismiss();
        });

        if (!customDialog.isShowing()) {
            customDialog.show();
        }
    }
}
