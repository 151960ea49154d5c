/*
 * Carries five optional currency display values (symbol, precision, symbol position, currency code
 * and currency symbol) and encodes them for Thrift. read and write dispatch through the static
 * schemes map, keyed by the protocol's scheme class, to one of two schemes. The Standard scheme
 * writes each set field with its id and ends with a stop marker. The Tuple scheme writes a
 * five-bit presence set, then the set values in field order. Java serialization routes through the
 * same methods on a compact protocol. A field is set exactly when non-null, and equals, hashCode,
 * compareTo and both writers all test presence through the isSet methods.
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
 * A Thrift struct; its fields are the ones LinePayMainView, MetadataResponseHandler, MoneyInputView read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CurrencyInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CurrencyInfo");
    // Ids 1 to 5 here must match the _Fields ids and the case labels in Standard.read. precision
    // travels under the same code as the other text fields, while symbolPosition uses the code its
    // reader checks before readI32.
    static final TField SYMBOL_FIELD_DESC = new TField("symbol", (byte) 11, (short) 1);
    static final TField PRECISION_FIELD_DESC = new TField("precision", (byte) 11, (short) 2);
    static final TField SYMBOL_POSITION_FIELD_DESC = new TField("symbolPosition", (byte) 8, (short) 3);
    static final TField CURRENCY_CODE_FIELD_DESC = new TField("currencyCode", (byte) 11, (short) 4);
    static final TField CURRENCY_SYMBOL_FIELD_DESC = new TField("currencySymbol", (byte) 11, (short) 5);

    // The protocol's getScheme() selects the entry; a protocol that reports a class missing from
    // this map finds null and read or write fails.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All five fields are public and can be assigned directly. null means unset for each, so an
    // empty string still counts as set and is written.
    public String symbol;
    public String precision;
    // Stored as the enum constant; on the wire it is sent as getValue() and comes back through
    // SymbolPosition.findByValue.
    public SymbolPosition symbolPosition;
    public String currencyCode;
    public String currencySymbol;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The declaration order here is the order the Tuple scheme's bits and values follow, and
         * each id must match its field descriptor.
         */
        SYMBOL((short) 1, "symbol"),
        PRECISION((short) 2, "precision"),
        SYMBOL_POSITION((short) 3, "symbolPosition"),
        CURRENCY_CODE((short) 4, "currencyCode"),
        CURRENCY_SYMBOL((short) 5, "currencySymbol");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants, giving null for an id that none of them
            // carries.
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
        // Each entry pairs a field with its name and value description; symbolPosition is
        // described by its enum class, not by a bare type code. The map is frozen before it is
        // registered under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SYMBOL, new FieldMetaData("symbol", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRECISION, new FieldMetaData("precision", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SYMBOL_POSITION, new FieldMetaData("symbolPosition", (byte) 3, new EnumMetaData(SymbolPosition.class)));
        tmpMap.put(_Fields.CURRENCY_CODE, new FieldMetaData("currencyCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY_SYMBOL, new FieldMetaData("currencySymbol", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CurrencyInfo.class, metaDataMap);
    }

    public CurrencyInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CurrencyInfo(CurrencyInfo other) {
        // Strings and enum constants are immutable, so copying the references gives a copy that
        // changes to the original cannot reach.
        this.symbol = other.symbol;
        this.precision = other.precision;
        this.symbolPosition = other.symbolPosition;
        this.currencyCode = other.currencyCode;
        this.currencySymbol = other.currencySymbol;
    }

    public CurrencyInfo deepCopy() {
        return new CurrencyInfo(this);
    }

    public String getSymbol() {
        return this.symbol;
    }

    public CurrencyInfo setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public void unsetSymbol() {
        this.symbol = null;
    }

    /** Whether symbol holds a value. */
    public boolean isSetSymbol() {
        return this.symbol != null;
    }

    // This and the next two no-argument forms pass true, which setSymbolIsSet ignores, so they
    // leave the field as it was.
    public void setSymbolIsSet() {
        setSymbolIsSet(true);
    }

    public void markSymbolSet() {
        setSymbolIsSet(true);
    }

    public void setSymbolSet() {
        setSymbolIsSet(true);
    }

    // Only false does anything here, clearing symbol; true cannot mark a null field as set.
    public void setSymbolIsSet(boolean value) {
        if (!value) {
            this.symbol = null;
        }
    }

    public String getPrecision() {
        return this.precision;
    }

    public CurrencyInfo setPrecision(String precision) {
        this.precision = precision;
        return this;
    }

    public void unsetPrecision() {
        this.precision = null;
    }

    /** Whether precision holds a value. */
    public boolean isSetPrecision() {
        return this.precision != null;
    }

    // As with symbol, the three no-argument forms below pass true and have no effect.
    public void setPrecisionIsSet() {
        setPrecisionIsSet(true);
    }

    public void markPrecisionSet() {
        setPrecisionIsSet(true);
    }

    public void setPrecisionSet() {
        setPrecisionIsSet(true);
    }

    // false clears precision; true has no effect.
    public void setPrecisionIsSet(boolean value) {
        if (!value) {
            this.precision = null;
        }
    }

    public SymbolPosition getSymbolPosition() {
        return this.symbolPosition;
    }

    public CurrencyInfo setSymbolPosition(SymbolPosition symbolPosition) {
        this.symbolPosition = symbolPosition;
        return this;
    }

    public void unsetSymbolPosition() {
        this.symbolPosition = null;
    }

    /** Whether symbolPosition holds a value. */
    public boolean isSetSymbolPosition() {
        return this.symbolPosition != null;
    }

    // These pass true and leave symbolPosition unchanged; only setSymbolPositionIsSet(false)
    // clears it.
    public void setSymbolPositionIsSet() {
        setSymbolPositionIsSet(true);
    }

    public void markSymbolPositionSet() {
        setSymbolPositionIsSet(true);
    }

    public void setSymbolPositionSet() {
        setSymbolPositionIsSet(true);
    }

    public void setSymbolPositionIsSet(boolean value) {
        if (!value) {
            this.symbolPosition = null;
        }
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public CurrencyInfo setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public void unsetCurrencyCode() {
        this.currencyCode = null;
    }

    /** Whether currencyCode holds a value. */
    public boolean isSetCurrencyCode() {
        return this.currencyCode != null;
    }

    // These pass true and leave currencyCode unchanged; only setCurrencyCodeIsSet(false) clears
    // it.
    public void setCurrencyCodeIsSet() {
        setCurrencyCodeIsSet(true);
    }

    public void markCurrencyCodeSet() {
        setCurrencyCodeIsSet(true);
    }

    public void setCurrencyCodeSet() {
        setCurrencyCodeIsSet(true);
    }

    public void setCurrencyCodeIsSet(boolean value) {
        if (!value) {
            this.currencyCode = null;
        }
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public CurrencyInfo setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    public void unsetCurrencySymbol() {
        this.currencySymbol = null;
    }

    /** Whether currencySymbol holds a value. */
    public boolean isSetCurrencySymbol() {
        return this.currencySymbol != null;
    }

    // These pass true and leave currencySymbol unchanged; only setCurrencySymbolIsSet(false)
    // clears it.
    public void setCurrencySymbolIsSet() {
        setCurrencySymbolIsSet(true);
    }

    public void markCurrencySymbolSet() {
        setCurrencySymbolIsSet(true);
    }

    public void setCurrencySymbolSet() {
        setCurrencySymbolIsSet(true);
    }

    public void setCurrencySymbolIsSet(boolean value) {
        if (!value) {
            this.currencySymbol = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null fails instanceof, so comparing with null gives false here.
        if (that instanceof CurrencyInfo) {
            return equals((CurrencyInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CurrencyInfo that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is compared before value, so equals on a field is called only
        // when both sides hold it and never dereferences null.
        if (this.isSetSymbol() != that.isSetSymbol()) {
            return false;
        }
        if (this.isSetSymbol() && !this.symbol.equals(that.symbol)) {
            return false;
        }
        if (this.isSetPrecision() != that.isSetPrecision()) {
            return false;
        }
        if (this.isSetPrecision() && !this.precision.equals(that.precision)) {
            return false;
        }
        if (this.isSetSymbolPosition() != that.isSetSymbolPosition()) {
            return false;
        }
        if (this.isSetSymbolPosition() && !this.symbolPosition.equals(that.symbolPosition)) {
            return false;
        }
        if (this.isSetCurrencyCode() != that.isSetCurrencyCode()) {
            return false;
        }
        if (this.isSetCurrencyCode() && !this.currencyCode.equals(that.currencyCode)) {
            return false;
        }
        if (this.isSetCurrencySymbol() != that.isSetCurrencySymbol()) {
            return false;
        }
        if (this.isSetCurrencySymbol() && !this.currencySymbol.equals(that.currencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // A presence flag is added for every field, set or not. With all five unset, the list is
        // five falses, and starting from 1 with h = 31 * h + 1237 per element this gives
        // 1209104436.
        list.add(isSetSymbol());
        if (isSetSymbol()) {
            list.add(symbol);
        }
        list.add(isSetPrecision());
        if (isSetPrecision()) {
            list.add(precision);
        }
        list.add(isSetSymbolPosition());
        if (isSetSymbolPosition()) {
            // The int from getValue() is used instead of the enum because Enum.hashCode is
            // identity-based and can differ between runs; the int ties the hash to the wire value.
            list.add(symbolPosition.getValue());
        }
        list.add(isSetCurrencyCode());
        if (isSetCurrencyCode()) {
            list.add(currencyCode);
        }
        list.add(isSetCurrencySymbol());
        if (isSetCurrencySymbol()) {
            list.add(currencySymbol);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; other must not be null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CurrencyInfo typedOther = (CurrencyInfo) other;
        int lastComparison;
        // Fields are compared in declaration order, with unset before set, and the first
        // difference decides. For example, an object with only currencyCode set sorts before one
        // with only symbol set, because symbol is checked first.
        lastComparison = Boolean.valueOf(isSetSymbol()).compareTo(typedOther.isSetSymbol());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSymbol()) {
            lastComparison = TBaseHelper.compareTo(this.symbol, typedOther.symbol);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrecision()).compareTo(typedOther.isSetPrecision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrecision()) {
            lastComparison = TBaseHelper.compareTo(this.precision, typedOther.precision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSymbolPosition()).compareTo(typedOther.isSetSymbolPosition());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSymbolPosition()) {
            // The enum constants are cast to Comparable for TBaseHelper; the strings go through
            // its String overload.
            lastComparison = TBaseHelper.compareTo((Comparable) this.symbolPosition, (Comparable) typedOther.symbolPosition);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrencyCode()).compareTo(typedOther.isSetCurrencyCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrencyCode()) {
            lastComparison = TBaseHelper.compareTo(this.currencyCode, typedOther.currencyCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrencySymbol()).compareTo(typedOther.isSetCurrencySymbol());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrencySymbol()) {
            lastComparison = TBaseHelper.compareTo(this.currencySymbol, typedOther.currencySymbol);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; null for an unknown id.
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
        // Fields absent from the input keep the values they had before read, since neither scheme
        // clears them first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CurrencyInfo(");
        sb.append("symbol:").append(this.symbol);
        sb.append(", precision:").append(this.precision);
        sb.append(", symbolPosition:").append(this.symbolPosition);
        sb.append(", currencyCode:").append(this.currencyCode);
        sb.append(", currencySymbol:").append(this.currencySymbol);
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
            // Java serialization reuses the Thrift encoding through a compact protocol over the
            // object stream, and readObject must decode with the same protocol. Any TException is
            // wrapped because these hooks may only throw IOException.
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

    // Delegates to equals(CurrencyInfo), so null gives false and presence is compared before value
    // for each field.
    public boolean isEqualTo(CurrencyInfo that) {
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
            CurrencyInfo struct = (CurrencyInfo) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field headers are read until one has b equal to 0, which is what writeFieldStop
                // leaves after the last field.
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against the ids 1 to 5. A known id whose b differs from the code
                // its descriptor carries is skipped like an unknown id, so its bytes are consumed
                // without being stored.
                switch (schemeField.c) {
                    case 1: // SYMBOL
                        if (schemeField.b == 11) {
                            struct.symbol = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PRECISION
                        if (schemeField.b == 11) {
                            struct.precision = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SYMBOL_POSITION
                        if (schemeField.b == 8) {
                            // Whatever findByValue returns for the read int is stored as it is.
                            struct.symbolPosition = SymbolPosition.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CURRENCY_CODE
                        if (schemeField.b == 11) {
                            struct.currencyCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CURRENCY_SYMBOL
                        if (schemeField.b == 11) {
                            struct.currencySymbol = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs after every field, whether it was stored or skipped, keeping
                // the protocol's field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CurrencyInfo struct = (CurrencyInfo) base;
            validate();
            // Only set fields are written, each wrapped in its own begin and end. An all-unset
            // struct produces just the struct begin, the stop marker and the struct end.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSymbol()) {
                oprot.writeFieldBegin(SYMBOL_FIELD_DESC);
                oprot.writeString(struct.symbol);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrecision()) {
                oprot.writeFieldBegin(PRECISION_FIELD_DESC);
                oprot.writeString(struct.precision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSymbolPosition()) {
                oprot.writeFieldBegin(SYMBOL_POSITION_FIELD_DESC);
                // The enum goes out as its int value, the same int Standard.read passes to
                // findByValue.
                oprot.writeI32(struct.symbolPosition.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrencyCode()) {
                oprot.writeFieldBegin(CURRENCY_CODE_FIELD_DESC);
                oprot.writeString(struct.currencyCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrencySymbol()) {
                oprot.writeFieldBegin(CURRENCY_SYMBOL_FIELD_DESC);
                oprot.writeString(struct.currencySymbol);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the other side; without it the reader
            // would treat the following bytes as another field header.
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
            CurrencyInfo struct = (CurrencyInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 follow field order. With only symbol and currencyCode set, bits 0 and 3
            // are on, and then two strings follow: symbol first, then currencyCode.
            BitSet optionals = new BitSet();
            if (struct.isSetSymbol()) {
                optionals.set(0);
            }
            if (struct.isSetPrecision()) {
                optionals.set(1);
            }
            if (struct.isSetSymbolPosition()) {
                optionals.set(2);
            }
            if (struct.isSetCurrencyCode()) {
                optionals.set(3);
            }
            if (struct.isSetCurrencySymbol()) {
                optionals.set(4);
            }
            // The count 5 must equal the count readBitSet uses in read, and the values after it
            // must keep the same field order.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetSymbol()) {
                oprot.writeString(struct.symbol);
            }
            if (struct.isSetPrecision()) {
                oprot.writeString(struct.precision);
            }
            if (struct.isSetSymbolPosition()) {
                oprot.writeI32(struct.symbolPosition.getValue());
            }
            if (struct.isSetCurrencyCode()) {
                oprot.writeString(struct.currencyCode);
            }
            if (struct.isSetCurrencySymbol()) {
                oprot.writeString(struct.currencySymbol);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CurrencyInfo struct = (CurrencyInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader takes the same five bits and reads the values in the writer's order; each
            // value is read only when its bit is on, so an unset field consumes no bytes.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.symbol = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.precision = iprot.readString();
            }
            if (incoming.get(2)) {
                // symbolPosition arrives as an int and is turned back into the enum through
                // findByValue, matching the Standard reader.
                struct.symbolPosition = SymbolPosition.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.currencyCode = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.currencySymbol = iprot.readString();
            }
        }
    }
}
