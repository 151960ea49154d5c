/*
 * Holds the four arguments of a getProductByVersion call and converts them to and from a Thrift
 * protocol. read and write ask the protocol for its scheme class, look it up in the static schemes
 * map, and hand this object to a Standard coder (field-tagged) or a Tuple coder (bit-set
 * prefixed); both coders read and write the public fields directly. The strings and the reference
 * count as set when non-null, while the primitive versionRevision has its own __isset flag, which
 * the setter and both readers keep in step. equals, hashCode, compareTo and the writers all check
 * these set tests first, so an unset field is ignored whatever value it holds.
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
 * The arguments of getProductByVersion, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetProductByVersionArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Only Standard.write uses these descriptors. The short in each TField is the id that
    // Standard.read switches on, so ids 1 to 4 here must stay in step with those cases and with
    // the _Fields constants.
    static final TStruct STRUCT_DESC = new TStruct("getProductByVersion_args");
    static final TField CAMPAIGN_GUID_FIELD_DESC = new TField("campaignGuid", (byte) 11, (short) 1);
    static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 11, (short) 2);
    static final TField VERSION_REVISION_FIELD_DESC = new TField("versionRevision", (byte) 10, (short) 3);
    static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte) 12, (short) 4);

    // Keys are the scheme class a protocol reports from getScheme(). Only StandardScheme and
    // TupleScheme have an entry, and each lookup in read or write builds a fresh Standard or Tuple
    // through its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String campaignGuid;
    public String packageId;
    // A primitive cannot be null, so __isset_versionRevision records whether a value was given. A
    // 0 with the flag false counts as absent.
    public long versionRevision;
    public ProductReference reference;
    // unsetVersionRevision clears this flag but leaves versionRevision as it is, so the old number
    // stays stored and toString still prints it.
    private boolean __isset_versionRevision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CAMPAIGN_GUID((short) 1, "campaignGuid"),
        PACKAGE_ID((short) 2, "packageId"),
        VERSION_REVISION((short) 3, "versionRevision"),
        REFERENCE((short) 4, "reference");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the four constants in order. An id such as 0 or 5 matches none and yields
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
        // EnumMap keeps entries in _Fields declaration order. The map is then made unmodifiable
        // and registered under this class so FieldMetaData can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CAMPAIGN_GUID, new FieldMetaData("campaignGuid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VERSION_REVISION, new FieldMetaData("versionRevision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte) 3, new StructMetaData(ProductReference.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetProductByVersionArgs.class, metaDataMap);
    }

    public GetProductByVersionArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetProductByVersionArgs(GetProductByVersionArgs other) {
        // Copies references. The strings are immutable, but after deepCopy both objects point at
        // the same ProductReference instance, so a change made to it through one shows in the
        // other.
        this.campaignGuid = other.campaignGuid;
        this.packageId = other.packageId;
        this.versionRevision = other.versionRevision;
        // The flag is copied with the number, so an unset versionRevision stays unset in the copy.
        this.__isset_versionRevision = other.__isset_versionRevision;
        this.reference = other.reference;
    }

    public GetProductByVersionArgs deepCopy() {
        return new GetProductByVersionArgs(this);
    }

    public String getCampaignGuid() {
        return this.campaignGuid;
    }

    public GetProductByVersionArgs setCampaignGuid(String campaignGuid) {
        this.campaignGuid = campaignGuid;
        return this;
    }

    public void unsetCampaignGuid() {
        this.campaignGuid = null;
    }

    /** Whether campaignGuid holds a value. */
    public boolean isSetCampaignGuid() {
        return this.campaignGuid != null;
    }

    public void setCampaignGuidIsSet() {
        setCampaignGuidIsSet(true);
    }

    public void markCampaignGuidSet() {
        setCampaignGuidIsSet(true);
    }

    public void setCampaignGuidSet() {
        setCampaignGuidIsSet(true);
    }

    // With true this does nothing, because set means non-null for this field; only false has an
    // effect, nulling the string. The three no-argument variants above pass true, so they change
    // nothing, and campaignGuid becomes set only when a non-null string is assigned.
    public void setCampaignGuidIsSet(boolean value) {
        if (!value) {
            this.campaignGuid = null;
        }
    }

    public String getPackageId() {
        return this.packageId;
    }

    public GetProductByVersionArgs setPackageId(String packageId) {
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

    // Same rule as for campaignGuid: only false acts, by nulling packageId.
    public void setPackageIdIsSet(boolean value) {
        if (!value) {
            this.packageId = null;
        }
    }

    public long getVersionRevision() {
        return this.versionRevision;
    }

    // Also raises the flag, so a call with 0 still counts as present and both schemes write it.
    public GetProductByVersionArgs setVersionRevision(long versionRevision) {
        this.versionRevision = versionRevision;
        this.__isset_versionRevision = true;
        return this;
    }

    public void unsetVersionRevision() {
        // Clears only the flag. getVersionRevision still returns the last stored number, but
        // equals, hashCode, compareTo and both writers then ignore it.
        this.__isset_versionRevision = false;
    }

    /** Whether versionRevision holds a value. */
    public boolean isSetVersionRevision() {
        return this.__isset_versionRevision;
    }

    public void setVersionRevisionIsSet() {
        setVersionRevisionIsSet(true);
    }

    // Takes no value. Like the other no-argument variants, it only raises the flag and keeps
    // whatever number is stored, which is 0 on a new object.
    public void setVersionRevision() {
        setVersionRevisionIsSet(true);
    }

    public void markVersionRevisionSet() {
        setVersionRevisionIsSet(true);
    }

    public void setVersionRevisionSet() {
        setVersionRevisionIsSet(true);
    }

    // Unlike the null-tracked fields, true here really makes the field present, even if no number
    // was ever assigned.
    public void setVersionRevisionIsSet(boolean value) {
        this.__isset_versionRevision = value;
    }

    public ProductReference getReference() {
        return this.reference;
    }

    public GetProductByVersionArgs setReference(ProductReference reference) {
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

    // Only false acts, by dropping the reference; true leaves it as it is.
    public void setReferenceIsSet(boolean value) {
        if (!value) {
            this.reference = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a GetProductByVersionArgs, null included, is unequal; otherwise the
        // typed overload decides.
        if (that instanceof GetProductByVersionArgs) {
            return equals((GetProductByVersionArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetProductByVersionArgs that) {
        if (that == null) {
            return false;
        }
        // Set state is compared before values, so a null field on one side never reaches equals().
        // For example, campaignGuid "x" against null returns false here.
        if (this.isSetCampaignGuid() != that.isSetCampaignGuid()) {
            return false;
        }
        if (this.isSetCampaignGuid() && !this.campaignGuid.equals(that.campaignGuid)) {
            return false;
        }
        if (this.isSetPackageId() != that.isSetPackageId()) {
            return false;
        }
        if (this.isSetPackageId() && !this.packageId.equals(that.packageId)) {
            return false;
        }
        if (this.isSetVersionRevision() != that.isSetVersionRevision()) {
            return false;
        }
        // Stored numbers are compared only when both sides are set. Two objects holding 5 and 9
        // with both flags false are equal.
        if (this.isSetVersionRevision() && this.versionRevision != that.versionRevision) {
            return false;
        }
        if (this.isSetReference() != that.isSetReference()) {
            return false;
        }
        if (this.isSetReference() && !this.reference.equals(that.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its set flag and, only when set, its value, so unset
        // values don't affect the hash. With only packageId "p" set, the list is [false, true,
        // "p", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCampaignGuid());
        if (isSetCampaignGuid()) {
            list.add(campaignGuid);
        }
        list.add(isSetPackageId());
        if (isSetPackageId()) {
            list.add(packageId);
        }
        list.add(isSetVersionRevision());
        if (isSetVersionRevision()) {
            list.add(versionRevision);
        }
        list.add(isSetReference());
        if (isSetReference()) {
            list.add(reference);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. Objects of this class are compared
        // field by field in id order, and the first difference decides.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetProductByVersionArgs typedOther = (GetProductByVersionArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an object missing a field sorts before one
        // that has it, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetCampaignGuid()).compareTo(typedOther.isSetCampaignGuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignGuid()) {
            lastComparison = TBaseHelper.compareTo(this.campaignGuid, typedOther.campaignGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetVersionRevision()).compareTo(typedOther.isSetVersionRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersionRevision()) {
            // Reached only when both sides are set, so an unset side's stored number plays no part
            // in the order.
            lastComparison = TBaseHelper.compareTo(this.versionRevision, typedOther.versionRevision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        // The protocol decides the encoding: the class from its getScheme() picks Standard or
        // Tuple from schemes, and the chosen coder fills this object's fields in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not, so unset strings show as null and an unset
        // versionRevision shows its stored number.
        StringBuilder sb = new StringBuilder("GetProductByVersionArgs(");
        sb.append("campaignGuid:").append(this.campaignGuid);
        sb.append(", packageId:").append(this.packageId);
        sb.append(", versionRevision:").append(this.versionRevision);
        sb.append(", reference:").append(this.reference);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization goes through write() using a compact protocol over the object stream. Any
    // TException is wrapped in an IOException, so callers see only the stream's exception type.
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

    // Deserialization goes entirely through read(), which fills the fields of the object being
    // restored. No default field reading is done.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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
            // Fields are read in whatever order they arrive until a header whose b is 0. A known
            // id is accepted only when b equals the code in its descriptor: 11 for both strings,
            // 10 for versionRevision, 12 for reference. Any other entry is skipped, and a field
            // absent from the input keeps its previous value, because nothing is reset first.
            GetProductByVersionArgs struct = (GetProductByVersionArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CAMPAIGN_GUID
                        if (schemeField.b == 11) {
                            struct.campaignGuid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PACKAGE_ID
                        if (schemeField.b == 11) {
                            struct.packageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // VERSION_REVISION
                        if (schemeField.b == 10) {
                            struct.versionRevision = iprot.readI64();
                            // The flag has to be raised by hand because the field is assigned
                            // directly rather than through setVersionRevision. Without it, a
                            // decoded revision would count as absent and be dropped on the next
                            // write.
                            struct.setVersionRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // REFERENCE
                        if (schemeField.b == 12) {
                            // A new ProductReference is built for each read, so an object
                            // previously held in this field is replaced rather than overwritten.
                            struct.reference = new ProductReference();
                            struct.reference.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Runs after every field, including skipped ones, so the protocol stays positioned
                // for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetProductByVersionArgs struct = (GetProductByVersionArgs) base;
            // Writes only set fields, in id order 1 to 4, then writeFieldStop, whose header is
            // what ends the loop in Standard.read.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCampaignGuid()) {
                oprot.writeFieldBegin(CAMPAIGN_GUID_FIELD_DESC);
                oprot.writeString(struct.campaignGuid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPackageId()) {
                oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
                oprot.writeString(struct.packageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersionRevision()) {
                oprot.writeFieldBegin(VERSION_REVISION_FIELD_DESC);
                oprot.writeI64(struct.versionRevision);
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
            GetProductByVersionArgs struct = (GetProductByVersionArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in id order. For example, packageId and reference
            // set gives bits 1 and 3, followed by one string and one reference struct, with no ids
            // or type codes written.
            BitSet optionals = new BitSet();
            if (struct.isSetCampaignGuid()) {
                optionals.set(0);
            }
            if (struct.isSetPackageId()) {
                optionals.set(1);
            }
            if (struct.isSetVersionRevision()) {
                optionals.set(2);
            }
            if (struct.isSetReference()) {
                optionals.set(3);
            }
            // Writes exactly 4 bits and Tuple.read asks for the same width. Because values carry
            // no tags, both sides must keep the same field order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetCampaignGuid()) {
                oprot.writeString(struct.campaignGuid);
            }
            if (struct.isSetPackageId()) {
                oprot.writeString(struct.packageId);
            }
            if (struct.isSetVersionRevision()) {
                oprot.writeI64(struct.versionRevision);
            }
            if (struct.isSetReference()) {
                struct.reference.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetProductByVersionArgs struct = (GetProductByVersionArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are left untouched rather than reset, so reading into a
            // reused object keeps its older values for them.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.campaignGuid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.packageId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.versionRevision = iprot.readI64();
                // As in Standard.read, the flag is raised here because the number was assigned
                // directly.
                struct.setVersionRevisionIsSet(true);
            }
            if (incoming.get(3)) {
                // A new ProductReference is created before reading, so the struct's previous
                // reference object is not changed.
                struct.reference = new ProductReference();
                struct.reference.read(iprot);
            }
        }
    }
}
