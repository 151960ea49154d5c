/*
 * Holds two optional string fields and moves them to and from Thrift protocols. A field counts as
 * set only while it is non-null, and equals, hashCode, compareTo and both encodings branch on that
 * same test. read and write look up the protocol's scheme class in a static map and hand the work
 * to a new Standard or Tuple object, which fill or drain the public fields directly. Java
 * serialization reuses this path through a compact protocol.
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
 * The arguments of searchPaidCallUserRate, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SearchPaidCallUserRateArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // STRUCT_DESC names the struct when Standard writes it. Each field descriptor gives a field's
    // name, type code and id, and those ids must match both the case labels in Standard.read and
    // the _Fields constants.
    static final TStruct STRUCT_DESC = new TStruct("searchPaidCallUserRate_args");
    static final TField COUNTRY_CODE_FIELD_DESC = new TField("countryCode", (byte) 11, (short) 1);
    static final TField RATE_NAME_FIELD_DESC = new TField("rateName", (byte) 11, (short) 2);

    // Keyed by the class a protocol returns from getScheme. If a protocol reports any other class,
    // get returns null and read or write throws a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These are public and are read and assigned directly by the schemes. Null means unset, and
    // there is no separate presence flag.
    public String countryCode;
    public String rateName;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must stay equal to those in the field descriptors and the switch in
         * Standard.read.
         */
        COUNTRY_CODE((short) 1, "countryCode"),
        RATE_NAME((short) 2, "rateName");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants, so an unknown id such as 3 falls through to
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
        // Built in an EnumMap, wrapped read-only so callers cannot change it, then registered
        // under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RATE_NAME, new FieldMetaData("rateName", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SearchPaidCallUserRateArgs.class, metaDataMap);
    }

    public SearchPaidCallUserRateArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SearchPaidCallUserRateArgs(SearchPaidCallUserRateArgs other) {
        // Strings are immutable, so sharing the references still gives an independent copy.
        this.countryCode = other.countryCode;
        this.rateName = other.rateName;
    }

    public SearchPaidCallUserRateArgs deepCopy() {
        return new SearchPaidCallUserRateArgs(this);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    // Returns this so calls can be chained, as in new
    // SearchPaidCallUserRateArgs().setCountryCode(a).setRateName(b).
    public SearchPaidCallUserRateArgs setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public void unsetCountryCode() {
        this.countryCode = null;
    }

    /** Whether countryCode holds a value. */
    public boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    // Passes true, which leaves countryCode unchanged because only false acts in
    // setCountryCodeIsSet. The two methods below do the same.
    public void setCountryCodeIsSet() {
        setCountryCodeIsSet(true);
    }

    public void markCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    public void setCountryCodeSet() {
        setCountryCodeIsSet(true);
    }

    // Only false has an effect, clearing the value. True cannot make a null field set, because set
    // means non-null.
    public void setCountryCodeIsSet(boolean value) {
        if (!value) {
            this.countryCode = null;
        }
    }

    public String getRateName() {
        return this.rateName;
    }

    public SearchPaidCallUserRateArgs setRateName(String rateName) {
        this.rateName = rateName;
        return this;
    }

    public void unsetRateName() {
        this.rateName = null;
    }

    /** Whether rateName holds a value. */
    public boolean isSetRateName() {
        return this.rateName != null;
    }

    public void setRateNameIsSet() {
        setRateNameIsSet(true);
    }

    public void markRateNameSet() {
        setRateNameIsSet(true);
    }

    public void setRateNameSet() {
        setRateNameIsSet(true);
    }

    // As with countryCode, false clears rateName and true leaves it as it is.
    public void setRateNameIsSet(boolean value) {
        if (!value) {
            this.rateName = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // instanceof is false for null, so equals(null) returns false without reaching the typed
        // overload.
        if (that instanceof SearchPaidCallUserRateArgs) {
            return equals((SearchPaidCallUserRateArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SearchPaidCallUserRateArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first. Once the flags match, both sides' values are non-null, so
        // the equals call below cannot dereference null.
        if (this.isSetCountryCode() != that.isSetCountryCode()) {
            return false;
        }
        if (this.isSetCountryCode() && !this.countryCode.equals(that.countryCode)) {
            return false;
        }
        if (this.isSetRateName() != that.isSetRateName()) {
            return false;
        }
        if (this.isSetRateName() && !this.rateName.equals(that.rateName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag is added, followed by the value only when set, which matches equals.
        // Two instances with both fields null give the list [false, false] and so the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCountryCode());
        if (isSetCountryCode()) {
            list.add(countryCode);
        }
        list.add(isSetRateName());
        if (isSetRateName()) {
            list.add(rateName);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. other must be non-null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SearchPaidCallUserRateArgs typedOther = (SearchPaidCallUserRateArgs) other;
        int lastComparison;
        // Boolean order puts unset before set. An instance with countryCode null sorts before any
        // instance with a countryCode, whatever the rate names.
        lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(typedOther.isSetCountryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryCode, typedOther.countryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRateName()).compareTo(typedOther.isSetRateName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRateName()) {
            lastComparison = TBaseHelper.compareTo(this.rateName, typedOther.rateName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same search as _Fields.findByThriftId, reachable from an instance.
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
        // The protocol names its scheme class, the map gives the factory, and a new scheme object
        // reads into this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example SearchPaidCallUserRateArgs(countryCode:JP,
        // rateName:null).
        StringBuilder sb = new StringBuilder("SearchPaidCallUserRateArgs(");
        sb.append("countryCode:").append(this.countryCode);
        sb.append(", rateName:").append(this.rateName);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization is routed through the compact protocol over the object stream. Any
    // TException comes back as the cause of an IOException.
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

    // The fields are filled by read rather than by default deserialization, so the stream must
    // hold what writeObject wrote.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // A new Standard is made per call, so no scheme object carries state between messages.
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
            SearchPaidCallUserRateArgs struct = (SearchPaidCallUserRateArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Fields may arrive in any order. The loop ends at the first one whose b is 0,
                // which is what writeFieldStop produces on the writing side.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The switch dispatches on c, the field id. A known id whose b differs from the
                // code its descriptor declares is skipped rather than read, so a mistyped
                // countryCode leaves the field untouched.
                switch (schemeField.c) {
                    case 1: // COUNTRY_CODE
                        if (schemeField.b == 11) {
                            // Only fields present in the input are assigned. Reading into a reused
                            // instance keeps any old value of an absent field.
                            struct.countryCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RATE_NAME
                        if (schemeField.b == 11) {
                            struct.rateName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // An unknown id, such as 3, is skipped over so that the remaining fields
                        // can still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd closes each field, including skipped ones, so the protocol stays in
                // step for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SearchPaidCallUserRateArgs struct = (SearchPaidCallUserRateArgs) base;
            // validate runs before any bytes are written, so a failure would leave the output
            // untouched.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so an instance with both fields null writes only
            // the struct framing and the stop marker.
            if (struct.isSetCountryCode()) {
                oprot.writeFieldBegin(COUNTRY_CODE_FIELD_DESC);
                oprot.writeString(struct.countryCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRateName()) {
                oprot.writeFieldBegin(RATE_NAME_FIELD_DESC);
                oprot.writeString(struct.rateName);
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
            SearchPaidCallUserRateArgs struct = (SearchPaidCallUserRateArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for countryCode and bit 1 for rateName. With only rateName set, the
            // output is the two-bit set {1} followed by a single string.
            BitSet optionals = new BitSet();
            if (struct.isSetCountryCode()) {
                optionals.set(0);
            }
            if (struct.isSetRateName()) {
                optionals.set(1);
            }
            // The width 2 must match readBitSet(2) on the reading side.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order with no field ids, so writer and reader must keep this
            // order.
            if (struct.isSetCountryCode()) {
                oprot.writeString(struct.countryCode);
            }
            if (struct.isSetRateName()) {
                oprot.writeString(struct.rateName);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SearchPaidCallUserRateArgs struct = (SearchPaidCallUserRateArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves that field as it was before read.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.countryCode = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.rateName = iprot.readString();
            }
        }
    }
}
