package unnamed;

import java.io.Serializable;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A pay transfer as the detail screen shows it: the other party (mid and display name), whether
 * the user sent or received it, the amount, the memo, when it was made, and the message card it
 * was sent with (template metadata and image). It is the reply of getTransferInfo.
 */
public final class TransferDetail implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferDetail");

    public String transferId;
    /** The other party. */
    public String mid;
    public String displayName;
    public TransferDirection direction;
    public MoneyAmount money;
    public String memo;
    /** Epoch milliseconds. */
    public long createdTime;
    /** Values of the message card template. */
    public Map<String, String> metaData;
    public String imageId;

    /** Fields 1 to 9 in the order declared above; other fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            switch (field.c * 100 + field.b) {
                case 111: transferId = iprot.readString(); break;
                case 211: mid = iprot.readString(); break;
                case 311: displayName = iprot.readString(); break;
                case 408: direction = TransferDirection.findByValue(iprot.readI32()); break;
                case 512:
                    money = new MoneyAmount();
                    money.read(iprot);
                    break;
                case 611: memo = iprot.readString(); break;
                case 710: createdTime = iprot.readI64(); break;
                case 813: metaData = TransferWire.readTexts(iprot); break;
                case 911: imageId = iprot.readString(); break;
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
        TransferWire.writeString(oprot, "transferId", 1, transferId);
        TransferWire.writeString(oprot, "mid", 2, mid);
        TransferWire.writeString(oprot, "displayName", 3, displayName);
        if (direction != null) {
            TransferWire.writeI32(oprot, "direction", 4, direction.getValue());
        }
        TransferWire.writeStruct(oprot, "money", 5, money);
        TransferWire.writeString(oprot, "memo", 6, memo);
        TransferWire.writeI64(oprot, "createdTime", 7, createdTime);
        TransferWire.writeTexts(oprot, "metaData", 8, metaData);
        TransferWire.writeString(oprot, "imageId", 9, imageId);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
