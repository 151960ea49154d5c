/*
 * Reports whether the manufacturer equals a fixed string and the model contains either of two
 * fixed substrings. The manufacturer comparison is case-sensitive.
 */
package unnamed;

import android.text.TextUtils;

public final class DeviceChecker
{

    public static boolean isSamsungExcluded()
    {
        boolean flag = false;
        if(manufacturer.equals(android.os.Build.MANUFACTURER) && !TextUtils.isEmpty(android.os.Build.MODEL) && (android.os.Build.MODEL.contains(model1) || android.os.Build.MODEL.contains(model2)))
            flag = true;
        return flag;
    }

    private static String manufacturer = "samsung";
    private static String model1 = "SM-G355";
    private static String model2 = "SM-G800";

}
