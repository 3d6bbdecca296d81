package androidx.databinding;

/**
 * The program's root mapper, the one DataBindingUtil asks: the app module's mapper and, through its
 * collectDependencies, the mapper of every module and library whose layouts use data binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new co.rendavo.android.DataBinderMapperImpl());
  }
}
