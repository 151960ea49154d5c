/*
 * Holds one page of search results for Thrift: a list of ResultItem and three int counts, each
 * tracked as set or unset. The list counts as set when it is non-null, while each int has its own
 * __isset flag, so an int field holding 0 can still be unset. read and write pick a scheme through
 * the static schemes map, keyed by the protocol's getScheme() class. Standard writes each set
 * field with its id and type and skips unknown ids when reading, while Tuple writes a four-bit
 * presence mask and then only the set values. Java serialization goes through the same write and
 * read over a compact protocol, and equals, hashCode and compareTo all check the set flags before
 * the values.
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
 * A Thrift struct; its fields are the ones SearchAllResult, SearchByCategoryResult, SearchByCategoryResultStandardScheme read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SearchResponse implements Serializable, Cloneable, Comparable, TBase {

    // The serialized stream holds the Thrift compact encoding made by writeObject, not Java's
    // default field layout.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SearchResponse");
    // Each descriptor carries a name, a wire type (15 for a list, 8 for a 32-bit int) and the
    // field id that Standard.read switches on.
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 1);
    static final TField COLUMN_COUNT_FIELD_DESC = new TField("columnCount", (byte) 8, (short) 2);
    static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 8, (short) 3);
    static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short) 4);

    // The map is keyed by scheme class, and only these two classes are entered, so a protocol that
    // reports any other class finds no factory here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null list means items is unset; no separate flag exists for it.
    public List<ResultItem> items;
    // The three ints keep their last value after being unset; only the matching __isset flag
    // decides whether they count in equals, hashCode, compareTo and the writers.
    public int columnCount;
    public int totalCount;
    public int pageSize;
    // The setters and both readers set these flags, the unset methods clear them, and the copy
    // constructor copies them.
    private boolean __isset_columnCount;
    private boolean __isset_totalCount;
    private boolean __isset_pageSize;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 4 must match the cases in Standard.read, and this same order gives the bit
         * positions 0 to 3 used by Tuple.
         */
        ITEMS((short) 1, "items"),
        COLUMN_COUNT((short) 2, "columnCount"),
        TOTAL_COUNT((short) 3, "totalCount"),
        PAGE_SIZE((short) 4, "pageSize");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the four constants, so an id outside 1 to 4 yields null.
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
        // EnumMap keeps the entries in _Fields order, and the map is wrapped as unmodifiable
        // before it is published and registered.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The list entry describes its elements as ResultItem structs, and the three counts use
        // wire type 8.
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(new StructMetaData(ResultItem.class))));
        tmpMap.put(_Fields.COLUMN_COUNT, new FieldMetaData("columnCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SearchResponse.class, metaDataMap);
    }

    // items stays null and all three int flags start false, so a new instance writes no fields.
    public SearchResponse() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SearchResponse(SearchResponse other) {
        // A null list stays null, so the copy is also unset; otherwise each copy has its own list,
        // and adding or removing in one leaves the other unchanged.
        if (other.items != null) {
            this.items = new ArrayList(other.items);
        }
        this.columnCount = other.columnCount;
        // Each flag is copied with its value, so an unset count stays unset in the copy even if
        // its int holds a leftover number.
        this.__isset_columnCount = other.__isset_columnCount;
        this.totalCount = other.totalCount;
        this.__isset_totalCount = other.__isset_totalCount;
        this.pageSize = other.pageSize;
        this.__isset_pageSize = other.__isset_pageSize;
    }

    public SearchResponse deepCopy() {
        return new SearchResponse(this);
    }

    public List<ResultItem> getItems() {
        return this.items;
    }

    // Stores the caller's list itself, not a copy, and passing null makes items unset. Returns
    // this so calls can be chained.
    public SearchResponse setItems(List<ResultItem> items) {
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

    public void setItemsIsSet() {
        setItemsIsSet(true);
    }

    public void markItemsSet() {
        setItemsIsSet(true);
    }

    public void setItemsSet() {
        setItemsIsSet(true);
    }

    // Passing true changes nothing, because items counts as set only when it is non-null, so the
    // no-argument helpers above leave items as it is and a list must be given through setItems.
    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    // Any value, 0 included, marks the field set, and the setters for totalCount and pageSize work
    // the same way.
    public SearchResponse setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        this.__isset_columnCount = true;
        return this;
    }

    // Only the flag is cleared; getColumnCount still returns the stored int.
    public void unsetColumnCount() {
        this.__isset_columnCount = false;
    }

    /** Whether columnCount holds a value. */
    public boolean isSetColumnCount() {
        return this.__isset_columnCount;
    }

    public void setColumnCountIsSet() {
        setColumnCountIsSet(true);
    }

    public void setColumnCount() {
        setColumnCountIsSet(true);
    }

    public void markColumnCountSet() {
        setColumnCountIsSet(true);
    }

    public void setColumnCountSet() {
        setColumnCountIsSet(true);
    }

    // Only the flag changes, so marking the field set without a value exposes whatever int was
    // stored last, which is 0 on a fresh instance.
    public void setColumnCountIsSet(boolean value) {
        this.__isset_columnCount = value;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public SearchResponse setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.__isset_totalCount = true;
        return this;
    }

    public void unsetTotalCount() {
        this.__isset_totalCount = false;
    }

    /** Whether totalCount holds a value. */
    public boolean isSetTotalCount() {
        return this.__isset_totalCount;
    }

    public void setTotalCountIsSet() {
        setTotalCountIsSet(true);
    }

    public void setTotalCount() {
        setTotalCountIsSet(true);
    }

    public void markTotalCountSet() {
        setTotalCountIsSet(true);
    }

    public void setTotalCountSet() {
        setTotalCountIsSet(true);
    }

    public void setTotalCountIsSet(boolean value) {
        this.__isset_totalCount = value;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public SearchResponse setPageSize(int pageSize) {
        this.pageSize = pageSize;
        this.__isset_pageSize = true;
        return this;
    }

    public void unsetPageSize() {
        this.__isset_pageSize = false;
    }

    /** Whether pageSize holds a value. */
    public boolean isSetPageSize() {
        return this.__isset_pageSize;
    }

    public void setPageSizeIsSet() {
        setPageSizeIsSet(true);
    }

    public void setPageSize() {
        setPageSizeIsSet(true);
    }

    public void markPageSizeSet() {
        setPageSizeIsSet(true);
    }

    public void setPageSizeSet() {
        setPageSizeIsSet(true);
    }

    public void setPageSizeIsSet(boolean value) {
        this.__isset_pageSize = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a SearchResponse, null included, is unequal.
        if (that instanceof SearchResponse) {
            return equals((SearchResponse) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SearchResponse that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a set field is never compared against an unset one; when
        // both are unset the stored values are ignored.
        if (this.isSetItems() != that.isSetItems()) {
            return false;
        }
        // List equality compares the ResultItem elements pairwise, in order.
        if (this.isSetItems() && !this.items.equals(that.items)) {
            return false;
        }
        if (this.isSetColumnCount() != that.isSetColumnCount()) {
            return false;
        }
        // Example: two instances with columnCount unset, holding 5 and 7, still pass this check,
        // because values are compared only when set.
        if (this.isSetColumnCount() && this.columnCount != that.columnCount) {
            return false;
        }
        if (this.isSetTotalCount() != that.isSetTotalCount()) {
            return false;
        }
        if (this.isSetTotalCount() && this.totalCount != that.totalCount) {
            return false;
        }
        if (this.isSetPageSize() != that.isSetPageSize()) {
            return false;
        }
        if (this.isSetPageSize() && this.pageSize != that.pageSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its flag and, only when set, its value, so instances
        // equal under equals build the same list and get the same hash. A fresh instance builds
        // [false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetItems());
        if (isSetItems()) {
            list.add(items);
        }
        list.add(isSetColumnCount());
        if (isSetColumnCount()) {
            list.add(columnCount);
        }
        list.add(isSetTotalCount());
        if (isSetTotalCount()) {
            list.add(totalCount);
        }
        list.add(isSetPageSize());
        if (isSetPageSize()) {
            list.add(pageSize);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name. A SearchResponse is compared field
        // by field in id order: an unset field sorts before a set one (false before true), set
        // values are compared, and the first nonzero result wins.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SearchResponse typedOther = (SearchResponse) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(typedOther.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            lastComparison = TBaseHelper.compareTo(this.items, typedOther.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetColumnCount()).compareTo(typedOther.isSetColumnCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetColumnCount()) {
            // Example: columnCount set to 3 here and to 5 in other gives a negative result,
            // whatever the later fields hold.
            lastComparison = TBaseHelper.compareTo(this.columnCount, typedOther.columnCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(typedOther.isSetTotalCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalCount, typedOther.totalCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(typedOther.isSetPageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageSize()) {
            lastComparison = TBaseHelper.compareTo(this.pageSize, typedOther.pageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId, returning null for an unknown id.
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
        // The factory returns a new scheme object on each call, so no scheme state is shared
        // between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All four values are printed whether or not they are set, so an unset count shows its
        // stored int.
        StringBuilder sb = new StringBuilder("SearchResponse(");
        sb.append("items:").append(this.items);
        sb.append(", columnCount:").append(this.columnCount);
        sb.append(", totalCount:").append(this.totalCount);
        sb.append(", pageSize:").append(this.pageSize);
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
            // Java serialization writes the struct in Thrift compact form over the object stream,
            // and a TException raised here comes out as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's constructors, so the isset flags start
            // false and only fields present in the stream become set.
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
            SearchResponse struct = (SearchResponse) base;
            iprot.readStructBegin();
            // Fields absent from the stream keep whatever value this instance held before read was
            // called.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose b is 0 ends the field list and the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // c is matched against ids 1 to 4; any other id is skipped whole, so the reader
                // stays in step with the stream.
                switch (schemeField.c) {
                    case 1: // ITEMS
                        // The value is used only when b matches what write sends (15 for the
                        // list); a mismatch is skipped, not misread.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list replaces any earlier items, sized from the count in the
                            // list header, and the elements are read one after another as
                            // ResultItem.
                            struct.items = new ArrayList<ResultItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                ResultItem _e3;
                                _e3 = new ResultItem();
                                _e3.read(iprot);
                                struct.items.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // COLUMN_COUNT
                        if (schemeField.b == 8) {
                            struct.columnCount = iprot.readI32();
                            // Reading sets the flag, so a field that was on the wire is set after
                            // read even when its value is 0.
                            struct.setColumnCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TOTAL_COUNT
                        if (schemeField.b == 8) {
                            struct.totalCount = iprot.readI32();
                            struct.setTotalCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PAGE_SIZE
                        if (schemeField.b == 8) {
                            struct.pageSize = iprot.readI32();
                            struct.setPageSizeIsSet(true);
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
            SearchResponse struct = (SearchResponse) base;
            validate();
            // Only set fields are written, in id order, and writeFieldStop ends the field list
            // that read's check for b of 0 looks for.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetItems()) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                // The list header carries element type 12 (struct) and the count, which read uses
                // as its loop bound.
                oprot.writeListBegin(new TList((byte) 12, struct.items.size()));
                for (ResultItem _elem4 : struct.items) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetColumnCount()) {
                oprot.writeFieldBegin(COLUMN_COUNT_FIELD_DESC);
                oprot.writeI32(struct.columnCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalCount()) {
                oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.totalCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPageSize()) {
                oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
                oprot.writeI32(struct.pageSize);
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
            SearchResponse struct = (SearchResponse) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1; for a fresh instance the mask is empty and
            // nothing follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetItems()) {
                optionals.set(0);
            }
            if (struct.isSetColumnCount()) {
                optionals.set(1);
            }
            if (struct.isSetTotalCount()) {
                optionals.set(2);
            }
            if (struct.isSetPageSize()) {
                optionals.set(3);
            }
            // The width 4 must equal the one in readBitSet below, because no ids or types go on
            // the wire. Example: items null with columnCount and pageSize set gives bits 1 and 3,
            // followed by columnCount and then pageSize.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetItems()) {
                // Only the count comes before the elements; unlike Standard, no element type is
                // written.
                oprot.writeI32(struct.items.size());
                for (ResultItem _elem5 : struct.items) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetColumnCount()) {
                oprot.writeI32(struct.columnCount);
            }
            if (struct.isSetTotalCount()) {
                oprot.writeI32(struct.totalCount);
            }
            if (struct.isSetPageSize()) {
                oprot.writeI32(struct.pageSize);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SearchResponse struct = (SearchResponse) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values arrive in the bit order the writer used, so these branches must read in the
            // same sequence that write writes.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // The TList is built here only to hold the count read from the stream; the element
                // type 12 is fixed and not read.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.items = new ArrayList<ResultItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    ResultItem _e8;
                    _e8 = new ResultItem();
                    _e8.read(iprot);
                    struct.items.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.columnCount = iprot.readI32();
                struct.setColumnCountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.totalCount = iprot.readI32();
                struct.setTotalCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.pageSize = iprot.readI32();
                struct.setPageSizeIsSet(true);
            }
        }
    }
}
