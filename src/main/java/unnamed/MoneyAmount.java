package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * An amount of money as the pay server sends it: the plain decimal amount (e.g. "1000.5") and the
 * text to show for it, formatted with the currency (e.g. "¥1,000").
 */
public final class MoneyAmount implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("MoneyAmount");

    public String amount;
    public String displayAmount;

    public MoneyAmount() {
    }

    public MoneyAmount(String amount, String displayAmount) {
        this.amount = amount;
        this.displayAmount = displayAmount;
    }

    /** amount is field 1, displayAmount field 2; other fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                amount = iprot.readString();
            } else if (field.c == 2 && field.b == 11) {
                displayAmount = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeString(oprot, "amount", 1, amount);
        TransferWire.writeString(oprot, "displayAmount", 2, displayAmount);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
