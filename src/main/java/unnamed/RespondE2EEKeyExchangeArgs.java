/*
 * Holds an int reqSeq and two optional byte buffers as the struct respondE2EEKeyExchange_args, and
 * moves them through Thrift protocols. Because reqSeq is a primitive, its presence is tracked by
 * bit 0 of __isset_bitfield, while each buffer counts as set when non-null. Reading and writing
 * look up a scheme factory by the class that protocol.u() returns and hand the field work to that
 * scheme. Java serialization runs the same path over a compact protocol. equals, compareTo and
 * toString each walk the fields in id order 1 to 3.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class RespondE2EEKeyExchangeArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("respondE2EEKeyExchange_args");
    /**
     * Descriptors by id: reqSeq has Thrift type code 8 (i32), and both key chains have code 11
     * (string, which also carries binary).
     */
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField ENCRYPTED_KEY_CHAIN_FIELD_DESC = new TField("encryptedKeyChain", (byte) 11, (short) 2);
    static final TField HASH_KEY_CHAIN_FIELD_DESC = new TField("hashKeyChain", (byte) 11, (short) 3);
    /**
     * Keyed by scheme class and filled once in the static block; a and b consult it on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<RespondE2EEKeyExchangeArgsField, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether reqSeq was assigned. readObject clears the whole byte before reading,
     * and the schemes set the bit through setReqSeqIsSet.
     */
    private byte __isset_bitfield = (byte) 0;
    /**
     * For both buffers, null means unset; no flag bit is kept for them.
     */
    public ByteBuffer encryptedKeyChain;
    public ByteBuffer hashKeyChain;
    /**
     * Zero is an ordinary value here, so presence comes from the flag byte, not from the number.
     */
    public int reqSeq;

    static {
        SCHEMES.put(StandardScheme.class, new RespondE2EEKeyExchangeArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new RespondE2EEKeyExchangeArgsTupleSchemeFactory((byte) 0));
        // Per-field metadata is wrapped unmodifiable and registered under this class through
        // FieldMetaData.a.
        Map enumMap = new EnumMap(RespondE2EEKeyExchangeArgsField.class);
        enumMap.put(RespondE2EEKeyExchangeArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8, "RequestSequence")));
        enumMap.put(RespondE2EEKeyExchangeArgsField.ENCRYPTED_KEY_CHAIN, new FieldMetaData("encryptedKeyChain", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        enumMap.put(RespondE2EEKeyExchangeArgsField.HASH_KEY_CHAIN, new FieldMetaData("hashKeyChain", (byte) 3, new FieldValueMetaData((byte) 11, true)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(RespondE2EEKeyExchangeArgs.class, metaDataMap);
    }

    /**
     * Passes the flag byte and bit position 0, the bit that setReqSeqIsSet turns on, to
     * EncodingUtils2.a.
     */
    public final boolean isSetReqSeq() {
        return EncodingUtils2.a(this.__isset_bitfield, 0);
    }

    /**
     * ORs in 1 to set bit 0; among the code here, only readObject clears it, by resetting the
     * whole byte.
     */
    public final void setReqSeqIsSet() {
        this.__isset_bitfield |= 1;
    }

    /**
     * Compares reqSeq by value whether or not its flag is set, then each buffer. Two nulls count
     * as equal, and one null as unequal. Two buffers use ByteBuffer.equals, which compares only
     * their remaining bytes. For example, two instances with reqSeq 7 and both buffers null are
     * equal even if setReqSeqIsSet was called on only one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RespondE2EEKeyExchangeArgs)) {
            return false;
        }
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) obj;
        if (respondE2EEKeyExchangeArgs == null || this.reqSeq != respondE2EEKeyExchangeArgs.reqSeq) {
            return false;
        }
        boolean isSetEncryptedKeyChain = isSetEncryptedKeyChain();
        boolean isSetEncryptedKeyChain2 = respondE2EEKeyExchangeArgs.isSetEncryptedKeyChain();
        if ((isSetEncryptedKeyChain || isSetEncryptedKeyChain2) && (!isSetEncryptedKeyChain || !isSetEncryptedKeyChain2 || !this.encryptedKeyChain.equals(respondE2EEKeyExchangeArgs.encryptedKeyChain))) {
            return false;
        }
        boolean isSetHashKeyChain = isSetHashKeyChain();
        boolean isSetHashKeyChain2 = respondE2EEKeyExchangeArgs.isSetHashKeyChain();
        if (!isSetHashKeyChain && !isSetHashKeyChain2) {
            return true;
        }
        if (isSetHashKeyChain && isSetHashKeyChain2 && this.hashKeyChain.equals(respondE2EEKeyExchangeArgs.hashKeyChain)) {
            return true;
        }
        return false;
    }

    /**
     * For the same class, fields are compared in id order: first by set flag, with unset before
     * set, then by value through TBaseHelper.a, and the first nonzero result wins. For example,
     * with reqSeq 3 set on both and encryptedKeyChain null here but present there, the result is
     * -1 before hashKeyChain is looked at. Different classes are ordered by class name.
     */
    @Override
    public int compareTo(Object obj) {
        int result;
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) obj;
        if (getClass().equals(respondE2EEKeyExchangeArgs.getClass())) {
            result = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(respondE2EEKeyExchangeArgs.isSetReqSeq()));
            if (result != 0) {
                return result;
            }
            if (isSetReqSeq()) {
                result = TBaseHelper.a(this.reqSeq, respondE2EEKeyExchangeArgs.reqSeq);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetEncryptedKeyChain()).compareTo(Boolean.valueOf(respondE2EEKeyExchangeArgs.isSetEncryptedKeyChain()));
            if (result != 0) {
                return result;
            }
            if (isSetEncryptedKeyChain()) {
                result = TBaseHelper.a(this.encryptedKeyChain, respondE2EEKeyExchangeArgs.encryptedKeyChain);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetHashKeyChain()).compareTo(Boolean.valueOf(respondE2EEKeyExchangeArgs.isSetHashKeyChain()));
            if (result == 0) {
                if (isSetHashKeyChain()) {
                    result = TBaseHelper.a(this.hashKeyChain, respondE2EEKeyExchangeArgs.hashKeyChain);
                    if (result != 0) {
                        return result;
                    }
                }
                result = 0;
            }
            return result;
        }
        result = getClass().getName().compareTo(respondE2EEKeyExchangeArgs.getClass().getName());
        if (result != 0) {
            return result;
        }
        return 0;
    }

    /**
     * Has an empty body, so no field is enforced as required; both standard-scheme methods call
     * it.
     */
    public static void validate() {
    }

    /**
     * Clearing the flag byte first means reqSeq counts as set only if the stream carries it; the
     * read then goes through a over a compact protocol, and a TException becomes an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Serialization goes through the Thrift write path. Any TException is rethrown as a bare IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Reads into this instance with the scheme built for protocol.u(). A class that is not a key
     * in SCHEMES makes get return null and the call throw NullPointerException.
     */
    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    /**
     * Writes this instance through the same lookup, calling the scheme's a method.
     */
    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    /**
     * A non-null buffer counts as set even when it has no remaining bytes.
     */
    public final boolean isSetEncryptedKeyChain() {
        return this.encryptedKeyChain != null;
    }

    public final boolean isSetHashKeyChain() {
        return this.hashKeyChain != null;
    }

    /**
     * Returns 0 for every instance, so equal instances always share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * reqSeq is printed even when unset, so a fresh instance shows
     * respondE2EEKeyExchange_args(reqSeq:0, encryptedKeyChain:null, hashKeyChain:null).
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("respondE2EEKeyExchange_args(");
        stringBuilder.append("reqSeq:");
        stringBuilder.append(this.reqSeq);
        stringBuilder.append(", ");
        stringBuilder.append("encryptedKeyChain:");
        if (this.encryptedKeyChain == null) {
            stringBuilder.append("null");
        } else {
            // A non-null buffer is rendered by TBaseHelper.a, not by ByteBuffer.toString.
            TBaseHelper.a(this.encryptedKeyChain, stringBuilder);
        }
        stringBuilder.append(", ");
        stringBuilder.append("hashKeyChain:");
        if (this.hashKeyChain == null) {
            stringBuilder.append("null");
        } else {
            TBaseHelper.a(this.hashKeyChain, stringBuilder);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
