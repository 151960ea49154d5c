/*
 * Carries the three arguments of the getProductValidationScheme call, packageId, guid and
 * revision, and encodes them to and from an Apache Thrift TProtocol. read and write pick either a
 * field-tagged Standard encoder or a Tuple encoder that starts with a three-bit presence set. The
 * two strings count as set when non-null, while the primitive long revision needs a separate flag,
 * __isset_revision, which setRevision, both read paths and setRevisionIsSet keep in step. equals,
 * hashCode, compareTo and both encoders consult presence before values, so an unset revision's
 * stored number matters only to toString.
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
 * The arguments of getProductValidationScheme, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetProductValidationSchemeArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java deserialization checks this value; the fields themselves are written by writeObject and
    // read by readObject.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getProductValidationScheme_args");
    // Ids 1 to 3 and their bytes (11 for both strings, 10 for revision) must equal what
    // Standard.read tests for each id, or the written value is skipped on reading.
    static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 11, (short) 1);
    static final TField GUID_FIELD_DESC = new TField("guid", (byte) 11, (short) 2);
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 3);

    // Two entries only; a protocol that reports any other scheme class makes get return null, and
    // read or write fail with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset, for guid as well; an empty string counts as set and is encoded.
    public String packageId;
    public String guid;
    // Holds 0 until assigned; because 0 is also an ordinary value, presence is kept in
    // __isset_revision rather than inferred from the number.
    public long revision;
    // The only presence record for revision: setRevision and both read paths raise it,
    // unsetRevision clears it, and the copy constructor copies it.
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids here must equal the case labels in Standard.read; the Tuple encoder assigns bits 0,
         * 1 and 2 in this same order.
         */
        PACKAGE_ID((short) 1, "packageId"),
        GUID((short) 2, "guid"),
        REVISION((short) 3, "revision");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1, 2 and 3 map to the constants; 0 and any other id yield null.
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
        // EnumMap keeps _Fields order; the map is published read-only and registered for this
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GUID, new FieldMetaData("guid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetProductValidationSchemeArgs.class, metaDataMap);
    }

    public GetProductValidationSchemeArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetProductValidationSchemeArgs(GetProductValidationSchemeArgs other) {
        // All four fields are copied, the flag together with revision, so the copy reports the
        // same presence as other.
        this.packageId = other.packageId;
        this.guid = other.guid;
        this.revision = other.revision;
        this.__isset_revision = other.__isset_revision;
    }

    public GetProductValidationSchemeArgs deepCopy() {
        return new GetProductValidationSchemeArgs(this);
    }

    public String getPackageId() {
        return this.packageId;
    }

    // Returns this for chaining; null clears packageId.
    public GetProductValidationSchemeArgs setPackageId(String packageId) {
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

    // This and the next two methods call setPackageIdIsSet(true), which leaves packageId
    // unchanged; only a non-null string makes it set.
    public void setPackageIdIsSet() {
        setPackageIdIsSet(true);
    }

    public void markPackageIdSet() {
        setPackageIdIsSet(true);
    }

    public void setPackageIdSet() {
        setPackageIdIsSet(true);
    }

    // Only false acts, nulling packageId; presence is the reference itself.
    public void setPackageIdIsSet(boolean value) {
        if (!value) {
            this.packageId = null;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    // Returns this for chaining; null clears guid.
    public GetProductValidationSchemeArgs setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public void unsetGuid() {
        this.guid = null;
    }

    /** Whether guid holds a value. */
    public boolean isSetGuid() {
        return this.guid != null;
    }

    // Calls setGuidIsSet(true), which changes nothing, as do markGuidSet and setGuidSet.
    public void setGuidIsSet() {
        setGuidIsSet(true);
    }

    public void markGuidSet() {
        setGuidIsSet(true);
    }

    public void setGuidSet() {
        setGuidIsSet(true);
    }

    public void setGuidIsSet(boolean value) {
        if (!value) {
            this.guid = null;
        }
    }

    public long getRevision() {
        return this.revision;
    }

    // Raises the flag together with the value, so setRevision(0) can be told apart from never
    // setting revision.
    public GetProductValidationSchemeArgs setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    // Clears only the flag: the old number stays in revision and still shows in toString, but
    // equals, hashCode, compareTo and both encoders treat it as absent.
    public void unsetRevision() {
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    // This and the following three methods call setRevisionIsSet(true), which marks revision set
    // with whatever it holds, e.g. 0 on a fresh instance, and that value is then written.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    // A no-argument overload beside setRevision(long): it leaves the value as it is and only
    // raises the flag.
    public void setRevision() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Unlike the string fields, true has an effect here, because presence is a separate flag.
    public void setRevisionIsSet(boolean value) {
        this.__isset_revision = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not this class, null included, is unequal; instances go to the typed
        // overload.
        if (that instanceof GetProductValidationSchemeArgs) {
            return equals((GetProductValidationSchemeArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetProductValidationSchemeArgs that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is compared first, and values are compared only when both sides
        // are set.
        if (this.isSetPackageId() != that.isSetPackageId()) {
            return false;
        }
        if (this.isSetPackageId() && !this.packageId.equals(that.packageId)) {
            return false;
        }
        if (this.isSetGuid() != that.isSetGuid()) {
            return false;
        }
        if (this.isSetGuid() && !this.guid.equals(that.guid)) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        // Compared with != because revision is primitive; two unset revisions count as equal
        // whatever numbers they hold.
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Presence flags precede values so that the hash agrees with equals; e.g. only revision
        // set to 5 gives the list [false, false, true, 5L], with revision boxed to a Long.
        list.add(isSetPackageId());
        if (isSetPackageId()) {
            list.add(packageId);
        }
        list.add(isSetGuid());
        if (isSetGuid()) {
            list.add(guid);
        }
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetProductValidationSchemeArgs typedOther = (GetProductValidationSchemeArgs) other;
        int lastComparison;
        // Unset sorts before set: false compareTo true is negative. Fields are compared in id
        // order, and the first difference decides.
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
        lastComparison = Boolean.valueOf(isSetGuid()).compareTo(typedOther.isSetGuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGuid()) {
            lastComparison = TBaseHelper.compareTo(this.guid, typedOther.guid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            // Reached only with both flags set, so a stale number left behind by unsetRevision
            // never affects the order.
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same scan as _Fields.findByThriftId.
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
        // Decodes into this instance; fields missing from the input keep their current values, and
        // revision keeps its flag.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // A fresh encoder comes from the factory on each call.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetProductValidationSchemeArgs(");
        sb.append("packageId:").append(this.packageId);
        sb.append(", guid:").append(this.guid);
        // Prints the stored number even when revision is unset, e.g. 0 on a new instance, so this
        // string alone cannot show presence.
        sb.append(", revision:").append(this.revision);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Encodes with TCompactProtocol onto the object stream in place of default serialization; a
    // TException surfaces as an IOException.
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
            // Must use the same compact protocol as writeObject for the bytes to decode.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Standard on every call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            GetProductValidationSchemeArgs struct = (GetProductValidationSchemeArgs) base;
            // Reads field after field until a field whose b is 0, the marker that Standard.write
            // ends with.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against ids 1 to 3; any other value is skipped by default, which
                // leaves the struct unchanged.
                switch (schemeField.c) {
                    case 1: // PACKAGE_ID
                        // The string is read only when b is 11, the byte the descriptors give both
                        // strings; otherwise it is skipped and packageId keeps its earlier value.
                        if (schemeField.b == 11) {
                            struct.packageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // GUID
                        if (schemeField.b == 11) {
                            struct.guid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // REVISION
                        // After readI64 the flag must be raised too; a value stored without it
                        // would be treated as unset by equals and write.
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after each field, read or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Nothing is required, so input carrying none of the three fields yields an instance
            // with all of them unset.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetProductValidationSchemeArgs struct = (GetProductValidationSchemeArgs) base;
            // Writes fields in id order, only those that are set, then the stop marker that read
            // looks for.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPackageId()) {
                oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
                oprot.writeString(struct.packageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGuid()) {
                oprot.writeFieldBegin(GUID_FIELD_DESC);
                oprot.writeString(struct.guid);
                oprot.writeFieldEnd();
            }
            // Guarded by the flag rather than the value, so an unset revision is not written even
            // when it holds a nonzero number.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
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
            GetProductValidationSchemeArgs struct = (GetProductValidationSchemeArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 mark packageId, guid and revision. Example: with guid and revision
            // set, the bits are {1, 2}, followed by guid's string and then revision's long.
            BitSet optionals = new BitSet();
            if (struct.isSetPackageId()) {
                optionals.set(0);
            }
            if (struct.isSetGuid()) {
                optionals.set(1);
            }
            if (struct.isSetRevision()) {
                optionals.set(2);
            }
            // The width 3 must equal readBitSet(3) in read; a different width on either side would
            // misalign every value that follows.
            oprot.writeBitSet(optionals, 3);
            // Values are written in bit order without headers, so read must take them in exactly
            // this order.
            if (struct.isSetPackageId()) {
                oprot.writeString(struct.packageId);
            }
            if (struct.isSetGuid()) {
                oprot.writeString(struct.guid);
            }
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetProductValidationSchemeArgs struct = (GetProductValidationSchemeArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bits are clear are left as they were, not reset.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.packageId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.guid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.revision = iprot.readI64();
                // The flag is raised after readI64 so that the instance reports revision as set.
                struct.setRevisionIsSet(true);
            }
        }
    }
}
