/*
 * Reads and writes a ReportProfileArgs in field-tagged form. b reads fields until the stop marker:
 * it stores id 2 as an I64 and sets its flag, builds a new Profile2 for id 3, skips anything else,
 * and then calls the instance's validate. a validates first, always writes the revision, writes
 * the profile only when non-null and ends with the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class ReportProfileArgsStandardScheme extends StandardScheme {

  @Override
  public final void b(TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    ReportProfileArgs struct = (ReportProfileArgs) base;
    TField schemeField;
    iprot.readStructBegin();
    for (;;) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
        case 2:
          if (schemeField.type == 10) { // I64
            /**
            同期作用素のリビジョン
             */
            struct.syncOpRevision = iprot.readI64();
            // The flag is set right after the value so the struct records that field 2 arrived.
            struct.setSyncOpRevisionIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 12) { // STRUCT
            /**
            プロフィール情報
             */
            struct.profile = new Profile2();
            // The new Profile2 reads itself from the same stream; it is assigned first, so if that
            // read throws, profile holds the partly filled object.
            struct.profile.a(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    // Validation waits until the whole struct has been read, so the nested profile is checked only
    // once it is complete.
    struct.validate();
  }

  @Override
  public final void a(TProtocol oprot, TBase base) {
    ReportProfileArgs struct = (ReportProfileArgs) base;
    // Validation runs before any output, so if it throws, nothing has been written yet.
    struct.validate();
    org.apache.thrift.protocol.TStruct STRUCT_DESC =
        ReportProfileArgs.STRUCT_DESC;
    // starts the struct
    oprot.a();
      // The revision is written whatever its flag says, so a reader of this form always sees field
      // 2, even for a new instance holding 0.
      oprot.writeFieldBegin(ReportProfileArgs.SYNC_OP_REVISION_FIELD_DESC);
      oprot.writeI64(struct.syncOpRevision);
    // profile is a reference and is written only when non-null.
    if (struct.profile != null) {
      oprot.writeFieldBegin(ReportProfileArgs.PROFILE_FIELD_DESC);
      struct.profile.b(oprot);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  private ReportProfileArgsStandardScheme() {}

  // the argument is unused
  ReportProfileArgsStandardScheme(byte unused) {
    this();
  }

}
