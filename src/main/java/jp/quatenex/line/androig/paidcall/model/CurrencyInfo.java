package jp.quatenex.line.androig.paidcall.model;

/**
 * One currency the call credit can be shown in, as the metadata lists it: its code, name and
 * sign, how many coins and credits one unit is worth (decimal text), and whether it is the
 * default.
 */
public class CurrencyInfo {

    public String currencyCode;

    public String currencyName;

    public String currencySign;

    public String coinRate;

    public String creditRate;

    public boolean isDefault;
}
