/*
 * Holds the outcome of a removeAllMessages call as a single optional ServiceException stored in
 * success, and converts it to and from a Thrift protocol. read and write look up a scheme factory
 * in schemeFactories, filled once in the static block, and let that scheme handle the fields. Java
 * serialization goes through the same pair over a compact protocol. A null success means the field
 * is absent in equals, compareTo, toString and both schemes.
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

public class RemoveAllMessagesResult implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("removeAllMessages_result");

    /**
     * Named e but held in success. The 1 matches case 1 of the standard reader and the thriftId of
     * RemoveAllMessagesResultFields.SUCCESS, and the 12 is the code that reader requires.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);

    /**
     * Both entries come from the static block, which runs before any instance method can use the
     * map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();

    public static final Map<RemoveAllMessagesResultFields, FieldMetaData>
            metaDataMap;

    /**
     * Null means not set, the only presence test that any member of this class uses.
     */
    public unnamed.ServiceException success;

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof RemoveAllMessagesResult) {
            RemoveAllMessagesResult typedThat = (RemoveAllMessagesResult) that;
            boolean this_present_success = isSetSuccess();
            boolean that_present_success = typedThat.isSetSuccess();
            // Example: both null passes without touching success; exactly one null fails; both set
            // compares through ServiceException.equals.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success)) {
                    return false;
                }
                if (!this.success.equals(typedThat.success)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public int compareTo(Object other) {
        // A wrong type throws ClassCastException here, and null throws NullPointerException at
        // getClass below.
        RemoveAllMessagesResult typedOther = (RemoveAllMessagesResult) other;

        int lastComparison = 0;

        // Only subclasses reach this branch, and then the class names alone set the order.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Unset sorts before set, because false.compareTo(true) is -1.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Reached only when both sides are set; a nonzero result from TBaseHelper.a is
            // returned as the order.
            lastComparison = TBaseHelper.a(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            // Rewraps any TException as a plain IOException to fit Java's readObject signature.
            throw new IOException();
        }
    }

    /**
     * Empty because success is optional; the standard scheme still calls it on both read and
     * write.
     */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler legal; write declares no checked exception
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // The factory is chosen by the iprot.u() key, and the factories registered here build a
        // fresh scheme per call.
        schemeFactories.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemeFactories.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("removeAllMessages_result(");

        sb.append("e:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        // These are the only two keys; a u() result outside them finds no factory, and read or
        // write throws NullPointerException.
        schemeFactories.put(StandardScheme.class, new RemoveAllMessagesResultStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new RemoveAllMessagesResultTupleSchemeFactory());

        Map tmpMap = new EnumMap(unnamed.RemoveAllMessagesResultFields.class);
        tmpMap.put(unnamed.RemoveAllMessagesResultFields.SUCCESS, new FieldMetaData("e", (byte) 3,
                new FieldValueMetaData((byte) 12)));
        // Read-only view of the EnumMap; a put through metaDataMap throws
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(unnamed.RemoveAllMessagesResult.class, metaDataMap);
    }
}
