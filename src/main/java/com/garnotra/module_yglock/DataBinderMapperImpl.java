/*
 * Turns a layout resource id and an inflated view's tag into the matching data-binding object for
 * this module's 21 layouts. The view path goes through two steps: layoutIndexes maps the resource
 * id to a dense index, then a switch on that index checks the view's tag and builds the binding
 * class paired with that layout. getLayoutId runs the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into
 * their names, and collectDependencies lists three other mappers for callers to consult as well.
 * All lookup tables are static and filled once in static initializers.
 */
package com.garnotra.module_yglock;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_yglock.binding.DeviceItemBindingImpl;
import com.garnotra.module_yglock.binding.DeviceListBindingImpl;
import com.garnotra.module_yglock.binding.LockUserItemBindingImpl;
import com.garnotra.module_yglock.binding.LockClickItemBinding;
import com.garnotra.module_yglock.binding.LockInfoBindingImpl;
import com.garnotra.module_yglock.binding.RecordGroupBinding;
import com.garnotra.module_yglock.binding.LockImageFrameBinding;
import com.garnotra.module_yglock.binding.LockRecordListItemBinding;
import com.garnotra.module_yglock.binding.PwdSettingBinding;
import com.garnotra.module_yglock.binding.LockRecordGroupBinding;
import com.garnotra.module_yglock.binding.ClickLayoutBinding;
import com.garnotra.module_yglock.binding.LockRecordItemBinding;
import com.garnotra.module_yglock.binding.LockStateBinding;
import com.garnotra.module_yglock.binding.StepItemBinding;
import com.garnotra.module_yglock.binding.LockManageBinding;
import com.garnotra.module_yglock.binding.PwdUserListBinding;
import com.garnotra.module_yglock.binding.YglockDetailBinding;
import com.garnotra.module_yglock.binding.YglockListBinding;
import com.garnotra.module_yglock.binding.YglockShareBinding;
import com.garnotra.module_yglock.binding.LoopItemBindingImpl;
import com.garnotra.module_yglock.binding.WifiStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id of this module to an index from 1 to 21. SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not one of these and getDataBinder falls through
   * to null.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(21);

  static {
    // Each index here is the case label in getDataBinder that handles this layout. Renumbering an
    // entry means changing its case too, or the layout gets the wrong binding class or none.
    layoutIndexes.put(R.layout.yglock_dialog_loop_item, 1);
    layoutIndexes.put(R.layout.yglock_fragment_actuator_wifi, 2);
    layoutIndexes.put(R.layout.yglock_fragment_add, 3);
    layoutIndexes.put(R.layout.yglock_fragment_add_finger_user, 4);
    layoutIndexes.put(R.layout.yglock_fragment_add_iccard_user, 5);
    layoutIndexes.put(R.layout.yglock_fragment_add_pwd_user, 6);
    layoutIndexes.put(R.layout.yglock_fragment_cancel_pwd, 7);
    layoutIndexes.put(R.layout.yglock_fragment_control, 8);
    layoutIndexes.put(R.layout.yglock_fragment_detail, 9);
    layoutIndexes.put(R.layout.yglock_fragment_pass_finfer_detail, 10);
    layoutIndexes.put(R.layout.yglock_fragment_passer_info, 11);
    layoutIndexes.put(R.layout.yglock_fragment_record, 12);
    layoutIndexes.put(R.layout.yglock_fragment_share, 13);
    layoutIndexes.put(R.layout.yglock_fragment_update, 14);
    layoutIndexes.put(R.layout.yglock_item_add, 15);
    layoutIndexes.put(R.layout.yglock_item_device_f300, 16);
    layoutIndexes.put(R.layout.yglock_item_record, 17);
    layoutIndexes.put(R.layout.yglock_item_record_info, 18);
    layoutIndexes.put(R.layout.yglock_item_record_open, 19);
    layoutIndexes.put(R.layout.yglock_item_record_open_info, 20);
    layoutIndexes.put(R.layout.yglock_wifi_step, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the three mappers added below. Only this module's own layouts live in this class,
    // so callers use these mappers for layouts not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15, such as 16,
    // yields null rather than an exception.
    return BrIdLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id missing from layoutIndexes gives 0, the if is skipped, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout must carry a tag on its root view. A null tag is treated as a hard
      // error rather than a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds the binding class paired with that
      // layout. Any other tag throws IllegalArgumentException that names the layout and the tag it
      // got. Class names do not follow layout names here: for example, case 4 for
      // yglock_fragment_add_finger_user builds LockClickItemBinding. Keep each pairing as written
      // when editing.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact and starts from the literal, so a non-String tag never matches
          // and ends in the throw. Only the variant ending in "_0" is accepted for each layout.
          if ("layout/yglock_dialog_loop_item_0".equals(tag)) {
            return new LoopItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_dialog_loop_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/yglock_fragment_actuator_wifi_0".equals(tag)) {
            return new WifiStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_actuator_wifi is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/yglock_fragment_add_0".equals(tag)) {
            return new DeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_add is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/yglock_fragment_add_finger_user_0".equals(tag)) {
            return new LockClickItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_add_finger_user is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/yglock_fragment_add_iccard_user_0".equals(tag)) {
            return new LockImageFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_add_iccard_user is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/yglock_fragment_add_pwd_user_0".equals(tag)) {
            return new PwdSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_add_pwd_user is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/yglock_fragment_cancel_pwd_0".equals(tag)) {
            return new ClickLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_cancel_pwd is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/yglock_fragment_control_0".equals(tag)) {
            return new LockStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_control is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/yglock_fragment_detail_0".equals(tag)) {
            return new LockManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/yglock_fragment_pass_finfer_detail_0".equals(tag)) {
            return new PwdUserListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_pass_finfer_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/yglock_fragment_passer_info_0".equals(tag)) {
            return new YglockDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_passer_info is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/yglock_fragment_record_0".equals(tag)) {
            return new YglockListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_record is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/yglock_fragment_share_0".equals(tag)) {
            return new YglockShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_share is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/yglock_fragment_update_0".equals(tag)) {
            return new LockInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_fragment_update is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/yglock_item_add_0".equals(tag)) {
            return new DeviceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_add is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/yglock_item_device_f300_0".equals(tag)) {
            return new LockUserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_device_f300 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/yglock_item_record_0".equals(tag)) {
            return new RecordGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_record is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/yglock_item_record_info_0".equals(tag)) {
            return new LockRecordListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_record_info is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/yglock_item_record_open_0".equals(tag)) {
            return new LockRecordGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_record_open is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/yglock_item_record_open_info_0".equals(tag)) {
            return new LockRecordItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_item_record_open_info is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/yglock_wifi_step_0".equals(tag)) {
            return new StepItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yglock_wifi_step is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no index. Every registered index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is the same value used for any tag that is
    // not known.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/yglock_item_add_0" gives R.layout.yglock_item_add, while a tag with a
    // different suffix such as "_1" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a registered layout a missing tag throws. Otherwise
      // the method returns null for every layout, because no case here builds a binding from
      // several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class whose static map is built the first time getLayoutId reads it, following
   * Java's lazy class initialization. Its keys are the same tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 21 tag strings put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must match its case in getDataBinder character for character. Otherwise
      // getLayoutId and getDataBinder disagree about which tags belong to which layout.
      sKeys.put("layout/yglock_dialog_loop_item_0", R.layout.yglock_dialog_loop_item);
      sKeys.put("layout/yglock_fragment_actuator_wifi_0", R.layout.yglock_fragment_actuator_wifi);
      sKeys.put("layout/yglock_fragment_add_0", R.layout.yglock_fragment_add);
      sKeys.put("layout/yglock_fragment_add_finger_user_0", R.layout.yglock_fragment_add_finger_user);
      sKeys.put("layout/yglock_fragment_add_iccard_user_0", R.layout.yglock_fragment_add_iccard_user);
      sKeys.put("layout/yglock_fragment_add_pwd_user_0", R.layout.yglock_fragment_add_pwd_user);
      sKeys.put("layout/yglock_fragment_cancel_pwd_0", R.layout.yglock_fragment_cancel_pwd);
      sKeys.put("layout/yglock_fragment_control_0", R.layout.yglock_fragment_control);
      sKeys.put("layout/yglock_fragment_detail_0", R.layout.yglock_fragment_detail);
      sKeys.put("layout/yglock_fragment_pass_finfer_detail_0", R.layout.yglock_fragment_pass_finfer_detail);
      sKeys.put("layout/yglock_fragment_passer_info_0", R.layout.yglock_fragment_passer_info);
      sKeys.put("layout/yglock_fragment_record_0", R.layout.yglock_fragment_record);
      sKeys.put("layout/yglock_fragment_share_0", R.layout.yglock_fragment_share);
      sKeys.put("layout/yglock_fragment_update_0", R.layout.yglock_fragment_update);
      sKeys.put("layout/yglock_item_add_0", R.layout.yglock_item_add);
      sKeys.put("layout/yglock_item_device_f300_0", R.layout.yglock_item_device_f300);
      sKeys.put("layout/yglock_item_record_0", R.layout.yglock_item_record);
      sKeys.put("layout/yglock_item_record_info_0", R.layout.yglock_item_record_info);
      sKeys.put("layout/yglock_item_record_open_0", R.layout.yglock_item_record_open);
      sKeys.put("layout/yglock_item_record_open_info_0", R.layout.yglock_item_record_open_info);
      sKeys.put("layout/yglock_wifi_step_0", R.layout.yglock_wifi_step);
    }
  }

  /**
   * Maps binding variable ids 0 through 15 to their names for convertBrIdToString. The map is
   * built on first use, just like InnerLayoutIdLookup.
   */
  private static class BrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is reserved for the name "_all". The remaining 15 ids follow in alphabetical order of
      // their names, from cameraShow at 1 to viewModel at 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraShow");
      sKeys.put(2, "dialogListInfo");
      sKeys.put(3, "fragment");
      sKeys.put(4, "lockDetail");
      sKeys.put(5, "lockLoopInfo");
      sKeys.put(6, "lockRecordOpen");
      sKeys.put(7, "lockRecordOpeninfo");
      sKeys.put(8, "lockRecordinfo");
      sKeys.put(9, "lockupdate");
      sKeys.put(10, "lockuser");
      sKeys.put(11, "model");
      sKeys.put(12, "notification");
      sKeys.put(13, "startPlayCommand");
      sKeys.put(14, "stepVm");
      sKeys.put(15, "viewModel");
    }
  }
}
