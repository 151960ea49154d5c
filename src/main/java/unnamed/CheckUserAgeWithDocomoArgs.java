/*
 * Holds the three arguments of an age-check request (an OpenID redirect URL, a threshold age and a
 * verifier string) and converts them to and from Thrift wire data. read and write look up a scheme
 * factory by the protocol's scheme class. The standard scheme writes tagged fields, while the
 * tuple scheme writes a presence bitset followed by only the set values. The two strings count as
 * set when non-null, but the int age has no null, so bit 0 of issetBitfield tracks it and the
 * schemes set that bit after decoding an age. Java serialization goes through the same Thrift
 * path, using a compact protocol over the object streams.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class CheckUserAgeWithDocomoArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Per-field metadata keyed by the field enum, built once in the static block and read-only
     * after that; it is also registered for this class through FieldMetaData.
     */
    public static final Map<CheckUserAgeWithDocomoField, FieldMetaData> metaDataMap;
    /**
     * Presence bits for primitive fields. Only bit 0 (standardAge) is used, because an int cannot
     * be null to mark absence.
     */
    private byte issetBitfield = 0;
    public String openIdRedirectUrl;
    public int standardAge;
    public String verifier;
    static final TStruct STRUCT_DESC = new TStruct("checkUserAgeWithDocomo_args");
    /**
     * Each descriptor pairs a wire name with a wire type and a field id. Ids 2 to 4 must match the
     * field enum and the case labels in the standard scheme's read switch, or fields will be
     * skipped on read.
     */
    static final TField OPEN_ID_REDIRECT_URL_FIELD_DESC = new TField("openIdRedirectUrl", (byte) 11, (short) 2);
    static final TField STANDARD_AGE_FIELD_DESC = new TField("standardAge", (byte) 8, (short) 3);
    static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte) 11, (short) 4);
    /**
     * Maps a scheme class to the factory that builds its serializer; filled once in the static
     * block and only read after that.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();

    static {
        schemeFactories.put(StandardScheme.class, new CheckUserAgeWithDocomoArgsSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new CheckUserAgeWithDocomoArgsTupleSchemeFactory((byte) 0));
        Map<CheckUserAgeWithDocomoField, FieldMetaData> enumMap = new EnumMap<>(CheckUserAgeWithDocomoField.class);
        enumMap.put(CheckUserAgeWithDocomoField.OPEN_ID_REDIRECT_URL, new FieldMetaData("openIdRedirectUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(CheckUserAgeWithDocomoField.STANDARD_AGE, new FieldMetaData("standardAge", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(CheckUserAgeWithDocomoField.VERIFIER, new FieldMetaData("verifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped read-only before it is registered, so the shared metadata cannot be altered
        // through this map.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(CheckUserAgeWithDocomoArgs.class, metaDataMap);
    }

    @Override
    public int compareTo(Object obj) {
        int compareTo;
        // Objects of the same class are ordered field by field in id order. For each field an
        // unset value sorts before a set one (Boolean false is below true), and the values
        // themselves are compared only when both are set. For example, equal URLs with ages 18 and
        // 20 return a negative result at the age step, and the verifier is never reached.
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) obj;
        if (getClass().equals(checkUserAgeWithDocomoArgs.getClass())) {
            int compareTo2 = Boolean.valueOf(isSetOpenIdRedirectUrl()).compareTo(Boolean.valueOf(checkUserAgeWithDocomoArgs.isSetOpenIdRedirectUrl()));
            if (compareTo2 != 0) {
                return compareTo2;
            }
            if (isSetOpenIdRedirectUrl() && 0 != (compareTo2 = TBaseHelper.compareTo(this.openIdRedirectUrl, checkUserAgeWithDocomoArgs.openIdRedirectUrl))) {
                return compareTo2;
            }
            int compareTo3 = Boolean.valueOf(isSetStandardAge()).compareTo(Boolean.valueOf(checkUserAgeWithDocomoArgs.isSetStandardAge()));
            if (compareTo3 != 0) {
                return compareTo3;
            }
            if (isSetStandardAge() && 0 != (compareTo3 = TBaseHelper.compareTo(this.standardAge, checkUserAgeWithDocomoArgs.standardAge))) {
                return compareTo3;
            }
            int compareTo4 = Boolean.valueOf(isSetVerifier()).compareTo(Boolean.valueOf(checkUserAgeWithDocomoArgs.isSetVerifier()));
            if (compareTo4 != 0) {
                return compareTo4;
            }
            if (isSetVerifier() && 0 != (compareTo4 = TBaseHelper.compareTo(this.verifier, checkUserAgeWithDocomoArgs.verifier))) {
                return compareTo4;
            }
            compareTo = 0;
        } else {
            // Objects of different classes fall back to ordering by their fully qualified class
            // names.
            compareTo = getClass().getName().compareTo(checkUserAgeWithDocomoArgs.getClass().getName());
        }
        return compareTo;
    }

    public final boolean isSetOpenIdRedirectUrl() {
        return this.openIdRedirectUrl != null;
    }

    public final boolean isSetStandardAge() {
        // A value assigned to standardAge without a call to setStandardAgeIsSet still reads as
        // unset here.
        return EncodingUtils2.testBit(this.issetBitfield, 0);
    }

    public final void setStandardAgeIsSet() {
        // Only raises the flag. The caller assigns standardAge itself, as the schemes and the
        // client do.
        this.issetBitfield |= 1;
    }

    public final boolean isSetVerifier() {
        return this.verifier != null;
    }

    @Override
    public boolean equals(Object obj) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs;
        if (obj == null || !(obj instanceof CheckUserAgeWithDocomoArgs) || (checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) obj) == null) {
            return false;
        }
        boolean isSetOpenIdRedirectUrl = isSetOpenIdRedirectUrl();
        boolean isSetOpenIdRedirectUrl2 = checkUserAgeWithDocomoArgs.isSetOpenIdRedirectUrl();
        // Each string must be absent on both sides, or present and equal on both; one null and one
        // non-null makes the objects unequal.
        if ((isSetOpenIdRedirectUrl || isSetOpenIdRedirectUrl2) && !(isSetOpenIdRedirectUrl && isSetOpenIdRedirectUrl2 && this.openIdRedirectUrl.equals(checkUserAgeWithDocomoArgs.openIdRedirectUrl))) {
            return false;
        }
        // The age is compared by raw value alone, and its presence bit plays no part.
        if (!(this.standardAge == checkUserAgeWithDocomoArgs.standardAge)) {
            return false;
        }
        boolean isSetVerifier = isSetVerifier();
        boolean isSetVerifier2 = checkUserAgeWithDocomoArgs.isSetVerifier();
        return (!isSetVerifier && !isSetVerifier2) || (isSetVerifier && isSetVerifier2 && this.verifier.equals(checkUserAgeWithDocomoArgs.verifier));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(TProtocol protocol) throws TProtocolException {
        // The protocol's scheme class picks the factory, and each call builds a new scheme
        // instance. A protocol whose scheme class has no entry gets no factory, and the call
        // fails.
        schemeFactories.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(TProtocol protocol) {
        schemeFactories.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        // Absent strings print as the word null, and the age always prints its raw value whether
        // it is set or not.
        StringBuilder sb = new StringBuilder("checkUserAgeWithDocomo_args(");
        sb.append("openIdRedirectUrl:");
        if (this.openIdRedirectUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.openIdRedirectUrl);
        }
        sb.append(", ");
        sb.append("standardAge:");
        sb.append(this.standardAge);
        sb.append(", ");
        sb.append("verifier:");
        if (this.verifier == null) {
            sb.append("null");
        } else {
            sb.append(this.verifier);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset fields passes; the schemes still call it
     * before writing and after reading.
     */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // lets the catch clause below accept TException
            if (false) {
                throw (TException) null;
            }
            // The compact protocol writes directly into the object stream, and any TException
            // surfaces as an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Clears the presence bits first, because deserialization does not run the field
            // initializer; only an age decoded from the stream should set bit 0 again.
            this.issetBitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}
