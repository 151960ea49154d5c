/*
 * Holds the single string argument mid of a getPublicKeychain call and converts it to and from
 * Thrift protocols. read and write look up the protocol's scheme class in the static schemes map
 * and hand the work to one of two encoders. Standard writes each set field under its descriptor
 * and ends with a field stop, while Tuple writes a one-bit presence set followed by the value. mid
 * counts as set only while it is non-null, and equals, hashCode, compareTo and both encoders all
 * branch on that test. Java serialization runs through the same write and read path over a compact
 * protocol.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The arguments of getPublicKeychain, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetPublicKeychainArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Standard.write uses both descriptors; the id 1 and the number 11 given here must match case
    // 1 and the check against 11 in Standard.read, or a written mid would be skipped on reading.
    static final TStruct STRUCT_DESC = new TStruct("getPublicKeychain_args");
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);

    // read and write choose their encoder by the class the protocol reports from getScheme. Only
    // these two classes are registered, so for any other class get returns null and the chained
    // getScheme call throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; no separate flag exists for this field.
    public String mid;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Id 1 must stay equal to the id in MID_FIELD_DESC and to the case label in Standard.read.
         */
        MID((short) 1, "mid");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the constants in order; with only MID defined, any id other than 1 returns
            // null.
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
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is made read-only before it is published through the public field and handed to
        // FieldMetaData.addStructMetaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPublicKeychainArgs.class, metaDataMap);
    }

    public GetPublicKeychainArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetPublicKeychainArgs(GetPublicKeychainArgs other) {
        // String is immutable, so sharing the reference gives a copy that cannot change with
        // other.
        this.mid = other.mid;
    }

    public GetPublicKeychainArgs deepCopy() {
        return new GetPublicKeychainArgs(this);
    }

    public String getMid() {
        return this.mid;
    }

    public GetPublicKeychainArgs setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // This method, markMidSet and setMidSet all call setMidIsSet(true), which changes nothing; mid
    // becomes set only when a non-null value is passed to setMid.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        // Only false has an effect, clearing mid to null.
        if (!value) {
            this.mid = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, returns false.
        if (that instanceof GetPublicKeychainArgs) {
            return equals((GetPublicKeychainArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetPublicKeychainArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so the equals call below is reached only when both mids are
        // non-null.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags go into the list along with the values, so an unset mid hashes as the
        // list [false] and a mid of "a" as [true, "a"], consistent with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetPublicKeychainArgs typedOther = (GetPublicKeychainArgs) other;
        int lastComparison;
        // Unset sorts before set: with this mid unset and the other's set, false compared to true
        // gives -1, and the values are never consulted.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same scan as _Fields.findByThriftId, offered on the instance; unknown ids give null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // getScheme on the factory builds a new encoder on each call, so no encoder state carries
        // over between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetPublicKeychainArgs(");
        // Prints null when mid is unset.
        sb.append("mid:").append(this.mid);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct in Thrift compact encoding over the object stream
    // instead of the default field layout, and a TException from the write is rethrown wrapped in
    // an IOException.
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

    // Reads back the compact encoding that writeObject produced; both sides must use the same
    // protocol or the bytes will not parse.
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
            GetPublicKeychainArgs struct = (GetPublicKeychainArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when b is 0; only then is the struct end read, so an input holding
                // no fields leaves mid as it was before the call.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 11) {
                            // If this case is met twice in one input, the later string replaces
                            // the earlier.
                            struct.mid = iprot.readString();
                        } else {
                            // A field whose check fails is skipped rather than rejected, keeping
                            // the stream aligned and leaving mid unchanged.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Entries this struct does not recognise are skipped, so input carrying
                        // extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetPublicKeychainArgs struct = (GetPublicKeychainArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset mid is left out completely, so the reader meets only the stop and mid stays
            // null on that side.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            // The stop is what ends the reader's loop; without it the reader would run into the
            // struct end.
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
            GetPublicKeychainArgs struct = (GetPublicKeychainArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for mid; with mid "a" the output is the bit set {0} followed by "a",
            // and with mid null just an empty bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetPublicKeychainArgs struct = (GetPublicKeychainArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No field tags are sent in this encoding, so the width and bit order here must match
            // write exactly or the following string is misread.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
        }
    }
}
