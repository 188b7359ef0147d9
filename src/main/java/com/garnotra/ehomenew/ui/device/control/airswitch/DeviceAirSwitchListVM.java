/*
 * Finds the lines of one air switch over the socket transport link, shows each line with its
 * on/off state, and uploads the line list. The constructor sends a query for existing lines and
 * listens for TempCmdlEvent replies on RxBus. A cmd 1 reply adds one row per set bit of a line
 * mask and then asks for all switch states. A cmd 4 reply sets each row's state and rebuilds
 * eqmentList. Row taps either send a switch command or open a rename dialog. getAirSwitchList,
 * bound to onNextClick, posts eqmentList as JSON and closes the activity on success.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.app.Dialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.AirSwitchLineData;
import com.garnotra.ehomenew.data.bean.AirSwitchLineList;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirSwitchBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TempCmdlEvent;
import com.garnotra.ehomenew.support.three.AirSwitchHelper;
import com.garnotra.ehomenew.support.type.HexHelper;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <p> 功能描述: 空开线路列表视图模型</p>
 */
public class DeviceAirSwitchListVM implements ViewModel {
    private String channel = "";
    //网关
    private String boxsn = "";
    //设备
    private String etype = "";
    //设备sn
    private String eqmsn = "";
    private String barcode = "";
    private String boxid = "";


    public final ObservableList<AirSwitchLineData> itemViewModel = new ObservableArrayList<AirSwitchLineData>();

    public final ItemView itemView = ItemView.of(2, R.layout.device_add_airswitch_road_status);

    public ReplyCommand onNextClick = new ReplyCommand(() -> getAirSwitchList());
    /**
     * Runs parallel to itemViewModel by index, but only getAirSwitch fills it; this list, not the
     * rows, is what getAirSwitchList serializes and uploads.
     */
    private List<AirSwitchLineList> eqmentList = new ArrayList<>();
    private DeviceAirSwitchListFragment fragment;
    private DeviceRepo deviceRepo;
    private FragmentDeviceAirSwitchBinding mBinding;

    public DeviceAirSwitchListVM(final DeviceAirSwitchListFragment fragment, QRBean qrBean, String boxSn, String boxid, FragmentDeviceAirSwitchBinding mBinding) {
        deviceRepo = Injection.provideDeviceRepo();
        this.fragment = fragment;
        this.eqmsn = qrBean.getEqmsn();
        this.channel = qrBean.getChannel();
        // Kept as text and parsed back to an int on every sendTransLink call.
        this.etype = qrBean.getEtype() + "";
        this.boxsn = boxSn;
        this.boxid = boxid;
        this.barcode = qrBean.getBarcode();
        this.mBinding = mBinding;

        //        查询空开线路名称
        sendTransLink(4, AirSwitchHelper.getIsExist(eqmsn));
        // 监听空开控制指令
        RxBus.getDefault().toObserverable(TempCmdlEvent.class)
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<TempCmdlEvent>() {
                    @Override
                    public void onNext(TempCmdlEvent tempCmdlEvent) {
                        // cmd and param1 are fields decoded from the same event string;
                        // Integer.parseInt throws NumberFormatException if either field is not a
                        // decimal number.
                        final int cmd = Integer.parseInt(AirSwitchHelper.airInstruct("cmd", tempCmdlEvent.getCmd()));
                        int paraml = Integer.parseInt(AirSwitchHelper.airInstruct("param1", tempCmdlEvent.getCmd()));
                        //                        查询空开线路名称
                        if (cmd == 1) {
                            // param1 selects the mask width: 2 joins param2 and param3, any other
                            // value also appends param4, matching the 16 versus 18 bit scan in
                            // getAirInstruct.
                            if (paraml == 2) {
                                getAirInstruct(AirSwitchHelper.airInstruct("param2", tempCmdlEvent.getCmd()) + AirSwitchHelper.airInstruct("param3", tempCmdlEvent.getCmd()), paraml);
                            } else {
                                getAirInstruct(AirSwitchHelper.airInstruct("param2", tempCmdlEvent.getCmd())
                                        + AirSwitchHelper.airInstruct("param3", tempCmdlEvent.getCmd())
                                        + AirSwitchHelper.airInstruct("param4", tempCmdlEvent.getCmd()), paraml);
                            }
                        } else if (cmd == 4) {
                            //                            查询空开线路的开关状态
                            if (paraml == 2) {
                                // The state mask is joined the same way as the line mask, so its
                                // bit positions line up with each row's channel.
                                getAirSwitch(AirSwitchHelper.airInstruct("param2", tempCmdlEvent.getCmd()) + AirSwitchHelper.airInstruct("param3", tempCmdlEvent.getCmd()));
                            } else {
                                getAirSwitch(AirSwitchHelper.airInstruct("param2", tempCmdlEvent.getCmd())
                                        + AirSwitchHelper.airInstruct("param3", tempCmdlEvent.getCmd())
                                        + AirSwitchHelper.airInstruct("param4", tempCmdlEvent.getCmd()));
                            }

                        } else if (cmd == 3) {
                            System.out.println("---------------->成功");
                            final int flag = Integer.parseInt(AirSwitchHelper.airInstruct("param2", tempCmdlEvent.getCmd()));
                            if (flag == 1) {
                                //                    空开开启状态
                            }
                        }
                    }
                });
    }

    /**
     * 编辑空开线路名称
     *
     * @param name
     */
    public void editName(String name, final int num) {
        DialogUtils.buildInputAlert(fragment.getActivity())
                .setTitle("线路名称")
                .setContent(name)
                .setListener(new DialogListener() {
                    @Override
                    public void onSure(Dialog dialog, Object object) {
                        dialog.dismiss();
                        // The same index num is written in both lists, so the uploaded name
                        // follows the dialog text.
                        itemViewModel.get(num).setTitle(object.toString());
                        eqmentList.get(num).setTitle(object.toString());
                    }

                    @Override
                    public void onCancle(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * 获取空开线路
     *
     * @param param 返回状态
     */
    private void getAirInstruct(String param, final int bitWith) {
        // num is the number of mask bits scanned: 16 when bitWith is 2, otherwise 18.
        int num = 16;
        if (bitWith == 2) {
            num = 16;
        } else {
            num = 18;
        }
        int tmp;
        int tmpID = 0;
        int aa = HexHelper.int16ToHex(param);
        // Titles count the set bits found, while channels keep the bit position; for a mask value
        // of 5 (binary 101) this adds "线路0" on channel 0 and "线路1" on channel 2.
        for (int i = 0; i < num; i++) {
            tmp = (1 << i);
            tmp = tmp & aa;
            if (tmp != 0) {
                final AirSwitchLineData airSwitchLine = new AirSwitchLineData();
                airSwitchLine.setTitle("线路" + tmpID);
                airSwitchLine.setChannel(i);
                airSwitchLine.setVisible(0);//开关状态
                // Rows are appended without clearing itemViewModel, so a repeated cmd 1 reply adds
                // the lines a second time.
                itemViewModel.add(airSwitchLine);
                tmpID++;
            }
        }
//        查询所有开关状态
        sendTransLink(4, AirSwitchHelper.getAllSwitch(eqmsn));
    }

    /**
     * 获取空开状态
     *
     * @param param
     */
    private void getAirSwitch(String param) {
        // eqmentList is cleared first, so after this loop it holds exactly one entry per current
        // row.
        eqmentList.clear();
        for (int i = 0; i < itemViewModel.size(); i++) {
            final AirSwitchLineList airSwitchLineList = new AirSwitchLineList();
            // The state bit is looked up by the row's channel, not its index; the row "线路1" on
            // channel 2 reads bit 2 of the state mask.
            final boolean isSwitch = blAirSwitch(param, itemViewModel.get(i).getChannel());
            // Captured so the listeners read the row at tap time, not the state seen when they
            // were attached.
            final int finalI = i;
            if (isSwitch) {
                itemViewModel.get(i).setVisible(1);
            } else {
                itemViewModel.get(i).setVisible(0);
            }
            airSwitchLineList.setTitle(itemViewModel.get(i).getTitle());
            airSwitchLineList.setChannel(itemViewModel.get(i).getChannel());
            airSwitchLineList.setVisible(itemViewModel.get(i).getVisible());
            // eqmentList is rebuilt from the rows on each call.
            eqmentList.add(airSwitchLineList);
            itemViewModel.get(i).onSwitchClick(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // The command asks for the opposite of the row's current state: 0 sends 1,
                    // anything else sends 0. The row itself is changed only by a later cmd 4
                    // reply.
                    if (itemViewModel.get(finalI).getVisible() == 0) {
                        sendTransLink(4, AirSwitchHelper.setSwitchType(eqmsn, itemViewModel.get(finalI).getChannel(), 1));
                    } else {
                        sendTransLink(4, AirSwitchHelper.setSwitchType(eqmsn, itemViewModel.get(finalI).getChannel(), 0));
                    }
                }
            });
            itemViewModel.get(i).onEditClick(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    editName(itemViewModel.get(finalI).getTitle(), finalI);
                }
            });
        }
    }

    /**
     * 判断空开打开的线路
     *
     * @param param
     * @return
     */
    private boolean blAirSwitch(String param, int bitWith) {
        int tmp;
        int aa = HexHelper.int16ToHex(param);
        // Tests a single bit; with a mask of 5, bitWith 2 gives 4 & 5 = 4 and returns true, while
        // bitWith 1 gives 0 and returns false.
        tmp = (1 << bitWith);
        tmp = tmp & aa;
        if (tmp != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 修改空开数据
     */
    public void getAirSwitchList() {
        // Uploads whatever eqmentList holds now; before any state reply it is empty and Gson sends
        // "[]". Success toasts and finishes the host activity, while an error only shows its
        // message.
        AlarmSource.INSTANCE.getAirSwitchLine(barcode, boxid, new Gson().toJson(eqmentList))
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<AirSwitchLineData>() {
                    @Override
                    public void onNext(AirSwitchLineData controllerDevices) {
                        ToastUtil.INSTANCE.toast("添加成功");
                        fragment.mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    private void sendTransLink(int translinktype, String cmd) {
        // translinktype 4 is used by every call in this class; etype must parse as an int or this
        // throws.
        SocketService.getInstance().pubTransLink(Integer.parseInt(etype), boxsn, translinktype, cmd);
    }

}
