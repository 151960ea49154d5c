/*
 * Holds the six optional arguments of verifySnsIdentity, each a reference that is null when unset,
 * and moves them through the scheme the protocol selects. a() reads into this object and b()
 * writes it, both through the factory that SCHEMES maps to the class returned by protocol.u().
 * Java serialization reuses that path over a compact Thrift protocol. equals and compareTo walk
 * the fields in id order 1 to 6, checking presence before value, so the first field that differs
 * decides the result.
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
 * Arguments of verifySnsIdentity: the SNS account type and token, the device hash, the network code,
 * the region and the locale.
 */
public class VerifySnsIdentityArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verifySnsIdentity_args");
    /**
     * Each descriptor pairs a field name with its type code and the id that
     * VerifySnsIdentityArgsField assigns. The ids run from 1 to 6, and region, with type code 12,
     * is the field whose metadata is a StructMetaData.
     */
    static final TField SNS_ID_TYPE_FIELD_DESC = new TField("snsIdType", (byte) 8, (short) 1);
    static final TField SNS_ACCESS_TOKEN_FIELD_DESC = new TField("snsAccessToken", (byte) 11, (short) 2);
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 3);
    static final TField NETWORK_CODE_FIELD_DESC = new TField("networkCode", (byte) 11, (short) 4);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 12, (short) 5);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 11, (short) 6);
    /**
     * Only StandardScheme and TupleScheme are registered, so a protocol reporting another scheme
     * class gets null here and the call on it fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<VerifySnsIdentityArgsField, FieldMetaData> metaDataMap;
    /**
     * Each field serves as its own presence flag: the isSet methods test only for null, so there
     * is no separate bit vector.
     */
    public SnsIdType snsIdType;
    public String snsAccessToken;
    public String udidHash;
    public String networkCode;
    public Region region;
    public String locale;

    static {
        SCHEMES.put(StandardScheme.class, new VerifySnsIdentityArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new VerifySnsIdentityArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(VerifySnsIdentityArgsField.class);
        // Metadata is keyed by VerifySnsIdentityArgsField in an EnumMap, so iteration follows
        // declaration order from SNS_ID_TYPE to LOCALE.
        enumMap.put(VerifySnsIdentityArgsField.SNS_ID_TYPE, new FieldMetaData("snsIdType", (byte) 3, new EnumMetaData((byte) 16, SnsIdType.class)));
        enumMap.put(VerifySnsIdentityArgsField.SNS_ACCESS_TOKEN, new FieldMetaData("snsAccessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifySnsIdentityArgsField.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifySnsIdentityArgsField.NETWORK_CODE, new FieldMetaData("networkCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VerifySnsIdentityArgsField.REGION, new FieldMetaData("region", (byte) 3, new StructMetaData(Region.class)));
        enumMap.put(VerifySnsIdentityArgsField.LOCALE, new FieldMetaData("locale", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // The map is made read-only before FieldMetaData.a registers it for this class.
        FieldMetaData.a(VerifySnsIdentityArgs.class, metaDataMap);
    }

    /**
     * The no-argument constructor leaves every field null, which means unset.
     */
    public VerifySnsIdentityArgs() {
    }

    public final boolean isSetSnsIdType() {
        return this.snsIdType != null;
    }

    public final boolean isSetSnsAccessToken() {
        return this.snsAccessToken != null;
    }

    public final boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    public final boolean isSetNetworkCode() {
        return this.networkCode != null;
    }

    public final boolean isSetRegion() {
        return this.region != null;
    }

    public final boolean isSetLocale() {
        return this.locale != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VerifySnsIdentityArgs)) {
            return false;
        }
        VerifySnsIdentityArgs other = (VerifySnsIdentityArgs) obj;
        // Each check rejects when exactly one side has the field, and compares values only when
        // both have it; two unset fields count as equal.
        if (isSetSnsIdType() != other.isSetSnsIdType() || (isSetSnsIdType() && !this.snsIdType.equals(other.snsIdType))) {
            return false;
        }
        if (isSetSnsAccessToken() != other.isSetSnsAccessToken() || (isSetSnsAccessToken() && !this.snsAccessToken.equals(other.snsAccessToken))) {
            return false;
        }
        if (isSetUdidHash() != other.isSetUdidHash() || (isSetUdidHash() && !this.udidHash.equals(other.udidHash))) {
            return false;
        }
        if (isSetNetworkCode() != other.isSetNetworkCode() || (isSetNetworkCode() && !this.networkCode.equals(other.networkCode))) {
            return false;
        }
        // Region is compared with its own equals method.
        if (isSetRegion() != other.isSetRegion() || (isSetRegion() && !this.region.equals(other.region))) {
            return false;
        }
        if (isSetLocale() != other.isSetLocale() || (isSetLocale() && !this.locale.equals(other.locale))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        VerifySnsIdentityArgs other = (VerifySnsIdentityArgs) obj;
        // Different classes are ordered by class name before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // For each field, presence is compared first, with false before true, and then the values
        // if both are present; the first nonzero result is returned. For example, if both objects
        // share snsIdType but only other has snsAccessToken, the result is -1 at the second field.
        result = Boolean.valueOf(isSetSnsIdType()).compareTo(Boolean.valueOf(other.isSetSnsIdType()));
        if (result != 0) {
            return result;
        }
        if (isSetSnsIdType()) {
            result = TBaseHelper.a(this.snsIdType, other.snsIdType);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSnsAccessToken()).compareTo(Boolean.valueOf(other.isSetSnsAccessToken()));
        if (result != 0) {
            return result;
        }
        if (isSetSnsAccessToken()) {
            result = TBaseHelper.a(this.snsAccessToken, other.snsAccessToken);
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
        result = Boolean.valueOf(isSetNetworkCode()).compareTo(Boolean.valueOf(other.isSetNetworkCode()));
        if (result != 0) {
            return result;
        }
        if (isSetNetworkCode()) {
            result = TBaseHelper.a(this.networkCode, other.networkCode);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetRegion()).compareTo(Boolean.valueOf(other.isSetRegion()));
        if (result != 0) {
            return result;
        }
        if (isSetRegion()) {
            // Region is cast to Object so that the Object-typed form of TBaseHelper.a handles it.
            result = TBaseHelper.a((Object) this.region, (Object) other.region);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetLocale()).compareTo(Boolean.valueOf(other.isSetLocale()));
        if (result != 0) {
            return result;
        }
        if (isSetLocale()) {
            result = TBaseHelper.a(this.locale, other.locale);
            if (result != 0) {
                return result;
            }
        }
        // Zero means every field has the same presence and an equal value under these comparisons.
        return 0;
    }

    /**
     * validate() performs no checks, so a struct with every field unset is still accepted on read
     * and write.
     */
    public static void validate() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Deserialization refills all six fields by reading the Thrift compact encoding from
            // the Java stream; a TException becomes an IOException.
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
            // Serialization writes, through b(), the same compact encoding that readObject
            // expects.
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // Reading goes through a new scheme from the looked-up factory and calls its b(); writing,
        // below, calls the scheme's a().
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps equal objects at equal hashes.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("verifySnsIdentity_args(");
        // Unset fields print as the text null, and region appears through its own toString.
        sb.append("snsIdType:").append(this.snsIdType);
        sb.append(", ");
        sb.append("snsAccessToken:").append(this.snsAccessToken);
        sb.append(", ");
        sb.append("udidHash:").append(this.udidHash);
        sb.append(", ");
        sb.append("networkCode:").append(this.networkCode);
        sb.append(", ");
        sb.append("region:").append(this.region);
        sb.append(", ");
        sb.append("locale:").append(this.locale);
        sb.append(")");
        return sb.toString();
    }
}
