/*
 * A screen listing the locally stored doorbell pictures for one device, with an edit mode for
 * selecting and deleting them. newInstance puts the DoorManage into the arguments, and initBinding
 * reads it back and builds a DoorBellPicVM that loads the pictures and owns the list. The toolbar
 * menu item switches modes: its current title is the only record of the mode, and each switch
 * shows or hides the delete bar and passes the new mode to the view model through isEdit.
 */
package com.garnotra.ehomenew.ui.home.doorbell.history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellPicFragment extends BaseFragment {

    FragmentDoorbellPicBinding mBidning;

    /**
     * putSerializable requires DoorManage to be Serializable; this factory is the only path shown
     * that fills the arguments that initBinding reads.
     */
    public static DoorBellPicFragment newInstance(DoorManage doorManage) {

        Bundle args = new Bundle();
        args.putSerializable("doorbell_info", doorManage);
        DoorBellPicFragment fragment = new DoorBellPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_pic, container, false);
        // getArguments() is not null-checked, so the fragment must be created through newInstance.
        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellPicVM(new DoorBellPicVM(getActivity(), mBidning, doorManage));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_history);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_doorbell_update);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_update:
                    String text = menuItem.getTitle().toString();
                    // The mode is read from the item's title: the update text means not editing
                    // yet, so a tap enters edit mode, and any other title (the complete text)
                    // leaves it.
                    if (text.equals(getResources().getString(R.string.doorbelll_update))) {
                        menuItem.setTitle(getResources().getString(R.string.complete));
                        mBidning.rlDelete.setVisibility(View.VISIBLE);
                        mBidning.getDoorBellPicVM().isEdit(true);
                    } else {
                        menuItem.setTitle(getResources().getString(R.string.doorbelll_update));
                        mBidning.getDoorBellPicVM().isEdit(false);
                        mBidning.rlDelete.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        });
    }
}
