/*
 * Holds a string value and a boolean deleted flag, and tracks for each whether it is set: value
 * counts as set when it is non-null, and deleted through a separate presence flag. read and write
 * look up a Standard or Tuple codec in the schemes map by the protocol's scheme class. Both codecs
 * encode only the set fields: Standard uses a header per field, and Tuple writes a leading two-bit
 * presence set. equals, hashCode and compareTo all check the presence flags first and then compare
 * only the values of set fields. Java serialization goes through the same write and read over a
 * compact protocol.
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
 * A Thrift struct; its fields are the ones ChannelCache, ChannelInfo, ChannelMemberStore read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelMember implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChannelMember");
    // The ids 1 and 2 match the _Fields constants and the case labels in Standard.read, so all
    // three must change together.
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 1);
    static final TField DELETED_FIELD_DESC = new TField("deleted", (byte) 2, (short) 2);

    // Maps a scheme class to the factory that builds its codec, and read and write look up the
    // protocol's getScheme() result here. A new encoding therefore needs an entry in the static
    // block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String value;
    public boolean deleted;
    // Presence flag for deleted, needed because a primitive boolean cannot be null; value needs no
    // flag because null means unset.
    private boolean __isset_deleted;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        VALUE((short) 1, "value"),
        DELETED((short) 2, "deleted");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants; an id with no match, such as 3, falls through to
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
        // The EnumMap keeps entries in _Fields order, and the map is wrapped unmodifiable before
        // it is registered globally under ChannelMember.class when the class loads.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DELETED, new FieldMetaData("deleted", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChannelMember.class, metaDataMap);
    }

    public ChannelMember() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelMember(ChannelMember other) {
        // The String is shared, not copied, and the presence flag is copied too, so a copy of an
        // instance with deleted unset also has it unset.
        this.value = other.value;
        this.deleted = other.deleted;
        this.__isset_deleted = other.__isset_deleted;
    }

    public ChannelMember deepCopy() {
        return new ChannelMember(this);
    }

    public String getValue() {
        return this.value;
    }

    // Passing null leaves value unset, because presence is judged only by the null check.
    public ChannelMember setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    // Only false has an effect, and it clears value; true cannot mark a null value as set, because
    // presence is the null check.
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public ChannelMember setDeleted(boolean deleted) {
        this.deleted = deleted;
        this.__isset_deleted = true;
        return this;
    }

    // Clears only the flag, so deleted keeps its last boolean and isDeleted still returns it,
    // while equals, hashCode, compareTo and both writers ignore it.
    public void unsetDeleted() {
        this.__isset_deleted = false;
    }

    /** Whether deleted holds a value. */
    public boolean isSetDeleted() {
        return this.__isset_deleted;
    }

    public void setDeletedIsSet() {
        setDeletedIsSet(true);
    }

    public void setDeleted() {
        setDeletedIsSet(true);
    }

    public void markDeletedSet() {
        setDeletedIsSet(true);
    }

    public void setDeletedSet() {
        setDeletedIsSet(true);
    }

    // setDeleted(boolean) and both readers set this flag, which is the only presence state that
    // deleted has.
    public void setDeletedIsSet(boolean value) {
        this.__isset_deleted = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ChannelMember) {
            return equals((ChannelMember) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelMember that) {
        if (that == null) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        // Both sides are set at this point, so this.value is non-null and the call cannot throw.
        if (this.isSetValue() && !this.value.equals(that.value)) {
            return false;
        }
        if (this.isSetDeleted() != that.isSetDeleted()) {
            return false;
        }
        // The boolean is compared only when set, so a stale value behind a cleared flag does not
        // affect equality.
        if (this.isSetDeleted() && this.deleted != that.deleted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the list the same way equals compares: a flag for each field, then the value if
        // it is set. For example, value "a" with deleted unset gives [true, "a", false], so equal
        // instances always hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        list.add(isSetDeleted());
        if (isSetDeleted()) {
            list.add(deleted);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name instead of being cast.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelMember typedOther = (ChannelMember) other;
        int lastComparison;
        // Unset sorts before set because false is less than true, so an instance with a null value
        // comes before one with value "a" whatever deleted holds.
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(typedOther.isSetDeleted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleted()) {
            lastComparison = TBaseHelper.compareTo(this.deleted, typedOther.deleted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for unknown ids such as 3, using the same lookup as _Fields.findByThriftId.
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
        // The protocol picks the codec, and reading overwrites only the fields present in the
        // input, so a reused instance keeps its earlier values for the others.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // value prints as null when unset, and deleted prints its boolean even while its flag is
        // clear.
        StringBuilder sb = new StringBuilder("ChannelMember(");
        sb.append("value:").append(this.value);
        sb.append(", deleted:").append(this.deleted);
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
            // Java serialization writes the struct with the compact protocol onto the object
            // stream, and any TException is wrapped so the caller sees the IOException that
            // writeObject declares.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips the constructors here, so the fields start as null and false,
            // and any field absent from the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // deleted is left unset, so write omits it until setDeleted is called.
    public ChannelMember(String value) {
        this();
        this.value = value;
    }
    public boolean isEqualTo(ChannelMember that) {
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
            ChannelMember struct = (ChannelMember) base;
            iprot.readStructBegin();
            // Reads field headers until the end marker that writeFieldStop produces, and
            // dispatches on the field id given by the case labels.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // VALUE
                        // A field that does not carry the code 11 declared in VALUE_FIELD_DESC is
                        // skipped, so value stays as it was instead of failing the read.
                        if (schemeField.b == 11) {
                            struct.value = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DELETED
                        if (schemeField.b == 2) {
                            struct.deleted = iprot.readBool();
                            // Marking presence lets equals, hashCode and the writers take the
                            // value that was just read into account.
                            struct.setDeletedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input from a struct that has extra fields
                        // still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelMember struct = (ChannelMember) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so a reader using a fresh instance leaves them
            // unset.
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeleted()) {
                oprot.writeFieldBegin(DELETED_FIELD_DESC);
                oprot.writeBool(struct.deleted);
                oprot.writeFieldEnd();
            }
            // Ends the field list; the loop in Standard.read depends on it to stop.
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
            ChannelMember struct = (ChannelMember) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for value and bit 1 for deleted; for example, value "a" with deleted
            // unset sets only bit 0, and the string "a" alone follows.
            BitSet optionals = new BitSet();
            if (struct.isSetValue()) {
                optionals.set(0);
            }
            if (struct.isSetDeleted()) {
                optionals.set(1);
            }
            // The width 2 must match readBitSet(2) in read, and the values follow in bit order, so
            // the writer and reader must keep the same order.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
            if (struct.isSetDeleted()) {
                oprot.writeBool(struct.deleted);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelMember struct = (ChannelMember) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Tuple has no field headers, so unlike Standard it cannot skip unknown fields, and
            // both sides need the same field list.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.value = iprot.readString();
            }
            if (incoming.get(1)) {
                // Only fields flagged in the incoming bit set are overwritten, and deleted gets
                // its presence flag here just as in Standard.read.
                struct.deleted = iprot.readBool();
                struct.setDeletedIsSet(true);
            }
        }
    }
}
