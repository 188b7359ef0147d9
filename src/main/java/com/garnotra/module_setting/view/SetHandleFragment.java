/*
 * Operation settings screen with a vibration switch and a hidden server-switch section. Each
 * setting is stored in UserConstants and mirrored into observable fields that the layout binds to.
 * Each toggle saves the negated value of its field, then updates the field, either directly or by
 * reading the saved value back. Tapping the toolbar title six times opens a confirm dialog that
 * shows or hides the server section. Hiding it clears both server flags. Changing the server, or
 * hiding the section, disconnects the socket and reconnects it through SocketManager2.
 */
package com.garnotra.module_setting.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.binding.HandleBaseBinding;

// 操作设置
@Route(path = "/set/SetHandleFragment")
public class SetHandleFragment extends ToolbarFragment {
    /**
     * Starts as true, and onViewCreated overwrites it with the stored value.
     */
    public ObservableField<Boolean> vibrateEnabled = new ObservableField<>(true);

    private HandleBaseBinding binding;
    /**
     * Counts taps on the title and goes back to 0 only when the dialog opens, so taps add up over
     * the fragment's life.
     */
    private int debugClickCount = 0;
    public ObservableField<Boolean> testServerVisible = new ObservableField<>(false);
    public ObservableField<Boolean> testServerEnabled = new ObservableField<>(false);
    public ObservableField<String> serverText = new ObservableField<>("");
    public ObservableField<Boolean> testDebugServerEnabled = new ObservableField<>(false);
    public ReplyCommand vibrateCommand = new ReplyCommand(() -> {
        // Saves the flipped value first, then flips the field, so the stored value and the field
        // end up equal.
        UserConstants.setVibrate(!vibrateEnabled.get());
        vibrateEnabled.set(!vibrateEnabled.get());
    });

    // 测试服务器
    public ReplyCommand testServerCommand = new ReplyCommand(() -> {
        // Negates the shown state, then updateServerText reads the saved value back, so the switch
        // and its label follow what was stored.
        UserConstants.setTestServer(!testServerEnabled.get());
        updateServerText();
        clearCache();
    });

    // 测试debug/release服务器
    public ReplyCommand testDebugServerCommand = new ReplyCommand(() -> {
        // Same pattern as above: the flipped flag is stored, then the field is reloaded from
        // storage.
        UserConstants.setTestDebugServer(!testDebugServerEnabled.get());
        loadDebugServerState();
    });

    private void initTestServerSetting() {
        boolean visable = UserConstants.getTestServerVisable();
        testServerVisible.set(visable);
        // While the section is hidden, the server fields keep their defaults of false and "".
        if (visable) {
            updateServerText();
            loadDebugServerState();
        }
    }

    private void loadDebugServerState() {
        boolean debugSetted = UserConstants.getTestDebugServer();
        testDebugServerEnabled.set(debugSetted);
    }

    /**
     * Drops the socket connection and then opens it again with connectDefault, in that order.
     */
    private void clearCache(){
        SocketManager2.getInstance().disconnect();
        SocketManager2.getInstance().connectDefault();
    }


    public static SetHandleFragment newInstance() {
        Bundle args = new Bundle();
        SetHandleFragment fragment = new SetHandleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showTestServerDialog() {
        // Read once, when the dialog is built, and onSure acts on this captured value rather than
        // on the state at confirm time.
        boolean visable = UserConstants.getTestServerVisable();

        String content = visable ? "是否关闭服务器切换?" : "是否显示服务器切换?";
        DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
        builder.setContent(content);
        builder.setListener(new DialogListener() {
            @Override
            public void onCancle(Dialog dialog, Object object) {

            }

            @Override
            public void onSure(Dialog dialog, Object object) {
                if (visable) {
                    // Hiding turns off visibility and clears both stored server flags before the
                    // socket reconnects.
                    UserConstants.setTestServerVisable(false);
                    UserConstants.setTestServer(false);
                    UserConstants.setTestDebugServer(false);
                    testServerVisible.set(false);
                    clearCache();
                } else {
                    // Showing changes only the visibility and leaves the stored server flags as
                    // they were.
                    UserConstants.setTestServerVisable(true);
                    testServerVisible.set(true);
                }
            }
        });
        builder.show();
    }

    private void updateServerText() {
        boolean isTestServer = UserConstants.getTestServer();
        testServerEnabled.set(isTestServer);
        if (isTestServer) {
            serverText.set("测试");
        } else {
            serverText.set("正式");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isVibrate = UserConstants.getVibrate();
        vibrateEnabled.set(isVibrate);

        initTestServerSetting();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_operation_settings));
        config.setTitleListener(() -> {
            debugClickCount += 1;
            // Taps one to five raise the count to 5, and the sixth tap makes it 6, which opens the
            // dialog and resets the count.
            if (debugClickCount > 5) {
                debugClickCount = 0;
                showTestServerDialog();
            }
        });
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_user_fragment_handle, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
