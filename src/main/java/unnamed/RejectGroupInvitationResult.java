/*
 * Holds the outcome of a rejectGroupInvitation call as one optional ServiceException, kept in
 * success, and moves it to and from a Thrift protocol. read and write pick a scheme through the
 * schemeFactories map filled in the static block, and that scheme then walks the fields. Java
 * serialization goes through the same read and write over a compact protocol. equals, compareTo
 * and toString all treat a null success as an absent field. The map and the field metadata are set
 * once at class load and shared by every instance.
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

public class RejectGroupInvitationResult implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("rejectGroupInvitation_result");

    /**
     * Named e but stored in success. The 1 here matches case 1 in the standard reader and the
     * thriftId of RejectGroupInvitationResultFields.SUCCESS. The 12 matches the code the reader
     * requires before it builds a ServiceException.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);

    /**
     * Keyed by scheme class. Both entries are put in the static block, which the JVM runs before
     * any instance can call read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();

    public static final Map<RejectGroupInvitationResultFields, FieldMetaData>
            metaDataMap;

    /**
     * Null means not set. isSetSuccess, equals, compareTo, both schemes and toString all test
     * presence this way.
     */
    public unnamed.ServiceException success;

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof RejectGroupInvitationResult) {
            RejectGroupInvitationResult typedThat = (RejectGroupInvitationResult) that;
            boolean this_present_success = isSetSuccess();
            boolean that_present_success = typedThat.isSetSuccess();
            // Example: both null reaches true without touching success; one null and one set gives
            // false; both set defers to ServiceException.equals.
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
        // A non-matching type throws ClassCastException here, and a null argument throws
        // NullPointerException at the getClass call below.
        RejectGroupInvitationResult typedOther = (RejectGroupInvitationResult) other;

        int lastComparison = 0;

        // This differs only when a subclass is involved; then the class names alone decide the
        // order.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Presence ranks before value. Boolean ordering puts unset before set, so this unset and
        // other set gives false.compareTo(true), which is -1.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Reached only when both sides are set; a nonzero result from TBaseHelper.a decides
            // the order.
            lastComparison = TBaseHelper.a(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Decodes the compact bytes that writeObject produced.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            // Any TException surfaces as a bare IOException so that the method fits Java's
            // readObject contract.
            throw new IOException();
        }
    }

    /**
     * Has nothing to check because success is optional; both standard scheme methods call it
     * anyway.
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
        // Each call asks the factory for a scheme, and the factories registered below build a new
        // one every time.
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
        // Every instance hashes to 0, which agrees with equals whatever success holds.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("rejectGroupInvitation_result(");

        // Labels the field with its wire name e, not with success.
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
        // These are the only two keys. A protocol whose u() result is neither class finds a null
        // factory, and read or write then throws NullPointerException.
        schemeFactories.put(StandardScheme.class, new RejectGroupInvitationResultStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new RejectGroupInvitationResultTupleSchemeFactory());

        Map tmpMap = new EnumMap(unnamed.RejectGroupInvitationResultFields.class);
        tmpMap.put(unnamed.RejectGroupInvitationResultFields.SUCCESS, new FieldMetaData("e", (byte) 3,
                new FieldValueMetaData((byte) 12)));
        // Read-only view: a put through metaDataMap throws UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(unnamed.RejectGroupInvitationResult.class, metaDataMap);
    }
}
