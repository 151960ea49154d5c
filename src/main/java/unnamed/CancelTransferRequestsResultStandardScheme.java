/*
 * Writes and reads the cancelTransferRequests result as a field-tagged Thrift struct. On write, a
 * field 1 header and the exception follow only when success is set, and then come the stop marker
 * and struct end. Reading loops over field headers until the stop type 0 arrives, so unknown
 * fields are passed over rather than rejected.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class CancelTransferRequestsResultStandardScheme extends StandardScheme {
    CancelTransferRequestsResultStandardScheme(byte b) {
        this();
    }

    private CancelTransferRequestsResultStandardScheme() {
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CancelTransferRequestsResult cancelTransferRequestsResult = (CancelTransferRequestsResult) tBase;
        CancelTransferRequestsResult.validate();
        TStruct structDesc = CancelTransferRequestsResult.STRUCT_DESC;
        // begins the struct
        protocol.a();
        // An unset success writes no field at all, and the reader then leaves it null.
        if (cancelTransferRequestsResult.success != null) {
            protocol.writeFieldBegin(CancelTransferRequestsResult.SUCCESS_FIELD_DESC);
            cancelTransferRequestsResult.success.write(protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
        CancelTransferRequestsResult cancelTransferRequestsResult = (CancelTransferRequestsResult) tBase;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            } else if (field.id != (short) 1 || field.type != (byte) 12) {
                TProtocolUtil.skip(protocol, field.type);
            } else {
                // A fresh PayException is created for each matching field, so a repeated field 1
                // replaces the earlier value.
                cancelTransferRequestsResult.success = new PayException();
                cancelTransferRequestsResult.success.read(protocol);
            }
        }
        protocol.readStructEnd();
        CancelTransferRequestsResult.validate();
    }
}
