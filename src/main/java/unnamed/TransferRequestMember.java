/*
 * Holds one member's entry of a group transfer request and moves it to and from the Thrift wire.
 * read fills the four fields from a tagged field stream, and write emits them under the same ids,
 * so the two must agree on ids and types. TransferRequestDetail.read builds one of these for each
 * element of its members list. toMembers turns a list of entries into the TransferMember objects
 * the member list screen uses.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * One member of a group (go-dutch) transfer request: who, and the share asked of them.
 */
public final class TransferRequestMember implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransferRequestMember");

    public String mid;
    public MoneyAmount money;
    /** Where this member's share stands. */
    public PayTransferStatus status;
    /** The member's name. */
    public String displayName;

    /** mid is field 1, money field 2, status field 3, displayName field 4; other fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A field type of 0 is Thrift's stop marker, so the loop ends at the end of the
            // struct.
            if (field.b == 0) {
                break;
            }
            // A field is taken only when both its id and its type match (11 string, 12 struct, 8
            // i32). A known id with the wrong type falls through to the skip below, and that field
            // keeps its previous value.
            if (field.c == 1 && field.b == 11) {
                mid = iprot.readString();
            } else if (field.c == 2 && field.b == 12) {
                // A fresh MoneyAmount is made each time, so a repeated money field replaces the
                // earlier one instead of merging into it.
                money = new MoneyAmount();
                money.read(iprot);
            } else if (field.c == 3 && field.b == 8) {
                status = TransferWire.statusOf(iprot.readI32());
            } else if (field.c == 4 && field.b == 11) {
                displayName = iprot.readString();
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
        TransferWire.writeString(oprot, "mid", 1, mid);
        TransferWire.writeStruct(oprot, "money", 2, money);
        if (status != null) {
            // Status goes out as its ordinal, so reordering the PayTransferStatus constants
            // changes what is sent.
            TransferWire.writeI32(oprot, "status", 3, status.ordinal());
        }
        TransferWire.writeString(oprot, "displayName", 4, displayName);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * The members as the member list screen holds them (TransferMember): a waiting share is
     * REQUEST, a failed or cancelled one CANCEL.
     */
    public static List<TransferMember> toMembers(List<TransferRequestMember> list) {
        // The result keeps the input order. A null list throws NullPointerException at the loop.
        List<TransferMember> members = new ArrayList<TransferMember>();
        for (TransferRequestMember m : list) {
            TransferMember member = new TransferMember();
            member.mid = m.mid;
            member.displayName = m.displayName;
            // WAITING gives REQUEST, COMPLETE gives COMPLETE, and any other non-null status gives
            // CANCEL. A null status leaves member.status as the new TransferMember had it.
            if (m.status == PayTransferStatus.WAITING) {
                member.status = TransferMemberStatus.REQUEST;
            } else if (m.status == PayTransferStatus.COMPLETE) {
                member.status = TransferMemberStatus.COMPLETE;
            } else if (m.status != null) {
                member.status = TransferMemberStatus.CANCEL;
            }
            members.add(member);
        }
        return members;
    }
}
