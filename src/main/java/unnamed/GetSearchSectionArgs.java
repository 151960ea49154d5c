/*
 * Carries the arguments of getSearchSection: a set of integer section ids under id 1 and a region
 * string under id 2. Each field counts as present only while it is non-null. read and write pick
 * the Standard or Tuple scheme from the static schemes map by the class the protocol's getScheme
 * reports. Standard writes tagged fields, with a set header around the ids. Tuple writes a two-bit
 * presence mask, then the id count and ids, then the region. equals, hashCode and compareTo walk
 * sectionIds then region, checking presence before value.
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
 * The arguments of getSearchSection, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetSearchSectionArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getSearchSection_args");
    // Code 14 here must match the check in case 1 of Standard.read, and code 11 below must match
    // case 2. On a mismatch the reader skips the field.
    static final TField SECTION_IDS_FIELD_DESC = new TField("sectionIds", (byte) 14, (short) 1);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Any Set implementation may be assigned, but both read paths and the copy constructor build a
    // HashSet. Iteration order after a round trip can therefore differ from the caller's set.
    public Set<Integer> sectionIds;
    public String region;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SECTION_IDS((short) 1, "sectionIds"),
        REGION((short) 2, "region");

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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The set's element metadata carries code 8, the same code the schemes pass to TSet for
        // the ids.
        tmpMap.put(_Fields.SECTION_IDS, new FieldMetaData("sectionIds", (byte) 3, new SetMetaData(new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSearchSectionArgs.class, metaDataMap);
    }

    public GetSearchSectionArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetSearchSectionArgs(GetSearchSectionArgs other) {
        if (other.sectionIds != null) {
            // The new HashSet holds the same Integer objects. Adding to or removing from the
            // copy's set leaves the original set unchanged. region is a String and is shared.
            this.sectionIds = new HashSet(other.sectionIds);
        }
        this.region = other.region;
    }

    public GetSearchSectionArgs deepCopy() {
        return new GetSearchSectionArgs(this);
    }

    public Set<Integer> getSectionIds() {
        return this.sectionIds;
    }

    // Stores the caller's set itself, not a copy. Later changes to that set show up in this struct
    // and in what write sends.
    public GetSearchSectionArgs setSectionIds(Set<Integer> sectionIds) {
        this.sectionIds = sectionIds;
        return this;
    }

    public void unsetSectionIds() {
        this.sectionIds = null;
    }

    /** Whether sectionIds holds a value. */
    public boolean isSetSectionIds() {
        return this.sectionIds != null;
    }

    // Calls setSectionIdsIsSet(true), which changes nothing, as markSectionIdsSet and
    // setSectionIdsSet also do.
    public void setSectionIdsIsSet() {
        setSectionIdsIsSet(true);
    }

    public void markSectionIdsSet() {
        setSectionIdsIsSet(true);
    }

    public void setSectionIdsSet() {
        setSectionIdsIsSet(true);
    }

    // Only false has an effect, clearing sectionIds to null.
    public void setSectionIdsIsSet(boolean value) {
        if (!value) {
            this.sectionIds = null;
        }
    }

    public String getRegion() {
        return this.region;
    }

    public GetSearchSectionArgs setRegion(String region) {
        // An empty string counts as set; only null leaves region unset.
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    // false clears region to null, and true leaves it as it is.
    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetSearchSectionArgs) {
            return equals((GetSearchSectionArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetSearchSectionArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSectionIds() != that.isSetSectionIds()) {
            return false;
        }
        // Set equality ignores order and implementation, so {1, 2} in a HashSet equals {2, 1} in
        // another Set type.
        if (this.isSetSectionIds() && !this.sectionIds.equals(that.sectionIds)) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // With sectionIds {3} and region null, the hashed list is [true, {3}, false], so an unset
        // region still shapes the hash.
        list.add(isSetSectionIds());
        if (isSetSectionIds()) {
            list.add(sectionIds);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetSearchSectionArgs typedOther = (GetSearchSectionArgs) other;
        int lastComparison;
        // Unset sorts first. For example, if both sets are present and equal but this region is
        // unset and the other's is set, the region step returns -1.
        lastComparison = Boolean.valueOf(isSetSectionIds()).compareTo(typedOther.isSetSectionIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSectionIds()) {
            // Set ordering is delegated to TBaseHelper.compareTo. A nonzero result ends the
            // comparison before region is looked at.
            lastComparison = TBaseHelper.compareTo(this.sectionIds, typedOther.sectionIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo(this.region, typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // A linear search over the two constants. For example, 1 gives SECTION_IDS, 2 gives REGION
        // and 0 gives null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // The factory returns a new Standard or Tuple for each call.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetSearchSectionArgs(");
        // The ids print in the set's own iteration order.
        sb.append("sectionIds:").append(this.sectionIds);
        sb.append(", region:").append(this.region);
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
            // Serialization hook that writes the compact encoding over the object stream, wrapping
            // a TException in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads what writeObject wrote, so both hooks must use the same protocol.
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
            GetSearchSectionArgs struct = (GetSearchSectionArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the loop; all other fields are dispatched on their c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SECTION_IDS
                        if (schemeField.b == 14) {
                            // Reads the set header, then the loop reads _h1.b integers before
                            // readSetEnd closes the set.
                            TSet _h1 = iprot.readSetBegin();
                            // A capacity of twice the count keeps the adds under the default 0.75
                            // load factor. For 5 ids the capacity is 10, so 5 stays below 7.5 and
                            // the set is not resized while filling. A negative count makes the
                            // HashSet constructor throw IllegalArgumentException.
                            struct.sectionIds = new HashSet<Integer>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                Integer _e3;
                                _e3 = iprot.readI32();
                                // A repeated id is dropped by the HashSet, so the set can end up
                                // smaller than the count read.
                                struct.sectionIds.add(_e3);
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REGION
                        if (schemeField.b == 11) {
                            // A later id 2 field replaces an earlier one, and a field with another
                            // code is skipped.
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input with extra fields still reads.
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
            GetSearchSectionArgs struct = (GetSearchSectionArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSectionIds()) {
                oprot.writeFieldBegin(SECTION_IDS_FIELD_DESC);
                // The header takes the current size, so the set must not change during the write.
                // The ids go out in the set's own iteration order.
                oprot.writeSetBegin(new TSet((byte) 8, struct.sectionIds.size()));
                for (Integer _elem4 : struct.sectionIds) {
                    // Each Integer is unboxed, so a null element throws NullPointerException here.
                    oprot.writeI32(_elem4);
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the read loop in Standard.read.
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
            GetSearchSectionArgs struct = (GetSearchSectionArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit 0 marks sectionIds and bit 1 marks region. With only region set the bits are
            // {1}, and read then reads only a string.
            if (struct.isSetSectionIds()) {
                optionals.set(0);
            }
            if (struct.isSetRegion()) {
                optionals.set(1);
            }
            // Width 2 must equal the width readBitSet uses in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSectionIds()) {
                // The tuple form writes the count as a bare i32 with no set header. read mirrors
                // this with readI32 before the ids.
                oprot.writeI32(struct.sectionIds.size());
                for (Integer _elem5 : struct.sectionIds) {
                    oprot.writeI32(_elem5);
                }
            }
            if (struct.isSetRegion()) {
                oprot.writeString(struct.region);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetSearchSectionArgs struct = (GetSearchSectionArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A field whose bit is clear keeps its current value on this object.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The count comes from a bare readI32 that matches write's size prefix. The loop
                // then reads _h6.b ids into a HashSet sized as in Standard.read.
                TSet _h6 = new TSet((byte) 8, iprot.readI32());
                struct.sectionIds = new HashSet<Integer>(2 * _h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    Integer _e8;
                    _e8 = iprot.readI32();
                    // As in Standard.read, a repeated id collapses into one entry.
                    struct.sectionIds.add(_e8);
                }
            }
            if (incoming.get(1)) {
                // Read last, because write sends the region after the ids.
                struct.region = iprot.readString();
            }
        }
    }
}
