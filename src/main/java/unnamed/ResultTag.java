/*
 * Pairs an int kind with a SearchItemUnion item and encodes them for Thrift in field order, kind
 * as id 1 and item as id 2. kind is a primitive, so its presence lives in the private __isset_kind
 * flag, while item counts as set whenever it is non-null. read and write pick the Standard or
 * Tuple scheme from the static schemes map by the protocol's getScheme() class, and Java
 * serialization goes through the same path over a TCompactProtocol. equals, hashCode and compareTo
 * check presence first and compare a value only when it is set on both sides.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * One item of a search result section: its kind and the item itself (shared, not copied, by the copy constructor).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ResultTag implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ResultTag");
    // Ids 1 and 2 with type bytes 8 and 12 must agree with the case labels and type checks in
    // Standard.read.
    static final TField KIND_FIELD_DESC = new TField("kind", (byte) 8, (short) 1);
    static final TField ITEM_FIELD_DESC = new TField("item", (byte) 12, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Reads 0 until assigned; only __isset_kind tells whether a 0 is a real value.
    public int kind;
    public SearchItemUnion item;
    // Set by setKind, setKindIsSet(true) and both read paths, cleared by unsetKind; clearing
    // leaves the number in kind as it was.
    private boolean __isset_kind;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        KIND((short) 1, "kind"),
        ITEM((short) 2, "item");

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
        tmpMap.put(_Fields.KIND, new FieldMetaData("kind", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ITEM, new FieldMetaData("item", (byte) 3, new StructMetaData(SearchItemUnion.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ResultTag.class, metaDataMap);
    }

    public ResultTag() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public ResultTag(ResultTag other) {
        this.kind = other.kind;
        // The flag is copied with the value, so an unset kind stays unset in the copy even when
        // kind holds a leftover number.
        this.__isset_kind = other.__isset_kind;
        this.item = other.item;
    }

    public ResultTag deepCopy() {
        return new ResultTag(this);
    }

    public int getKind() {
        return this.kind;
    }

    public ResultTag setKind(int kind) {
        this.kind = kind;
        // Marks kind present even for 0, so setKind(0) is written out while a fresh struct's 0 is
        // not.
        this.__isset_kind = true;
        return this;
    }

    public void unsetKind() {
        // Clears only the flag; getKind still returns the old number.
        this.__isset_kind = false;
    }

    /** Whether kind holds a value. */
    public boolean isSetKind() {
        return this.__isset_kind;
    }

    public void setKindIsSet(boolean value) {
        // Unlike setItemIsSet, true here does mark kind present, keeping whatever number kind
        // holds.
        this.__isset_kind = value;
    }

    public SearchItemUnion getItem() {
        return this.item;
    }

    public ResultTag setItem(SearchItemUnion item) {
        this.item = item;
        return this;
    }

    public void unsetItem() {
        this.item = null;
    }

    /** Whether item holds a value. */
    public boolean isSetItem() {
        return this.item != null;
    }

    public void setItemIsSet(boolean value) {
        // Only false does anything, dropping item; with no flag for item, true cannot mark a null
        // item present.
        if (!value) {
            this.item = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ResultTag) {
            return equals((ResultTag) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ResultTag that) {
        if (that == null) {
            return false;
        }
        if (this.isSetKind() != that.isSetKind()) {
            return false;
        }
        // Values are compared only when both have kind set, so two structs with kind unset but
        // different leftover numbers are equal.
        if (this.isSetKind() && this.kind != that.kind) {
            return false;
        }
        if (this.isSetItem() != that.isSetItem()) {
            return false;
        }
        // Both are non-null here, because a presence difference already returned, and item's own
        // equals decides.
        if (this.isSetItem() && !this.item.equals(that.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For kind 5 set and item unset the hashed list is true, 5, false; an unset kind adds only
        // false, so leftover numbers do not change the code, matching equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetKind());
        if (isSetKind()) {
            list.add(kind);
        }
        list.add(isSetItem());
        if (isSetItem()) {
            list.add(item);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ResultTag typedOther = (ResultTag) other;
        int lastComparison;
        // Fields compare in id order: kind's presence, kind's value, item's presence, then item;
        // the first difference decides, with unset before set.
        lastComparison = Boolean.valueOf(isSetKind()).compareTo(typedOther.isSetKind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKind()) {
            lastComparison = TBaseHelper.compareTo(this.kind, typedOther.kind);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItem()).compareTo(typedOther.isSetItem());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItem()) {
            // Reached only when both items are non-null.
            lastComparison = TBaseHelper.compareTo((Comparable) this.item, (Comparable) typedOther.item);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Ids other than 1 and 2 give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A new scheme object from the matching factory fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultTag(");
        // kind is printed even when unset, showing 0 or a leftover number; only isSetKind tells
        // them apart.
        sb.append("kind:").append(this.kind);
        sb.append(", item:").append(this.item);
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
            // Java serialization stores the struct in Thrift compact form; any TException becomes
            // an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject; a fresh object starts with the flag false, so kind counts as
            // set only if the stream carries it.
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
            ResultTag struct = (ResultTag) base;
            iprot.readStructBegin();
            // Reads field headers until one with type byte 0, the stop marker write ends with;
            // fields may come in any order or be absent.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // KIND
                        // kind is accepted only with type byte 8; since the field is assigned
                        // directly, the flag must be set too, or write would leave the value out.
                        if (schemeField.b == 8) {
                            struct.kind = iprot.readI32();
                            struct.setKindIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ITEM
                        if (schemeField.b == 12) {
                            // A fresh SearchItemUnion replaces any earlier item and reads its own
                            // nested encoding from the same protocol.
                            struct.item = new SearchItemUnion();
                            struct.item.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data with extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ResultTag struct = (ResultTag) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present; an unset kind or null item leaves no trace,
            // not even a default.
            if (struct.isSetKind()) {
                oprot.writeFieldBegin(KIND_FIELD_DESC);
                oprot.writeI32(struct.kind);
                oprot.writeFieldEnd();
            }
            if (struct.isSetItem()) {
                oprot.writeFieldBegin(ITEM_FIELD_DESC);
                struct.item.write(oprot);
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
            ResultTag struct = (ResultTag) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for kind and bit 1 for item; with kind 7 set and item null only bit 0
            // is set, and only the I32 7 follows the two-bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetKind()) {
                optionals.set(0);
            }
            if (struct.isSetItem()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetKind()) {
                oprot.writeI32(struct.kind);
            }
            if (struct.isSetItem()) {
                struct.item.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ResultTag struct = (ResultTag) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 2 and the order, kind before item, must match the writer; the kind flag is
            // set directly here as in Standard.read.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.kind = iprot.readI32();
                struct.setKindIsSet(true);
            }
            if (incoming.get(1)) {
                struct.item = new SearchItemUnion();
                struct.item.read(iprot);
            }
        }
    }
}
