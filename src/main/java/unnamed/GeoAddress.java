/*
 * Holds a place name with latitude and longitude, plus flags that record which fields hold values.
 * The two schemes in schemes read and write it over Thrift protocols. Standard tags each field and
 * skips unknown ones; Tuple writes a three-bit presence mask followed by the present values.
 * equals, hashCode and compareTo all skip fields that are unset. Java serialization runs through
 * the compact protocol, so a serialized object carries only what write emits.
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
 * A Thrift struct; its fields are the ones AddressItem, SearchItemUnion, SearchRequestFactory read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GeoAddress implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("GeoAddress");
    // 11 and 4 are the type codes that Standard matches before calling readString and readDouble
    // respectively.
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 2);
    static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 3);

    // read and write look up their codec here by the class that the protocol reports from
    // getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // name counts as set exactly when it is non-null. The doubles need separate flags because 0.0
    // is a valid coordinate.
    public String name;
    public double latitude;
    private boolean __isset_latitude;
    public double longitude;
    private boolean __isset_longitude;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        NAME((short) 1, "name"),
        LATITUDE((short) 2, "latitude"),
        LONGITUDE((short) 3, "longitude");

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
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Also registers the field table globally under GeoAddress.class, so metadata can be found
        // by class.
        FieldMetaData.addStructMetaDataMap(GeoAddress.class, metaDataMap);
    }

    public GeoAddress() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GeoAddress(GeoAddress other) {
        // Only the immutable String and the primitive values exist, so this copy shares nothing
        // that could change.
        this.name = other.name;
        this.latitude = other.latitude;
        this.__isset_latitude = other.__isset_latitude;
        this.longitude = other.longitude;
        this.__isset_longitude = other.__isset_longitude;
    }

    public GeoAddress deepCopy() {
        return new GeoAddress(this);
    }

    public String getName() {
        return this.name;
    }

    public GeoAddress setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet() {
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    // Passing false clears name. Passing true leaves it as it is, because being set means being
    // non-null.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public double getLatitude() {
        return this.latitude;
    }

    public GeoAddress setLatitude(double latitude) {
        this.latitude = latitude;
        this.__isset_latitude = true;
        return this;
    }

    // Clears only the flag; the old value stays in the field and toString still prints it, but
    // comparison and encoding ignore it.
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

    public void markLatitudeSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitudeSet() {
        setLatitudeIsSet(true);
    }

    public void setLatitudeIsSet(boolean value) {
        this.__isset_latitude = value;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public GeoAddress setLongitude(double longitude) {
        this.longitude = longitude;
        this.__isset_longitude = true;
        return this;
    }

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

    public void markLongitudeSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitudeSet() {
        setLongitudeIsSet(true);
    }

    public void setLongitudeIsSet(boolean value) {
        this.__isset_longitude = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GeoAddress) {
            return equals((GeoAddress) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GeoAddress that) {
        if (that == null) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        // Doubles are compared with !=, so a NaN coordinate never equals itself while 0.0 and -0.0
        // are equal.
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetLatitude() != that.isSetLatitude()) {
            return false;
        }
        if (this.isSetLatitude() && this.latitude != that.latitude) {
            return false;
        }
        if (this.isSetLongitude() != that.isSetLongitude()) {
            return false;
        }
        if (this.isSetLongitude() && this.longitude != that.longitude) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each set flag is hashed, and each value only when its flag is set, matching what equals
        // looks at. For example, unset latitude 5.0 and unset latitude 0.0 hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetLatitude());
        if (isSetLatitude()) {
            list.add(latitude);
        }
        list.add(isSetLongitude());
        if (isSetLongitude()) {
            list.add(longitude);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so mixed lists still sort.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GeoAddress typedOther = (GeoAddress) other;
        int lastComparison;
        // false sorts before true, so an unset field orders before a set one. Values are compared
        // only when both are set, then the next field decides.
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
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
        return 0;
    }

    // Linear search over the three fields, the same as _Fields.findByThriftId.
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
        // Picks Standard or Tuple according to the protocol's scheme class, then decodes into this
        // object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeoAddress(");
        sb.append("name:").append(this.name);
        sb.append(", latitude:").append(this.latitude);
        sb.append(", longitude:").append(this.longitude);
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
            // Java serialization delegates to write, so the stream holds the compact Thrift
            // encoding instead of default field serialization.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization bypasses the constructor, so all flags start false and only the
            // fields present in the stream get set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(GeoAddress that) {
        return equals(that);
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
            GeoAddress struct = (GeoAddress) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // b holds the field's type and c its id; a type of 0 marks the end of the struct.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NAME
                        // An id with the wrong type is skipped instead of read, so the field stays
                        // unset.
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // LATITUDE
                        if (schemeField.b == 4) {
                            struct.latitude = iprot.readDouble();
                            // The flag is set by hand because the value is stored straight into
                            // the field, not through setLatitude.
                            struct.setLatitudeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LONGITUDE
                        if (schemeField.b == 4) {
                            struct.longitude = iprot.readDouble();
                            struct.setLongitudeIsSet(true);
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GeoAddress struct = (GeoAddress) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely. A reader therefore sees them unset, whatever the
            // stale value in memory.
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLatitude()) {
                oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
                oprot.writeDouble(struct.latitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLongitude()) {
                oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
                oprot.writeDouble(struct.longitude);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends Standard.read's loop on the other side.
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
            GeoAddress struct = (GeoAddress) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for name, latitude and longitude, and the values follow in
            // that same order.
            BitSet optionals = new BitSet();
            if (struct.isSetName()) {
                optionals.set(0);
            }
            if (struct.isSetLatitude()) {
                optionals.set(1);
            }
            if (struct.isSetLongitude()) {
                optionals.set(2);
            }
            // The width of 3 must match readBitSet(3) in read. For example, only a latitude gives
            // bits 010 followed by one double.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetLatitude()) {
                oprot.writeDouble(struct.latitude);
            }
            if (struct.isSetLongitude()) {
                oprot.writeDouble(struct.longitude);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GeoAddress struct = (GeoAddress) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each bit that is set means one value follows, read in bit order. Fields whose bits
            // are clear keep whatever the object already held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.latitude = iprot.readDouble();
                struct.setLatitudeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.longitude = iprot.readDouble();
                struct.setLongitudeIsSet(true);
            }
        }
    }
}
