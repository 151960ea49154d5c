/*
 * Represents the argument struct of getSuggestRevisions, which has no fields. read and write pick
 * a factory from the static schemes map by the protocol's scheme class. The standard scheme writes
 * an empty field list and skips whatever it reads, while the tuple scheme does nothing. With no
 * state, every instance of this class equals, and compares equal to, every other instance. Java
 * serialization still goes through the compact protocol.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetSuggestRevisionsArgs
    implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("getSuggestRevisions_args");
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<GetSuggestRevisionsArgsField, FieldMetaData> metaDataMap;

    @Override
    public boolean equals(Object obj)
    {
        // Any non-null instance of this class is equal, since there is no field that could differ.
        if (obj != null && (obj instanceof GetSuggestRevisionsArgs) && (GetSuggestRevisionsArgs)obj != null)
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public int compareTo(Object obj)
    {
        // The cast comes first, so the argument must be this class or a subclass. For the same
        // class the result is 0.
        GetSuggestRevisionsArgs other = (GetSuggestRevisionsArgs)obj;
        if (getClass().equals(other.getClass()))
        {
            return 0;
        } else
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
    }

    /**
     * Static and empty, because there is nothing to check. The standard scheme calls it through
     * the class name.
     */
    public static void validate()
    {
    }

    /**
     * Java serialization is routed through the Thrift encoding, and any TException surfaces
     * as a plain IOException.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        try
        {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
            return;
        }
        catch (TException thriftexception)
        {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            // keeps the checked catch below legal
            if (false)
            {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectoutputstream), (byte)0));
            return;
        }
        catch (TException thriftexception)
        {
            throw new IOException();
        }
    }

    @Override
    public final void read(TProtocol protocol)
        throws TProtocolException
    {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(TProtocol protocol)
    {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public int hashCode()
    {
        // Returns a constant, which matches equals, where all instances are alike.
        return 0;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("getSuggestRevisions_args(");
        // Always prints getSuggestRevisions_args(), since there are no fields to list.
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    static
    {
        schemes = new HashMap<>();
        schemes.put(StandardScheme.class, new GetSuggestRevisionsArgsStandardSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new GetSuggestRevisionsArgsTupleSchemeFactory((byte)0));
        // The EnumMap is empty because the field enum has no constants. It is still registered
        // with FieldMetaData, as the other structs' maps are.
        metaDataMap = Collections.unmodifiableMap(new EnumMap<GetSuggestRevisionsArgsField, FieldMetaData>(GetSuggestRevisionsArgsField.class));
        FieldMetaData.addStructMetaDataMap(GetSuggestRevisionsArgs.class, metaDataMap);
    }
}
