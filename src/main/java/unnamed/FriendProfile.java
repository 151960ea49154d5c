/*
 * FriendProfile holds a friend's mid (string, id 1) and status (i32, id 2) as a Thrift struct. mid
 * is present when it is non-null. status uses the separate __isset_status flag, because an int
 * cannot be null. The flag is set by the two-argument constructor, setStatus and both reads, and
 * the copy constructor carries it over. equals, hashCode, compareTo and both write schemes all go
 * by these presence tests, so a status of 0 that was never set is treated differently from a
 * status explicitly set to 0.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * A friend as the pay server judges them for a transfer (validateEligibleFriends): the friend's mid and
 * status, the wire value of TransferItem.Status (0 AVAILABLE, 1 NOT_REGISTERED, 2 RESTRICTED,
 * 3 OTHER_COUNTRY).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FriendProfile implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("FriendProfile");
    // The type code 11 and id 1 here match the checks in the standard read's case 1.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    // The type code 8 and id 2 here match the checks in the standard read's case 2.
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 2);

    // Keyed by scheme class; read and write look up the class the protocol reports.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String mid;
    public int status;
    // Records whether status has been assigned, since its int value alone cannot show absence.
    private boolean __isset_status;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match MID_FIELD_DESC, STATUS_FIELD_DESC and the case labels in the
         * standard read.
         */
        MID((short) 1, "mid"),
        STATUS((short) 2, "status");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over both constants: ids 1 and 2 resolve to MID and STATUS, and any
            // other id gives null.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry pairs a field name with the same type code its field descriptor uses.
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FriendProfile.class, metaDataMap);
    }

    // mid starts null and status starts at 0 with its flag clear, so both fields count as unset.
    public FriendProfile() {
    }

    public FriendProfile(String mid, int status) {
        this.mid = mid;
        this.status = status;
        // The flag is set even when status is 0, so that value is written and compared as present.
        this.__isset_status = true;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public FriendProfile(FriendProfile other) {
        this.mid = other.mid;
        this.status = other.status;
        // Copying the flag keeps an unset status unset in the copy. Strings are immutable, so
        // sharing mid is enough.
        this.__isset_status = other.__isset_status;
    }

    public FriendProfile deepCopy() {
        return new FriendProfile(this);
    }

    public String getMid() {
        return this.mid;
    }

    // Passing null makes mid unset again. Returning this lets calls be chained.
    public FriendProfile setMid(String mid) {
        this.mid = mid;
        return this;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    public int getStatus() {
        return this.status;
    }

    // Any value, 0 included, marks status as present.
    public FriendProfile setStatus(int status) {
        this.status = status;
        this.__isset_status = true;
        return this;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.__isset_status;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof FriendProfile && equals((FriendProfile) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FriendProfile that) {
        if (that == null) {
            return false;
        }
        // Null matches null and "a" matches "a", but null against "a" is unequal.
        if (this.isSetMid() != that.isSetMid() || (this.isSetMid() && !this.mid.equals(that.mid))) {
            return false;
        }
        // An unset status of 0 against a set status of 0 is unequal, because presence is compared
        // first.
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each field's presence followed by its value if set. With only mid "x" set
        // it is [true, "x", false]. Unset values are left out, which matches equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FriendProfile typedOther = (FriendProfile) other;
        int lastComparison;
        // Boolean ordering puts false before true, so a profile without a mid sorts before one
        // with a mid. mid is compared before status.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            // The values are compared through TBaseHelper only when both sides have the field set.
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Unlike the other structs, this delegates to the enum's lookup, which finds MID and
        // STATUS.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Both fields are printed whether set or not. new FriendProfile() gives
        // "FriendProfile(mid:null, status:0)".
        StringBuilder sb = new StringBuilder("FriendProfile(");
        sb.append("mid:").append(this.mid);
        sb.append(", status:").append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serialization writes the profile through TCompactProtocol, and readObject must read it back
    // with the same protocol.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            FriendProfile struct = (FriendProfile) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the loop. Fields not seen keep their prior values and
                // flags.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // mid is read only when b is 11. Any other b is skipped and mid is left as
                        // it was.
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = iprot.readI32();
                            // Setting the flag here lets a status that was read, even 0, be
                            // written and compared as present.
                            struct.__isset_status = true;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            FriendProfile struct = (FriendProfile) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field is left out entirely. The reader then leaves mid null and the status
            // flag clear.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            FriendProfile struct = (FriendProfile) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for mid and bit 1 for status, in a 2-bit set. For example, with only
            // status 3 set, bit 1 is written and then the i32 3.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetStatus()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FriendProfile struct = (FriendProfile) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 2 must match write. Values follow in bit order, so mid is read before
            // status.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.status = iprot.readI32();
                // The flag is set as in the standard read, so a status that arrives over tuple
                // still counts as set.
                struct.__isset_status = true;
            }
        }
    }
}
