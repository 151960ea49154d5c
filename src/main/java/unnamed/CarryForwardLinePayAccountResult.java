/*
 * Wraps the one optional PayException reply field of a carryForwardLinePayAccount call and encodes
 * it through Thrift. A static block registers a factory for each scheme class and publishes
 * unmodifiable field metadata. read and write select the factory by the protocol's scheme class,
 * and the resulting scheme fills or writes the public success field. Java serialization is routed
 * through the same methods over a compact protocol. A null success counts as unset in equals,
 * compareTo and toString.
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

public class CarryForwardLinePayAccountResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Lookup from scheme class to factory. Any scheme class besides the two put here yields null,
     * and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    static final TStruct STRUCT_DESC = new TStruct("carryForwardLinePayAccount_result");
    public static final Map<CarryForwardLinePayAccountResultField, FieldMetaData> metaDataMap;
    /**
     * Describes the reply field on the wire: name "e", struct type 12, id 1.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * Null when no exception was returned. Both schemes skip writing it in that case.
     */
    public PayException success;

    static {
        SCHEMES.put(StandardScheme.class, new CarryForwardLinePayAccountResultStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new CarryForwardLinePayAccountResultTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(CarryForwardLinePayAccountResultField.class);
        enumMap.put(CarryForwardLinePayAccountResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(CarryForwardLinePayAccountResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof CarryForwardLinePayAccountResult) {
                CarryForwardLinePayAccountResult carryForwardLinePayAccountResult = (CarryForwardLinePayAccountResult) obj;
                if (carryForwardLinePayAccountResult != null) {
                    boolean isSetSuccess = isSetSuccess();
                    boolean isSetSuccess2 = carryForwardLinePayAccountResult.isSetSuccess();
                    if (!isSetSuccess && !isSetSuccess2) {
                        return true;
                    }
                    // When both sides are set, equality defers to PayException.equals. A mix of
                    // set and unset returns false.
                    if (isSetSuccess && isSetSuccess2 && this.success.equals(carryForwardLinePayAccountResult.success)) {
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
        CarryForwardLinePayAccountResult carryForwardLinePayAccountResult = (CarryForwardLinePayAccountResult) obj;
        int compareTo;
        if (!getClass().equals(carryForwardLinePayAccountResult.getClass())) {
            return getClass().getName().compareTo(carryForwardLinePayAccountResult.getClass().getName());
        }
        // Presence is compared before values: unset sorts first because Boolean false precedes
        // true. For example, this set and other unset gives TRUE.compareTo(FALSE) = 1. Values go
        // to TBaseHelper only when both are set.
        Boolean valueOf = Boolean.valueOf(isSetSuccess());
        Boolean valueOf2 = Boolean.valueOf(carryForwardLinePayAccountResult.isSetSuccess());
        int compareTo2 = valueOf.compareTo(valueOf2);
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (!isSetSuccess() || (compareTo = TBaseHelper.compareTo(this.success, carryForwardLinePayAccountResult.success)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static void validate() {
    }

    /**
     * Deserialization hook that parses Thrift data from the object stream; TException is rethrown
     * as IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serialization hook paired with readObject, writing the Thrift encoding to the object stream.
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
        // A fresh scheme instance handles each read, so no parse state is kept on the factory.
        SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(TProtocol protocol) {
        SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public int hashCode() {
        // All instances share hash 0, which agrees with equals; hashed collections fall back on
        // equals to separate entries.
        return 0;
    }

    @Override
    public String toString() {
        // Yields carryForwardLinePayAccount_result(e:null) when unset; otherwise the exception's
        // string follows e:.
        StringBuilder stringBuilder = new StringBuilder("carryForwardLinePayAccount_result(");
        stringBuilder.append("e:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
