/*
 * Holds the two string arguments of the logoutSession call, tokenKey and sessionId, and moves them
 * through Thrift protocols. read and write look up the protocol's scheme class in schemes and hand
 * the work to Standard (field-tagged, with ids 2 and 3) or to Tuple (a presence bit set followed
 * by the values). A field counts as set exactly when it is non-null, so equals, hashCode,
 * compareTo and both schemes treat null as absent. Java serialization reuses the same write and
 * read with a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The arguments of logoutSession, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LogoutSessionArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct structDesc = new TStruct("logoutSession_args");
    // The ids 2 and 3 in these descriptors must agree with _Fields and with the case labels in
    // Standard.read; otherwise written fields would land in the default branch and be skipped on
    // read.
    static final TField fieldDesc = new TField("tokenKey", (byte) 11, (short) 2);
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 3);

    // Keyed by the scheme class that a protocol reports from getScheme; read and write need that
    // class to be one of these two keys, because Map.get returns null for any other.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String tokenKey;
    public String sessionId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TOKEN_KEY((short) 2, "tokenKey"),
        SESSION_ID((short) 3, "sessionId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants; only 2 and 3 match, so any other id, including
            // 0 and 1, yields null.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields order; the unmodifiable view is registered under
        // this class so that metadata can be looked up by struct class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TOKEN_KEY, new FieldMetaData("tokenKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LogoutSessionArgs.class, metaDataMap);
    }

    public LogoutSessionArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public LogoutSessionArgs(LogoutSessionArgs other) {
        // Both fields are immutable strings, so sharing the references still gives an independent
        // copy; deepCopy relies on this.
        this.tokenKey = other.tokenKey;
        this.sessionId = other.sessionId;
    }

    public LogoutSessionArgs deepCopy() {
        return new LogoutSessionArgs(this);
    }

    public String getTokenKey() {
        return this.tokenKey;
    }

    public LogoutSessionArgs setTokenKey(String tokenKey) {
        // Returning this lets setters chain, as in new
        // LogoutSessionArgs().setTokenKey(t).setSessionId(s).
        this.tokenKey = tokenKey;
        return this;
    }

    public void unsetTokenKey() {
        this.tokenKey = null;
    }

    /** Whether tokenKey holds a value. */
    public boolean isSetTokenKey() {
        return this.tokenKey != null;
    }

    public void setTokenKeyIsSet() {
        setTokenKeyIsSet(true);
    }

    public void markTokenKeySet() {
        setTokenKeyIsSet(true);
    }

    public void setTokenKeySet() {
        setTokenKeyIsSet(true);
    }

    // Presence lives only in the value, so false clears tokenKey and true leaves it as it is; the
    // three no-argument variants above pass true, and only a non-null setTokenKey marks the field
    // set.
    public void setTokenKeyIsSet(boolean value) {
        if (!value) {
            this.tokenKey = null;
        }
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public LogoutSessionArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public void unsetSessionId() {
        this.sessionId = null;
    }

    /** Whether sessionId holds a value. */
    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    public void setSessionIdIsSet() {
        setSessionIdIsSet(true);
    }

    public void markSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdIsSet(boolean value) {
        // Same rule as for tokenKey: false clears sessionId, and true changes nothing.
        if (!value) {
            this.sessionId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type fails instanceof, and so does null, so both give false.
        if (that instanceof LogoutSessionArgs) {
            return equals((LogoutSessionArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(LogoutSessionArgs that) {
        if (that == null) {
            return false;
        }
        // A set field never equals an unset one, so a null tokenKey differs from an empty one.
        if (this.isSetTokenKey() != that.isSetTokenKey()) {
            return false;
        }
        // Reached with tokenKey set on both sides, since presence was already equal, so the equals
        // call never sees a null receiver.
        if (this.isSetTokenKey() && !this.tokenKey.equals(that.tokenKey)) {
            return false;
        }
        if (this.isSetSessionId() != that.isSetSessionId()) {
            return false;
        }
        if (this.isSetSessionId() && !this.sessionId.equals(that.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes presence flags and values in the order equals checks them, so equal instances hash
        // equally; two empty instances both hash the list [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetTokenKey());
        if (isSetTokenKey()) {
            list.add(tokenKey);
        }
        list.add(isSetSessionId());
        if (isSetSessionId()) {
            list.add(sessionId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            // Instances of different classes are ordered by class name before any field is looked
            // at.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        LogoutSessionArgs typedOther = (LogoutSessionArgs) other;
        int lastComparison;
        // Boolean ordering puts unset (false) before set (true), so an instance without tokenKey
        // sorts first; sessionId decides only when tokenKey ties.
        lastComparison = Boolean.valueOf(isSetTokenKey()).compareTo(typedOther.isSetTokenKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTokenKey()) {
            lastComparison = TBaseHelper.compareTo(this.tokenKey, typedOther.tokenKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Each call gets a new scheme object from the factory registered for the protocol's scheme
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        StringBuilder sb = new StringBuilder("LogoutSessionArgs(");
        sb.append("tokenKey:").append(this.tokenKey);
        sb.append(", sessionId:").append(this.sessionId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Java serialization stores the struct in Thrift compact form on the object stream,
            // and readObject reads it back the same way, so the two must stay paired; Thrift
            // errors are wrapped in IOException, the exception the stream methods declare.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            LogoutSessionArgs struct = (LogoutSessionArgs) base;
            iprot.readStructBegin();
            // Fields may arrive in any order; if an id repeats, the last value read wins.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 ends the loop; write closes its output with writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 2: // TOKEN_KEY
                        // 11 is the type that fieldDesc declares and that write pairs with
                        // writeString; any other type under this id is skipped, which keeps the
                        // stream aligned instead of misreading it.
                        if (schemeField.b == 11) {
                            struct.tokenKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SESSION_ID
                        if (schemeField.b == 11) {
                            struct.sessionId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input from a peer that sends extra fields
                        // still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            LogoutSessionArgs struct = (LogoutSessionArgs) base;
            validate();
            oprot.writeStructBegin(structDesc);
            // Unset fields are left out entirely, so a reader keeps whatever value it already had
            // for them.
            if (struct.isSetTokenKey()) {
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(struct.tokenKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionId()) {
                oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
                oprot.writeString(struct.sessionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            LogoutSessionArgs struct = (LogoutSessionArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for tokenKey and bit 1 for sessionId; with only sessionId set, the bits
            // are {1} and a single string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetTokenKey()) {
                optionals.set(0);
            }
            if (struct.isSetSessionId()) {
                optionals.set(1);
            }
            // The width 2 must match readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetTokenKey()) {
                oprot.writeString(struct.tokenKey);
            }
            if (struct.isSetSessionId()) {
                oprot.writeString(struct.sessionId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            LogoutSessionArgs struct = (LogoutSessionArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // There are no field ids here, so both sides must agree on the field count and order;
            // unlike Standard, nothing unknown can be skipped.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // Clear bits leave the existing values of struct untouched.
                struct.tokenKey = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.sessionId = iprot.readString();
            }
        }
    }
}
