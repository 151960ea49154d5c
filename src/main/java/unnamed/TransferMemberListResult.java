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
 * A Thrift struct; its fields are the ones LoadMembersCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransferMemberListResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferMemberListResult");
    static final TField MEMBERS_FIELD_DESC = new TField("members", (byte) 15, (short) 1);
    static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 8, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<TransferMember> members;
    public int totalCount;
    private boolean __isset_totalCount;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MEMBERS((short) 1, "members"),
        TOTAL_COUNT((short) 2, "totalCount");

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
        tmpMap.put(_Fields.MEMBERS, new FieldMetaData("members", (byte) 3, new ListMetaData(new StructMetaData(TransferMember.class))));
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransferMemberListResult.class, metaDataMap);
    }

    public TransferMemberListResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TransferMemberListResult(TransferMemberListResult other) {
        if (other.members != null) {
            this.members = new ArrayList(other.members);
        }
        this.totalCount = other.totalCount;
        this.__isset_totalCount = other.__isset_totalCount;
    }

    public TransferMemberListResult deepCopy() {
        return new TransferMemberListResult(this);
    }

    public List<TransferMember> getMembers() {
        return this.members;
    }

    public TransferMemberListResult setMembers(List<TransferMember> members) {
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

    public int getTotalCount() {
        return this.totalCount;
    }

    public TransferMemberListResult setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.__isset_totalCount = true;
        return this;
    }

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

    @Override
    public boolean equals(Object that) {
        if (that instanceof TransferMemberListResult) {
            return equals((TransferMemberListResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TransferMemberListResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMembers() != that.isSetMembers()) {
            return false;
        }
        if (this.isSetMembers() && !this.members.equals(that.members)) {
            return false;
        }
        if (this.isSetTotalCount() != that.isSetTotalCount()) {
            return false;
        }
        if (this.isSetTotalCount() && this.totalCount != that.totalCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMembers());
        if (isSetMembers()) {
            list.add(members);
        }
        list.add(isSetTotalCount());
        if (isSetTotalCount()) {
            list.add(totalCount);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TransferMemberListResult typedOther = (TransferMemberListResult) other;
        int lastComparison;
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
        StringBuilder sb = new StringBuilder("TransferMemberListResult(");
        sb.append("members:").append(this.members);
        sb.append(", totalCount:").append(this.totalCount);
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
            TransferMemberListResult struct = (TransferMemberListResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MEMBERS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.members = new ArrayList<TransferMember>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                TransferMember _e3;
                                _e3 = new TransferMember();
                                _e3.read(iprot);
                                struct.members.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TOTAL_COUNT
                        if (schemeField.b == 8) {
                            struct.totalCount = iprot.readI32();
                            struct.setTotalCountIsSet(true);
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
            TransferMemberListResult struct = (TransferMemberListResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMembers()) {
                oprot.writeFieldBegin(MEMBERS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.members.size()));
                for (TransferMember _elem4 : struct.members) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalCount()) {
                oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.totalCount);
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
            TransferMemberListResult struct = (TransferMemberListResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMembers()) {
                optionals.set(0);
            }
            if (struct.isSetTotalCount()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetMembers()) {
                oprot.writeI32(struct.members.size());
                for (TransferMember _elem5 : struct.members) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetTotalCount()) {
                oprot.writeI32(struct.totalCount);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TransferMemberListResult struct = (TransferMemberListResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.members = new ArrayList<TransferMember>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    TransferMember _e8;
                    _e8 = new TransferMember();
                    _e8.read(iprot);
                    struct.members.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.totalCount = iprot.readI32();
                struct.setTotalCountIsSet(true);
            }
        }
    }
}
