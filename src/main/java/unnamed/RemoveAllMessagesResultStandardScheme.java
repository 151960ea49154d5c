/*
 * Writes and reads RemoveAllMessagesResult as tagged fields, so the reader can pick out success by
 * its case and hand every other field to TProtocolUtil.a.
 */
package unnamed;

final class RemoveAllMessagesResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
        RemoveAllMessagesResult structt = (RemoveAllMessagesResult) struct;
        structt.validate();
        org.apache.thrift.protocol.TStruct structDesc = unnamed.RemoveAllMessagesResult.STRUCT_DESC;
        oprot.a();
        // A null success produces no field, and a reader then leaves success null.
        if (structt.success != null) {
            oprot.a(unnamed.RemoveAllMessagesResult.SUCCESS_FIELD_DESC);
            structt.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        RemoveAllMessagesResult structt = (RemoveAllMessagesResult) struct;
        iprot.f();
        for (; ; ) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // The loop stops only on b equal to 0 or an exception.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // Only case 1 with b equal to 12, the pair from SUCCESS_FIELD_DESC, decodes a
                    // ServiceException; any other b goes to TProtocolUtil.a.
                    if (schemeField.b == 12) {
                        // Replaces any earlier value, so the last repeated field read wins.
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
