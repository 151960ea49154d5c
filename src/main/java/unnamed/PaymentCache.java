package unnamed;

/**
 * The pay data kept in memory between screens. After a payment ends (done or cancelled), refresh
 * drops the account data that payment may have changed (balance, cards, session), so the next
 * screen loads it again, and clear also drops the cached pay settings.
 */
public final class PaymentCache {

    private PaymentCache() {
    }

    /** Forgets the cards and the flow's session, card and country data. */
    public static void refresh() {
        CardManager.getInstance().clear();
        PayFlowState flow = PayFlowState.getInstance();
        flow.setCardInfo(null);
        flow.setSessionData(null);
    }

    /** Also forgets the cached pay settings. */
    public static void clear() {
        CacheableSettingsManager.getInstance().clear();
    }
}
