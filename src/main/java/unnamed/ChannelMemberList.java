/*
 * Carries two optional strings, an optional 32-bit count and an optional list of Contact3 records,
 * and converts itself to and from Thrift protocols. read and write look up the protocol's scheme
 * class in the static schemes map and hand this instance to a fresh scheme object. The Standard
 * scheme writes a tagged header per present field and skips what it does not recognise; the Tuple
 * scheme writes a four-bit presence set followed by bare values. Object fields count as present
 * when non-null and the count through its own flag. equals, hashCode, compareTo and both schemes
 * all follow that rule, and Java serialization is routed through the compact protocol.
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
 * A struct read and written by ChannelMemberListStandardScheme, ChannelMemberListTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelMemberList implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed because writeObject and readObject below never write the default field layout, so
    // the serialized bytes are the Thrift encoding and not the Java field set.
    private static final long serialVersionUID = 1L;

    // Descriptors used by the standard scheme's write: each pairs a field name with the type code
    // and id put in its header. The ids 1 to 4 must match both the case labels in Standard.read
    // and the _Fields ids, and the codes must match what Standard.read checks for.
    static final TStruct STRUCT_DESC = new TStruct("ChannelMemberList");
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField NEXT_TOKEN_FIELD_DESC = new TField("nextToken", (byte) 11, (short) 2);
    static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 8, (short) 3);
    static final TField MEMBERS_FIELD_DESC = new TField("members", (byte) 15, (short) 4);

    // Maps the scheme class a protocol reports through getScheme() to the factory for the matching
    // encoder. read and write consult it on every call; it is filled once by the static block
    // below and not changed afterwards.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // mid, nextToken and members have no separate flag: each counts as present exactly when it is
    // non-null.
    public String mid;
    public String nextToken;
    // An int cannot be null, so its presence lives in __isset_totalCount; a stored 0 may be a real
    // count or just the default.
    public int totalCount;
    public List<Contact3> members;
    // Raised by setTotalCount(int) and by both readers, and lowered by unsetTotalCount or
    // setTotalCountIsSet(false); totalCount itself is never reset.
    private boolean __isset_totalCount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids are the wire ids. The tuple scheme uses bit positions 0 to 3 in this same
         * declaration order, so MID is bit 0 and MEMBERS is bit 3.
         */
        MID((short) 1, "mid"),
        NEXT_TOKEN((short) 2, "nextToken"),
        TOTAL_COUNT((short) 3, "totalCount"),
        MEMBERS((short) 4, "members");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; any undeclared id, such as 0 or 5, falls
            // through to null.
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

    // Per-field metadata keyed in enum order. Every entry carries the same requirement code 3, and
    // members is described as a list of Contact3 structs.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NEXT_TOKEN, new FieldMetaData("nextToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MEMBERS, new FieldMetaData("members", (byte) 3, new ListMetaData(new StructMetaData(Contact3.class))));
        // Wrapped read-only before being published, then registered under this class so the
        // metadata can be looked up by struct class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChannelMemberList.class, metaDataMap);
    }

    public ChannelMemberList() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelMemberList(ChannelMemberList other) {
        // Strings are immutable, so sharing mid and nextToken is enough. The flag must be copied
        // with totalCount, or the copy would treat its count as absent and never write it.
        this.mid = other.mid;
        this.nextToken = other.nextToken;
        this.totalCount = other.totalCount;
        this.__isset_totalCount = other.__isset_totalCount;
        // A null list stays null, so the copy also reports members as unset.
        if (other.members != null) {
            this.members = new ArrayList(other.members);
        }
    }

    public ChannelMemberList deepCopy() {
        // Delegates to the copy constructor, so the copy gets a new list holding the same Contact3
        // objects as this one.
        return new ChannelMemberList(this);
    }

    public String getMid() {
        return this.mid;
    }

    public ChannelMemberList setMid(String mid) {
        this.mid = mid;
        return this;
    }

    // Presence of mid is its non-null value, so unsetting means nulling it.
    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // setMidIsSet(true) changes nothing, so this method and the two aliases below leave mid
    // exactly as it is.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // A null String cannot be made present by a flag, so true has no effect and only false acts,
    // by clearing mid.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public String getNextToken() {
        return this.nextToken;
    }

    public ChannelMemberList setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public void unsetNextToken() {
        this.nextToken = null;
    }

    /** Whether nextToken holds a value. */
    public boolean isSetNextToken() {
        return this.nextToken != null;
    }

    public void setNextTokenIsSet() {
        setNextTokenIsSet(true);
    }

    public void markNextTokenSet() {
        setNextTokenIsSet(true);
    }

    public void setNextTokenSet() {
        setNextTokenIsSet(true);
    }

    public void setNextTokenIsSet(boolean value) {
        if (!value) {
            this.nextToken = null;
        }
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public ChannelMemberList setTotalCount(int totalCount) {
        // Storing any value marks it present, so even setTotalCount(0) is written by both schemes.
        this.totalCount = totalCount;
        this.__isset_totalCount = true;
        return this;
    }

    // Only the flag drops; totalCount keeps its last value, which toString still prints and which
    // counts again if the flag is raised later.
    public void unsetTotalCount() {
        this.__isset_totalCount = false;
    }

    /** Whether totalCount holds a value. */
    public boolean isSetTotalCount() {
        return this.__isset_totalCount;
    }

    public void setTotalCountIsSet() {
        setTotalCountIsSet(true);
    }

    // Marks the current value present without changing it; on a fresh instance that makes a count
    // of 0 present.
    public void setTotalCount() {
        setTotalCountIsSet(true);
    }

    public void markTotalCountSet() {
        setTotalCountIsSet(true);
    }

    public void setTotalCountSet() {
        setTotalCountIsSet(true);
    }

    public void setTotalCountIsSet(boolean value) {
        this.__isset_totalCount = value;
    }

    public List<Contact3> getMembers() {
        return this.members;
    }

    // Keeps the caller's list object rather than a copy, so later changes to it show up here;
    // passing null makes members unset.
    public ChannelMemberList setMembers(List<Contact3> members) {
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

    public void setMembersIsSet(boolean value) {
        if (!value) {
            this.members = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of any other type fail the instanceof test and are unequal.
        if (that instanceof ChannelMemberList) {
            return equals((ChannelMemberList) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelMemberList that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        // Matching presence flags were checked first, so when mid is set here both sides are
        // non-null and equals never sees null.
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetNextToken() != that.isSetNextToken()) {
            return false;
        }
        if (this.isSetNextToken() && !this.nextToken.equals(that.nextToken)) {
            return false;
        }
        if (this.isSetTotalCount() != that.isSetTotalCount()) {
            return false;
        }
        // An unset count's stored value is ignored, so two instances that differ only in a cleared
        // totalCount are equal.
        if (this.isSetTotalCount() && this.totalCount != that.totalCount) {
            return false;
        }
        if (this.isSetMembers() != that.isSetMembers()) {
            return false;
        }
        // List equality compares Contact3 elements pairwise in order, so the same members in
        // another order are unequal.
        if (this.isSetMembers() && !this.members.equals(that.members)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each presence flag with its value only when present, mirroring equals so equal
        // instances hash alike. With only mid set to "a", the hashed list is [true, "a", false,
        // false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetNextToken());
        if (isSetNextToken()) {
            list.add(nextToken);
        }
        list.add(isSetTotalCount());
        if (isSetTotalCount()) {
            list.add(totalCount);
        }
        list.add(isSetMembers());
        if (isSetMembers()) {
            list.add(members);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, so they never compare as 0.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelMemberList typedOther = (ChannelMemberList) other;
        int lastComparison;
        // Presence decides first: Boolean false sorts before true, so an instance without mid
        // orders before one that has it, whatever its other fields hold.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            // Reached only when both sides have mid, because unequal presence has already
            // returned.
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNextToken()).compareTo(typedOther.isSetNextToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextToken()) {
            lastComparison = TBaseHelper.compareTo(this.nextToken, typedOther.nextToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(typedOther.isSetTotalCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalCount, typedOther.totalCount);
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

    // Same scan as _Fields.findByThriftId, returning null for ids 0, 5 or any other undeclared
    // value.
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
        // The protocol names the scheme class it needs; its factory builds a fresh Standard or
        // Tuple object that fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChannelMemberList(");
        // Every field is printed whether present or not, so an unset mid shows as null and an
        // unset count shows its stored number.
        sb.append("mid:").append(this.mid);
        sb.append(", nextToken:").append(this.nextToken);
        sb.append(", totalCount:").append(this.totalCount);
        sb.append(", members:").append(this.members);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes this struct as compact-protocol bytes onto the object stream; a TException is
    // rethrown as IOException so callers see an ordinary serialization failure.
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

    // Mirror of writeObject: decodes compact-protocol bytes into this new instance, and fields
    // absent from the stream keep their defaults.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard on every call; the scheme keeps no per-call state of its own.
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
            ChannelMemberList struct = (ChannelMemberList) base;
            // Fields are accepted in any order; an id met twice is overwritten by the later value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header whose b is 0 ends the loop; write closes every struct with
                // writeFieldStop for this check to meet.
                if (schemeField.b == 0) {
                    break;
                }
                // c selects the field by id, and b must equal the code in that field's descriptor:
                // 11 for the strings, 8 for the count, 15 for the list. A mismatch or an unknown
                // id is skipped whole, so input with extra or differently typed fields still
                // parses.
                switch (schemeField.c) {
                    case 1: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NEXT_TOKEN
                        if (schemeField.b == 11) {
                            struct.nextToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TOTAL_COUNT
                        if (schemeField.b == 8) {
                            struct.totalCount = iprot.readI32();
                            // The count has no null state, so the flag must be raised here or
                            // write would drop the value just read.
                            struct.setTotalCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MEMBERS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The header's count both sizes the new list and bounds the loop; each
                            // element is a new Contact3 that reads itself from the same protocol.
                            struct.members = new ArrayList<Contact3>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                Contact3 _e3;
                                _e3 = new Contact3();
                                _e3.read(iprot);
                                struct.members.add(_e3);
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
            // Any field absent from the input keeps whatever this instance held before read was
            // called.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelMemberList struct = (ChannelMemberList) base;
            // Only present fields are written, in id order; an instance with nothing set yields
            // just the struct frame and the stop marker.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNextToken()) {
                oprot.writeFieldBegin(NEXT_TOKEN_FIELD_DESC);
                oprot.writeString(struct.nextToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalCount()) {
                oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.totalCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMembers()) {
                oprot.writeFieldBegin(MEMBERS_FIELD_DESC);
                // The list header carries element code 12 and the size; each Contact3 then writes
                // its own fields.
                oprot.writeListBegin(new TList((byte) 12, struct.members.size()));
                for (Contact3 _elem4 : struct.members) {
                    _elem4.write(oprot);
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
            ChannelMemberList struct = (ChannelMemberList) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the i-th field in _Fields order is present; with mid and
            // totalCount set, bits 0 and 2 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetNextToken()) {
                optionals.set(1);
            }
            if (struct.isSetTotalCount()) {
                optionals.set(2);
            }
            if (struct.isSetMembers()) {
                optionals.set(3);
            }
            // Width 4 must match readBitSet(4) in read. Values follow with no field headers, so
            // writer and reader must agree on field order and types.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetNextToken()) {
                oprot.writeString(struct.nextToken);
            }
            if (struct.isSetTotalCount()) {
                oprot.writeI32(struct.totalCount);
            }
            if (struct.isSetMembers()) {
                // Only the size precedes the elements, with no element type code, so read must
                // already know the elements are Contact3.
                oprot.writeI32(struct.members.size());
                for (Contact3 _elem5 : struct.members) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelMemberList struct = (ChannelMemberList) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in exactly the order write used; a field whose bit is clear is left untouched
            // in this instance.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.nextToken = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.totalCount = iprot.readI32();
                struct.setTotalCountIsSet(true);
            }
            if (incoming.get(3)) {
                // Only the count comes from the stream; the TList is built locally to hold it
                // together with element code 12.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.members = new ArrayList<Contact3>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    Contact3 _e8;
                    _e8 = new Contact3();
                    _e8.read(iprot);
                    struct.members.add(_e8);
                }
            }
        }
    }
}
