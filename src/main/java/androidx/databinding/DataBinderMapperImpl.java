package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the data-binding layouts are those of uibase.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the uibase mapper so its binding layouts resolve through DataBindingUtil.
    addMapper(new com.pelbenor.uibase.DataBinderMapperImpl());
  }
}
