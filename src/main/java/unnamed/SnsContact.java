/*
 * Holds one change to a social network friend, a ChangeType and the friend as a MemberInfo, and
 * encodes it as a Thrift struct. type goes on the wire as the constant's ordinal written with
 * writeI32 under TYPE_FIELD_DESC. The friend goes as a nested SnsFriend struct holding its mid and
 * name as strings; writeFriend and readFriend handle that struct for both schemes. The protocol's
 * getScheme() picks the scheme: Standard writes tagged fields and skips unknown ones, and Tuple
 * writes a two-bit presence set followed by the present values. In both, a null field is simply
 * not written.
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
 * A Thrift struct; its fields are the ones BatchQuery, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SnsContact implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SnsContact");
    // Descriptors used when writing: the two fields of this struct, then the nested SnsFriend
    // struct and its two string fields, whose numbers readFriend matches as c 1 and c 2.
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    static final TField FRIEND_FIELD_DESC = new TField("snsFriend", (byte) 12, (short) 2);
    static final TStruct FRIEND_DESC = new TStruct("SnsFriend");
    static final TField FRIEND_ID_FIELD_DESC = new TField("snsUserId", (byte) 11, (short) 1);
    static final TField FRIEND_NAME_FIELD_DESC = new TField("snsUserName", (byte) 11, (short) 2);

    // Scheme class to factory; read and write select the entry by the protocol's getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** What happened to the friend; on the wire its position in ChangeType. */
    public ChangeType type;
    /** The SNS friend concerned: its id and name there. */
    public MemberInfo memberInfo;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * No constants are declared, so findByThriftId, fieldForId and metaDataMap know of no
         * field; encoding goes by the descriptors and the case numbers in the schemes instead.
         */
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Registers the empty, unmodifiable metadata map for this class with FieldMetaData.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SnsContact.class, metaDataMap);
    }

    public SnsContact() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SnsContact(SnsContact other) {
        // Both references are taken as they are, so the copy and deepCopy's result share other's
        // MemberInfo object instead of holding a new one.
        this.type = other.type;
        this.memberInfo = other.memberInfo;
    }

    public SnsContact deepCopy() {
        return new SnsContact(this);
    }

    @Override
    public boolean equals(Object that) {
        // Non-SnsContact arguments, null included, are unequal; the rest goes to the typed
        // overload.
        if (that instanceof SnsContact) {
            return equals((SnsContact) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SnsContact that) {
        if (that == null) {
            return false;
        }
        // Enum constants are singletons, so == on type agrees with equals; memberInfo uses its own
        // equals, and two nulls count as equal.
        return this.type == that.type && java.util.Objects.equals(this.memberInfo, that.memberInfo);
    }

    @Override
    public int hashCode() {
        // Hash of the list [type, memberInfo] under List.hashCode's rule, where a null element
        // adds 0, so equal contacts hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(type);
        list.add(memberInfo);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // A different class orders by fully qualified class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SnsContact typedOther = (SnsContact) other;
        int lastComparison;
        // Two SnsContacts compare as 0 whatever their type and memberInfo.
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
        // Fills this instance in place through the scheme matching the protocol; fields absent
        // from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SnsContact(");
        // A null field prints as "null", so a new instance shows SnsContact(type:null,
        // memberInfo:null).
        sb.append("type:").append(this.type);
        sb.append(", memberInfo:").append(this.memberInfo);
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
            // Java serialization stores the compact-protocol form; a TException is rethrown as an
            // IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // On this path the class's constructor does not run, so both fields start null and
            // only those present in the input get set.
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
            SnsContact struct = (SnsContact) base;
            iprot.readStructBegin();
            // Loops until a field header whose b is 0; that header ends the struct.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    // A field is taken only when its b matches the one the writer uses (8 for
                    // type, 12 for the friend). Otherwise, and for any other c, it is skipped and
                    // the struct keeps its previous value.
                    case 1: // TYPE
                        if (schemeField.b == 8) {
                            // An ordinal outside ChangeType becomes null through typeOf, so an
                            // unknown change type reads as unset.
                            struct.type = typeOf(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SNS_FRIEND
                        if (schemeField.b == 12) {
                            struct.memberInfo = readFriend(iprot);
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
            SnsContact struct = (SnsContact) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out, and a reader then keeps whatever value it already had for
            // them.
            if (struct.type != null) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                // The ordinal goes on the wire, so reordering ChangeType's constants changes what
                // stored or sent data means.
                oprot.writeI32(struct.type.ordinal());
                oprot.writeFieldEnd();
            }
            if (struct.memberInfo != null) {
                oprot.writeFieldBegin(FRIEND_FIELD_DESC);
                writeFriend(oprot, struct.memberInfo);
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
            SnsContact struct = (SnsContact) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks type and bit 1 marks memberInfo. For example, with only memberInfo set,
            // the set {1} is written and then just the friend struct.
            BitSet optionals = new BitSet();
            if (struct.type != null) {
                optionals.set(0);
            }
            if (struct.memberInfo != null) {
                optionals.set(1);
            }
            // The tuple form has no field tags, so read must use the same width of 2 and the same
            // value order.
            oprot.writeBitSet(optionals, 2);
            if (struct.type != null) {
                oprot.writeI32(struct.type.ordinal());
            }
            if (struct.memberInfo != null) {
                writeFriend(oprot, struct.memberInfo);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SnsContact struct = (SnsContact) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each value is read only when its bit is set, in the same order write used.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.type = typeOf(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.memberInfo = readFriend(iprot);
            }
        }
    }

    /** The change type at this position, or null for an unknown one. */
    static ChangeType typeOf(int value) {
        // With n constants, 0 to n-1 map to a constant, while n or any negative value gives null.
        ChangeType[] types = ChangeType.values();
        return value >= 0 && value < types.length ? types[value] : null;
    }

    /** The friend as a struct of its id and name; the SNS kind travels with the request. */
    static void writeFriend(TProtocol oprot, MemberInfo friend) {
        // Only mid and name are written, each left out when null. friend itself must be non-null;
        // both callers check memberInfo before calling.
        oprot.writeStructBegin(FRIEND_DESC);
        if (friend.mid != null) {
            oprot.writeFieldBegin(FRIEND_ID_FIELD_DESC);
            oprot.writeString(friend.mid);
            oprot.writeFieldEnd();
        }
        if (friend.name != null) {
            oprot.writeFieldBegin(FRIEND_NAME_FIELD_DESC);
            oprot.writeString(friend.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    static MemberInfo readFriend(TProtocol iprot) throws TProtocolException {
        String id = null;
        String name = null;
        iprot.readStructBegin();
        // A field whose b is 11 becomes the id at c 1 and the name at c 2. Anything else is
        // skipped, and the loop ends at a header whose b is 0.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                id = iprot.readString();
            } else if (field.c == 2 && field.b == 11) {
                name = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Missing fields stay null, so an empty nested struct gives a MemberInfo with null id and
        // name; the third argument is null because the struct carries nothing for it.
        return new MemberInfo(id, name, null);
    }
}
