package unnamed;

import java.util.List;

/**
 * The languages the auto-suggest settings can offer.
 */
public class LanguageList {

    public List<LanguageItem> languages;

    public LanguageList() {
    }
}
