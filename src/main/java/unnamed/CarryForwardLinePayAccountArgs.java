/*
 * Carries the one optional authToken string argument of a carryForwardLinePayAccount call and
 * converts it to and from Thrift protocols. A static block registers a standard and a tuple scheme
 * factory and publishes read-only field metadata. read and write pick the factory by the
 * protocol's scheme class and let a fresh scheme fill or emit the public authToken field. Java
 * serialization reuses the same path over a compact protocol. equals, compareTo and toString all
 * take a null token to mean unset.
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

public class CarryForwardLinePayAccountArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Maps each scheme class to its factory. A protocol reporting an unregistered scheme class
     * gets null here, and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    /**
     * Header for the token on the wire: name "authToken", string type 11, id 1.
     */
    static final TField AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte) 11, (short) 1);
    static final TStruct STRUCT_DESC = new TStruct("carryForwardLinePayAccount_args");
    public static final Map<CarryForwardLinePayAccountArgsField, FieldMetaData> metaDataMap;
    /**
     * Null means the argument is absent; an empty string still counts as set.
     */
    public String authToken;

    static {
        SCHEMES.put(StandardScheme.class, new CarryForwardLinePayAccountArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new CarryForwardLinePayAccountArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(CarryForwardLinePayAccountArgsField.class);
        enumMap.put(CarryForwardLinePayAccountArgsField.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(CarryForwardLinePayAccountArgs.class, metaDataMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof CarryForwardLinePayAccountArgs) {
                CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) obj;
                if (carryForwardLinePayAccountArgs != null) {
                    boolean isSetAuthToken = isSetAuthToken();
                    boolean isSetAuthToken2 = carryForwardLinePayAccountArgs.isSetAuthToken();
                    if (!isSetAuthToken && !isSetAuthToken2) {
                        return true;
                    }
                    // Two set tokens compare with String.equals, so case and whitespace matter. If
                    // only one side is set, the objects are unequal.
                    if (isSetAuthToken && isSetAuthToken2 && this.authToken.equals(carryForwardLinePayAccountArgs.authToken)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int compareTo(Object obj) {
        CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) obj;
        int compareTo;
        if (!getClass().equals(carryForwardLinePayAccountArgs.getClass())) {
            return getClass().getName().compareTo(carryForwardLinePayAccountArgs.getClass().getName());
        }
        // Presence decides first, because false sorts before true. For example, an args object
        // without a token compares as -1 against one with a token. Only when both are set does
        // TBaseHelper compare the strings.
        Boolean valueOf = Boolean.valueOf(isSetAuthToken());
        Boolean valueOf2 = Boolean.valueOf(carryForwardLinePayAccountArgs.isSetAuthToken());
        int compareTo2 = valueOf.compareTo(valueOf2);
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (!isSetAuthToken() || (compareTo = TBaseHelper.compareTo(this.authToken, carryForwardLinePayAccountArgs.authToken)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static void validate() {
    }

    /**
     * Java deserialization hook: reads Thrift data from the object stream into this object and
     * rethrows a TException as IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serialization hook mirroring readObject; writes the Thrift encoding onto the object stream.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // keeps the TException catch reachable
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void read(TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // Each call builds a new scheme through the factory, so concurrent reads share no scheme
        // object.
        SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public final boolean isSetAuthToken() {
        return this.authToken != null;
    }

    @Override
    public final void write(TProtocol protocol) {
        SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public int hashCode() {
        // Constant 0 for every instance keeps equal objects at equal hashes; equals alone
        // distinguishes them.
        return 0;
    }

    @Override
    public String toString() {
        // Example output: carryForwardLinePayAccount_args(authToken:abc), or authToken:null when
        // the token is unset.
        StringBuilder stringBuilder = new StringBuilder("carryForwardLinePayAccount_args(");
        stringBuilder.append("authToken:");
        if (this.authToken == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.authToken);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
