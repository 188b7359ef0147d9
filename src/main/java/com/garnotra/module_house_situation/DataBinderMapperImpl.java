/*
 * Maps this module's five data-binding layouts to their binding classes. getDataBinder first turns
 * a layout resource id into a small code through layoutCodes, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * works the other way, from a tag string to a resource id through LayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through BrIdLookup.
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.garnotra.module_house_situation;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_house_situation.binding.HouseSituationDeviceBinding;
import com.garnotra.module_house_situation.binding.HouseSituationPageBinding;
import com.garnotra.module_house_situation.binding.SituationEnvDetailBinding;
import com.garnotra.module_house_situation.binding.SituationItemDetailBinding;
import com.garnotra.module_house_situation.binding.SituationLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id. The codes start at 1 because SparseIntArray.get returns 0 for
     * an absent key, so 0 marks a layout this module doesn't own.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(5);

    static {
        layoutCodes.put(R.layout.situation_all_fragment, 1);
        layoutCodes.put(R.layout.situation_box, 2);
        layoutCodes.put(R.layout.situation_fragment_environment, 3);
        layoutCodes.put(R.layout.situation_help, 4);
        layoutCodes.put(R.layout.situation_item_environment, 5);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three dependency mappers added below. The data binding
        // framework can consult them for layouts and variable ids outside this module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.situation_box gives 2. A layout id from another module gives 0,
        // skips the whole block and returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root view with no tag can't be matched to a layout variant, so it throws rather
            // than picking a binding.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case builds its binding only when the tag matches exactly. Any other tag
                // throws IllegalArgumentException naming the layout and the tag received.
                switch(localizedLayoutId) {
                    case  1: {
                        if("layout/situation_all_fragment_0".equals(tag)) {
                            return new HouseSituationDeviceBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for situation_all_fragment is invalid. Received: " + tag);
                    }
                    case  2: {
                        if("layout/situation_box_0".equals(tag)) {
                            return new SituationItemDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for situation_box is invalid. Received: " + tag);
                    }
                    case  3: {
                        if("layout/situation_fragment_environment_0".equals(tag)) {
                            return new HouseSituationPageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for situation_fragment_environment is invalid. Received: " + tag);
                    }
                    case  4: {
                        if("layout/situation_help_0".equals(tag)) {
                            return new SituationLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for situation_help is invalid. Received: " + tag);
                    }
                    case  5: {
                        if("layout/situation_item_environment_0".equals(tag)) {
                            return new SituationEnvDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for situation_item_environment is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers only need to test for
        // 0.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag not in the map, and that null becomes 0 here instead
        // of failing on unboxing.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Whatever the layout, this overload ends by returning null. The only exception is a known
        // layout whose first view has no tag, which throws instead.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not put below, so unknown ids give null.
        String tmpVal = BrIdLookup.idToName.get(localId);
        return tmpVal;
    }

    private static class BrIdLookup {
        /**
         * Ids run from 0 to 11 in order, with 0 as the "_all" entry; the capacity of 12 matches
         * the twelve names.
         */
        static final SparseArray<String> idToName = new SparseArray<String>(12);
        static {
            idToName.put(0, "_all");
            idToName.put(1, "cameraShow");
            idToName.put(2, "dialogListInfo");
            idToName.put(3, "env");
            idToName.put(4, "fragment");
            idToName.put(5, "humi");
            idToName.put(6, "pm25");
            idToName.put(7, "startPlayCommand");
            idToName.put(8, "temp");
            idToName.put(9, "uploadtime");
            idToName.put(10, "viewModel");
            idToName.put(11, "voc");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Holds the same tag strings that getDataBinder checks, each mapped back to its layout
         * resource id. As a nested holder class, it is initialised only when getLayoutId first
         * reads it.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);
        static {
            layoutIds.put("layout/situation_all_fragment_0", com.garnotra.module_house_situation.R.layout.situation_all_fragment);
            layoutIds.put("layout/situation_box_0", com.garnotra.module_house_situation.R.layout.situation_box);
            layoutIds.put("layout/situation_fragment_environment_0", com.garnotra.module_house_situation.R.layout.situation_fragment_environment);
            layoutIds.put("layout/situation_help_0", com.garnotra.module_house_situation.R.layout.situation_help);
            layoutIds.put("layout/situation_item_environment_0", com.garnotra.module_house_situation.R.layout.situation_item_environment);
        }
    }
}
