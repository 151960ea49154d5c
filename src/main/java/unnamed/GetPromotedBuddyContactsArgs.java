/*
 * Carries four optional string arguments and encodes them for Thrift. A field counts as set
 * exactly when it is non-null, and that one rule drives equals, hashCode, compareTo and both
 * encodings. read and write pick the Standard or Tuple scheme from the schemes map by the
 * protocol's scheme class. Standard tags each present field with its id and ends with a stop
 * marker, while Tuple writes a four-bit presence set followed by the present values in field
 * order. Java serialization reuses write and read over the compact protocol.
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
 * The arguments of getPromotedBuddyContacts, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetPromotedBuddyContactsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Struct name written in the Standard scheme's header; the Tuple scheme writes no header.
    static final TStruct STRUCT_DESC = new TStruct("getPromotedBuddyContacts_args");
    // Descriptors written before each present field by the Standard scheme; their ids 1 to 4 match
    // the _Fields constants and the case labels in Standard.read.
    static final TField FIRST_FIELD_DESC = new TField("first", (byte) 11, (short) 1);
    static final TField SECOND_FIELD_DESC = new TField("second", (byte) 11, (short) 2);
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 3);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 4);

    // Keyed by the scheme class a protocol reports; if that class has no entry, get returns null
    // and read or write fails with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable: null means unset, so assigning a field directly has the same effect as
    // calling its setter.
    public String first;
    public String second;
    public String country;
    public String language;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must stay equal to those in the field descriptors and switch cases; the Tuple scheme
         * relies instead on this order, bit 0 for FIRST through bit 3 for LANGUAGE.
         */
        FIRST((short) 1, "first"),
        SECOND((short) 2, "second"),
        COUNTRY((short) 3, "country"),
        LANGUAGE((short) 4, "language");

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
        // One entry per field, all built with the same arguments; the map is then published
        // read-only and recorded with FieldMetaData for this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FIRST, new FieldMetaData("first", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECOND, new FieldMetaData("second", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetPromotedBuddyContactsArgs.class, metaDataMap);
    }

    public GetPromotedBuddyContactsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetPromotedBuddyContactsArgs(GetPromotedBuddyContactsArgs other) {
        // Strings are immutable in Java, so sharing the references gives a copy that cannot change
        // through the original; null fields stay null and so stay unset.
        this.first = other.first;
        this.second = other.second;
        this.country = other.country;
        this.language = other.language;
    }

    public GetPromotedBuddyContactsArgs deepCopy() {
        return new GetPromotedBuddyContactsArgs(this);
    }

    public String getFirst() {
        return this.first;
    }

    // Returns this so setters can be chained; passing null unsets the field.
    public GetPromotedBuddyContactsArgs setFirst(String first) {
        this.first = first;
        return this;
    }

    public void unsetFirst() {
        this.first = null;
    }

    /** Whether first holds a value. */
    public boolean isSetFirst() {
        return this.first != null;
    }

    // Delegates with true, which leaves first unchanged: presence comes only from first being
    // non-null, so only assigning a value makes the field set.
    public void setFirstIsSet() {
        setFirstIsSet(true);
    }

    // Same effect as setFirstIsSet(); first is untouched.
    public void markFirstSet() {
        setFirstIsSet(true);
    }

    public void setFirstSet() {
        setFirstIsSet(true);
    }

    // false clears first to null; true changes nothing, because isSetFirst reads presence from the
    // value itself.
    public void setFirstIsSet(boolean value) {
        if (!value) {
            this.first = null;
        }
    }

    public String getSecond() {
        return this.second;
    }

    public GetPromotedBuddyContactsArgs setSecond(String second) {
        this.second = second;
        return this;
    }

    public void unsetSecond() {
        this.second = null;
    }

    /** Whether second holds a value. */
    public boolean isSetSecond() {
        return this.second != null;
    }

    public void setSecondIsSet() {
        setSecondIsSet(true);
    }

    public void markSecondSet() {
        setSecondIsSet(true);
    }

    public void setSecondSet() {
        setSecondIsSet(true);
    }

    // false clears second; true leaves it as is, since presence is second != null.
    public void setSecondIsSet(boolean value) {
        if (!value) {
            this.second = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    public GetPromotedBuddyContactsArgs setCountry(String country) {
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

    public void setCountryIsSet() {
        setCountryIsSet(true);
    }

    public void markCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountrySet() {
        setCountryIsSet(true);
    }

    // false clears country; true has no effect on it.
    public void setCountryIsSet(boolean value) {
        if (!value) {
            this.country = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public GetPromotedBuddyContactsArgs setLanguage(String language) {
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

    // false clears language; true has no effect on it.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything not of this type, null included, is unequal.
        if (that instanceof GetPromotedBuddyContactsArgs) {
            return equals((GetPromotedBuddyContactsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetPromotedBuddyContactsArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps: presence must match, then values are compared only
        // when both are set, so this.first.equals never runs on a null receiver.
        if (this.isSetFirst() != that.isSetFirst()) {
            return false;
        }
        if (this.isSetFirst() && !this.first.equals(that.first)) {
            return false;
        }
        if (this.isSetSecond() != that.isSetSecond()) {
            return false;
        }
        if (this.isSetSecond() && !this.second.equals(that.second)) {
            return false;
        }
        if (this.isSetCountry() != that.isSetCountry()) {
            return false;
        }
        if (this.isSetCountry() && !this.country.equals(that.country)) {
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
        // Adds each field's presence flag and, when set, its value, so instances equal under
        // equals build equal lists and equal hashes; an all-unset instance hashes a list of four
        // false flags.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetFirst());
        if (isSetFirst()) {
            list.add(first);
        }
        list.add(isSetSecond());
        if (isSetSecond()) {
            list.add(second);
        }
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetPromotedBuddyContactsArgs typedOther = (GetPromotedBuddyContactsArgs) other;
        int lastComparison;
        // Boolean order puts false before true, so an instance with first unset sorts before one
        // with it set. Fields are compared in id order and the first difference decides: with
        // first "a" in both and second set only in the other, the result is negative.
        lastComparison = Boolean.valueOf(isSetFirst()).compareTo(typedOther.isSetFirst());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirst()) {
            // Reached only when both have first set, since a presence mismatch has already
            // returned.
            lastComparison = TBaseHelper.compareTo(this.first, typedOther.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecond()).compareTo(typedOther.isSetSecond());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecond()) {
            lastComparison = TBaseHelper.compareTo(this.second, typedOther.second);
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

    // Same lookup as _Fields.findByThriftId; an unknown id gives null.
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
        // A fresh scheme object is built per call, so no decoding state is kept between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, so an unset field and one holding the text null look alike
        // here.
        StringBuilder sb = new StringBuilder("GetPromotedBuddyContactsArgs(");
        sb.append("first:").append(this.first);
        sb.append(", second:").append(this.second);
        sb.append(", country:").append(this.country);
        sb.append(", language:").append(this.language);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serialization hook: writes the struct as Thrift compact-protocol bytes on the object stream
    // and rethrows a TException as IOException.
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

    // Reads back what writeObject wrote with the same compact protocol; fields absent from the
    // bytes stay null.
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
            // Fields may arrive in any order. A repeated id overwrites the earlier value, and a
            // field that never arrives keeps whatever value the struct already had.
            GetPromotedBuddyContactsArgs struct = (GetPromotedBuddyContactsArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 is the stop marker that write emits, and it ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // FIRST
                        // Only b equal to 11, the code these fields' descriptors declare, is read
                        // as a string; any other value is skipped so the stream stays aligned.
                        if (schemeField.b == 11) {
                            struct.first = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SECOND
                        if (schemeField.b == 11) {
                            struct.second = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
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
                    // Ids this struct does not know are skipped with TProtocolUtil.skip, so input
                    // carrying extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs once the whole struct is consumed; with no required fields it accepts any mix
            // of present fields.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetPromotedBuddyContactsArgs struct = (GetPromotedBuddyContactsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely rather than written as empty strings, so a reader
            // sees them as absent.
            if (struct.isSetFirst()) {
                oprot.writeFieldBegin(FIRST_FIELD_DESC);
                oprot.writeString(struct.first);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecond()) {
                oprot.writeFieldBegin(SECOND_FIELD_DESC);
                oprot.writeString(struct.second);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountry()) {
                oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
                oprot.writeString(struct.country);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            // The stop marker the read loop waits for; without it a reader would take the
            // following bytes as another field header.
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
            GetPromotedBuddyContactsArgs struct = (GetPromotedBuddyContactsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. With first "a" and language "b" set, bits 0 and 3
            // are set, and after the four bits come "a" then "b" with no ids.
            BitSet optionals = new BitSet();
            if (struct.isSetFirst()) {
                optionals.set(0);
            }
            if (struct.isSetSecond()) {
                optionals.set(1);
            }
            if (struct.isSetCountry()) {
                optionals.set(2);
            }
            if (struct.isSetLanguage()) {
                optionals.set(3);
            }
            // Width 4 must match readBitSet(4) in read; the values that follow carry no tags, so
            // writer and reader must agree on field order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetFirst()) {
                oprot.writeString(struct.first);
            }
            if (struct.isSetSecond()) {
                oprot.writeString(struct.second);
            }
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetPromotedBuddyContactsArgs struct = (GetPromotedBuddyContactsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bits are read in the order the writer set them; a clear bit means no bytes for that
            // field, which then keeps its previous value.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.first = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.second = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.country = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.language = iprot.readString();
            }
        }
    }
}
