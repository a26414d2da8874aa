package androidx.databinding;

/**
 * The mapper that an Android build generates and that DataBindingUtil creates: it joins the app module's
 * mapper, which lists the app's binding layouts and the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qcloud.iot.DataBinderMapperImpl());
  }
}
