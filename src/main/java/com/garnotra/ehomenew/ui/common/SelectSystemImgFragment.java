/*
 * Shows the system image groups through a data-bound view model and waits for a preview screen
 * started with REQUEST_SYSTEM_IMG. When that screen returns an OK result, the fragment passes the
 * returned intent unchanged to its own activity as that activity's result and closes it. The
 * selected path list therefore reaches the caller under the same extra key the preview screen set.
 */
package com.garnotra.ehomenew.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentSelectSystemImgBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 选择系统图片
 */
public class SelectSystemImgFragment extends BaseFragment {

    /**
     * The request code links the preview launched by SelectSystemImgVM to the check in
     * onActivityResult.
     */
    public static final int REQUEST_SYSTEM_IMG = 101;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectSystemImgBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_select_system_img, container, false);
        mBinding.setViewModel(new SelectSystemImgVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "系统图片");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the request code and RESULT_OK must match. A cancelled preview leaves this screen
        // open.
        if (requestCode == REQUEST_SYSTEM_IMG && resultCode == Activity.RESULT_OK) {
            //选中了图片
            Logger.i("onActivityResult:从Glance中取回照片路径为：%s ", data.getStringArrayListExtra("select_img_from_glance"));
            //通知上一级页面返回数据
            getActivity().setResult(Activity.RESULT_OK, data);
            // Closing the host activity here sends the forwarded data straight to whoever launched
            // selection.
            getActivity().finish();
        }
    }
}
