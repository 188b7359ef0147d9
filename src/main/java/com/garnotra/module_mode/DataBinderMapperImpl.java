/*
 * Maps layout resource ids and view tags to the generated data-binding classes for the mode
 * module's layouts, and names its binding variable ids. A layout id is first turned by layoutIdMap
 * into a local number from 1 to 16. getDataBinder switches on that number and checks the root
 * view's tag against the expected string before constructing the paired binding class. getLayoutId
 * goes the other way, turning a tag string into a layout id through the InnerLayoutIdLookup table,
 * and convertBrIdToString reads names from BrIds. collectDependencies returns new mapper instances
 * from three other libraries.
 */
package com.garnotra.module_mode;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.binding.ModeActionsBinding;
import com.garnotra.module_mode.binding.ModeConditionItemBinding;
import com.garnotra.module_mode.binding.ModeConditionListBinding;
import com.garnotra.module_mode.binding.ModeDetailBinding;
import com.garnotra.module_mode.binding.ModeDeviceBinding;
import com.garnotra.module_mode.binding.ModeDeviceItemBinding;
import com.garnotra.module_mode.binding.ModeListItemBinding;
import com.garnotra.module_mode.binding.ModeLinkageDeviceItemBinding;
import com.garnotra.module_mode.binding.ModeLinkageInfoBindingImpl;
import com.garnotra.module_mode.binding.ModeLinkageItemBinding;
import com.garnotra.module_mode.binding.ModeLoadingPageBinding;
import com.garnotra.module_mode.binding.ModeLoopInfoBindingImpl;
import com.garnotra.module_mode.binding.ModePhotoItemBinding;
import com.garnotra.module_mode.binding.ModeRecyclerBinding;
import com.garnotra.module_mode.binding.ModeSystemImgBindingImpl;
import com.garnotra.module_mode.binding.ModeSystemImgListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Translates a resource layout id into the local case number used by the switch in
     * getDataBinder; SparseIntArray.get returns 0 for an id not put here, and 0 is treated as a
     * layout this mapper does not own.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(16);

    static {
        // Numbering starts at 1 so that 0 stays free to mean a missing entry. Each number has to
        // match a case in getDataBinder, or the lookup falls through and returns null.
        layoutIdMap.put(R.layout.mode_dialog_loop_item, 1);
        layoutIdMap.put(R.layout.mode_fragment, 2);
        layoutIdMap.put(R.layout.mode_fragment_add, 3);
        layoutIdMap.put(R.layout.mode_fragment_add_linkage, 4);
        layoutIdMap.put(R.layout.mode_fragment_condition_add, 5);
        layoutIdMap.put(R.layout.mode_fragment_select_img, 6);
        layoutIdMap.put(R.layout.mode_fragment_time, 7);
        layoutIdMap.put(R.layout.mode_item_condition_add, 8);
        layoutIdMap.put(R.layout.mode_item_device, 9);
        layoutIdMap.put(R.layout.mode_item_device_linkage, 10);
        layoutIdMap.put(R.layout.mode_item_linkage, 11);
        layoutIdMap.put(R.layout.mode_item_list, 12);
        layoutIdMap.put(R.layout.mode_item_system_img, 13);
        layoutIdMap.put(R.layout.mode_item_system_img_group, 14);
        layoutIdMap.put(R.layout.mode_linkage_item_list, 15);
        layoutIdMap.put(R.layout.mode_list_sort_fragment, 16);
    }

    /**
     * Builds a fresh list on every call holding new instances of three other libraries' mappers;
     * the initial capacity of 3 matches the number added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the variable name for a binding id from BrIds, or null when the id is not listed,
     * since SparseArray.get yields null for missing keys; for example 5 gives "mode" and 16 gives
     * null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brIdNames.get(id);
    }

    /**
     * Creates the binding for a single inflated root view. An unknown layoutId gives 0 from
     * layoutIdMap, and the method returns null without touching the view; a known one needs a
     * non-null tag equal to the expected string, or it throws. For example
     * R.layout.mode_item_device maps to 9, and a view tagged "layout/mode_item_device_0" yields a
     * ModeDeviceItemBinding, while any other tag raises IllegalArgumentException naming the layout
     * and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched against any case, so this
            // fails at once instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal rather than on the tag, so a tag that
            // is not a String compares false and reaches the IllegalArgumentException instead of a
            // ClassCastException.
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/mode_dialog_loop_item_0".equals(tag)) {
                        return new ModeLoopInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_dialog_loop_item is invalid. Received: " + tag);
                }
                // The layout-to-binding pairing is fixed here rather than derived from names;
                // mode_fragment yields ModeDetailBinding, so renaming a binding class means
                // updating its case.
                case 2: {
                    if ("layout/mode_fragment_0".equals(tag)) {
                        return new ModeDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/mode_fragment_add_0".equals(tag)) {
                        return new ModeDeviceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment_add is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/mode_fragment_add_linkage_0".equals(tag)) {
                        return new ModeLoadingPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment_add_linkage is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/mode_fragment_condition_add_0".equals(tag)) {
                        return new ModeConditionListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment_condition_add is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/mode_fragment_select_img_0".equals(tag)) {
                        return new ModeSystemImgListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment_select_img is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/mode_fragment_time_0".equals(tag)) {
                        return new ModeActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_fragment_time is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/mode_item_condition_add_0".equals(tag)) {
                        return new ModeConditionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_condition_add is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/mode_item_device_0".equals(tag)) {
                        return new ModeDeviceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_device is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/mode_item_device_linkage_0".equals(tag)) {
                        return new ModeLinkageDeviceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_device_linkage is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/mode_item_linkage_0".equals(tag)) {
                        return new ModeLinkageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_linkage is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/mode_item_list_0".equals(tag)) {
                        return new ModeListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_list is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/mode_item_system_img_0".equals(tag)) {
                        return new ModePhotoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_system_img is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/mode_item_system_img_group_0".equals(tag)) {
                        return new ModeSystemImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_item_system_img_group is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/mode_linkage_item_list_0".equals(tag)) {
                        return new ModeLinkageInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_linkage_item_list is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/mode_list_sort_fragment_0".equals(tag)) {
                        return new ModeRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mode_list_sort_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIdMap, or when its local number has no
        // case in the switch.
        return null;
    }

    /**
     * Converts a view tag such as "layout/mode_fragment_0" into R.layout.mode_fragment. Null and
     * unknown tags both give 0, the same value layoutIdMap uses for a missing entry, and the tag
     * must match a key exactly, suffix included.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This first access to InnerLayoutIdLookup is what runs its static block and fills the
        // table, since a nested class is initialised on first use.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant: returns null for a null or empty array and for unknown layouts. For a
     * known layout it only checks that the first view has a tag, throwing if not, and then returns
     * null, because no branch here constructs a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read; the remaining views are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Tag-to-layout table read only by getLayoutId. Its keys equal the tag strings checked in the
     * matching getDataBinder cases, which keeps both directions in agreement across the same 16
     * layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/mode_dialog_loop_item_0", R.layout.mode_dialog_loop_item);
            sKeys.put("layout/mode_fragment_0", R.layout.mode_fragment);
            sKeys.put("layout/mode_fragment_add_0", R.layout.mode_fragment_add);
            sKeys.put("layout/mode_fragment_add_linkage_0", R.layout.mode_fragment_add_linkage);
            sKeys.put("layout/mode_fragment_condition_add_0", R.layout.mode_fragment_condition_add);
            sKeys.put("layout/mode_fragment_select_img_0", R.layout.mode_fragment_select_img);
            sKeys.put("layout/mode_fragment_time_0", R.layout.mode_fragment_time);
            sKeys.put("layout/mode_item_condition_add_0", R.layout.mode_item_condition_add);
            sKeys.put("layout/mode_item_device_0", R.layout.mode_item_device);
            sKeys.put("layout/mode_item_device_linkage_0", R.layout.mode_item_device_linkage);
            sKeys.put("layout/mode_item_linkage_0", R.layout.mode_item_linkage);
            sKeys.put("layout/mode_item_list_0", R.layout.mode_item_list);
            sKeys.put("layout/mode_item_system_img_0", R.layout.mode_item_system_img);
            sKeys.put("layout/mode_item_system_img_group_0", R.layout.mode_item_system_img_group);
            sKeys.put("layout/mode_linkage_item_list_0", R.layout.mode_linkage_item_list);
            sKeys.put("layout/mode_list_sort_fragment_0", R.layout.mode_list_sort_fragment);
        }
    }

    /**
     * Binding variable names indexed by id from 0 to 15, where 0 is "_all"; convertBrIdToString
     * returns the name stored for the id it is given.
     */
    private static class BrIds {
        static final SparseArray<String> brIdNames = new SparseArray<String>(16);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "cameraShow");
            brIdNames.put(2, "dialogListInfo");
            brIdNames.put(3, "eqment");
            brIdNames.put(4, "fragment");
            brIdNames.put(5, "mode");
            brIdNames.put(6, "modeLinkageIf");
            brIdNames.put(7, "modeLoopInfo");
            brIdNames.put(8, "modeModel");
            brIdNames.put(9, "modecondition");
            brIdNames.put(10, "modelinkage");
            brIdNames.put(11, "modelinkagedevice");
            brIdNames.put(12, "photoEntity");
            brIdNames.put(13, "startPlayCommand");
            brIdNames.put(14, "systemImg");
            brIdNames.put(15, "viewModel");
        }
    }
}
