/*
 * Field-by-field Thrift encoding of ProductSearchSummary. a validates and then emits fields in id
 * order 1 to 10, leaving out null object fields but always writing version, newFlag and priceTier.
 * b loops over incoming field headers until the end marker, stores each field whose id and type
 * code match, skips anything else, and sets the presence bit for each decoded primitive. It then
 * validates the result.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class ProductSearchSummaryScheme extends StandardScheme {
  private ProductSearchSummaryScheme() {
  }

  /**
   * The byte argument is ignored; it only gives package code a non-private constructor.
   */
  ProductSearchSummaryScheme(byte unused) {
    this();
  }

  @Override
  public final void a(TProtocol oprot, TBase struct) {
    ProductSearchSummary obj = (ProductSearchSummary) struct;
    // Validation runs first, so if it throws, nothing has been written yet.
    obj.validate();
    oprot.a();
    // A null object field is left out entirely, and the reader then leaves it null.
    if (obj.id != null) {
      oprot.writeFieldBegin(ProductSearchSummary.ID_FIELD_DESC);
      oprot.writeString(obj.id);
    }
    if (obj.type != null) {
      oprot.writeFieldBegin(ProductSearchSummary.TYPE_FIELD_DESC);
      oprot.writeI32(obj.type.getValue());
    }
    if (obj.name != null) {
      oprot.writeFieldBegin(ProductSearchSummary.NAME_FIELD_DESC);
      oprot.writeString(obj.name);
    }
    if (obj.author != null) {
      oprot.writeFieldBegin(ProductSearchSummary.AUTHOR_FIELD_DESC);
      oprot.writeString(obj.author);
    }
    if (obj.promotionInfo != null) {
      oprot.writeFieldBegin(ProductSearchSummary.PROMOTION_INFO_FIELD_DESC);
      obj.promotionInfo.b(oprot);
    }
    // The primitives go out regardless of their presence bits, so a fresh object with version 0
    // reads back with isSetVersion true.
    oprot.writeFieldBegin(ProductSearchSummary.VERSION_FIELD_DESC);
    oprot.writeI64(obj.version);
    oprot.writeFieldBegin(ProductSearchSummary.NEW_FLAG_FIELD_DESC);
    oprot.writeBool(obj.newFlag);
    oprot.writeFieldBegin(ProductSearchSummary.PRICE_TIER_FIELD_DESC);
    oprot.writeI32(obj.priceTier);
    if (obj.priceInLineCoin != null) {
      oprot.writeFieldBegin(ProductSearchSummary.PRICE_IN_LINE_COIN_FIELD_DESC);
      oprot.writeString(obj.priceInLineCoin);
    }
    if (obj.property != null) {
      oprot.writeFieldBegin(ProductSearchSummary.PROPERTY_FIELD_DESC);
      obj.property.b(oprot);
    }
    oprot.c();
    oprot.b();
  }

  @Override
  public final void b(TProtocol iprot, TBase struct) throws TProtocolException {
    ProductSearchSummary obj = (ProductSearchSummary) struct;
    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      // a field of type 0 marks the end of the struct
      if (schemeField.b == 0) {
        break;
      }
      // Each case stores the value only when the header carries the expected code, for example 11
      // (string) for id 1; a mismatch is skipped so the next header is read from the right place.
      switch (schemeField.c) {
        case (byte) 1:
          if (schemeField.b != (byte) 11) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.id = iprot.r();
            break;
          }
        case (byte) 2:
          if (schemeField.b != (byte) 8) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.type = ProductType3.findByValue(iprot.o());
            break;
          }
        case (byte) 3:
          if (schemeField.b != (byte) 11) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.name = iprot.r();
            break;
          }
        case (byte) 4:
          if (schemeField.b != (byte) 11) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.author = iprot.r();
            break;
          }
        case (byte) 5:
          if (schemeField.b != (byte) 12) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            // A fresh PromotionInfo is built and filled, replacing any previous value.
            obj.promotionInfo = new PromotionInfo();
            obj.promotionInfo.a(iprot);
            break;
          }
        case (byte) 6:
          if (schemeField.b != (byte) 10) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.version = iprot.p();
            // Primitive fields need the explicit bit, since 0 or false cannot signal absence.
            obj.setVersionIsSet();
            break;
          }
        case (byte) 7:
          if (schemeField.b != (byte) 2) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.newFlag = iprot.l();
            obj.setNewFlagIsSet();
            break;
          }
        case (byte) 8:
          if (schemeField.b != (byte) 8) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.priceTier = iprot.o();
            obj.setPriceTierIsSet();
            break;
          }
        case (byte) 9:
          if (schemeField.b != (byte) 11) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.priceInLineCoin = iprot.r();
            break;
          }
        case (byte) 10:
          if (schemeField.b != (byte) 12) {
            TProtocolUtil.skip(iprot, schemeField.b);
            break;
          } else {
            obj.property = new ProductProperty();
            obj.property.a(iprot);
            break;
          }
        // Unknown ids are skipped rather than rejected, so extra fields do not stop reading.
        default:
          TProtocolUtil.skip(iprot, schemeField.b);
          break;
      }
    }
    iprot.g();
    // Validates the decoded object, which covers promotionInfo if it was present.
    obj.validate();
  }
}
