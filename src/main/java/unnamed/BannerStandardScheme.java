/*
 * Reads and writes a banner record, held in a PaymentCountrySettingMenu, using Thrift's
 * field-tagged encoding, where a header giving the type and id comes before each value. read loops
 * over headers until the stop marker and dispatches on the id. It skips anything with an unknown
 * id or an unexpected type, so extra or mistyped fields are passed over instead of failing the
 * read. write emits only the reference fields that are non-null, but always emits the three
 * primitive fields order, id and sequence. Instances come from BannerStandardSchemeFactory through
 * the package-private byte constructor.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class BannerStandardScheme extends StandardScheme {

  private BannerStandardScheme() {

  }

  /**
   * Takes fields in whatever order they arrive, since each is matched by id, and leaves a field
   * untouched when it is absent from the input.
   */
  @Override
  public final void read(TProtocol iproe, TBase bean) {
    PaymentCountrySettingMenu struct = (PaymentCountrySettingMenu)bean;
    iproe.readStructBegin();

    while(true) {
      TField schemeField = iproe.readFieldBegin();
      // Type 0 is Thrift's stop marker. Only then is the struct closed and validated, so validate
      // sees every field that was read.
      if(schemeField.type == 0) {
        iproe.readStructEnd();
        struct.validate();
        return;
      }

      switch(schemeField.id) {
      case 1:
        // Type 8 is Thrift's i32. Enum codes arrive as i32, and findByValue turns an unrecognised
        // code into null instead of failing.
        if(schemeField.type == 8) {
          struct.type = ActionType.findByValue(iproe.readI32());
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 2:
        if(schemeField.type == 8) {
          // order, id and sequence are primitives with no null state, so each read of them is
          // followed by a set call; string and enum fields are only assigned.
          struct.order = iproe.readI32();
          struct.setOrder();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 3:
        // Type 11 is Thrift's string. A header with id 3 but another type is skipped whole,
        // leaving imgUrl as it was.
        if(schemeField.type == 11) {
          struct.imgUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 4:
        if(schemeField.type == 11) {
          struct.touchImgUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 5:
        if(schemeField.type == 11) {
          struct.linkUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 6:
        if(schemeField.type == 11) {
          struct.name = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 7:
        if(schemeField.type == 8) {
          struct.linkType = LinkType.findByValue(iproe.readI32());
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 8:
        if(schemeField.type == 8) {
          struct.badgeType = BadgeType.findByValue(iproe.readI32());
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 9:
        if(schemeField.type == 11) {
          struct.androidImageUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 10:
        if(schemeField.type == 11) {
          struct.iosImageUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 11:
        if(schemeField.type == 11) {
          struct.androidLinkUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 12:
        if(schemeField.type == 11) {
          struct.androidPackageName = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 13:
        if(schemeField.type == 11) {
          struct.iosLinkUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 14:
        if(schemeField.type == 11) {
          struct.androidStoreUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 15:
        if(schemeField.type == 11) {
          struct.iosStoreUrl = iproe.readString();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 16:
        // Type 10 is Thrift's i64, used here for id and sequence.
        if(schemeField.type == 10) {
          struct.id = iproe.readI64();
          struct.setId();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 17:
        if(schemeField.type == 10) {
          struct.sequence = iproe.readI64();
          struct.setSequence();
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      case 18:
        if(schemeField.type == 8) {
          struct.displayType = DisplayType.findByValue(iproe.readI32());
        } else {
          TProtocolUtil.skip(iproe, schemeField.type);
        }
        break;
      // Unknown ids are skipped by their declared type, so TProtocolUtil steps over a nested
      // container as one unit.
      default:
        TProtocolUtil.skip(iproe, schemeField.type);
      }
    }
  }

  /**
   * Validates before any output, so if validate throws, nothing has been written yet.
   */
  @Override
  public final void write(TProtocol oproe, TBase bean) {
    PaymentCountrySettingMenu struct = (PaymentCountrySettingMenu)bean;
    struct.validate();
    TStruct structDesc = PaymentCountrySettingMenu.STRUCT_DESC;
    oproe.a();
    // Null references are left out entirely, so the reader keeps its own value for them. For
    // example, a banner whose only non-null reference is name writes order, name, id and sequence.
    if(struct.type != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.TYPE_FIELD_DESC);
      oproe.writeI32(struct.type.getValue());
    }

    // order is written unconditionally because an int has no null to test, so a reader always
    // receives it even when it was never set.
    oproe.writeFieldBegin(PaymentCountrySettingMenu.ORDER_FIELD_DESC);
    oproe.writeI32(struct.order);
    if(struct.imgUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.IMG_URL_FIELD_DESC);
      oproe.writeString(struct.imgUrl);
    }

    if(struct.touchImgUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.TOUCH_IMG_URL_FIELD_DESC);
      oproe.writeString(struct.touchImgUrl);
    }

    if(struct.linkUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.LINK_URL_FIELD_DESC);
      oproe.writeString(struct.linkUrl);
    }

    if(struct.name != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.NAME_FIELD_DESC);
      oproe.writeString(struct.name);
    }

    if(struct.linkType != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.LINK_TYPE_FIELD_DESC);
      oproe.writeI32(struct.linkType.getValue());
    }

    if(struct.badgeType != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.BADGE_TYPE_FIELD_DESC);
      oproe.writeI32(struct.badgeType.getValue());
    }

    if(struct.androidImageUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.ANDROID_IMAGE_URL_FIELD_DESC);
      oproe.writeString(struct.androidImageUrl);
    }

    if(struct.iosImageUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.IOS_IMAGE_URL_FIELD_DESC);
      oproe.writeString(struct.iosImageUrl);
    }

    if(struct.androidLinkUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.ANDROID_LINK_URL_FIELD_DESC);
      oproe.writeString(struct.androidLinkUrl);
    }

    if(struct.androidPackageName != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.ANDROID_PACKAGE_NAME_FIELD_DESC);
      oproe.writeString(struct.androidPackageName);
    }

    if(struct.iosLinkUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.IOS_LINK_URL_FIELD_DESC);
      oproe.writeString(struct.iosLinkUrl);
    }

    if(struct.androidStoreUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.ANDROID_STORE_URL_FIELD_DESC);
      oproe.writeString(struct.androidStoreUrl);
    }

    if(struct.iosStoreUrl != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.IOS_STORE_URL_FIELD_DESC);
      oproe.writeString(struct.iosStoreUrl);
    }

    // id, field 16, is written after field 15 rather than first. Wire order does not matter to
    // read above, which dispatches on id.
    oproe.writeFieldBegin(PaymentCountrySettingMenu.ID_FIELD_DESC);
    oproe.writeI64(struct.id);
    oproe.writeFieldBegin(PaymentCountrySettingMenu.SEQUENCE_FIELD_DESC);
    oproe.writeI64(struct.sequence);
    if(struct.displayType != null) {
      oproe.writeFieldBegin(PaymentCountrySettingMenu.DISPLAY_TYPE_FIELD_DESC);
      oproe.writeI32(struct.displayType.getValue());
    }

    // The stop header is what ends the read loop on the other side; without it the reader would
    // take whatever follows as more fields.
    oproe.writeFieldStop();
    oproe.writeStructEnd();
  }

  /**
   * The byte argument only selects this overload, which lets the factory in this package reach the
   * private constructor.
   */
  BannerStandardScheme(byte unused) {
    this();
  }
}
