/*
 * Shows one center box page of the house overview: its title, a command to set it as the home-page
 * box, and live environment readings. onViewCreated reads the CenterInfo from the "box" argument.
 * A null CenterInfo leaves the name blank, homeShowVisible false and the readings at their "__"
 * placeholders. Readings arrive as EnvEvent posts on RxBus, filtered to this box's serial number.
 */
package com.garnotra.ehomenew.ui.home.situation;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.situation.CenterInfo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.SituationBoxBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.EnvEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

/**
 * 房屋概况中心
 */

public class SituationBoxFragment extends BaseFragment {
    protected SituationBoxBinding mBinding;
    /**
     * These unit suffixes are appended to the values in updateEvn and to the "__" placeholders
     * below.
     */
    public static final String EVN_TEMP_UNIT = "\u2103";//℃
    public static final String EVN_SHIDU_UNIT = "%RH";//%RH
    public static final String EVN_PM25_UNIT = "\u03BCg/m\u00B3";//μg/m³
    //中心数据
    protected CenterInfo mCenterInfo;
    public ObservableField<String> boxName = new ObservableField<>("");
    /**
     * Only setCenterInfo sets this to true, and only when it is given a non-null CenterInfo.
     */
    public ObservableField<Boolean> homeShowVisible = new ObservableField<>(false);//是否显示首页展示设置
    public ReplyCommand setHomeShowCommand = new ReplyCommand(() -> setboxShowHone());
    /**
     * These placeholders stay until the first matching EnvEvent arrives; temp, shidu and pm25
     * carry their unit, while voc and aqi do not.
     */
    public ObservableField<String> temp = new ObservableField<>("__" + EVN_TEMP_UNIT);
    public ObservableField<String> shidu = new ObservableField<>("__" + EVN_SHIDU_UNIT);
    public ObservableField<String> pm25 = new ObservableField<>("__" + EVN_PM25_UNIT);
    public ObservableField<String> voc = new ObservableField<>("__");
    public ObservableField<String> aqi = new ObservableField<>("__");

    public static SituationBoxFragment newInstance(CenterInfo situation) {
        Bundle args = new Bundle();
        args.putParcelable("box", situation);
        SituationBoxFragment fragment = new SituationBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.situation_box, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is read here, before updateEvn runs, because updateEvn subscribes only when
        // mCenterInfo is non-null.
        mCenterInfo = getArguments().getParcelable("box");
        setCenterInfo(mCenterInfo);
        updateEvn();
    }

    /**
     * 设置数据
     */
    public void setCenterInfo(CenterInfo e) {
        if (e != null) {
            boxName.set(e.getTitle());
            homeShowVisible.set(true);
        }
    }

    /**
     * Sends this box's eqmid through AlarmSource. The listener only toasts on success and leaves
     * every other outcome to ProgressSubscriber.
     */
    private void setboxShowHone() {
        AlarmSource.INSTANCE.setboxShowHone(mCenterInfo.getEqmid())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object msgResult, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("设置成功");
                    }
                }, getActivity(), false, "请稍候", 1000L));

    }

    /**
     * 只在即时获取
     */
    private void updateEvn() {
        // Without a CenterInfo there is no serial number to match, so no subscription is made and
        // the placeholders remain.
        if (mCenterInfo != null) {
            // Each event's boxsn is compared with this box's eqmsn, so with several box pages each
            // page updates only from its own box; the lifecycle binding ties delivery to this
            // fragment.
            RxBus.getDefault().toObserverable(EnvEvent.class)
                    .compose(bindToLifecycle())
                    .filter(envEvent -> envEvent.getBoxsn().equals(mCenterInfo.getEqmsn()))
                    .subscribe(new NextErrorSubscriber<EnvEvent>() {
                        @Override
                        public void onNext(EnvEvent socketEvnEvent) {
                            Logger.e("更新盒子环境：" + mCenterInfo.getEqmsn() + "盒子名称：" + mCenterInfo.getTitle());
                            // For example, a temp of 25 shows as "25℃" and a humi of 40 as
                            // "40%RH"; voc is turned into text with + "", and aqi takes show1 as
                            // it is.
                            temp.set(socketEvnEvent.getTemp() + EVN_TEMP_UNIT);
                            shidu.set(socketEvnEvent.getHumi() + EVN_SHIDU_UNIT);
                            pm25.set(socketEvnEvent.getPm() + EVN_PM25_UNIT);
                            voc.set(socketEvnEvent.getVoc() + "");
                            aqi.set(socketEvnEvent.getShow1());
                        }
                    });
        }

    }
}
