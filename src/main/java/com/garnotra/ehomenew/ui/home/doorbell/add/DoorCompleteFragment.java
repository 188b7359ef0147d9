/*
 * Shows the final result of adding a doorbell. A result code passed in the arguments is mapped to
 * an icon and a message, held in two observable fields that the bound layout displays. Pressing
 * next posts a list-update event on RxBus and then finishes the host activity, which ends the
 * flow.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddCompleteBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;

public class DoorCompleteFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the result code, which onViewCreated reads back.
     */
    private static String EXTRA_RESULT_CODE = "result_code";

    /**
     * Message text chosen by result(); the layout is bound to this fragment, so setting this field
     * updates the screen.
     */
    public ObservableField<String> stringObservableField = new ObservableField<>();

    /**
     * Drawable resource id of the result icon (success or fail), set alongside the message.
     */
    public ObservableField<Integer> integerObservableField = new ObservableField<>();


    public static DoorCompleteFragment newInstance(String resultCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RESULT_CODE, resultCode);
        DoorCompleteFragment fragment = new DoorCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts a DoorEvent flagged door_list_update before finishing, so any subscriber to that flag
     * receives it before the activity closes.
     */
    public ReplyCommand onNextClick = new ReplyCommand(() -> {
        RxBus.getDefault().post(new DoorEvent("door_list_update"));
        mActivity.finish();
    });


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddCompleteBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_complete, container, false);
        mBidning.setDoorComplete(this);
        return mBidning.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // Arguments exist only when the fragment comes from newInstance, which every caller shown
        // here uses.
        result(getArguments().getString(EXTRA_RESULT_CODE));
    }

    /**
     * Maps the code to an icon and text. Only 4000 gets the success icon. 4407, 4408, 4412 and
     * 4002 get the fail icon with a message of their own. Any other value, such as the empty
     * string passed when the QR data is missing or the save request fails, falls to the generic
     * failure message.
     */
    private void result(String resultCode) {
        switch (resultCode) {
            case "4407"://   "调用API出错 用户已经绑定该设备
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("用户已经绑定该设备");
                break;
            case "4408"://  设备已经被别人绑定
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("设备已被他人绑定");
                break;
            case "4412"://设备或用户不存在
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("设备或用户不存在");
                break;
            case "4000":
                integerObservableField.set(R.drawable.icon_doorbrll_add4_success);
                stringObservableField.set("恭喜你，配置成功");
                break;
            case "4002"://超时
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("请求超时");
                break;
            default:
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("很遗憾，配置失败");
                break;
        }
    }
}
