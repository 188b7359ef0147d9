/*
 * Shows the management screen for one house. It packs the house name, id and a default flag into
 * the fragment arguments, builds a HouseMeManageVM over the inflated binding, and adds a delete
 * action to the toolbar. When delete is tapped, the stored flag is read again. A value of 0 opens
 * a confirm dialog whose sure button hands the stored house id to the view model's deleteHouse.
 * Any other value shows a toast instead. The view model is created in initBinding, so the menu
 * listener relies on that having run first.
 */
package com.garnotra.ehomenew.ui.family;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentHouseMeManageBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;

public class HouseMeManageFragment extends BaseFragment {
    private HouseMeManageVM mHouseMeManageVM;

    /**
     * isdefault is kept as an int, and the menu handler treats 0 as not default and every other
     * value as default. Storing these in a Bundle lets them survive the fragment being recreated.
     */
    public static HouseMeManageFragment newInstance(String housename, int houseId, int isdefault) {

        Bundle args = new Bundle();
        args.putString("housename", housename);
        args.putInt("houseId", houseId);
        args.putInt("isdefault", isdefault);
        HouseMeManageFragment fragment = new HouseMeManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseMeManageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_me_manage, container, false);
        // Only the name and id go to the view model, while the default flag stays in the arguments
        // for the delete check. The view model's constructor starts the first load at once, so the
        // binding has to be inflated before this line.
        mHouseMeManageVM = new HouseMeManageVM(this, mBinding, getArguments().getString("housename"), getArguments().getInt("houseId"));
        mBinding.setViewModel(mHouseMeManageVM);
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.manage_houser);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // The delete menu is inflated onto this toolbar. Returning true marks the delete item as
        // handled, and false leaves any other item unhandled.
        toolbar.inflateMenu(R.menu.menu_family_delete);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_delete) {
                if (getArguments().getInt("isdefault") == 0) {
                    // The text warns that deleting the house also removes its sharing with
                    // sub-accounts. The delete request only starts from onSure, after the dialog
                    // is dismissed.
                    DialogUtils.buildSCAlert(getActivity()).setContent("删除房屋后，该房屋与子账号的共享权限也将同步消失").setListener(new DialogListener() {
                        @Override
                        public void onSure(Dialog dialog) {
                            dialog.dismiss();
                            mHouseMeManageVM.deleteHouse(getArguments().getInt("houseId"));
                        }

                        @Override
                        public void onCancle(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
                    ToastUtil.INSTANCE.toast("不能删除默认房屋");
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
