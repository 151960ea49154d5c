/*
 * FriendChannelMatrices reads and writes a reply with two Thrift fields: expireDate (id 1, an i64)
 * and infos (id 2, a list of FriendInfo structs), both declared outside this class. expireDate
 * counts as present only when it is greater than 0, and infos only when it is non-null. equals,
 * the standard write and the tuple write all use these two tests. readInfo and writeInfo encode
 * each nested FriendInfo by hand as a field-tagged struct, and both schemes use them. The _Fields
 * enum is empty, so fieldForId returns null even for ids 1 and 2.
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
 * The reply of getFriendChannelMatrices.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FriendChannelMatrices extends ApiResponse<Void> implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("FriendChannelMatrices");
    // Its type code 10 is the one the standard read requires before it calls readI64 for id 1.
    static final TField EXPIRE_DATE_FIELD_DESC = new TField("expireDate", (byte) 10, (short) 1);
    // Its type code 15 is the one the standard read requires before it treats id 2 as a list.
    static final TField INFOS_FIELD_DESC = new TField("infos", (byte) 15, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * No constants are declared, so values() is empty and fieldForId and findByThriftId return
         * null for every id.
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
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The map registered here is empty, because no field entries are put into it.
        FieldMetaData.addStructMetaDataMap(FriendChannelMatrices.class, metaDataMap);
    }

    /** expireDate and infos (the friends' infos per channel) are the fields of ApiResponse. */
    public FriendChannelMatrices() {
        super(null);
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FriendChannelMatrices(FriendChannelMatrices other) {
        super(null);
        this.expireDate = other.expireDate;
        if (other.infos != null) {
            // The list is copied but its FriendInfo objects are shared, so a change to an element
            // in the copy also shows in the original. A null infos stays null.
            this.infos = new ArrayList<FriendInfo>(other.infos);
        }
    }

    /** A FriendInfo struct: id, count, name, mid and display name as fields 1 to 5. */
    static FriendInfo readInfo(TProtocol iprot) throws TProtocolException {
        // Fields are matched by c and b. Id 2 must have b 8 and is read as an i32 count. Ids 1, 3,
        // 4 and 5 must have b 11 and are read as strings. Anything else is skipped. For example, c
        // 3 with b 11 becomes name, while c 2 with b 11 is skipped and count stays 0.
        FriendInfo info = new FriendInfo();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A field whose b is 0 ends the nested struct. Fields that never arrive stay null, or
            // 0 for count.
            if (field.b == 0) {
                break;
            }
            if (field.c == 2 && field.b == 8) {
                info.count = iprot.readI32();
            } else if (field.c >= 1 && field.c <= 5 && field.c != 2 && field.b == 11) {
                String value = iprot.readString();
                if (field.c == 1) {
                    info.id = value;
                } else if (field.c == 3) {
                    info.name = value;
                } else if (field.c == 4) {
                    info.mid = value;
                } else {
                    // Only c 5 reaches this branch, because the outer test admits 1 to 5 but
                    // excludes 2.
                    info.displayName = value;
                }
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return info;
    }

    // Fields go out in id order 1 to 5. count is always written, even when it is 0, and each
    // string only when it is non-null. The tuple scheme also uses this, so a nested FriendInfo is
    // always field-tagged and ends with a stop marker.
    static void writeInfo(TProtocol oprot, FriendInfo info) {
        oprot.writeStructBegin(new TStruct("FriendInfo"));
        writeString(oprot, "id", (short) 1, info.id);
        oprot.writeFieldBegin(new TField("count", (byte) 8, (short) 2));
        oprot.writeI32(info.count);
        oprot.writeFieldEnd();
        writeString(oprot, "name", (short) 3, info.name);
        writeString(oprot, "mid", (short) 4, info.mid);
        writeString(oprot, "displayName", (short) 5, info.displayName);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // A null value writes nothing, not even a field header, so readInfo on the other side leaves
    // that field null and null survives a round trip.
    private static void writeString(TProtocol oprot, String name, short id, String value) {
        if (value != null) {
            oprot.writeFieldBegin(new TField(name, (byte) 11, id));
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    public FriendChannelMatrices deepCopy() {
        return new FriendChannelMatrices(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof FriendChannelMatrices) {
            return equals((FriendChannelMatrices) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FriendChannelMatrices that) {
        if (that == null) {
            return false;
        }
        // Presence means greater than 0. So an expireDate of 0 and one of -1 both count as unset
        // and compare equal, while 5 and 0 differ.
        boolean thisPresentExpireDate = this.expireDate > 0;
        boolean thatPresentExpireDate = that.expireDate > 0;
        if (thisPresentExpireDate || thatPresentExpireDate) {
            if (!(thisPresentExpireDate && thatPresentExpireDate) || this.expireDate != that.expireDate) {
                return false;
            }
        }
        boolean thisPresentInfos = this.infos != null;
        boolean thatPresentInfos = that.infos != null;
        if (thisPresentInfos || thatPresentInfos) {
            // List.equals compares elements with FriendInfo.equals, which FriendInfo does not
            // override. Elements therefore match only when they are the same object. A copy made
            // by deepCopy shares its elements and so equals its source.
            if (!(thisPresentInfos && thatPresentInfos) || !this.infos.equals(that.infos)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty List hashes to 1, so every reply has hash code 1 whatever its fields, which
        // never contradicts equals.
        List<Object> list = new ArrayList<Object>();
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // As in the other structs, different classes are ordered by their class-name strings.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FriendChannelMatrices typedOther = (FriendChannelMatrices) other;
        int lastComparison;
        // Any two FriendChannelMatrices compare as 0.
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The result is always "FriendChannelMatrices()", whatever the fields hold.
        StringBuilder sb = new StringBuilder("FriendChannelMatrices(");
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serialization writes the reply through TCompactProtocol, and readObject must read it back
    // with the same protocol.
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

    // Delegates to the typed equals, so a null argument gives false.
    public boolean isEqualTo(FriendChannelMatrices that) {
        return equals(that);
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
            FriendChannelMatrices struct = (FriendChannelMatrices) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the loop. Fields not seen keep whatever values the
                // object already held.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // EXPIRE_DATE
                        // Id 1 is read only when b is 10. Any other b is skipped, and expireDate
                        // is left unchanged.
                        if (schemeField.b == 10) {
                            struct.expireDate = iprot.readI64();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // INFOS
                        if (schemeField.b == 15) {
                            // infos is replaced by a new list sized from the header, and every
                            // element is read as a FriendInfo struct through readInfo.
                            TList list = iprot.readListBegin();
                            struct.infos = new ArrayList<FriendInfo>(list.size);
                            for (int i = 0; i < list.size; i++) {
                                struct.infos.add(readInfo(iprot));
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
            FriendChannelMatrices struct = (FriendChannelMatrices) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An expireDate of 0 or below is not written, so the reader treats it as absent and
            // keeps its own value.
            if (struct.expireDate > 0) {
                oprot.writeFieldBegin(EXPIRE_DATE_FIELD_DESC);
                oprot.writeI64(struct.expireDate);
                oprot.writeFieldEnd();
            }
            if (struct.infos != null) {
                oprot.writeFieldBegin(INFOS_FIELD_DESC);
                // The header declares struct elements (type 12) and the element count before each
                // FriendInfo is written.
                oprot.writeListBegin(new TList((byte) 12, struct.infos.size()));
                for (FriendInfo info : struct.infos) {
                    writeInfo(oprot, info);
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
            FriendChannelMatrices struct = (FriendChannelMatrices) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for expireDate and bit 1 for infos, in a 2-bit set. For example,
            // expireDate 0 with non-null infos sets only bit 1, and then only the list follows.
            BitSet optionals = new BitSet();
            if (struct.expireDate > 0) {
                optionals.set(0);
            }
            if (struct.infos != null) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.expireDate > 0) {
                oprot.writeI64(struct.expireDate);
            }
            if (struct.infos != null) {
                // The tuple form writes the list size as a bare i32 with no list header. The tuple
                // read expects exactly this and reads it with readI32.
                oprot.writeI32(struct.infos.size());
                for (FriendInfo info : struct.infos) {
                    writeInfo(oprot, info);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FriendChannelMatrices struct = (FriendChannelMatrices) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 2 must match write. A clear bit leaves that field as it was before the
            // read.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.expireDate = iprot.readI64();
            }
            if (incoming.get(1)) {
                int size = iprot.readI32();
                struct.infos = new ArrayList<FriendInfo>(size);
                for (int i = 0; i < size; i++) {
                    struct.infos.add(readInfo(iprot));
                }
            }
        }
    }
}
