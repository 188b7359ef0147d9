/*
 * Resolves data binding classes for this module's seven layouts. getDataBinder turns an R.layout
 * id into a local number 1 to 7 through layoutIdMap. It then checks that the root view's tag is
 * the expected "layout/<name>_0" string before building the matching binding. getLayoutId runs the
 * other way, from such a tag back to the R.layout id. collectDependencies names three other
 * modules' mappers so a merged lookup can reach their layouts, and convertBrIdToString turns
 * variable ids into names.
 */
package com.garnotra.module_setting;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_setting.binding.EditInfoBinding;
import com.garnotra.module_setting.binding.FragmentUserinfoUpdateBinding;
import com.garnotra.module_setting.binding.PhoneSettingBindingImpl;
import com.garnotra.module_setting.binding.SetLanguageFragmentBinding;
import com.garnotra.module_setting.binding.SetManegerFragmentBinding;
import com.garnotra.module_setting.binding.SetUserFragmentFeedbackBinding;
import com.garnotra.module_setting.binding.SwitchSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local numbering 1 to 7, used by the switch in getDataBinder. SparseIntArray.get returns
   * 0 for a missing key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    // Each local number here must match a case in getDataBinder and a tag in LayoutTagMap, so
    // adding a layout means touching all three places.
    layoutIdMap.put(R.layout.set_language_fragment, 1);
    layoutIdMap.put(R.layout.set_maneger_fragment, 2);
    layoutIdMap.put(R.layout.set_user_fragment_feedback, 3);
    layoutIdMap.put(R.layout.set_user_fragment_handle, 4);
    layoutIdMap.put(R.layout.set_user_fragment_info, 5);
    layoutIdMap.put(R.layout.set_user_fragment_update_pass, 6);
    layoutIdMap.put(R.layout.fragment_userinfo_update, 7);
  }

  /**
   * Returns the mappers of the base adapters library, the mvvmlight library and lib_common, so a
   * caller that merges mappers can also find bindings for their layouts; a new list is built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.set_user_fragment_info gives 5, while a layout id from another module
    // gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the "layout/<name>_0" string the root carries after inflation; an untagged root
      // cannot be checked and fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string, and a matching layout id with any other tag
      // throws IllegalArgumentException, so a view inflated from a different layout is never
      // wrapped in this layout's binding class.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/set_language_fragment_0".equals(tag)) {
            return new SetLanguageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_language_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/set_maneger_fragment_0".equals(tag)) {
            return new SetManegerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_maneger_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/set_user_fragment_feedback_0".equals(tag)) {
            return new SetUserFragmentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_user_fragment_feedback is invalid. Received: " + tag);
        }
        // Cases 4 to 6 build classes whose names do not repeat the layout name, so this switch
        // alone defines those pairings.
        case  4: {
          if ("layout/set_user_fragment_handle_0".equals(tag)) {
            return new SwitchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_user_fragment_handle is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/set_user_fragment_info_0".equals(tag)) {
            return new PhoneSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_user_fragment_info is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/set_user_fragment_update_pass_0".equals(tag)) {
            return new EditInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_user_fragment_update_pass is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_userinfo_update_0".equals(tag)) {
            return new FragmentUserinfoUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_userinfo_update is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Example: "layout/set_maneger_fragment_0" gives R.layout.set_maneger_fragment; a null tag or a
   * tag not in the map gives 0, the same value layoutIdMap uses for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Ids 0 to 4 have names; any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrNameMap.brNames.get(id);
  }

  /**
   * Held in a nested class so the name table is built only when convertBrIdToString first touches
   * it.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "cameraShow");
      brNames.put(2, "dialogListInfo");
      brNames.put(3, "fragment");
      brNames.put(4, "startPlayCommand");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, built on first use of getLayoutId; its keys are
   * the same tag strings the switch compares against.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(7);

    static {
      layoutIdByTag.put("layout/set_language_fragment_0", R.layout.set_language_fragment);
      layoutIdByTag.put("layout/set_maneger_fragment_0", R.layout.set_maneger_fragment);
      layoutIdByTag.put("layout/set_user_fragment_feedback_0", R.layout.set_user_fragment_feedback);
      layoutIdByTag.put("layout/set_user_fragment_handle_0", R.layout.set_user_fragment_handle);
      layoutIdByTag.put("layout/set_user_fragment_info_0", R.layout.set_user_fragment_info);
      layoutIdByTag.put("layout/set_user_fragment_update_pass_0", R.layout.set_user_fragment_update_pass);
      layoutIdByTag.put("layout/fragment_userinfo_update_0", R.layout.fragment_userinfo_update);
    }
  }
}
