package jp.quatenex.line.androig.util;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.Locale;

import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * Phone number text: cleaning what the user typed, formatting for display, and adding or removing
 * the international calling code ("+81" and the like).
 */
public final class PhoneNumberFormatter {

    private PhoneNumberFormatter() {
    }

    /** Only the digits and a leading '+' ("+81 (90) 1234-5678" gives "+819012345678"). */
    public static String normalize(String number) {
        if (number == null) {
            return null;
        }
        return PhoneNumberUtils.normalizeNumber(number);
    }

    /** The number as dialed: separators removed, but '+', '*' and '#' kept. */
    public static String normalizeDialNumber(String number) {
        if (number == null) {
            return null;
        }
        return PhoneNumberUtils.stripSeparators(number);
    }

    /** The number formatted for display in the device's country; unformattable text is kept. */
    public static String format(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }

    /**
     * The national part of number when it starts with the country's calling code ("+81..." or
     * "0081..."); otherwise the cleaned number.
     */
    public static String stripCountryCode(Country country, String number) {
        String cleaned = normalizeDialNumber(number);
        if (country == null || cleaned == null || TextUtils.isEmpty(country.getCallingCode())) {
            return cleaned;
        }
        String code = country.getCallingCode();
        if (cleaned.startsWith("+" + code)) {
            return cleaned.substring(code.length() + 1);
        }
        if (cleaned.startsWith("00" + code)) {
            return cleaned.substring(code.length() + 2);
        }
        return cleaned;
    }

    /**
     * The number in international form. code is a calling code ("81") or a region code ("JP");
     * the national trunk '0' is dropped. A number already starting with '+' is only cleaned.
     */
    public static String formatCountryAndNumber(String code, String number) {
        String cleaned = normalizeDialNumber(number);
        if (TextUtils.isEmpty(cleaned) || cleaned.startsWith("+") || TextUtils.isEmpty(code)) {
            return cleaned;
        }
        String callingCode = code.startsWith("+") ? code.substring(1) : code;
        if (TextUtils.isDigitsOnly(callingCode)) {
            String national = cleaned.startsWith("0") ? cleaned.substring(1) : cleaned;
            return "+" + callingCode + national;
        }
        String e164 = PhoneNumberUtils.formatNumberToE164(cleaned, code.toUpperCase(Locale.US));
        return e164 != null ? e164 : cleaned;
    }
}
