/*
 * Shows one environment reading card. The two factories pack the title, flag, unit, an optional
 * description and dtitle into arguments, and initBinding unpacks them into a HomeMainEnvVM bound
 * to item_home_data.
 */
package com.garnotra.ehomenew.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.ItemHomeDataBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class HomeMainEnvFragment extends BaseFragment {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_FLAG = "extra_flag";
    private static final String EXTRA_UNIT = "extra_unit";
    private static final String EXTRA_DESC = "extra_desc";
    private static final String EXTRA_NAME = "extra_name";

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemHomeDataBinding mbinding = DataBindingUtil.inflate(inflater, R.layout.item_home_data, container, false);
        // The four-argument factory leaves this key unset, so it reads null and is replaced by "",
        // since HomeMainEnvVM calls equals on it.
        String descStr = getArguments().getString(EXTRA_DESC);
        // flag is passed into the view model's pmStr slot, the reading shown on the card.
        mbinding.setViewModel(new HomeMainEnvVM(getArguments().getString(EXTRA_TITLE), getArguments().getString(EXTRA_FLAG),
                getArguments().getString(EXTRA_UNIT), TextUtils.isEmpty(descStr) ? "" : descStr, getArguments().getString(EXTRA_NAME)));
        return mbinding.getRoot();
    }

    /**
     * Leaves EXTRA_DESC unset; initBinding then shows no description.
     */
    public static Fragment newIntance(String title, String flag, String unit, String dtitle) {
        HomeMainEnvFragment mFragment = new HomeMainEnvFragment();
        Bundle mData = new Bundle();
        mData.putString(EXTRA_TITLE, title);
        mData.putString(EXTRA_FLAG, flag);
        mData.putString(EXTRA_UNIT, unit);
        mData.putString(EXTRA_NAME, dtitle);
        mFragment.setArguments(mData);
        return mFragment;
    }

    /**
     * Same as the four-argument factory, plus a description that the view model prefixes with "-".
     */
    public static Fragment newIntance(String title, String flag, String unit, String desc, String dtitle) {
        HomeMainEnvFragment mFragment = new HomeMainEnvFragment();
        Bundle mData = new Bundle();
        mData.putString(EXTRA_TITLE, title);
        mData.putString(EXTRA_FLAG, flag);
        mData.putString(EXTRA_UNIT, unit);
        mData.putString(EXTRA_DESC, desc);
        mData.putString(EXTRA_NAME, dtitle);
        mFragment.setArguments(mData);
        return mFragment;
    }

}
