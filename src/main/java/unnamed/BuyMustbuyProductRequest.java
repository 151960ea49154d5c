/*
 * Holds the three optional fields of a request to buy a must-buy product, and turns it into and
 * out of Thrift protocol data. A field counts as set when it is non-null, and that one test drives
 * equals, hashCode, compareTo and both encodings. read and write pick a scheme by the class the
 * protocol reports. The standard scheme writes each set field with its descriptor and skips
 * unknown entries when reading. The tuple scheme writes a three-bit presence mask and then the set
 * values in field order. Java serialization goes through the same read and write, using the
 * compact protocol.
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
 * A request to buy a must-buy product: its type, the campaign it belongs to and the product id.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuyMustbuyProductRequest implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("BuyMustbuyProductRequest");
    // Each TField holds a name, a Thrift type code and the field id. Codes 8 (32-bit integer) and
    // 11 (string) match the writeI32 and writeString calls the standard scheme makes for these
    // fields.
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 1);
    static final TField CAMPAIGN_GUID_FIELD_DESC = new TField("campaignGuid", (byte) 11, (short) 2);
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 3);

    // Keyed by scheme class. read and write look the factory up by the class the protocol reports,
    // so a protocol reporting any class other than these two finds no factory here.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable. Null is how each field is marked unset, so assigning null to a field
    // directly unsets it.
    public ProductType3 productType;
    public String campaignGuid;
    public String productId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRODUCT_TYPE((short) 1, "productType"),
        CAMPAIGN_GUID((short) 2, "campaignGuid"),
        PRODUCT_ID((short) 3, "productId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants. An id that is not listed, such as 4, gives
            // null, so callers must check the result.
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

    // Filled once when the class loads and wrapped unmodifiable before it is published. It is then
    // registered under this class so the metadata can be looked up by type.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new EnumMetaData(ProductType3.class)));
        tmpMap.put(_Fields.CAMPAIGN_GUID, new FieldMetaData("campaignGuid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BuyMustbuyProductRequest.class, metaDataMap);
    }

    public BuyMustbuyProductRequest() {
    }

    // Any argument may be null, which leaves that field unset.
    public BuyMustbuyProductRequest(ProductType3 productType, String campaignGuid, String productId) {
        this.productType = productType;
        this.campaignGuid = campaignGuid;
        this.productId = productId;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BuyMustbuyProductRequest(BuyMustbuyProductRequest other) {
        this.productType = other.productType;
        this.campaignGuid = other.campaignGuid;
        this.productId = other.productId;
    }

    public BuyMustbuyProductRequest deepCopy() {
        // Goes through the copy constructor, so the copy holds the same productType and string
        // references as this instance.
        return new BuyMustbuyProductRequest(this);
    }

    public ProductType3 getProductType() {
        return this.productType;
    }

    // Returns this so setters can be chained, for example new
    // BuyMustbuyProductRequest().setProductId(id).setCampaignGuid(guid).
    public BuyMustbuyProductRequest setProductType(ProductType3 productType) {
        this.productType = productType;
        return this;
    }

    public void unsetProductType() {
        this.productType = null;
    }

    /** Whether productType holds a value. */
    public boolean isSetProductType() {
        return this.productType != null;
    }

    public void setProductTypeIsSet(boolean value) {
        // Only false has an effect. Passing true leaves the field unchanged, because being set
        // here just means holding a non-null value.
        if (!value) {
            this.productType = null;
        }
    }

    public String getCampaignGuid() {
        return this.campaignGuid;
    }

    public BuyMustbuyProductRequest setCampaignGuid(String campaignGuid) {
        this.campaignGuid = campaignGuid;
        return this;
    }

    public void unsetCampaignGuid() {
        this.campaignGuid = null;
    }

    /** Whether campaignGuid holds a value. */
    public boolean isSetCampaignGuid() {
        return this.campaignGuid != null;
    }

    public void setCampaignGuidIsSet(boolean value) {
        if (!value) {
            this.campaignGuid = null;
        }
    }

    public String getProductId() {
        return this.productId;
    }

    public BuyMustbuyProductRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public void unsetProductId() {
        this.productId = null;
    }

    /** Whether productId holds a value. */
    public boolean isSetProductId() {
        return this.productId != null;
    }

    public void setProductIdIsSet(boolean value) {
        if (!value) {
            this.productId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a request, null included, gives false. Requests go to the typed
        // overload.
        if (that instanceof BuyMustbuyProductRequest) {
            return equals((BuyMustbuyProductRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BuyMustbuyProductRequest that) {
        if (that == null) {
            return false;
        }
        if (this.isSetProductType() != that.isSetProductType()) {
            return false;
        }
        // Reached only when both sides agree on presence. So when productType is set here, the
        // other side's is set too, and equals is called on a non-null value.
        if (this.isSetProductType() && !this.productType.equals(that.productType)) {
            return false;
        }
        if (this.isSetCampaignGuid() != that.isSetCampaignGuid()) {
            return false;
        }
        if (this.isSetCampaignGuid() && !this.campaignGuid.equals(that.campaignGuid)) {
            return false;
        }
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a presence flag before each set value, mirroring equals. With only productId "p"
        // set, the list is [false, false, true, "p"], so requests that are equal give equal
        // hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductType());
        if (isSetProductType()) {
            list.add(productType);
        }
        list.add(isSetCampaignGuid());
        if (isSetCampaignGuid()) {
            list.add(campaignGuid);
        }
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name rather than by content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BuyMustbuyProductRequest typedOther = (BuyMustbuyProductRequest) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference decides. Boolean ordering puts
        // false before true, so a request with productType unset sorts before one with it set,
        // whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetProductType()).compareTo(typedOther.isSetProductType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductType()) {
            lastComparison = TBaseHelper.compareTo(this.productType, typedOther.productType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCampaignGuid()).compareTo(typedOther.isSetCampaignGuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCampaignGuid()) {
            lastComparison = TBaseHelper.compareTo(this.campaignGuid, typedOther.campaignGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductId()).compareTo(typedOther.isSetProductId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductId()) {
            lastComparison = TBaseHelper.compareTo(this.productId, typedOther.productId);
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
        // The factory makes a new scheme object on each call, so no scheme state is carried from
        // one read or write to the next.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Fields are appended directly, so unset fields print as null.
        StringBuilder sb = new StringBuilder("BuyMustbuyProductRequest(");
        sb.append("productType:").append(this.productType);
        sb.append(", campaignGuid:").append(this.campaignGuid);
        sb.append(", productId:").append(this.productId);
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
            // Java serialization stores the struct in Thrift's compact encoding instead of default
            // field serialization. A TException from that path is rethrown as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance through the same scheme lookup. Fields absent from the stream
            // are not assigned.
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
            BuyMustbuyProductRequest struct = (BuyMustbuyProductRequest) base;
            iprot.readStructBegin();
            // Loops over field entries until the stop entry that write ends the struct with. Each
            // entry is read or skipped, then closed with readFieldEnd before the next one is read.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_TYPE
                        // An entry of the expected kind is decoded. Any other entry is skipped
                        // rather than failing, and the field keeps its previous value.
                        if (schemeField.b == 8) {
                            struct.productType = ProductType3.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CAMPAIGN_GUID
                        if (schemeField.b == 11) {
                            struct.campaignGuid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PRODUCT_ID
                        if (schemeField.b == 11) {
                            struct.productId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Entries that match no case are skipped, so data written with extra
                        // fields can still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            BuyMustbuyProductRequest struct = (BuyMustbuyProductRequest) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely. A reader never sees them and leaves its own
            // fields as they were.
            if (struct.isSetProductType()) {
                oprot.writeFieldBegin(PRODUCT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.productType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCampaignGuid()) {
                oprot.writeFieldBegin(CAMPAIGN_GUID_FIELD_DESC);
                oprot.writeString(struct.campaignGuid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop. Without it, a reader would keep trying
            // to read field entries.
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
            BuyMustbuyProductRequest struct = (BuyMustbuyProductRequest) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks whether the field with id i+1 is set. For example, with only
            // campaignGuid and productId set, bits 1 and 2 are written in a three-bit mask,
            // followed by two strings.
            BitSet optionals = new BitSet();
            if (struct.isSetProductType()) {
                optionals.set(0);
            }
            if (struct.isSetCampaignGuid()) {
                optionals.set(1);
            }
            if (struct.isSetProductId()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow in the same order as the bits and carry no tags. Writer and reader
            // must therefore keep the same field order, or the strings would be read into the
            // wrong fields.
            if (struct.isSetProductType()) {
                oprot.writeI32(struct.productType.getValue());
            }
            if (struct.isSetCampaignGuid()) {
                oprot.writeString(struct.campaignGuid);
            }
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BuyMustbuyProductRequest struct = (BuyMustbuyProductRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same three-bit mask that write produced, then one value for each set bit,
            // in field order.
            BitSet incoming = iprot.readBitSet(3);
            // A field whose bit is clear is not assigned, so it keeps whatever value the instance
            // already held.
            if (incoming.get(0)) {
                struct.productType = ProductType3.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.campaignGuid = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.productId = iprot.readString();
            }
        }
    }
}
