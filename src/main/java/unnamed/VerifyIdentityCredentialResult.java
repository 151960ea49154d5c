/*
 * Carries the outcome of the verifyIdentityCredential call: either no error, or a ServiceException
 * in field e with id 1. write and read pick the standard or tuple scheme from SCHEMES by the
 * protocol's scheme class, and the schemes read and write the public error field directly. equals,
 * compareTo and toString all treat error as set when it is non-null. Java serialization goes
 * through the same read and write, using a Thrift compact protocol over the object stream.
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

public class VerifyIdentityCredentialResult implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("verifyIdentityCredential_result");
    /**
     * The field's Thrift name is e, not error. Type 12 is the struct type under which the nested
     * ServiceException is written.
     */
    static final TField ERROR_FIELD_DESC = new TField("e", (byte)12, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<VerifyIdentityCredentialResultFields, FieldMetaData> metaDataMap;
    /**
     * Null means the call produced no error.
     */
    public ServiceException error;

    /**
     * Equal when both errors are null, or when both are set and ServiceException.equals holds.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof VerifyIdentityCredentialResult))
        {
            return false;
        }
        VerifyIdentityCredentialResult other = (VerifyIdentityCredentialResult)obj;
        boolean flag = isSetError();
        boolean flag1 = other.isSetError();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !error.equals(other.error))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(Object obj)
    {
        VerifyIdentityCredentialResult other = (VerifyIdentityCredentialResult)obj;
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set. When both are set, TBaseHelper.compareTo on the two
        // ServiceException values decides.
        int i = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (i != 0)
        {
            return i;
        }
        if (isSetError())
        {
            i = TBaseHelper.compareTo(error, other.error);
            if (i != 0)
            {
                return i;
            }
        }
        return 0;
    }

    /**
     * Empty. The standard scheme calls it around reading and writing, so any error value passes,
     * null included.
     */
    public static void validate()
    {
    }

    /**
     * Deserialization hook that decodes with the compact protocol; a TException comes out as a
     * bare IOException.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException
    {
        try
        {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
        }
        catch (TException ex)
        {
            throw new IOException();
        }
    }

    /**
     * Serialization hook that writes with the compact protocol, matching what readObject decodes.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        try
        {
            // write declares no checked exception; this keeps the catch clause valid
            if (false)
            {
                throw (TException)null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
        }
        catch (TException ex)
        {
            throw new IOException();
        }
    }

    /**
     * Dispatches on the protocol's scheme class. Only StandardScheme and TupleScheme have
     * factories registered.
     */
    @Override
    public final void read(TProtocol fprot)
        throws TProtocolException
    {
        SCHEMES.get(fprot.getScheme()).getScheme().read(fprot, this);
    }

    public final boolean isSetError()
    {
        return error != null;
    }

    @Override
    public final void write(TProtocol fprot)
    {
        SCHEMES.get(fprot.getScheme()).getScheme().write(fprot, this);
    }

    /**
     * A constant 0 stays consistent with equals for every value of error.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Gives verifyIdentityCredential_result(e:null) when there is no error; otherwise the
     * exception's own toString follows e:.
     */
    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("verifyIdentityCredential_result(");
        stringbuilder.append("e:");
        if (error == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(error);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Runs after the SCHEMES initializer, so the map exists. The single metadata entry for E is
     * wrapped as unmodifiable and registered with FieldMetaData.
     */
    static 
    {
        SCHEMES.put(StandardScheme.class, new StandardSchemeFactory3((byte)0));
        SCHEMES.put(TupleScheme.class, new TupleSchemeFactory2((byte)0));
        EnumMap enummap = new EnumMap(VerifyIdentityCredentialResultFields.class);
        enummap.put(VerifyIdentityCredentialResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        FieldMetaData.registerStructMetaData(VerifyIdentityCredentialResult.class, metaDataMap);
    }
}
