/*
 * Lists the switch channels of an air-switch device and controls them over the socket link. When
 * device detail loads, it copies three period strings into observable fields and builds one list
 * item per key bean. It then gives each item a click handler that sends a per-channel command, and
 * sends a default query. Replies arrive on the "device_translink" bus tag, and their cmd field
 * picks the action: for cmd 2 an alarm dialog or a follow-up toggle, for cmd 3 a new state for one
 * item, and for cmd 4 a refresh of every item from a bit mask. selectedIndex is written by the
 * click handlers and read by the reply handler, so cmd 2 and cmd 3 replies always act on the last
 * clicked channel.
 */
package com.garnotra.module_device_control.view.control;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.navigation.HexUtils;
import com.garnotra.lib_common.protocol.packet.CommandEncoder;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.DeviceControlBase;
import com.garnotra.module_device_control.model.ControlAirSwitchData;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlAirSwitchFragment")
public class AirSwitchControlFragment extends DeviceControlBaseFragment {

    /**
     * Items keep the order of the detail's key beans, and selectedIndex indexes into this list.
     */
    public final ObservableList<ControlAirSwitchData> channelItems = new ObservableArrayList<>();
    public final ItemView itemView =
            ItemView.of(BindingIds.airSwitchData, R.layout.device_control_item_air);

    protected DeviceControlBase binding;
    /**
     * Index of the last clicked channel. It starts at 0, so a cmd 2 or 3 reply that arrives before
     * any click acts on the first item. The reply handler reads no channel from the frame for
     * those cases.
     */
    private int selectedIndex = 0;

    /**
     * Filled from the device detail on each load and read by the layout through data binding.
     */
    public final ObservableField<String> beforeMonth = new ObservableField<>();
    public final ObservableField<String> month = new ObservableField<>();
    public final ObservableField<String> years = new ObservableField<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_airswitch, container,
                false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        super.onDeviceDetailLoaded(deviceDetail);
        beforeMonth.set(deviceDetail.getBefore_month());
        month.set(deviceDetail.getMonth());
        years.set(deviceDetail.getYears());
        // Each item's visible flag comes from its status: "89" gives 0 and any other value gives
        // 1. A null status throws NullPointerException on equals.
        for (final KeyBean bean : deviceDetail.getAnkey()) {
            ControlAirSwitchData item = new ControlAirSwitchData();
            item.setChannel(bean.getChannel());
            item.setTitle(bean.getTitle());
            if (bean.getStatus().equals("89")) {
                item.setVisible(0);
            } else {
                item.setVisible(1);
            }
            item.setImageurl(bean.getIcon());
            channelItems.add(item);
        }
        //开关
        for (int i = 0; i < channelItems.size(); i++) {
            // The loop variable is copied into a final local so each listener keeps its own
            // position. The listener stores that position in selectedIndex before sending, so the
            // reply handler knows which channel the reply belongs to.
            final int index = i;
            channelItems.get(i).setOnItemClickListener(new ControlAirSwitchData.OnItemClickListener() {
                @Override
                public void onSwitchClick(ControlAirSwitchData data) {
                    selectedIndex = index;

                    sendCommand(4, CommandEncoder
                            .encodeWithCode(mainMenu.getEqmsn(), channelItems.get(selectedIndex).getChannel()));
                }
            });


        }

        // This goes out after every item is wired. Its cmd 4 reply sets the flag of every channel
        // at once.
        sendCommand(4, CommandEncoder.encodeDefault(mainMenu.getEqmsn()));
    }


    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent response) {
        // Events for other boxes are ignored. cmd and param1 are parsed as decimal ints from frame
        // fields, so a non-numeric field throws NumberFormatException here.
        if (mainMenu.getBoxsn().equals(response.getBoxsn())) {
            int cmd = Integer.parseInt(CommandEncoder.getFrameField("cmd", response.getCmd()));
            int param1 = Integer.parseInt(CommandEncoder.getFrameField("param1", response.getCmd()));
            switch (cmd) {
                case 2:
                    // If param2 is 1, the alarm dialog names the selected channel. Otherwise an
                    // alternate frame is sent for that channel with target 1 when its flag is 0,
                    // and target 0 when its flag is 1, which flips it.
                    if (Integer.parseInt(CommandEncoder.getFrameField("param2", response.getCmd())) == 1) {
                        //设备断电或使用电报警
                        showAlarmDialog(channelItems.get(selectedIndex).getTitle());
                        break;
                    } else {
                        if (channelItems.get(selectedIndex).getVisible() == 0) {
                            sendCommand(4, CommandEncoder
                                    .encodeAlternate(mainMenu.getEqmsn(), channelItems.get(selectedIndex).getChannel(), 1));
                        } else {
                            sendCommand(4, CommandEncoder
                                    .encodeAlternate(mainMenu.getEqmsn(), channelItems.get(selectedIndex).getChannel(), 0));
                        }
                    }
                    break;
                case 3:
                    // param2 equal to 1 sets the selected item's flag to 1. Any other value sets
                    // it to 0.
                    if (Integer.parseInt(CommandEncoder.getFrameField("param2", response.getCmd())) == 1) {
                        channelItems.get(selectedIndex).setVisible(1);
                    } else {
                        channelItems.get(selectedIndex).setVisible(0);
                    }
                    break;
                case 4:
                    // When param1 is 2, the mask is param2 and param3 joined as strings. Otherwise
                    // param4 is joined on as well. The joined string is parsed once in
                    // isChannelOn.
                    if (param1 == 2) {
                        String twoStatusMask = CommandEncoder.getFrameField("param2", response.getCmd()) + CommandEncoder.getFrameField("param3", response.getCmd());
                        refreshChannelVisibility(twoStatusMask);
                    } else {
                        String threeStatusMask = CommandEncoder.getFrameField("param2", response.getCmd()) + CommandEncoder.getFrameField("param3", response.getCmd())
                                + CommandEncoder.getFrameField("param4", response.getCmd());
                        refreshChannelVisibility(threeStatusMask);
                    }
                    break;
                // cmd 31 only shows a warning. Any cmd not listed in this switch is ignored.
                case 31:
                    ToastUtils.showWarningToast("查询数据失败");
                    break;
            }
        }
    }

    /**
     * Every item is set from its own channel's bit, so a channel whose bit is clear gets 0 even if
     * a click set it to 1 before.
     */
    private void refreshChannelVisibility(String statusMask) {
        for (int i = 0; i < channelItems.size(); i++) {
            if (isChannelOn(statusMask, channelItems.get(i).getChannel())) {
                channelItems.get(i).setVisible(1);
            } else {
                channelItems.get(i).setVisible(0);
            }
        }
    }

    // each bit of the status mask stands for one channel
    private boolean isChannelOn(String result, int number) {
        // The channel number is the bit position: if the mask parses to 5 (binary 101), channels 0
        // and 2 get 1 and channel 1 gets 0. Java takes a shift count mod 32, so channel 32 tests
        // the same bit as channel 0.
        int status = HexUtils.parseHex(result);
        return (status & (1 << number)) != 0;
    }

    private void showAlarmDialog(String title) {
        // The dialog uses a shared layout with its image hidden, and the message starts with the
        // channel title. Close only dismisses the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_dialog_control_outline, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        Button mBtnClose = (Button) view.findViewById(R.id.btn_isok);
        ImageView img = (ImageView) view.findViewById(R.id.tv_img);
        img.setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder();
        String content = builder.append(title).append("已因用电报警断电或现场关断，遥控功能关闭。请现场手动送电后恢复遥控功能！").toString();
        tv_msg.setText(content);
        mBtnClose.setText("知道了");
        mBtnClose.setOnClickListener((View v) -> dialog.dismiss());
        //系统对话框
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public ObservableField<Integer> getTitleColor() {
        return super.getTitleColor();
    }

    @Override
    public ObservableField<Integer> getBackgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * Commands are dropped without notice while deviceDetail is null, that is, before detail has
     * loaded. Routing uses deviceDetail's typeid and boxsn, while the payload is built from
     * mainMenu's eqmsn.
     */
    private void sendCommand(int command, String content) {
        if (deviceDetail != null) {
            SocketManager2.getInstance()
                    .transLink(deviceDetail.getTypeid(), deviceDetail.getBoxsn(), command, content);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
