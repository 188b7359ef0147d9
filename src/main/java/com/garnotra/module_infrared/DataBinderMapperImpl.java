/*
 * Maps this module's layout resource ids to their binding classes for Android data binding.
 * getDataBinder turns a layout id into a small index through layoutIdToIndex, checks the root
 * view's tag, and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, and convertBrIdToString names a binding variable id. collectDependencies
 * lists the mappers of the libraries this module builds on. The index table, the switch cases and
 * the tag table each cover the same 22 layouts, so any added or renamed layout has to change in
 * all three.
 */
package com.garnotra.module_infrared;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_infrared.binding.AirControlBindingImpl;
import com.garnotra.module_infrared.binding.AirControlBindingImpl2;
import com.garnotra.module_infrared.binding.AirPanelBinding;
import com.garnotra.module_infrared.binding.ControlTvBinding;
import com.garnotra.module_infrared.binding.InfraredFanBinding;
import com.garnotra.module_infrared.binding.InfraredFragmentBinding2;
import com.garnotra.module_infrared.binding.InfraredInputBinding;
import com.garnotra.module_infrared.binding.InfraredPagerBinding;
import com.garnotra.module_infrared.binding.InfraredPanelBinding;
import com.garnotra.module_infrared.binding.InfraredRemoteBinding;
import com.garnotra.module_infrared.binding.InfraredRemoteLiteBinding;
import com.garnotra.module_infrared.binding.InfraredSearchBinding;
import com.garnotra.module_infrared.binding.PanelBoardBinding;
import com.garnotra.module_infrared.binding.PanelControlBinding;
import com.garnotra.module_infrared.binding.RefreshListBindingImpl;
import com.garnotra.module_infrared.binding.RemoteBinding;
import com.garnotra.module_infrared.binding.RemoteBindingImpl;
import com.garnotra.module_infrared.binding.RemoteControlBinding2;
import com.garnotra.module_infrared.binding.RightMenuBinding;
import com.garnotra.module_infrared.binding.SwitchPanelBindingImpl;
import com.garnotra.module_infrared.binding.ViewPagerBinding;
import com.garnotra.module_infrared.binding.FrequencyTempPanelFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and read-only after class initialization, so instances carry no fields and
 * any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is free to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_INFRAREDAIR = 1;

  private static final int LAYOUT_INFRAREDCONTROLAV = 2;

  private static final int LAYOUT_INFRAREDCONTROLBOX = 3;

  private static final int LAYOUT_INFRAREDCONTROLDVD = 4;

  private static final int LAYOUT_INFRAREDCONTROLFAN = 5;

  private static final int LAYOUT_INFRAREDCONTROLHEATER = 6;

  private static final int LAYOUT_INFRAREDCONTROLPRO = 7;

  private static final int LAYOUT_INFRAREDCONTROLPURIFIER = 8;

  private static final int LAYOUT_INFRAREDCONTROLSTB = 9;

  private static final int LAYOUT_INFRAREDCONTROLTV = 10;

  private static final int LAYOUT_INFRAREDFRAGMENT = 11;

  private static final int LAYOUT_INFRAREDHLFRAGMENT = 12;

  private static final int LAYOUT_INFRAREDMATCH = 13;

  private static final int LAYOUT_INFRAREDMATCHSEACHPAGER = 14;

  private static final int LAYOUT_INFRAREDMATCHSEARCH = 15;

  private static final int LAYOUT_INFRAREDMATCHSELECT = 16;

  private static final int LAYOUT_INFRAREDMEIDIFRAGMENT = 17;

  private static final int LAYOUT_INFRAREDMEIDITEMPPANELFRAGMENT = 18;

  private static final int LAYOUT_INFREDPUTINFO = 19;

  private static final int LAYOUT_INFRAREDSYMEIDIFRAGMENT = 20;

  private static final int LAYOUT_INFRAREDXINGENGFRAGMENT = 21;

  private static final int LAYOUT_INFRAREDXINGENGTEMPPANELFRAGMENT = 22;

  /**
   * Filled once when the class loads; the size hint of 22 equals the number of entries put in the
   * static block.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(22);

  static {
    // Each pair here needs a matching case in getDataBinder; a layout registered here without a
    // case falls out of the switch and yields null.
    layoutIdToIndex.put(R.layout.infrared_air, LAYOUT_INFRAREDAIR);
    layoutIdToIndex.put(R.layout.infrared_control_av, LAYOUT_INFRAREDCONTROLAV);
    layoutIdToIndex.put(R.layout.infrared_control_box, LAYOUT_INFRAREDCONTROLBOX);
    layoutIdToIndex.put(R.layout.infrared_control_dvd, LAYOUT_INFRAREDCONTROLDVD);
    layoutIdToIndex.put(R.layout.infrared_control_fan, LAYOUT_INFRAREDCONTROLFAN);
    layoutIdToIndex.put(R.layout.infrared_control_heater, LAYOUT_INFRAREDCONTROLHEATER);
    layoutIdToIndex.put(R.layout.infrared_control_pro, LAYOUT_INFRAREDCONTROLPRO);
    layoutIdToIndex.put(R.layout.infrared_control_purifier, LAYOUT_INFRAREDCONTROLPURIFIER);
    layoutIdToIndex.put(R.layout.infrared_control_stb, LAYOUT_INFRAREDCONTROLSTB);
    layoutIdToIndex.put(R.layout.infrared_control_tv, LAYOUT_INFRAREDCONTROLTV);
    layoutIdToIndex.put(R.layout.infrared_fragment, LAYOUT_INFRAREDFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_hl_fragment, LAYOUT_INFRAREDHLFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_match, LAYOUT_INFRAREDMATCH);
    layoutIdToIndex.put(R.layout.infrared_match_seach_pager, LAYOUT_INFRAREDMATCHSEACHPAGER);
    layoutIdToIndex.put(R.layout.infrared_match_search, LAYOUT_INFRAREDMATCHSEARCH);
    layoutIdToIndex.put(R.layout.infrared_match_select, LAYOUT_INFRAREDMATCHSELECT);
    layoutIdToIndex.put(R.layout.infrared_meidi_fragment, LAYOUT_INFRAREDMEIDIFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_meidi_temp_panel_fragment, LAYOUT_INFRAREDMEIDITEMPPANELFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_put_info, LAYOUT_INFREDPUTINFO);
    layoutIdToIndex.put(R.layout.infrared_sy_meidi_fragment, LAYOUT_INFRAREDSYMEIDIFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_xingeng_fragment, LAYOUT_INFRAREDXINGENGFRAGMENT);
    layoutIdToIndex.put(R.layout.infrared_xingeng_temp_panel_fragment, LAYOUT_INFRAREDXINGENGTEMPPANELFRAGMENT);
  }

  /**
   * Single-root path: it resolves the index, requires a tag on the root view, and returns a new
   * binding that wraps the given view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // An unregistered layout id yields 0 here, which skips the whole block and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows; unknown layouts never touch it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string of the form layout/<name>_0. Any other tag for
        // that layout raises IllegalArgumentException with the received tag in the message.
        case  LAYOUT_INFRAREDAIR: {
          if("layout/infrared_air_0".equals(tag)) {
            return new AirControlBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_air is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names: infrared_control_av builds
        // InfraredRemoteBinding, infrared_control_heater builds RightMenuBinding, and so on. To
        // find a layout's binding, read its case instead of going by the name.
        case  LAYOUT_INFRAREDCONTROLAV: {
          if("layout/infrared_control_av_0".equals(tag)) {
            return new InfraredRemoteBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_av is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLBOX: {
          if("layout/infrared_control_box_0".equals(tag)) {
            return new InfraredRemoteLiteBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_box is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLDVD: {
          if("layout/infrared_control_dvd_0".equals(tag)) {
            return new RemoteBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_dvd is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLFAN: {
          if("layout/infrared_control_fan_0".equals(tag)) {
            return new InfraredFanBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLHEATER: {
          if("layout/infrared_control_heater_0".equals(tag)) {
            return new RightMenuBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_heater is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLPRO: {
          if("layout/infrared_control_pro_0".equals(tag)) {
            return new RemoteControlBinding2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_pro is invalid. Received: " + tag);
        }
        // infrared_air and infrared_control_purifier use two different classes,
        // AirControlBindingImpl and AirControlBindingImpl2, so editing one of them does not affect
        // the other layout.
        case  LAYOUT_INFRAREDCONTROLPURIFIER: {
          if("layout/infrared_control_purifier_0".equals(tag)) {
            return new AirControlBindingImpl2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_purifier is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLSTB: {
          if("layout/infrared_control_stb_0".equals(tag)) {
            return new RemoteBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_stb is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDCONTROLTV: {
          if("layout/infrared_control_tv_0".equals(tag)) {
            return new ControlTvBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_control_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDFRAGMENT: {
          if("layout/infrared_fragment_0".equals(tag)) {
            return new InfraredFragmentBinding2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDHLFRAGMENT: {
          if("layout/infrared_hl_fragment_0".equals(tag)) {
            return new PanelBoardBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_hl_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMATCH: {
          if("layout/infrared_match_0".equals(tag)) {
            return new ViewPagerBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_match is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMATCHSEACHPAGER: {
          if("layout/infrared_match_seach_pager_0".equals(tag)) {
            return new RefreshListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_match_seach_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMATCHSEARCH: {
          if("layout/infrared_match_search_0".equals(tag)) {
            return new InfraredPagerBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_match_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMATCHSELECT: {
          if("layout/infrared_match_select_0".equals(tag)) {
            return new InfraredSearchBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_match_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMEIDIFRAGMENT: {
          if("layout/infrared_meidi_fragment_0".equals(tag)) {
            return new AirPanelBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_meidi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDMEIDITEMPPANELFRAGMENT: {
          if("layout/infrared_meidi_temp_panel_fragment_0".equals(tag)) {
            return new InfraredPanelBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_meidi_temp_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFREDPUTINFO: {
          if("layout/infrared_put_info_0".equals(tag)) {
            return new InfraredInputBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_put_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDSYMEIDIFRAGMENT: {
          if("layout/infrared_sy_meidi_fragment_0".equals(tag)) {
            return new PanelControlBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_sy_meidi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDXINGENGFRAGMENT: {
          if("layout/infrared_xingeng_fragment_0".equals(tag)) {
            return new SwitchPanelBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_xingeng_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRAREDXINGENGTEMPPANELFRAGMENT: {
          if("layout/infrared_xingeng_temp_panel_fragment_0".equals(tag)) {
            return new FrequencyTempPanelFragmentBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infrared_xingeng_temp_panel_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from layoutIdToIndex, and for an index that has no case in
    // the switch.
    return null;
  }

  /**
   * Multi-root path: null or empty arrays return null at once. For a known layout, the first view
   * must carry a tag or a RuntimeException is thrown. Every other outcome is null, so this mapper
   * builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout id, using the same tag strings getDataBinder
   * compares against. A null or unknown tag gives 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that directly would throw a
    // NullPointerException, so the null is mapped to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id; SparseArray.get returns null for ids outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Includes the mappers of the data binding base adapters, mvvmlight and lib_common, so layouts
   * and variables from those libraries can be resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the table is built only when convertBrIdToString first touches it, because a
   * nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 6, with the names in alphabetical order; 0 is the catch-all _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "airControl");
      sKeys.put(2, "cameraShow");
      sKeys.put(3, "dialogListInfo");
      sKeys.put(4, "fragment");
      sKeys.put(5, "startPlayCommand");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Also a holder, initialized on the first getLayoutId call with a non-null tag. Its keys are the
   * exact tags checked in getDataBinder, so a changed tag has to change in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/infrared_air_0", R.layout.infrared_air);
      sKeys.put("layout/infrared_control_av_0", R.layout.infrared_control_av);
      sKeys.put("layout/infrared_control_box_0", R.layout.infrared_control_box);
      sKeys.put("layout/infrared_control_dvd_0", R.layout.infrared_control_dvd);
      sKeys.put("layout/infrared_control_fan_0", R.layout.infrared_control_fan);
      sKeys.put("layout/infrared_control_heater_0", R.layout.infrared_control_heater);
      sKeys.put("layout/infrared_control_pro_0", R.layout.infrared_control_pro);
      sKeys.put("layout/infrared_control_purifier_0", R.layout.infrared_control_purifier);
      sKeys.put("layout/infrared_control_stb_0", R.layout.infrared_control_stb);
      sKeys.put("layout/infrared_control_tv_0", R.layout.infrared_control_tv);
      sKeys.put("layout/infrared_fragment_0", R.layout.infrared_fragment);
      sKeys.put("layout/infrared_hl_fragment_0", R.layout.infrared_hl_fragment);
      sKeys.put("layout/infrared_match_0", R.layout.infrared_match);
      sKeys.put("layout/infrared_match_seach_pager_0", R.layout.infrared_match_seach_pager);
      sKeys.put("layout/infrared_match_search_0", R.layout.infrared_match_search);
      sKeys.put("layout/infrared_match_select_0", R.layout.infrared_match_select);
      sKeys.put("layout/infrared_meidi_fragment_0", R.layout.infrared_meidi_fragment);
      sKeys.put("layout/infrared_meidi_temp_panel_fragment_0", R.layout.infrared_meidi_temp_panel_fragment);
      sKeys.put("layout/infrared_put_info_0", R.layout.infrared_put_info);
      sKeys.put("layout/infrared_sy_meidi_fragment_0", R.layout.infrared_sy_meidi_fragment);
      sKeys.put("layout/infrared_xingeng_fragment_0", R.layout.infrared_xingeng_fragment);
      sKeys.put("layout/infrared_xingeng_temp_panel_fragment_0", R.layout.infrared_xingeng_temp_panel_fragment);
    }
  }
}
