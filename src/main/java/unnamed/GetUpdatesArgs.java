/*
 * Holds the two inputs of a getUpdates call, a revision string and a ProductReference, and moves
 * them to and from a TProtocol. read and write look up a factory by the protocol's getScheme()
 * result and hand the struct to either the field-tagged Standard scheme or the compact Tuple
 * scheme, so both ends must use the same scheme. A field counts as set exactly when it is
 * non-null, so the isSet methods, equals, hashCode, compareTo and both schemes all test for null
 * rather than a separate flag. Java serialization goes through the same write and read over a
 * TCompactProtocol.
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
 * The arguments of getUpdates, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetUpdatesArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getUpdates_args");
    // The Standard writer tags fields with these descriptors; ids 1 and 2 must match the case
    // labels in Standard.read and the _Fields ids, or a written field would be skipped when read
    // back.
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 11, (short) 1);
    static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte) 12, (short) 2);

    // Keyed by scheme class and filled once in the static block; read and write index it with the
    // protocol's getScheme() result, so a protocol whose key is neither StandardScheme nor
    // TupleScheme gets null here and the call fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and mutable with no extra flag: null means unset here, and every method below treats
    // it that way.
    public String revision;
    public ProductReference reference;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        REFERENCE((short) 2, "reference");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans both constants; an id with no constant, such as 0 or 3, falls through and
            // yields null, which callers must handle.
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

    // Read-only EnumMap from each field to its metadata, passed to
    // FieldMetaData.addStructMetaDataMap under this class in the static block.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte) 3, new StructMetaData(ProductReference.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetUpdatesArgs.class, metaDataMap);
    }

    public GetUpdatesArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetUpdatesArgs(GetUpdatesArgs other) {
        // Copies references only: the copy holds the same revision String and the same
        // ProductReference object, so a change made to that reference through either instance
        // shows in both.
        this.revision = other.revision;
        this.reference = other.reference;
    }

    // Builds the copy with the copy constructor, so it shares the reference object just as that
    // constructor does.
    public GetUpdatesArgs deepCopy() {
        return new GetUpdatesArgs(this);
    }

    public String getRevision() {
        return this.revision;
    }

    // Returns this so calls can be chained, e.g. new
    // GetUpdatesArgs().setRevision(r).setReference(ref).
    public GetUpdatesArgs setRevision(String revision) {
        this.revision = revision;
        return this;
    }

    public void unsetRevision() {
        this.revision = null;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.revision != null;
    }

    // Passes true, which setRevisionIsSet(boolean) ignores; markRevisionSet and setRevisionSet do
    // the same, so none of the three can make an unset revision set.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Only false has an effect, clearing revision to null; true leaves it as it is, since being
    // set means only being non-null.
    public void setRevisionIsSet(boolean value) {
        if (!value) {
            this.revision = null;
        }
    }

    public ProductReference getReference() {
        return this.reference;
    }

    public GetUpdatesArgs setReference(ProductReference reference) {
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

    // Like the revision versions, this and the next two pass true and so leave reference
    // unchanged.
    public void setReferenceIsSet() {
        setReferenceIsSet(true);
    }

    public void markReferenceSet() {
        setReferenceIsSet(true);
    }

    public void setReferenceSet() {
        setReferenceIsSet(true);
    }

    // false clears reference to null; true does nothing.
    public void setReferenceIsSet(boolean value) {
        if (!value) {
            this.reference = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and any other type fail the instanceof test and give false.
        if (that instanceof GetUpdatesArgs) {
            return equals((GetUpdatesArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetUpdatesArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        // Reached only with this.revision non-null, and the check above makes that.revision
        // non-null too, so String.equals compares the text with no null risk.
        if (this.isSetRevision() && !this.revision.equals(that.revision)) {
            return false;
        }
        if (this.isSetReference() != that.isSetReference()) {
            return false;
        }
        // Same pattern for reference, relying on ProductReference.equals.
        if (this.isSetReference() && !this.reference.equals(that.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds a set flag for each field and the value only when it is present, e.g. revision "r5"
        // and no reference gives [true, "r5", false], so unset values never reach the hash, just
        // as equals ignores them.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetReference());
        if (isSetReference()) {
            list.add(reference);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name; a null other throws a
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetUpdatesArgs typedOther = (GetUpdatesArgs) other;
        int lastComparison;
        // Unset sorts before set: with this revision null and the other's set, false compared with
        // true is negative and is returned before any values are looked at.
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when revision is unset in both or equal, so reference decides only ties on
        // revision.
        lastComparison = Boolean.valueOf(isSetReference()).compareTo(typedOther.isSetReference());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReference()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.reference, (Comparable) typedOther.reference);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same scan as _Fields.findByThriftId, with null for unknown ids.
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
        // Reads into this instance, so a field missing from the input keeps the value it held
        // before the call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetUpdatesArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", reference:").append(this.reference);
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
            // Serializes by writing the struct over a TCompactProtocol on the object stream; a
            // TException is wrapped in an IOException as the serialization methods require.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Restores state through read, so any field the stream does not carry remains null.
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
            GetUpdatesArgs struct = (GetUpdatesArgs) base;
            iprot.readStructBegin();
            // Reads fields until readFieldBegin returns one whose b is 0; fields may arrive in any
            // order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        // Takes the value only when b equals 11, the code REVISION_FIELD_DESC
                        // declares; id 1 with any other code is skipped, so revision keeps its
                        // previous value instead of being misread.
                        if (schemeField.b == 11) {
                            struct.revision = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REFERENCE
                        if (schemeField.b == 12) {
                            // A new ProductReference is created before reading, so any earlier
                            // object is replaced rather than filled in place.
                            struct.reference = new ProductReference();
                            struct.reference.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not list are skipped whole, so a peer can send
                        // extra fields without breaking this reader.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so a read is never rejected here.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetUpdatesArgs struct = (GetUpdatesArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out of the stream, and a reader then keeps them null;
            // writeFieldStop marks the end that the read loop waits for.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeString(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReference()) {
                oprot.writeFieldBegin(REFERENCE_FIELD_DESC);
                struct.reference.write(oprot);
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
            GetUpdatesArgs struct = (GetUpdatesArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for revision and bit 1 for reference; with only reference set, bit set
            // {1} is written, then just the reference, with no field ids or codes.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetReference()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2) in read, and values must follow in the same order,
            // because this encoding has no tags to realign on.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetRevision()) {
                oprot.writeString(struct.revision);
            }
            if (struct.isSetReference()) {
                struct.reference.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetUpdatesArgs struct = (GetUpdatesArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the presence bits, then each present value in the order write used; a field
            // whose bit is clear is left as it was.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.revision = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.reference = new ProductReference();
                struct.reference.read(iprot);
            }
        }
    }
}
