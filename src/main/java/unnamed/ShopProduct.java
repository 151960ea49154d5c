/*
 * Holds one product as an id plus a string-to-string property map and converts it to and from the
 * Thrift wire form field by field. read fills the public fields from a protocol stream, and write
 * emits only the non-null fields, in id order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A product of a summary list: its id and its properties by name (for sticon packages
 * "pkgVersion", "newVersion" and "metaVersion").
 */
public class ShopProduct implements TBase {
    static final TStruct STRUCT_DESC = new TStruct("ShopProduct");
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField PROPERTIES_FIELD_DESC = new TField("properties", (byte) 13, (short) 2);

    public String id;
    public Map<String, String> properties;

    public ShopProduct() {
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        // Loops until readFieldBegin reports type 0, the stop marker; each pass reads one field
        // and closes it with readFieldEnd.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A field is taken only when both its id and its type match; a known id with another
            // type, or any unknown id, is skipped whole so the stream stays aligned.
            if (field.id == 1 && field.type == 11) {
                id = iprot.readString();
            } else if (field.id == 2 && field.type == 13) {
                TMap map = iprot.readMapBegin();
                // Entries are read as key then value; a repeated key keeps its last value, and an
                // empty map still leaves properties non-null.
                properties = new HashMap<String, String>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    String key = iprot.readString();
                    properties.put(key, iprot.readString());
                }
                iprot.readMapEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(id);
            oprot.writeFieldEnd();
        }
        if (properties != null) {
            oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, properties.size()));
            // Entries go out in the HashMap's own iteration order, which need not match the order
            // they were read in.
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        return "ShopProduct(id:" + id + ", properties:" + properties + ")";
    }
}
