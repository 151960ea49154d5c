/*
 * Reads and writes a RemoveSnsIdResult in field-tagged form. b loops over incoming fields until
 * the stop marker. It takes id 0 as a string and id 1 as a nested ServiceException, and skips
 * unknown ids and mismatched types. a writes each field only when it is non-null, in id order,
 * then the stop marker, so a result holding both writes both.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class RemoveSnsIdResultStandardScheme extends StandardScheme {

  private RemoveSnsIdResultStandardScheme() {}

  // the argument is unused
  RemoveSnsIdResultStandardScheme(byte unused) {
    this();
  }

  @Override
  public final void b(TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    RemoveSnsIdResult struct = (RemoveSnsIdResult) base;
    TField schemeField;
    iprot.readStructBegin();
    for (;;) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
        case 0:
          if (schemeField.type == 11) { // STRING
            // If field 0 appears more than once, each read overwrites the last and the final one
            // wins.
            struct.success = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 1:
          if (schemeField.type == 12) { // STRUCT
            /**
            (throws e)
             */
            struct.exception = new ServiceException();
            // ServiceException reads its own fields from the same stream; it is assigned before
            // that read, so if the read throws, the field holds the partly filled object.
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
    RemoveSnsIdResult.validate();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
    RemoveSnsIdResult struct = (RemoveSnsIdResult) base;
    RemoveSnsIdResult.validate();
    org.apache.thrift.protocol.TStruct STRUCT_DESC =
        RemoveSnsIdResult.STRUCT_DESC;
    // starts the struct
    oprot.a();
    // success is written before e, but this reader accepts either order because it switches on the
    // field id.
    if (struct.success != null) {
      oprot.writeFieldBegin(RemoveSnsIdResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
    }
    if (struct.exception != null) {
      oprot.writeFieldBegin(RemoveSnsIdResult.E_FIELD_DESC);
      // The nested exception writes itself through its own b method, straight into this field.
      struct.exception.b(oprot);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
