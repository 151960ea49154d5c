/*
 * Holds one section of a search response as a Thrift struct with seven optional fields, and
 * converts it to and from Thrift protocols and Java serialization. Presence is tracked by null for
 * the five reference fields and by two flags for the primitive sourceType and expandable. equals,
 * hashCode, compareTo and both encodings all consult that presence rather than raw values. read
 * and write pick a scheme by the protocol's scheme class. The standard scheme tags each field with
 * its id and type code, while the tuple scheme writes a presence bit set followed by the present
 * values in field order.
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
 * One section of a search response: its source type, title, key and tags (the items found), or why it is hidden.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ResultItem implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization goes through writeObject and readObject below. The stream still records
    // this id in its class descriptor, while the fields themselves travel as the Thrift bytes
    // those methods write.
    private static final long serialVersionUID = 1L;

    // Descriptors used by the standard writer. Each pairs a field name with a type code and a wire
    // id, and the ids 1 to 7 must stay equal to those in _Fields and to the case labels in
    // Standard.read, or a field written by one side is skipped or misread by the other.
    static final TStruct STRUCT_DESC = new TStruct("ResultItem");
    // The type codes here match what Standard.read checks before reading each field: 8 before
    // readI32, 11 before readString, 15 before a list and 2 before readBool. A mismatch on either
    // side makes the reader skip the field.
    static final TField SOURCE_TYPE_FIELD_DESC = new TField("sourceType", (byte) 8, (short) 1);
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 2);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 3);
    static final TField TAGS_FIELD_DESC = new TField("tags", (byte) 15, (short) 4);
    static final TField ITEM_INDICES_FIELD_DESC = new TField("itemIndices", (byte) 15, (short) 5);
    static final TField EXPANDABLE_FIELD_DESC = new TField("expandable", (byte) 2, (short) 6);
    static final TField HIDDEN_REASON_FIELD_DESC = new TField("hiddenReason", (byte) 11, (short) 7);

    // Maps a protocol's scheme class to a factory. read and write look up the protocol's
    // getScheme() here, so a protocol must report StandardScheme or TupleScheme; any other class
    // finds no entry and the lookup yields null.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // sourceType and expandable are primitives and cannot be null, so their presence lives in the
    // two __isset flags. The other five fields count as present exactly when they are non-null.
    public int sourceType;
    public String key;
    public String title;
    public List<ResultTag> tags;
    public List<Integer> itemIndices;
    public boolean expandable;
    public String hiddenReason;
    // unsetSourceType clears only this flag and leaves sourceType alone. The old number can stay
    // in the field while equals, hashCode, compareTo and both writers treat the field as absent.
    private boolean __isset_sourceType;
    private boolean __isset_expandable;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SOURCE_TYPE((short) 1, "sourceType"),
        KEY((short) 2, "key"),
        TITLE((short) 3, "title"),
        TAGS((short) 4, "tags"),
        ITEM_INDICES((short) 5, "itemIndices"),
        EXPANDABLE((short) 6, "expandable"),
        HIDDEN_REASON((short) 7, "hiddenReason");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the seven constants. For example, findByThriftId(5) returns
            // ITEM_INDICES, while an id that no constant uses, such as 8, returns null, which
            // fieldForId passes on to its caller.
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
        // All seven entries share one requirement code. The value metadata mirrors the wire types:
        // tags is a list of ResultTag structs, and itemIndices is a list whose elements use the
        // same code 8 as sourceType.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SOURCE_TYPE, new FieldMetaData("sourceType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TAGS, new FieldMetaData("tags", (byte) 3, new ListMetaData(new StructMetaData(ResultTag.class))));
        tmpMap.put(_Fields.ITEM_INDICES, new FieldMetaData("itemIndices", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.EXPANDABLE, new FieldMetaData("expandable", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.HIDDEN_REASON, new FieldMetaData("hiddenReason", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is wrapped so callers cannot change it. It is then registered under
        // ResultItem.class, so code that holds only the class can look up this struct's field
        // metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ResultItem.class, metaDataMap);
    }

    // Leaves every field absent: the references are null and both flags are false, so a fresh
    // instance writes an empty struct in either scheme.
    public ResultItem() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public ResultItem(ResultItem other) {
        // The flag is copied along with the number, so an unset sourceType stays unset in the copy
        // even though its old value comes along too.
        this.sourceType = other.sourceType;
        this.__isset_sourceType = other.__isset_sourceType;
        this.key = other.key;
        this.title = other.title;
        if (other.tags != null) {
            // A null list stays null rather than becoming empty, which keeps the field absent in
            // the copy. key, title and hiddenReason are immutable strings, so sharing them is
            // enough.
            this.tags = new ArrayList(other.tags);
        }
        if (other.itemIndices != null) {
            this.itemIndices = new ArrayList(other.itemIndices);
        }
        this.expandable = other.expandable;
        this.__isset_expandable = other.__isset_expandable;
        this.hiddenReason = other.hiddenReason;
    }

    public ResultItem deepCopy() {
        // Built by the copy constructor, so the result shares its ResultTag objects with this one.
        return new ResultItem(this);
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public ResultItem setSourceType(int sourceType) {
        // Setting marks presence even for 0. setSourceType(0) therefore writes a sourceType field,
        // while a fresh instance whose sourceType is also 0 writes none.
        this.sourceType = sourceType;
        this.__isset_sourceType = true;
        return this;
    }

    public void unsetSourceType() {
        // Only the flag changes; getSourceType still returns the last value set.
        this.__isset_sourceType = false;
    }

    /** Whether sourceType holds a value. */
    public boolean isSetSourceType() {
        return this.__isset_sourceType;
    }

    public void setSourceTypeIsSet(boolean value) {
        // Readers call this after storing sourceType directly. Passing true without storing a
        // value marks the current number as present, which is 0 on a fresh instance.
        this.__isset_sourceType = value;
    }

    public String getKey() {
        return this.key;
    }

    public ResultItem setKey(String key) {
        this.key = key;
        return this;
    }

    public void unsetKey() {
        this.key = null;
    }

    /** Whether key holds a value. */
    public boolean isSetKey() {
        return this.key != null;
    }

    public void setKeyIsSet(boolean value) {
        // Presence of key is its non-null state, so passing true has no effect here; a key becomes
        // present only by being given a value.
        if (!value) {
            this.key = null;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public ResultItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Whether title holds a value. */
    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public List<ResultTag> getTags() {
        return this.tags;
    }

    public ResultItem setTags(List<ResultTag> tags) {
        // Stores the caller's list itself, not a copy, so later changes to that list show in this
        // object and in what it writes.
        this.tags = tags;
        return this;
    }

    public void unsetTags() {
        this.tags = null;
    }

    /** Whether tags holds a value. */
    public boolean isSetTags() {
        return this.tags != null;
    }

    public void setTagsIsSet(boolean value) {
        if (!value) {
            this.tags = null;
        }
    }

    public List<Integer> getItemIndices() {
        return this.itemIndices;
    }

    public ResultItem setItemIndices(List<Integer> itemIndices) {
        // Shares the caller's list in the same way as setTags, and a null list makes the field
        // absent.
        this.itemIndices = itemIndices;
        return this;
    }

    public void unsetItemIndices() {
        this.itemIndices = null;
    }

    /** Whether itemIndices holds a value. */
    public boolean isSetItemIndices() {
        return this.itemIndices != null;
    }

    public void setItemIndicesIsSet(boolean value) {
        if (!value) {
            this.itemIndices = null;
        }
    }

    public boolean isExpandable() {
        return this.expandable;
    }

    public ResultItem setExpandable(boolean expandable) {
        this.expandable = expandable;
        this.__isset_expandable = true;
        return this;
    }

    public void unsetExpandable() {
        // As with unsetSourceType, expandable keeps its value; isExpandable still returns it while
        // the field counts as absent.
        this.__isset_expandable = false;
    }

    /** Whether expandable holds a value. */
    public boolean isSetExpandable() {
        return this.__isset_expandable;
    }

    public void setExpandableIsSet(boolean value) {
        this.__isset_expandable = value;
    }

    public String getHiddenReason() {
        return this.hiddenReason;
    }

    public ResultItem setHiddenReason(String hiddenReason) {
        this.hiddenReason = hiddenReason;
        return this;
    }

    public void unsetHiddenReason() {
        this.hiddenReason = null;
    }

    /** Whether hiddenReason holds a value. */
    public boolean isSetHiddenReason() {
        return this.hiddenReason != null;
    }

    public void setHiddenReasonIsSet(boolean value) {
        if (!value) {
            this.hiddenReason = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a ResultItem, including null, gives false.
        if (that instanceof ResultItem) {
            return equals((ResultItem) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ResultItem that) {
        if (that == null) {
            return false;
        }
        // Each field is checked first for matching presence and only then for value. Two objects
        // that differ only in the number behind an unset sourceType are therefore equal.
        if (this.isSetSourceType() != that.isSetSourceType()) {
            return false;
        }
        if (this.isSetSourceType() && this.sourceType != that.sourceType) {
            return false;
        }
        if (this.isSetKey() != that.isSetKey()) {
            return false;
        }
        // isSetKey guarantees this.key is non-null here, and the presence check just above
        // guarantees that that.key is non-null too.
        if (this.isSetKey() && !this.key.equals(that.key)) {
            return false;
        }
        if (this.isSetTitle() != that.isSetTitle()) {
            return false;
        }
        if (this.isSetTitle() && !this.title.equals(that.title)) {
            return false;
        }
        if (this.isSetTags() != that.isSetTags()) {
            return false;
        }
        // List.equals compares size and then elements in order, so the same tags in a different
        // order make two items unequal.
        if (this.isSetTags() && !this.tags.equals(that.tags)) {
            return false;
        }
        if (this.isSetItemIndices() != that.isSetItemIndices()) {
            return false;
        }
        if (this.isSetItemIndices() && !this.itemIndices.equals(that.itemIndices)) {
            return false;
        }
        if (this.isSetExpandable() != that.isSetExpandable()) {
            return false;
        }
        if (this.isSetExpandable() && this.expandable != that.expandable) {
            return false;
        }
        if (this.isSetHiddenReason() != that.isSetHiddenReason()) {
            return false;
        }
        if (this.isSetHiddenReason() && !this.hiddenReason.equals(that.hiddenReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each presence flag, followed by the value only when the field is present, mirroring
        // equals so that equal objects hash equally. An unset sourceType contributes only false,
        // never its leftover number.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSourceType());
        if (isSetSourceType()) {
            list.add(sourceType);
        }
        list.add(isSetKey());
        if (isSetKey()) {
            list.add(key);
        }
        list.add(isSetTitle());
        if (isSetTitle()) {
            list.add(title);
        }
        list.add(isSetTags());
        if (isSetTags()) {
            list.add(tags);
        }
        list.add(isSetItemIndices());
        if (isSetItemIndices()) {
            list.add(itemIndices);
        }
        list.add(isSetExpandable());
        if (isSetExpandable()) {
            list.add(expandable);
        }
        list.add(isSetHiddenReason());
        if (isSetHiddenReason()) {
            list.add(hiddenReason);
        }
        // List.hashCode folds the entries in order, so the same value held under a different field
        // gives a different hash.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. A null other throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ResultItem typedOther = (ResultItem) other;
        int lastComparison;
        // Fields are compared one by one in id order: presence first, then value, and the first
        // difference decides. An absent field sorts before a present one because false orders
        // before true. For example, if both sourceTypes match and only other has a key, the result
        // is -1.
        lastComparison = Boolean.valueOf(isSetSourceType()).compareTo(typedOther.isSetSourceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceType()) {
            lastComparison = TBaseHelper.compareTo(this.sourceType, typedOther.sourceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKey()).compareTo(typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTags()).compareTo(typedOther.isSetTags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTags()) {
            lastComparison = TBaseHelper.compareTo(this.tags, typedOther.tags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemIndices()).compareTo(typedOther.isSetItemIndices());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemIndices()) {
            lastComparison = TBaseHelper.compareTo(this.itemIndices, typedOther.itemIndices);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpandable()).compareTo(typedOther.isSetExpandable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpandable()) {
            lastComparison = TBaseHelper.compareTo(this.expandable, typedOther.expandable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHiddenReason()).compareTo(typedOther.isSetHiddenReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHiddenReason()) {
            lastComparison = TBaseHelper.compareTo(this.hiddenReason, typedOther.hiddenReason);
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
        // A new scheme object comes from the factory on each call. Standard and Tuple have no
        // fields, so nothing carries over between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup rule as read, so the protocol must report one of the two registered
        // scheme classes.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether present or not, so an unset sourceType shows its leftover
        // number and absent references print as null.
        StringBuilder sb = new StringBuilder("ResultItem(");
        sb.append("sourceType:").append(this.sourceType);
        sb.append(", key:").append(this.key);
        sb.append(", title:").append(this.title);
        sb.append(", tags:").append(this.tags);
        sb.append(", itemIndices:").append(this.itemIndices);
        sb.append(", expandable:").append(this.expandable);
        sb.append(", hiddenReason:").append(this.hiddenReason);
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
            // The object's whole state goes into the serialization stream as the compact Thrift
            // bytes produced by write. Any TException is wrapped in IOException to fit the
            // signature Java serialization calls.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization creates the instance without running a constructor, so any field
            // missing from the bytes keeps its Java default of null, false or 0.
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
            ResultItem struct = (ResultItem) base;
            // Reads fields until the loop breaks. Each field seen replaces the current value,
            // while fields missing from the input keep whatever this object held before, so
            // reading into a reused instance can mix old and new values.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop's only exit: when this value is 0, no more fields are read and the
                // struct is closed.
                if (schemeField.b == 0) {
                    break;
                }
                // The case labels follow the ids in _Fields. Inside each case, the value is read
                // only when the field's other value matches the code expected for it, so a field
                // sent with an unexpected type is skipped rather than misread.
                switch (schemeField.c) {
                    case 1: // SOURCE_TYPE
                        if (schemeField.b == 8) {
                            struct.sourceType = iprot.readI32();
                            // The field was assigned directly, bypassing setSourceType, so the
                            // flag must be set here; without it the value just read would count as
                            // absent.
                            struct.setSourceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // KEY
                        if (schemeField.b == 11) {
                            // For reference fields, storing a non-null value is enough to mark
                            // presence.
                            struct.key = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // TAGS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The list is replaced, not appended to. Each tag reads itself through
                            // the same protocol, so nested tags use the scheme this protocol
                            // reports.
                            struct.tags = new ArrayList<ResultTag>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                ResultTag _e3;
                                _e3 = new ResultTag();
                                _e3.read(iprot);
                                struct.tags.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ITEM_INDICES
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            struct.itemIndices = new ArrayList<Integer>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                Integer _e6;
                                // Each element is read as an I32 and boxed into the list.
                                _e6 = iprot.readI32();
                                struct.itemIndices.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // EXPANDABLE
                        if (schemeField.b == 2) {
                            struct.expandable = iprot.readBool();
                            // Set for the same reason as the sourceType flag above.
                            struct.setExpandableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // HIDDEN_REASON
                        if (schemeField.b == 11) {
                            struct.hiddenReason = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids with no case are skipped, so input carrying extra fields still
                        // reads, losing only those fields.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the struct is closed. Since no field is required, it accepts anything
            // read.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ResultItem struct = (ResultItem) base;
            validate();
            // Only present fields are written, in id order, and writeFieldStop after them closes
            // the struct.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSourceType()) {
                oprot.writeFieldBegin(SOURCE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.sourceType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKey()) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(struct.key);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTitle()) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTags()) {
                oprot.writeFieldBegin(TAGS_FIELD_DESC);
                // The element count goes first, and then each ResultTag writes itself with this
                // protocol.
                oprot.writeListBegin(new TList((byte) 12, struct.tags.size()));
                for (ResultTag _elem7 : struct.tags) {
                    _elem7.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetItemIndices()) {
                oprot.writeFieldBegin(ITEM_INDICES_FIELD_DESC);
                // The element code here is the same 8 that sourceType uses, matching the readI32
                // done for each element on the reading side.
                oprot.writeListBegin(new TList((byte) 8, struct.itemIndices.size()));
                for (Integer _elem8 : struct.itemIndices) {
                    oprot.writeI32(_elem8);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpandable()) {
                oprot.writeFieldBegin(EXPANDABLE_FIELD_DESC);
                oprot.writeBool(struct.expandable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHiddenReason()) {
                oprot.writeFieldBegin(HIDDEN_REASON_FIELD_DESC);
                oprot.writeString(struct.hiddenReason);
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
            ResultItem struct = (ResultItem) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in _Fields order, from 0 for sourceType to 6 for
            // hiddenReason. For example, with only key and tags present, bits 1 and 3 are set, and
            // the writer then emits the key string, the tag count and each tag, nothing else.
            BitSet optionals = new BitSet();
            if (struct.isSetSourceType()) {
                optionals.set(0);
            }
            if (struct.isSetKey()) {
                optionals.set(1);
            }
            if (struct.isSetTitle()) {
                optionals.set(2);
            }
            if (struct.isSetTags()) {
                optionals.set(3);
            }
            if (struct.isSetItemIndices()) {
                optionals.set(4);
            }
            if (struct.isSetExpandable()) {
                optionals.set(5);
            }
            if (struct.isSetHiddenReason()) {
                optionals.set(6);
            }
            // Exactly seven bits are written and the reader asks for seven. No field ids appear in
            // this encoding, so both sides must use the same positions in the same order.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetSourceType()) {
                oprot.writeI32(struct.sourceType);
            }
            if (struct.isSetKey()) {
                oprot.writeString(struct.key);
            }
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetTags()) {
                // Unlike the standard scheme, a list here carries only its size as a plain I32
                // before the elements, with no list header.
                oprot.writeI32(struct.tags.size());
                for (ResultTag _elem9 : struct.tags) {
                    _elem9.write(oprot);
                }
            }
            if (struct.isSetItemIndices()) {
                oprot.writeI32(struct.itemIndices.size());
                for (Integer _elem10 : struct.itemIndices) {
                    oprot.writeI32(_elem10);
                }
            }
            if (struct.isSetExpandable()) {
                oprot.writeBool(struct.expandable);
            }
            if (struct.isSetHiddenReason()) {
                oprot.writeString(struct.hiddenReason);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ResultItem struct = (ResultItem) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the seven presence bits, then the values in the same order the writer used.
            // Fields whose bit is clear are left as they were on this object.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.sourceType = iprot.readI32();
                // As in the standard reader, the primitive's flag is set by hand after the direct
                // assignment.
                struct.setSourceTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.key = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(3)) {
                // Reads the count the writer put ahead of the tags, then the tags that follow,
                // each reading itself through this tuple protocol.
                TList _h11 = new TList((byte) 12, iprot.readI32());
                struct.tags = new ArrayList<ResultTag>(_h11.b);
                for (int _i12 = 0; _i12 < _h11.b; ++_i12) {
                    ResultTag _e13;
                    _e13 = new ResultTag();
                    _e13.read(iprot);
                    struct.tags.add(_e13);
                }
            }
            if (incoming.get(4)) {
                // Mirrors the writer: a plain I32 count, then that many I32 elements.
                TList _h14 = new TList((byte) 8, iprot.readI32());
                struct.itemIndices = new ArrayList<Integer>(_h14.b);
                for (int _i15 = 0; _i15 < _h14.b; ++_i15) {
                    Integer _e16;
                    _e16 = iprot.readI32();
                    struct.itemIndices.add(_e16);
                }
            }
            if (incoming.get(5)) {
                struct.expandable = iprot.readBool();
                // Set for the same reason as the sourceType flag above.
                struct.setExpandableIsSet(true);
            }
            if (incoming.get(6)) {
                struct.hiddenReason = iprot.readString();
            }
        }
    }
}
