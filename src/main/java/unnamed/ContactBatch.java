/*
 * A Thrift struct of four nullable fields (name, statusMessage, mid, contact) that is copied,
 * compared and moved to and from the wire. read and write look up the protocol's scheme class in a
 * static map. That lookup picks either the field-tagged Standard encoding or the compact Tuple
 * encoding, which starts with a presence bit set. Java serialization goes through the same write
 * and read over a compact protocol. A null field counts as unset throughout, so presence never
 * needs separate state.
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
 * A Thrift struct; its fields are the ones BuddySyncManager, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ContactBatch implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Field descriptors used by the Standard writer: name and statusMessage are strings with ids 1
    // and 2, mid is a string with id 3, and contact is a nested struct with id 4; the ids must
    // match what peers read.
    static final TStruct STRUCT_DESC = new TStruct("ContactBatch");
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    static final TField STATUS_MESSAGE_FIELD_DESC = new TField("statusMessage", (byte) 11, (short) 2);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 3);
    static final TField CONTACT_FIELD_DESC = new TField("contact", (byte) 12, (short) 4);

    // Keyed by scheme class, so read and write can pick an encoding from whatever the protocol's
    // getScheme returns; each lookup gets a fresh scheme object from its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; isSetName and isSetStatusMessage test nothing but these references.
    public String name;
    public String statusMessage;
    /** The mid of the registered user the entry matched, if any. */
    public String mid;
    /** That user as a contact, to be stored locally. */
    public Contact3 contact;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Only ids 1 and 2 are listed, so findByThriftId, fieldForId and metaDataMap cover name
         * and statusMessage alone, while mid and contact are handled directly in equals, toString
         * and both schemes.
         */
        NAME((short) 1, "name"),
        STATUS_MESSAGE((short) 2, "statusMessage");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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

    // Built once in the static block below, wrapped unmodifiable and registered with FieldMetaData
    // under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ContactBatch.class, metaDataMap);
    }

    // Every field starts null, that is, unset.
    public ContactBatch() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ContactBatch(ContactBatch other) {
        this.name = other.name;
        this.statusMessage = other.statusMessage;
        this.mid = other.mid;
        if (other.contact != null) {
            this.contact = new Contact3(other.contact);
        }
    }

    // Goes through the copy constructor, so the Contact3 is duplicated while the immutable strings
    // are shared.
    public ContactBatch deepCopy() {
        return new ContactBatch(this);
    }

    public String getName() {
        return this.name;
    }

    public ContactBatch setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet() {
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    // Passing true leaves name as it is, so the three no-argument variants above change nothing; a
    // value is made present only through setName, and false clears it.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public ContactBatch setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public void unsetStatusMessage() {
        this.statusMessage = null;
    }

    /** Whether statusMessage holds a value. */
    public boolean isSetStatusMessage() {
        return this.statusMessage != null;
    }

    public void setStatusMessageIsSet() {
        setStatusMessageIsSet(true);
    }

    public void markStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    public void setStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    // Same rule as setNameIsSet: true is a no-op, false nulls statusMessage.
    public void setStatusMessageIsSet(boolean value) {
        if (!value) {
            this.statusMessage = null;
        }
    }

    // Anything that is not a ContactBatch, null included, is unequal.
    @Override
    public boolean equals(Object that) {
        if (that instanceof ContactBatch) {
            return equals((ContactBatch) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ContactBatch that) {
        if (that == null) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetStatusMessage() != that.isSetStatusMessage()) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so an unset mid or contact on both sides
        // passes.
        if (!java.util.Objects.equals(this.mid, that.mid) || !java.util.Objects.equals(this.contact, that.contact)) {
            return false;
        }
        if (this.isSetStatusMessage() && !this.statusMessage.equals(that.statusMessage)) {
            return false;
        }
        return true;
    }

    // Hashes a list such as [true, "Ann", false] for a set name "Ann" with no status; mid and
    // contact are left out, which still gives equal objects equal hashes because equality also
    // needs matching name and statusMessage.
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetStatusMessage());
        if (isSetStatusMessage()) {
            list.add(statusMessage);
        }
        return list.hashCode();
    }

    // Objects of another class are ordered by class name. Within this class, an unset field sorts
    // before a set one because Boolean false compares below true. For example, no name against a
    // set name returns a negative value before statusMessage is looked at. mid and contact take no
    // part, so two batches differing only there compare as 0.
    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ContactBatch typedOther = (ContactBatch) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatusMessage()).compareTo(typedOther.isSetStatusMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatusMessage()) {
            lastComparison = TBaseHelper.compareTo(this.statusMessage, typedOther.statusMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Linear scan over _Fields; ids 3 and 4, like any unknown id, give null.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    // Reads into this existing object, so a field absent from the input keeps whatever value it
    // had before.
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Unset fields print as null, e.g. ContactBatch(name:Ann, statusMessage:null, mid:null,
    // contact:null).
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ContactBatch(");
        sb.append("name:").append(this.name);
        sb.append(", statusMessage:").append(this.statusMessage);
        sb.append(", mid:").append(this.mid);
        sb.append(", contact:").append(this.contact);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct as compact-protocol bytes on the object stream, and any
    // TException surfaces as an IOException wrapping it.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Mirrors writeObject, so a stream written there must be read here with the same protocol.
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
        /**
         * Loops over tagged fields until one whose b is 0 marks the end. c selects the field, and
         * b must be 11 for the three strings or 12 for the contact. A mismatched b is skipped, not
         * rejected, leaving that field untouched.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ContactBatch struct = (ContactBatch) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // STATUS_MESSAGE
                        if (schemeField.b == 11) {
                            struct.statusMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // A new Contact3 is made before reading, so a contact already on the struct is
                    // replaced, not merged.
                    case 4: // CONTACT
                        if (schemeField.b == 12) {
                            struct.contact = new Contact3();
                            struct.contact.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole, so a peer that sends extra fields can still
                    // be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        /**
         * Emits only non-null fields, in id order 1 to 4, and then the stop marker; an empty batch
         * writes just the stop.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            ContactBatch struct = (ContactBatch) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeFieldBegin(STATUS_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.statusMessage);
                oprot.writeFieldEnd();
            }
            if (struct.mid != null) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.contact != null) {
                oprot.writeFieldBegin(CONTACT_FIELD_DESC);
                struct.contact.write(oprot);
                oprot.writeFieldEnd();
            }
            // Without the stop marker a reader's field loop would run on into whatever bytes
            // follow.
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
        /**
         * Bits 0 to 3 flag name, statusMessage, mid and contact, followed by the set values in
         * that same order. For example, name and contact set gives bits 0 and 3, then the name
         * string, then the contact struct. No ids or types are written, so the order must match
         * read exactly.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            ContactBatch struct = (ContactBatch) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetName()) {
                optionals.set(0);
            }
            if (struct.isSetStatusMessage()) {
                optionals.set(1);
            }
            if (struct.mid != null) {
                optionals.set(2);
            }
            if (struct.contact != null) {
                optionals.set(3);
            }
            // Always writes exactly 4 bits, matching readBitSet(4) on the reading side.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeString(struct.statusMessage);
            }
            if (struct.mid != null) {
                oprot.writeString(struct.mid);
            }
            if (struct.contact != null) {
                struct.contact.write(oprot);
            }
        }

        /**
         * Reads the 4-bit presence set first, then each flagged value in bit order; a clear bit
         * leaves that field as it was on this object.
         */
        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ContactBatch struct = (ContactBatch) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.statusMessage = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.contact = new Contact3();
                struct.contact.read(iprot);
            }
        }
    }
}
