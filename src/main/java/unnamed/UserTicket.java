/*
 * Carries a single optional string, ticket, as a Thrift struct with get, set and unset helpers,
 * value equality, ordering and two wire encodings. Whether ticket is set depends only on ticket !=
 * null, so setTicket(null) and unsetTicket leave the struct in the same state. read and write pick
 * the Standard or Tuple scheme from the protocol's scheme class through the static schemes map.
 * Java serialization reuses them over a compact protocol.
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
 * A Thrift struct; its fields are the ones AddFriendUriHandler, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UserTicket implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Gives the struct name for writeStructBegin. TICKET_FIELD_DESC below carries the field name,
    // id 1 and code 11, the same code Standard.read checks before it calls readString.
    static final TStruct STRUCT_DESC = new TStruct("UserTicket");
    static final TField TICKET_FIELD_DESC = new TField("ticket", (byte) 11, (short) 1);

    // Keyed by scheme class, so a protocol's getScheme result selects Standard or Tuple. Each
    // lookup builds a fresh codec.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable. Null means unset, and that is all isSetTicket tests, so assigning the
    // field directly also changes whether it counts as set.
    public String ticket;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Id 1 must match TICKET_FIELD_DESC and the case 1 branch in Standard.read. The Tuple
         * scheme instead relies on this field being bit 0.
         */
        TICKET((short) 1, "ticket");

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Records ticket's metadata with value code 11 under _Fields.TICKET. The map is then
        // exposed read-only and registered with FieldMetaData for UserTicket.class.
        tmpMap.put(_Fields.TICKET, new FieldMetaData("ticket", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserTicket.class, metaDataMap);
    }

    public UserTicket() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UserTicket(UserTicket other) {
        // Copies the reference only. String is immutable, so the copy and the original cannot
        // affect each other through it.
        this.ticket = other.ticket;
    }

    public UserTicket deepCopy() {
        return new UserTicket(this);
    }

    public String getTicket() {
        return this.ticket;
    }

    // Returns this so setters can chain. Passing null makes the field unset.
    public UserTicket setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public void unsetTicket() {
        this.ticket = null;
    }

    /** Whether ticket holds a value. */
    public boolean isSetTicket() {
        return this.ticket != null;
    }

    // Passing true has nothing to mark, because whether ticket is set comes from the field itself.
    // This method and the two below therefore change nothing; only setTicketIsSet(false) has an
    // effect.
    public void setTicketIsSet() {
        setTicketIsSet(true);
    }

    public void markTicketSet() {
        setTicketIsSet(true);
    }

    public void setTicketSet() {
        setTicketIsSet(true);
    }

    // false clears ticket. true leaves it untouched, so a null ticket stays unset.
    public void setTicketIsSet(boolean value) {
        if (!value) {
            this.ticket = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UserTicket) {
            return equals((UserTicket) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UserTicket that) {
        if (that == null) {
            return false;
        }
        // Set flags are compared first, so the value comparison below runs only when both sides
        // hold a ticket and never calls equals on null.
        if (this.isSetTicket() != that.isSetTicket()) {
            return false;
        }
        if (this.isSetTicket() && !this.ticket.equals(that.ticket)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The set flag goes into the list ahead of the value. An unset ticket hashes as the list
        // [false], and a set one as [true, ticket].
        list.add(isSetTicket());
        if (isSetTicket()) {
            list.add(ticket);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so the result has a consistent
        // sign and the cast below is reached only for another UserTicket.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UserTicket typedOther = (UserTicket) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an unset ticket sorts first: an unset ticket
        // against "abc" gives -1.
        lastComparison = Boolean.valueOf(isSetTicket()).compareTo(typedOther.isSetTicket());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTicket()) {
            // Both tickets are set here. The result comes from TBaseHelper.compareTo and is
            // returned as soon as it is non-zero; with only one field, a tie falls through to 0.
            lastComparison = TBaseHelper.compareTo(this.ticket, typedOther.ticket);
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
        // Builds a codec for the protocol's scheme class and lets it fill this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserTicket(");
        sb.append("ticket:").append(this.ticket);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact Thrift bytes on the object stream, and any
    // TException is rethrown wrapped in an IOException. readObject below reads the same format
    // back.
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
            UserTicket struct = (UserTicket) base;
            iprot.readStructBegin();
            // Reads field headers until one with a zero code arrives. Fields are matched by the id
            // in the case label, so their order on the wire does not matter.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TICKET
                        // A field 1 with any code other than 11 is skipped rather than read, and
                        // ticket keeps its earlier value.
                        if (schemeField.b == 11) {
                            struct.ticket = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so the fields after them can still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UserTicket struct = (UserTicket) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset ticket is left out entirely. A reader then sees no field 1 and keeps its
            // ticket null.
            if (struct.isSetTicket()) {
                oprot.writeFieldBegin(TICKET_FIELD_DESC);
                oprot.writeString(struct.ticket);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; Standard.read's loop exits on it.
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
            UserTicket struct = (UserTicket) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether ticket is present. The one-bit width passed to writeBitSet
            // must match readBitSet(1) in read.
            BitSet optionals = new BitSet();
            if (struct.isSetTicket()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            // The string follows the bits with no field header, so the reader knows it is there
            // only from bit 0.
            if (struct.isSetTicket()) {
                oprot.writeString(struct.ticket);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UserTicket struct = (UserTicket) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A string follows only when bit 0 is on. Otherwise ticket keeps whatever it held
            // before the read.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.ticket = iprot.readString();
            }
        }
    }
}
