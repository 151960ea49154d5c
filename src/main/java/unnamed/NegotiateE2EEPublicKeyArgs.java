/*
 * Holds a single optional string mid with id 2, described to Thrift as
 * negotiateE2EEPublicKey_args, and moves it to and from a Thrift protocol. read and write use
 * prot.u() to pick a factory from schemes, which the static block fills, and let a freshly built
 * scheme handle the field. Java serialization reuses read and write over a TCompactProtocol around
 * the object stream.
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

public class NegotiateE2EEPublicKeyArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("negotiateE2EEPublicKey_args");
    static final org.apache.thrift.protocol.TField fieldDesc = new org.apache.thrift.protocol.TField("mid", (byte)11, (short)2);
    /**
     * Holds only the two entries the static block adds. A protocol whose u() maps to neither makes
     * get return null, so read or write throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<NegotiateE2EEPublicKeyArgsField, FieldMetaData> metaDataMap;
    /**
     * Null means unset, and an unset mid is left out of both written forms.
     */
    public String mid;

    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof NegotiateE2EEPublicKeyArgs) {
            NegotiateE2EEPublicKeyArgs other;
            if((other = (NegotiateE2EEPublicKeyArgs)obj) != null) {
                boolean thisSet = this.isSetMid();
                boolean otherSet = other.isSetMid();
                // Two unset mids are equal; otherwise both must be set and String.equals must
                // agree.
                if(!thisSet && !otherSet || thisSet && otherSet && this.mid.equals(other.mid)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object obj) {
        // An argument that is not a NegotiateE2EEPublicKeyArgs throws ClassCastException here, and
        // null fails at getClass below, so the class-name branch only separates this class from a
        // subclass.
        NegotiateE2EEPublicKeyArgs other = (NegotiateE2EEPublicKeyArgs)obj;
        int result;
        if(!this.getClass().equals(other.getClass())) {
            result = this.getClass().getName().compareTo(other.getClass().getName());
        } else if((result = Boolean.valueOf(this.isSetMid()).compareTo(Boolean.valueOf(other.isSetMid()))) == 0) {
            // Reached once set-ness ties, with unset sorting first because false compares below
            // true. When both are set, TBaseHelper compares the strings; when both are unset, the
            // result ends at 0.
            if(this.isSetMid() && (result = TBaseHelper.compareTo(this.mid, other.mid)) != 0) {
                return result;
            }

            result = 0;
        }

        return result;
    }

    /**
     * Empty, but the standard scheme still calls it around each write and read.
     */
    public static void validate() {
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Java serialization goes through the Thrift read path. A TException becomes an
            // IOException with no message or cause.
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
        } catch (TException ex) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() declares no checked exception; this keeps the catch below legal
            if(false) {
                throw (TException)null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
        } catch (TException ex) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(prot.u()).getScheme().read(prot, this);
    }

    public final boolean isSetMid() {
        return this.mid != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot) {
        schemes.get(prot.u()).getScheme().write(prot, this);
    }

    @Override
    public int hashCode() {
        // The hash is 0 for every instance, so equal objects always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("negotiateE2EEPublicKey_args(");
        builder.append("mid:");
        if(this.mid == null) {
            builder.append("null");
        } else {
            builder.append(this.mid);
        }

        builder.append(")");
        return builder.toString();
    }

    static {
        schemes.put(StandardScheme.class, new NegotiateE2EEPublicKeyArgsSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new NegotiateE2EEPublicKeyArgsTupleSchemeFactory((byte)0));
        Map fieldMap;
        (fieldMap = new EnumMap(NegotiateE2EEPublicKeyArgsField.class)).put(NegotiateE2EEPublicKeyArgsField.MID, new FieldMetaData("mid", (byte)3, new FieldValueMetaData((byte)11)));
        // MID gets name mid, requirement code 3 and value type code 11, the type code the standard
        // scheme accepts for field 2.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(NegotiateE2EEPublicKeyArgs.class, metaDataMap);
    }
}
