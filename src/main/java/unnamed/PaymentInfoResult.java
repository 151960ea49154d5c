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
 * A Thrift struct; its fields are the ones LoadChargeDataTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentInfoResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentInfoResult");
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 11, (short) 1);
    static final TField USER_INFO_EX_FIELD_DESC = new TField("userInfoEx", (byte) 2, (short) 2);
    static final TField TRANSACTION_SETUP_FIELD_DESC = new TField("transactionSetup", (byte) 11, (short) 3);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 11, (short) 4);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String balance;
    public boolean userInfoEx;
    public String transactionSetup;
    public String settings;
    private boolean __isset_userInfoEx;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        BALANCE((short) 1, "balance"),
        USER_INFO_EX((short) 2, "userInfoEx"),
        TRANSACTION_SETUP((short) 3, "transactionSetup"),
        SETTINGS((short) 4, "settings");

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
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.USER_INFO_EX, new FieldMetaData("userInfoEx", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TRANSACTION_SETUP, new FieldMetaData("transactionSetup", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentInfoResult.class, metaDataMap);
    }

    public PaymentInfoResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PaymentInfoResult(PaymentInfoResult other) {
        this.balance = other.balance;
        this.userInfoEx = other.userInfoEx;
        this.__isset_userInfoEx = other.__isset_userInfoEx;
        this.transactionSetup = other.transactionSetup;
        this.settings = other.settings;
    }

    public PaymentInfoResult deepCopy() {
        return new PaymentInfoResult(this);
    }

    public String getBalance() {
        return this.balance;
    }

    public PaymentInfoResult setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public void unsetBalance() {
        this.balance = null;
    }

    /** Whether balance holds a value. */
    public boolean isSetBalance() {
        return this.balance != null;
    }

    public void setBalanceIsSet() {
        setBalanceIsSet(true);
    }

    public void markBalanceSet() {
        setBalanceIsSet(true);
    }

    public void setBalanceSet() {
        setBalanceIsSet(true);
    }

    public void setBalanceIsSet(boolean value) {
        if (!value) {
            this.balance = null;
        }
    }

    public boolean isUserInfoEx() {
        return this.userInfoEx;
    }

    public PaymentInfoResult setUserInfoEx(boolean userInfoEx) {
        this.userInfoEx = userInfoEx;
        this.__isset_userInfoEx = true;
        return this;
    }

    public void unsetUserInfoEx() {
        this.__isset_userInfoEx = false;
    }

    /** Whether userInfoEx holds a value. */
    public boolean isSetUserInfoEx() {
        return this.__isset_userInfoEx;
    }

    public void setUserInfoExIsSet() {
        setUserInfoExIsSet(true);
    }

    public void setUserInfoEx() {
        setUserInfoExIsSet(true);
    }

    public void markUserInfoExSet() {
        setUserInfoExIsSet(true);
    }

    public void setUserInfoExSet() {
        setUserInfoExIsSet(true);
    }

    public void setUserInfoExIsSet(boolean value) {
        this.__isset_userInfoEx = value;
    }

    public String getTransactionSetup() {
        return this.transactionSetup;
    }

    public PaymentInfoResult setTransactionSetup(String transactionSetup) {
        this.transactionSetup = transactionSetup;
        return this;
    }

    public void unsetTransactionSetup() {
        this.transactionSetup = null;
    }

    /** Whether transactionSetup holds a value. */
    public boolean isSetTransactionSetup() {
        return this.transactionSetup != null;
    }

    public void setTransactionSetupIsSet() {
        setTransactionSetupIsSet(true);
    }

    public void markTransactionSetupSet() {
        setTransactionSetupIsSet(true);
    }

    public void setTransactionSetupSet() {
        setTransactionSetupIsSet(true);
    }

    public void setTransactionSetupIsSet(boolean value) {
        if (!value) {
            this.transactionSetup = null;
        }
    }

    public String getSettings() {
        return this.settings;
    }

    public PaymentInfoResult setSettings(String settings) {
        this.settings = settings;
        return this;
    }

    public void unsetSettings() {
        this.settings = null;
    }

    /** Whether settings holds a value. */
    public boolean isSetSettings() {
        return this.settings != null;
    }

    public void setSettingsIsSet() {
        setSettingsIsSet(true);
    }

    public void markSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsIsSet(boolean value) {
        if (!value) {
            this.settings = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PaymentInfoResult) {
            return equals((PaymentInfoResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PaymentInfoResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance()) {
            return false;
        }
        if (this.isSetBalance() && !this.balance.equals(that.balance)) {
            return false;
        }
        if (this.isSetUserInfoEx() != that.isSetUserInfoEx()) {
            return false;
        }
        if (this.isSetUserInfoEx() && this.userInfoEx != that.userInfoEx) {
            return false;
        }
        if (this.isSetTransactionSetup() != that.isSetTransactionSetup()) {
            return false;
        }
        if (this.isSetTransactionSetup() && !this.transactionSetup.equals(that.transactionSetup)) {
            return false;
        }
        if (this.isSetSettings() != that.isSetSettings()) {
            return false;
        }
        if (this.isSetSettings() && !this.settings.equals(that.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetBalance());
        if (isSetBalance()) {
            list.add(balance);
        }
        list.add(isSetUserInfoEx());
        if (isSetUserInfoEx()) {
            list.add(userInfoEx);
        }
        list.add(isSetTransactionSetup());
        if (isSetTransactionSetup()) {
            list.add(transactionSetup);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PaymentInfoResult typedOther = (PaymentInfoResult) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBalance()).compareTo(typedOther.isSetBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalance()) {
            lastComparison = TBaseHelper.compareTo(this.balance, typedOther.balance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserInfoEx()).compareTo(typedOther.isSetUserInfoEx());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserInfoEx()) {
            lastComparison = TBaseHelper.compareTo(this.userInfoEx, typedOther.userInfoEx);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTransactionSetup()).compareTo(typedOther.isSetTransactionSetup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransactionSetup()) {
            lastComparison = TBaseHelper.compareTo(this.transactionSetup, typedOther.transactionSetup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettings()).compareTo(typedOther.isSetSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettings()) {
            lastComparison = TBaseHelper.compareTo(this.settings, typedOther.settings);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentInfoResult(");
        sb.append("balance:").append(this.balance);
        sb.append(", userInfoEx:").append(this.userInfoEx);
        sb.append(", transactionSetup:").append(this.transactionSetup);
        sb.append(", settings:").append(this.settings);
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            PaymentInfoResult struct = (PaymentInfoResult) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // BALANCE
                        if (schemeField.b == 11) {
                            struct.balance = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // USER_INFO_EX
                        if (schemeField.b == 2) {
                            struct.userInfoEx = iprot.readBool();
                            struct.setUserInfoExIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TRANSACTION_SETUP
                        if (schemeField.b == 11) {
                            struct.transactionSetup = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SETTINGS
                        if (schemeField.b == 11) {
                            struct.settings = iprot.readString();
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
            PaymentInfoResult struct = (PaymentInfoResult) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetBalance()) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                oprot.writeString(struct.balance);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUserInfoEx()) {
                oprot.writeFieldBegin(USER_INFO_EX_FIELD_DESC);
                oprot.writeBool(struct.userInfoEx);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTransactionSetup()) {
                oprot.writeFieldBegin(TRANSACTION_SETUP_FIELD_DESC);
                oprot.writeString(struct.transactionSetup);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettings()) {
                oprot.writeFieldBegin(SETTINGS_FIELD_DESC);
                oprot.writeString(struct.settings);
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
            PaymentInfoResult struct = (PaymentInfoResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBalance()) {
                optionals.set(0);
            }
            if (struct.isSetUserInfoEx()) {
                optionals.set(1);
            }
            if (struct.isSetTransactionSetup()) {
                optionals.set(2);
            }
            if (struct.isSetSettings()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetBalance()) {
                oprot.writeString(struct.balance);
            }
            if (struct.isSetUserInfoEx()) {
                oprot.writeBool(struct.userInfoEx);
            }
            if (struct.isSetTransactionSetup()) {
                oprot.writeString(struct.transactionSetup);
            }
            if (struct.isSetSettings()) {
                oprot.writeString(struct.settings);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PaymentInfoResult struct = (PaymentInfoResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.balance = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.userInfoEx = iprot.readBool();
                struct.setUserInfoExIsSet(true);
            }
            if (incoming.get(2)) {
                struct.transactionSetup = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.settings = iprot.readString();
            }
        }
    }
}
