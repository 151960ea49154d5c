/*
 * Holds the two string arguments of calculatePaymentAmount and moves them through Thrift
 * protocols. A field counts as present exactly when it is non-null, and equals, hashCode and
 * compareTo all look at presence first and at the value second. read and write hand the work to
 * the Standard or Tuple scheme, chosen by the scheme class that the protocol reports. Java
 * serialization is routed through the same write and read over a compact protocol.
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
 * The arguments of calculatePaymentAmount, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CalculatePaymentAmountArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // These descriptors give the struct name and each field's name, type code and id, which
    // Standard.write puts on the wire.
    static final TStruct STRUCT_DESC = new TStruct("calculatePaymentAmount_args");
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField REQUEST_ID_FIELD_DESC = new TField("requestId", (byte) 11, (short) 2);

    // Filled once at class load; read and write look up a factory here by the protocol's getScheme
    // result.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // null means unset; no separate presence flags are kept.
    public String accountId;
    public String requestId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short) 1, "accountId"),
        REQUEST_ID((short) 2, "requestId");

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

    // Built at class load and registered with FieldMetaData under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REQUEST_ID, new FieldMetaData("requestId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CalculatePaymentAmountArgs.class, metaDataMap);
    }

    public CalculatePaymentAmountArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CalculatePaymentAmountArgs(CalculatePaymentAmountArgs other) {
        this.accountId = other.accountId;
        this.requestId = other.requestId;
    }

    public CalculatePaymentAmountArgs deepCopy() {
        return new CalculatePaymentAmountArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this so that setters can be chained.
    public CalculatePaymentAmountArgs setAccountId(String accountId) {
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

    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Presence is just non-nullness, so false clears the field and true leaves it as it is.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getRequestId() {
        return this.requestId;
    }

    public CalculatePaymentAmountArgs setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public void unsetRequestId() {
        this.requestId = null;
    }

    /** Whether requestId holds a value. */
    public boolean isSetRequestId() {
        return this.requestId != null;
    }

    public void setRequestIdIsSet() {
        setRequestIdIsSet(true);
    }

    public void markRequestIdSet() {
        setRequestIdIsSet(true);
    }

    public void setRequestIdSet() {
        setRequestIdIsSet(true);
    }

    // Same rule as setAccountIdIsSet: only false has an effect.
    public void setRequestIdIsSet(boolean value) {
        if (!value) {
            this.requestId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal.
        if (that instanceof CalculatePaymentAmountArgs) {
            return equals((CalculatePaymentAmountArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CalculatePaymentAmountArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        // The value is compared only once both sides are known to be set, so a null is never
        // dereferenced.
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetRequestId() != that.isSetRequestId()) {
            return false;
        }
        if (this.isSetRequestId() && !this.requestId.equals(that.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags go into the list along with the values, matching equals. Both fields
        // unset hashes the list [false, false]; accountId "a" alone hashes [true, "a", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetRequestId());
        if (isSetRequestId()) {
            list.add(requestId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CalculatePaymentAmountArgs typedOther = (CalculatePaymentAmountArgs) other;
        int lastComparison;
        // Boolean ordering puts false first, so a struct without accountId sorts before one with
        // it, whatever the values are.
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
        // Reached only when accountId ties, so requestId breaks ties.
        lastComparison = Boolean.valueOf(isSetRequestId()).compareTo(typedOther.isSetRequestId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequestId()) {
            lastComparison = TBaseHelper.compareTo(this.requestId, typedOther.requestId);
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
        // The scheme instance is made fresh by its factory on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CalculatePaymentAmountArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", requestId:").append(this.requestId);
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
            // Java serialization writes the struct in compact protocol over out; readObject reads
            // it back the same way.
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

    // Each call returns a new Standard.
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
            CalculatePaymentAmountArgs struct = (CalculatePaymentAmountArgs) base;
            // Fields may arrive in any order, and each one is handled by itself.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends at the field whose b is 0; write emits that field through
                // writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                // Ids 1 and 2 are read only when b is 11, the code the descriptors give both
                // strings. Any other pairing is skipped, so unknown or retyped fields leave the
                // struct untouched.
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REQUEST_ID
                        if (schemeField.b == 11) {
                            struct.requestId = iprot.readString();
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
            CalculatePaymentAmountArgs struct = (CalculatePaymentAmountArgs) base;
            validate();
            // Only set fields are written, so an unset field is simply absent and reads back as
            // null.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRequestId()) {
                oprot.writeFieldBegin(REQUEST_ID_FIELD_DESC);
                oprot.writeString(struct.requestId);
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
            CalculatePaymentAmountArgs struct = (CalculatePaymentAmountArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for accountId and bit 1 for requestId. With only requestId set, the bit
            // set is {1}, and a single string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetRequestId()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetRequestId()) {
                oprot.writeString(struct.requestId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CalculatePaymentAmountArgs struct = (CalculatePaymentAmountArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the two bits that write sends, then the values in the same order. A
            // field whose bit is clear keeps whatever value the struct already had.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.requestId = iprot.readString();
            }
        }
    }
}
