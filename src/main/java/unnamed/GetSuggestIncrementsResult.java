/*
 * Holds the two-field outcome of a getSuggestIncrements call and converts it to and from Thrift
 * data. read and write look up a factory in the static schemes map by the protocol's scheme class,
 * and hand this object to a new standard or tuple scheme, which fills or emits the public fields
 * directly. Java serialization reuses that path through the compact protocol. Equality, ordering
 * and toString all treat a null field as absent. The static block fills the schemes map and
 * registers the field metadata when the class loads.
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

/**
 * Result envelope of getSuggestIncrements: success carries the reply and e the ServiceException. A
 * null field counts as unset, and encoding goes through whichever scheme the protocol selects.
 */
public class GetSuggestIncrementsResult implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("getSuggestIncrements_result");
    /**
     * These descriptors are used only by the standard scheme. Type 12 is Thrift's struct code, and
     * ids 0 and 1 match the field enum and the reader's switch cases.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField ERROR_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Keyed by the scheme class that protocol.getScheme() returns. If a protocol's scheme class
     * has no entry, get returns null and read or write throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Unmodifiable metadata for each field, keyed by the field enum. The same view is also
     * registered with FieldMetaData under this class.
     */
    public static final Map<GetSuggestIncrementsResultField, FieldMetaData> metaDataMap;
    /**
     * The schemes read and write these public fields directly. Nothing in this class stops both of
     * them from being set at once.
     */
    public SuggestIncrement success;
    public ServiceException e;

    @Override
    public boolean equals(Object obj)
    {
        boolean equal = false;
        if (obj != null && (obj instanceof GetSuggestIncrementsResult))
        {
            GetSuggestIncrementsResult result = (GetSuggestIncrementsResult)obj;
            if (result != null)
            {
                boolean thisHasValue = isSetSuccess();
                boolean thatHasValue = result.isSetSuccess();
                // Returns false when exactly one side has success set, or when both have it and
                // the values differ. If both are unset, this field counts as a match.
                if ((thisHasValue || thatHasValue) && (!thisHasValue || !thatHasValue || !success.equals(result.success)))
                {
                    return false;
                }
                thisHasValue = isSetError();
                thatHasValue = result.isSetError();
                // e follows the same rule. Getting past both checks means the two fields agree.
                if ((thisHasValue || thatHasValue) && (!thisHasValue || !thatHasValue || !e.equals(result.e)))
                {
                    return false;
                }
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int compareTo(Object obj)
    {
        int i;
        // The cast comes before the class check, so the argument must be this class or a subclass.
        // The name comparison further down only orders two different runtime classes.
        GetSuggestIncrementsResult other = (GetSuggestIncrementsResult)obj;
        if (getClass().equals(other.getClass()))
        {
            // Boolean ordering puts unset (false) before set (true). For example, if only the
            // other object has success, the result is -1.
            i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (i == 0)
            {
                if (isSetSuccess())
                {
                    // Both sides are set here, so TBaseHelper orders the two values, and any
                    // nonzero result decides.
                    i = TBaseHelper.compareTo(success, other.success);
                    if (i != 0)
                    {
                        return i;
                    }
                }
                i = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
                if (i == 0)
                {
                    int j = 0;
                    if (isSetError())
                    {
                        j = TBaseHelper.compareTo(e, other.e);
                    }
                    // The comparison of e becomes the result. Zero means the two objects tie on
                    // both fields.
                    i = j;
                    if (j == 0)
                    {
                        return 0;
                    }
                }
            }
        } else
        {
            // Objects of different runtime classes are ordered by class name alone.
            i = getClass().getName().compareTo(other.getClass().getName());
        }
        return i;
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
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte) 0));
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectoutputstream), (byte) 0));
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
        // Each call gets a new scheme from the factory, and that scheme fills this instance's
        // fields from the protocol.
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public final boolean isSetSuccess()
    {
        return success != null;
    }

    @Override
    public final void write(TProtocol protocol)
    {
        // The standard scheme reached through this lookup validates the object before it emits any
        // field.
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    public final boolean isSetError()
    {
        return e != null;
    }

    /**
     * Only the nested success struct is checked. e is never validated, and an object with neither
     * field set passes.
     */
    public final void validate()
    {
        if (success != null)
        {
            success.validate();
        }
    }

    @Override
    public int hashCode()
    {
        // Every instance returns the same value, which stays consistent with equals whatever the
        // fields hold.
        return 0;
    }

    @Override
    public String toString()
    {
        // Unset fields print as null, for example getSuggestIncrements_result(success:null, e:...)
        // when only e is present.
        StringBuilder stringbuilder = new StringBuilder("getSuggestIncrements_result(");
        stringbuilder.append("success:");
        if (success == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(success);
        }
        stringbuilder.append(", ");
        stringbuilder.append("e:");
        if (e == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(e);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    static
    {
        schemes = new HashMap<>();
        // Each factory is created once here and kept for the life of the class. Every getScheme
        // call on a factory returns a new scheme.
        schemes.put(StandardScheme.class, new GetSuggestIncrementsResultStandardSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new GetSuggestIncrementsResultTupleSchemeFactory((byte)0));
        EnumMap<GetSuggestIncrementsResultField, FieldMetaData> enummap = new EnumMap<>(GetSuggestIncrementsResultField.class);
        enummap.put(GetSuggestIncrementsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(SuggestIncrement.class)));
        enummap.put(GetSuggestIncrementsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        // The unmodifiable view is registered, so FieldMetaData holds the same map that
        // metaDataMap exposes.
        FieldMetaData.addStructMetaDataMap(GetSuggestIncrementsResult.class, metaDataMap);
    }
}
