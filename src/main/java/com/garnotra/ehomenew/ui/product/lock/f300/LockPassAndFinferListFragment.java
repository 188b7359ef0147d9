/*
 * Shows a lock's password and fingerprint list screen. newInstance packs the title, device id and
 * lock detail into arguments. initBinding inflates the layout and hands the binding, title and id
 * to PasserAndFingerListViewModel. onViewCreated titles the toolbar and adds an add menu whose
 * taps open AddPwdUserFragment, using the sequence number of the view model's current mPwdUser.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 密码和指纹列表
 */
public class LockPassAndFinferListFragment extends BaseFragment {
    public static final String DEVICE_MANAGER = "DEVICE_MANAGER";
    private String eqmid;
    private PasserAndFingerListViewModel mViewModel;
    private FragmentPassFinferDetailBinding mBinding;
    private String title;

    /**
     * The argument keys "title", "eqmid" and "lockdetail" must match the keys read back in
     * initBinding, onViewCreated and the menu listener.
     */
    public static LockPassAndFinferListFragment newInstance(String title, String eqmid, LockDetail mlockdetail) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("eqmid", eqmid);
        args.putParcelable("lockdetail", mlockdetail);
        LockPassAndFinferListFragment fragment = new LockPassAndFinferListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pass_finfer_detail, container, false);
        // Id and title are read here so the view model has them before the binding receives it on
        // the next lines.
        eqmid = getArguments().getString("eqmid");
        title = getArguments().getString("title");
        mViewModel = new PasserAndFingerListViewModel(this, mBinding, title, eqmid);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments().getString("title");
        initToolbar(getToolbar(), title);
        getToolbar().inflateMenu(R.menu.menu_lock_add);
        getToolbar().setOnMenuItemClickListener(item -> {
            // While the view model has no mPwdUser, a tap does nothing; returning false leaves the
            // menu event unconsumed either way.
            if (mViewModel.mPwdUser != null) {
                // The lock detail is passed on straight from this fragment's arguments, not
                // through the view model.
                addFragment(AddPwdUserFragment.newInstance(title, eqmid, mViewModel.mPwdUser.getSeq(), getArguments().getParcelable("lockdetail")));
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
