/*
 * Holds five fields (a string mid, a list of Contact3, a long createdTime, a boolean
 * notificationDisabled and a string chatId) and moves them to and from Thrift protocols. Whether a
 * field is present is tracked in two ways: the reference fields are present when non-null, and the
 * two primitive fields have __isset flags. equals, hashCode, compareTo and both wire encodings all
 * ask the same isSet methods, so an unset field is never compared or written. read and write look
 * up the protocol's scheme class and use either the tagged Standard encoding or the bit-set Tuple
 * encoding. Java serialization is routed through these methods over a compact protocol.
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
 * A Thrift struct; its fields are the ones ChatBo, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChatRoom2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by the Standard writer; the short in each TField is the id that the
    // reader's switch matches, so changing one breaks exchange with peers that use the old id.
    static final TStruct STRUCT_DESC = new TStruct("ChatRoom2");
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField CONTACTS_FIELD_DESC = new TField("contacts", (byte) 15, (short) 2);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 3);
    static final TField NOTIFICATION_DISABLED_FIELD_DESC = new TField("notificationDisabled", (byte) 2, (short) 4);
    static final TField CHAT_ID_FIELD_DESC = new TField("chatId", (byte) 11, (short) 5);

    // Maps a scheme class to a factory for it; read and write look up iprot.getScheme() or
    // oprot.getScheme() here, so only StandardScheme and TupleScheme protocols are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Reference fields carry no separate flag: null means unset, so setting any of them to null
    // unsets it.
    public String mid;
    public List<Contact3> contacts;
    public long createdTime;
    public boolean notificationDisabled;
    public String chatId;
    // A long or boolean cannot be null, so these flags record presence for createdTime and
    // notificationDisabled; the values stay in place when a flag is cleared.
    private boolean __isset_createdTime;
    private boolean __isset_notificationDisabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 5 are the same ids as the TField descriptors and the case labels of
         * Standard.read; the Tuple encoding relies on this declaration order for its bit positions
         * 0 to 4.
         */
        MID((short) 1, "mid"),
        CONTACTS((short) 2, "contacts"),
        CREATED_TIME((short) 3, "createdTime"),
        NOTIFICATION_DISABLED((short) 4, "notificationDisabled"),
        CHAT_ID((short) 5, "chatId");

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

    // Per-field metadata, filled once during class initialisation and read-only afterwards.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CONTACTS, new FieldMetaData("contacts", (byte) 3, new ListMetaData(new StructMetaData(Contact3.class))));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NOTIFICATION_DISABLED, new FieldMetaData("notificationDisabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CHAT_ID, new FieldMetaData("chatId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under ChatRoom2.class so that code asking FieldMetaData about this
        // struct can find it.
        FieldMetaData.addStructMetaDataMap(ChatRoom2.class, metaDataMap);
    }

    // Starts with every field unset: references null and both flags false.
    public ChatRoom2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChatRoom2(ChatRoom2 other) {
        this.mid = other.mid;
        if (other.contacts != null) {
            this.contacts = new ArrayList(other.contacts);
        }
        this.createdTime = other.createdTime;
        // The flags are copied along with the values, so a copy keeps an unset createdTime unset
        // even when its raw value is non-zero.
        this.__isset_createdTime = other.__isset_createdTime;
        this.notificationDisabled = other.notificationDisabled;
        this.__isset_notificationDisabled = other.__isset_notificationDisabled;
        this.chatId = other.chatId;
    }

    // Goes through the copy constructor, so the contacts list is new but its Contact3 objects are
    // the same ones.
    public ChatRoom2 deepCopy() {
        return new ChatRoom2(this);
    }

    public String getMid() {
        return this.mid;
    }

    public ChatRoom2 setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // For mid, "set" means non-null, so passing true leaves mid unchanged; only false has an
    // effect, by clearing it. The three no-argument variants above therefore change nothing.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public List<Contact3> getContacts() {
        return this.contacts;
    }

    public ChatRoom2 setContacts(List<Contact3> contacts) {
        this.contacts = contacts;
        return this;
    }

    public void unsetContacts() {
        this.contacts = null;
    }

    /** Whether contacts holds a value. */
    public boolean isSetContacts() {
        return this.contacts != null;
    }

    public void setContactsIsSet() {
        setContactsIsSet(true);
    }

    public void markContactsSet() {
        setContactsIsSet(true);
    }

    public void setContactsSet() {
        setContactsIsSet(true);
    }

    // Same rule as for mid: true leaves the list as it is, and false drops it.
    public void setContactsIsSet(boolean value) {
        if (!value) {
            this.contacts = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    // Also marks the field present, so a value of 0 is still written and compared; for example,
    // setCreatedTime(0) makes isSetCreatedTime true.
    public ChatRoom2 setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    // Only the flag is cleared: getCreatedTime still returns the old value, but equals, hashCode,
    // compareTo and both writers now ignore it.
    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    public void setCreatedTimeIsSet() {
        setCreatedTimeIsSet(true);
    }

    // Takes no argument and only raises the flag, keeping whatever value createdTime already
    // holds, which is 0 on a new instance.
    public void setCreatedTime() {
        setCreatedTimeIsSet(true);
    }

    public void markCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    // Unlike the reference fields, true really marks the field present, even if it was never
    // assigned.
    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_createdTime = value;
    }

    public boolean isNotificationDisabled() {
        return this.notificationDisabled;
    }

    // Records presence as well, so false sent explicitly is told apart from a field that is
    // absent.
    public ChatRoom2 setNotificationDisabled(boolean notificationDisabled) {
        this.notificationDisabled = notificationDisabled;
        this.__isset_notificationDisabled = true;
        return this;
    }

    // The boolean value stays in the field; only its presence is dropped.
    public void unsetNotificationDisabled() {
        this.__isset_notificationDisabled = false;
    }

    /** Whether notificationDisabled holds a value. */
    public boolean isSetNotificationDisabled() {
        return this.__isset_notificationDisabled;
    }

    public void setNotificationDisabledIsSet() {
        setNotificationDisabledIsSet(true);
    }

    public void setNotificationDisabled() {
        setNotificationDisabledIsSet(true);
    }

    public void markNotificationDisabledSet() {
        setNotificationDisabledIsSet(true);
    }

    public void setNotificationDisabledSet() {
        setNotificationDisabledIsSet(true);
    }

    public void setNotificationDisabledIsSet(boolean value) {
        this.__isset_notificationDisabled = value;
    }

    public String getChatId() {
        return this.chatId;
    }

    public ChatRoom2 setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public void unsetChatId() {
        this.chatId = null;
    }

    /** Whether chatId holds a value. */
    public boolean isSetChatId() {
        return this.chatId != null;
    }

    public void setChatIdIsSet() {
        setChatIdIsSet(true);
    }

    public void markChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdSet() {
        setChatIdIsSet(true);
    }

    // Same rule as for mid: only false has an effect, by setting chatId to null.
    public void setChatIdIsSet(boolean value) {
        if (!value) {
            this.chatId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false; a subclass instance is accepted and compared
        // field by field.
        if (that instanceof ChatRoom2) {
            return equals((ChatRoom2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChatRoom2 that) {
        if (that == null) {
            return false;
        }
        // Presence is checked before the value, so unset against set is unequal even when the raw
        // primitive values match.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetContacts() != that.isSetContacts()) {
            return false;
        }
        if (this.isSetContacts() && !this.contacts.equals(that.contacts)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        // Values are compared only when both sides are set; two instances with createdTime unset
        // are equal whatever the raw longs hold.
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetNotificationDisabled() != that.isSetNotificationDisabled()) {
            return false;
        }
        if (this.isSetNotificationDisabled() && this.notificationDisabled != that.notificationDisabled) {
            return false;
        }
        if (this.isSetChatId() != that.isSetChatId()) {
            return false;
        }
        if (this.isSetChatId() && !this.chatId.equals(that.chatId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its presence flag and, only when set, its value; this matches equals, so
        // two equal instances always give the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetContacts());
        if (isSetContacts()) {
            list.add(contacts);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        list.add(isSetNotificationDisabled());
        if (isSetNotificationDisabled()) {
            list.add(notificationDisabled);
        }
        list.add(isSetChatId());
        if (isSetChatId()) {
            list.add(chatId);
        }
        // Uses List.hashCode, so both the order of the entries and their values count.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // A NullPointerException follows for a null argument. Instances of different classes are
        // ordered by class name instead of by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChatRoom2 typedOther = (ChatRoom2) other;
        int lastComparison;
        // Fields are compared in id order. At each field an unset side sorts before a set one
        // (false before true), and the first difference decides; for example, an instance with no
        // mid sorts before any instance that has a mid, whatever its other fields hold.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContacts()).compareTo(typedOther.isSetContacts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContacts()) {
            lastComparison = TBaseHelper.compareTo(this.contacts, typedOther.contacts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotificationDisabled()).compareTo(typedOther.isSetNotificationDisabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationDisabled()) {
            lastComparison = TBaseHelper.compareTo(this.notificationDisabled, typedOther.notificationDisabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatId()).compareTo(typedOther.isSetChatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatId()) {
            lastComparison = TBaseHelper.compareTo(this.chatId, typedOther.chatId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Does the same linear search as _Fields.findByThriftId and also returns null for an id
    // outside 1 to 5.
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
        // A new scheme object is made for each call; the factories hold no state between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw fields whether or not they are set, so an unset createdTime shows as its
        // stored long (0 on a new instance).
        StringBuilder sb = new StringBuilder("ChatRoom2(");
        sb.append("mid:").append(this.mid);
        sb.append(", contacts:").append(this.contacts);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", notificationDisabled:").append(this.notificationDisabled);
        sb.append(", chatId:").append(this.chatId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct's Thrift compact encoding to the object stream instead
    // of the default field layout, so unset fields are left out there too.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps Thrift failures so that they fit the IOException contract of Java
            // serialization.
            throw new IOException(te);
        }
    }

    // The fields are filled only by Thrift reading, so any field absent from the stream keeps its
    // Java default: null, 0 or false, with its flag clear.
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
            // Fields are only assigned when they appear, so reading into an instance that is
            // reused keeps the earlier values of fields absent from the input; for example, an
            // input that holds only chatId leaves an existing mid in place.
            ChatRoom2 struct = (ChatRoom2) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when the field header has b equal to 0, which is what
                // writeFieldStop at the end of write produces.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c; a known id with a b other than the expected one is skipped
                // rather than read, so the field stays as it was.
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CONTACTS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // Replaces any existing list, then reads _h1.b Contact3 structs in
                            // turn, each reading itself from the same protocol.
                            struct.contacts = new ArrayList<Contact3>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                Contact3 _e3;
                                _e3 = new Contact3();
                                _e3.read(iprot);
                                struct.contacts.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            // Raises the presence flag so that a value just read, including 0,
                            // counts as set when compared or written again.
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NOTIFICATION_DISABLED
                        if (schemeField.b == 2) {
                            struct.notificationDisabled = iprot.readBool();
                            struct.setNotificationDisabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CHAT_ID
                        if (schemeField.b == 11) {
                            struct.chatId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids other than 1 to 5 are skipped, so input that has extra fields still
                    // reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate is empty, so reading never rejects a struct for fields that are missing.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChatRoom2 struct = (ChatRoom2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order; a reader then leaves the absent ones as
            // they were.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContacts()) {
                oprot.writeFieldBegin(CONTACTS_FIELD_DESC);
                // The list is written with a header carrying struct type 12 and the count,
                // followed by each Contact3 writing itself.
                oprot.writeListBegin(new TList((byte) 12, struct.contacts.size()));
                for (Contact3 _elem4 : struct.contacts) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationDisabled()) {
                oprot.writeFieldBegin(NOTIFICATION_DISABLED_FIELD_DESC);
                oprot.writeBool(struct.notificationDisabled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatId()) {
                oprot.writeFieldBegin(CHAT_ID_FIELD_DESC);
                oprot.writeString(struct.chatId);
                oprot.writeFieldEnd();
            }
            // Ends the struct with the stop marker that ends the read loop.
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
            ChatRoom2 struct = (ChatRoom2) base;
            // The cast requires a TTupleProtocol; any other protocol given a TupleScheme fails
            // with a ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when field i (in _Fields order) is present; for example, only mid and
            // chatId set gives bits 0 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetContacts()) {
                optionals.set(1);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(2);
            }
            if (struct.isSetNotificationDisabled()) {
                optionals.set(3);
            }
            if (struct.isSetChatId()) {
                optionals.set(4);
            }
            // Exactly 5 bits are written, and read expects the same 5. The values that follow
            // carry no ids, so writer and reader must use the same field order.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetContacts()) {
                // The element count is written as an i32 ahead of the elements, because the tuple
                // form has no list header.
                oprot.writeI32(struct.contacts.size());
                for (Contact3 _elem5 : struct.contacts) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetNotificationDisabled()) {
                oprot.writeBool(struct.notificationDisabled);
            }
            if (struct.isSetChatId()) {
                oprot.writeString(struct.chatId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChatRoom2 struct = (ChatRoom2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The bits decide which values follow; each value is read in the same order as write
            // puts them out.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                // Reads the i32 count written by write and then reads that many Contact3 structs
                // into a new list.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.contacts = new ArrayList<Contact3>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    Contact3 _e8;
                    _e8 = new Contact3();
                    _e8.read(iprot);
                    struct.contacts.add(_e8);
                }
            }
            if (incoming.get(2)) {
                struct.createdTime = iprot.readI64();
                // Sets the flag just as Standard.read does, so both encodings give the same
                // presence state for the same input.
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.notificationDisabled = iprot.readBool();
                struct.setNotificationDisabledIsSet(true);
            }
            if (incoming.get(4)) {
                struct.chatId = iprot.readString();
            }
        }
    }
}
