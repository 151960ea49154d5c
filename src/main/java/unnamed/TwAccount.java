/*
 * A Thrift struct for one Taiwan bank account with three string fields, ids 1 to 3, where null
 * means unset and unset fields are never written. read and write look up a scheme by the
 * protocol's getScheme class: the field-tagged Standard or the bit-set Tuple. equals, hashCode and
 * compareTo look at presence first and value second, in field order, so all three agree. Java
 * serialization goes through the compact Thrift protocol rather than the default field layout.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * One of the user's bank accounts in Taiwan, where the pay balance is kept: its id, bank and
 * (masked) number.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TwAccount implements Serializable, Cloneable, Comparable, TBase {

    // The stream written by writeObject holds compact-protocol bytes, not the default layout of
    // these fields.
    private static final long serialVersionUID = 1L;

    // These descriptors are what Standard.write emits; their ids and wire type 11 must match
    // _Fields and the cases in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("TwAccount");
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField BANK_NAME_FIELD_DESC = new TField("bankName", (byte) 11, (short) 2);
    static final TField ACCOUNT_NUMBER_FIELD_DESC = new TField("accountNumber", (byte) 11, (short) 3);

    // Only protocols whose getScheme answers StandardScheme.class or TupleScheme.class find a
    // factory here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Each field is a String, so null alone marks it as unset and no separate isset bits are kept.
    public String accountId;
    public String bankName;
    public String accountNumber;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short) 1, "accountId"),
        BANK_NAME((short) 2, "bankName"),
        ACCOUNT_NUMBER((short) 3, "accountNumber");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants; an unknown id gives null, which fieldForId
            // passes on unchanged.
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
        // An EnumMap iterates in declaration order, so the metadata runs field 1, 2, 3.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BANK_NAME, new FieldMetaData("bankName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_NUMBER, new FieldMetaData("accountNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TwAccount.class, metaDataMap);
    }

    public TwAccount() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TwAccount(TwAccount other) {
        // Every field is an immutable String, so copying the references already gives an
        // independent copy.
        this.accountId = other.accountId;
        this.bankName = other.bankName;
        this.accountNumber = other.accountNumber;
    }

    public TwAccount deepCopy() {
        return new TwAccount(this);
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    // Presence is the value itself, so passing true changes nothing and only false has an effect,
    // clearing the field.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    /** Whether bankName holds a value. */
    public boolean isSetBankName() {
        return this.bankName != null;
    }

    public void setBankNameIsSet(boolean value) {
        if (!value) {
            this.bankName = null;
        }
    }

    /** Whether accountNumber holds a value. */
    public boolean isSetAccountNumber() {
        return this.accountNumber != null;
    }

    public void setAccountNumberIsSet(boolean value) {
        if (!value) {
            this.accountNumber = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null or a different class fails the instanceof test and gives false.
        return that instanceof TwAccount && equals((TwAccount) that);
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TwAccount that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        // Presence is already known to match, so when this side is set, that side's field is
        // non-null as well.
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetBankName() != that.isSetBankName()) {
            return false;
        }
        if (this.isSetBankName() && !this.bankName.equals(that.bankName)) {
            return false;
        }
        if (this.isSetAccountNumber() != that.isSetAccountNumber()) {
            return false;
        }
        if (this.isSetAccountNumber() && !this.accountNumber.equals(that.accountNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag goes in before its value, keeping the hash in step with equals; an
        // account with only bankName "X" hashes the list [false, true, "X", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetBankName());
        if (isSetBankName()) {
            list.add(bankName);
        }
        list.add(isSetAccountNumber());
        if (isSetAccountNumber()) {
            list.add(accountNumber);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so mixed collections still sort.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TwAccount typedOther = (TwAccount) other;
        int lastComparison;
        // false sorts before true, so an unset field places this struct before one where it is
        // set, giving -1.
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
        lastComparison = Boolean.valueOf(isSetBankName()).compareTo(typedOther.isSetBankName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankName()) {
            lastComparison = TBaseHelper.compareTo(this.bankName, typedOther.bankName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountNumber()).compareTo(typedOther.isSetAccountNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountNumber()) {
            lastComparison = TBaseHelper.compareTo(this.accountNumber, typedOther.accountNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A fresh scheme is made by the factory on every call, so the schemes keep no state
        // between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TwAccount(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", bankName:").append(this.bankName);
        sb.append(", accountNumber:").append(this.accountNumber);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // writeObject may only throw IOException, so runtime failures of the protocol are
            // wrapped in one.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The fields start out null here and read fills only those found in the stream.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TProtocolException e) {
            throw new IOException(e);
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
            TwAccount struct = (TwAccount) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // A known field is taken only when its wire type is string; otherwise
                // TProtocolUtil.skip consumes its bytes so the next field starts in the right
                // place.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 11) {
                            struct.bankName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.accountNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped the same way, so extra fields in the input do
                        // not break the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Fields missing from the input keep whatever they held before, since the loop only
            // assigns what it reads.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            TwAccount struct = (TwAccount) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out completely; a reader sees no header for them and leaves
            // them null.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBankName()) {
                oprot.writeFieldBegin(BANK_NAME_FIELD_DESC);
                oprot.writeString(struct.bankName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountNumber()) {
                oprot.writeFieldBegin(ACCOUNT_NUMBER_FIELD_DESC);
                oprot.writeString(struct.accountNumber);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; Standard.read relies on it to leave its loop.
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
            TwAccount struct = (TwAccount) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetBankName()) {
                optionals.set(1);
            }
            if (struct.isSetAccountNumber()) {
                optionals.set(2);
            }
            // Three bits go out first; with only bankName set that is bit 1 alone, followed by a
            // single string.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetBankName()) {
                oprot.writeString(struct.bankName);
            }
            if (struct.isSetAccountNumber()) {
                oprot.writeString(struct.accountNumber);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TwAccount struct = (TwAccount) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same three bits; the order of the three ifs below must match write
            // exactly, since no field headers tell the values apart.
            BitSet incoming = iprot.readBitSet(3);
            // A field whose bit is clear is not touched, so it keeps its previous value.
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.bankName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.accountNumber = iprot.readString();
            }
        }
    }
}
