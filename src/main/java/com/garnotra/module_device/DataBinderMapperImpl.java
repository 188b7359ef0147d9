/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id is turned
 * into a small local index, the root view's tag is checked against the tag expected for that
 * layout, and the binding class paired with it is constructed. The same set of layouts appears in
 * four places that must stay in step: the index constants, the layoutIds table, the switch in
 * getDataBinder and the tag table in InnerLayoutIdLookup. getLayoutId and convertBrIdToString
 * handle the reverse lookups, from a tag string to a resource id and from a binding variable id to
 * its name. collectDependencies lists three further mappers that this one depends on.
 */
package com.garnotra.module_device;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device.databinding.DeviceDetailBinding;
import com.garnotra.module_device.databinding.ModuleListBinding;
import com.garnotra.module_device.databinding.DeviceGroupBinding;
import com.garnotra.module_device.databinding.DeviceDetailBinding3;
import com.garnotra.module_device.databinding.DeviceKeyItemBinding;
import com.garnotra.module_device.databinding.DeviceButtonItemBinding;
import com.garnotra.module_device.databinding.DeviceDetailBinding4;
import com.garnotra.module_device.databinding.DeviceAllNameSnBindingImpl;
import com.garnotra.module_device.databinding.DeviceSwitchKeysBindingImpl;
import com.garnotra.module_device.databinding.DeviceInfoBindingImpl;
import com.garnotra.module_device.databinding.DeviceListLoadingBindingImpl;
import com.garnotra.module_device.databinding.DeviceItemBindingImpl;
import com.garnotra.module_device.databinding.DeviceItemBinding;
import com.garnotra.module_device.databinding.DeviceInfoBinding;
import com.garnotra.module_device.databinding.DeviceListItemBinding;
import com.garnotra.module_device.databinding.CheckableItemBinding;
import com.garnotra.module_device.databinding.DeviceSearchBinding;
import com.garnotra.module_device.databinding.DeviceInfoBinding2;
import com.garnotra.module_device.databinding.DeviceControlBinding;
import com.garnotra.module_device.databinding.DeviceItemBinding2;
import com.garnotra.module_device.databinding.DeviceItemTagBinding;
import com.garnotra.module_device.databinding.FunctionItemBinding;
import com.garnotra.module_device.databinding.DeviceDetailBinding5;
import com.garnotra.module_device.databinding.DeviceSnBinding;
import com.garnotra.module_device.databinding.DeviceNameEditBinding;
import com.garnotra.module_device.databinding.DeviceOnlineBinding;
import com.garnotra.module_device.databinding.DeviceNameBinding;
import com.garnotra.module_device.databinding.AirSwitchItemBinding;
import com.garnotra.module_device.databinding.DeviceDetailBinding6;
import com.garnotra.module_device.databinding.DeviceDetailBinding2;
import com.garnotra.module_device.databinding.DeviceAirSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every lookup table is static and filled once. Instances are
 * therefore cheap, and the two lookups that read the nested holder classes do not depend on which
 * instance calls them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 31 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * an unknown key, and getDataBinder treats 0 as a layout this mapper does not handle. A new
   * layout takes the next free number here.
   */
  private static final int LAYOUT_DEVICE433DETAIL = 1;
  private static final int LAYOUT_DEVICEAIRSWITCHDETAIL = 2;
  private static final int LAYOUT_DEVICEAIRWAYDETAIL = 3;
  private static final int LAYOUT_DEVICEALLNAMESN = 4;
  private static final int LAYOUT_DEVICEASSOCIATED = 5;
  private static final int LAYOUT_DEVICEBOXDETAIL = 6;
  private static final int LAYOUT_DEVICEBOXEVNMODEFRAGMENT = 7;
  private static final int LAYOUT_DEVICECAMERADETAIL = 8;
  private static final int LAYOUT_DEVICEDOORDETAIL = 9;
  private static final int LAYOUT_DEVICEFUNCTIONDESCRIPTIONFRAGMENT = 10;
  private static final int LAYOUT_DEVICEGATEWAYDETAIL = 11;
  private static final int LAYOUT_DEVICEIRDETAIL = 12;
  private static final int LAYOUT_DEVICEITEMAIR = 13;
  private static final int LAYOUT_DEVICEMAGNETOMETERDETAIL = 14;
  private static final int LAYOUT_DEVICEMANEGERFRAGMENT = 15;
  private static final int LAYOUT_DEVICEMULTFUTIONSWITCHCHANNELOC = 16;
  private static final int LAYOUT_DEVICEMULTFUTIONSWITCHDETAIL = 17;
  private static final int LAYOUT_DEVICENEWUPDATEFRAGMENT = 18;
  private static final int LAYOUT_DEVICEPANELDETAIL = 19;
  private static final int LAYOUT_DEVICEPANELKEY = 20;
  private static final int LAYOUT_DEVICEREBOOTDETAIL = 21;
  private static final int LAYOUT_DEVICEREDDETAIL = 22;
  private static final int LAYOUT_DEVICESOCKETDETAIL = 23;
  private static final int LAYOUT_DEVICESWITCHCHANNELMODULEOC = 24;
  private static final int LAYOUT_DEVICESWITCHCHANNELOC = 25;
  private static final int LAYOUT_DEVICESWITCHDETAIL = 26;
  private static final int LAYOUT_DEVICESWITCHDUALCONTROLSETTING = 27;
  private static final int LAYOUT_DEVICESWITCHMODULEDETAIL = 28;
  private static final int LAYOUT_DEVICEUPDATEFRAGMENT = 29;
  private static final int LAYOUT_DEVICEWATERFLOWERDETAIL = 30;
  /**
   * The highest index, 31, equals the number of layouts and the initial capacity given to
   * layoutIds.
   */
  private static final int LAYOUT_DEVICEWINDOWOPENER = 31;
  // Maps resource layout ids to the local indexes used in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(31);
  static {
    // Each layout resource id is keyed to its index. For example, R.layout.device_socket_detail
    // maps to 23. A layout left out of this block is never bound by getDataBinder, even if it has
    // a switch case, because the lookup then yields 0.
    layoutIds.put(R.layout.device_433_detail, LAYOUT_DEVICE433DETAIL);
    layoutIds.put(R.layout.device_airswitch_detail, LAYOUT_DEVICEAIRSWITCHDETAIL);
    layoutIds.put(R.layout.device_airway_detail, LAYOUT_DEVICEAIRWAYDETAIL);
    layoutIds.put(R.layout.device_all_name_sn, LAYOUT_DEVICEALLNAMESN);
    layoutIds.put(R.layout.device_associated, LAYOUT_DEVICEASSOCIATED);
    layoutIds.put(R.layout.device_box_detail, LAYOUT_DEVICEBOXDETAIL);
    layoutIds.put(R.layout.device_box_evnmode_fragment, LAYOUT_DEVICEBOXEVNMODEFRAGMENT);
    layoutIds.put(R.layout.device_camera_detail, LAYOUT_DEVICECAMERADETAIL);
    layoutIds.put(R.layout.device_door_detail, LAYOUT_DEVICEDOORDETAIL);
    layoutIds.put(R.layout.device_function_description_fragment, LAYOUT_DEVICEFUNCTIONDESCRIPTIONFRAGMENT);
    layoutIds.put(R.layout.device_gateway_detail, LAYOUT_DEVICEGATEWAYDETAIL);
    layoutIds.put(R.layout.device_ir_detail, LAYOUT_DEVICEIRDETAIL);
    layoutIds.put(R.layout.device_item_air, LAYOUT_DEVICEITEMAIR);
    layoutIds.put(R.layout.device_magnetometer_detail, LAYOUT_DEVICEMAGNETOMETERDETAIL);
    layoutIds.put(R.layout.device_maneger_fragment, LAYOUT_DEVICEMANEGERFRAGMENT);
    layoutIds.put(R.layout.device_multfutionswitch_channel_oc, LAYOUT_DEVICEMULTFUTIONSWITCHCHANNELOC);
    layoutIds.put(R.layout.device_multfutionswitch_detail, LAYOUT_DEVICEMULTFUTIONSWITCHDETAIL);
    layoutIds.put(R.layout.device_new_update_fragment, LAYOUT_DEVICENEWUPDATEFRAGMENT);
    layoutIds.put(R.layout.device_panel_detail, LAYOUT_DEVICEPANELDETAIL);
    layoutIds.put(R.layout.device_panel_key, LAYOUT_DEVICEPANELKEY);
    layoutIds.put(R.layout.device_reboot_detail, LAYOUT_DEVICEREBOOTDETAIL);
    layoutIds.put(R.layout.device_red_detail, LAYOUT_DEVICEREDDETAIL);
    layoutIds.put(R.layout.device_socket_detail, LAYOUT_DEVICESOCKETDETAIL);
    layoutIds.put(R.layout.device_switch_channel_module_oc, LAYOUT_DEVICESWITCHCHANNELMODULEOC);
    layoutIds.put(R.layout.device_switch_channel_oc, LAYOUT_DEVICESWITCHCHANNELOC);
    layoutIds.put(R.layout.device_switch_detail, LAYOUT_DEVICESWITCHDETAIL);
    layoutIds.put(R.layout.device_switch_dual_control_setting, LAYOUT_DEVICESWITCHDUALCONTROLSETTING);
    layoutIds.put(R.layout.device_switch_module_detail, LAYOUT_DEVICESWITCHMODULEDETAIL);
    layoutIds.put(R.layout.device_update_fragment, LAYOUT_DEVICEUPDATEFRAGMENT);
    layoutIds.put(R.layout.device_water_flower_detail, LAYOUT_DEVICEWATERFLOWERDETAIL);
    layoutIds.put(R.layout.device_window_opener, LAYOUT_DEVICEWINDOWOPENER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for exactly the three mappers added below: those
    // from the baseAdapters, mvvmlight and lib_common packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps. First it translates layoutId to a
   * local index. Then it insists on a non-null tag. Finally it requires the tag to equal "layout/"
   * plus the layout name plus "_0" for that index before constructing the binding class paired
   * with it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, which skips every check below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts present in layoutIds reach the tag checks. Any other id falls to the final
    // return null, and the view is never read.
    if(localizedLayoutId > 0) {
      // The tag is typed as Object. Each comparison below calls equals on the string literal, so a
      // tag that is not a String simply fails to match instead of throwing a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with a plain RuntimeException. A tag
      // that is present but wrong gets the more specific IllegalArgumentException inside the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: exactly one tag is accepted and any other value throws, so
      // no case falls through to the next. The pairing of layout and binding class is fixed only
      // here, case by case, and cannot be inferred from the class names.
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICE433DETAIL: {
          // Worked example: with the tag "layout/device_433_detail_0" the result is a new
          // DeviceDetailBinding2. A tag such as "layout/device_433_detail_1", or another layout's
          // tag like "layout/device_airswitch_detail_0", ends at the throw below.
          if ("layout/device_433_detail_0".equals(tag)) {
            return new DeviceDetailBinding2(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for device_433_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEAIRSWITCHDETAIL: {
          if ("layout/device_airswitch_detail_0".equals(tag)) {
            return new DeviceAirSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_airswitch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEAIRWAYDETAIL: {
          if ("layout/device_airway_detail_0".equals(tag)) {
            return new DeviceDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for device_airway_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEALLNAMESN: {
          if ("layout/device_all_name_sn_0".equals(tag)) {
            return new DeviceAllNameSnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_all_name_sn is invalid. Received: " + tag);
        }
        // The device_associated layout yields DeviceListLoadingBindingImpl. This shows that the
        // switch, not the naming, decides which class a layout gets.
        case  LAYOUT_DEVICEASSOCIATED: {
          if ("layout/device_associated_0".equals(tag)) {
            return new DeviceListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_associated is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEBOXDETAIL: {
          if ("layout/device_box_detail_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEBOXEVNMODEFRAGMENT: {
          if ("layout/device_box_evnmode_fragment_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_box_evnmode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECAMERADETAIL: {
          if ("layout/device_camera_detail_0".equals(tag)) {
            return new DeviceInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for device_camera_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDOORDETAIL: {
          if ("layout/device_door_detail_0".equals(tag)) {
            return new DeviceItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for device_door_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFUNCTIONDESCRIPTIONFRAGMENT: {
          if ("layout/device_function_description_fragment_0".equals(tag)) {
            return new FunctionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_function_description_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEGATEWAYDETAIL: {
          if ("layout/device_gateway_detail_0".equals(tag)) {
            return new DeviceSnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_gateway_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEIRDETAIL: {
          if ("layout/device_ir_detail_0".equals(tag)) {
            return new DeviceOnlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ir_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEMAIR: {
          if ("layout/device_item_air_0".equals(tag)) {
            return new AirSwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_item_air is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEMAGNETOMETERDETAIL: {
          if ("layout/device_magnetometer_detail_0".equals(tag)) {
            return new DeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_magnetometer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEMANEGERFRAGMENT: {
          if ("layout/device_maneger_fragment_0".equals(tag)) {
            return new DeviceGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_maneger_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEMULTFUTIONSWITCHCHANNELOC: {
          if ("layout/device_multfutionswitch_channel_oc_0".equals(tag)) {
            return new DeviceKeyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_multfutionswitch_channel_oc is invalid. Received: " + tag);
        }
        // Tags are compared character for character. The spelling in this literal, the R.layout
        // name and the InnerLayoutIdLookup key must therefore stay identical.
        case  LAYOUT_DEVICEMULTFUTIONSWITCHDETAIL: {
          if ("layout/device_multfutionswitch_detail_0".equals(tag)) {
            return new DeviceSwitchKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_multfutionswitch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICENEWUPDATEFRAGMENT: {
          if ("layout/device_new_update_fragment_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_new_update_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPANELDETAIL: {
          if ("layout/device_panel_detail_0".equals(tag)) {
            return new DeviceListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_panel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPANELKEY: {
          if ("layout/device_panel_key_0".equals(tag)) {
            return new DeviceSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_panel_key is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEREBOOTDETAIL: {
          if ("layout/device_reboot_detail_0".equals(tag)) {
            return new DeviceControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_reboot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEREDDETAIL: {
          if ("layout/device_red_detail_0".equals(tag)) {
            return new DeviceItemTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_red_detail is invalid. Received: " + tag);
        }
        // Trace: R.layout.device_socket_detail gives index 23 from layoutIds. The tag must then be
        // "layout/device_socket_detail_0", and DeviceDetailBinding5 is built from the same
        // component and view.
        case  LAYOUT_DEVICESOCKETDETAIL: {
          if ("layout/device_socket_detail_0".equals(tag)) {
            return new DeviceDetailBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for device_socket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESWITCHCHANNELMODULEOC: {
          if ("layout/device_switch_channel_module_oc_0".equals(tag)) {
            return new DeviceNameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_switch_channel_module_oc is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESWITCHCHANNELOC: {
          if ("layout/device_switch_channel_oc_0".equals(tag)) {
            return new DeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_switch_channel_oc is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESWITCHDETAIL: {
          if ("layout/device_switch_detail_0".equals(tag)) {
            return new DeviceDetailBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for device_switch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESWITCHDUALCONTROLSETTING: {
          if ("layout/device_switch_dual_control_setting_0".equals(tag)) {
            return new ModuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_switch_dual_control_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESWITCHMODULEDETAIL: {
          if ("layout/device_switch_module_detail_0".equals(tag)) {
            return new DeviceDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for device_switch_module_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEUPDATEFRAGMENT: {
          if ("layout/device_update_fragment_0".equals(tag)) {
            return new DeviceButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_update_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEWATERFLOWERDETAIL: {
          if ("layout/device_water_flower_detail_0".equals(tag)) {
            return new DeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_water_flower_detail is invalid. Received: " + tag);
        }
        // Index 31 is the last case. An index present in layoutIds but missing from this switch
        // would skip every case and reach the return null below.
        case  LAYOUT_DEVICEWINDOWOPENER: {
          if ("layout/device_window_opener_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_window_opener is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layout ids not in layoutIds, and for any index without a case. The
    // caller gets null rather than an exception, so a layout this mapper does not know is not an
    // error here.
    return null;
  }

  /**
   * The reverse of the tag check: a root-view tag string is turned back into its resource id
   * through InnerLayoutIdLookup. For example, "layout/device_panel_key_0" gives
   * R.layout.device_panel_key, while "layout/device_panel_key_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" answer for a null tag, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The table is therefore
    // built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the value is unboxed to int. Unboxing a missing entry would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, or to null for an id outside 0 to 22. For example, 18
   * gives "eqmsn" and 23 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is likewise initialized only when this line first runs.
    return InnerBrLookup.sKeys.get(localId);
  }

  // No merged layouts: only checks that a known layout's root view is tagged
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any further views in the array are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // is correctly tagged.
    return null;
  }

  /**
   * Holds the binding variable names. As a static nested class, it is initialized on first use by
   * convertBrIdToString rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 equals the number of entries below, covering ids 0 through 22 without
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all". Ids 1 to 22 are assigned to the remaining names in alphabetical order, and
      // each id appears exactly once.
      sKeys.put(0, "_all");
      sKeys.put(1, "airSwitchData");
      sKeys.put(2, "cameraShow");
      sKeys.put(3, "device433Detail");
      sKeys.put(4, "deviceAirDetail");
      sKeys.put(5, "deviceBoxDetail");
      sKeys.put(6, "deviceGatewayDetail");
      sKeys.put(7, "deviceIRDetail");
      sKeys.put(8, "deviceMagnetometer");
      sKeys.put(9, "deviceManeger");
      sKeys.put(10, "deviceRedDetail");
      sKeys.put(11, "deviceSocketDetail");
      sKeys.put(12, "deviceSwitch");
      sKeys.put(13, "deviceWaterDetail");
      sKeys.put(14, "deviceWayDetail");
      sKeys.put(15, "deviceWinOpener");
      sKeys.put(16, "dialogListInfo");
      sKeys.put(17, "editDeviceName");
      sKeys.put(18, "eqmsn");
      sKeys.put(19, "fragment");
      sKeys.put(20, "name");
      sKeys.put(21, "startPlayCommand");
      sKeys.put(22, "visible");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId, built on first access. Its keys are
   * the same strings getDataBinder compares tags against. A layout added to one must be added to
   * the other with an identical tag, or getLayoutId will return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0" and maps to that layout's
      // R.layout id. The 31 entries correspond one for one with those in layoutIds.
      sKeys.put("layout/device_433_detail_0", R.layout.device_433_detail);
      sKeys.put("layout/device_airswitch_detail_0", R.layout.device_airswitch_detail);
      sKeys.put("layout/device_airway_detail_0", R.layout.device_airway_detail);
      sKeys.put("layout/device_all_name_sn_0", R.layout.device_all_name_sn);
      sKeys.put("layout/device_associated_0", R.layout.device_associated);
      sKeys.put("layout/device_box_detail_0", R.layout.device_box_detail);
      sKeys.put("layout/device_box_evnmode_fragment_0", R.layout.device_box_evnmode_fragment);
      sKeys.put("layout/device_camera_detail_0", R.layout.device_camera_detail);
      sKeys.put("layout/device_door_detail_0", R.layout.device_door_detail);
      sKeys.put("layout/device_function_description_fragment_0", R.layout.device_function_description_fragment);
      sKeys.put("layout/device_gateway_detail_0", R.layout.device_gateway_detail);
      sKeys.put("layout/device_ir_detail_0", R.layout.device_ir_detail);
      sKeys.put("layout/device_item_air_0", R.layout.device_item_air);
      sKeys.put("layout/device_magnetometer_detail_0", R.layout.device_magnetometer_detail);
      sKeys.put("layout/device_maneger_fragment_0", R.layout.device_maneger_fragment);
      sKeys.put("layout/device_multfutionswitch_channel_oc_0", R.layout.device_multfutionswitch_channel_oc);
      sKeys.put("layout/device_multfutionswitch_detail_0", R.layout.device_multfutionswitch_detail);
      sKeys.put("layout/device_new_update_fragment_0", R.layout.device_new_update_fragment);
      sKeys.put("layout/device_panel_detail_0", R.layout.device_panel_detail);
      sKeys.put("layout/device_panel_key_0", R.layout.device_panel_key);
      sKeys.put("layout/device_reboot_detail_0", R.layout.device_reboot_detail);
      sKeys.put("layout/device_red_detail_0", R.layout.device_red_detail);
      sKeys.put("layout/device_socket_detail_0", R.layout.device_socket_detail);
      sKeys.put("layout/device_switch_channel_module_oc_0", R.layout.device_switch_channel_module_oc);
      sKeys.put("layout/device_switch_channel_oc_0", R.layout.device_switch_channel_oc);
      sKeys.put("layout/device_switch_detail_0", R.layout.device_switch_detail);
      sKeys.put("layout/device_switch_dual_control_setting_0", R.layout.device_switch_dual_control_setting);
      sKeys.put("layout/device_switch_module_detail_0", R.layout.device_switch_module_detail);
      sKeys.put("layout/device_update_fragment_0", R.layout.device_update_fragment);
      sKeys.put("layout/device_water_flower_detail_0", R.layout.device_water_flower_detail);
      sKeys.put("layout/device_window_opener_0", R.layout.device_window_opener);
    }
  }
}
