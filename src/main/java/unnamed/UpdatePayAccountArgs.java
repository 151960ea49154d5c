/*
 * Carries three optional arguments, two strings and a boolean, and encodes them in a field-tagged
 * (Standard) or bit-set (Tuple) layout chosen by the protocol's scheme class. A string counts as
 * present when it is non-null. The primitive enabled needs its own flag, __isset_enabled, which
 * setEnabled, unsetEnabled and both readers keep. equals, hashCode, compareTo and both writers
 * check presence in the field order accountId, nickname, enabled, so an unset enabled is ignored
 * whatever value it holds. Java serialization goes through Thrift's compact protocol.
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
 * The arguments of updateLinePayAccount, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdatePayAccountArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Named updateLinePayAccount_args rather than after the class; only the Standard writer passes
    // it on.
    static final TStruct STRUCT_DESC = new TStruct("updateLinePayAccount_args");
    // Ids 1 to 3 with Thrift's string (11) and bool (2) type codes. The Standard reader's cases
    // compare against the same numbers, so any change here must be mirrored there and in _Fields.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField NICKNAME_FIELD_DESC = new TField("nickname", (byte) 11, (short) 2);
    static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 3);

    // Each lookup builds a new scheme object. A protocol whose scheme class is neither key gets
    // null here, and read or write fails with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String accountId;
    public String nickname;
    // The default false counts as a real value only while __isset_enabled is true. Otherwise
    // equals, hashCode, compareTo and the writers ignore it, though toString and isEnabled still
    // show it.
    public boolean enabled;
    // Presence flag for enabled, needed because a primitive cannot be null; setEnabled and both
    // readers raise it, and unsetEnabled lowers it.
    private boolean __isset_enabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must stay in step with the field descriptors and the switch cases in Standard.read.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        NICKNAME((short) 2, "nickname"),
        ENABLED((short) 3, "enabled");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the three constants; any id outside 1 to 3 gives null.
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
        // The EnumMap keeps entries in _Fields order, and the map is wrapped as unmodifiable
        // before being registered for this class.
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NICKNAME, new FieldMetaData("nickname", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdatePayAccountArgs.class, metaDataMap);
    }

    public UpdatePayAccountArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdatePayAccountArgs(UpdatePayAccountArgs other) {
        // The presence flag must be copied along with the value, or a set enabled would read as
        // unset in the copy.
        this.accountId = other.accountId;
        this.nickname = other.nickname;
        this.enabled = other.enabled;
        this.__isset_enabled = other.__isset_enabled;
    }

    public UpdatePayAccountArgs deepCopy() {
        return new UpdatePayAccountArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Passing null unsets the field, since presence for accountId means non-null.
    public UpdatePayAccountArgs setAccountId(String accountId) {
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

    // Like the two methods after it, this calls setAccountIdIsSet(true), which leaves accountId as
    // it is.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false does anything, clearing accountId to null; true cannot make a null string
    // present.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getNickname() {
        return this.nickname;
    }

    public UpdatePayAccountArgs setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public void unsetNickname() {
        this.nickname = null;
    }

    /** Whether nickname holds a value. */
    public boolean isSetNickname() {
        return this.nickname != null;
    }

    public void setNicknameIsSet() {
        setNicknameIsSet(true);
    }

    public void markNicknameSet() {
        setNicknameIsSet(true);
    }

    public void setNicknameSet() {
        setNicknameIsSet(true);
    }

    // Same rule as setAccountIdIsSet: false clears nickname and true changes nothing.
    public void setNicknameIsSet(boolean value) {
        if (!value) {
            this.nickname = null;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    // Sets the value and the flag together, so setEnabled(false) gives a present false rather than
    // an unset field.
    public UpdatePayAccountArgs setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.__isset_enabled = true;
        return this;
    }

    // Clears only the flag; enabled keeps its old value, which isEnabled and toString still
    // return.
    public void unsetEnabled() {
        this.__isset_enabled = false;
    }

    /** Whether enabled holds a value. */
    public boolean isSetEnabled() {
        return this.__isset_enabled;
    }

    public void setEnabledIsSet() {
        setEnabledIsSet(true);
    }

    // Marks enabled present with whatever value it holds, which is the default false if it was
    // never assigned. setEnabledIsSet(), markEnabledSet and setEnabledSet do the same.
    public void setEnabled() {
        setEnabledIsSet(true);
    }

    public void markEnabledSet() {
        setEnabledIsSet(true);
    }

    public void setEnabledSet() {
        setEnabledIsSet(true);
    }

    // Unlike with the string fields, true here does make enabled present, because presence lives
    // in the flag.
    public void setEnabledIsSet(boolean value) {
        this.__isset_enabled = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UpdatePayAccountArgs) {
            return equals((UpdatePayAccountArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdatePayAccountArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is compared in two steps: presence first, then the value only when both are
        // set, so a null string never reaches equals.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetNickname() != that.isSetNickname()) {
            return false;
        }
        if (this.isSetNickname() && !this.nickname.equals(that.nickname)) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled()) {
            return false;
        }
        // Two unset enabled fields are equal even when their stored values differ, for example
        // true and false with both flags off.
        if (this.isSetEnabled() && this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash inputs follow equals: each presence flag, then the value only when set. For
        // example, with only enabled set to false, the list is [false, false, true, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetNickname());
        if (isSetNickname()) {
            list.add(nickname);
        }
        list.add(isSetEnabled());
        if (isSetEnabled()) {
            list.add(enabled);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Other classes are ordered by class name; a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdatePayAccountArgs typedOther = (UpdatePayAccountArgs) other;
        int lastComparison;
        // Fields are compared in id order and the first difference wins; within a field, unset
        // sorts before set.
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
        lastComparison = Boolean.valueOf(isSetNickname()).compareTo(typedOther.isSetNickname());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNickname()) {
            lastComparison = TBaseHelper.compareTo(this.nickname, typedOther.nickname);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            // Reached only when both flags are set, so a stale value behind a cleared flag never
            // decides the order.
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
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
        // Dispatches by the protocol's scheme class, and the chosen scheme writes into this
        // instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdatePayAccountArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", nickname:").append(this.nickname);
        // Prints enabled even when its flag is off, so the output alone cannot tell an unset false
        // from a set one.
        sb.append(", enabled:").append(this.enabled);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Serialization writes Thrift compact bytes into the object stream and wraps any TException as
    // an IOException.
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

    // __isset_enabled comes back only through the compact read; if the stream has no enabled
    // field, the flag stays false.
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
            UpdatePayAccountArgs struct = (UpdatePayAccountArgs) base;
            iprot.readStructBegin();
            // The loop ends when readFieldBegin yields a header whose b is 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        // Case 1 is taken only when b is 11; otherwise its bytes are skipped and
                        // accountId keeps its prior value.
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NICKNAME
                        if (schemeField.b == 11) {
                            struct.nickname = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ENABLED
                        if (schemeField.b == 2) {
                            // The flag is raised right after the value so that a present false
                            // survives; without it the field would read back as unset.
                            struct.enabled = iprot.readBool();
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each header, kept or skipped, before the next one is read.
                iprot.readFieldEnd();
            }
            // Fields absent from the input are not reset, so reading into a used instance mixes
            // old and new values.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdatePayAccountArgs struct = (UpdatePayAccountArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each unset field is left out entirely; with nothing set, the output is just the
            // struct begin, the stop marker and the struct end.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNickname()) {
                oprot.writeFieldBegin(NICKNAME_FIELD_DESC);
                oprot.writeString(struct.nickname);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEnabled()) {
                oprot.writeFieldBegin(ENABLED_FIELD_DESC);
                oprot.writeBool(struct.enabled);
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
            UpdatePayAccountArgs struct = (UpdatePayAccountArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for accountId, nickname and enabled. For example, with
            // accountId and enabled set, the output is bits 0 and 2, then the accountId string and
            // the boolean, with no nickname bytes.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetNickname()) {
                optionals.set(1);
            }
            if (struct.isSetEnabled()) {
                optionals.set(2);
            }
            // Width 3 must equal the count passed to readBitSet in read.
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same order as the bits, and the reader depends on that order
            // because there are no field headers.
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetNickname()) {
                oprot.writeString(struct.nickname);
            }
            if (struct.isSetEnabled()) {
                oprot.writeBool(struct.enabled);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdatePayAccountArgs struct = (UpdatePayAccountArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the width the writer used, then one value per set bit in field order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.nickname = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.enabled = iprot.readBool();
                // Needed for the same reason as in Standard.read: a false that was read must still
                // count as present.
                struct.setEnabledIsSet(true);
            }
        }
    }
}
