/*
 * Holds a record of one long and four strings and moves it through a Thrift protocol in a
 * field-tagged or a bit-set encoding. read and write pick the encoding from the protocol's
 * getScheme() class through the schemes map, which makes a fresh Standard or Tuple scheme object
 * per call. The long timestamp has its own presence flag because a primitive cannot be null, while
 * each string counts as present exactly when it is non-null. equals, hashCode and compareTo all
 * check presence first and values second, field by field in id order. Java serialization reuses
 * write and read with the compact protocol.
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
 * One bank of the bank list (listBanks). The fields keep the names they have in HistoryRecord, the
 * copy the bank list screen hands back: timestamp is the bank's id, name the code its branches are
 * listed by, status the name shown, description a line shown under it and detail any further text.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HistoryEntry implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("HistoryEntry");
    // Field ids 1 to 5 on the wire; the type numbers here must match the ones the Standard reader
    // checks in each case.
    static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", (byte) 10, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 3);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 11, (short) 4);
    static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short) 5);

    // Shared by all instances; filled once at class load and only read afterwards.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields can be assigned directly; doing so for timestamp does not set __isset_timestamp,
    // so write would leave it out, while a string assigned a non-null value is written.
    public long timestamp;
    public String name;
    public String description;
    public String status;
    public String detail;
    // Presence bit for timestamp, set by the full constructor, setTimestamp or a read, and copied
    // by the copy constructor; nothing in this class sets it back to false.
    private boolean __isset_timestamp;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TIMESTAMP((short) 1, "timestamp"),
        NAME((short) 2, "name"),
        DESCRIPTION((short) 3, "description"),
        STATUS((short) 4, "status"),
        DETAIL((short) 5, "detail");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the five constants; an id outside 1 to 5 yields null.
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
        // Metadata for all five fields, wrapped unmodifiable and registered with FieldMetaData
        // under this class at load time.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(HistoryEntry.class, metaDataMap);
    }

    public HistoryEntry() {
    }

    public HistoryEntry(long timestamp, String name, String description, String status, String detail) {
        // Marks timestamp present even when it is 0; a null string argument leaves that field
        // unset.
        this.timestamp = timestamp;
        this.__isset_timestamp = true;
        this.name = name;
        this.description = description;
        this.status = status;
        this.detail = detail;
    }

    /** A copy of other; maps and lists are copied, their elements shared. */
    public HistoryEntry(HistoryEntry other) {
        // Strings are immutable, so sharing the references still gives an independent copy; the
        // timestamp flag travels with its value.
        this.timestamp = other.timestamp;
        this.__isset_timestamp = other.__isset_timestamp;
        this.name = other.name;
        this.description = other.description;
        this.status = other.status;
        this.detail = other.detail;
    }

    // Built on the copy constructor above.
    public HistoryEntry deepCopy() {
        return new HistoryEntry(this);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public HistoryEntry setTimestamp(long timestamp) {
        // Chainable; marks the value present, so 0 is written like any other value.
        this.timestamp = timestamp;
        this.__isset_timestamp = true;
        return this;
    }

    /** Whether timestamp holds a value. */
    public boolean isSetTimestamp() {
        return this.__isset_timestamp;
    }

    public String getName() {
        return this.name;
    }

    public HistoryEntry setName(String name) {
        // Passing null makes name unset, as strings have no separate flag; the same holds for the
        // setters of description, status and detail.
        this.name = name;
        return this;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public String getDescription() {
        return this.description;
    }

    public HistoryEntry setDescription(String description) {
        this.description = description;
        return this;
    }

    /** Whether description holds a value. */
    public boolean isSetDescription() {
        return this.description != null;
    }

    public String getStatus() {
        return this.status;
    }

    public HistoryEntry setStatus(String status) {
        this.status = status;
        return this;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.status != null;
    }

    public String getDetail() {
        return this.detail;
    }

    public HistoryEntry setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    /** Whether detail holds a value. */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    @Override
    public boolean equals(Object that) {
        // False for null or any other class; otherwise the typed overload decides.
        return that instanceof HistoryEntry && equals((HistoryEntry) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(HistoryEntry that) {
        if (that == null) {
            return false;
        }
        // A field differs when only one side has it, or both have it with different values; each
        // test covers one field, and the first difference ends the method.
        if (this.isSetTimestamp() != that.isSetTimestamp() || (this.isSetTimestamp() && this.timestamp != that.timestamp)) {
            return false;
        }
        // isSetName being true on both sides means both strings are non-null here, so the equals
        // call never receives null.
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetDescription() != that.isSetDescription() || (this.isSetDescription() && !this.description.equals(that.description))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && !this.status.equals(that.status))) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail() || (this.isSetDetail() && !this.detail.equals(that.detail))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value, in field order, so an unset name and a set
        // empty name give different lists.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetTimestamp());
        if (isSetTimestamp()) {
            // The long is boxed to Long, whose hash folds its high and low 32 bits together.
            list.add(timestamp);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetDescription());
        if (isSetDescription()) {
            list.add(description);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        list.add(isSetDetail());
        if (isSetDetail()) {
            list.add(detail);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes order by class name; within this class, fields compare in id order and
        // the first field that differs decides.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        HistoryEntry typedOther = (HistoryEntry) other;
        int lastComparison;
        // false sorts before true; for example, if A has timestamp 5 and B has none, A's flag is
        // greater, so A sorts after B whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(typedOther.isSetTimestamp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimestamp()) {
            // Values are compared only when both sides have the field, since the flags already
            // matched.
            lastComparison = TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // String comparisons go through TBaseHelper; unset strings never reach it.
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDescription()).compareTo(typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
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
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(typedOther.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, typedOther.detail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum's scan; returns null for an unknown id.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's getScheme() class selects the factory; both ends must use the same
        // encoding, since a Tuple stream has no field headers for a Standard reader to follow.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field as stored, whether set or not; an unset string shows as null and an
        // unset timestamp shows its current value.
        StringBuilder sb = new StringBuilder("HistoryEntry(");
        sb.append("timestamp:").append(this.timestamp);
        sb.append(", name:").append(this.name);
        sb.append(", description:").append(this.description);
        sb.append(", status:").append(this.status);
        sb.append(", detail:").append(this.detail);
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
            // Serialization writes through the compact protocol into the object stream; a
            // TException becomes the IOException that writeObject may throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this new object from the compact bytes that writeObject wrote.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new scheme object for each read or write.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            HistoryEntry struct = (HistoryEntry) base;
            iprot.readStructBegin();
            // Loops until a field header whose b is 0; fields may come in any order, and a
            // repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TIMESTAMP
                        // The value is taken only when b equals the type number in
                        // TIMESTAMP_FIELD_DESC; on a mismatch it is skipped, leaving the field and
                        // its flag untouched.
                        if (schemeField.b == 10) {
                            struct.timestamp = iprot.readI64();
                            struct.__isset_timestamp = true;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            // A string field counts as present as soon as it is assigned, so no
                            // flag is set here or in the three cases below.
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // DESCRIPTION
                        if (schemeField.b == 11) {
                            struct.description = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.b == 11) {
                            struct.status = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // DETAIL
                        if (schemeField.b == 11) {
                            struct.detail = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct has no case for are skipped, so a record with extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Nothing to check, as no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            HistoryEntry struct = (HistoryEntry) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields go out, in id order, each framed by its descriptor;
            // writeFieldStop then ends the field list the reader loops over.
            if (struct.isSetTimestamp()) {
                oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
                oprot.writeI64(struct.timestamp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDescription()) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeString(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDetail()) {
                oprot.writeFieldBegin(DETAIL_FIELD_DESC);
                oprot.writeString(struct.detail);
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
            HistoryEntry struct = (HistoryEntry) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 stand for ids 1 to 5 in order; for example, with only timestamp and
            // status set the bits are {0, 3}, followed by a long and one string.
            BitSet optionals = new BitSet();
            if (struct.isSetTimestamp()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetDescription()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetDetail()) {
                optionals.set(4);
            }
            // The width 5 must equal the reader's; the present values follow with no headers, so
            // their order must match the bits.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetTimestamp()) {
                oprot.writeI64(struct.timestamp);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetDescription()) {
                oprot.writeString(struct.description);
            }
            if (struct.isSetStatus()) {
                oprot.writeString(struct.status);
            }
            if (struct.isSetDetail()) {
                oprot.writeString(struct.detail);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            HistoryEntry struct = (HistoryEntry) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the five-bit mask, then each value whose bit is set, in the writer's order; a
            // field whose bit is clear keeps whatever this object already holds.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.timestamp = iprot.readI64();
                // Setting the flag with the value makes a later write include timestamp and equals
                // count it.
                struct.__isset_timestamp = true;
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.description = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.status = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.detail = iprot.readString();
            }
        }
    }
}
