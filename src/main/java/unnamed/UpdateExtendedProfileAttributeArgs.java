/*
 * Carries three request arguments (an int sequence number, an ExtendedProfileAttribute and an
 * ExtendedProfile) and moves them to and from Thrift protocols. The int keeps its presence in a
 * separate boolean, while the two object fields count as set when non-null. equals, hashCode,
 * compareTo and both writers check presence before they use a value. read and write choose a
 * Standard scheme, which tags each field with ids 1 to 3, or a Tuple scheme, which writes a
 * three-bit presence set and then the values that are present. Java serialization reuses both over
 * a TCompactProtocol.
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
 * The arguments of updateExtendedProfileAttribute, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateExtendedProfileAttributeArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("updateExtendedProfileAttribute_args");
    // These ids, 1, 2 and 3, must match _Fields and the cases in the Standard reader. attr goes on
    // the wire as its getValue() int, so it uses type 8, the same as reqSeq.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField ATTR_FIELD_DESC = new TField("attr", (byte) 8, (short) 2);
    static final TField PROFILE_FIELD_DESC = new TField("profile", (byte) 12, (short) 3);

    // The static block fills this with exactly two factories. A protocol whose getScheme() is
    // neither key gets null and a NullPointerException in read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A primitive cannot be null, so whether it holds a value is kept in __isset_reqSeq. A 0 with
    // the flag false means unset, not zero.
    public int reqSeq;
    // Null means unset. On the wire it is the int from getValue, and readers turn it back with
    // findByValue.
    public ExtendedProfileAttribute attr;
    // Null means unset. Readers build a new ExtendedProfile and decode into it.
    public ExtendedProfile profile;
    // setReqSeq and both readers raise this flag; unsetReqSeq and setReqSeqIsSet(false) lower it.
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REQ_SEQ((short) 1, "reqSeq"),
        ATTR((short) 2, "attr"),
        PROFILE((short) 3, "profile");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // For example, 2 gives ATTR, and 0 or 4 give null.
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
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ATTR, new FieldMetaData("attr", (byte) 3, new EnumMetaData(ExtendedProfileAttribute.class)));
        tmpMap.put(_Fields.PROFILE, new FieldMetaData("profile", (byte) 3, new StructMetaData(ExtendedProfile.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Runs during class initialization, so the map is registered before any instance exists.
        FieldMetaData.addStructMetaDataMap(UpdateExtendedProfileAttributeArgs.class, metaDataMap);
    }

    public UpdateExtendedProfileAttributeArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateExtendedProfileAttributeArgs(UpdateExtendedProfileAttributeArgs other) {
        this.reqSeq = other.reqSeq;
        // The flag is copied along with the int so an unset reqSeq stays unset in the copy. attr
        // and profile are copied as references, so the profile object is shared.
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.attr = other.attr;
        this.profile = other.profile;
    }

    public UpdateExtendedProfileAttributeArgs deepCopy() {
        // The profile is not cloned, so a change to it shows in both this object and the copy.
        return new UpdateExtendedProfileAttributeArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    public UpdateExtendedProfileAttributeArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        // Setting the value also raises the flag, so setReqSeq(0) counts as set and is written,
        // unlike a 0 that is only the default.
        this.__isset_reqSeq = true;
        return this;
    }

    public void unsetReqSeq() {
        // Only the flag is cleared. The int keeps its old value; equals, hashCode, compareTo and
        // the writers then ignore it, but toString still prints it.
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // These no-argument variants only raise the flag. Whatever int is stored, 0 on a new instance,
    // then counts in equals and is written.
    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqIsSet(boolean value) {
        // Unlike the object fields, this flag does not depend on the value, so true here marks
        // reqSeq present without changing it.
        this.__isset_reqSeq = value;
    }

    public ExtendedProfileAttribute getAttr() {
        return this.attr;
    }

    public UpdateExtendedProfileAttributeArgs setAttr(ExtendedProfileAttribute attr) {
        this.attr = attr;
        return this;
    }

    public void unsetAttr() {
        this.attr = null;
    }

    /** Whether attr holds a value. */
    public boolean isSetAttr() {
        return this.attr != null;
    }

    public void setAttrIsSet() {
        setAttrIsSet(true);
    }

    public void markAttrSet() {
        setAttrIsSet(true);
    }

    public void setAttrSet() {
        setAttrIsSet(true);
    }

    public void setAttrIsSet(boolean value) {
        // true does nothing because attr counts as set only when non-null; false clears it. The
        // three no-argument variants above therefore change nothing.
        if (!value) {
            this.attr = null;
        }
    }

    public ExtendedProfile getProfile() {
        return this.profile;
    }

    public UpdateExtendedProfileAttributeArgs setProfile(ExtendedProfile profile) {
        this.profile = profile;
        return this;
    }

    public void unsetProfile() {
        this.profile = null;
    }

    /** Whether profile holds a value. */
    public boolean isSetProfile() {
        return this.profile != null;
    }

    public void setProfileIsSet() {
        setProfileIsSet(true);
    }

    public void markProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileSet() {
        setProfileIsSet(true);
    }

    public void setProfileIsSet(boolean value) {
        // Same rule as for attr: only false has an effect, and it clears profile.
        if (!value) {
            this.profile = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UpdateExtendedProfileAttributeArgs) {
            return equals((UpdateExtendedProfileAttributeArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateExtendedProfileAttributeArgs that) {
        if (that == null) {
            return false;
        }
        // Flags are compared first, so an unset reqSeq never equals a set one even when both ints
        // are 0. The ints are compared only when both are set.
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetAttr() != that.isSetAttr()) {
            return false;
        }
        if (this.isSetAttr() && !this.attr.equals(that.attr)) {
            return false;
        }
        if (this.isSetProfile() != that.isSetProfile()) {
            return false;
        }
        if (this.isSetProfile() && !this.profile.equals(that.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each field's flag, and then its value only when set, so unset values do not change
        // the hash, which keeps it in line with equals. attr adds its getValue() int rather than
        // the enum constant, whose hash is identity-based and can differ between JVM runs. A new
        // instance with nothing set hashes to 1258132.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetAttr());
        if (isSetAttr()) {
            list.add(attr.getValue());
        }
        list.add(isSetProfile());
        if (isSetProfile()) {
            list.add(profile);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. A null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdateExtendedProfileAttributeArgs typedOther = (UpdateExtendedProfileAttributeArgs) other;
        int lastComparison;
        // Fields are compared in id order, and at each field unset sorts before set; the first
        // difference decides. If this has reqSeq set and other does not, Boolean true against
        // false returns 1 before attr is looked at.
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttr()).compareTo(typedOther.isSetAttr());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttr()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.attr, (Comparable) typedOther.attr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProfile()).compareTo(typedOther.isSetProfile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfile()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.profile, (Comparable) typedOther.profile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId: 1 to 3 map to a field, and any other id gives null.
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
        // The factory builds a new scheme object on each call, so no decoding state is shared
        // between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateExtendedProfileAttributeArgs(");
        // reqSeq is printed even when unset, so a 0 here does not show whether it was set.
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", attr:").append(this.attr);
        sb.append(", profile:").append(this.profile);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as Thrift compact bytes on the object stream. A
    // TException is rethrown wrapped in an IOException.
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

    // Decodes compact bytes into this instance, so the stream must hold what writeObject produced.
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
            UpdateExtendedProfileAttributeArgs struct = (UpdateExtendedProfileAttributeArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends only on a header whose b is 0, so input that never supplies one
                // keeps reading until the protocol fails.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        // Only a header whose b is 8, as in REQ_SEQ_FIELD_DESC, is decoded. Any
                        // other header is skipped, and the previous value and flag stay.
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            // Needed because assigning the int alone leaves the flag false, and
                            // the writers would then drop the value.
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ATTR
                        if (schemeField.b == 8) {
                            // attr takes whatever findByValue returns for the int, and isSetAttr
                            // afterwards reports only whether that result is non-null.
                            struct.attr = ExtendedProfileAttribute.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PROFILE
                        if (schemeField.b == 12) {
                            // A new ExtendedProfile is decoded here, so a profile object that was
                            // held before is left unmodified.
                            struct.profile = new ExtendedProfile();
                            struct.profile.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids that are not known are skipped, so data that carries extra fields
                        // still decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateExtendedProfileAttributeArgs struct = (UpdateExtendedProfileAttributeArgs) base;
            // validate is empty, so the writer emits any combination of fields, including none.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order. An unset field leaves no header, so
            // the reader keeps its defaults for that field.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAttr()) {
                oprot.writeFieldBegin(ATTR_FIELD_DESC);
                // The enum is written as its getValue() int, the counterpart of findByValue in the
                // readers.
                oprot.writeI32(struct.attr.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetProfile()) {
                oprot.writeFieldBegin(PROFILE_FIELD_DESC);
                struct.profile.write(oprot);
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
            UpdateExtendedProfileAttributeArgs struct = (UpdateExtendedProfileAttributeArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for reqSeq, attr and profile. For example, with reqSeq and
            // profile set and attr unset, bits 0 and 2 go out, then the reqSeq int, then the
            // profile, and no attr value.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetAttr()) {
                optionals.set(1);
            }
            if (struct.isSetProfile()) {
                optionals.set(2);
            }
            // The width 3 must match readBitSet(3) in the reader. The tuple form has no ids, so
            // adding a field means widening both sides and keeping the same order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetAttr()) {
                oprot.writeI32(struct.attr.getValue());
            }
            if (struct.isSetProfile()) {
                struct.profile.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateExtendedProfileAttributeArgs struct = (UpdateExtendedProfileAttributeArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the order the bits were written. A clear bit means nothing is
            // read for that field, and it keeps its prior value.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                // Raising the flag is needed here as in the Standard reader, or the value would be
                // dropped on the next write.
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.attr = ExtendedProfileAttribute.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.profile = new ExtendedProfile();
                struct.profile.read(iprot);
            }
        }
    }
}
