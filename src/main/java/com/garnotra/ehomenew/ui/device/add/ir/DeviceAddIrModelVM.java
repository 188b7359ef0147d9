package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;

import java.util.ArrayList;

/**
 * Shows a searchable list of the entries passed in. itemViewModels is what is displayed, and
 * mModels keeps the full set so that a cleared keyword can restore it.
 */
public class DeviceAddIrModelVM extends SearchVM implements ViewModel{

    public final ObservableList<NewBrand> itemViewModels = new ObservableArrayList<>();
    private ArrayList<NewBrand> mModels = new ArrayList<>();

    public final ItemView itemView = ItemView.of(7, R.layout.item_ir_brand_model);

    /**
     * Each entry gets the fragment and isModel set before it is shown. intypes must not be null,
     * because it is iterated at once.
     */
    public DeviceAddIrModelVM(DeviceAddIrModelFragment mFragment, ArrayList<NewBrand> intypes) {

        searchEtHint.set("请输入具体型号");
        for (NewBrand model : intypes) {
            model.baseFragment = mFragment;
            model.isModel = true;
            mModels.add(model);
        }
        itemViewModels.addAll(intypes);
        notifyPropertyChanged(125);
    }

    @Bindable
    public boolean isSearchResultNull(){
        // True when the current filter left nothing to show, including when no entries were passed
        // in.
        return itemViewModels.size() == 0;
    }

   @Override
   protected void onClearSearchKeywordClick() {
       Logger.d("点击清除搜索");
   }

    @Override
    protected void afterSearchKeywordTextChanged(String searchKeyword) {

        // An empty or null keyword brings back the full list from mModels.
        if (TextUtils.isEmpty(searchKeyword)) {
            itemViewModels.clear();
            itemViewModels.addAll(mModels);
            notifyPropertyChanged(125);
        } else {
            // The match is a case-insensitive substring test on the model, the brand or the
            // pinyin, and any field that is empty is skipped. Example: the keyword "AB" becomes
            // "ab" and matches the model "xAb1".
            final String s = searchKeyword.toLowerCase();
            ArrayList<NewBrand> brandList = new ArrayList<>();

            for (NewBrand brand : mModels) {
                if (!TextUtils.isEmpty(brand.getModel_cn()) && brand.getModel_cn().toLowerCase().contains(s)
                        || !TextUtils.isEmpty(brand.getBand_en()) && brand.getBand_en().toLowerCase().contains(s)
                        || !TextUtils.isEmpty(brand.getPinyin()) && brand.getPinyin().toLowerCase().contains(s)) {
                    brandList.add(brand);
                }
            }
            itemViewModels.clear();
            itemViewModels.addAll(brandList);
            notifyPropertyChanged(125);

        }
    }


}
