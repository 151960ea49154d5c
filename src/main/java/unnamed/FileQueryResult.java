/*
 * Carries four fields that may each be absent: a HostInfo header, DialingInfo options, a token
 * string and a list of SpotItem. These are read from or written to a Thrift protocol. Absence is
 * simply null, and the isSet checks, equals, hashCode, compareTo and both encodings all test for
 * it. read and write pick an encoding by the protocol's scheme class: Standard writes tagged
 * fields closed by a stop marker, while Tuple writes a four-bit presence set and then the bare
 * values. The static metaDataMap describes the fields and is registered with FieldMetaData when
 * the class loads; Java serialization goes through the compact protocol.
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
 * A struct read and written by ContextTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FileQueryResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Field descriptors for the Standard writer, pairing each name with a Thrift type code (12
    // struct, 11 string, 15 list) and the field id the reader's switch matches on.
    static final TStruct STRUCT_DESC = new TStruct("FileQueryResult");
    static final TField HEADER_FIELD_DESC = new TField("header", (byte) 12, (short) 1);
    static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 12, (short) 2);
    static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 3);
    static final TField SPOT_ITEMS_FIELD_DESC = new TField("spotItems", (byte) 15, (short) 4);

    // Maps a scheme class to a factory; read and write look it up with the protocol's getScheme,
    // so only StandardScheme and TupleScheme protocols are served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null field counts as unset; none of the four has a separate presence flag.
    public HostInfo header;
    public DialingInfo options;
    public String token;
    public List<SpotItem> spotItems;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 4 here must match the ids in the field descriptors above and the case labels in
         * Standard.read.
         */
        HEADER((short) 1, "header"),
        OPTIONS((short) 2, "options"),
        TOKEN((short) 3, "token"),
        SPOT_ITEMS((short) 4, "spotItems");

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

    // Every field is registered with requirement type 3 (default), so none is required, which is
    // why validate has nothing to check.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.HEADER, new FieldMetaData("header", (byte) 3, new StructMetaData(HostInfo.class)));
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3, new StructMetaData(DialingInfo.class)));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SPOT_ITEMS, new FieldMetaData("spotItems", (byte) 3, new ListMetaData(new StructMetaData(SpotItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registering in the static initializer lets FieldMetaData.getStructMetaDataMap find the
        // map once it has loaded this class.
        FieldMetaData.addStructMetaDataMap(FileQueryResult.class, metaDataMap);
    }

    public FileQueryResult() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FileQueryResult(FileQueryResult other) {
        // header, options and token are shared by reference and only the spotItems list itself is
        // new, so changing a HostInfo through the copy also changes the original's.
        this.header = other.header;
        this.options = other.options;
        this.token = other.token;
        if (other.spotItems != null) {
            this.spotItems = new ArrayList(other.spotItems);
        }
    }

    // Gives the same result as the copy constructor, so it shares header, options and list
    // elements with this object.
    public FileQueryResult deepCopy() {
        return new FileQueryResult(this);
    }

    public HostInfo getHeader() {
        return this.header;
    }

    public FileQueryResult setHeader(HostInfo header) {
        this.header = header;
        return this;
    }

    public void unsetHeader() {
        this.header = null;
    }

    /** Whether header holds a value. */
    public boolean isSetHeader() {
        return this.header != null;
    }

    // This alias and the next two pass true, which leaves header as it is, since having a value
    // already means being non-null.
    public void setHeaderIsSet() {
        setHeaderIsSet(true);
    }

    public void markHeaderSet() {
        setHeaderIsSet(true);
    }

    public void setHeaderSet() {
        setHeaderIsSet(true);
    }

    // Presence is derived from null, so true has no effect and false clears the field; the same
    // holds for the other three setXIsSet methods.
    public void setHeaderIsSet(boolean value) {
        if (!value) {
            this.header = null;
        }
    }

    public DialingInfo getOptions() {
        return this.options;
    }

    public FileQueryResult setOptions(DialingInfo options) {
        this.options = options;
        return this;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /** Whether options holds a value. */
    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet() {
        setOptionsIsSet(true);
    }

    public void markOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsSet() {
        setOptionsIsSet(true);
    }

    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    public String getToken() {
        return this.token;
    }

    public FileQueryResult setToken(String token) {
        this.token = token;
        return this;
    }

    public void unsetToken() {
        this.token = null;
    }

    /** Whether token holds a value. */
    public boolean isSetToken() {
        return this.token != null;
    }

    public void setTokenIsSet() {
        setTokenIsSet(true);
    }

    public void markTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenSet() {
        setTokenIsSet(true);
    }

    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public List<SpotItem> getSpotItems() {
        return this.spotItems;
    }

    public FileQueryResult setSpotItems(List<SpotItem> spotItems) {
        this.spotItems = spotItems;
        return this;
    }

    public void unsetSpotItems() {
        this.spotItems = null;
    }

    /** Whether spotItems holds a value. */
    public boolean isSetSpotItems() {
        return this.spotItems != null;
    }

    public void setSpotItemsIsSet() {
        setSpotItemsIsSet(true);
    }

    public void markSpotItemsSet() {
        setSpotItemsIsSet(true);
    }

    public void setSpotItemsSet() {
        setSpotItemsIsSet(true);
    }

    public void setSpotItemsIsSet(boolean value) {
        if (!value) {
            this.spotItems = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a FileQueryResult, null included, is unequal.
        if (that instanceof FileQueryResult) {
            return equals((FileQueryResult) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FileQueryResult that) {
        if (that == null) {
            return false;
        }
        // Checking presence first guarantees header is non-null before equals is called on it;
        // each later pair of checks does the same for its own field.
        if (this.isSetHeader() != that.isSetHeader()) {
            return false;
        }
        if (this.isSetHeader() && !this.header.equals(that.header)) {
            return false;
        }
        if (this.isSetOptions() != that.isSetOptions()) {
            return false;
        }
        if (this.isSetOptions() && !this.options.equals(that.options)) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken()) {
            return false;
        }
        if (this.isSetToken() && !this.token.equals(that.token)) {
            return false;
        }
        if (this.isSetSpotItems() != that.isSetSpotItems()) {
            return false;
        }
        if (this.isSetSpotItems() && !this.spotItems.equals(that.spotItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its presence flag and, if set, its value, so a fresh
        // instance hashes the list [false, false, false, false] and equal objects get equal codes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetHeader());
        if (isSetHeader()) {
            list.add(header);
        }
        list.add(isSetOptions());
        if (isSetOptions()) {
            list.add(options);
        }
        list.add(isSetToken());
        if (isSetToken()) {
            list.add(token);
        }
        list.add(isSetSpotItems());
        if (isSetSpotItems()) {
            list.add(spotItems);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name; between two FileQueryResults the
        // fields are compared in id order and the first difference decides.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FileQueryResult typedOther = (FileQueryResult) other;
        int lastComparison;
        // Boolean ordering puts unset before set: header missing here but present in other
        // compares false with true and gives -1.
        lastComparison = Boolean.valueOf(isSetHeader()).compareTo(typedOther.isSetHeader());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeader()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.header, (Comparable) typedOther.header);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(typedOther.isSetOptions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOptions()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.options, (Comparable) typedOther.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(typedOther.isSetToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = TBaseHelper.compareTo(this.token, typedOther.token);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // spotItems is compared last, so two objects that differ earlier never reach this step.
        lastComparison = Boolean.valueOf(isSetSpotItems()).compareTo(typedOther.isSetSpotItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpotItems()) {
            lastComparison = TBaseHelper.compareTo(this.spotItems, typedOther.spotItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same answer as _Fields.findByThriftId.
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
        // A new scheme object from the factory matching the protocol's scheme class fills this
        // instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Null fields print as null, so a new instance shows FileQueryResult(header:null,
        // options:null, token:null, spotItems:null).
        StringBuilder sb = new StringBuilder("FileQueryResult(");
        sb.append("header:").append(this.header);
        sb.append(", options:").append(this.options);
        sb.append(", token:").append(this.token);
        sb.append(", spotItems:").append(this.spotItems);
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
            // Java serialization stores the struct as compact-protocol bytes over the object
            // stream, and readObject below expects exactly that form.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The TException is wrapped because writeObject may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills the fields from the compact-protocol bytes written by writeObject; the scheme
            // is again chosen by that protocol's getScheme.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard on every call; the scheme keeps no state between calls.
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
            FileQueryResult struct = (FileQueryResult) base;
            iprot.readStructBegin();
            // The loop ends only at a field whose b is 0, so the fields may arrive in any order.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Ids 1 to 4 each pick a field. Each case decodes only when b equals that field's
                // code and otherwise skips the value, as the default does for any other id.
                switch (schemeField.c) {
                    case 1: // HEADER
                        if (schemeField.b == 12) {
                            // A fresh HostInfo reads its own nested struct and replaces any header
                            // set before.
                            struct.header = new HostInfo();
                            struct.header.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // OPTIONS
                        if (schemeField.b == 12) {
                            struct.options = new DialingInfo();
                            struct.options.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // TOKEN
                        if (schemeField.b == 11) {
                            struct.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SPOT_ITEMS
                        if (schemeField.b == 15) {
                            // The list header's b gives both the ArrayList capacity and how many
                            // SpotItem structs are read, each into a new instance.
                            TList _h1 = iprot.readListBegin();
                            struct.spotItems = new ArrayList<SpotItem>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SpotItem _e3;
                                _e3 = new SpotItem();
                                _e3.read(iprot);
                                struct.spotItems.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields absent from the input are left untouched, so reading into a reused object
            // keeps their earlier values.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            FileQueryResult struct = (FileQueryResult) base;
            // validate runs before anything is written; with no required fields it never stops a
            // write.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out rather than written as empty, and the reader then leaves
            // them null.
            if (struct.isSetHeader()) {
                oprot.writeFieldBegin(HEADER_FIELD_DESC);
                struct.header.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOptions()) {
                oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
                struct.options.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpotItems()) {
                oprot.writeFieldBegin(SPOT_ITEMS_FIELD_DESC);
                // The list header carries element code 12 (struct) and the size, and then each
                // SpotItem writes itself.
                oprot.writeListBegin(new TList((byte) 12, struct.spotItems.size()));
                for (SpotItem _elem4 : struct.spotItems) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker closes the field sequence that the read loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Like StandardFactory, it returns a new Tuple on every call.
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
            FileQueryResult struct = (FileQueryResult) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for header, 1 for options, 2 for token and 3 for spotItems; with only
            // token and spotItems set, bits 2 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetHeader()) {
                optionals.set(0);
            }
            if (struct.isSetOptions()) {
                optionals.set(1);
            }
            if (struct.isSetToken()) {
                optionals.set(2);
            }
            if (struct.isSetSpotItems()) {
                optionals.set(3);
            }
            // Exactly four bits go out, matching readBitSet(4) in read; the values that follow
            // carry no field ids, so both sides must keep this order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetHeader()) {
                struct.header.write(oprot);
            }
            if (struct.isSetOptions()) {
                struct.options.write(oprot);
            }
            if (struct.isSetToken()) {
                oprot.writeString(struct.token);
            }
            if (struct.isSetSpotItems()) {
                // The list is sent as a bare i32 count followed by the elements, with no element
                // type code.
                oprot.writeI32(struct.spotItems.size());
                for (SpotItem _elem5 : struct.spotItems) {
                    _elem5.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FileQueryResult struct = (FileQueryResult) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bits are read in the same order that write set them: a set bit means the matching
            // value follows, and a clear one leaves that field untouched.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.header = new HostInfo();
                struct.header.read(iprot);
            }
            if (incoming.get(1)) {
                struct.options = new DialingInfo();
                struct.options.read(iprot);
            }
            if (incoming.get(2)) {
                struct.token = iprot.readString();
            }
            if (incoming.get(3)) {
                // The TList is built locally from code 12 and the count just read, so that its b
                // can drive the loop; nothing more is read for the list header.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.spotItems = new ArrayList<SpotItem>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    SpotItem _e8;
                    _e8 = new SpotItem();
                    _e8.read(iprot);
                    struct.spotItems.add(_e8);
                }
            }
        }
    }
}
