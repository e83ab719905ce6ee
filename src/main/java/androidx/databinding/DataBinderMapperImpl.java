package androidx.databinding;

/** The mapper DataBindingUtil loads by name; the Android build would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvolio.android.rointeconnect.DataBinderMapperImpl());
  }
}
