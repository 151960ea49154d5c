/*
 * Holds the outcome of one registerWithSecurityCenter call: success carries an Account2 and e a
 * ServiceException, and each counts as present only when non-null. The static block registers one
 * factory per scheme class in SCHEMES and builds the read-only field metadata. a and b use the
 * value the protocol returns from u() as the key for a factory, then hand this object to the
 * scheme's reader or writer. Java serialization goes through the same path over a compact
 * protocol. Equality and ordering look at presence first, then at value.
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
 * Result of registerWithSecurityCenter: the registered account (its device token), or the service
 * error in e.
 */
public class RegisterWithSecurityCenterResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("registerWithSecurityCenter_result");
    /**
     * Ids 0 and 1 and code 12 here match what the standard reader accepts, so changing one side
     * alone makes that reader skip the field.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class; a and b throw NullPointerException if the protocol's u() gives a
     * class with no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<RegisterWithSecurityCenterResultField, FieldMetaData> metaDataMap;
    public Account2 success;
    public ServiceException e;

    static {
        SCHEMES.put(StandardScheme.class, new RegisterWithSecurityCenterResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new RegisterWithSecurityCenterResultTupleSchemeFactory((byte) 0));
        // An EnumMap keeps entries in SUCCESS, E order, and the unmodifiable wrapper below stops
        // callers from changing the shared metadata.
        Map enumMap = new EnumMap(RegisterWithSecurityCenterResultField.class);
        enumMap.put(RegisterWithSecurityCenterResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Account2.class)));
        enumMap.put(RegisterWithSecurityCenterResultField.E, new FieldMetaData("e", (byte) 3, new StructMetaData(ServiceException.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(RegisterWithSecurityCenterResult.class, metaDataMap);
    }

    public RegisterWithSecurityCenterResult() {
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetE() {
        return this.e != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RegisterWithSecurityCenterResult)) {
            return false;
        }
        RegisterWithSecurityCenterResult other = (RegisterWithSecurityCenterResult) obj;
        // The results differ when one side has success and the other does not; only when both have
        // it are the values compared.
        if (isSetSuccess() != other.isSetSuccess() || (isSetSuccess() && !this.success.equals(other.success))) {
            return false;
        }
        if (isSetE() != other.isSetE() || (isSetE() && !this.e.isEqualTo(other.e))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast runs before the class check, so an argument of another type throws
        // ClassCastException, and the name comparison below only separates this class from
        // subclasses.
        RegisterWithSecurityCenterResult other = (RegisterWithSecurityCenterResult) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Presence is compared first, and Boolean false sorts before true. So a result without
        // success orders before one with it: unset against set gives -1.
        result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (result != 0) {
            return result;
        }
        if (isSetSuccess()) {
            result = TBaseHelper.a((Object) this.success, (Object) other.success);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetE()).compareTo(Boolean.valueOf(other.isSetE()));
        if (result != 0) {
            return result;
        }
        if (isSetE()) {
            result = TBaseHelper.a((Object) this.e, (Object) other.e);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static void validate() {
    }

    /**
     * Java deserialization reads the compact encoding written by writeObject and reports any
     * TException as an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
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
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // The value from protocol.u() selects the factory, a() makes a new scheme, and that
        // scheme's b reads the fields into this object.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        // Uses the same lookup as a, but calls the scheme's a, which writes this object's fields.
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Absent fields print as null.
        StringBuilder sb = new StringBuilder("registerWithSecurityCenter_result(");
        sb.append("success:").append(this.success);
        sb.append(", ");
        sb.append("e:").append(this.e);
        sb.append(")");
        return sb.toString();
    }
}
