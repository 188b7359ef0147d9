/*
 * Hosts the doorbell visit-record screen. It hands the DoorManage argument and the binding to
 * DoorBellPersonVM, and it owns the toolbar item that switches the list between view and edit
 * mode. The item's title doubles as the mode flag. complate lets the view model reset the toolbar
 * and select-all controls after a delete, so initMenuToolbar must have run first.
 */
package com.garnotra.ehomenew.ui.home.doorbell.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.databinding.FragmentDoorBellPersonBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellPersonFragment extends BaseFragment {

    FragmentDoorBellPersonBinding mBidning;
    /**
     * Saved by initMenuToolbar so that complate can find the update item later; it stays null
     * until the menu is set up.
     */
    Toolbar mToolbar;

    /**
     * Stores the device as a Serializable under "doorbell_info", the key initBinding reads back; a
     * fragment built without this method has null arguments.
     */
    public static DoorBellPersonFragment newInstance(DoorManage info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("doorbell_info", info);
        DoorBellPersonFragment fragment = new DoorBellPersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_person, container, false);
        DoorManage info = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellPersonVM(new DoorBellPersonVM(this, info, mBidning));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_person);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            switch (item.getItemId()) {
                case R.id.menu_doorbell_update:
                    String text = item.getTitle().toString();
                    // A title equal to the update string means view mode, so this click enters
                    // edit mode; any other title, such as complete, leaves it.
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        item.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellPersonVM().isEdit(true);
                    } else {
                        item.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellPersonVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Mirrors the leave-edit branch and also resets the select-all icon and its "全选" label, which
     * onSelectClick reads as the unselected state. Item edit flags are left to the caller.
     */
    public void complate() {
        MenuItem item = mToolbar.getMenu().findItem(R.id.menu_doorbell_update);
        item.setTitle(getResources().getString(R.string.doorbelll_update));
        mBidning.rlDelete.setVisibility(View.GONE);
        mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
        mBidning.tvSeleteAllText.setText("全选");
    }
}
