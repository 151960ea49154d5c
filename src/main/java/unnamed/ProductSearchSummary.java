/*
 * Thrift struct with ten fields: id, type, name, author, promotionInfo, version, newFlag,
 * priceTier, priceInLineCoin and property. Object fields count as present when non-null. The three
 * primitives version, newFlag and priceTier record presence in a bit field, which
 * ProductSearchSummaryScheme sets as it decodes them. Reading and writing go through a scheme
 * chosen from schemeFactories by the protocol, and the Java serialization hooks reuse that path
 * with a compact protocol. Ordering, equality and toString walk the fields in id order, and
 * validate only checks a present promotionInfo.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

@SuppressWarnings({"unchecked", "serial"})
public class ProductSearchSummary implements Serializable, Cloneable, Comparable, TBase {
    // Ids run 1 id, 2 type, 3 name, 4 author, 5 promotionInfo, 6 version, 7 newFlag, 8 priceTier,
    // 9 priceInLineCoin, 10 property. Type codes are Thrift's 11 string, 8 i32, 10 i64, 2 bool and
    // 12 struct.
    static final TField AUTHOR_FIELD_DESC = new TField("author", (byte) 11, (short) 4);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);
    static final TField NEW_FLAG_FIELD_DESC = new TField("newFlag", (byte) 2, (short) 7);
    static final TField PRICE_IN_LINE_COIN_FIELD_DESC = new TField("priceInLineCoin", (byte) 11, (short) 9);
    static final TField PRICE_TIER_FIELD_DESC = new TField("priceTier", (byte) 8, (short) 8);
    static final TField PROMOTION_INFO_FIELD_DESC = new TField("promotionInfo", (byte) 12, (short) 5);
    static final TField PROPERTY_FIELD_DESC = new TField("property", (byte) 12, (short) 10);
    // Keyed by scheme class; a and b fetch the entry for the protocol's u() value, so a value with
    // no entry makes get return null and the call fail with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    static final TStruct STRUCT_DESC = new TStruct("ProductSearchSummary");
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 2);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 6);

    public static final Map<ProductSearchSummaryField, FieldMetaData> metaDataMap;

    static {
        // Two encodings are registered, a standard and a tuple scheme, each behind its own
        // factory.
        schemeFactories.put(StandardScheme.class, new ProductSearchSummaryStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new ProductSearchSummaryTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap(ProductSearchSummaryField.class);
        // Requirement code 3 is Thrift's default requirement, so no field is required; type is
        // described as an enum of ProductType3.
        tmpMap.put(ProductSearchSummaryField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ProductSearchSummaryField.TYPE, new FieldMetaData("type", (byte) 3, new EnumMetaData(ProductType3.class)));
        tmpMap.put(ProductSearchSummaryField.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ProductSearchSummaryField.AUTHOR, new FieldMetaData("author", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ProductSearchSummaryField.PROMOTION_INFO, new FieldMetaData("promotionInfo", (byte) 3, new StructMetaData(PromotionInfo.class)));
        tmpMap.put(ProductSearchSummaryField.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ProductSearchSummaryField.NEW_FLAG, new FieldMetaData("newFlag", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(ProductSearchSummaryField.PRICE_TIER, new FieldMetaData("priceTier", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ProductSearchSummaryField.PRICE_IN_LINE_COIN, new FieldMetaData("priceInLineCoin", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ProductSearchSummaryField.PROPERTY, new FieldMetaData("property", (byte) 3, new StructMetaData(ProductProperty.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under the class for Thrift metadata lookups by class.
        FieldMetaData.addStructMetaDataMap(ProductSearchSummary.class, metaDataMap);
    }

    // The schemes read and write these public fields directly; for the object fields, null means
    // absent.
    public String author;
    public String id;
    public String name;
    public boolean newFlag;
    public String priceInLineCoin;
    public int priceTier;
    public PromotionInfo promotionInfo;
    public ProductProperty property;
    public ProductType3 type;
    public long version;

    // Presence of the primitives, which cannot be null: mask 1 is version, 2 is newFlag and 4 is
    // priceTier.
    private byte __isset_bitfield;

    @Override
    public int compareTo(Object other) {
        int lastComparison;
        ProductSearchSummary otherProductSearchSummary = (ProductSearchSummary) other;
        // Objects of different runtime classes, such as a subclass, order by class name before any
        // field is looked at.
        if (!getClass().equals(otherProductSearchSummary.getClass())) {
            return getClass().getName().compareTo(otherProductSearchSummary.getClass().getName());
        }
        // For each field, unset sorts before set because false is less than true, then set values
        // are compared; for example, a null id against id x gives -1 before any later field is
        // read.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reaching here means both ids are present or both absent, so checking this side alone
        // suffices.
        if (isSetId() && (lastComparison = TBaseHelper.compareTo((Comparable) this.id, (Comparable) otherProductSearchSummary.id)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType() && (lastComparison = TBaseHelper.compareTo((Comparable) this.type, (Comparable) otherProductSearchSummary.type)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName() && (lastComparison = TBaseHelper.compareTo((Comparable) this.name, (Comparable) otherProductSearchSummary.name)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAuthor()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetAuthor()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthor() && (lastComparison = TBaseHelper.compareTo((Comparable) this.author, (Comparable) otherProductSearchSummary.author)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPromotionInfo()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetPromotionInfo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionInfo() && (lastComparison = TBaseHelper.compareTo((Comparable) this.promotionInfo, (Comparable) otherProductSearchSummary.promotionInfo)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion() && (lastComparison = TBaseHelper.compareTo(this.version, otherProductSearchSummary.version)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetNewFlag()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetNewFlag()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNewFlag() && (lastComparison = TBaseHelper.compareTo(this.newFlag, otherProductSearchSummary.newFlag)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPriceTier()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetPriceTier()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceTier() && (lastComparison = TBaseHelper.compareTo(this.priceTier, otherProductSearchSummary.priceTier)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPriceInLineCoin()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetPriceInLineCoin()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceInLineCoin() && (lastComparison = TBaseHelper.compareTo((Comparable) this.priceInLineCoin, (Comparable) otherProductSearchSummary.priceInLineCoin)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetProperty()).compareTo(Boolean.valueOf(otherProductSearchSummary.isSetProperty()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // property compares through ProductProperty.compareTo, which orders by arm first and then
        // by value.
        if (isSetProperty() && (lastComparison = TBaseHelper.compareTo((Comparable) this.property, (Comparable) otherProductSearchSummary.property)) != 0) {
            return lastComparison;
        }
        // Zero only when every field matches in both presence and value.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProductSearchSummary)) {
            return false;
        }
        ProductSearchSummary that = (ProductSearchSummary) o;
        if (that == null) {
            return false;
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = that.isSetId();
        // Passes when both ids are absent, or both are present and equal; one present and one
        // absent fails, for example null against x.
        if (!(!this_present_id && !that_present_id) && (!this_present_id || !that_present_id || !this.id.equals(that.id))) {
            return false;
        }
        boolean this_present_type = isSetType();
        boolean that_present_type = that.isSetType();
        if (!(!this_present_type && !that_present_type) && (!this_present_type || !that_present_type || !this.type.equals(that.type))) {
            return false;
        }
        boolean this_present_name = isSetName();
        boolean that_present_name = that.isSetName();
        if (!(!this_present_name && !that_present_name) && (!this_present_name || !that_present_name || !this.name.equals(that.name))) {
            return false;
        }
        boolean this_present_author = isSetAuthor();
        boolean that_present_author = that.isSetAuthor();
        if (!(!this_present_author && !that_present_author) && (!this_present_author || !that_present_author || !this.author.equals(that.author))) {
            return false;
        }
        boolean this_present_promotionInfo = isSetPromotionInfo();
        boolean that_present_promotionInfo = that.isSetPromotionInfo();
        if (!(!this_present_promotionInfo && !that_present_promotionInfo) && (!this_present_promotionInfo || !that_present_promotionInfo || !this.promotionInfo.isEqualTo(that.promotionInfo))) {
            return false;
        }
        // The three primitives are compared by value alone, ignoring presence bits, so an unset
        // version 0 equals a set version 0 here, although compareTo gives non-zero for that pair.
        if (this.version != that.version || this.newFlag != that.newFlag || this.priceTier != that.priceTier) {
            return false;
        }
        boolean this_present_priceInLineCoin = isSetPriceInLineCoin();
        boolean that_present_priceInLineCoin = that.isSetPriceInLineCoin();
        if (!(!this_present_priceInLineCoin && !that_present_priceInLineCoin) && (!this_present_priceInLineCoin || !that_present_priceInLineCoin || !this.priceInLineCoin.equals(that.priceInLineCoin))) {
            return false;
        }
        boolean this_present_property = isSetProperty();
        boolean that_present_property = that.isSetProperty();
        if (!(!this_present_property && !that_present_property)) {
            // For the last field the result is returned directly: equal only if both are present
            // and isEqualTo agrees.
            return this_present_property && that_present_property && this.property.isEqualTo(that.property);
        }
        return true;
    }

    @Override
    public final void a(TProtocol iprot) throws TProtocolException {
        // Reading calls b, with this object as the target, on the scheme from the factory
        // registered for the protocol's u() value.
        schemeFactories.get(iprot.u()).getScheme().b(iprot, this);
    }

    @Override
    public final void b(TProtocol oprot) {
        // Writing uses the same lookup but calls the scheme's a instead.
        schemeFactories.get(oprot.u()).getScheme().a(oprot, this);
    }

    // Object fields are present exactly when non-null, so assigning null unsets them.
    public final boolean isSetAuthor() {
        return this.author != null;
    }

    public final boolean isSetId() {
        return this.id != null;
    }

    public final boolean isSetName() {
        return this.name != null;
    }

    // Tests position 1 of the bit field; setNewFlagIsSet sets it with mask 2.
    public final boolean isSetNewFlag() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetPriceInLineCoin() {
        return this.priceInLineCoin != null;
    }

    public final boolean isSetPriceTier() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 2);
    }

    public final boolean isSetProperty() {
        return this.property != null;
    }

    public final boolean isSetPromotionInfo() {
        return this.promotionInfo != null;
    }

    public final boolean isSetType() {
        return this.type != null;
    }

    // Position 0, which setVersionIsSet sets with mask 1.
    public final boolean isSetVersion() {
        return EncodingUtils2.testBit(this.__isset_bitfield, 0);
    }

    // ORs in its bit and leaves the others, so a bit field of 2 becomes 3; nothing here clears a
    // bit, except readObject resetting all of them to 0.
    public final void setVersionIsSet() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield | 1);
    }

    public final void setNewFlagIsSet() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield | 2);
    }

    public final void setPriceTierIsSet() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield | 4);
    }

    @Override
    public String toString() {
        // Prints every field in id order; absent object fields show null, while primitives print
        // their value even when their presence bit is clear.
        StringBuilder sb2 = new StringBuilder("ProductSearchSummary(");
        sb2.append("id:");
        if (this.id == null) {
            sb2.append("null");
        } else {
            sb2.append(this.id);
        }
        sb2.append(", ");
        sb2.append("type:");
        if (this.type == null) {
            sb2.append("null");
        } else {
            sb2.append(this.type);
        }
        sb2.append(", ");
        sb2.append("name:");
        if (this.name == null) {
            sb2.append("null");
        } else {
            sb2.append(this.name);
        }
        sb2.append(", ");
        sb2.append("author:");
        if (this.author == null) {
            sb2.append("null");
        } else {
            sb2.append(this.author);
        }
        sb2.append(", ");
        sb2.append("promotionInfo:");
        if (this.promotionInfo == null) {
            sb2.append("null");
        } else {
            sb2.append(this.promotionInfo);
        }
        sb2.append(", ");
        sb2.append("version:");
        sb2.append(this.version);
        sb2.append(", ");
        sb2.append("newFlag:");
        sb2.append(this.newFlag);
        sb2.append(", ");
        sb2.append("priceTier:");
        sb2.append(this.priceTier);
        sb2.append(", ");
        sb2.append("priceInLineCoin:");
        if (this.priceInLineCoin == null) {
            sb2.append("null");
        } else {
            sb2.append(this.priceInLineCoin);
        }
        sb2.append(", ");
        sb2.append("property:");
        if (this.property == null) {
            sb2.append("null");
        } else {
            sb2.append(this.property);
        }
        sb2.append(")");
        return sb2.toString();
    }

    // Checks nothing about this struct's own fields; only a present promotionInfo is validated,
    // and the scheme calls this both before writing and after reading.
    public final void validate() {
        if (this.promotionInfo != null) {
            this.promotionInfo.validate();
        }
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals but puts every instance in the same bucket.
        return 0;
    }

    // Java serialization stores only the compact-protocol encoding, without default field writing,
    // and a TException surfaces as IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) { // keeps the TException handler valid for the compiler
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears the presence bits first so only the primitives decoded from the stream count
            // as set.
            this.__isset_bitfield = (byte) 0;
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
