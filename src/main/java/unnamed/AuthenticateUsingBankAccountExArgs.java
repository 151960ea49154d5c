/*
 * Holds six call arguments: an account type, three code strings, a deposit request and a confirm
 * code. Presence is nothing but non-null: the isSet methods test for null, and setXIsSet(false)
 * clears a field. setXIsSet(true) and its aliases leave the field unchanged. read and write choose
 * the Standard (field-tagged) or Tuple (bit-set-prefixed) encoder from the schemes map by the
 * protocol's scheme class. Both encoders leave out null fields, and Java serialization reuses them
 * through a compact protocol. equals, hashCode and compareTo walk the fields in id order and check
 * presence before value.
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
 * The arguments of authenticateUsingBankAccountEx, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AuthenticateUsingBankAccountExArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Written by the Standard scheme at the start of each struct. It names the struct
    // authenticateUsingBankAccountEx_args, not the Java class name.
    static final TStruct STRUCT_DESC = new TStruct("authenticateUsingBankAccountEx_args");
    // Each descriptor gives the name, byte and id that the Standard scheme writes before a value.
    // Ids 1 to 6 must equal the case numbers in Standard.read and the _Fields ids. The bytes 8 and
    // 11 must equal the ones read checks, or the value is skipped on decode.
    static final TField BANK_ACCOUNT_TYPE_FIELD_DESC = new TField("bankAccountType", (byte) 8, (short) 1);
    static final TField BANK_CODE_FIELD_DESC = new TField("bankCode", (byte) 11, (short) 2);
    static final TField BRANCH_CODE_FIELD_DESC = new TField("branchCode", (byte) 11, (short) 3);
    static final TField ACCOUNT_NUMBER_FIELD_DESC = new TField("accountNumber", (byte) 11, (short) 4);
    static final TField DEPOSIT_REQUEST_FIELD_DESC = new TField("depositRequest", (byte) 8, (short) 5);
    static final TField CONFIRM_CODE_FIELD_DESC = new TField("confirmCode", (byte) 11, (short) 6);

    // Keyed by the scheme class a protocol returns from getScheme. Any other scheme class finds no
    // entry, and read or write throws NullPointerException on the null factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public, so assigning null to one directly is the same as unsetting it.
    public BankAccountType bankAccountType;
    public String bankCode;
    public String branchCode;
    public String accountNumber;
    public BankDepositRequest depositRequest;
    public String confirmCode;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 6 match the FIELD_DESC constants. The Tuple scheme uses bit positions 0 to 5 in
         * this same order, so reordering or renumbering here must be matched there.
         */
        BANK_ACCOUNT_TYPE((short) 1, "bankAccountType"),
        BANK_CODE((short) 2, "bankCode"),
        BRANCH_CODE((short) 3, "branchCode"),
        ACCOUNT_NUMBER((short) 4, "accountNumber"),
        DEPOSIT_REQUEST((short) 5, "depositRequest"),
        CONFIRM_CODE((short) 6, "confirmCode");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants. An id outside 1 to 6, such as 0 or 7, returns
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
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Enum metadata covers the two enum fields, and a value descriptor with byte 11 covers the
        // four strings. That is the same byte the Standard scheme writes and checks for them.
        tmpMap.put(_Fields.BANK_ACCOUNT_TYPE, new FieldMetaData("bankAccountType", (byte) 3, new EnumMetaData(BankAccountType.class)));
        tmpMap.put(_Fields.BANK_CODE, new FieldMetaData("bankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BRANCH_CODE, new FieldMetaData("branchCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACCOUNT_NUMBER, new FieldMetaData("accountNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEPOSIT_REQUEST, new FieldMetaData("depositRequest", (byte) 3, new EnumMetaData(BankDepositRequest.class)));
        tmpMap.put(_Fields.CONFIRM_CODE, new FieldMetaData("confirmCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable before it is published and registered for this class, so callers
        // cannot change it through the public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthenticateUsingBankAccountExArgs.class, metaDataMap);
    }

    public AuthenticateUsingBankAccountExArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AuthenticateUsingBankAccountExArgs(AuthenticateUsingBankAccountExArgs other) {
        // Copies each reference as is. Strings and enum constants are immutable, so changing a
        // value means assigning a new one, which never shows in the other object. A null argument
        // throws NullPointerException.
        this.bankAccountType = other.bankAccountType;
        this.bankCode = other.bankCode;
        this.branchCode = other.branchCode;
        this.accountNumber = other.accountNumber;
        this.depositRequest = other.depositRequest;
        this.confirmCode = other.confirmCode;
    }

    // Every field is immutable, so the reference copy is already a full deep copy.
    public AuthenticateUsingBankAccountExArgs deepCopy() {
        return new AuthenticateUsingBankAccountExArgs(this);
    }

    public BankAccountType getBankAccountType() {
        return this.bankAccountType;
    }

    // Returns this so calls can be chained, as in new Args().setBankCode("x").setBranchCode("y").
    // Passing null unsets the field.
    public AuthenticateUsingBankAccountExArgs setBankAccountType(BankAccountType bankAccountType) {
        this.bankAccountType = bankAccountType;
        return this;
    }

    public void unsetBankAccountType() {
        this.bankAccountType = null;
    }

    /** Whether bankAccountType holds a value. */
    public boolean isSetBankAccountType() {
        return this.bankAccountType != null;
    }

    // This method and the two aliases below only pass true, which changes nothing. A field counts
    // as set only once a non-null value is stored.
    public void setBankAccountTypeIsSet() {
        setBankAccountTypeIsSet(true);
    }

    public void markBankAccountTypeSet() {
        setBankAccountTypeIsSet(true);
    }

    public void setBankAccountTypeSet() {
        setBankAccountTypeIsSet(true);
    }

    // Only false has an effect, clearing the field. True cannot mark a null field as set, because
    // presence is the non-null value itself.
    public void setBankAccountTypeIsSet(boolean value) {
        if (!value) {
            this.bankAccountType = null;
        }
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public AuthenticateUsingBankAccountExArgs setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public void unsetBankCode() {
        this.bankCode = null;
    }

    /** Whether bankCode holds a value. */
    public boolean isSetBankCode() {
        return this.bankCode != null;
    }

    public void setBankCodeIsSet() {
        setBankCodeIsSet(true);
    }

    public void markBankCodeSet() {
        setBankCodeIsSet(true);
    }

    public void setBankCodeSet() {
        setBankCodeIsSet(true);
    }

    // Same rule as setBankAccountTypeIsSet: false clears bankCode and true does nothing.
    public void setBankCodeIsSet(boolean value) {
        if (!value) {
            this.bankCode = null;
        }
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public AuthenticateUsingBankAccountExArgs setBranchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public void unsetBranchCode() {
        this.branchCode = null;
    }

    /** Whether branchCode holds a value. */
    public boolean isSetBranchCode() {
        return this.branchCode != null;
    }

    public void setBranchCodeIsSet() {
        setBranchCodeIsSet(true);
    }

    public void markBranchCodeSet() {
        setBranchCodeIsSet(true);
    }

    public void setBranchCodeSet() {
        setBranchCodeIsSet(true);
    }

    // false clears branchCode. true leaves it null or unchanged.
    public void setBranchCodeIsSet(boolean value) {
        if (!value) {
            this.branchCode = null;
        }
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public AuthenticateUsingBankAccountExArgs setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public void unsetAccountNumber() {
        this.accountNumber = null;
    }

    /** Whether accountNumber holds a value. */
    public boolean isSetAccountNumber() {
        return this.accountNumber != null;
    }

    public void setAccountNumberIsSet() {
        setAccountNumberIsSet(true);
    }

    public void markAccountNumberSet() {
        setAccountNumberIsSet(true);
    }

    public void setAccountNumberSet() {
        setAccountNumberIsSet(true);
    }

    // false clears accountNumber. true leaves it null or unchanged.
    public void setAccountNumberIsSet(boolean value) {
        if (!value) {
            this.accountNumber = null;
        }
    }

    public BankDepositRequest getDepositRequest() {
        return this.depositRequest;
    }

    public AuthenticateUsingBankAccountExArgs setDepositRequest(BankDepositRequest depositRequest) {
        this.depositRequest = depositRequest;
        return this;
    }

    public void unsetDepositRequest() {
        this.depositRequest = null;
    }

    /** Whether depositRequest holds a value. */
    public boolean isSetDepositRequest() {
        return this.depositRequest != null;
    }

    public void setDepositRequestIsSet() {
        setDepositRequestIsSet(true);
    }

    public void markDepositRequestSet() {
        setDepositRequestIsSet(true);
    }

    public void setDepositRequestSet() {
        setDepositRequestIsSet(true);
    }

    // false clears depositRequest. true leaves it null or unchanged.
    public void setDepositRequestIsSet(boolean value) {
        if (!value) {
            this.depositRequest = null;
        }
    }

    public String getConfirmCode() {
        return this.confirmCode;
    }

    public AuthenticateUsingBankAccountExArgs setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
        return this;
    }

    public void unsetConfirmCode() {
        this.confirmCode = null;
    }

    /** Whether confirmCode holds a value. */
    public boolean isSetConfirmCode() {
        return this.confirmCode != null;
    }

    public void setConfirmCodeIsSet() {
        setConfirmCodeIsSet(true);
    }

    public void markConfirmCodeSet() {
        setConfirmCodeIsSet(true);
    }

    public void setConfirmCodeSet() {
        setConfirmCodeIsSet(true);
    }

    // false clears confirmCode. true leaves it null or unchanged.
    public void setConfirmCodeIsSet(boolean value) {
        if (!value) {
            this.confirmCode = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof AuthenticateUsingBankAccountExArgs) {
            return equals((AuthenticateUsingBankAccountExArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AuthenticateUsingBankAccountExArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before value, so the equals call on the next line only runs when
        // both sides are non-null. Both unset passes on, while set against unset returns false.
        if (this.isSetBankAccountType() != that.isSetBankAccountType()) {
            return false;
        }
        if (this.isSetBankAccountType() && !this.bankAccountType.equals(that.bankAccountType)) {
            return false;
        }
        if (this.isSetBankCode() != that.isSetBankCode()) {
            return false;
        }
        // String.equals is exact and case-sensitive, so "0001" and "1" differ even if they name
        // the same code.
        if (this.isSetBankCode() && !this.bankCode.equals(that.bankCode)) {
            return false;
        }
        if (this.isSetBranchCode() != that.isSetBranchCode()) {
            return false;
        }
        if (this.isSetBranchCode() && !this.branchCode.equals(that.branchCode)) {
            return false;
        }
        if (this.isSetAccountNumber() != that.isSetAccountNumber()) {
            return false;
        }
        if (this.isSetAccountNumber() && !this.accountNumber.equals(that.accountNumber)) {
            return false;
        }
        if (this.isSetDepositRequest() != that.isSetDepositRequest()) {
            return false;
        }
        if (this.isSetDepositRequest() && !this.depositRequest.equals(that.depositRequest)) {
            return false;
        }
        if (this.isSetConfirmCode() != that.isSetConfirmCode()) {
            return false;
        }
        if (this.isSetConfirmCode() && !this.confirmCode.equals(that.confirmCode)) {
            return false;
        }
        // Reached only when all six fields agree in presence and, where present, in value.
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // A presence flag goes in before each value, so all-unset gives a list of six false
        // entries. The enum fields add getValue(), the wire number, not the constant itself.
        list.add(isSetBankAccountType());
        if (isSetBankAccountType()) {
            list.add(bankAccountType.getValue());
        }
        list.add(isSetBankCode());
        if (isSetBankCode()) {
            list.add(bankCode);
        }
        list.add(isSetBranchCode());
        if (isSetBranchCode()) {
            list.add(branchCode);
        }
        list.add(isSetAccountNumber());
        if (isSetAccountNumber()) {
            list.add(accountNumber);
        }
        list.add(isSetDepositRequest());
        if (isSetDepositRequest()) {
            list.add(depositRequest.getValue());
        }
        list.add(isSetConfirmCode());
        if (isSetConfirmCode()) {
            list.add(confirmCode);
        }
        // List.hashCode mixes the entries in order, so the same values in different fields give
        // different hashes. Two instances equal under equals build identical lists.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. A null argument throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AuthenticateUsingBankAccountExArgs typedOther = (AuthenticateUsingBankAccountExArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance with a field unset sorts before
        // one with it set. Values are compared only when both sides are set. The first field that
        // differs decides the result, checked in id order from bankAccountType to confirmCode.
        lastComparison = Boolean.valueOf(isSetBankAccountType()).compareTo(typedOther.isSetBankAccountType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankAccountType()) {
            // The enums are cast to raw Comparable so one helper call can compare them.
            lastComparison = TBaseHelper.compareTo((Comparable) this.bankAccountType, (Comparable) typedOther.bankAccountType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBankCode()).compareTo(typedOther.isSetBankCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBankCode()) {
            lastComparison = TBaseHelper.compareTo(this.bankCode, typedOther.bankCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBranchCode()).compareTo(typedOther.isSetBranchCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBranchCode()) {
            lastComparison = TBaseHelper.compareTo(this.branchCode, typedOther.branchCode);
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
        lastComparison = Boolean.valueOf(isSetDepositRequest()).compareTo(typedOther.isSetDepositRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositRequest()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.depositRequest, (Comparable) typedOther.depositRequest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmCode()).compareTo(typedOther.isSetConfirmCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmCode()) {
            lastComparison = TBaseHelper.compareTo(this.confirmCode, typedOther.confirmCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all six fields match in presence and value, which agrees with equals.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, returning null for an id outside 1 to 6.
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
        // A new scheme object is made for each call, so no state carries over between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Values are appended without a presence check, so unset fields print as null.
        StringBuilder sb = new StringBuilder("AuthenticateUsingBankAccountExArgs(");
        sb.append("bankAccountType:").append(this.bankAccountType);
        sb.append(", bankCode:").append(this.bankCode);
        sb.append(", branchCode:").append(this.branchCode);
        sb.append(", accountNumber:").append(this.accountNumber);
        sb.append(", depositRequest:").append(this.depositRequest);
        sb.append(", confirmCode:").append(this.confirmCode);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact-protocol bytes instead of default field
    // serialization. Any TException is wrapped in IOException, the checked type writeObject may
    // throw.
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

    // Decodes with the same compact protocol writeObject uses, so the two must stay paired.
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
            AuthenticateUsingBankAccountExArgs struct = (AuthenticateUsingBankAccountExArgs) base;
            // Fields may arrive in any order or more than once. Each case overwrites its field, so
            // the last value read wins, and fields absent from the input keep their earlier
            // values.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the loop before readFieldEnd is called.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // BANK_ACCOUNT_TYPE
                        // The value is read only when b is 8, the byte
                        // BANK_ACCOUNT_TYPE_FIELD_DESC is written with. Otherwise it is skipped
                        // and the field keeps its earlier value.
                        if (schemeField.b == 8) {
                            // If findByValue returns null for the number read, the field ends up
                            // unset, as if it had not been sent.
                            struct.bankAccountType = BankAccountType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // BANK_CODE
                        // Byte 11 is the one the string descriptors carry. Any other byte makes
                        // the value be skipped, not misread.
                        if (schemeField.b == 11) {
                            struct.bankCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BRANCH_CODE
                        if (schemeField.b == 11) {
                            struct.branchCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ACCOUNT_NUMBER
                        if (schemeField.b == 11) {
                            struct.accountNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // DEPOSIT_REQUEST
                        // Same handling as bankAccountType: read only with byte 8, and a null from
                        // findByValue leaves depositRequest unset.
                        if (schemeField.b == 8) {
                            struct.depositRequest = BankDepositRequest.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CONFIRM_CODE
                        if (schemeField.b == 11) {
                            struct.confirmCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids outside 1 to 6 are skipped whole, so a struct with extra fields
                        // still decodes its known ones.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AuthenticateUsingBankAccountExArgs struct = (AuthenticateUsingBankAccountExArgs) base;
            // Only non-null fields are written, each as field begin, value and field end in id
            // order. The stop marker after them lets the reader's loop end.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetBankAccountType()) {
                oprot.writeFieldBegin(BANK_ACCOUNT_TYPE_FIELD_DESC);
                // The enum goes out as its getValue() number, which the reader maps back through
                // findByValue.
                oprot.writeI32(struct.bankAccountType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetBankCode()) {
                oprot.writeFieldBegin(BANK_CODE_FIELD_DESC);
                oprot.writeString(struct.bankCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBranchCode()) {
                oprot.writeFieldBegin(BRANCH_CODE_FIELD_DESC);
                oprot.writeString(struct.branchCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccountNumber()) {
                oprot.writeFieldBegin(ACCOUNT_NUMBER_FIELD_DESC);
                oprot.writeString(struct.accountNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDepositRequest()) {
                oprot.writeFieldBegin(DEPOSIT_REQUEST_FIELD_DESC);
                oprot.writeI32(struct.depositRequest.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetConfirmCode()) {
                oprot.writeFieldBegin(CONFIRM_CODE_FIELD_DESC);
                oprot.writeString(struct.confirmCode);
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
            AuthenticateUsingBankAccountExArgs struct = (AuthenticateUsingBankAccountExArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present. For example, only bankCode and
            // confirmCode set gives bits 1 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetBankAccountType()) {
                optionals.set(0);
            }
            if (struct.isSetBankCode()) {
                optionals.set(1);
            }
            if (struct.isSetBranchCode()) {
                optionals.set(2);
            }
            if (struct.isSetAccountNumber()) {
                optionals.set(3);
            }
            if (struct.isSetDepositRequest()) {
                optionals.set(4);
            }
            if (struct.isSetConfirmCode()) {
                optionals.set(5);
            }
            // The width 6 must equal the 6 passed to readBitSet, or the reader takes the wrong
            // number of presence bits.
            oprot.writeBitSet(optionals, 6);
            // Values follow without tags, in the same order as the bits. The reader relies on that
            // order and on each value's type to know what to read next.
            if (struct.isSetBankAccountType()) {
                oprot.writeI32(struct.bankAccountType.getValue());
            }
            if (struct.isSetBankCode()) {
                oprot.writeString(struct.bankCode);
            }
            if (struct.isSetBranchCode()) {
                oprot.writeString(struct.branchCode);
            }
            if (struct.isSetAccountNumber()) {
                oprot.writeString(struct.accountNumber);
            }
            if (struct.isSetDepositRequest()) {
                oprot.writeI32(struct.depositRequest.getValue());
            }
            if (struct.isSetConfirmCode()) {
                oprot.writeString(struct.confirmCode);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AuthenticateUsingBankAccountExArgs struct = (AuthenticateUsingBankAccountExArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six presence bits, then each present value in the writer's order. Fields
            // whose bit is clear are left as they were, not cleared.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                // The enum number is mapped through findByValue, so a null result leaves the field
                // unset even though its bit was on.
                struct.bankAccountType = BankAccountType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.bankCode = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.branchCode = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.accountNumber = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.depositRequest = BankDepositRequest.findByValue(iprot.readI32());
            }
            if (incoming.get(5)) {
                struct.confirmCode = iprot.readString();
            }
        }
    }
}
