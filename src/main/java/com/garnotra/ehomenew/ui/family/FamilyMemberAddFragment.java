package com.garnotra.ehomenew.ui.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * First page of FamilyMemberAddActivity: scan the main account's family QR code to join it, or
 * show this account's own code for a member to scan.
 */
public class FamilyMemberAddFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_member_add, container, false);
        view.findViewById(R.id.btn_scan_qrcode).setOnClickListener(v -> addFragment(new ChildAccountQrScanFragment()));
        view.findViewById(R.id.btn_share_qrcode).setOnClickListener(v -> addFragment(new MainAccountQrShareFragment()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加成员");
    }
}
