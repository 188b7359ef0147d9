/*
 * Resolves layout resource ids and layout tags to the binding classes of the login module's six
 * layouts. getDataBinder first turns the resource id into a local code through layoutIds. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding implementation. Layouts it does not know yield null, and the mappers returned
 * by collectDependencies cover those. getLayoutId and convertBrIdToString are reverse lookups over
 * two static tables built once in nested holder classes.
 */
package com.garnotra.module_login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_login.databinding.FrameBindingImpl;
import com.garnotra.module_login.databinding.ForgetFragmentBindingImpl;
import com.garnotra.module_login.databinding.GuideFragmentBindingImpl;
import com.garnotra.module_login.databinding.LoginFormBindingImpl;
import com.garnotra.module_login.databinding.LoginFragmentBindingImpl;
import com.garnotra.module_login.databinding.PolicyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_LOGINFRAGMENTFORGET = 1;

  private static final int LAYOUT_LOGINFRAGMENTGUIDE = 2;

  private static final int LAYOUT_LOGINFRAGMENTLOGIN = 3;

  private static final int LAYOUT_LOGINFRAGMENTPOLICY = 4;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 5;

  private static final int LAYOUT_LOGINFRAGMENTSPLASH = 6;

  /**
   * Filled once in the static block; keys are resource ids and values the local codes that the
   * switch below tests.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.login_fragment_forget, LAYOUT_LOGINFRAGMENTFORGET);
    layoutIds.put(R.layout.login_fragment_guide, LAYOUT_LOGINFRAGMENTGUIDE);
    layoutIds.put(R.layout.login_fragment_login, LAYOUT_LOGINFRAGMENTLOGIN);
    layoutIds.put(R.layout.login_fragment_policy, LAYOUT_LOGINFRAGMENTPOLICY);
    layoutIds.put(R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
    layoutIds.put(R.layout.login_fragment_splash, LAYOUT_LOGINFRAGMENTSPLASH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added. They handle layouts from the base adapters,
    // mvvmlight and lib_common, which this mapper returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.login_fragment_guide maps to 2 and takes the guide case. A layout id
    // from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINFRAGMENTFORGET: {
          // The tag must equal the expected string exactly. Any other tag on a view bound under
          // this id ends in IllegalArgumentException.
          if("layout/login_fragment_forget_0".equals(tag)) {
            return new ForgetFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTGUIDE: {
          if("layout/login_fragment_guide_0".equals(tag)) {
            return new GuideFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGIN: {
          if("layout/login_fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTPOLICY: {
          if("layout/login_fragment_policy_0".equals(tag)) {
            return new PolicyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_policy is invalid. Received: " + tag);
        }
        // The register layout is bound by LoginFormBindingImpl and, below, the splash layout by
        // FrameBindingImpl.
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if("layout/login_fragment_register_0".equals(tag)) {
            return new LoginFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTSPLASH: {
          if("layout/login_fragment_splash_0".equals(tag)) {
            return new FrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array gives null. For a known layout only the first
    // view's tag is checked for null, and each path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags and null both give 0, the same "no layout" value that layoutIds uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for ids outside 0 to 7, since SparseArray.get yields null on a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Entry 0 is "_all", the id that ObservableField change notices carry. The others name
     * bindable variables, such as "forget", "fragment" and "viewModel" used by the bindings in
     * this module.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraShow");
      sKeys.put(2, "dialogListInfo");
      sKeys.put(3, "forget");
      sKeys.put(4, "fragment");
      sKeys.put(5, "register");
      sKeys.put(6, "startPlayCommand");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_fragment_forget_0", R.layout.login_fragment_forget);
      sKeys.put("layout/login_fragment_guide_0", R.layout.login_fragment_guide);
      sKeys.put("layout/login_fragment_login_0", R.layout.login_fragment_login);
      sKeys.put("layout/login_fragment_policy_0", R.layout.login_fragment_policy);
      sKeys.put("layout/login_fragment_register_0", R.layout.login_fragment_register);
      sKeys.put("layout/login_fragment_splash_0", R.layout.login_fragment_splash);
    }
  }
}
