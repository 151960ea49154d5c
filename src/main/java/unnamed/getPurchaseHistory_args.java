/*
 * Holds the four arguments of a getPurchaseHistory call (a 64-bit mid, a 32-bit count and two
 * strings) and moves them to and from a Thrift protocol. Presence is tracked in two ways: the two
 * numbers have private flags that their setters and reads set, while each string counts as present
 * whenever it is non-null. read and write look up an encoder by the protocol's scheme class in the
 * schemes map, which gives either the field-tagged Standard encoder or the compact Tuple encoder.
 * Both encoders, equals, hashCode and compareTo go through the isSet methods, so an unset field is
 * skipped rather than sent or compared at its default value. Java serialization reuses the same
 * write and read over a compact protocol.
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
 * The arguments of getPurchaseHistory, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class getPurchaseHistory_args implements Serializable, Cloneable, Comparable, TBase {

    // Version for Java serialization; the bytes themselves come from writeObject and readObject,
    // not from the default field layout.
    private static final long serialVersionUID = 1L;

    // Struct name that Standard.write passes to writeStructBegin.
    static final TStruct STRUCT_DESC = new TStruct("getPurchaseHistory_args");
    // Each descriptor pairs a field name with a Thrift type code (10 is i64, 8 is i32, 11 is
    // string) and a wire id; Standard.read checks the same codes before it accepts a value, and
    // _Fields repeats the ids 1 to 4.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 10, (short) 1);
    static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 2);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 3);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 11, (short) 4);

    // Maps a scheme class, as returned by a protocol's getScheme, to the factory for the matching
    // encoder; only StandardScheme and TupleScheme are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These public fields can be assigned directly, but assigning mid or count that way leaves its
    // isset flag alone, so the value is not written until setMid, setCount or a setXIsSet(true)
    // call marks it present.
    public long mid;
    public int count;
    public String language;
    public String location;
    // Presence flags for the two primitives, which have no null to mark absence; both are false in
    // a new instance.
    private boolean __isset_mid;
    private boolean __isset_count;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 4 must stay in step with the descriptors above and with the case labels in
         * Standard.read.
         */
        MID((short) 1, "mid"),
        COUNT((short) 2, "count"),
        LANGUAGE((short) 3, "language"),
        LOCATION((short) 4, "location");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id such as 0 or 5 matches none and yields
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

    // Per-field metadata keyed by _Fields, made unmodifiable at the end of the static block and
    // registered under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records requirement level 3 (Thrift's default level, neither required nor
        // optional) and the same value type code as the matching field descriptor.
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(getPurchaseHistory_args.class, metaDataMap);
    }

    // All fields start unset: the numbers at 0 with their flags false, the strings null.
    public getPurchaseHistory_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public getPurchaseHistory_args(getPurchaseHistory_args other) {
        // Values and flags are copied together so the copy reports the same presence; the strings
        // are shared references, and String is immutable.
        this.mid = other.mid;
        this.__isset_mid = other.__isset_mid;
        this.count = other.count;
        this.__isset_count = other.__isset_count;
        this.language = other.language;
        this.location = other.location;
    }

    // Returns the result of the copy constructor.
    public getPurchaseHistory_args deepCopy() {
        return new getPurchaseHistory_args(this);
    }

    public long getMid() {
        return this.mid;
    }

    // Stores the value and marks it present, returning this so calls can be chained, for example
    // new getPurchaseHistory_args().setMid(5).setCount(20).
    public getPurchaseHistory_args setMid(long mid) {
        this.mid = mid;
        this.__isset_mid = true;
        return this;
    }

    // Clears only the flag; mid keeps its old number, which equals, hashCode, compareTo and both
    // encoders then ignore.
    public void unsetMid() {
        this.__isset_mid = false;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.__isset_mid;
    }

    // This method and the next three no-argument variants all mark mid present without changing
    // its value, so an untouched mid of 0 becomes a 0 that is written.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void setMid() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        this.__isset_mid = value;
    }

    public int getCount() {
        return this.count;
    }

    // Like setMid: stores the value, sets the count flag and returns this.
    public getPurchaseHistory_args setCount(int count) {
        this.count = count;
        this.__isset_count = true;
        return this;
    }

    // Clears the flag only; the stored count stays but is ignored.
    public void unsetCount() {
        this.__isset_count = false;
    }

    /** Whether count holds a value. */
    public boolean isSetCount() {
        return this.__isset_count;
    }

    // These three no-argument variants mark count present, so a count of 0 will then be written.
    public void setCountIsSet() {
        setCountIsSet(true);
    }

    public void setCount() {
        setCountIsSet(true);
    }

    public void markCountSet() {
        setCountIsSet(true);
    }

    public void setCountSet() {
        setCountIsSet(true);
    }

    public void setCountIsSet(boolean value) {
        this.__isset_count = value;
    }

    public String getLanguage() {
        return this.language;
    }

    // For strings the value is the presence: passing null here has the same effect as
    // unsetLanguage.
    public getPurchaseHistory_args setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    // Marking a string present cannot create a value, so these three variants, like
    // setLanguageIsSet(true), leave language as it is.
    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    // Only false has an effect, clearing language to null; true keeps the current value, so an
    // absent language stays absent.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getLocation() {
        return this.location;
    }

    // Passing null unsets location; returns this for chaining.
    public getPurchaseHistory_args setLocation(String location) {
        this.location = location;
        return this;
    }

    public void unsetLocation() {
        this.location = null;
    }

    /** Whether location holds a value. */
    public boolean isSetLocation() {
        return this.location != null;
    }

    // As with language, these three variants leave location unchanged.
    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    // false clears location to null; true does nothing.
    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of any other type are unequal; instances of this class go to the typed
        // overload.
        if (that instanceof getPurchaseHistory_args) {
            return equals((getPurchaseHistory_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(getPurchaseHistory_args that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so an unset mid of 0 and a set mid of 0 differ;
        // values are compared only when both sides are set.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && this.mid != that.mid) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount()) {
            return false;
        }
        if (this.isSetCount() && this.count != that.count) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        // language is non-null here because isSetLanguage was true, and that.language is non-null
        // too after the presence check above.
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetLocation() != that.isSetLocation()) {
            return false;
        }
        if (this.isSetLocation() && !this.location.equals(that.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same presence-then-value sequence that equals compares, so equal instances
        // hash alike; with only count 20 set the list is [false, true, 20, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetCount());
        if (isSetCount()) {
            list.add(count);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        getPurchaseHistory_args typedOther = (getPurchaseHistory_args) other;
        int lastComparison;
        // Fields are compared in id order, first by presence, where Boolean ordering puts unset
        // (false) before set (true), then by value when both are set; the first nonzero result is
        // returned.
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
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            lastComparison = TBaseHelper.compareTo(this.location, typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, reached through an instance.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    // Every call builds a fresh encoder from the factory registered for the protocol's scheme
    // class.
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
        StringBuilder sb = new StringBuilder("getPurchaseHistory_args(");
        sb.append("mid:").append(this.mid);
        sb.append(", count:").append(this.count);
        sb.append(", language:").append(this.language);
        sb.append(", location:").append(this.location);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this struct with a compact protocol over the object stream, so
    // only present fields are stored, and a TException is rethrown as an IOException.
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

    // Reads back what writeObject wrote: fields start at their Java defaults and only those found
    // in the stream are set, along with their flags.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard encoder for every read or write.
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
            getPurchaseHistory_args struct = (getPurchaseHistory_args) base;
            iprot.readStructBegin();
            // Reads tagged fields until b is 0; each case accepts a value only when b equals the
            // type code in that field's descriptor, and otherwise skips the value so the stream
            // stays aligned.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c against the ids 1 to 4; any other id has its value skipped whole
                // with TProtocolUtil.skip.
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 10) {
                            struct.mid = iprot.readI64();
                            // Reading a number also sets its flag, so a received 0 counts as
                            // present.
                            struct.setMidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LANGUAGE
                        if (schemeField.b == 11) {
                            // A string needs no flag: the non-null result marks language present.
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LOCATION
                        if (schemeField.b == 11) {
                            struct.location = iprot.readString();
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
            // Any or all fields may be absent after reading; validate adds no check.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            getPurchaseHistory_args struct = (getPurchaseHistory_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, each framed by its descriptor and writeFieldEnd; a
            // new instance writes just the stop marker.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeI64(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCount()) {
                oprot.writeFieldBegin(COUNT_FIELD_DESC);
                oprot.writeI32(struct.count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocation()) {
                oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                oprot.writeString(struct.location);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the field loop in Standard.read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Builds a new Tuple encoder for every read or write.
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
            getPurchaseHistory_args struct = (getPurchaseHistory_args) base;
            // The cast requires a TTupleProtocol; any other protocol that reports TupleScheme
            // would fail with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present; for example, only count and
            // location present gives bits 1 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetCount()) {
                optionals.set(1);
            }
            if (struct.isSetLanguage()) {
                optionals.set(2);
            }
            if (struct.isSetLocation()) {
                optionals.set(3);
            }
            // Writes exactly four bits, then the present values in bit order with no field ids or
            // type tags, so writer and reader must agree on the field order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetMid()) {
                oprot.writeI64(struct.mid);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetLocation()) {
                oprot.writeString(struct.location);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            getPurchaseHistory_args struct = (getPurchaseHistory_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four presence bits and then only the flagged values, in the same order
            // that write used.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.mid = iprot.readI64();
                // Sets the flag as Standard.read does, so a received 0 counts as present.
                struct.setMidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(2)) {
                // The non-null string marks presence; no flag is involved.
                struct.language = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.location = iprot.readString();
            }
        }
    }
}
