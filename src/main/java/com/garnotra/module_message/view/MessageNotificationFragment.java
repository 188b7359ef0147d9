/*
 * Holds the toolbar page for message notifications. The fragment binds itself as the layout's view
 * model, so the bound views can reach its public commands. Those commands open the notification
 * settings page or the alarm record route. The toolbar's navigation icon posts a "switch_fragment"
 * event carrying this page's route.
 */
package com.garnotra.module_message.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_message.R;
import com.garnotra.module_message.binding.MessageGroupBinding2;

@Route(path = "/message/MessageNotificationFragment")
public class MessageNotificationFragment extends ToolbarFragment {

    /**
     * Pushes a new settings fragment with start(), so it stacks inside this fragment's container
     * rather than going through a route.
     */
    public ReplyCommand settingCommand = new ReplyCommand(
            () -> start(MessageNotificationSetFragment.newInstance()));

    /**
     * Opens the alarm record route with a flag marking entry from this page and an empty "eqmsn"
     * string, which is a fresh Bundle on each tap.
     */
    public ReplyCommand alarmRecordCommand = new ReplyCommand(
            () -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("main_in_alarmrecordfragment", true);
                bundle.putString("eqmsn","");
                startFragment("/alarm/AlarmRecordFragment", bundle);
            });

    /**
     * Its action does nothing, so a bound view can have a command without any effect.
     */
    public ReplyCommand emptyCommand = new ReplyCommand(
            () -> {
            });

    private MessageGroupBinding2 binding;

    /**
     * 获取实例
     */

    public static MessageNotificationFragment newInstance() {
        Bundle args = new Bundle();
        MessageNotificationFragment fragment = new MessageNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Undoes the activity's hideStatusBar once this page's view is built.
        getBaseActivity().showStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.message_list_fragment, container, false);
        // Passing this fragment rather than a separate object is what lets the layout bind
        // settingCommand, alarmRecordCommand and emptyCommand directly.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.message_message_notification));
        // With setShowBack(true) the navigation icon is the menu drawable. Its click does not run
        // any back step; it posts "switch_fragment" and this page's route.
        config.setBackIcon(R.drawable.ic_action_menu);
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.get().post("switch_fragment","/message/MessageNotificationFragment");
            }
        });
        config.setShowBack(true);
        return config;
    }
}
