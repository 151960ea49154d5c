package unnamed;

import java.io.Serializable;

/**
 * One charge of the pay balance by ATM or convenience store payment, as the charge history lists
 * it: how and how much, the numbers to pay with, its state and times (ms since the epoch).
 */
public class EasyChargeHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    /** An amount: the plain value, its currency and the text shown for it. */
    public static final class Amount implements Serializable {
        private static final long serialVersionUID = 1L;

        public String amount;
        public String currency;
        public String displayText;
    }

    public String transactionId;
    public EasyChargeType type;
    public EasyChargeStatus status;
    public Amount amount;
    /** The numbers the user pays with: customer and payment number, and until when. */
    public String customerNumber;
    public String paymentNumber;
    public String expiryDate;
    public long requestedTime;
    public long completedTime;
    public String completionNote;
}
