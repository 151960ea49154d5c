/*
 * Holds the two inputs of the getApprovedChannels call, an int lastSynced and a String userId, and
 * converts them to and from Thrift protocols. userId is present whenever it is non-null, while the
 * primitive lastSynced has a separate flag that its setters and both readers raise and
 * unsetLastSynced lowers. read and write look up the scheme a protocol asks for in a static map,
 * and each scheme sends only present fields. equals, hashCode and compareTo use a value only when
 * it is present.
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
 * The arguments of getApprovedChannels, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetApprovedChannelsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getApprovedChannels_args");
    static final TField LAST_SYNCED_FIELD_DESC = new TField("lastSynced", (byte) 8, (short) 1);
    static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 2);

    // Keyed by the scheme class a protocol returns from getScheme; for any other class the lookup
    // yields null, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and writable directly, but assigning it that way does not raise the presence flag, so
    // write leaves it out until a setter or setLastSyncedIsSet(true) marks it.
    public int lastSynced;
    public String userId;
    private boolean __isset_lastSynced;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        LAST_SYNCED((short) 1, "lastSynced"),
        USER_ID((short) 2, "userId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        // An EnumMap keeps entries in declaration order; the result is wrapped read-only and
        // registered under this class with FieldMetaData, so code that holds only the class can
        // find the field list.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LAST_SYNCED, new FieldMetaData("lastSynced", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetApprovedChannelsArgs.class, metaDataMap);
    }

    public GetApprovedChannelsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetApprovedChannelsArgs(GetApprovedChannelsArgs other) {
        // The flag is copied with the value so the copy reports the same presence; userId is an
        // immutable String, so sharing the reference is enough.
        this.lastSynced = other.lastSynced;
        this.__isset_lastSynced = other.__isset_lastSynced;
        this.userId = other.userId;
    }

    public GetApprovedChannelsArgs deepCopy() {
        return new GetApprovedChannelsArgs(this);
    }

    public int getLastSynced() {
        return this.lastSynced;
    }

    public GetApprovedChannelsArgs setLastSynced(int lastSynced) {
        this.lastSynced = lastSynced;
        this.__isset_lastSynced = true;
        return this;
    }

    // Lowers only the flag; the old number stays in the field and still appears in toString, but
    // equals, hashCode, compareTo and both writers ignore it.
    public void unsetLastSynced() {
        this.__isset_lastSynced = false;
    }

    /** Whether lastSynced holds a value. */
    public boolean isSetLastSynced() {
        return this.__isset_lastSynced;
    }

    // This and the three no-argument methods after it take no value: each marks lastSynced present
    // while keeping whatever number the field holds, e.g. 0 on a fresh instance, which write would
    // then send.
    public void setLastSyncedIsSet() {
        setLastSyncedIsSet(true);
    }

    public void setLastSynced() {
        setLastSyncedIsSet(true);
    }

    public void markLastSyncedSet() {
        setLastSyncedIsSet(true);
    }

    public void setLastSyncedSet() {
        setLastSyncedIsSet(true);
    }

    public void setLastSyncedIsSet(boolean value) {
        this.__isset_lastSynced = value;
    }

    public String getUserId() {
        return this.userId;
    }

    // Passing null leaves userId unset, so setUserId(null) acts like unsetUserId.
    public GetApprovedChannelsArgs setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void unsetUserId() {
        this.userId = null;
    }

    /** Whether userId holds a value. */
    public boolean isSetUserId() {
        return this.userId != null;
    }

    // Presence of userId follows from it being non-null, so this and the two no-argument methods
    // after it change nothing.
    public void setUserIdIsSet() {
        setUserIdIsSet(true);
    }

    public void markUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdSet() {
        setUserIdIsSet(true);
    }

    public void setUserIdIsSet(boolean value) {
        // Only false has an effect, clearing userId; true cannot make a null userId present.
        if (!value) {
            this.userId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetApprovedChannelsArgs) {
            return equals((GetApprovedChannelsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetApprovedChannelsArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a leftover value never counts; e.g. two instances whose
        // lastSynced is unset but holds 3 and 7 are equal.
        if (this.isSetLastSynced() != that.isSetLastSynced()) {
            return false;
        }
        if (this.isSetLastSynced() && this.lastSynced != that.lastSynced) {
            return false;
        }
        if (this.isSetUserId() != that.isSetUserId()) {
            return false;
        }
        if (this.isSetUserId() && !this.userId.equals(that.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Collects the same flags and values that equals compares, so equal instances hash alike;
        // e.g. lastSynced set to 5 and userId null gives the list [true, 5, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetLastSynced());
        if (isSetLastSynced()) {
            list.add(lastSynced);
        }
        list.add(isSetUserId());
        if (isSetUserId()) {
            list.add(userId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, as other.getClass() would throw; an object of another class
        // orders by class name rather than by fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetApprovedChannelsArgs typedOther = (GetApprovedChannelsArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance lacking lastSynced sorts before
        // one that has it; values are compared only when both have it, and userId decides only on
        // a tie.
        lastComparison = Boolean.valueOf(isSetLastSynced()).compareTo(typedOther.isSetLastSynced());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastSynced()) {
            lastComparison = TBaseHelper.compareTo(this.lastSynced, typedOther.lastSynced);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(typedOther.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = TBaseHelper.compareTo(this.userId, typedOther.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // Each call gets a new scheme object from the factory for the protocol's scheme class and
        // decodes into this instance; fields absent from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw fields whatever their presence, so an unset lastSynced shows its leftover
        // number, 0 on a fresh instance, and an unset userId shows null.
        StringBuilder sb = new StringBuilder("GetApprovedChannelsArgs(");
        sb.append("lastSynced:").append(this.lastSynced);
        sb.append(", userId:").append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores this object as its compact Thrift encoding over a stream
    // transport; a TException from the encoder reaches the caller as an IOException with it as
    // cause.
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
            GetApprovedChannelsArgs struct = (GetApprovedChannelsArgs) base;
            iprot.readStructBegin();
            while (true) {
                // The loop ends when b is 0; fields may arrive in any order, and the switch on c
                // uses the same numbers as the ids in _Fields.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // LAST_SYNCED
                        // The value is taken only when b matches the code in this field's
                        // descriptor; otherwise the value is skipped, and lastSynced and its flag
                        // stay as they were.
                        if (schemeField.b == 8) {
                            struct.lastSynced = iprot.readI32();
                            struct.setLastSyncedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // USER_ID
                        if (schemeField.b == 11) {
                            struct.userId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so input carrying extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetApprovedChannelsArgs struct = (GetApprovedChannelsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An absent field is left out entirely rather than written with a default, so the
            // reader finds it unset.
            if (struct.isSetLastSynced()) {
                oprot.writeFieldBegin(LAST_SYNCED_FIELD_DESC);
                oprot.writeI32(struct.lastSynced);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserId()) {
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                oprot.writeString(struct.userId);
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
            GetApprovedChannelsArgs struct = (GetApprovedChannelsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for lastSynced and bit 1 for userId; the 2-bit mask goes first and then
            // only the present values in that order, with no ids or types, so both sides must list
            // the fields alike. E.g. only userId set writes the bits {1} and then the string.
            BitSet optionals = new BitSet();
            if (struct.isSetLastSynced()) {
                optionals.set(0);
            }
            if (struct.isSetUserId()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetLastSynced()) {
                oprot.writeI32(struct.lastSynced);
            }
            if (struct.isSetUserId()) {
                oprot.writeString(struct.userId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetApprovedChannelsArgs struct = (GetApprovedChannelsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 2-bit mask and then values in the writer's order; a clear bit leaves
            // that field as it was.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.lastSynced = iprot.readI32();
                struct.setLastSyncedIsSet(true);
            }
            if (incoming.get(1)) {
                struct.userId = iprot.readString();
            }
        }
    }
}
