/*
 * Maps this module's data-binding layouts and tags to their generated binding classes. LAYOUT_IDS
 * turns a layout resource id into a local index from 1 to 18. getDataBinder switches on that
 * index, checks the root view's tag and builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id through LayoutIdHolder, and convertBrIdToString names BR ids
 * through BrIdHolder. collectDependencies lists three other modules' mappers. For a layout id not
 * in LAYOUT_IDS, this mapper builds nothing and returns null.
 */
package com.garnotra.module_music;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_music.binding.MusicItemBindingImpl;
import com.garnotra.module_music.binding.MusicInfoItemBindingImpl;
import com.garnotra.module_music.binding.MusicItemBinding2;
import com.garnotra.module_music.binding.MusicListBinding2;
import com.garnotra.module_music.binding.NameEditBinding;
import com.garnotra.module_music.binding.MusicPlayBinding;
import com.garnotra.module_music.binding.MusicListBindingImpl2;
import com.garnotra.module_music.binding.MusicPlayerBindingImpl;
import com.garnotra.module_music.binding.HomeBindingImpl;
import com.garnotra.module_music.binding.MusicPanelBinding;
import com.garnotra.module_music.binding.SearchBarBindingImpl;
import com.garnotra.module_music.binding.MusicHeaderItemBinding;
import com.garnotra.module_music.binding.MusicInfoItemBinding2;
import com.garnotra.module_music.binding.MusicHistoryItemBinding;
import com.garnotra.module_music.binding.IconTextItemBinding;
import com.garnotra.module_music.binding.ItemTextBinding;
import com.garnotra.module_music.binding.MusicListBindingImpl;
import com.garnotra.module_music.binding.QrScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key. 0 is never used as an index, so it means "not
   * a layout of this module".
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(18);

  static {
    // Each index here must match a case label in getDataBinder, and each layout needs a matching
    // tag entry in LayoutIdHolder. Adding a layout means updating all three places.
    LAYOUT_IDS.put(R.layout.music_add_fragment, 1);
    LAYOUT_IDS.put(R.layout.music_add_qrscan_fragment, 2);
    LAYOUT_IDS.put(R.layout.music_fragment_device, 3);
    LAYOUT_IDS.put(R.layout.music_fragment_device_edit, 4);
    LAYOUT_IDS.put(R.layout.music_fragment_pager, 5);
    LAYOUT_IDS.put(R.layout.music_fragment_pager_q3, 6);
    LAYOUT_IDS.put(R.layout.music_fragment_play, 7);
    LAYOUT_IDS.put(R.layout.music_fragment_q_content, 8);
    LAYOUT_IDS.put(R.layout.music_fragment_qrscan, 9);
    LAYOUT_IDS.put(R.layout.music_fragment_search, 10);
    LAYOUT_IDS.put(R.layout.music_fragment_voice_q3, 11);
    LAYOUT_IDS.put(R.layout.music_item_device, 12);
    LAYOUT_IDS.put(R.layout.music_item_history, 13);
    LAYOUT_IDS.put(R.layout.music_item_model, 14);
    LAYOUT_IDS.put(R.layout.music_item_music_info, 15);
    LAYOUT_IDS.put(R.layout.music_item_search, 16);
    LAYOUT_IDS.put(R.layout.music_item_sound_type, 17);
    LAYOUT_IDS.put(R.layout.music_item_text, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.music_item_text maps to 18. Case 18 checks for the tag
    // "layout/music_item_text_0" and returns an ItemTextBinding. An id from outside this module
    // maps to 0, skips the block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts without a tag cannot be matched, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The binding class names do not follow the layout names. Here music_add_fragment gets
          // MusicListBindingImpl, so check the case body, not the name, before changing a mapping.
          if ("layout/music_add_fragment_0".equals(tag)) {
            return new MusicListBindingImpl(component, view);
          }
          // A view that has a tag, but a different one than this layout expects, is rejected. The
          // message includes the tag that was received.
          throw new IllegalArgumentException("The tag for music_add_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/music_add_qrscan_fragment_0".equals(tag)) {
            return new QrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_add_qrscan_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/music_fragment_device_0".equals(tag)) {
            return new MusicListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_device is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/music_fragment_device_edit_0".equals(tag)) {
            return new NameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_device_edit is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/music_fragment_pager_0".equals(tag)) {
            return new MusicPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_pager is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/music_fragment_pager_q3_0".equals(tag)) {
            // music_fragment_pager_q3 gets MusicListBindingImpl2, while music_fragment_device
            // (case 3) gets MusicListBinding2. These are two different classes.
            return new MusicListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_pager_q3 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/music_fragment_play_0".equals(tag)) {
            return new MusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_play is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/music_fragment_q_content_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_q_content is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/music_fragment_qrscan_0".equals(tag)) {
            return new MusicPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_qrscan is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/music_fragment_search_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_search is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/music_fragment_voice_q3_0".equals(tag)) {
            return new MusicHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment_voice_q3 is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/music_item_device_0".equals(tag)) {
            return new MusicInfoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_device is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/music_item_history_0".equals(tag)) {
            return new MusicHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_history is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/music_item_model_0".equals(tag)) {
            return new MusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_model is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/music_item_music_info_0".equals(tag)) {
            return new MusicInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_music_info is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/music_item_search_0".equals(tag)) {
            return new MusicItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_search is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/music_item_sound_type_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_sound_type is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/music_item_text_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 18 mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is treated the same as an unknown tag: both give 0.
      return 0;
    }
    // Tags have the form "layout/<layout name>_0". Any other string is not found and gives 0.
    Integer tmpVal = LayoutIdHolder.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no name in BR_KEYS.
    return BrIdHolder.BR_KEYS.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For one of this module's layouts, the first view must have a tag, or this throws. Whether or
    // not the tag is present, this method returns null: it builds no binding from a view array.
    if(LAYOUT_IDS.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder class, so Java initializes LAYOUT_ID_MAP only when getLayoutId first uses it,
   * not when the mapper class loads.
   */
  private static class LayoutIdHolder {
    /**
     * The capacity of 18 matches the number of layouts in LAYOUT_IDS. Each tag here must equal the
     * string checked in the matching getDataBinder case.
     */
    final static HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(18);

    static {
      LAYOUT_ID_MAP.put("layout/music_add_fragment_0", R.layout.music_add_fragment);
      LAYOUT_ID_MAP.put("layout/music_add_qrscan_fragment_0", R.layout.music_add_qrscan_fragment);
      LAYOUT_ID_MAP.put("layout/music_fragment_device_0", R.layout.music_fragment_device);
      LAYOUT_ID_MAP.put("layout/music_fragment_device_edit_0", R.layout.music_fragment_device_edit);
      LAYOUT_ID_MAP.put("layout/music_fragment_pager_0", R.layout.music_fragment_pager);
      LAYOUT_ID_MAP.put("layout/music_fragment_pager_q3_0", R.layout.music_fragment_pager_q3);
      LAYOUT_ID_MAP.put("layout/music_fragment_play_0", R.layout.music_fragment_play);
      LAYOUT_ID_MAP.put("layout/music_fragment_q_content_0", R.layout.music_fragment_q_content);
      LAYOUT_ID_MAP.put("layout/music_fragment_qrscan_0", R.layout.music_fragment_qrscan);
      LAYOUT_ID_MAP.put("layout/music_fragment_search_0", R.layout.music_fragment_search);
      LAYOUT_ID_MAP.put("layout/music_fragment_voice_q3_0", R.layout.music_fragment_voice_q3);
      LAYOUT_ID_MAP.put("layout/music_item_device_0", R.layout.music_item_device);
      LAYOUT_ID_MAP.put("layout/music_item_history_0", R.layout.music_item_history);
      LAYOUT_ID_MAP.put("layout/music_item_model_0", R.layout.music_item_model);
      LAYOUT_ID_MAP.put("layout/music_item_music_info_0", R.layout.music_item_music_info);
      LAYOUT_ID_MAP.put("layout/music_item_search_0", R.layout.music_item_search);
      LAYOUT_ID_MAP.put("layout/music_item_sound_type_0", R.layout.music_item_sound_type);
      LAYOUT_ID_MAP.put("layout/music_item_text_0", R.layout.music_item_text);
    }
  }

  /**
   * Like LayoutIdHolder, this table is built only on the first call to convertBrIdToString.
   */
  private static class BrIdHolder {
    final static SparseArray<String> BR_KEYS = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". Ids 1 to 13 follow the names in alphabetical order, 14 entries in all,
      // matching the capacity.
      BR_KEYS.put(0, "_all");
      BR_KEYS.put(1, "cameraShow");
      BR_KEYS.put(2, "deviceQRScan");
      BR_KEYS.put(3, "dialogListInfo");
      BR_KEYS.put(4, "fragment");
      BR_KEYS.put(5, "itemDevice");
      BR_KEYS.put(6, "itemSong");
      BR_KEYS.put(7, "model");
      BR_KEYS.put(8, "musicHistory");
      BR_KEYS.put(9, "musicInfo");
      BR_KEYS.put(10, "musicQRScan");
      BR_KEYS.put(11, "playViewModel");
      BR_KEYS.put(12, "startPlayCommand");
      BR_KEYS.put(13, "viewModel");
    }
  }
}
