package unnamed;

import java.io.Serializable;

/**
 * What the user needs to finish a charge at an ATM or a convenience store: the payee's code, name
 * and number (ATM), or a title, description and memo (convenience store), the amount and the
 * deadline (ms since the epoch).
 */
public class ChargeConfirmInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** An amount: the plain value and the text shown for it. */
    public static final class Amount implements Serializable {
        private static final long serialVersionUID = 1L;

        public String value;
        public String text;
    }

    public String code;
    public String name;
    public String number;
    public String title;
    public String description;
    public String memo;
    public Amount amount;
    public long date;
}
