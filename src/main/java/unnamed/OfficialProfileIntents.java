/*
 * Builds VIEW intents in the default and browsable categories whose data URI opens an official
 * profile page for a phone number. A static block picks the scheme and channel id once, from
 * AppConfig2.phase: ALPHA and BETA share one pair and every other phase gets the other.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

/**
 * official profile intent를 생성하기 위한 helper class.
 */
public final class OfficialProfileIntents
{
    static String channelId;
    static String officialProfileScheme;

    static
    {
        if (AppConfig2.phase == AppPhase2.ALPHA || AppConfig2.phase == AppPhase2.BETA)
        {
            channelId = "1365086129";
            officialProfileScheme = "lineb://ch/";
        }
        else
        {
            channelId = "1366791589";
            officialProfileScheme = "line://ch/";
        }
    }

    public static Intent buildOfficialProfileIntent(String tel, String countryCode, String userMid)
    {
        // The null reaches the varargs as a null array, which the check below covers, so no extra
        // parameters are added.
        return buildOfficialProfileIntentWithParams(tel, countryCode, userMid, null);
    }

    /**
     * @return official profile intent.
     */
    public static Intent buildOfficialProfileIntentWithParams(String tel, String countryCode, String userMid, Pair<String, String>... additionalParams)
    {
        final boolean hasValidUserMid = !TextUtils.isEmpty(userMid);

        Intent profileIntent = new Intent(Intent.ACTION_VIEW);
        profileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        profileIntent.addCategory(Intent.CATEGORY_BROWSABLE);

        StringBuilder dataBuilder = new StringBuilder(100);

        // scheme은 changeable
        dataBuilder.append(officialProfileScheme);

        dataBuilder.append(channelId);

        dataBuilder.append("/official/profile/?");

        // userMid가 valid하면 tel 앞에 userMid를 함께 전송한다.
        if (hasValidUserMid)
        {
            // With userMid "u1", tel "123" and countryCode "KR", the part after
            // "/official/profile/?" reads userMid=u1&tel=123&countryCode=KR.
            dataBuilder.append("userMid=").append(userMid).append("&tel=");
        }
        else
        {
            dataBuilder.append("tel=");
        }

        dataBuilder.append(tel).append("&countryCode=").append(countryCode);

        if (additionalParams != null && additionalParams.length > 0)
        {
            for (Pair<String, String> param : additionalParams)
            {
                // A pair with an empty name or value is skipped rather than sent as a bare or
                // empty parameter.
                if (!TextUtils.isEmpty(param.first) && !TextUtils.isEmpty(param.second))
                {
                    dataBuilder.append("&").append(param.first).append("=").append(param.second);
                }
            }
        }

        profileIntent.setData(Uri.parse(dataBuilder.toString()));
        return profileIntent;
    }

}
