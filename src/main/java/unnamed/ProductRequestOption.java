/*
 * Holds two optional strings, language and country, and converts them to and from a Thrift
 * protocol stream. read and write pick a scheme from the static schemes map by the protocol's
 * scheme class. Standard writes each set field with its tag, while Tuple writes a two-bit presence
 * mask followed by the set values in field order. Each field is set exactly when its reference is
 * non-null, and equals, hashCode and compareTo handle language before country, checking set state
 * before value. Java serialization reuses the same write and read over a compact protocol.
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
 * The locale a shop list request is made in: the user's language and country (region) code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProductRequestOption implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Field numbers 1 and 2, each with code 11, must agree with _Fields and with the cases in
    // Standard.read; Standard.write emits them in this order.
    static final TStruct STRUCT_DESC = new TStruct("ProductRequestOption");
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 1);
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 2);

    // Keyed by the scheme class a protocol reports; each factory returns a new scheme per call, so
    // no scheme object is shared.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for both fields; presence is judged by these references alone, not by
    // flags.
    public String language;
    public String country;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids are the only ones findByThriftId and fieldForId resolve; any other id gives
         * null.
         */
        LANGUAGE((short) 1, "language"),
        COUNTRY((short) 2, "country");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Example: findByThriftId(2) passes LANGUAGE and returns COUNTRY; findByThriftId(3)
            // checks both and returns null.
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
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProductRequestOption.class, metaDataMap);
    }

    public ProductRequestOption() {
    }

    // Either argument may be null, which leaves that field unset.
    public ProductRequestOption(String language, String country) {
        this.language = language;
        this.country = country;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ProductRequestOption(ProductRequestOption other) {
        // Strings are immutable, so sharing references gives an independent copy; unset fields
        // stay unset, and a null other throws NullPointerException.
        this.language = other.language;
        this.country = other.country;
    }

    public ProductRequestOption deepCopy() {
        return new ProductRequestOption(this);
    }

    public String getLanguage() {
        return this.language;
    }

    // Returns this so setters chain, e.g. new ProductRequestOption().setLanguage(a).setCountry(b);
    // null unsets the field.
    public ProductRequestOption setLanguage(String language) {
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

    // Set state comes from the reference, so true changes nothing and false clears language.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    public ProductRequestOption setCountry(String country) {
        this.country = country;
        return this;
    }

    public void unsetCountry() {
        this.country = null;
    }

    /** Whether country holds a value. */
    public boolean isSetCountry() {
        return this.country != null;
    }

    // As with language, only false has an effect: it clears country.
    public void setCountryIsSet(boolean value) {
        if (!value) {
            this.country = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ProductRequestOption) {
            return equals((ProductRequestOption) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ProductRequestOption that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps, set state then value, so equals is never called on
        // null. Example: ("en", null) equals ("en", null) but not ("en", "US"), where the country
        // set states differ.
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetCountry() != that.isSetCountry()) {
            return false;
        }
        if (this.isSetCountry() && !this.country.equals(that.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a flag per field in order, each followed by the value only when set.
        // Example: with only country set, the list is [false, true, country], so equal objects
        // hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; a null other throws NullPointerException at
        // getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ProductRequestOption typedOther = (ProductRequestOption) other;
        int lastComparison;
        // Language decides first and country only on a tie; in each step unset sorts before set.
        // Example: (null, "US") sorts before ("en", null), since unset language comes first.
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
        lastComparison = Boolean.valueOf(isSetCountry()).compareTo(typedOther.isSetCountry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountry()) {
            lastComparison = TBaseHelper.compareTo(this.country, typedOther.country);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Delegates to the enum lookup, so it returns null for every id other than 1 and 2.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class picks the factory; a class missing from schemes makes get
        // return null and this call throw NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. ProductRequestOption(language:en, country:null).
        StringBuilder sb = new StringBuilder("ProductRequestOption(");
        sb.append("language:").append(this.language);
        sb.append(", country:").append(this.country);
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
            // Java serialization writes the compact Thrift form into the object stream; a
            // TException is wrapped in IOException to fit the declared throws clause.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must read with the same compact protocol writeObject used, or the bytes would not
            // parse back.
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
            ProductRequestOption struct = (ProductRequestOption) base;
            iprot.readStructBegin();
            while (true) {
                // The loop runs until a header with b equal to 0; each other header is handled,
                // then closed with readFieldEnd.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // LANGUAGE
                        // Case 1 fills language only when b is 11, the code LANGUAGE_FIELD_DESC
                        // carries; otherwise the value is skipped and language keeps what it held.
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Case 2 follows the same rule for country, against COUNTRY_FIELD_DESC.
                    case 2: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown cases are skipped, so input with extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ProductRequestOption struct = (ProductRequestOption) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each set field is written with its tag, language before country; unset ones are left
            // out, so reading into a new object leaves them null.
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountry()) {
                oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
                oprot.writeString(struct.country);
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
            ProductRequestOption struct = (ProductRequestOption) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks language and bit 1 country; the values that follow carry no tags, so the
            // reader depends on these bits and on the value order.
            BitSet optionals = new BitSet();
            if (struct.isSetLanguage()) {
                optionals.set(0);
            }
            if (struct.isSetCountry()) {
                optionals.set(1);
            }
            // Exactly two bits, one per field; Tuple.read must request the same width.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order, language before country; read assigns them in that same
            // order.
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ProductRequestOption struct = (ProductRequestOption) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Example: with only bit 1 set, one readString runs and fills country, while language
            // is left untouched.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.country = iprot.readString();
            }
        }
    }
}
