/*
 * Carries the three arguments of createGroup: an int reqSeq, a name string and a list of member
 * strings. reqSeq tracks presence with a private flag because an int cannot be null, while name
 * and members count as present when non-null. read and write dispatch on the protocol's scheme
 * class to one of two schemes. The Standard scheme writes only present fields, each tagged with id
 * and type; the Tuple scheme writes a three-bit presence mask followed by the present values in id
 * order. equals, hashCode and compareTo walk the fields in id order, checking presence before
 * value, and Java serialization goes through the same write and read over a compact protocol.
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
 * The arguments of createGroup, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CreateGroupArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("createGroup_args");
    // These type codes must match what Standard.read checks: 8 for reqSeq, read as a 32-bit int;
    // 11 for name, read as a string; 15 for members, read as a list.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField MEMBERS_FIELD_DESC = new TField("members", (byte) 15, (short) 3);

    // Keyed by the scheme class a protocol reports from getScheme(); only the Standard and Tuple
    // entries from the static block below exist.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Meaningful only while __isset_reqSeq is true; an unset reqSeq still holds its last number,
    // or 0 on a new object.
    public int reqSeq;
    public String name;
    public List<String> members;
    // Presence flag for reqSeq, raised by setReqSeq and by both readers; unsetReqSeq lowers it
    // without touching the int.
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REQ_SEQ((short) 1, "reqSeq"),
        NAME((short) 2, "name"),
        MEMBERS((short) 3, "members");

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
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        // members is described as a list whose elements have type 11, the same code used for the
        // name string.
        tmpMap.put(_Fields.MEMBERS, new FieldMetaData("members", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CreateGroupArgs.class, metaDataMap);
    }

    public CreateGroupArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CreateGroupArgs(CreateGroupArgs other) {
        // The flag is copied along with the value, so an unset reqSeq stays unset in the copy even
        // though its int is carried over.
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.name = other.name;
        if (other.members != null) {
            // A new ArrayList gives the copy its own list, so adding or removing members on one
            // object leaves the other alone while the strings are shared; a null members stays
            // null.
            this.members = new ArrayList(other.members);
        }
    }

    public CreateGroupArgs deepCopy() {
        return new CreateGroupArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    // Assigning a value marks it present, including 0, which is how a real 0 differs from an unset
    // reqSeq.
    public CreateGroupArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    public void unsetReqSeq() {
        // Only the flag drops: reqSeq keeps its number, and toString still prints it.
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // setReqSeqIsSet, setReqSeq, markReqSeqSet and setReqSeqSet all raise the flag without
    // changing the value, so a bare call marks the current int, 0 on a fresh object, as present.
    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public String getName() {
        return this.name;
    }

    public CreateGroupArgs setName(String name) {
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

    // Only false has an effect, nulling name; true cannot make a null name count as present.
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public List<String> getMembers() {
        return this.members;
    }

    public CreateGroupArgs setMembers(List<String> members) {
        // Stores the caller's list itself, so later changes to that list show up in this object
        // and in what write sends.
        this.members = members;
        return this;
    }

    public void unsetMembers() {
        this.members = null;
    }

    /** Whether members holds a value. */
    public boolean isSetMembers() {
        return this.members != null;
    }

    public void setMembersIsSet() {
        setMembersIsSet(true);
    }

    public void markMembersSet() {
        setMembersIsSet(true);
    }

    public void setMembersSet() {
        setMembersIsSet(true);
    }

    // As with name, false nulls the list and true does nothing.
    public void setMembersIsSet(boolean value) {
        if (!value) {
            this.members = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CreateGroupArgs) {
            return equals((CreateGroupArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CreateGroupArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        // reqSeq values are compared only when both flags are set, so two objects holding reqSeq 5
        // and 9 with both flags unset count as equal.
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetMembers() != that.isSetMembers()) {
            return false;
        }
        // List.equals compares element by element, so the same members in another order are
        // unequal.
        if (this.isSetMembers() && !this.members.equals(that.members)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Pushes presence flags and present values in field order, matching equals so a stale
        // unset reqSeq leaves the hash unchanged; for example reqSeq 7 set with name and members
        // unset gives the list [true, 7, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetMembers());
        if (isSetMembers()) {
            list.add(members);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, so no cast is attempted on them.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CreateGroupArgs typedOther = (CreateGroupArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first difference decides; within a field, unset
        // sorts before set, then set values are compared through TBaseHelper.
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetMembers()).compareTo(typedOther.isSetMembers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMembers()) {
            lastComparison = TBaseHelper.compareTo(this.members, typedOther.members);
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
        // The protocol names its scheme class, and a new Standard or Tuple instance from the
        // matching factory decodes into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateGroupArgs(");
        // reqSeq is printed even when unset, and unset name or members print as null, so the
        // output does not show reqSeq's presence.
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", name:").append(this.name);
        sb.append(", members:").append(this.members);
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
            // Java serialization stores the struct as compact-protocol bytes in the object stream;
            // a TException is wrapped because this hook may only throw IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject with the same compact protocol, filling this instance's fields
            // in place.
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
            CreateGroupArgs struct = (CreateGroupArgs) base;
            iprot.readStructBegin();
            // Reads tagged fields until the stop marker with type code 0; fields may arrive in any
            // order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            // The flag must be raised by hand because reqSeq's presence cannot be
                            // inferred from the int; a field 1 of any other type is skipped and
                            // leaves the flag as it was.
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            // name needs no flag: assigning the non-null string read here is what
                            // marks it present.
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MEMBERS
                        if (schemeField.b == 15) {
                            // The count in the list header, _h1.b, presizes the ArrayList and
                            // bounds the loop, and each element is read as a string; a count of 0
                            // gives an empty list that still counts as present.
                            TList _h1 = iprot.readListBegin();
                            struct.members = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.members.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped whole, so argument sets with
                        // extra fields still decode.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CreateGroupArgs struct = (CreateGroupArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present, in id order, and an empty members list is
            // still present, so it goes out as a list header of size 0.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMembers()) {
                oprot.writeFieldBegin(MEMBERS_FIELD_DESC);
                // The header records element type 11 and the size taken before the loop, so the
                // list must not change while it is being written.
                oprot.writeListBegin(new TList((byte) 11, struct.members.size()));
                for (String _elem4 : struct.members) {
                    oprot.writeString(_elem4);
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
            CreateGroupArgs struct = (CreateGroupArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 mark reqSeq, name and members; for example, with only name and
            // members set, bits 1 and 2 are set, then the name string, the member count and each
            // member follow.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetMembers()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetMembers()) {
                // Unlike the standard scheme, the list goes out as a bare int count with no
                // element type, and the reader assumes strings.
                oprot.writeI32(struct.members.size());
                for (String _elem5 : struct.members) {
                    oprot.writeString(_elem5);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CreateGroupArgs struct = (CreateGroupArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width 3 and bit order must match the writer, and a clear bit leaves that field as it
            // was on this object.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                // The flag is raised by hand for the same reason as in Standard.read, since the
                // int alone cannot show presence.
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(2)) {
                // The element type is supplied here as 11 because the tuple stream holds only the
                // count; _h6.b then presizes the list and bounds the loop.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.members = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.members.add(_e8);
                }
            }
        }
    }
}
