/*
 * Writes and reads RemoveAllMessagesArgs as tagged fields. Each incoming field is matched against
 * case 1 for seq and case 2 for lastMessageId, and anything else goes to TProtocolUtil.a.
 */
package unnamed;

final class RemoveAllMessagesArgsStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        RemoveAllMessagesArgs structt = (RemoveAllMessagesArgs) struct;
        structt.validate();
        org.apache.thrift.protocol.TStruct structDesc = unnamed.RemoveAllMessagesArgs.STRUCT_DESC;
        oprot.a();
        // seq is written every time, set or not, since a primitive has no null to test.
        // lastMessageId below is left out when it is null.
        oprot.a(unnamed.RemoveAllMessagesArgs.SEQ_FIELD_DESC);
        oprot.a(structt.seq);
        if (structt.lastMessageId != null) {
            oprot.a(unnamed.RemoveAllMessagesArgs.LAST_MESSAGE_ID_FIELD_DESC);
            oprot.a(structt.lastMessageId);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
        RemoveAllMessagesArgs structt = (RemoveAllMessagesArgs) struct;
        iprot.f();
        for (; ; ) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // The loop ends only when b is 0 or an exception escapes.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 8) {
                        structt.seq = iprot.o();
                        // Marks seq present so that isSetSeq, compareTo and the tuple writer see
                        // it; assigning seq alone would not.
                        structt.setSeqIsSet();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    // 11 is the code that LAST_MESSAGE_ID_FIELD_DESC declares. Any other b for
                    // case 2 goes to TProtocolUtil.a, and lastMessageId keeps its old value.
                    if (schemeField.b == 11) {
                        structt.lastMessageId = iprot.r();
                    } else
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }

        iprot.g();

        structt.validate();
    }
}
