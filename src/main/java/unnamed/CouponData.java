/*
 * Holds one coupon as a two-field Thrift struct and reads and writes it straight through a
 * protocol, field by field. The int type is field 1 and the string title is field 2. Whether type
 * is set is kept in a bit set, while title counts as set when it is not null. equals, hashCode and
 * compareTo all work on values(), where an unset field is null, so an unset type differs from a
 * type set to 0.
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
 * A Thrift struct: a coupon a place offers, its type (a CouponType value) and its title.
 */
public class CouponData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CouponData");
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 2);

    public int type;
    public String title;
    /** Which of the primitive fields are set, in field order. */
    private final BitSet isset = new BitSet(1);

    public CouponData() {
    }

    public boolean isSetType() {
        return this.isset.get(0);
    }

    public CouponData setType(int type) {
        this.type = type;
        this.isset.set(0);
        return this;
    }

    public boolean isSetTitle() {
        return this.title != null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 8) {
                // Setting the bit here is what makes write send the value back and makes equals
                // count it.
                this.type = iprot.readI32();
                this.isset.set(0);
            } else if (field.c == 2 && field.b == 11) {
                this.title = iprot.readString();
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
        // Unset fields are left out entirely, so a struct read without a type writes back without
        // one.
        if (this.isset.get(0)) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        // The stop marker must follow the last field so that a reader's loop ends.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private Object[] values() {
        // Boxes type as an Integer so compareTo can compare it through Comparable; for example,
        // type 3 with a null title gives {3, null}.
        return new Object[] {isSetType() ? type : null, isSetTitle() ? title : null};
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CouponData && Arrays.equals(values(), ((CouponData) that).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    /** Field by field in field order; an unset field sorts first. */
    @Override
    public int compareTo(Object other) {
        Object[] a = values();
        Object[] b = ((CouponData) other).values();
        for (int i = 0; i < a.length; i++) {
            // Two nulls count as equal and move on to the next field.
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
        return "CouponData(" + "type:" + this.type + ", " + "title:" + this.title + ")";
    }
}
