/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is first
 * translated through layoutIdMap into a local id from 1 to 38. getDataBinder then switches on that
 * id, checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding class. getLayoutId does the reverse, mapping such a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a BR index into its field
 * name through InnerBrLookup. All tables are static, filled once in static initializers and only
 * read afterwards, while collectDependencies hands the data-binding library three further mappers
 * to consult.
 */
package com.garnotra.module_device_control;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_control.binding.AirSwitchBindingImpl;
import com.garnotra.module_device_control.binding.SocketChartBindingImpl;
import com.garnotra.module_device_control.binding.HydrovalveItemBinding;
import com.garnotra.module_device_control.binding.SocketRecordListBinding;
import com.garnotra.module_device_control.binding.HydrovalveRecordBinding;
import com.garnotra.module_device_control.binding.SocketTimeAddBinding;
import com.garnotra.module_device_control.binding.ControlPanelBinding;
import com.garnotra.module_device_control.binding.WorkInfoBinding;
import com.garnotra.module_device_control.binding.HydrovalveRecordBinding2;
import com.garnotra.module_device_control.binding.SocketTimeBinding;
import com.garnotra.module_device_control.binding.BulbControlBindingImpl;
import com.garnotra.module_device_control.binding.SocketRecordItemBindingImpl;
import com.garnotra.module_device_control.binding.CameraControlBindingImpl;
import com.garnotra.module_device_control.binding.DeviceControlPanelBinding;
import com.garnotra.module_device_control.binding.SocketRecordGroupBinding;
import com.garnotra.module_device_control.binding.DeviceSwitchBinding;
import com.garnotra.module_device_control.binding.CameraControlBinding3;
import com.garnotra.module_device_control.binding.ControlListBinding;
import com.garnotra.module_device_control.binding.CameraControlItemBinding;
import com.garnotra.module_device_control.binding.ControlHydrovalveListBindingImpl;
import com.garnotra.module_device_control.binding.ControlCameraBindingImpl;
import com.garnotra.module_device_control.binding.ControlDeviceControlBindingImpl;
import com.garnotra.module_device_control.binding.HydrovalveTimeBinding;
import com.garnotra.module_device_control.binding.TimePickerBinding;
import com.garnotra.module_device_control.binding.ControlWindowBinding;
import com.garnotra.module_device_control.binding.ControlHydrovalveRecordBinding;
import com.garnotra.module_device_control.binding.TimeRecordBinding;
import com.garnotra.module_device_control.binding.TimeAddBinding;
import com.garnotra.module_device_control.binding.HydrovalveTimesListBinding;
import com.garnotra.module_device_control.binding.ControlSocketBinding;
import com.garnotra.module_device_control.binding.ControlTimeListBinding;
import com.garnotra.module_device_control.binding.DevicePanelBinding;
import com.garnotra.module_device_control.binding.CountDownBinding;
import com.garnotra.module_device_control.binding.CameraPanelBinding;
import com.garnotra.module_device_control.binding.ColorPickerControlBinding;
import com.garnotra.module_device_control.binding.SocketCountDownBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the static tables or creates new objects,
 * so any instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal ids of the layouts handled by this mapper
  private static final int LAYOUT_DEVICECONTROLACTUATOR = 1;
  /**
   * Each local id must be unique and must appear in exactly one put of the static block below and
   * one case of getDataBinder, so adding a layout means touching all three places plus
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DEVICECONTROLAIRSWITCH = 2;
  private static final int LAYOUT_DEVICECONTROLCLOTHES = 3;
  private static final int LAYOUT_DEVICECONTROLDIALOGLOOPITEM = 4;
  private static final int LAYOUT_DEVICECONTROLDIMMERBULB = 5;
  private static final int LAYOUT_DEVICECONTROLDIMMINGBULB = 6;
  private static final int LAYOUT_DEVICECONTROLELEVATOR = 7;
  private static final int LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVE = 8;
  private static final int LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVETIME = 9;
  private static final int LAYOUT_DEVICECONTROLHYDROVALVERECORD = 10;
  private static final int LAYOUT_DEVICECONTROLHYDROVALVETIMES = 11;
  private static final int LAYOUT_DEVICECONTROLINDECTIONLAMP = 12;
  private static final int LAYOUT_DEVICECONTROLIR = 13;
  private static final int LAYOUT_DEVICECONTROLITEMAIR = 14;
  private static final int LAYOUT_DEVICECONTROLITEMHYDROVALVE = 15;
  private static final int LAYOUT_DEVICECONTROLITEMHYDROVALVERECORD = 16;
  /**
   * Ids 16 and 17 are two separate layouts whose names only swap word order; in getDataBinder 16
   * builds HydrovalveRecordBinding and 17 builds HydrovalveRecordBinding2, so keep them apart when
   * editing.
   */
  private static final int LAYOUT_DEVICECONTROLITEMRECORDHYDROVALVE = 17;
  private static final int LAYOUT_DEVICECONTROLITEMRECORDSOCKET = 18;
  /**
   * Likewise ids 18 and 19 are distinct: item_record_socket builds SocketRecordItemBindingImpl
   * while item_socket_record builds SocketRecordGroupBinding.
   */
  private static final int LAYOUT_DEVICECONTROLITEMSOCKETRECORD = 19;
  private static final int LAYOUT_DEVICECONTROLLISTFRAGMENT = 20;
  private static final int LAYOUT_DEVICECONTROLSANXING = 21;
  private static final int LAYOUT_DEVICECONTROLSOCKET = 22;
  /**
   * The socket470 time layouts (23, 24) are separate from the plain socket time layouts (29, 30)
   * and map to different binding classes.
   */
  private static final int LAYOUT_DEVICECONTROLSOCKET470TIME = 23;
  private static final int LAYOUT_DEVICECONTROLSOCKET470TIMEADD = 24;
  private static final int LAYOUT_DEVICECONTROLSOCKETCOUNTDOWN = 25;
  private static final int LAYOUT_DEVICECONTROLSOCKETITEMCOUNTDOWN = 26;
  private static final int LAYOUT_DEVICECONTROLSOCKETMODULE = 27;
  private static final int LAYOUT_DEVICECONTROLSOCKETRECORD = 28;
  private static final int LAYOUT_DEVICECONTROLSOCKETTIME = 29;
  private static final int LAYOUT_DEVICECONTROLSOCKETTIMEADD = 30;
  private static final int LAYOUT_DEVICECONTROLSTONE = 31;
  private static final int LAYOUT_DEVICECONTROLSWITCH = 32;
  private static final int LAYOUT_DEVICECONTROLWATER = 33;
  private static final int LAYOUT_DEVICECONTROLWATERFLOWER = 34;
  private static final int LAYOUT_DEVICECONTROLWINDOWOPENER = 35;
  private static final int LAYOUT_DEVICECONTROLWINDOWTIME = 36;
  private static final int LAYOUT_DEVICECONTROLWINDOWTIMEADD = 37;
  /**
   * 38 is the highest local id, matching the initial capacities given to layoutIdMap and to the
   * tag table in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DEVICECONTROLWINSOW = 38;

  /**
   * Keyed by R.layout resource id with the local id as value; the capacity of 38 equals the number
   * of puts below, so the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(38);

  static {
    // Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted and
    // searches them by binary search.
    layoutIdMap.put(R.layout.device_control_actuator, LAYOUT_DEVICECONTROLACTUATOR);
    layoutIdMap.put(R.layout.device_control_airswitch, LAYOUT_DEVICECONTROLAIRSWITCH);
    layoutIdMap.put(R.layout.device_control_clothes, LAYOUT_DEVICECONTROLCLOTHES);
    layoutIdMap.put(R.layout.device_control_dialog_loop_item, LAYOUT_DEVICECONTROLDIALOGLOOPITEM);
    layoutIdMap.put(R.layout.device_control_dimmer_bulb, LAYOUT_DEVICECONTROLDIMMERBULB);
    layoutIdMap.put(R.layout.device_control_dimming_bulb, LAYOUT_DEVICECONTROLDIMMINGBULB);
    layoutIdMap.put(R.layout.device_control_elevator, LAYOUT_DEVICECONTROLELEVATOR);
    layoutIdMap.put(R.layout.device_control_fragment_hydrovalve, LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVE);
    layoutIdMap.put(R.layout.device_control_fragment_hydrovalve_time, LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVETIME);
    layoutIdMap.put(R.layout.device_control_hydrovalve_record, LAYOUT_DEVICECONTROLHYDROVALVERECORD);
    layoutIdMap.put(R.layout.device_control_hydrovalve_times, LAYOUT_DEVICECONTROLHYDROVALVETIMES);
    layoutIdMap.put(R.layout.device_control_indection_lamp, LAYOUT_DEVICECONTROLINDECTIONLAMP);
    layoutIdMap.put(R.layout.device_control_ir, LAYOUT_DEVICECONTROLIR);
    layoutIdMap.put(R.layout.device_control_item_air, LAYOUT_DEVICECONTROLITEMAIR);
    layoutIdMap.put(R.layout.device_control_item_hydrovalve, LAYOUT_DEVICECONTROLITEMHYDROVALVE);
    layoutIdMap.put(R.layout.device_control_item_hydrovalve_record, LAYOUT_DEVICECONTROLITEMHYDROVALVERECORD);
    layoutIdMap.put(R.layout.device_control_item_record_hydrovalve, LAYOUT_DEVICECONTROLITEMRECORDHYDROVALVE);
    layoutIdMap.put(R.layout.device_control_item_record_socket, LAYOUT_DEVICECONTROLITEMRECORDSOCKET);
    layoutIdMap.put(R.layout.device_control_item_socket_record, LAYOUT_DEVICECONTROLITEMSOCKETRECORD);
    layoutIdMap.put(R.layout.device_control_list_fragment, LAYOUT_DEVICECONTROLLISTFRAGMENT);
    layoutIdMap.put(R.layout.device_control_sanxing, LAYOUT_DEVICECONTROLSANXING);
    layoutIdMap.put(R.layout.device_control_socket, LAYOUT_DEVICECONTROLSOCKET);
    layoutIdMap.put(R.layout.device_control_socket470_time, LAYOUT_DEVICECONTROLSOCKET470TIME);
    layoutIdMap.put(R.layout.device_control_socket470_time_add, LAYOUT_DEVICECONTROLSOCKET470TIMEADD);
    layoutIdMap.put(R.layout.device_control_socket_count_down, LAYOUT_DEVICECONTROLSOCKETCOUNTDOWN);
    layoutIdMap.put(R.layout.device_control_socket_item_countdown, LAYOUT_DEVICECONTROLSOCKETITEMCOUNTDOWN);
    layoutIdMap.put(R.layout.device_control_socket_module, LAYOUT_DEVICECONTROLSOCKETMODULE);
    layoutIdMap.put(R.layout.device_control_socket_record, LAYOUT_DEVICECONTROLSOCKETRECORD);
    layoutIdMap.put(R.layout.device_control_socket_time, LAYOUT_DEVICECONTROLSOCKETTIME);
    layoutIdMap.put(R.layout.device_control_socket_time_add, LAYOUT_DEVICECONTROLSOCKETTIMEADD);
    layoutIdMap.put(R.layout.device_control_stone, LAYOUT_DEVICECONTROLSTONE);
    layoutIdMap.put(R.layout.device_control_switch, LAYOUT_DEVICECONTROLSWITCH);
    layoutIdMap.put(R.layout.device_control_water, LAYOUT_DEVICECONTROLWATER);
    layoutIdMap.put(R.layout.device_control_water_flower, LAYOUT_DEVICECONTROLWATERFLOWER);
    layoutIdMap.put(R.layout.device_control_window_opener, LAYOUT_DEVICECONTROLWINDOWOPENER);
    layoutIdMap.put(R.layout.device_control_window_time, LAYOUT_DEVICECONTROLWINDOWTIME);
    layoutIdMap.put(R.layout.device_control_window_time_add, LAYOUT_DEVICECONTROLWINDOWTIMEADD);
    // A layout left out of this block makes getDataBinder return null for it even if a case for
    // its local id exists, because the lookup yields 0 first.
    layoutIdMap.put(R.layout.device_control_winsow, LAYOUT_DEVICECONTROLWINSOW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; each call creates fresh instances, so the caller
    // receives a new list every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list contains the base adapters mapper, the mvvmlight mapper and the lib_common mapper,
    // which the data-binding library can consult for layouts and BR ids not resolved here.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Valid indices are 0 through 17; SparseArray.get returns null for any other id, so an unknown
    // id yields null rather than an exception.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local ids start at 1; for
    // example a layout id belonging to lib_common gives 0, skips the whole block and ends in
    // return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined; it must be the same string that InnerLayoutIdLookup
      // uses as the key for this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout owned by this module whose view has no tag is treated as an error instead of
        // returning null, so the failure surfaces at the call site.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the cases cover all 38 local ids, so
      // for a registered layout control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICECONTROLACTUATOR: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException instead of causing a
          // ClassCastException.
          if("layout/device_control_actuator_0".equals(tag)) {
            // The binding class names do not follow the layout names, e.g. the actuator layout
            // builds CameraControlBinding, so check this mapping before renaming either side.
            return new com.garnotra.module_device_control.binding.CameraControlBinding(component, view);
          }
          // A tag naming a different layout of this module, such as
          // "layout/device_control_socket_0" on an actuator view, is rejected here with the
          // received tag quoted in the message.
          throw new IllegalArgumentException("The tag for device_control_actuator is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLAIRSWITCH: {
          if("layout/device_control_airswitch_0".equals(tag)) {
            // This case builds AirSwitchBinding, whereas the item_air layout (local id 14) builds
            // AirSwitchBindingImpl; the two are different classes.
            return new com.garnotra.module_device_control.binding.AirSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_airswitch is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLCLOTHES: {
          if("layout/device_control_clothes_0".equals(tag)) {
            return new ControlPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_clothes is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLDIALOGLOOPITEM: {
          if("layout/device_control_dialog_loop_item_0".equals(tag)) {
            return new WorkInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_dialog_loop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLDIMMERBULB: {
          if("layout/device_control_dimmer_bulb_0".equals(tag)) {
            // The dimmer_bulb layout builds BulbControlBindingImpl while the similarly named
            // dimming_bulb layout in the next case builds DeviceControlPanelBinding.
            return new BulbControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_dimmer_bulb is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLDIMMINGBULB: {
          if("layout/device_control_dimming_bulb_0".equals(tag)) {
            return new DeviceControlPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_dimming_bulb is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLELEVATOR: {
          if("layout/device_control_elevator_0".equals(tag)) {
            // The elevator layout is bound with CameraControlBinding3, a class separate from the
            // other camera-named bindings used by the stone, water and winsow cases.
            return new CameraControlBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_elevator is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVE: {
          if("layout/device_control_fragment_hydrovalve_0".equals(tag)) {
            // The fragment_hydrovalve layout builds ControlHydrovalveListBindingImpl and its _time
            // variant in the next case builds HydrovalveTimeBinding.
            return new ControlHydrovalveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_fragment_hydrovalve is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLFRAGMENTHYDROVALVETIME: {
          if("layout/device_control_fragment_hydrovalve_time_0".equals(tag)) {
            return new HydrovalveTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_fragment_hydrovalve_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLHYDROVALVERECORD: {
          if("layout/device_control_hydrovalve_record_0".equals(tag)) {
            return new ControlHydrovalveRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_hydrovalve_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLHYDROVALVETIMES: {
          if("layout/device_control_hydrovalve_times_0".equals(tag)) {
            return new HydrovalveTimesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_hydrovalve_times is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLINDECTIONLAMP: {
          if("layout/device_control_indection_lamp_0".equals(tag)) {
            return new DevicePanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_indection_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLIR: {
          if("layout/device_control_ir_0".equals(tag)) {
            return new ColorPickerControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_ir is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMAIR: {
          if("layout/device_control_item_air_0".equals(tag)) {
            // Local id 14 creates AirSwitchBindingImpl, not the AirSwitchBinding used for local id
            // 2.
            return new AirSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_air is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMHYDROVALVE: {
          if("layout/device_control_item_hydrovalve_0".equals(tag)) {
            return new HydrovalveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_hydrovalve is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMHYDROVALVERECORD: {
          if("layout/device_control_item_hydrovalve_record_0".equals(tag)) {
            return new HydrovalveRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_hydrovalve_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMRECORDHYDROVALVE: {
          if("layout/device_control_item_record_hydrovalve_0".equals(tag)) {
            // HydrovalveRecordBinding2 belongs to item_record_hydrovalve, while the preceding case
            // uses HydrovalveRecordBinding for item_hydrovalve_record.
            return new HydrovalveRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_record_hydrovalve is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMRECORDSOCKET: {
          if("layout/device_control_item_record_socket_0".equals(tag)) {
            return new SocketRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_record_socket is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLITEMSOCKETRECORD: {
          if("layout/device_control_item_socket_record_0".equals(tag)) {
            // SocketRecordGroupBinding is paired with item_socket_record; the preceding case pairs
            // SocketRecordItemBindingImpl with item_record_socket.
            return new SocketRecordGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_item_socket_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLLISTFRAGMENT: {
          if("layout/device_control_list_fragment_0".equals(tag)) {
            return new ControlListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSANXING: {
          if("layout/device_control_sanxing_0".equals(tag)) {
            // The sanxing layout builds ControlCameraBindingImpl, which is distinct from
            // CameraControlBindingImpl used by the stone case.
            return new ControlCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_sanxing is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKET: {
          if("layout/device_control_socket_0".equals(tag)) {
            return new ControlSocketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKET470TIME: {
          if("layout/device_control_socket470_time_0".equals(tag)) {
            // The socket470 time list builds TimeRecordBinding, and its add screen in the next
            // case builds TimePickerBinding.
            return new TimeRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket470_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKET470TIMEADD: {
          if("layout/device_control_socket470_time_add_0".equals(tag)) {
            return new TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket470_time_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETCOUNTDOWN: {
          if("layout/device_control_socket_count_down_0".equals(tag)) {
            // The socket_count_down layout builds CountDownBinding, while the
            // socket_item_countdown layout in the next case builds SocketCountDownBinding.
            return new CountDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETITEMCOUNTDOWN: {
          if("layout/device_control_socket_item_countdown_0".equals(tag)) {
            return new SocketCountDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_item_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETMODULE: {
          if("layout/device_control_socket_module_0".equals(tag)) {
            return new SocketChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_module is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETRECORD: {
          if("layout/device_control_socket_record_0".equals(tag)) {
            return new SocketRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETTIME: {
          if("layout/device_control_socket_time_0".equals(tag)) {
            // The plain socket time layouts use SocketTimeBinding and SocketTimeAddBinding, unlike
            // the socket470 variants above.
            return new SocketTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSOCKETTIMEADD: {
          if("layout/device_control_socket_time_add_0".equals(tag)) {
            return new SocketTimeAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_socket_time_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSTONE: {
          if("layout/device_control_stone_0".equals(tag)) {
            // The stone layout builds CameraControlBindingImpl, the class imported at the top, not
            // the fully qualified CameraControlBinding used by the actuator case.
            return new CameraControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_stone is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLSWITCH: {
          if("layout/device_control_switch_0".equals(tag)) {
            return new DeviceSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWATER: {
          if("layout/device_control_water_0".equals(tag)) {
            return new CameraControlItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_water is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWATERFLOWER: {
          if("layout/device_control_water_flower_0".equals(tag)) {
            return new ControlDeviceControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_water_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWINDOWOPENER: {
          if("layout/device_control_window_opener_0".equals(tag)) {
            return new ControlWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_window_opener is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWINDOWTIME: {
          if("layout/device_control_window_time_0".equals(tag)) {
            // The window time list builds ControlTimeListBinding and its add screen in the next
            // case builds TimeAddBinding.
            return new ControlTimeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_window_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWINDOWTIMEADD: {
          if("layout/device_control_window_time_add_0".equals(tag)) {
            return new TimeAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_window_time_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLWINSOW: {
          if("layout/device_control_winsow_0".equals(tag)) {
            // Last of the 38 cases; the winsow layout builds CameraPanelBinding.
            return new CameraPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_winsow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId, since every case returns or throws;
    // null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read; 0 is the "not found" value used throughout this
    // class.
    if (tag == null) {
      return 0;
    }
    // The keys are the same "layout/<name>_0" strings tested in getDataBinder, so a tag accepted
    // there resolves here to the same R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a tag not in the table, such as one ending in _1, gives
    // 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any element is read, so view[0] below cannot go
    // out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    // As in the single-view overload, the tag is checked only for layouts registered here and only
    // on the first view of the array.
    if(layoutIdMap.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that passes the checks above yields null, including layouts of this module, so
    // this overload never returns a binding.
    return null;
  }

  /**
   * Nested holder class: sKeys is built on the first call to convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 matches the 18 entries, indices 0 through 17, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Index 0 holds the "_all" name and indices 1 to 17 follow alphabetical order of the names;
      // an id outside 0..17 has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "airControl");
      sKeys.put(2, "airSwitchData");
      sKeys.put(3, "cameraShow");
      sKeys.put(4, "controlSocketRecord");
      sKeys.put(5, "controlSocketRecordItem");
      sKeys.put(6, "controlWorkInfo");
      sKeys.put(7, "deviceControl");
      sKeys.put(8, "dialogListInfo");
      sKeys.put(9, "fragment");
      sKeys.put(10, "hydrovalveData");
      sKeys.put(11, "hydrovalveRecord");
      sKeys.put(12, "hydrovalveRecordItem");
      sKeys.put(13, "socketControl");
      sKeys.put(14, "socketCountDown");
      sKeys.put(15, "startPlayCommand");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
    }
  }

  /**
   * Nested holder class: its table is built on the first call to getLayoutId, so tag lookups cost
   * nothing until they are needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with requested capacity 38 starts with 64 buckets and resizes only past 48 entries
     * at the default load factor 0.75, so all 38 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must equal the literal compared in the matching case of getDataBinder, so edit
      // the two together or a tag accepted here could be rejected there.
      sKeys.put("layout/device_control_actuator_0", R.layout.device_control_actuator);
      sKeys.put("layout/device_control_airswitch_0", R.layout.device_control_airswitch);
      sKeys.put("layout/device_control_clothes_0", R.layout.device_control_clothes);
      sKeys.put("layout/device_control_dialog_loop_item_0", R.layout.device_control_dialog_loop_item);
      sKeys.put("layout/device_control_dimmer_bulb_0", R.layout.device_control_dimmer_bulb);
      sKeys.put("layout/device_control_dimming_bulb_0", R.layout.device_control_dimming_bulb);
      sKeys.put("layout/device_control_elevator_0", R.layout.device_control_elevator);
      sKeys.put("layout/device_control_fragment_hydrovalve_0", R.layout.device_control_fragment_hydrovalve);
      sKeys.put("layout/device_control_fragment_hydrovalve_time_0", R.layout.device_control_fragment_hydrovalve_time);
      sKeys.put("layout/device_control_hydrovalve_record_0", R.layout.device_control_hydrovalve_record);
      sKeys.put("layout/device_control_hydrovalve_times_0", R.layout.device_control_hydrovalve_times);
      sKeys.put("layout/device_control_indection_lamp_0", R.layout.device_control_indection_lamp);
      sKeys.put("layout/device_control_ir_0", R.layout.device_control_ir);
      sKeys.put("layout/device_control_item_air_0", R.layout.device_control_item_air);
      sKeys.put("layout/device_control_item_hydrovalve_0", R.layout.device_control_item_hydrovalve);
      sKeys.put("layout/device_control_item_hydrovalve_record_0", R.layout.device_control_item_hydrovalve_record);
      sKeys.put("layout/device_control_item_record_hydrovalve_0", R.layout.device_control_item_record_hydrovalve);
      sKeys.put("layout/device_control_item_record_socket_0", R.layout.device_control_item_record_socket);
      sKeys.put("layout/device_control_item_socket_record_0", R.layout.device_control_item_socket_record);
      sKeys.put("layout/device_control_list_fragment_0", R.layout.device_control_list_fragment);
      sKeys.put("layout/device_control_sanxing_0", R.layout.device_control_sanxing);
      sKeys.put("layout/device_control_socket_0", R.layout.device_control_socket);
      sKeys.put("layout/device_control_socket470_time_0", R.layout.device_control_socket470_time);
      sKeys.put("layout/device_control_socket470_time_add_0", R.layout.device_control_socket470_time_add);
      sKeys.put("layout/device_control_socket_count_down_0", R.layout.device_control_socket_count_down);
      sKeys.put("layout/device_control_socket_item_countdown_0", R.layout.device_control_socket_item_countdown);
      sKeys.put("layout/device_control_socket_module_0", R.layout.device_control_socket_module);
      sKeys.put("layout/device_control_socket_record_0", R.layout.device_control_socket_record);
      sKeys.put("layout/device_control_socket_time_0", R.layout.device_control_socket_time);
      sKeys.put("layout/device_control_socket_time_add_0", R.layout.device_control_socket_time_add);
      sKeys.put("layout/device_control_stone_0", R.layout.device_control_stone);
      sKeys.put("layout/device_control_switch_0", R.layout.device_control_switch);
      sKeys.put("layout/device_control_water_0", R.layout.device_control_water);
      sKeys.put("layout/device_control_water_flower_0", R.layout.device_control_water_flower);
      sKeys.put("layout/device_control_window_opener_0", R.layout.device_control_window_opener);
      sKeys.put("layout/device_control_window_time_0", R.layout.device_control_window_time);
      sKeys.put("layout/device_control_window_time_add_0", R.layout.device_control_window_time_add);
      // Last of the 38 entries, covering the winsow layout that getDataBinder binds with
      // CameraPanelBinding.
      sKeys.put("layout/device_control_winsow_0", R.layout.device_control_winsow);
    }
  }
}
