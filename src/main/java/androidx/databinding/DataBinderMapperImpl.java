/*
 * Registers the app module's generated binding mapper with the merged data-binding mapper, so
 * lookups reach the app's bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velsania.transfer.s3application.DataBinderMapperImpl());
  }
}
