/*
 * Maps this module's eleven layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a small local id through layoutIds. It then checks the root view's tag
 * against the one string expected for that layout and constructs the matching binding. getLayoutId
 * runs the other way, from a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads variable names from InnerBrLookup, and collectDependencies lists the
 * mappers of four libraries beside this one. All lookup tables are static and filled once, during
 * class initialization.
 */
package com.garnotra.module_yh_door;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key;
   * getDataBinder relies on that to tell a layout of this module from any other.
   */
  private static final int LAYOUT_YHDOORADDCOMPLETEFRAGMENT = 1;

  private static final int LAYOUT_YHDOORADDCONFIGFRAGMENT = 2;

  private static final int LAYOUT_YHDOORADDHELPFRAGMENT = 3;

  private static final int LAYOUT_YHDOORADDQRFRAGMENT = 4;

  private static final int LAYOUT_YHDOORADDSTEP = 5;

  private static final int LAYOUT_YHDOORADDWIFIFRAGMENT = 6;

  private static final int LAYOUT_YHDOORALARM = 7;

  private static final int LAYOUT_YHDOORALARMSET = 8;

  private static final int LAYOUT_YHDOORSETTING = 9;

  private static final int LAYOUT_YHDOORSOUND = 10;

  private static final int LAYOUT_YHDOORLISTFRAGMENT = 11;

  /**
   * Keyed by R.layout id and valued by the local ids above; sized for its eleven entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_complete_fragment, LAYOUT_YHDOORADDCOMPLETEFRAGMENT);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_config_fragment, LAYOUT_YHDOORADDCONFIGFRAGMENT);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_help_fragment, LAYOUT_YHDOORADDHELPFRAGMENT);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_qr_fragment, LAYOUT_YHDOORADDQRFRAGMENT);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_step, LAYOUT_YHDOORADDSTEP);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_add_wifi_fragment, LAYOUT_YHDOORADDWIFIFRAGMENT);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_alarm, LAYOUT_YHDOORALARM);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_alarm_set, LAYOUT_YHDOORALARMSET);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_setting, LAYOUT_YHDOORSETTING);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_door_sound, LAYOUT_YHDOORSOUND);
    layoutIds.put(com.garnotra.module_yh_door.R.layout.yh_doorlist_fragment, LAYOUT_YHDOORLISTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding one fresh mapper per library; capacity 4 matches the
    // four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.welrefen.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup, for example 6; id 5 gives
    // "stepVm".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout not registered in layoutIds yields 0 here, so it skips the whole switch and ends in
    // the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so views of other
      // layouts never reach the missing-tag error.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YHDOORADDCOMPLETEFRAGMENT: {
          // Each case accepts exactly one tag of the form "layout/<name>_0". For example, a view
          // inflated from yh_door_alarm must carry "layout/yh_door_alarm_0" and yields a
          // DoorSelectAllBinding. Any other tag, including one that is not a String, throws
          // IllegalArgumentException naming the tag received.
          if("layout/yh_door_add_complete_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.CompleteFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORADDCONFIGFRAGMENT: {
          if("layout/yh_door_add_config_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.ConfigFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_config_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORADDHELPFRAGMENT: {
          if("layout/yh_door_add_help_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.HelpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORADDQRFRAGMENT: {
          if("layout/yh_door_add_qr_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.DoorAddQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_qr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORADDSTEP: {
          if("layout/yh_door_add_step_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.DoorStepListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_step is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORADDWIFIFRAGMENT: {
          if("layout/yh_door_add_wifi_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.DoorAddNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_add_wifi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORALARM: {
          if("layout/yh_door_alarm_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.DoorSelectAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORALARMSET: {
          if("layout/yh_door_alarm_set_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.RingSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_alarm_set is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORSETTING: {
          if("layout/yh_door_setting_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.RingDeviceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORSOUND: {
          if("layout/yh_door_sound_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.RecyclerContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_door_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_YHDOORLISTFRAGMENT: {
          if("layout/yh_doorlist_fragment_0".equals(tag)) {
            return new com.garnotra.module_yh_door.databinding.YhDoorListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yh_doorlist_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that layoutIds does not know, since every known local id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout of this module.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/yh_door_sound_0" returns R.layout.yh_door_sound; the null check before
    // unboxing makes a missing key return 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Held in a nested class, so Java builds the map only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/yh_door_add_complete_fragment_0", com.garnotra.module_yh_door.R.layout.yh_door_add_complete_fragment);
      sKeys.put("layout/yh_door_add_config_fragment_0", com.garnotra.module_yh_door.R.layout.yh_door_add_config_fragment);
      sKeys.put("layout/yh_door_add_help_fragment_0", com.garnotra.module_yh_door.R.layout.yh_door_add_help_fragment);
      sKeys.put("layout/yh_door_add_qr_fragment_0", com.garnotra.module_yh_door.R.layout.yh_door_add_qr_fragment);
      sKeys.put("layout/yh_door_add_step_0", com.garnotra.module_yh_door.R.layout.yh_door_add_step);
      sKeys.put("layout/yh_door_add_wifi_fragment_0", com.garnotra.module_yh_door.R.layout.yh_door_add_wifi_fragment);
      sKeys.put("layout/yh_door_alarm_0", com.garnotra.module_yh_door.R.layout.yh_door_alarm);
      sKeys.put("layout/yh_door_alarm_set_0", com.garnotra.module_yh_door.R.layout.yh_door_alarm_set);
      sKeys.put("layout/yh_door_setting_0", com.garnotra.module_yh_door.R.layout.yh_door_setting);
      sKeys.put("layout/yh_door_sound_0", com.garnotra.module_yh_door.R.layout.yh_door_sound);
      sKeys.put("layout/yh_doorlist_fragment_0", com.garnotra.module_yh_door.R.layout.yh_doorlist_fragment);
    }
  }

  private static class InnerBrLookup {
    /**
     * Names indexed by numeric variable id 0 to 5 and read only by convertBrIdToString; like the
     * layout map, filled on first access to this nested class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraShow");
      sKeys.put(2, "dialogListInfo");
      sKeys.put(3, "fragment");
      sKeys.put(4, "startPlayCommand");
      sKeys.put(5, "stepVm");
    }
  }
}
