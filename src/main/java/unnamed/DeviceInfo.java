/*
 * Carries a device's name, id and application type as a Thrift struct with three optional fields,
 * and can also report country codes for an Android context. Each field counts as set when it is
 * non-null. name and id have isSet helpers, while applicationType is compared to null directly.
 * read and write pick a Standard or Tuple coder from the schemes map by the protocol's scheme
 * class, and both coders handle the fields in id order 1, 2, 3. The context field is transient and
 * takes no part in equals, hashCode, compareTo, copying or either wire form, so it is lost on copy
 * and on serialization.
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
 * A Thrift struct; its fields are the ones AdComponents, AdRequestManager2, ConfigManager read and write.
 * getSessions lists the account's logged-in devices with it: id is the session, name the device
 * and applicationType the client kind.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DeviceInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("DeviceInfo");
    // name and id are strings (type code 11) with ids 1 and 2. applicationType is an i32 (type
    // code 8) with id 3, sent as the enum's getValue.
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 2);
    static final TField APPLICATION_TYPE_FIELD_DESC = new TField("applicationType", (byte) 8, (short) 3);

    // Maps a protocol's scheme class to the factory for its coder. Each lookup makes a new coder,
    // so coders share no state.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The coders read and assign these public fields directly. null means the field is absent.
    public String name;
    public String id;
    // Held as the enum rather than a number. A number with no matching constant becomes null on
    // read.
    public ApplicationType applicationType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptors and the case labels in Standard.read. By position,
         * they also match bits 0 to 2 of the Tuple coder.
         */
        NAME((short) 1, "name"),
        ID((short) 2, "id"),
        APPLICATION_TYPE((short) 3, "applicationType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear search, so any id other than 1 to 3 gives null.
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
        // Requirement code 3 is Thrift's default requirement. The two strings use type code 11,
        // and applicationType is described by its enum class.
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.APPLICATION_TYPE, new FieldMetaData("applicationType", (byte) 3, new EnumMetaData(ApplicationType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeviceInfo.class, metaDataMap);
    }

    // Leaves context null, so getSimCountry on such an instance returns the empty string.
    public DeviceInfo() {
    }

    /** The ad clients' view of this device; its countries are read through context. */
    private transient android.content.Context context;

    public DeviceInfo(android.content.Context context) {
        // Keeps the application context rather than the one passed in. A null argument leaves
        // context null, which getSimCountry handles.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /** The SIM card's country (ISO code, upper case), or "" without a SIM. */
    public String getSimCountry() {
        // tm is null when there is no context or no telephony service. The lookup runs on every
        // call, and nothing is cached.
        android.telephony.TelephonyManager tm = this.context == null ? null
                : (android.telephony.TelephonyManager) this.context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        String country = tm != null ? tm.getSimCountryIso() : null;
        return country == null ? "" : country.toUpperCase(java.util.Locale.US);
    }

    /** The country of the device's locale. */
    public String getDeviceCountry() {
        // Reads the default locale on each call and does not use context. Locale.getCountry
        // returns an empty string when the locale has no country.
        return java.util.Locale.getDefault().getCountry();
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public DeviceInfo(DeviceInfo other) {
        // Copies only the three wire fields. context is not copied, so the copy's getSimCountry
        // returns "".
        this.name = other.name;
        this.id = other.id;
        this.applicationType = other.applicationType;
    }

    public DeviceInfo deepCopy() {
        // Through the copy constructor, so the copy shares the String values, which are immutable.
        return new DeviceInfo(this);
    }

    public String getName() {
        return this.name;
    }

    public DeviceInfo setName(String name) {
        // Returns this for chaining. Passing null unsets the name.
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
        // Passes true, which leaves name as it is, because only a non-null value marks it set.
        // markNameSet and setNameSet behave the same way.
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    public void setNameIsSet(boolean value) {
        // Only false has an effect, and it clears name.
        if (!value) {
            this.name = null;
        }
    }

    public String getId() {
        return this.id;
    }

    public DeviceInfo setId(String id) {
        // Returns this for chaining. Passing null unsets the id.
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    public void setIdIsSet() {
        // Passes true, which leaves id unchanged. markIdSet and setIdSet do the same.
        setIdIsSet(true);
    }

    public void markIdSet() {
        setIdIsSet(true);
    }

    public void setIdSet() {
        setIdIsSet(true);
    }

    public void setIdIsSet(boolean value) {
        // Only false has an effect, and it clears id.
        if (!value) {
            this.id = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof DeviceInfo) {
            return equals((DeviceInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(DeviceInfo that) {
        if (that == null) {
            return false;
        }
        // name and id are compared by presence first, then with String.equals, so equals is never
        // called on a null.
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        // applicationType uses ==, which is enough for enum constants and also treats two nulls as
        // equal.
        return this.applicationType == that.applicationType;
    }

    @Override
    public int hashCode() {
        // The hash list follows equals: a presence flag and the value for name and id, then
        // applicationType itself, null included. With all three unset the list is [false, false,
        // null], which hashes to ((31 + 1237) * 31 + 1237) * 31 + 0 = 1256895.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(applicationType);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. A null argument throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        DeviceInfo typedOther = (DeviceInfo) other;
        int lastComparison;
        // Fields are compared in id order, with unset before set and then by value, and the first
        // difference decides.
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            // Compares the strings through TBaseHelper once both are known to be set.
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A null applicationType sorts first. Because this presence check runs first, getValue is
        // called only when both sides are non-null.
        lastComparison = Boolean.valueOf(this.applicationType != null).compareTo(typedOther.applicationType != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.applicationType != null) {
            // Orders by wire number rather than by declaration order of the constants.
            lastComparison = Integer.valueOf(this.applicationType.getValue()).compareTo(typedOther.applicationType.getValue());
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
        // Picks the coder by the protocol's scheme class. The Tuple coder casts to TTupleProtocol,
        // so only such a protocol may report TupleScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Absent fields print as null. context is not shown.
        StringBuilder sb = new StringBuilder("DeviceInfo(");
        sb.append("name:").append(this.name);
        sb.append(", id:").append(this.id);
        sb.append(", applicationType:").append(this.applicationType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes the three fields with Thrift's compact protocol. The transient context is not
    // written.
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
            // Restores the three fields from the compact form. context stays null afterwards, so
            // getSimCountry returns "".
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
            DeviceInfo struct = (DeviceInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when b is 0, the stop marker written by write.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NAME
                        // A string is read only when b is 11. Otherwise the value is skipped, and
                        // name keeps what it had.
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // APPLICATION_TYPE
                        if (schemeField.b == 8) {
                            // An unknown number maps to null through findByValue, so
                            // applicationType ends up unset and a later write leaves it out.
                            struct.applicationType = ApplicationType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 3 are skipped, so extra fields in the stream are
                        // dropped.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            DeviceInfo struct = (DeviceInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left out entirely. A reader then keeps its existing values for
            // them.
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.applicationType != null) {
                oprot.writeFieldBegin(APPLICATION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.applicationType.getValue());
                oprot.writeFieldEnd();
            }
            // The stop field ends the reader's loop.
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
            DeviceInfo struct = (DeviceInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 flag name, id and applicationType. For example, with name and
            // applicationType set, bits 0 and 2 are set, and the name string and then the i32
            // follow, with nothing for id.
            BitSet optionals = new BitSet();
            if (struct.isSetName()) {
                optionals.set(0);
            }
            if (struct.isSetId()) {
                optionals.set(1);
            }
            if (struct.applicationType != null) {
                optionals.set(2);
            }
            // The tuple form carries no ids or types, so the width 3 must match readBitSet(3) in
            // read, and the values must follow in bit order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.applicationType != null) {
                oprot.writeI32(struct.applicationType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            DeviceInfo struct = (DeviceInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order the writer used. A clear bit leaves that field as it
            // was.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(2)) {
                // Unknown numbers become null here as well, leaving applicationType unset.
                struct.applicationType = ApplicationType.findByValue(iprot.readI32());
            }
        }
    }
}
