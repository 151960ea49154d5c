/*
 * Holds the arguments of the getSettings_args Thrift message, which has no fields. b writes and a
 * reads by taking a scheme factory from schemes and passing this object to the new scheme;
 * writeObject and readObject run both through TCompactProtocol. With no state, any two instances
 * of the same class are equal, compare as 0, hash to 0 and print as getSettings_args().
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
import org.apache.thrift.protocol.TStruct;

public class GetSettingsArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("getSettings_args");
    /**
     * Scheme factories are keyed by StandardScheme.class and TupleScheme.class. b and a pick one by the protocol's
     * u() result, so a u() that matches neither key throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GetSettingsArgsField, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new GetSettingsArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetSettingsArgsTupleSchemeFactory((byte) 0));
        // GetSettingsArgsField declares no constants, so this map is empty.
        metaDataMap = Collections.unmodifiableMap(new EnumMap(GetSettingsArgsField.class));
        FieldMetaData.a(GetSettingsArgs.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        // True for any non-null GetSettingsArgs, including a subclass instance, since no fields
        // are compared.
        return that != null && (that instanceof GetSettingsArgs) && equals((GetSettingsArgs) that);
    }

    private boolean equals(GetSettingsArgs that) {
        return that != null;
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for an argument that is not a GetSettingsArgs, so the
        // class-name comparison below only orders different subclasses.
        GetSettingsArgs typedOther = (GetSettingsArgs) other;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        return 0;
    }

    @Override
    public final void b(TProtocol oprot) {
        schemes.get(oprot.u()).a().a(oprot, this);
    }

    /**
     * There is nothing to check, but the standard scheme still calls this before writing and after
     * reading.
     */
    public static void validate() {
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
            // Decodes into this object in place with the same TCompactProtocol setup that
            // writeObject uses.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(iprot.u()).a().b(iprot, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getSettings_args(");
        sb.append(")");
        return sb.toString();
    }
}
