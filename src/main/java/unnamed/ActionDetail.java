/*
 * Holds a Thrift struct that pairs an int action type with an optional ButtonAction detail, and
 * converts it to and from Thrift protocols. read and write look up a codec in the schemes map by
 * the protocol's scheme class. The standard codec writes each set field tagged by its id and skips
 * unknown fields on read. The tuple codec writes a two-bit presence mask, then the set values. An
 * int has no null, so whether type is set lives in __isset_type, while detail counts as set when
 * it is non-null; equals, hashCode, compareTo, the copy constructor and Java serialization all
 * follow these set flags.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
 * What a preview or shortcut does when tapped: the action type (ActionType2 value) and its detail (a ButtonAction).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ActionDetail implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ActionDetail");
    // The ids 1 and 2 match _Fields and the case labels of the standard reader, and the type bytes
    // match the bytes that reader checks before it reads a field.
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 12, (short) 2);

    // Maps a protocol's scheme class to a factory; read and write consult it on every call, so
    // each call gets a fresh Standard or Tuple object.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A default 0 can't be told apart from a sent 0, so whether type is set is tracked separately
    // in __isset_type.
    public int type;
    public ButtonAction detail;
    // Set by setType and by both readers, cleared by unsetType, and carried over by the copy
    // constructor.
    private boolean __isset_type;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        DETAIL((short) 2, "detail");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants; an id with no match, such as 3, gives null.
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
        // Built once at class load, registered under ActionDetail.class and read-only afterwards.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new StructMetaData(ButtonAction.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ActionDetail.class, metaDataMap);
    }

    public ActionDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ActionDetail(ActionDetail other) {
        this.type = other.type;
        this.__isset_type = other.__isset_type;
        // detail is not shared: copyDetail encodes it and decodes a fresh ButtonAction from the
        // bytes.
        this.detail = copyDetail(other.detail);
    }

    public ActionDetail deepCopy() {
        return new ActionDetail(this);
    }

    // Null gives null. A failure while encoding or decoding surfaces as an IllegalStateException
    // that wraps the cause.
    private static ButtonAction copyDetail(ButtonAction detail) {
        if (detail == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            detail.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(bytes)));
            ButtonAction copy = new ButtonAction();
            copy.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes.toByteArray()))));
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int getType() {
        return this.type;
    }

    // Returns this so calls chain, as in new ActionDetail().setType(2).setDetail(d).
    public ActionDetail setType(int type) {
        this.type = type;
        this.__isset_type = true;
        return this;
    }

    // Only the flag is cleared; the int keeps its old value, which toString still prints.
    public void unsetType() {
        this.__isset_type = false;
    }

    /** Whether type holds a value. */
    public boolean isSetType() {
        return this.__isset_type;
    }

    public void setTypeIsSet() {
        setTypeIsSet(true);
    }

    // Marks type as set without changing its value, the same as setTypeIsSet(true).
    public void setType() {
        setTypeIsSet(true);
    }

    public void markTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeSet() {
        setTypeIsSet(true);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_type = value;
    }

    public ButtonAction getDetail() {
        return this.detail;
    }

    // Passing null leaves detail unset, since presence is judged by being non-null.
    public ActionDetail setDetail(ButtonAction detail) {
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Whether detail holds a value. */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet() {
        setDetailIsSet(true);
    }

    public void markDetailSet() {
        setDetailIsSet(true);
    }

    public void setDetailSet() {
        setDetailIsSet(true);
    }

    // Only false has an effect, which clears detail; true cannot create a value, so
    // setDetailIsSet(true) and its aliases leave detail as it is.
    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ActionDetail) {
            return equals((ActionDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ActionDetail that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType()) {
            return false;
        }
        // type is compared only when both sides have it set, so two instances with type unset but
        // different leftover ints are equal.
        if (this.isSetType() && this.type != that.type) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail()) {
            return false;
        }
        // Delegates to ButtonAction.equals once both details are known to be non-null.
        if (this.isSetDetail() && !this.detail.equals(that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each flag goes in, and each value only when it is set. Example: type 5
        // set and detail unset give the list [true, 5, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetType());
        if (isSetType()) {
            list.add(type);
        }
        list.add(isSetDetail());
        if (isSetDetail()) {
            list.add(detail);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so a mixed sort still has a
        // defined order.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ActionDetail typedOther = (ActionDetail) other;
        int lastComparison;
        // Boolean ordering puts unset before set, so an instance without type sorts ahead of one
        // whose type is 0.
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(typedOther.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, typedOther.detail);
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
        // The protocol's scheme class picks StandardScheme or TupleScheme from schemes, and a new
        // codec object is made for this one call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionDetail(");
        sb.append("type:").append(this.type);
        sb.append(", detail:").append(this.detail);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the compact-protocol encoding instead of the fields. Only set
    // fields travel, and readObject rebuilds the flags from what arrives, rethrowing Thrift errors
    // as IOException.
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

    public boolean isEqualTo(ActionDetail that) {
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
            ActionDetail struct = (ActionDetail) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop stops when b is 0. c is switched on with the same numbers as the
                // _Fields ids, and a field is read only when b equals the type byte of its
                // descriptor; otherwise it is skipped, so data with extra or retyped fields still
                // decodes.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TYPE
                        if (schemeField.b == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DETAIL
                        if (schemeField.b == 12) {
                            // A new ButtonAction is created before reading, so a repeated field 2
                            // replaces the earlier value rather than merging with it.
                            struct.detail = new ButtonAction();
                            struct.detail.read(iprot);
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
            ActionDetail struct = (ActionDetail) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left off the wire entirely, and writeFieldStop writes the end
            // marker that the reader's loop waits for.
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDetail()) {
                oprot.writeFieldBegin(DETAIL_FIELD_DESC);
                struct.detail.write(oprot);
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
            ActionDetail struct = (ActionDetail) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for type and bit 1 for detail. Example: with only type set, the mask is
            // {0}, followed by one i32 with no field header.
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }
            if (struct.isSetDetail()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetDetail()) {
                struct.detail.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ActionDetail struct = (ActionDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader must use the same two-bit width and field order as write, because tuple
            // data carries no ids; an absent field keeps whatever this instance already held.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.detail = new ButtonAction();
                struct.detail.read(iprot);
            }
        }
    }
}
