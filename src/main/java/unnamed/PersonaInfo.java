/*
 * Holds a list of recommended accounts and a next-update timestamp as a Thrift struct, and
 * converts it to and from the Thrift wire formats. Reading and writing go through the schemes map,
 * which picks the Standard encoding (tagged by field) or the Tuple encoding (a bit set, then
 * values) from the protocol's scheme class. Both encodings read and write only the fields that are
 * set. The list counts as set when it is non-null, while the long timestamp has its own isset
 * flag, which equals, hashCode and compareTo check before comparing values. Java serialization
 * reuses the same code by writing through a compact protocol over the object streams.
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
 * A Thrift struct; its fields are the ones GetBalanceClient2, GetPersonaInfoResult, PersonaService read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PersonaInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors written before each field by the Standard encoding. Type 15 is Thrift's list and
    // 10 is i64, and the ids 1 and 2 must match the _Fields ids and the case labels in
    // Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("PersonaInfo");
    static final TField RECOMMEND_ACCOUNTS_FIELD_DESC = new TField("recommendAccounts", (byte) 15, (short) 1);
    static final TField NEXT_UPDATE_TIME_FIELD_DESC = new TField("nextUpdateTime", (byte) 10, (short) 2);

    // Keyed by the scheme class that a protocol reports through getScheme(). read and write look
    // the factory up here, so a protocol reporting any other scheme class finds no factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        RECOMMEND_ACCOUNTS((short) 1, "recommendAccounts"),
        NEXT_UPDATE_TIME((short) 2, "nextUpdateTime");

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

    /** The accounts recommended to the user, and when (epoch ms) to ask again. */
    public List<MoretabRecommendAccount> recommendAccounts;
    public long nextUpdateTime;
    // A primitive long cannot be null, so without this flag an unset time and a time of 0 would
    // look the same. Assigning nextUpdateTime directly does not set the flag: the caller must also
    // call setNextUpdateTimeIsSet(true), or the value is neither written nor compared.
    private boolean __isset_nextUpdateTime;

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default kind, neither required nor optional. Registering
        // the map with FieldMetaData lets generic code find this layout by class.
        tmpMap.put(_Fields.RECOMMEND_ACCOUNTS, new FieldMetaData("recommendAccounts", (byte) 3, new ListMetaData(new StructMetaData(MoretabRecommendAccount.class))));
        tmpMap.put(_Fields.NEXT_UPDATE_TIME, new FieldMetaData("nextUpdateTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PersonaInfo.class, metaDataMap);
    }

    public PersonaInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PersonaInfo(PersonaInfo other) {
        // A null list stays null, so the copy keeps the same set or unset state.
        if (other.recommendAccounts != null) {
            this.recommendAccounts = new ArrayList(other.recommendAccounts);
        }
        this.nextUpdateTime = other.nextUpdateTime;
        // The flag is copied too; otherwise a copy of a struct with the time set would read as
        // unset.
        this.__isset_nextUpdateTime = other.__isset_nextUpdateTime;
    }

    public boolean isSetRecommendAccounts() {
        return this.recommendAccounts != null;
    }

    public boolean isSetNextUpdateTime() {
        return this.__isset_nextUpdateTime;
    }

    public void setNextUpdateTimeIsSet(boolean value) {
        this.__isset_nextUpdateTime = value;
    }

    public PersonaInfo deepCopy() {
        return new PersonaInfo(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PersonaInfo) {
            return equals((PersonaInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PersonaInfo that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared first, so the list equals call below is reached only when both
        // lists are non-null. The lists then compare element by element through
        // MoretabRecommendAccount.equals.
        if (this.isSetRecommendAccounts() != that.isSetRecommendAccounts()) {
            return false;
        }
        if (this.isSetRecommendAccounts() && !this.recommendAccounts.equals(that.recommendAccounts)) {
            return false;
        }
        if (this.isSetNextUpdateTime() != that.isSetNextUpdateTime()) {
            return false;
        }
        if (this.isSetNextUpdateTime() && this.nextUpdateTime != that.nextUpdateTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The set flags always go in, and values go in only when set, which keeps the hash
        // consistent with equals. For example, an unset time hashes the list [false, false], while
        // a time set to 0 hashes [false, true, 0], so the two differ. A stale nextUpdateTime left
        // with its flag false does not change the hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRecommendAccounts());
        if (isSetRecommendAccounts()) {
            list.add(recommendAccounts);
        }
        list.add(isSetNextUpdateTime());
        if (isSetNextUpdateTime()) {
            list.add(nextUpdateTime);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PersonaInfo typedOther = (PersonaInfo) other;
        // Boolean ordering puts false before true, so an instance missing a field sorts before one
        // that has it, whatever the value.
        int lastComparison = Boolean.valueOf(isSetRecommendAccounts()).compareTo(typedOther.isSetRecommendAccounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecommendAccounts()) {
            lastComparison = TBaseHelper.compareTo(this.recommendAccounts, typedOther.recommendAccounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNextUpdateTime()).compareTo(typedOther.isSetNextUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextUpdateTime()) {
            lastComparison = TBaseHelper.compareTo(this.nextUpdateTime, typedOther.nextUpdateTime);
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
        // Both factories create a new scheme object on every call, so reads and writes share no
        // scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PersonaInfo(");
        sb.append("recommendAccounts:").append(this.recommendAccounts);
        sb.append(", nextUpdateTime:").append(this.nextUpdateTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct in Thrift compact form on the object stream instead of
    // using default field serialization. TException is wrapped in IOException because that is the
    // only checked exception writeObject may throw.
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

    // Mirrors writeObject. Only the fields present in the stream are assigned; the others stay
    // null, or 0 with the flag false.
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
            PersonaInfo struct = (PersonaInfo) base;
            iprot.readStructBegin();
            while (true) {
                // A field whose type byte b is 0 (Thrift's STOP) ends the struct; c holds the
                // field id that the switch below dispatches on.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // RECOMMEND_ACCOUNTS
                        if (schemeField.b == 15) {
                            TList _h0 = iprot.readListBegin();
                            // The list is sized from the count in the list header, and it replaces
                            // any existing list rather than appending to it. Each element reads
                            // itself from the same protocol.
                            struct.recommendAccounts = new ArrayList<MoretabRecommendAccount>(_h0.b);
                            for (int _i1 = 0; _i1 < _h0.b; ++_i1) {
                                MoretabRecommendAccount _e2 = new MoretabRecommendAccount();
                                _e2.read(iprot);
                                struct.recommendAccounts.add(_e2);
                            }
                            iprot.readListEnd();
                        } else {
                            // A field with id 1 but the wrong type is skipped, not rejected, so
                            // the list keeps its previous value (null on a new object).
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NEXT_UPDATE_TIME
                        if (schemeField.b == 10) {
                            struct.nextUpdateTime = iprot.readI64();
                            struct.setNextUpdateTimeIsSet(true);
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
            // validate checks nothing here, because no field is required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PersonaInfo struct = (PersonaInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, and the reader then leaves them unset. For
            // example, with only the time set, the output is the field 2 header, one i64 and the
            // stop marker.
            if (struct.isSetRecommendAccounts()) {
                oprot.writeFieldBegin(RECOMMEND_ACCOUNTS_FIELD_DESC);
                // Element type 12 is Thrift's struct type, and the count comes from the current
                // list size.
                oprot.writeListBegin(new TList((byte) 12, struct.recommendAccounts.size()));
                for (MoretabRecommendAccount _elem3 : struct.recommendAccounts) {
                    _elem3.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetNextUpdateTime()) {
                oprot.writeFieldBegin(NEXT_UPDATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.nextUpdateTime);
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
            PersonaInfo struct = (PersonaInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the list and bit 1 the time. No field ids or types are written, so both
            // sides must agree on the bit order and the value order.
            BitSet optionals = new BitSet();
            if (struct.isSetRecommendAccounts()) {
                optionals.set(0);
            }
            if (struct.isSetNextUpdateTime()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetRecommendAccounts()) {
                // Only the element count is written; the reader assumes the element type from the
                // field's position.
                oprot.writeI32(struct.recommendAccounts.size());
                for (MoretabRecommendAccount _elem4 : struct.recommendAccounts) {
                    _elem4.write(oprot);
                }
            }
            if (struct.isSetNextUpdateTime()) {
                oprot.writeI64(struct.nextUpdateTime);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PersonaInfo struct = (PersonaInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads mirror write exactly: the two-bit set, then the list if bit 0 is set, then the
            // time if bit 1 is set. The TList built here only carries the count read from the
            // stream.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                TList _h5 = new TList((byte) 12, iprot.readI32());
                struct.recommendAccounts = new ArrayList<MoretabRecommendAccount>(_h5.b);
                for (int _i6 = 0; _i6 < _h5.b; ++_i6) {
                    MoretabRecommendAccount _e7 = new MoretabRecommendAccount();
                    _e7.read(iprot);
                    struct.recommendAccounts.add(_e7);
                }
            }
            if (incoming.get(1)) {
                struct.nextUpdateTime = iprot.readI64();
                struct.setNextUpdateTimeIsSet(true);
            }
        }
    }
}
