/*
 * Applies a paid-call metadata response. It replaces the currency settings in CallLogger, may pick
 * a default currency, records the locale the data was fetched for, and saves the hot-country list
 * as one comma-joined preference. PaidCallMetadataHelper.fetchMetadata passes currencyKnown true
 * when a currency type is already stored, so that choice is not replaced. The listener's onSuccess
 * fires at most once per response: after the currency part when shouldNotifyOnSuccess returns
 * true, after the hot-country part when it returns false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.CallSetting;
import jp.quatenex.line.androig.paidcall.model.CurrencyInfo;
import jp.quatenex.line.androig.paidcall.model.CurrencyType;
import jp.quatenex.line.androig.paidcall.model.PaidCallMetadata;

final class MetadataResponseHandler implements ApiCallback
{
    private Context context;
    private MetadataListener listener;
    private boolean currencyKnown;

    MetadataResponseHandler(Context context, MetadataListener listener, boolean currencyKnown)
    {
        this.context = context;
        this.listener = listener;
        this.currencyKnown = currencyKnown;
    }

    @Override
    public void onSuccess(Object res)
    {
        // A null response or one of another type is ignored without calling the listener.
        if (res != null && res instanceof PaidCallMetadata)
        {
            PaidCallMetadata result = (PaidCallMetadata)res;
            List<CurrencyInfo> CountryList = result.currencies;
            if (CountryList != null)
            {
                CallLogger callLogger = CallLogger.getInstance(context);
                // Clearing first makes the stored settings match exactly this response's list.
                callLogger.clear();
                for (CurrencyInfo country : CountryList)
                {
                    CallSetting setting = new CallSetting();
                    setting.coinRate = Double.valueOf(country.coinRate);
                    setting.creditRate = Double.valueOf(country.creditRate);
                    setting.currencyCode = country.currencyCode;
                    setting.currencyName = country.currencyName;
                    setting.currencySign = country.currencySign;
                    setting.isDefault = country.isDefault;

                    callLogger.add(setting);
                }
                if (!currencyKnown)
                {
                    // If several entries are marked default, each write replaces the one before,
                    // so the last stays.
                    for (CurrencyInfo country : CountryList)
                    {
                        if (country.isDefault)
                        {
                            PaidCallPrefs.setCurrencyType(context, country.currencyCode);
                        }
                    }

                    // LCC를 default 값으로 지정
                    if (TextUtils.isEmpty(PaidCallPrefs.getCurrencyType(context)))
                    {
                        PaidCallPrefs.setCurrencyType(context, CurrencyType.LCC.toString());
                    }
                }

                // update last locale
                String lastLocale = LocaleCodes2.getLanguageCode();
                // needsMetadataRefresh compares this saved value with the current language code to
                // decide on a refetch.
                SharedPreferences.Editor editor = context.getSharedPreferences(PaidCallPrefs.PREF_CALL, Context.MODE_PRIVATE).edit();
                editor.putString(PaidCallPrefs.KEY_CURRENT_LOCALE_BY_CURRENCY, lastLocale);
                editor.commit();

                // check listener
                if (listener != null && listener.shouldNotifyOnSuccess())
                {
                    listener.onSuccess();
                }
            }
            List<String> hotCountryList = result.hotCountries;
            if (hotCountryList != null)
            {
                String[] hotCountries = hotCountryList.toArray(new String[0]);
                // comma로 구분된 하나의 string으로 저장
                StringBuilder builder = new StringBuilder();
                for (String hotCountry : hotCountries)
                {
                    builder.append(hotCountry).append(",");
                }
                // Drops the trailing comma: ["KR","JP"] becomes "KR,JP". An empty list stays "",
                // which getHotCountries splits to [""] and needsMetadataRefresh treats as no hot
                // countries.
                if (builder.length() > 0)
                {
                    builder.deleteCharAt(builder.length() - 1);
                }
                SharedPreferences.Editor editor = context.getSharedPreferences(PaidCallPrefs.PREF_CALL, Context.MODE_PRIVATE).edit();
                // This literal must equal PaidCallPrefs' hot-countries key, which getHotCountries
                // reads.
                editor.putString("hotCountries", builder.toString());
                editor.commit();

                // check listener
                if (listener != null && !listener.shouldNotifyOnSuccess())
                {
                    listener.onSuccess();
                }
            }
        }
    }

    @Override
    public void onError(Exception e)
    {
        if (listener != null)
        {
            listener.onError(e);
        }

        Log.e("MetadataUtil", "errMessage: " + e.getMessage());
    }
}
