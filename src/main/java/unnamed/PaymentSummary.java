/*
 * Holds two optional strings and encodes them by hand as a Thrift struct with field ids 1 and 2,
 * writing each only when it is non-null. read loops over tagged fields until a zero b, keeping a
 * value only when both its id and b match a descriptor and skipping everything else. compareTo
 * orders instances by amountText alone.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The amounts of one payment method in a payment detail: the amount text and the detail (balance) text.
 */
public class PaymentSummary implements Serializable, Comparable<PaymentSummary>, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentSummary");
    /**
     * The id and the 11 here must match the case labels and b checks in read, or the written
     * fields would be skipped when read back.
     */
    static final TField AMOUNT_TEXT_FIELD_DESC = new TField("amountText", (byte) 11, (short) 1);
    static final TField DETAIL_TEXT_FIELD_DESC = new TField("detailText", (byte) 11, (short) 2);

    public String amountText;
    public String detailText;

    public PaymentSummary() {
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1:
                    // A field with id 1 but a different b is skipped rather than read as a string,
                    // so amountText keeps its previous value.
                    if (field.b == 11) {
                        amountText = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        detailText = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so data written with extra fields still reads.
                    TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null field is left out of the output entirely, so read leaves it null on the other
        // side.
        if (amountText != null) {
            oprot.writeFieldBegin(AMOUNT_TEXT_FIELD_DESC);
            oprot.writeString(amountText);
            oprot.writeFieldEnd();
        }
        if (detailText != null) {
            oprot.writeFieldBegin(DETAIL_TEXT_FIELD_DESC);
            oprot.writeString(detailText);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the read loop, so it must come after the last field.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Orders by amountText; a missing value sorts first. */
    @Override
    public int compareTo(PaymentSummary other) {
        String a = String.valueOf(amountText);
        String b = String.valueOf(other.amountText);
        // With a null on either side the order uses presence only: this null against "5" gives 0 -
        // 1 = -1, so missing sorts first, and both null give 0; a null other object throws
        // NullPointerException.
        if (amountText == null || other.amountText == null) {
            return (amountText == null ? 0 : 1) - (other.amountText == null ? 0 : 1);
        }
        // Text order, not numeric: "10" sorts before "9" because '1' precedes '9'.
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        return "PaymentSummary(amountText:" + amountText + ", detailText:" + detailText + ")";
    }
}
