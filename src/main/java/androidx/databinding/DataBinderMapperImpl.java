package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it resolves layouts through the app mapper and the mappers
 * that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvetec.baodian.DataBinderMapperImpl());
  }
}
