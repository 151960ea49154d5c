/*
 * Holds a place (address, place name, title, longitude, latitude and phone) as a Thrift struct and
 * moves it to and from the wire. The four strings count as set when non-null, while the two
 * doubles use private flags that their setters, unsetters and both readers keep up to date. read
 * and write choose a scheme from the protocol's getScheme(): Standard writes each set field tagged
 * with its id and skips ids it does not know on reading, and Tuple writes a six-bit presence set
 * followed by the values in field order. equals, hashCode and compareTo look at the set state
 * first and compare values only of set fields. Java serialization goes through the compact
 * protocol.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, E2eeMessageCodec read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Location2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by the Standard scheme's writer. Each pairs a field name with the type code
    // its value is written with and its field id, and the ids must match those in _Fields and in
    // the reader's switch.
    static final TStruct STRUCT_DESC = new TStruct("Location2");
    static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 1);
    static final TField PLACE_NAME_FIELD_DESC = new TField("placeName", (byte) 11, (short) 2);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 3);
    static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 4);
    static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 5);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 6);

    // Maps a scheme class to a factory for it. read and write look up the protocol's getScheme()
    // here, so only StandardScheme and TupleScheme protocols can encode this struct.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Fields are public, so code may assign them directly. A direct assignment to longitude or
    // latitude does not mark it as set; validateLongitude or validateLatitude has to follow, or
    // the value is left out of writes, equals and hashCode.
    public String address;
    public String placeName;
    public String title;
    public double longitude;
    public double latitude;
    public String phone;
    // A double has no null, so these flags alone record whether longitude and latitude were given.
    // They start false, so a new instance has no field set.
    private boolean __isset_longitude;
    private boolean __isset_latitude;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ADDRESS((short) 1, "address"),
        PLACE_NAME((short) 2, "placeName"),
        TITLE((short) 3, "title"),
        LONGITUDE((short) 4, "longitude"),
        LATITUDE((short) 5, "latitude"),
        PHONE((short) 6, "phone");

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

    // Per-field metadata keyed by _Fields and registered with FieldMetaData under this class, so
    // generic code can list the struct's fields by name and value type.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PLACE_NAME, new FieldMetaData("placeName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Location2.class, metaDataMap);
    }

    public Location2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Location2(Location2 other) {
        this.address = other.address;
        this.placeName = other.placeName;
        this.title = other.title;
        this.longitude = other.longitude;
        // The set flags are copied along with the doubles. Without them a copy would report its
        // coordinates as unset even though the values match.
        this.__isset_longitude = other.__isset_longitude;
        this.latitude = other.latitude;
        this.__isset_latitude = other.__isset_latitude;
        this.phone = other.phone;
    }

    public Location2 deepCopy() {
        return new Location2(this);
    }

    public String getAddress() {
        return this.address;
    }

    public Location2 setAddress(String address) {
        this.address = address;
        return this;
    }

    public void unsetAddress() {
        this.address = null;
    }

    /** Whether address holds a value. */
    public boolean isSetAddress() {
        // For string fields the set state is nothing more than whether the reference is non-null,
        // so setAddress(null) and unsetAddress() leave the same state.
        return this.address != null;
    }

    public void setAddressIsSet() {
        setAddressIsSet(true);
    }

    public void markAddressSet() {
        setAddressIsSet(true);
    }

    public void setAddressSet() {
        setAddressIsSet(true);
    }

    // Only false has an effect here, and it clears the string. For a null address, true changes
    // nothing, because a string counts as set only when it is non-null.
    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public Location2 setPlaceName(String placeName) {
        this.placeName = placeName;
        return this;
    }

    public void unsetPlaceName() {
        this.placeName = null;
    }

    /** Whether placeName holds a value. */
    public boolean isSetPlaceName() {
        return this.placeName != null;
    }

    public void setPlaceNameIsSet() {
        setPlaceNameIsSet(true);
    }

    public void markPlaceNameSet() {
        setPlaceNameIsSet(true);
    }

    public void setPlaceNameSet() {
        setPlaceNameIsSet(true);
    }

    public void setPlaceNameIsSet(boolean value) {
        if (!value) {
            this.placeName = null;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public Location2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Whether title holds a value. */
    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet() {
        setTitleIsSet(true);
    }

    public void markTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public double getLongitude() {
        return this.longitude;
    }

    public Location2 setLongitude(double longitude) {
        this.longitude = longitude;
        this.__isset_longitude = true;
        return this;
    }

    // Clears just the flag. getLongitude still returns the old number, but writes, equals,
    // hashCode and compareTo then ignore it.
    public void unsetLongitude() {
        this.__isset_longitude = false;
    }

    /** Whether longitude holds a value. */
    public boolean isSetLongitude() {
        return this.__isset_longitude;
    }

    public void setLongitudeIsSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitude() {
        setLongitudeIsSet(true);
    }

    /** Marks longitude as set after the field was assigned directly. */
    public void validateLongitude() {
        this.__isset_longitude = true;
    }

    public void markLongitudeSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitudeSet() {
        setLongitudeIsSet(true);
    }

    // Unlike the string fields, both true and false take effect here, because the flag is the only
    // record of presence.
    public void setLongitudeIsSet(boolean value) {
        this.__isset_longitude = value;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public Location2 setLatitude(double latitude) {
        this.latitude = latitude;
        this.__isset_latitude = true;
        return this;
    }

    public void unsetLatitude() {
        this.__isset_latitude = false;
    }

    /** Whether latitude holds a value. */
    public boolean isSetLatitude() {
        return this.__isset_latitude;
    }

    public void setLatitudeIsSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitude() {
        setLatitudeIsSet(true);
    }

    /** Marks latitude as set after the field was assigned directly. */
    public void validateLatitude() {
        this.__isset_latitude = true;
    }

    public void markLatitudeSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitudeSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitudeIsSet(boolean value) {
        this.__isset_latitude = value;
    }

    public String getPhone() {
        return this.phone;
    }

    public Location2 setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    /** Whether phone holds a value. */
    public boolean isSetPhone() {
        return this.phone != null;
    }

    public void setPhoneIsSet() {
        setPhoneIsSet(true);
    }

    public void markPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneIsSet(boolean value) {
        if (!value) {
            this.phone = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof Location2) {
            return equals((Location2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Location2 that) {
        if (that == null) {
            return false;
        }
        // Set state is compared before values. For example, two instances both with longitude
        // unset are equal even if one holds 1.0 and the other 2.0 in the field.
        if (this.isSetAddress() != that.isSetAddress()) {
            return false;
        }
        if (this.isSetAddress() && !this.address.equals(that.address)) {
            return false;
        }
        if (this.isSetPlaceName() != that.isSetPlaceName()) {
            return false;
        }
        if (this.isSetPlaceName() && !this.placeName.equals(that.placeName)) {
            return false;
        }
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetLongitude() != that.isSetLongitude()) {
            return false;
        }
        if (this.isSetLongitude() && this.longitude != that.longitude) {
            return false;
        }
        if (this.isSetLatitude() != that.isSetLatitude()) {
            return false;
        }
        if (this.isSetLatitude() && this.latitude != that.latitude) {
            return false;
        }
        if (this.isSetPhone() != that.isSetPhone()) {
            return false;
        }
        if (this.isSetPhone() && !this.phone.equals(that.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list with each field's set flag, followed by its value only when the field is
        // set, and hashes that list. This keeps the result consistent with equals: an unset
        // longitude adds only false, whatever number the field holds.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAddress());
        if (isSetAddress()) {
            list.add(address);
        }
        list.add(isSetPlaceName());
        if (isSetPlaceName()) {
            list.add(placeName);
        }
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetLongitude());
        if (isSetLongitude()) {
            list.add(longitude);
        }
        list.add(isSetLatitude());
        if (isSetLatitude()) {
            list.add(latitude);
        }
        list.add(isSetPhone());
        if (isSetPhone()) {
            list.add(phone);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name. Otherwise fields are compared
        // in id order, with an unset field sorting before a set one, and values compared only when
        // both are set.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Location2 typedOther = (Location2) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAddress()).compareTo(typedOther.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress()) {
            lastComparison = TBaseHelper.compareTo(this.address, typedOther.address);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlaceName()).compareTo(typedOther.isSetPlaceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaceName()) {
            lastComparison = TBaseHelper.compareTo(this.placeName, typedOther.placeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(typedOther.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.longitude, typedOther.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(typedOther.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            lastComparison = TBaseHelper.compareTo(this.latitude, typedOther.latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(typedOther.isSetPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = TBaseHelper.compareTo(this.phone, typedOther.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId: a linear search over the six constants,
    // returning null for an id not listed.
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
        // The scheme instance comes from a new factory call each time and writes into this
        // object's fields in place. Fields absent from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field as stored, including longitude and latitude when they are unset, so a
        // 0.0 here does not tell whether a coordinate was given.
        StringBuilder sb = new StringBuilder("Location2(");
        sb.append("address:").append(this.address);
        sb.append(", placeName:").append(this.placeName);
        sb.append(", title:").append(this.title);
        sb.append(", longitude:").append(this.longitude);
        sb.append(", latitude:").append(this.latitude);
        sb.append(", phone:").append(this.phone);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization: the object's stream carries the Thrift compact encoding
    // of the set fields. Any TException is rethrown as IOException, as ObjectOutputStream callers
    // expect.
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
            // Mirrors writeObject. The stream is decoded with the compact protocol into this fresh
            // instance, and failures are reported as IOException.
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
            Location2 struct = (Location2) base;
            iprot.readStructBegin();
            while (true) {
                // The loop reads fields until one with b equal to 0 arrives, which writeFieldStop
                // produces on the writing side. Fields may come in any order.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c, which carries the field id written from the descriptors. A
                // field is read only when b equals the type code its descriptor uses, 11 for the
                // strings and 4 for the doubles; otherwise its value is skipped so the rest of the
                // struct still parses.
                switch (schemeField.c) {
                    case 1: // ADDRESS
                        if (schemeField.b == 11) {
                            struct.address = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PLACE_NAME
                        if (schemeField.b == 11) {
                            struct.placeName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LONGITUDE
                        if (schemeField.b == 4) {
                            struct.longitude = iprot.readDouble();
                            // Reading assigns the field directly, so the flag has to be raised
                            // here. Otherwise a decoded longitude would count as unset and be
                            // dropped on the next write.
                            struct.setLongitudeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LATITUDE
                        if (schemeField.b == 4) {
                            struct.latitude = iprot.readDouble();
                            struct.setLatitudeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped rather than rejected, so data
                        // with extra fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Location2 struct = (Location2) base;
            validate();
            // Only set fields are written, each under its own descriptor, so unset coordinates
            // take no space and are unset again after reading.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAddress()) {
                oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
                oprot.writeString(struct.address);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPlaceName()) {
                oprot.writeFieldBegin(PLACE_NAME_FIELD_DESC);
                oprot.writeString(struct.placeName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLongitude()) {
                oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
                oprot.writeDouble(struct.longitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLatitude()) {
                oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
                oprot.writeDouble(struct.latitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhone()) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            // Ends the field list; the reader's loop depends on this marker to stop.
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
            Location2 struct = (Location2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 follow field order: address, placeName, title, longitude, latitude,
            // phone. For example, with only address and latitude set, bits 0 and 4 are set and a
            // string and then a double follow.
            BitSet optionals = new BitSet();
            if (struct.isSetAddress()) {
                optionals.set(0);
            }
            if (struct.isSetPlaceName()) {
                optionals.set(1);
            }
            if (struct.isSetTitle()) {
                optionals.set(2);
            }
            if (struct.isSetLongitude()) {
                optionals.set(3);
            }
            if (struct.isSetLatitude()) {
                optionals.set(4);
            }
            if (struct.isSetPhone()) {
                optionals.set(5);
            }
            // Six bits, one per field. The reader asks for the same count, so adding a field
            // changes the encoding on both sides.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetAddress()) {
                oprot.writeString(struct.address);
            }
            if (struct.isSetPlaceName()) {
                oprot.writeString(struct.placeName);
            }
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetLongitude()) {
                oprot.writeDouble(struct.longitude);
            }
            if (struct.isSetLatitude()) {
                oprot.writeDouble(struct.latitude);
            }
            if (struct.isSetPhone()) {
                oprot.writeString(struct.phone);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Location2 struct = (Location2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values carry no ids or type codes here, so they must be read in exactly the order
            // Tuple.write emits them, and a bit set wrongly shifts every later value.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.address = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.placeName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(3)) {
                // As in the Standard reader, the direct assignment needs the flag raised so the
                // coordinate counts as set.
                struct.longitude = iprot.readDouble();
                struct.setLongitudeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.latitude = iprot.readDouble();
                struct.setLatitudeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.phone = iprot.readString();
            }
        }
    }
}
