/*
 * Writes and reads a banner record in Thrift's field-tagged form, where each field is preceded by
 * a header giving its id and type and a stop marker ends the struct. Writing leaves out the three
 * reference fields when they are null but always emits width, height and banner id. Reading
 * accepts fields in any order, skips unknown ids or mismatched types, and marks the primitive
 * fields as set. Both directions call the struct's validate step, before writing and after
 * reading.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

final class BuddyBannerStandardScheme extends StandardScheme {

    private BuddyBannerStandardScheme() {
    }

    @Override
    public final void write(TProtocol tprotocol, TBase tbase) {
        BuddyBanner buddybanner = (BuddyBanner) tbase;
        // If validation throws, nothing has been written to the protocol yet.
        BuddyBanner.validate();
        tprotocol.writeStructBegin(BuddyBanner.STRUCT_DESC);
        // A null reference field is omitted entirely, so a reader sees it as absent rather than
        // empty.
        if (((BuddyBanner) (tbase)).buddyBannerLinkType != null) {
            tprotocol.writeFieldBegin(BuddyBanner.BUDDY_BANNER_LINK_TYPE_FIELD_DESC);
            tprotocol.writeI32(((BuddyBanner) (tbase)).buddyBannerLinkType.getValue());
        }
        if (((BuddyBanner) (tbase)).buddyBannerLink != null) {
            tprotocol.writeFieldBegin(BuddyBanner.BUDDY_BANNER_LINK_FIELD_DESC);
            tprotocol.writeString(((BuddyBanner) (tbase)).buddyBannerLink);
        }
        if (((BuddyBanner) (tbase)).buddyBannerImageUrl != null) {
            tprotocol.writeFieldBegin(BuddyBanner.BUDDY_BANNER_IMAGE_URL_FIELD_DESC);
            tprotocol.writeString(((BuddyBanner) (tbase)).buddyBannerImageUrl);
        }
        // Primitive fields have no null state, so they are written whether or not their set flag
        // is on; an unset width goes out as its current value, for example 0.
        tprotocol.writeFieldBegin(BuddyBanner.WIDTH_FIELD_DESC);
        tprotocol.writeI32(((BuddyBanner) (tbase)).width);
        tprotocol.writeFieldBegin(BuddyBanner.HEIGHT_FIELD_DESC);
        tprotocol.writeI32(((BuddyBanner) (tbase)).height);
        tprotocol.writeFieldBegin(BuddyBanner.BANNER_ID_FIELD_DESC);
        tprotocol.writeI64(((BuddyBanner) (tbase)).bannerId);
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol tprotocol, TBase tbase) {
        BuddyBanner buddybanner = (BuddyBanner) tbase;
        tprotocol.readStructBegin();
        // Loops until the stop marker; each field id is dispatched on its own, so wire order does
        // not matter.
        do {
            TField tfield = tprotocol.readFieldBegin();
            if (tfield.type == TType.STOP) {
                break;
            }
            switch (tfield.id) {
                default:
                    // Unknown ids are skipped according to their declared type, so input carrying
                    // extra fields still parses.
                    TProtocolUtil.skip(tprotocol, tfield.type);
                    break;
                case 1:
                    if (tfield.type == TType.I32) {
                        // An integer outside 0–2 leaves the link type null, as findByValue returns
                        // for unmatched values.
                        buddybanner.buddyBannerLinkType = BuddyBannerLinkType.findByValue(tprotocol.readI32());
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 2:
                    if (tfield.type == TType.STRING) {
                        buddybanner.buddyBannerLink = tprotocol.readString();
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 3:
                    if (tfield.type == TType.STRING) {
                        buddybanner.buddyBannerImageUrl = tprotocol.readString();
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 4:
                    if (tfield.type == TType.I32) {
                        buddybanner.width = tprotocol.readI32();
                        // Primitive fields need an explicit set flag because 0 is a valid value;
                        // the reference fields get no such call here.
                        buddybanner.setWidthIsSet();
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 5:
                    if (tfield.type == TType.I32) {
                        buddybanner.height = tprotocol.readI32();
                        buddybanner.setHeightIsSet();
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 6:
                    if (tfield.type == TType.I64) {
                        buddybanner.bannerId = tprotocol.readI64();
                        buddybanner.setBannerIdIsSet();
                    } else {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
            }
        } while (true);
        tprotocol.readStructEnd();
        // Validation runs only after the end marker, on the fully assembled record.
        BuddyBanner.validate();
    }

    /**
     * The byte argument is ignored; this constructor just delegates to the private one so the
     * factory in this package can create instances.
     */
    BuddyBannerStandardScheme(byte byte0) {
        this();
    }
}
