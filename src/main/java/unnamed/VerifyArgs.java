/*
 * Holds the five string arguments of the verify call and converts them to and from Thrift
 * encodings. A field counts as set when it is non-null, and the descriptors give every field type
 * 11 and an id from 1 to 5. a reads and b writes: each looks up a factory in SCHEMES with the key
 * protocol.u() returns and hands the work to the scheme that factory creates. Java serialization
 * reuses a and b with a compact protocol. equals and compareTo walk the fields in id order, and
 * compareTo sorts an unset field before a set one.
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
 * Arguments of verify: the verification session, the code the user typed and the device ids.
 */
public class VerifyArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verify_args");
    /**
     * Type 11 in every descriptor is Thrift's string type, which matches the writeString calls in
     * the standard scheme. The short is the field id on the wire.
     */
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte) 11, (short) 2);
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 3);
    static final TField MIGRATION_PINCODE_SESSION_ID_FIELD_DESC = new TField("migrationPincodeSessionId", (byte) 11, (short) 4);
    static final TField APP_ID_FIELD_DESC = new TField("appId", (byte) 11, (short) 5);
    /**
     * Keyed by scheme class and filled once in the static block, with one factory per scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<VerifyArgsField, FieldMetaData> metaDataMap;
    /**
     * Null means unset. The isSet methods, equals, compareTo and both schemes all test for null,
     * so an empty string still counts as set.
     */
    public String sessionId;
    public String pinCode;
    public String udidHash;
    public String migrationPincodeSessionId;
    public String appId;

    static {
        SCHEMES.put(StandardScheme.class, new VerifyArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new VerifyArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(VerifyArgsField.class);
        enumMap.put(VerifyArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifyArgsField.PIN_CODE, new FieldMetaData("pinCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifyArgsField.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifyArgsField.MIGRATION_PINCODE_SESSION_ID, new FieldMetaData("migrationPincodeSessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifyArgsField.APP_ID, new FieldMetaData("appId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is wrapped as unmodifiable before it is published, so callers cannot change the
        // metadata.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(VerifyArgs.class, metaDataMap);
    }

    public VerifyArgs() {
    }

    public final boolean isSetSessionId() {
        return this.sessionId != null;
    }

    public final boolean isSetPinCode() {
        return this.pinCode != null;
    }

    public final boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    public final boolean isSetMigrationPincodeSessionId() {
        return this.migrationPincodeSessionId != null;
    }

    public final boolean isSetAppId() {
        return this.appId != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VerifyArgs)) {
            return false;
        }
        VerifyArgs other = (VerifyArgs) obj;
        // The check passes when both are unset, or both are set with equal strings; one set and
        // one null fails. For example, sessionId "s" against null returns false here.
        if (isSetSessionId() != other.isSetSessionId() || (isSetSessionId() && !this.sessionId.equals(other.sessionId))) {
            return false;
        }
        if (isSetPinCode() != other.isSetPinCode() || (isSetPinCode() && !this.pinCode.equals(other.pinCode))) {
            return false;
        }
        if (isSetUdidHash() != other.isSetUdidHash() || (isSetUdidHash() && !this.udidHash.equals(other.udidHash))) {
            return false;
        }
        if (isSetMigrationPincodeSessionId() != other.isSetMigrationPincodeSessionId() || (isSetMigrationPincodeSessionId() && !this.migrationPincodeSessionId.equals(other.migrationPincodeSessionId))) {
            return false;
        }
        if (isSetAppId() != other.isSetAppId() || (isSetAppId() && !this.appId.equals(other.appId))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        VerifyArgs other = (VerifyArgs) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Boolean.FALSE sorts before TRUE, so an instance missing a field orders before one that
        // has it. For example, sessionId null against "s" gives -1 before any string is compared.
        result = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (result != 0) {
            return result;
        }
        // Values are compared only when both are set, because the previous step already returned
        // when exactly one was.
        if (isSetSessionId()) {
            result = TBaseHelper.a(this.sessionId, other.sessionId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPinCode()).compareTo(Boolean.valueOf(other.isSetPinCode()));
        if (result != 0) {
            return result;
        }
        if (isSetPinCode()) {
            result = TBaseHelper.a(this.pinCode, other.pinCode);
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
        result = Boolean.valueOf(isSetMigrationPincodeSessionId()).compareTo(Boolean.valueOf(other.isSetMigrationPincodeSessionId()));
        if (result != 0) {
            return result;
        }
        if (isSetMigrationPincodeSessionId()) {
            result = TBaseHelper.a(this.migrationPincodeSessionId, other.migrationPincodeSessionId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(other.isSetAppId()));
        if (result != 0) {
            return result;
        }
        if (isSetAppId()) {
            result = TBaseHelper.a(this.appId, other.appId);
            if (result != 0) {
                return result;
            }
        }
        // Reaching this point means no field told the two apart.
        return 0;
    }

    /**
     * Empty because no field is required. The standard scheme still calls it before writing and
     * after reading.
     */
    public static void validate() {
    }

    /**
     * Java serialization hook: the state is restored by reading the compact encoding from the
     * stream, not by default field serialization. A Thrift failure becomes an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Counterpart of readObject, writing the compact encoding through b.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // Reads into this. The factory for the key protocol.u() returns creates a scheme, and that
        // scheme's b does the reading, as in the field loop of VerifyArgsStandardScheme. A key
        // with no factory makes get return null, and the call throws NullPointerException.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        // Writes this the same way, through the scheme's a.
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, whatever their fields hold.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("verify_args(");
        // Unset fields print as null, since StringBuilder.append renders a null String that way.
        sb.append("sessionId:").append(this.sessionId);
        sb.append(", ");
        sb.append("pinCode:").append(this.pinCode);
        sb.append(", ");
        sb.append("udidHash:").append(this.udidHash);
        sb.append(", ");
        sb.append("migrationPincodeSessionId:").append(this.migrationPincodeSessionId);
        sb.append(", ");
        sb.append("appId:").append(this.appId);
        sb.append(")");
        return sb.toString();
    }
}
