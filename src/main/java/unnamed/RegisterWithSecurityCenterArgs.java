/*
 * Holds the six optional arguments of a registerWithSecurityCenter call as public fields, each
 * counted as set when non-null. The static block registers two scheme factories and an EnumMap of
 * field metadata keyed by RegisterWithSecurityCenterArgsField. Encoding goes through a and b,
 * which look up a scheme factory in SCHEMES, and Java serialization routes through them over a
 * compact protocol. equals and compareTo walk the fields in id order from 1 to 6, checking
 * set-ness before values.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Arguments of registerWithSecurityCenter: the security-center account type and code, the country,
 * the device hash, the region and the PIN typed.
 */
public class RegisterWithSecurityCenterArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Ids 1 to 6 here must match the ids in RegisterWithSecurityCenterArgsField and the metadata
     * entries registered below.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("registerWithSecurityCenter_args");
    static final TField SECURITY_CENTER_TYPE_FIELD_DESC = new TField("securityCenterType", (byte) 8, (short) 1);
    static final TField SECURITY_CENTER_CODE_FIELD_DESC = new TField("securityCenterCode", (byte) 11, (short) 2);
    static final TField COUNTRY_CODE_FIELD_DESC = new TField("countryCode", (byte) 11, (short) 3);
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 4);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 12, (short) 5);
    static final TField PIN_FIELD_DESC = new TField("pin", (byte) 11, (short) 6);
    /**
     * Raw HashMap keyed by scheme class; a and b look up entries here by the key protocol.u()
     * returns, so an unregistered key gives null and the chained call throws a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<RegisterWithSecurityCenterArgsField, FieldMetaData> metaDataMap;
    /**
     * Each argument is unset while null, and the isSet methods below only test for null, so
     * assigning null to a field unsets it.
     */
    public SnsIdType securityCenterType;
    public String securityCenterCode;
    public String countryCode;
    public String udidHash;
    public Region region;
    public String pin;

    static {
        SCHEMES.put(StandardScheme.class, new RegisterWithSecurityCenterArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new RegisterWithSecurityCenterArgsTupleSchemeFactory((byte) 0));
        // Filled through a raw EnumMap and published unmodifiable, so the metadata is fixed once
        // the class is initialised. securityCenterType is described as an SnsIdType enum and
        // region as a Region struct.
        Map enumMap = new EnumMap(RegisterWithSecurityCenterArgsField.class);
        enumMap.put(RegisterWithSecurityCenterArgsField.SECURITY_CENTER_TYPE, new FieldMetaData("securityCenterType", (byte) 3, new EnumMetaData((byte) 16, SnsIdType.class)));
        enumMap.put(RegisterWithSecurityCenterArgsField.SECURITY_CENTER_CODE, new FieldMetaData("securityCenterCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(RegisterWithSecurityCenterArgsField.COUNTRY_CODE, new FieldMetaData("countryCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(RegisterWithSecurityCenterArgsField.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(RegisterWithSecurityCenterArgsField.REGION, new FieldMetaData("region", (byte) 3, new StructMetaData(Region.class)));
        enumMap.put(RegisterWithSecurityCenterArgsField.PIN, new FieldMetaData("pin", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(RegisterWithSecurityCenterArgs.class, metaDataMap);
    }

    public RegisterWithSecurityCenterArgs() {
    }

    public final boolean isSetSecurityCenterType() {
        return this.securityCenterType != null;
    }

    public final boolean isSetSecurityCenterCode() {
        return this.securityCenterCode != null;
    }

    public final boolean isSetCountryCode() {
        return this.countryCode != null;
    }

    public final boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    public final boolean isSetRegion() {
        return this.region != null;
    }

    public final boolean isSetPin() {
        return this.pin != null;
    }

    @Override
    public boolean equals(Object obj) {
        // null and other types fail this instanceof test and are unequal.
        if (!(obj instanceof RegisterWithSecurityCenterArgs)) {
            return false;
        }
        RegisterWithSecurityCenterArgs other = (RegisterWithSecurityCenterArgs) obj;
        // A field that differs only in set-ness ends the check before any equals call, so the
        // value comparison never runs on a null on this side. The six fields are checked in id
        // order, and the first difference returns false.
        if (isSetSecurityCenterType() != other.isSetSecurityCenterType() || (isSetSecurityCenterType() && !this.securityCenterType.equals(other.securityCenterType))) {
            return false;
        }
        if (isSetSecurityCenterCode() != other.isSetSecurityCenterCode() || (isSetSecurityCenterCode() && !this.securityCenterCode.equals(other.securityCenterCode))) {
            return false;
        }
        if (isSetCountryCode() != other.isSetCountryCode() || (isSetCountryCode() && !this.countryCode.equals(other.countryCode))) {
            return false;
        }
        if (isSetUdidHash() != other.isSetUdidHash() || (isSetUdidHash() && !this.udidHash.equals(other.udidHash))) {
            return false;
        }
        if (isSetRegion() != other.isSetRegion() || (isSetRegion() && !this.region.equals(other.region))) {
            return false;
        }
        if (isSetPin() != other.isSetPin() || (isSetPin() && !this.pin.equals(other.pin))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        RegisterWithSecurityCenterArgs other = (RegisterWithSecurityCenterArgs) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Ordering is lexicographic over the fields in id order. For each field an unset value
        // sorts before a set one, then two set values go to TBaseHelper.a, and the first nonzero
        // result wins. If both have securityCenterType set and equal but only other has
        // securityCenterCode, the result is -1 and later fields are never looked at.
        result = Boolean.valueOf(isSetSecurityCenterType()).compareTo(Boolean.valueOf(other.isSetSecurityCenterType()));
        if (result != 0) {
            return result;
        }
        if (isSetSecurityCenterType()) {
            result = TBaseHelper.a(this.securityCenterType, other.securityCenterType);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSecurityCenterCode()).compareTo(Boolean.valueOf(other.isSetSecurityCenterCode()));
        if (result != 0) {
            return result;
        }
        if (isSetSecurityCenterCode()) {
            result = TBaseHelper.a(this.securityCenterCode, other.securityCenterCode);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetCountryCode()).compareTo(Boolean.valueOf(other.isSetCountryCode()));
        if (result != 0) {
            return result;
        }
        if (isSetCountryCode()) {
            result = TBaseHelper.a(this.countryCode, other.countryCode);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetUdidHash()).compareTo(Boolean.valueOf(other.isSetUdidHash()));
        if (result != 0) {
            return result;
        }
        if (isSetUdidHash()) {
            result = TBaseHelper.a(this.udidHash, other.udidHash);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetRegion()).compareTo(Boolean.valueOf(other.isSetRegion()));
        if (result != 0) {
            return result;
        }
        if (isSetRegion()) {
            result = TBaseHelper.a((Object) this.region, (Object) other.region);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPin()).compareTo(Boolean.valueOf(other.isSetPin()));
        if (result != 0) {
            return result;
        }
        if (isSetPin()) {
            result = TBaseHelper.a(this.pin, other.pin);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * No check runs, so any combination of set and unset arguments passes.
     */
    public static void validate() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // readObject rebuilds the fields through a, using a compact protocol over the object
            // stream; a TException surfaces as an IOException.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            // writeObject goes through b with the same protocol setup that readObject uses with a,
            // so the two must stay paired.
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // Takes the factory registered under the key protocol.u() returns, gets a scheme from it
        // with a(), and hands that scheme the protocol and this; readObject comes through here.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        // Same lookup as a, but calls the scheme's a instead of b; writeObject comes through here.
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Prefixed with the wire struct name rather than the class name; unset fields print as
        // null.
        StringBuilder sb = new StringBuilder("registerWithSecurityCenter_args(");
        sb.append("securityCenterType:").append(this.securityCenterType);
        sb.append(", ");
        sb.append("securityCenterCode:").append(this.securityCenterCode);
        sb.append(", ");
        sb.append("countryCode:").append(this.countryCode);
        sb.append(", ");
        sb.append("udidHash:").append(this.udidHash);
        sb.append(", ");
        sb.append("region:").append(this.region);
        sb.append(", ");
        sb.append("pin:").append(this.pin);
        sb.append(")");
        return sb.toString();
    }
}
