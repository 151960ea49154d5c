/*
 * Holds the three arguments of the requestE2EEKeyExchange call, an int request sequence and two
 * strings, and moves them through Thrift protocols. Reading goes through a() and writing through
 * b(). Both look up a factory in SCHEMES under the key protocol.u() returns, so the standard or
 * the tuple scheme encodes the fields. The int keeps its presence in a one-byte bitfield, while
 * each string counts as present when it is non-null. Java serialization reuses the same path by
 * wrapping the object streams in a compact protocol.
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

/**
 * Arguments of requestE2EEKeyExchange: the request sequence, the temporary public key and the verifier.
 */
public class RequestE2EEKeyExchangeArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("requestE2EEKeyExchange_args");
    /**
     * Type code 8 is Thrift's i32 and 11 its string. Ids 1 to 3 are the cases the standard reader
     * switches on, so changing a code or an id stops earlier data from reading into these fields.
     */
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField TEMPORAL_PUBLIC_KEY_FIELD_DESC = new TField("temporalPublicKey", (byte) 11, (short) 2);
    static final TField VERIFIER_FIELD_DESC = new TField("verifier", (byte) 11, (short) 3);
    /**
     * Filled once in the static block with two factories. a() and b() call get() and use the
     * result directly, so a key missing here ends in a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<RequestE2EEKeyExchangeArgsField, FieldMetaData> metaDataMap;
    /**
     * Only bit 0 is used, for reqSeq; the string fields use null for absence instead.
     */
    private byte __isset_bitfield = (byte) 0;
    public int reqSeq;
    public String temporalPublicKey;
    public String verifier;

    static {
        SCHEMES.put(StandardScheme.class, new RequestE2EEKeyExchangeArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new RequestE2EEKeyExchangeArgsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(RequestE2EEKeyExchangeArgsField.class);
        // Requirement 3 is Thrift's default requirement: the field is neither required nor
        // optional.
        enumMap.put(RequestE2EEKeyExchangeArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(RequestE2EEKeyExchangeArgsField.TEMPORAL_PUBLIC_KEY, new FieldMetaData("temporalPublicKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(RequestE2EEKeyExchangeArgsField.VERIFIER, new FieldMetaData("verifier", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Callers get a read-only view, and the EnumMap keeps its entries in enum order; the map
        // is then registered with FieldMetaData.a under this class.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(RequestE2EEKeyExchangeArgs.class, metaDataMap);
    }

    public RequestE2EEKeyExchangeArgs() {
    }

    public final boolean isSetReqSeq() {
        // Tests bit position 0, the same bit setReqSeqIsSet ORs in. Assigning reqSeq directly does
        // not change the result; only setReqSeqIsSet or a scheme read does.
        return EncodingUtils2.a(this.__isset_bitfield, 0);
    }

    public final void setReqSeqIsSet() {
        this.__isset_bitfield |= 1;
    }

    public final boolean isSetTemporalPublicKey() {
        return this.temporalPublicKey != null;
    }

    public final boolean isSetVerifier() {
        return this.verifier != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestE2EEKeyExchangeArgs)) {
            return false;
        }
        RequestE2EEKeyExchangeArgs other = (RequestE2EEKeyExchangeArgs) obj;
        // reqSeq is compared by value alone, whatever its presence bit says.
        if (this.reqSeq != other.reqSeq) {
            return false;
        }
        // Both sides must agree on presence, and the strings are compared only when present, so
        // two nulls are equal and no null is dereferenced.
        if (isSetTemporalPublicKey() != other.isSetTemporalPublicKey() || (isSetTemporalPublicKey() && !this.temporalPublicKey.equals(other.temporalPublicKey))) {
            return false;
        }
        if (isSetVerifier() != other.isSetVerifier() || (isSetVerifier() && !this.verifier.equals(other.verifier))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        RequestE2EEKeyExchangeArgs other = (RequestE2EEKeyExchangeArgs) obj;
        // Objects of different runtime classes are ordered by class name, never field by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Boolean ordering puts an unset field before a set one: reqSeq unset on this side and set
        // on the other gives -1. Values are compared only when both are set.
        result = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(other.isSetReqSeq()));
        if (result != 0) {
            return result;
        }
        if (isSetReqSeq()) {
            result = TBaseHelper.a(this.reqSeq, other.reqSeq);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetTemporalPublicKey()).compareTo(Boolean.valueOf(other.isSetTemporalPublicKey()));
        if (result != 0) {
            return result;
        }
        if (isSetTemporalPublicKey()) {
            result = TBaseHelper.a(this.temporalPublicKey, other.temporalPublicKey);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetVerifier()).compareTo(Boolean.valueOf(other.isSetVerifier()));
        if (result != 0) {
            return result;
        }
        if (isSetVerifier()) {
            result = TBaseHelper.a(this.verifier, other.verifier);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Has no checks, so both schemes accept any mix of present and missing fields.
     */
    public static void validate() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Clears the presence bits before reading, so only a reqSeq found in the stream ends
            // up marked set.
            this.__isset_bitfield = (byte) 0;
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            // A TException becomes an IOException, the checked type this serialization hook may
            // throw.
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            // b() writes through the same kind of compact protocol that readObject reads with.
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // Reads: the factory builds a new scheme on each call, and that scheme's b() fills this
        // object.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        // Writes: the scheme's a() emits this object's fields.
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("requestE2EEKeyExchange_args(");
        // reqSeq is printed even when unset, and null strings print as "null".
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", ");
        sb.append("temporalPublicKey:").append(this.temporalPublicKey);
        sb.append(", ");
        sb.append("verifier:").append(this.verifier);
        sb.append(")");
        return sb.toString();
    }
}
