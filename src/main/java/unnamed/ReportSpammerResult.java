/*
 * Holds the outcome of a spammer report call: one optional ServiceException in success, sent under
 * id 1 with the wire name e. Serialization and Thrift read and write all go through a scheme
 * looked up in SCHEMES by the key protocol.u() returns. That is either the standard scheme or the
 * one-bit tuple scheme. The field counts as set exactly when it is non-null, so equals, compareTo
 * and both schemes test for null and no isset byte exists.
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

public class ReportSpammerResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("reportSpammer_result");
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    /**
     * The only keys are StandardScheme.class and TupleScheme.class; each factory returns a new
     * scheme object per getScheme call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<ReportSpammerResultFields, FieldMetaData> metaDataMap;
    public ServiceException success;

    static {
        SCHEMES.put(StandardScheme.class, new ReportSpammerResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new ReportSpammerResultTupleSchemeFactory((byte) 0));
        Map map = new EnumMap<>(ReportSpammerResultFields.class);
        map.put(ReportSpammerResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ReportSpammerResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o != null && o instanceof ReportSpammerResult) {
            ReportSpammerResult other = (ReportSpammerResult) o;
            if (other != null) {
                boolean thisSuccess = isSetSuccess();
                boolean otherSuccess = other.isSetSuccess();
                // Two unset results are equal. Otherwise both must be set and
                // ServiceException.equals must agree, so null against non-null gives false.
                if (!thisSuccess && !otherSuccess) {
                    z = true;
                } else if (thisSuccess && otherSuccess && success.equals(other.success)) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public int compareTo(Object o) {
        ReportSpammerResult other = (ReportSpammerResult) o;
        int compareTo;
        // The cast above throws ClassCastException for a foreign type, so this branch is reached
        // only when one side is a subclass.
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // false orders before true, so a result without an exception sorts first. For example,
            // an empty result compared with one holding an exception returns a negative number.
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.compareTo(success, other.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = 0;
            }
        }
        return compareTo;
    }

    public static void validate() {
    }

    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            // No isset state needs clearing before the read; any TException comes out as an
            // IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // If protocol.u() gives a key not in SCHEMES, get returns null and getScheme throws
        // NullPointerException.
        SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
    }

    public final boolean isSetSuccess() {
        return success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
    }

    /**
     * One constant for all instances, which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // An empty result prints as reportSpammer_result(e:null).
        StringBuilder builder = new StringBuilder("reportSpammer_result(");
        builder.append("e:");
        if (success == null) {
            builder.append("null");
        } else {
            builder.append(success);
        }
        builder.append(")");
        return builder.toString();
    }
}
