/*
 * Holds a channel's optional name as a one-field Thrift struct. read and write call the protocol's
 * field methods directly, with no scheme lookup, so every protocol gets the same field-tagged
 * form. equals, hashCode and compareTo all work from the array that values() builds, which keeps
 * the three consistent.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A Thrift struct: extra information on a channel; its name is shown and stored with the channel.
 */
public class ChannelExtra implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChannelExtra");
    /**
     * Id 1 and its code go before the name in write; read takes the name only when an incoming
     * field matches both.
     */
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);

    public String name;

    public ChannelExtra() {
    }

    public ChannelExtra(ChannelExtra other) {
        this.name = other.name;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        // Reads field headers until one whose b is 0, the stop that write ends with; any other id
        // or b is skipped, so unknown fields are passed over and a missing name keeps its earlier
        // value.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                this.name = iprot.readString();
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
        // A null name is left off the wire, so the reader keeps whatever name it had.
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * One slot per field in field order; a field added here is picked up by equals, hashCode and
     * compareTo together.
     */
    private Object[] values() {
        return new Object[] {isSetName() ? name : null};
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ChannelExtra && Arrays.equals(values(), ((ChannelExtra) that).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    /** Field by field in field order; an unset field sorts first. */
    @Override
    public int compareTo(Object other) {
        Object[] a = values();
        Object[] b = ((ChannelExtra) other).values();
        for (int i = 0; i < a.length; i++) {
            if (a[i] == null || b[i] == null) {
                if (a[i] != b[i]) {
                    return a[i] == null ? -1 : 1;
                }
                continue;
            }
            int c = ((Comparable) a[i]).compareTo(b[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChannelExtra(" + "name:" + this.name + ")";
    }
}
