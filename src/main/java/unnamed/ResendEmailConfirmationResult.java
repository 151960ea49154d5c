/*
 * Holds the outcome of the resendEmailConfirmation call: an EmailConfirmation in success or a
 * ServiceException in error, each null when unset. read and write choose a scheme factory from
 * SCHEME_FACTORIES by the protocol's u() value, and the scheme encodes each set field as a nested
 * struct by calling that struct's own read or write. Java serialization reuses this path over a
 * compact protocol. equals and compareTo look at success before error.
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

public class ResendEmailConfirmationResult implements Serializable, Cloneable, Comparable, TBase
{
    /**
     * Describes the field "e" with type code 12, a struct in Thrift, and id 1; it carries the
     * error field.
     */
    static final TField E_FIELD_DESC;

    static final TStruct RESULT_STRUCT_DESC;
    /**
     * Describes "success" with type code 12 and id 0, so both result fields are structs.
     */
    static final TField SUCCESS_FIELD_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    /**
     * Written and read under the name "e" and id 1, as E_FIELD_DESC and
     * ResendEmailConfirmationResultField.E show; toString also labels it e.
     */
    public ServiceException error;
    public static final Map<ResendEmailConfirmationResultField, FieldMetaData> metaDataMap;
    public EmailConfirmation success;

    @Override
    public boolean equals(final Object that) {
        boolean flag = false;
        if (that != null && that instanceof ResendEmailConfirmationResult) {
            final ResendEmailConfirmationResult other = (ResendEmailConfirmationResult)that;
            if (other != null) {
                final boolean isSetSuccess = isSetSuccess();
                final boolean isSetSuccess2 = other.isSetSuccess();
                // Each field must match in presence and, when present, by equals. success is
                // checked first, and error only once success matches. Example: both successes null
                // and equal errors gives true.
                if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && success.equals(other.success))) {
                    final boolean isSetError = isSetError();
                    final boolean isSetError2 = other.isSetError();
                    if ((!isSetError && !isSetError2) || (isSetError && isSetError2 && error.equals(other.error))) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public int compareTo(final Object obj) {
        final ResendEmailConfirmationResult resendEmailConfirmationResult = (ResendEmailConfirmationResult)obj;
        int lastComparison;
        if (getClass().equals(resendEmailConfirmationResult.getClass())) {
            // The ordering key is success presence, then success through TBaseHelper.a, then error
            // presence, then error through TBaseHelper.a; an unset field sorts before a set one.
            if ((lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(resendEmailConfirmationResult.isSetSuccess()))) == 0) {
                if (isSetSuccess() && (lastComparison = TBaseHelper.a(success, resendEmailConfirmationResult.success)) != 0) {
                    return lastComparison;
                }
                if ((lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(resendEmailConfirmationResult.isSetError()))) == 0) {
                    if (isSetError() && (lastComparison = TBaseHelper.a(error, resendEmailConfirmationResult.error)) != 0) {
                        return lastComparison;
                    }
                    // Reached only when both presence checks tie and neither TBaseHelper.a call
                    // returned non-zero.
                    return 0;
                }
            }
        }
        else {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        // Returns the non-zero presence comparison for success or error from the branches above.
        return lastComparison;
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

    @Override
    public final void read(final TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        ResendEmailConfirmationResult.SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(final TProtocol oprot) {
        ResendEmailConfirmationResult.SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    /**
     * Validates success through EmailConfirmation.validate, and only when success is set; error is
     * not checked here. The standard scheme calls this after reading and before writing.
     */
    public final void validate() {
        if (this.success != null) {
            EmailConfirmation.validate();
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("resendEmailConfirmation_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.error == null) {
            sb.append("null");
        }
        else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        E_FIELD_DESC = new TField("e", (byte)12, (short)1);
        RESULT_STRUCT_DESC = new TStruct("resendEmailConfirmation_result");
        SCHEME_FACTORIES = (Map)new HashMap();
        ResendEmailConfirmationResult.SCHEME_FACTORIES.put(StandardScheme.class, new ResendEmailConfirmationResultStandardSchemeFactory());
        ResendEmailConfirmationResult.SCHEME_FACTORIES.put(TupleScheme.class, new ResendEmailConfirmationResultTupleSchemeFactory());
        final Map<ResendEmailConfirmationResultField, FieldMetaData> tmpMap = new EnumMap<ResendEmailConfirmationResultField, FieldMetaData>(ResendEmailConfirmationResultField.class);
        // success is described by struct metadata that names EmailConfirmation, while e records
        // only type code 12.
        tmpMap.put(ResendEmailConfirmationResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(EmailConfirmation.class)));
        tmpMap.put(ResendEmailConfirmationResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        FieldMetaData.a(ResendEmailConfirmationResult.class, metaDataMap = Collections.unmodifiableMap(tmpMap));
    }
}
