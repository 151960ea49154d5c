package unnamed;

/**
 * A card brand the pay service accepts and how its numbers look: a regex the number must match,
 * the digit grouping (e.g. "4-4-4-4"), the maximum length, the brand's name and the help text for
 * its security code. CardValidationRulesJson reads and writes it.
 */
public class CardInfo {
    public String regex;
    public String grouping;
    public int maxLength;
    public String cardBrandName;
    public String securityCodeHelp;
    public CardBrandType cardBrand;

    public CardInfo() {
    }

    /** The number (digits only) matches this brand's regex. */
    public final boolean matches(String number) {
        return this.regex != null && this.regex.length() > 0 && number != null && number.matches(this.regex);
    }
}
