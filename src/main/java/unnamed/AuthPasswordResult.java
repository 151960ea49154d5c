/*
 * Holds the result of the authPassword call as a Thrift struct with one optional field, e, a
 * PayException that is null when unset. read and write look up a factory in SCHEMES by the
 * protocol's scheme class. A standard protocol gets the field-tagged
 * AuthPasswordResultStandardScheme and a tuple protocol gets the bitset-based
 * AuthPasswordResultTupleScheme. Java serialization goes through the same read and write over a
 * compact protocol. The static block fills SCHEMES and registers metaDataMap when the class
 * initializes, so both exist before any instance can be read or written.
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

public class AuthPasswordResult
        implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("authPassword_result");
    /**
     * Field id 1 with Thrift type 12 (struct). The standard scheme writes this header before the
     * nested exception, and its reader accepts field 1 only with that type.
     */
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

    /**
     * Null means unset. isSetException, equals, compareTo and both schemes all decide presence by
     * this null test.
     */
    public PayException exception;
    public static final Map<AuthPasswordResultField, FieldMetaData> metaDataMap;

    @Override
    public boolean equals(Object that)
    {
        // Equal when the exception is absent on both sides, or present on both and equal by
        // PayException.equals. If it is present on one side only, the result is false.
        if((that == null) || !(that instanceof AuthPasswordResult))
            return false;
        AuthPasswordResult otherAuthPasswordResult = (AuthPasswordResult)that;
        if(otherAuthPasswordResult == null)
            return false;
        boolean this_present_exception = isSetException();
        boolean that_present_exception = otherAuthPasswordResult.isSetException();
        if(this_present_exception || that_present_exception)
        {
            if(!this_present_exception || !that_present_exception)
                return false;
            if(!exception.equals(otherAuthPasswordResult.exception))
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
        // Throws ClassCastException if other is not an AuthPasswordResult. Presence is compared
        // first: an unset exception sorts before a set one, because Boolean false is below true.
        // The values are compared only when both are set.
        AuthPasswordResult typedOther = (AuthPasswordResult)other;
        if(!getClass().equals(typedOther.getClass()))
            return getClass().getName().compareTo(typedOther.getClass().getName());
        int lastComparison = 0;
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

    public final boolean isSetException()
    {
        return exception != null;
    }

    @Override
    public final void read(TProtocol iprot)
            throws TProtocolException
    {
        // The protocol's getScheme() class must be StandardScheme or TupleScheme, the only two
        // keys in SCHEMES.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot)
    {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("authPassword_result(");
        sb.append("e:");
        if(exception == null)
            sb.append("null");
        else
            sb.append(exception);
        sb.append(")");
        return sb.toString();
    }

    public static void validate()
    {
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            if(false)
                throw (TException)null;
            // Java serialization stores the Thrift compact encoding of the fields rather than the
            // default field-by-field form. A TException is wrapped in IOException, as
            // ObjectOutputStream's hook signature allows only that.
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
            // Mirrors writeObject, so the object must have been written by writeObject with the
            // same compact protocol.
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
        // Keyed by scheme class, so read and write can pick a scheme straight from the protocol's
        // getScheme() result.
        SCHEMES.put(StandardScheme.class, new AuthPasswordResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new AuthPasswordResultTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap<>(AuthPasswordResultField.class);
        tmpMap.put(AuthPasswordResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        // Callers get a read-only view of the metadata, which is then registered for this class in
        // FieldMetaData's global table.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthPasswordResult.class, metaDataMap);
    }
}
