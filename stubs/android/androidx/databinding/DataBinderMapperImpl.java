// Stand-in for the class that the data binding compiler generates into an app
// (androidx.databinding.DataBinderMapperImpl; no Maven artifact holds it): DataBindingUtil
// instantiates it directly, and it merges the app module's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvivia.vendor.DataBinderMapperImpl());
    }
}
