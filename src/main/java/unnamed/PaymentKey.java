/*
 * Pairs a PayFlowType with an account id and round-trips that pair through an Android Bundle.
 * toBundle stores the feature's ordinal, and fromBundle accepts the stored int only when it is a
 * valid index into PayFlowType.values(), returning null otherwise. Reordering PayFlowType
 * therefore changes what stored bundles decode to.
 */
package unnamed;

import android.os.Bundle;

public final class PaymentKey {
    private final PayFlowType feature;
    private final String accountId;

    public PaymentKey(PayFlowType feature, String accountId) {
        this.feature = feature;
        this.accountId = accountId;
    }

    public static PaymentKey fromBundle(Bundle bundle) {
        if(bundle != null) {
            // A missing key reads as -1, which fails the range check below and yields null.
            int feature = bundle.getInt("key_payment_feature_key", -1);
            if(feature >= 0 && feature < PayFlowType.values().length) {
                PayFlowType f = PayFlowType.values()[feature];
                String accountId = bundle.getString("key_account_id");
                return new PaymentKey(f, accountId);
            }
        }

        return null;
    }

    public final Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("key_payment_feature_key", this.feature.ordinal());
        b.putString("key_account_id", this.accountId);
        return b;
    }

    public final PayFlowType getFeature() {
        return this.feature;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final int hashCode() {
        // The hash concatenates the feature name and the account id, so a null id hashes as the
        // text "null". Equal keys always build the same string.
        return (this.feature.toString() + this.accountId).hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof PaymentKey)) {
            return false;
        } else {
            PaymentKey b = (PaymentKey)o;
            if(!this.feature.equals(b.feature)) {
                return false;
            } else if(this.accountId != null || b.accountId != null) {
                // Two null account ids compare equal, but a null id and a non-null id never do.
                return this.accountId == null?false:(b.accountId == null?false:this.accountId.equals(b.accountId));
            } else {
                return true;
            }
        }
    }
}
