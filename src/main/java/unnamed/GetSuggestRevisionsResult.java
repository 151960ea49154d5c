/*
 * Holds the two-field outcome of a getSuggestRevisions call and converts it to and from Thrift
 * data. read and write select a factory from the static schemes map by the protocol's scheme
 * class, and the new scheme it returns reads or writes the public fields directly. Java
 * serialization routes through the same read and write using the compact protocol. equals,
 * compareTo and toString each check a null field before touching its value. The static block
 * builds the schemes and the field metadata when the class loads.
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
 * Result envelope of getSuggestRevisions: success carries the SuggestRevision and e the ServiceException.
 * A null field counts as unset.
 */
public class GetSuggestRevisionsResult
    implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("getSuggestRevisions_result");
    /**
     * Type 12 marks both fields as Thrift structs. Ids 0 and 1 must match the field enum and the
     * cases in the standard reader.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
    static final TField ERROR_FIELD_DESC = new TField("e", (byte)12, (short)1);
    /**
     * Looked up by the class that protocol.getScheme() returns. A scheme class with no entry makes
     * get return null, and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Unmodifiable metadata for each field, also registered with FieldMetaData under this class.
     */
    public static final Map<GetSuggestRevisionsResultField, FieldMetaData> metaDataMap;
    /**
     * Public and assigned directly by the schemes. Nothing in this class prevents success and e
     * from both being set.
     */
    public SuggestRevision success;
    public ServiceException e;

    @Override
    public boolean equals(Object obj)
    {
        boolean equal = false;
        if (obj != null && (obj instanceof GetSuggestRevisionsResult))
        {
            GetSuggestRevisionsResult other = (GetSuggestRevisionsResult)obj;
            if (other != null)
            {
                boolean thisHasValue = isSetSuccess();
                boolean thatHasValue = other.isSetSuccess();
                // Mismatch when only one side has success set, or when both have it and the values
                // are not equal. Two unset fields are treated as matching.
                if ((thisHasValue || thatHasValue) && (!thisHasValue || !thatHasValue || !success.equals(other.success)))
                {
                    return false;
                }
                thisHasValue = isSetError();
                thatHasValue = other.isSetError();
                // e is checked by the same rule. Reaching the end means both fields matched.
                if ((thisHasValue || thatHasValue) && (!thisHasValue || !thatHasValue || !e.equals(other.e)))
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
        // The argument is cast before the class check, so it must be this class or a subclass.
        // Only differing runtime classes fall through to the name ordering.
        GetSuggestRevisionsResult other = (GetSuggestRevisionsResult)obj;
        if (getClass().equals(other.getClass()))
        {
            // Unset sorts before set, because false is less than true. For example, this object
            // without success against one with it gives -1.
            i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (i == 0)
            {
                if (isSetSuccess())
                {
                    // Both values are present, so TBaseHelper compares them, and a nonzero result
                    // is returned at once.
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
                    // The comparison of e is the final answer. Zero here means both fields tie.
                    i = j;
                    if (j == 0)
                    {
                        return 0;
                    }
                }
            }
        } else
        {
            // Objects of different runtime classes are ordered by comparing class names.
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
        // A new scheme is obtained for every call and reads the incoming fields into this
        // instance.
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public final boolean isSetSuccess()
    {
        return success != null;
    }

    @Override
    public final void write(TProtocol protocol)
    {
        // On this path the standard scheme validates the object before any field is written.
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    public final boolean isSetError()
    {
        return e != null;
    }

    /**
     * Validates only a present success struct. e is not checked, and an empty result passes.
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
        // Identical for all instances, which keeps it consistent with equals regardless of field
        // values.
        return 0;
    }

    @Override
    public String toString()
    {
        // Missing fields print as null, for example getSuggestRevisions_result(success:...,
        // e:null) when only success is set.
        StringBuilder stringbuilder = new StringBuilder("getSuggestRevisions_result(");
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
        schemes.put(StandardScheme.class, new GetSuggestRevisionsResultStandardSchemeFactory((byte)0));
        // Each factory is built once in this block and reused. Each of its getScheme calls returns
        // a new scheme.
        schemes.put(TupleScheme.class, new GetSuggestRevisionsResultTupleSchemeFactory((byte)0));
        EnumMap<GetSuggestRevisionsResultField, FieldMetaData> enummap = new EnumMap<>(GetSuggestRevisionsResultField.class);
        enummap.put(GetSuggestRevisionsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(SuggestRevision.class)));
        enummap.put(GetSuggestRevisionsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        // The unmodifiable view is what gets registered, so FieldMetaData and metaDataMap share
        // one map.
        FieldMetaData.addStructMetaDataMap(GetSuggestRevisionsResult.class, metaDataMap);
    }
}
