/*
 * Reads and writes the paid-call settings, all kept in one private SharedPreferences file named by
 * PREF_CALL. MetadataResponseHandler writes the currency type, hot countries and last locale, and
 * PaidCallMetadataHelper reads them back to decide on a refetch. Setters use commit, which writes
 * synchronously before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 음성통화 관련 preference 액세스 모음.
 *
 */
public final class PaidCallPrefs
{
    /**
     * Public because MetadataResponseHandler and PaidCallMetadataHelper open this same file
     * directly.
     */
    public static final String PREF_CALL = "jp.quatenex.voip.call";

    private static final String KEY_AGREEMENT = "agreement";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_CALL_DIRECT_PROFILE = "call_direct_profile";
    private static final String KEY_CURRENCY_TYPE = "currency_type";
    // 마지막으로 조회한 locale을 저장한다.
    public static final String KEY_CURRENT_LOCALE_BY_CURRENCY = "current_locale_by_currency";
    /**
     * MetadataResponseHandler writes this key as the literal "hotCountries", so the two must stay
     * equal.
     */
    private static final String KEY_HOT_COUNTRIES = "hotCountries";
    private static final String KEY_PRICE_TABLE_COUNTRY_CODE = "price_table_country_code";

    /**
     * whether the paid call agreement was accepted
     */
    public static boolean isAgreementAccepted(Context context)
    {
        // Defaults to false, so a missing value reads as not accepted.
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getBoolean(KEY_AGREEMENT, false);
    }

    /**
     * saved country code
     */
    public static String getCountryCode(Context context)
    {
        // Null when no country code has been saved.
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getString(KEY_COUNTRY_CODE, null);
    }

    /**
     * set whether call-direct is profile
     */
    public static void setCallDirectProfile(Context context, boolean isCallDirect)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_CALL_DIRECT_PROFILE, isCallDirect);
        editor.commit();
    }

    /**
     * whether call-direct is enabled
     */
    public static boolean isCallDirectProfile(Context context)
    {
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getBoolean(KEY_CALL_DIRECT_PROFILE, false);
    }

    /**
     * set currency type (e.g. LCC)
     */
    public static void setCurrencyType(Context context, String currencyType)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_CURRENCY_TYPE, currencyType);
        editor.commit();
    }

    /**
     * get currency type
     */
    public static String getCurrencyType(Context context)
    {
        // Null when never set; callers test the result with TextUtils.isEmpty, so null and "" both
        // count as unset.
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getString(KEY_CURRENCY_TYPE, null);
    }

    /**
     * return array of hot countries
     */
    public static String[] getHotCountries(Context context)
    {
        // The default "" makes an unset value split to [""], never to an empty array; a saved
        // "KR,JP" gives ["KR","JP"].
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getString(KEY_HOT_COUNTRIES, "").split(",");
    }

    /**
     * return country code of the price table
     */
    public static String getPriceTableCountryCode(Context context)
    {
        return context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE).getString(KEY_PRICE_TABLE_COUNTRY_CODE, null);
    }
    
    /**
     * get boolean preference
     */
    public static boolean getBooleanPref(Context context, String pref_key)
    {
        SharedPreferences sp = context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE);
        
        boolean prefValue = false;
        
        try
        {
            // getBoolean throws ClassCastException when the key holds another type; that case,
            // like any other failure, falls back to false.
            prefValue = sp.getBoolean(pref_key, false);
        }
        catch (Exception e)
        {
            // Do nothing
        }
        
        return prefValue;
    }
    
    /**
     * Setting boolean preference.
     */
    public static boolean setBooleanPref(Context context, String pref_key, boolean value)
    {
        SharedPreferences sp = context.getSharedPreferences(PREF_CALL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(pref_key, value);
        
        // Returns commit's result, true only once the value is written to storage.
        return editor.commit();
    }
}
