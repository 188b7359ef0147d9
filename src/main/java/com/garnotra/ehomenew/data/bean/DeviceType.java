/*
 * Describes one kind of device that can be added, stored through Realm and passed between screens
 * as a Parcelable, and turns a tap on it into the matching add-device step. onItemClick first
 * requires the user to have a house, then branches on etype, and for some types on ptype or
 * company, to open a fragment through mBaseFragment, show a toast or open a dialog.
 * dialogActuatorAdd leads into dialogMimiAdd, which records the chosen appliance kind in type and
 * passes it on when confirmed. mBaseFragment must be assigned before a tap or a dialog call,
 * because the branches that change screen or open a dialog use it.
 */
package com.garnotra.ehomenew.data.bean;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.QrCodeFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiAlarmFragment;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrPutInfoFragment;
import com.garnotra.ehomenew.ui.home.house.HouseAddFragment;
import com.garnotra.ehomenew.ui.product.actuator.ChooseControlDeviceFragment;
import com.garnotra.ehomenew.ui.product.lock.f300.LockModelFragment;
import com.garnotra.ehomenew.ui.product.minibox.MiniBoxConfigWifiFragment;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class DeviceType extends RealmObject implements Parcelable {

    private String company;
    private int intypeid;
    private int hintypid;
    private String intypename;
    private String imageurl;
    private int etype;
    @Ignore
    private int type = 0x81;// 电器类型 单路0x81、四路0x84、调光0xA1
    /**
     * Although Realm ignores drawable, it is still written to and read from the Parcel, unlike the
     * other ignored fields.
     */
    @Ignore
    public int drawable;
    private String ptype;
    @Ignore
    public List<ControllerDevice> mControllerDevices;
    @Ignore
    public BaseFragment mBaseFragment;
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        // A house id that is empty or the string "0" counts as no house: the user is told a device
        // cannot be added, sent to the house-adding screen, and the tap ends there.
        String houseId = Injection.provideUserRepo().getUserInfo().getHouseid();
        if (TextUtils.isEmpty(houseId) || houseId.equals("0")){
            ToastUtil.INSTANCE.toastLong("您没有房子，不能添加设备！");
            mBaseFragment.addFragment(HouseAddFragment.newInstance(1,"",0));
            return;
        }

        // Without a name the tap does nothing; this runs after the house check, so a missing house
        // is still reported first.
        if (TextUtils.isEmpty(intypename)) {
            return;
        }
        Logger.d("点击设备名称为：%s", intypename);
        switch (etype) {
            case 39:// 小白盒
                mBaseFragment.addFragment(MiniBoxConfigWifiFragment.newInstance(this));
                break;
            case 40:// 中控设备
                // When the repo holds neither device managers nor control devices, the
                // controller-add dialog comes first and its confirm opens the appliance dialog;
                // otherwise the appliance dialog opens directly.
                DeviceRepo mRepo = Injection.provideDeviceRepo();
                if (mRepo.getDeviceManages().size() == 0 && mRepo.getControlDevices().size() == 0) {
                    dialogActuatorAdd();
                } else {
                    dialogMimiAdd();
                }
                break;
            // For this type and the next two, ptype picks the route: a match (here "GD") opens the
            // Wi-Fi alarm screen, any other value the QR code screen; equals is called on ptype,
            // so it must be set for these types.
            case 24:
                String gdsdetype = "GD";
                if (ptype.equals(gdsdetype)) {
                    mBaseFragment.addFragment(DeviceAddWifiAlarmFragment.newInstance(etype));
                }else {
                    mBaseFragment.addFragment(QrCodeFragment.newInstance(etype));
                }
                break;
            case 34:
                gdsdetype = "SD";
                if (ptype.equals(gdsdetype)) {
                    mBaseFragment.addFragment(DeviceAddWifiAlarmFragment.newInstance(etype));
                }else {
                    mBaseFragment.addFragment(QrCodeFragment.newInstance(etype));
                }
                break;
            case 35:
                String dingweishudetype = "WJ";
                if (ptype.equals(dingweishudetype)) {
                    mBaseFragment.addFragment(DeviceAddWifiAlarmFragment.newInstance(etype));
                } else {
                    mBaseFragment.addFragment(QrCodeFragment.newInstance(etype));
                }
                break;
            // These types always go to the Wi-Fi alarm screen, with no ptype check.
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 55:
                mBaseFragment.addFragment(DeviceAddWifiAlarmFragment.newInstance(etype));
                break;
            case 19:
                mBaseFragment.addFragment(LockModelFragment.newInstance());
                break;
            default:
                // TextUtils.equals accepts null, so a null company falls through to the controller
                // check; for "dudu" the QR code screen opens for any etype that reaches this
                // branch.
                if(TextUtils.equals(company,"dudu")){
                    mBaseFragment.addFragment(QrCodeFragment.newInstance(etype));
                    break;
                }
                DeviceRepo mDeviceRepo = Injection.provideDeviceRepo();
                // The IR info screen needs both a non-empty repo (device managers or control
                // devices) and a non-empty mControllerDevices; failing either shows the same
                // no-controller toast.
                if (mDeviceRepo.getDeviceManages().size() == 0 && mDeviceRepo.getControlDevices().size() == 0) {
                    ToastUtil.INSTANCE.toast("暂无中控设备");
                } else {
                    if (mControllerDevices != null && mControllerDevices.size() != 0) {
                        mBaseFragment.addFragment(DeviceIrPutInfoFragment.newInstance(this));
                    } else {
                        ToastUtil.INSTANCE.toast("暂无中控设备");
                    }
                }
                break;
        }
    });

    public DeviceType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order that the Parcel constructor reads back in the same
     * order, so a new field must be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company);
        dest.writeInt(this.intypeid);
        dest.writeInt(this.hintypid);
        dest.writeString(this.intypename);
        dest.writeString(this.imageurl);
        dest.writeInt(this.etype);
        dest.writeInt(this.drawable);
        dest.writeString(this.ptype);
    }

    /**
     * Field initializers still run here, so type is back to 0x81 and a new onItemClick is built,
     * while mBaseFragment and mControllerDevices stay null.
     */
    protected DeviceType(Parcel in) {
        this.company = in.readString();
        this.intypeid = in.readInt();
        this.hintypid = in.readInt();
        this.intypename = in.readString();
        this.imageurl = in.readString();
        this.etype = in.readInt();
        this.drawable = in.readInt();
        this.ptype = in.readString();
    }

    public static final Creator<DeviceType> CREATOR = new Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIntypeid() {
        return intypeid;
    }

    public void setIntypeid(int intypeid) {
        this.intypeid = intypeid;
    }

    public int getHintypid() {
        return hintypid;
    }

    public void setHintypid(int hintypid) {
        this.hintypid = hintypid;
    }

    public String getIntypename() {
        return intypename;
    }

    public void setIntypename(String intypename) {
        this.intypename = intypename;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    //添加小白盒单路、四路还是调光电器弹框
    public void dialogMimiAdd() {
        // Each row tap sets that row's image to self_btn_gou_off, the other two to
        // self_btn_gou_on, and stores 0x81, 0x84 or 0xa1 in type. type is not reset when the
        // dialog opens, so confirming without a tap sends the last value chosen on this object,
        // 0x81 the first time; confirm dismisses and opens ChooseControlDeviceFragment with that
        // value.
        View view = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.dialog_mimi_add, null);
        Dialog alertDialog = new Dialog(mBaseFragment.getActivity(), R.style.selectorDialog);
        alertDialog.setContentView(view);
        RelativeLayout miniDanlu = (RelativeLayout) view.findViewById(R.id.dig_mini_danlu);
        RelativeLayout miniSilu = (RelativeLayout) view.findViewById(R.id.dig_mini_silu);
        RelativeLayout miniTiaoguang = (RelativeLayout) view.findViewById(R.id.dig_mini_tiaoguang);
        ImageView imgDanlu = (ImageView) view.findViewById(R.id.img_mini_danlu);
        ImageView imgiSilu = (ImageView) view.findViewById(R.id.img_mini_silu);
        ImageView imgTiaoguang = (ImageView) view.findViewById(R.id.img_mini_tiaoguang);
        Button btnConfirm = (Button) view.findViewById(R.id.dig_mini_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.dig_mini_cancel);
        miniDanlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                type = 0x81;
            }
        });
        miniSilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                type = 0x84;
            }
        });
        miniTiaoguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                type = 0xa1;
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                mBaseFragment.addFragment(ChooseControlDeviceFragment.newInstance(type));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    //添加中控设备dialog
    public void dialogActuatorAdd() {
        // Only a step before the appliance dialog: confirm closes this dialog and calls
        // dialogMimiAdd, cancel just closes it, and nothing is stored either way.
        View view = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.dialog_actuator_add, null);
        Dialog alertDialog = new Dialog(mBaseFragment.getActivity(), R.style.selectorDialog);
        alertDialog.setContentView(view);
        Button btnConfirm = (Button) view.findViewById(R.id.dig_actuator_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.dig_actuator_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                dialogMimiAdd();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
