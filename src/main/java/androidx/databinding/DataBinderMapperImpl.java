package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's own mapper, which in turn
 * names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calrevex.mealligram.DataBinderMapperImpl());
  }
}
