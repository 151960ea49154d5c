/*
 * Holds an optional E2EENegotiationResult in success with id 0 and an optional ServiceException in
 * exception with id 1, and moves both to and from a Thrift protocol. read and write pick a factory
 * from schemes by prot.u(), and a freshly built scheme handles the two fields. Java serialization
 * reuses read and write over a TCompactProtocol. validate checks only success.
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

public class NegotiateE2EEPublicKeyResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("negotiateE2EEPublicKey_result");
    static final org.apache.thrift.protocol.TField successFieldDesc = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
    static final org.apache.thrift.protocol.TField exceptionFieldDesc = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
    /**
     * Only the standard and tuple factories are registered, so a u() result outside those two
     * makes read or write throw NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<NegotiateE2EEPublicKeyResultField, FieldMetaData> metaDataMap;
    /**
     * Null means unset for both fields. Nothing here stops success and exception from being set
     * together, and then both are written.
     */
    public E2EENegotiationResult success;
    public ServiceException exception;

    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof NegotiateE2EEPublicKeyResult) {
            NegotiateE2EEPublicKeyResult other;
            if((other = (NegotiateE2EEPublicKeyResult)obj) != null) {
                boolean thisSet = this.isSetSuccess();
                boolean otherSet = other.isSetSuccess();
                // success is checked first. Only when it matches, with both unset or both set and
                // isEqualTo agreeing, are the exception fields compared the same way.
                if(!thisSet && !otherSet || thisSet && otherSet && this.success.isEqualTo(other.success)) {
                    thisSet = this.isSetException();
                    otherSet = other.isSetException();
                    if(!thisSet && !otherSet || thisSet && otherSet && this.exception.isEqualTo(other.exception)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object obj) {
        // A non-matching type throws ClassCastException at this cast and null fails at getClass,
        // so the class-name branch only separates subclasses.
        NegotiateE2EEPublicKeyResult other = (NegotiateE2EEPublicKeyResult)obj;
        int equalResult = 0;
        int result;
        if(!this.getClass().equals(other.getClass())) {
            result = this.getClass().getName().compareTo(other.getClass().getName());
        } else if((result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()))) == 0) {
            // Fields are ordered success then exception, each with unset before set. Example: with
            // both success values set and equal, this exception unset and other set gives
            // Boolean.FALSE.compareTo(Boolean.TRUE) = -1 at the next test. A full tie returns
            // equalResult, which is 0.
            if(this.isSetSuccess() && (result = TBaseHelper.compareTo(this.success, other.success)) != 0) {
                return result;
            }

            if((result = Boolean.valueOf(this.isSetException()).compareTo(Boolean.valueOf(other.isSetException()))) == 0) {
                if(this.isSetException() && (result = TBaseHelper.compareTo(this.exception, other.exception)) != 0) {
                    return result;
                }

                return equalResult;
            }
        }

        return result;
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

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot) {
        schemes.get(prot.u()).getScheme().write(prot, this);
    }

    public final boolean isSetException() {
        return this.exception != null;
    }

    /**
     * The standard scheme calls this before write and after read. It delegates to success.validate
     * only when success is set and never looks at exception.
     */
    public final void validate() {
        if(this.success != null) {
            this.success.validate();
        }

    }

    @Override
    public int hashCode() {
        // The hash is 0 for every instance, so equal objects always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        // With nothing set this yields negotiateE2EEPublicKey_result(success:null, e:null).
        StringBuilder builder = new StringBuilder("negotiateE2EEPublicKey_result(");
        builder.append("success:");
        if(this.success == null) {
            builder.append("null");
        } else {
            builder.append(this.success);
        }

        builder.append(", ");
        builder.append("e:");
        if(this.exception == null) {
            builder.append("null");
        } else {
            builder.append(this.exception);
        }

        builder.append(")");
        return builder.toString();
    }

    static {
        schemes.put(StandardScheme.class, new NegotiateE2EEPublicKeyResultSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new NegotiateE2EEPublicKeyResultTupleSchemeFactory((byte)0));
        Map fieldMap;
        (fieldMap = new EnumMap(NegotiateE2EEPublicKeyResultField.class)).put(NegotiateE2EEPublicKeyResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(E2EENegotiationResult.class)));
        // SUCCESS is described through StructMetaData for E2EENegotiationResult, while E uses
        // plain value type code 12; both carry requirement code 3.
        fieldMap.put(NegotiateE2EEPublicKeyResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(NegotiateE2EEPublicKeyResult.class, metaDataMap);
    }
}
