package android.databinding;

/**
 * The app's mapper, loaded by name by DataBindingUtil. Its full form adds the app shell's mapper
 * (com.garnotra.ehomenew.DataBinderMapperImpl), which lists every module's; until every module's
 * mapper is in the build, it adds those that are, in the shell's order.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.kelin.mvvmlight.DataBinderMapperImpl());
    addMapper(new com.welrefen.DataBinderMapperImpl());
    addMapper(new com.garnotra.lib_common.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_alarm.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_camera.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_device.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_device_add.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_device_control.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_house.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_house_situation.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_door.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_lock.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_infrared.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_login.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_main.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_mode.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_music.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_message.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_setting.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_shop.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_study.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_yglock.DataBinderMapperImpl());
    addMapper(new com.garnotra.module_yh_door.DataBinderMapperImpl());
  }
}
