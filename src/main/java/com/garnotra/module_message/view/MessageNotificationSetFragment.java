/*
 * Hosts the notification settings list, with all loading and editing done by
 * NotificationSetViewModel. The fragment inflates the binding and hands it to the view model,
 * which sets up the list and loads it. Three RxBus tags make it reload the groups whenever one of
 * them is posted.
 */
package com.garnotra.module_message.view;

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
import com.garnotra.module_message.R;
import com.garnotra.module_message.binding.MessageFragmentBinding;
import com.garnotra.module_message.viewmodel.NotificationSetViewModel;

@Route(path = "/message/MessageNotificationSetFragment")
public class MessageNotificationSetFragment extends ToolbarFragment {

    private NotificationSetViewModel viewModel;
    private MessageFragmentBinding binding;

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * 获取实例
     */
    public static MessageNotificationSetFragment newInstance() {
        Bundle args = new Bundle();
        MessageNotificationSetFragment fragment = new MessageNotificationSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBaseActivity().showStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.message_fragment_notification, container, false);
        // The view model must be created after inflation, because its constructor configures
        // binding.recyclerView and starts the first loadGroups.
        viewModel = new NotificationSetViewModel(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.message_notification_settings));
        config.setShowBack(true);
        return config;
    }

    /**
     * Any of the three tags triggers a full reload; the posted payload is ignored. It runs on the
     * main thread because loadGroups writes observable fields and the adapter.
     */
    @Subscribe(
            tags = {
                    @Tag("switch_house"),
                    @Tag("device_list_update"),
                    @Tag("device_list_add")},
            thread = EventThread.MAIN_THREAD)
    public void updateMessageList(Object messages) {
        viewModel.loadGroups();
    }



}
