/*
 * Lookups for a layout id go through the registered mappers in turn until one returns a binding.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app's mapper, which brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalberio.zhishanglife.ui.DataBinderMapperImpl());
  }
}
