/*
 * Holds one address-book change as a Thrift struct and moves it to and from the wire in either of
 * two encodings. Each of the four fields counts as set exactly when it is non-null, and equality,
 * hashing, ordering and both encodings all rely on that. The read and write methods look up the
 * protocol's scheme class in the schemes map and hand off to Standard, which writes field headers,
 * or to Tuple, which writes a presence bit set and then the bare values. Java serialization reuses
 * the same path by writing the entry in the compact protocol over the object stream.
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
 * One change of the address book sent in syncContacts: ADD, MODIFY or REMOVE of the contact under
 * key, with its phone numbers and e-mail addresses.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ContactSyncEntry implements Serializable, Cloneable, Comparable, TBase {

    // Keep this value unchanged so that entries serialized earlier can still be read back through
    // readObject.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ContactSyncEntry");
    // Each descriptor carries a field id from 1 to 4 and a Thrift type code: 8 for i32, 11 for
    // string and 15 for list. The ids must match both _Fields and the case labels in
    // Standard.read, or a field written by one side is skipped by the other.
    static final TField ACTION_FIELD_DESC = new TField("action", (byte) 8, (short) 1);
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 2);
    static final TField PHONES_FIELD_DESC = new TField("phones", (byte) 15, (short) 3);
    static final TField EMAILS_FIELD_DESC = new TField("emails", (byte) 15, (short) 4);

    // Keyed by the scheme class that a protocol reports. read and write call get on this map with
    // no fallback, so a protocol whose scheme is neither of the two registered ones fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // There are no separate presence flags. A null value means unset, and assigning any non-null
    // value, even an empty list, makes the field set.
    public SyncAction action;
    public String key;
    public List<String> phones;
    public List<String> emails;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACTION((short) 1, "action"),
        KEY((short) 2, "key"),
        PHONES((short) 3, "phones"),
        EMAILS((short) 4, "emails");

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

    // Filled once when the class initializes and then wrapped so it cannot be changed. It is also
    // registered with FieldMetaData under this class, so code that looks metadata up by class
    // finds it there.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACTION, new FieldMetaData("action", (byte) 3, new EnumMetaData(SyncAction.class)));
        tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONES, new FieldMetaData("phones", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.EMAILS, new FieldMetaData("emails", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ContactSyncEntry.class, metaDataMap);
    }

    public ContactSyncEntry() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ContactSyncEntry(ContactSyncEntry other) {
        // action and key are copied by reference, which is harmless because an enum constant and a
        // String cannot change. other must not be null, or this line throws.
        this.action = other.action;
        this.key = other.key;
        if (other.phones != null) {
            // A new list is made so that adding to or removing from this copy leaves other's
            // phones untouched, and the same holds for emails below.
            this.phones = new ArrayList(other.phones);
        }
        if (other.emails != null) {
            this.emails = new ArrayList(other.emails);
        }
    }

    public ContactSyncEntry deepCopy() {
        // Only the lists are copied. The strings inside them are shared with the source, which is
        // harmless because strings cannot change.
        return new ContactSyncEntry(this);
    }

    public SyncAction getAction() {
        return this.action;
    }

    public ContactSyncEntry setAction(SyncAction action) {
        this.action = action;
        return this;
    }

    public void unsetAction() {
        this.action = null;
    }

    /** Whether action holds a value. */
    public boolean isSetAction() {
        return this.action != null;
    }

    // Each of these three methods passes true, which clears nothing and sets nothing. To mark
    // action as set, assign a value with setAction.
    public void setActionIsSet() {
        setActionIsSet(true);
    }

    public void markActionSet() {
        setActionIsSet(true);
    }

    public void setActionSet() {
        setActionIsSet(true);
    }

    // Because being set is the same as being non-null, passing true has no effect. Only false
    // changes the state, by clearing action.
    public void setActionIsSet(boolean value) {
        if (!value) {
            this.action = null;
        }
    }

    public String getKey() {
        return this.key;
    }

    public ContactSyncEntry setKey(String key) {
        this.key = key;
        return this;
    }

    public void unsetKey() {
        this.key = null;
    }

    /** Whether key holds a value. */
    public boolean isSetKey() {
        return this.key != null;
    }

    public void setKeyIsSet() {
        setKeyIsSet(true);
    }

    public void markKeySet() {
        setKeyIsSet(true);
    }

    public void setKeySet() {
        setKeyIsSet(true);
    }

    public void setKeyIsSet(boolean value) {
        if (!value) {
            this.key = null;
        }
    }

    public List<String> getPhones() {
        return this.phones;
    }

    // The caller's list is stored as it is, without a copy. Later changes the caller makes to that
    // list show up in this entry and in anything written from it.
    public ContactSyncEntry setPhones(List<String> phones) {
        this.phones = phones;
        return this;
    }

    public void unsetPhones() {
        this.phones = null;
    }

    /** Whether phones holds a value. */
    public boolean isSetPhones() {
        return this.phones != null;
    }

    public void setPhonesIsSet() {
        setPhonesIsSet(true);
    }

    public void markPhonesSet() {
        setPhonesIsSet(true);
    }

    public void setPhonesSet() {
        setPhonesIsSet(true);
    }

    public void setPhonesIsSet(boolean value) {
        if (!value) {
            this.phones = null;
        }
    }

    public List<String> getEmails() {
        return this.emails;
    }

    public ContactSyncEntry setEmails(List<String> emails) {
        this.emails = emails;
        return this;
    }

    public void unsetEmails() {
        this.emails = null;
    }

    /** Whether emails holds a value. */
    public boolean isSetEmails() {
        return this.emails != null;
    }

    public void setEmailsIsSet() {
        setEmailsIsSet(true);
    }

    public void markEmailsSet() {
        setEmailsIsSet(true);
    }

    public void setEmailsSet() {
        setEmailsIsSet(true);
    }

    public void setEmailsIsSet(boolean value) {
        if (!value) {
            this.emails = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ContactSyncEntry) {
            return equals((ContactSyncEntry) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ContactSyncEntry that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAction() != that.isSetAction()) {
            return false;
        }
        if (this.isSetAction() && !this.action.equals(that.action)) {
            return false;
        }
        if (this.isSetKey() != that.isSetKey()) {
            return false;
        }
        if (this.isSetKey() && !this.key.equals(that.key)) {
            return false;
        }
        if (this.isSetPhones() != that.isSetPhones()) {
            return false;
        }
        if (this.isSetPhones() && !this.phones.equals(that.phones)) {
            return false;
        }
        if (this.isSetEmails() != that.isSetEmails()) {
            return false;
        }
        if (this.isSetEmails() && !this.emails.equals(that.emails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of each field's presence flag followed by its value when set, then hashes
        // that list. action contributes its wire number rather than the enum object. Entries that
        // are equal under equals produce identical lists and so the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAction());
        if (isSetAction()) {
            list.add(action.getValue());
        }
        list.add(isSetKey());
        if (isSetKey()) {
            list.add(key);
        }
        list.add(isSetPhones());
        if (isSetPhones()) {
            list.add(phones);
        }
        list.add(isSetEmails());
        if (isSetEmails()) {
            list.add(emails);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // When other is a different class, the result comes from comparing the two class names.
        // other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ContactSyncEntry typedOther = (ContactSyncEntry) other;
        int lastComparison;
        // Fields are compared in id order, and at each field presence decides before value.
        // Boolean false sorts before true, so an entry without a key sorts before one with a key,
        // provided their actions compare equal.
        lastComparison = Boolean.valueOf(isSetAction()).compareTo(typedOther.isSetAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAction()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.action, (Comparable) typedOther.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKey()).compareTo(typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhones()).compareTo(typedOther.isSetPhones());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhones()) {
            lastComparison = TBaseHelper.compareTo(this.phones, typedOther.phones);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEmails()).compareTo(typedOther.isSetEmails());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEmails()) {
            lastComparison = TBaseHelper.compareTo(this.emails, typedOther.emails);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId, including null for an unknown id.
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
        // Decodes into this instance through whichever scheme matches iprot. Fields that are
        // absent on the wire keep the values they already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // An unset field prints as null, because the fields are appended directly.
        StringBuilder sb = new StringBuilder("ContactSyncEntry(");
        sb.append("action:").append(this.action);
        sb.append(", key:").append(this.key);
        sb.append(", phones:").append(this.phones);
        sb.append(", emails:").append(this.emails);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization sends the entry as compact-protocol bytes written straight into the
    // object stream. readObject must read them back the same way, and any Thrift failure is
    // wrapped in an IOException.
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // This mirrors writeObject. The fields start out null, so anything the stream does not
            // carry stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Passing null gives false, through the typed equals.
    public boolean isEqualTo(ContactSyncEntry that) {
        return equals(that);
    }
    // Like setPhones and setEmails, this keeps the caller's lists without copying them. A null
    // argument leaves that field unset.
    public ContactSyncEntry(SyncAction action, String key, List<String> phones, List<String> emails) {
        this();
        this.action = action;
        this.key = key;
        this.phones = phones;
        this.emails = emails;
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
            ContactSyncEntry struct = (ContactSyncEntry) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACTION
                        if (schemeField.b == 8) {
                            // findByValue gives null for a number SyncAction does not know, so
                            // such an action arrives as unset rather than as an error.
                            struct.action = SyncAction.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEY
                        if (schemeField.b == 11) {
                            struct.key = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PHONES
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The list is sized from the count in its header. Every element is
                            // read as a string, and the whole list replaces any phones already
                            // held.
                            struct.phones = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.phones.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // EMAILS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            // emails is rebuilt in the same way as phones above, replacing any
                            // earlier list.
                            struct.emails = new ArrayList<String>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                String _e6;
                                _e6 = iprot.readString();
                                struct.emails.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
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
            ContactSyncEntry struct = (ContactSyncEntry) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAction()) {
                oprot.writeFieldBegin(ACTION_FIELD_DESC);
                oprot.writeI32(struct.action.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetKey()) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(struct.key);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhones()) {
                oprot.writeFieldBegin(PHONES_FIELD_DESC);
                // The header declares string elements and the count taken from size() before the
                // loop runs. The list must not change while it is being written, or the count and
                // the elements written will not match.
                oprot.writeListBegin(new TList((byte) 11, struct.phones.size()));
                for (String _elem7 : struct.phones) {
                    oprot.writeString(_elem7);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetEmails()) {
                oprot.writeFieldBegin(EMAILS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.emails.size()));
                for (String _elem8 : struct.emails) {
                    oprot.writeString(_elem8);
                }
                oprot.writeListEnd();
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
            ContactSyncEntry struct = (ContactSyncEntry) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAction()) {
                optionals.set(0);
            }
            if (struct.isSetKey()) {
                optionals.set(1);
            }
            if (struct.isSetPhones()) {
                optionals.set(2);
            }
            if (struct.isSetEmails()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetAction()) {
                oprot.writeI32(struct.action.getValue());
            }
            if (struct.isSetKey()) {
                oprot.writeString(struct.key);
            }
            if (struct.isSetPhones()) {
                // Here a list is written as a bare i32 count followed by its strings, with no
                // element-type header.
                oprot.writeI32(struct.phones.size());
                for (String _elem9 : struct.phones) {
                    oprot.writeString(_elem9);
                }
            }
            if (struct.isSetEmails()) {
                oprot.writeI32(struct.emails.size());
                for (String _elem10 : struct.emails) {
                    oprot.writeString(_elem10);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ContactSyncEntry struct = (ContactSyncEntry) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.action = SyncAction.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.key = iprot.readString();
            }
            if (incoming.get(2)) {
                // The i32 read here is the element count that write put before the strings. It
                // sets both the list's initial capacity and the number of strings read.
                TList _h11 = new TList((byte) 11, iprot.readI32());
                struct.phones = new ArrayList<String>(_h11.b);
                for (int _i12 = 0; _i12 < _h11.b; ++_i12) {
                    String _e13;
                    _e13 = iprot.readString();
                    struct.phones.add(_e13);
                }
            }
            if (incoming.get(3)) {
                // emails is read like phones, from an i32 count followed by that many strings.
                TList _h14 = new TList((byte) 11, iprot.readI32());
                struct.emails = new ArrayList<String>(_h14.b);
                for (int _i15 = 0; _i15 < _h14.b; ++_i15) {
                    String _e16;
                    _e16 = iprot.readString();
                    struct.emails.add(_e16);
                }
            }
        }
    }
}
