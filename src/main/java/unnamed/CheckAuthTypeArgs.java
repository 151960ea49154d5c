/*
 * Holds the three arguments of a checkAuthType request and turns them into and out of Thrift
 * encodings. A field counts as set exactly when it is non-null; there are no separate flags, so
 * the IsSet methods only read or clear the field. read and write pick a scheme by looking up the
 * protocol's scheme class in schemes: the standard one writes tagged fields and skips unknown
 * ones, the tuple one writes a three-bit presence set followed by the values. equals, hashCode and
 * compareTo all walk the fields in id order, checking presence before value. Java serialization is
 * routed through the compact protocol.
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
 * The arguments of checkAuthType, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckAuthTypeArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization uses writeObject and readObject below, which write the Thrift compact
    // form rather than the default field layout.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("checkAuthType_args");
    // 8 is Thrift's i32 type code; both enum fields go on the wire as their int value.
    static final TField FEATURE_FIELD_DESC = new TField("feature", (byte) 8, (short) 1);
    static final TField FLOW_TYPE_FIELD_DESC = new TField("flowType", (byte) 8, (short) 2);
    // 11 is Thrift's string type code.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 3);

    // read and write look up the protocol's scheme class here, so only StandardScheme and
    // TupleScheme protocols find a factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // null means unset for each of these; no other state records presence.
    public FeatureSettings feature;
    public PayFlowType flowType;
    public String accountId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        FEATURE((short) 1, "feature"),
        FLOW_TYPE((short) 2, "flowType"),
        ACCOUNT_ID((short) 3, "accountId");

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
        tmpMap.put(_Fields.FEATURE, new FieldMetaData("feature", (byte) 3, new EnumMetaData(FeatureSettings.class)));
        tmpMap.put(_Fields.FLOW_TYPE, new FieldMetaData("flowType", (byte) 3, new EnumMetaData(PayFlowType.class)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is made unmodifiable and registered under this class so Thrift's metadata lookup
        // can find it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckAuthTypeArgs.class, metaDataMap);
    }

    // All fields start null, so a fresh instance has nothing set.
    public CheckAuthTypeArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CheckAuthTypeArgs(CheckAuthTypeArgs other) {
        // The enums and the String are immutable, so sharing them leaves the copy independent of
        // other.
        this.feature = other.feature;
        this.flowType = other.flowType;
        this.accountId = other.accountId;
    }

    public CheckAuthTypeArgs deepCopy() {
        return new CheckAuthTypeArgs(this);
    }

    public FeatureSettings getFeature() {
        return this.feature;
    }

    // Returns this so setters can be chained.
    public CheckAuthTypeArgs setFeature(FeatureSettings feature) {
        this.feature = feature;
        return this;
    }

    public void unsetFeature() {
        this.feature = null;
    }

    /** Whether feature holds a value. */
    public boolean isSetFeature() {
        return this.feature != null;
    }

    // This and the next two methods call setFeatureIsSet(true), which leaves feature as it is;
    // only setFeature makes the field set.
    public void setFeatureIsSet() {
        setFeatureIsSet(true);
    }

    public void markFeatureSet() {
        setFeatureIsSet(true);
    }

    public void setFeatureSet() {
        setFeatureIsSet(true);
    }

    // false clears feature; true changes nothing, because presence is simply non-null.
    public void setFeatureIsSet(boolean value) {
        if (!value) {
            this.feature = null;
        }
    }

    public PayFlowType getFlowType() {
        return this.flowType;
    }

    public CheckAuthTypeArgs setFlowType(PayFlowType flowType) {
        this.flowType = flowType;
        return this;
    }

    public void unsetFlowType() {
        this.flowType = null;
    }

    /** Whether flowType holds a value. */
    public boolean isSetFlowType() {
        return this.flowType != null;
    }

    // As with feature, these three leave flowType unchanged.
    public void setFlowTypeIsSet() {
        setFlowTypeIsSet(true);
    }

    public void markFlowTypeSet() {
        setFlowTypeIsSet(true);
    }

    public void setFlowTypeSet() {
        setFlowTypeIsSet(true);
    }

    public void setFlowTypeIsSet(boolean value) {
        if (!value) {
            this.flowType = null;
        }
    }

    public String getAccountId() {
        return this.accountId;
    }

    public CheckAuthTypeArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // As with feature, these three leave accountId unchanged.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CheckAuthTypeArgs) {
            return equals((CheckAuthTypeArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CheckAuthTypeArgs that) {
        // A null argument is never equal.
        if (that == null) {
            return false;
        }
        // Presence is compared first, so equals is only called on a non-null field.
        if (this.isSetFeature() != that.isSetFeature()) {
            return false;
        }
        if (this.isSetFeature() && !this.feature.equals(that.feature)) {
            return false;
        }
        if (this.isSetFlowType() != that.isSetFlowType()) {
            return false;
        }
        if (this.isSetFlowType() && !this.flowType.equals(that.flowType)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Presence and value are both added, with enums by getValue(); for example, only accountId
        // set to "a" gives the list [false, false, true, "a"].
        list.add(isSetFeature());
        if (isSetFeature()) {
            list.add(feature.getValue());
        }
        list.add(isSetFlowType());
        if (isSetFlowType()) {
            list.add(flowType.getValue());
        }
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CheckAuthTypeArgs typedOther = (CheckAuthTypeArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with a field unset sorts before
        // one with it set.
        lastComparison = Boolean.valueOf(isSetFeature()).compareTo(typedOther.isSetFeature());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFeature()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.feature, (Comparable) typedOther.feature);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlowType()).compareTo(typedOther.isSetFlowType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlowType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.flowType, (Comparable) typedOther.flowType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId.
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
        // The scheme class reported by the protocol selects Standard or Tuple.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckAuthTypeArgs(");
        sb.append("feature:").append(this.feature);
        sb.append(", flowType:").append(this.flowType);
        sb.append(", accountId:").append(this.accountId);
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
            // writeObject may throw only IOException, so a TException from the Thrift write is
            // wrapped in one.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reading uses the same compact protocol that writeObject wrote.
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
            CheckAuthTypeArgs struct = (CheckAuthTypeArgs) base;
            iprot.readStructBegin();
            // Fields may come in any order; the loop stops at the field whose b is 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // FEATURE
                        // The value is read only when b matches the expected type code; otherwise
                        // it is skipped.
                        if (schemeField.b == 8) {
                            // If findByValue yields null for the int read, feature stays null and
                            // so reads as unset.
                            struct.feature = FeatureSettings.findByValue(iprot.readI32());
                        } else {
                            // A field with the right id but the wrong type is skipped, leaving
                            // struct.feature as it was.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // FLOW_TYPE
                        if (schemeField.b == 8) {
                            struct.flowType = PayFlowType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 3 are skipped, so data from a newer sender still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so a struct read with no fields at all is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CheckAuthTypeArgs struct = (CheckAuthTypeArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; a reader leaves absent fields untouched.
            if (struct.isSetFeature()) {
                oprot.writeFieldBegin(FEATURE_FIELD_DESC);
                oprot.writeI32(struct.feature.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetFlowType()) {
                oprot.writeFieldBegin(FLOW_TYPE_FIELD_DESC);
                oprot.writeI32(struct.flowType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop.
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
            CheckAuthTypeArgs struct = (CheckAuthTypeArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1; with feature and accountId set, bits 0 and 2 are
            // set, followed by one i32 and one string.
            BitSet optionals = new BitSet();
            if (struct.isSetFeature()) {
                optionals.set(0);
            }
            if (struct.isSetFlowType()) {
                optionals.set(1);
            }
            if (struct.isSetAccountId()) {
                optionals.set(2);
            }
            // 3 is the number of fields; the reader must use the same width.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetFeature()) {
                oprot.writeI32(struct.feature.getValue());
            }
            if (struct.isSetFlowType()) {
                oprot.writeI32(struct.flowType.getValue());
            }
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CheckAuthTypeArgs struct = (CheckAuthTypeArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are not read, so they keep whatever value struct already
            // held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.feature = FeatureSettings.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.flowType = PayFlowType.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.accountId = iprot.readString();
            }
        }
    }
}
