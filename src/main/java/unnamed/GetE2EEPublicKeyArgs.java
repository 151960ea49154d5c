/*
 * Carries the request fields mid, version and keyId through Thrift. read and write look up a
 * factory by the protocol's scheme class and pass the work to the standard or tuple scheme
 * registered in the static block. mid is present when it is non-null, while version and keyId
 * record presence in bits of setFieldsBitfield, which the schemes raise after reading. Java
 * serialization goes through the compact protocol in readObject and writeObject, and equality,
 * ordering and toString take the fields in the order mid, version, keyId.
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

public class GetE2EEPublicKeyArgs
    implements Serializable, Cloneable, Comparable, TBase

{

    /**
     * Field descriptors use Thrift type codes 11 for string and 8 for i32, with ids 2, 3 and 4,
     * which match the field enum and both schemes.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getE2EEPublicKey_args");
    static final org.apache.thrift.protocol.TField MID_FIELD_DESC = new org.apache.thrift.protocol.TField("mid", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("version", (byte)8, (short)3);
    static final org.apache.thrift.protocol.TField KEY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("keyId", (byte)8, (short)4);
    /**
     * Keyed by scheme class, and filled in the static block with one standard factory and one
     * tuple factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<GetE2EEPublicKeyArgsField, FieldMetaData> metaDataMap;
    public String mid;
    public int version;
    public int keyId;
    /**
     * Bit 0 marks version as set and bit 1 marks keyId; mid needs no bit because null means
     * absent.
     */
    private byte setFieldsBitfield;

    public final boolean isSetVersion()
    {
        // Tests the same position that setVersionIsSet raises by OR-ing 1.
        return EncodingUtils2.testBit(setFieldsBitfield, 0);
    }

    public final void setVersionIsSet()
    {
        setFieldsBitfield |= 1;
    }

    public final boolean isSetKeyId()
    {
        return EncodingUtils2.testBit(setFieldsBitfield, 1);
    }

    public final void setKeyIdIsSet()
    {
        // OR-ing 2 raises bit 1, the position isSetKeyId tests; in this class bits are cleared
        // only by the reset in readObject.
        setFieldsBitfield |= 2;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof GetE2EEPublicKeyArgs))
        {
            return false;
        }
        GetE2EEPublicKeyArgs getE2EEPublicKeyArgs = (GetE2EEPublicKeyArgs)obj;
        if (getE2EEPublicKeyArgs == null)
        {
            return false;
        }
        // mid counts as equal when both sides are null or both hold equal strings; one null and
        // one non-null makes the objects unequal.
        boolean thisSet = isSetMid();
        boolean thatSet = getE2EEPublicKeyArgs.isSetMid();
        if (thisSet || thatSet)
        {
            if (!thisSet || !thatSet)
            {
                return false;
            }
            if (!mid.equals(getE2EEPublicKeyArgs.mid))
            {
                return false;
            }
        }
        // version and keyId are compared by value alone; unlike in compareTo, their set bits are
        // not consulted.
        if (version != getE2EEPublicKeyArgs.version)
        {
            return false;
        }
        return keyId == getE2EEPublicKeyArgs.keyId;
    }

    @Override
    public int compareTo(Object obj)
    {
        GetE2EEPublicKeyArgs getE2EEPublicKeyArgs = (GetE2EEPublicKeyArgs)obj;
        int i;
        // Objects of different classes are ordered by class name, so the comparison still gives an
        // answer.
        if (!getClass().equals(getE2EEPublicKeyArgs.getClass()))
        {
            return getClass().getName().compareTo(getE2EEPublicKeyArgs.getClass().getName());
        }
        // For each field an unset value sorts before a set one, because Boolean false compares
        // below true, and values are compared only when both sides are set. Example: this object
        // with mid null against one with mid set gives a negative result before any value is
        // looked at.
        i = Boolean.valueOf(isSetMid()).compareTo(Boolean.valueOf(getE2EEPublicKeyArgs.isSetMid()));
        if (i != 0)
        {
            return i;
        }
        if (isSetMid())
        {
            i = TBaseHelper.compareTo(mid, getE2EEPublicKeyArgs.mid);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(getE2EEPublicKeyArgs.isSetVersion()));
        if (i != 0)
        {
            return i;
        }
        if (isSetVersion())
        {
            i = TBaseHelper.compareTo(version, getE2EEPublicKeyArgs.version);
            if (i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetKeyId()).compareTo(Boolean.valueOf(getE2EEPublicKeyArgs.isSetKeyId()));
        if (i != 0)
        {
            return i;
        }
        if (isSetKeyId())
        {
            i = TBaseHelper.compareTo(keyId, getE2EEPublicKeyArgs.keyId);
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
            // Clears the presence bits so that only fields found in the stream mark themselves
            // set.
            setFieldsBitfield = 0;
            // Rebuilds the object's state by decoding a Thrift compact encoding from the same
            // stream, the counterpart of writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
        }
        catch (TException texception)
        {
            // TException is not an IOException, so it is converted to the checked type that
            // readObject may throw.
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
            // Writes the fields as a Thrift compact encoding onto the object stream, which
            // readObject decodes again.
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
        // Picks the factory by the protocol's scheme class. A scheme class other than the two
        // registered ones finds no entry, and the call on null throws NullPointerException.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public final boolean isSetMid()
    {
        // An absent mid is represented by null, so assigning null also clears its presence.
        return mid != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot)
    {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode()
    {
        // Returns the same value for every instance, which agrees with equals whatever the field
        // values are.
        return 0;
    }

    @Override
    public String toString()
    {
        // Prints version and keyId even when they are unset, showing their current int values (0
        // on a fresh object).
        StringBuilder stringbuilder = new StringBuilder("getE2EEPublicKey_args(");
        stringbuilder.append("mid:");
        if (mid == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(mid);
        }
        stringbuilder.append(", ");
        stringbuilder.append("version:");
        stringbuilder.append(version);
        stringbuilder.append(", ");
        stringbuilder.append("keyId:");
        stringbuilder.append(keyId);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    static
    {
        // Registers one factory per scheme class; read and write depend on these entries being in
        // place before any instance is used.
        SCHEMES.put(StandardScheme.class, new GetE2EEPublicKeyArgsStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new GetE2EEPublicKeyArgsTupleSchemeFactory((byte)0));
        Map map = new EnumMap(GetE2EEPublicKeyArgsField.class);
        // Requirement code 3 is Thrift's default requirement, and the value types repeat the wire
        // codes 11 and 8.
        map.put(GetE2EEPublicKeyArgsField.MID, new FieldMetaData("mid", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(GetE2EEPublicKeyArgsField.VERSION, new FieldMetaData("version", (byte)3, new FieldValueMetaData((byte)8)));
        map.put(GetE2EEPublicKeyArgsField.KEY_ID, new FieldMetaData("keyId", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Publishes the read-only metadata map under this class so Thrift's metadata lookup can
        // find it.
        FieldMetaData.addStructMetaDataMap(GetE2EEPublicKeyArgs.class, metaDataMap);
    }


}
