/*
 * Reads and writes the single string argument of getTransferInfo as a struct. read walks the
 * incoming fields and keeps field 1 only when its b is 11, the case where it calls readString; it
 * skips every other field. write emits transferId as field 1 through TransferWire and then closes
 * the struct.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/** The arguments of getTransferInfo: the id of the transfer (field 1). */
public class GetTransferInfoArgs implements TBase {

    static final TStruct STRUCT_DESC = new TStruct("getTransferInfo_args");

    public String transferId;

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A field whose b is 0 ends the list; every other field is kept or skipped before
            // readFieldEnd.
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                transferId = iprot.readString();
            } else {
                // Skipping consumes the unwanted value, so the next readFieldBegin starts on a
                // field boundary.
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeString(oprot, "transferId", 1, transferId);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
