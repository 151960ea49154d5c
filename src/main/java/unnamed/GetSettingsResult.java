/*
 * Holds the result of the getSettings_result Thrift message: success carries a Settings2 and error
 * a ServiceException, written under the name e, with field ids 0 and 1. A field counts as set
 * exactly when it is non-null, and equals, compareTo, toString and both schemes test presence that
 * way. b writes and a reads by taking a scheme from schemes keyed by the protocol's u() result;
 * writeObject and readObject run the same path over TCompactProtocol.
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
import org.apache.thrift.protocol.TStruct;

/**
 * Result of the getSettings call.
 */

public class GetSettingsResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * the settings
     */
    public Settings2 success;
    /**
     * service exception
     */
    public ServiceException error;
    static final TStruct STRUCT_DESC = new TStruct("getSettings_result");
    /**
     * The standard scheme passes these descriptors to writeFieldBegin; their ids 0 and 1 match the
     * cases its reader switches on and the ids in GetSettingsResultField.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    static final TField ERROR_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * A protocol whose u() matches neither StandardScheme.class nor TupleScheme.class makes b and a throw
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GetSettingsResultField, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new GetSettingsResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetSettingsResultTupleSchemeFactory((byte) 0));
        Map<GetSettingsResultField, FieldMetaData> tmpMap = new EnumMap(GetSettingsResultField.class);
        // Both GetSettingsResultField constants get an entry, so this map has two keys.
        tmpMap.put(GetSettingsResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Settings2.class)));
        tmpMap.put(GetSettingsResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(GetSettingsResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof GetSettingsResult)) {
            return false;
        }
        return equals((GetSettingsResult) that);
    }

    private boolean equals(GetSettingsResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // A field present on one side only makes the objects unequal, and both absent counts as a
        // match; for example, two results with success null and equal errors are equal.
        // equalsSettings is reached only when both sides hold a value.
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equalsSettings(that.success))) {
            return false;
        }
        boolean this_present_error = isSetError();
        boolean that_present_error = that.isSetError();
        if ((this_present_error || that_present_error) && !(this_present_error && that_present_error && this.error.equalsServiceException(that.error))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object other) {
        int lastComparison;
        GetSettingsResult typedOther = (GetSettingsResult) other;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // Presence is compared first, unset before set: if only typedOther has success,
        // Boolean.FALSE.compareTo(Boolean.TRUE) gives -1 and the values are never compared.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, and error is looked at only after success
        // ties.
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.a(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetError()) {
            lastComparison = TBaseHelper.a(this.error, typedOther.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void b(TProtocol oprot) {
        schemes.get(oprot.u()).a().a(oprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Only success is checked, through Settings2.initStatic; error is left alone. The standard
     * scheme calls this before writing and after reading.
     */
    public final void validate() {
        if (this.success != null) {
            Settings2.initStatic();
        }
    }

    /**
     * Java serialization goes through the Thrift encoding; an TException is reported as an IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // b declares no checked exception; this keeps the catch below legal
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            // Decodes into this object in place with the same TCompactProtocol setup as
            // writeObject.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(iprot.u()).a().b(iprot, this);
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals whatever fields are set.
        return 0;
    }

    @Override
    public String toString() {
        // With both fields unset the output is getSettings_result(success:null, e:null); set
        // fields print through their own toString.
        StringBuilder sb = new StringBuilder("getSettings_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }
}
