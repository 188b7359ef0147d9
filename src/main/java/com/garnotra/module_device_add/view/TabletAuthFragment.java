/*
 * Asks the user to confirm that another terminal may log in for the current house. The QRInfo
 * passed as the "info" argument supplies the device id. The prompt embeds the house name from
 * UserConstants. Confirming sends a login-auth request through SocketManager2 and then pops back,
 * and the other command only pops back.
 */
package com.garnotra.module_device_add.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.DeviceAddBaseBinding2;
import com.garnotra.module_device_add.model.QRInfo;

public class TabletAuthFragment extends ToolbarFragment {
    public ObservableField<String> message = new ObservableField<>("");
    /**
     * Bound to the confirm action through the view model.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(() -> this.authorize());
    /**
     * Pops back without authorising. Passing true also removes DeviceQRScanFragment itself from
     * the stack.
     */
    public ReplyCommand nextCommand = new ReplyCommand(() -> this.popTo(DeviceQRScanFragment.class, true));

    public DeviceAddBaseBinding2 binding;
    private QRInfo qrInfo;

    /**
     * The key "info" must match the one read in onBeforeCreateView.
     */
    public static TabletAuthFragment newInstance(QRInfo qrInfo) {
        Bundle args = new Bundle();
        args.putParcelable("info", qrInfo);
        TabletAuthFragment fragment = new TabletAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void authorize() {
        // The request is sent and the screen pops back straight away; no result is checked here.
        SocketManager2.getInstance().loginAuth(qrInfo.getDEVICEID());
        popTo(DeviceQRScanFragment.class, true);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The current house name replaces %s, so the prompt names the house whose devices the
        // terminal will be able to operate.
        message.set(
                String.format("您正在授权其他终端设备登录，该设备将获得您%s房屋下的设备操作能力。",
                        UserConstants.getHouseInfo().getHousename()));
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Read before the view is created, so qrInfo is set before authorize can run.
        qrInfo = getArguments().getParcelable("info");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("平板授权");

        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_hd_fragment, container, false);
        binding.setViewModel(this);

        return binding.getRoot();
    }
}
