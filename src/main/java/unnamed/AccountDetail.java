/*
 * Holds three optional strings about a pay account's holder and converts them to and from a Thrift
 * protocol field by field. write emits each non-null string under its descriptor and then a stop
 * marker. read loops over incoming fields, stores a string only when both numbers match what write
 * uses, and skips anything else. compareTo orders instances by accountHolder alone.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The holder details a pay account keeps for a payment request: the holder name, and the address and device the account was set up from.
 */
public class AccountDetail implements Serializable, Comparable<AccountDetail>, TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The descriptors are used only by write, but read's cases test the same field numbers and
     * type numbers by hand, so the two must change together.
     */
    static final TStruct STRUCT_DESC = new TStruct("AccountDetail");
    static final TField ACCOUNT_HOLDER_FIELD_DESC = new TField("accountHolder", (byte) 11, (short) 1);
    static final TField IP_ADDRESS_FIELD_DESC = new TField("ipAddress", (byte) 11, (short) 2);
    static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 3);

    /**
     * null means absent; any of the three may be null independently.
     */
    public String accountHolder;
    public String ipAddress;
    public String deviceId;

    public AccountDetail() {
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Reading stops at a field whose b is 0. Fields that do not arrive keep their current
        // values, so reading into a reused instance can keep old strings.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            // Cases 1 to 3 match the descriptor numbers. A matching field number that comes with a
            // b other than 11 is skipped rather than read.
            switch (field.c) {
                case 1:
                    if (field.b == 11) {
                        accountHolder = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        ipAddress = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        deviceId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                // Unknown field numbers are skipped, so extra fields in the data do not fail the
                // read.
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
        // A null string is not written at all, so a reader sees it as absent.
        if (accountHolder != null) {
            oprot.writeFieldBegin(ACCOUNT_HOLDER_FIELD_DESC);
            oprot.writeString(accountHolder);
            oprot.writeFieldEnd();
        }
        if (ipAddress != null) {
            oprot.writeFieldBegin(IP_ADDRESS_FIELD_DESC);
            oprot.writeString(ipAddress);
            oprot.writeFieldEnd();
        }
        if (deviceId != null) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeString(deviceId);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field list that read loops over.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Orders by accountHolder; a missing value sorts first. */
    @Override
    public int compareTo(AccountDetail other) {
        // When either side is null: this null and other set gives 0 - 1 = -1, the reverse gives 1,
        // and both null gives 0. ipAddress and deviceId never affect the order.
        if (accountHolder == null || other.accountHolder == null) {
            return (accountHolder == null ? 0 : 1) - (other.accountHolder == null ? 0 : 1);
        }
        return String.valueOf(accountHolder).compareTo(String.valueOf(other.accountHolder));
    }

    @Override
    public String toString() {
        return "AccountDetail(accountHolder:" + accountHolder + ", ipAddress:" + ipAddress + ", deviceId:" + deviceId + ")";
    }
}
