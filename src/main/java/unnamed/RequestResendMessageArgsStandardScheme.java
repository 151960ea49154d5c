/*
 * Moves RequestResendMessageArgs to and from the field-tagged form. read loops until a field
 * arrives with b equal to 0. It accepts c values 1 to 3 when b is 8 for reqSeq or 11 for the
 * strings, and passes every other field to TProtocolUtil.a. write always emits reqSeq and emits
 * each string only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestResendMessageArgsStandardScheme extends StandardScheme {

  private RequestResendMessageArgsStandardScheme() {
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) {
    RequestResendMessageArgs args = (RequestResendMessageArgs) struct;
    iprot.f();
    while (true) {
      TField field = iprot.h();
      if (field.b == 0) break;
      switch (field.c) {
        case 1:
          if (field.b != 8) {
            TProtocolUtil.a(iprot, field.b);
          } else {
            // Reading reqSeq also marks it as set, so the tuple scheme and compareTo treat it as
            // present.
            args.reqSeq = iprot.o();
            args.setReqSeqIsSet();
          }
          break;
        case 2:
          if (field.b != 11) {
            TProtocolUtil.a(iprot, field.b);
          } else {
            args.senderMid = iprot.r();
          }
          break;
        case 3:
          if (field.b != 11) {
            TProtocolUtil.a(iprot, field.b);
          } else {
            args.messageId = iprot.r();
          }
          break;
        default:
          TProtocolUtil.a(iprot, field.b);
      }
    }
    iprot.g();

    RequestResendMessageArgs.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct) {
    RequestResendMessageArgs args = (RequestResendMessageArgs) struct;
    RequestResendMessageArgs.validate();
    TStruct structDesc = RequestResendMessageArgs.STRUCT_DESC;
    oprot.a();
    oprot.a(RequestResendMessageArgs.REQ_SEQ_FIELD_DESC);
    // reqSeq is written even when its set bit is clear, which sends 0 in that case; the tuple
    // scheme writes it only when isSetReqSeq is true.
    oprot.a(args.reqSeq);

    if (args.senderMid != null) {
      oprot.a(RequestResendMessageArgs.SENDER_MID_FIELD_DESC);
      oprot.a(args.senderMid);
    }

    if (args.messageId != null) {
      oprot.a(RequestResendMessageArgs.MESSAGE_ID_FIELD_DESC);
      oprot.a(args.messageId);
    }

    oprot.c();
    oprot.b();
  }

  /**
   * The byte is ignored; this constructor only lets the package factory reach the private one.
   */
  RequestResendMessageArgsStandardScheme(byte minorVersion) {
    this();
  }
}
