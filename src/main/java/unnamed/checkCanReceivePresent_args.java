/*
 * Holds the four arguments of checkCanReceivePresent, three strings and one 64-bit number, and
 * moves them to and from Thrift protocols. read and write look up a scheme in the static schemes
 * map by the class the protocol reports. Standard writes each set field with its id and ends with
 * a stop marker, while Tuple writes a four-bit presence set followed by the set values in field
 * order. The strings count as set when non-null, but receiverMid is a primitive, so its presence
 * lives in the separate __isset_receiverMid flag. equals, hashCode, compareTo and both writers
 * consult that flag, not the number; Java serialization is routed through the compact protocol.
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
 * The arguments of checkCanReceivePresent, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class checkCanReceivePresent_args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("checkCanReceivePresent_args");
    // Ids 1 to 4 must agree with _Fields, with the case labels in Standard.read and with the bit
    // positions (id minus one) used by Tuple.
    static final TField SENDER_MID_FIELD_DESC = new TField("senderMid", (byte) 11, (short) 1);
    static final TField RECEIVER_MID_FIELD_DESC = new TField("receiverMid", (byte) 10, (short) 2);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 3);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 11, (short) 4);

    // Only the two registered scheme classes have a factory; read and write look up the class the
    // protocol reports here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String senderMid;
    // Zero is a legal value, so whether this argument was given is tracked by __isset_receiverMid
    // rather than by the number.
    public long receiverMid;
    public String language;
    public String location;
    // Set by setReceiverMid and by both read paths; cleared only by unsetReceiverMid or
    // setReceiverMidIsSet(false), neither of which touches the stored number.
    private boolean __isset_receiverMid;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SENDER_MID((short) 1, "senderMid"),
        RECEIVER_MID((short) 2, "receiverMid"),
        LANGUAGE((short) 3, "language"),
        LOCATION((short) 4, "location");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; ids outside 1 to 4 return null.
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
        // Built once at class load, wrapped read-only and registered under this class with
        // FieldMetaData.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SENDER_MID, new FieldMetaData("senderMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RECEIVER_MID, new FieldMetaData("receiverMid", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(checkCanReceivePresent_args.class, metaDataMap);
    }

    public checkCanReceivePresent_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public checkCanReceivePresent_args(checkCanReceivePresent_args other) {
        this.senderMid = other.senderMid;
        this.receiverMid = other.receiverMid;
        // The flag must travel with the value; without this line a copy of a set receiverMid would
        // read as unset.
        this.__isset_receiverMid = other.__isset_receiverMid;
        this.language = other.language;
        this.location = other.location;
    }

    public checkCanReceivePresent_args deepCopy() {
        return new checkCanReceivePresent_args(this);
    }

    public String getSenderMid() {
        return this.senderMid;
    }

    public checkCanReceivePresent_args setSenderMid(String senderMid) {
        this.senderMid = senderMid;
        return this;
    }

    public void unsetSenderMid() {
        this.senderMid = null;
    }

    /** Whether senderMid holds a value. */
    public boolean isSetSenderMid() {
        return this.senderMid != null;
    }

    public void setSenderMidIsSet() {
        setSenderMidIsSet(true);
    }

    public void markSenderMidSet() {
        setSenderMidIsSet(true);
    }

    public void setSenderMidSet() {
        setSenderMidIsSet(true);
    }

    // Only false has an effect: a string field becomes set only by assigning a non-null value, so
    // the three no-argument variants above change nothing.
    public void setSenderMidIsSet(boolean value) {
        if (!value) {
            this.senderMid = null;
        }
    }

    public long getReceiverMid() {
        return this.receiverMid;
    }

    public checkCanReceivePresent_args setReceiverMid(long receiverMid) {
        this.receiverMid = receiverMid;
        // The setter also marks presence; assigning the public field directly leaves the flag as
        // it was, so the new number would not be written out.
        this.__isset_receiverMid = true;
        return this;
    }

    public void unsetReceiverMid() {
        // Only the flag is cleared; the old number stays in receiverMid and still shows in
        // toString, but equals, hashCode, compareTo and both writers ignore it.
        this.__isset_receiverMid = false;
    }

    /** Whether receiverMid holds a value. */
    public boolean isSetReceiverMid() {
        return this.__isset_receiverMid;
    }

    public void setReceiverMidIsSet() {
        setReceiverMidIsSet(true);
    }

    // Takes no argument: it only marks the number currently stored as present, for example after
    // assigning receiverMid directly.
    public void setReceiverMid() {
        setReceiverMidIsSet(true);
    }

    public void markReceiverMidSet() {
        setReceiverMidIsSet(true);
    }

    public void setReceiverMidSet() {
        setReceiverMidIsSet(true);
    }

    // Unlike the string fields, true takes effect here, because presence is exactly this flag.
    public void setReceiverMidIsSet(boolean value) {
        this.__isset_receiverMid = value;
    }

    public String getLanguage() {
        return this.language;
    }

    public checkCanReceivePresent_args setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    // As with senderMid, passing true leaves language unchanged.
    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public String getLocation() {
        return this.location;
    }

    public checkCanReceivePresent_args setLocation(String location) {
        this.location = location;
        return this;
    }

    public void unsetLocation() {
        this.location = null;
    }

    /** Whether location holds a value. */
    public boolean isSetLocation() {
        return this.location != null;
    }

    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    // As with senderMid, passing true leaves location unchanged.
    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof checkCanReceivePresent_args) {
            return equals((checkCanReceivePresent_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(checkCanReceivePresent_args that) {
        if (that == null) {
            return false;
        }
        // Fields are checked in id order; a presence mismatch decides first, which also keeps
        // equals from being called on a null string.
        if (this.isSetSenderMid() != that.isSetSenderMid()) {
            return false;
        }
        if (this.isSetSenderMid() && !this.senderMid.equals(that.senderMid)) {
            return false;
        }
        if (this.isSetReceiverMid() != that.isSetReceiverMid()) {
            return false;
        }
        // Compared as primitives; a leftover number behind a cleared flag is never looked at.
        if (this.isSetReceiverMid() && this.receiverMid != that.receiverMid) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetLocation() != that.isSetLocation()) {
            return false;
        }
        if (this.isSetLocation() && !this.location.equals(that.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Collects a presence flag per field, followed by the value when set, and hashes the list;
        // with only receiverMid = 5 set, the elements are false, true, 5L, false, false.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSenderMid());
        if (isSetSenderMid()) {
            list.add(senderMid);
        }
        list.add(isSetReceiverMid());
        if (isSetReceiverMid()) {
            list.add(receiverMid);
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes order by class name; other must not be null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        checkCanReceivePresent_args typedOther = (checkCanReceivePresent_args) other;
        int lastComparison;
        // Fields are compared in id order; for each, unset sorts before set and values are
        // compared only when both are set, so the first difference decides.
        lastComparison = Boolean.valueOf(isSetSenderMid()).compareTo(typedOther.isSetSenderMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSenderMid()) {
            lastComparison = TBaseHelper.compareTo(this.senderMid, typedOther.senderMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiverMid()).compareTo(typedOther.isSetReceiverMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiverMid()) {
            lastComparison = TBaseHelper.compareTo(this.receiverMid, typedOther.receiverMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            lastComparison = TBaseHelper.compareTo(this.location, typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, offered on the instance; unknown ids give null.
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
        // A fresh scheme object is created per call; arguments absent from the input keep whatever
        // this object already held.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("checkCanReceivePresent_args(");
        sb.append("senderMid:").append(this.senderMid);
        // receiverMid is printed even when its flag is clear, so an unset argument shows its
        // stored number, 0 on a fresh instance.
        sb.append(", receiverMid:").append(this.receiverMid);
        sb.append(", language:").append(this.language);
        sb.append(", location:").append(this.location);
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
            // The compact protocol writes straight into the object stream; a TException raised
            // while writing reaches the caller as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact encoding that writeObject produces, in place of default
            // deserialization.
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
            checkCanReceivePresent_args struct = (checkCanReceivePresent_args) base;
            iprot.readStructBegin();
            while (true) {
                // Reads fields until one whose b is 0; every other field is routed on c.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SENDER_MID
                        if (schemeField.b == 11) {
                            // A repeated id overwrites the earlier value; a field whose b differs
                            // from the expected value is skipped instead of read.
                            struct.senderMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RECEIVER_MID
                        if (schemeField.b == 10) {
                            struct.receiverMid = iprot.readI64();
                            // Reading the number alone would not mark it present; the flag is set
                            // so equals and a later write treat it as given.
                            struct.setReceiverMidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LANGUAGE
                        if (schemeField.b == 11) {
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LOCATION
                        if (schemeField.b == 11) {
                            struct.location = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped, so input carrying extra
                        // fields still parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            checkCanReceivePresent_args struct = (checkCanReceivePresent_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when set, in id order; null strings and an unset
            // receiverMid add nothing before the final stop marker.
            if (struct.isSetSenderMid()) {
                oprot.writeFieldBegin(SENDER_MID_FIELD_DESC);
                oprot.writeString(struct.senderMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceiverMid()) {
                oprot.writeFieldBegin(RECEIVER_MID_FIELD_DESC);
                oprot.writeI64(struct.receiverMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocation()) {
                oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                oprot.writeString(struct.location);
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
            checkCanReceivePresent_args struct = (checkCanReceivePresent_args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; with senderMid and location set, bits 0 and 3 are
            // on and two strings follow with nothing between them.
            BitSet optionals = new BitSet();
            if (struct.isSetSenderMid()) {
                optionals.set(0);
            }
            if (struct.isSetReceiverMid()) {
                optionals.set(1);
            }
            if (struct.isSetLanguage()) {
                optionals.set(2);
            }
            if (struct.isSetLocation()) {
                optionals.set(3);
            }
            // Width 4 must match readBitSet(4) in read; since no ids are sent, both sides must
            // share this exact field list and order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSenderMid()) {
                oprot.writeString(struct.senderMid);
            }
            if (struct.isSetReceiverMid()) {
                oprot.writeI64(struct.receiverMid);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetLocation()) {
                oprot.writeString(struct.location);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            checkCanReceivePresent_args struct = (checkCanReceivePresent_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read back in the order the bits were written; a clear bit leaves that
            // field as it was.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.senderMid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.receiverMid = iprot.readI64();
                // Flag set for the same reason as in Standard.read: the number alone does not
                // record presence.
                struct.setReceiverMidIsSet(true);
            }
            if (incoming.get(2)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.location = iprot.readString();
            }
        }
    }
}
