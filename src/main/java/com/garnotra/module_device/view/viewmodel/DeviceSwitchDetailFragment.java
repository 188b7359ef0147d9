/*
 * Detail screen for a switch device, reachable through its route path. The getter overrides only
 * return the base class values, which the layout reads through the binding. Once the detail is
 * loaded, it fills the tag view with the device's box list and current box id. If the device has
 * keys it lists them; hasAnKey tells the layout whether that section has content. A
 * "device_switch_channel" event calls the inherited loadDeviceInfo, which refreshes the page.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceListBinding3;

import java.util.List;

@Route(path = "/device/DeviceSwitchDetailFragment")
public class DeviceSwitchDetailFragment extends AbstractDeviceFragment {
    private DeviceListBinding3 binding;
    /**
     * Bound to the layout. It is false until a loaded detail reports at least one key.
     */
    public ObservableField<Boolean> hasAnKey = new ObservableField<>(false);

    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    /**
     * DeviceSwitchDualControlSettingFragment posts this tag from onDestroyView after it has
     * received a link reply, so coming back from that screen reloads the detail.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("device_switch_channel")})
    public void updateChannel(Object args) {
        loadDeviceInfo();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Packs the device as a parcelable under "device_info" in the fragment arguments.
     */
    public static DeviceSwitchDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceSwitchDetailFragment fragment = new DeviceSwitchDetailFragment();
        args.putParcelable("device_info", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_switch_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail data) {
        // The tag view gets the box list with the current box id, and check changes are routed to
        // the inherited bindCenterTag.
        binding.tagView.setTags(data.getBoxlist(), data.getBoxid());
        binding.tagView.setOnCheckedChangedListener((v, index, linkTag) -> bindCenterTag(v, index, linkTag));
        List<KeyBean> ankey = data.getAnkey();
        // An empty key list only clears hasAnKey; the key list is not rebuilt in that case.
        if (ankey.isEmpty()) {
            hasAnKey.set(false);
        } else {
            hasAnKey.set(true);
            setupKeyList(ankey);
        }
    }

    /**
     * Builds a new adapter on every load, so a reload after a channel event shows fresh key data.
     */
    private void setupKeyList(List<KeyBean> keys) {
        BaseQuickAdapter<KeyBean, BaseViewHolder> adapter = new BaseQuickAdapter<KeyBean, BaseViewHolder>(
                R.layout.device_item_key, keys) {

            @Override
            protected void convert(BaseViewHolder helper, final KeyBean key) {
                helper.setText(R.id.key_name, key.getTitle());
                // A visible value of 1 shows the disabled label in device_ff8e8e; any other value
                // shows the enabled label in device_999999.
                if (key.getVisible() == 1) {
                    helper.setText(R.id.key_open, "已禁用");
                    helper.setTextColor(R.id.key_open, getResources().getColor(R.color.device_ff8e8e));
                } else {
                    helper.setText(R.id.key_open, "已启用");
                    helper.setTextColor(R.id.key_open, getResources().getColor(R.color.device_999999));
                }
                ImageView keyImg = helper.getView(R.id.key_image);
                Glide.with(_mActivity).load(key.getIcon()).into(keyImg);
                helper.getView(R.id.key_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key is captured as final, so each row opens SwitchOcFragment for its
                        // own key.
                        start(SwitchOcFragment.newInstance(key));
                    }
                });
            }
        };
        // The divider is added only when none exists. Without this check, each reload would stack
        // one more divider, giving two after a second load.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new ItemDividerDecoration(_mActivity));
        }
        // Scrolling is turned off so the list moves with the page instead of scrolling on its own.
        binding.rvList.setLayoutManager(new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvList.setAdapter(adapter);
    }
}
