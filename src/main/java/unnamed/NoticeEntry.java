/*
 * Holds six optional values (strings id, name and unit, an int amount and two longs startTime and
 * endTime) and converts them to and from Thrift protocols, following the same scheme-map pattern
 * as Notice2. The string fields count as set when non-null. The three primitives carry separate
 * private isset flags, which the setters raise and the unset methods clear, and which equals,
 * hashCode, compareTo and both writers consult. read and write pick a Standard (tagged fields) or
 * Tuple (presence bits plus values) encoder from the protocol's scheme class, and Java
 * serialization reuses them with the compact protocol.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * One entry of a paid call balance detail (Notice2): what it is, how much is left in which unit, and the period it is valid for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NoticeEntry implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("NoticeEntry");
    // Type codes follow Thrift: 11 string, 8 i32, 10 i64. The ids 1 to 6 must match the cases in
    // Standard.read and the _Fields ids.
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 8, (short) 3);
    static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 4);
    static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 5);
    static final TField UNIT_FIELD_DESC = new TField("unit", (byte) 11, (short) 6);

    // Keyed by the scheme class a protocol reports; read and write look up their encoder factory
    // here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // id, name and unit are unset when null, and a setter given null unsets them.
    public String id;
    public String name;
    // These three primitives cannot be null, so their presence is kept in the __isset flags below.
    // A value of 0 with a false flag means absent, not zero.
    public int amount;
    public long startTime;
    public long endTime;
    public String unit;
    // Presence flags for the primitive fields. Setters raise them, the unset methods lower them
    // without touching the value, and both readers raise them after decoding. equals, hashCode,
    // compareTo and the writers all ignore a primitive whose flag is false.
    private boolean __isset_amount;
    private boolean __isset_startTime;
    private boolean __isset_endTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Wire ids 1 to 6 in declaration order; fieldForId delegates to findByThriftId, which
         * scans these.
         */
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        AMOUNT((short) 3, "amount"),
        START_TIME((short) 4, "startTime"),
        END_TIME((short) 5, "endTime"),
        UNIT((short) 6, "unit");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the six constants; any other id, including 0 or a negative one, returns null.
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

    // Built once at class load, with requirement byte 3 (Thrift's default) for every field, and
    // registered for NoticeEntry.class; the map is read-only afterwards.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NoticeEntry.class, metaDataMap);
    }

    // All strings start null and all isset flags false, so nothing is present until a setter or
    // reader runs.
    public NoticeEntry() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public NoticeEntry(NoticeEntry other) {
        // Copies each value together with its isset flag, so a primitive that was unset stays
        // unset in the copy even though its stale number is copied too. The strings are shared,
        // which is harmless because String is immutable.
        this.id = other.id;
        this.name = other.name;
        this.amount = other.amount;
        this.__isset_amount = other.__isset_amount;
        this.startTime = other.startTime;
        this.__isset_startTime = other.__isset_startTime;
        this.endTime = other.endTime;
        this.__isset_endTime = other.__isset_endTime;
        this.unit = other.unit;
    }

    // Every field is a string or a primitive, so the copy constructor already yields an object
    // that shares nothing mutable with this one.
    public NoticeEntry deepCopy() {
        return new NoticeEntry(this);
    }

    public String getId() {
        return this.id;
    }

    // Stores the string as given and returns this for chaining; null makes id unset.
    public NoticeEntry setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    // Only false has an effect, clearing id; true cannot mark a null string present.
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public String getName() {
        return this.name;
    }

    // Same rule as setId: null unsets name, and this is returned.
    public NoticeEntry setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public int getAmount() {
        return this.amount;
    }

    // Sets the value and raises the flag together. Assigning the public amount field directly does
    // not raise the flag, so the writers would still leave it out.
    public NoticeEntry setAmount(int amount) {
        this.amount = amount;
        this.__isset_amount = true;
        return this;
    }

    // Lowers only the flag. getAmount still returns the old number, but equals, hashCode,
    // compareTo and both writers now treat amount as absent.
    public void unsetAmount() {
        this.__isset_amount = false;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.__isset_amount;
    }

    // Unlike the string variants, true here marks the current value present, even the default 0 if
    // nothing was ever set. The readers call it right after storing a decoded value.
    public void setAmountIsSet(boolean value) {
        this.__isset_amount = value;
    }

    public long getStartTime() {
        return this.startTime;
    }

    // Same rule as setAmount: value and flag change together.
    public NoticeEntry setStartTime(long startTime) {
        this.startTime = startTime;
        this.__isset_startTime = true;
        return this;
    }

    // Clears only the flag; getStartTime keeps returning the last value.
    public void unsetStartTime() {
        this.__isset_startTime = false;
    }

    /** Whether startTime holds a value. */
    public boolean isSetStartTime() {
        return this.__isset_startTime;
    }

    // true marks the current startTime present, whatever it holds; false hides it from comparisons
    // and writers.
    public void setStartTimeIsSet(boolean value) {
        this.__isset_startTime = value;
    }

    public long getEndTime() {
        return this.endTime;
    }

    // Same rule as setAmount: value and flag change together.
    public NoticeEntry setEndTime(long endTime) {
        this.endTime = endTime;
        this.__isset_endTime = true;
        return this;
    }

    // Clears only the flag; getEndTime keeps returning the last value.
    public void unsetEndTime() {
        this.__isset_endTime = false;
    }

    /** Whether endTime holds a value. */
    public boolean isSetEndTime() {
        return this.__isset_endTime;
    }

    // true marks the current endTime present; false hides it from comparisons and writers.
    public void setEndTimeIsSet(boolean value) {
        this.__isset_endTime = value;
    }

    public String getUnit() {
        return this.unit;
    }

    // Same rule as setId: null unsets unit, and this is returned.
    public NoticeEntry setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void unsetUnit() {
        this.unit = null;
    }

    /** Whether unit holds a value. */
    public boolean isSetUnit() {
        return this.unit != null;
    }

    public void setUnitIsSet(boolean value) {
        if (!value) {
            this.unit = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any argument that is not a NoticeEntry, including null, gives false.
        if (that instanceof NoticeEntry) {
            return equals((NoticeEntry) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(NoticeEntry that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first for each field, so an unset primitive counts as equal in both
        // objects whatever stale numbers they hold; for example, two entries with amount unset but
        // values 5 and 7 are equal. Strings use equals and primitives use ==.
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && this.amount != that.amount) {
            return false;
        }
        if (this.isSetStartTime() != that.isSetStartTime()) {
            return false;
        }
        if (this.isSetStartTime() && this.startTime != that.startTime) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime()) {
            return false;
        }
        if (this.isSetEndTime() && this.endTime != that.endTime) {
            return false;
        }
        if (this.isSetUnit() != that.isSetUnit()) {
            return false;
        }
        if (this.isSetUnit() && !this.unit.equals(that.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by adding each presence flag and, only when set, the boxed value, so
        // stale primitive values do not change the hash. With only amount 5 set, the list is
        // [false, false, true, 5, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetStartTime());
        if (isSetStartTime()) {
            list.add(startTime);
        }
        list.add(isSetEndTime());
        if (isSetEndTime()) {
            list.add(endTime);
        }
        list.add(isSetUnit());
        if (isSetUnit()) {
            list.add(unit);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name, so structs of different types still
        // get a consistent order.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        NoticeEntry typedOther = (NoticeEntry) other;
        int lastComparison;
        // Same presence-then-value order as Notice2, over ids 1 to 6. Unset sorts before set, so
        // an entry without an id is less than any entry with one, and the first non-zero
        // difference decides.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(typedOther.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(typedOther.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, typedOther.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(typedOther.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, typedOther.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1 to 6.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class selects the Standard or Tuple factory, and a new encoder is
        // made per call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the primitives even when their flag is false, so an unset amount shows its
        // current value (0 on a fresh instance). toString alone cannot tell absent from zero.
        StringBuilder sb = new StringBuilder("NoticeEntry(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", amount:").append(this.amount);
        sb.append(", startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(", unit:").append(this.unit);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this struct with Thrift's compact protocol over the object stream.
    // A TException is rethrown as an IOException.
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

    // Fills this instance from the compact-protocol bytes that writeObject produced; a TException
    // is rethrown as an IOException.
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
            // Each call returns a new Standard instance.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Reads tagged fields until readFieldBegin yields the stop field. A value is taken
            // only when its type code matches the descriptor (11 for strings, 8 for amount, 10 for
            // the two times); otherwise it is skipped. Absent fields keep this object's current
            // values and flags.
            NoticeEntry struct = (NoticeEntry) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 8) {
                            // The flag is raised right after the value so the field counts as
                            // present. Without it, the writers and equals would ignore the decoded
                            // number.
                            struct.amount = iprot.readI32();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // START_TIME
                        if (schemeField.b == 10) {
                            // As with amount, the i64 is stored and then its flag raised; endTime
                            // below follows the same two steps.
                            struct.startTime = iprot.readI64();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // END_TIME
                        if (schemeField.b == 10) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // UNIT
                        if (schemeField.b == 11) {
                            struct.unit = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // An unknown id is skipped according to its type, so input that carries
                        // extra fields can still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            NoticeEntry struct = (NoticeEntry) base;
            // Emits only present fields, in id order, then the stop field. An unset primitive is
            // not written even if its value is non-zero, so the reader keeps its own value for
            // that field.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeI32(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStartTime()) {
                oprot.writeFieldBegin(START_TIME_FIELD_DESC);
                oprot.writeI64(struct.startTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEndTime()) {
                oprot.writeFieldBegin(END_TIME_FIELD_DESC);
                oprot.writeI64(struct.endTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUnit()) {
                oprot.writeFieldBegin(UNIT_FIELD_DESC);
                oprot.writeString(struct.unit);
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
            NoticeEntry struct = (NoticeEntry) base;
            // A six-bit presence set (bit i for field id i+1) precedes the present values, which
            // follow in id order with no tags. Example: id "x" and amount 5 set gives bits {0, 2},
            // then the string "x" and the i32 5.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetStartTime()) {
                optionals.set(3);
            }
            if (struct.isSetEndTime()) {
                optionals.set(4);
            }
            if (struct.isSetUnit()) {
                optionals.set(5);
            }
            // The width 6 must equal the one Tuple.read passes to readBitSet, or the bits and
            // every value after them go out of step.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetAmount()) {
                oprot.writeI32(struct.amount);
            }
            if (struct.isSetStartTime()) {
                oprot.writeI64(struct.startTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetUnit()) {
                oprot.writeString(struct.unit);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            NoticeEntry struct = (NoticeEntry) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must use the same width and order as the writer. Each clear bit leaves that field as
            // it was, and each primitive read raises its flag so that later writes include it.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readI32();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.startTime = iprot.readI64();
                struct.setStartTimeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.unit = iprot.readString();
            }
        }
    }
}
