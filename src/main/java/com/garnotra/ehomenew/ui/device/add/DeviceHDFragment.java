/*
 * Asks the user to confirm letting another terminal log in with their account, using the QRInfo
 * from a scanned code. The layout binds to the fragment itself: textObservableField supplies the
 * prompt, and loginCommand and cancelCommand drive the buttons. onViewCreated takes the QRInfo
 * from the arguments and builds the prompt around the current house name. Confirming publishes a
 * login authorization for the device id over SocketService and then leaves the screen.
 */
package com.garnotra.ehomenew.ui.device.add;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.QRInfo;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.DeviceAddHdFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceHDFragment extends BaseFragment {

    /**
     * Set in onViewCreated from the arguments; auth reads it, so the login button works only once
     * the view exists.
     */
    private QRInfo info;


    public ObservableField<String> textObservableField = new ObservableField<String>("");

    public ReplyCommand loginCommand = new ReplyCommand(() -> {
        auth();
    });

    public ReplyCommand cancelCommand = new ReplyCommand(() -> {
        removeFragment();
    });

    public static DeviceHDFragment newInstance(QRInfo info) {

        Bundle args = new Bundle();
        // The QRInfo is passed as a Parcelable under "info", the key that onViewCreated reads.
        args.putParcelable("info", info);
        DeviceHDFragment fragment = new DeviceHDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DeviceAddHdFragmentBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.device_add_hd_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        info = getArguments().getParcelable("info");
        initToolbar(getToolbar(), "平板授权");
        final UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // The prompt names the current user's house, whose devices the other terminal will be able
        // to operate.
        String mes = String.format("您正在授权其他终端设备登录，该设备将获得您%s房屋下的设备操作能力。", userInfo.getHousename());
        textObservableField.set(mes);
    }

    private void auth() {
        // The authorization is published before the screen is left; the fragment does not wait for
        // a reply.
        SocketService.getInstance().pubLoginAuth(info.getDEVICEID());
        removeFragment(); // 回退两层
        removeFragment(); // 回退两层
    }


}
