package androidx.databinding;

/**
 * Stands in for the mapper the data binding compiler generates into every app. DataBindingUtil
 * creates it; it merges the app's com.obritec.android.tv.DataBinderMapperImpl, which adds the
 * library mapper of databinding-adapters itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obritec.android.tv.DataBinderMapperImpl());
    }
}
