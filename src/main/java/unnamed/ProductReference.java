/*
 * Holds two optional strings, timeZone and language, and serializes them either as a field-tagged
 * struct or as a compact tuple. read and write pick the encoding by looking up the protocol's
 * scheme class in the schemes map. Each lookup creates a new Standard or Tuple instance through
 * its factory. A field counts as set when it is non-null, and equals, hashCode and compareTo all
 * follow that rule. Java serialization is routed through the same write and read using the Thrift
 * compact protocol.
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
 * The locale a shop request is made in: the user's time zone id and language.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProductReference implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ProductReference");
    static final TField TIME_ZONE_FIELD_DESC = new TField("timeZone", (byte) 11, (short) 1);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 2);

    // The map is filled once in the static block below and is only read afterwards, by read and
    // write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both fields are objects, so null alone marks a field as unset and no presence bits are
    // needed.
    public String timeZone;
    public String language;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TIME_ZONE((short) 1, "timeZone"),
        LANGUAGE((short) 2, "language");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over the two constants, so an unknown id such as 3 returns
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
        // Both entries use requirement level 3, Thrift's default requirement, and value type 11, a
        // string.
        tmpMap.put(_Fields.TIME_ZONE, new FieldMetaData("timeZone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is wrapped as unmodifiable before it is published and registered with
        // FieldMetaData under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProductReference.class, metaDataMap);
    }

    public ProductReference() {
    }

    public ProductReference(String timeZone, String language) {
        this.timeZone = timeZone;
        this.language = language;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ProductReference(ProductReference other) {
        this.timeZone = other.timeZone;
        this.language = other.language;
    }

    // Strings are immutable, so sharing them gives a copy whose changes through setters cannot
    // affect the original.
    public ProductReference deepCopy() {
        return new ProductReference(this);
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public ProductReference setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public void unsetTimeZone() {
        this.timeZone = null;
    }

    /** Whether timeZone holds a value. */
    public boolean isSetTimeZone() {
        return this.timeZone != null;
    }

    // Passing true has no effect, since presence is the value itself, and only false clears the
    // field.
    public void setTimeZoneIsSet(boolean value) {
        if (!value) {
            this.timeZone = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public ProductReference setLanguage(String language) {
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

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ProductReference) {
            return equals((ProductReference) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ProductReference that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTimeZone() != that.isSetTimeZone()) {
            return false;
        }
        // Presence has already been checked as equal, so this.timeZone is non-null when equals is
        // called on it.
        if (this.isSetTimeZone() && !this.timeZone.equals(that.timeZone)) {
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

    @Override
    public int hashCode() {
        // The presence flags are hashed along with the values. For example, an instance with both
        // fields unset hashes the list [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetTimeZone());
        if (isSetTimeZone()) {
            list.add(timeZone);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of a different class are ordered by class name instead of being cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ProductReference typedOther = (ProductReference) other;
        int lastComparison;
        // An unset field sorts before a set one because false compares below true.
        lastComparison = Boolean.valueOf(isSetTimeZone()).compareTo(typedOther.isSetTimeZone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeZone()) {
            lastComparison = TBaseHelper.compareTo(this.timeZone, typedOther.timeZone);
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

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme selects Standard or Tuple, and both read and write use the same
        // lookup.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductReference(");
        sb.append("timeZone:").append(this.timeZone);
        sb.append(", language:").append(this.language);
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
            // Java serialization writes this struct with the compact protocol over the object
            // stream, and any TException is rethrown as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run a constructor, so both fields start null and only those
            // present in the stream are filled.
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
            ProductReference struct = (ProductReference) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TIME_ZONE
                        // The value is read only when b equals 11, the string code used in
                        // TIME_ZONE_FIELD_DESC. Otherwise it is skipped so the stream stays
                        // aligned.
                        if (schemeField.b == 11) {
                            struct.timeZone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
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
            // validate is called after the whole struct has been consumed, and it currently has
            // nothing to check.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ProductReference struct = (ProductReference) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetTimeZone()) {
                oprot.writeFieldBegin(TIME_ZONE_FIELD_DESC);
                oprot.writeString(struct.timeZone);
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
            ProductReference struct = (ProductReference) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for timeZone and bit 1 for language, and the width 2 passed to
            // writeBitSet must match readBitSet.
            BitSet optionals = new BitSet();
            if (struct.isSetTimeZone()) {
                optionals.set(0);
            }
            if (struct.isSetLanguage()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order and read must consume them in the same order. For
            // example, with only language set, bit 1 is written and then a single string follows.
            if (struct.isSetTimeZone()) {
                oprot.writeString(struct.timeZone);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ProductReference struct = (ProductReference) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A field whose bit is clear is left as it was rather than being reset to null.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.timeZone = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.language = iprot.readString();
            }
        }
    }
}
