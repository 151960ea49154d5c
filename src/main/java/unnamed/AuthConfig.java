package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The pay settings the server lets the client cache (PaymentSettingsCacheUtil keeps them in a
 * database and refreshes the ones whose timestamp changed): menus, help and terms pages by key,
 * url groups, terms bundles, the cards accepted and messages.
 */
public class AuthConfig {
    /** Settings menu entries by menu group. */
    public Map<MenuGroupType, List<PaymentCountrySettingMenu>> menus;
    /** Help, terms and service pages by key. */
    public Map<String, AuthHelpInfo> urls;
    /** Keys of urls by group. */
    public Map<UrlGroupType, List<String>> urlGroups;
    /** Terms of service bundles by kind. */
    public Map<TosBundleType, List<TosUrlBundle>> tosUrlBundles;
    /** The card brands accepted, with their number rules. */
    public List<CardInfo> cardValidationRules;
    /** Texts by screen, then by message key. */
    public Map<MessageKeyType, Map<String, String>> messages;
    /** When each part was last changed on the server. */
    public Map<CacheableSettingType, Long> timestamps;

    public AuthConfig() {
    }
}
