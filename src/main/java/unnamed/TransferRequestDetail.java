package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A pay transfer request (or go-dutch request) as the detail screen shows it: its kind, the
 * requested amount, the memo, when it was made, the message card it was sent with, and for a group
 * request its members with their shares. It is the reply of getTransferRequestInfo, which pages
 * the members: the member list screen reads the same reply for its later pages.
 */
public final class TransferRequestDetail implements Serializable, TBase, Comparable {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferRequestDetail");

    public String requestId;
    public TransferRequestType type;
    /** Where the request stands (for a group request, the first member's entry says it for them). */
    public PayTransferStatus status;
    /** The requester and the one asked, for a request between two friends. */
    public String fromMid;
    public String fromName;
    public String toMid;
    public String toName;
    public MoneyAmount money;
    public String memo;
    /** Epoch milliseconds. */
    public long createdTime;
    /** Values of the message card template. */
    public Map<String, String> metaData;
    public String imageId;
    /** The members of a group request on the asked page, each with their share; null for a request to one friend. */
    public List<TransferRequestMember> members;
    /** The number of members of the whole request. */
    public int memberCount;

    /** Fields 1 to 14 in the order declared above; other fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            switch (field.c * 100 + field.b) {
                case 111: requestId = iprot.readString(); break;
                case 208: type = TransferRequestType.findByValue(iprot.readI32()); break;
                case 308: status = TransferWire.statusOf(iprot.readI32()); break;
                case 411: fromMid = iprot.readString(); break;
                case 511: fromName = iprot.readString(); break;
                case 611: toMid = iprot.readString(); break;
                case 711: toName = iprot.readString(); break;
                case 812:
                    money = new MoneyAmount();
                    money.read(iprot);
                    break;
                case 911: memo = iprot.readString(); break;
                case 1010: createdTime = iprot.readI64(); break;
                case 1113: metaData = TransferWire.readTexts(iprot); break;
                case 1211: imageId = iprot.readString(); break;
                case 1315: {
                    int size = iprot.readListBegin().b;
                    members = new ArrayList<TransferRequestMember>(size);
                    for (int i = 0; i < size; i++) {
                        TransferRequestMember member = new TransferRequestMember();
                        member.read(iprot);
                        members.add(member);
                    }
                    iprot.readListEnd();
                    break;
                }
                case 1408: memberCount = iprot.readI32(); break;
                default:
                    TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /** By creation time, then by request id (a missing id first). */
    @Override
    public int compareTo(Object other) {
        TransferRequestDetail that = (TransferRequestDetail) other;
        if (createdTime != that.createdTime) {
            return createdTime < that.createdTime ? -1 : 1;
        }
        if (requestId == null || that.requestId == null) {
            return requestId == null ? (that.requestId == null ? 0 : -1) : 1;
        }
        return requestId.compareTo(that.requestId);
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        TransferWire.writeString(oprot, "requestId", 1, requestId);
        if (type != null) {
            TransferWire.writeI32(oprot, "type", 2, type.getValue());
        }
        if (status != null) {
            TransferWire.writeI32(oprot, "status", 3, status.ordinal());
        }
        TransferWire.writeString(oprot, "fromMid", 4, fromMid);
        TransferWire.writeString(oprot, "fromName", 5, fromName);
        TransferWire.writeString(oprot, "toMid", 6, toMid);
        TransferWire.writeString(oprot, "toName", 7, toName);
        TransferWire.writeStruct(oprot, "money", 8, money);
        TransferWire.writeString(oprot, "memo", 9, memo);
        TransferWire.writeI64(oprot, "createdTime", 10, createdTime);
        TransferWire.writeTexts(oprot, "metaData", 11, metaData);
        TransferWire.writeString(oprot, "imageId", 12, imageId);
        if (members != null) {
            oprot.writeFieldBegin(new TField("members", (byte) 15, (short) 13));
            oprot.writeListBegin(new TList((byte) 12, members.size()));
            for (TransferRequestMember member : members) {
                member.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        TransferWire.writeI32(oprot, "memberCount", 14, memberCount);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
