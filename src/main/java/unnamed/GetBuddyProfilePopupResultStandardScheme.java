/*
 * Reads and writes GetBuddyProfilePopupResult field by field, with each field tagged by its id,
 * and calls validate after reading and before writing.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class GetBuddyProfilePopupResultStandardScheme extends StandardScheme {

    @Override
    public final void read(TProtocol oprot, TBase base) throws TProtocolException {
      GetBuddyProfilePopupResult struct = (GetBuddyProfilePopupResult) base;
      oprot.f();
      while (true)
      {
        org.apache.thrift.protocol.TField schemeField = oprot.h();
        // The loop ends on the first field whose b is 0; every other field is dispatched on its c.
        if (schemeField.b == 0) {
          break;
        }
        // Ids 0 and 1 match SUCCESS_FIELD_DESC and ERROR_FIELD_DESC. A field under one of those
        // ids whose b is not 12, or under any other id, goes to TProtocolUtil.a and the struct is
        // left unchanged.
        switch (schemeField.c) {
        case 0:
          if (schemeField.b == 12) {
            // A new object is created before each nested read, so a repeated id replaces the
            // earlier value rather than merging into it.
            struct.success = new BuddyProfilePopup();
            struct.success.read(oprot);
          } else {
            TProtocolUtil.a(oprot, schemeField.b);
          }
          break;
        case 1:
          if (schemeField.b == 12) {
            struct.error = new ServiceException();
            struct.error.read(oprot);
          } else {
            TProtocolUtil.a(oprot, schemeField.b);
          }
          break;
        default:
          TProtocolUtil.a(oprot, schemeField.b);
        }
      }
      oprot.g();

      // Runs after the whole struct has been consumed, so a failed check happens after the input
      // has already been read.
      struct.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase base) {
      GetBuddyProfilePopupResult struct = (GetBuddyProfilePopupResult) base;
      struct.validate();

      org.apache.thrift.protocol.TStruct STRUCT_DESC = GetBuddyProfilePopupResult.STRUCT_DESC;
      oprot.a();
      // Null fields are left out, so a result with neither field set writes nothing between
      // oprot.a() and oprot.c().
      if (struct.success != null) {
        oprot.a(GetBuddyProfilePopupResult.SUCCESS_FIELD_DESC);
        struct.success.write(oprot);
      }
      if (struct.error != null) {
        oprot.a(GetBuddyProfilePopupResult.ERROR_FIELD_DESC);
        struct.error.write(oprot);
      }
      oprot.c();
      oprot.b();
    }
  }
