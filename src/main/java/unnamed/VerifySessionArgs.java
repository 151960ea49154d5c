/*
 * Holds the single optional sessionId argument and serializes it through a scheme chosen by the
 * protocol: a() reads into this object and b() writes it out. Both methods look up SCHEMES by the
 * scheme class the protocol returns from u(), so the same object can travel in field-tagged or
 * tuple form. Java serialization goes through the same path over a compact Thrift protocol.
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
 * Arguments of verifySession: the verification session to confirm.
 */
public class VerifySessionArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verifySession_args");
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 1);
    /**
     * Keyed by scheme class, and only StandardScheme and TupleScheme are registered. A protocol
     * reporting any other class makes get() return null, and the a() or b() call on it then fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<VerifySessionArgsField, FieldMetaData> metaDataMap;
    public String sessionId;

    static {
        SCHEMES.put(StandardScheme.class, new VerifySessionArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new VerifySessionArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(VerifySessionArgsField.class);
        // The metadata for sessionId uses the same type code 11 as SESSION_ID_FIELD_DESC. The map
        // is made read-only before FieldMetaData.a registers it for this class.
        enumMap.put(VerifySessionArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(VerifySessionArgs.class, metaDataMap);
    }

    public VerifySessionArgs() {
    }

    public final boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VerifySessionArgs)) {
            return false;
        }
        VerifySessionArgs other = (VerifySessionArgs) obj;
        // Unequal when only one side has a sessionId; two absent ids count as equal.
        if (isSetSessionId() != other.isSetSessionId() || (isSetSessionId() && !this.sessionId.equals(other.sessionId))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        VerifySessionArgs other = (VerifySessionArgs) obj;
        // Objects of different classes, such as a subclass, are ordered by class name before any
        // field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Boolean ordering puts an unset id first: this unset and other set gives -1. The strings
        // are compared only when both ids are set.
        result = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (result != 0) {
            return result;
        }
        if (isSetSessionId()) {
            result = TBaseHelper.a(this.sessionId, other.sessionId);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static void validate() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Rebuilds the field by reading the Thrift compact encoding from the Java stream; a
            // TException surfaces as a plain IOException.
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
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("verifySession_args(");
        sb.append("sessionId:").append(this.sessionId);
        sb.append(")");
        return sb.toString();
    }
}
