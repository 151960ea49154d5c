/*
 * Writes and reads RequestResendMessageArgs in the tuple form: a three-bit BitSet for reqSeq,
 * senderMid and messageId, followed only by the set values in that order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestResendMessageArgsTupleScheme extends TupleScheme {

  private RequestResendMessageArgsTupleScheme() {
  }

  @Override
  public final void write(TProtocol prot, TBase struct) {
    RequestResendMessageArgs args = (RequestResendMessageArgs) struct;
    TTupleProtocol t_prot = (TTupleProtocol) prot;
    // Example: with reqSeq marked set, senderMid null and messageId non-null, the bits are {0, 2},
    // followed by the int and then the messageId string.
    BitSet optionals = new BitSet();

    if (args.isSetReqSeq()) optionals.set(0);
    if (args.isSetSenderMid()) optionals.set(1);
    if (args.isSetMessageId()) optionals.set(2);

    t_prot.a(optionals, 3);
    if (args.isSetReqSeq()) t_prot.a(args.reqSeq);
    if (args.isSetSenderMid()) t_prot.a(args.senderMid);
    if (args.isSetMessageId()) t_prot.a(args.messageId);
  }

  @Override
  public final void read(TProtocol prot, TBase struct) {
    RequestResendMessageArgs args = (RequestResendMessageArgs) struct;
    TTupleProtocol tprot = (TTupleProtocol) prot;
    // Bit positions and order mirror write, and reading reqSeq sets its bit again so the object
    // reports it as set.
    BitSet incoming = tprot.b(3);
    if (incoming.get(0)) {
      args.reqSeq = tprot.o();
      args.setReqSeqIsSet();
    }
    if (incoming.get(1)) args.senderMid = tprot.r();
    if (incoming.get(2)) args.messageId = tprot.r();
  }

  RequestResendMessageArgsTupleScheme(byte minorVersion) {
    this();
  }
}
