/*
 * Holds the reply of a multi-key lookup: a list of E2EEPublicKey in success or a ServiceException
 * in exception. Thrift reads and writes are passed to the factory registered for the protocol's
 * scheme class. Each member is present when it is non-null. Java serialization goes through the
 * compact protocol, and equals, compareTo and toString take success before exception.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetE2EEPublicKeysResult
    implements Serializable, Cloneable, Comparable, TBase

{

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getE2EEPublicKeys_result");
    /**
     * Type code 15 is Thrift's list and 12 its struct, with ids 0 and 1 for success and e.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)15, (short)0);
    static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<GetE2EEPublicKeysResultField, FieldMetaData> metaDataMap;
    /**
     * An empty list still counts as set, since presence is only a null check.
     */
    public List<E2EEPublicKey> success;
    public ServiceException exception;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof GetE2EEPublicKeysResult))
        {
            return false;
        }
        GetE2EEPublicKeysResult getE2EEPublicKeysResult = (GetE2EEPublicKeysResult)obj;
        if (getE2EEPublicKeysResult == null)
        {
            return false;
        }
        // The lists are compared with List.equals, so both element order and element equality
        // matter; a null on only one side makes the results unequal.
        boolean thisSet = isSetSuccess();
        boolean thatSet = getE2EEPublicKeysResult.isSetSuccess();
        if (thisSet || thatSet)
        {
            if (!thisSet || !thatSet)
            {
                return false;
            }
            if (!success.equals(getE2EEPublicKeysResult.success))
            {
                return false;
            }
        }
        thisSet = isSetException();
        thatSet = getE2EEPublicKeysResult.isSetException();
        if (thisSet || thatSet)
        {
            if (!thisSet || !thatSet)
            {
                return false;
            }
            if (!exception.equals(getE2EEPublicKeysResult.exception))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(Object obj)
    {
        GetE2EEPublicKeysResult getE2EEPublicKeysResult = (GetE2EEPublicKeysResult)obj;
        int i;
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(getE2EEPublicKeysResult.getClass()))
        {
            return getClass().getName().compareTo(getE2EEPublicKeysResult.getClass().getName());
        }
        // An unset member sorts before a set one. The lists themselves are compared only when both
        // are present, and success decides before exception.
        i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(getE2EEPublicKeysResult.isSetSuccess()));
        if (i != 0)
        {
            return i;
        }
        if (isSetSuccess())
        {
            i = TBaseHelper.compareTo(success, getE2EEPublicKeysResult.success);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(getE2EEPublicKeysResult.isSetException()));
        if (i != 0)
        {
            return i;
        }
        if (isSetException())
        {
            i = TBaseHelper.compareTo(exception, getE2EEPublicKeysResult.exception);
            if (i != 0)
            {
                return i;
            }
        }
        return 0;
    }

    public static void validate()
    {
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        try
        {
            // Rebuilds state from a Thrift compact encoding on the object stream, mirroring
            // writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
        }
        catch (TException texception)
        {
            // TException becomes the IOException that readObject may throw.
            throw new IOException();
        }
        return;
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            // lets the catch below stand although write declares no checked exception
            if (false)
            {
                throw (TException)null;
            }
            // Encodes this object as Thrift compact data for readObject to decode.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectoutputstream), (byte)0));
        }
        catch (TException texception)
        {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot)
        throws org.apache.thrift.protocol.TProtocolException
    {
        // Picks the factory by the protocol's scheme class. Any other scheme class finds no entry,
        // and the call on null throws NullPointerException.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess()
    {
        return success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot)
    {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public final boolean isSetException()
    {
        return exception != null;
    }

    @Override
    public int hashCode()
    {
        // Returns the same value for every instance, which agrees with equals whatever the member
        // values are.
        return 0;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("getE2EEPublicKeys_result(");
        stringbuilder.append("success:");
        if (success == null)
        {
            stringbuilder.append("null");
        } else
        {
            // Appends the list through its own toString, so every element is printed.
            stringbuilder.append(success);
        }
        stringbuilder.append(", ");
        stringbuilder.append("e:");
        if (exception == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(exception);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    static
    {
        // The factories registered here are ListStructStandardSchemeFactory and
        // ListStructTupleSchemeFactory, so the encoding of this class is decided by those types
        // rather than by schemes named after this class.
        SCHEMES.put(StandardScheme.class, new ListStructStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new ListStructTupleSchemeFactory((byte)0));
        Map map = new EnumMap(GetE2EEPublicKeysResultField.class);
        // success is described as a list of E2EEPublicKey structs and e as the plain struct type
        // 12, both with Thrift's default requirement code 3.
        map.put(GetE2EEPublicKeysResultField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData(new StructMetaData(E2EEPublicKey.class))));
        map.put(GetE2EEPublicKeysResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Makes the read-only metadata map findable by class through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(GetE2EEPublicKeysResult.class, metaDataMap);
    }

}
