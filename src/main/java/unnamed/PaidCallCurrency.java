/*
 * Holds one currency entry of the call metadata as six public fields and moves it to and from a
 * Thrift protocol. read loops over incoming fields, storing the five strings and the flag by field
 * id and skipping everything else. write emits all six fields in id order, the strings through
 * TransferWire and the flag framed by hand. A field that never arrives keeps its prior value, so
 * reading into a fresh instance leaves it null or false.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A Thrift struct: one currency of the paid call metadata (getPaidCallMetadata), as
 * MetadataResponseHandler stores it: its code, name and sign, how many coins and credits one unit
 * is worth (decimal text), and whether it is the default.
 */
public final class PaidCallCurrency implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PaidCallCurrency");

    public String currencyCode;
    public String currencyName;
    public String currencySign;
    public String coinRate;
    public String creditRate;
    public boolean isDefault;

    public PaidCallCurrency() {
    }

    public PaidCallCurrency(String currencyCode, String currencyName, String currencySign, String coinRate, String creditRate,
            boolean isDefault) {
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.currencySign = currencySign;
        this.coinRate = coinRate;
        this.creditRate = creditRate;
        this.isDefault = isDefault;
    }

    /** Fields 1-5 are the strings in the order above, 6 isDefault; other fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A field whose b is 0 ends the loop; readStructEnd must follow only after that.
            if (field.b == 0) {
                break;
            }
            // Ids 1 to 5 share one string read, but only when b is 11. An id in range with another
            // b falls through to the skip branch, as does any other id, so the value is still
            // consumed and the stream stays aligned.
            if (field.c >= 1 && field.c <= 5 && field.b == 11) {
                String value = iprot.readString();
                if (field.c == 1) {
                    currencyCode = value;
                } else if (field.c == 2) {
                    currencyName = value;
                } else if (field.c == 3) {
                    currencySign = value;
                } else if (field.c == 4) {
                    coinRate = value;
                } else {
                    creditRate = value;
                }
            } else if (field.c == 6 && field.b == 2) {
                // Field 6 is taken only when its b is 2; otherwise it is skipped like an unknown
                // field.
                isDefault = iprot.readBool();
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            // Runs after every branch, including skips, so each field is closed before the next
            // readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // Every field is written on each call, with its name and the same id that read dispatches
        // on, so a round trip restores all six values.
        TransferWire.writeString(oprot, "currencyCode", 1, currencyCode);
        TransferWire.writeString(oprot, "currencyName", 2, currencyName);
        TransferWire.writeString(oprot, "currencySign", 3, currencySign);
        TransferWire.writeString(oprot, "coinRate", 4, coinRate);
        TransferWire.writeString(oprot, "creditRate", 5, creditRate);
        oprot.writeFieldBegin(new TField("isDefault", (byte) 2, (short) 6));
        oprot.writeBool(isDefault);
        oprot.writeFieldEnd();
        // The field stop is what ends the loop in read on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
