/*
 * Holds the five arguments of a product search call (a long mid, an int limit and three strings)
 * and moves them to and from a Thrift protocol. read and write look up a factory in the static
 * schemes map by the scheme class the protocol reports, then hand this struct to Standard, which
 * writes tagged fields, or Tuple, which writes a bit set then the bare values. Presence is tracked
 * two ways: mid and limit use private isset flags because primitives cannot be null, while query,
 * language and location count as present when non-null. equals, hashCode, compareTo and both write
 * paths all go through these presence checks, so a field that has been unset is treated as absent
 * even though a primitive keeps its old value. Java serialization is routed through the same write
 * and read over a compact protocol.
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
 * The arguments of searchProducts, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class searchProducts_args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptor passed to writeStructBegin in Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("searchProducts_args");
    // Each descriptor pairs a name with a type code and a wire id. Standard.write emits these, and
    // Standard.read checks incoming entries against the same ids 1 to 5 and codes: 10 is read as
    // i64, 8 as i32 and 11 as a string.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 10, (short) 1);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 2);
    static final TField QUERY_FIELD_DESC = new TField("query", (byte) 11, (short) 3);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 4);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 11, (short) 5);

    // Keyed by the class that a protocol returns from getScheme(); read and write index this map
    // directly, so a protocol reporting any other class gets a null entry and the call throws
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields are public, and assigning mid or limit directly does not set their isset flag.
    // Until a setter or setMidIsSet/setLimitIsSet marks the field, write, equals and hashCode
    // ignore the assigned value.
    public long mid;
    public int limit;
    // The string fields have no flag: null means absent, so assigning null directly has the same
    // effect as calling unset.
    public String query;
    public String language;
    public String location;
    // False after construction, so a fresh instance writes no fields at all.
    private boolean __isset_mid;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names here must match the FIELD_DESC constants above, which carry the same ids
         * on the wire.
         */
        MID((short) 1, "mid"),
        LIMIT((short) 2, "limit"),
        QUERY((short) 3, "query"),
        LANGUAGE((short) 4, "language"),
        LOCATION((short) 5, "location");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the constants; an id outside 1 to 5, such as 0 or 6, returns null.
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

    // Built once in the static block below, wrapped as unmodifiable, and registered under this
    // class through addStructMetaDataMap.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps its entries in _Fields declaration order, which is id order 1 to 5.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.QUERY, new FieldMetaData("query", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(searchProducts_args.class, metaDataMap);
    }

    // Starts with every field absent: both flags false and all three strings null.
    public searchProducts_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public searchProducts_args(searchProducts_args other) {
        // The flags are copied along with the values, so a copy of an instance whose mid is unset
        // stays unset even if other.mid holds a leftover nonzero value. Strings are immutable, so
        // sharing their references is enough.
        this.mid = other.mid;
        this.__isset_mid = other.__isset_mid;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        this.query = other.query;
        this.language = other.language;
        this.location = other.location;
    }

    public searchProducts_args deepCopy() {
        return new searchProducts_args(this);
    }

    public long getMid() {
        return this.mid;
    }

    // Marks mid present and returns this so that calls chain, e.g. new
    // searchProducts_args().setMid(7).setLimit(20).
    public searchProducts_args setMid(long mid) {
        this.mid = mid;
        this.__isset_mid = true;
        return this;
    }

    // Clears only the flag; mid keeps its old value, which toString still prints but write,
    // equals, hashCode and compareTo ignore.
    public void unsetMid() {
        this.__isset_mid = false;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.__isset_mid;
    }

    // setMidIsSet(), setMid(), markMidSet() and setMidSet() each set the flag to true without
    // touching mid, so the field becomes present with whatever value it holds, 0 on a fresh
    // instance.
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

    // The single point that writes __isset_mid apart from setMid(long) and unsetMid; the Standard
    // and Tuple readers call it after assigning mid directly.
    public void setMidIsSet(boolean value) {
        this.__isset_mid = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Marks limit present; like setMid it returns this for chaining.
    public searchProducts_args setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    // Only the flag is cleared; limit keeps its old value, as with unsetMid.
    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    // These four no-argument forms only mark limit present and leave its current value in place.
    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    public String getQuery() {
        return this.query;
    }

    // Passing null clears the field, because presence is just query != null.
    public searchProducts_args setQuery(String query) {
        this.query = query;
        return this;
    }

    public void unsetQuery() {
        this.query = null;
    }

    /** Whether query holds a value. */
    public boolean isSetQuery() {
        return this.query != null;
    }

    public void setQueryIsSet() {
        setQueryIsSet(true);
    }

    public void markQuerySet() {
        setQueryIsSet(true);
    }

    public void setQuerySet() {
        setQueryIsSet(true);
    }

    // true has no effect: a string becomes present only when a non-null value is assigned, so
    // setQueryIsSet(true) and the three no-argument variants above leave a null query absent.
    public void setQueryIsSet(boolean value) {
        if (!value) {
            this.query = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    // null clears language, as with setQuery.
    public searchProducts_args setLanguage(String language) {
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

    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    // Same rule as setQueryIsSet: only false does anything, by nulling language.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getLocation() {
        return this.location;
    }

    // null clears location, as with setQuery.
    public searchProducts_args setLocation(String location) {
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

    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    // Same rule as setQueryIsSet: only false does anything, by nulling location.
    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a searchProducts_args, including null, compares unequal.
        if (that instanceof searchProducts_args) {
            return equals((searchProducts_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(searchProducts_args that) {
        if (that == null) {
            return false;
        }
        // Presence must match first, and values are compared only when both sides have the field.
        // Two instances with mid unset but different leftover mid values are therefore equal.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && this.mid != that.mid) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        if (this.isSetQuery() != that.isSetQuery()) {
            return false;
        }
        // Because isSetQuery() is true on both sides at this point, neither query is null here.
        if (this.isSetQuery() && !this.query.equals(that.query)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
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
        // Adds each presence flag, then the autoboxed value only when that field is present, and
        // returns List.hashCode. Leftover values of unset fields never enter the list, so the hash
        // agrees with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        list.add(isSetQuery());
        if (isSetQuery()) {
            list.add(query);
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
        // Instances of different classes are ordered by class name; a null other throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        searchProducts_args typedOther = (searchProducts_args) other;
        int lastComparison;
        // Fields are checked in id order. An absent field sorts before a present one, because
        // Boolean false is less than true, and values are compared only when both sides have the
        // field. The first difference decides: this with mid unset against other with mid 5
        // returns a negative number without looking at limit.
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
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuery()).compareTo(typedOther.isSetQuery());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuery()) {
            lastComparison = TBaseHelper.compareTo(this.query, typedOther.query);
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

    // Same linear lookup as _Fields.findByThriftId; it returns null for an unknown id.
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
        // The factory chosen by the protocol's scheme class creates a new scheme object, which
        // fills this instance in place. Nothing is reset first, so fields absent from the input
        // keep their previous values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Picks the encoding the same way as read; only present fields end up in the output.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints mid and limit even when they are unset, showing their current primitive values,
        // and prints null for absent strings.
        StringBuilder sb = new StringBuilder("searchProducts_args(");
        sb.append("mid:").append(this.mid);
        sb.append(", limit:").append(this.limit);
        sb.append(", query:").append(this.query);
        sb.append(", language:").append(this.language);
        sb.append(", location:").append(this.location);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization: the struct is written with a compact protocol over the
    // object stream, and a TException is rethrown as an IOException wrapping it.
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

    // Fields start at their defaults here, with flags false and strings null, so after read only
    // the fields present in the stream hold values.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call returns a new scheme object, so no scheme state carries over between reads and
    // writes.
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
            searchProducts_args struct = (searchProducts_args) base;
            iprot.readStructBegin();
            // Reads entries until one whose schemeField.b is 0, dispatching on schemeField.c
            // against ids 1 to 5.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // A known id with an unexpected type code is skipped rather than rejected.
                        // For example, id 1 arriving with code 8 leaves mid and its flag
                        // unchanged.
                        if (schemeField.b == 10) {
                            struct.mid = iprot.readI64();
                            // Needed because the direct assignment above does not mark mid
                            // present.
                            struct.setMidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            // Same reason as for mid: the direct assignment to limit does not set
                            // its flag.
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // QUERY
                        if (schemeField.b == 11) {
                            // No flag is needed here, because the assigned string itself marks
                            // query present.
                            struct.query = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LOCATION
                        if (schemeField.b == 11) {
                            struct.location = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input carrying extra fields still reads the five
                    // known ones.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every entry, including the skipped ones, to keep the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // A no-op here, since validate has an empty body.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            searchProducts_args struct = (searchProducts_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order. Absent ones are left out entirely
            // rather than sent as defaults, so a reader keeps its own values for them.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeI64(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            if (struct.isSetQuery()) {
                oprot.writeFieldBegin(QUERY_FIELD_DESC);
                oprot.writeString(struct.query);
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
            // The stop marker is what ends the reader's loop; without it Standard.read would keep
            // reading past this struct.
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
            searchProducts_args struct = (searchProducts_args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present. With only mid and query present,
            // bits 0 and 2 are set, so the value is binary 00101.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetLimit()) {
                optionals.set(1);
            }
            if (struct.isSetQuery()) {
                optionals.set(2);
            }
            if (struct.isSetLanguage()) {
                optionals.set(3);
            }
            if (struct.isSetLocation()) {
                optionals.set(4);
            }
            // Writes exactly 5 bits; the reader must call readBitSet(5) to stay aligned.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, with no ids or type codes, so writer
            // and reader must agree on both order and types. A mismatch in one field shifts every
            // later value.
            if (struct.isSetMid()) {
                oprot.writeI64(struct.mid);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
            if (struct.isSetQuery()) {
                oprot.writeString(struct.query);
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
            searchProducts_args struct = (searchProducts_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the bit set at the same width of 5, and each set bit pulls the next value in
            // order. With bits 0 and 2 set, it reads one i64 into mid and then one string into
            // query.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.mid = iprot.readI64();
                // Required because mid was assigned directly; without it the value would count as
                // absent.
                struct.setMidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.limit = iprot.readI32();
                // Required for the same reason as mid: the direct assignment does not set the
                // flag.
                struct.setLimitIsSet(true);
            }
            if (incoming.get(2)) {
                // Fields whose bit is clear are not touched, so they keep whatever this instance
                // already held.
                struct.query = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.location = iprot.readString();
            }
        }
    }
}
