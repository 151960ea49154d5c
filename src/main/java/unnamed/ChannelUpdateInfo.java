/*
 * Holds a channel id and an update time as a Thrift struct, and moves it to and from the wire.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * writes each set field with its id and type, and skips unknown fields when reading. The tuple
 * scheme writes a two-bit presence set and then the set values in field order. channelId counts as
 * set when it is non-null, while updatedTime needs the separate __isset_updatedTime flag because a
 * long has no null; equals, hashCode and compareTo check presence before values, and Java
 * serialization goes through the compact protocol.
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
 * A channel id with the time its record was last updated on this device.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelUpdateInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChannelUpdateInfo");
    // The TField arguments are name, Thrift type code and field id: 11 is STRING and 10 is I64.
    // The ids 1 and 2 must match _Fields and the case labels in Standard.read, or a field is
    // skipped on read.
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 1);
    static final TField UPDATED_TIME_FIELD_DESC = new TField("updatedTime", (byte) 10, (short) 2);

    // Keyed by scheme class; read and write pass the protocol's getScheme() in here, and only the
    // standard and tuple classes are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // null means unset, and isSetChannelId tests exactly that, so this field has no separate
    // presence flag.
    public String channelId;
    // Zero is a real time here, so whether a value is present lives in __isset_updatedTime, not in
    // the number.
    public long updatedTime;
    // Set by setUpdatedTime, the two-argument constructor and both read paths; unsetUpdatedTime
    // clears it but leaves the number in updatedTime.
    private boolean __isset_updatedTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CHANNEL_ID((short) 1, "channelId"),
        UPDATED_TIME((short) 2, "updatedTime");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants: id 1 gives CHANNEL_ID, 2 gives UPDATED_TIME, and
            // anything else, e.g. 3, gives null.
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
        // Requirement type 3 is Thrift's DEFAULT, neither required nor optional, which matches
        // validate checking nothing.
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.UPDATED_TIME, new FieldMetaData("updatedTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under the class so generic Thrift code can find the field
        // descriptions by class.
        FieldMetaData.addStructMetaDataMap(ChannelUpdateInfo.class, metaDataMap);
    }

    public ChannelUpdateInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelUpdateInfo(ChannelUpdateInfo other) {
        // A String is immutable, so sharing the reference is enough for the copy to be
        // independent.
        this.channelId = other.channelId;
        this.updatedTime = other.updatedTime;
        // The flag is copied with the number, so a time that is unset here stays unset in the
        // copy, whatever updatedTime holds.
        this.__isset_updatedTime = other.__isset_updatedTime;
    }

    public ChannelUpdateInfo deepCopy() {
        // Both fields are a String and a long, so the copy constructor already yields an
        // independent instance.
        return new ChannelUpdateInfo(this);
    }

    public String getChannelId() {
        return this.channelId;
    }

    public ChannelUpdateInfo setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // Only false has an effect, by clearing channelId; true changes nothing, because a String
    // counts as present only through being assigned.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    public ChannelUpdateInfo setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
        // Setting the flag together with the value is what makes write, equals and hashCode take
        // the time into account.
        this.__isset_updatedTime = true;
        return this;
    }

    public void unsetUpdatedTime() {
        // Only the flag drops; the old number stays in updatedTime and is still returned by
        // getUpdatedTime and printed by toString.
        this.__isset_updatedTime = false;
    }

    /** Whether updatedTime holds a value. */
    public boolean isSetUpdatedTime() {
        return this.__isset_updatedTime;
    }

    public void setUpdatedTimeIsSet() {
        setUpdatedTimeIsSet(true);
    }

    public void setUpdatedTime() {
        setUpdatedTimeIsSet(true);
    }

    public void markUpdatedTimeSet() {
        setUpdatedTimeIsSet(true);
    }

    public void setUpdatedTimeSet() {
        setUpdatedTimeIsSet(true);
    }

    public void setUpdatedTimeIsSet(boolean value) {
        this.__isset_updatedTime = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ChannelUpdateInfo) {
            // Delegates to the typed overload; any other type, null included, is unequal.
            return equals((ChannelUpdateInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelUpdateInfo that) {
        if (that == null) {
            return false;
        }
        // Comparing presence first guarantees that the equals call below never runs on a null
        // channelId.
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        if (this.isSetUpdatedTime() != that.isSetUpdatedTime()) {
            return false;
        }
        // An unset time is skipped, so two instances that are both unset but hold different
        // leftover numbers are still equal.
        if (this.isSetUpdatedTime() && this.updatedTime != that.updatedTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the presence flags plus the values of set fields only, the same pattern equals
        // compares, so equal instances get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        list.add(isSetUpdatedTime());
        if (isSetUpdatedTime()) {
            list.add(updatedTime);
        }
        // List.hashCode folds the element hashes in order, so the boxed booleans, String and Long
        // all contribute.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class orders by class name, so a mixed collection still sorts
        // consistently.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelUpdateInfo typedOther = (ChannelUpdateInfo) other;
        int lastComparison;
        // Boolean order puts false first, so an instance with channelId null sorts before one with
        // "a", whatever their times.
        lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(typedOther.isSetChannelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelId()) {
            lastComparison = TBaseHelper.compareTo(this.channelId, typedOther.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The time only decides when presence and value of channelId tie.
        lastComparison = Boolean.valueOf(isSetUpdatedTime()).compareTo(typedOther.isSetUpdatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.updatedTime, typedOther.updatedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same scan as _Fields.findByThriftId; an unknown id gives null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The matching factory builds a fresh scheme, which fills this instance in place rather
        // than returning a new one.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChannelUpdateInfo(");
        sb.append("channelId:").append(this.channelId);
        // The raw number is printed even when updatedTime is unset.
        sb.append(", updatedTime:").append(this.updatedTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Java serialization stores the struct in Thrift compact form over the object stream
            // instead of as plain Java fields, and readObject must read it back in the same form.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // writeObject may only throw IOException, so protocol errors are wrapped in one.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance from the compact bytes that writeObject wrote, including the
            // updatedTime flag.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(ChannelUpdateInfo that) {
        return equals(that);
    }
    // Marks the time as set even when it is 0; a null channelId still counts as unset.
    public ChannelUpdateInfo(String channelId, long updatedTime) {
        this();
        this.channelId = channelId;
        this.updatedTime = updatedTime;
        this.__isset_updatedTime = true;
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new scheme on each call; the schemes keep no state between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ChannelUpdateInfo struct = (ChannelUpdateInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CHANNEL_ID
                        // A field 1 that arrives with a type other than STRING is skipped rather
                        // than misread.
                        if (schemeField.b == 11) {
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // UPDATED_TIME
                        if (schemeField.b == 10) {
                            struct.updatedTime = iprot.readI64();
                            // The flag is raised alongside the value, so a time read back as 0
                            // still counts as present.
                            struct.setUpdatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input with more fields than these two
                        // still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelUpdateInfo struct = (ChannelUpdateInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely; a reader then keeps whatever the target instance
            // already held for them.
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUpdatedTime()) {
                oprot.writeFieldBegin(UPDATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.updatedTime);
                oprot.writeFieldEnd();
            }
            // Closes the field list, which is what ends the reader's loop.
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
            ChannelUpdateInfo struct = (ChannelUpdateInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for channelId and bit 1 for updatedTime; e.g. with only the time set,
            // just bit 1 is on.
            BitSet optionals = new BitSet();
            if (struct.isSetChannelId()) {
                optionals.set(0);
            }
            if (struct.isSetUpdatedTime()) {
                optionals.set(1);
            }
            // Exactly 2 bits are written. read must ask for the same width and take the values in
            // the same order, because tuple form carries no field ids.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
            if (struct.isSetUpdatedTime()) {
                oprot.writeI64(struct.updatedTime);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelUpdateInfo struct = (ChannelUpdateInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two presence bits that write produced; a clear bit leaves that field of
            // the target untouched.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.channelId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.updatedTime = iprot.readI64();
                // As in the standard scheme, the flag must follow the value or a read time would
                // count as unset.
                struct.setUpdatedTimeIsSet(true);
            }
        }
    }
}
