// Stand-in for the per-app class the data-binding compiler generates (androidx.databinding.DataBinderMapperImpl,
// which DataBindingUtil instantiates; not in databinding-runtime): merges the app's own mapper,
// whose collectDependencies() brings in the library mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calrenix.wawa.DataBinderMapperImpl());
    }
}
