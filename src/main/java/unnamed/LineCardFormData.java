/*
 * Carries the card-issue form: a list of LineCardDesign entries and two TosBundleType values, all
 * optional, plus their Thrift conversion. As in LineCardDesign, reads and writes go through the
 * schemes map to a Standard or a Tuple encoder. Each list element is handed to LineCardDesign's
 * own read or write on the same protocol, so the element format follows whichever scheme that
 * protocol uses. The enums travel as their getValue() integer and come back through
 * TosBundleType.findByValue. Set means non-null, and equality, hashing and ordering check that
 * state before values.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The form for issuing a card: the designs to choose from, and the terms bundles that apply to the card and its issue.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LineCardFormData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("LineCardFormData");
    // Type code 15 marks the list and code 8 (a Thrift i32) marks each enum. The ids 1 to 3 must
    // match _Fields and the case labels in Standard.read.
    static final TField CARD_DESIGNS_FIELD_DESC = new TField("cardDesigns", (byte) 15, (short) 1);
    static final TField CARD_TYPE_FIELD_DESC = new TField("cardType", (byte) 8, (short) 2);
    static final TField BUNDLE_TYPE_FIELD_DESC = new TField("bundleType", (byte) 8, (short) 3);

    // A lookup from the protocol's scheme class to a factory, as in LineCardDesign. Only the
    // standard and tuple encodings are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset. An empty list is still set, so it is written as a list field with size 0
    // rather than left out.
    public List<LineCardDesign> cardDesigns;
    // cardType and bundleType share the TosBundleType enum but are separate fields with their own
    // ids, so swapping them changes the wire data.
    public TosBundleType cardType;
    public TosBundleType bundleType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short values are the ids on the wire, and they must equal those in the descriptors
         * above.
         */
        CARD_DESIGNS((short) 1, "cardDesigns"),
        CARD_TYPE((short) 2, "cardType"),
        BUNDLE_TYPE((short) 3, "bundleType");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants. An id with no match, such as 7, gives null.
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
        // cardDesigns is described as a list of LineCardDesign structs, and each enum field by its
        // enum class. All three fields carry requirement type 3, Thrift's default requiredness.
        tmpMap.put(_Fields.CARD_DESIGNS, new FieldMetaData("cardDesigns", (byte) 3, new ListMetaData(new StructMetaData(LineCardDesign.class))));
        tmpMap.put(_Fields.CARD_TYPE, new FieldMetaData("cardType", (byte) 3, new EnumMetaData(TosBundleType.class)));
        tmpMap.put(_Fields.BUNDLE_TYPE, new FieldMetaData("bundleType", (byte) 3, new EnumMetaData(TosBundleType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LineCardFormData.class, metaDataMap);
    }

    public LineCardFormData() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public LineCardFormData(LineCardFormData other) {
        // A null list stays null so the copy keeps the unset state. Enum constants are single
        // instances, so copying the references is enough.
        if (other.cardDesigns != null) {
            this.cardDesigns = new ArrayList(other.cardDesigns);
        }
        this.cardType = other.cardType;
        this.bundleType = other.bundleType;
    }

    public LineCardFormData deepCopy() {
        return new LineCardFormData(this);
    }

    public List<LineCardDesign> getCardDesigns() {
        return this.cardDesigns;
    }

    public LineCardFormData setCardDesigns(List<LineCardDesign> cardDesigns) {
        this.cardDesigns = cardDesigns;
        return this;
    }

    /** Whether cardDesigns holds a value. */
    public boolean isSetCardDesigns() {
        return this.cardDesigns != null;
    }

    // Only false has an effect, clearing the field to null. true does nothing, because a list can
    // only be given through setCardDesigns. The two enum variants below behave the same way.
    public void setCardDesignsIsSet(boolean value) {
        if (!value) {
            this.cardDesigns = null;
        }
    }

    public TosBundleType getCardType() {
        return this.cardType;
    }

    public LineCardFormData setCardType(TosBundleType cardType) {
        this.cardType = cardType;
        return this;
    }

    /** Whether cardType holds a value. */
    public boolean isSetCardType() {
        return this.cardType != null;
    }

    public void setCardTypeIsSet(boolean value) {
        if (!value) {
            this.cardType = null;
        }
    }

    public TosBundleType getBundleType() {
        return this.bundleType;
    }

    public LineCardFormData setBundleType(TosBundleType bundleType) {
        this.bundleType = bundleType;
        return this;
    }

    /** Whether bundleType holds a value. */
    public boolean isSetBundleType() {
        return this.bundleType != null;
    }

    public void setBundleTypeIsSet(boolean value) {
        if (!value) {
            this.bundleType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof LineCardFormData) {
            return equals((LineCardFormData) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(LineCardFormData that) {
        // A null argument is unequal. Each value is compared only after both sides are known to be
        // set, so the equals calls are never made on null.
        if (that == null) {
            return false;
        }
        if (this.isSetCardDesigns() != that.isSetCardDesigns()) {
            return false;
        }
        // Lists compare element by element with LineCardDesign.equals, so order matters: the same
        // designs in a different order are unequal.
        if (this.isSetCardDesigns() && !this.cardDesigns.equals(that.cardDesigns)) {
            return false;
        }
        if (this.isSetCardType() != that.isSetCardType()) {
            return false;
        }
        if (this.isSetCardType() && !this.cardType.equals(that.cardType)) {
            return false;
        }
        if (this.isSetBundleType() != that.isSetBundleType()) {
            return false;
        }
        if (this.isSetBundleType() && !this.bundleType.equals(that.bundleType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list's hashCode is built from each design's hashCode, which keeps hashCode
        // consistent with equals for equal lists in the same order.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetCardDesigns());
        if (isSetCardDesigns()) {
            list.add(cardDesigns);
        }
        list.add(isSetCardType());
        if (isSetCardType()) {
            list.add(cardType);
        }
        list.add(isSetBundleType());
        if (isSetBundleType()) {
            list.add(bundleType);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        LineCardFormData typedOther = (LineCardFormData) other;
        int lastComparison;
        // An unset field sorts before a set one, since false.compareTo(true) is -1. Values are
        // compared only when both sides are set, field by field in id order, and the first
        // non-zero result is returned.
        lastComparison = Boolean.valueOf(isSetCardDesigns()).compareTo(typedOther.isSetCardDesigns());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardDesigns()) {
            // Comparison of the two lists is left to TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.cardDesigns, typedOther.cardDesigns);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardType()).compareTo(typedOther.isSetCardType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardType()) {
            lastComparison = TBaseHelper.compareTo(this.cardType, typedOther.cardType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBundleType()).compareTo(typedOther.isSetBundleType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBundleType()) {
            lastComparison = TBaseHelper.compareTo(this.bundleType, typedOther.bundleType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Creates the scheme that matches the protocol and lets it fill this instance in place.
        // For the list, this call is repeated once for each element.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LineCardFormData(");
        sb.append("cardDesigns:").append(this.cardDesigns);
        sb.append(", cardType:").append(this.cardType);
        sb.append(", bundleType:").append(this.bundleType);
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
            // Java serialization goes through the compact protocol over the object stream, which
            // writes the list and its designs in one pass. A TException becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Reads back exactly what writeObject wrote, with the same wrapping of TException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // A new stateless Standard each call.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            LineCardFormData struct = (LineCardFormData) base;
            // Reads field headers until one with a b of 0. A field whose b differs from the code
            // its descriptor writes, or whose id is unknown, is skipped without changing the
            // struct.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // CARD_DESIGNS
                        if (schemeField.b == 15) {
                            // The list header gives the element count in _l.b, which serves both
                            // as the initial capacity and as the loop bound. Each element is a new
                            // LineCardDesign that reads itself from the same protocol, up to its
                            // own stop marker. If the field arrives twice, the second list
                            // replaces the first.
                            TList _l = iprot.readListBegin();
                            struct.cardDesigns = new ArrayList<LineCardDesign>(_l.b);
                            for (int _i = 0; _i < _l.b; ++_i) {
                                LineCardDesign _e;
                                _e = new LineCardDesign();
                                _e.read(iprot);
                                struct.cardDesigns.add(_e);
                            }
                            // The list must be closed before readFieldEnd, in the same nesting the
                            // writer used.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CARD_TYPE
                        if (schemeField.b == 8) {
                            // The i32 is turned back into a constant by TosBundleType.findByValue,
                            // and the result is stored as returned.
                            struct.cardType = TosBundleType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BUNDLE_TYPE
                        if (schemeField.b == 8) {
                            struct.bundleType = TosBundleType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field, read or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate checks nothing, so a struct with none of its fields present is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            LineCardFormData struct = (LineCardFormData) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetCardDesigns()) {
                oprot.writeFieldBegin(CARD_DESIGNS_FIELD_DESC);
                // The header declares element type 12 (a Thrift struct) and the current size. The
                // loop then writes exactly that many elements, each through LineCardDesign.write,
                // so the count and the elements must agree.
                oprot.writeListBegin(new TList((byte) 12, struct.cardDesigns.size()));
                for (LineCardDesign _e : struct.cardDesigns) {
                    _e.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetCardType()) {
                oprot.writeFieldBegin(CARD_TYPE_FIELD_DESC);
                // The enum goes on the wire as its getValue() number, not by name, so renaming a
                // constant does not change the encoding but changing its value does.
                oprot.writeI32(struct.cardType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetBundleType()) {
                oprot.writeFieldBegin(BUNDLE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.bundleType.getValue());
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field loop in Standard.read on the reading side.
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
            LineCardFormData struct = (LineCardFormData) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks cardDesigns, bit 1 cardType and bit 2 bundleType, in the same order as
            // the ids.
            BitSet optionals = new BitSet();
            if (struct.isSetCardDesigns()) {
                optionals.set(0);
            }
            if (struct.isSetCardType()) {
                optionals.set(1);
            }
            if (struct.isSetBundleType()) {
                optionals.set(2);
            }
            // Three bits, matching readBitSet(3) in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetCardDesigns()) {
                // The tuple form has no list header, only the size as an i32 followed by each
                // design in its own tuple encoding, with its own 3-bit set. For example, two
                // designs with cardType set and bundleType unset give bits 0 and 1, then the count
                // 2, the two design tuples and a single i32.
                oprot.writeI32(struct.cardDesigns.size());
                for (LineCardDesign _e : struct.cardDesigns) {
                    _e.write(oprot);
                }
            }
            if (struct.isSetCardType()) {
                oprot.writeI32(struct.cardType.getValue());
            }
            if (struct.isSetBundleType()) {
                oprot.writeI32(struct.bundleType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            LineCardFormData struct = (LineCardFormData) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // Wraps the count read from the wire in a TList of type 12 only to bound the loop.
                // Reads must mirror write exactly, because nothing else marks where a value
                // starts.
                TList _l = new TList((byte) 12, iprot.readI32());
                struct.cardDesigns = new ArrayList<LineCardDesign>(_l.b);
                for (int _i = 0; _i < _l.b; ++_i) {
                    LineCardDesign _e;
                    _e = new LineCardDesign();
                    _e.read(iprot);
                    struct.cardDesigns.add(_e);
                }
            }
            // A field whose bit is clear is not touched, so any value this instance already held
            // stays.
            if (incoming.get(1)) {
                // The number is mapped back to a constant with TosBundleType.findByValue, as in
                // Standard.read.
                struct.cardType = TosBundleType.findByValue(iprot.readI32());
            }
            if (incoming.get(2)) {
                struct.bundleType = TosBundleType.findByValue(iprot.readI32());
            }
        }
    }
}
