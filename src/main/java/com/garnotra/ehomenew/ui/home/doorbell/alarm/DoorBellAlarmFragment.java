/*
 * Hosts the doorbell alarm list and drives its edit mode from a toolbar menu item. It passes the
 * DoorManage from its arguments, together with the binding, to a DoorBellAlarmVM. The menu item's
 * title doubles as the mode state, switching between the update and complete strings. Each switch
 * shows or hides the delete bar and tells the view model to enter or leave edit mode. The view
 * model calls complate after a delete to put the toolbar and select-all controls back in their
 * normal state.
 */
package com.garnotra.ehomenew.ui.home.doorbell.alarm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellAlarmFragment extends BaseFragment {

    FragmentDoorBellAlarmBinding mBidning;
    Toolbar mToolbar;

    public static DoorBellAlarmFragment newInstance(DoorManage doorManage) {
        Bundle args = new Bundle();
        // The DoorManage is passed as a Serializable under this key and read back in initBinding.
        args.putSerializable("doorbell_info", doorManage);
        DoorBellAlarmFragment fragment = new DoorBellAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_alarm, container, false);
        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellAlarmVM(new DoorBellAlarmVM(this, doorManage, mBidning));
        return mBidning.getRoot();
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        // Kept so that complate can find the menu item later.
        mToolbar = toolbar;
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_update:
                    String text = menuItem.getTitle().toString();
                    // Example: while the title shows the update string, a tap switches it to
                    // complete, shows rlDelete and turns edit mode on. The next tap reverses all
                    // three.
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        menuItem.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellAlarmVM().isEdit(true);
                    } else {
                        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellAlarmVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Resets the title, the delete bar and the select-all icon and label. It does not call isEdit,
     * so clearing the items' edit flags is left to the caller.
     */
    public void complate() {
        MenuItem item = mToolbar.getMenu().findItem(R.id.menu_doorbell_update);
        item.setTitle(getResources().getString(R.string.doorbelll_update));
        mBidning.rlDelete.setVisibility(View.GONE);
        mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
        mBidning.tvSeleteAllText.setText("全选");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbellalarm);
    }
}
