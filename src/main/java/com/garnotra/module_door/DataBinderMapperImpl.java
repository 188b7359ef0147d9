/*
 * Resolves this module's data binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId runs the reverse path from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps property indices to names. Layouts not listed
 * here produce null or 0, and collectDependencies names the library mappers that may cover them;
 * the static tables are filled once and must be kept in step when a layout is added.
 */
package com.garnotra.module_door;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_door.databinding.AllSelectBinding;
import com.garnotra.module_door.databinding.DeleteSelectBinding;
import com.garnotra.module_door.databinding.DeviceBinding;
import com.garnotra.module_door.databinding.DoorAddFooterBindingImpl;
import com.garnotra.module_door.databinding.DoorAddLayoutBinding;
import com.garnotra.module_door.databinding.DoorAddResultBindingImpl;
import com.garnotra.module_door.databinding.DoorListPageBinding;
import com.garnotra.module_door.databinding.DoorQrBindingImpl;
import com.garnotra.module_door.databinding.DoorYsPlayBindingImpl;
import com.garnotra.module_door.databinding.ListRefreshBindingImpl;
import com.garnotra.module_door.databinding.ListRefreshPageBindingImpl;
import com.garnotra.module_door.databinding.RecyclerViewLayoutBinding;
import com.garnotra.module_door.databinding.RingSettingBinding;
import com.garnotra.module_door.databinding.RingSettingDeviceBinding;
import com.garnotra.module_door.databinding.WifiGifBindingImpl;
import com.garnotra.module_door.databinding.YingshiDetailBinding;
import com.garnotra.module_door.databinding.YingshiPanelBinding;
import com.garnotra.module_door.databinding.YkYsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 18 layouts needs four matching pieces: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a put into InnerLayoutIdLookup and a switch case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout this module does not own.
     */
    private static final int LAYOUT_DOORADDCOMPLETEFRAGMENT = 1;

    private static final int LAYOUT_DOORADDCONFIGFRAGMENT = 2;

    private static final int LAYOUT_DOORADDHELPFRAGMENT = 3;

    private static final int LAYOUT_DOORADDQRFRAGMENT = 4;

    private static final int LAYOUT_DOORADDSTEP = 5;

    private static final int LAYOUT_DOORADDWIFIFRAGMENT = 6;

    private static final int LAYOUT_DOORALARM = 7;

    private static final int LAYOUT_DOORALARMSET = 8;

    private static final int LAYOUT_DOORMANEGERFRAGMENT = 9;

    private static final int LAYOUT_DOORPERSON = 10;

    private static final int LAYOUT_DOORPHOTO = 11;

    private static final int LAYOUT_DOORSETTING = 12;

    private static final int LAYOUT_DOORSOUND = 13;

    private static final int LAYOUT_DOORYSALARM = 14;

    private static final int LAYOUT_DOORYSPERSON = 15;

    private static final int LAYOUT_DOORYSPLAYACTIVITY = 16;

    private static final int LAYOUT_DOORYSSETTING = 17;

    private static final int LAYOUT_DOORYSVERSION = 18;

    /**
     * Keyed by R.layout id with the LAYOUT_ constants as values; the initial capacity of 18
     * matches the number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // For example, R.layout.door_add_complete_fragment maps to 1, which selects the first
        // switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_complete_fragment, LAYOUT_DOORADDCOMPLETEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_config_fragment, LAYOUT_DOORADDCONFIGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_help_fragment, LAYOUT_DOORADDHELPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_qr_fragment, LAYOUT_DOORADDQRFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_step, LAYOUT_DOORADDSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_add_wifi_fragment, LAYOUT_DOORADDWIFIFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_alarm, LAYOUT_DOORALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_alarm_set, LAYOUT_DOORALARMSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_maneger_fragment, LAYOUT_DOORMANEGERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_person, LAYOUT_DOORPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_photo, LAYOUT_DOORPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_setting, LAYOUT_DOORSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_sound, LAYOUT_DOORSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_ys_alarm, LAYOUT_DOORYSALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_ys_person, LAYOUT_DOORYSPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_ys_play_activity, LAYOUT_DOORYSPLAYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_ys_setting, LAYOUT_DOORYSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_ys_version, LAYOUT_DOORYSVERSION);
    }

    /**
     * Returns a new binding for a single-root layout of this module and null for any layout it
     * does not list. It throws when the root view has no tag or the wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, which skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported separately from a tag that is present but does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one tag string for its layout; every LAYOUT_ index has a
            // case, so a known index either returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_DOORADDCOMPLETEFRAGMENT: {
                    // Trace: layoutId R.layout.door_add_complete_fragment gives index 1; a root
                    // tagged "layout/door_add_complete_fragment_0" yields a
                    // DoorAddResultBindingImpl, while a root tagged "layout/door_alarm_0" reaches
                    // the throw below.
                    if("layout/door_add_complete_fragment_0".equals(tag)) {
                        return new DoorAddResultBindingImpl(component, view);
                    }
                    // Throwing instead of returning null keeps a view from one layout from being
                    // bound with another layout's class.
                    throw new IllegalArgumentException("The tag for door_add_complete_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORADDCONFIGFRAGMENT: {
                    if("layout/door_add_config_fragment_0".equals(tag)) {
                        return new WifiGifBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_add_config_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORADDHELPFRAGMENT: {
                    if("layout/door_add_help_fragment_0".equals(tag)) {
                        return new DoorAddFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_add_help_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORADDQRFRAGMENT: {
                    if("layout/door_add_qr_fragment_0".equals(tag)) {
                        return new DoorQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_add_qr_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORADDSTEP: {
                    if("layout/door_add_step_0".equals(tag)) {
                        // Binding class names do not follow the layout names, so each pairing must
                        // be read from its case, as with door_add_step and DeviceBinding; all of
                        // them take the same (component, view) arguments.
                        return new DeviceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_add_step is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORADDWIFIFRAGMENT: {
                    if("layout/door_add_wifi_fragment_0".equals(tag)) {
                        return new DoorAddLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_add_wifi_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORALARM: {
                    if("layout/door_alarm_0".equals(tag)) {
                        return new DoorListPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORALARMSET: {
                    if("layout/door_alarm_set_0".equals(tag)) {
                        return new RingSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_alarm_set is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORMANEGERFRAGMENT: {
                    if("layout/door_maneger_fragment_0".equals(tag)) {
                        return new YkYsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_maneger_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORPERSON: {
                    if("layout/door_person_0".equals(tag)) {
                        return new DeleteSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_person is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORPHOTO: {
                    if("layout/door_photo_0".equals(tag)) {
                        return new AllSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORSETTING: {
                    if("layout/door_setting_0".equals(tag)) {
                        return new RingSettingDeviceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORSOUND: {
                    if("layout/door_sound_0".equals(tag)) {
                        return new RecyclerViewLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_sound is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORYSALARM: {
                    if("layout/door_ys_alarm_0".equals(tag)) {
                        return new ListRefreshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_ys_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORYSPERSON: {
                    if("layout/door_ys_person_0".equals(tag)) {
                        return new ListRefreshPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_ys_person is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORYSPLAYACTIVITY: {
                    if("layout/door_ys_play_activity_0".equals(tag)) {
                        return new DoorYsPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_ys_play_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORYSSETTING: {
                    if("layout/door_ys_setting_0".equals(tag)) {
                        return new YingshiDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_ys_setting is invalid. Received: " + tag);
                }
                // Last listed layout; a new layout needs its own case here as well as entries in
                // both lookup tables.
                case  LAYOUT_DOORYSVERSION: {
                    if("layout/door_ys_version_0".equals(tag)) {
                        return new YingshiPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_ys_version is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout, so other mappers
        // can be tried.
        return null;
    }

    /**
     * Multi-root variant: it checks the tag on the first root but never builds a binding, so every
     * call returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns early, which avoids an index error on view[0].
        if(view == null || view.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view method, so only this module's layouts reach the
        // tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached by known and unknown layouts alike once the tag check passes.
        return null;
    }

    /**
     * The reverse of the tag check: turns a "layout/<name>_0" string into its R.layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same not-found value used by
        // getDataBinder.
        if (tag == null) {
            return 0;
        }
        // The lookup can return null, so it is checked before unboxing; for example
        // "layout/door_sound_0" gives R.layout.door_sound, while "layout/other_0" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an index not stored in InnerBrLookup; for example 6
        // gives "stepVm" and 7 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Names the base adapters, mvvmlight and lib_common mappers, which are consulted alongside
     * this one for layouts and properties it does not define.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property names at indices 0 to 6, stored in alphabetical order with _all first.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 7 equals the number of names stored below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "cameraShow");
            sKeys.put(3, "dialogListInfo");
            sKeys.put(4, "fragment");
            sKeys.put(5, "startPlayCommand");
            sKeys.put(6, "stepVm");
        }
    }

    /**
     * The tag-to-resource-id table read by getLayoutId; its keys must match the strings tested in
     * the getDataBinder cases.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Each key wraps the layout file name as "layout/" + name + "_0", and each value is
            // that layout's R.layout id.
            sKeys.put("layout/door_add_complete_fragment_0", R.layout.door_add_complete_fragment);
            sKeys.put("layout/door_add_config_fragment_0", R.layout.door_add_config_fragment);
            sKeys.put("layout/door_add_help_fragment_0", R.layout.door_add_help_fragment);
            sKeys.put("layout/door_add_qr_fragment_0", R.layout.door_add_qr_fragment);
            sKeys.put("layout/door_add_step_0", R.layout.door_add_step);
            sKeys.put("layout/door_add_wifi_fragment_0", R.layout.door_add_wifi_fragment);
            sKeys.put("layout/door_alarm_0", R.layout.door_alarm);
            sKeys.put("layout/door_alarm_set_0", R.layout.door_alarm_set);
            sKeys.put("layout/door_maneger_fragment_0", R.layout.door_maneger_fragment);
            sKeys.put("layout/door_person_0", R.layout.door_person);
            sKeys.put("layout/door_photo_0", R.layout.door_photo);
            sKeys.put("layout/door_setting_0", R.layout.door_setting);
            sKeys.put("layout/door_sound_0", R.layout.door_sound);
            sKeys.put("layout/door_ys_alarm_0", R.layout.door_ys_alarm);
            sKeys.put("layout/door_ys_person_0", R.layout.door_ys_person);
            sKeys.put("layout/door_ys_play_activity_0", R.layout.door_ys_play_activity);
            sKeys.put("layout/door_ys_setting_0", R.layout.door_ys_setting);
            sKeys.put("layout/door_ys_version_0", R.layout.door_ys_version);
        }
    }
}
