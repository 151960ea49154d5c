/*
 * Carries the single sessionId argument of the closeProximityMatch call to and from Thrift
 * protocols. read and write pick a scheme factory by the class the protocol's u() returns, then
 * delegate to a new Standard or Tuple scheme that reads or emits the public field directly. Java
 * serialization goes through the same methods over a TCompactProtocol. A null sessionId means
 * unset throughout.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CloseProximityMatchArgs implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("closeProximityMatch_args");

    /**
     * The name, the code 11 and the id 2 must agree with what
     * CloseProximityMatchArgsStandardScheme checks on read and with the id in
     * CloseProximityMatchArgsField.SESSION_ID.
     */
    static final org.apache.thrift.protocol.TField SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionId", (byte) 11, (short) 2);

    /**
     * Filled once in the static block below with StandardScheme.class and TupleScheme.class only,
     * so a protocol whose u() returns another key finds no factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CloseProximityMatchArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new CloseProximityMatchArgsTupleSchemeFactory((byte) 0));
    }

    public String sessionId;

    public static final Map<CloseProximityMatchArgsField, FieldMetaData> metaDataMap;

    static {
        Map tmpMap = new EnumMap(CloseProximityMatchArgsField.class);
        tmpMap.put(CloseProximityMatchArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CloseProximityMatchArgs.class, metaDataMap);
    }

    public CloseProximityMatchArgs() {
    }

    public final boolean isSetSessionId() {
        return this.sessionId != null;
    }

    /**
     * Unset on both sides counts as equal, and set on one side only does not. Two set values
     * compare as strings: "a" vs "a" is true, "a" vs null is false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof CloseProximityMatchArgs))
            return false;
        CloseProximityMatchArgs other = (CloseProximityMatchArgs) that;

        boolean thisPresentSessionId = true && this.isSetSessionId();
        boolean thatPresentSessionId = true && other.isSetSessionId();
        if (thisPresentSessionId || thatPresentSessionId) {
            if (!(thisPresentSessionId && thatPresentSessionId))
                return false;
            if (!this.sessionId.equals(other.sessionId))
                return false;
        }

        return true;
    }

    /**
     * A constant keeps equal objects hashing alike whatever their fields hold, so every instance
     * gets the same hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // The cast happens first, so a non-CloseProximityMatchArgs argument throws
        // ClassCastException and only a subclass reaches the class-name comparison.
        CloseProximityMatchArgs other = (CloseProximityMatchArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts unset before set: null against "abc" compares false with true,
        // giving -1.
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // A new scheme is built per call and writes into this instance, so fields missing from the
        // input keep their current values.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("closeProximityMatch_args(");

        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    /**
     * Java serialization calls this hook in place of default field writing, so the stream carries
     * compact-protocol bytes.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // lets the checked TException be caught although write declares none
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new java.io.IOException();
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new java.io.IOException();
        }
    }

}
