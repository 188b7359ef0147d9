/*
 * Maps layout resource ids to data binding objects for six layouts. Each layout id is first turned
 * into a small code from 1 to 6 through layoutCodes. getDataBinder then checks the root view's tag
 * against that layout's expected "layout/<name>_0" string and builds the matching binding class.
 * It throws when the tag is missing or different. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * returns new mappers from three other libraries on each call.
 */
package com.garnotra.module_study;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_study.binding.ListLoadingBindingImpl;
import com.garnotra.module_study.binding.EmptyListBindingImpl;
import com.garnotra.module_study.binding.ScanItemBindingImpl;
import com.garnotra.module_study.binding.StudyInputBindingImpl;
import com.garnotra.module_study.binding.StudyListBindingImpl;
import com.garnotra.module_study.binding.TagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resource ids are large arbitrary ints, so they are remapped to dense codes 1 to 6 for the
   * switch; any id not put here reads back as 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(R.layout.study_alarm_fragment, 1);
    layoutCodes.put(R.layout.study_control_fragment, 2);
    layoutCodes.put(R.layout.study_hint_fragment, 3);
    layoutCodes.put(R.layout.study_match_fragment, 4);
    layoutCodes.put(R.layout.study_name_fragment, 5);
    layoutCodes.put(R.layout.study_rolling_control_fragment, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout skips the block and
    // ends at null rather than throwing; for example, the id of study_hint_fragment yields 3 and
    // selects case 3.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this is treated as an
      // error, not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type is compared without a cast
          // and a non-String tag simply fails the test.
          if ("layout/study_alarm_fragment_0".equals(tag)) {
            return new ScanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_alarm_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/study_control_fragment_0".equals(tag)) {
            return new ListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_control_fragment is invalid. Received: " + tag);
        }
        case  3: {
          // Each layout accepts exactly one tag; a study_hint_fragment view tagged
          // "layout/study_hint_fragment_1" reaches case 3, fails this test and throws with that
          // tag in the message.
          if ("layout/study_hint_fragment_0".equals(tag)) {
            return new TagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_hint_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/study_match_fragment_0".equals(tag)) {
            return new EmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_match_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/study_name_fragment_0".equals(tag)) {
            return new StudyInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_name_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/study_rolling_control_fragment_0".equals(tag)) {
            return new StudyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_rolling_control_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutCodes; for every id it holds, the matching case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null or empty array returns null before any tag is read, so view[0] is never indexed out
      // of bounds.
      if(view == null || view.length == 0) {
        return null;
      }
      // Only the first root view's tag is checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit 0 when the tag
    // is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as 5, and that null is returned
    // unchanged.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call; capacity 3 fits the three
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is filled only on first access to brNames, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class BrIdNames {
    static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "cameraShow");
      brNames.put(2, "dialogListInfo");
      brNames.put(3, "fragment");
      brNames.put(4, "startPlayCommand");
    }
  }

  private static class LayoutIdMap {
    /**
     * Each key is the exact tag tested in the matching getDataBinder case and maps back to that
     * layout's resource id.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);
    static {
      layoutIdByTag.put("layout/study_alarm_fragment_0", R.layout.study_alarm_fragment);
      layoutIdByTag.put("layout/study_control_fragment_0", R.layout.study_control_fragment);
      layoutIdByTag.put("layout/study_hint_fragment_0", R.layout.study_hint_fragment);
      layoutIdByTag.put("layout/study_match_fragment_0", R.layout.study_match_fragment);
      layoutIdByTag.put("layout/study_name_fragment_0", R.layout.study_name_fragment);
      layoutIdByTag.put("layout/study_rolling_control_fragment_0", R.layout.study_rolling_control_fragment);
    }
  }
}
