/*
 * Holds the five optional string arguments of the verifyPhoneNumber call and carries them over
 * Thrift. write and read look up a factory in SCHEMES by the protocol's scheme class; the
 * registered factories are FiveStringsStandardSchemeFactory and FiveStringsTupleSchemeFactory. A
 * field counts as set when it is non-null. equals, compareTo and toString test that in the order
 * sessionId, pinCode, udidHash, migrationPincodeSessionId, oldUdidHash. Java serialization reuses
 * read and write with a Thrift compact protocol over the object stream. The static block registers
 * the schemes and field metadata when the class loads.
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

public class VerifyPhoneNumberArgs
    implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("verifyPhoneNumber_args");
    /**
     * Field ids run from 2 to 6 in declaration order and must match VerifyPhoneNumberArgsFields.
     * Every field has type 11, the same value type the metadata records.
     */
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte)11, (short)2);
    static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte)11, (short)3);
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte)11, (short)4);
    static final TField MIGRATION_PINCODE_SESSION_ID_FIELD_DESC = new TField("migrationPincodeSessionId", (byte)11, (short)5);
    static final TField OLD_UDID_HASH_FIELD_DESC = new TField("oldUdidHash", (byte)11, (short)6);
    /**
     * Only the two entries put in the static block exist, so a protocol reporting any other scheme
     * class finds no factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<VerifyPhoneNumberArgsFields, FieldMetaData> metaDataMap;
    /**
     * Each of these fields is set exactly when it is non-null; no separate set flags need to be
     * kept in sync.
     */
    public String sessionId;
    public String pinCode;
    public String udidHash;
    public String migrationPincodeSessionId;
    public String oldUdidHash;

    /**
     * Orders first by runtime class name, then field by field in declaration order. For each
     * field, an unset value sorts before a set one, and two set values are compared by
     * TBaseHelper.compareTo. For example, if both have sessionId "a" but only the other has a
     * pinCode, the pinCode flags compare false against true and the result is -1.
     */
    @Override
    public int compareTo(Object obj)
    {
        VerifyPhoneNumberArgs other = (VerifyPhoneNumberArgs)obj;
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean.compareTo gives -1, 0 or 1 for the set flags, so a difference in presence
        // decides before any value is looked at.
        int i = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (i != 0)
        {
            return i;
        }
        // Both sides are set here, because unequal flags already returned above.
        if (isSetSessionId())
        {
            i = TBaseHelper.compareTo(sessionId, other.sessionId);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetPinCode()).compareTo(Boolean.valueOf(other.isSetPinCode()));
        if (i != 0)
        {
            return i;
        }
        if (isSetPinCode())
        {
            i = TBaseHelper.compareTo(pinCode, other.pinCode);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetUdidHash()).compareTo(Boolean.valueOf(other.isSetUdidHash()));
        if (i != 0)
        {
            return i;
        }
        if (isSetUdidHash())
        {
            i = TBaseHelper.compareTo(udidHash, other.udidHash);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetMigrationPincodeSessionId()).compareTo(Boolean.valueOf(other.isSetMigrationPincodeSessionId()));
        if (i != 0)
        {
            return i;
        }
        if (isSetMigrationPincodeSessionId())
        {
            i = TBaseHelper.compareTo(migrationPincodeSessionId, other.migrationPincodeSessionId);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetOldUdidHash()).compareTo(Boolean.valueOf(other.isSetOldUdidHash()));
        if (i != 0)
        {
            return i;
        }
        if (isSetOldUdidHash())
        {
            i = TBaseHelper.compareTo(oldUdidHash, other.oldUdidHash);
            if (i != 0)
            {
                return i;
            }
        }
        // Zero only when all five fields match in presence and value, which is the same condition
        // equals tests.
        return 0;
    }

    /**
     * equals, compareTo and toString rely on these five isSet checks; assigning null to a field
     * unsets it.
     */
    public final boolean isSetSessionId()
    {
        return sessionId != null;
    }

    public final boolean isSetPinCode()
    {
        return pinCode != null;
    }

    public final boolean isSetUdidHash()
    {
        return udidHash != null;
    }

    public final boolean isSetMigrationPincodeSessionId()
    {
        return migrationPincodeSessionId != null;
    }

    public final boolean isSetOldUdidHash()
    {
        return oldUdidHash != null;
    }

    /**
     * Checks the fields in the same order as compareTo. Any field set on exactly one side, or set
     * on both sides with different strings, makes the objects unequal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof VerifyPhoneNumberArgs))
        {
            return false;
        }
        VerifyPhoneNumberArgs other = (VerifyPhoneNumberArgs)obj;
        boolean flag = isSetSessionId();
        boolean flag1 = other.isSetSessionId();
        // Both unset counts as a match and skips the value check, which would otherwise call
        // equals on null.
        if (flag || flag1)
        {
            if (!flag || !flag1 || !sessionId.equals(other.sessionId))
            {
                return false;
            }
        }
        flag = isSetPinCode();
        flag1 = other.isSetPinCode();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !pinCode.equals(other.pinCode))
            {
                return false;
            }
        }
        flag = isSetUdidHash();
        flag1 = other.isSetUdidHash();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !udidHash.equals(other.udidHash))
            {
                return false;
            }
        }
        flag = isSetMigrationPincodeSessionId();
        flag1 = other.isSetMigrationPincodeSessionId();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !migrationPincodeSessionId.equals(other.migrationPincodeSessionId))
            {
                return false;
            }
        }
        flag = isSetOldUdidHash();
        flag1 = other.isSetOldUdidHash();
        if (flag || flag1)
        {
            if (!flag || !flag1 || !oldUdidHash.equals(other.oldUdidHash))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returning a constant gives equal objects equal hashes for any field values.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Resolves the factory for the protocol's scheme class and lets a new scheme instance decode
     * into this object.
     */
    @Override
    public final void read(TProtocol fprot)
        throws TProtocolException
    {
        SCHEMES.get(fprot.getScheme()).getScheme().read(fprot, this);
    }

    /**
     * Same lookup as read, passing this object to the scheme's write.
     */
    @Override
    public final void write(TProtocol fprot)
    {
        SCHEMES.get(fprot.getScheme()).getScheme().write(fprot, this);
    }

    /**
     * Lists all five fields and writes null for unset ones, e.g.
     * verifyPhoneNumber_args(sessionId:s, pinCode:null, udidHash:h,
     * migrationPincodeSessionId:null, oldUdidHash:null).
     */
    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("verifyPhoneNumber_args(");
        stringbuilder.append("sessionId:");
        if (sessionId == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(sessionId);
        }
        stringbuilder.append(", ");
        stringbuilder.append("pinCode:");
        if (pinCode == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(pinCode);
        }
        stringbuilder.append(", ");
        stringbuilder.append("udidHash:");
        if (udidHash == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(udidHash);
        }
        stringbuilder.append(", ");
        stringbuilder.append("migrationPincodeSessionId:");
        if (migrationPincodeSessionId == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(migrationPincodeSessionId);
        }
        stringbuilder.append(", ");
        stringbuilder.append("oldUdidHash:");
        if (oldUdidHash == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(oldUdidHash);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Empty, so it rejects no combination of set and unset fields.
     */
    public static void validate()
    {
    }

    /**
     * Serialization hook. The object's bytes are the compact-protocol encoding that write
     * produces, rather than Java's default field layout.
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
            // The transport wraps the object stream, so the protocol writes straight into it.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
        }
        catch (TException ex)
        {
            throw new IOException();
        }
    }

    /**
     * Counterpart of writeObject. It decodes with the same compact protocol, and a TException
     * becomes an IOException.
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
     * SCHEMES is initialized before this block by textual order, so the puts land in an existing
     * map.
     */
    static 
    {
        SCHEMES.put(StandardScheme.class, new FiveStringsStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new FiveStringsTupleSchemeFactory((byte)0));
        // Each field gets an entry with its name and its string value type. The map is made
        // unmodifiable before registration, so readers of metaDataMap cannot change it.
        EnumMap enummap1 = new EnumMap(VerifyPhoneNumberArgsFields.class);
        enummap1.put(VerifyPhoneNumberArgsFields.SESSION_ID, new FieldMetaData("sessionId", (byte)3, new FieldValueMetaData((byte)11)));
        enummap1.put(VerifyPhoneNumberArgsFields.PIN_CODE, new FieldMetaData("pinCode", (byte)3, new FieldValueMetaData((byte)11)));
        enummap1.put(VerifyPhoneNumberArgsFields.UDID_HASH, new FieldMetaData("udidHash", (byte)3, new FieldValueMetaData((byte)11)));
        enummap1.put(VerifyPhoneNumberArgsFields.MIGRATION_PINCODE_SESSION_ID, new FieldMetaData("migrationPincodeSessionId", (byte)3, new FieldValueMetaData((byte)11)));
        enummap1.put(VerifyPhoneNumberArgsFields.OLD_UDID_HASH, new FieldMetaData("oldUdidHash", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(enummap1);
        FieldMetaData.registerStructMetaData(VerifyPhoneNumberArgs.class, metaDataMap);
    }

}
