/*
 * Holds one keyword result (package id, name, image url base, paid flag) as a Thrift struct and
 * moves it through the tagged Standard scheme or the positional Tuple scheme, chosen by the
 * protocol's scheme class. The strings count as set when non-null, while paid has its own
 * __isset_paid flag, raised by setPaid, which both readers call. equals, hashCode and compareTo
 * treat an unset paid as absent, and Java serialization goes through the compact protocol.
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
 * A Thrift struct; its fields are the ones PopularSection, SearchSection, SearchSectionStandardScheme read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class KeywordInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("KeywordInfo");
    // Each descriptor gives the wire name, the Thrift type code (11 for string, 2 for bool) and
    // the field id that Standard.read switches on.
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 3);
    static final TField PAID_FIELD_DESC = new TField("paid", (byte) 2, (short) 4);

    // Keyed by the scheme class a protocol reports; read and write look it up on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** Id of the sticker package found for the keyword. */
    public String id;
    // Null means unset; both writers leave a null string out.
    public String name;
    /** Base of the package's image urls; a size such as "/70x70" is appended. */
    public String imageUrl;
    /** Whether the package is sold (not free). */
    public boolean paid;
    // paid is a primitive and defaults to false, so this flag tells an unset paid from a set
    // false; setPaid and the copy constructor are the only code that change it.
    private boolean __isset_paid;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        IMAGE_URL((short) 3, "imageUrl"),
        PAID((short) 4, "paid");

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
        // Ids and type codes here match the field descriptors; the map is made unmodifiable before
        // it is registered for KeywordInfo.class.
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.IMAGE_URL, new FieldMetaData("imageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAID, new FieldMetaData("paid", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KeywordInfo.class, metaDataMap);
    }

    public KeywordInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public KeywordInfo(KeywordInfo other) {
        // Strings are immutable, so sharing references gives a full copy; copying the flag keeps
        // an unset paid unset.
        this.id = other.id;
        this.name = other.name;
        this.imageUrl = other.imageUrl;
        this.paid = other.paid;
        this.__isset_paid = other.__isset_paid;
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public boolean isSetImageUrl() {
        return this.imageUrl != null;
    }

    /** Whether paid holds a value. */
    public boolean isSetPaid() {
        return this.__isset_paid;
    }

    // Returns this for chaining; the readers call it so a decoded paid counts as set.
    public KeywordInfo setPaid(boolean paid) {
        this.paid = paid;
        this.__isset_paid = true;
        return this;
    }

    // Null-safe equality: two nulls match, a null and a value do not.
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public KeywordInfo deepCopy() {
        return new KeywordInfo(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof KeywordInfo) {
            return equals((KeywordInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(KeywordInfo that) {
        if (that == null) {
            return false;
        }
        // Example: a.paid = true written directly without setPaid, b fresh; both report paid
        // unset, so paid is not compared and a equals b.
        return same(this.id, that.id) && same(this.name, that.name) && same(this.imageUrl, that.imageUrl)
                && this.isSetPaid() == that.isSetPaid() && (!this.isSetPaid() || this.paid == that.paid);
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(id);
        list.add(name);
        list.add(imageUrl);
        // paid joins the hash only when set, matching equals, which ignores an unset paid's value.
        if (isSetPaid()) {
            list.add(paid);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        KeywordInfo typedOther = (KeywordInfo) other;
        // String.valueOf turns null into the text "null", so a null id sorts as that word: against
        // "abc" it gives 'n' - 'a' = 13, after it.
        int lastComparison = String.valueOf(this.id).compareTo(String.valueOf(typedOther.id));
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = String.valueOf(this.name).compareTo(String.valueOf(typedOther.name));
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = String.valueOf(this.imageUrl).compareTo(String.valueOf(typedOther.imageUrl));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Unset sorts before set (false < true); when both are unset the values are not compared
        // and 0 is returned.
        lastComparison = Boolean.valueOf(this.isSetPaid()).compareTo(Boolean.valueOf(typedOther.isSetPaid()));
        if (lastComparison != 0 || !this.isSetPaid()) {
            return lastComparison;
        }
        // Both set: false sorts before true.
        return Boolean.valueOf(this.paid).compareTo(Boolean.valueOf(typedOther.paid));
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
        // The factory is chosen by the protocol's scheme class, with a new scheme object for each
        // read.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KeywordInfo(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", imageUrl:").append(this.imageUrl);
        // paid prints its value even when unset, e.g. "paid:false" for a fresh object; null
        // strings print as "null".
        sb.append(", paid:").append(this.paid);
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
            // Java serialization writes the struct in compact protocol over the object stream and
            // rethrows TException as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must read the compact-protocol bytes writeObject wrote.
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
            KeywordInfo struct = (KeywordInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Reading ends at a header whose b is 0.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ID
                        // Only a header whose b is 11, as ID_FIELD_DESC writes, fills id;
                        // otherwise the value is skipped and id keeps what it held.
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.imageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PAID
                        if (schemeField.b == 2) {
                            // Through setPaid so the isset flag is raised with the value; a header
                            // with another b leaves paid and its flag untouched.
                            struct.setPaid(iprot.readBool());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 4 are skipped, so the struct reads data carrying
                        // extra fields.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs after the struct end and checks nothing.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            KeywordInfo struct = (KeywordInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out completely, so a reader keeps its own value for any field
            // absent here.
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetImageUrl()) {
                oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.imageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaid()) {
                oprot.writeFieldBegin(PAID_FIELD_DESC);
                oprot.writeBool(struct.paid);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list that Standard.read loops over.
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
            KeywordInfo struct = (KeywordInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 mark id, name, imageUrl and paid; e.g. with only id and paid set, bits 0
            // and 3 are written, then the id string, then the bool.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetImageUrl()) {
                optionals.set(2);
            }
            if (struct.isSetPaid()) {
                optionals.set(3);
            }
            // The width 4 must match readBitSet(4) on the reading side.
            oprot.writeBitSet(optionals, 4);
            // Values follow in bit order with no headers, so reader and writer must keep the same
            // order.
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetImageUrl()) {
                oprot.writeString(struct.imageUrl);
            }
            if (struct.isSetPaid()) {
                oprot.writeBool(struct.paid);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            KeywordInfo struct = (KeywordInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves that field of struct as it was; nothing is read for it.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.imageUrl = iprot.readString();
            }
            if (incoming.get(3)) {
                // setPaid raises the isset flag along with the value.
                struct.setPaid(iprot.readBool());
            }
        }
    }
}
