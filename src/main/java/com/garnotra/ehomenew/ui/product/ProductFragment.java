/*
 * Inflates the product list layout through data binding, attaches a new ProductVM built from this
 * fragment and the binding, and titles the drawer toolbar once the view exists.
 */
package com.garnotra.ehomenew.ui.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FramentProductBinding;
import com.garnotra.ehomenew.ui.common.main.BaseDrawerFragment;

public class ProductFragment extends BaseDrawerFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FramentProductBinding mBinding= DataBindingUtil.inflate(inflater, R.layout.frament_product, container, false);
        // The view model starts its first product request in its constructor, so loading begins as
        // soon as the binding is created.
        mBinding.setViewModel(new ProductVM(this,mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.nav_product);
    }
}
