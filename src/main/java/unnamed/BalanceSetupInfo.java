package unnamed;

import java.io.Serializable;

/**
 * The balance alert setup a pay settings screen loads: the smallest amount an alert may be set
 * to, as a decimal value with its display text.
 */
public final class BalanceSetupInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public final BalanceInfo.Amount minimumAmount;

    public BalanceSetupInfo(BalanceInfo.Amount minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}
