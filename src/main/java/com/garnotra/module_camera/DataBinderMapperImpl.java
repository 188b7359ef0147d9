/*
 * Resolves data bindings for this module's nine layouts. getDataBinder maps a layout resource id
 * to a local constant, checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding class. getLayoutId runs the reverse lookup from tag to
 * resource id. collectDependencies returns the mappers of the library modules so their layouts
 * resolve too, and convertBrIdToString names binding variable ids. The two lookup tables sit in
 * holder classes that the JVM initialises on first use.
 */
package com.garnotra.module_camera;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_camera.binding.CameraCardItemBinding;
import com.garnotra.module_camera.binding.CameraListBindingImpl;
import com.garnotra.module_camera.binding.CameraTipBinding;
import com.garnotra.module_camera.binding.DeviceActionBindingImpl;
import com.garnotra.module_camera.binding.InputDialogBindingImpl;
import com.garnotra.module_camera.binding.RecyclerPanelBinding;
import com.garnotra.module_camera.binding.SearchStatusBindingImpl;
import com.garnotra.module_camera.binding.TopTipBindingImpl;
import com.garnotra.module_camera.binding.WidgetButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout does not belong to this mapper.
     */
    private static final int LAYOUT_CAMERAADDCAMERABYSERIESNUMBERPAGE = 1;

    private static final int LAYOUT_CAMERAAPWIFITIP = 2;

    private static final int LAYOUT_CAMERAAUTOWIFICONNECTING = 3;

    private static final int LAYOUT_CAMERAAUTOWIFINETCONFIG = 4;

    private static final int LAYOUT_CAMERAAUTOWIFIPREPARESTEPON = 5;

    private static final int LAYOUT_CAMERAAUTOWIFIRESET = 6;

    private static final int LAYOUT_CAMERADOORTIPFRAGMENT = 7;

    private static final int LAYOUT_CAMERAFRAGMENT = 8;

    private static final int LAYOUT_CAMERAITEMMODEL = 9;

    /**
     * Sized for the nine entries put below; the keys are resource ids and the values are the local
     * constants.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        layoutIdMap.put(R.layout.camera_add_camera_by_series_number_page, LAYOUT_CAMERAADDCAMERABYSERIESNUMBERPAGE);
        layoutIdMap.put(R.layout.camera_ap_wifi_tip, LAYOUT_CAMERAAPWIFITIP);
        layoutIdMap.put(R.layout.camera_auto_wifi_connecting, LAYOUT_CAMERAAUTOWIFICONNECTING);
        layoutIdMap.put(R.layout.camera_auto_wifi_net_config, LAYOUT_CAMERAAUTOWIFINETCONFIG);
        layoutIdMap.put(R.layout.camera_auto_wifi_prepare_step_on, LAYOUT_CAMERAAUTOWIFIPREPARESTEPON);
        layoutIdMap.put(R.layout.camera_auto_wifi_reset, LAYOUT_CAMERAAUTOWIFIRESET);
        layoutIdMap.put(R.layout.camera_door_tip_fragment, LAYOUT_CAMERADOORTIPFRAGMENT);
        layoutIdMap.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
        layoutIdMap.put(R.layout.camera_item_model, LAYOUT_CAMERAITEMMODEL);
    }

    /**
     * Builds a new list of three mappers on every call: the base adapters mapper, the mvvmlight
     * mapper and the lib_common mapper, so bindings from those packages resolve through them.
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
     * Example: R.layout.camera_fragment looks up 8, the tag "layout/camera_fragment_0" matches,
     * and a RecyclerPanelBinding is returned. An id not in layoutIdMap gives 0 and falls through
     * to null. A known id with no tag throws RuntimeException, and a wrong tag throws
     * IllegalArgumentException naming the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper knows, so foreign layouts without tags
            // still pass through to null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // The binding class is fixed per layout and does not follow the layout name: this
                // layout yields CameraListBindingImpl.
                case LAYOUT_CAMERAADDCAMERABYSERIESNUMBERPAGE: {
                    if ("layout/camera_add_camera_by_series_number_page_0".equals(tag)) {
                        return new CameraListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_add_camera_by_series_number_page is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERAAPWIFITIP: {
                    if ("layout/camera_ap_wifi_tip_0".equals(tag)) {
                        return new SearchStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_ap_wifi_tip is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERAAUTOWIFICONNECTING: {
                    if ("layout/camera_auto_wifi_connecting_0".equals(tag)) {
                        return new DeviceActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_auto_wifi_connecting is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERAAUTOWIFINETCONFIG: {
                    if ("layout/camera_auto_wifi_net_config_0".equals(tag)) {
                        return new InputDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_auto_wifi_net_config is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERAAUTOWIFIPREPARESTEPON: {
                    if ("layout/camera_auto_wifi_prepare_step_on_0".equals(tag)) {
                        return new TopTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_auto_wifi_prepare_step_on is invalid. Received: " + tag);
                }
                // Some layouts get binding classes without the Impl suffix, as here with
                // CameraTipBinding; the constructor call is the same either way.
                case LAYOUT_CAMERAAUTOWIFIRESET: {
                    if ("layout/camera_auto_wifi_reset_0".equals(tag)) {
                        return new CameraTipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_auto_wifi_reset is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERADOORTIPFRAGMENT: {
                    if ("layout/camera_door_tip_fragment_0".equals(tag)) {
                        return new WidgetButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_door_tip_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_CAMERAFRAGMENT: {
                    if ("layout/camera_fragment_0".equals(tag)) {
                        return new RecyclerPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
                }
                // This is the last constant, 9. A new layout needs its own constant, a layoutIdMap
                // entry, a tag in LayoutTagHolder and a case here.
                case LAYOUT_CAMERAITEMMODEL: {
                    if ("layout/camera_item_model_0".equals(tag)) {
                        return new CameraCardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_item_model is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Variant for layouts whose root is several views: null or empty arrays return null, and the
     * tag is read from the first view. The switch has no cases, so a known layout with a tag still
     * ends in null, while a known layout whose first view has no tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/camera_fragment_0" returns
     * R.layout.camera_fragment, and a null or unknown tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagHolder.layoutTagMap.get(tag);
        // Unboxes only after the null check, since HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids 0 to 5 have names; any other id gets null from SparseArray.get.
        String tmpVal = BrIdHolder.brIdNames.get(id);
        return tmpVal;
    }

    /**
     * Holder class, so the name table is built only when convertBrIdToString first touches it.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "cameraShow");
            brIdNames.put(2, "dialogListInfo");
            brIdNames.put(3, "fragment");
            brIdNames.put(4, "model");
            brIdNames.put(5, "startPlayCommand");
        }
    }

    private static class LayoutTagHolder {
        /**
         * Nine tags, one per layout in layoutIdMap, each in the "layout/<name>_0" form that
         * getDataBinder also checks.
         */
        static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(9);

        static {
            layoutTagMap.put("layout/camera_add_camera_by_series_number_page_0", R.layout.camera_add_camera_by_series_number_page);
            layoutTagMap.put("layout/camera_ap_wifi_tip_0", R.layout.camera_ap_wifi_tip);
            layoutTagMap.put("layout/camera_auto_wifi_connecting_0", R.layout.camera_auto_wifi_connecting);
            layoutTagMap.put("layout/camera_auto_wifi_net_config_0", R.layout.camera_auto_wifi_net_config);
            layoutTagMap.put("layout/camera_auto_wifi_prepare_step_on_0", R.layout.camera_auto_wifi_prepare_step_on);
            layoutTagMap.put("layout/camera_auto_wifi_reset_0", R.layout.camera_auto_wifi_reset);
            layoutTagMap.put("layout/camera_door_tip_fragment_0", R.layout.camera_door_tip_fragment);
            layoutTagMap.put("layout/camera_fragment_0", R.layout.camera_fragment);
            layoutTagMap.put("layout/camera_item_model_0", R.layout.camera_item_model);
        }
    }
}
