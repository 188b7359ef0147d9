/*
 * Lets the data binding runtime find binding classes for this module's four layouts and turn
 * bindable property ids into names. A layout resource id is first mapped to a local code 1 to 4
 * through layoutCodes; getDataBinder then checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding, while getLayoutId does the
 * reverse lookup from tag to resource id. Lookups this module cannot answer are left to the
 * mappers that collectDependencies returns.
 */
package com.garnotra.module_alarm;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_alarm.databinding.AlarmCalendarBindingImpl;
import com.garnotra.module_alarm.databinding.AlarmRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  private static class BrNameLookup {
    /**
     * Indexed by bindable property id; id 0 is the catch-all "_all" entry.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(9);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "alarmDeviceInfo");
      brNames.put(2, "alarmRecordInfo");
      brNames.put(3, "cameraShow");
      brNames.put(4, "dialogListInfo");
      brNames.put(5, "fragment");
      brNames.put(6, "messageHelp");
      brNames.put(7, "startPlayCommand");
      brNames.put(8, "viewModel");
    }
  }

  /**
   * As a nested holder class, this map is only built when getLayoutId first touches it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
    static {
      tagToLayoutId.put("layout/alarm_dialog_item_0", R.layout.alarm_dialog_item);
      tagToLayoutId.put("layout/alarm_fragment_message_help_0", R.layout.alarm_fragment_message_help);
      tagToLayoutId.put("layout/alarm_fragment_record_0", R.layout.alarm_fragment_record);
      tagToLayoutId.put("layout/alarm_item_list_info_0", R.layout.alarm_item_list_info);
    }
  }

  static {
    layoutCodes.put(R.layout.alarm_dialog_item, 1);
    layoutCodes.put(R.layout.alarm_fragment_message_help, 2);
    layoutCodes.put(R.layout.alarm_fragment_record, 3);
    layoutCodes.put(R.layout.alarm_item_list_info, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry.
    return BrNameLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout outside this module skips the
    // switch and ends in the null result.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to its layout variant, so it is rejected rather
        // than answered with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/alarm_dialog_item_0".equals(tag)) {
            // This layout's binding class is AlarmDeviceBindingImpl, not a class named after the
            // layout file.
            return new com.garnotra.module_alarm.databinding.AlarmDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_dialog_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/alarm_fragment_message_help_0".equals(tag)) {
            return new com.garnotra.module_alarm.databinding.AlarmSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_fragment_message_help is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/alarm_fragment_record_0".equals(tag)) {
            return new AlarmCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_fragment_record is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/alarm_item_list_info_0".equals(tag)) {
            return new AlarmRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alarm_item_list_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value layoutCodes uses for absence.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The multi-root form builds no bindings: it returns null for empty input, unknown layouts or
    // a tagged first view, and throws only when a known layout's first view has no tag.
    if(view == null || view.length == 0 || layoutCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }
}
