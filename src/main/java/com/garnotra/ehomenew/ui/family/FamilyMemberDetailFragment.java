/*
 * Shows one family member's details in a data-bound layout whose state and actions live in
 * FamilyMemberDetailVM. A caller builds it through one of two factories. One takes a member id, so
 * the view model fetches the member. The other takes a ready member object, so the view model
 * fills its fields directly. The type argument decides whether the toolbar offers deletion, and
 * the fragment forwards the delete tap and its own destruction to the view model.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.databinding.FragmentMemberDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 成员资料详情页面
 */
public class FamilyMemberDetailFragment extends BaseFragment {

    private static final String EXTRA_MEMBER_DETAIL = "member_detail";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_UID = "uid";

    private FamilyMember mFamilyMember;

    private FamilyMemberDetailVM mFamilyMemberDetailVM;

    private int type;

    /**
     * Stores only the id, so initBinding finds no member parcel and the view model loads the
     * member by this id.
     */
    public static FamilyMemberDetailFragment newInstance(String uid, int type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_UID, uid);
        args.putInt(EXTRA_TYPE, type);
        FamilyMemberDetailFragment fragment = new FamilyMemberDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the member as a Parcelable; FamilyVM opens existing members this way with type 2.
     */
    public static FamilyMemberDetailFragment newInstance(FamilyMember familyMember, int type) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEMBER_DETAIL, familyMember);
        args.putInt(EXTRA_TYPE, type);
        FamilyMemberDetailFragment fragment = new FamilyMemberDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMemberDetailBinding memberDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_detail, container, false);
        // This is null when the fragment was made with the uid factory, and the view model treats
        // null as the signal to fetch the member.
        mFamilyMember = getArguments().getParcelable(EXTRA_MEMBER_DETAIL);
        // Both the possibly null member and the possibly null uid are passed, so the view model
        // can pick its load path.
        mFamilyMemberDetailVM = new FamilyMemberDetailVM(FamilyMemberDetailFragment.this, mFamilyMember, getArguments().getString(EXTRA_UID));
        memberDetailBinding.setViewModel(mFamilyMemberDetailVM);
        return memberDetailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(getToolbar(), "成员资料");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // 类型 2 为编辑已有成员，显示删除菜单
        if (getArguments().getInt(EXTRA_TYPE) == 2) {
            toolbar.inflateMenu(R.menu.menu_delete);
            // Returns true only for the delete item, so any other menu item falls through to
            // default handling.
            toolbar.setOnMenuItemClickListener(menuItem -> {
                boolean handled = true;
                if (menuItem.getItemId() == R.id.menu_delete) {
                    // Passes the member from the arguments; the view model asks for confirmation
                    // in a dialog before any delete request is sent.
                    mFamilyMemberDetailVM.deleteFamilyMember(mFamilyMember);
                } else {
                    handled = false;
                }
                return handled;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen pauses, so it does not stay open over the
        // next screen.
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the view model run its own teardown after the fragment's.
        mFamilyMemberDetailVM.onDestroy();
    }
}
