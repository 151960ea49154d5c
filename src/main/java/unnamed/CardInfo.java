/*
 * Holds one card brand's number rules as six public, independently optional fields and moves them
 * through Thrift protocols. The strings and cardBrand count as set when non-null. maxLength, being
 * a primitive, keeps a separate flag that its setters, both read paths and the copy constructor
 * maintain. read and write look up the protocol's scheme class in the schemes map and hand the
 * object to a fresh Standard or Tuple encoder; these write only set fields and, on reading, assign
 * only the fields present. equals, hashCode and compareTo check set-ness first and then the value,
 * so an unset field never counts by its leftover contents. Java serialization runs through the
 * same Thrift write and read.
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
 * A card brand the pay service accepts and how its numbers look: a regex the number must match,
 * the digit grouping (e.g. "4-4-4-4"), the maximum length, the brand's name and the help text for
 * its security code. CardValidationRulesJson reads and writes it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CardInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors handed to the protocol when writing, built from name, type byte and id. The ids
    // 1 to 6 must match _Fields and the case labels in Standard.read, or encoded data stops lining
    // up.
    static final TStruct STRUCT_DESC = new TStruct("CardInfo");
    static final TField REGEX_FIELD_DESC = new TField("regex", (byte) 11, (short) 1);
    static final TField GROUPING_FIELD_DESC = new TField("grouping", (byte) 11, (short) 2);
    static final TField MAX_LENGTH_FIELD_DESC = new TField("maxLength", (byte) 8, (short) 3);
    static final TField CARD_BRAND_NAME_FIELD_DESC = new TField("cardBrandName", (byte) 11, (short) 4);
    static final TField SECURITY_CODE_HELP_FIELD_DESC = new TField("securityCodeHelp", (byte) 11, (short) 5);
    static final TField CARD_BRAND_FIELD_DESC = new TField("cardBrand", (byte) 8, (short) 6);

    // Maps a scheme class to the factory that builds its encoder. It is filled once in the static
    // block below and after that only read, by read and write. Only the two registered classes
    // have an entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public so the schemes can assign it directly. A null string means unset, so setting one of
    // these to null is the same as unsetting it.
    public String regex;
    public String grouping;
    // Assigning maxLength directly does not touch __isset_maxLength. write then leaves the number
    // out unless setMaxLength(int) or setMaxLengthIsSet(true) also runs.
    public int maxLength;
    public String cardBrandName;
    public String securityCodeHelp;
    // Null when unset, and also after reading a code that CardBrandType.findByValue does not know.
    public CardBrandType cardBrand;
    // A separate flag because an int has no null. It starts false, so a new instance has maxLength
    // 0 and unset.
    private boolean __isset_maxLength;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names must stay equal to the ones in the TField descriptors and in metaDataMap.
         */
        REGEX((short) 1, "regex"),
        GROUPING((short) 2, "grouping"),
        MAX_LENGTH((short) 3, "maxLength"),
        CARD_BRAND_NAME((short) 4, "cardBrandName"),
        SECURITY_CODE_HELP((short) 5, "securityCodeHelp"),
        CARD_BRAND((short) 6, "cardBrand");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; an id outside 1 to 6 falls through to null.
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
        tmpMap.put(_Fields.REGEX, new FieldMetaData("regex", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GROUPING, new FieldMetaData("grouping", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MAX_LENGTH, new FieldMetaData("maxLength", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CARD_BRAND_NAME, new FieldMetaData("cardBrandName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECURITY_CODE_HELP, new FieldMetaData("securityCodeHelp", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_BRAND, new FieldMetaData("cardBrand", (byte) 3, new EnumMetaData(CardBrandType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under CardInfo.class only after it is wrapped, so the registered map
        // is read-only as well.
        FieldMetaData.addStructMetaDataMap(CardInfo.class, metaDataMap);
    }

    public CardInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CardInfo(CardInfo other) {
        // Strings and the enum constant are shared, which is enough because neither can change.
        // The maxLength flag is copied along with the number, so set-ness carries over.
        this.regex = other.regex;
        this.grouping = other.grouping;
        this.maxLength = other.maxLength;
        this.__isset_maxLength = other.__isset_maxLength;
        this.cardBrandName = other.cardBrandName;
        this.securityCodeHelp = other.securityCodeHelp;
        this.cardBrand = other.cardBrand;
    }

    public CardInfo deepCopy() {
        return new CardInfo(this);
    }

    public String getRegex() {
        return this.regex;
    }

    // Returns this so setters can be chained; passing null leaves regex unset.
    public CardInfo setRegex(String regex) {
        this.regex = regex;
        return this;
    }

    public void unsetRegex() {
        this.regex = null;
    }

    /** Whether regex holds a value. */
    public boolean isSetRegex() {
        return this.regex != null;
    }

    // This and the next two forms all call setRegexIsSet(true), so none of them changes regex.
    public void setRegexIsSet() {
        setRegexIsSet(true);
    }

    public void markRegexSet() {
        setRegexIsSet(true);
    }

    public void setRegexSet() {
        setRegexIsSet(true);
    }

    // For the object fields, set-ness is the value itself. true has no effect because there is
    // nothing to mark, and false clears the value. The same holds for grouping, cardBrandName,
    // securityCodeHelp and cardBrand.
    public void setRegexIsSet(boolean value) {
        if (!value) {
            this.regex = null;
        }
    }

    public String getGrouping() {
        return this.grouping;
    }

    public CardInfo setGrouping(String grouping) {
        this.grouping = grouping;
        return this;
    }

    public void unsetGrouping() {
        this.grouping = null;
    }

    /** Whether grouping holds a value. */
    public boolean isSetGrouping() {
        return this.grouping != null;
    }

    public void setGroupingIsSet() {
        setGroupingIsSet(true);
    }

    public void markGroupingSet() {
        setGroupingIsSet(true);
    }

    public void setGroupingSet() {
        setGroupingIsSet(true);
    }

    public void setGroupingIsSet(boolean value) {
        if (!value) {
            this.grouping = null;
        }
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    // Sets the number and the flag together, so the value is both stored and written.
    public CardInfo setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        this.__isset_maxLength = true;
        return this;
    }

    // Clears only the flag. maxLength keeps its number and getMaxLength still returns it, but
    // equals, hashCode, compareTo and write ignore it.
    public void unsetMaxLength() {
        this.__isset_maxLength = false;
    }

    /** Whether maxLength holds a value. */
    public boolean isSetMaxLength() {
        return this.__isset_maxLength;
    }

    public void setMaxLengthIsSet() {
        setMaxLengthIsSet(true);
    }

    // Takes no number: it marks maxLength as set with whatever value it already holds, which is 0
    // on a fresh instance.
    public void setMaxLength() {
        setMaxLengthIsSet(true);
    }

    public void markMaxLengthSet() {
        setMaxLengthIsSet(true);
    }

    public void setMaxLengthSet() {
        setMaxLengthIsSet(true);
    }

    // Unlike the object fields, true takes effect here, since set-ness lives in the flag.
    public void setMaxLengthIsSet(boolean value) {
        this.__isset_maxLength = value;
    }

    public String getCardBrandName() {
        return this.cardBrandName;
    }

    public CardInfo setCardBrandName(String cardBrandName) {
        this.cardBrandName = cardBrandName;
        return this;
    }

    public void unsetCardBrandName() {
        this.cardBrandName = null;
    }

    /** Whether cardBrandName holds a value. */
    public boolean isSetCardBrandName() {
        return this.cardBrandName != null;
    }

    public void setCardBrandNameIsSet() {
        setCardBrandNameIsSet(true);
    }

    public void markCardBrandNameSet() {
        setCardBrandNameIsSet(true);
    }

    public void setCardBrandNameSet() {
        setCardBrandNameIsSet(true);
    }

    public void setCardBrandNameIsSet(boolean value) {
        if (!value) {
            this.cardBrandName = null;
        }
    }

    public String getSecurityCodeHelp() {
        return this.securityCodeHelp;
    }

    public CardInfo setSecurityCodeHelp(String securityCodeHelp) {
        this.securityCodeHelp = securityCodeHelp;
        return this;
    }

    public void unsetSecurityCodeHelp() {
        this.securityCodeHelp = null;
    }

    /** Whether securityCodeHelp holds a value. */
    public boolean isSetSecurityCodeHelp() {
        return this.securityCodeHelp != null;
    }

    public void setSecurityCodeHelpIsSet() {
        setSecurityCodeHelpIsSet(true);
    }

    public void markSecurityCodeHelpSet() {
        setSecurityCodeHelpIsSet(true);
    }

    public void setSecurityCodeHelpSet() {
        setSecurityCodeHelpIsSet(true);
    }

    public void setSecurityCodeHelpIsSet(boolean value) {
        if (!value) {
            this.securityCodeHelp = null;
        }
    }

    public CardBrandType getCardBrand() {
        return this.cardBrand;
    }

    public CardInfo setCardBrand(CardBrandType cardBrand) {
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

    public void setCardBrandIsSet(boolean value) {
        if (!value) {
            this.cardBrand = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a CardInfo, including null, is unequal; CardInfo arguments go to
        // the typed overload.
        if (that instanceof CardInfo) {
            return equals((CardInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CardInfo that) {
        if (that == null) {
            return false;
        }
        // Set-ness is compared before the value, so a null on one side never reaches equals on the
        // other. The value check runs only when both sides are set.
        if (this.isSetRegex() != that.isSetRegex()) {
            return false;
        }
        if (this.isSetRegex() && !this.regex.equals(that.regex)) {
            return false;
        }
        if (this.isSetGrouping() != that.isSetGrouping()) {
            return false;
        }
        if (this.isSetGrouping() && !this.grouping.equals(that.grouping)) {
            return false;
        }
        // With both maxLength flags false the numbers are never compared: instances holding 5 and
        // 7 with their flags cleared are equal.
        if (this.isSetMaxLength() != that.isSetMaxLength()) {
            return false;
        }
        if (this.isSetMaxLength() && this.maxLength != that.maxLength) {
            return false;
        }
        if (this.isSetCardBrandName() != that.isSetCardBrandName()) {
            return false;
        }
        if (this.isSetCardBrandName() && !this.cardBrandName.equals(that.cardBrandName)) {
            return false;
        }
        if (this.isSetSecurityCodeHelp() != that.isSetSecurityCodeHelp()) {
            return false;
        }
        if (this.isSetSecurityCodeHelp() && !this.securityCodeHelp.equals(that.securityCodeHelp)) {
            return false;
        }
        if (this.isSetCardBrand() != that.isSetCardBrand()) {
            return false;
        }
        if (this.isSetCardBrand() && !this.cardBrand.equals(that.cardBrand)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Collects each field's flag, followed by its value only when set, in the same order as
        // equals, so equal instances give the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRegex());
        if (isSetRegex()) {
            list.add(regex);
        }
        list.add(isSetGrouping());
        if (isSetGrouping()) {
            list.add(grouping);
        }
        list.add(isSetMaxLength());
        if (isSetMaxLength()) {
            list.add(maxLength);
        }
        list.add(isSetCardBrandName());
        if (isSetCardBrandName()) {
            list.add(cardBrandName);
        }
        list.add(isSetSecurityCodeHelp());
        if (isSetSecurityCodeHelp()) {
            list.add(securityCodeHelp);
        }
        list.add(isSetCardBrand());
        if (isSetCardBrand()) {
            // Hashes the brand's int code rather than the enum constant, whose hashCode is
            // identity-based, so the hash stays the same from run to run.
            list.add(cardBrand.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name; a null argument fails on getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CardInfo typedOther = (CardInfo) other;
        int lastComparison;
        // Boolean order puts false before true, so an instance with regex unset sorts ahead of one
        // with it set. The same pattern repeats for each field in id order, and the first
        // difference decides.
        lastComparison = Boolean.valueOf(isSetRegex()).compareTo(typedOther.isSetRegex());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegex()) {
            lastComparison = TBaseHelper.compareTo(this.regex, typedOther.regex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGrouping()).compareTo(typedOther.isSetGrouping());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGrouping()) {
            lastComparison = TBaseHelper.compareTo(this.grouping, typedOther.grouping);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxLength()).compareTo(typedOther.isSetMaxLength());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxLength()) {
            lastComparison = TBaseHelper.compareTo(this.maxLength, typedOther.maxLength);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardBrandName()).compareTo(typedOther.isSetCardBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardBrandName()) {
            lastComparison = TBaseHelper.compareTo(this.cardBrandName, typedOther.cardBrandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecurityCodeHelp()).compareTo(typedOther.isSetSecurityCodeHelp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecurityCodeHelp()) {
            lastComparison = TBaseHelper.compareTo(this.securityCodeHelp, typedOther.securityCodeHelp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardBrand()).compareTo(typedOther.isSetCardBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardBrand()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cardBrand, (Comparable) typedOther.cardBrand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId: a linear scan, with null for an unknown id.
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
        // Picks the encoder by the class the protocol reports from getScheme(); each call gets a
        // new Standard or Tuple from its factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not, so unset strings show as null and an unset
        // maxLength still shows its number.
        StringBuilder sb = new StringBuilder("CardInfo(");
        sb.append("regex:").append(this.regex);
        sb.append(", grouping:").append(this.grouping);
        sb.append(", maxLength:").append(this.maxLength);
        sb.append(", cardBrandName:").append(this.cardBrandName);
        sb.append(", securityCodeHelp:").append(this.securityCodeHelp);
        sb.append(", cardBrand:").append(this.cardBrand);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization with Thrift's compact protocol over the object stream,
    // so only set fields are stored; a TException is rethrown wrapped in an IOException.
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

    // Counterpart of writeObject. Fields missing from the stream keep their defaults: null for the
    // objects, and 0 with the flag cleared for maxLength.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /** The number (digits only) matches this brand's regex. */
    public final boolean matches(String number) {
        // False when regex is null or empty or number is null. Otherwise String.matches needs the
        // whole number to match: with regex 4[0-9]{3}, 4111 matches but 41112 does not. The
        // pattern is compiled anew on each call.
        return this.regex != null && this.regex.length() > 0 && number != null && number.matches(this.regex);
    }

    // Hands out a new Standard each time, so no encoder instance is reused between calls.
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
            CardInfo struct = (CardInfo) base;
            iprot.readStructBegin();
            // Fields may arrive in any order and are routed by the case labels, which are the
            // descriptor ids. A field absent from the stream is not touched and keeps whatever the
            // object held before read.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REGEX
                        // Each case expects the byte its descriptor declares: 11 for the strings,
                        // 8 for maxLength and cardBrand. On any other byte the field keeps its
                        // prior value.
                        if (schemeField.b == 11) {
                            struct.regex = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // GROUPING
                        if (schemeField.b == 11) {
                            struct.grouping = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // MAX_LENGTH
                        if (schemeField.b == 8) {
                            struct.maxLength = iprot.readI32();
                            // Reading the number alone would leave the flag false and a later
                            // write would omit it, so the flag is set too.
                            struct.setMaxLengthIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CARD_BRAND_NAME
                        if (schemeField.b == 11) {
                            struct.cardBrandName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // SECURITY_CODE_HELP
                        if (schemeField.b == 11) {
                            struct.securityCodeHelp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // CARD_BRAND
                        if (schemeField.b == 8) {
                            // An unknown code becomes null, so cardBrand reads as unset and a
                            // later write leaves it out. A code of 9, for example, is dropped
                            // rather than rejected.
                            struct.cardBrand = CardBrandType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Lets data that carries more fields than these six still read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so any combination of present fields is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CardInfo struct = (CardInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, each framed by its descriptor; unset ones are left out
            // rather than written as defaults.
            if (struct.isSetRegex()) {
                oprot.writeFieldBegin(REGEX_FIELD_DESC);
                oprot.writeString(struct.regex);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGrouping()) {
                oprot.writeFieldBegin(GROUPING_FIELD_DESC);
                oprot.writeString(struct.grouping);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMaxLength()) {
                oprot.writeFieldBegin(MAX_LENGTH_FIELD_DESC);
                oprot.writeI32(struct.maxLength);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardBrandName()) {
                oprot.writeFieldBegin(CARD_BRAND_NAME_FIELD_DESC);
                oprot.writeString(struct.cardBrandName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecurityCodeHelp()) {
                oprot.writeFieldBegin(SECURITY_CODE_HELP_FIELD_DESC);
                oprot.writeString(struct.securityCodeHelp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardBrand()) {
                oprot.writeFieldBegin(CARD_BRAND_FIELD_DESC);
                oprot.writeI32(struct.cardBrand.getValue());
                oprot.writeFieldEnd();
            }
            // Ends the field list that Standard.read loops over.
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
            CardInfo struct = (CardInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field in id order as present. With only regex and maxLength
            // set, bits 0 and 2 are on and the values follow as a string, then an int.
            BitSet optionals = new BitSet();
            if (struct.isSetRegex()) {
                optionals.set(0);
            }
            if (struct.isSetGrouping()) {
                optionals.set(1);
            }
            if (struct.isSetMaxLength()) {
                optionals.set(2);
            }
            if (struct.isSetCardBrandName()) {
                optionals.set(3);
            }
            if (struct.isSetSecurityCodeHelp()) {
                optionals.set(4);
            }
            if (struct.isSetCardBrand()) {
                optionals.set(5);
            }
            // The fixed width of 6 and the bit order are the whole framing, so read must use the
            // same width and order.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetRegex()) {
                oprot.writeString(struct.regex);
            }
            if (struct.isSetGrouping()) {
                oprot.writeString(struct.grouping);
            }
            if (struct.isSetMaxLength()) {
                oprot.writeI32(struct.maxLength);
            }
            if (struct.isSetCardBrandName()) {
                oprot.writeString(struct.cardBrandName);
            }
            if (struct.isSetSecurityCodeHelp()) {
                oprot.writeString(struct.securityCodeHelp);
            }
            if (struct.isSetCardBrand()) {
                oprot.writeI32(struct.cardBrand.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CardInfo struct = (CardInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must mirror write exactly, since nothing else on the wire tells the values apart.
            // Fields whose bit is off keep their prior values.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.regex = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.grouping = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.maxLength = iprot.readI32();
                // As in Standard.read, the flag must be set along with the number.
                struct.setMaxLengthIsSet(true);
            }
            if (incoming.get(3)) {
                struct.cardBrandName = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.securityCodeHelp = iprot.readString();
            }
            if (incoming.get(5)) {
                // An unknown code becomes null here too, leaving cardBrand unset.
                struct.cardBrand = CardBrandType.findByValue(iprot.readI32());
            }
        }
    }
}
