/*
 * Encodes and decodes AcceptGroupInvitationByTicketArgs as tagged fields, each preceded by its
 * descriptor from the struct class. write always emits reqSeq and emits each string only when it
 * is non-null. read loops over incoming fields until one has b equal to 0, fills the member whose
 * id matches, and skips anything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AcceptGroupInvitationByTicketArgsStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        AcceptGroupInvitationByTicketArgs args = (AcceptGroupInvitationByTicketArgs) struct;
        AcceptGroupInvitationByTicketArgs.validate();

        TStruct _struct = AcceptGroupInvitationByTicketArgs.structDesc;
        oprot.a();
        // reqSeq goes out even when isSetReqSeq is false, so the receiver always gets a value,
        // which is 0 when it was never assigned.
        oprot.writeFieldBegin(AcceptGroupInvitationByTicketArgs.reqSeqField);
        oprot.writeI32(args.reqSeq);
        if (args.groupMid != null) {
            oprot.writeFieldBegin(AcceptGroupInvitationByTicketArgs.groupMidField);
            oprot.writeString(args.groupMid);
        }
        if (args.ticketId != null) {
            oprot.writeFieldBegin(AcceptGroupInvitationByTicketArgs.ticketIdField);
            oprot.writeString(args.ticketId);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        AcceptGroupInvitationByTicketArgs args = (AcceptGroupInvitationByTicketArgs) struct;
        iprot.f();
        TField _field;
        // Members absent from the stream keep whatever value the object already held.
        do {
            _field = iprot.h();
            // This is the loop's only exit, so every input stream must end with such a field.
            if (_field.b == 0) {
                break;
            }
            // The cases follow the ids of the three TField descriptors. A known id whose b differs
            // from the declared byte is skipped with TProtocolUtil.skip rather than misread, and
            // unknown ids are skipped too, so extra fields from a peer do not break decoding.
            switch (_field.c) {
                case (short) 1:
                    if (_field.b == 8) {
                        args.reqSeq = iprot.o();
                        // Only reqSeq needs an explicit flag; the strings become set simply by
                        // being non-null.
                        args.setReqSeqIsSet();
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                case (short) 2:
                    if (_field.b == 11) {
                        args.groupMid = iprot.r();
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                case (short) 3:
                    if (_field.b == 11) {
                        args.ticketId = iprot.r();
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                default:
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
            }
        } while (true);
        iprot.g();
        AcceptGroupInvitationByTicketArgs.validate();
    }
}
