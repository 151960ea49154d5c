package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * The pay account's balance as the pay screens keep it: the server's Balance (amount as a decimal
 * string), wrapped so a screen can hold "no balance loaded yet" as null.
 */
public class BalanceInfo implements Serializable, TBase {

    private static final long serialVersionUID = 1L;

    public Balance balance;

    /** The amount of balance, or null when no balance is held. */
    public Amount amount;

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

    /** Read and written as the Balance struct it wraps. */
    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        balance = new Balance();
        balance.read(iprot);
        amount = balance.amount != null ? new Amount(balance.amount, balance.amount) : null;
    }

    @Override
    public void write(TProtocol oprot) {
        (balance != null ? balance : new Balance()).write(oprot);
    }

    @Override
    public String toString() {
        return "BalanceInfo(balance:" + balance + ")";
    }
}
