/*
 * Turns an inflated lib_common layout into its binding object. First, layoutIds translates a
 * layout resource id into a local constant from 1 to 3. getDataBinder() then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId() goes the other way, from such a tag back to the resource id. convertBrIdToString()
 * names the local variable ids 0 to 4.
 */
package com.garnotra.lib_common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers for the switch in getDataBinder(). They start at 1 because
     * SparseIntArray.get returns 0 for an unknown layout.
     */
    private static final int LAYOUTCAMERABINDFRAGMENT = 1;

    private static final int LAYOUTCOMMONCAMERAPALY = 2;

    private static final int LAYOUTDEVICECONTROLDIALOGLISTITEM = 3;

    private static final SparseIntArray layoutIds = new SparseIntArray(3);

  
  static {
    // A layout needs an entry here, a case in the switch and a tag in InnerLayoutIdLookup. Without
    // the entry here, getDataBinder() returns null for it.
    layoutIds.put(com.garnotra.lib_common.R.layout.camera_bind_fragment, LAYOUTCAMERABINDFRAGMENT);
    layoutIds.put(com.garnotra.lib_common.R.layout.common_camera_paly, LAYOUTCOMMONCAMERAPALY);
    layoutIds.put(com.garnotra.lib_common.R.layout.device_control_dialog_list_item, LAYOUTDEVICECONTROLDIALOGLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly. For example, a common_camera_paly root tagged
      // "layout/common_camera_paly_0" gets a CommonCameraPlayBindingImpl, while any other tag for
      // that layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUTCAMERABINDFRAGMENT: {
          if ("layout/camera_bind_fragment_0".equals(tag)) {
            return new com.garnotra.lib_common.databinding.CameraBindFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_bind_fragment is invalid. Received: " + tag);
        }
        case  LAYOUTCOMMONCAMERAPALY: {
          if ("layout/common_camera_paly_0".equals(tag)) {
            return new com.garnotra.lib_common.databinding.CommonCameraPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_camera_paly is invalid. Received: " + tag);
        }
        case  LAYOUTDEVICECONTROLDIALOGLISTITEM: {
          if ("layout/device_control_dialog_list_item_0".equals(tag)) {
            return new com.garnotra.lib_common.databinding.DeviceControlDialogListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_control_dialog_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks in getDataBinder(): "layout/camera_bind_fragment_0" gives
    // R.layout.camera_bind_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only views[0] must carry a tag. There is no switch, so the result is
    // still null; the only difference from an unknown layout is the throw on a missing tag.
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
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * This table numbers its names 0 to 4 by itself, apart from the values BindingIds gives the
     * same names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraShow");
      sKeys.put(2, "dialogListInfo");
      sKeys.put(3, "fragment");
      sKeys.put(4, "startPlayCommand");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/camera_bind_fragment_0", com.garnotra.lib_common.R.layout.camera_bind_fragment);
      sKeys.put("layout/common_camera_paly_0", com.garnotra.lib_common.R.layout.common_camera_paly);
      sKeys.put("layout/device_control_dialog_list_item_0", com.garnotra.lib_common.R.layout.device_control_dialog_list_item);
    }
  }
}
