/*
 * CoinUseRequest carries four optional fields over Thrift: indicator and mid strings, a PgCode,
 * and a list of CoinItem. A field counts as set exactly when it is non-null, so every set, unset
 * and isSet method works through the field itself rather than a separate flag. read and write pick
 * the Standard or Tuple scheme from the protocol's getScheme() key through the static schemes map.
 * Standard tags each set field with its id and wire type. Tuple writes a four-bit presence set,
 * followed by the set values in id order. equals, hashCode and compareTo walk the fields in id
 * order 1 to 4, checking whether each is set before comparing its value. Java serialization reuses
 * write and read over a compact protocol.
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
 * A request to pay with coins: the caller's indicator, the payment gateway, the items and the buyer's mid.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinUseRequest implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CoinUseRequest");
    // Each descriptor holds the field's name, wire type byte and id. Standard.read matches on the
    // same numbers: type 11 for indicator and mid, 8 for pgCode and 15 for items.
    static final TField INDICATOR_FIELD_DESC = new TField("indicator", (byte) 11, (short) 1);
    static final TField PG_CODE_FIELD_DESC = new TField("pgCode", (byte) 8, (short) 2);
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 3);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 4);

    // If a protocol reports a scheme class missing from this map, read and write fail with
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // All fields are public and nullable, and null means unset, so assigning a field directly has
    // the same effect as its setter.
    public String indicator;
    public PgCode pgCode;
    public List<CoinItem> items;
    public String mid;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        INDICATOR((short) 1, "indicator"),
        PG_CODE((short) 2, "pgCode"),
        ITEMS((short) 3, "items"),
        MID((short) 4, "mid");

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
        // All four entries use requirement byte 3; they differ only in name and value metadata,
        // and items is described as a list of CoinItem structs.
        tmpMap.put(_Fields.INDICATOR, new FieldMetaData("indicator", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PG_CODE, new FieldMetaData("pgCode", (byte) 3, new EnumMetaData(PgCode.class)));
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(new StructMetaData(CoinItem.class))));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinUseRequest.class, metaDataMap);
    }

    public CoinUseRequest() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinUseRequest(CoinUseRequest other) {
        // Strings and the PgCode are shared as they are. items gets a new ArrayList, so adding to
        // or removing from the copy's list leaves other's list unchanged, but both lists hold the
        // same CoinItem objects.
        this.indicator = other.indicator;
        this.pgCode = other.pgCode;
        if (other.items != null) {
            this.items = new ArrayList(other.items);
        }
        this.mid = other.mid;
    }

    public CoinUseRequest deepCopy() {
        // Because this delegates to the copy constructor, the returned request shares its CoinItem
        // elements with this one.
        return new CoinUseRequest(this);
    }

    public String getIndicator() {
        return this.indicator;
    }

    // Setters return this so calls can chain, for example new
    // CoinUseRequest().setIndicator("a").setMid("m"). Passing null unsets the field.
    public CoinUseRequest setIndicator(String indicator) {
        this.indicator = indicator;
        return this;
    }

    public void unsetIndicator() {
        this.indicator = null;
    }

    /** Whether indicator holds a value. */
    public boolean isSetIndicator() {
        return this.indicator != null;
    }

    // This method, markIndicatorSet and setIndicatorSet all pass true, which changes nothing,
    // because set-ness follows only from indicator being non-null.
    public void setIndicatorIsSet() {
        setIndicatorIsSet(true);
    }

    public void markIndicatorSet() {
        setIndicatorIsSet(true);
    }

    public void setIndicatorSet() {
        setIndicatorIsSet(true);
    }

    // false clears indicator to null; true leaves the current value in place.
    public void setIndicatorIsSet(boolean value) {
        if (!value) {
            this.indicator = null;
        }
    }

    public PgCode getPgCode() {
        return this.pgCode;
    }

    public CoinUseRequest setPgCode(PgCode pgCode) {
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

    // As with indicator, the three no-argument variants pass true and leave pgCode unchanged.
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
        if (!value) {
            this.pgCode = null;
        }
    }

    public List<CoinItem> getItems() {
        return this.items;
    }

    // The caller's list is stored itself, not copied, so later changes to that list show in this
    // request.
    public CoinUseRequest setItems(List<CoinItem> items) {
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    /** Whether items holds a value. */
    public boolean isSetItems() {
        return this.items != null;
    }

    // The three no-argument variants pass true and leave items unchanged.
    public void setItemsIsSet() {
        setItemsIsSet(true);
    }

    public void markItemsSet() {
        setItemsIsSet(true);
    }

    public void setItemsSet() {
        setItemsIsSet(true);
    }

    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public String getMid() {
        return this.mid;
    }

    public CoinUseRequest setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // The three no-argument variants pass true and leave mid unchanged.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // false clears mid to null; true keeps its value.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CoinUseRequest) {
            return equals((CoinUseRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinUseRequest that) {
        if (that == null) {
            return false;
        }
        // A field set on one side and unset on the other fails at once. This check also guarantees
        // that the value test below never calls equals on a null field.
        if (this.isSetIndicator() != that.isSetIndicator()) {
            return false;
        }
        if (this.isSetIndicator() && !this.indicator.equals(that.indicator)) {
            return false;
        }
        if (this.isSetPgCode() != that.isSetPgCode()) {
            return false;
        }
        if (this.isSetPgCode() && !this.pgCode.equals(that.pgCode)) {
            return false;
        }
        if (this.isSetItems() != that.isSetItems()) {
            return false;
        }
        // items are compared with List.equals, so length, element order and each CoinItem's equals
        // all matter.
        if (this.isSetItems() && !this.items.equals(that.items)) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its set flag, then its value only when set, so an unset field and a set
        // one hash differently. pgCode contributes the int from getValue() rather than the enum
        // object.
        list.add(isSetIndicator());
        if (isSetIndicator()) {
            list.add(indicator);
        }
        list.add(isSetPgCode());
        if (isSetPgCode()) {
            list.add(pgCode.getValue());
        }
        list.add(isSetItems());
        if (isSetItems()) {
            list.add(items);
        }
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        // The flags and values are combined through List.hashCode, which keeps the hash consistent
        // with equals.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes order by fully qualified class name, and a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinUseRequest typedOther = (CoinUseRequest) other;
        int lastComparison;
        // Boolean ordering puts false before true, so a request missing indicator sorts before one
        // that has it. The first field that differs, in id order, decides the result.
        lastComparison = Boolean.valueOf(isSetIndicator()).compareTo(typedOther.isSetIndicator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIndicator()) {
            lastComparison = TBaseHelper.compareTo(this.indicator, typedOther.indicator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPgCode()).compareTo(typedOther.isSetPgCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPgCode()) {
            // pgCode is compared as a Comparable, which for an enum means declaration order.
            lastComparison = TBaseHelper.compareTo((Comparable) this.pgCode, (Comparable) typedOther.pgCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(typedOther.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            // The lists are compared through TBaseHelper. This runs only when both sides have
            // items set, since the set-ness check above already returned otherwise.
            lastComparison = TBaseHelper.compareTo(this.items, typedOther.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            // mid is last, so 0 is returned only when all four fields match in set-ness and value.
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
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
        // The protocol's scheme class selects Standard or Tuple, and a fresh scheme object fills
        // this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // A new empty instance prints "CoinUseRequest(indicator:null, pgCode:null, items:null,
        // mid:null)". Unset fields print as null, and items uses the list's own toString.
        StringBuilder sb = new StringBuilder("CoinUseRequest(");
        sb.append("indicator:").append(this.indicator);
        sb.append(", pgCode:").append(this.pgCode);
        sb.append(", items:").append(this.items);
        sb.append(", mid:").append(this.mid);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding of this request, wrapping any
    // TException in IOException.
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
            // This reads back what writeObject wrote, through the compact protocol and the same
            // scheme lookup.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same result as equals(CoinUseRequest), including false for null.
    public boolean isEqualTo(CoinUseRequest that) {
        return equals(that);
    }
    // The list argument is stored by reference, as setItems does.
    public CoinUseRequest(String indicator, PgCode pgCode, List<CoinItem> items, String mid) {
        this();
        this.indicator = indicator;
        this.pgCode = pgCode;
        this.items = items;
        this.mid = mid;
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
            CoinUseRequest struct = (CoinUseRequest) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero schemeField.b ends the loop, matching the writeFieldStop written by
                // write.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // INDICATOR
                        // A known id with an unexpected schemeField.b is skipped rather than read,
                        // so a mismatched field leaves indicator as it was.
                        if (schemeField.b == 11) {
                            struct.indicator = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PG_CODE
                        if (schemeField.b == 8) {
                            // The i32 is turned back into a PgCode through findByValue, the
                            // reverse of getValue in write.
                            struct.pgCode = PgCode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // ITEMS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list sized from _h1.b replaces any earlier items. Each element
                            // is read into a new CoinItem, in wire order.
                            struct.items = new ArrayList<CoinItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                CoinItem _e3;
                                _e3 = new CoinItem();
                                _e3.read(iprot);
                                struct.items.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 4 are skipped, so input carrying extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CoinUseRequest struct = (CoinUseRequest) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out of the output entirely, so a reader leaves them null.
            if (struct.isSetIndicator()) {
                oprot.writeFieldBegin(INDICATOR_FIELD_DESC);
                oprot.writeString(struct.indicator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPgCode()) {
                oprot.writeFieldBegin(PG_CODE_FIELD_DESC);
                oprot.writeI32(struct.pgCode.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetItems()) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                // The list header gives element type byte 12 and the count from items.size(),
                // followed by each CoinItem's own encoding.
                oprot.writeListBegin(new TList((byte) 12, struct.items.size()));
                for (CoinItem _elem4 : struct.items) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the loop in Standard.read.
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
            CoinUseRequest struct = (CoinUseRequest) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1. For example, with only pgCode and mid set, bits 1 and 3
            // are set and written with width 4.
            BitSet optionals = new BitSet();
            if (struct.isSetIndicator()) {
                optionals.set(0);
            }
            if (struct.isSetPgCode()) {
                optionals.set(1);
            }
            if (struct.isSetItems()) {
                optionals.set(2);
            }
            if (struct.isSetMid()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            // Values follow in bit order with no tags, so Tuple.read must consume them in exactly
            // this order.
            if (struct.isSetIndicator()) {
                oprot.writeString(struct.indicator);
            }
            if (struct.isSetPgCode()) {
                oprot.writeI32(struct.pgCode.getValue());
            }
            if (struct.isSetItems()) {
                // items go out as an i32 count followed by each CoinItem, with no element type
                // header.
                oprot.writeI32(struct.items.size());
                for (CoinItem _elem5 : struct.items) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinUseRequest struct = (CoinUseRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four bits; each value is read only if its bit is set, in the writer's
            // order.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.indicator = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.pgCode = PgCode.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                // The TList is built from the count just read, with element type 12, the same as
                // Standard's list header.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.items = new ArrayList<CoinItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    CoinItem _e8;
                    _e8 = new CoinItem();
                    _e8.read(iprot);
                    struct.items.add(_e8);
                }
            }
            if (incoming.get(3)) {
                // mid is the last value in the tuple encoding.
                struct.mid = iprot.readString();
            }
        }
    }
}
