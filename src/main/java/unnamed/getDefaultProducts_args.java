/*
 * Holds the three optional string arguments of a getDefaultProducts call and moves them to and
 * from a Thrift protocol. A field counts as set exactly when it is non-null, and equals, hashCode,
 * compareTo and both encoders all test that same condition. read and write look up the protocol's
 * scheme class in the static schemes map and pass the struct to a Standard or Tuple codec.
 * Standard tags each value with its field descriptor and ends with a stop marker, while Tuple
 * sends a three-bit presence set followed by the present values in field order. Java serialization
 * goes through the same write and read using the compact protocol.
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
 * The arguments of getDefaultProducts, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class getDefaultProducts_args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin by the Standard writer.
    static final TStruct STRUCT_DESC = new TStruct("getDefaultProducts_args");
    // Each descriptor carries the name, the type code 11 that Standard.read requires before
    // calling readString, and the numeric id matching _Fields; the writer emits it in front of
    // each value.
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 1);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 11, (short) 2);
    static final TField CARRIER_FIELD_DESC = new TField("carrier", (byte) 11, (short) 3);

    // Maps the scheme class a protocol reports from getScheme to the factory for that encoding; a
    // class other than these two yields null, and the lookup in read or write then fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable; null is the only marker of "unset", so assigning null directly has the
    // same effect as the unset method.
    public String language;
    public String location;
    public String carrier;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must stay equal to the descriptor ids above and to the case labels in Standard.read,
         * and the declaration order fixes the bit positions and value order used by Tuple.
         */
        LANGUAGE((short) 1, "language"),
        LOCATION((short) 2, "location"),
        CARRIER((short) 3, "carrier");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id such as 4 matches none and gives null.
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
        // EnumMap keeps entries in declaration order, so iterating the metadata goes language,
        // location, carrier.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARRIER, new FieldMetaData("carrier", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Read-only view so callers of the public map cannot change the registered metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in FieldMetaData's static registry, once, when the
        // class initializes.
        FieldMetaData.addStructMetaDataMap(getDefaultProducts_args.class, metaDataMap);
    }

    // All three fields start null, so a fresh instance is unset in every field and writes as an
    // empty struct.
    public getDefaultProducts_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public getDefaultProducts_args(getDefaultProducts_args other) {
        // Strings are immutable, so sharing the references gives an independent copy.
        this.language = other.language;
        this.location = other.location;
        this.carrier = other.carrier;
    }

    public getDefaultProducts_args deepCopy() {
        return new getDefaultProducts_args(this);
    }

    public String getLanguage() {
        return this.language;
    }

    // Returns this so calls can be chained; passing null is the same as unsetLanguage.
    public getDefaultProducts_args setLanguage(String language) {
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

    // Only false has an effect, clearing the value; true leaves the field as it is, since a field
    // becomes set only by holding a non-null value.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getLocation() {
        return this.location;
    }

    public getDefaultProducts_args setLocation(String location) {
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

    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    public String getCarrier() {
        return this.carrier;
    }

    public getDefaultProducts_args setCarrier(String carrier) {
        this.carrier = carrier;
        return this;
    }

    public void unsetCarrier() {
        this.carrier = null;
    }

    /** Whether carrier holds a value. */
    public boolean isSetCarrier() {
        return this.carrier != null;
    }

    public void setCarrierIsSet() {
        setCarrierIsSet(true);
    }

    public void markCarrierSet() {
        setCarrierIsSet(true);
    }

    public void setCarrierSet() {
        setCarrierIsSet(true);
    }

    public void setCarrierIsSet(boolean value) {
        if (!value) {
            this.carrier = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any non-instance, including null, is unequal; instances go to the typed overload.
        if (that instanceof getDefaultProducts_args) {
            return equals((getDefaultProducts_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(getDefaultProducts_args that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first so that the value check below runs only when both sides hold
        // a value, which keeps language.equals from running on a null receiver.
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
        if (this.isSetCarrier() != that.isSetCarrier()) {
            return false;
        }
        if (this.isSetCarrier() && !this.carrier.equals(that.carrier)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each presence flag followed by the value when present, so objects equal
        // under equals give equal lists and equal hashes; with only language "en" set the list is
        // [true, "en", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        list.add(isSetCarrier());
        if (isSetCarrier()) {
            list.add(carrier);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        getDefaultProducts_args typedOther = (getDefaultProducts_args) other;
        int lastComparison;
        // Boolean false sorts before true, so an instance lacking language sorts before one having
        // it, whatever the later fields hold; unset against "en" gives -1.
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            // Reached only when both have language, so the comparison sees two non-null strings;
            // ties fall through to location, then carrier.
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
        lastComparison = Boolean.valueOf(isSetCarrier()).compareTo(typedOther.isSetCarrier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCarrier()) {
            lastComparison = TBaseHelper.compareTo(this.carrier, typedOther.carrier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, reached through an instance; unknown ids give null.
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
        // A new codec is obtained from the factory on each call, so read and write keep no state
        // between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. getDefaultProducts_args(language:en, location:null,
        // carrier:null).
        StringBuilder sb = new StringBuilder("getDefaultProducts_args(");
        sb.append("language:").append(this.language);
        sb.append(", location:").append(this.location);
        sb.append(", carrier:").append(this.carrier);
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
            // Java serialization stores the compact Thrift encoding of the fields instead of the
            // default field-by-field form; a protocol failure surfaces as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must mirror writeObject: decodes the same compact encoding into this instance, whose
            // fields start null.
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
            getDefaultProducts_args struct = (getDefaultProducts_args) base;
            // Fields are not cleared before reading, so any field absent from the input keeps the
            // value this instance already had.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 is the stop the writer emits after the last field, and it
                // ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatch on the header's c follows the _Fields numbering; a field that appears
                // twice keeps its later value.
                switch (schemeField.c) {
                    case 1: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            // A field with a known number but another type is skipped whole, so
                            // the stream stays aligned for the next header.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LOCATION
                        if (schemeField.b == 11) {
                            struct.location = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CARRIER
                        if (schemeField.b == 11) {
                            struct.carrier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown numbers are skipped rather than rejected, so input carrying extra
                    // fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field before the next header is read, skipped ones included.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; with no required fields it accepts any
            // result.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            getDefaultProducts_args struct = (getDefaultProducts_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, so a reader leaves them at their prior values
            // rather than receiving an explicit null.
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
            if (struct.isSetCarrier()) {
                oprot.writeFieldBegin(CARRIER_FIELD_DESC);
                oprot.writeString(struct.carrier);
                oprot.writeFieldEnd();
            }
            // Stop marker that ends the reader's loop; without it the reader would keep asking for
            // field headers.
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
            getDefaultProducts_args struct = (getDefaultProducts_args) base;
            // Tuple works only with TTupleProtocol; any other protocol fails this cast with
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when field i in declaration order is present; with only location and
            // carrier set, bits 1 and 2 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetLanguage()) {
                optionals.set(0);
            }
            if (struct.isSetLocation()) {
                optionals.set(1);
            }
            if (struct.isSetCarrier()) {
                optionals.set(2);
            }
            // Width 3 must match readBitSet(3) on the reading side, since no field ids are sent.
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same order as the bits, and absent ones are not written; for
            // bits 1 and 2 the stream holds the location string then the carrier string.
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetLocation()) {
                oprot.writeString(struct.location);
            }
            if (struct.isSetCarrier()) {
                oprot.writeString(struct.carrier);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            getDefaultProducts_args struct = (getDefaultProducts_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The bits alone say which strings follow, so reader and writer must agree on field
            // count and order; unlike Standard, nothing here skips unknown data.
            BitSet incoming = iprot.readBitSet(3);
            // A clear bit leaves that field unchanged on this instance.
            if (incoming.get(0)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.location = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.carrier = iprot.readString();
            }
        }
    }
}
