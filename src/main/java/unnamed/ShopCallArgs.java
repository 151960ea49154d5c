/*
 * Serializes the positional arguments of a shop call as a Thrift struct named after the method
 * plus "_args", choosing each field's wire type from the argument's Java class. read does not fill
 * anything; it consumes and discards a struct so the protocol stays positioned after it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Arguments of a shop call, numbered 1, 2, ... in the order given. Strings, ints, longs and
 * structs are written with their Thrift types; a null argument is left out.
 */
final class ShopCallArgs implements TBase {
    private final String method;
    private final List<Object> values;

    ShopCallArgs(String method, Object... values) {
        this.method = method;
        // Arrays.asList wraps the varargs array without copying, so a change to that array before
        // write shows up in what is written.
        this.values = Arrays.asList(values);
    }

    /** The client only writes these; a reader skips every field. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            TProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(new TStruct(method + "_args"));
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            // A null is skipped but still uses up its number, so later arguments keep their
            // positions: ("m", "a", null, 5L) writes field 1 as a string and field 3 as an i64,
            // with no field 2.
            if (value == null) {
                continue;
            }
            short id = (short) (i + 1);
            if (value instanceof String) {
                oprot.writeFieldBegin(new TField("arg" + id, (byte) 11, id));
                oprot.writeString((String) value);
            } else if (value instanceof Integer) {
                oprot.writeFieldBegin(new TField("arg" + id, (byte) 8, id));
                oprot.writeI32((Integer) value);
            } else if (value instanceof Long) {
                oprot.writeFieldBegin(new TField("arg" + id, (byte) 10, id));
                oprot.writeI64((Long) value);
            } else if (value instanceof TBase) {
                oprot.writeFieldBegin(new TField("arg" + id, (byte) 12, id));
                ((TBase) value).write(oprot);
            } else {
                throw new IllegalArgumentException("unsupported argument type: " + value.getClass());
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
