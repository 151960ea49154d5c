/*
 * Holds the outcome of the authenticateUsingBalanceEx call as a Thrift struct with two optional
 * fields. success is a PaymentAuthenticationInfo at id 0, and e is a PayException at id 1; null
 * means unset. read and write dispatch through SCHEMES on the protocol's scheme class to the
 * tagged standard scheme or the bitset tuple scheme. Java serialization reuses them over a compact
 * protocol. validate is an instance method that checks success through PaymentAuthenticationInfo.
 * The standard scheme calls it before writing and after reading; the tuple scheme does not.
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
import org.apache.thrift.protocol.TStruct;

public class AuthenticateUsingBalanceExResult
        implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("authenticateUsingBalanceEx_result");
    /**
     * Id 0 with type 12 (struct). The standard reader decodes field 0 into a new
     * PaymentAuthenticationInfo only with this type.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    /**
     * Id 1 with type 12. This is the same id and type as the exception field in
     * AuthPasswordResult.
     */
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

    public PaymentAuthenticationInfo success;
    /**
     * Independent of success: nothing here stops both being set or both being null, and each
     * scheme encodes the two fields separately.
     */
    public PayException exception;
    public static final Map<AuthenticateUsingBalanceExResultField, FieldMetaData> metaDataMap;

    @Override
    public boolean equals(Object that)
    {
        if((that == null) || !(that instanceof AuthenticateUsingBalanceExResult))
            return false;
        AuthenticateUsingBalanceExResult otherAuthenticateUsingBalanceExResult = (AuthenticateUsingBalanceExResult)that;
        if(otherAuthenticateUsingBalanceExResult == null)
            return false;
        // Each field must be absent on both sides, or present on both and equal by its own equals.
        // success is checked before the exception.
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = otherAuthenticateUsingBalanceExResult.isSetSuccess();
        if(this_present_success || that_present_success)
        {
            if(!this_present_success || !that_present_success)
                return false;
            if(!success.equals(otherAuthenticateUsingBalanceExResult.success))
                return false;
        }
        boolean this_present_exception = isSetException();
        boolean that_present_exception = otherAuthenticateUsingBalanceExResult.isSetException();
        if(this_present_exception || that_present_exception)
        {
            if(!this_present_exception || !that_present_exception)
                return false;
            if(!exception.equals(otherAuthenticateUsingBalanceExResult.exception))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public int compareTo(Object other)
    {
        AuthenticateUsingBalanceExResult typedOther = (AuthenticateUsingBalanceExResult)other;
        if(!getClass().equals(typedOther.getClass()))
            return getClass().getName().compareTo(typedOther.getClass().getName());
        int lastComparison = 0;
        // Throws ClassCastException for another type. success decides first, by presence and then
        // by value, and the exception is compared only when success ties. An unset field sorts
        // before a set one.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
        if(lastComparison != 0)
            return lastComparison;
        if(isSetSuccess())
        {
            lastComparison = TBaseHelper.compareTo(success, typedOther.success);
            if(lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(typedOther.isSetException()));
        if(lastComparison != 0)
            return lastComparison;
        if(isSetException())
        {
            lastComparison = TBaseHelper.compareTo(exception, typedOther.exception);
            if(lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    @Override
    public final void read(TProtocol iprot)
            throws TProtocolException
    {
        // The protocol's scheme class selects the standard or tuple scheme from SCHEMES.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess()
    {
        return success != null;
    }

    @Override
    public final void write(TProtocol oprot)
    {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public final boolean isSetException()
    {
        return exception != null;
    }

    @Override
    public String toString()
    {
        // Unset fields print as null. For example, an exception-only result gives
        // authenticateUsingBalanceEx_result(success:null, e:) followed by the exception's own
        // text.
        StringBuilder sb = new StringBuilder("authenticateUsingBalanceEx_result(");
        sb.append("success:");
        if(success == null)
            sb.append("null");
        else
            sb.append(success);
        sb.append(", ");
        sb.append("e:");
        if(exception == null)
            sb.append("null");
        else
            sb.append(exception);
        sb.append(")");
        return sb.toString();
    }

    public final void validate()
    {
        // The static PaymentAuthenticationInfo.validate runs only when success is set, so a result
        // that carries only the exception skips it.
        if(success != null)
            PaymentAuthenticationInfo.validate();
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            if(false)
                throw (TException)null;
            // Stores the compact Thrift encoding of both optional structs. A TException is wrapped
            // in IOException to fit the hook's signature.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException
    {
        try
        {
            // Rebuilds the fields by running the compact encoding through read. Both nested
            // structs are created afresh when present.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;

    static 
    {
        SCHEMES = new HashMap<>();
        SCHEMES.put(StandardScheme.class, new AuthenticateUsingBalanceExResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new AuthenticateUsingBalanceExResultTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap<>(AuthenticateUsingBalanceExResultField.class);
        // success is described by StructMetaData naming PaymentAuthenticationInfo, while e carries
        // only the plain struct type code 12.
        tmpMap.put(AuthenticateUsingBalanceExResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(PaymentAuthenticationInfo.class)));
        tmpMap.put(AuthenticateUsingBalanceExResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthenticateUsingBalanceExResult.class, metaDataMap);
    }
}
