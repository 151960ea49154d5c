/*
 * Decides when paid-call metadata must be fetched again and starts the fetch. The response goes to
 * MetadataResponseHandler, which writes the preferences that needsMetadataRefresh later reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Metadata (message template, hot contry etc) 등이 변경되었는지 확인 및 처리에 관한 helper class
 */
public final class PaidCallMetadataHelper
{
    public static boolean needsMetadataRefresh(Context context)
    {
        String currencyType = PaidCallPrefs.getCurrencyType(context);
        String[] hotCountries = PaidCallPrefs.getHotCountries(context);
        // getHotCountries splits the stored string, so an unset or empty value yields [""], the
        // sign that no list was saved.
        boolean noHotCountries = (hotCountries.length == 1 && TextUtils.isEmpty(hotCountries[0]));

        String lastLocale = context.getSharedPreferences(PaidCallPrefs.PREF_CALL, Context.MODE_PRIVATE).getString(
                PaidCallPrefs.KEY_CURRENT_LOCALE_BY_CURRENCY, "");
        String currentLocale = LocaleCodes2.getLanguageCode();

        // Any one of the three is enough: no hot countries, coin use enabled with no currency
        // type, or a language code that differs from the one saved with the last metadata.
        return noHotCountries || (Localization.getInstance().settings.lineCallUseLineCoin && TextUtils.isEmpty(currencyType)) || !TextUtils.equals(lastLocale, currentLocale);
    }

    /**
     * 변경된 Metadata 정보를 가져오기 위한 call.
     */
    public static void fetchMetadata(final Activity activity, final MetadataListener listener)
    {
        // Keeping the application context rather than the activity means the pending callback
        // holds no activity.
        final Context context = activity.getApplicationContext();

        String currencyType = PaidCallPrefs.getCurrencyType(context);

        PaidCallApi2 paidCallApi = ServiceLocator2.getPaidCallApi();
        try
        {
            paidCallApi.requestMetadata(new MetadataResponseHandler(context, listener, !TextUtils.isEmpty(currencyType)));
        }
        catch (Exception errMessage)
        {
            // A request that throws before being sent reaches the listener through onError, the
            // same as a failed response.
            if (listener != null)
            {
                listener.onError(errMessage);
            }
        }
    }
}
