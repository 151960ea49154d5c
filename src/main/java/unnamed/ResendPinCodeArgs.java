/*
 * Holds the single optional sessionId string of the resendPinCode call arguments and moves it
 * through Thrift. read and write pick a factory from SCHEME_FACTORIES by the protocol's u() value
 * and let the new standard or tuple scheme handle sessionId using the static descriptors. Java
 * serialization goes through the same path over a compact protocol, and equals and compareTo treat
 * a null sessionId as unset.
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
import org.apache.thrift.protocol.TStruct;

public class ResendPinCodeArgs implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct ARGS_STRUCT_DESC;
    /**
     * Filled with two factories in the static block, under StandardScheme.class and
     * TupleScheme.class; for any other key get returns null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    static final TField SESSION_ID_FIELD_DESC;
    public static final Map<ResendPinCodeArgsField, FieldMetaData> metaDataMap;
    /**
     * Null means unset; every check in this class and its schemes compares it with null.
     */
    public String sessionId;

    @Override
    public int compareTo(final Object obj) {
        final ResendPinCodeArgs resendPinCodeArgs = (ResendPinCodeArgs)obj;
        int compareTo;
        if (getClass().equals(resendPinCodeArgs.getClass())) {
            // Presence comes first and false sorts before true, so an unset sessionId orders
            // before a set one; the strings go to TBaseHelper.a only when both are set.
            if ((compareTo = Boolean.valueOf(isSetSessionId()).compareTo(resendPinCodeArgs.isSetSessionId())) == 0) {
                if (isSetSessionId()) {
                    if ((compareTo = TBaseHelper.a(sessionId, resendPinCodeArgs.sessionId)) == 0) {
                        return 0;
                    }
                }
                else {
                    return 0;
                }
            }
        }
        else {
            // Objects of different runtime classes are ordered by class name.
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        return compareTo;
    }

    public final boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean equals(final Object that) {
        boolean flag = false;
        if (that != null && that instanceof ResendPinCodeArgs) {
            final ResendPinCodeArgs other = (ResendPinCodeArgs)that;
            if (other != null) {
                final boolean isSetSessionId = this.isSetSessionId();
                final boolean isSetSessionId2 = other.isSetSessionId();
                // Equal when both sessionIds are null, or both are set and equal; a set value
                // against null gives false.
                if ((!isSetSessionId && !isSetSessionId2) || (isSetSessionId && isSetSessionId2 && this.sessionId.equals(other.sessionId))) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public final void read(final TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        ResendPinCodeArgs.SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(final TProtocol oprot) {
        ResendPinCodeArgs.SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("resendPinCode_args(");
        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; the standard scheme calls it after reading and before writing.
     */
    public static void validate() {
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        // Java serialization stores the Thrift encoding from write, over a compact protocol around
        // the object stream.
        write((TProtocol)new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    }

    private void readObject(final ObjectInputStream in) throws IOException {
        try {
            read((TProtocol)new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        }
        catch (TException te) {
            // A TException from read becomes IOException to fit readObject's signature.
            throw new IOException();
        }
    }

    static {
        // Gives sessionId type code 11, a string in Thrift, and id 2; the standard scheme's read
        // loop tests the same two numbers.
        SESSION_ID_FIELD_DESC = new TField("sessionId", (byte)11, (short)2);
        ARGS_STRUCT_DESC = new TStruct("resendPinCode_args");
        SCHEME_FACTORIES = (Map)new HashMap();
        ResendPinCodeArgs.SCHEME_FACTORIES.put(StandardScheme.class, new ResendPinCodeArgsStandardSchemeFactory());
        ResendPinCodeArgs.SCHEME_FACTORIES.put(TupleScheme.class, new ResendPinCodeArgsTupleSchemeFactory());
        final Map<ResendPinCodeArgsField, FieldMetaData> tmpMap = new EnumMap<ResendPinCodeArgsField, FieldMetaData>(ResendPinCodeArgsField.class);
        tmpMap.put(ResendPinCodeArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte)3, new FieldValueMetaData((byte)11)));
        FieldMetaData.a(ResendPinCodeArgs.class, metaDataMap = Collections.unmodifiableMap(tmpMap));
    }
}
