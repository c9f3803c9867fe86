package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads: the library's mappers and the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new luby.ysyskj.helper.DataBinderMapperImpl());
    }
}
