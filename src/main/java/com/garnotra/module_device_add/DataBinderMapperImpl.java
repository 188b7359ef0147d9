/*
 * Maps layout resource ids and root-view tags of the device-add module to generated binding
 * classes for the Android data binding library. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 14. getDataBinder then switches on that local
 * id and checks the root view's tag string before constructing the matching binding. getLayoutId
 * runs the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All lookup tables are static, filled once in static
 * initializers, and only read afterwards.
 */
package com.garnotra.module_device_add;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_add.binding.AddActuatorBinding;
import com.garnotra.module_device_add.binding.DeviceAddBinding;
import com.garnotra.module_device_add.binding.DeviceAddActionBinding;
import com.garnotra.module_device_add.binding.DeviceAddFooterBindingImpl;
import com.garnotra.module_device_add.binding.DeviceAddFragmentBinding;
import com.garnotra.module_device_add.binding.DeviceAddItemBinding;
import com.garnotra.module_device_add.binding.DeviceAddRadioPanelBinding;
import com.garnotra.module_device_add.binding.DeviceAddStepBindingImpl;
import com.garnotra.module_device_add.binding.DeviceAddTipBinding;
import com.garnotra.module_device_add.binding.DeviceAirSwitchItemBindingImpl;
import com.garnotra.module_device_add.binding.DeviceGroupBinding;
import com.garnotra.module_device_add.binding.ScanBinding;
import com.garnotra.module_device_add.binding.TagItemBinding;
import com.garnotra.module_device_add.binding.WifiStepBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables and the switch must list the same fourteen layouts; a layout present in one
 * but not the others resolves to null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout id that has no entry here.
   */
  private static final int LAYOUT_DEVICEADDACTUATOR = 1;

  private static final int LAYOUT_DEVICEADDACTUATORWIFIFRAGMENT = 2;

  private static final int LAYOUT_DEVICEADDAIRSWITCH = 3;

  private static final int LAYOUT_DEVICEADDAIRSWITCHROADSTATUS = 4;

  private static final int LAYOUT_DEVICEADDCLOTHESFRAGMENT = 5;

  private static final int LAYOUT_DEVICEADDFREQUENCYFRAGMENT = 6;

  private static final int LAYOUT_DEVICEADDHDFRAGMENT = 7;

  private static final int LAYOUT_DEVICEADDLISTFRAGMENT = 8;

  private static final int LAYOUT_DEVICEADDQRRESULTFRAGMENT = 9;

  private static final int LAYOUT_DEVICEADDQRSCANERRORFRAGMENT = 10;

  private static final int LAYOUT_DEVICEADDQRSCANFRAGMENT = 11;

  private static final int LAYOUT_DEVICEADDSTEP = 12;

  private static final int LAYOUT_DEVICEADDTEMPPANELFRAGMENT = 13;

  private static final int LAYOUT_DEVICEADDWIFIINPUTFRAGMENT = 14;

  /**
   * Capacity 14 matches the number of puts below, so the array does not need to grow during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each R.layout id maps to exactly one local id; for example R.layout.device_add_step maps to
    // 12, which is LAYOUT_DEVICEADDSTEP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_actuator, LAYOUT_DEVICEADDACTUATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_actuator_wifi_fragment, LAYOUT_DEVICEADDACTUATORWIFIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_air_switch, LAYOUT_DEVICEADDAIRSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_airswitch_road_status, LAYOUT_DEVICEADDAIRSWITCHROADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_clothes_fragment, LAYOUT_DEVICEADDCLOTHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_frequency_fragment, LAYOUT_DEVICEADDFREQUENCYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_hd_fragment, LAYOUT_DEVICEADDHDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_list_fragment, LAYOUT_DEVICEADDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_qr_result_fragment, LAYOUT_DEVICEADDQRRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_qrscan_error_fragment, LAYOUT_DEVICEADDQRSCANERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_qrscan_fragment, LAYOUT_DEVICEADDQRSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_step, LAYOUT_DEVICEADDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_temp_panel_fragment, LAYOUT_DEVICEADDTEMPPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_wifi_input_fragment, LAYOUT_DEVICEADDWIFIINPUTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any case is tried, so a known layout whose root view has no tag
      // fails with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, with the _0 suffix, and builds
      // one binding class; any other non-null tag throws an IllegalArgumentException naming the
      // layout and the received tag. Example: R.layout.device_add_step gives local id 12, and the
      // tag "layout/device_add_step_0" returns a new DeviceAddItemBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICEADDACTUATOR: {
          // equals is called on the string literal, so the Object tag needs no cast, and a tag
          // that is not a String never matches.
          if("layout/device_add_actuator_0".equals(tag)) {
            return new AddActuatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_actuator is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDACTUATORWIFIFRAGMENT: {
          if("layout/device_add_actuator_wifi_fragment_0".equals(tag)) {
            return new DeviceAddStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_actuator_wifi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDAIRSWITCH: {
          if("layout/device_add_air_switch_0".equals(tag)) {
            return new DeviceAddFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_air_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDAIRSWITCHROADSTATUS: {
          if("layout/device_add_airswitch_road_status_0".equals(tag)) {
            return new DeviceAirSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_airswitch_road_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDCLOTHESFRAGMENT: {
          if("layout/device_add_clothes_fragment_0".equals(tag)) {
            return new DeviceAddActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_clothes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDFREQUENCYFRAGMENT: {
          if("layout/device_add_frequency_fragment_0".equals(tag)) {
            return new WifiStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_frequency_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDHDFRAGMENT: {
          if("layout/device_add_hd_fragment_0".equals(tag)) {
            return new DeviceAddTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_hd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDLISTFRAGMENT: {
          if("layout/device_add_list_fragment_0".equals(tag)) {
            return new DeviceGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDQRRESULTFRAGMENT: {
          if("layout/device_add_qr_result_fragment_0".equals(tag)) {
            return new DeviceAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_qr_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDQRSCANERRORFRAGMENT: {
          if("layout/device_add_qrscan_error_fragment_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_qrscan_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDQRSCANFRAGMENT: {
          if("layout/device_add_qrscan_fragment_0".equals(tag)) {
            return new ScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_qrscan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDSTEP: {
          if("layout/device_add_step_0".equals(tag)) {
            return new DeviceAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_step is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDTEMPPANELFRAGMENT: {
          if("layout/device_add_temp_panel_fragment_0".equals(tag)) {
            return new DeviceAddRadioPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_temp_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDWIFIINPUTFRAGMENT: {
          if("layout/device_add_wifi_input_fragment_0".equals(tag)) {
            return new DeviceAddFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_wifi_input_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // id either returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a known layout with an untagged first view throws,
      // and every other path in this overload returns null without creating a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the result for a tag that has no
    // entry in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 13 give null; for
    // example 12 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A fresh mapper instance is created on every call, and the list keeps the order in which they
    // are added here.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids mapped to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the ids 0 through 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all"; ids 1 to 13 follow the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "airLineData");
      sKeys.put(2, "cameraShow");
      sKeys.put(3, "deviceAdd");
      sKeys.put(4, "deviceFrequency");
      sKeys.put(5, "deviceHint");
      sKeys.put(6, "deviceQRScan");
      sKeys.put(7, "deviceWifiInfoInput");
      sKeys.put(8, "dialogListInfo");
      sKeys.put(9, "fragment");
      sKeys.put(10, "startPlayCommand");
      sKeys.put(11, "stepVm");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "visible");
    }
  }

  // View tags mapped to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same fourteen tag strings that getDataBinder compares against, and its
     * values the same layout ids as INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by
     * getDataBinder resolves a correctly tagged root view to its binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/device_add_actuator_0", R.layout.device_add_actuator);
      sKeys.put("layout/device_add_actuator_wifi_fragment_0", R.layout.device_add_actuator_wifi_fragment);
      sKeys.put("layout/device_add_air_switch_0", R.layout.device_add_air_switch);
      sKeys.put("layout/device_add_airswitch_road_status_0", R.layout.device_add_airswitch_road_status);
      sKeys.put("layout/device_add_clothes_fragment_0", R.layout.device_add_clothes_fragment);
      sKeys.put("layout/device_add_frequency_fragment_0", R.layout.device_add_frequency_fragment);
      sKeys.put("layout/device_add_hd_fragment_0", R.layout.device_add_hd_fragment);
      sKeys.put("layout/device_add_list_fragment_0", R.layout.device_add_list_fragment);
      sKeys.put("layout/device_add_qr_result_fragment_0", R.layout.device_add_qr_result_fragment);
      sKeys.put("layout/device_add_qrscan_error_fragment_0", R.layout.device_add_qrscan_error_fragment);
      sKeys.put("layout/device_add_qrscan_fragment_0", R.layout.device_add_qrscan_fragment);
      sKeys.put("layout/device_add_step_0", R.layout.device_add_step);
      sKeys.put("layout/device_add_temp_panel_fragment_0", R.layout.device_add_temp_panel_fragment);
      sKeys.put("layout/device_add_wifi_input_fragment_0", R.layout.device_add_wifi_input_fragment);
    }
  }
}
