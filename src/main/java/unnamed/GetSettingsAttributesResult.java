/*
 * Holds the reply of the getSettingsAttributes call: a Settings2 in success or a ServiceException
 * in error, where null marks a field as absent. read and write fetch a fresh standard or tuple
 * scheme from schemeByClass by the protocol's reported scheme class, and that scheme moves the
 * fields. Java serialization reuses this path over the compact protocol. equals, compareTo and
 * toString all treat null as unset.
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

public class GetSettingsAttributesResult implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("getSettingsAttributes_result");

    /**
     * Ids 0 and 1 with struct type 12 must agree with the case labels in the standard scheme's
     * read.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

    /**
     * Only the two registered scheme classes resolve; any other key makes get return null, and
     * read or write then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeByClass = new HashMap();

    /**
     * Public fields with no presence flags: null is the only sign of absence.
     */
    public Settings2 success;
    public ServiceException error;

    /**
     * Unmodifiable metadata per field, registered with FieldMetaData under this class in the
     * static block.
     */
    public static final Map<GetSettingsAttributesResultFields, FieldMetaData> metaDataMap;

    static
    {
        schemeByClass.put(StandardScheme.class, new GetSettingsAttributesResultStandardSchemeFactory((byte) 0));
        schemeByClass.put(TupleScheme.class, new GetSettingsAttributesResultTupleSchemeFactory((byte) 0));

        Map tmpMap = new EnumMap(GetSettingsAttributesResultFields.class);
        // success is described as a Settings2 struct; e carries only the bare struct type 12.
        tmpMap.put(GetSettingsAttributesResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Settings2.class)));
        tmpMap.put(GetSettingsAttributesResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSettingsAttributesResult.class, metaDataMap);
    }

    /**
     * bl starts true, and each field can only clear it: a field passes when both sides lack it, or
     * both have it and it compares equal. Example: both success null, this error set and that
     * error null, so bl turns false at the error check.
     */
    @Override
	public boolean equals(Object that_obj)
    {
        boolean bl = false;
        if ((that_obj != null) && ((that_obj instanceof GetSettingsAttributesResult)))
        {
            GetSettingsAttributesResult that = (GetSettingsAttributesResult)that_obj;
            if (that != null)
            {
                bl = true;
                boolean this_present_success = isSetSuccess();
                boolean that_present_success = that.isSetSuccess();
                if ((this_present_success) || (that_present_success)) {
                    bl = (this_present_success) && (that_present_success) && 
                        (this.success.equalsSettings(that.success));
                }
                // The error check runs only while success has matched, so the first mismatch
                // decides the result.
                if (bl) {
                    boolean this_present_e = isSetError();
                    boolean that_present_e = that.isSetError();
                    if ((this_present_e) || (that_present_e))
                    {
                        bl = (this_present_e) && (that_present_e) && 
                            (this.error.equalsServiceException(that.error));
                    }
                }
            }
        }
        return bl;
    }

    /**
     * Orders by class name, then success and then error, each by presence first (unset sorts
     * before set) and then by value through TBaseHelper. This with error set against another
     * without it, and both successes null, returns 1.
     */
    @Override
	public int compareTo(Object other)
    {
        GetSettingsAttributesResult typedOther = (GetSettingsAttributesResult)other;

        int lastComparison;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetError()) {
            lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here every check has tied, so the value returned is 0.
        return lastComparison;
    }

    /**
     * Decodes with the compact protocol over the object stream; any TException is rethrown as an
     * IOException.
     */
    private void readObject(ObjectInputStream raw) throws IOException
    {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(raw), (byte) 0));
        } catch (TException jse) {
            throw new IOException();
        }
    }

    /**
     * Encodes with the compact protocol onto the object stream in place of default serialization.
     */
    private void writeObject(ObjectOutputStream oout) throws IOException
    {
        try {
            // never taken; lets the checked catch below compile
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oout), (byte) 0));
        } catch (TException jse) {
            throw new IOException();
        }
    }

    @Override
	public final void read(TProtocol iprot) throws TProtocolException
    {
        // A new scheme instance serves each call, so no state persists between reads.
        schemeByClass.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Presence is nonnull; this drives equals, compareTo and bit 0 of the tuple mask.
     */
    public final boolean isSetSuccess()
    {
        return this.success != null;
    }

    @Override
	public final void write(TProtocol oprot)
    {
        schemeByClass.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public final boolean isSetError()
    {
        return this.error != null;
    }

    /**
     * Called by the standard scheme around each write and read; it calls Settings2.initStatic when
     * success is present.
     */
    public final void validate()
    {
        if (this.success != null)
            Settings2.initStatic();
    }

    @Override
	public int hashCode()
    {
        // Constant, which keeps hashCode consistent with equals whatever the field values.
        return 0;
    }

    @Override
	public String toString()
    {
        // Absent fields print as null, e.g. getSettingsAttributes_result(success:null, e:null) for
        // an empty reply.
        StringBuilder sb = new StringBuilder("getSettingsAttributes_result(");
        sb.append("success:");
        if (this.success == null)
            sb.append("null");
        else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.error == null)
            sb.append("null");
        else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }
}
