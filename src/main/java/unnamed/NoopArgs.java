/*
 * Holds the arguments of a call that has no fields and moves them through Thrift protocols. The
 * static block registers one scheme factory per scheme class. read and write look up the factory
 * by the class that the protocol's u() returns and pass the work to a new scheme from that
 * factory. Java serialization goes through the same write and read, over a compact protocol
 * wrapped around the object streams. With nothing to compare, any two instances of this exact
 * class are equal, compare as 0 and hash to 0.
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

public class NoopArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Empty and unmodifiable, because the field enum has no constants. It is still registered with
     * FieldMetaData under this class.
     */
    public static final Map<NoopArgsFields, FieldMetaData> metaDataMap;
    static final TStruct STRUCT_DESC = new TStruct("noop_args");
    /**
     * Filled once in the static block. The protocol's u() must return one of these two keys, or
     * the lookup yields null and read or write throws.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    static {
        SCHEMES.put(StandardScheme.class, new NoopArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new NoopArgsTupleSchemeFactory());
        metaDataMap = Collections.unmodifiableMap(new EnumMap<>(NoopArgsFields.class));
        FieldMetaData.addStructMetaDataMap(NoopArgs.class, metaDataMap);
    }

    @Override
    public int compareTo(Object o) {
        NoopArgs other = (NoopArgs) o;
        int compareTo;
        // Different classes are ordered by class name. Two objects of the same class always tie at
        // 0.
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            compareTo = 0;
        }

        return compareTo;
    }

    @Override
    public boolean equals(Object o) {
        // Any non-null NoopArgs counts as equal, which agrees with the constant hashCode.
        return o != null && o instanceof NoopArgs
                && (NoopArgs) o != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // The factory hands out a fresh scheme object on each call, so no scheme state carries
        // over between calls.
        SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
    }

    /**
     * Does nothing, but both schemes still call it before writing and after reading.
     */
    public static void validate() {
    }

    @Override
    public final void write(TProtocol oprot) {
        SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        return new StringBuilder("noop_args(").append(")").toString();
    }

    /**
     * Writes the struct through a compact protocol over the object stream. Any TException is
     * rethrown as a new IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write declares no exception; this keeps the TException catch legal
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Fills this instance from the stream through the same compact protocol, so the stream must
     * hold bytes that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
