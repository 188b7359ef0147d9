/*
 * Maps layout resource ids to the lock module's generated binding classes and lists the mappers of
 * other modules it depends on. layoutIds turns a layout resource id into a local index from 1 to
 * 9. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/..._0" string and constructs the binding, throwing when the tag is missing or different.
 * getLayoutId goes the other way, from tag to resource id through LayoutTagMap, and
 * convertBrIdToString looks up binding variable names by BR id.
 */
package com.garnotra.module_lock;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_lock.databinding.LockBasePagerBinding;
import com.garnotra.module_lock.databinding.LockEditNameBinding;
import com.garnotra.module_lock.databinding.LockFoundBinding2;
import com.garnotra.module_lock.databinding.LockBoxItemBinding;
import com.garnotra.module_lock.databinding.LockItemBinding;
import com.garnotra.module_lock.databinding.DialogBinding;
import com.garnotra.module_lock.databinding.LockListBinding;
import com.garnotra.module_lock.databinding.RecyclerListBinding;
import com.garnotra.module_lock.databinding.DeviceItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means a layout outside this module; that
   * is why the indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Values 1 to 9 are the case labels in getDataBinder, so adding a layout needs an entry here,
    // a matching case there and a tag in LayoutTagMap.
    layoutIds.put(R.layout.lock_fragment_base_pager, 1);
    layoutIds.put(R.layout.lock_fragment_edit_name, 2);
    layoutIds.put(R.layout.lock_fragment_found, 3);
    layoutIds.put(R.layout.lock_fragment_manager, 4);
    layoutIds.put(R.layout.lock_fragment_operate, 5);
    layoutIds.put(R.layout.lock_fragment_pwd_details, 6);
    layoutIds.put(R.layout.lock_fragment_un_record, 7);
    layoutIds.put(R.layout.lock_fragment_user_manager_detail, 8);
    layoutIds.put(R.layout.lock_item_found_device, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers from the data binding adapters library, the MVVM library and lib_common, whose
    // layouts and variables this module's bindings may use.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.lock_fragment_found gives 3 and reaches case 3, while an unregistered
    // layout id gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file produced the view, so a view inflated from another
      // layout fails the string check in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the received tag; no case falls through to another.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/lock_fragment_base_pager_0".equals(tag)) {
            return new LockBasePagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_base_pager is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/lock_fragment_edit_name_0".equals(tag)) {
            return new LockEditNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_edit_name is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/lock_fragment_found_0".equals(tag)) {
            return new LockFoundBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_found is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/lock_fragment_manager_0".equals(tag)) {
            return new LockBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_manager is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/lock_fragment_operate_0".equals(tag)) {
            return new LockItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_operate is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/lock_fragment_pwd_details_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_pwd_details is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/lock_fragment_un_record_0".equals(tag)) {
            return new LockListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_un_record is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/lock_fragment_user_manager_detail_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_fragment_user_manager_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/lock_item_found_device_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lock_item_found_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; for a registered layout, an untagged first view
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // HashMap.get returns null for an absent tag, which is turned into 0 here instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 8 map to the names below, so 8 gives "viewModel"; any other id returns null from
    // SparseArray.get.
    return BrIdNames.names.get(id);
  }

  /**
   * As a nested holder class it is initialized only when convertBrIdToString first touches names,
   * so the table is built lazily.
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<>(9);
    static {
      names.put(0, "_all");
      names.put(1, "cameraShow");
      names.put(2, "dialogListInfo");
      names.put(3, "fragment");
      names.put(4, "lock");
      names.put(5, "settingMode");
      names.put(6, "showProgress");
      names.put(7, "startPlayCommand");
      names.put(8, "viewModel");
    }
  }

  /**
   * The inverse of the tags checked in getDataBinder: every key here equals one case string there,
   * so the two must change together.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(9);
    static {
      layoutIdsByTag.put("layout/lock_fragment_base_pager_0", R.layout.lock_fragment_base_pager);
      layoutIdsByTag.put("layout/lock_fragment_edit_name_0", R.layout.lock_fragment_edit_name);
      layoutIdsByTag.put("layout/lock_fragment_found_0", R.layout.lock_fragment_found);
      layoutIdsByTag.put("layout/lock_fragment_manager_0", R.layout.lock_fragment_manager);
      layoutIdsByTag.put("layout/lock_fragment_operate_0", R.layout.lock_fragment_operate);
      layoutIdsByTag.put("layout/lock_fragment_pwd_details_0", R.layout.lock_fragment_pwd_details);
      layoutIdsByTag.put("layout/lock_fragment_un_record_0", R.layout.lock_fragment_un_record);
      layoutIdsByTag.put("layout/lock_fragment_user_manager_detail_0", R.layout.lock_fragment_user_manager_detail);
      layoutIdsByTag.put("layout/lock_item_found_device_0", R.layout.lock_item_found_device);
    }
  }
}
