package jp.quatenex.line.androig.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Country rows for the country pickers, each {code, calling code ("81"), label in the user's
 * language}.
 * The device's own country comes first, then a one-element separator row, then every country
 * sorted by label.
 */
public final class CountryDataLoader {

    private CountryDataLoader() {
    }

    public static List<String[]> load(Context context) {
        Locale userLocale = Locale.getDefault();
        List<String[]> countries = new ArrayList<String[]>();
        for (String code : Locale.getISOCountries()) {
            String[] row = row(code, userLocale);
            if (row != null) {
                countries.add(row);
            }
        }
        final Collator collator = Collator.getInstance(userLocale);
        Collections.sort(countries, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return collator.compare(a[2], b[2]);
            }
        });

        List<String[]> result = new ArrayList<String[]>(countries.size() + 2);
        String[] current = row(currentCountry(context), userLocale);
        if (current != null) {
            result.add(current);
        }
        // Always present, so without a pinned country the list starts with the sections at once.
        result.add(new String[] { "" });
        result.addAll(countries);
        return result;
    }

    // Null when the code is empty or no name or calling code is known for it.
    private static String[] row(String code, Locale userLocale) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        Locale country = new Locale("", code.toUpperCase(Locale.ENGLISH));
        String label = country.getDisplayCountry(userLocale);
        if (TextUtils.isEmpty(label) || label.equalsIgnoreCase(code)) {
            return null;
        }
        int callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(country.getCountry());
        if (callingCode == 0) {
            return null;
        }
        return new String[] { country.getCountry(), String.valueOf(callingCode), label };
    }

    // SIM country, then network country, then the locale's country.
    private static String currentCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            String iso = tm.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = tm.getNetworkCountryIso();
            }
            if (!TextUtils.isEmpty(iso)) {
                return iso;
            }
        }
        return Locale.getDefault().getCountry();
    }
}
