/*
 * Holds a card text and an optional nested PaymentLabel and reads and writes them as a Thrift
 * struct directly, without scheme objects. write emits only the non-null fields, id 1 for text and
 * id 2 for point, then a stop marker. read accepts the fields in any order, builds a new
 * PaymentLabel for id 2 and lets it read its own nested fields, and skips any other field.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The card row of a payment detail: the card text and, when points were used with it, the point label.
 */
public class PaymentCardLabel implements Serializable, Comparable<PaymentCardLabel>, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaymentCardLabel");
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 1);
    static final TField POINT_FIELD_DESC = new TField("point", (byte) 12, (short) 2);

    public String text;
    /**
     * Null means absent; write then omits field 2, and toString prints null for it.
     */
    public PaymentLabel point;

    public PaymentCardLabel() {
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
                    if (field.b == 11) {
                        text = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 12) {
                        // A new label replaces any earlier one, so if field 2 appears twice, the
                        // last one is kept.
                        point = new PaymentLabel();
                        point.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (text != null) {
            oprot.writeFieldBegin(TEXT_FIELD_DESC);
            oprot.writeString(text);
            oprot.writeFieldEnd();
        }
        if (point != null) {
            oprot.writeFieldBegin(POINT_FIELD_DESC);
            point.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Orders by text; a missing value sorts first. */
    @Override
    public int compareTo(PaymentCardLabel other) {
        // For null, String.valueOf gives "null", but a and b are only compared after both nulls
        // are ruled out.
        String a = String.valueOf(text);
        String b = String.valueOf(other.text);
        if (text == null || other.text == null) {
            // Text null against "Visa" gives 0 - 1 = -1, "Visa" against null gives 1, and two
            // nulls give 0.
            return (text == null ? 0 : 1) - (other.text == null ? 0 : 1);
        }
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        // Relies on PaymentLabel.toString for the nested value.
        return "PaymentCardLabel(text:" + text + ", point:" + point + ")";
    }
}
