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
 * A Thrift struct; its fields are the ones AsyncServiceApi, BackgroundLoadTask, BankAccountLoadTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AccountSettingsData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("AccountSettingsData");
    static final TField PAYMENT_ID_FIELD_DESC = new TField("paymentId", (byte) 11, (short) 1);
    static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short) 2);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 11, (short) 3);
    static final TField PERMISSIONS_FIELD_DESC = new TField("permissions", (byte) 13, (short) 4);
    static final TField GROUPS_FIELD_DESC = new TField("groups", (byte) 15, (short) 5);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String paymentId;
    public String detail;
    public String settings;
    public Map<String, String> permissions;
    public List<String> groups;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PAYMENT_ID((short) 1, "paymentId"),
        DETAIL((short) 2, "detail"),
        SETTINGS((short) 3, "settings"),
        PERMISSIONS((short) 4, "permissions"),
        GROUPS((short) 5, "groups");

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
        tmpMap.put(_Fields.PAYMENT_ID, new FieldMetaData("paymentId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PERMISSIONS, new FieldMetaData("permissions", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.GROUPS, new FieldMetaData("groups", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AccountSettingsData.class, metaDataMap);
    }

    public AccountSettingsData() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AccountSettingsData(AccountSettingsData other) {
        this.paymentId = other.paymentId;
        this.detail = other.detail;
        this.settings = other.settings;
        if (other.permissions != null) {
            this.permissions = new HashMap(other.permissions);
        }
        if (other.groups != null) {
            this.groups = new ArrayList(other.groups);
        }
    }

    public AccountSettingsData deepCopy() {
        return new AccountSettingsData(this);
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public AccountSettingsData setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public void unsetPaymentId() {
        this.paymentId = null;
    }

    /** Whether paymentId holds a value. */
    public boolean isSetPaymentId() {
        return this.paymentId != null;
    }

    public void setPaymentIdIsSet() {
        setPaymentIdIsSet(true);
    }

    public void markPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdSet() {
        setPaymentIdIsSet(true);
    }

    public void setPaymentIdIsSet(boolean value) {
        if (!value) {
            this.paymentId = null;
        }
    }

    public String getDetail() {
        return this.detail;
    }

    public AccountSettingsData setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Whether detail holds a value. */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet() {
        setDetailIsSet(true);
    }

    public void markDetailSet() {
        setDetailIsSet(true);
    }

    public void setDetailSet() {
        setDetailIsSet(true);
    }

    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    public String getSettings() {
        return this.settings;
    }

    public AccountSettingsData setSettings(String settings) {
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

    public Map<String, String> getPermissions() {
        return this.permissions;
    }

    public AccountSettingsData setPermissions(Map<String, String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void unsetPermissions() {
        this.permissions = null;
    }

    /** Whether permissions holds a value. */
    public boolean isSetPermissions() {
        return this.permissions != null;
    }

    public void setPermissionsIsSet() {
        setPermissionsIsSet(true);
    }

    public void markPermissionsSet() {
        setPermissionsIsSet(true);
    }

    public void setPermissionsSet() {
        setPermissionsIsSet(true);
    }

    public void setPermissionsIsSet(boolean value) {
        if (!value) {
            this.permissions = null;
        }
    }

    public List<String> getGroups() {
        return this.groups;
    }

    public AccountSettingsData setGroups(List<String> groups) {
        this.groups = groups;
        return this;
    }

    public void unsetGroups() {
        this.groups = null;
    }

    /** Whether groups holds a value. */
    public boolean isSetGroups() {
        return this.groups != null;
    }

    public void setGroupsIsSet() {
        setGroupsIsSet(true);
    }

    public void markGroupsSet() {
        setGroupsIsSet(true);
    }

    public void setGroupsSet() {
        setGroupsIsSet(true);
    }

    public void setGroupsIsSet(boolean value) {
        if (!value) {
            this.groups = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof AccountSettingsData) {
            return equals((AccountSettingsData) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AccountSettingsData that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPaymentId() != that.isSetPaymentId()) {
            return false;
        }
        if (this.isSetPaymentId() && !this.paymentId.equals(that.paymentId)) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail()) {
            return false;
        }
        if (this.isSetDetail() && !this.detail.equals(that.detail)) {
            return false;
        }
        if (this.isSetSettings() != that.isSetSettings()) {
            return false;
        }
        if (this.isSetSettings() && !this.settings.equals(that.settings)) {
            return false;
        }
        if (this.isSetPermissions() != that.isSetPermissions()) {
            return false;
        }
        if (this.isSetPermissions() && !this.permissions.equals(that.permissions)) {
            return false;
        }
        if (this.isSetGroups() != that.isSetGroups()) {
            return false;
        }
        if (this.isSetGroups() && !this.groups.equals(that.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaymentId());
        if (isSetPaymentId()) {
            list.add(paymentId);
        }
        list.add(isSetDetail());
        if (isSetDetail()) {
            list.add(detail);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        list.add(isSetPermissions());
        if (isSetPermissions()) {
            list.add(permissions);
        }
        list.add(isSetGroups());
        if (isSetGroups()) {
            list.add(groups);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AccountSettingsData typedOther = (AccountSettingsData) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPaymentId()).compareTo(typedOther.isSetPaymentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentId()) {
            lastComparison = TBaseHelper.compareTo(this.paymentId, typedOther.paymentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(typedOther.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, typedOther.detail);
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
        lastComparison = Boolean.valueOf(isSetPermissions()).compareTo(typedOther.isSetPermissions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermissions()) {
            lastComparison = TBaseHelper.compareTo(this.permissions, typedOther.permissions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroups()).compareTo(typedOther.isSetGroups());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroups()) {
            lastComparison = TBaseHelper.compareTo(this.groups, typedOther.groups);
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
        StringBuilder sb = new StringBuilder("AccountSettingsData(");
        sb.append("paymentId:").append(this.paymentId);
        sb.append(", detail:").append(this.detail);
        sb.append(", settings:").append(this.settings);
        sb.append(", permissions:").append(this.permissions);
        sb.append(", groups:").append(this.groups);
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

    public boolean isEqualTo(AccountSettingsData that) {
        return equals(that);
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
            AccountSettingsData struct = (AccountSettingsData) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PAYMENT_ID
                        if (schemeField.b == 11) {
                            struct.paymentId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DETAIL
                        if (schemeField.b == 11) {
                            struct.detail = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SETTINGS
                        if (schemeField.b == 11) {
                            struct.settings = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PERMISSIONS
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            struct.permissions = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                struct.permissions.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // GROUPS
                        if (schemeField.b == 15) {
                            TList _h5 = iprot.readListBegin();
                            struct.groups = new ArrayList<String>(_h5.b);
                            for (int _i6 = 0; _i6 < _h5.b; ++_i6) {
                                String _e7;
                                _e7 = iprot.readString();
                                struct.groups.add(_e7);
                            }
                            iprot.readListEnd();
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
            AccountSettingsData struct = (AccountSettingsData) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPaymentId()) {
                oprot.writeFieldBegin(PAYMENT_ID_FIELD_DESC);
                oprot.writeString(struct.paymentId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDetail()) {
                oprot.writeFieldBegin(DETAIL_FIELD_DESC);
                oprot.writeString(struct.detail);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettings()) {
                oprot.writeFieldBegin(SETTINGS_FIELD_DESC);
                oprot.writeString(struct.settings);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPermissions()) {
                oprot.writeFieldBegin(PERMISSIONS_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.permissions.size()));
                for (Map.Entry<String, String> _entry8 : struct.permissions.entrySet()) {
                    oprot.writeString(_entry8.getKey());
                    oprot.writeString(_entry8.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetGroups()) {
                oprot.writeFieldBegin(GROUPS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.groups.size()));
                for (String _elem9 : struct.groups) {
                    oprot.writeString(_elem9);
                }
                oprot.writeListEnd();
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
            AccountSettingsData struct = (AccountSettingsData) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPaymentId()) {
                optionals.set(0);
            }
            if (struct.isSetDetail()) {
                optionals.set(1);
            }
            if (struct.isSetSettings()) {
                optionals.set(2);
            }
            if (struct.isSetPermissions()) {
                optionals.set(3);
            }
            if (struct.isSetGroups()) {
                optionals.set(4);
            }
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetPaymentId()) {
                oprot.writeString(struct.paymentId);
            }
            if (struct.isSetDetail()) {
                oprot.writeString(struct.detail);
            }
            if (struct.isSetSettings()) {
                oprot.writeString(struct.settings);
            }
            if (struct.isSetPermissions()) {
                oprot.writeI32(struct.permissions.size());
                for (Map.Entry<String, String> _entry10 : struct.permissions.entrySet()) {
                    oprot.writeString(_entry10.getKey());
                    oprot.writeString(_entry10.getValue());
                }
            }
            if (struct.isSetGroups()) {
                oprot.writeI32(struct.groups.size());
                for (String _elem11 : struct.groups) {
                    oprot.writeString(_elem11);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AccountSettingsData struct = (AccountSettingsData) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.paymentId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.detail = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.settings = iprot.readString();
            }
            if (incoming.get(3)) {
                TMap _h12 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.permissions = new HashMap<String, String>(2 * _h12.c);
                for (int _i13 = 0; _i13 < _h12.c; ++_i13) {
                    String _key14;
                    String _val15;
                    _key14 = iprot.readString();
                    _val15 = iprot.readString();
                    struct.permissions.put(_key14, _val15);
                }
            }
            if (incoming.get(4)) {
                TList _h16 = new TList((byte) 11, iprot.readI32());
                struct.groups = new ArrayList<String>(_h16.b);
                for (int _i17 = 0; _i17 < _h16.b; ++_i17) {
                    String _e18;
                    _e18 = iprot.readString();
                    struct.groups.add(_e18);
                }
            }
        }
    }
}
