/*
 * Carries the four arguments of canReceivePresent (two mids, a ProductReference and a language)
 * and converts them to and from a Thrift protocol. read and write use the scheme factory
 * registered for the protocol's scheme class. Standard writes each set field with its tag and ends
 * with a stop marker, while Tuple writes a four-bit presence set followed by the set values in
 * order. A field counts as set exactly when it is non-null, and equals, hashCode and compareTo
 * each check that flag before the value. Java serialization reuses write and read through a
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
 * The arguments of canReceivePresent, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CanReceivePresentArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("canReceivePresent_args");
    // Each descriptor pairs a name with a Thrift type code and a field id: 11 marks a string and
    // 12 a nested struct. The Standard scheme writes these descriptors for each set field.
    static final TField SENT_MID_FIELD_DESC = new TField("sentMid", (byte) 11, (short) 1);
    static final TField RECEIVED_MID_FIELD_DESC = new TField("receivedMid", (byte) 11, (short) 2);
    static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte) 12, (short) 3);
    static final TField LANG_FIELD_DESC = new TField("lang", (byte) 11, (short) 4);

    // The map is keyed by scheme class, and read and write look up the factory for the protocol
    // they are given. Each factory builds a new scheme object on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public and may be assigned directly; null means unset, and an unset field is
    // left out when writing.
    public String sentMid;
    public String receivedMid;
    public ProductReference reference;
    public String lang;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SENT_MID((short) 1, "sentMid"),
        RECEIVED_MID((short) 2, "receivedMid"),
        REFERENCE((short) 3, "reference"),
        LANG((short) 4, "lang");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the four constants in order; an id such as 5 matches none and yields null.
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

    // The map is read-only after this block, and it is also registered with FieldMetaData under
    // this class so that lookups by class find it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SENT_MID, new FieldMetaData("sentMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RECEIVED_MID, new FieldMetaData("receivedMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte) 3, new StructMetaData(ProductReference.class)));
        tmpMap.put(_Fields.LANG, new FieldMetaData("lang", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CanReceivePresentArgs.class, metaDataMap);
    }

    public CanReceivePresentArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CanReceivePresentArgs(CanReceivePresentArgs other) {
        // All four fields are assigned directly, so the copy and other share the same
        // ProductReference instance, and changes inside that reference show in both.
        this.sentMid = other.sentMid;
        this.receivedMid = other.receivedMid;
        this.reference = other.reference;
        this.lang = other.lang;
    }

    // Returns the same shallow copy that the copy constructor makes.
    public CanReceivePresentArgs deepCopy() {
        return new CanReceivePresentArgs(this);
    }

    public String getSentMid() {
        return this.sentMid;
    }

    // Returns this so setters can be chained, e.g. new
    // CanReceivePresentArgs().setSentMid(a).setLang(b).
    public CanReceivePresentArgs setSentMid(String sentMid) {
        this.sentMid = sentMid;
        return this;
    }

    public void unsetSentMid() {
        this.sentMid = null;
    }

    /** Whether sentMid holds a value. */
    public boolean isSetSentMid() {
        return this.sentMid != null;
    }

    // Passes true, which leaves sentMid unchanged; a field becomes set only by assigning it a
    // non-null value. markSentMidSet and setSentMidSet do the same.
    public void setSentMidIsSet() {
        setSentMidIsSet(true);
    }

    public void markSentMidSet() {
        setSentMidIsSet(true);
    }

    public void setSentMidSet() {
        setSentMidIsSet(true);
    }

    // Only false has an effect, and it clears the field. The matching methods for receivedMid,
    // reference and lang below follow the same rule.
    public void setSentMidIsSet(boolean value) {
        if (!value) {
            this.sentMid = null;
        }
    }

    public String getReceivedMid() {
        return this.receivedMid;
    }

    public CanReceivePresentArgs setReceivedMid(String receivedMid) {
        this.receivedMid = receivedMid;
        return this;
    }

    public void unsetReceivedMid() {
        this.receivedMid = null;
    }

    /** Whether receivedMid holds a value. */
    public boolean isSetReceivedMid() {
        return this.receivedMid != null;
    }

    public void setReceivedMidIsSet() {
        setReceivedMidIsSet(true);
    }

    public void markReceivedMidSet() {
        setReceivedMidIsSet(true);
    }

    public void setReceivedMidSet() {
        setReceivedMidIsSet(true);
    }

    public void setReceivedMidIsSet(boolean value) {
        if (!value) {
            this.receivedMid = null;
        }
    }

    public ProductReference getReference() {
        return this.reference;
    }

    // Passing null here has the same effect as unsetReference.
    public CanReceivePresentArgs setReference(ProductReference reference) {
        this.reference = reference;
        return this;
    }

    public void unsetReference() {
        this.reference = null;
    }

    /** Whether reference holds a value. */
    public boolean isSetReference() {
        return this.reference != null;
    }

    public void setReferenceIsSet() {
        setReferenceIsSet(true);
    }

    public void markReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceIsSet(boolean value) {
        if (!value) {
            this.reference = null;
        }
    }

    public String getLang() {
        return this.lang;
    }

    public CanReceivePresentArgs setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public void unsetLang() {
        this.lang = null;
    }

    /** Whether lang holds a value. */
    public boolean isSetLang() {
        return this.lang != null;
    }

    public void setLangIsSet() {
        setLangIsSet(true);
    }

    public void markLangSet() {
        setLangIsSet(true);
    }

    public void setLangSet() {
        setLangIsSet(true);
    }

    public void setLangIsSet(boolean value) {
        if (!value) {
            this.lang = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Objects of other types, and null, give false because instanceof fails for them.
        if (that instanceof CanReceivePresentArgs) {
            return equals((CanReceivePresentArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CanReceivePresentArgs that) {
        if (that == null) {
            return false;
        }
        // Fields are checked in id order, stopping at the first difference; reference is compared
        // with ProductReference.equals.
        if (this.isSetSentMid() != that.isSetSentMid()) {
            return false;
        }
        if (this.isSetSentMid() && !this.sentMid.equals(that.sentMid)) {
            return false;
        }
        if (this.isSetReceivedMid() != that.isSetReceivedMid()) {
            return false;
        }
        if (this.isSetReceivedMid() && !this.receivedMid.equals(that.receivedMid)) {
            return false;
        }
        if (this.isSetReference() != that.isSetReference()) {
            return false;
        }
        if (this.isSetReference() && !this.reference.equals(that.reference)) {
            return false;
        }
        if (this.isSetLang() != that.isSetLang()) {
            return false;
        }
        if (this.isSetLang() && !this.lang.equals(that.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its set flag and, when set, its value, so an unset field and a set one
        // hash differently. For example, with only lang = "en" set the list is [false, false,
        // false, true, "en"].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSentMid());
        if (isSetSentMid()) {
            list.add(sentMid);
        }
        list.add(isSetReceivedMid());
        if (isSetReceivedMid()) {
            list.add(receivedMid);
        }
        list.add(isSetReference());
        if (isSetReference()) {
            list.add(reference);
        }
        list.add(isSetLang());
        if (isSetLang()) {
            list.add(lang);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name. A null other throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CanReceivePresentArgs typedOther = (CanReceivePresentArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with sentMid unset sorts before
        // one with it set. Values are compared only when both are set, e.g. "a" before "b". The
        // same two steps repeat for each field in id order.
        lastComparison = Boolean.valueOf(isSetSentMid()).compareTo(typedOther.isSetSentMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSentMid()) {
            lastComparison = TBaseHelper.compareTo(this.sentMid, typedOther.sentMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivedMid()).compareTo(typedOther.isSetReceivedMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivedMid()) {
            lastComparison = TBaseHelper.compareTo(this.receivedMid, typedOther.receivedMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReference()).compareTo(typedOther.isSetReference());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReference()) {
            // Both references are cast to Comparable, so a ProductReference that does not
            // implement it makes this cast throw ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.reference, (Comparable) typedOther.reference);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLang()).compareTo(typedOther.isSetLang());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLang()) {
            lastComparison = TBaseHelper.compareTo(this.lang, typedOther.lang);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; ids outside 1 to 4 return null.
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
        // Reads into this object. Fields absent from the input keep their current values, because
        // both schemes assign only the fields they find.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same scheme lookup as read, so data written with one scheme must be read back
        // with the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and reference uses its own toString.
        StringBuilder sb = new StringBuilder("CanReceivePresentArgs(");
        sb.append("sentMid:").append(this.sentMid);
        sb.append(", receivedMid:").append(this.receivedMid);
        sb.append(", reference:").append(this.reference);
        sb.append(", lang:").append(this.lang);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with Thrift's compact protocol over the object stream
    // instead of the default field serialization, and any TException is wrapped in an IOException.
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

    // Mirror of writeObject: the fields are filled by read, so the stream must hold the
    // compact-protocol bytes that writeObject produced.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard scheme for each read or write.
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
            CanReceivePresentArgs struct = (CanReceivePresentArgs) base;
            // The loop ends when readFieldBegin returns the stop field that write emits with
            // writeFieldStop.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // The cases match the field ids 1 to 4 of the descriptors. A value of an
                // unexpected type, or a field id not listed, is skipped with TProtocolUtil.skip,
                // so reading continues at the next field.
                switch (schemeField.c) {
                    case 1: // SENT_MID
                        if (schemeField.b == 11) {
                            struct.sentMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RECEIVED_MID
                        if (schemeField.b == 11) {
                            struct.receivedMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REFERENCE
                        if (schemeField.b == 12) {
                            // A fresh ProductReference is created before reading, so an earlier
                            // reference object is never overwritten in place.
                            struct.reference = new ProductReference();
                            struct.reference.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LANG
                        if (schemeField.b == 11) {
                            struct.lang = iprot.readString();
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
            // validate is empty, so input with no fields at all is accepted and leaves every field
            // as it was.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CanReceivePresentArgs struct = (CanReceivePresentArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely rather than written as empty values, and a reader
            // then leaves those fields untouched.
            if (struct.isSetSentMid()) {
                oprot.writeFieldBegin(SENT_MID_FIELD_DESC);
                oprot.writeString(struct.sentMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceivedMid()) {
                oprot.writeFieldBegin(RECEIVED_MID_FIELD_DESC);
                oprot.writeString(struct.receivedMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReference()) {
                oprot.writeFieldBegin(REFERENCE_FIELD_DESC);
                struct.reference.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLang()) {
                oprot.writeFieldBegin(LANG_FIELD_DESC);
                oprot.writeString(struct.lang);
                oprot.writeFieldEnd();
            }
            // The stop marker tells the reader's loop where this struct ends.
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
            CanReceivePresentArgs struct = (CanReceivePresentArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when field i+1 is present. For example, with only sentMid and lang set,
            // bits 0 and 3 go out, followed by two strings.
            BitSet optionals = new BitSet();
            if (struct.isSetSentMid()) {
                optionals.set(0);
            }
            if (struct.isSetReceivedMid()) {
                optionals.set(1);
            }
            if (struct.isSetReference()) {
                optionals.set(2);
            }
            if (struct.isSetLang()) {
                optionals.set(3);
            }
            // Four bits are written, one per field, and the read side must request the same count.
            oprot.writeBitSet(optionals, 4);
            // Values follow in field order without tags, so reader and writer must agree on this
            // order exactly.
            if (struct.isSetSentMid()) {
                oprot.writeString(struct.sentMid);
            }
            if (struct.isSetReceivedMid()) {
                oprot.writeString(struct.receivedMid);
            }
            if (struct.isSetReference()) {
                struct.reference.write(oprot);
            }
            if (struct.isSetLang()) {
                oprot.writeString(struct.lang);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CanReceivePresentArgs struct = (CanReceivePresentArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the presence bits, then only the values they announce; unlike the Standard
            // scheme, no validate call follows.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.sentMid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.receivedMid = iprot.readString();
            }
            if (incoming.get(2)) {
                // As in the Standard scheme, a new ProductReference is built for each read.
                struct.reference = new ProductReference();
                struct.reference.read(iprot);
            }
            if (incoming.get(3)) {
                struct.lang = iprot.readString();
            }
        }
    }
}
