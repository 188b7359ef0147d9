/*
 * Describes one infrared device brand or model. It is persisted in Realm keyed by id and passed
 * between screens as a Parcelable. Along with the brand fields it carries caller context (boxsn,
 * deviceName, intypeId) and @Ignore UI state (isFirst, isModel, baseFragment) that Realm does not
 * store. Its itemClick command drives the add-device flow: a model entry opens the automatic
 * matching screen at once, while a brand entry first fetches that brand's models through
 * DeviceRepo and then opens either the model picker or the matching screen.
 */
package com.garnotra.ehomenew.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrMatchAutoFragment;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrModelFragment;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class NewBrand extends RealmObject implements Parcelable {
    private String band_cn;
    private String band_en;
    private String ir_type;
    private int eqm_type;
    private String createtime;
    /**
     * Realm primary key, so id identifies the stored row for this brand or model.
     */
    @PrimaryKey
    private String id;
    /**
     * Public and without a setter, so callers assign it directly; getFirstLetter needs it to be
     * non-null.
     */
    public String firstLetter;
    public String pinyin;
    private String boxsn;
    private String line_id;
    private String model_cn;
    private String deviceName;
    private int intypeId;


    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Ignore
    public ReplyCommand itemClick;

    public NewBrand() {
        itemClick = new ReplyCommand<>(() -> {
            // Both branches call baseFragment, so it must be assigned before the command runs;
            // isModel defaults to false, which sends a click to the model-list request.
            if (isModel) {
                //跳转到遥控器界面
                baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn, deviceName, this));
            } else {
                //请求选择型号
                DeviceRepo deviceRepo = Injection.provideDeviceRepo();
                // Queries models using this brand's intypeId, band_en and eqm_type. Composing with
                // bindToLifecycle ties the request to the fragment's lifecycle, and
                // ProgressSubscriber shows a loading dialog on baseFragment.mActivity while it
                // runs.
                deviceRepo.getBrandModelList(intypeId, band_en, eqm_type)
                        .compose(baseFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<List<NewBrand>>() {
                            @Override
                            public void onNext(List<NewBrand> data, LoadingProgressDialog pd) {
                                // Returned models do not yet carry the caller context, so
                                // intypeId, boxsn and deviceName are copied onto each one before
                                // it is handed on; a null list is looped over as an empty one.
                                for (NewBrand newBrand : data != null ? data : new ArrayList<NewBrand>()) {
                                    newBrand.setIntypeId(intypeId);
                                    newBrand.setBoxsn(boxsn);
                                    newBrand.setDeviceName(deviceName);
                                }
                                // Example: three returned models open the model picker titled with
                                // band_cn, while zero models or null open matching against this
                                // brand itself. The picker takes the list cast to ArrayList, so
                                // the repository's result has to be one.
                                if (data != null && data.size() != 0) {
                                    baseFragment.addFragment(DeviceAddIrModelFragment.newInstance(band_cn, (ArrayList<NewBrand>) data));
                                } else {
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn, deviceName, NewBrand.this));
                                }
                            }

                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // An error carrying exactly this message gets the same fallback as
                                // an empty list; any other error is only logged and no screen
                                // opens.
                                if ("暂无数据".equals(e.getMessage())) {
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn, deviceName, NewBrand.this));
                                } else {
                                    Logger.d("请求品牌型号失败");
                                }
                            }
                        }, baseFragment.mActivity, "正在加载..."));
            }
        });
    }

    @Ignore
    public boolean isFirst;
    @Ignore
    public boolean isModel;
    @Ignore
    public BaseFragment baseFragment;

    public String getFirstLetter() {
        // Returns "#" only for the exact string "Z" and upper-cases anything else, so "a" gives
        // "A" and a lower-case "z" gives "Z".
        return firstLetter.equals("Z") ? "#" : firstLetter.toUpperCase();
    }

    public String getModel_cn() {
        return model_cn;
    }

    public void setModel_cn(String model_cn) {
        this.model_cn = model_cn;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public int getIntypeId() {
        return intypeId;
    }

    public void setIntypeId(int intypeId) {
        this.intypeId = intypeId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getBand_cn() {
        return band_cn;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setBand_cn(String band_cn) {
        this.band_cn = band_cn;
    }

    public String getBand_en() {
        return band_en;
    }

    public void setBand_en(String band_en) {
        this.band_en = band_en;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getEqm_type() {
        return eqm_type;
    }

    public void setEqm_type(int eqm_type) {
        this.eqm_type = eqm_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIr_type() {
        return ir_type;
    }

    public void setIr_type(String ir_type) {
        this.ir_type = ir_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field; a new
        // field has to go in the same position in both methods.
        dest.writeString(this.id);
        dest.writeString(this.band_cn);
        dest.writeString(this.band_en);
        dest.writeString(this.ir_type);
        dest.writeInt(this.eqm_type);
        dest.writeString(this.createtime);
        dest.writeString(this.firstLetter);
        dest.writeString(this.pinyin);
        dest.writeString(this.line_id);
        dest.writeString(this.model_cn);
        dest.writeString(this.boxsn);
        dest.writeString(this.deviceName);
        dest.writeInt(this.intypeId);
    }

    /**
     * Calls this() first so itemClick exists. isFirst, isModel and baseFragment are not parcelled
     * and come back at their defaults, so baseFragment must be set again before any click.
     */
    protected NewBrand(Parcel in) {
        this();
        this.id = in.readString();
        this.band_cn = in.readString();
        this.band_en = in.readString();
        this.ir_type = in.readString();
        this.eqm_type = in.readInt();
        this.createtime = in.readString();
        this.firstLetter = in.readString();
        this.pinyin = in.readString();
        this.line_id = in.readString();
        this.model_cn = in.readString();
        this.boxsn = in.readString();
        this.deviceName = in.readString();
        this.intypeId = in.readInt();
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NewBrand> CREATOR = new Parcelable.Creator<NewBrand>() {
        @Override
        public NewBrand createFromParcel(Parcel source) {
            return new NewBrand(source);
        }

        @Override
        public NewBrand[] newArray(int size) {
            return new NewBrand[size];
        }
    };
}
