/*
 * Runs the nickname editing screen. initBinding inflates the data-bound layout and creates a
 * UserNickEditVM, seeded with the nickname taken from the arguments. onViewCreated sets the
 * toolbar title, and initMenuToolbar adds a save item. Clicking save hides the keyboard and calls
 * the view model's confirm. All editing state lives in the view model, so this class only connects
 * the layout, the toolbar and the save action.
 */
package com.garnotra.ehomenew.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentUserinfoNickEditBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class UserNickEditFragment extends BaseFragment {
    /**
     * Argument key for the current nickname. initBinding reads it directly from getArguments(), so
     * the fragment must be given an arguments bundle that holds this key.
     */
    public static final String EXTRA_NICKNAME = "nickName";
    private UserNickEditVM userNickEditVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentUserinfoNickEditBinding fragmentUserinfoNickEditBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_userinfo_nick_edit, container, false);
        // The view model exists only once initBinding has run, and the save handler's confirm
        // depends on it.
        userNickEditVM = new UserNickEditVM(this, this.getArguments().getString(EXTRA_NICKNAME));
        fragmentUserinfoNickEditBinding.setViewModel(userNickEditVM);
        return fragmentUserinfoNickEditBinding.getRoot();

    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改昵称");
    }

    @Override protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_save:
                        confirm();
                        break;
                    default:
                }

                // Returns true for every item, including items not matched by the switch, so each
                // click is reported as handled.
                return true;
            }
        });
    }

    private void confirm() {
        // Closes the soft keyboard first, then leaves validation and the request to the view
        // model.
        hideKeyboard();
        userNickEditVM.confirm();
    }
}
