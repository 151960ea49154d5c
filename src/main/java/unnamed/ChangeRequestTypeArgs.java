/*
 * Carries the two arguments of the change-request-type call: a string mid at wire id 1 and a
 * RequestType3 at id 2, each unset while null. Encoding goes through SCHEMES, which maps the value
 * protocol.u() returns to the Standard or Tuple scheme factory. Here a(...) reads by calling the
 * scheme's b, and b(...) writes by calling the scheme's a. Java serialization wraps the same path
 * in a compact protocol. equals and compareTo check each field's set state before its value, in id
 * order.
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
 * Arguments of changeRequestType: the target id and the new request type.
 */
public class ChangeRequestTypeArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("changeRequestType_args");
    /**
     * Type code 11 is a string and 8 a 32-bit integer, matching the checks the Standard scheme
     * makes before reading each field.
     */
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField REQUEST_TYPE_FIELD_DESC = new TField("requestType", (byte) 8, (short) 2);
    /**
     * Both factories are put here in the static block; a key with no entry yields null and the
     * lookup in a or b then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<ChangeRequestTypeArgsField, FieldMetaData> metaDataMap;
    public String mid;
    /**
     * Sent on the wire as the integer from getValue and mapped back with RequestType3.findByValue.
     */
    public RequestType3 requestType;

    static {
        SCHEMES.put(StandardScheme.class, new ChangeRequestTypeArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new ChangeRequestTypeArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(ChangeRequestTypeArgsField.class);
        enumMap.put(ChangeRequestTypeArgsField.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(ChangeRequestTypeArgsField.REQUEST_TYPE, new FieldMetaData("requestType", (byte) 3, new EnumMetaData((byte) 16, RequestType3.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(ChangeRequestTypeArgs.class, metaDataMap);
    }

    public ChangeRequestTypeArgs() {
    }

    public final boolean isSetMid() {
        return this.mid != null;
    }

    public final boolean isSetRequestType() {
        return this.requestType != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChangeRequestTypeArgs)) {
            return false;
        }
        ChangeRequestTypeArgs other = (ChangeRequestTypeArgs) obj;
        // A field set on only one side makes the objects unequal; values are compared only when
        // both sides are set.
        if (isSetMid() != other.isSetMid() || (isSetMid() && !this.mid.equals(other.mid))) {
            return false;
        }
        if (isSetRequestType() != other.isSetRequestType() || (isSetRequestType() && !this.requestType.equals(other.requestType))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        ChangeRequestTypeArgs other = (ChangeRequestTypeArgs) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Unset sorts before set, and mid decides the order before requestType is looked at.
        result = Boolean.valueOf(isSetMid()).compareTo(Boolean.valueOf(other.isSetMid()));
        if (result != 0) {
            return result;
        }
        if (isSetMid()) {
            result = TBaseHelper.a(this.mid, other.mid);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetRequestType()).compareTo(Boolean.valueOf(other.isSetRequestType()));
        if (result != 0) {
            return result;
        }
        if (isSetRequestType()) {
            result = TBaseHelper.a(this.requestType, other.requestType);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * No field is required, so there is nothing to check; both schemes still call it on read and
     * write.
     */
    public static void validate() {
    }

    /**
     * Rebuilds the fields by decoding the compact stream that writeObject wrote; a TException is
     * reported as a plain IOException.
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
        // Decodes into this instance without clearing it, so fields absent from the input keep
        // their earlier values.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        // Writes through the scheme's a method, the counterpart of the read in the method above.
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("changeRequestType_args(");
        sb.append("mid:").append(this.mid);
        sb.append(", ");
        sb.append("requestType:").append(this.requestType);
        sb.append(")");
        return sb.toString();
    }
}
