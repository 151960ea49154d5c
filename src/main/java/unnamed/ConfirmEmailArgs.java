/*
 * Carries the two string arguments of confirmEmail, verifier with id 2 and pinCode with id 3, to
 * and from Thrift protocols. read and write pick a scheme factory by the class the protocol's u()
 * returns, then delegate to a new Standard or Tuple scheme that fills or emits the public fields.
 * Each field is independently optional, with null meaning unset. equals, compareTo and both
 * schemes test the two in the order verifier then pinCode. Java serialization runs through the
 * same methods over a TCompactProtocol.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ConfirmEmailArgs implements Serializable, Cloneable, Comparable, TBase {
    
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("confirmEmail_args");

    /**
     * The reader files each value by these ids, so the ids here, in the scheme's cases and in
     * ConfirmEmailArgsField must stay in step.
     */
    static final org.apache.thrift.protocol.TField VERIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("verifier", (byte) 11, (short) 2);
    static final org.apache.thrift.protocol.TField PIN_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("pinCode", (byte) 11, (short) 3);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ConfirmEmailArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new ConfirmEmailArgsTupleSchemeFactory((byte) 0));
    }

    /**
     * Both fields are public and mutable; null is the unset state that isSetVerifier, isSetPinCode
     * and the schemes test.
     */
    public String verifier;
    public String pinCode;

    public static final Map<ConfirmEmailArgsField, FieldMetaData> metaDataMap;

    static {
        Map tmpMap = new EnumMap(ConfirmEmailArgsField.class);
        tmpMap.put(ConfirmEmailArgsField.VERIFIER, new FieldMetaData("verifier", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(ConfirmEmailArgsField.PIN_CODE, new FieldMetaData("pinCode", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfirmEmailArgs.class, metaDataMap);
    }

    public ConfirmEmailArgs() {
    }

    public final boolean isSetVerifier() {
        return this.verifier != null;
    }

    public final boolean isSetPinCode() {
        return this.pinCode != null;
    }

    /**
     * Each field is checked the same way: both unset passes, one set fails, and both set compares
     * the strings. Example: verifier "v" and pinCode null on both sides gives true.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof ConfirmEmailArgs))
            return false;
        ConfirmEmailArgs other = (ConfirmEmailArgs) that;

        boolean thisPresentVerifier = true && this.isSetVerifier();
        boolean thatPresentVerifier = true && other.isSetVerifier();
        if (thisPresentVerifier || thatPresentVerifier) {
            if (!(thisPresentVerifier && thatPresentVerifier))
                return false;
            if (!this.verifier.equals(other.verifier))
                return false;
        }

        boolean thisPresentPinCode = true && this.isSetPinCode();
        boolean thatPresentPinCode = true && other.isSetPinCode();
        if (thisPresentPinCode || thatPresentPinCode) {
            if (!(thisPresentPinCode && thatPresentPinCode))
                return false;
            if (!this.pinCode.equals(other.pinCode))
                return false;
        }

        return true;
    }

    /**
     * Constant hash, consistent with equals for any pair of field values; all instances share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // The cast comes before the class test, so a non-ConfirmEmailArgs argument throws
        // ClassCastException.
        ConfirmEmailArgs other = (ConfirmEmailArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // verifier decides first and pinCode only breaks ties: ("a", "z") sorts before ("b", "a")
        // because "a" < "b". Unset sorts before set.
        lastComparison = Boolean.valueOf(isSetVerifier()).compareTo(other.isSetVerifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifier()) {
            lastComparison = TBaseHelper.compareTo(this.verifier, other.verifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPinCode()).compareTo(other.isSetPinCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinCode()) {
            lastComparison = TBaseHelper.compareTo(this.pinCode, other.pinCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // A new scheme per call writes into this instance; fields absent from the input keep their
        // values.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Produces for example confirmEmail_args(verifier:null, pinCode:1234), printing null for
        // unset fields.
        StringBuilder sb = new StringBuilder("confirmEmail_args(");

        sb.append("verifier:");
        if (this.verifier == null) {
            sb.append("null");
        } else {
            sb.append(this.verifier);
        }
        sb.append(", ");
        sb.append("pinCode:");
        if (this.pinCode == null) {
            sb.append("null");
        } else {
            sb.append(this.pinCode);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    /**
     * Serialization hook: the stream receives compact-protocol bytes rather than default field
     * output, and readObject must read them back the same way.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // lets the checked TException be caught although write declares none
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            // The TException is replaced by a new IOException, the only checked type this hook
            // declares, without being set as cause.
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
