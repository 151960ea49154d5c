/*
 * Holds one card design as three optional strings (id, imageUrl and name) and converts it to and
 * from Thrift. Reading and writing go through the schemes map, which takes the protocol's scheme
 * class and returns the Standard scheme for field-tagged protocols or the Tuple scheme for the
 * tuple protocol. Java serialization uses the same path over the compact protocol. A field counts
 * as set only when it is non-null. equals, hashCode and compareTo each check that set state before
 * they look at values, so an unset field never equals a set one and always sorts before it.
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
 * A card face offered when a card is issued: its design code and the address of its image.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LineCardDesign implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("LineCardDesign");
    // Each descriptor pairs a field name with type code 11 (a Thrift string) and its id. The ids
    // must match both _Fields and the case labels in Standard.read, or values would be read into
    // the wrong field or skipped.
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 2);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);

    // Only the StandardScheme and TupleScheme classes are keys here. read and write look up the
    // protocol's getScheme() result in this map, so these two encodings are the only ones the
    // struct can use.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A field is unset exactly when it is null. The isSet methods, equals, hashCode, compareTo and
    // both schemes all rely on that, so there is no separate flag to keep in step.
    public String id;
    public String imageUrl;
    public String name;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short values are the field ids on the wire and must stay equal to the ids in the
         * TField descriptors above. The strings are the names used in the metadata.
         */
        ID((short) 1, "id"),
        IMAGE_URL((short) 2, "imageUrl"),
        NAME((short) 3, "name");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans all three constants in order. An id with no constant, such as 4, falls through
            // and gives null.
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
        // Every entry has requirement type 3 (Thrift's default requiredness) and value type 11.
        // The map is wrapped read-only and registered with FieldMetaData once, when the class
        // loads.
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.IMAGE_URL, new FieldMetaData("imageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LineCardDesign.class, metaDataMap);
    }

    public LineCardDesign() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public LineCardDesign(LineCardDesign other) {
        // Strings are immutable, so copying the references gives a copy that no later change to
        // other can reach.
        this.id = other.id;
        this.imageUrl = other.imageUrl;
        this.name = other.name;
    }

    public LineCardDesign deepCopy() {
        return new LineCardDesign(this);
    }

    public String getId() {
        return this.id;
    }

    public LineCardDesign setId(String id) {
        this.id = id;
        return this;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    // Only false does anything: it clears the field. true leaves the field as it is, because a
    // value can only be given through setId. The same holds for setImageUrlIsSet and setNameIsSet.
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public LineCardDesign setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /** Whether imageUrl holds a value. */
    public boolean isSetImageUrl() {
        return this.imageUrl != null;
    }

    public void setImageUrlIsSet(boolean value) {
        if (!value) {
            this.imageUrl = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public LineCardDesign setName(String name) {
        this.name = name;
        return this;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof LineCardDesign) {
            return equals((LineCardDesign) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(LineCardDesign that) {
        // The set-state check comes first. A set field is then compared only when both sides are
        // non-null, so the equals call cannot see null on this side.
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetImageUrl() != that.isSetImageUrl()) {
            return false;
        }
        if (this.isSetImageUrl() && !this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the set flags together with the set values. For example, with only name set to
        // "A" the list is [false, false, true, "A"]. Because unset values are left out, exactly as
        // equals ignores them, equal instances hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetImageUrl());
        if (isSetImageUrl()) {
            list.add(imageUrl);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, not by their contents.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        LineCardDesign typedOther = (LineCardDesign) other;
        int lastComparison;
        // Boolean ordering puts unset before set: false.compareTo(true) is -1, so an instance
        // without id sorts first. Values are compared only when both sides share the same set
        // state. Fields are checked in id order, and the first difference decides.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImageUrl()).compareTo(typedOther.isSetImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.imageUrl, typedOther.imageUrl);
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
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Builds a new scheme object for this protocol's scheme class and has it fill this
        // instance's fields in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, because StringBuilder appends "null" for a null String.
        StringBuilder sb = new StringBuilder("LineCardDesign(");
        sb.append("id:").append(this.id);
        sb.append(", imageUrl:").append(this.imageUrl);
        sb.append(", name:").append(this.name);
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
            // Java serialization writes the struct with the compact protocol over the object
            // stream. Any TException on that path is rethrown as an IOException, as writeObject
            // must.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Mirrors writeObject: it reads the compact encoding back into this instance and wraps
            // any TException in an IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new Standard each time. The scheme keeps no state between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            LineCardDesign struct = (LineCardDesign) base;
            // Reads field headers until one whose b is 0. Each case reads the value only when b
            // equals the code its descriptor writes (11). Otherwise the value is skipped, and the
            // struct field keeps whatever it held. If the same id arrives twice, the later value
            // replaces the earlier one.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.imageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Every field, whether read or skipped, must be closed before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so a struct that arrives with no fields at all is accepted,
            // with all three fields null.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            LineCardDesign struct = (LineCardDesign) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field is left out entirely rather than written empty. The stop marker
            // written after the fields is what ends Standard.read's loop on the other side.
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetImageUrl()) {
                oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.imageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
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
            LineCardDesign struct = (LineCardDesign) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. For example, if id and name are set and imageUrl
            // is null, bits 0 and 2 are set, and only those two strings follow.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetImageUrl()) {
                optionals.set(1);
            }
            if (struct.isSetName()) {
                optionals.set(2);
            }
            // Exactly 3 bits, to match readBitSet(3) in read. Adding a field means raising both
            // counts together.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetImageUrl()) {
                oprot.writeString(struct.imageUrl);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            LineCardDesign struct = (LineCardDesign) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No ids or types are sent, so the values must be read in the same order and under the
            // same bits that write used. A field whose bit is clear keeps its current value rather
            // than being cleared.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.imageUrl = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.name = iprot.readString();
            }
        }
    }
}
