package unnamed;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * The country the call keypad dials from. refreshCountry stores a known region code as the saved
 * country code (PaidCallPrefs reads it); screens learn of a change once through
 * isCountryRefreshNeeded.
 */
public final class CountryRepository {

    private static final String KEY_COUNTRY_CODE = "country_code";

    private static volatile boolean refreshNeeded;

    private CountryRepository() {
    }

    /** The country of a region code such as "JP", or null for an empty or unknown code. */
    public static Country getCountryByCode(String code) {
        return CountryResolver.findByRegion(code);
    }

    /** The country of a calling code such as "81", or null for an unknown one. */
    public static Country getCountryByCallingCode(String callingCode) {
        return CountryResolver.findByCallingCode(callingCode);
    }

    /** The country of a number in international form ("+81..."), or null for other numbers. */
    public static Country getCountryByNumber(String number) {
        return CountryResolver.findByPhoneNumber(number);
    }

    /**
     * Saves the country of the region code as the selected one. An empty or unknown code leaves
     * the saved one as it was.
     */
    public static void refreshCountry(String code) {
        Country country = getCountryByCode(code);
        if (country == null) {
            return;
        }
        Context context = ApplicationHolder.getApplication();
        String saved = PaidCallPrefs.getCountryCode(context);
        if (!TextUtils.equals(saved, country.code)) {
            context.getSharedPreferences(PaidCallPrefs.PREF_CALL, Context.MODE_PRIVATE).edit()
                    .putString(KEY_COUNTRY_CODE, country.code).commit();
            refreshNeeded = true;
        }
    }

    /** True once after refreshCountry changed the saved country. */
    public static boolean isCountryRefreshNeeded() {
        boolean needed = refreshNeeded;
        refreshNeeded = false;
        return needed;
    }
}
