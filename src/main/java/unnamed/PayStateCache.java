/*
 * Holds PaymentAccountInfo values keyed by PaymentKey, plus one pending PaymentSession.
 * takePending hands the session out once and clears it, so a second call returns null until
 * setPending runs again. Lookups rely on PaymentKey's equals and hashCode.
 */
package unnamed;

import java.util.HashMap;

public final class PayStateCache {
    protected HashMap<PaymentKey, PaymentAccountInfo> entries = new HashMap();
    protected PaymentSession pending;

    public PayStateCache() {
    }

    public final PaymentAccountInfo getEntry(PaymentKey key) {
        return (PaymentAccountInfo)this.entries.get(key);
    }

    public final void putEntry(PaymentKey key, PaymentAccountInfo info) {
        this.entries.put(key, info);
    }

    public final void setPending(PaymentSession present) {
        this.pending = present;
    }

    public final PaymentSession takePending() {
        PaymentSession present = this.pending;
        this.pending = null;
        return present;
    }

    public final void clearEntries() {
        this.entries.clear();
    }
}
