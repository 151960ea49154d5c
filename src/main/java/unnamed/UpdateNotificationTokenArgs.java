/*
 * Carries the two arguments of updateNotificationToken, a NotificationToken and the udidHash
 * string, and converts them to and from a protocol. A field counts as set exactly when it is
 * non-null. The setters, unsetters, setXIsSet methods, equals, hashCode, compareTo and both
 * schemes all derive presence from that one test. read and write look up a scheme factory by the
 * protocol's scheme class: Standard writes each set field under its id and skips unknown ones on
 * read, while Tuple writes a two-bit presence set followed by the set values in id order. Java
 * serialization reuses the same path through a compact protocol.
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
 * The arguments of updateNotificationToken, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateNotificationTokenArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The struct's name on the wire. It differs from the class name that toString prints.
    static final TStruct STRUCT_DESC = new TStruct("updateNotificationToken_args");
    // Id 1 and the byte 8 here must match the NOTIFICATION_TOKEN constant and the case 1 check in
    // Standard.read. Otherwise the field that is written is skipped when it is read back.
    static final TField NOTIFICATION_TOKEN_FIELD_DESC = new TField("notificationToken", (byte) 8, (short) 1);
    // Id 2 and the byte 11 pair with UDID_HASH and the case 2 check in Standard.read in the same
    // way.
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 2);

    // Keyed by scheme class, with a new scheme object built for each read or write. A protocol
    // reporting a class not in this map makes get return null, and the call fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; there is no separate presence flag for either field.
    public NotificationToken notificationToken;
    public String udidHash;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must stay in step with the field descriptors and the Standard.read case
         * labels. The Tuple scheme uses bits 0 and 1 for these two fields in the same order.
         */
        NOTIFICATION_TOKEN((short) 1, "notificationToken"),
        UDID_HASH((short) 2, "udidHash");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants. An id with no constant, such as 3, returns null.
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Both fields get an entry keyed by their _Fields constant before the map is frozen and
        // registered.
        tmpMap.put(_Fields.NOTIFICATION_TOKEN, new FieldMetaData("notificationToken", (byte) 3, new EnumMetaData(NotificationToken.class)));
        tmpMap.put(_Fields.UDID_HASH, new FieldMetaData("udidHash", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateNotificationTokenArgs.class, metaDataMap);
    }

    public UpdateNotificationTokenArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateNotificationTokenArgs(UpdateNotificationTokenArgs other) {
        // Plain reference assignment, so a null field in other stays unset in the copy.
        this.notificationToken = other.notificationToken;
        this.udidHash = other.udidHash;
    }

    public UpdateNotificationTokenArgs deepCopy() {
        return new UpdateNotificationTokenArgs(this);
    }

    public NotificationToken getNotificationToken() {
        return this.notificationToken;
    }

    // Returns this so that setters can be chained, as in new
    // UpdateNotificationTokenArgs().setNotificationToken(t).setUdidHash(h).
    public UpdateNotificationTokenArgs setNotificationToken(NotificationToken notificationToken) {
        this.notificationToken = notificationToken;
        return this;
    }

    public void unsetNotificationToken() {
        this.notificationToken = null;
    }

    /** Whether notificationToken holds a value. */
    public boolean isSetNotificationToken() {
        return this.notificationToken != null;
    }

    // Like markNotificationTokenSet and setNotificationTokenSet, this passes true. Because
    // presence is derived from non-null, true leaves the field unchanged, and a value can only be
    // given through setNotificationToken.
    public void setNotificationTokenIsSet() {
        setNotificationTokenIsSet(true);
    }

    public void markNotificationTokenSet() {
        setNotificationTokenIsSet(true);
    }

    public void setNotificationTokenSet() {
        setNotificationTokenIsSet(true);
    }

    // Only false has an effect: it nulls the field, the same as unsetNotificationToken.
    public void setNotificationTokenIsSet(boolean value) {
        if (!value) {
            this.notificationToken = null;
        }
    }

    public String getUdidHash() {
        return this.udidHash;
    }

    public UpdateNotificationTokenArgs setUdidHash(String udidHash) {
        this.udidHash = udidHash;
        return this;
    }

    public void unsetUdidHash() {
        this.udidHash = null;
    }

    /** Whether udidHash holds a value. */
    public boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    // Like the other two aliases, this passes true and so leaves udidHash as it is.
    public void setUdidHashIsSet() {
        setUdidHashIsSet(true);
    }

    public void markUdidHashSet() {
        setUdidHashIsSet(true);
    }

    public void setUdidHashSet() {
        setUdidHashIsSet(true);
    }

    // As for the token, true changes nothing and false nulls udidHash.
    public void setUdidHashIsSet(boolean value) {
        if (!value) {
            this.udidHash = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UpdateNotificationTokenArgs) {
            return equals((UpdateNotificationTokenArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateNotificationTokenArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a set field never equals an unset one. The value
        // comparison below is reached only when both sides are set, which keeps it from
        // dereferencing null.
        if (this.isSetNotificationToken() != that.isSetNotificationToken()) {
            return false;
        }
        if (this.isSetNotificationToken() && !this.notificationToken.equals(that.notificationToken)) {
            return false;
        }
        if (this.isSetUdidHash() != that.isSetUdidHash()) {
            return false;
        }
        if (this.isSetUdidHash() && !this.udidHash.equals(that.udidHash)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Presence flags go in before values, matching equals. For example, an instance with only
        // udidHash "a" hashes the list [false, true, "a"].
        list.add(isSetNotificationToken());
        if (isSetNotificationToken()) {
            // The token contributes its getValue() number, the same int that write puts on the
            // wire, rather than the token object itself.
            list.add(notificationToken.getValue());
        }
        list.add(isSetUdidHash());
        if (isSetUdidHash()) {
            list.add(udidHash);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdateNotificationTokenArgs typedOther = (UpdateNotificationTokenArgs) other;
        int lastComparison;
        // Unset sorts before set because Boolean false compares below true. If this has no token
        // and other has one, the method returns -1 before udidHash is looked at.
        lastComparison = Boolean.valueOf(isSetNotificationToken()).compareTo(typedOther.isSetNotificationToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationToken()) {
            // Reached only when both tokens are set, so neither argument is null here.
            lastComparison = TBaseHelper.compareTo((Comparable) this.notificationToken, (Comparable) typedOther.notificationToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUdidHash()).compareTo(typedOther.isSetUdidHash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUdidHash()) {
            // Consulted only when both hashes are set, and only after the tokens compared equal.
            lastComparison = TBaseHelper.compareTo(this.udidHash, typedOther.udidHash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // Delegates to the factory chosen by the protocol's scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, as in UpdateNotificationTokenArgs(notificationToken:null,
        // udidHash:abc).
        StringBuilder sb = new StringBuilder("UpdateNotificationTokenArgs(");
        sb.append("notificationToken:").append(this.notificationToken);
        sb.append(", udidHash:").append(this.udidHash);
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
            // Java serialization reuses write over a compact protocol on the object stream, and
            // any TException is rethrown as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject by filling this object through read.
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
            UpdateNotificationTokenArgs struct = (UpdateNotificationTokenArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends on a field whose b is 0. Every other field is consumed by one of
                // the cases below and closed with readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NOTIFICATION_TOKEN
                        // A field with id 1 is taken only when its b matches the 8 in
                        // NOTIFICATION_TOKEN_FIELD_DESC. Otherwise it is skipped, and
                        // notificationToken keeps whatever it held before.
                        if (schemeField.b == 8) {
                            // The int read from the wire is mapped back through
                            // NotificationToken.findByValue, the reverse of the getValue() call in
                            // write.
                            struct.notificationToken = NotificationToken.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // UDID_HASH
                        // Taken only when b matches the 11 in UDID_HASH_FIELD_DESC; otherwise the
                        // field is skipped like an unknown one.
                        if (schemeField.b == 11) {
                            struct.udidHash = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids other than 1 and 2 are skipped, so extra fields do not stop the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateNotificationTokenArgs struct = (UpdateNotificationTokenArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely. On the reading side they then stay at whatever
            // the target object already holds, which is null for a new one.
            if (struct.isSetNotificationToken()) {
                oprot.writeFieldBegin(NOTIFICATION_TOKEN_FIELD_DESC);
                oprot.writeI32(struct.notificationToken.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetUdidHash()) {
                oprot.writeFieldBegin(UDID_HASH_FIELD_DESC);
                oprot.writeString(struct.udidHash);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the Standard read loop on the other side.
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
            UpdateNotificationTokenArgs struct = (UpdateNotificationTokenArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the token and bit 1 the hash. With only udidHash set, the bit set is
            // {1}, written in 2 bits and followed by the string alone.
            BitSet optionals = new BitSet();
            if (struct.isSetNotificationToken()) {
                optionals.set(0);
            }
            if (struct.isSetUdidHash()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2) in read, or the values after the bit set would be
            // misread.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetNotificationToken()) {
                oprot.writeI32(struct.notificationToken.getValue());
            }
            if (struct.isSetUdidHash()) {
                oprot.writeString(struct.udidHash);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateNotificationTokenArgs struct = (UpdateNotificationTokenArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            // Values are read in the same order that write emits them, token before hash. Tuple
            // encoding has no field tags, so reading them in another order would misalign the
            // stream.
            if (incoming.get(0)) {
                struct.notificationToken = NotificationToken.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.udidHash = iprot.readString();
            }
        }
    }
}
