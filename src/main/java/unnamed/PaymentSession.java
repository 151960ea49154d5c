/*
 * Pairs a PaymentKey with a PaymentType and a done flag that starts false and can only be set.
 * With no type given, the type is derived from the key's feature through PayFlowUtil.toFlowKind;
 * if both are null, type stays null.
 */
package unnamed;

import com.linecorp.linepay.util.PayFlowUtil;

public final class PaymentSession {
    private PaymentKey key;
    private PaymentType type;
    private boolean done;

    public PaymentSession(PaymentKey key, PaymentType type) {
        this.key = key;
        if(type != null) {
            this.type = type;
        } else if(key != null) {
            this.type = PayFlowUtil.toFlowKind(key.getFeature());
        }

    }

    public final PaymentKey getKey() {
        return this.key;
    }

    public final PaymentType getType() {
        return this.type;
    }

    public final boolean isDone() {
        return this.done;
    }

    public final void markDone() {
        this.done = true;
    }
}
