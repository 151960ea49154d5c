/*
 * Holds the four arguments of validateProduct (two strings, a long revision and a
 * ValidationMetadata struct) and moves them to and from a Thrift protocol. read and write pick the
 * Standard or Tuple scheme from a factory map keyed by the protocol's scheme class, and Java
 * serialization reuses this path through a compact protocol. Object fields count as set when
 * non-null. The primitive revision instead keeps a separate flag, which both schemes, equals,
 * hashCode and compareTo consult. The field ids 1 to 4 must agree across the field descriptors,
 * _Fields, the metadata map and both schemes.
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
 * The arguments of validateProduct, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ValidateProductArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Name passed to writeStructBegin in Standard.write; the Tuple scheme writes no struct header.
    static final TStruct STRUCT_DESC = new TStruct("validateProduct_args");
    // Each descriptor's id and type byte must match the case and the type check for that field in
    // Standard.read; on a mismatch the reader skips the value.
    static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 11, (short) 1);
    static final TField PRODUCT_GUID_FIELD_DESC = new TField("productGuid", (byte) 11, (short) 2);
    // The type byte 10 here pairs with the check in Standard.read and with writeI64 and readI64.
    static final TField PRODUCT_REVISION_FIELD_DESC = new TField("productRevision", (byte) 10, (short) 3);
    static final TField VALIDATION_METADATA_FIELD_DESC = new TField("validationMetadata", (byte) 12, (short) 4);

    // Keyed by scheme class; a protocol that reports any other class makes read and write throw a
    // NullPointerException from the null lookup.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset here, as it does for productGuid and validationMetadata.
    public String packageId;
    public String productGuid;
    // A primitive cannot be null, so 0 is a legal value and presence is recorded in
    // __isset_productRevision instead.
    public long productRevision;
    public ValidationMetadata validationMetadata;
    // Becomes true through setProductRevision, the no-arg markers, setProductRevisionIsSet(true)
    // or a read of field 3; unsetProductRevision clears it without touching the number.
    private boolean __isset_productRevision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PACKAGE_ID((short) 1, "packageId"),
        PRODUCT_GUID((short) 2, "productGuid"),
        PRODUCT_REVISION((short) 3, "productRevision"),
        VALIDATION_METADATA((short) 4, "validationMetadata");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; ids outside 1 to 4 give null.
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

    // Read-only once wrapped, and passed to FieldMetaData.addStructMetaDataMap under this class
    // when the class loads.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_GUID, new FieldMetaData("productGuid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_REVISION, new FieldMetaData("productRevision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VALIDATION_METADATA, new FieldMetaData("validationMetadata", (byte) 3, new StructMetaData(ValidationMetadata.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ValidateProductArgs.class, metaDataMap);
    }

    public ValidateProductArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ValidateProductArgs(ValidateProductArgs other) {
        // Strings are shared by reference, which is enough because a String cannot change.
        this.packageId = other.packageId;
        this.productGuid = other.productGuid;
        this.productRevision = other.productRevision;
        // The flag must travel with the number; without it a copied revision would look unset and
        // be left out on write.
        this.__isset_productRevision = other.__isset_productRevision;
        // The ValidationMetadata object itself is shared, so changes to it show through both
        // copies.
        this.validationMetadata = other.validationMetadata;
    }

    // Uses the copy constructor, so validationMetadata stays shared with the original.
    public ValidateProductArgs deepCopy() {
        return new ValidateProductArgs(this);
    }

    public String getPackageId() {
        return this.packageId;
    }

    // Returns this for chaining; passing null has the same effect as unsetPackageId.
    public ValidateProductArgs setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    public void unsetPackageId() {
        this.packageId = null;
    }

    /** Whether packageId holds a value. */
    public boolean isSetPackageId() {
        return this.packageId != null;
    }

    public void setPackageIdIsSet() {
        setPackageIdIsSet(true);
    }

    public void markPackageIdSet() {
        setPackageIdIsSet(true);
    }

    public void setPackageIdSet() {
        setPackageIdIsSet(true);
    }

    // Presence is just packageId being non-null, so true leaves the field as it is and only false
    // clears it.
    public void setPackageIdIsSet(boolean value) {
        if (!value) {
            this.packageId = null;
        }
    }

    public String getProductGuid() {
        return this.productGuid;
    }

    public ValidateProductArgs setProductGuid(String productGuid) {
        this.productGuid = productGuid;
        return this;
    }

    public void unsetProductGuid() {
        this.productGuid = null;
    }

    /** Whether productGuid holds a value. */
    public boolean isSetProductGuid() {
        return this.productGuid != null;
    }

    public void setProductGuidIsSet() {
        setProductGuidIsSet(true);
    }

    public void markProductGuidSet() {
        setProductGuidIsSet(true);
    }

    public void setProductGuidSet() {
        setProductGuidIsSet(true);
    }

    // Same rule as setPackageIdIsSet: only false changes anything, by nulling productGuid.
    public void setProductGuidIsSet(boolean value) {
        if (!value) {
            this.productGuid = null;
        }
    }

    public long getProductRevision() {
        return this.productRevision;
    }

    // Sets the flag together with the number, which is what makes a revision of 0 count as
    // present.
    public ValidateProductArgs setProductRevision(long productRevision) {
        this.productRevision = productRevision;
        this.__isset_productRevision = true;
        return this;
    }

    // Leaves the number in place; getProductRevision still returns it and toString still prints
    // it, but write, equals, hashCode and compareTo ignore it.
    public void unsetProductRevision() {
        this.__isset_productRevision = false;
    }

    /** Whether productRevision holds a value. */
    public boolean isSetProductRevision() {
        return this.__isset_productRevision;
    }

    public void setProductRevisionIsSet() {
        setProductRevisionIsSet(true);
    }

    // Same as setProductRevisionIsSet(true): marks the current number as present without changing
    // it, and on a new instance that number is 0.
    public void setProductRevision() {
        setProductRevisionIsSet(true);
    }

    public void markProductRevisionSet() {
        setProductRevisionIsSet(true);
    }

    public void setProductRevisionSet() {
        setProductRevisionIsSet(true);
    }

    // Unlike the object fields, both true and false act here, because the flag is the only record
    // of presence.
    public void setProductRevisionIsSet(boolean value) {
        this.__isset_productRevision = value;
    }

    public ValidationMetadata getValidationMetadata() {
        return this.validationMetadata;
    }

    // Passing null clears the field, just as unsetValidationMetadata does.
    public ValidateProductArgs setValidationMetadata(ValidationMetadata validationMetadata) {
        this.validationMetadata = validationMetadata;
        return this;
    }

    public void unsetValidationMetadata() {
        this.validationMetadata = null;
    }

    /** Whether validationMetadata holds a value. */
    public boolean isSetValidationMetadata() {
        return this.validationMetadata != null;
    }

    public void setValidationMetadataIsSet() {
        setValidationMetadataIsSet(true);
    }

    public void markValidationMetadataSet() {
        setValidationMetadataIsSet(true);
    }

    public void setValidationMetadataSet() {
        setValidationMetadataIsSet(true);
    }

    // Only false acts, by nulling validationMetadata; otherwise presence follows from the
    // reference.
    public void setValidationMetadataIsSet(boolean value) {
        if (!value) {
            this.validationMetadata = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ValidateProductArgs) {
            return equals((ValidateProductArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ValidateProductArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps: presence must match first, and values are compared
        // only when both are present.
        if (this.isSetPackageId() != that.isSetPackageId()) {
            return false;
        }
        if (this.isSetPackageId() && !this.packageId.equals(that.packageId)) {
            return false;
        }
        if (this.isSetProductGuid() != that.isSetProductGuid()) {
            return false;
        }
        if (this.isSetProductGuid() && !this.productGuid.equals(that.productGuid)) {
            return false;
        }
        if (this.isSetProductRevision() != that.isSetProductRevision()) {
            return false;
        }
        // Revisions compare with != on the primitive; when both are unset, their numbers may
        // differ and the objects still count as equal.
        if (this.isSetProductRevision() && this.productRevision != that.productRevision) {
            return false;
        }
        if (this.isSetValidationMetadata() != that.isSetValidationMetadata()) {
            return false;
        }
        if (this.isSetValidationMetadata() && !this.validationMetadata.equals(that.validationMetadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list holds each field's set flag followed, when set, by its value, and List.hashCode
        // folds them in order with h = 31 * h + e.hashCode(). With all four unset the list is
        // [false, false, false, false], and h goes 1268, 40545, 1258132, 39003329.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPackageId());
        if (isSetPackageId()) {
            list.add(packageId);
        }
        list.add(isSetProductGuid());
        if (isSetProductGuid()) {
            list.add(productGuid);
        }
        list.add(isSetProductRevision());
        if (isSetProductRevision()) {
            // The long is boxed to Long here, so its hash feeds the list like any other element.
            list.add(productRevision);
        }
        list.add(isSetValidationMetadata());
        if (isSetValidationMetadata()) {
            list.add(validationMetadata);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null; objects of another class are ordered by class name instead of by
        // fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ValidateProductArgs typedOther = (ValidateProductArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first difference decides; within a field false
        // sorts before true, so an unset field sorts before a set one.
        lastComparison = Boolean.valueOf(isSetPackageId()).compareTo(typedOther.isSetPackageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageId()) {
            lastComparison = TBaseHelper.compareTo(this.packageId, typedOther.packageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductGuid()).compareTo(typedOther.isSetProductGuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductGuid()) {
            lastComparison = TBaseHelper.compareTo(this.productGuid, typedOther.productGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductRevision()).compareTo(typedOther.isSetProductRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductRevision()) {
            lastComparison = TBaseHelper.compareTo(this.productRevision, typedOther.productRevision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidationMetadata()).compareTo(typedOther.isSetValidationMetadata());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidationMetadata()) {
            // Both sides are cast to Comparable, so when both are set ValidationMetadata must
            // implement it or this line throws ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.validationMetadata, (Comparable) typedOther.validationMetadata);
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
        // Each call gets a new scheme object from the factory, so the encoding depends only on the
        // protocol passed in.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all four fields whether set or not: unset strings and metadata show as null, and
        // an unset revision shows its stored number, such as 0.
        StringBuilder sb = new StringBuilder("ValidateProductArgs(");
        sb.append("packageId:").append(this.packageId);
        sb.append(", productGuid:").append(this.productGuid);
        sb.append(", productRevision:").append(this.productRevision);
        sb.append(", validationMetadata:").append(this.validationMetadata);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding instead of the default field layout; a
    // TException is rethrown as an IOException.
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
            // Reads with the same compact protocol that writeObject uses, so the two must change
            // together; the revision flag comes back through the scheme's read.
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
            ValidateProductArgs struct = (ValidateProductArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Fields may arrive in any order, and a repeated id overwrites the earlier value;
                // the loop ends when a field with b equal to 0 is read.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PACKAGE_ID
                        // A value with the wrong type byte for its id is skipped rather than read,
                        // so the field keeps its prior value.
                        if (schemeField.b == 11) {
                            struct.packageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PRODUCT_GUID
                        if (schemeField.b == 11) {
                            struct.productGuid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PRODUCT_REVISION
                        if (schemeField.b == 10) {
                            struct.productRevision = iprot.readI64();
                            // Without this step the revision just read would count as unset, and
                            // equals and the next write would ignore it.
                            struct.setProductRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // VALIDATION_METADATA
                        if (schemeField.b == 12) {
                            // A fresh object replaces any earlier validationMetadata before it is
                            // filled from the stream.
                            struct.validationMetadata = new ValidationMetadata();
                            struct.validationMetadata.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so arguments from a sender with extra fields
                        // can still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ValidateProductArgs struct = (ValidateProductArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are left out entirely rather than written empty, so the reader leaves
            // them null.
            if (struct.isSetPackageId()) {
                oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
                oprot.writeString(struct.packageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductGuid()) {
                oprot.writeFieldBegin(PRODUCT_GUID_FIELD_DESC);
                oprot.writeString(struct.productGuid);
                oprot.writeFieldEnd();
            }
            // Guarded by the flag, not the number: a set revision of 0 is written and an unset
            // revision of 42 is not.
            if (struct.isSetProductRevision()) {
                oprot.writeFieldBegin(PRODUCT_REVISION_FIELD_DESC);
                oprot.writeI64(struct.productRevision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValidationMetadata()) {
                oprot.writeFieldBegin(VALIDATION_METADATA_FIELD_DESC);
                struct.validationMetadata.write(oprot);
                oprot.writeFieldEnd();
            }
            // Ends the field list so that Standard.read can leave its loop.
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
            ValidateProductArgs struct = (ValidateProductArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i + 1; with only packageId and productRevision set, bits 0 and
            // 2 are on, and the stream carries the string and then the long.
            BitSet optionals = new BitSet();
            if (struct.isSetPackageId()) {
                optionals.set(0);
            }
            if (struct.isSetProductGuid()) {
                optionals.set(1);
            }
            if (struct.isSetProductRevision()) {
                optionals.set(2);
            }
            if (struct.isSetValidationMetadata()) {
                optionals.set(3);
            }
            // The width 4 must equal the width passed to readBitSet and the bit order must match
            // read, because the values follow without ids or types.
            oprot.writeBitSet(optionals, 4);
            // Values follow in field order with no headers, so only the bit set tells the reader
            // which of them are present.
            if (struct.isSetPackageId()) {
                oprot.writeString(struct.packageId);
            }
            if (struct.isSetProductGuid()) {
                oprot.writeString(struct.productGuid);
            }
            if (struct.isSetProductRevision()) {
                oprot.writeI64(struct.productRevision);
            }
            if (struct.isSetValidationMetadata()) {
                struct.validationMetadata.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ValidateProductArgs struct = (ValidateProductArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 4 bits the writer wrote; clear bits assign nothing, so a reused
            // object keeps its earlier values for those fields.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.packageId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.productGuid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.productRevision = iprot.readI64();
                // Sets the flag along with the number, as the Standard reader does, so the
                // revision counts as present afterwards.
                struct.setProductRevisionIsSet(true);
            }
            if (incoming.get(3)) {
                struct.validationMetadata = new ValidationMetadata();
                struct.validationMetadata.read(iprot);
            }
        }
    }
}
