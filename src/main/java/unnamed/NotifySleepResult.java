/*
 * Carries the notifySleep reply, whose only content is an optional ServiceException in field id 1;
 * a null value means unset, and equals and compareTo treat it as absent. read and write delegate
 * to the scheme object registered for the protocol's scheme class, and Java serialization streams
 * the same content through the compact protocol.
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

import org.apache.thrift.protocol.TProtocol;

public class NotifySleepResult implements Serializable, Cloneable, Comparable, TBase {

    public ServiceException e;

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("notifySleep_result"); // result
    /**
     * Type 12 with id 1, the id NotifySleepResultField.E also reports.
     */
    static final org.apache.thrift.protocol.TField EXCEPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);

    public static final Map<NotifySleepResultField, FieldMetaData> metaDataMap;
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;

    static {
        schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        // The factory class names differ from the other structs', but the table is keyed the same
        // way, by StandardScheme and TupleScheme class.
        schemes.put(StandardScheme.class, new NotifySleepResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new NotifySleepResultTupleSchemeFactory((byte) 0));
        Map fieldMap = new EnumMap(NotifySleepResultField.class);
        fieldMap.put(NotifySleepResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(NotifySleepResult.class, metaDataMap);
    }

    /**
     * Once both sides hold an exception the result is ServiceException's own equals; presence on
     * only one side is a mismatch.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!(that instanceof NotifySleepResult)) return false;
        NotifySleepResult other = (NotifySleepResult)that;
        if (other == null) return false;
        boolean this_present_e = isSetException();
        boolean that_present_e = other.isSetException();
        if (this_present_e || that_present_e) {
            if (!(this_present_e && that_present_e)) return false;
            if (!this.e.equals(other.e)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set; with both set the two exceptions are compared through TBaseHelper.
     */
    @Override
    public int compareTo(Object other) {
        NotifySleepResult otherNotifySleepResult = (NotifySleepResult)other;
        if (!getClass().equals(otherNotifySleepResult.getClass())) {
            return getClass().getName().compareTo(otherNotifySleepResult.getClass().getName());
        }

        int lastComparison = Boolean.valueOf(isSetException()).compareTo(otherNotifySleepResult.isSetException());
        if (lastComparison != 0) return lastComparison;
        if (isSetException() && (lastComparison = TBaseHelper.compareTo(e, otherNotifySleepResult.e)) != 0) return lastComparison;
        // Always 0 here, since a nonzero result has already returned.
        return lastComparison;
    }

    public static void validate() {}

    /**
     * Compact-protocol bytes replace default serialization; a TException during writing becomes an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
            return;
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
            return;
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    public final boolean isSetException() {
        return this.e != null;
    }

    @Override
    public final void read(TProtocol iprot)
            throws org.apache.thrift.protocol.TProtocolException
    {
        // A new scheme object is built per call from the factory registered for the protocol's
        // scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        // Example: with no exception this gives notifySleep_result(e:null); otherwise the
        // exception's own toString follows e:.
        StringBuilder sb = new StringBuilder("notifySleep_result(");
        sb.append("e:");
        if (this.e == null)
            sb.append("null");
        else
            sb.append(this.e);
        sb.append(")");
        return sb.toString();
    }
}
