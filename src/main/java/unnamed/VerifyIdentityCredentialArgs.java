/*
 * Holds the three optional arguments of the verifyIdentityCredential call and moves them through
 * Thrift. write and read look up the protocol's scheme class in SCHEMES and hand the object to the
 * matching standard or tuple scheme, which reads and writes the public fields directly. A field
 * counts as set when it is non-null, and equals, compareTo, toString and both schemes all use that
 * test. Java serialization takes the same path by wrapping the object stream in a Thrift compact
 * protocol. The static block fills SCHEMES and the field metadata once, when the class loads.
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

public class VerifyIdentityCredentialArgs implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("verifyIdentityCredential_args");
    /**
     * The standard scheme writes with these descriptors. Their ids (8, 3, 4) must match
     * VerifyIdentityCredentialArgsFields and the case labels in the standard scheme's read loop.
     */
    static final TField IDENTITY_PROVIDER_FIELD_DESC = new TField("identityProvider", (byte)8, (short)8);
    static final TField IDENTIFIER_FIELD_DESC = new TField("identifier", (byte)11, (short)3);
    static final TField PASSWORD_FIELD_DESC = new TField("password", (byte)11, (short)4);
    /**
     * Keyed by the scheme class a protocol reports. The static block puts only the standard and
     * tuple factories here, so read and write find no factory for any other scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    /**
     * Read-only per-field metadata, built and registered in the static block.
     */
    public static final Map<VerifyIdentityCredentialArgsFields, FieldMetaData> metaDataMap;
    /**
     * Set means non-null. Both schemes carry it on the wire as the enum's integer value.
     */
    public CredentialInfo identityProvider;
    public String identifier;
    public String password;

    /**
     * A field matches when it is unset on both sides, or set on both sides and equal. Being set on
     * only one side makes the objects unequal. For example, two args with identifier "x" and no
     * password are equal, but one with password "y" and one with a null password are not.
     */
    @Override
    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if (!(that instanceof VerifyIdentityCredentialArgs))
        {
            return false;
        }
        VerifyIdentityCredentialArgs other = (VerifyIdentityCredentialArgs)that;
        boolean flag = isSetIdentityProvider();
        boolean flag1 = other.isSetIdentityProvider();
        // A value comparison is needed only when at least one side has the field set; both unset
        // counts as a match.
        if (flag || flag1)
        {
            if (!flag || !flag1 || !identityProvider.equals(other.identityProvider))
            {
                return false;
            }
        }
        flag = isSetIdentifier();
        flag1 = other.isSetIdentifier();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !identifier.equals(other.identifier))
            {
                return false;
            }
        }
        flag = isSetPassword();
        flag1 = other.isSetPassword();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !password.equals(other.password))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(Object obj)
    {
        VerifyIdentityCredentialArgs other = (VerifyIdentityCredentialArgs)obj;
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts unset (false) before set (true). If this has no identityProvider
        // and the other has one, the result is -1 and this sorts first. Fields are compared in the
        // order identityProvider, identifier, password, and the first difference decides.
        int i = Boolean.valueOf(isSetIdentityProvider()).compareTo(Boolean.valueOf(other.isSetIdentityProvider()));
        if (i != 0)
        {
            return i;
        }
        // Values are compared only when both are set, since the line above already returned when
        // the set flags differ.
        if (isSetIdentityProvider())
        {
            i = TBaseHelper.compareTo(identityProvider, other.identityProvider);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetIdentifier()).compareTo(Boolean.valueOf(other.isSetIdentifier()));
        if (i != 0)
        {
            return i;
        }
        if (isSetIdentifier())
        {
            i = TBaseHelper.compareTo(identifier, other.identifier);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(other.isSetPassword()));
        if (i != 0)
        {
            return i;
        }
        if (isSetPassword())
        {
            i = TBaseHelper.compareTo(password, other.password);
            if (i != 0)
            {
                return i;
            }
        }
        // Reached only when every field is either unset on both sides or set to equal values.
        return 0;
    }

    /**
     * Empty. Both schemes call it around reading and writing, so it accepts any combination of set
     * and unset fields.
     */
    public static void validate()
    {
    }

    /**
     * Java deserialization hook. It decodes the fields with the Thrift compact protocol over the
     * object stream, the same format writeObject produces, and turns any TException into a plain
     * IOException.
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
     * Java serialization hook. It encodes through write with the compact protocol, so the bytes
     * follow the Thrift layout rather than Java's default field layout.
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
     * Resolves the factory for the protocol's scheme class and lets a new scheme instance fill
     * this object in place. Both shown schemes assign only the fields present in the input, so
     * other fields keep their current values.
     */
    @Override
    public final void read(TProtocol fprot)
        throws TProtocolException
    {
        SCHEMES.get(fprot.getScheme()).getScheme().read(fprot, this);
    }

    public final boolean isSetIdentityProvider()
    {
        return identityProvider != null;
    }

    /**
     * Same dispatch as read, in the writing direction.
     */
    @Override
    public final void write(TProtocol fprot)
    {
        SCHEMES.get(fprot.getScheme()).getScheme().write(fprot, this);
    }

    public final boolean isSetIdentifier()
    {
        return identifier != null;
    }

    public final boolean isSetPassword()
    {
        return password != null;
    }

    /**
     * A constant keeps hashCode consistent with equals for any field values, since equal objects
     * always get the same hash.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Prints every field as name:value, with null for unset ones, e.g.
     * verifyIdentityCredential_args(identityProvider:null, identifier:x, password:y).
     */
    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("verifyIdentityCredential_args(");
        stringbuilder.append("identityProvider:");
        if (identityProvider == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(identityProvider);
        }
        stringbuilder.append(", ");
        stringbuilder.append("identifier:");
        if (identifier == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(identifier);
        }
        stringbuilder.append(", ");
        stringbuilder.append("password:");
        if (password == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(password);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * SCHEMES is already an empty map here because its initializer comes first in textual order.
     * The metadata map is wrapped as unmodifiable before it is registered with FieldMetaData.
     */
    static 
    {
        SCHEMES.put(StandardScheme.class, new StandardSchemeFactory2((byte)0));
        SCHEMES.put(TupleScheme.class, new TupleSchemeFactory((byte)0));
        EnumMap enummap = new EnumMap(VerifyIdentityCredentialArgsFields.class);
        // identityProvider is described as an enum of CredentialInfo, while both schemes send it
        // as an i32 value.
        enummap.put(VerifyIdentityCredentialArgsFields.IDENTITY_PROVIDER, new FieldMetaData("identityProvider", (byte)3, new EnumMetaData(CredentialInfo.class)));
        enummap.put(VerifyIdentityCredentialArgsFields.IDENTIFIER, new FieldMetaData("identifier", (byte)3, new FieldValueMetaData((byte)11)));
        enummap.put(VerifyIdentityCredentialArgsFields.PASSWORD, new FieldMetaData("password", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        FieldMetaData.registerStructMetaData(VerifyIdentityCredentialArgs.class, metaDataMap);
    }
}
