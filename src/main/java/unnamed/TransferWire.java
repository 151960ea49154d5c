package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Small read and write steps shared by the pay transfer structs (TransferDetail,
 * TransferRequestDetail, TransferRequestMember, MoneyAmount) and their call arguments.
 */
final class TransferWire {

    private TransferWire() {
    }

    /** Writes a string field; a null value is left out. */
    static void writeString(TProtocol oprot, String name, int id, String value) {
        if (value != null) {
            oprot.writeFieldBegin(new TField(name, (byte) 11, (short) id));
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    static void writeI32(TProtocol oprot, String name, int id, int value) {
        oprot.writeFieldBegin(new TField(name, (byte) 8, (short) id));
        oprot.writeI32(value);
        oprot.writeFieldEnd();
    }

    static void writeI64(TProtocol oprot, String name, int id, long value) {
        oprot.writeFieldBegin(new TField(name, (byte) 10, (short) id));
        oprot.writeI64(value);
        oprot.writeFieldEnd();
    }

    /** Writes a struct field; a null value is left out. */
    static void writeStruct(TProtocol oprot, String name, int id, TBase value) {
        if (value != null) {
            oprot.writeFieldBegin(new TField(name, (byte) 12, (short) id));
            value.write(oprot);
            oprot.writeFieldEnd();
        }
    }

    /** Writes a map of strings field; a null map is left out. */
    static void writeTexts(TProtocol oprot, String name, int id, Map<String, String> map) {
        if (map != null) {
            oprot.writeFieldBegin(new TField(name, (byte) 13, (short) id));
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, map.size()));
            for (Map.Entry<String, String> e : map.entrySet()) {
                oprot.writeString(e.getKey());
                oprot.writeString(e.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
    }

    static Map<String, String> readTexts(TProtocol iprot) throws TProtocolException {
        TMap header = iprot.readMapBegin();
        Map<String, String> map = new HashMap<String, String>(2 * header.size);
        for (int i = 0; i < header.size; i++) {
            String key = iprot.readString();
            map.put(key, iprot.readString());
        }
        iprot.readMapEnd();
        return map;
    }

    /** PayTransferStatus goes on the wire as its position (WAITING 0 ... CANCEL 3). */
    static PayTransferStatus statusOf(int value) {
        PayTransferStatus[] values = PayTransferStatus.values();
        return value >= 0 && value < values.length ? values[value] : null;
    }
}
