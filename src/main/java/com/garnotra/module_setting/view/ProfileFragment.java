package com.garnotra.module_setting.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.User;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.binding.FragmentUserinfoUpdateBinding;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 个人中心详情
 */
public class ProfileFragment extends ToolbarFragment {
    /**
     * Filled from the stored user, and again each time the edit page saves it.
     */
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> phoneNum = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<Integer> sex = new ObservableField<>();
    public final ObservableField<String> birth = new ObservableField<>();

    // Nick, sex, avatar and birth date are all edited on SetUserInfoFragment.
    public ReplyCommand onNameClick = new ReplyCommand(this::openUserInfo);

    public ReplyCommand onSexClick = new ReplyCommand(this::openUserInfo);

    public ReplyCommand onAvatarClick = new ReplyCommand(this::openUserInfo);

    public ReplyCommand onAgeClick = new ReplyCommand(this::openUserInfo);

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoUpdateBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_update, container, false);
        mBinding.setViewModel(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUserInfo("");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_personal_data));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(tags = {@Tag("user_info_update")}, thread = EventThread.MAIN_THREAD)
    public void updateUserInfo(String up) {
        User user = UserConstants.getUser();
        faces.set(user.getFaces());
        phoneNum.set(user.getPhone());
        nickname.set(user.getNick());
        sex.set(Integer.valueOf(user.getSex()));
        birth.set(user.getBirth());
    }

    private void openUserInfo() {
        start(SetUserInfoFragment.newInstance());
    }
}
