/*
 * Holds a location as five strings and one boolean, and converts it to and from Thrift in two
 * encodings. read and write look up the scheme class the protocol reports in the schemes map, so a
 * field-tagged protocol goes through Standard and a tuple protocol through Tuple. A string field
 * counts as set when it is not null; valid is a primitive, so it carries its own __isset_valid
 * flag. equals, hashCode and compareTo all walk the fields in id order and consult the set state
 * before the value, and Java serialization is routed through the compact protocol.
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
 * A Thrift struct; its fields are the ones PaymentServiceClient, PostParser read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AddressInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // These descriptors are used only by Standard.write. The byte is the Thrift type (11 string, 2
    // bool), and the short is the id, which must match _Fields, the read switch and the Tuple bit
    // order.
    static final TStruct STRUCT_DESC = new TStruct("AddressInfo");
    static final TField STATE_FIELD_DESC = new TField("state", (byte) 11, (short) 1);
    static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 2);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);
    static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 11, (short) 4);
    static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 11, (short) 5);
    static final TField VALID_FIELD_DESC = new TField("valid", (byte) 2, (short) 6);

    // Maps the scheme class a protocol reports to a factory. Each read or write call gets a new
    // scheme object from it.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For each string member, null means unset: the isSet methods test for null, and both encoders
    // leave out null members.
    public String state;
    public String address;
    public String name;
    public String latitude;
    public String longitude;
    // valid cannot hold null, so __isset_valid records whether it was given. equals, hashCode,
    // compareTo and both encoders go by that flag, not by the boolean itself.
    public boolean valid;
    private boolean __isset_valid;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        STATE((short) 1, "state"),
        ADDRESS((short) 2, "address"),
        NAME((short) 3, "name"),
        LATITUDE((short) 4, "latitude"),
        LONGITUDE((short) 5, "longitude"),
        VALID((short) 6, "valid");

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
        // Every field is registered with requirement byte 3, Thrift's default requirement, and
        // value type 11 or 2. The map is made unmodifiable before it is published and registered
        // under AddressInfo.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATE, new FieldMetaData("state", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VALID, new FieldMetaData("valid", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AddressInfo.class, metaDataMap);
    }

    public AddressInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AddressInfo(AddressInfo other) {
        this.state = other.state;
        this.address = other.address;
        this.name = other.name;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.valid = other.valid;
        // Copying the flag keeps an unset valid unset in the copy, even when the boolean holds
        // true. Sharing the strings is enough because String is immutable.
        this.__isset_valid = other.__isset_valid;
    }

    public AddressInfo deepCopy() {
        return new AddressInfo(this);
    }

    public String getState() {
        return this.state;
    }

    public AddressInfo setState(String state) {
        this.state = state;
        return this;
    }

    public void unsetState() {
        this.state = null;
    }

    /** Whether state holds a value. */
    public boolean isSetState() {
        return this.state != null;
    }

    // Each of the three no-argument forms passes true, which leaves state exactly as it is.
    public void setStateIsSet() {
        setStateIsSet(true);
    }

    public void markStateSet() {
        setStateIsSet(true);
    }

    public void setStateSet() {
        setStateIsSet(true);
    }

    // For a string member, "set" means non-null, so true cannot create a value and changes
    // nothing; only false has an effect, and it nulls the field. The same rule holds for the
    // address, name, latitude and longitude versions below.
    public void setStateIsSet(boolean value) {
        if (!value) {
            this.state = null;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public AddressInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public void unsetAddress() {
        this.address = null;
    }

    /** Whether address holds a value. */
    public boolean isSetAddress() {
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

    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public AddressInfo setName(String name) {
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

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getLatitude() {
        return this.latitude;
    }

    public AddressInfo setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public void unsetLatitude() {
        this.latitude = null;
    }

    /** Whether latitude holds a value. */
    public boolean isSetLatitude() {
        return this.latitude != null;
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
        if (!value) {
            this.latitude = null;
        }
    }

    public String getLongitude() {
        return this.longitude;
    }

    public AddressInfo setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public void unsetLongitude() {
        this.longitude = null;
    }

    /** Whether longitude holds a value. */
    public boolean isSetLongitude() {
        return this.longitude != null;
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
        if (!value) {
            this.longitude = null;
        }
    }

    public boolean isValid() {
        return this.valid;
    }

    // Setting the value also raises the flag, so write, equals and hashCode then treat valid as
    // present even when it is false.
    public AddressInfo setValid(boolean valid) {
        this.valid = valid;
        this.__isset_valid = true;
        return this;
    }

    // Only the flag drops; the boolean keeps its last value. A later setValidIsSet(true) makes
    // that old value present again.
    public void unsetValid() {
        this.__isset_valid = false;
    }

    /** Whether valid holds a value. */
    public boolean isSetValid() {
        return this.__isset_valid;
    }

    public void setValidIsSet() {
        setValidIsSet(true);
    }

    // Marks valid as present without changing the boolean. On a new instance this makes false a
    // present value that write will send.
    public void setValid() {
        setValidIsSet(true);
    }

    public void markValidSet() {
        setValidIsSet(true);
    }

    public void setValidSet() {
        setValidIsSet(true);
    }

    public void setValidIsSet(boolean value) {
        // Unlike the string versions, true here does take effect, because presence of valid is
        // this flag alone.
        this.__isset_valid = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an AddressInfo, null included, is unequal. A null typed as
        // AddressInfo is handled by the overload below.
        if (that instanceof AddressInfo) {
            return equals((AddressInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AddressInfo that) {
        if (that == null) {
            return false;
        }
        if (this.isSetState() != that.isSetState()) {
            return false;
        }
        // If isSetState is true, this.state is non-null, so equals is never called on null. The
        // check above has already made that.state non-null too.
        if (this.isSetState() && !this.state.equals(that.state)) {
            return false;
        }
        if (this.isSetAddress() != that.isSetAddress()) {
            return false;
        }
        if (this.isSetAddress() && !this.address.equals(that.address)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetLatitude() != that.isSetLatitude()) {
            return false;
        }
        if (this.isSetLatitude() && !this.latitude.equals(that.latitude)) {
            return false;
        }
        if (this.isSetLongitude() != that.isSetLongitude()) {
            return false;
        }
        if (this.isSetLongitude() && !this.longitude.equals(that.longitude)) {
            return false;
        }
        if (this.isSetValid() != that.isSetValid()) {
            return false;
        }
        // The booleans are compared only when both flags are set, so two instances with valid
        // unset but different stored booleans are equal.
        if (this.isSetValid() && this.valid != that.valid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its set flag and, only when set, its value, so equal
        // instances build equal lists and get the same List.hashCode. For example, a new instance
        // gives a list of six false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetState());
        if (isSetState()) {
            list.add(state);
        }
        list.add(isSetAddress());
        if (isSetAddress()) {
            list.add(address);
        }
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
        list.add(isSetValid());
        if (isSetValid()) {
            list.add(valid);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by their class names and never reach the field
        // checks. A non-null argument is needed, because other.getClass() is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AddressInfo typedOther = (AddressInfo) other;
        int lastComparison;
        // Boolean false sorts before true, so an instance missing a field sorts before one that
        // has it, whatever the value. For example, state unset against state "x" returns a
        // negative result before any later field is looked at.
        lastComparison = Boolean.valueOf(isSetState()).compareTo(typedOther.isSetState());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetState()) {
            lastComparison = TBaseHelper.compareTo(this.state, typedOther.state);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // From here the same pattern repeats for each field in id order. The first field that
        // differs in set state or value decides the result, and 0 comes back only when all six
        // agree.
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
        lastComparison = Boolean.valueOf(isSetValid()).compareTo(typedOther.isSetValid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValid()) {
            lastComparison = TBaseHelper.compareTo(this.valid, typedOther.valid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId: null for any id that is not 1 to 6.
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
        // The protocol's scheme class picks StandardFactory or TupleFactory from schemes, which
        // then supplies the scheme that fills this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every member, null strings as null and valid even when its flag is unset, so the
        // text cannot tell an unset valid from a present false.
        StringBuilder sb = new StringBuilder("AddressInfo(");
        sb.append("state:").append(this.state);
        sb.append(", address:").append(this.address);
        sb.append(", name:").append(this.name);
        sb.append(", latitude:").append(this.latitude);
        sb.append(", longitude:").append(this.longitude);
        sb.append(", valid:").append(this.valid);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact-protocol Thrift over the object stream, not
    // in the default field-by-field form. A TException is wrapped in IOException, the only checked
    // exception this method may throw.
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

    // The reverse of writeObject. Members are filled only from what the stream holds, so absent
    // ones stay at null or false with their flag unset.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(AddressInfo that) {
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
            AddressInfo struct = (AddressInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // STATE
                        if (schemeField.b == 11) {
                            struct.state = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ADDRESS
                        if (schemeField.b == 11) {
                            struct.address = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LATITUDE
                        if (schemeField.b == 11) {
                            struct.latitude = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LONGITUDE
                        if (schemeField.b == 11) {
                            struct.longitude = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // VALID
                        if (schemeField.b == 2) {
                            struct.valid = iprot.readBool();
                            // Without raising the flag, a boolean just read would count as unset,
                            // and the next write, equals and hashCode would ignore it.
                            struct.setValidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field is closed before the next readFieldBegin, whether it was read or
                // skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AddressInfo struct = (AddressInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, so null strings and an unset valid leave nothing in
            // the output. writeFieldStop then marks the end that ends the reader's loop.
            if (struct.isSetState()) {
                oprot.writeFieldBegin(STATE_FIELD_DESC);
                oprot.writeString(struct.state);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAddress()) {
                oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
                oprot.writeString(struct.address);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLatitude()) {
                oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
                oprot.writeString(struct.latitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLongitude()) {
                oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
                oprot.writeString(struct.longitude);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValid()) {
                oprot.writeFieldBegin(VALID_FIELD_DESC);
                oprot.writeBool(struct.valid);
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
            AddressInfo struct = (AddressInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. Six bits go out first, then only the
            // values of the set fields, in id order. For example, with name and valid set, bits 2
            // and 5 are written, followed by the name string and then the boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetState()) {
                optionals.set(0);
            }
            if (struct.isSetAddress()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            if (struct.isSetLatitude()) {
                optionals.set(3);
            }
            if (struct.isSetLongitude()) {
                optionals.set(4);
            }
            if (struct.isSetValid()) {
                optionals.set(5);
            }
            // No ids or types go on the wire in this encoding, so the reader must use the same
            // six-bit width and the same value order, or every value after the first mismatch is
            // read wrongly.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetState()) {
                oprot.writeString(struct.state);
            }
            if (struct.isSetAddress()) {
                oprot.writeString(struct.address);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetLatitude()) {
                oprot.writeString(struct.latitude);
            }
            if (struct.isSetLongitude()) {
                oprot.writeString(struct.longitude);
            }
            if (struct.isSetValid()) {
                oprot.writeBool(struct.valid);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AddressInfo struct = (AddressInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the 6 used in write. The values that follow are read in the
            // order they were written, one for each set bit.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.state = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.address = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.latitude = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.longitude = iprot.readString();
            }
            if (incoming.get(5)) {
                // The flag is raised as in Standard.read. Members whose bit is clear keep whatever
                // they held before the call.
                struct.valid = iprot.readBool();
                struct.setValidIsSet(true);
            }
        }
    }
}
