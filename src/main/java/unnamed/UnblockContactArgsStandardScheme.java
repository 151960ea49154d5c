/*
 * Encodes UnblockContactArgs as id-tagged fields and decodes them in any order until a field whose
 * b is TType.STOP; unknown ids or unexpected types are skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

final class UnblockContactArgsStandardScheme extends StandardScheme {

  @Override
  public final void read(TProtocol iprot, TBase struct) {
    UnblockContactArgs uc = (UnblockContactArgs) struct;
    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      if (schemeField.b == TType.STOP) {
        break;
      }
      switch (schemeField.c) {
        case 1: // REQ_SEQ
          if (schemeField.b == TType.I32) {
            uc.reqSeq = iprot.o();
            // reqSeq is marked set only when an I32 value actually arrived; this is how
            // isSetReqSeq learns about decoded values.
            uc.setReqSeqIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        case 2: // ID
          if (schemeField.b == TType.STRING) {
            uc.id = iprot.r();
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.b);
      }
    }
    iprot.g();
    UnblockContactArgs.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct) {
    UnblockContactArgs uc = (UnblockContactArgs) struct;
    UnblockContactArgs.validate();

    oprot.a();
    // reqSeq is written even when its bit is unset, so after a standard round trip the reader
    // always sees it set; id is written only when non-null.
    oprot.writeFieldBegin(UnblockContactArgs.REQ_SEQ_FIELD_DESC);
    oprot.writeI32(uc.reqSeq);
    if (uc.id != null) {
      oprot.writeFieldBegin(UnblockContactArgs.ID_FIELD_DESC);
      oprot.writeString(uc.id);
    }
    oprot.c();
    oprot.b();
  }
}
