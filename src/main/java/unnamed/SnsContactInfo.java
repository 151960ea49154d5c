/*
 * Holds an SNS id paired with a Contact3 and moves it across Thrift protocols. read and write look
 * up a scheme factory in the static schemes map by the protocol's scheme class: field-tagged
 * protocols go through Standard and tuple protocols through Tuple. Both schemes handle snsId first
 * and contact second, and leave a null member off the wire. Java serialization goes through the
 * same read and write, using a compact protocol over the object stream. equals and hashCode both
 * cover the two members, with null counted as an ordinary value.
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
 * A Thrift struct; its fields are the ones BatchSaveCallback, ChatServiceAsync, ChatServiceAsyncClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SnsContactInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SnsContactInfo");
    // The type bytes 11 and 12 are Thrift's string and struct types, and the shorts are the field
    // ids that Standard.read switches on; changing an id stops this class from reading data
    // written under the old id.
    static final TField SNS_ID_FIELD_DESC = new TField("snsId", (byte) 11, (short) 1);
    static final TField CONTACT_FIELD_DESC = new TField("contact", (byte) 12, (short) 2);

    // Keyed by the class a protocol's getScheme() returns; for a scheme class that is not a key,
    // get returns null and read or write then throws a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** The friend's id on the SNS. */
    public String snsId;
    /** The app contact that SNS friend is. */
    public Contact3 contact;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ;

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
        // Wrapped as unmodifiable before it is published, so nothing can change the map through
        // metaDataMap; it is then registered for this class with FieldMetaData.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SnsContactInfo.class, metaDataMap);
    }

    public SnsContactInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SnsContactInfo(SnsContactInfo other) {
        // snsId is an immutable String, so it is shared; contact is rebuilt through Contact3's
        // copy constructor rather than shared by reference, and a null contact stays null.
        this.snsId = other.snsId;
        if (other.contact != null) {
            this.contact = new Contact3(other.contact);
        }
    }

    public SnsContactInfo deepCopy() {
        return new SnsContactInfo(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SnsContactInfo) {
            return equals((SnsContactInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SnsContactInfo that) {
        if (that == null) {
            return false;
        }
        // Objects.equals counts two nulls as equal, so two fresh instances are equal.
        return java.util.Objects.equals(this.snsId, that.snsId) && java.util.Objects.equals(this.contact, that.contact);
    }

    @Override
    public int hashCode() {
        // Hashes the list [snsId, contact], so the result agrees with equals; each null element
        // adds 0. Example: with both members null, List.hashCode gives 31*(31*1+0)+0 = 961.
        List<Object> list = new ArrayList<Object>();
        list.add(snsId);
        list.add(contact);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by comparing the two class names; a null argument
        // throws a NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SnsContactInfo typedOther = (SnsContactInfo) other;
        int lastComparison;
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
        // The scheme that decodes is chosen by the protocol's scheme class, as described at
        // schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SnsContactInfo(");
        sb.append("snsId:").append(this.snsId);
        sb.append(", contact:").append(this.contact);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct in Thrift compact encoding onto the object stream, and
    // a TException is rethrown as IOException, which is what writeObject may declare.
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

    // Fills this instance in place from the compact encoding that writeObject produced.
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
            // A new scheme object is built on each call, so one read or write shares no scheme
            // state with another.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            SnsContactInfo struct = (SnsContactInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Ids 1 and 2 match SNS_ID_FIELD_DESC and CONTACT_FIELD_DESC; a field with any
                // other id is skipped, so unknown fields are passed over instead of failing the
                // read.
                switch (schemeField.c) {
                    case 1: // SNS_ID
                        if (schemeField.b == 11) {
                            struct.snsId = iprot.readString();
                        } else {
                            // An id that is known but arrives with an unexpected type is skipped,
                            // which leaves snsId as it was.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CONTACT
                        if (schemeField.b == 12) {
                            // A new Contact3 replaces any existing one before reading, so when an
                            // instance is read into twice, contact data from the first read does
                            // not mix with the second.
                            struct.contact = new Contact3();
                            struct.contact.read(iprot);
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
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SnsContactInfo struct = (SnsContactInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null member is not written at all; reading it back leaves that member null in a
            // new instance.
            if (struct.snsId != null) {
                oprot.writeFieldBegin(SNS_ID_FIELD_DESC);
                oprot.writeString(struct.snsId);
                oprot.writeFieldEnd();
            }
            if (struct.contact != null) {
                oprot.writeFieldBegin(CONTACT_FIELD_DESC);
                struct.contact.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop; without it Standard.read would
            // keep reading fields.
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
            SnsContactInfo struct = (SnsContactInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks snsId and bit 1 marks contact. Example: snsId "a" with a null contact
            // sets only bit 0, so only the string follows the bit set.
            BitSet optionals = new BitSet();
            if (struct.snsId != null) {
                optionals.set(0);
            }
            if (struct.contact != null) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.snsId != null) {
                oprot.writeString(struct.snsId);
            }
            if (struct.contact != null) {
                struct.contact.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SnsContactInfo struct = (SnsContactInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must be the 2 that write uses, and values are read in the order write
            // emits them, so the bit positions and the value order must stay in step with write.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.snsId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.contact = new Contact3();
                struct.contact.read(iprot);
            }
        }
    }
}
