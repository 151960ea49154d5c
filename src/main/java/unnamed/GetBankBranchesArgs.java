/*
 * Holds the four request arguments of getBankBranches, two strings and two ints, and converts them
 * to and from Thrift's wire formats. Presence is tracked per field: the strings count as present
 * when non-null, the ints through their own flags. equals, hashCode, compareTo and both encoders
 * look at a field's value only when it is present. read and write look up the protocol's scheme
 * class in a static map and delegate to the nested Standard or Tuple encoder. Java serialization
 * routes through them with a compact protocol.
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
 * The arguments of getBankBranches, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetBankBranchesArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getBankBranches_args");
    // The Standard writer emits these descriptors before each value. Each id must match the case
    // labels in Standard.read and the _Fields ids, and each type byte must match what that case
    // accepts (11 for the strings, 8 for the ints), or the reader skips the field.
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 1);
    static final TField KEYWORD_FIELD_DESC = new TField("keyword", (byte) 11, (short) 2);
    static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 3);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 8, (short) 4);

    // Keyed by the class a protocol reports from getScheme. A protocol reporting any other class
    // gets null from this map, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A string field counts as present exactly when it is non-null; no separate flag exists for
    // bankCode or keyword.
    public String bankCode;
    public String keyword;
    public int offset;
    public int limit;
    // An int cannot be null, so these flags record whether offset and limit were assigned. A fresh
    // instance has both flags false and both values 0.
    private boolean __isset_offset;
    private boolean __isset_limit;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        BANK_CODE((short) 1, "bankCode"),
        KEYWORD((short) 2, "keyword"),
        OFFSET((short) 3, "offset"),
        LIMIT((short) 4, "limit");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id outside 1 to 4, such as 0 or 5, yields
            // null.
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
        // Each entry pairs a field with its name and a value type code, the same codes the
        // descriptors above use. The map is made read-only before it is registered under this
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.KEYWORD, new FieldMetaData("keyword", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetBankBranchesArgs.class, metaDataMap);
    }

    public GetBankBranchesArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetBankBranchesArgs(GetBankBranchesArgs other) {
        // Strings are immutable, so sharing the references is enough. The int flags are copied
        // along with their values, so presence carries over.
        this.bankCode = other.bankCode;
        this.keyword = other.keyword;
        this.offset = other.offset;
        this.__isset_offset = other.__isset_offset;
        this.limit = other.limit;
        this.__isset_limit = other.__isset_limit;
    }

    public GetBankBranchesArgs deepCopy() {
        return new GetBankBranchesArgs(this);
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public GetBankBranchesArgs setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public void unsetBankCode() {
        this.bankCode = null;
    }

    /** Whether bankCode holds a value. */
    public boolean isSetBankCode() {
        return this.bankCode != null;
    }

    public void setBankCodeIsSet() {
        setBankCodeIsSet(true);
    }

    public void markBankCodeSet() {
        setBankCodeIsSet(true);
    }

    public void setBankCodeSet() {
        setBankCodeIsSet(true);
    }

    // Only false has an effect, clearing bankCode. True cannot make a null string present, so
    // setBankCodeIsSet(), markBankCodeSet() and setBankCodeSet() leave the field as it is.
    public void setBankCodeIsSet(boolean value) {
        if (!value) {
            this.bankCode = null;
        }
    }

    public String getKeyword() {
        return this.keyword;
    }

    public GetBankBranchesArgs setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public void unsetKeyword() {
        this.keyword = null;
    }

    /** Whether keyword holds a value. */
    public boolean isSetKeyword() {
        return this.keyword != null;
    }

    public void setKeywordIsSet() {
        setKeywordIsSet(true);
    }

    public void markKeywordSet() {
        setKeywordIsSet(true);
    }

    public void setKeywordSet() {
        setKeywordIsSet(true);
    }

    // Same rule as setBankCodeIsSet: false nulls keyword, and true changes nothing.
    public void setKeywordIsSet(boolean value) {
        if (!value) {
            this.keyword = null;
        }
    }

    public int getOffset() {
        return this.offset;
    }

    // This setter also raises the flag, so even an offset of 0 counts as present and is sent.
    // Assigning the public field directly does not raise it.
    public GetBankBranchesArgs setOffset(int offset) {
        this.offset = offset;
        this.__isset_offset = true;
        return this;
    }

    // Only the flag drops; the old number stays in offset. getOffset and toString still show it,
    // while equals, hashCode, compareTo and both writers ignore it.
    public void unsetOffset() {
        this.__isset_offset = false;
    }

    /** Whether offset holds a value. */
    public boolean isSetOffset() {
        return this.__isset_offset;
    }

    public void setOffsetIsSet() {
        setOffsetIsSet(true);
    }

    // Marks offset present without changing it, so a never-assigned offset is then sent as 0.
    public void setOffset() {
        setOffsetIsSet(true);
    }

    public void markOffsetSet() {
        setOffsetIsSet(true);
    }

    public void setOffsetSet() {
        setOffsetIsSet(true);
    }

    // Unlike the string fields, true here does mark the field present, whatever number it holds.
    public void setOffsetIsSet(boolean value) {
        this.__isset_offset = value;
    }

    public int getLimit() {
        return this.limit;
    }

    public GetBankBranchesArgs setLimit(int limit) {
        this.limit = limit;
        this.__isset_limit = true;
        return this;
    }

    public void unsetLimit() {
        this.__isset_limit = false;
    }

    /** Whether limit holds a value. */
    public boolean isSetLimit() {
        return this.__isset_limit;
    }

    public void setLimitIsSet() {
        setLimitIsSet(true);
    }

    // As with setOffset(), this makes limit present with whatever it holds, which is 0 if it was
    // never assigned.
    public void setLimit() {
        setLimitIsSet(true);
    }

    public void markLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitSet() {
        setLimitIsSet(true);
    }

    public void setLimitIsSet(boolean value) {
        this.__isset_limit = value;
    }

    @Override
    public boolean equals(Object that) {
        // An object of any other type is unequal, and so is null, since instanceof is false for
        // null.
        if (that instanceof GetBankBranchesArgs) {
            return equals((GetBankBranchesArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetBankBranchesArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before values, so an unset field equals only an unset one. The
        // value check runs only when both sides are set, which keeps bankCode.equals from being
        // called on null.
        if (this.isSetBankCode() != that.isSetBankCode()) {
            return false;
        }
        if (this.isSetBankCode() && !this.bankCode.equals(that.bankCode)) {
            return false;
        }
        if (this.isSetKeyword() != that.isSetKeyword()) {
            return false;
        }
        if (this.isSetKeyword() && !this.keyword.equals(that.keyword)) {
            return false;
        }
        if (this.isSetOffset() != that.isSetOffset()) {
            return false;
        }
        // A number left behind by unsetOffset is never compared, so two args with offset unset but
        // different stored numbers are equal.
        if (this.isSetOffset() && this.offset != that.offset) {
            return false;
        }
        if (this.isSetLimit() != that.isSetLimit()) {
            return false;
        }
        if (this.isSetLimit() && this.limit != that.limit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field contributes its presence flag, and its value only when
        // present, so leftover numbers in unset ints do not change the hash. With nothing set the
        // list is [false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetBankCode());
        if (isSetBankCode()) {
            list.add(bankCode);
        }
        list.add(isSetKeyword());
        if (isSetKeyword()) {
            list.add(keyword);
        }
        list.add(isSetOffset());
        if (isSetOffset()) {
            list.add(offset);
        }
        list.add(isSetLimit());
        if (isSetLimit()) {
            list.add(limit);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetBankBranchesArgs typedOther = (GetBankBranchesArgs) other;
        int lastComparison;
        // Boolean false sorts before true, so an instance lacking a field orders before one that
        // has it. For example, bankCode null against "X" returns -1 at once, before any later
        // field is looked at.
        lastComparison = Boolean.valueOf(isSetBankCode()).compareTo(typedOther.isSetBankCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankCode()) {
            lastComparison = TBaseHelper.compareTo(this.bankCode, typedOther.bankCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyword()).compareTo(typedOther.isSetKeyword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyword()) {
            lastComparison = TBaseHelper.compareTo(this.keyword, typedOther.keyword);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOffset()).compareTo(typedOther.isSetOffset());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOffset()) {
            // Fields are compared in id order, and the first difference decides. With equal codes
            // and keywords, offset 10 against 20 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.offset, typedOther.offset);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimit()) {
            lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, returning null for an unknown id.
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
        // The scheme class the protocol reports selects the Standard or Tuple encoder, and its
        // factory builds a new encoder object on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field as stored, ignoring presence: an unset offset shows as 0 or as the
        // number left by unsetOffset, and an unset string shows as null.
        StringBuilder sb = new StringBuilder("GetBankBranchesArgs(");
        sb.append("bankCode:").append(this.bankCode);
        sb.append(", keyword:").append(this.keyword);
        sb.append(", offset:").append(this.offset);
        sb.append(", limit:").append(this.limit);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with the compact protocol over the object stream. Any
    // TException comes out as an IOException carrying it as cause.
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

    // Must mirror writeObject. Fields start at their defaults here, so a flag becomes true only
    // for an int present in the stream.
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
            GetBankBranchesArgs struct = (GetBankBranchesArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Loops over field headers until one whose b is 0 ends the struct. Each pass reads
                // or skips exactly one field before readFieldEnd.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The switch dispatches on c against the ids 1 to 4. A field is read only when b
                // also equals the type its descriptor declares; otherwise it is skipped and the
                // struct keeps its previous value.
                switch (schemeField.c) {
                    case 1: // BANK_CODE
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEYWORD
                        if (schemeField.b == 11) {
                            struct.keyword = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // OFFSET
                        if (schemeField.b == 8) {
                            struct.offset = iprot.readI32();
                            // Reading the number alone would leave offset looking absent, so the
                            // flag is raised right after. The strings need no such step, because a
                            // non-null read makes them present.
                            struct.setOffsetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LIMIT
                        if (schemeField.b == 8) {
                            struct.limit = iprot.readI32();
                            struct.setLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole, so input with extra fields still decodes. A
                    // repeated id overwrites the earlier value.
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
            GetBankBranchesArgs struct = (GetBankBranchesArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, each between begin and end. Absent fields leave
            // nothing on the wire, and read then treats them as absent.
            if (struct.isSetBankCode()) {
                oprot.writeFieldBegin(BANK_CODE_FIELD_DESC);
                oprot.writeString(struct.bankCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKeyword()) {
                oprot.writeFieldBegin(KEYWORD_FIELD_DESC);
                oprot.writeString(struct.keyword);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOffset()) {
                oprot.writeFieldBegin(OFFSET_FIELD_DESC);
                oprot.writeI32(struct.offset);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLimit()) {
                oprot.writeFieldBegin(LIMIT_FIELD_DESC);
                oprot.writeI32(struct.limit);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the loop in read; without it the reader would take the
            // following bytes as another field header.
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
            GetBankBranchesArgs struct = (GetBankBranchesArgs) base;
            // The cast means this encoder works only with a TTupleProtocol; any other protocol
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow field ids 1 to 4. For example, with only keyword and limit set,
            // bits 1 and 3 are written, then the keyword string, then the limit int, with no ids
            // or types in between.
            BitSet optionals = new BitSet();
            if (struct.isSetBankCode()) {
                optionals.set(0);
            }
            if (struct.isSetKeyword()) {
                optionals.set(1);
            }
            if (struct.isSetOffset()) {
                optionals.set(2);
            }
            if (struct.isSetLimit()) {
                optionals.set(3);
            }
            // The width 4 must equal readBitSet(4) in read, and the values below must stay in this
            // order, since the reader relies on the bits and the order alone.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetBankCode()) {
                oprot.writeString(struct.bankCode);
            }
            if (struct.isSetKeyword()) {
                oprot.writeString(struct.keyword);
            }
            if (struct.isSetOffset()) {
                oprot.writeI32(struct.offset);
            }
            if (struct.isSetLimit()) {
                oprot.writeI32(struct.limit);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetBankBranchesArgs struct = (GetBankBranchesArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four bits, then each present value in the order write used. A field whose
            // bit is clear keeps whatever it held before.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.bankCode = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.keyword = iprot.readString();
            }
            if (incoming.get(2)) {
                // As in Standard.read, the flag is raised so that offset counts as present.
                struct.offset = iprot.readI32();
                struct.setOffsetIsSet(true);
            }
            if (incoming.get(3)) {
                struct.limit = iprot.readI32();
                struct.setLimitIsSet(true);
            }
        }
    }
}
