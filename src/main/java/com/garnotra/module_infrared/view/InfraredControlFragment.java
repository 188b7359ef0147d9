/*
 * Shows the remote-control panel for one infrared appliance and turns presses on that panel into
 * key codes sent through the inherited sendKeyAt. createView picks one of nine layouts by typeId
 * and binds this fragment into it, so layout expressions can reach the public ReplyCommand fields.
 * Press and release come as a pair: highlightKey swaps a background on the inherited leftMenu,
 * rightMenu or menuBg view and sends the key, and resetKeyImage puts back the neutral drawable.
 * typeId, deviceType, moreKeys and those views are not declared here, so they come from
 * RemoteMatchFragment or a class above it.
 */
package com.garnotra.module_infrared.view;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.command.InfraredHelper;

@Route(path = "/infrared/InfraredControlFragment")
public class InfraredControlFragment extends RemoteMatchFragment {

    ViewDataBinding binding;
    /**
     * Receives a key code from the layout. With deviceType 3 and code 800 it only selects a key by
     * index and sends nothing. Every other code is sent, and animateFan then decides whether the
     * fan blade spins.
     */
    public ReplyCommand<Integer> codeCommand = new ReplyCommand<>(integer -> {
        if (deviceType == 3 && integer == 800) {
            selectKeyByIndex(integer);
        } else {
            sendKeyAt(integer);
            animateFan(integer);
        }
    });

    /**
     * Runs setupPanelClicks again each time the layout fires this command.
     */
    public ReplyCommand reloadCommand = new ReplyCommand(() -> setupPanelClicks());

    /**
     * This command and the next are the press and release halves for the same keys. A view needs a
     * numeric tag for either of them to act.
     */
    public ReplyCommand<View> keyClickCommand = new ReplyCommand<>(view -> highlightKey(view));
    public ReplyCommand<View> keyResetCommand = new ReplyCommand<>(view -> resetKeyImage(view));

    /**
     * Opens the dialog listing moreKeys and passes null as its last argument.
     */
    public ReplyCommand openCommand = new ReplyCommand(() -> InfraredHelper.showMoreKeysDialog(_mActivity, moreKeys, null));

    /**
     * Reads the key code from the view's tag, and a non-numeric tag throws from Integer.valueOf.
     * Codes 813/814 light up leftMenu, 809/810 light up rightMenu and 818–821 light up menuBg. Any
     * other code is still sent but changes no background. For example, tag "819" sets menuBg to
     * infrared_down_select and then calls sendKeyAt(819).
     */
    private void highlightKey(android.view.View view) {
        if (view.getTag() == null) {
            return;
        }
        int key = Integer.valueOf(view.getTag().toString());
        switch (key) {
            case 813:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel_up_select);
                break;
            case 814:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel_down_select);
                break;
            case 809:
                this.rightMenu.setBackgroundResource(R.drawable.infrared_voice_channel_up_select);
                break;
            case 810:
                this.rightMenu.setBackgroundResource(R.drawable.infrared_voice_channel_down_select);
                break;
            case 818:
                this.menuBg.setBackgroundResource(R.drawable.infrared_up_select);
                break;
            case 819:
                this.menuBg.setBackgroundResource(R.drawable.infrared_down_select);
                break;
            case 820:
                this.menuBg.setBackgroundResource(R.drawable.infrared_left_select);
                break;
            case 821:
                this.menuBg.setBackgroundResource(R.drawable.infrared_right_select);
                break;
        }
        sendKeyAt(key);
    }

    /**
     * Restores the neutral background and sends nothing. It also covers 807 and 808 on leftMenu,
     * which highlightKey never changes, so a release on those keys just sets the default again.
     * Each of the four menuBg codes maps to the same infrared_sxzy_img.
     */
    private void  resetKeyImage(android.view.View view) {
        if (view.getTag() == null) {
            return;
        }
        int key = Integer.valueOf(view.getTag().toString());
        switch (key) {
            case 807:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 808:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 813:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 814:
                this.leftMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 809:
                this.rightMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 810:
                this.rightMenu.setBackgroundResource(R.drawable.infrared_voice_channel);
                break;
            case 818:
                this.menuBg.setBackgroundResource(R.drawable.infrared_sxzy_img);
                break;
            case 819:
                this.menuBg.setBackgroundResource(R.drawable.infrared_sxzy_img);
                break;
            case 820:
                this.menuBg.setBackgroundResource(R.drawable.infrared_sxzy_img);
                break;
            case 821:
                this.menuBg.setBackgroundResource(R.drawable.infrared_sxzy_img);
                break;
        }
    }


    /**
     * Returns the root of the binding that createView set up, so createView must already have run
     * with a supported typeId.
     */
    @Override
    View bindRootView() {
        return binding.getRoot();
    }

    /**
     * Both accessors only hand back the superclass's fields, unchanged.
     */
    @Override
    public ObservableField<String> getTipField() {
        return super.getTipField();
    }

    @Override
    public ObservableField<Integer> getStatusCodeField() {
        return super.getStatusCodeField();
    }

    // Spins the fan blade image for the fan speed keys
    private void animateFan(int key) {
        // Only the two fan-speed codes 837 and 838 spin the blade. One full turn takes 200 ms and
        // repeats 5 times, so there are 6 turns over about 1.2 s. Layouts without R.id.feng_ye
        // make the lookup return null, and nothing animates.
        if (key == 838 || key == 837) {
            ImageView imageView = (ImageView) binding.getRoot().findViewById(R.id.feng_ye);
            if (imageView != null) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
                animator.setRepeatCount(5);
                animator.setDuration(200);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }
        }
    }

    /**
     * Writes each value under its own argument key. The keys for typeid, name, boxid and boxsn are
     * the same strings that MatchDeviceFragment reads. brandId is stored as a long and the others
     * as int or String.
     */
    public static InfraredControlFragment newInstance(int applianceType, int typeId, long brandId, String name, String mac, int id) {
        Bundle args = new Bundle();
        args.putInt("infrared_device_appliance_type", applianceType);
        args.putLong("infrared_device_brandid", brandId);
        args.putInt("infrared_device_boxid", id);
        args.putInt("infrared_device_typeid", typeId);
        args.putString("infrared_device_boxsn", mac);
        args.putString("infrared_device_name", name);
        InfraredControlFragment fragment = new InfraredControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * typeId must already be set when this runs. For example, typeId 20 inflates
     * infrared_control_fan. An unsupported type shows an error toast and returns null without a
     * view, and binding keeps its earlier value, which is null on a fresh instance.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (typeId) {
            case 6:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_tv, container, false);
                break;
            case 20:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_fan, container, false);
                break;
            case 8:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_stb, container, false);
                break;
            case 10:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_pro, container, false);
                break;
            case 45:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_heater, container, false);
                break;
            case 46:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_purifier, container, false);
                break;
            case 18:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_dvd, container, false);
                break;
            case 21:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_box, container, false);
                break;
            case 17:
                binding = DataBindingUtil.inflate(inflater, R.layout.infrared_control_av, container, false);
                break;
            default:
                ToastUtils.showErrorToast("不支持红外类型");
                return null;
        }
        // Hands this fragment to the layout under the DIALOG_LIST_INFO variable, which is how the
        // layout's click bindings reach codeCommand and the other commands.
        binding.setVariable(BrIds.DIALOG_LIST_INFO, this);
        return binding.getRoot();
    }
}
