/*
 * Represents the arguments of an unregisterUserAndDevice call, a Thrift struct with no fields.
 * read and write still dispatch through SCHEMES to a standard or tuple scheme chosen by the
 * protocol's scheme class. Java serialization routes through them over a compact protocol. Having
 * no state, all instances of this class are equal to each other, compare as 0 and hash to 0.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class UnregisterUserAndDeviceArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC;
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    public static final Map<UnregisterUserAndDeviceArgsFields, FieldMetaData> metaDataMap;

    static {
        (SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new UnregisterUserAndDeviceArgsStandardSchemeFactory((byte)0));
        SCHEMES.put(TupleScheme.class, new UnregisterUserAndDeviceArgsTupleSchemeFactory((byte)0));
        final Map<UnregisterUserAndDeviceArgsFields, FieldMetaData> tmpMap2;
        // tmpMap and tmpMap2 name the same EnumMap, which stays empty because the struct has no
        // fields.
        final Map<UnregisterUserAndDeviceArgsFields, FieldMetaData> tmpMap = tmpMap2 = new EnumMap<UnregisterUserAndDeviceArgsFields, FieldMetaData>(UnregisterUserAndDeviceArgsFields.class);
        FieldMetaData.addStructMetaDataMap(UnregisterUserAndDeviceArgs.class, metaDataMap = Collections.unmodifiableMap((Map<? extends UnregisterUserAndDeviceArgsFields, ? extends FieldMetaData>)tmpMap2));
        STRUCT_DESC = new TStruct("unregisterUserAndDevice_args");
    }

    @Override
    public int compareTo(final Object other) {
        // An unrelated argument type throws ClassCastException on this cast. Two instances of the
        // same class always compare as 0, since there are no fields to order by.
        final UnregisterUserAndDeviceArgs lastComparison = (UnregisterUserAndDeviceArgs)other;
        if (!this.getClass().equals(lastComparison.getClass())) {
            return this.getClass().getName().compareTo(lastComparison.getClass().getName());
        }
        return 0;
    }

    @Override
    public boolean equals(final Object that) {
        // Any instance of this class or a subclass is equal, and null is not.
        return that != null && that instanceof UnregisterUserAndDeviceArgs;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(final TProtocol iprot) throws TProtocolException {
        // An unregistered scheme class makes SCHEMES.get return null, and the chained call throws
        // NullPointerException.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(final TProtocol oprot) {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints only the wire name and empty parentheses.
        final StringBuilder sb = new StringBuilder("unregisterUserAndDevice_args(");
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    /**
     * Java serialization hook. It encodes with write over a compact protocol wrapping the object
     * stream instead of using default serialization.
     */
    private void writeObject(final ObjectOutputStream oos) throws IOException {
        try {
            // lets the catch below compile; write declares no checked exception
            if (false) {
                throw (TException) null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte)0));
        }
        catch (TException te) {
            // A TException surfaces as an IOException with no message.
            throw new IOException();
        }
    }

    private void readObject(final ObjectInputStream ois) throws IOException {
        try {
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte)0));
        }
        catch (TException te) {
            throw new IOException();
        }
    }
}
