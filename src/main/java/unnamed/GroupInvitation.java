/*
 * Carries an invitation ticket and a join time and moves them through Thrift protocols and Java
 * serialization. Presence is tracked two ways: the ticket counts as set when non-null, and the
 * time by bit 0 of isset, which both readers turn on after decoding a value. equals, hashCode,
 * compareTo and both writers test these set checks, so an unset time of 0 and a set time of 0
 * differ. read and write pick the Standard or Tuple scheme from the schemes map by the protocol's
 * scheme class. readObject and writeObject route Java serialization through the same path.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * How the user came into a group: the ticket of the invitation used (empty when invited directly)
 * and when they joined.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupInvitation implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so Java-serialized streams keep loading; their body is the Thrift encoding from
    // writeObject.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("GroupInvitation");
    // Used by the Standard writer; each short must match the _Fields id and the reader's case
    // label for the field to come back.
    static final TField INVITE_TICKET_FIELD_DESC = new TField("inviteTicket", (byte) 11, (short) 1);
    static final TField JOINED_TIME_FIELD_DESC = new TField("joinedTime", (byte) 10, (short) 2);

    // read and write use the protocol's getScheme() as the key here. A scheme class other than
    // StandardScheme or TupleScheme finds no factory, and the call fails with a
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String inviteTicket;
    // Meaningful only while isSetJoinedTime() is true. An unset time holds 0 but is not written,
    // compared or hashed.
    public long joinedTime;
    /** One bit per primitive field, in field order, set once the field holds a value. */
    private BitSet isset = new BitSet(1);

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        INVITE_TICKET((short) 1, "inviteTicket"),
        JOINED_TIME((short) 2, "joinedTime");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // For example, id 2 returns JOINED_TIME on the second step; id 3 runs past both
            // constants.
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
        // Each entry pairs a field name with value metadata built from the same code its
        // descriptor carries: 11 for the ticket, 10 for the time.
        tmpMap.put(_Fields.INVITE_TICKET, new FieldMetaData("inviteTicket", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.JOINED_TIME, new FieldMetaData("joinedTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupInvitation.class, metaDataMap);
    }

    public GroupInvitation() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GroupInvitation(GroupInvitation other) {
        // The bit set is cloned, not shared, so changing the copy's join flag leaves the original
        // alone.
        this.isset = (BitSet) other.isset.clone();
        this.inviteTicket = other.inviteTicket;
        this.joinedTime = other.joinedTime;
    }

    // Same result as the copy constructor.
    public GroupInvitation deepCopy() {
        return new GroupInvitation(this);
    }

    /** Whether inviteTicket holds a value. */
    public boolean isSetInviteTicket() {
        // Presence is just non-null, so an empty ticket counts as set.
        return this.inviteTicket != null;
    }

    public void setInviteTicketIsSet(boolean value) {
        // Only false has an effect, clearing the ticket to null. A ticket becomes set only by
        // assigning one.
        if (!value) {
            this.inviteTicket = null;
        }
    }

    /** Whether joinedTime holds a value. */
    public boolean isSetJoinedTime() {
        // Reads bit 0, the only bit isset uses. joinedTime itself plays no part, so 0 can be a set
        // time.
        return isset.get(0);
    }

    public void setJoinedTimeIsSet(boolean value) {
        // Changes only the flag; joinedTime keeps its value, but with the flag cleared that value
        // is hidden from equals, hashCode, compareTo and both writers.
        isset.set(0, value);
    }

    public void setJoinedTimeIsSet() {
        // Same as setJoinedTimeIsSet(true).
        isset.set(0);
    }

    @Override
    public boolean equals(Object that) {
        // Null or another type is unequal; a GroupInvitation goes to the typed overload.
        return that instanceof GroupInvitation && equals((GroupInvitation) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GroupInvitation that) {
        if (that == null) {
            return false;
        }
        // Set checks come before values, so a null ticket against an empty one is unequal before
        // any string is compared.
        if (this.isSetInviteTicket() != that.isSetInviteTicket()) {
            return false;
        }
        if (this.isSetInviteTicket() && !this.inviteTicket.equals(that.inviteTicket)) {
            return false;
        }
        if (this.isSetJoinedTime() != that.isSetJoinedTime()) {
            return false;
        }
        // Times are compared only when both are set; two unset times match whatever the fields
        // hold.
        if (this.isSetJoinedTime() && this.joinedTime != that.joinedTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of each field's set flag, followed by its value when set, which keeps
        // hashCode in step with equals. For example, an unset time adds only false, whatever
        // joinedTime holds.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetInviteTicket());
        if (isSetInviteTicket()) {
            list.add(inviteTicket);
        }
        list.add(isSetJoinedTime());
        if (isSetJoinedTime()) {
            list.add(joinedTime);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class is ordered by class name alone; a null argument throws a
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GroupInvitation typedOther = (GroupInvitation) other;
        int lastComparison;
        // Boolean false sorts before true, so an instance without a ticket comes first. For
        // example, no ticket against a ticket of "x" returns -1 without reading further.
        lastComparison = Boolean.valueOf(isSetInviteTicket()).compareTo(typedOther.isSetInviteTicket());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInviteTicket()) {
            // Reached only when both tickets are set, so TBaseHelper.compareTo gets two non-null
            // strings.
            lastComparison = TBaseHelper.compareTo(this.inviteTicket, typedOther.inviteTicket);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetJoinedTime()).compareTo(typedOther.isSetJoinedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJoinedTime()) {
            // The times decide only when the tickets tie; a smaller time sorts first.
            lastComparison = TBaseHelper.compareTo(this.joinedTime, typedOther.joinedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the same scan as _Fields.findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A fresh scheme object is made per call. Fields absent from the input keep their current
        // values and flags.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupInvitation(");
        // Prints the raw fields whether set or not, so an unset time shows as 0 and a null ticket
        // as null.
        sb.append("inviteTicket:").append(this.inviteTicket);
        sb.append(", joinedTime:").append(this.joinedTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization goes through the Thrift write over a compact protocol, and a
            // RuntimeException from it is rethrown as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so isset would be
            // null here. It must be rebuilt before read calls setJoinedTimeIsSet.
            isset = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
        }
    }

    // Hands out a fresh Standard for each read or write.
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
            GroupInvitation struct = (GroupInvitation) base;
            // One field per pass, in any order; the loop's only normal exit is the break below.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Case 1 takes the ticket when b is 11, and case 2 takes the time when b is 10,
                // the codes their descriptors carry. Any other b is passed to TProtocolUtil.skip.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.inviteTicket = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 10) {
                            struct.joinedTime = iprot.readI64();
                            // The flag has to be turned on with the value; otherwise the time just
                            // read would count as unset and be dropped by the next write.
                            struct.setJoinedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input carrying extra fields still parses.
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
            GroupInvitation struct = (GroupInvitation) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out, so a reader keeps its own value for them.
            if (struct.isSetInviteTicket()) {
                oprot.writeFieldBegin(INVITE_TICKET_FIELD_DESC);
                oprot.writeString(struct.inviteTicket);
                oprot.writeFieldEnd();
            }
            if (struct.isSetJoinedTime()) {
                oprot.writeFieldBegin(JOINED_TIME_FIELD_DESC);
                oprot.writeI64(struct.joinedTime);
                oprot.writeFieldEnd();
            }
            // Closes the field list; the reader's loop has no other normal exit.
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
            GroupInvitation struct = (GroupInvitation) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the ticket and bit 1 the time, and writeBitSet writes 2 bits. The values
            // follow in the same order; for example, with only the time set, bit 1 alone is on and
            // a single i64 follows.
            BitSet optionals = new BitSet();
            if (struct.isSetInviteTicket()) {
                optionals.set(0);
            }
            if (struct.isSetJoinedTime()) {
                optionals.set(1);
            }
            // The encoding carries no field ids, so value order must match the bit order the
            // reader expects.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetInviteTicket()) {
                oprot.writeString(struct.inviteTicket);
            }
            if (struct.isSetJoinedTime()) {
                oprot.writeI64(struct.joinedTime);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GroupInvitation struct = (GroupInvitation) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 2 bits and takes values in the writer's order; any change on one side
            // must be mirrored on the other.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.inviteTicket = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.joinedTime = iprot.readI64();
                // Turns on bit 0 of isset so the decoded time counts as set.
                struct.setJoinedTimeIsSet(true);
            }
        }
    }
}
