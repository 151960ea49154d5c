package unnamed;

import java.io.Serializable;

/**
 * What the pay account holds when it is closed: the balance left in it and the bank account the
 * balance would be withdrawn to (null when none is registered).
 */
public class AccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public BalanceInfo balance;
    public AccountInfo account;

    public AccountResponse() {
    }

    public AccountResponse(BalanceInfo balance, AccountInfo account) {
        this.balance = balance;
        this.account = account;
    }
}
