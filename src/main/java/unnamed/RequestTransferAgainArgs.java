/*
 * Carries the two arguments of a request-again call and encodes them field by field on a Thrift
 * protocol. read accepts field 1 as a string and field 2 as a list of strings, and write emits the
 * same ids; requestId is written through TransferWire.writeString, while the list is written
 * inline.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The arguments of requestTransferAgain: the transfer request (field 1) and the mids of the
 * members asked again (field 2).
 */
public class RequestTransferAgainArgs implements TBase {

    static final TStruct STRUCT_DESC = new TStruct("requestTransferAgain_args");

    public String requestId;
    public List<String> mids;

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            // A field is taken only when its c and b match the expected pair, 1 with 11 or 2 with
            // 15; any other combination, a known c with an unexpected b included, is skipped.
            if (field.c == 1 && field.b == 11) {
                requestId = iprot.readString();
            } else if (field.c == 2 && field.b == 15) {
                // The list header's b serves as the element count and the initial capacity; a
                // repeated field 2 replaces the list rather than appending to it.
                int size = iprot.readListBegin().b;
                mids = new ArrayList<String>(size);
                for (int i = 0; i < size; i++) {
                    mids.add(iprot.readString());
                }
                iprot.readListEnd();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeString(oprot, "requestId", 1, requestId);
        // A null list is left out entirely, so a reader finds mids absent; an empty list is
        // written with size 0.
        if (mids != null) {
            oprot.writeFieldBegin(new TField("mids", (byte) 15, (short) 2));
            oprot.writeListBegin(new TList((byte) 11, mids.size()));
            for (String mid : mids) {
                oprot.writeString(mid);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
