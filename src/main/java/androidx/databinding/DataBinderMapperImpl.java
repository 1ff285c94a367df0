package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name: it joins the app's generated mapper (which brings in
 * the libraries' mappers through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.oblario.bedcontrol.DataBinderMapperImpl());
  }
}
