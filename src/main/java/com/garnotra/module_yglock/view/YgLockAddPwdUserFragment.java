/*
 * Shows the form for adding a password user to a lock. It builds an AddPwdUserViewModel from the
 * lock id, a title and the lock detail carried in the arguments. The title also names the toolbar
 * and decides whether the layout's container stays visible, and onViewCreated asks the view model
 * to set up its pickers once the view exists. A loading dialog is kept in a public static field,
 * created with each view and cleared when the view is destroyed.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.AbstractLockInfoBinding;
import com.garnotra.module_yglock.viewmodel.AddPwdUserViewModel;
import com.garnotra.module_yglock.bluetooth.LoadingDialog;

@Route(path = "/yglock/YgLockAddPwdUserFragment")
public class YgLockAddPwdUserFragment extends ToolbarFragment {

    /**
     * Static, so other code can reach it without a fragment reference. It holds the dialog of the
     * most recently created view and is null after onDestroyView.
     */
    public static LoadingDialog loadingDialog;

    private AbstractLockInfoBinding binding;
    private AddPwdUserViewModel viewModel;

    public static YgLockAddPwdUserFragment newInstance(String title, String eqmid, YgLockDetail lockDetail) {
        final Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putString("title", title);
        args.putParcelable("lockdetail", lockDetail);
        final YgLockAddPwdUserFragment fragment = new YgLockAddPwdUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();
        // Calls equals on the stored title, so a null title argument throws here. The container is
        // hidden whenever the title differs from the literal it is compared with.
        if (!getArguments().getString("title").equals("")) {
            binding.container.setVisibility(View.GONE);
        }
        // The view model was built in createView, so it exists by the time the pickers are set up
        // here.
        viewModel.initPickers();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown, so code that reads the static field after this sees
        // null rather than a dialog tied to a destroyed view.
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        // Concatenation turns a null title into the text null instead of throwing.
        config.setTitle(getArguments().getString("title") + "");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_add_pwd_user, container, false);
        viewModel = new AddPwdUserViewModel(this, binding, getArguments().getString("eqmid"), getArguments().getString(
                "title"), (YgLockDetail) getArguments().getParcelable("lockdetail"));
        binding.setItem(viewModel);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
