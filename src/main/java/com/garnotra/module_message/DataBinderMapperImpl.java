/*
 * Resolves the message module's data-binding layouts to their binding classes. DataBindingUtil
 * reads a view's tag, such as "layout/message_item_devicename_0", and getLayoutId maps that tag to
 * an R.layout id through LayoutIdMap. getDataBinder then maps the R.layout id to a local index
 * from 1 to 5 through layoutIds. It checks the tag again and constructs the matching binding.
 * collectDependencies supplies the mappers of three other libraries, so their layouts are resolved
 * outside this class.
 */
package com.garnotra.module_message;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_message.binding.MessageFragmentBindingImpl;
import com.garnotra.module_message.binding.MessageGroupBindingImpl;
import com.garnotra.module_message.binding.MessageGroupBindingImpl2;
import com.garnotra.module_message.binding.MessageItemBindingImpl;
import com.garnotra.module_message.binding.MessageNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 means
     * the layout is not one of these five.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);
    static {
        layoutIds.put(R.layout.message_dialog_item, 1);
        layoutIds.put(R.layout.message_fragment_notification, 2);
        layoutIds.put(R.layout.message_item_devicename, 3);
        layoutIds.put(R.layout.message_item_list_info, 4);
        layoutIds.put(R.layout.message_list_fragment, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The three library mappers resolve bindings and BR ids for layouts that this class
        // returns null for.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brNames.get(id);
    }

    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.message_item_devicename gives 3, which builds
        // MessageGroupBindingImpl if the tag is "layout/message_item_devicename_0".
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag throws here, but only when its layout belongs to this module.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            case  1:
                // Only the "_0" tag is accepted; any other tag throws instead of falling through
                // to the next case.
                if("layout/message_dialog_item_0".equals(tag)) {
                    return new MessageNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_dialog_item is invalid. Received: " + tag);
            case  2:
                if("layout/message_fragment_notification_0".equals(tag)) {
                    return new MessageFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_fragment_notification is invalid. Received: " + tag);
            case  3:
                if("layout/message_item_devicename_0".equals(tag)) {
                    return new MessageGroupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_item_devicename is invalid. Received: " + tag);
            case  4:
                if("layout/message_item_list_info_0".equals(tag)) {
                    return new MessageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_item_list_info is invalid. Received: " + tag);
            case  5:
                if("layout/message_list_fragment_0".equals(tag)) {
                    return new MessageGroupBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_list_fragment is invalid. Received: " + tag);
            }
        }
        // Returned for layouts of other modules.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null or unknown tag gives 0, which marks the view as not handled by this mapper.
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checks only that the array is non-empty and that the first view of a local layout has a
        // tag; every path that does not throw returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class LayoutIdMap {
        /**
         * The keys are the exact tag strings that getDataBinder compares against.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(5);
        static {
            layoutTags.put("layout/message_dialog_item_0", R.layout.message_dialog_item);
            layoutTags.put("layout/message_fragment_notification_0", R.layout.message_fragment_notification);
            layoutTags.put("layout/message_item_devicename_0", R.layout.message_item_devicename);
            layoutTags.put("layout/message_item_list_info_0", R.layout.message_item_list_info);
            layoutTags.put("layout/message_list_fragment_0", R.layout.message_list_fragment);
        }
    }
    private static class BrIdMap {
        /**
         * Index 0 is "_all"; the other names map BR ids 1 to 8 in order.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(9);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "cameraShow");
            brNames.put(2, "dialogListInfo");
            brNames.put(3, "fragment");
            brNames.put(4, "messageGroupInfo");
            brNames.put(5, "messageListInfo");
            brNames.put(6, "messageNoticeInfo");
            brNames.put(7, "startPlayCommand");
            brNames.put(8, "viewModel");
        }
    }
}
