package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The pay account's balance as the pay screens keep it: the server's Balance (amount as a decimal
 * string), wrapped so a screen can hold "no balance loaded yet" as null, with the limits the charge,
 * deposit, withdrawal and transfer screens check amounts against.
 */
public class BalanceInfo implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    public Balance balance;

    /** The amount of balance, or null when no balance is held. */
    public Amount amount;

    /** The most the balance may hold (its amount; empty when unlimited), or null when not sent. */
    public Balance limit;

    /** The smallest and largest amount of one withdrawal, or null when not sent. */
    public WithdrawalLimit withdrawalLimit;

    /** The amounts one charge at an ATM may have, or null when not sent. */
    public ChargeLimit atmConfig;

    /** The amounts one charge at a convenience store may have, or null when not sent. */
    public ChargeLimit convenienceStoreConfig;

    /** The smallest and largest amount of one transfer to a friend, or null when not sent. */
    public WithdrawalLimit transferLimit;

    /**
     * An amount as the balance row shows it: the decimal value, formatted by the view when the
     * currency is known, and the text shown as it is otherwise. Only the decimal comes from the
     * server, so the text is that decimal.
     */
    public static final class Amount implements Serializable {

        private static final long serialVersionUID = 1L;

        public final String value;
        public final String text;

        public Amount(String value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    public BalanceInfo() {
    }

    public BalanceInfo(Balance balance) {
        this.balance = balance;
        this.amount = balance != null && balance.amount != null ? new Amount(balance.amount, balance.amount) : null;
    }

    /** The amount as sent by the server, or null when no balance is held. */
    public String getAmount() {
        return balance != null ? balance.amount : null;
    }

    static final TStruct STRUCT_DESC = new TStruct("BalanceInfo");
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 1);
    static final TField LIMIT_FIELD_DESC = new TField("limit", (byte) 12, (short) 2);
    static final TField WITHDRAWAL_LIMIT_FIELD_DESC = new TField("withdrawalLimit", (byte) 12, (short) 3);
    static final TField ATM_CONFIG_FIELD_DESC = new TField("atmConfig", (byte) 12, (short) 4);
    static final TField CONVENIENCE_STORE_CONFIG_FIELD_DESC = new TField("convenienceStoreConfig", (byte) 12, (short) 5);
    static final TField TRANSFER_LIMIT_FIELD_DESC = new TField("transferLimit", (byte) 12, (short) 6);

    /**
     * Read field by field: id 1 is the Balance's amount, so a plain Balance reads as a balance with
     * no limits; ids 2 to 6 are the limits. Unknown fields are skipped.
     */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        balance = new Balance();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.b == 0) {
                break;
            }
            if (field.c == 1 && field.b == 11) {
                balance.amount = iprot.readString();
            } else if (field.c == 2 && field.b == 12) {
                limit = new Balance();
                limit.read(iprot);
            } else if (field.c == 3 && field.b == 12) {
                withdrawalLimit = new WithdrawalLimit();
                withdrawalLimit.read(iprot);
            } else if (field.c == 4 && field.b == 12) {
                atmConfig = new ChargeLimit();
                atmConfig.read(iprot);
            } else if (field.c == 5 && field.b == 12) {
                convenienceStoreConfig = new ChargeLimit();
                convenienceStoreConfig.read(iprot);
            } else if (field.c == 6 && field.b == 12) {
                transferLimit = new WithdrawalLimit();
                transferLimit.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        amount = balance.amount != null ? new Amount(balance.amount, balance.amount) : null;
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (balance != null && balance.amount != null) {
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeString(balance.amount);
            oprot.writeFieldEnd();
        }
        if (limit != null) {
            oprot.writeFieldBegin(LIMIT_FIELD_DESC);
            limit.write(oprot);
            oprot.writeFieldEnd();
        }
        if (withdrawalLimit != null) {
            oprot.writeFieldBegin(WITHDRAWAL_LIMIT_FIELD_DESC);
            withdrawalLimit.write(oprot);
            oprot.writeFieldEnd();
        }
        if (atmConfig != null) {
            oprot.writeFieldBegin(ATM_CONFIG_FIELD_DESC);
            atmConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (convenienceStoreConfig != null) {
            oprot.writeFieldBegin(CONVENIENCE_STORE_CONFIG_FIELD_DESC);
            convenienceStoreConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (transferLimit != null) {
            oprot.writeFieldBegin(TRANSFER_LIMIT_FIELD_DESC);
            transferLimit.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        return "BalanceInfo(balance:" + balance + ")";
    }
}
