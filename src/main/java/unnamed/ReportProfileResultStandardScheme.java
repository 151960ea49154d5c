/*
 * Reads and writes a ReportProfileResult in field-tagged form. b loops until the stop marker,
 * building a new ServiceException for id 1 when it arrives as a struct and skipping every other id
 * or mismatched type. a writes the exception only when non-null, then the stop marker, so an empty
 * result is just that marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class ReportProfileResultStandardScheme extends StandardScheme {

  @Override
  public final void b(TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    ReportProfileResult struct = (ReportProfileResult) base;
    TField schemeField;
    iprot.readStructBegin();
    for (;;) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 12) { // STRUCT
            /**
            (throws e)
             */
            struct.exception = new ServiceException();
            // The nested exception reads itself from the same stream; a repeated field 1 replaces
            // the earlier object with a new one.
            struct.exception.a(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    ReportProfileResult.validate();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
    ReportProfileResult struct = (ReportProfileResult) base;
    ReportProfileResult.validate();
    org.apache.thrift.protocol.TStruct STRUCT_DESC =
        ReportProfileResult.STRUCT_DESC;
    // starts the struct
    oprot.a();
    // A null exception writes no field, so reading into a new instance leaves its exception null.
    if (struct.exception != null) {
      oprot.writeFieldBegin(ReportProfileResult.E_FIELD_DESC);
      struct.exception.b(oprot);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  private ReportProfileResultStandardScheme() {}

  // the argument is unused
  ReportProfileResultStandardScheme(byte unused) {
    this();
  }

}
