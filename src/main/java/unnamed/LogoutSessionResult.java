/*
 * Holds a single optional ServiceException, described to Thrift as logoutSession_result, and moves
 * it to and from a Thrift protocol. read and write look up prot.u() in schemes and let a freshly
 * built scheme do the field work. The static block fills schemes with a standard factory and a
 * tuple factory. Java serialization reuses read and write over a TCompactProtocol wrapped around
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

public class LogoutSessionResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("logoutSession_result");
    static final org.apache.thrift.protocol.TField fieldDesc = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
    /**
     * Only StandardScheme.class and TupleScheme.class are put here. Any other key from prot.u()
     * makes get return null, and read or write then throws NullPointerException. The map is built
     * before the static block fills it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<LogoutSessionResultField, FieldMetaData> metaDataMap;
    /**
     * Null means unset, and isSetException tests exactly that.
     */
    public ServiceException exception;

    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof LogoutSessionResult) {
            LogoutSessionResult other;
            if((other = (LogoutSessionResult)obj) != null) {
                boolean thisSet = this.isSetException();
                boolean otherSet = other.isSetException();
                // Equal when neither side has exception set, or both do and isEqualTo agrees; one
                // set and one unset is unequal.
                if(!thisSet && !otherSet || thisSet && otherSet && this.exception.isEqualTo(other.exception)) {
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
        LogoutSessionResult other = (LogoutSessionResult)obj;
        int result;
        if(!this.getClass().equals(other.getClass())) {
            result = this.getClass().getName().compareTo(other.getClass().getName());
        } else if((result = Boolean.valueOf(this.isSetException()).compareTo(Boolean.valueOf(other.isSetException()))) == 0) {
            // Unset sorts before set: this unset and other set gives
            // Boolean.FALSE.compareTo(Boolean.TRUE), which is -1. The exceptions are compared only
            // when both are set, and both unset ends at 0.
            if(this.isSetException() && (result = TBaseHelper.compareTo(this.exception, other.exception)) != 0) {
                return result;
            }

            result = 0;
        }

        return result;
    }

    /**
     * Empty, yet the standard scheme calls it before every write and after every read.
     */
    public static void validate() {
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Java serialization goes through the Thrift read path. A TException is rethrown
            // as an IOException with no message or cause.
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

    public final boolean isSetException() {
        return this.exception != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot) {
        schemes.get(prot.u()).getScheme().write(prot, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal objects always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("logoutSession_result(");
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
        schemes.put(StandardScheme.class, new LogoutSessionResultSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new LogoutSessionResultTupleSchemeFactory((byte)0));
        Map fieldMap;
        (fieldMap = new EnumMap(LogoutSessionResultField.class)).put(LogoutSessionResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
        // Field E gets name e, requirement code 3 and value type code 12, the type code the
        // standard scheme accepts for field 1.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(LogoutSessionResult.class, metaDataMap);
    }
}
