/*
 * Holds one choice for an option list: a label string resource, an enabled flag and the Runnable
 * to run when it is picked.
 */
package com.linecorp.linepay.customview;

final class DialogOption {
    private final Runnable action;
    private final boolean enabled;
    private final int labelRes;
    final PaymentActionHost host;

    public DialogOption(final PaymentActionHost host, final int labelRes, final boolean enabled, final Runnable action) {
        this.host = host;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.action = action;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The label is looked up through the host's context on every call, not cached.
     */
    public final String getLabel() {
        return this.host.context.getString(this.labelRes);
    }

    public final Runnable getAction() {
        return this.action;
    }
}
