/*
 * Represents the empty reply of notifyRegistrationComplete: it has no fields, so all instances
 * carry the same content. Read and write still go through the scheme table so the reply is
 * consumed or produced in whichever protocol is in use, and Java serialization routes through the
 * compact protocol the same way.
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

public class NotifyRegistrationCompleteResult implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("notifyRegistrationComplete_result"); // result

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    public static final Map<NotifyRegistrationCompleteResultField, FieldMetaData> metaDataMap;
    static {
        schemes.put(StandardScheme.class, new NotifyRegistrationCompleteResultSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new NotifyRegistrationCompleteResultTupleSchemeFactory((byte) 0));
        // The field enum has no constants, so the registered metadata map is empty.
        metaDataMap = Collections.unmodifiableMap(new EnumMap<NotifyRegistrationCompleteResultField, FieldMetaData>(NotifyRegistrationCompleteResultField.class));
        FieldMetaData.addStructMetaDataMap(NotifyRegistrationCompleteResult.class, metaDataMap);
    }

    /**
     * Any two instances are equal, since there are no fields that could differ.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof NotifyRegistrationCompleteResult) {
            NotifyRegistrationCompleteResult other = (NotifyRegistrationCompleteResult) that;
            if (other == null) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Returns 0 for any two instances; only an argument of another class is ordered, by class
     * name.
     */
    @Override
    public int compareTo(Object other) {
        NotifyRegistrationCompleteResult otherNotifyRegistrationCompleteResult = (NotifyRegistrationCompleteResult) other;

        if (!getClass().equals(otherNotifyRegistrationCompleteResult.getClass())) {
            return getClass().getName().compareTo(otherNotifyRegistrationCompleteResult.getClass().getName());
        }
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // Reading must run even with no fields, so the standard scheme consumes the struct's bytes
        // up to its stop marker.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Always yields notifyRegistrationComplete_result().
        StringBuilder result = new StringBuilder("notifyRegistrationComplete_result(");
        result.append(")");
        return result.toString();
    }

    public static void validate() {
    }

    /**
     * Writes the empty struct in compact protocol onto the object stream; any TException turns
     * into an IOException.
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

}
