package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks the offline link config for this device out of a config file. The file holds one config,
 * an array of configs, or an object whose "configs" array holds them. A config whose device names
 * this model and manufacturer wins; otherwise the first config without a device; otherwise null.
 */
final class ConfigParser
{
    private ConfigParser()
    {
    }

    public static OfflineLinkConfig parse(String json, AndroidDeviceInfo localInfo)
    {
        if (json == null)
        {
            return null;
        }
        try
        {
            String trimmed = json.trim();
            JSONArray configs;
            if (trimmed.startsWith("["))
            {
                configs = new JSONArray(trimmed);
            }
            else
            {
                JSONObject root = new JSONObject(trimmed);
                configs = root.optJSONArray("configs");
                if (configs == null)
                {
                    return OfflineLinkConfig.fromJson(trimmed);
                }
            }
            OfflineLinkConfig fallback = null;
            for (int i = 0; i < configs.length(); i++)
            {
                JSONObject entry = configs.optJSONObject(i);
                if (entry == null)
                {
                    continue;
                }
                JSONObject device = entry.optJSONObject("device");
                if (device == null)
                {
                    if (fallback == null)
                    {
                        fallback = OfflineLinkConfig.fromJson(entry.toString());
                    }
                }
                else if (localInfo != null
                        && TextUtils.equals(device.optString("model", null), localInfo.model)
                        && TextUtils.equals(device.optString("manufacturer", null), localInfo.manufacturer))
                {
                    OfflineLinkConfig config = OfflineLinkConfig.fromJson(entry.toString());
                    if (config != null)
                    {
                        return config;
                    }
                }
            }
            return fallback;
        }
        catch (JSONException e)
        {
            return null;
        }
    }
}
