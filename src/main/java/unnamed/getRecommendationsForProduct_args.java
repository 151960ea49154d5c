/*
 * Holds the five arguments of a recommendations request and moves them to and from a Thrift
 * protocol. mid, offset and count are primitives whose presence is tracked by separate boolean
 * flags, while productId and language count as present whenever they are non-null. Every isSet
 * method reads that presence, and equals, hashCode, compareTo and both encoders go through the
 * isSet methods. read and write pick an encoder from the scheme class the protocol reports: the
 * standard one tags each field with its id and type, while the tuple one writes a presence bit set
 * and then bare values, so both peers must agree on field order. Java serialization reuses the
 * same write and read path with the compact protocol.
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
 * The arguments of getRecommendationsForProduct, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class getRecommendationsForProduct_args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getRecommendationsForProduct_args");
    // Each descriptor pairs a field name with the type code and id written before that field in
    // the standard encoding; Standard.read checks the same type codes (10 for mid, 8 for offset
    // and count, 11 for the strings) before reading a value.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 10, (short) 1);
    static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 2);
    static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 4);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 5);

    // Maps each scheme class a protocol may report to the factory for its encoder; read and write
    // throw a NullPointerException for a protocol whose scheme class is neither of these two keys.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Assigning mid, offset or count directly does not mark them set, so the encoders leave them
    // out until the matching set...IsSet(true) is called.
    public long mid;
    public int offset;
    public int count;
    public String productId;
    public String language;
    // Presence flags for the three primitives, which have no null to mean absent; a new instance
    // starts with all three false.
    private boolean __isset_mid;
    private boolean __isset_offset;
    private boolean __isset_count;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptors above and the switch cases in Standard.read, since
         * fieldForId and findByThriftId resolve wire ids through this enum.
         */
        MID((short) 1, "mid"),
        OFFSET((short) 2, "offset"),
        COUNT((short) 3, "count"),
        PRODUCT_ID((short) 4, "productId"),
        LANGUAGE((short) 5, "language");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; an id such as 0 or 6 matches none and yields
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

    // Built once at class load and registered with FieldMetaData under this class, so generic
    // Thrift code can look up each field's name and value type; the wrapped map cannot be
    // modified.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(getRecommendationsForProduct_args.class, metaDataMap);
    }

    public getRecommendationsForProduct_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public getRecommendationsForProduct_args(getRecommendationsForProduct_args other) {
        // Each primitive is copied together with its flag, so an unset field stays unset in the
        // copy even though its value is copied too. The strings are shared with other, but Java
        // strings are immutable, so neither instance can change the other's text.
        this.mid = other.mid;
        this.__isset_mid = other.__isset_mid;
        this.offset = other.offset;
        this.__isset_offset = other.__isset_offset;
        this.count = other.count;
        this.__isset_count = other.__isset_count;
        this.productId = other.productId;
        this.language = other.language;
    }

    public getRecommendationsForProduct_args deepCopy() {
        // Goes through the copy constructor, so changing a field of the copy leaves this instance
        // unchanged.
        return new getRecommendationsForProduct_args(this);
    }

    public long getMid() {
        return this.mid;
    }

    // Sets the flag along with the value and returns this, so calls can be chained, e.g. new
    // getRecommendationsForProduct_args().setMid(5L).setCount(20).
    public getRecommendationsForProduct_args setMid(long mid) {
        this.mid = mid;
        this.__isset_mid = true;
        return this;
    }

    public void unsetMid() {
        // Only clears the flag. The old value stays in the field and still shows in toString, but
        // equals, hashCode, compareTo and the encoders ignore it.
        this.__isset_mid = false;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.__isset_mid;
    }

    // This and the next three no-argument methods all call setMidIsSet(true). They mark mid
    // present without touching its value, so on a fresh instance a mid of 0 gets written.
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

    public int getOffset() {
        return this.offset;
    }

    public getRecommendationsForProduct_args setOffset(int offset) {
        this.offset = offset;
        this.__isset_offset = true;
        return this;
    }

    public void unsetOffset() {
        // As with mid, the old offset stays in the field and shows in toString, but everything
        // else treats it as absent.
        this.__isset_offset = false;
    }

    /** Whether offset holds a value. */
    public boolean isSetOffset() {
        return this.__isset_offset;
    }

    // Like the mid markers, this and the next three mark offset present with whatever value it
    // holds.
    public void setOffsetIsSet() {
        setOffsetIsSet(true);
    }

    public void setOffset() {
        setOffsetIsSet(true);
    }

    public void markOffsetSet() {
        setOffsetIsSet(true);
    }

    public void setOffsetSet() {
        setOffsetIsSet(true);
    }

    public void setOffsetIsSet(boolean value) {
        this.__isset_offset = value;
    }

    public int getCount() {
        return this.count;
    }

    public getRecommendationsForProduct_args setCount(int count) {
        this.count = count;
        this.__isset_count = true;
        return this;
    }

    public void unsetCount() {
        this.__isset_count = false;
    }

    /** Whether count holds a value. */
    public boolean isSetCount() {
        return this.__isset_count;
    }

    // The four count markers likewise set only the flag, so a fresh instance would send a count of
    // 0.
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

    public String getProductId() {
        return this.productId;
    }

    public getRecommendationsForProduct_args setProductId(String productId) {
        // A null argument leaves productId unset, because presence for the string fields is only a
        // null check.
        this.productId = productId;
        return this;
    }

    public void unsetProductId() {
        this.productId = null;
    }

    /** Whether productId holds a value. */
    public boolean isSetProductId() {
        return this.productId != null;
    }

    // Calls setProductIdIsSet(true), which changes nothing; productId counts as set only once a
    // non-null string is assigned. The next two methods behave the same way.
    public void setProductIdIsSet() {
        setProductIdIsSet(true);
    }

    public void markProductIdSet() {
        setProductIdIsSet(true);
    }

    public void setProductIdSet() {
        setProductIdIsSet(true);
    }

    public void setProductIdIsSet(boolean value) {
        // Only false has an effect, clearing productId to null; true cannot make a null string
        // present.
        if (!value) {
            this.productId = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public getRecommendationsForProduct_args setLanguage(String language) {
        // As with productId, presence follows from the value being non-null, so passing null here
        // unsets language.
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

    // Like the productId markers, these three reach setLanguageIsSet(true) and leave language
    // unchanged.
    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an instance, null included, gives false; instances go to the typed
        // overload.
        if (that instanceof getRecommendationsForProduct_args) {
            return equals((getRecommendationsForProduct_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(getRecommendationsForProduct_args that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so two instances whose unset mid fields hold
        // different numbers still compare equal.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && this.mid != that.mid) {
            return false;
        }
        if (this.isSetOffset() != that.isSetOffset()) {
            return false;
        }
        if (this.isSetOffset() && this.offset != that.offset) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount()) {
            return false;
        }
        if (this.isSetCount() && this.count != that.count) {
            return false;
        }
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        // productId is non-null on both sides here because the presence check above has already
        // passed.
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        return true;
    }

    // Hashes a list of each field's presence flag, followed by its value when set, to match
    // equals: unset fields add only false, so leftover values do not change the hash. For example,
    // mid set to 5 with everything else unset hashes the list [true, 5, false, false, false,
    // false].
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetOffset());
        if (isSetOffset()) {
            list.add(offset);
        }
        list.add(isSetCount());
        if (isSetCount()) {
            list.add(count);
        }
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        return list.hashCode();
    }

    // When the classes differ, orders by class name. Otherwise it compares field by field in id
    // order: an unset field sorts before a set one because Boolean false compares below true, and
    // values are compared only when both are set. For example, mid unset against mid 1 gives a
    // negative result before offset is looked at. A null other throws a NullPointerException at
    // other.getClass().
    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        getRecommendationsForProduct_args typedOther = (getRecommendationsForProduct_args) other;
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetOffset()).compareTo(typedOther.isSetOffset());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOffset()) {
            lastComparison = TBaseHelper.compareTo(this.offset, typedOther.offset);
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
        lastComparison = Boolean.valueOf(isSetProductId()).compareTo(typedOther.isSetProductId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductId()) {
            lastComparison = TBaseHelper.compareTo(this.productId, typedOther.productId);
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
        return 0;
    }

    // Same scan as _Fields.findByThriftId; unknown ids give null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    // Creates a new scheme object on every call and fills this instance from iprot. Fields missing
    // from the input keep the values this instance already had.
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Same dispatch as read; only the fields that are set are written.
    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints every field whether or not it is set, so an unset count shows its current value (0 on
    // a fresh instance) and unset strings show as null.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getRecommendationsForProduct_args(");
        sb.append("mid:").append(this.mid);
        sb.append(", offset:").append(this.offset);
        sb.append(", count:").append(this.count);
        sb.append(", productId:").append(this.productId);
        sb.append(", language:").append(this.language);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: the struct is encoded with the compact protocol directly onto the
    // object stream instead of the default field output, and any TException is rethrown wrapped in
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

    // Mirror of writeObject: it decodes the compact-protocol bytes back into this instance, so
    // both hooks must use the same protocol.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new Standard each time; the encoder keeps no state between calls.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Reads field headers until one whose b is 0 ends the struct. A known id is read only when
         * its type code matches the one this class writes; a known id with another type, or an
         * unknown id, is skipped with TProtocolUtil.skip, so input with extra fields still
         * decodes. Primitives get their presence flag set here, because assigning the public field
         * alone would not mark them.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            getRecommendationsForProduct_args struct = (getRecommendationsForProduct_args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 10) {
                            struct.mid = iprot.readI64();
                            struct.setMidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // OFFSET
                        if (schemeField.b == 8) {
                            struct.offset = iprot.readI32();
                            struct.setOffsetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PRODUCT_ID
                        if (schemeField.b == 11) {
                            struct.productId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field in every branch, skips included, before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * Emits only the set fields, in id order, each framed by a header from the descriptors
         * above. It ends with the stop field that ends Standard.read's loop.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            getRecommendationsForProduct_args struct = (getRecommendationsForProduct_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeI64(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOffset()) {
                oprot.writeFieldBegin(OFFSET_FIELD_DESC);
                oprot.writeI32(struct.offset);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCount()) {
                oprot.writeFieldBegin(COUNT_FIELD_DESC);
                oprot.writeI32(struct.count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Returns a new Tuple for each read or write, as StandardFactory does for Standard.
    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        /**
         * Writes a 5-bit presence set, where bit i stands for the field at position i in id order,
         * then only the values of set fields in that order with no headers. For example, mid and
         * productId set gives bits 0 and 3, followed by an i64 and then a string. The reader must
         * use the same bit positions and order, since nothing in the stream names the fields.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            getRecommendationsForProduct_args struct = (getRecommendationsForProduct_args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetOffset()) {
                optionals.set(1);
            }
            if (struct.isSetCount()) {
                optionals.set(2);
            }
            if (struct.isSetProductId()) {
                optionals.set(3);
            }
            if (struct.isSetLanguage()) {
                optionals.set(4);
            }
            // The width 5 must equal the number of fields and the width that Tuple.read passes to
            // readBitSet.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetMid()) {
                oprot.writeI64(struct.mid);
            }
            if (struct.isSetOffset()) {
                oprot.writeI32(struct.offset);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
        }

        /**
         * Reads the 5-bit set, then one value of the matching type for each set bit, in ascending
         * order; primitive flags are set by hand as in Standard.read. Fields whose bit is clear
         * keep their earlier values.
         */
        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            getRecommendationsForProduct_args struct = (getRecommendationsForProduct_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.mid = iprot.readI64();
                struct.setMidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.offset = iprot.readI32();
                struct.setOffsetIsSet(true);
            }
            if (incoming.get(2)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.productId = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.language = iprot.readString();
            }
        }
    }
}
