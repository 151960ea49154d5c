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

    public BalanceInfo() {
    }

    public BalanceInfo(Balance balance) {
        this.balance = balance;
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
