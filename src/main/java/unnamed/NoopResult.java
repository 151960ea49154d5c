/*
 * Holds the result of the call with no arguments. It has one optional field, success, of type
 * ServiceException, which goes on the wire as id 1 under the name "e". read and write pick a
 * scheme factory from SCHEMES by the class that the protocol's u() returns. Java serialization
 * reuses that path over a compact protocol around the object streams. The field counts as present
 * only when success is non-null, and equals, compareTo, toString and both schemes all use that
 * test.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class NoopResult implements Serializable, Cloneable, Comparable, TBase {
    public static final Map<NoopResultFields, FieldMetaData> metaDataMap;
    static final TStruct STRUCT_DESC = new TStruct("noop_result");
    /**
     * Descriptor for success: name e, type 12, id 1. The standard reader accepts id 1 only when it
     * arrives with this same type 12.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
    /**
     * The protocol's u() must return one of the two registered scheme classes, or the lookup
     * yields null and read or write throws.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    static {
        SCHEMES.put(StandardScheme.class, new NoopResultStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new NoopResultTupleSchemeFactory());
        Map<NoopResultFields, FieldMetaData> tmpMap = new EnumMap<>(NoopResultFields.class);
        // Key E stands for the success field, and its enum constant reports id 1.
        tmpMap.put(NoopResultFields.E, new FieldMetaData("e", (byte) 3,
                new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NoopResult.class, metaDataMap);
    }

    /**
     * Null means unset. Writers send it only when non-null, and readers assign a fresh
     * ServiceException when the field arrives.
     */
    public ServiceException success;

    @Override
    public int compareTo(Object o) {
        NoopResult other = (NoopResult) o;
        int compareTo;
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Unset sorts before set because Boolean false is below true. For example, unset
            // against set gives -1. The values themselves are compared only when both are set.
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.compareTo(this.success, other.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                // Reached when both are unset or the two values tie, so the result is 0.
                compareTo = 0;
            }
        }

        return compareTo;
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean equals(Object o) {
        boolean bl = false;
        // Equal when both leave success unset, or when both set it and the values are equal. One
        // set and one unset gives false.
        if (o != null && o instanceof NoopResult && (NoopResult) o != null) {
            bl = true;
            boolean bl2 = this.isSetSuccess();
            boolean bl3 = ((NoopResult) o).isSetSuccess();
            if (bl2 || bl3) {
                bl = false;
                if (bl2) {
                    if (bl3) {
                        if (this.success.equals(((NoopResult) (o)).success)) {
                            bl = true;
                        }
                    }
                }
            }
        }

        return bl;
    }

    @Override
    public int hashCode() {
        // One constant for every instance still agrees with equals, whatever the field holds.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints e:null when success is unset, for example noop_result(e:null). Otherwise it
        // prints the value's own string.
        StringBuilder stringBuilder = new StringBuilder("noop_result(");
        stringBuilder.append("e:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }

        return stringBuilder.append(")").toString();
    }

    public static void validate() {
    }

    /**
     * Writes through a compact protocol over the object stream. A TException becomes a new
     * IOException.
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
     * Reads back what writeObject wrote, through the same compact protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
