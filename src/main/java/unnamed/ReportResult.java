/*
 * Carries the outcome of a report call: a single optional ServiceException, stored in success and
 * sent under id 1 with the wire name e. read and write pick a scheme factory from SCHEMES by the
 * key protocol.u() returns. Java serialization reuses that path through a compact protocol wrapped
 * around the object stream. With only a reference field, null alone marks the field unset, so no
 * isset bitfield is kept.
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

public class ReportResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("report_result");
    /**
     * The wire name is e although the Java field is success; toString and metaDataMap also use e.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<ReportResultFields, FieldMetaData> metaDataMap;
    public ServiceException success;

    static {
        // Exactly two scheme factories are registered here, and protocol.u() must return one of
        // these two keys.
        SCHEMES.put(StandardScheme.class, new ReportResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new PasswordResetTupleSchemeFactory((byte) 0));
        Map map = new EnumMap<>(ReportResultFields.class);
        map.put(ReportResultFields.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ReportResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o != null && (o instanceof ReportResult)) {
            ReportResult other = (ReportResult) o;
            if (other != null) {
                boolean thisSuccess = isSetSuccess();
                boolean otherSuccess = other.isSetSuccess();
                // Equal when both are null, or both are non-null and ServiceException.equals
                // agrees; a null and a non-null value are unequal.
                if ((thisSuccess || otherSuccess) && (!thisSuccess || !otherSuccess || !this.success.equals(other.success))) {
                    return false;
                }
                z = true;
            }
        }
        return z;
    }

    @Override
    public int compareTo(Object o) {
        ReportResult other = (ReportResult) o;
        int compareTo;
        // The cast to ReportResult comes first, so a foreign type throws ClassCastException; the
        // class-name comparison only separates subclasses.
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // An unset result sorts before a set one; two set results are then ordered by
            // TBaseHelper.compareTo on the exceptions.
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.compareTo(this.success, other.success);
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
            // There is no bitfield to clear, so read is called directly; any TException becomes an
            // IOException.
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            } else {
                this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
            }
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // An unregistered key makes the map return null, and the chained call throws
        // NullPointerException.
        SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
    }

    /**
     * The same constant for every instance, consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints report_result(e:null) when no exception is held.
        StringBuilder sb = new StringBuilder("report_result(");
        sb.append("e:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
}
