/*
 * Holds a Thrift struct of two strings, title and content, where a field counts as set exactly
 * when it is non-null. Encoding goes through read and write, which pick a scheme object from the
 * schemes map by the protocol's scheme class. Standard writes field-tagged values ended by a stop
 * marker, and Tuple writes a two-bit presence set followed by the set values. Java serialization
 * is routed through the same write and read over a compact protocol. equals, hashCode and
 * compareTo all look at presence first and values second.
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
 * A Thrift struct; its fields are the ones AnnouncementCallback, CallService, ClientProxy read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Announcement implements Serializable, Cloneable, Comparable, TBase {

    // Kept at 1; the stream content comes from writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin by the standard scheme.
    static final TStruct STRUCT_DESC = new TStruct("Announcement");
    // Descriptors written ahead of each set value. Their ids, 1 and 2, must match _Fields and the
    // case labels in Standard.read.
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
    static final TField CONTENT_FIELD_DESC = new TField("content", (byte) 11, (short) 2);

    // Keyed by scheme class. read and write look up the protocol's getScheme() result here, so a
    // protocol reporting any other class gets null and fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and unguarded; null means unset for every presence check in this class.
    public String title;
    public String content;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TITLE((short) 1, "title"),
        CONTENT((short) 2, "content");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear search over the two constants; an id of 3 returns null.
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

    // Built once in enum order, wrapped unmodifiable, and registered for Announcement.class with
    // FieldMetaData.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Announcement.class, metaDataMap);
    }

    public Announcement() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Announcement(Announcement other) {
        // Strings are immutable, so sharing the references is enough for an independent copy.
        this.title = other.title;
        this.content = other.content;
    }

    // Same as new Announcement(this); with only string fields, nothing deeper needs copying.
    public Announcement deepCopy() {
        return new Announcement(this);
    }

    public String getTitle() {
        return this.title;
    }

    // Returns this so setters can be chained, e.g. new Announcement().setTitle(t).setContent(c).
    public Announcement setTitle(String title) {
        this.title = title;
        return this;
    }

    // Same effect as setTitle(null) or setTitleIsSet(false).
    public void unsetTitle() {
        this.title = null;
    }

    /** Whether title holds a value. */
    public boolean isSetTitle() {
        return this.title != null;
    }

    // Delegates to setTitleIsSet(true), which leaves title unchanged, as do markTitleSet and
    // setTitleSet.
    public void setTitleIsSet() {
        setTitleIsSet(true);
    }

    public void markTitleSet() {
        setTitleIsSet(true);
    }

    public void setTitleSet() {
        setTitleIsSet(true);
    }

    // Presence is the field being non-null, so true has nothing to record and leaves title as it
    // is; false clears it.
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public String getContent() {
        return this.content;
    }

    public Announcement setContent(String content) {
        this.content = content;
        return this;
    }

    public void unsetContent() {
        this.content = null;
    }

    /** Whether content holds a value. */
    public boolean isSetContent() {
        return this.content != null;
    }

    public void setContentIsSet() {
        setContentIsSet(true);
    }

    public void markContentSet() {
        setContentIsSet(true);
    }

    public void setContentSet() {
        setContentIsSet(true);
    }

    // As for title, only false has an effect: it clears content.
    public void setContentIsSet(boolean value) {
        if (!value) {
            this.content = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an Announcement, including null, is unequal.
        if (that instanceof Announcement) {
            return equals((Announcement) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Announcement that) {
        if (that == null) {
            return false;
        }
        // Presence must match first; this also keeps the equals call on the next check from
        // running on a null title.
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetContent() != that.isSetContent()) {
            return false;
        }
        if (this.isSetContent() && !this.content.equals(that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes presence flags and set values in field order. For example, title "a" set and
        // content unset hash the list [true, "a", false], so structs that are equal build equal
        // lists.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetContent());
        if (isSetContent()) {
            list.add(content);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Announcement typedOther = (Announcement) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance without a title sorts before one
        // with a title; this set and other unset gives 1.
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            // Only reached when both have a title, since the presence comparison returned 0.
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContent()).compareTo(typedOther.isSetContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContent()) {
            lastComparison = TBaseHelper.compareTo(this.content, typedOther.content);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId, reached through an instance.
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
        // The factory creates a new scheme object on each call, so no decoding state is kept
        // between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. Announcement(title:Hi, content:null).
        StringBuilder sb = new StringBuilder("Announcement(");
        sb.append("title:").append(this.title);
        sb.append(", content:").append(this.content);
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
            // Writes the struct's bytes into the object stream; a TException is wrapped in the
            // IOException this method declares.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance's fields from what writeObject wrote; a field absent there stays
            // null.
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
            Announcement struct = (Announcement) base;
            iprot.readStructBegin();
            // Reads field headers until one whose schemeField.b is 0 ends the struct.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on schemeField.c. A header for case 1 or 2 whose schemeField.b is not
                // 11 is skipped instead of read, so that field keeps its previous value.
                switch (schemeField.c) {
                    case 1: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CONTENT
                        if (schemeField.b == 11) {
                            struct.content = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Field ids this struct does not know are skipped, so input with extra fields
                    // still decodes.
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
            Announcement struct = (Announcement) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; an instance with both fields null writes just the
            // struct begin, the stop and the end.
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContent()) {
                oprot.writeFieldBegin(CONTENT_FIELD_DESC);
                oprot.writeString(struct.content);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reading loop in Standard.read.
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
            Announcement struct = (Announcement) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks title and bit 1 marks content. For example, if only content is set, bit
            // 1 is written and then a single string.
            BitSet optionals = new BitSet();
            if (struct.isSetTitle()) {
                optionals.set(0);
            }
            if (struct.isSetContent()) {
                optionals.set(1);
            }
            // The width 2 must equal the one Tuple.read passes to readBitSet.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetContent()) {
                oprot.writeString(struct.content);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Announcement struct = (Announcement) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values follow in bit order, so they are read title then content, as written; a clear
            // bit leaves that field untouched on this instance.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.content = iprot.readString();
            }
        }
    }
}
