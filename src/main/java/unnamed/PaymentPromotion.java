/*
 * Holds a payment's promotion banner as a Thrift-style struct whose one field, id 1, is itself a
 * nested struct of three strings. write nests the banner by hand, and read hands that field to
 * readBanner, which builds a BannerInfo from whichever of imageUrl, text and linkUrl the input
 * carries. The private writeString helper leaves out null strings, so only set banner parts go on
 * the wire. compareTo and toString look only at the banner's image url.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The promotion of a payment detail: the banner the pay screen shows above the payment options.
 * The banner is encoded as a nested struct of its image url (1), text (2) and link url (3).
 */
public class PaymentPromotion implements Serializable, Comparable<PaymentPromotion>, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentPromotion");
    /**
     * Type 12 is Thrift's struct type; the three field descriptors below belong to the nested
     * banner struct, not to this one.
     */
    static final TField BANNER_FIELD_DESC = new TField("banner", (byte) 12, (short) 1);
    static final TStruct BANNER_STRUCT_DESC = new TStruct("BannerInfo");
    static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 1);
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 2);
    static final TField LINK_URL_FIELD_DESC = new TField("linkUrl", (byte) 11, (short) 3);

    public BannerInfo banner;

    public PaymentPromotion() {
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 12) {
                // readBanner reads through the nested struct's end, so this loop resumes at the
                // next field of the outer struct.
                banner = readBanner(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    private static BannerInfo readBanner(TProtocol iprot) {
        // A fresh BannerInfo is built on each read rather than the current banner being filled in.
        BannerInfo info = new BannerInfo();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.b != 11) {
                TProtocolUtil.skip(iprot, field.b);
            } else if (field.c == 1) {
                info.imageUrl = iprot.readString();
            } else if (field.c == 2) {
                info.text = iprot.readString();
            } else if (field.c == 3) {
                info.linkUrl = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return info;
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (banner != null) {
            // The nested struct closes in this order, its own stop field and struct end and then
            // the outer field end, so readBanner finds its stop before the outer loop goes on.
            oprot.writeFieldBegin(BANNER_FIELD_DESC);
            oprot.writeStructBegin(BANNER_STRUCT_DESC);
            writeString(oprot, IMAGE_URL_FIELD_DESC, banner.imageUrl);
            writeString(oprot, TEXT_FIELD_DESC, banner.text);
            writeString(oprot, LINK_URL_FIELD_DESC, banner.linkUrl);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeFieldEnd();
        }
        // Without a banner only the stop field is written, and reading that back leaves banner
        // null.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private static void writeString(TProtocol oprot, TField desc, String value) {
        if (value != null) {
            oprot.writeFieldBegin(desc);
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    /** Orders by the banner's image url; a missing banner sorts first. */
    @Override
    public int compareTo(PaymentPromotion other) {
        // A missing banner gives null here and so sorts first: null against a set url gives 0 - 1
        // = -1, two missing give 0.
        String a = banner != null ? String.valueOf(banner.imageUrl) : null;
        String b = other.banner != null ? String.valueOf(other.banner.imageUrl) : null;
        if (a == null || b == null) {
            return (a == null ? 0 : 1) - (b == null ? 0 : 1);
        }
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        // Shows only the image url; the banner's text and link are left out.
        return "PaymentPromotion(banner:" + (banner != null ? banner.imageUrl : null) + ")";
    }
}
