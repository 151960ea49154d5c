/*
 * Holds a search filter with three optional fields: a nested SearchOptions, a source type and a
 * limit. It moves the filter to and from Thrift protocols. Options counts as present when it is
 * non-null, while the two ints carry separate flags, so an int of 0 can still be set or unset.
 * equals, hashCode, compareTo and both wire schemes all go by these presence checks rather than by
 * raw values. read and write look up a factory in the static schemes map by the protocol's
 * getScheme() and hand the work to Standard, a field-tagged loop, or Tuple, a presence bit set
 * followed by values.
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
 * A Thrift struct; its fields are the ones SearchByCategoryArgs, SearchByCategoryArgsStandardScheme, SearchByCategoryArgsTupleScheme read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SearchFilter implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SearchFilter");
    // Descriptors the Standard scheme writes before each value; their ids 1 to 3 are what
    // Standard.read switches on and what _Fields.findByThriftId maps back, so changing an id
    // breaks reading of data written with the old one.
    static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 12, (short) 1);
    static final TField SOURCE_TYPE_FIELD_DESC = new TField("sourceType", (byte) 8, (short) 2);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 3);

    // Keyed by scheme class so read and write can pick an implementation from the protocol's
    // getScheme(); both entries are filled once in the static block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public SearchOptions options;
    // sourceType and limit count as holding a value only while their __isset flag is true; the raw
    // int stays in place after an unset and is still shown by toString.
    public int sourceType;
    public int limit;
    private boolean __isset_sourceType;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        OPTIONS((short) 1, "options"),
        SOURCE_TYPE((short) 2, "sourceType"),
        LIMIT((short) 3, "limit");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id outside 1 to 3 gives null, which callers
            // must handle.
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
        // Filled into an EnumMap, then wrapped read-only and registered under SearchFilter.class
        // inside the static initializer, before any caller can see it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3, new StructMetaData(SearchOptions.class)));
        tmpMap.put(_Fields.SOURCE_TYPE, new FieldMetaData("sourceType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SearchFilter.class, metaDataMap);
    }

    public SearchFilter() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SearchFilter(SearchFilter other) {
        // options is copied through the SearchOptions copy constructor, so changing the copy's
        // options leaves other's untouched; the two ints and their flags are plain values.
        if (other.isSetOptions()) {
            this.options = new SearchOptions(other.options);
        }
        this.sourceType = other.sourceType;
        this.__isset_sourceType = other.__isset_sourceType;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
    }

    public SearchFilter deepCopy() {
        return new SearchFilter(this);
    }

    public SearchOptions getOptions() {
        return this.options;
    }

    public SearchFilter setOptions(SearchOptions options) {
        this.options = options;
        return this;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /** Whether options holds a value. */
    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet() {
        setOptionsIsSet(true);
    }

    public void markOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsSet() {
        setOptionsIsSet(true);
    }

    // Only false has an effect, clearing options; true cannot make options present by itself,
    // since presence here means a non-null value, so setOptionsIsSet, markOptionsSet and
    // setOptionsSet with true leave the object unchanged.
    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    public int getSourceType() {
        return this.sourceType;
    }

    // Storing a value also raises the flag, so setSourceType(0) counts as set and is written,
    // unlike a field that was never assigned.
    public SearchFilter setSourceType(int sourceType) {
        this.sourceType = sourceType;
        this.__isset_sourceType = true;
        return this;
    }

    // Only the flag drops; the old number stays in sourceType and counts again if
    // setSourceTypeIsSet(true) is called later.
    public void unsetSourceType() {
        this.__isset_sourceType = false;
    }

    /** Whether sourceType holds a value. */
    public boolean isSetSourceType() {
        return this.__isset_sourceType;
    }

    public void setSourceTypeIsSet() {
        setSourceTypeIsSet(true);
    }

    // Unlike setSourceType(int), this overload stores nothing and only raises the flag, so
    // whatever number is in sourceType, 0 on a new object, then counts as set.
    public void setSourceType() {
        setSourceTypeIsSet(true);
    }

    public void markSourceTypeSet() {
        setSourceTypeIsSet(true);
    }

    public void setSourceTypeSet() {
        setSourceTypeIsSet(true);
    }

    public void setSourceTypeIsSet(boolean value) {
        this.__isset_sourceType = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Value and flag are set together, as in setSourceType, so a limit of 0 is still written.
    public SearchFilter setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    // Raises only the flag, so the number already in limit, 0 on a new object, becomes a present
    // value.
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

    @Override
    public boolean equals(Object that) {
        // Any non-SearchFilter, including null, is unequal; a SearchFilter goes to the typed
        // overload.
        if (that instanceof SearchFilter) {
            return equals((SearchFilter) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SearchFilter that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so an unset limit holding 5 equals an unset limit
        // holding 7, but not a set limit.
        if (this.isSetOptions() != that.isSetOptions()) {
            return false;
        }
        if (this.isSetOptions() && !this.options.equals(that.options)) {
            return false;
        }
        if (this.isSetSourceType() != that.isSetSourceType()) {
            return false;
        }
        if (this.isSetSourceType() && this.sourceType != that.sourceType) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its presence flag and, only when set, its value, so
        // objects equal under equals hash alike. With only limit set to 10 the list is [false,
        // false, true, 10].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetOptions());
        if (isSetOptions()) {
            list.add(options);
        }
        list.add(isSetSourceType());
        if (isSetSourceType()) {
            list.add(sourceType);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; within SearchFilter fields go in id order,
        // and at each one an unset side sorts first because false compares below true.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SearchFilter typedOther = (SearchFilter) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(typedOther.isSetOptions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOptions()) {
            // Values are compared only when both sides are set, since the flags have already
            // matched above.
            lastComparison = TBaseHelper.compareTo(this.options, typedOther.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceType()).compareTo(typedOther.isSetSourceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceType()) {
            lastComparison = TBaseHelper.compareTo(this.sourceType, typedOther.sourceType);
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
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId, including null for an unknown id.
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
        // The protocol names its scheme class; the factory builds a fresh Standard or Tuple on
        // each call, which then fills this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all three fields whatever their flags, so an unset sourceType shows its leftover
        // number, 0 on a new object.
        StringBuilder sb = new StringBuilder("SearchFilter(");
        sb.append("options:").append(this.options);
        sb.append(", sourceType:").append(this.sourceType);
        sb.append(", limit:").append(this.limit);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization goes through the Thrift write over a compact protocol wrapped around the
    // object stream, with TException rethrown as IOException; readObject reverses it, so the
    // serialized form is the Thrift encoding, not the default field layout.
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
            SearchFilter struct = (SearchFilter) base;
            // Reads field headers until one whose b is 0; each header's c picks the field, and a
            // value whose b does not match the expected code is skipped, as is any unknown c, so
            // input with extra fields still reads.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // OPTIONS
                        if (schemeField.b == 12) {
                            // A fresh SearchOptions is created and filled from the stream, so any
                            // options held before are replaced, not merged.
                            struct.options = new SearchOptions();
                            struct.options.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SOURCE_TYPE
                        if (schemeField.b == 8) {
                            // The flag is raised right after the value so equals and write treat
                            // it as present; without it the number read would be ignored.
                            struct.sourceType = iprot.readI32();
                            struct.setSourceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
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
            SearchFilter struct = (SearchFilter) base;
            validate();
            // Only present fields are written, each framed by its descriptor, and the field stop
            // marks the end that read's loop looks for.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetOptions()) {
                oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
                struct.options.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSourceType()) {
                oprot.writeFieldBegin(SOURCE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.sourceType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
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
            SearchFilter struct = (SearchFilter) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for options, 1 for sourceType and 2 for limit; with only sourceType and
            // limit set, bits 1 and 2 are on, and exactly three bits are written because the
            // reader asks for three.
            BitSet optionals = new BitSet();
            if (struct.isSetOptions()) {
                optionals.set(0);
            }
            if (struct.isSetSourceType()) {
                optionals.set(1);
            }
            if (struct.isSetLimit()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow in bit order without headers, so read must take them in this exact
            // order; reordering either side misreads the stream.
            if (struct.isSetOptions()) {
                struct.options.write(oprot);
            }
            if (struct.isSetSourceType()) {
                oprot.writeI32(struct.sourceType);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SearchFilter struct = (SearchFilter) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The tuple form carries no field ids, so read depends entirely on this bit set and on
            // the order used by write; the cast fails with ClassCastException for any protocol
            // that is not a TTupleProtocol.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.options = new SearchOptions();
                struct.options.read(iprot);
            }
            if (incoming.get(1)) {
                struct.sourceType = iprot.readI32();
                struct.setSourceTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
        }
    }
}
