/*
 * Holds the state of one chat's group call and converts it to and from Thrift protocols. read and
 * write look up a scheme factory by the class the protocol reports from getScheme(). Standard tags
 * each field with its id and type. Tuple sends a presence bit set, then the bare values. Java
 * serialization reuses write and read over the compact protocol. The copy constructor gives a new
 * member list but shares the strings in it.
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
 * The group call of a chat as the server reports it: whether it is going on, who started it and
 * who is in it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupCall implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The byte in each descriptor is the Thrift wire type: 2 is bool, 11 is string and 15 is list.
    // The short is the field id that Standard.read switches on.
    static final TStruct STRUCT_DESC = new TStruct("GroupCall");
    static final TField ACTIVE_FIELD_DESC = new TField("active", (byte) 2, (short) 1);
    static final TField OWNER_MID_FIELD_DESC = new TField("ownerMid", (byte) 11, (short) 2);
    static final TField MEMBER_MIDS_FIELD_DESC = new TField("memberMids", (byte) 15, (short) 3);

    // Keyed by scheme class. read and write call get with the protocol's getScheme() result, so a
    // protocol must report one of these two classes, or the lookup yields null.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each read or write asks the factory again, so a new scheme object is made per call.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** True while the call is going on. */
    public boolean active;
    /** Who started the call. */
    public String ownerMid;
    /** Who is in the call now. */
    public List<String> memberMids;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ;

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
        // The map is wrapped unmodifiable and then registered with FieldMetaData under
        // GroupCall.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupCall.class, metaDataMap);
    }

    public GroupCall() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GroupCall(GroupCall other) {
        this.active = other.active;
        this.ownerMid = other.ownerMid;
        if (other.memberMids != null) {
            this.memberMids = new ArrayList<String>(other.memberMids);
        }
    }

    public GroupCall deepCopy() {
        return new GroupCall(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GroupCall) {
            return equals((GroupCall) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GroupCall that) {
        if (that == null) {
            return false;
        }
        // active is compared as a primitive, and Objects.equals treats two nulls as equal. Lists
        // are equal only with the same elements in the same order.
        return this.active == that.active && java.util.Objects.equals(this.ownerMid, that.ownerMid)
                && java.util.Objects.equals(this.memberMids, that.memberMids);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal structs hash alike. A null
        // ownerMid or memberMids is a null list element, which List.hashCode accepts.
        List<Object> list = new ArrayList<Object>();
        list.add(active);
        list.add(ownerMid);
        list.add(memberMids);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. Two GroupCalls return 0 whatever
        // their fields hold.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GroupCall typedOther = (GroupCall) other;
        int lastComparison;
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Linear scan over the _Fields constants, giving null for an id none of them has.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupCall(");
        sb.append("active:").append(this.active);
        sb.append(", ownerMid:").append(this.ownerMid);
        sb.append(", memberMids:").append(this.memberMids);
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
            // Writes the struct in Thrift compact encoding into the object stream. readObject
            // reads it back the same way, and both wrap TException in IOException.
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
            GroupCall struct = (GroupCall) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that write emits after the last field, so it ends the
                // loop.
                if (schemeField.b == 0) {
                    break;
                }
                // c is the field id and b the wire type. A known id with an unexpected type is
                // skipped rather than read.
                switch (schemeField.c) {
                    case 1: // ACTIVE
                        if (schemeField.b == 2) {
                            struct.active = iprot.readBool();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // OWNER_MID
                        if (schemeField.b == 11) {
                            struct.ownerMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MEMBER_MIDS
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            // The list is sized from the count in the list header and replaces any
                            // list the struct already held. Each element is read as a string.
                            struct.memberMids = new ArrayList<String>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                struct.memberMids.add(iprot.readString());
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, whether it was read or skipped, to keep the protocol
                // in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is read. validate checks nothing, so a struct missing
            // fields is still accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GroupCall struct = (GroupCall) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // active is always written because a primitive boolean has no unset state. ownerMid
            // and memberMids are written only when non-null, so a null reads back as absent and
            // leaves the target's field as it was.
            oprot.writeFieldBegin(ACTIVE_FIELD_DESC);
            oprot.writeBool(struct.active);
            oprot.writeFieldEnd();
            if (struct.ownerMid != null) {
                oprot.writeFieldBegin(OWNER_MID_FIELD_DESC);
                oprot.writeString(struct.ownerMid);
                oprot.writeFieldEnd();
            }
            if (struct.memberMids != null) {
                oprot.writeFieldBegin(MEMBER_MIDS_FIELD_DESC);
                // The list header carries element type 11 (string) and the count, followed by each
                // member mid in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.memberMids.size()));
                for (String mid : struct.memberMids) {
                    oprot.writeString(mid);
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
            GroupCall struct = (GroupCall) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit 0 stands for active and is always set, matching Standard, which always writes
            // it.
            optionals.set(0);
            if (struct.ownerMid != null) {
                optionals.set(1);
            }
            if (struct.memberMids != null) {
                optionals.set(2);
            }
            // Three bits, one per field in id order. Example: ownerMid set and memberMids null
            // gives bits 0 and 1. The values that follow are then a bool and one string, with no
            // list.
            oprot.writeBitSet(optionals, 3);
            oprot.writeBool(struct.active);
            if (struct.ownerMid != null) {
                oprot.writeString(struct.ownerMid);
            }
            if (struct.memberMids != null) {
                // Unlike Standard, the tuple form sends only an i32 count with no element type,
                // since both sides know the elements are strings.
                oprot.writeI32(struct.memberMids.size());
                for (String mid : struct.memberMids) {
                    oprot.writeString(mid);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GroupCall struct = (GroupCall) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader must use the same three-bit layout as write. A field whose bit is clear
            // is not read and keeps its current value in struct.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.active = iprot.readBool();
            }
            if (incoming.get(1)) {
                struct.ownerMid = iprot.readString();
            }
            if (incoming.get(2)) {
                int size = iprot.readI32();
                // The count comes straight from the wire and is used as the list's initial
                // capacity before the strings are read.
                struct.memberMids = new ArrayList<String>(size);
                for (int i = 0; i < size; ++i) {
                    struct.memberMids.add(iprot.readString());
                }
            }
        }
    }
}
