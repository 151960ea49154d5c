/*
 * Holds the two request values, a contact id string and a ContactIdType, and moves them to and
 * from Thrift protocols. read and write look up a factory in the static schemes map using the
 * protocol's getScheme() result. They then hand the work to the field-tagged Standard scheme or
 * the compact Tuple scheme, and both treat a null field as absent. Presence is never stored
 * separately: the isSet checks, equals, hashCode, compareTo and both encoders all test the field
 * against null, so assigning null is the same as unsetting it. Java serialization goes through the
 * same write and read over a TCompactProtocol.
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
 * The arguments of getContactRegistration, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetContactRegistrationArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors used by the Standard writer; the short in each TField is the id that the
    // Standard reader's case labels match, so an id here must change together with its case and
    // its _Fields entry.
    static final TStruct STRUCT_DESC = new TStruct("getContactRegistration_args");
    static final TField CONTACT_ID_FIELD_DESC = new TField("contactId", (byte) 11, (short) 1);
    static final TField ID_TYPE_FIELD_DESC = new TField("idType", (byte) 8, (short) 2);

    // Maps a scheme class to the factory that read and write use; it is filled once in the static
    // block below, and each factory builds a new scheme object on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both fields are public and may be assigned directly; null means the field is absent on the
    // wire and in every comparison.
    public String contactId;
    public ContactIdType idType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CONTACT_ID((short) 1, "contactId"),
        ID_TYPE((short) 2, "idType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan comparing thriftId against each of the two constants; an id such as 3
            // matches none and the loop falls through.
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

    // Per-field metadata is built in an EnumMap and wrapped unmodifiable. It is then registered
    // for this class with FieldMetaData.addStructMetaDataMap, once, when the static block runs at
    // class initialization.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CONTACT_ID, new FieldMetaData("contactId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID_TYPE, new FieldMetaData("idType", (byte) 3, new EnumMetaData(ContactIdType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetContactRegistrationArgs.class, metaDataMap);
    }

    // Both fields start null, so either scheme writes no field values for a new instance.
    public GetContactRegistrationArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetContactRegistrationArgs(GetContactRegistrationArgs other) {
        // Copies the two references, so the copy and other refer to the same String and the same
        // ContactIdType constant.
        this.contactId = other.contactId;
        this.idType = other.idType;
    }

    // Returns the copy constructor's result; nothing deeper is copied because both fields are held
    // by reference.
    public GetContactRegistrationArgs deepCopy() {
        return new GetContactRegistrationArgs(this);
    }

    public String getContactId() {
        return this.contactId;
    }

    // Returns this so setters chain, e.g. new
    // GetContactRegistrationArgs().setContactId(id).setIdType(type).
    public GetContactRegistrationArgs setContactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public void unsetContactId() {
        this.contactId = null;
    }

    /** Whether contactId holds a value. */
    public boolean isSetContactId() {
        return this.contactId != null;
    }

    // setContactIdIsSet(true) changes nothing, since presence follows from contactId being
    // non-null, so this and the next two methods leave the field as it is; a value must be
    // assigned to make it set.
    public void setContactIdIsSet() {
        setContactIdIsSet(true);
    }

    public void markContactIdSet() {
        setContactIdIsSet(true);
    }

    public void setContactIdSet() {
        setContactIdIsSet(true);
    }

    // Only false has an effect: it clears contactId to null.
    public void setContactIdIsSet(boolean value) {
        if (!value) {
            this.contactId = null;
        }
    }

    public ContactIdType getIdType() {
        return this.idType;
    }

    public GetContactRegistrationArgs setIdType(ContactIdType idType) {
        this.idType = idType;
        return this;
    }

    public void unsetIdType() {
        this.idType = null;
    }

    /** Whether idType holds a value. */
    public boolean isSetIdType() {
        return this.idType != null;
    }

    // Like the contactId variants, these three pass true and so leave idType unchanged.
    public void setIdTypeIsSet() {
        setIdTypeIsSet(true);
    }

    public void markIdTypeSet() {
        setIdTypeIsSet(true);
    }

    public void setIdTypeSet() {
        setIdTypeIsSet(true);
    }

    // false nulls idType; true does nothing.
    public void setIdTypeIsSet(boolean value) {
        if (!value) {
            this.idType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types fail instanceof and are unequal; otherwise the typed
        // overload decides.
        if (that instanceof GetContactRegistrationArgs) {
            return equals((GetContactRegistrationArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetContactRegistrationArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before value, so contactId.equals below runs only when both sides
        // hold a non-null contactId.
        if (this.isSetContactId() != that.isSetContactId()) {
            return false;
        }
        if (this.isSetContactId() && !this.contactId.equals(that.contactId)) {
            return false;
        }
        if (this.isSetIdType() != that.isSetIdType()) {
            return false;
        }
        if (this.isSetIdType() && !this.idType.equals(that.idType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of a presence flag per field, each followed by the value when set, and
        // returns List.hashCode; e.g. with both fields null the list is [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetContactId());
        if (isSetContactId()) {
            list.add(contactId);
        }
        list.add(isSetIdType());
        if (isSetIdType()) {
            // idType contributes its getValue() number rather than the enum object, so the hash
            // rests on that number instead of the constant's identity hash.
            list.add(idType.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; other must be non-null because getClass()
        // is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetContactRegistrationArgs typedOther = (GetContactRegistrationArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with contactId unset sorts
        // before one with it set, giving -1.
        lastComparison = Boolean.valueOf(isSetContactId()).compareTo(typedOther.isSetContactId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactId()) {
            lastComparison = TBaseHelper.compareTo(this.contactId, typedOther.contactId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // idType is reached only when contactId ties, which makes contactId the primary sort key.
        lastComparison = Boolean.valueOf(isSetIdType()).compareTo(typedOther.isSetIdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.idType, (Comparable) typedOther.idType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, through getThriftFieldId; an unknown id gives null.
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
        // A scheme class with no entry in schemes yields null from the map, and the chained call
        // then throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Absent fields print as null, e.g. GetContactRegistrationArgs(contactId:null,
        // idType:null) for a new instance.
        StringBuilder sb = new StringBuilder("GetContactRegistrationArgs(");
        sb.append("contactId:").append(this.contactId);
        sb.append(", idType:").append(this.idType);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with TCompactProtocol over the object stream, and a
    // TException from it is rethrown wrapped in an IOException.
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

    // Must use the same protocol as writeObject so the bytes written can be read back.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds a new Standard on every call, so reads and writes share no scheme object.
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
            GetContactRegistrationArgs struct = (GetContactRegistrationArgs) base;
            iprot.readStructBegin();
            // Reads tagged fields until one whose b is 0 ends the loop; fields may arrive in any
            // order, and a field sent twice keeps the last value read.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Case labels match the ids in CONTACT_ID_FIELD_DESC and ID_TYPE_FIELD_DESC; an id
                // with no case goes to TProtocolUtil.skip, so the fields after it still read.
                switch (schemeField.c) {
                    case 1: // CONTACT_ID
                        // The string is read only when b equals the code given in
                        // CONTACT_ID_FIELD_DESC; any other b is skipped and contactId keeps its
                        // earlier value.
                        if (schemeField.b == 11) {
                            struct.contactId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ID_TYPE
                        if (schemeField.b == 8) {
                            // The i32 from the wire is turned back into a ContactIdType through
                            // findByValue, the reverse of getValue in write.
                            struct.idType = ContactIdType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields absent from the input keep whatever values struct held before read, since
            // nothing here clears them.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetContactRegistrationArgs struct = (GetContactRegistrationArgs) base;
            // Only fields passing isSet are written, so a null field is left out of the output;
            // the stop marker then closes the field list for the reader's loop.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetContactId()) {
                oprot.writeFieldBegin(CONTACT_ID_FIELD_DESC);
                oprot.writeString(struct.contactId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIdType()) {
                oprot.writeFieldBegin(ID_TYPE_FIELD_DESC);
                oprot.writeI32(struct.idType.getValue());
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
            GetContactRegistrationArgs struct = (GetContactRegistrationArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks contactId and bit 1 idType; e.g. with only idType set, the bit set is
            // {1} and a single i32 follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetContactId()) {
                optionals.set(0);
            }
            if (struct.isSetIdType()) {
                optionals.set(1);
            }
            // The width 2 must equal readBitSet(2) in read, and the values must follow in bit
            // order, since the tuple form carries no field ids.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetContactId()) {
                oprot.writeString(struct.contactId);
            }
            if (struct.isSetIdType()) {
                oprot.writeI32(struct.idType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetContactRegistrationArgs struct = (GetContactRegistrationArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 2-bit set, then each flagged value in the order write used; a clear bit
            // leaves that field untouched.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.contactId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.idType = ContactIdType.findByValue(iprot.readI32());
            }
        }
    }
}
