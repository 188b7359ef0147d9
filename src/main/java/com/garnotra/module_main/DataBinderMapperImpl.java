/*
 * Resolves this module's data binding layouts: a layout resource id plus a view tagged with that
 * layout's name yields the matching binding object. INTERNAL_LAYOUT_ID_LOOKUP turns the five
 * resource ids into the small constants the switch uses. InnerLayoutIdLookup turns a tag string
 * back into a resource id, and InnerBrLookup turns a bindable property id into its name.
 * collectDependencies lists the mappers of four libraries, and getDataBinder returns null for any
 * layout id outside these five.
 */
package com.garnotra.module_main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_main.databinding.ControlPageBindingImpl;
import com.garnotra.module_main.databinding.MainActivityBindingImpl;
import com.garnotra.module_main.databinding.RecyclerFragmentBindingImpl;
import com.garnotra.module_main.databinding.RecyclerLoadingBinding;
import com.garnotra.module_main.databinding.SecurityItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * marks a layout this mapper does not know.
     */
    private static final int LAYOUT_MAINADDTIMERFRAGMENT = 1;

    private static final int LAYOUT_MAINFRAGMENTMAIN = 2;

    private static final int LAYOUT_MAINFRAGMENTSECURITYTIME = 3;

    private static final int LAYOUT_MAINMENUFRAGMENT = 4;

    private static final int LAYOUT_MAINMENUUPDATEFRAGMENT = 5;

    /**
     * Capacity matches the five layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_add_timer_fragment, LAYOUT_MAINADDTIMERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main, LAYOUT_MAINFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_security_time, LAYOUT_MAINFRAGMENTSECURITYTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_fragment, LAYOUT_MAINMENUFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_update_fragment, LAYOUT_MAINMENUUPDATEFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns four entries, each the mapper class of another library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.welrefen.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.main_menu_fragment maps to 4 and is built as
        // RecyclerFragmentBindingImpl when the view's tag is layout/main_menu_fragment_0. An
        // unknown id maps to 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws, whereas an unknown layout simply
            // returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MAINADDTIMERFRAGMENT: {
                    // The tag must name this same layout with the _0 suffix; any other tag throws,
                    // even one that names another known layout.
                    if("layout/main_add_timer_fragment_0".equals(tag)) {
                        return new SecurityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_add_timer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINFRAGMENTMAIN: {
                    if("layout/main_fragment_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINFRAGMENTSECURITYTIME: {
                    if("layout/main_fragment_security_time_0".equals(tag)) {
                        return new RecyclerLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_fragment_security_time is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINMENUFRAGMENT: {
                    if("layout/main_menu_fragment_0".equals(tag)) {
                        return new RecyclerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_menu_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINMENUUPDATEFRAGMENT: {
                    if("layout/main_menu_update_fragment_0".equals(tag)) {
                        return new ControlPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_menu_update_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty root array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first root's tag is checked, and a missing tag throws; every
        // path then returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value that marks an absent layout in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (tag == null) {
            return 0;
        }
        // Example: layout/main_fragment_main_0 returns R.layout.main_fragment_main.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 7.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Id 0 is the _all entry, and ids 1 to 7 follow the property names in alphabetical order.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "cameraShow");
            sKeys.put(2, "dialogListInfo");
            sKeys.put(3, "fragment");
            sKeys.put(4, "homeMenu");
            sKeys.put(5, "mainMenuUpdate");
            sKeys.put(6, "startPlayCommand");
            sKeys.put(7, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings getDataBinder compares against, so both must change
         * together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/main_add_timer_fragment_0", R.layout.main_add_timer_fragment);
            sKeys.put("layout/main_fragment_main_0", R.layout.main_fragment_main);
            sKeys.put("layout/main_fragment_security_time_0", R.layout.main_fragment_security_time);
            sKeys.put("layout/main_menu_fragment_0", R.layout.main_menu_fragment);
            sKeys.put("layout/main_menu_update_fragment_0", R.layout.main_menu_update_fragment);
        }
    }
}
