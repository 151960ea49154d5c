/*
 * Holds the nine arguments of an issueLineCard call, eight strings and one set of strings, and
 * converts them to and from Thrift protocols. A field counts as set exactly when it is non-null,
 * and that one rule drives equals, hashCode, compareTo and both encodings. read and write choose
 * an encoder by the protocol's scheme class. The standard scheme tags each present field with its
 * id and type and ends with a stop field. The tuple scheme writes a nine-bit presence mask, then
 * the present values in id order with no tags. Java serialization goes through the same write and
 * read over a compact protocol, and each field id must agree across the descriptors, _Fields, the
 * metadata map, the standard reader's case labels and the tuple bit positions (id minus one).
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
 * The arguments of issueLineCard, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IssueCardArgs implements Serializable, Cloneable, Comparable, TBase {

    // Fixed id for Java serialization; the stream body is the Thrift compact encoding produced by
    // writeObject, not the default field layout.
    private static final long serialVersionUID = 1L;

    // Struct name written by the standard scheme at writeStructBegin; the tuple scheme writes no
    // name at all.
    static final TStruct STRUCT_DESC = new TStruct("issueLineCard_args");
    // Headers the standard scheme writes before each present field: type 11 marks a string and the
    // short is the id that Standard.read switches on. Ids 1 to 9 here must stay in step with
    // _Fields and with the tuple bit positions.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    static final TField CARD_NUMBER_FIELD_DESC = new TField("cardNumber", (byte) 11, (short) 2);
    static final TField EXPIRY_DATE_FIELD_DESC = new TField("expiryDate", (byte) 11, (short) 3);
    static final TField HOLDER_NAME_FIELD_DESC = new TField("holderName", (byte) 11, (short) 4);
    static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 5);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 6);
    static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 7);
    static final TField OTP_FIELD_DESC = new TField("otp", (byte) 11, (short) 8);
    // Type 14 marks a set; the element type, 11, travels separately in the TSet header that
    // Standard.write emits.
    static final TField SCOPES_FIELD_DESC = new TField("scopes", (byte) 14, (short) 9);

    // Maps a protocol's scheme class to the factory for its encoder. read and write look it up by
    // getScheme(), so only these two scheme classes have an encoder here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Every field is an object, so null doubles as the unset state; there is no separate presence
    // flag, and each isSet method is just a null check.
    public String accountId;
    public String cardNumber;
    public String expiryDate;
    public String holderName;
    public String address;
    public String phone;
    public String email;
    public String otp;
    // The copy constructor copies this set into a new HashSet, but setScopes stores the caller's
    // set itself, so later changes made through that reference show up here.
    public Set<String> scopes;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short is the wire id and the string the name used in the descriptors; both must
         * match the TField constants above.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        CARD_NUMBER((short) 2, "cardNumber"),
        EXPIRY_DATE((short) 3, "expiryDate"),
        HOLDER_NAME((short) 4, "holderName"),
        ADDRESS((short) 5, "address"),
        PHONE((short) 6, "phone"),
        EMAIL((short) 7, "email"),
        OTP((short) 8, "otp"),
        SCOPES((short) 9, "scopes");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan of the nine constants. An id outside 1 to 9, such as 0 or 10, falls
            // through to null, which callers must handle.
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

        /**
         * Same name as in the matching field descriptor and the metadata entry.
         */
        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in declaration order, so iterating the map visits the fields in id
        // order 1 to 9.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_NUMBER, new FieldMetaData("cardNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXPIRY_DATE, new FieldMetaData("expiryDate", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.HOLDER_NAME, new FieldMetaData("holderName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OTP, new FieldMetaData("otp", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Only scopes is described as a set, wrapping the element value type 11 that the string
        // fields use directly.
        tmpMap.put(_Fields.SCOPES, new FieldMetaData("scopes", (byte) 3, new SetMetaData(new FieldValueMetaData((byte) 11))));
        // Published read-only; the registration below hands this same map to FieldMetaData under
        // this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IssueCardArgs.class, metaDataMap);
    }

    // Leaves all nine fields null, the all-unset state. The standard scheme encodes it as a bare
    // stop field, the tuple scheme as an empty nine-bit mask.
    public IssueCardArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IssueCardArgs(IssueCardArgs other) {
        // Strings are immutable, so sharing these references is as good as copying them.
        this.accountId = other.accountId;
        this.cardNumber = other.cardNumber;
        this.expiryDate = other.expiryDate;
        this.holderName = other.holderName;
        this.address = other.address;
        this.phone = other.phone;
        this.email = other.email;
        this.otp = other.otp;
        // A null scopes stays null, so the copy is unset too. A non-null set becomes a new HashSet
        // with the same elements, whatever set class the source used, so adding to or removing
        // from one no longer affects the other.
        if (other.scopes != null) {
            this.scopes = new HashSet(other.scopes);
        }
    }

    public IssueCardArgs deepCopy() {
        // Same depth as the copy constructor: the scopes set is new, while its strings and all
        // other fields are shared.
        return new IssueCardArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this so calls can chain, e.g. new IssueCardArgs().setAccountId(a).setOtp(o); passing
    // null unsets the field.
    public IssueCardArgs setAccountId(String accountId) {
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

    // Delegates with true, which leaves accountId as it is.
    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Only false has an effect: it clears accountId to null. Presence is the value itself, so a
    // field becomes set only by assigning a non-null value, never through this method.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public IssueCardArgs setCardNumber(String cardNumber) {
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

    // As for accountId, false clears cardNumber and true changes nothing.
    public void setCardNumberIsSet(boolean value) {
        if (!value) {
            this.cardNumber = null;
        }
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public IssueCardArgs setExpiryDate(String expiryDate) {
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

    public void setExpiryDateIsSet(boolean value) {
        if (!value) {
            this.expiryDate = null;
        }
    }

    public String getHolderName() {
        return this.holderName;
    }

    public IssueCardArgs setHolderName(String holderName) {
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

    public void setHolderNameIsSet(boolean value) {
        if (!value) {
            this.holderName = null;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public IssueCardArgs setAddress(String address) {
        this.address = address;
        return this;
    }

    public void unsetAddress() {
        this.address = null;
    }

    /** Whether address holds a value. */
    public boolean isSetAddress() {
        return this.address != null;
    }

    public void setAddressIsSet() {
        setAddressIsSet(true);
    }

    public void markAddressSet() {
        setAddressIsSet(true);
    }

    public void setAddressSet() {
        setAddressIsSet(true);
    }

    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public String getPhone() {
        return this.phone;
    }

    public IssueCardArgs setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    /** Whether phone holds a value. */
    public boolean isSetPhone() {
        return this.phone != null;
    }

    public void setPhoneIsSet() {
        setPhoneIsSet(true);
    }

    public void markPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneIsSet(boolean value) {
        if (!value) {
            this.phone = null;
        }
    }

    public String getEmail() {
        return this.email;
    }

    public IssueCardArgs setEmail(String email) {
        this.email = email;
        return this;
    }

    public void unsetEmail() {
        this.email = null;
    }

    /** Whether email holds a value. */
    public boolean isSetEmail() {
        return this.email != null;
    }

    public void setEmailIsSet() {
        setEmailIsSet(true);
    }

    public void markEmailSet() {
        setEmailIsSet(true);
    }

    public void setEmailSet() {
        setEmailIsSet(true);
    }

    public void setEmailIsSet(boolean value) {
        if (!value) {
            this.email = null;
        }
    }

    public String getOtp() {
        return this.otp;
    }

    public IssueCardArgs setOtp(String otp) {
        this.otp = otp;
        return this;
    }

    public void unsetOtp() {
        this.otp = null;
    }

    /** Whether otp holds a value. */
    public boolean isSetOtp() {
        return this.otp != null;
    }

    public void setOtpIsSet() {
        setOtpIsSet(true);
    }

    public void markOtpSet() {
        setOtpIsSet(true);
    }

    public void setOtpSet() {
        setOtpIsSet(true);
    }

    public void setOtpIsSet(boolean value) {
        if (!value) {
            this.otp = null;
        }
    }

    public Set<String> getScopes() {
        return this.scopes;
    }

    // Stores the given set itself, not a copy; null unsets the field.
    public IssueCardArgs setScopes(Set<String> scopes) {
        this.scopes = scopes;
        return this;
    }

    public void unsetScopes() {
        this.scopes = null;
    }

    /** Whether scopes holds a value. */
    public boolean isSetScopes() {
        return this.scopes != null;
    }

    public void setScopesIsSet() {
        setScopesIsSet(true);
    }

    public void markScopesSet() {
        setScopesIsSet(true);
    }

    public void setScopesSet() {
        setScopesIsSet(true);
    }

    // False drops the whole set reference; true leaves it unchanged.
    public void setScopesIsSet(boolean value) {
        if (!value) {
            this.scopes = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an IssueCardArgs, including null, is unequal; an IssueCardArgs goes
        // to the typed overload.
        if (that instanceof IssueCardArgs) {
            return equals((IssueCardArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IssueCardArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is compared before value, so the value check below runs only when both sides
        // are non-null. E.g. this.accountId null and that.accountId "A" fails here without calling
        // equals on null.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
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
        if (this.isSetAddress() != that.isSetAddress()) {
            return false;
        }
        if (this.isSetAddress() && !this.address.equals(that.address)) {
            return false;
        }
        if (this.isSetPhone() != that.isSetPhone()) {
            return false;
        }
        if (this.isSetPhone() && !this.phone.equals(that.phone)) {
            return false;
        }
        if (this.isSetEmail() != that.isSetEmail()) {
            return false;
        }
        if (this.isSetEmail() && !this.email.equals(that.email)) {
            return false;
        }
        if (this.isSetOtp() != that.isSetOtp()) {
            return false;
        }
        if (this.isSetOtp() && !this.otp.equals(that.otp)) {
            return false;
        }
        if (this.isSetScopes() != that.isSetScopes()) {
            return false;
        }
        // Set equality ignores order and set class, so a HashSet and any other Set holding the
        // same strings compare equal.
        if (this.isSetScopes() && !this.scopes.equals(that.scopes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: for each field in id order it adds a presence flag, then the value only
        // if present, so equal instances build equal lists and therefore equal hashes. E.g. an
        // all-unset instance hashes a list of nine false values.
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
        list.add(isSetAddress());
        if (isSetAddress()) {
            list.add(address);
        }
        list.add(isSetPhone());
        if (isSetPhone()) {
            list.add(phone);
        }
        list.add(isSetEmail());
        if (isSetEmail()) {
            list.add(email);
        }
        list.add(isSetOtp());
        if (isSetOtp()) {
            list.add(otp);
        }
        list.add(isSetScopes());
        if (isSetScopes()) {
            // The set is hashed by content, so changing scopes after storing this object in a
            // hash-based collection changes its hash.
            list.add(scopes);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must be non-null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IssueCardArgs typedOther = (IssueCardArgs) other;
        int lastComparison;
        // For each field in id order, unset sorts before set (false before true), then two set
        // values are compared by TBaseHelper.compareTo, and the first nonzero result decides. E.g.
        // if only typedOther has accountId set, the result is negative at once and later fields
        // are not examined.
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
        lastComparison = Boolean.valueOf(isSetAddress()).compareTo(typedOther.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress()) {
            lastComparison = TBaseHelper.compareTo(this.address, typedOther.address);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(typedOther.isSetPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = TBaseHelper.compareTo(this.phone, typedOther.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEmail()).compareTo(typedOther.isSetEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEmail()) {
            lastComparison = TBaseHelper.compareTo(this.email, typedOther.email);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOtp()).compareTo(typedOther.isSetOtp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOtp()) {
            lastComparison = TBaseHelper.compareTo(this.otp, typedOther.otp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScopes()).compareTo(typedOther.isSetScopes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScopes()) {
            lastComparison = TBaseHelper.compareTo(this.scopes, typedOther.scopes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All nine fields tied on presence and value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same lookup as _Fields.findByThriftId, including null for an unknown id.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Gets a fresh Standard or Tuple encoder by the protocol's scheme class and decodes onto
        // this instance. Fields absent from the input keep whatever they held before, so reading
        // into a reused object can leave stale values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read; this instance is only read from, never changed.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, unset ones as null; scopes prints in the set's iteration order.
        StringBuilder sb = new StringBuilder("IssueCardArgs(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", cardNumber:").append(this.cardNumber);
        sb.append(", expiryDate:").append(this.expiryDate);
        sb.append(", holderName:").append(this.holderName);
        sb.append(", address:").append(this.address);
        sb.append(", phone:").append(this.phone);
        sb.append(", email:").append(this.email);
        sb.append(", otp:").append(this.otp);
        sb.append(", scopes:").append(this.scopes);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization with the Thrift compact encoding of this object. Any
    // TException is rethrown as an IOException, the only checked failure writeObject may declare.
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

    // Java serialization builds the object without running this class's constructors, so every
    // field starts null and only the fields present in the compact encoding get assigned. A
    // decoding TException surfaces as an IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each getScheme call returns a new Standard, so no encoder object is shared between reads or
    // writes.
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
            IssueCardArgs struct = (IssueCardArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, the stop marker Standard.write ends each
            // struct with. Fields may arrive in any order, and a repeated id is simply read again,
            // so its last value wins.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Switches on the header's c, matched against ids 1 to 9. Each case accepts only
                // its expected type code and otherwise skips the value, so a mismatched type
                // leaves the field as it was instead of failing.
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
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
                    case 5: // ADDRESS
                        if (schemeField.b == 11) {
                            struct.address = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // EMAIL
                        if (schemeField.b == 11) {
                            struct.email = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // OTP
                        if (schemeField.b == 11) {
                            struct.otp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SCOPES
                        if (schemeField.b == 14) {
                            // Reads the set header, sizes the HashSet at twice _h1.b, then reads
                            // _h1.b strings. Duplicates collapse, so a count of 3 with strings a,
                            // b, a yields a set of 2.
                            TSet _h1 = iprot.readSetBegin();
                            struct.scopes = new HashSet<String>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.scopes.add(_e3);
                            }
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole according to their type, so input carrying
                    // extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field before the next header is read, including after a skip.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body, so any combination of present and absent fields is
            // accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            IssueCardArgs struct = (IssueCardArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null fields are written, each as header, value and field end. Unset fields
            // leave no trace, so a reader sees them as absent and keeps its own values for them.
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
            if (struct.isSetAddress()) {
                oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
                oprot.writeString(struct.address);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhone()) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEmail()) {
                oprot.writeFieldBegin(EMAIL_FIELD_DESC);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtp()) {
                oprot.writeFieldBegin(OTP_FIELD_DESC);
                oprot.writeString(struct.otp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScopes()) {
                oprot.writeFieldBegin(SCOPES_FIELD_DESC);
                // The set header carries element type 11 and the element count; the strings follow
                // in the HashSet's iteration order, which the reader does not rely on.
                oprot.writeSetBegin(new TSet((byte) 11, struct.scopes.size()));
                for (String _elem4 : struct.scopes) {
                    oprot.writeString(_elem4);
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            // The stop field closes the struct and is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new Tuple per call, like the standard factory.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            IssueCardArgs struct = (IssueCardArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i + 1 as present; e.g. only accountId and scopes set gives bits
            // 0 and 8.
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
            if (struct.isSetAddress()) {
                optionals.set(4);
            }
            if (struct.isSetPhone()) {
                optionals.set(5);
            }
            if (struct.isSetEmail()) {
                optionals.set(6);
            }
            if (struct.isSetOtp()) {
                optionals.set(7);
            }
            if (struct.isSetScopes()) {
                optionals.set(8);
            }
            // Exactly nine bits go out, matching readBitSet(9) on the reading side.
            oprot.writeBitSet(optionals, 9);
            // Values follow with no ids or types, in bit order. The reader depends on this exact
            // order, so moving or adding a field here without the same change in read misaligns
            // every later value.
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
            if (struct.isSetAddress()) {
                oprot.writeString(struct.address);
            }
            if (struct.isSetPhone()) {
                oprot.writeString(struct.phone);
            }
            if (struct.isSetEmail()) {
                oprot.writeString(struct.email);
            }
            if (struct.isSetOtp()) {
                oprot.writeString(struct.otp);
            }
            if (struct.isSetScopes()) {
                // The scopes count is written as an i32 before the strings, with no element type,
                // unlike the standard scheme's set header.
                oprot.writeI32(struct.scopes.size());
                for (String _elem5 : struct.scopes) {
                    oprot.writeString(_elem5);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IssueCardArgs struct = (IssueCardArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the nine-bit mask first, then only the values whose bit is set, in id order.
            // Unset bits leave those fields untouched.
            BitSet incoming = iprot.readBitSet(9);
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
                struct.address = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.phone = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.email = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.otp = iprot.readString();
            }
            if (incoming.get(8)) {
                // Wraps the i32 count in a TSet only to size the HashSet at twice _h6.b. A
                // negative count makes the HashSet constructor throw IllegalArgumentException.
                TSet _h6 = new TSet((byte) 11, iprot.readI32());
                struct.scopes = new HashSet<String>(2 * _h6.b);
                // Reads exactly _h6.b strings. Repeated strings collapse, so the set can end up
                // smaller than the count.
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.scopes.add(_e8);
                }
            }
        }
    }
}
