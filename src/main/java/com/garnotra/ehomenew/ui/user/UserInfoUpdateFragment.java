package com.garnotra.ehomenew.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentUserinfoUpdateBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.ArrayList;

/**
 * 个人中心详情
 */
public class UserInfoUpdateFragment extends BaseFragment {
    private static final String TAG = "UserInfoUpdateFragment";
    /**
     * The same code is used by the birthday picker in UserInfoSetVM.
     */
    public static final int REQUEST_SELECT_BIRTHDAY = 100;
    public static final int REQUEST_SELECT_IMAGE = 102;

    private UserInfoUpdateVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoUpdateBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_update, container, false);
        viewModel = new UserInfoUpdateVM(this);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "个人资料");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data, so nothing is changed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_BIRTHDAY:
                // The birthday is applied whatever the result code, as long as data is present.
                viewModel.setBirthday(data.getStringExtra("select_ymd"));
                return;
            case REQUEST_SELECT_IMAGE:
                // The image list is read only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> stringExtra = data.getStringArrayListExtra("select_img_from_glance");
                    Logger.i("onActivityResult: 获取背景图片成功,%s" + stringExtra);
                    // Only the first selected path is used, so the list must hold at least one
                    // entry.
                    viewModel.editAvatar(stringExtra.get(0));
                }
                return;
        }
    }
}
