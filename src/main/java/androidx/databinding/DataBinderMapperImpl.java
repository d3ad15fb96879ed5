package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it asks the two project mappers, which bring in their own
 * dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evsaro.android.dd.DataBinderMapperImpl());
        addMapper(new com.evsaro.common.DataBinderMapperImpl());
    }
}
