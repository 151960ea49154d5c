/*
 * Holds the five request arguments of getConfigurations, a long revision and four strings, and
 * moves them to and from a Thrift protocol. Presence is tracked in two ways: revision has its own
 * __isset_revision flag, while each string counts as present only when it is non-null. equals,
 * hashCode, compareTo and both encoders all decide presence through the isSet methods. read and
 * write choose an encoder by the protocol's scheme class: Standard writes tagged fields and ends
 * with a stop marker, and Tuple writes a five-bit presence mask followed by the present values.
 * Java serialization reuses the same path through a compact protocol.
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
 * The arguments of getConfigurations, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetConfigurationsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Standard.write passes this name to writeStructBegin before any field.
    static final TStruct STRUCT_DESC = new TStruct("getConfigurations_args");
    // Each descriptor pairs a type code with an id, and the id must match the _Fields entry and
    // the case label in Standard.read; if they drift apart, a written field is read back as
    // unknown and skipped.
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 11, (short) 2);
    static final TField NETWORK_REGION_FIELD_DESC = new TField("networkRegion", (byte) 11, (short) 3);
    static final TField LOCALE_REGION_FIELD_DESC = new TField("localeRegion", (byte) 11, (short) 4);
    static final TField CARRIER_FIELD_DESC = new TField("carrier", (byte) 11, (short) 5);

    // Maps each scheme class a protocol can report to the factory for its encoder. read and write
    // look it up on every call, so a protocol whose scheme class is missing here gets null back
    // and the call fails with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields are public and can be assigned directly. Assigning revision this way leaves
    // __isset_revision untouched, so write, equals and hashCode still treat it as absent until
    // setRevision or setRevisionIsSet(true) runs.
    public long revision;
    // A string field is present exactly when it is non-null and has no separate flag, so assigning
    // null unsets it.
    public String region;
    public String networkRegion;
    public String localeRegion;
    public String carrier;
    // The only explicit presence flag. The primitive long cannot be null, and 0 is a real value,
    // so presence needs its own boolean.
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        REGION((short) 2, "region"),
        NETWORK_REGION((short) 3, "networkRegion"),
        LOCALE_REGION((short) 4, "localeRegion"),
        CARRIER((short) 5, "carrier");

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
        // All five entries use the same byte 3. Each value entry carries the type code of its wire
        // descriptor: 10 for revision and 11 for the strings.
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NETWORK_REGION, new FieldMetaData("networkRegion", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCALE_REGION, new FieldMetaData("localeRegion", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARRIER, new FieldMetaData("carrier", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is wrapped read-only before it is published and passed to FieldMetaData, so
        // holders of metaDataMap cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetConfigurationsArgs.class, metaDataMap);
    }

    public GetConfigurationsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetConfigurationsArgs(GetConfigurationsArgs other) {
        // The flag is copied along with the value, so a copy of an unset revision stays unset even
        // though revision itself may hold 0 or an old number.
        this.revision = other.revision;
        this.__isset_revision = other.__isset_revision;
        // Strings are immutable, so sharing the references still yields an independent copy.
        this.region = other.region;
        this.networkRegion = other.networkRegion;
        this.localeRegion = other.localeRegion;
        this.carrier = other.carrier;
    }

    // Every field is a primitive or a String, so the copy built by the copy constructor shares
    // nothing mutable with this object.
    public GetConfigurationsArgs deepCopy() {
        return new GetConfigurationsArgs(this);
    }

    public long getRevision() {
        return this.revision;
    }

    // Sets the flag together with the value and returns this so calls can chain, e.g. new
    // GetConfigurationsArgs().setRevision(7).setRegion("eu").
    public GetConfigurationsArgs setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    // Clears only the flag, so revision keeps its old number. toString still prints that number,
    // while equals, hashCode and both encoders ignore it.
    public void unsetRevision() {
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    // This method and the three no-argument forms below only raise the flag and leave the value
    // alone. A revision that was never assigned is therefore sent as 0.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    // Takes no value, unlike setRevision(long), and does the same as setRevisionIsSet().
    public void setRevision() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Any direct change to the flag goes through here; passing false has the same effect as
    // unsetRevision.
    public void setRevisionIsSet(boolean value) {
        this.__isset_revision = value;
    }

    public String getRegion() {
        return this.region;
    }

    // Passing null has the same effect as unsetRegion, because presence is the reference being
    // non-null.
    public GetConfigurationsArgs setRegion(String region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    // Calls setRegionIsSet(true), which changes nothing. region becomes present only when a
    // non-null value is assigned.
    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    // Only false has an effect, and it nulls region. true cannot make a null string present, since
    // presence is derived from the value.
    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public String getNetworkRegion() {
        return this.networkRegion;
    }

    public GetConfigurationsArgs setNetworkRegion(String networkRegion) {
        this.networkRegion = networkRegion;
        return this;
    }

    public void unsetNetworkRegion() {
        this.networkRegion = null;
    }

    /** Whether networkRegion holds a value. */
    public boolean isSetNetworkRegion() {
        return this.networkRegion != null;
    }

    // Like the region forms, this leaves networkRegion as it is.
    public void setNetworkRegionIsSet() {
        setNetworkRegionIsSet(true);
    }

    public void markNetworkRegionSet() {
        setNetworkRegionIsSet(true);
    }

    public void setNetworkRegionSet() {
        setNetworkRegionIsSet(true);
    }

    // false nulls networkRegion; true is a no-op.
    public void setNetworkRegionIsSet(boolean value) {
        if (!value) {
            this.networkRegion = null;
        }
    }

    public String getLocaleRegion() {
        return this.localeRegion;
    }

    public GetConfigurationsArgs setLocaleRegion(String localeRegion) {
        this.localeRegion = localeRegion;
        return this;
    }

    public void unsetLocaleRegion() {
        this.localeRegion = null;
    }

    /** Whether localeRegion holds a value. */
    public boolean isSetLocaleRegion() {
        return this.localeRegion != null;
    }

    // Leaves localeRegion unchanged; only a non-null assignment makes it present.
    public void setLocaleRegionIsSet() {
        setLocaleRegionIsSet(true);
    }

    public void markLocaleRegionSet() {
        setLocaleRegionIsSet(true);
    }

    public void setLocaleRegionSet() {
        setLocaleRegionIsSet(true);
    }

    // false nulls localeRegion; true is a no-op.
    public void setLocaleRegionIsSet(boolean value) {
        if (!value) {
            this.localeRegion = null;
        }
    }

    public String getCarrier() {
        return this.carrier;
    }

    public GetConfigurationsArgs setCarrier(String carrier) {
        this.carrier = carrier;
        return this;
    }

    public void unsetCarrier() {
        this.carrier = null;
    }

    /** Whether carrier holds a value. */
    public boolean isSetCarrier() {
        return this.carrier != null;
    }

    // Leaves carrier unchanged; only a non-null assignment makes it present.
    public void setCarrierIsSet() {
        setCarrierIsSet(true);
    }

    public void markCarrierSet() {
        setCarrierIsSet(true);
    }

    public void setCarrierSet() {
        setCarrierIsSet(true);
    }

    // false nulls carrier; true is a no-op.
    public void setCarrierIsSet(boolean value) {
        if (!value) {
            this.carrier = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other classes fail instanceof and give false; everything else goes
        // to the typed overload.
        if (that instanceof GetConfigurationsArgs) {
            return equals((GetConfigurationsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetConfigurationsArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        // Numbers are compared only when both sides are set, so two unset revisions holding
        // different leftover values still count as equal.
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        // The check above makes region non-null on both sides here, so this equals call cannot
        // throw.
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetNetworkRegion() != that.isSetNetworkRegion()) {
            return false;
        }
        if (this.isSetNetworkRegion() && !this.networkRegion.equals(that.networkRegion)) {
            return false;
        }
        if (this.isSetLocaleRegion() != that.isSetLocaleRegion()) {
            return false;
        }
        if (this.isSetLocaleRegion() && !this.localeRegion.equals(that.localeRegion)) {
            return false;
        }
        if (this.isSetCarrier() != that.isSetCarrier()) {
            return false;
        }
        if (this.isSetCarrier() && !this.carrier.equals(that.carrier)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same rule as equals: each field adds its presence flag, and adds its value
        // only when present. With only region "eu" set, the list is [false, true, "eu", false,
        // false, false], so a leftover revision number never changes the hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetNetworkRegion());
        if (isSetNetworkRegion()) {
            list.add(networkRegion);
        }
        list.add(isSetLocaleRegion());
        if (isSetLocaleRegion()) {
            list.add(localeRegion);
        }
        list.add(isSetCarrier());
        if (isSetCarrier()) {
            list.add(carrier);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. A null argument throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetConfigurationsArgs typedOther = (GetConfigurationsArgs) other;
        int lastComparison;
        // Fields are compared in id order, checking presence first. Boolean false sorts before
        // true, so an instance without revision comes before one with it, whatever the later
        // fields hold. The first difference found decides the result.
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
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo(this.region, typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNetworkRegion()).compareTo(typedOther.isSetNetworkRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNetworkRegion()) {
            lastComparison = TBaseHelper.compareTo(this.networkRegion, typedOther.networkRegion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocaleRegion()).compareTo(typedOther.isSetLocaleRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocaleRegion()) {
            lastComparison = TBaseHelper.compareTo(this.localeRegion, typedOther.localeRegion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCarrier()).compareTo(typedOther.isSetCarrier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCarrier()) {
            lastComparison = TBaseHelper.compareTo(this.carrier, typedOther.carrier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Does the same lookup as _Fields.findByThriftId and returns null for an id that is not
    // declared.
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
        // StandardFactory and TupleFactory build a new encoder on each call, so no encoder state
        // carries over between reads or writes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whatever its presence, so an unset revision shows its leftover number
        // and unset strings show null.
        StringBuilder sb = new StringBuilder("GetConfigurationsArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", region:").append(this.region);
        sb.append(", networkRegion:").append(this.networkRegion);
        sb.append(", localeRegion:").append(this.localeRegion);
        sb.append(", carrier:").append(this.carrier);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through a compact protocol over the object stream
    // instead of the default field-by-field form. Protocol errors are rethrown as IOException.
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

    // Rebuilds the object from the same compact encoding. Only fields found in the stream are
    // assigned, and reading revision raises its flag too.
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
            GetConfigurationsArgs struct = (GetConfigurationsArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, which ends the struct. Every other
            // header is dispatched on c against the ids 1 to 5.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        // The value is read only when b equals 10, the code in
                        // REVISION_FIELD_DESC. Any other code is skipped, which leaves both
                        // revision and its flag as they were.
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            // The flag must be raised here because assigning the public field
                            // directly does not raise it.
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REGION
                        if (schemeField.b == 11) {
                            // Strings need no flag step, since the non-null value read here is
                            // itself what marks presence.
                            struct.region = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NETWORK_REGION
                        if (schemeField.b == 11) {
                            struct.networkRegion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LOCALE_REGION
                        if (schemeField.b == 11) {
                            struct.localeRegion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CARRIER
                        if (schemeField.b == 11) {
                            struct.carrier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this struct does not declare, e.g. 6, are skipped so that input carrying
                    // extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Runs after every field, including skipped ones, so the protocol stays in step
                // for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetConfigurationsArgs struct = (GetConfigurationsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order 1 to 5, each between field begin and
            // end. An unset revision is left out entirely rather than sent as 0.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                oprot.writeString(struct.region);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNetworkRegion()) {
                oprot.writeFieldBegin(NETWORK_REGION_FIELD_DESC);
                oprot.writeString(struct.networkRegion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocaleRegion()) {
                oprot.writeFieldBegin(LOCALE_REGION_FIELD_DESC);
                oprot.writeString(struct.localeRegion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCarrier()) {
                oprot.writeFieldBegin(CARRIER_FIELD_DESC);
                oprot.writeString(struct.carrier);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop in Standard.read.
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
            GetConfigurationsArgs struct = (GetConfigurationsArgs) base;
            // The cast requires a TTupleProtocol. Tuple data has no field headers, so the reader
            // and writer must agree exactly on bit positions and value order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. With revision 7 and a carrier set, bits 0
            // and 4 are set, followed by the I64 7 and then the carrier string, and nothing is
            // written for the other three fields.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetRegion()) {
                optionals.set(1);
            }
            if (struct.isSetNetworkRegion()) {
                optionals.set(2);
            }
            if (struct.isSetLocaleRegion()) {
                optionals.set(3);
            }
            if (struct.isSetCarrier()) {
                optionals.set(4);
            }
            // Exactly five bits are written, matching readBitSet(5) in read; adding a field means
            // changing both counts.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
            if (struct.isSetRegion()) {
                oprot.writeString(struct.region);
            }
            if (struct.isSetNetworkRegion()) {
                oprot.writeString(struct.networkRegion);
            }
            if (struct.isSetLocaleRegion()) {
                oprot.writeString(struct.localeRegion);
            }
            if (struct.isSetCarrier()) {
                oprot.writeString(struct.carrier);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetConfigurationsArgs struct = (GetConfigurationsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read back in the order the bits were written, and reading one out of
            // order would shift every later value.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.revision = iprot.readI64();
                // As in Standard.read, the flag is raised by hand because the field was assigned
                // directly.
                struct.setRevisionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.region = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.networkRegion = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.localeRegion = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.carrier = iprot.readString();
            }
        }
    }
}
