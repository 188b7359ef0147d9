/*
 * Last page of the add-device flow: it shows either success or a failure message for the result
 * code passed to newInstance. That code sets both the step indicator style (2 on success, 3
 * otherwise) and which of the success and failure layouts becomes visible. Confirm refreshes the
 * device list and pops back to DoorWifiInputFragment with popTo's flag true; retry pops back there
 * with the flag false.
 */
package com.garnotra.module_door.view.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorAddResultBinding;

@Route(path = "/door/DoorCompleteFragment")
public class DoorCompleteFragment extends ToolbarFragment {
    /**
     * Read from the code argument, 0 when it is absent; each branch in this class tests it with
     * isSuccessCode.
     */
    private int resultCode;
    DoorAddResultBinding binding;
    public ReplyCommand confirmCommand = new ReplyCommand(() ->{
        DoorConnectionManager.getInstance().getDeviceList();
        popTo(DoorWifiInputFragment.class,true);
    });

    public ReplyCommand retryCommand = new ReplyCommand(() ->popTo(DoorWifiInputFragment.class,false));

    public static DoorCompleteFragment newInstance(int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("code",resultCode);
        DoorCompleteFragment fragment = new DoorCompleteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_add_complete_fragment, container, false);
        binding.setDoorAddViewModel(this);
        if (DoorConnectionManager.ResultCodes.isSuccessCode(resultCode)){
            binding.setStepViewModel(new NetworkConfigStyle(_mActivity,2));
        }else{
            binding.setStepViewModel(new NetworkConfigStyle(_mActivity,3));
        }
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (DoorConnectionManager.ResultCodes.isSuccessCode(resultCode)){
            binding.successLayout.setVisibility(View.VISIBLE);
        }else{
            // The failure text is looked up for the same code the caller passed, whether that code
            // came from a device reply or from the bind request.
            String msg  =  DoorConnectionManager.getInstance().errorMessage(resultCode);
            binding.failText.setText(msg);
            binding.failLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // createView and onLazyInitView both branch on this value, so it has to be set before
        // either runs.
        resultCode = getArguments().getInt("code",0);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

}
