/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the root
 * view's tag is checked before ShopFragmentBindingImpl is built. The mapper also lists three other
 * mappers it depends on, and it translates tag strings to layout ids and variable ids to names.
 * Only shop_maneger_fragment is known; every other layout id yields null.
 */
package com.garnotra.module_shop;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
    /**
     * Index 1 stands for shop_maneger_fragment; SparseIntArray.get returns 0 for any key not put
     * here, and getDataBinder treats 0 as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_maneger_fragment, 1);
    }
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unknown layoutId the lookup gives 0, the if is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must exist and equal "layout/shop_maneger_fragment_0"; a missing tag throws
            // RuntimeException, and any other tag throws IllegalArgumentException naming the
            // received value.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/shop_maneger_fragment_0".equals(tag)) {
                        return new com.garnotra.module_shop.binding.ShopFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shop_maneger_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the base adapters mapper, the mvvmlight mapper and the common library mapper, in
        // that order, so layouts from those modules can be resolved too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
  
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Six variable names indexed 0 to 5, used only by convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "cameraShow");
            sKeys.put(2, "dialogListInfo");
            sKeys.put(3, "fragment");
            sKeys.put(4, "shop");
            sKeys.put(5, "startPlayCommand");
        }
    }

    /**
     * Holds the single tag that getLayoutId can resolve, mapped to shop_maneger_fragment.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
        static {
            sKeys.put("layout/shop_maneger_fragment_0", R.layout.shop_maneger_fragment);
        }
    }
}
