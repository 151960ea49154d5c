/*
 * Holds the single optional verifier string of the resendEmailConfirmation call arguments and
 * moves it through Thrift. read and write pick a scheme factory from SCHEME_FACTORIES by the
 * protocol's u() value, and the new standard or tuple scheme then handles verifier using the
 * static descriptors. Java serialization runs through the same read and write over a compact
 * protocol. equals and compareTo treat a null verifier as unset, and unset orders before set.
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

public class ResendEmailConfirmationArgs implements Serializable, Cloneable, Comparable, TBase {

    /**
     * Holds two entries, keyed by StandardScheme.class and TupleScheme.class and filled in the
     * static block; for any other key get returns null and read or write throws
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;

    static final TStruct ARGS_STRUCT_DESC;

    public static final Map<ResendEmailConfirmationArgsField, FieldMetaData> metaDataMap;

    static final TField VERIFIER_FIELD_DESC;

    /**
     * Null means unset; isSetVerifier, toString and both schemes all test it against null.
     */
    public String verifier;

    @Override
    public boolean equals(final Object that) {
        boolean flag = false;
        if (that != null && that instanceof ResendEmailConfirmationArgs) {
            final ResendEmailConfirmationArgs other = (ResendEmailConfirmationArgs)that;
            if (other != null) {
                final boolean isSetVerifier = isSetVerifier();
                final boolean isSetVerifier2 = other.isSetVerifier();
                // Equal when both verifiers are null, or when both are set and equal as strings;
                // one null and one set gives false.
                if ((!isSetVerifier && !isSetVerifier2) || (isSetVerifier && isSetVerifier2 && verifier.equals(other.verifier))) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public int compareTo(final Object obj) {
        final ResendEmailConfirmationArgs resendEmailConfirmationArgs = (ResendEmailConfirmationArgs)obj;
        int compareTo;
        if (getClass().equals(resendEmailConfirmationArgs.getClass()))
        {
            // Presence is compared first and false sorts before true, so null against "x" gives a
            // negative result without looking at the strings.
            if ((compareTo = Boolean.valueOf(isSetVerifier()).compareTo(Boolean.valueOf(resendEmailConfirmationArgs.isSetVerifier()))) == 0) {
                if (isSetVerifier()) {
                    if ((compareTo = TBaseHelper.a(verifier, resendEmailConfirmationArgs.verifier)) == 0) {
                        return 0;
                    }
                }
                else
                {
                    return 0;
                }
            }
        }
        else
        {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        return compareTo;
    }

    @Override
    public final void read(final TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        ResendEmailConfirmationArgs.SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetVerifier() {
        return this.verifier != null;
    }

    @Override
    public final void write(final TProtocol oprot) {
        ResendEmailConfirmationArgs.SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("resendEmailConfirmation_args(");
        sb.append("verifier:");
        if (verifier == null) {
            sb.append("null");
        }
        else {
            sb.append(verifier);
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
        // Java serialization stores the Thrift encoding produced by write, over a compact protocol
        // wrapped around the object stream, rather than default field serialization.
        write((TProtocol)new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    }

    private void readObject(final ObjectInputStream in) throws IOException {
        try {
            read((TProtocol)new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        }
        catch (TException te) {
            // A TException from read is turned into IOException to fit readObject's declared
            // exceptions.
            throw new IOException();
        }
    }

    static {
        // Gives verifier type code 11, a string in Thrift, and id 2, the same numbers that
        // VERIFIER and the standard scheme's read loop use.
        VERIFIER_FIELD_DESC = new TField("verifier", (byte)11, (short)2);
        ARGS_STRUCT_DESC = new TStruct("resendEmailConfirmation_args");
        SCHEME_FACTORIES = (Map)new HashMap();
        ResendEmailConfirmationArgs.SCHEME_FACTORIES.put(StandardScheme.class, new ResendEmailConfirmationArgsStandardSchemeFactory());
        ResendEmailConfirmationArgs.SCHEME_FACTORIES.put(TupleScheme.class, new ResendEmailConfirmationArgsTupleSchemeFactory());
        final Map<ResendEmailConfirmationArgsField, FieldMetaData> tmpMap = new EnumMap<ResendEmailConfirmationArgsField, FieldMetaData>(ResendEmailConfirmationArgsField.class);
        tmpMap.put(ResendEmailConfirmationArgsField.VERIFIER, new FieldMetaData("verifier", (byte)3, new FieldValueMetaData((byte)11)));
        // The metadata map is made unmodifiable before it is published and passed with the class
        // to FieldMetaData.a.
        FieldMetaData.a(ResendEmailConfirmationArgs.class, metaDataMap = Collections.unmodifiableMap(tmpMap));
    }
}
