/*
 * Resolves this module's seven data-binding layouts to their binding classes. getDataBinder turns
 * a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids from InnerBrLookup, and collectDependencies
 * returns three other data-binding mappers alongside this one.
 */
package com.garnotra.module_house;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_house.binding.HouseAddFragmentBindingImpl;
import com.garnotra.module_house.binding.HouseChooseFragmentBindingImpl;
import com.garnotra.module_house.binding.HouseEditBinding;
import com.garnotra.module_house.binding.HouseListBinding;
import com.garnotra.module_house.binding.HouseQrBinding;
import com.garnotra.module_house.binding.HouseShareBinding;
import com.garnotra.module_house.binding.HouseShareBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is reserved
   * to mean the layout is not one of this module's.
   */
  private final static int LAYOUT_HOUSEADDFRAGMENT = 1;

  private final static int LAYOUT_HOUSECHOOSEFRAGMENT = 2;

  private final static int LAYOUT_HOUSEMANEGERFRAGMENT = 3;

  private final static int LAYOUT_HOUSEMECREATEFRAGMENT = 4;

  private final static int LAYOUT_HOUSEQRFRAGMENT = 5;

  private final static int LAYOUT_HOUSETRANSFERFRAGMENT = 6;

  private final static int LAYOUT_HOUSEUPDATEFRAGMENT = 7;

  /**
   * Keyed by R.layout id, with one entry per local constant, filled once in the static block
   * below.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_add_fragment, LAYOUT_HOUSEADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_choose_fragment, LAYOUT_HOUSECHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_maneger_fragment, LAYOUT_HOUSEMANEGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_me_create_fragment, LAYOUT_HOUSEMECREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_qr_fragment, LAYOUT_HOUSEQRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_transfer_fragment, LAYOUT_HOUSETRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_update_fragment, LAYOUT_HOUSEUPDATEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from anywhere else gives 0, skips the switch and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root is required before the switch; a missing tag throws even though the id
      // matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag "layout/<name>_0". For example, local id 5 with tag
      // "layout/house_qr_fragment_0" builds HouseQrBinding, while any other tag throws
      // IllegalArgumentException quoting the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_HOUSEADDFRAGMENT: {
          if("layout/house_add_fragment_0".equals(tag)) {
            return new HouseAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSECHOOSEFRAGMENT: {
          if("layout/house_choose_fragment_0".equals(tag)) {
            return new HouseChooseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_choose_fragment is invalid. Received: " + tag);
        }
        // For the maneger, me_create, transfer and update layouts the class built is
        // HouseListBinding, HouseShareBinding, HouseEditBinding and HouseShareBinding2, so class
        // names differ from layout names in these four cases.
        case  LAYOUT_HOUSEMANEGERFRAGMENT: {
          if("layout/house_maneger_fragment_0".equals(tag)) {
            return new HouseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for house_maneger_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEMECREATEFRAGMENT: {
          if("layout/house_me_create_fragment_0".equals(tag)) {
            return new HouseShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for house_me_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEQRFRAGMENT: {
          if("layout/house_qr_fragment_0".equals(tag)) {
            return new HouseQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for house_qr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSETRANSFERFRAGMENT: {
          if("layout/house_transfer_fragment_0".equals(tag)) {
            return new HouseEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for house_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEUPDATEFRAGMENT: {
          if("layout/house_update_fragment_0".equals(tag)) {
            return new HouseShareBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for house_update_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only views[0] supplies the
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a matched id with a tagged first view still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means "not this module's layout"
    // above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 are absent from the SparseArray and yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; each call constructs new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is built only on first access to sKeys. Index 0 is named _all, and
   * the other nine names follow in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraShow");
      sKeys.put(2, "dialogListInfo");
      sKeys.put(3, "fragment");
      sKeys.put(4, "houseAdd");
      sKeys.put(5, "houseChoose");
      sKeys.put(6, "houseManeger");
      sKeys.put(7, "houseMeCreate");
      sKeys.put(8, "houseNameUpdate");
      sKeys.put(9, "startPlayCommand");
    }
  }

  /**
   * Keys are exactly the tags getDataBinder accepts, so getLayoutId and getDataBinder agree;
   * values are fully qualified R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/house_add_fragment_0", com.garnotra.module_house.R.layout.house_add_fragment);
      sKeys.put("layout/house_choose_fragment_0", com.garnotra.module_house.R.layout.house_choose_fragment);
      sKeys.put("layout/house_maneger_fragment_0", com.garnotra.module_house.R.layout.house_maneger_fragment);
      sKeys.put("layout/house_me_create_fragment_0", com.garnotra.module_house.R.layout.house_me_create_fragment);
      sKeys.put("layout/house_qr_fragment_0", com.garnotra.module_house.R.layout.house_qr_fragment);
      sKeys.put("layout/house_transfer_fragment_0", com.garnotra.module_house.R.layout.house_transfer_fragment);
      sKeys.put("layout/house_update_fragment_0", com.garnotra.module_house.R.layout.house_update_fragment);
    }
  }
}
