/*
 * Carries an optional ServiceException in response as the struct respondE2EEKeyExchange_result and
 * moves it through Thrift protocols. The static block maps StandardScheme and TupleScheme to
 * factories. Each read or write takes the factory for the class that protocol.u() returns and
 * builds a fresh scheme, which handles the single field "e" with id 1. Java serialization goes
 * through the same path over a compact protocol, and equals, compareTo and toString treat a null
 * response as unset.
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

public class RespondE2EEKeyExchangeResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("respondE2EEKeyExchange_result");
    /**
     * Descriptor for field "e", with Thrift type code 12 (struct) and id 1; the standard scheme
     * writes it only for a non-null response.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class: StandardScheme selects the standard scheme and TupleScheme selects the tuple scheme. It
     * is filled once in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    /**
     * Field metadata keyed by field constant, exposed as an unmodifiable view and registered for
     * this class through FieldMetaData.a.
     */
    public static final Map<RespondE2EEKeyExchangeResultField, FieldMetaData> metaDataMap;
    /**
     * Null means unset; there is no separate flag for this field.
     */
    public ServiceException response;

    static {
        SCHEMES.put(StandardScheme.class, new RespondE2EEKeyExchangeResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new RespondE2EEKeyExchangeResultTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(RespondE2EEKeyExchangeResultField.class);
        enumMap.put(RespondE2EEKeyExchangeResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(RespondE2EEKeyExchangeResult.class, metaDataMap);
    }

    /**
     * Equal when both responses are null, or both are set and ServiceException.isEqualTo holds;
     * exactly one null makes them unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RespondE2EEKeyExchangeResult)) {
            return false;
        }
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) obj;
        if (respondE2EEKeyExchangeResult == null) {
            return false;
        }
        boolean isSetResponse = isSetResponse();
        boolean isSetResponse2 = respondE2EEKeyExchangeResult.isSetResponse();
        return (isSetResponse || isSetResponse2) ? isSetResponse && isSetResponse2 && this.response.isEqualTo(respondE2EEKeyExchangeResult.response) : true;
    }

    /**
     * When the classes differ, results are ordered by class name. Otherwise unset sorts before
     * set, and two set responses go to TBaseHelper.a. For example, a null response compared with a
     * non-null one yields -1. A non-RespondE2EEKeyExchangeResult argument throws
     * ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object obj) {
        int result;
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) obj;
        if (getClass().equals(respondE2EEKeyExchangeResult.getClass())) {
            result = Boolean.valueOf(isSetResponse()).compareTo(Boolean.valueOf(respondE2EEKeyExchangeResult.isSetResponse()));
            if (result == 0) {
                if (isSetResponse()) {
                    result = TBaseHelper.a(this.response, respondE2EEKeyExchangeResult.response);
                    if (result != 0) {
                        return result;
                    }
                }
                result = 0;
            }
        } else {
            result = getClass().getName().compareTo(respondE2EEKeyExchangeResult.getClass().getName());
        }
        return result;
    }

    /**
     * Has an empty body and accepts every state; both standard-scheme methods call it.
     */
    public static void validate() {
    }

    /**
     * Deserialization runs through the Thrift read path. Any TException becomes a bare IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Writes through b over a compact protocol wrapped around the object stream; readObject
     * expects the same encoding.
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

    /**
     * Reads into this instance using the scheme for protocol.u(). A class missing from SCHEMES
     * makes get return null and the call throw NullPointerException.
     */
    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    /**
     * Presence is simply a non-null response.
     */
    public final boolean isSetResponse() {
        return this.response != null;
    }

    /**
     * Writes this instance through the same lookup, calling the scheme's a method.
     */
    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    /**
     * Every instance hashes to 0, so equal instances always agree on the hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * An unset response prints as the literal null, e.g. respondE2EEKeyExchange_result(e:null).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("respondE2EEKeyExchange_result(");
        stringBuilder.append("e:");
        if (this.response == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.response);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
