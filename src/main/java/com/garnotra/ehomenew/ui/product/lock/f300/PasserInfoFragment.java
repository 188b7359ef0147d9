/*
 * Shows one user's details. newInstance packs the user type and the selected PwdUser.ListBean into
 * the arguments, and initBinding reads them back to build PasserInfoViewModel. onViewCreated then
 * keeps the view model's isShowProgress flag and the shared progress dialog in step in both
 * directions.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class PasserInfoFragment extends BaseFragment {
    private static final String TAG = "PasserInfoFragment";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String PWD_USER = "PWD_USER";
    private PasserInfoViewModel mViewModel;
    private FragmentPasserInfoBinding mBinding;


    /**
     * Create the fragment only through this method, because initBinding dereferences
     * getArguments() and reads both keys.
     */
    public static PasserInfoFragment newInstance(String mUserType, PwdUser.ListBean listBean) {
        Bundle b = new Bundle();
        b.putString(USER_TYPE, mUserType);
        b.putParcelable(PWD_USER, listBean);
        PasserInfoFragment fragment = new PasserInfoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_passer_info, container, false);
        // USER_TYPE and PWD_USER must match the keys written in newInstance.
        mViewModel = new PasserInfoViewModel(this, mBinding, getArguments().getString(USER_TYPE), getArguments().getParcelable(PWD_USER));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();

        // Whenever the dialog is dismissed, by any means, the flag is cleared, so the next
        // set(true) is a real change and shows the dialog again.
        mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewModel.viewStyle.isShowProgress.set(false);
            }
        });
        // A true value shows the dialog with the message "正在删除..."; a false value dismisses it.
        mViewModel.viewStyle.isShowProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.viewStyle.isShowProgress.get()) {
                    mProgressDialog.show("正在删除...");
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    private void initToolbar() {
        // Sets the toolbar title to "用户信息".
        initToolbar(getToolbar(), "用户信息");
    }
}
