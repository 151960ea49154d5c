/*
 * Reads and writes a RemoveSnsIdArgs in field-tagged form. b walks the incoming fields until the
 * stop marker, keeps field 2 only when it arrives as an I32 and skips everything else. a writes
 * that field only when snsIdType is non-null, then writes the stop marker. Both methods call
 * RemoveSnsIdArgs.validate.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class RemoveSnsIdArgsStandardScheme extends StandardScheme {

  private RemoveSnsIdArgsStandardScheme() {}

  // the argument is unused
  RemoveSnsIdArgsStandardScheme(byte unused) {
    this();
  }

  @Override
  public final void b(TProtocol iprot, TBase base) {
    RemoveSnsIdArgs struct = (RemoveSnsIdArgs) base;
    TField schemeField;
    iprot.readStructBegin();
    for (;;) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
        case 2:
          if (schemeField.type == 8) { // I32
            struct.snsIdType = SnsIdType.findByValue(iprot.readI32());
          } else {
            // A field 2 with the wrong type is skipped rather than stopping the read, so snsIdType
            // keeps whatever value it held before.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    RemoveSnsIdArgs.validate();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
    RemoveSnsIdArgs struct = (RemoveSnsIdArgs) base;
    RemoveSnsIdArgs.validate();
    org.apache.thrift.protocol.TStruct STRUCT_DESC =
        RemoveSnsIdArgs.STRUCT_DESC;
    // starts the struct
    oprot.a();
    // A null snsIdType writes no field at all, so a reader sees no field 2 and leaves its own
    // value untouched.
    if (struct.snsIdType != null) {
      oprot.writeFieldBegin(RemoveSnsIdArgs.SNS_ID_TYPE_FIELD_DESC);
      oprot.writeI32(struct.snsIdType.getValue());
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
