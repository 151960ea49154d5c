/*
 * Result of an owned-purchases query: a response code, which is 0 by default and means success,
 * plus the purchases in the order they were added. getPurchases returns the internal list itself,
 * so changes made through it affect this inventory. toString puts each purchase on its own
 * CRLF-separated line after the code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Inventory {
    private int responseCode;
    private ArrayList<Purchase> purchases;

    public Inventory() {
        super();
        this.purchases = new ArrayList<>();
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setResponseCode(int value) {
        this.responseCode = value;
    }

    public final List<Purchase> getPurchases() {
        return this.purchases;
    }

    public final void addPurchase(Purchase purchase) {
        this.purchases.add(purchase);
    }

    public final boolean isSuccess() {
        return this.responseCode == 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetPurchaseResult responseCode " + this.responseCode);
        for(Purchase purchase : this.purchases) {
            builder.append("\r\n");
            builder.append(purchase.toString());
        }

        return builder.toString();
    }
}
