/*
 * Carries the user's invitation ticket, favorite timestamp and notes for a group and moves them
 * through Thrift protocols and Java serialization. Both strings count as set when non-null, while
 * the timestamp is set by bit 0 of isset, which both readers turn on after decoding it. equals,
 * hashCode, compareTo and both writers test these set checks field by field in declaration order,
 * so an unset timestamp of 0 and a set timestamp of 0 differ. read and write take the Standard or
 * Tuple scheme from the schemes map by the protocol's scheme class, and Java serialization goes
 * through the same path over a compact protocol.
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
 * The user's own settings for a group: the ticket others can join by, when the group was marked
 * favorite (0 when not) and the user's notes on it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupPreference implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so Java-serialized streams keep loading; their body is the Thrift encoding from
    // writeObject.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("GroupPreference");
    // Used by the Standard writer; each short must equal the _Fields id and the reader's case
    // label, or the field comes back skipped.
    static final TField INVITATION_TICKET_FIELD_DESC = new TField("invitationTicket", (byte) 11, (short) 1);
    static final TField FAVORITE_TIMESTAMP_FIELD_DESC = new TField("favoriteTimestamp", (byte) 10, (short) 2);
    static final TField NOTES_FIELD_DESC = new TField("notes", (byte) 11, (short) 3);

    // read and write use the protocol's getScheme() as the key. StandardScheme.class gives
    // Standard and TupleScheme.class gives Tuple; any other class finds no factory, and the call
    // fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String invitationTicket;
    // Meaningful only while isSetFavoriteTimestamp() is true. An unset timestamp holds 0 but is
    // not written, compared or hashed.
    public long favoriteTimestamp;
    public String notes;
    /** One bit per primitive field, in field order, set once the field holds a value. */
    private BitSet isset = new BitSet(1);

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        INVITATION_TICKET((short) 1, "invitationTicket"),
        FAVORITE_TIMESTAMP((short) 2, "favoriteTimestamp"),
        NOTES((short) 3, "notes");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // For example, id 3 returns NOTES after three steps; id 4 passes all three constants.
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
        // Entries pair each field name with value metadata built from the code its descriptor
        // carries: 11 for the two strings, 10 for the timestamp. The map is made read-only and
        // passed with the class to FieldMetaData.addStructMetaDataMap.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.INVITATION_TICKET, new FieldMetaData("invitationTicket", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FAVORITE_TIMESTAMP, new FieldMetaData("favoriteTimestamp", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.NOTES, new FieldMetaData("notes", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupPreference.class, metaDataMap);
    }

    public GroupPreference() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GroupPreference(GroupPreference other) {
        // The bit set is cloned so the copy's timestamp flag can change on its own. The two
        // strings are shared, which is harmless since strings are immutable.
        this.isset = (BitSet) other.isset.clone();
        this.invitationTicket = other.invitationTicket;
        this.favoriteTimestamp = other.favoriteTimestamp;
        this.notes = other.notes;
    }

    // Same result as the copy constructor.
    public GroupPreference deepCopy() {
        return new GroupPreference(this);
    }

    /** Whether invitationTicket holds a value. */
    public boolean isSetInvitationTicket() {
        // Presence is just non-null, so an empty ticket counts as set.
        return this.invitationTicket != null;
    }

    public void setInvitationTicketIsSet(boolean value) {
        // Only false has an effect, clearing the ticket to null. A ticket becomes set only by
        // assigning one.
        if (!value) {
            this.invitationTicket = null;
        }
    }

    /** Whether favoriteTimestamp holds a value. */
    public boolean isSetFavoriteTimestamp() {
        // Reads bit 0, the only bit isset uses; favoriteTimestamp itself plays no part, so 0 can
        // be a set value.
        return isset.get(0);
    }

    public void setFavoriteTimestampIsSet(boolean value) {
        // Changes only the flag. The timestamp keeps its value, but with the flag cleared that
        // value is hidden from equals, hashCode, compareTo and both writers.
        isset.set(0, value);
    }

    public void setFavoriteTimestampIsSet() {
        // Same as setFavoriteTimestampIsSet(true).
        isset.set(0);
    }

    /** Whether notes holds a value. */
    public boolean isSetNotes() {
        // Non-null means set, so empty notes count as set.
        return this.notes != null;
    }

    public void setNotesIsSet(boolean value) {
        // As with the ticket, only false has an effect: it clears the notes to null.
        if (!value) {
            this.notes = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null or another type is unequal; a GroupPreference goes to the typed overload.
        return that instanceof GroupPreference && equals((GroupPreference) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GroupPreference that) {
        if (that == null) {
            return false;
        }
        // For each field, the set checks come first and values are compared only when both sides
        // are set. A null ticket against an empty one is therefore unequal, and two unset
        // timestamps match whatever they hold.
        if (this.isSetInvitationTicket() != that.isSetInvitationTicket()) {
            return false;
        }
        if (this.isSetInvitationTicket() && !this.invitationTicket.equals(that.invitationTicket)) {
            return false;
        }
        if (this.isSetFavoriteTimestamp() != that.isSetFavoriteTimestamp()) {
            return false;
        }
        if (this.isSetFavoriteTimestamp() && this.favoriteTimestamp != that.favoriteTimestamp) {
            return false;
        }
        if (this.isSetNotes() != that.isSetNotes()) {
            return false;
        }
        // Reached only when both notes are set, so equals gets a non-null receiver.
        if (this.isSetNotes() && !this.notes.equals(that.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of each field's set flag, followed by its value when set, in step with
        // equals. For example, with only notes set, the list is false, false, true, notes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetInvitationTicket());
        if (isSetInvitationTicket()) {
            list.add(invitationTicket);
        }
        list.add(isSetFavoriteTimestamp());
        if (isSetFavoriteTimestamp()) {
            list.add(favoriteTimestamp);
        }
        list.add(isSetNotes());
        if (isSetNotes()) {
            list.add(notes);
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
        GroupPreference typedOther = (GroupPreference) other;
        int lastComparison;
        // Boolean false sorts before true, so at each field the instance lacking it comes first.
        // For example, no ticket against a ticket of "x" returns -1 and ends the comparison.
        lastComparison = Boolean.valueOf(isSetInvitationTicket()).compareTo(typedOther.isSetInvitationTicket());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvitationTicket()) {
            lastComparison = TBaseHelper.compareTo(this.invitationTicket, typedOther.invitationTicket);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFavoriteTimestamp()).compareTo(typedOther.isSetFavoriteTimestamp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFavoriteTimestamp()) {
            // Reached only when the tickets tie; the smaller timestamp sorts first.
            lastComparison = TBaseHelper.compareTo(this.favoriteTimestamp, typedOther.favoriteTimestamp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNotes()).compareTo(typedOther.isSetNotes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Notes decide last, only when the ticket and timestamp both tie.
        if (isSetNotes()) {
            lastComparison = TBaseHelper.compareTo(this.notes, typedOther.notes);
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
        StringBuilder sb = new StringBuilder("GroupPreference(");
        // Prints the raw fields whether set or not, so an unset timestamp shows as 0 and null
        // strings as null.
        sb.append("invitationTicket:").append(this.invitationTicket);
        sb.append(", favoriteTimestamp:").append(this.favoriteTimestamp);
        sb.append(", notes:").append(this.notes);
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
            // null here. It must exist before read calls setFavoriteTimestampIsSet.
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
            GroupPreference struct = (GroupPreference) base;
            iprot.readStructBegin();
            // One field per pass, in whatever order it arrives; the loop's only normal exit is the
            // break below.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases 1 and 3 take the ticket and the notes when b is 11, and case 2 takes the
                // timestamp when b is 10, the codes their descriptors carry. Any other b is passed
                // to TProtocolUtil.skip.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.invitationTicket = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 10) {
                            struct.favoriteTimestamp = iprot.readI64();
                            // The flag has to be turned on with the value; otherwise the timestamp
                            // just read would count as unset and be dropped by the next write.
                            struct.setFavoriteTimestampIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.notes = iprot.readString();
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
            GroupPreference struct = (GroupPreference) base;
            validate();
            // Each unset field is left out, so a reader keeps its own value for it.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetInvitationTicket()) {
                oprot.writeFieldBegin(INVITATION_TICKET_FIELD_DESC);
                oprot.writeString(struct.invitationTicket);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFavoriteTimestamp()) {
                oprot.writeFieldBegin(FAVORITE_TIMESTAMP_FIELD_DESC);
                oprot.writeI64(struct.favoriteTimestamp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotes()) {
                oprot.writeFieldBegin(NOTES_FIELD_DESC);
                oprot.writeString(struct.notes);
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
            GroupPreference struct = (GroupPreference) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 mark the ticket, timestamp and notes. For example, ticket and notes
            // set with no timestamp gives bits 0 and 2, followed by two strings and no i64.
            BitSet optionals = new BitSet();
            if (struct.isSetInvitationTicket()) {
                optionals.set(0);
            }
            if (struct.isSetFavoriteTimestamp()) {
                optionals.set(1);
            }
            if (struct.isSetNotes()) {
                optionals.set(2);
            }
            // Exactly 3 bits are written, and the reader must ask for the same count; the values
            // then follow in bit order with no field ids.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetInvitationTicket()) {
                oprot.writeString(struct.invitationTicket);
            }
            if (struct.isSetFavoriteTimestamp()) {
                oprot.writeI64(struct.favoriteTimestamp);
            }
            if (struct.isSetNotes()) {
                oprot.writeString(struct.notes);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GroupPreference struct = (GroupPreference) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 3 bits and takes values in the writer's order, so any change to field
            // order must be made on both sides.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.invitationTicket = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.favoriteTimestamp = iprot.readI64();
                // Turns on bit 0 of isset so the decoded timestamp counts as set.
                struct.setFavoriteTimestampIsSet(true);
            }
            if (incoming.get(2)) {
                // The notes come last, after the timestamp when that is present.
                struct.notes = iprot.readString();
            }
        }
    }
}
