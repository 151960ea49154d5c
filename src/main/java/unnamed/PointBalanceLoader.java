/*
 * Fetches the point balance from the point service and caches the raw amount string when it
 * parses. It falls back to that cached string when the call throws TException, returns no amount,
 * or returns text that isn't a number. Empty means neither source gave a parseable value.
 */
package unnamed;

import java.math.BigDecimal;

public final class PointBalanceLoader
{
    private final PointService service;

    public PointBalanceLoader() {
        this.service = ServiceLocator.getPoint();
    }

    public final MaybeValue<BigDecimal> getPointBalance() {
        BigDecimal balance = null;
        try {
            Balance response = this.service.getPointBalance(new Request());
            String pointBalance = response.amount;
            if (pointBalance != null) {
                balance = new BigDecimal(pointBalance);
                // The cache is written only after BigDecimal parsing succeeds, so it holds
                // parseable text.
                GeneralKeyValueCache.setString(GeneralKey.POINT_CACHED_BALANCE, pointBalance);
            }
        } catch (TException | NumberFormatException ignored) {
        }
        if (balance == null) {
            String cachedBalance = GeneralKeyValueCache.getString(GeneralKey.POINT_CACHED_BALANCE, (String) null);
            if (cachedBalance != null) {
                try {
                    balance = new BigDecimal(cachedBalance);
                } catch (NumberFormatException ignored) {
                    // An unparseable cached value is removed so later calls skip it, and this call
                    // returns empty.
                    GeneralKeyValueCache.remove(GeneralKey.POINT_CACHED_BALANCE);
                }
            }
        }
        return balance != null ? MaybeValue.of(balance) : MaybeValue.<BigDecimal>empty();
    }
}
