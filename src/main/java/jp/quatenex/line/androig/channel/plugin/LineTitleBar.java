/*
 * Lets the channel page drive the hosting ChannelBrowserActivity's title bar and navigation stack,
 * and reports title-bar clicks back to the page. Each action first registers this plugin with the
 * activity. It then either queues a UI-thread task or answers from the activity's navigation
 * state. A callback saved by registerTitleBarCallback stays open and receives a keep-callback OK
 * on each onClick, until onDestroy closes it with NO_RESULT.
 */
package jp.quatenex.line.androig.channel.plugin;

import java.util.Iterator;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.activity.channel.navigationbar.PageEntry;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.DateParser;

public class LineTitleBar extends LineCordovaPlugin
{
    // weight of each dotted version part, most significant first
    private final long[] versionWeights;
    /**
     * Holds only one page callback. A later registerTitleBarCallback replaces it without sending
     * anything to the previous one.
     */
    private CallbackContext titleBarCallback;

    public LineTitleBar()
    {
        versionWeights = new long[] { 1000000, 10000, 100, 1 };
        titleBarCallback = null;
    }

    @Override
    public final PluginResult runAction(String action, JSONArray json, CallbackContext callbackContext) throws JSONException
    {
        PluginResult pluginResult = null;
        // A finishing activity gets null, which the base class reports as INVALID_ACTION, and
        // nothing is sent to the closing screen.
        if (((ChannelBrowserActivity) cordova.getActivity()).isFinishing()) {
            return null;
        }
        ((ChannelBrowserActivity) cordova.getActivity()).setTitleBar(this);
        if ("updateTitleBar".equals(action)) {
            JSONObject jsonObj = json.optJSONObject(0);
            ((ChannelBrowserActivity) cordova.getActivity()).updateTitle(jsonObj);
            // updateTitle runs on the calling thread, while the options task is queued to the UI
            // thread. NO_RESULT without keepCallback ends the call with no data.
            cordova.getActivity().runOnUiThread(new TitleBarSetOptionsTask(this, jsonObj));
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
        } else if ("registerTitleBarCallback".equals(action)) {
            // Kept open so that onClick can send repeated results through it.
            titleBarCallback = callbackContext;
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            pluginResult.setKeepCallback(true);
        } else if ("checkAppEnv".equals(action)) {
            // NO_RESULT stays the answer when type is empty or unknown, and for every
            // ROTATION_MODE request.
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            JSONObject jsonObj = json.optJSONObject(0);
            String type = jsonObj.optString("type");
            if (StringUtils.isNotEmpty(type)) {
                if (type.equals("VERSION_CHECK")) {
                    jsonObj = jsonObj.optJSONObject("value");
                    if (jsonObj != null) {
                        String reqVersion = jsonObj.optString("reqVersion");
                        String appVersion = LineApplication.getVersionName();
                        // Example: reqVersion "5.2.0" parses to 5020000 and appVersion "5.1.10" to
                        // 5011000, so the page gets result false and an exit dialog is queued.
                        if (parseVersion(reqVersion) > parseVersion(appVersion)) {
                            pluginResult = new PluginResult(PluginResult.Status.OK, buildVersionCheckResult(false, appVersion));
                            cordova.getActivity().runOnUiThread(new TitleBarExitDialogTask(this));
                        } else {
                            pluginResult = new PluginResult(PluginResult.Status.OK, buildVersionCheckResult(true, appVersion));
                        }
                    } else {
                        // Without a value object, the check passes with the current version.
                        pluginResult = new PluginResult(PluginResult.Status.OK, buildVersionCheckResult(true, LineApplication.getVersionName()));
                    }
                } else if (type.equals("ROTATION_MODE")) {
                    // getJSONObject throws when value is absent, and that ends in a JSON_EXCEPTION
                    // result from the base class.
                    jsonObj = jsonObj.getJSONObject("value");
                    if (jsonObj != null) {
                        // maps the requested mode to a screen orientation value
                        int ret = 0;
                        switch (jsonObj.optInt("mode", -1)) {
                            case 0:
                                ret = 4;
                                break;
                            case 1:
                                ret = 1;
                                break;
                            case 2:
                                ret = 8;
                                break;
                            case 3:
                                ret = 0;
                                break;
                            default:
                                ret = -1;
                                break;
                        }
                        // Any other mode, including the -1 default for a missing mode, changes
                        // nothing.
                        if (ret != -1) {
                            cordova.getActivity().runOnUiThread(new TitleBarOrientationTask(this, ret));
                        }
                    }
                }
            }
        } else if ("displayTitleBar".equals(action)) {
            JSONObject jsonObj = json.optJSONObject(0);
            // A missing visible flag reads as false, which hides the bar.
            boolean show = jsonObj.optBoolean("visible");
            cordova.getActivity().runOnUiThread(new TitleBarToggleTask(this, show));
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
        } else if ("controlTitleBarStack".equals(action)) {
            JSONObject jsonObj = json.optJSONObject(0);
            String type = jsonObj.optString("action");
            if ("GET_STACK_INFO".equals(type)) {
                String pageKey = jsonObj.optString("pageKey");
                // A missing backIndex reads as 0, and a missing pageKey reads as an empty string.
                int backIndex = jsonObj.optInt("backIndex");
                PageEntry controlPage = ((ChannelBrowserActivity) cordova.getActivity()).getNavigationItem(pageKey, backIndex);
                JSONObject resObs = new JSONObject().put("action", "GET_STACK_INFO").put("result", true).put("resultData", controlPage.getPageParams());
                pluginResult = new PluginResult(PluginResult.Status.OK, resObs);
            } else if ("GET_STACK_LIST".equals(type)) {
                pluginResult = getStackList();
            } else if ("UPDATE_STACK_LIST".equals(type)) {
                JSONArray stackList = jsonObj.optJSONArray("updateStackList");
                // Without updateStackList, the page gets result false and no task is queued.
                if (stackList != null) {
                    cordova.getActivity().runOnUiThread(new TitleBarButtonsTask(this, stackList));
                    pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject().put("action", "UPDATE_STACK_LIST").put("result", true));
                } else {
                    pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject().put("action", "UPDATE_STACK_LIST").put("result", false));
                }
            } else if ("OPTIMIZE_STACK_LIST".equals(type)) {
                // The OK is returned before the refresh runs, because the task is only queued to
                // the UI thread.
                cordova.getActivity().runOnUiThread(new TitleBarRefreshTask(this));
                pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject().put("action", "OPTIMIZE_STACK_LIST").put("result", true));
            }
        }
        // An unknown action or an unknown stack action leaves this null, which the base class
        // reports as INVALID_ACTION.
        return pluginResult;
    }

    @Override
    public void onDestroy()
    {
        if (titleBarCallback != null) {
            // Sends a final NO_RESULT so the page's open callback is closed, then drops the
            // reference.
            titleBarCallback.sendPluginResult(new PluginResult(PluginResult.Status.NO_RESULT));
            titleBarCallback = null;   
        }
    }

    /**
     * Sends callbackId as the "target" of a keep-callback OK, so the callback stays usable.
     * Returns false when no callback is registered, which tells the caller the click was not
     * delivered.
     */
    public boolean onClick(String callbackId)
    {
        if (titleBarCallback != null) {
            try {
                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject().put("target", callbackId));
                pluginResult.setKeepCallback(true);
                titleBarCallback.sendPluginResult(pluginResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    private static JSONObject buildVersionCheckResult(boolean result, String appVersion) throws JSONException
    {
        return new JSONObject().put("result", result).put("type", "VERSION_CHECK").put("value", new JSONObject().put("appVersion", appVersion));
    }

    /**
     * Weights up to four dotted parts as 1000000, 10000, 100 and 1, so "1.2.3" gives 1020300.
     * Parts past the fourth are ignored, and an empty or null version gives 0.
     */
    private long parseVersion(String version)
    {
        long result = 0;
        if (StringUtils.isNotEmpty(version)) {
            String[] values = version.split("\\.");
            for (int i = 0; i < values.length && i < versionWeights.length; i++) {
                result += DateParser.parseLong(values[i], 0L) * versionWeights[i];
            }
            return result;
        }
        return result;
    }

    private PluginResult getStackList() throws JSONException
    {
        // Collects each entry's page params in the order the activity's stack iterator yields
        // them, and returns them as resultData.
        Iterator<PageEntry> entryList = ((ChannelBrowserActivity) cordova.getActivity()).getNavigationStack().iterator();
        JSONArray stackList;
        for (stackList = new JSONArray(); entryList.hasNext(); ) {
            PageEntry pageEntry = entryList.next();
            stackList.put(pageEntry.getPageParams());
        }
        return new PluginResult(PluginResult.Status.OK, new JSONObject().put("action", "GET_STACK_LIST").put("result", true).put("resultData", stackList));
    }
}
