/*
 * Holds the reply of a single-key lookup: an E2EEPublicKey in success or a ServiceException in
 * exception. It moves through Thrift via scheme factories chosen by the protocol's scheme class.
 * Each member is present when it is non-null, so no bit field is kept. validate checks success
 * when it is present, and the standard scheme runs it on both read and write. Java serialization
 * goes through the compact protocol, and equality, ordering and toString take success first, then
 * exception.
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

public class GetE2EEPublicKeyResult
    implements Serializable, Cloneable, Comparable, TBase

{

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getE2EEPublicKey_result");
    /**
     * Both members are structs on the wire (type code 12), success with id 0 and e with id 1.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
    static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<GetE2EEPublicKeyResultField, FieldMetaData> metaDataMap;
    /**
     * Nothing in this class prevents success and exception from being set at the same time; each
     * is handled on its own.
     */
    public E2EEPublicKey success;
    public ServiceException exception;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof GetE2EEPublicKeyResult))
        {
            return false;
        }
        GetE2EEPublicKeyResult getE2EEPublicKeyResult = (GetE2EEPublicKeyResult)obj;
        if (getE2EEPublicKeyResult == null)
        {
            return false;
        }
        // Each member is equal when both sides are null or both hold equal objects; a null on only
        // one side makes the results unequal.
        boolean thisSet = isSetSuccess();
        boolean thatSet = getE2EEPublicKeyResult.isSetSuccess();
        if (thisSet || thatSet)
        {
            if (!thisSet || !thatSet)
            {
                return false;
            }
            if (!success.equals(getE2EEPublicKeyResult.success))
            {
                return false;
            }
        }
        thisSet = isSetException();
        thatSet = getE2EEPublicKeyResult.isSetException();
        if (thisSet || thatSet)
        {
            if (!thisSet || !thatSet)
            {
                return false;
            }
            if (!exception.equals(getE2EEPublicKeyResult.exception))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(Object obj)
    {
        GetE2EEPublicKeyResult getE2EEPublicKeyResult = (GetE2EEPublicKeyResult)obj;
        int i;
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(getE2EEPublicKeyResult.getClass()))
        {
            return getClass().getName().compareTo(getE2EEPublicKeyResult.getClass().getName());
        }
        // An unset member sorts before a set one (false below true). Member values are compared
        // only when both sides hold one, and success decides before exception.
        i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(getE2EEPublicKeyResult.isSetSuccess()));
        if (i != 0)
        {
            return i;
        }
        if (isSetSuccess())
        {
            i = TBaseHelper.compareTo(success, getE2EEPublicKeyResult.success);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(getE2EEPublicKeyResult.isSetException()));
        if (i != 0)
        {
            return i;
        }
        if (isSetException())
        {
            i = TBaseHelper.compareTo(exception, getE2EEPublicKeyResult.exception);
            if (i != 0)
            {
                return i;
            }
        }
        return 0;
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        try
        {
            // Rebuilds state by decoding a Thrift compact encoding from the object stream; no
            // presence bits need resetting, because null already means absent.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
        }
        catch (TException texception)
        {
            // TException is turned into the IOException that readObject is allowed to throw.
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
            // Encodes this object as Thrift compact data onto the object stream, for readObject to
            // decode.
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
        // The factory is picked by scheme class. A protocol using any other scheme class finds no
        // entry, and the call on null throws NullPointerException.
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

    public final void validate()
    {
        // Only a present success triggers the check. E2EEPublicKey.validate is static and receives
        // no instance, so it is not given this success value.
        if (success != null)
        {
            E2EEPublicKey.validate();
        }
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
        StringBuilder stringbuilder = new StringBuilder("getE2EEPublicKey_result(");
        stringbuilder.append("success:");
        if (success == null)
        {
            stringbuilder.append("null");
        } else
        {
            // Uses the member's own toString; a null member prints as the word null.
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
        // Registers one factory per scheme class before any read or write can look them up.
        SCHEMES.put(StandardScheme.class, new GetE2EEPublicKeyResultStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new GetE2EEPublicKeyResultTupleSchemeFactory((byte)0));
        Map map = new EnumMap(GetE2EEPublicKeyResultField.class);
        // success is described with StructMetaData for E2EEPublicKey, while e is given only as the
        // plain struct type code 12; both use Thrift's default requirement code 3.
        map.put(GetE2EEPublicKeyResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(E2EEPublicKey.class)));
        map.put(GetE2EEPublicKeyResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Makes the read-only metadata map findable by class through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(GetE2EEPublicKeyResult.class, metaDataMap);
    }

}
