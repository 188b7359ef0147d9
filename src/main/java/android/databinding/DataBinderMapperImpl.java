package android.databinding;

/**
 * The app's mapper, loaded by name by DataBindingUtil: the app shell's mapper, which lists every
 * module's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnotra.ehomenew.DataBinderMapperImpl());
  }
}
