/*
 * Holds the four arguments of a getCallCreditProducts call, two enums (PgCode, PaymentGateway) and
 * two strings (language, country), and moves them to and from Thrift protocols. read and write
 * pick a scheme from the static schemes map by the protocol's scheme class: Standard writes each
 * set field as a tagged header plus value and ends with a stop header, and Tuple writes a four-bit
 * presence set followed by the present values in id order. The enums go over the wire as the i32
 * from getValue() and come back through findByValue. A field is set exactly when it is non-null,
 * and equals, hashCode and compareTo all check presence before value, field by field in id order.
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
 * The arguments of getCallCreditProducts, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetCallCreditProductsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Name passed to writeStructBegin by the Standard scheme's write.
    static final TStruct STRUCT_DESC = new TStruct("getCallCreditProducts_args");
    // Ids 1 to 4 must agree with _Fields and with the case labels in Standard.read; the enum
    // fields use Thrift's i32 type code 8, and the string fields use 11.
    static final TField PG_CODE_FIELD_DESC = new TField("pgCode", (byte) 8, (short) 1);
    static final TField PAYMENT_GATEWAY_FIELD_DESC = new TField("paymentGateway", (byte) 8, (short) 2);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 3);
    static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 4);

    // Keyed by the abstract scheme class a protocol reports from getScheme(); read and write look
    // up their encoder here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable; null means unset, so a direct assignment of null is the same as calling
    // unsetPgCode.
    public PgCode pgCode;
    public PaymentGateway paymentGateway;
    // Free-form strings with no format check here; an empty string counts as set, because only
    // null means unset.
    public String language;
    public String country;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PG_CODE((short) 1, "pgCode"),
        PAYMENT_GATEWAY((short) 2, "paymentGateway"),
        LANGUAGE((short) 3, "language"),
        COUNTRY((short) 4, "country");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the four constants; an id outside 1 to 4, such as 0, returns null.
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
        // Requirement 3 is Thrift's default requirement, neither required nor optional;
        // EnumMetaData records the enum class behind the i32 on the wire.
        tmpMap.put(_Fields.PG_CODE, new FieldMetaData("pgCode", (byte) 3, new EnumMetaData(PgCode.class)));
        tmpMap.put(_Fields.PAYMENT_GATEWAY, new FieldMetaData("paymentGateway", (byte) 3, new EnumMetaData(PaymentGateway.class)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so Thrift's metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(GetCallCreditProductsArgs.class, metaDataMap);
    }

    public GetCallCreditProductsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetCallCreditProductsArgs(GetCallCreditProductsArgs other) {
        // Copies references; the enum constants and Strings are shared between original and copy,
        // and deepCopy returns this copy.
        this.pgCode = other.pgCode;
        this.paymentGateway = other.paymentGateway;
        this.language = other.language;
        this.country = other.country;
    }

    public GetCallCreditProductsArgs deepCopy() {
        return new GetCallCreditProductsArgs(this);
    }

    public PgCode getPgCode() {
        return this.pgCode;
    }

    public GetCallCreditProductsArgs setPgCode(PgCode pgCode) {
        this.pgCode = pgCode;
        return this;
    }

    public void unsetPgCode() {
        this.pgCode = null;
    }

    /** Whether pgCode holds a value. */
    public boolean isSetPgCode() {
        return this.pgCode != null;
    }

    public void setPgCodeIsSet() {
        setPgCodeIsSet(true);
    }

    public void markPgCodeSet() {
        setPgCodeIsSet(true);
    }

    public void setPgCodeSet() {
        setPgCodeIsSet(true);
    }

    public void setPgCodeIsSet(boolean value) {
        // Only false has an effect, clearing the field as unsetPgCode does; true changes nothing,
        // since being set means non-null, so the no-argument variants above leave pgCode as it
        // was.
        if (!value) {
            this.pgCode = null;
        }
    }

    public PaymentGateway getPaymentGateway() {
        return this.paymentGateway;
    }

    public GetCallCreditProductsArgs setPaymentGateway(PaymentGateway paymentGateway) {
        this.paymentGateway = paymentGateway;
        return this;
    }

    public void unsetPaymentGateway() {
        this.paymentGateway = null;
    }

    /** Whether paymentGateway holds a value. */
    public boolean isSetPaymentGateway() {
        return this.paymentGateway != null;
    }

    public void setPaymentGatewayIsSet() {
        setPaymentGatewayIsSet(true);
    }

    public void markPaymentGatewaySet() {
        setPaymentGatewayIsSet(true);
    }

    public void setPaymentGatewaySet() {
        setPaymentGatewayIsSet(true);
    }

    public void setPaymentGatewayIsSet(boolean value) {
        // Same rule as setPgCodeIsSet: false clears paymentGateway, true leaves it.
        if (!value) {
            this.paymentGateway = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public GetCallCreditProductsArgs setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    /** Whether language holds a value. */
    public boolean isSetLanguage() {
        return this.language != null;
    }

    public void setLanguageIsSet() {
        setLanguageIsSet(true);
    }

    public void markLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageSet() {
        setLanguageIsSet(true);
    }

    public void setLanguageIsSet(boolean value) {
        // False clears language; true leaves it unchanged.
        if (!value) {
            this.language = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    public GetCallCreditProductsArgs setCountry(String country) {
        this.country = country;
        return this;
    }

    public void unsetCountry() {
        this.country = null;
    }

    /** Whether country holds a value. */
    public boolean isSetCountry() {
        return this.country != null;
    }

    public void setCountryIsSet() {
        setCountryIsSet(true);
    }

    public void markCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountrySet() {
        setCountryIsSet(true);
    }

    public void setCountryIsSet(boolean value) {
        // False clears country; true leaves it unchanged.
        if (!value) {
            this.country = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types fail instanceof and are unequal.
        if (that instanceof GetCallCreditProductsArgs) {
            return equals((GetCallCreditProductsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetCallCreditProductsArgs that) {
        if (that == null) {
            return false;
        }
        // Each presence check comes before its value check, so equals is never called on a null
        // field.
        if (this.isSetPgCode() != that.isSetPgCode()) {
            return false;
        }
        if (this.isSetPgCode() && !this.pgCode.equals(that.pgCode)) {
            return false;
        }
        if (this.isSetPaymentGateway() != that.isSetPaymentGateway()) {
            return false;
        }
        if (this.isSetPaymentGateway() && !this.paymentGateway.equals(that.paymentGateway)) {
            return false;
        }
        if (this.isSetLanguage() != that.isSetLanguage()) {
            return false;
        }
        // String equality is exact and case-sensitive: "en" and "EN" make two instances unequal.
        if (this.isSetLanguage() && !this.language.equals(that.language)) {
            return false;
        }
        if (this.isSetCountry() != that.isSetCountry()) {
            return false;
        }
        if (this.isSetCountry() && !this.country.equals(that.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a presence flag for every field, then the value for each set one.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPgCode());
        if (isSetPgCode()) {
            // The enum goes in as getValue() rather than the constant itself, because an enum
            // constant's own hashCode is identity-based and differs between JVM runs, while its
            // value does not.
            list.add(pgCode.getValue());
        }
        list.add(isSetPaymentGateway());
        if (isSetPaymentGateway()) {
            list.add(paymentGateway.getValue());
        }
        list.add(isSetLanguage());
        if (isSetLanguage()) {
            list.add(language);
        }
        list.add(isSetCountry());
        if (isSetCountry()) {
            list.add(country);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Another class orders by class name; a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetCallCreditProductsArgs typedOther = (GetCallCreditProductsArgs) other;
        int lastComparison;
        // Unset sorts before set because Boolean false precedes true; for example, pgCode unset
        // here and set in other gives -1 before any later field is examined.
        lastComparison = Boolean.valueOf(isSetPgCode()).compareTo(typedOther.isSetPgCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPgCode()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.pgCode, (Comparable) typedOther.pgCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaymentGateway()).compareTo(typedOther.isSetPaymentGateway());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentGateway()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.paymentGateway, (Comparable) typedOther.paymentGateway);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(typedOther.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            // Language is reached only when both pgCode and paymentGateway compared equal, so the
            // fields act as sort keys in id order.
            lastComparison = TBaseHelper.compareTo(this.language, typedOther.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountry()).compareTo(typedOther.isSetCountry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountry()) {
            lastComparison = TBaseHelper.compareTo(this.country, typedOther.country);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same search as _Fields.findByThriftId.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A protocol whose scheme class is neither registered key makes the lookup return null and
        // this call throw NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetCallCreditProductsArgs(");
        // Null fields print as the text null.
        sb.append("pgCode:").append(this.pgCode);
        sb.append(", paymentGateway:").append(this.paymentGateway);
        sb.append(", language:").append(this.language);
        sb.append(", country:").append(this.country);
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
            // Java serialization writes the compact Thrift encoding into the object stream; any
            // TException is rethrown as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fields absent from the stream stay null; Thrift failures surface as IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Each call returns a fresh encoder.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            GetCallCreditProductsArgs struct = (GetCallCreditProductsArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop runs until a header whose b is 0; every handled header is closed with
                // readFieldEnd.
                if (schemeField.b == 0) {
                    break;
                }
                // Labels 1 to 4 are the field ids; the inner check compares b with the
                // descriptor's byte, 8 for the enums and 11 for the strings, and skips the value
                // on any mismatch.
                switch (schemeField.c) {
                    case 1: // PG_CODE
                        if (schemeField.b == 8) {
                            // The i32 is mapped back through findByValue, the inverse of the
                            // getValue used by write.
                            struct.pgCode = PgCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PAYMENT_GATEWAY
                        if (schemeField.b == 8) {
                            struct.paymentGateway = PaymentGateway.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LANGUAGE
                        if (schemeField.b == 11) {
                            // A later occurrence of the same id overwrites an earlier one.
                            struct.language = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // COUNTRY
                        if (schemeField.b == 11) {
                            struct.country = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields not in the stream keep whatever values the instance already held, so a reused
            // object can carry stale arguments.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            GetCallCreditProductsArgs struct = (GetCallCreditProductsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are omitted, so a reader sees only the fields that were non-null when
            // write ran.
            if (struct.isSetPgCode()) {
                oprot.writeFieldBegin(PG_CODE_FIELD_DESC);
                // The enum travels as its getValue() integer.
                oprot.writeI32(struct.pgCode.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetPaymentGateway()) {
                oprot.writeFieldBegin(PAYMENT_GATEWAY_FIELD_DESC);
                oprot.writeI32(struct.paymentGateway.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetLanguage()) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountry()) {
                oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
                oprot.writeString(struct.country);
                oprot.writeFieldEnd();
            }
            // The stop header is what ends the read loop.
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
            GetCallCreditProductsArgs struct = (GetCallCreditProductsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for pgCode, paymentGateway, language and country, in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetPgCode()) {
                optionals.set(0);
            }
            if (struct.isSetPaymentGateway()) {
                optionals.set(1);
            }
            if (struct.isSetLanguage()) {
                optionals.set(2);
            }
            if (struct.isSetCountry()) {
                optionals.set(3);
            }
            // The width 4 must match readBitSet(4) in read; adding a field changes both the width
            // and the value order.
            oprot.writeBitSet(optionals, 4);
            // Values follow with no headers, in bit order; with only language "en" and country
            // set, the output is the bit set {2, 3}, then the two strings.
            if (struct.isSetPgCode()) {
                oprot.writeI32(struct.pgCode.getValue());
            }
            if (struct.isSetPaymentGateway()) {
                oprot.writeI32(struct.paymentGateway.getValue());
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
            if (struct.isSetCountry()) {
                oprot.writeString(struct.country);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetCallCreditProductsArgs struct = (GetCallCreditProductsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four-bit presence set, then takes the values in the same order write put
            // them.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // Enums come back through findByValue, as in the Standard read.
                struct.pgCode = PgCode.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.paymentGateway = PaymentGateway.findByValue(iprot.readI32());
            }
            // A clear bit leaves the field as it was, as in the Standard read.
            if (incoming.get(2)) {
                struct.language = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.country = iprot.readString();
            }
        }
    }
}
