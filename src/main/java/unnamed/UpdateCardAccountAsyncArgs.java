/*
 * Holds the six arguments of an updateCardAccountAsync call (five strings and one boolean) and
 * converts them to and from Thrift protocols. A string counts as present when it is non-null.
 * Presence of primary is kept in a separate flag that setPrimary, setPrimaryIsSet and both readers
 * set. equals, hashCode, compareTo and both encodings go by those presence checks rather than by
 * raw values. read and write look up the scheme class the protocol reports and delegate to either
 * the field-tagged Standard scheme or the untagged Tuple scheme, and Java serialization goes
 * through the same write and read over a compact protocol.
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
 * The arguments of updateCardAccountAsync, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateCardAccountAsyncArgs implements Serializable, Cloneable, Comparable, TBase {

    // Kept fixed so the class stays compatible with earlier serialized streams; the stream content
    // itself comes from writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    // Only the Standard writer emits this struct descriptor; the Tuple writer writes no struct
    // header at all.
    static final TStruct STRUCT_DESC = new TStruct("updateCardAccountAsync_args");
    // Each descriptor pairs a field name with a type byte and an id. The ids 1 to 6 must agree
    // with _Fields and with the case labels in Standard.read. The byte 11 is the one Standard.read
    // expects before calling readString.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField CARD_NUMBER_FIELD_DESC = new TField("cardNumber", (byte) 11, (short) 2);
    static final TField EXPIRY_DATE_FIELD_DESC = new TField("expiryDate", (byte) 11, (short) 3);
    static final TField HOLDER_NAME_FIELD_DESC = new TField("holderName", (byte) 11, (short) 4);
    static final TField CARD_BRAND_FIELD_DESC = new TField("cardBrand", (byte) 11, (short) 5);
    // The byte 2 here is the one Standard.read checks before calling readBool for primary.
    static final TField PRIMARY_FIELD_DESC = new TField("primary", (byte) 2, (short) 6);

    // Keyed by the scheme class that a protocol returns from getScheme(). If a protocol reports
    // any other class, schemes.get returns null and read or write throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The string fields are public, so direct assignment bypasses the setters; null in any of them
    // means the field is absent and will not be written.
    public String accountId;
    public String cardNumber;
    public String expiryDate;
    public String holderName;
    public String cardBrand;
    // A boolean cannot tell "false" apart from "never given", so presence is tracked in
    // __isset_primary instead.
    public boolean primary;
    // Set by setPrimary, the no-argument marking methods and both readers; cleared only by
    // unsetPrimary or setPrimaryIsSet(false).
    private boolean __isset_primary;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each Tuple bit position is the id minus one, so ACCOUNT_ID is bit 0 and PRIMARY is bit
         * 5.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        CARD_NUMBER((short) 2, "cardNumber"),
        EXPIRY_DATE((short) 3, "expiryDate"),
        HOLDER_NAME((short) 4, "holderName"),
        CARD_BRAND((short) 5, "cardBrand"),
        PRIMARY((short) 6, "primary");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; an id outside 1 to 6, such as 7, falls through
            // to null.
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

    // Filled once in the static block below, wrapped unmodifiable, and registered with
    // FieldMetaData under this class when the class loads.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry uses the same byte 3 for its first byte argument; the value byte is 11 for
        // the strings and 2 for primary, matching the field descriptors.
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_NUMBER, new FieldMetaData("cardNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXPIRY_DATE, new FieldMetaData("expiryDate", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.HOLDER_NAME, new FieldMetaData("holderName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_BRAND, new FieldMetaData("cardBrand", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRIMARY, new FieldMetaData("primary", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateCardAccountAsyncArgs.class, metaDataMap);
    }

    // A fresh instance has null strings and primary false with its flag clear, so every isSet
    // method reports false and write emits no fields.
    public UpdateCardAccountAsyncArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateCardAccountAsyncArgs(UpdateCardAccountAsyncArgs other) {
        // Fields are assigned, not deep-copied; later setter calls on either object leave the
        // other unchanged.
        this.accountId = other.accountId;
        this.cardNumber = other.cardNumber;
        this.expiryDate = other.expiryDate;
        this.holderName = other.holderName;
        this.cardBrand = other.cardBrand;
        this.primary = other.primary;
        // Copying the flag keeps presence intact. Without it, a copy of an instance holding
        // primary false would report primary as unset and drop it on write.
        this.__isset_primary = other.__isset_primary;
    }

    public UpdateCardAccountAsyncArgs deepCopy() {
        // Runs the copy constructor, so it copies exactly what that constructor copies.
        return new UpdateCardAccountAsyncArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this so that setters can be chained. Passing null makes the field absent.
    public UpdateCardAccountAsyncArgs setAccountId(String accountId) {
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

    // All three no-argument variants call setAccountIdIsSet(true), which leaves accountId as it
    // is; presence of accountId follows its nullness alone.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdIsSet(boolean value) {
        // Only false has an effect: it clears the field to null. True changes nothing, because a
        // string has no separate presence flag.
        if (!value) {
            this.accountId = null;
        }
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    // Same pattern as accountId: null means absent, and the result is chainable.
    public UpdateCardAccountAsyncArgs setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public void unsetCardNumber() {
        this.cardNumber = null;
    }

    /** Whether cardNumber holds a value. */
    public boolean isSetCardNumber() {
        return this.cardNumber != null;
    }

    public void setCardNumberIsSet() {
        setCardNumberIsSet(true);
    }

    public void markCardNumberSet() {
        setCardNumberIsSet(true);
    }

    public void setCardNumberSet() {
        setCardNumberIsSet(true);
    }

    // As with accountId, true is a no-op and false nulls the field.
    public void setCardNumberIsSet(boolean value) {
        if (!value) {
            this.cardNumber = null;
        }
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public UpdateCardAccountAsyncArgs setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public void unsetExpiryDate() {
        this.expiryDate = null;
    }

    /** Whether expiryDate holds a value. */
    public boolean isSetExpiryDate() {
        return this.expiryDate != null;
    }

    public void setExpiryDateIsSet() {
        setExpiryDateIsSet(true);
    }

    public void markExpiryDateSet() {
        setExpiryDateIsSet(true);
    }

    public void setExpiryDateSet() {
        setExpiryDateIsSet(true);
    }

    // As with the other strings, true changes nothing and false clears the field.
    public void setExpiryDateIsSet(boolean value) {
        if (!value) {
            this.expiryDate = null;
        }
    }

    public String getHolderName() {
        return this.holderName;
    }

    public UpdateCardAccountAsyncArgs setHolderName(String holderName) {
        this.holderName = holderName;
        return this;
    }

    public void unsetHolderName() {
        this.holderName = null;
    }

    /** Whether holderName holds a value. */
    public boolean isSetHolderName() {
        return this.holderName != null;
    }

    public void setHolderNameIsSet() {
        setHolderNameIsSet(true);
    }

    public void markHolderNameSet() {
        setHolderNameIsSet(true);
    }

    public void setHolderNameSet() {
        setHolderNameIsSet(true);
    }

    // As with the other strings, true changes nothing and false clears the field.
    public void setHolderNameIsSet(boolean value) {
        if (!value) {
            this.holderName = null;
        }
    }

    public String getCardBrand() {
        return this.cardBrand;
    }

    public UpdateCardAccountAsyncArgs setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
        return this;
    }

    public void unsetCardBrand() {
        this.cardBrand = null;
    }

    /** Whether cardBrand holds a value. */
    public boolean isSetCardBrand() {
        return this.cardBrand != null;
    }

    public void setCardBrandIsSet() {
        setCardBrandIsSet(true);
    }

    public void markCardBrandSet() {
        setCardBrandIsSet(true);
    }

    public void setCardBrandSet() {
        setCardBrandIsSet(true);
    }

    // As with the other strings, true changes nothing and false clears the field.
    public void setCardBrandIsSet(boolean value) {
        if (!value) {
            this.cardBrand = null;
        }
    }

    public boolean isPrimary() {
        return this.primary;
    }

    // Sets the flag together with the value, so setPrimary(false) still counts as present and is
    // written by both schemes.
    public UpdateCardAccountAsyncArgs setPrimary(boolean primary) {
        this.primary = primary;
        this.__isset_primary = true;
        return this;
    }

    // Clears only the flag; primary keeps its old value. After setPrimary(true), unsetPrimary()
    // and then setPrimaryIsSet(true), isPrimary() returns true again.
    public void unsetPrimary() {
        this.__isset_primary = false;
    }

    /** Whether primary holds a value. */
    public boolean isSetPrimary() {
        return this.__isset_primary;
    }

    public void setPrimaryIsSet() {
        setPrimaryIsSet(true);
    }

    // Marks primary present without assigning it, so an instance that was never given a value is
    // now written as false.
    public void setPrimary() {
        setPrimaryIsSet(true);
    }

    public void markPrimarySet() {
        setPrimaryIsSet(true);
    }

    public void setPrimarySet() {
        setPrimaryIsSet(true);
    }

    public void setPrimaryIsSet(boolean value) {
        // Unlike the string variants, this stores the flag directly, so true really does make
        // primary present.
        this.__isset_primary = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything other than an instance of this class, including null, is unequal.
        if (that instanceof UpdateCardAccountAsyncArgs) {
            return equals((UpdateCardAccountAsyncArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateCardAccountAsyncArgs that) {
        // Checks the fields in id order and returns false at the first mismatch, either in
        // presence or in value.
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        // Reached only when presence matches, so accountId is non-null on both sides and calling
        // equals on it cannot throw.
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetCardNumber() != that.isSetCardNumber()) {
            return false;
        }
        if (this.isSetCardNumber() && !this.cardNumber.equals(that.cardNumber)) {
            return false;
        }
        if (this.isSetExpiryDate() != that.isSetExpiryDate()) {
            return false;
        }
        if (this.isSetExpiryDate() && !this.expiryDate.equals(that.expiryDate)) {
            return false;
        }
        if (this.isSetHolderName() != that.isSetHolderName()) {
            return false;
        }
        if (this.isSetHolderName() && !this.holderName.equals(that.holderName)) {
            return false;
        }
        if (this.isSetCardBrand() != that.isSetCardBrand()) {
            return false;
        }
        if (this.isSetCardBrand() && !this.cardBrand.equals(that.cardBrand)) {
            return false;
        }
        if (this.isSetPrimary() != that.isSetPrimary()) {
            return false;
        }
        // Values are compared only when both flags are set, so two instances with primary unset
        // are equal even if their held primary values differ.
        if (this.isSetPrimary() && this.primary != that.primary) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each presence boolean and, only if present, its value, so two instances that are
        // equal under equals produce the same list. An all-unset instance hashes a list of six
        // false values.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetCardNumber());
        if (isSetCardNumber()) {
            list.add(cardNumber);
        }
        list.add(isSetExpiryDate());
        if (isSetExpiryDate()) {
            list.add(expiryDate);
        }
        list.add(isSetHolderName());
        if (isSetHolderName()) {
            list.add(holderName);
        }
        list.add(isSetCardBrand());
        if (isSetCardBrand()) {
            list.add(cardBrand);
        }
        list.add(isSetPrimary());
        if (isSetPrimary()) {
            list.add(primary);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name; a null argument throws
        // NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdateCardAccountAsyncArgs typedOther = (UpdateCardAccountAsyncArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance lacking accountId sorts before
        // one that has it, regardless of the other fields.
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            // Values are compared only when both sides have the field present, since the presence
            // check just above has already matched.
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardNumber()).compareTo(typedOther.isSetCardNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardNumber()) {
            lastComparison = TBaseHelper.compareTo(this.cardNumber, typedOther.cardNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpiryDate()).compareTo(typedOther.isSetExpiryDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpiryDate()) {
            lastComparison = TBaseHelper.compareTo(this.expiryDate, typedOther.expiryDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHolderName()).compareTo(typedOther.isSetHolderName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHolderName()) {
            lastComparison = TBaseHelper.compareTo(this.holderName, typedOther.holderName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardBrand()).compareTo(typedOther.isSetCardBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardBrand()) {
            lastComparison = TBaseHelper.compareTo(this.cardBrand, typedOther.cardBrand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // primary is compared last, and only after the flags agree, which mirrors equals.
        lastComparison = Boolean.valueOf(isSetPrimary()).compareTo(typedOther.isSetPrimary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimary()) {
            lastComparison = TBaseHelper.compareTo(this.primary, typedOther.primary);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached when all six fields match in presence and value, which is exactly when equals
        // returns true.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Does the same scan as _Fields.findByThriftId and also returns null for ids it does not
        // know.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Picks the scheme from the protocol's reported class; the scheme then fills this instance
        // in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Writes through the same scheme lookup as read, so both directions use the same encoding
        // for a given protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whatever its presence: absent strings appear as null, and an unset
        // primary prints its held value, false on a fresh instance.
        StringBuilder sb = new StringBuilder("UpdateCardAccountAsyncArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", cardNumber:").append(this.cardNumber);
        sb.append(", expiryDate:").append(this.expiryDate);
        sb.append(", holderName:").append(this.holderName);
        sb.append(", cardBrand:").append(this.cardBrand);
        sb.append(", primary:").append(this.primary);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this instance's compact-protocol bytes into the object stream; any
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

    // During deserialization no constructor of this class runs, so the fields start at null and
    // false and are filled only by read.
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
            // Builds a new Standard scheme on every call, and the scheme holds no state between
            // uses.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            UpdateCardAccountAsyncArgs struct = (UpdateCardAccountAsyncArgs) base;
            iprot.readStructBegin();
            // Fields may arrive in any order. A repeated field overwrites the earlier value, so
            // the last one wins, and the loop ends at the first field whose b is 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        // The value is read only when b is 11; otherwise it is skipped, so the
                        // stream stays aligned for the next field.
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CARD_NUMBER
                        if (schemeField.b == 11) {
                            struct.cardNumber = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // EXPIRY_DATE
                        if (schemeField.b == 11) {
                            struct.expiryDate = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // HOLDER_NAME
                        if (schemeField.b == 11) {
                            struct.holderName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CARD_BRAND
                        if (schemeField.b == 11) {
                            struct.cardBrand = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PRIMARY
                        if (schemeField.b == 2) {
                            struct.primary = iprot.readBool();
                            // The flag is set after readBool, so a received false still counts as
                            // present.
                            struct.setPrimaryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Fields with ids beyond 6 are consumed and dropped instead of failing the
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields not in the stream keep whatever this instance held before the read; they are
            // not reset.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateCardAccountAsyncArgs struct = (UpdateCardAccountAsyncArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written. With just accountId and primary false set, the
            // output is those two fields followed by the stop marker.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardNumber()) {
                oprot.writeFieldBegin(CARD_NUMBER_FIELD_DESC);
                oprot.writeString(struct.cardNumber);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpiryDate()) {
                oprot.writeFieldBegin(EXPIRY_DATE_FIELD_DESC);
                oprot.writeString(struct.expiryDate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHolderName()) {
                oprot.writeFieldBegin(HOLDER_NAME_FIELD_DESC);
                oprot.writeString(struct.holderName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardBrand()) {
                oprot.writeFieldBegin(CARD_BRAND_FIELD_DESC);
                oprot.writeString(struct.cardBrand);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrimary()) {
                oprot.writeFieldBegin(PRIMARY_FIELD_DESC);
                oprot.writeBool(struct.primary);
                oprot.writeFieldEnd();
            }
            // Writes the marker that ends the read loop; without it, Standard.read would keep
            // reading into whatever follows.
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
            UpdateCardAccountAsyncArgs struct = (UpdateCardAccountAsyncArgs) base;
            // The cast requires a tuple protocol; any other protocol throws ClassCastException
            // here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i + 1 is present.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetCardNumber()) {
                optionals.set(1);
            }
            if (struct.isSetExpiryDate()) {
                optionals.set(2);
            }
            if (struct.isSetHolderName()) {
                optionals.set(3);
            }
            if (struct.isSetCardBrand()) {
                optionals.set(4);
            }
            if (struct.isSetPrimary()) {
                optionals.set(5);
            }
            // Exactly six bits are written. With accountId and primary present, only bits 0 and 5
            // are set.
            oprot.writeBitSet(optionals, 6);
            // The values follow in id order with no tags, so the reader must use the same order
            // and bit layout to decode them.
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetCardNumber()) {
                oprot.writeString(struct.cardNumber);
            }
            if (struct.isSetExpiryDate()) {
                oprot.writeString(struct.expiryDate);
            }
            if (struct.isSetHolderName()) {
                oprot.writeString(struct.holderName);
            }
            if (struct.isSetCardBrand()) {
                oprot.writeString(struct.cardBrand);
            }
            if (struct.isSetPrimary()) {
                oprot.writeBool(struct.primary);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateCardAccountAsyncArgs struct = (UpdateCardAccountAsyncArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same six bits; fields whose bit is clear are left as they were, not reset
            // to null or false.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.cardNumber = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.expiryDate = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.holderName = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.cardBrand = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.primary = iprot.readBool();
                // Mirrors the Standard reader: the flag is set after readBool, so a transmitted
                // false stays present.
                struct.setPrimaryIsSet(true);
            }
        }
    }
}
