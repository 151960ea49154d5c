/*
 * Carries the reply of confirmEmail, which holds only an optional ServiceException. It is kept in
 * the Java field result and sent as "e" with id 1. read and write pick a scheme factory by the
 * class the protocol's u() returns, and Java serialization reuses them over a TCompactProtocol. A
 * null result means unset; equals treats it as distinct from any set value, and compareTo sorts it
 * first.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ConfirmEmailResult implements Serializable, Cloneable, Comparable, TBase {
    
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("confirmEmail_result");

    /**
     * Code 12 and id 1 must agree with ConfirmEmailResultField.E, whose id is also 1.
     */
    static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ConfirmEmailResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new ConfirmEmailResultTupleSchemeFactory((byte) 0));
    }

    /**
     * Named result here, but "e" in the descriptor, the metadata and toString output.
     */
    public ServiceException result;

    public static final Map<ConfirmEmailResultField, FieldMetaData> metaDataMap;

    static {
        Map tmpMap = new EnumMap(ConfirmEmailResultField.class);
        // The metadata repeats code 12; the map is wrapped unmodifiable and then registered under
        // this class.
        tmpMap.put(ConfirmEmailResultField.E, new FieldMetaData("e", (byte) 3,
                new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfirmEmailResult.class, metaDataMap);
    }

    public ConfirmEmailResult() {
    }

    public final boolean isSetResult() {
        return this.result != null;
    }

    /**
     * Both unset is equal; both set defers to ServiceException.equals; one set only is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof ConfirmEmailResult))
            return false;
        ConfirmEmailResult other = (ConfirmEmailResult) that;

        boolean thisPresentResult = true && this.isSetResult();
        boolean thatPresentResult = true && other.isSetResult();
        if (thisPresentResult || thatPresentResult) {
            if (!(thisPresentResult && thatPresentResult))
                return false;
            if (!this.result.equals(other.result))
                return false;
        }

        return true;
    }

    /**
     * Constant hash: consistent with equals, with every instance sharing one value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // The cast precedes the class test, so other types throw ClassCastException.
        ConfirmEmailResult other = (ConfirmEmailResult) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset before set: a reply without result sorts ahead of one with it.
        lastComparison = Boolean.valueOf(isSetResult()).compareTo(other.isSetResult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResult()) {
            lastComparison = TBaseHelper.compareTo(this.result, other.result);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // The scheme is looked up per call; u() must return StandardScheme.class or
        // TupleScheme.class, the only keys in schemes.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("confirmEmail_result(");

        sb.append("e:");
        if (this.result == null) {
            sb.append("null");
        } else {
            // Relies on ServiceException's toString for the set case.
            sb.append(this.result);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    /**
     * Serialization hook: compact-protocol bytes replace default field output, and readObject must
     * read them back with the same protocol.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // lets the checked TException be caught although write declares none
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            // IOException is the only checked type allowed out, so the TException is replaced and
            // not kept as cause.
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
