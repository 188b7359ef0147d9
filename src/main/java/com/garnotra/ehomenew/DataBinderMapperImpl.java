/*
 * Acts as the top-level data binding mapper for the app package, but binds no layout of its own.
 * collectDependencies() returns the mappers of the libraries and feature modules, so that a
 * layout, tag or variable id this class cannot resolve can be looked up through them. Nothing here
 * fills layoutIds, so both getDataBinder() overloads return null. getLayoutId() reads an empty map
 * and returns 0. Only convertBrIdToString() answers from its own table, which maps the variable
 * ids 0 to 91 to their names.
 */
package com.garnotra.ehomenew;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Stays empty because no static block adds to it. For every layout id, get() therefore returns
     * the SparseIntArray default of 0, and the > 0 branches below are never taken.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the 24 mappers added below. A new module with bound layouts needs
    // its own line here, or it is missing from the returned list. Each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.welrefen.DataBinderMapperImpl());
    result.add(new com.garnotra.lib_common.DataBinderMapperImpl());
    result.add(new com.garnotra.module_alarm.DataBinderMapperImpl());
    result.add(new com.garnotra.module_camera.DataBinderMapperImpl());
    result.add(new com.garnotra.module_device.DataBinderMapperImpl());
    result.add(new com.garnotra.module_device_add.DataBinderMapperImpl());
    result.add(new com.garnotra.module_device_control.DataBinderMapperImpl());
    result.add(new com.garnotra.module_door.DataBinderMapperImpl());
    result.add(new com.garnotra.module_house.DataBinderMapperImpl());
    result.add(new com.garnotra.module_house_situation.DataBinderMapperImpl());
    result.add(new com.garnotra.module_infrared.DataBinderMapperImpl());
    result.add(new com.garnotra.module_lock.DataBinderMapperImpl());
    result.add(new com.garnotra.module_login.DataBinderMapperImpl());
    result.add(new com.garnotra.module_main.DataBinderMapperImpl());
    result.add(new com.garnotra.module_message.DataBinderMapperImpl());
    result.add(new com.garnotra.module_mode.DataBinderMapperImpl());
    result.add(new com.garnotra.module_music.DataBinderMapperImpl());
    result.add(new com.garnotra.module_setting.DataBinderMapperImpl());
    result.add(new com.garnotra.module_shop.DataBinderMapperImpl());
    result.add(new com.garnotra.module_study.DataBinderMapperImpl());
    result.add(new com.garnotra.module_yglock.DataBinderMapperImpl());
    result.add(new com.garnotra.module_yh_door.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With layoutIds empty, this is always 0. The tag check is skipped, and null comes back for
    // any view, even one with no tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is also the answer for a tag that is not known, so callers cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag, e.g. "layout/camera_bind_fragment_0", yields null
    // here. The null check before unboxing turns that into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag would be checked. As in the single-view overload, the empty
    // layoutIds make this 0, so the result is null.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 91, e.g. 92 or -1, rather than throwing.
    // Id 0 is "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * The ids run densely from 0 to 91, one per name. lib_common's BindingIds uses the same
     * numbers, e.g. cameraShow is 7 and startPlayCommand is 84.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "airControl");
      sKeys.put(3, "airLineData");
      sKeys.put(4, "airSwitchData");
      sKeys.put(5, "alarmDeviceInfo");
      sKeys.put(6, "alarmRecordInfo");
      sKeys.put(7, "cameraShow");
      sKeys.put(8, "controlSocketRecord");
      sKeys.put(9, "controlSocketRecordItem");
      sKeys.put(10, "controlWorkInfo");
      sKeys.put(11, "device433Detail");
      sKeys.put(12, "deviceAdd");
      sKeys.put(13, "deviceAirDetail");
      sKeys.put(14, "deviceBoxDetail");
      sKeys.put(15, "deviceControl");
      sKeys.put(16, "deviceFrequency");
      sKeys.put(17, "deviceGatewayDetail");
      sKeys.put(18, "deviceHint");
      sKeys.put(19, "deviceIRDetail");
      sKeys.put(20, "deviceMagnetometer");
      sKeys.put(21, "deviceManeger");
      sKeys.put(22, "deviceQRScan");
      sKeys.put(23, "deviceRedDetail");
      sKeys.put(24, "deviceSocketDetail");
      sKeys.put(25, "deviceSwitch");
      sKeys.put(26, "deviceWaterDetail");
      sKeys.put(27, "deviceWayDetail");
      sKeys.put(28, "deviceWifiInfoInput");
      sKeys.put(29, "deviceWinOpener");
      sKeys.put(30, "dialogListInfo");
      sKeys.put(31, "editDeviceName");
      sKeys.put(32, "env");
      sKeys.put(33, "eqment");
      sKeys.put(34, "eqmsn");
      sKeys.put(35, "forget");
      sKeys.put(36, "fragment");
      sKeys.put(37, "homeMenu");
      sKeys.put(38, "houseAdd");
      sKeys.put(39, "houseChoose");
      sKeys.put(40, "houseManeger");
      sKeys.put(41, "houseMeCreate");
      sKeys.put(42, "houseNameUpdate");
      sKeys.put(43, "humi");
      sKeys.put(44, "hydrovalveData");
      sKeys.put(45, "hydrovalveRecord");
      sKeys.put(46, "hydrovalveRecordItem");
      sKeys.put(47, "itemDevice");
      sKeys.put(48, "itemSong");
      sKeys.put(49, "lock");
      sKeys.put(50, "lockDetail");
      sKeys.put(51, "lockLoopInfo");
      sKeys.put(52, "lockRecordOpen");
      sKeys.put(53, "lockRecordOpeninfo");
      sKeys.put(54, "lockRecordinfo");
      sKeys.put(55, "lockupdate");
      sKeys.put(56, "lockuser");
      sKeys.put(57, "mainMenuUpdate");
      sKeys.put(58, "messageGroupInfo");
      sKeys.put(59, "messageHelp");
      sKeys.put(60, "messageListInfo");
      sKeys.put(61, "messageNoticeInfo");
      sKeys.put(62, "mode");
      sKeys.put(63, "modeLinkageIf");
      sKeys.put(64, "modeLoopInfo");
      sKeys.put(65, "modeModel");
      sKeys.put(66, "modecondition");
      sKeys.put(67, "model");
      sKeys.put(68, "modelinkage");
      sKeys.put(69, "modelinkagedevice");
      sKeys.put(70, "musicHistory");
      sKeys.put(71, "musicInfo");
      sKeys.put(72, "musicQRScan");
      sKeys.put(73, "name");
      sKeys.put(74, "notification");
      sKeys.put(75, "photoEntity");
      sKeys.put(76, "playViewModel");
      sKeys.put(77, "pm25");
      sKeys.put(78, "register");
      sKeys.put(79, "settingMode");
      sKeys.put(80, "shop");
      sKeys.put(81, "showProgress");
      sKeys.put(82, "socketControl");
      sKeys.put(83, "socketCountDown");
      sKeys.put(84, "startPlayCommand");
      sKeys.put(85, "stepVm");
      sKeys.put(86, "systemImg");
      sKeys.put(87, "temp");
      sKeys.put(88, "uploadtime");
      sKeys.put(89, "viewModel");
      sKeys.put(90, "visible");
      sKeys.put(91, "voc");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds no entries, which is why getLayoutId() resolves no tag in this class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
