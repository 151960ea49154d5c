/*
 * Reads and writes the reply of getTransferInfo, which holds a TransferDetail under id 0 or a
 * PayException under id 1. read loops over the incoming fields until one whose b is 0. For each
 * matching id it builds a fresh nested object and lets it read its body from the same protocol;
 * other fields are skipped. write hands both fields to TransferWire.writeStruct with their ids and
 * then writes the stop field.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** The reply of getTransferInfo: the transfer (field 0) or the pay error (field 1). */
public class GetTransferInfoResult implements TBase {

    static final TStruct STRUCT_DESC = new TStruct("getTransferInfo_result");

    public TransferDetail success;
    public PayException exception;

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 0 && field.b == 12) {
                // A fresh object per matching field means a repeated field 0 replaces the earlier
                // value rather than merging into it.
                success = new TransferDetail();
                success.read(iprot);
            } else if (field.c == 1 && field.b == 12) {
                exception = new PayException();
                exception.read(iprot);
            } else {
                // Unknown ids, or a known id with a b other than 12, are consumed here so decoding
                // can go on.
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeStruct(oprot, "success", 0, success);
        TransferWire.writeStruct(oprot, "e", 1, exception);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
