package jp.quatenex.line.androig.paidcall.model;

import java.io.Serializable;

/**
 * One currency the paid calls can be shown in: its code, name and sign, how many coins and how
 * much credit one unit of it is worth, and whether it is the default for the user's country.
 */
public class CallSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    public String currencyCode;

    public String currencyName;

    public String currencySign;

    public Double coinRate;

    public Double creditRate;

    public boolean isDefault;

    /** The currency's key in the settings (its code). */
    public String currencyType;

    /** How the currency is listed: "name (sign)". */
    public String displayName;

    public CallSetting() {
    }

    public String getCurrencyType() {
        return currencyType != null ? currencyType : currencyCode;
    }

    public String getDisplayName() {
        if (displayName != null) {
            return displayName;
        }
        if (currencyName == null) {
            return currencyCode;
        }
        return currencySign != null && currencySign.length() > 0
                ? currencyName + " (" + currencySign + ")" : currencyName;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
