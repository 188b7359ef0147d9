/*
 * Shows the environment-parameters screen by inflating the list layout and handing its binding to
 * an EnvironmentViewModel, which loads the data. Each socket event tagged socket_evn_info is
 * delivered on the main thread and forwarded to that view model, so matching rows change as
 * readings arrive.
 */
package com.garnotra.module_house_situation.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.socket.SocketEvnEvent;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.binding.SituationListBinding;

/**
 * Registered under this route path so the screen can be opened by path instead of by class
 * reference.
 */
@Route(path = "/situation/SituationEnvironmentFragment")
public class EnvironmentFragment extends ToolbarFragment {

    private EnvironmentViewModel viewModel;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SituationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.situation_fragment_environment, container, false);
        // updateEvnList dereferences viewModel, so it must be assigned here before any event is
        // handled.
        viewModel = new EnvironmentViewModel(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("环境参数");
        config.setShowBack(true);
        return config;
    }

    @Subscribe(tags = {@Tag("socket_evn_info")}, thread = EventThread.MAIN_THREAD)
    public void updateEvnList(SocketEvnEvent event) {
        viewModel.updateEnvironment(event);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
