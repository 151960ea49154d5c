/*
 * Holds seven optional values, five strings and two enums typed RequestContext and
 * ApplicationType, and moves them to and from a Thrift protocol. read and write look up an encoder
 * in the static schemes map by the protocol's scheme key. Standard tags each set field with its
 * descriptor under ids 1 to 4, 10, 11 and 20, while Tuple writes a seven-bit presence set and then
 * the set values in field order with no tags. A field is set exactly when its reference is
 * non-null, and equals, hashCode, compareTo and both encoders rely on that. Enums travel as their
 * int getValue() and are read back through findByValue.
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
 * A struct read and written by DeviceInfoStandardScheme, DeviceInfoTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Region implements Serializable, Cloneable, Comparable, TBase {

    // Fixed at 1; writeObject replaces Java's default field layout with the Thrift compact
    // encoding.
    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin by Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("Region");
    // Each descriptor pairs a name with the code and id that Standard.write emits, and
    // Standard.read checks the same code under the same id; a descriptor and its case must be
    // changed together.
    static final TField DEVICE_NAME_FIELD_DESC = new TField("deviceName", (byte) 11, (short) 1);
    static final TField SYSTEM_NAME_FIELD_DESC = new TField("systemName", (byte) 11, (short) 2);
    static final TField SYSTEM_VERSION_FIELD_DESC = new TField("systemVersion", (byte) 11, (short) 3);
    static final TField MODEL_FIELD_DESC = new TField("model", (byte) 11, (short) 4);
    // carrierCode and applicationType share the code 8 and are both written with writeI32 from
    // their enum's getValue().
    static final TField CARRIER_CODE_FIELD_DESC = new TField("carrierCode", (byte) 8, (short) 10);
    static final TField CARRIER_NAME_FIELD_DESC = new TField("carrierName", (byte) 11, (short) 11);
    // Id 20 follows a gap after 11; ids need not be contiguous, because Standard.read matches each
    // one by its own case label.
    static final TField APPLICATION_TYPE_FIELD_DESC = new TField("applicationType", (byte) 8, (short) 20);

    // Only these two scheme keys exist, so a protocol whose getScheme() returns any other key
    // finds null, and read or write then fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for each of the seven fields; the default constructor leaves all of them
    // null.
    public String deviceName;
    public String systemName;
    public String systemVersion;
    public String model;
    // An enum field, sent on the wire as its int getValue() and looked up again with
    // RequestContext.findByValue.
    public RequestContext carrierCode;
    public String carrierName;
    // Carried the same way as carrierCode, as an int on the wire.
    public ApplicationType applicationType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must match the descriptors above and the case labels in Standard.read; Tuple ignores
         * ids and uses bit positions 0 to 6, which follow this same order.
         */
        DEVICE_NAME((short) 1, "deviceName"),
        SYSTEM_NAME((short) 2, "systemName"),
        SYSTEM_VERSION((short) 3, "systemVersion"),
        MODEL((short) 4, "model"),
        CARRIER_CODE((short) 10, "carrierCode"),
        CARRIER_NAME((short) 11, "carrierName"),
        APPLICATION_TYPE((short) 20, "applicationType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the seven constants; an unlisted id such as 5 returns null.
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
        // EnumMap iterates in declaration order, DEVICE_NAME first and APPLICATION_TYPE last.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DEVICE_NAME, new FieldMetaData("deviceName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SYSTEM_NAME, new FieldMetaData("systemName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SYSTEM_VERSION, new FieldMetaData("systemVersion", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MODEL, new FieldMetaData("model", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The enum-typed fields get EnumMetaData naming their enum class, while the string fields
        // use FieldValueMetaData with code 11, the same code their descriptors carry.
        tmpMap.put(_Fields.CARRIER_CODE, new FieldMetaData("carrierCode", (byte) 3, new EnumMetaData(RequestContext.class)));
        tmpMap.put(_Fields.CARRIER_NAME, new FieldMetaData("carrierName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.APPLICATION_TYPE, new FieldMetaData("applicationType", (byte) 3, new EnumMetaData(ApplicationType.class)));
        // Wrapped read-only before it is published in the public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Hands the finished map to FieldMetaData under Region.class.
        FieldMetaData.addStructMetaDataMap(Region.class, metaDataMap);
    }

    public Region() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Region(Region other) {
        // Copies each reference; Strings are immutable and the two enum values are shared
        // constants, so setting a field on either object afterwards does not affect the other.
        this.deviceName = other.deviceName;
        this.systemName = other.systemName;
        this.systemVersion = other.systemVersion;
        this.model = other.model;
        this.carrierCode = other.carrierCode;
        this.carrierName = other.carrierName;
        this.applicationType = other.applicationType;
    }

    public Region deepCopy() {
        // Goes through the copy constructor.
        return new Region(this);
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    // Returns this so setters can be chained; null unsets the field.
    public Region setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public void unsetDeviceName() {
        this.deviceName = null;
    }

    /** Whether deviceName holds a value. */
    public boolean isSetDeviceName() {
        return this.deviceName != null;
    }

    // This form and the two below pass true to setDeviceNameIsSet, so they leave deviceName as it
    // was.
    public void setDeviceNameIsSet() {
        setDeviceNameIsSet(true);
    }

    public void markDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    public void setDeviceNameSet() {
        setDeviceNameIsSet(true);
    }

    // Only false has an effect, nulling deviceName; presence is read from the reference, so there
    // is no flag for true to raise.
    public void setDeviceNameIsSet(boolean value) {
        if (!value) {
            this.deviceName = null;
        }
    }

    public String getSystemName() {
        return this.systemName;
    }

    public Region setSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    public void unsetSystemName() {
        this.systemName = null;
    }

    /** Whether systemName holds a value. */
    public boolean isSetSystemName() {
        return this.systemName != null;
    }

    public void setSystemNameIsSet() {
        setSystemNameIsSet(true);
    }

    public void markSystemNameSet() {
        setSystemNameIsSet(true);
    }

    public void setSystemNameSet() {
        setSystemNameIsSet(true);
    }

    // As with deviceName, only false changes anything here, clearing systemName.
    public void setSystemNameIsSet(boolean value) {
        if (!value) {
            this.systemName = null;
        }
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public Region setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    public void unsetSystemVersion() {
        this.systemVersion = null;
    }

    /** Whether systemVersion holds a value. */
    public boolean isSetSystemVersion() {
        return this.systemVersion != null;
    }

    public void setSystemVersionIsSet() {
        setSystemVersionIsSet(true);
    }

    public void markSystemVersionSet() {
        setSystemVersionIsSet(true);
    }

    public void setSystemVersionSet() {
        setSystemVersionIsSet(true);
    }

    // Only false has an effect, clearing systemVersion.
    public void setSystemVersionIsSet(boolean value) {
        if (!value) {
            this.systemVersion = null;
        }
    }

    public String getModel() {
        return this.model;
    }

    public Region setModel(String model) {
        this.model = model;
        return this;
    }

    public void unsetModel() {
        this.model = null;
    }

    /** Whether model holds a value. */
    public boolean isSetModel() {
        return this.model != null;
    }

    public void setModelIsSet() {
        setModelIsSet(true);
    }

    public void markModelSet() {
        setModelIsSet(true);
    }

    public void setModelSet() {
        setModelIsSet(true);
    }

    // Only false has an effect, clearing model.
    public void setModelIsSet(boolean value) {
        if (!value) {
            this.model = null;
        }
    }

    public RequestContext getCarrierCode() {
        return this.carrierCode;
    }

    // Accepts any RequestContext constant or null; a set value is written as its getValue() int.
    public Region setCarrierCode(RequestContext carrierCode) {
        this.carrierCode = carrierCode;
        return this;
    }

    public void unsetCarrierCode() {
        this.carrierCode = null;
    }

    /** Whether carrierCode holds a value. */
    public boolean isSetCarrierCode() {
        return this.carrierCode != null;
    }

    public void setCarrierCodeIsSet() {
        setCarrierCodeIsSet(true);
    }

    public void markCarrierCodeSet() {
        setCarrierCodeIsSet(true);
    }

    public void setCarrierCodeSet() {
        setCarrierCodeIsSet(true);
    }

    // Only false has an effect, clearing carrierCode.
    public void setCarrierCodeIsSet(boolean value) {
        if (!value) {
            this.carrierCode = null;
        }
    }

    public String getCarrierName() {
        return this.carrierName;
    }

    public Region setCarrierName(String carrierName) {
        this.carrierName = carrierName;
        return this;
    }

    public void unsetCarrierName() {
        this.carrierName = null;
    }

    /** Whether carrierName holds a value. */
    public boolean isSetCarrierName() {
        return this.carrierName != null;
    }

    public void setCarrierNameIsSet() {
        setCarrierNameIsSet(true);
    }

    public void markCarrierNameSet() {
        setCarrierNameIsSet(true);
    }

    public void setCarrierNameSet() {
        setCarrierNameIsSet(true);
    }

    // Only false has an effect, clearing carrierName.
    public void setCarrierNameIsSet(boolean value) {
        if (!value) {
            this.carrierName = null;
        }
    }

    public ApplicationType getApplicationType() {
        return this.applicationType;
    }

    // Accepts any ApplicationType constant or null; a set value is written as its int.
    public Region setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType;
        return this;
    }

    public void unsetApplicationType() {
        this.applicationType = null;
    }

    /** Whether applicationType holds a value. */
    public boolean isSetApplicationType() {
        return this.applicationType != null;
    }

    public void setApplicationTypeIsSet() {
        setApplicationTypeIsSet(true);
    }

    public void markApplicationTypeSet() {
        setApplicationTypeIsSet(true);
    }

    public void setApplicationTypeSet() {
        setApplicationTypeIsSet(true);
    }

    // Only false has an effect, clearing applicationType.
    public void setApplicationTypeIsSet(boolean value) {
        if (!value) {
            this.applicationType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a Region, null included, is unequal; Regions go to the typed
        // overload.
        if (that instanceof Region) {
            return equals((Region) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Region that) {
        if (that == null) {
            return false;
        }
        // For each field, presence must match before values are compared, so equals is only ever
        // called on a non-null reference.
        if (this.isSetDeviceName() != that.isSetDeviceName()) {
            return false;
        }
        if (this.isSetDeviceName() && !this.deviceName.equals(that.deviceName)) {
            return false;
        }
        if (this.isSetSystemName() != that.isSetSystemName()) {
            return false;
        }
        if (this.isSetSystemName() && !this.systemName.equals(that.systemName)) {
            return false;
        }
        if (this.isSetSystemVersion() != that.isSetSystemVersion()) {
            return false;
        }
        if (this.isSetSystemVersion() && !this.systemVersion.equals(that.systemVersion)) {
            return false;
        }
        if (this.isSetModel() != that.isSetModel()) {
            return false;
        }
        if (this.isSetModel() && !this.model.equals(that.model)) {
            return false;
        }
        if (this.isSetCarrierCode() != that.isSetCarrierCode()) {
            return false;
        }
        // For enum fields equals is identity, since each enum value is a single constant.
        if (this.isSetCarrierCode() && !this.carrierCode.equals(that.carrierCode)) {
            return false;
        }
        if (this.isSetCarrierName() != that.isSetCarrierName()) {
            return false;
        }
        if (this.isSetCarrierName() && !this.carrierName.equals(that.carrierName)) {
            return false;
        }
        if (this.isSetApplicationType() != that.isSetApplicationType()) {
            return false;
        }
        if (this.isSetApplicationType() && !this.applicationType.equals(that.applicationType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags, each followed by the value only when set, keep the hash consistent with
        // equals. A Region with only model set hashes the list [false, false, false, true, model,
        // false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetDeviceName());
        if (isSetDeviceName()) {
            list.add(deviceName);
        }
        list.add(isSetSystemName());
        if (isSetSystemName()) {
            list.add(systemName);
        }
        list.add(isSetSystemVersion());
        if (isSetSystemVersion()) {
            list.add(systemVersion);
        }
        list.add(isSetModel());
        if (isSetModel()) {
            list.add(model);
        }
        list.add(isSetCarrierCode());
        if (isSetCarrierCode()) {
            // The enum's int value goes into the list instead of the enum object, whose own
            // hashCode is identity-based and can differ between JVM runs; getValue() gives the
            // same number every time.
            list.add(carrierCode.getValue());
        }
        list.add(isSetCarrierName());
        if (isSetCarrierName()) {
            list.add(carrierName);
        }
        list.add(isSetApplicationType());
        if (isSetApplicationType()) {
            list.add(applicationType.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes order by class name; other must not be null, since getClass
        // is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Region typedOther = (Region) other;
        int lastComparison;
        // Fields are compared in declaration order, presence first, with unset before set because
        // false sorts before true; the first nonzero result is returned.
        lastComparison = Boolean.valueOf(isSetDeviceName()).compareTo(typedOther.isSetDeviceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceName()) {
            // String values are compared only when both sides have the field.
            lastComparison = TBaseHelper.compareTo(this.deviceName, typedOther.deviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSystemName()).compareTo(typedOther.isSetSystemName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSystemName()) {
            lastComparison = TBaseHelper.compareTo(this.systemName, typedOther.systemName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSystemVersion()).compareTo(typedOther.isSetSystemVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSystemVersion()) {
            lastComparison = TBaseHelper.compareTo(this.systemVersion, typedOther.systemVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModel()).compareTo(typedOther.isSetModel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModel()) {
            lastComparison = TBaseHelper.compareTo(this.model, typedOther.model);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCarrierCode()).compareTo(typedOther.isSetCarrierCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCarrierCode()) {
            // The enum values are cast to Comparable so TBaseHelper.compareTo can take them.
            lastComparison = TBaseHelper.compareTo((Comparable) this.carrierCode, (Comparable) typedOther.carrierCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCarrierName()).compareTo(typedOther.isSetCarrierName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCarrierName()) {
            lastComparison = TBaseHelper.compareTo(this.carrierName, typedOther.carrierName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetApplicationType()).compareTo(typedOther.isSetApplicationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetApplicationType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.applicationType, (Comparable) typedOther.applicationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all seven fields agree in presence and compare equal.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, with null for an unknown id.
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
        // A new encoder is created per call by the factory found under the protocol's scheme key.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and enum fields print through their toString.
        StringBuilder sb = new StringBuilder("Region(");
        sb.append("deviceName:").append(this.deviceName);
        sb.append(", systemName:").append(this.systemName);
        sb.append(", systemVersion:").append(this.systemVersion);
        sb.append(", model:").append(this.model);
        sb.append(", carrierCode:").append(this.carrierCode);
        sb.append(", carrierName:").append(this.carrierName);
        sb.append(", applicationType:").append(this.applicationType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Called by Java serialization; writes the compact Thrift form onto the object stream and
    // rethrows a TException as an IOException.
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
            // Must read with the same compact protocol that writeObject used, or the bytes will
            // not parse.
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
            Region struct = (Region) base;
            // Fields may arrive in any order, and nothing is cleared first, so a field missing
            // from the input keeps this instance's current value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c; each case reads its value only when b equals the value in that
                // field's descriptor and skips it otherwise.
                switch (schemeField.c) {
                    case 1: // DEVICE_NAME
                        if (schemeField.b == 11) {
                            struct.deviceName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SYSTEM_NAME
                        if (schemeField.b == 11) {
                            struct.systemName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SYSTEM_VERSION
                        if (schemeField.b == 11) {
                            struct.systemVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MODEL
                        if (schemeField.b == 11) {
                            struct.model = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // CARRIER_CODE
                        if (schemeField.b == 8) {
                            // Reads the int that Standard.write produced from getValue() and looks
                            // it up with RequestContext.findByValue.
                            struct.carrierCode = RequestContext.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // CARRIER_NAME
                        if (schemeField.b == 11) {
                            struct.carrierName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // APPLICATION_TYPE
                        if (schemeField.b == 8) {
                            struct.applicationType = ApplicationType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Values of c with no case, such as 5 or 12, are skipped, so data carrying
                    // extra fields still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field is closed with readFieldEnd before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing here, since no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Region struct = (Region) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order from 1 to 20; a Region with no field set
            // writes just the struct begin, the stop marker and the struct end.
            if (struct.isSetDeviceName()) {
                oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.deviceName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSystemName()) {
                oprot.writeFieldBegin(SYSTEM_NAME_FIELD_DESC);
                oprot.writeString(struct.systemName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSystemVersion()) {
                oprot.writeFieldBegin(SYSTEM_VERSION_FIELD_DESC);
                oprot.writeString(struct.systemVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModel()) {
                oprot.writeFieldBegin(MODEL_FIELD_DESC);
                oprot.writeString(struct.model);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCarrierCode()) {
                oprot.writeFieldBegin(CARRIER_CODE_FIELD_DESC);
                // Enums are written as their int getValue(), the same int Standard.read passes to
                // findByValue.
                oprot.writeI32(struct.carrierCode.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCarrierName()) {
                oprot.writeFieldBegin(CARRIER_NAME_FIELD_DESC);
                oprot.writeString(struct.carrierName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetApplicationType()) {
                oprot.writeFieldBegin(APPLICATION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.applicationType.getValue());
                oprot.writeFieldEnd();
            }
            // Closes the field list; Standard.read keeps reading fields until it meets this
            // marker.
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
            Region struct = (Region) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in declaration order. With deviceName and
            // carrierCode set the bits are {0, 4}, followed by the deviceName string and then the
            // carrierCode int.
            BitSet optionals = new BitSet();
            if (struct.isSetDeviceName()) {
                optionals.set(0);
            }
            if (struct.isSetSystemName()) {
                optionals.set(1);
            }
            if (struct.isSetSystemVersion()) {
                optionals.set(2);
            }
            if (struct.isSetModel()) {
                optionals.set(3);
            }
            if (struct.isSetCarrierCode()) {
                optionals.set(4);
            }
            if (struct.isSetCarrierName()) {
                optionals.set(5);
            }
            if (struct.isSetApplicationType()) {
                optionals.set(6);
            }
            // The count 7 must equal the count Tuple.read passes to readBitSet and the number of
            // bit positions used above.
            oprot.writeBitSet(optionals, 7);
            // Values follow in bit order with no tags, so these blocks must stay in the same order
            // as the reads in Tuple.read.
            if (struct.isSetDeviceName()) {
                oprot.writeString(struct.deviceName);
            }
            if (struct.isSetSystemName()) {
                oprot.writeString(struct.systemName);
            }
            if (struct.isSetSystemVersion()) {
                oprot.writeString(struct.systemVersion);
            }
            if (struct.isSetModel()) {
                oprot.writeString(struct.model);
            }
            if (struct.isSetCarrierCode()) {
                oprot.writeI32(struct.carrierCode.getValue());
            }
            if (struct.isSetCarrierName()) {
                oprot.writeString(struct.carrierName);
            }
            if (struct.isSetApplicationType()) {
                oprot.writeI32(struct.applicationType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Region struct = (Region) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly seven presence bits; a field whose bit is clear keeps its current
            // value on this instance.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.deviceName = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.systemName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.systemVersion = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.model = iprot.readString();
            }
            if (incoming.get(4)) {
                // The int is looked up with RequestContext.findByValue, matching the getValue()
                // written by Tuple.write.
                struct.carrierCode = RequestContext.findByValue(iprot.readI32());
            }
            if (incoming.get(5)) {
                struct.carrierName = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.applicationType = ApplicationType.findByValue(iprot.readI32());
            }
        }
    }
}
