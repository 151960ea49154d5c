/*
 * Holds four optional values (a list of NoticeEntry structs, a summary string, a list of
 * PaidCallCurrency structs and a list of strings) and converts them to and from Thrift protocols.
 * read and write look up the protocol's scheme class in the static schemes map and hand the work
 * to a fresh Standard or Tuple object, which reads or writes the public fields directly. A field
 * counts as present exactly when it is non-null, so the isSet, unset, equality, hash and ordering
 * methods all test or clear the reference. Java serialization goes through the same write and
 * read, using the compact protocol.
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
 * A Thrift struct; its fields are the ones CallService, ClientProxy, ExtendedServiceGateway read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Notice2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by Standard.write. Each TField pairs a name with its Thrift type code (15
    // list, 11 string) and its id, and those ids must match both the case labels in Standard.read
    // and the _Fields ids.
    static final TStruct STRUCT_DESC = new TStruct("Notice2");
    static final TField ENTRIES_FIELD_DESC = new TField("entries", (byte) 15, (short) 1);
    static final TField SUMMARY_FIELD_DESC = new TField("summary", (byte) 11, (short) 2);
    static final TField CURRENCIES_FIELD_DESC = new TField("currencies", (byte) 15, (short) 3);
    static final TField HOT_COUNTRIES_FIELD_DESC = new TField("hotCountries", (byte) 15, (short) 4);

    // Maps each scheme class a protocol can report to the factory for the matching encoder. read
    // and write index it with the protocol's getScheme() result, so both keys must be registered
    // before any instance is read or written.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Every field here is unset when null. The writers leave null fields out, and a reader leaves
    // a field untouched when it is absent from the input.
    public List<NoticeEntry> entries;
    public String summary;
    /** The paid call metadata the same answer carries (PaidCallApi.requestMetadata reads them). */
    public List<PaidCallCurrency> currencies;
    // The standard scheme writes this as a list whose element type code is 11, so each element
    // goes out as a string.
    public List<String> hotCountries;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short values are the wire ids that fieldForId and findByThriftId match on. Data
         * already encoded stays readable only while these ids and the descriptors above agree.
         */
        ENTRIES((short) 1, "entries"),
        SUMMARY((short) 2, "summary"),
        CURRENCIES((short) 3, "currencies"),
        HOT_COUNTRIES((short) 4, "hotCountries");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id outside 1 to 4 falls through to null.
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

    // Per-field metadata in an EnumMap keyed by _Fields, frozen with unmodifiableMap and
    // registered with FieldMetaData under Notice2.class during class initialisation. The
    // requirement byte 3 is Thrift's default requirement, neither required nor optional.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ENTRIES, new FieldMetaData("entries", (byte) 3, new ListMetaData(new StructMetaData(NoticeEntry.class))));
        tmpMap.put(_Fields.SUMMARY, new FieldMetaData("summary", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCIES, new FieldMetaData("currencies", (byte) 3, new ListMetaData(new StructMetaData(PaidCallCurrency.class))));
        tmpMap.put(_Fields.HOT_COUNTRIES, new FieldMetaData("hotCountries", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Notice2.class, metaDataMap);
    }

    // Leaves all four fields null, so a fresh instance reports nothing set and its standard
    // encoding holds only the struct's stop field.
    public Notice2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Notice2(Notice2 other) {
        // Each non-null list is wrapped in a new ArrayList, so adding to or removing from the
        // copy's list does not touch other's. A null list stays null, which keeps the unset state.
        if (other.entries != null) {
            this.entries = new ArrayList(other.entries);
        }
        this.summary = other.summary;
        if (other.currencies != null) {
            this.currencies = new ArrayList(other.currencies);
        }
        if (other.hotCountries != null) {
            this.hotCountries = new ArrayList(other.hotCountries);
        }
    }

    // Returns the copy constructor's result, so the NoticeEntry and PaidCallCurrency objects
    // inside the lists are the same instances as in this struct; changing one through the copy
    // also shows in the original.
    public Notice2 deepCopy() {
        return new Notice2(this);
    }

    public List<NoticeEntry> getEntries() {
        return this.entries;
    }

    // Stores the reference as given and returns this for chaining. Passing null has the same
    // effect as unsetEntries.
    public Notice2 setEntries(List<NoticeEntry> entries) {
        this.entries = entries;
        return this;
    }

    public void unsetEntries() {
        this.entries = null;
    }

    /** Whether entries holds a value. */
    public boolean isSetEntries() {
        return this.entries != null;
    }

    // This and the next two no-argument forms pass true, which leaves entries unchanged. Presence
    // is just non-null, so it cannot be switched on without a value.
    public void setEntriesIsSet() {
        setEntriesIsSet(true);
    }

    public void markEntriesSet() {
        setEntriesIsSet(true);
    }

    public void setEntriesSet() {
        setEntriesIsSet(true);
    }

    // Only false has an effect, clearing entries to null; true is a no-op.
    public void setEntriesIsSet(boolean value) {
        if (!value) {
            this.entries = null;
        }
    }

    public String getSummary() {
        return this.summary;
    }

    // Same rules as setEntries: the string is kept by reference, null unsets it, and this is
    // returned for chaining.
    public Notice2 setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public void unsetSummary() {
        this.summary = null;
    }

    /** Whether summary holds a value. */
    public boolean isSetSummary() {
        return this.summary != null;
    }

    // Like the entries variants, this and the next two pass true and so change nothing.
    public void setSummaryIsSet() {
        setSummaryIsSet(true);
    }

    public void markSummarySet() {
        setSummaryIsSet(true);
    }

    public void setSummarySet() {
        setSummaryIsSet(true);
    }

    // false clears summary to null; true keeps whatever it holds.
    public void setSummaryIsSet(boolean value) {
        if (!value) {
            this.summary = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any argument that is not a Notice2, including null, gives false. A Notice2 goes to the
        // typed overload.
        if (that instanceof Notice2) {
            return equals((Notice2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Notice2 that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so a null on one side is never dereferenced. Lists
        // compare through List.equals, element by element, using each element's equals.
        if (this.isSetEntries() != that.isSetEntries()) {
            return false;
        }
        if (this.isSetEntries() && !this.entries.equals(that.entries)) {
            return false;
        }
        if (this.isSetSummary() != that.isSetSummary()) {
            return false;
        }
        if (this.isSetSummary() && !this.summary.equals(that.summary)) {
            return false;
        }
        // currencies and hotCountries use direct null checks, which is the same presence rule that
        // isSetEntries and isSetSummary apply.
        if ((this.currencies != null) != (that.currencies != null)) {
            return false;
        }
        if (this.currencies != null && !this.currencies.equals(that.currencies)) {
            return false;
        }
        if ((this.hotCountries != null) != (that.hotCountries != null)) {
            return false;
        }
        if (this.hotCountries != null && !this.hotCountries.equals(that.hotCountries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Collects each field's presence flag, followed by its value when present, and takes
        // List.hashCode. With only summary "a" set, the list is [false, true, "a", false, false].
        // Including the flags keeps the hash consistent with equals, which also requires matching
        // presence.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetEntries());
        if (isSetEntries()) {
            list.add(entries);
        }
        list.add(isSetSummary());
        if (isSetSummary()) {
            list.add(summary);
        }
        list.add(currencies != null);
        if (currencies != null) {
            list.add(currencies);
        }
        list.add(hotCountries != null);
        if (hotCountries != null) {
            list.add(hotCountries);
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
        Notice2 typedOther = (Notice2) other;
        int lastComparison;
        // Fields are compared in id order, presence first. Boolean false sorts before true, so an
        // instance without entries is less than one with entries (result -1) whatever the other
        // fields hold. Values are compared only when both sides are set, and the first non-zero
        // result is returned.
        lastComparison = Boolean.valueOf(isSetEntries()).compareTo(typedOther.isSetEntries());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEntries()) {
            lastComparison = TBaseHelper.compareTo(this.entries, typedOther.entries);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSummary()).compareTo(typedOther.isSetSummary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSummary()) {
            lastComparison = TBaseHelper.compareTo(this.summary, typedOther.summary);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.currencies != null).compareTo(typedOther.currencies != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.currencies != null) {
            lastComparison = TBaseHelper.compareTo(this.currencies, typedOther.currencies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.hotCountries != null).compareTo(typedOther.hotCountries != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.hotCountries != null) {
            lastComparison = TBaseHelper.compareTo(this.hotCountries, typedOther.hotCountries);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Linear search over _Fields by wire id, returning null for an unknown id; it gives the same
    // answer as _Fields.findByThriftId.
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
        // The protocol reports its scheme class, which selects the Standard or Tuple factory. A
        // new scheme object is made per call, so no encoder state carries over between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all four fields, showing unset ones as null and lists through their own toString;
        // for example: Notice2(entries:null, summary:hi, currencies:null, hotCountries:[a, b]).
        StringBuilder sb = new StringBuilder("Notice2(");
        sb.append("entries:").append(this.entries);
        sb.append(", summary:").append(this.summary);
        sb.append(", currencies:").append(this.currencies);
        sb.append(", hotCountries:").append(this.hotCountries);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this struct with Thrift's compact protocol over the object stream
    // rather than default field serialization. A TException becomes an IOException, so callers see
    // an ordinary serialization failure.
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

    // Fills this instance from the compact-protocol bytes that writeObject produced, so both sides
    // must use the same protocol; a TException is rethrown as an IOException.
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
            // Reads fields in the order they arrive until readFieldBegin yields the stop field.
            // Each case handles one id. A field whose type code differs from its descriptor (15
            // for lists, 11 for summary) is skipped rather than misread, and so is an unknown id.
            // Fields absent from the input keep the values this object already had.
            Notice2 struct = (Notice2) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ENTRIES
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The list is rebuilt from scratch, replacing any earlier one, and
                            // each element is decoded as a nested NoticeEntry by its own read.
                            struct.entries = new ArrayList<NoticeEntry>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                NoticeEntry _e3;
                                _e3 = new NoticeEntry();
                                _e3.read(iprot);
                                struct.entries.add(_e3);
                            }
                            // readListEnd and the readFieldEnd after the switch close each value,
                            // keeping the protocol aligned with the next field header.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SUMMARY
                        if (schemeField.b == 11) {
                            struct.summary = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CURRENCIES
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            // Same pattern as entries, except that each element is decoded by
                            // PaidCallCurrency.read.
                            struct.currencies = new ArrayList<PaidCallCurrency>(list.b);
                            for (int i = 0; i < list.b; ++i) {
                                PaidCallCurrency currency = new PaidCallCurrency();
                                currency.read(iprot);
                                struct.currencies.add(currency);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // HOT_COUNTRIES
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            // Each element is read as a plain string, matching the element code 11
                            // that write declares.
                            struct.hotCountries = new ArrayList<String>(list.b);
                            for (int i = 0; i < list.b; ++i) {
                                struct.hotCountries.add(iprot.readString());
                            }
                            iprot.readListEnd();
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
            Notice2 struct = (Notice2) base;
            // Writes only present fields, in id order 1 to 4, then the stop field. Each list
            // header carries the element type code (12 for structs, 11 for strings) and the
            // current size, so the list must not change while the loop writes it.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetEntries()) {
                oprot.writeFieldBegin(ENTRIES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.entries.size()));
                for (NoticeEntry _elem4 : struct.entries) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSummary()) {
                oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
                oprot.writeString(struct.summary);
                oprot.writeFieldEnd();
            }
            if (struct.currencies != null) {
                oprot.writeFieldBegin(CURRENCIES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.currencies.size()));
                for (PaidCallCurrency currency : struct.currencies) {
                    currency.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.hotCountries != null) {
                oprot.writeFieldBegin(HOT_COUNTRIES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.hotCountries.size()));
                for (String country : struct.hotCountries) {
                    oprot.writeString(country);
                }
                oprot.writeListEnd();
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
            // The tuple layout has no field headers. A presence bit set of width 2 (bit 0 entries,
            // bit 1 summary) comes first, then the present values in the same order. Example:
            // entries with 3 items and no summary gives bits {0}, then the i32 3 and three
            // NoticeEntry bodies.
            Notice2 struct = (Notice2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetEntries()) {
                optionals.set(0);
            }
            if (struct.isSetSummary()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetEntries()) {
                // The size goes out as a bare i32 because the tuple form has no list header; the
                // reader takes it as the number of entries that follow.
                oprot.writeI32(struct.entries.size());
                for (NoticeEntry _elem5 : struct.entries) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetSummary()) {
                oprot.writeString(struct.summary);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Notice2 struct = (Notice2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same width of 2 and then the values in the writer's order, or every
            // later value is misread. Fields whose bit is clear are left as they were on this
            // object.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The element type 12 is fixed here because only the count, from the writer's i32,
                // is on the wire.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.entries = new ArrayList<NoticeEntry>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    NoticeEntry _e8;
                    _e8 = new NoticeEntry();
                    _e8.read(iprot);
                    struct.entries.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.summary = iprot.readString();
            }
        }
    }
}
