/*
 * Holds the reply of a settings-attributes call: a Settings2 in success or a ServiceException in
 * error, where null means the field is absent. read and write look up the scheme class the
 * protocol reports in schemeByClass, and a fresh standard or tuple scheme from that factory walks
 * the fields. Java serialization reuses this same path over the compact protocol. equals,
 * compareTo, toString and both schemes all treat a null field as unset.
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

public class GetSettingsAttributes2Result implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("getSettingsAttributes2_result");

    /**
     * Ids 0 and 1 with type 12 (struct) must agree with the case labels and type checks in the
     * standard scheme's read switch.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

    /**
     * Keyed by the scheme class that a protocol reports. Only StandardScheme and TupleScheme are
     * put here, so any other key makes get return null, and read or write then throws
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeByClass = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Both reply fields are public and may be assigned directly; null is the only marker of
     * absence.
     */
    public Settings2 success;
    public ServiceException error;

    /**
     * Unmodifiable map from each field constant to its metadata; it is also registered with
     * FieldMetaData under this class.
     */
    public static final Map<GetSettingsAttributes2Fields, FieldMetaData> metaDataMap;

    static {
        // The static block fills the table before any instance exists, so read and write always
        // find both registered schemes.
        schemeByClass.put(StandardScheme.class, new GetSettingsAttributes2ResultStandardSchemeFactory((byte) 0));
        schemeByClass.put(TupleScheme.class, new GetSettingsAttributes2ResultTupleSchemeFactory((byte) 0));

        Map<GetSettingsAttributes2Fields, FieldMetaData> tmpMap = new EnumMap(GetSettingsAttributes2Fields.class);
        // success is described as a Settings2 struct, while e carries only the bare struct type
        // 12.
        tmpMap.put(GetSettingsAttributes2Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Settings2.class)));
        tmpMap.put(GetSettingsAttributes2Fields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSettingsAttributes2Result.class, metaDataMap);
    }

    /**
     * Two results are equal when, for success and for error alike, both sides are unset, or both
     * are set and equal by equalsSettings or equalsServiceException. Example: success equal on
     * both sides, this error set and that error null, so the e branch leaves bl false.
     */
    @Override
	public boolean equals(Object that_obj) {
        boolean bl = false;
        if (that_obj != null && that_obj instanceof GetSettingsAttributes2Result) {
            GetSettingsAttributes2Result that = (GetSettingsAttributes2Result) that_obj;
            if (that != null) {
                boolean this_present_success = isSetSuccess();
                boolean that_present_success = that.isSetSuccess();
                if (!this_present_success && !that_present_success || this_present_success && that_present_success && this.success.equalsSettings(that.success)) {
                    boolean this_present_e = isSetError();
                    boolean that_present_e = that.isSetError();
                    if (this_present_e || that_present_e) {
                        bl = false;
                        if (this_present_e && that_present_e && this.error.equalsServiceException(that.error)) {
                            bl = true;
                        }
                    } else {
                        bl = true;
                    }
                }
            }
        }
        return bl;
    }

    /**
     * Orders by class name first, then field by field: presence comes first (unset before set,
     * since Boolean false sorts before true), then the value through TBaseHelper. success decides
     * before error, so this with success set against another without it returns 1.
     */
    @Override
	public int compareTo(Object other) {
        GetSettingsAttributes2Result typedOther = (GetSettingsAttributes2Result) other;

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
        // Reaching here means every check tied, so lastComparison is 0.
        return lastComparison;
    }

    /**
     * Custom deserialization decodes the fields with the compact protocol over the object stream;
     * any TException surfaces as an IOException.
     */
    private void readObject(ObjectInputStream raw) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(raw), (byte) 0));
        } catch (TException jse) {
            throw new IOException();
        }
    }

    /**
     * Counterpart of readObject: encodes the fields with the compact protocol onto the object
     * stream instead of using default field serialization.
     */
    private void writeObject(ObjectOutputStream oout) throws IOException {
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
	public final void read(TProtocol iprot) throws TProtocolException {
        // Each call gets a new scheme from the factory, so no decoding state carries over between
        // calls.
        schemeByClass.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Nonnull means present; this flag drives equals, compareTo and bit 0 of the tuple mask.
     */
    public final boolean isSetSuccess() {
        return success != null;
    }

    @Override
	public final void write(TProtocol oprot) {
        schemeByClass.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public final boolean isSetError() {
        return error != null;
    }

    /**
     * The standard scheme calls this before writing and after reading. It calls
     * Settings2.initStatic only when success is present and checks nothing else.
     */
    public final void validate() {
        if (success != null) {
            Settings2.initStatic();
        }
    }

    @Override
	public int hashCode() {
        // Constant, so any two equal results share a hash code whatever their fields hold.
        return 0;
    }

    @Override
	public String toString() {
        // Absent fields print as null, e.g. getSettingsAttributes2_result(success:null, e:...)
        // when only error is set.
        StringBuilder sb = new StringBuilder("getSettingsAttributes2_result(");
        sb.append("success:");
        if (success == null)
            sb.append("null");
        else {
            sb.append(success);
        }
        sb.append(", ");
        sb.append("e:");
        if (error == null)
            sb.append("null");
        else {
            sb.append(error);
        }
        sb.append(")");
        return sb.toString();
    }
}
