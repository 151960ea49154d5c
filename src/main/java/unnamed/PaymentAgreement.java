/*
 * Holds four optional strings that travel as a Thrift struct. read fills whichever of them arrive,
 * and write emits only the non-null ones, so a round trip keeps absent fields null. compareTo
 * orders instances by agreeLabel alone, and toString shows only the two labels.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The agreement links under a payment detail: the label and address of the terms link and of the
 * policy link.
 */
public class PaymentAgreement implements Serializable, Comparable<PaymentAgreement>, TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Descriptors used by write; each one tags its string as Thrift type 11 with the id that read
     * matches in its switch.
     */
    static final TStruct STRUCT_DESC = new TStruct("PaymentAgreement");
    static final TField AGREE_LABEL_FIELD_DESC = new TField("agreeLabel", (byte) 11, (short) 1);
    static final TField POLICY_LABEL_FIELD_DESC = new TField("policyLabel", (byte) 11, (short) 2);
    static final TField AGREE_URL_FIELD_DESC = new TField("agreeUrl", (byte) 11, (short) 3);
    static final TField POLICY_URL_FIELD_DESC = new TField("policyUrl", (byte) 11, (short) 4);

    /**
     * Each field stays null until read finds it on the wire or a caller assigns it.
     */
    public String agreeLabel;
    public String policyLabel;
    public String agreeUrl;
    public String policyUrl;

    public PaymentAgreement() {
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        // Loops until the stop field. Ids 1 to 4 fill the matching field when the value is a
        // string; any other id or type is skipped, so unexpected data does not abort the read.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1:
                    if (field.b == 11) {
                        agreeLabel = iprot.readString();
                    } else {
                        // Skipping consumes the mismatched value, so the next readFieldBegin
                        // starts at the following field.
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        policyLabel = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        agreeUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 4:
                    if (field.b == 11) {
                        policyUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.b);
            }
            // Each field is closed before the next one is read, which keeps the protocol state in
            // step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out rather than written empty, so a reader sees them as absent.
        if (agreeLabel != null) {
            oprot.writeFieldBegin(AGREE_LABEL_FIELD_DESC);
            oprot.writeString(agreeLabel);
            oprot.writeFieldEnd();
        }
        if (policyLabel != null) {
            oprot.writeFieldBegin(POLICY_LABEL_FIELD_DESC);
            oprot.writeString(policyLabel);
            oprot.writeFieldEnd();
        }
        if (agreeUrl != null) {
            oprot.writeFieldBegin(AGREE_URL_FIELD_DESC);
            oprot.writeString(agreeUrl);
            oprot.writeFieldEnd();
        }
        if (policyUrl != null) {
            oprot.writeFieldBegin(POLICY_URL_FIELD_DESC);
            oprot.writeString(policyUrl);
            oprot.writeFieldEnd();
        }
        // The stop field tells read where this struct ends.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Orders by agreeLabel; a missing value sorts first. */
    @Override
    public int compareTo(PaymentAgreement other) {
        // String.valueOf yields "null" for a missing label; these strings are used only when both
        // labels are present, because the check below returns first otherwise.
        String a = String.valueOf(agreeLabel);
        String b = String.valueOf(other.agreeLabel);
        if (agreeLabel == null || other.agreeLabel == null) {
            // Example: this null and other set gives 0 - 1 = -1; both null gives 0; only other
            // null gives 1 - 0 = 1.
            return (agreeLabel == null ? 0 : 1) - (other.agreeLabel == null ? 0 : 1);
        }
        // With both labels present this is plain lexicographic String order.
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        // The two address fields are not included in the text.
        return "PaymentAgreement(agreeLabel:" + agreeLabel + ", policyLabel:" + policyLabel + ")";
    }
}
