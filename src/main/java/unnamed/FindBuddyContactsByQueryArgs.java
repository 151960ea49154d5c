/*
 * Holds the six arguments of a findBuddyContactsByQuery call and moves them to and from a Thrift
 * protocol: query, country and language strings, start and limit ints, and a ViewSource. read and
 * write choose a Standard or Tuple coder from the static schemes table by the protocol's scheme
 * class, and the coder reads or writes the public fields directly. Object fields count as set when
 * non-null, while the two ints, which cannot be null, carry private flags instead. equals,
 * hashCode, compareTo and both encoders go by these set checks and handle the fields in id order,
 * 1 through 6. Java serialization reuses read and write over the compact protocol.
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
 * The arguments of findBuddyContactsByQuery, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FindBuddyContactsByQueryArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("findBuddyContactsByQuery_args");
    // Ids 1 to 6 must stay in step with the _Fields constants, the case labels in Standard.read
    // and the Tuple bit positions, where each bit is the field id minus one.
    static final TField QUERY_FIELD_DESC = new TField("query", (byte) 11, (short) 1);
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 2);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 3);
    static final TField START_FIELD_DESC = new TField("start", (byte) 8, (short) 4);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 5);
    // viewSource has the same type code as start and limit because it travels as an integer:
    // getValue() on write and ViewSource.findByValue on read.
    static final TField VIEW_SOURCE_FIELD_DESC = new TField("viewSource", (byte) 8, (short) 6);

    // Only protocols that report StandardScheme or TupleScheme find a coder here, and a new coder
    // is built for each read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String query;
    public String country;
    public String language;
    // start and limit are public. Assigning them directly skips the flags, and such values are
    // then neither sent nor compared until the matching flag is set.
    public int start;
    public int limit;
    public ViewSource viewSource;
    // There is one flag per int field, because 0 is a valid start or limit and cannot mark
    // absence.
    private boolean __isset_start;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        QUERY((short) 1, "query"),
        COUNTRY((short) 2, "country"),
        LANGUAGE((short) 3, "language"),
        START((short) 4, "start"),
        LIMIT((short) 5, "limit"),
        VIEW_SOURCE((short) 6, "viewSource");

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
        tmpMap.put(_Fields.QUERY, new FieldMetaData("query", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.START, new FieldMetaData("start", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        // viewSource is described by ViewSource's enum metadata, unlike the plain int entries for
        // start and limit, even though all three travel as ints.
        tmpMap.put(_Fields.VIEW_SOURCE, new FieldMetaData("viewSource", (byte) 3, new EnumMetaData(ViewSource.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FindBuddyContactsByQueryArgs.class, metaDataMap);
    }

    public FindBuddyContactsByQueryArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FindBuddyContactsByQueryArgs(FindBuddyContactsByQueryArgs other) {
        this.query = other.query;
        this.country = other.country;
        this.language = other.language;
        // The ints are copied together with their flags, so an unset start or limit stays unset in
        // the copy; the strings and viewSource are shared references.
        this.start = other.start;
        this.__isset_start = other.__isset_start;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
        this.viewSource = other.viewSource;
    }

    public FindBuddyContactsByQueryArgs deepCopy() {
        return new FindBuddyContactsByQueryArgs(this);
    }

    public String getQuery() {
        return this.query;
    }

    // Stores the reference and returns this for chaining; null has the same effect as unsetQuery.
    public FindBuddyContactsByQueryArgs setQuery(String query) {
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

    // These three pass true to setQueryIsSet, which acts only on false, so they leave query
    // unchanged.
    public void setQueryIsSet() {
        setQueryIsSet(true);
    }

    public void markQuerySet() {
        setQueryIsSet(true);
    }

    public void setQuerySet() {
        setQueryIsSet(true);
    }

    // Only false changes anything, clearing query; true cannot mark a null string as set.
    public void setQueryIsSet(boolean value) {
        if (!value) {
            this.query = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    // Follows the same null-means-unset rule as query.
    public FindBuddyContactsByQueryArgs setCountry(String country) {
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

    // Like the query forms, these leave country unchanged; only setCountryIsSet(false) clears it.
    public void setCountryIsSet() {
        setCountryIsSet(true);
    }

    public void markCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountryIsSet(boolean value) {
        if (!value) {
            this.country = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    // Follows the same null-means-unset rule; null here has the same effect as unsetLanguage.
    public FindBuddyContactsByQueryArgs setLanguage(String language) {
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

    // These three have no effect on language, because setLanguageIsSet only acts on false.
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

    public int getStart() {
        return this.start;
    }

    // Sets the value and the flag together. A chained setStart(0).setLimit(20) marks both as
    // present, so both are sent even though start is 0.
    public FindBuddyContactsByQueryArgs setStart(int start) {
        this.start = start;
        this.__isset_start = true;
        return this;
    }

    // Clears only the flag. The number stays in start but is ignored by equals, hashCode,
    // compareTo and both encoders.
    public void unsetStart() {
        this.__isset_start = false;
    }

    /** Whether start holds a value. */
    public boolean isSetStart() {
        return this.__isset_start;
    }

    // These four forms mark start as set without changing its value, so the current number, 0 on a
    // fresh instance, becomes the one sent.
    public void setStartIsSet() {
        setStartIsSet(true);
    }

    public void setStart() {
        setStartIsSet(true);
    }

    public void markStartSet() {
        setStartIsSet(true);
    }

    public void setStartSet() {
        setStartIsSet(true);
    }

    // Writes the flag directly, so false unsets and true sets, unlike the object-field variants.
    public void setStartIsSet(boolean value) {
        this.__isset_start = value;
    }

    public int getLimit() {
        return this.limit;
    }

    // Like setStart, sets the value and the flag together and returns this.
    public FindBuddyContactsByQueryArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    // Clears only the flag; the stored number is kept but no longer counts.
    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    // These four mark limit as set with whatever number it holds, 0 on a fresh instance.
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

    public ViewSource getViewSource() {
        return this.viewSource;
    }

    // Stores the constant and returns this; null unsets the field.
    public FindBuddyContactsByQueryArgs setViewSource(ViewSource viewSource) {
        this.viewSource = viewSource;
        return this;
    }

    public void unsetViewSource() {
        this.viewSource = null;
    }

    /** Whether viewSource holds a value. */
    public boolean isSetViewSource() {
        return this.viewSource != null;
    }

    // These three pass true to setViewSourceIsSet and leave viewSource unchanged; only false
    // clears it.
    public void setViewSourceIsSet() {
        setViewSourceIsSet(true);
    }

    public void markViewSourceSet() {
        setViewSourceIsSet(true);
    }

    public void setViewSourceSet() {
        setViewSourceIsSet(true);
    }

    public void setViewSourceIsSet(boolean value) {
        if (!value) {
            this.viewSource = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Objects of any other class, and null, are unequal; matching instances go to the typed
        // overload.
        if (that instanceof FindBuddyContactsByQueryArgs) {
            return equals((FindBuddyContactsByQueryArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FindBuddyContactsByQueryArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked flags first and by value only when both sides are set, so unset
        // ints are equal whatever numbers they hold, and null strings are never dereferenced.
        if (this.isSetQuery() != that.isSetQuery()) {
            return false;
        }
        if (this.isSetQuery() && !this.query.equals(that.query)) {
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
        if (this.isSetStart() != that.isSetStart()) {
            return false;
        }
        // The ints are compared with != only after both flags proved set.
        if (this.isSetStart() && this.start != that.start) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        if (this.isSetViewSource() != that.isSetViewSource()) {
            return false;
        }
        if (this.isSetViewSource() && !this.viewSource.equals(that.viewSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list holding each field's set flag and, when set, its value, in id order.
        // viewSource enters as its getValue() integer, the same number that goes on the wire. With
        // only query "a" and limit 20 set, the list is [true, "a", false, false, false, true, 20,
        // false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetQuery());
        if (isSetQuery()) {
            list.add(query);
        }
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetStart());
        if (isSetStart()) {
            list.add(start);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        list.add(isSetViewSource());
        if (isSetViewSource()) {
            list.add(viewSource.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FindBuddyContactsByQueryArgs typedOther = (FindBuddyContactsByQueryArgs) other;
        int lastComparison;
        // Fields are compared in id order, starting with query. For each one, an unset side sorts
        // before a set one (false before true), values decide only when both are set, and the
        // first nonzero result is returned.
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
        lastComparison = Boolean.valueOf(isSetStart()).compareTo(typedOther.isSetStart());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStart()) {
            // start is compared only after query, country and language came out equal; limit and
            // viewSource are looked at only if start ties too.
            lastComparison = TBaseHelper.compareTo(this.start, typedOther.start);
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
        lastComparison = Boolean.valueOf(isSetViewSource()).compareTo(typedOther.isSetViewSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetViewSource()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.viewSource, (Comparable) typedOther.viewSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // Fields absent from the input keep their prior values and flags, so reading twice into
        // one instance can carry earlier arguments over.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FindBuddyContactsByQueryArgs(");
        sb.append("query:").append(this.query);
        sb.append(", country:").append(this.country);
        sb.append(", language:").append(this.language);
        // start and limit are printed even when their flags are clear, so an unset field shows its
        // stored number.
        sb.append(", start:").append(this.start);
        sb.append(", limit:").append(this.limit);
        sb.append(", viewSource:").append(this.viewSource);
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
            // Encodes the fields with the compact protocol into the object stream, wrapping a
            // TException in the IOException that serialization expects.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Rebuilds the fields through read, so this must stay the mirror of writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new Standard coder on each lookup.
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
            FindBuddyContactsByQueryArgs struct = (FindBuddyContactsByQueryArgs) base;
            iprot.readStructBegin();
            // Loops over field headers until the one whose b is 0. c selects the case, and any b
            // that differs from the code the case expects leads to a skip, keeping the stream
            // aligned.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // QUERY
                        if (schemeField.b == 11) {
                            struct.query = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // START
                        if (schemeField.b == 8) {
                            struct.start = iprot.readI32();
                            // The flag must be set by hand here because the value was assigned
                            // directly; the same holds for limit below.
                            struct.setStartIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // VIEW_SOURCE
                        if (schemeField.b == 8) {
                            // The integer is mapped back through ViewSource.findByValue, and
                            // viewSource counts as set afterward only if that call returned
                            // non-null.
                            struct.viewSource = ViewSource.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a sender can add fields without
                        // breaking this reader.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            FindBuddyContactsByQueryArgs struct = (FindBuddyContactsByQueryArgs) base;
            validate();
            // Only set fields are written, each behind its descriptor and in id order, followed by
            // the stop marker the reader loops until.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetQuery()) {
                oprot.writeFieldBegin(QUERY_FIELD_DESC);
                oprot.writeString(struct.query);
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
            if (struct.isSetStart()) {
                oprot.writeFieldBegin(START_FIELD_DESC);
                oprot.writeI32(struct.start);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            if (struct.isSetViewSource()) {
                oprot.writeFieldBegin(VIEW_SOURCE_FIELD_DESC);
                // The enum goes out as getValue(), the number findByValue turns back into a
                // ViewSource on the reading side.
                oprot.writeI32(struct.viewSource.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Returns a new Tuple coder on each lookup.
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
            FindBuddyContactsByQueryArgs struct = (FindBuddyContactsByQueryArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 follow field ids 1 to 6. With query and limit set, the writer emits bits
            // {0, 4}, then the query string and the limit int, and nothing else.
            BitSet optionals = new BitSet();
            if (struct.isSetQuery()) {
                optionals.set(0);
            }
            if (struct.isSetCountry()) {
                optionals.set(1);
            }
            if (struct.isSetLanguage()) {
                optionals.set(2);
            }
            if (struct.isSetStart()) {
                optionals.set(3);
            }
            if (struct.isSetLimit()) {
                optionals.set(4);
            }
            if (struct.isSetViewSource()) {
                optionals.set(5);
            }
            // The width 6 must match readBitSet(6) in read.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetQuery()) {
                oprot.writeString(struct.query);
            }
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetStart()) {
                oprot.writeI32(struct.start);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
            if (struct.isSetViewSource()) {
                oprot.writeI32(struct.viewSource.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FindBuddyContactsByQueryArgs struct = (FindBuddyContactsByQueryArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are consumed in bit order, so these checks must mirror the writer exactly.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.query = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.country = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.start = iprot.readI32();
                // The ints get their flags here because they are assigned directly.
                struct.setStartIsSet(true);
            }
            if (incoming.get(4)) {
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
            if (incoming.get(5)) {
                // Uses the same findByValue mapping as Standard.read, so viewSource stays unset if
                // that lookup yields null.
                struct.viewSource = ViewSource.findByValue(iprot.readI32());
            }
        }
    }
}
