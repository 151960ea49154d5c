/*
 * Carries the single i32 argument attrBitset of the getSettingsAttributes call. An int cannot be
 * null, so presence is kept in bit 0 of __isset_bit_vector: setAttrBitsetIsSet raises it when a
 * scheme decodes the field, and isSetAttrBitset reads it for compareTo and the tuple scheme. read
 * and write go through schemeByClass to a fresh standard or tuple scheme. Java serialization
 * reuses that path over the compact protocol.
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

public class GetSettingsAttributesArgs implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("getSettingsAttributes_args");

    /**
     * Id 2 with type 8 (i32) must agree with case 2 and its type check in the standard scheme's
     * read.
     */
    static final TField ATTR_BITSET_FIELD_DESC = new TField("attrBitset", (byte) 8, (short) 2);

    /**
     * Only StandardScheme and TupleScheme are registered; a protocol that reports any other scheme
     * class makes get return null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeByClass = new HashMap();

    /**
     * Assigning this field directly leaves the presence bit as it was; only setAttrBitsetIsSet
     * raises it.
     */
    public int attrBitset;
    /**
     * Bit 0 records whether attrBitset is present.
     */
    private byte __isset_bit_vector = 0;

    public static final Map<GetSettingsAttributesArgsFields, FieldMetaData> metaDataMap;

    static
    {
        schemeByClass.put(StandardScheme.class, new GetSettingsAttributesArgsStandardSchemeFactory((byte) 0));
        schemeByClass.put(TupleScheme.class, new GetSettingsAttributesArgsTupleSchemeFactory((byte) 0));

        Map tmpMap = new EnumMap(GetSettingsAttributesArgsFields.class);
        tmpMap.put(GetSettingsAttributesArgsFields.ATTR_BITSET, new FieldMetaData("attrBitset", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSettingsAttributesArgs.class, metaDataMap);
    }

    public final boolean isSetAttrBitset()
    {
        // Passes position 0 to EncodingUtils2.testBit, the bit that setAttrBitsetIsSet raises.
        return EncodingUtils2.testBit(__isset_bit_vector, 0);
    }

    public final void setAttrBitsetIsSet()
    {
        // OR with 1 raises bit 0 and keeps the other bits; calling it again changes nothing.
        __isset_bit_vector |= 1;
    }

    /**
     * Equal when the other object is a GetSettingsAttributesArgs whose attrBitset holds the same
     * int; only the values are compared.
     */
    @Override
	public boolean equals(Object this_present_attrBitset)
    {
        boolean bl = false;
        if ((this_present_attrBitset != null) && ((this_present_attrBitset instanceof GetSettingsAttributesArgs)))
        {
            GetSettingsAttributesArgs that = (GetSettingsAttributesArgs)this_present_attrBitset;
            if ((that != null) && 
                (this.attrBitset == that.attrBitset))
                bl = true;
        }
        return bl;
    }

    /**
     * Orders by class name, then by presence (unset first), then by the int through TBaseHelper.
     * Both set to 3 and 7 gives a negative result, and both unset gives 0 whatever ints are
     * stored.
     */
    @Override
	public int compareTo(Object other)
    {
        GetSettingsAttributesArgs typedOther = (GetSettingsAttributesArgs)other;

        int lastComparison;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetAttrBitset()).compareTo(Boolean.valueOf(typedOther.isSetAttrBitset()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrBitset()) {
            lastComparison = TBaseHelper.compareTo(this.attrBitset, typedOther.attrBitset);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Empty and static; both standard-scheme methods still call it around each write and read.
     */
    public static void validate()
    {
    }

    private void readObject(ObjectInputStream raw) throws IOException
    {
        try {
            // Clears the presence bits before decoding, so only a field actually present in the
            // stream ends up marked set.
            this.__isset_bit_vector = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(raw), (byte) 0));
        } catch (TException jse) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream oout) throws IOException
    {
        try {
            // never taken; lets the checked catch below compile
            if (false) {
                throw (TException) null;
            }
            // Encodes through the compact protocol rather than default field serialization; a
            // TException becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oout), (byte) 0));
        } catch (TException jse) {
            throw new IOException();
        }
    }

    @Override
	public final void read(TProtocol iprot) throws TProtocolException
    {
        schemeByClass.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
	public final void write(TProtocol oprot)
    {
        schemeByClass.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
	public int hashCode() {
        // Constant, so equal instances always share a hash code.
        return 0;
    }

    @Override
	public String toString()
    {
        // Prints the int even when it is unset, e.g. getSettingsAttributes_args(attrBitset:0).
        StringBuilder sb = new StringBuilder("getSettingsAttributes_args(");
        sb.append("attrBitset:");
        sb.append(this.attrBitset);
        sb.append(")");
        return sb.toString();
    }
}
