/*
 * A Thrift struct with two optional fields: a list of url strings under id 1 and a string under id
 * 2, where null means unset. read and write look up a scheme factory by the protocol's scheme
 * class and hand off to either the field-tagged Standard scheme or the compact Tuple scheme. Java
 * serialization reuses write and read with a compact protocol. equals, hashCode and compareTo all
 * look at whether a field is set first and at its value second, so an unset field never equals a
 * set one.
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
 * A bundle of terms of service pages: their urls and the text shown before them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TosUrlBundle implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors handed to the protocol by Standard.write; the byte is the Thrift type code (15
    // list, 11 string) and the short is the field id that readers switch on.
    static final TStruct STRUCT_DESC = new TStruct("TosUrlBundle");
    static final TField URLS_FIELD_DESC = new TField("urls", (byte) 15, (short) 1);
    static final TField PREFIX_TEXT_FIELD_DESC = new TField("prefixText", (byte) 11, (short) 2);

    // Keyed by scheme class so read and write can pick a scheme from the protocol's getScheme();
    // only the standard and tuple schemes are registered here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and directly assignable; null stands for unset, as there is no separate isset flag
    // for either field.
    public List<String> urls;
    public String prefixText;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        URLS((short) 1, "urls"),
        PREFIX_TEXT((short) 2, "prefixText");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants; an id this struct doesn't know, such as 3, gives
            // null.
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
        // Built once at class load into an EnumMap, then wrapped read-only and registered with
        // FieldMetaData under this class so generic code can look up its fields by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.URLS, new FieldMetaData("urls", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.PREFIX_TEXT, new FieldMetaData("prefixText", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TosUrlBundle.class, metaDataMap);
    }

    public TosUrlBundle() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TosUrlBundle(TosUrlBundle other) {
        // A null urls in other stays null in the copy, keeping that field unset.
        if (other.urls != null) {
            this.urls = new ArrayList(other.urls);
        }
        this.prefixText = other.prefixText;
    }

    // Same as the copy constructor; the result equals this but doesn't share its list.
    public TosUrlBundle deepCopy() {
        return new TosUrlBundle(this);
    }

    public List<String> getUrls() {
        return this.urls;
    }

    // Stores the caller's list itself, not a copy, and returns this so setters can be chained.
    public TosUrlBundle setUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public void unsetUrls() {
        this.urls = null;
    }

    /** Whether urls holds a value. */
    public boolean isSetUrls() {
        return this.urls != null;
    }

    // This and the next two aliases pass true, which leaves urls unchanged; only
    // setUrlsIsSet(false) clears the field.
    public void setUrlsIsSet() {
        setUrlsIsSet(true);
    }

    public void markUrlsSet() {
        setUrlsIsSet(true);
    }

    public void setUrlsSet() {
        setUrlsIsSet(true);
    }

    // With no flag to keep, true has nothing to do; being set is just urls being non-null.
    public void setUrlsIsSet(boolean value) {
        if (!value) {
            this.urls = null;
        }
    }

    public String getPrefixText() {
        return this.prefixText;
    }

    public TosUrlBundle setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        return this;
    }

    public void unsetPrefixText() {
        this.prefixText = null;
    }

    /** Whether prefixText holds a value. */
    public boolean isSetPrefixText() {
        return this.prefixText != null;
    }

    // Like the urls aliases, these leave prefixText unchanged.
    public void setPrefixTextIsSet() {
        setPrefixTextIsSet(true);
    }

    public void markPrefixTextSet() {
        setPrefixTextIsSet(true);
    }

    public void setPrefixTextSet() {
        setPrefixTextIsSet(true);
    }

    public void setPrefixTextIsSet(boolean value) {
        if (!value) {
            this.prefixText = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof TosUrlBundle) {
            return equals((TosUrlBundle) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TosUrlBundle that) {
        if (that == null) {
            return false;
        }
        // Checked field by field in id order, set-ness before value: two bundles with empty url
        // lists are equal, while one with an empty list and one with null urls are not.
        if (this.isSetUrls() != that.isSetUrls()) {
            return false;
        }
        if (this.isSetUrls() && !this.urls.equals(that.urls)) {
            return false;
        }
        if (this.isSetPrefixText() != that.isSetPrefixText()) {
            return false;
        }
        if (this.isSetPrefixText() && !this.prefixText.equals(that.prefixText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with a set-ness flag per field, followed by the value only when set, so
        // equal bundles hash alike; both fields unset hashes the list [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetUrls());
        if (isSetUrls()) {
            list.add(urls);
        }
        list.add(isSetPrefixText());
        if (isSetPrefixText()) {
            list.add(prefixText);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name instead of reaching the cast below.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TosUrlBundle typedOther = (TosUrlBundle) other;
        int lastComparison;
        // Boolean ordering puts unset (false) before set (true), so a bundle without urls sorts
        // before any bundle with urls, whatever its prefixText.
        lastComparison = Boolean.valueOf(isSetUrls()).compareTo(typedOther.isSetUrls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrls()) {
            // Reached only when both sides have urls, since a set-ness mismatch has already
            // returned above.
            lastComparison = TBaseHelper.compareTo(this.urls, typedOther.urls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrefixText()).compareTo(typedOther.isSetPrefixText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrefixText()) {
            lastComparison = TBaseHelper.compareTo(this.prefixText, typedOther.prefixText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, reachable from an instance.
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
        // The protocol names its scheme class, and the matching factory builds a new scheme object
        // on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, as in TosUrlBundle(urls:null, prefixText:null).
        StringBuilder sb = new StringBuilder("TosUrlBundle(");
        sb.append("urls:").append(this.urls);
        sb.append(", prefixText:").append(this.prefixText);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the compact Thrift encoding to the object stream, and a TException
    // raised there comes back wrapped in an IOException.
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
            // Counterpart of writeObject: the fields are filled straight from the compact bytes.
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
            TosUrlBundle struct = (TosUrlBundle) base;
            iprot.readStructBegin();
            // Reads field headers until the stop marker that Standard.write ends the struct with.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // URLS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // A new list each time, so a repeated urls field replaces the earlier
                            // one rather than adding to it.
                            struct.urls = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.urls.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PREFIX_TEXT
                        if (schemeField.b == 11) {
                            struct.prefixText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped, so data from a peer that sends more
                        // fields still parses.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            TosUrlBundle struct = (TosUrlBundle) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field is left out of the output entirely, so a reader leaves it null.
            if (struct.isSetUrls()) {
                oprot.writeFieldBegin(URLS_FIELD_DESC);
                // The list header carries the element type code 11 (string) and the count, and
                // then each url follows as a string.
                oprot.writeListBegin(new TList((byte) 11, struct.urls.size()));
                for (String _elem4 : struct.urls) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrefixText()) {
                oprot.writeFieldBegin(PREFIX_TEXT_FIELD_DESC);
                oprot.writeString(struct.prefixText);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop.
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
            TosUrlBundle struct = (TosUrlBundle) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for urls and bit 1 for prefixText; with only prefixText set, just bit 1
            // is on and only that string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetUrls()) {
                optionals.set(0);
            }
            if (struct.isSetPrefixText()) {
                optionals.set(1);
            }
            // Two bits because the struct has two fields; reader and writer must agree on this
            // width and on the bit order.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetUrls()) {
                // A bare i32 count precedes the strings, with no element type written.
                oprot.writeI32(struct.urls.size());
                for (String _elem5 : struct.urls) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetPrefixText()) {
                oprot.writeString(struct.prefixText);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TosUrlBundle struct = (TosUrlBundle) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values come back in the writer's order, only for the bits that are set; a field
            // whose bit is clear keeps whatever this instance held.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // Built from the i32 count written by Tuple.write, with string as the element
                // type.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.urls = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.urls.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.prefixText = iprot.readString();
            }
        }
    }
}
