/*
 * Runs the gender choice screen. initBinding inflates the data-bound layout and builds a
 * UserSexCheckVM from the int stored under EXTRA_SEX in the arguments. onViewCreated sets the
 * toolbar title, and initMenuToolbar adds a save item that calls the view model's confirm. The
 * view model holds the current choice and does the submission. Unlike the nickname screen, saving
 * does not hide the keyboard first.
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
import com.garnotra.ehomenew.databinding.FragmentGenderCheckBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class UserSexCheckFragment extends BaseFragment {
    /**
     * Argument key for the current gender, stored as an int.
     */
    public static final String EXTRA_SEX = "sex";
    private static final String TAG = "UserSexCheckFragment";

    private UserSexCheckVM userSexCheckVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentGenderCheckBinding fragmentGenderCheckBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_gender_check, container,
                false);
        // getInt falls back to 0 when the key is missing. That matches neither 1 nor 2, the values
        // the view model's click commands set, so no option starts out chosen.
        userSexCheckVM = new UserSexCheckVM(this, getArguments().getInt(EXTRA_SEX, 0));

        fragmentGenderCheckBinding.setViewModel(userSexCheckVM);
        return fragmentGenderCheckBinding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改性别");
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
                // Returns true for every item, so each click is reported as handled.
                return true;
            }
        });
    }

    private void confirm() {
        // Passes straight to the view model with no local check. Whatever value sex holds is
        // submitted, including 0.
        userSexCheckVM.confirm();
    }
}
