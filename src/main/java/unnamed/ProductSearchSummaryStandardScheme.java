/*
 * Writes a ProductSearchSummary as a tagged field sequence and reads one back into an existing
 * instance. write emits each field whose isSet check passes, in id order from 1 to 10, using the
 * descriptors kept on ProductSearchSummary. It lets promotionInfo and property write themselves as
 * nested structs. read loops over incoming headers, switches on c to the matching field, and skips
 * any case that is unknown or whose b differs from the one expected.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Field-tagged encoding of ProductSearchSummary; unknown or mistyped fields are skipped.
 */
final class ProductSearchSummaryStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        // base must be a ProductSearchSummary; any other TBase fails here with ClassCastException.
        ProductSearchSummary struct = (ProductSearchSummary) base;
        oprot.writeStructBegin(ProductSearchSummary.STRUCT_DESC);
        if (struct.isSetId()) {
            oprot.writeFieldBegin(ProductSearchSummary.ID_FIELD_DESC);
            oprot.writeString(struct.id);
            oprot.writeFieldEnd();
        }
        if (struct.isSetType()) {
            oprot.writeFieldBegin(ProductSearchSummary.TYPE_FIELD_DESC);
            // type goes out as its getValue() number; read maps it back with
            // ProductType3.findByValue.
            oprot.writeI32(struct.type.getValue());
            oprot.writeFieldEnd();
        }
        if (struct.isSetName()) {
            oprot.writeFieldBegin(ProductSearchSummary.NAME_FIELD_DESC);
            oprot.writeString(struct.name);
            oprot.writeFieldEnd();
        }
        if (struct.isSetAuthor()) {
            oprot.writeFieldBegin(ProductSearchSummary.AUTHOR_FIELD_DESC);
            oprot.writeString(struct.author);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPromotionInfo()) {
            oprot.writeFieldBegin(ProductSearchSummary.PROMOTION_INFO_FIELD_DESC);
            // Nested structs write their own fields between this field's begin and end markers.
            struct.promotionInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (struct.isSetVersion()) {
            oprot.writeFieldBegin(ProductSearchSummary.VERSION_FIELD_DESC);
            oprot.writeI64(struct.version);
            oprot.writeFieldEnd();
        }
        if (struct.isSetNewFlag()) {
            oprot.writeFieldBegin(ProductSearchSummary.NEW_FLAG_FIELD_DESC);
            oprot.writeBool(struct.newFlag);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPriceTier()) {
            oprot.writeFieldBegin(ProductSearchSummary.PRICE_TIER_FIELD_DESC);
            oprot.writeI32(struct.priceTier);
            oprot.writeFieldEnd();
        }
        if (struct.isSetPriceInLineCoin()) {
            oprot.writeFieldBegin(ProductSearchSummary.PRICE_IN_LINE_COIN_FIELD_DESC);
            oprot.writeString(struct.priceInLineCoin);
            oprot.writeFieldEnd();
        }
        if (struct.isSetProperty()) {
            oprot.writeFieldBegin(ProductSearchSummary.PROPERTY_FIELD_DESC);
            struct.property.write(oprot);
            oprot.writeFieldEnd();
        }
        // Ends the field sequence that read loops over.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        ProductSearchSummary struct = (ProductSearchSummary) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // The loop ends at the first header whose b is 0; any other header is handled and
            // closed with readFieldEnd.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                // Every case reads only when b has the single value it expects and otherwise
                // skips, leaving the field with its prior value; string cases such as this one
                // expect 11.
                case 1:
                    if (schemeField.b == 11) {
                        struct.id = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 8) {
                        // Maps the number back through ProductType3.findByValue, the lookup paired
                        // with getValue in write.
                        struct.type = ProductType3.findByValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 11) {
                        struct.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 11) {
                        struct.author = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    if (schemeField.b == 12) {
                        // A new PromotionInfo is built for each occurrence, so a repeated case 5
                        // replaces the earlier value rather than merging into it.
                        struct.promotionInfo = new PromotionInfo();
                        struct.promotionInfo.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 10) {
                        struct.version = iprot.readI64();
                        // version, newFlag and priceTier are primitives, so after storing each
                        // value read also calls its set-state method; the string and struct cases
                        // make no such call.
                        struct.setVersionIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 7:
                    if (schemeField.b == 2) {
                        struct.newFlag = iprot.readBool();
                        struct.setNewFlagIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 8:
                    if (schemeField.b == 8) {
                        struct.priceTier = iprot.readI32();
                        struct.setPriceTierIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 9:
                    if (schemeField.b == 11) {
                        struct.priceInLineCoin = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 10:
                    if (schemeField.b == 12) {
                        // As in case 5, a new ProductProperty is read in place of any earlier one.
                        struct.property = new ProductProperty();
                        struct.property.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Unknown cases are skipped, so input with fields beyond 10 still reads.
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
