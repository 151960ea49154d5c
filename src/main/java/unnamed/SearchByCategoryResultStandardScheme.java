/*
 * Reads and writes SearchByCategoryResult with a header per field. read loops until a header whose
 * b is 0, fills success for c 0 and error for c 1, skips anything else, and validates at the end.
 * write validates first and then emits success before error, leaving out null ones.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SearchByCategoryResultStandardScheme extends StandardScheme
{
  private SearchByCategoryResultStandardScheme()
  {
  }

  SearchByCategoryResultStandardScheme(byte marker)
  {
    this();
  }

  @Override
  public final void read(TProtocol iprot, TBase tbase)
    throws org.apache.thrift.protocol.TProtocolException
  {
    SearchByCategoryResult struct = (SearchByCategoryResult) tbase;
    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      // Both cases accept only b equal to 12, the code in both result descriptors; any other
      // value, or any other id, is skipped so the loop can continue.
      switch (schemeField.c) {
      case 0:
        if (schemeField.b == 12) {
          // Each nested object is freshly created and reads itself from the same protocol, so a
          // repeated id replaces the earlier value.
          struct.success = new SearchResponse();
          struct.success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.b); } break;
      case 1:
        if (schemeField.b == 12) {
          struct.error = new ServiceError();
          struct.error.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.b); } break;
      default:
        TProtocolUtil.skip(iprot, schemeField.b);
      }
    }
    iprot.g();

    // Runs only after the closing step of the struct, so validation sees every field that arrived.
    struct.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase tbase)
  {
    SearchByCategoryResult struct = (SearchByCategoryResult) tbase;
    // Checked before any output, so a failing success value writes nothing.
    struct.validate();

    TStruct STRUCT_DESC = SearchByCategoryResult.STRUCT_DESC;
    oprot.a();
    if (struct.success != null) {
      oprot.writeFieldBegin(SearchByCategoryResult.SUCCESS_FIELD_DESC);
      struct.success.write(oprot);
    }

    if (struct.error != null) {
      oprot.writeFieldBegin(SearchByCategoryResult.ERROR_FIELD_DESC);
      struct.error.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
