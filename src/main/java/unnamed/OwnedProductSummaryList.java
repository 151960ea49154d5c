/*
 * Wraps an optional list of ShopProduct and moves it over Thrift in either of two encodings. read
 * and write look up the protocol's scheme class in the static schemes map and hand the work to a
 * fresh Standard or Tuple object, which reads or writes the items field directly. Java
 * serialization uses the same code: writeObject and readObject run write and read through a
 * compact protocol over the object stream. Presence of items means only that the field is
 * non-null, and equals, hashCode and compareTo all check that flag before the contents.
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
 * A Thrift struct; its fields are the ones GetOwnedProductSummariesResult, ProductServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OwnedProductSummaryList implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("OwnedProductSummaryList");
    static final TField ITEMS_FIELD_DESC = new TField("items", (byte) 15, (short) 1);

    /** The products of this page, in the server's order. */
    public List<ShopProduct> items;

    // The map is keyed by scheme class, and read and write find their handler here. Only protocols
    // whose getScheme returns one of these two classes can be served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ;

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

    // The map is wrapped read-only before it is registered with FieldMetaData under this class, so
    // callers cannot change it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OwnedProductSummaryList.class, metaDataMap);
    }

    public OwnedProductSummaryList() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public OwnedProductSummaryList(OwnedProductSummaryList other) {
        if (other.items != null) {
            this.items = new ArrayList<ShopProduct>(other.items);
        }
    }

    public OwnedProductSummaryList deepCopy() {
        return new OwnedProductSummaryList(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof OwnedProductSummaryList) {
            return equals((OwnedProductSummaryList) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(OwnedProductSummaryList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_items = this.items != null;
        boolean that_present_items = that.items != null;
        if (this_present_items || that_present_items) {
            if (!(this_present_items && that_present_items)) {
                return false;
            }
            if (!this.items.equals(that.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is taken over [true, items] when items is set, or over [false] alone. Equal
        // instances build equal lists and so get equal hashes.
        List<Object> list = new ArrayList<Object>();
        boolean present_items = this.items != null;
        list.add(present_items);
        if (present_items) {
            list.add(items);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name, so the cast below only ever
        // meets this class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        OwnedProductSummaryList typedOther = (OwnedProductSummaryList) other;
        int lastComparison;
        // An instance without items sorts before one with items.
        lastComparison = Boolean.valueOf(items != null).compareTo(typedOther.items != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (items != null) {
            // ShopProduct is not Comparable, so lists of equal size are not ordered further.
            lastComparison = Integer.valueOf(items.size()).compareTo(typedOther.items.size());
            // For example, 2 items against 3 gives -1, while two lists of 2 items give 0 even when
            // equals would tell them apart.
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Looks up the id with the same linear scan as _Fields.findByThriftId.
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
        // A new scheme object is made on every call, so reads share no scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OwnedProductSummaryList(");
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
            // Java serialization writes the struct as compact-protocol bytes straight into the
            // object stream. Any TException surfaces as the IOException that serialization
            // expects.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeObject, so a stream written by one method is read back by the other.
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
            OwnedProductSummaryList struct = (OwnedProductSummaryList) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ITEMS
                        // A field with id 1 but a non-list type is skipped rather than failing the
                        // read, and so is every other id.
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            // The list is replaced, not appended to, and is presized from the
                            // count in the list header.
                            struct.items = new ArrayList<ShopProduct>(list.size);
                            for (int i = 0; i < list.size; i++) {
                                ShopProduct item = new ShopProduct();
                                item.read(iprot);
                                struct.items.add(item);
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
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            OwnedProductSummaryList struct = (OwnedProductSummaryList) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.items != null) {
                oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                // Each element is written as a struct, Thrift type 12, and the count written here
                // lets the reader presize its list.
                oprot.writeListBegin(new TList((byte) 12, struct.items.size()));
                for (ShopProduct item : struct.items) {
                    item.write(oprot);
                }
                // The list is closed before the field, which keeps the nesting that readListEnd
                // and readFieldEnd expect.
                oprot.writeListEnd();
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
            OwnedProductSummaryList struct = (OwnedProductSummaryList) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Only bit 0, for items, is used, and writeBitSet gets a width of 1 to match
            // readBitSet(1) on the reading side.
            BitSet optionals = new BitSet();
            if (struct.items != null) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            // For example, three items give the bit set {0}, then the int 3, then three
            // ShopProduct encodings with no field ids, so reader and writer must agree on the
            // field order.
            if (struct.items != null) {
                oprot.writeI32(struct.items.size());
                for (ShopProduct item : struct.items) {
                    item.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            OwnedProductSummaryList struct = (OwnedProductSummaryList) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear nothing more is read, and items keeps whatever value the object
            // already had.
            if (incoming.get(0)) {
                int size = iprot.readI32();
                struct.items = new ArrayList<ShopProduct>(size);
                for (int i = 0; i < size; i++) {
                    ShopProduct item = new ShopProduct();
                    item.read(iprot);
                    struct.items.add(item);
                }
            }
        }
    }
}
