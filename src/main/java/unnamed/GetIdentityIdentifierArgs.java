/*
 * Represents the argument list of getIdentityIdentifier, which has no fields, so all instances are
 * interchangeable. Thrift reads and writes go through a scheme picked from a static map by the
 * protocol's scheme class. Java serialization reuses that path over a compact protocol. Equality,
 * ordering, hashing and text all follow from the absence of fields.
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

public class GetIdentityIdentifierArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT = new TStruct("getIdentityIdentifier_args");
    /**
     * Holds only the standard and tuple factories registered below, so the protocol's scheme class
     * must be one of those two.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    public static final Map<GetIdentityIdentifierArgsField, FieldMetaData> metaDataMap;

    @Override
    public final void a(TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // Reading still goes through the scheme, so the standard form can consume and skip any
        // fields a sender includes.
        SCHEME_FACTORIES.get(protocol.getScheme()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        SCHEME_FACTORIES.get(protocol.getScheme()).a().a(protocol, this);
    }

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetIdentityIdentifierArgsStandardSchemeFactory((byte) 0));
        SCHEME_FACTORIES.put(TupleScheme.class, new GetIdentityIdentifierArgsTupleSchemeFactory((byte) 0));
        // The EnumMap stays empty because the field enum declares no constants.
        metaDataMap = Collections.unmodifiableMap(new EnumMap(GetIdentityIdentifierArgsField.class));
        FieldMetaData.a(GetIdentityIdentifierArgs.class, metaDataMap);
    }

    /**
     * There are no fields to check; both standard-scheme methods still call this.
     */
    public static void validate() {
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-null instance of this class counts as equal, since there is nothing to compare.
        if (obj == null || !(obj instanceof GetIdentityIdentifierArgs) || ((GetIdentityIdentifierArgs) obj) == null) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object o) {
        GetIdentityIdentifierArgs getIdentityIdentifierArgs = (GetIdentityIdentifierArgs) o;
        if (getClass().equals(getIdentityIdentifierArgs.getClass())) {
            // Two instances of the same class always compare as 0; different classes are ordered
            // by name.
            return 0;
        }
        return getClass().getName().compareTo(getIdentityIdentifierArgs.getClass().getName());
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("getIdentityIdentifier_args(");
        // Always prints getIdentityIdentifier_args().
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Called by Java deserialization in place of default field reading.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Java deserialization reads the Thrift form. An TException failure becomes an IOException
            // without its cause.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Called by Java serialization, writing the compact Thrift form that readObject expects.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // keeps the catch clause legal, as b() declares no checked exception
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}
