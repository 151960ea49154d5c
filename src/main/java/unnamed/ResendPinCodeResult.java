/*
 * Carries an optional ServiceException in response and moves it through Thrift protocols as the
 * struct resendPinCode_result. Reading and writing look up a scheme factory by the class that
 * protocol.u() returns. The static block maps StandardScheme and TupleScheme to their factories.
 * Each call builds a fresh scheme, and that scheme handles the single field "e" with id 1. Java
 * serialization reuses the same path over a compact protocol, and equals, compareTo and toString
 * all treat a null response as unset.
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

public class ResendPinCodeResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("resendPinCode_result");
    /**
     * Descriptor for the only field: name "e", Thrift type code 12 (struct) and id 1. The standard
     * scheme writes it only when response is non-null.
     */
    static final TField RESPONSE_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class: StandardScheme selects the standard scheme and TupleScheme selects the tuple scheme. The
     * static block fills it once, and it is only read after that.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    /**
     * Field metadata keyed by field constant, built in the static block as an unmodifiable view
     * and registered for this class through FieldMetaData.a.
     */
    public static final Map<ResendPinCodeResultField, FieldMetaData> metaDataMap;
    /**
     * Null means unset, and every method here tests for null rather than keeping a separate flag.
     */
    public ServiceException response;

    static {
        // The factories are created once here and shared; each read or write asks one of them for
        // a new scheme instance.
        SCHEMES.put(StandardScheme.class, new ResendPinCodeResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new ResendPinCodeResultTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(ResendPinCodeResultField.class);
        enumMap.put(ResendPinCodeResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(ResendPinCodeResult.class, metaDataMap);
    }

    /**
     * When the classes differ, results are ordered by class name. Otherwise unset sorts before
     * set, because false compares below true, and two set responses go to TBaseHelper.a. For
     * example, a null response against a non-null one gives -1. An argument that is not a
     * ResendPinCodeResult throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object obj) {
        int result;
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) obj;
        if (getClass().equals(resendPinCodeResult.getClass())) {
            result = Boolean.valueOf(isSetResponse()).compareTo(Boolean.valueOf(resendPinCodeResult.isSetResponse()));
            if (result == 0) {
                if (isSetResponse()) {
                    result = TBaseHelper.a(this.response, resendPinCodeResult.response);
                    if (result != 0) {
                        return result;
                    }
                }
                result = 0;
            }
        } else {
            result = getClass().getName().compareTo(resendPinCodeResult.getClass().getName());
        }
        return result;
    }

    public final boolean isSetResponse() {
        return this.response != null;
    }

    /**
     * Equal when both responses are null, or both are set and ServiceException.isEqualTo holds;
     * one set and one null is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ResendPinCodeResult)) {
            return false;
        }
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) obj;
        if (resendPinCodeResult == null) {
            return false;
        }
        boolean isSetResponse = isSetResponse();
        boolean isSetResponse2 = resendPinCodeResult.isSetResponse();
        return (isSetResponse || isSetResponse2) ? isSetResponse && isSetResponse2 && this.response.isEqualTo(resendPinCodeResult.response) : true;
    }

    /**
     * Every instance hashes to 0, so equal instances always share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Reads into this instance: the factory found for protocol.u() yields a scheme whose b method
     * fills response. If that class is not a key in SCHEMES, get returns null and the call throws
     * NullPointerException.
     */
    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    /**
     * Writes this instance through the same lookup, calling the scheme's a method instead.
     */
    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    /**
     * An unset response prints as the literal null, e.g. resendPinCode_result(e:null).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("resendPinCode_result(");
        stringBuilder.append("e:");
        if (this.response == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.response);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Has an empty body and accepts every state; both standard-scheme methods still call it around
     * each read and write.
     */
    public static void validate() {
    }

    /**
     * Java serialization goes through the Thrift write path onto the object stream. Any TException is
     * rethrown as a bare IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            // The object stream is wrapped in a TIOStreamTransport, so the bytes are whatever the
            // scheme picked for a compact protocol produces.
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Mirrors writeObject by reading the same compact encoding back through a(...); any TException
     * surfaces as an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}
