/*
 * Writes and reads RejectGroupInvitationResult field by field, tagging each value with its
 * descriptor so that the reader can match it to a case or hand it to TProtocolUtil.a.
 */
package unnamed;

final class RejectGroupInvitationResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        RejectGroupInvitationResult structt = (RejectGroupInvitationResult) struct;
        RejectGroupInvitationResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = unnamed.RejectGroupInvitationResult.STRUCT_DESC;
        oprot.a();
        // An absent success writes no field at all, so a reader leaves success null.
        if (structt.success != null) {
            oprot.a(unnamed.RejectGroupInvitationResult.SUCCESS_FIELD_DESC);
            structt.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        RejectGroupInvitationResult structt = (RejectGroupInvitationResult) struct;
        iprot.f();
        for (; ; ) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // The loop ends only when b is 0 or an exception escapes.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // Only case 1 with b equal to 12, the pair that SUCCESS_FIELD_DESC declares,
                    // builds a ServiceException. A mismatched b goes to TProtocolUtil.a, the same
                    // as an unknown case.
                    if (schemeField.b == 12) {
                        // A fresh ServiceException replaces any earlier value, so a repeated field
                        // leaves the last one read.
                        structt.success = new ServiceException();
                        structt.success.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }

        iprot.g();
        structt.validate();
    }
}
