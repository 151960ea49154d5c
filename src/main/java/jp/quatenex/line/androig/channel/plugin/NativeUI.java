/*
 * Bridges JavaScript actions from a Cordova web view to native screens: profiles, maps, a date
 * picker, profile image change, error view, calls, video playback and age checks. runAction picks
 * a branch by action name and hands most UI work to task objects on the activity's UI thread.
 * Branches that answer later return NO_RESULT with keepCallback set. onActivityResult then finds
 * the stored CallbackContext by callback id in the inherited callbackContexts map and sends the
 * result. pendingCallbackId links the profile image request to its answer.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Calendar;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import unnamed.CarrierType;
import jp.quatenex.line.androig.model.Profile;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountSession;
import unnamed.AgeTypeHelper;
import unnamed.AlertDialogBuilder;
import unnamed.CarrierSupportFactory;
import unnamed.ContactDao;
import unnamed.ContactsHelper;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ParseUtils;
import unnamed.StringUtils;

public class NativeUI extends LineCordovaPlugin
{
    /**
     * Closed by onPause when it is showing.
     */
    ProfileDialog profileDialog;
    /**
     * Callback id of the profile image change that is still waiting. It is cleared when that
     * result arrives in onActivityResult, or when a request ends without RESULT_OK under a code
     * that has no case of its own.
     */
    private String pendingCallbackId = null;

    @Override
    public final PluginResult runAction(String action, JSONArray arguments, CallbackContext callbackContext) throws JSONException
    {
        // Stays null for showProfile, openDetailMap, showErrorView, callByLineCall and any unknown
        // action, so those return null.
        PluginResult result = null;
        if ("showProfile".equals(action))
        {
            showProfile(arguments);
        }
        else if ("openDetailMap".equals(action))
        {
            JSONObject object = arguments.getJSONObject(0);
            String title = object.optString("title");
            double latitude = object.optDouble("latitude");
            double longitude = object.optDouble("longitude");
            String address = object.optString("address");
            // Falls back to an empty language when there is no account session.
            String language = "";
            final Profile account = AccountSession.getInstance();
            if (account != null)
            {
                language = account.getLanguage();
            }
            final String linguo = language;
            
            cordova.getActivity().runOnUiThread(
                new OpenDetailMapTask(this, linguo, title, address, latitude, longitude)
            );
        }
        else if ("showDatePicker".equals(action))
        {
            result = showDatePicker(arguments, callbackContext);
        }
        else if ("changeLineProfileImage".equals(action))
        {
            // A second image change request settles the earlier waiting caller with a plain
            // success before its id is replaced, so that caller is not left hanging.
            if (pendingCallbackId != null) {
                CallbackContext pendingContext = this.callbackContexts.get(pendingCallbackId);
                if (pendingContext != null) {
                    pendingContext.success();
                }
            }
            pendingCallbackId = null;
            pendingCallbackId = callbackContext.getCallbackId();
            cordova.getActivity().runOnUiThread(new ChangeProfileImageTask(this, callbackContext));
            // The real status is delivered later through onActivityResult request code 1, which
            // reads the id passed back in the result Intent.
            result = new PluginResult(PluginResult.Status.NO_RESULT);
            result.setKeepCallback(true);
        }
        else if ("showErrorView".equals(action))
        {
            String error = arguments.optString(0);
            cordova.getActivity().runOnUiThread(new ShowErrorViewTask(this, error));
        }
        else if ("callByLineCall".equals(action))
        {
            JSONObject arg = arguments.optJSONObject(0);
            if (arg == null) {
                // With no object argument nothing runs and null is returned.
                return result;
            }
            final String countryCode = arg.optString("countryCode");
            final String phoneNumber = arg.optString("phoneNumber");
            
            // An empty phone number is ignored quietly, with no task and a null result.
            if (StringUtils.isNotEmpty(phoneNumber)) {
                cordova.getActivity().runOnUiThread(new LineCallTask(this, countryCode, phoneNumber));
            }
        }
        else if ("showVideoViewer".equals(action))
        {
            result = openVideoViewer(callbackContext, arguments, false);
        }
        else if ("showVideoViewerPlus".equals(action))
        {
            result = openVideoViewer(callbackContext, arguments, true);
        }
        else if ("openUserAgeVerification".equals(action))
        {
            final Activity activity = cordova.getActivity();
            if (activity == null)
            {
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
            }
            else
            {
                if (!activity.isFinishing())
                {
                    // Only the AU, AU_SMARTPASS, SOFTBANK and DOCOMO models show the redirect
                    // dialog first. Every other carrier gets the age category at once.
                    CarrierType carrier = CarrierSupportFactory.createSupport().getModel();
                    boolean isTransit = false;
                    switch (carrier) {
                        case AU:
                        case AU_SMARTPASS:
                        case SOFTBANK:
                        case DOCOMO:
                            isTransit = true;
                            break;
                        default:
                            isTransit = false;
                            break;
                    }

                    if (isTransit)
                    {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.setMessage(R.string.smartchannel_open_age_verification_dialog_message)
                               .setPositiveButton(R.string.smartchannel_open_age_verification_redirection, new AgeVerificationRedirectListener(this, callbackContext))
                               .setNegativeButton(R.string.close, new AgeVerificationCloseListener(this, activity, callbackContext));
                        Dialog dialog = builder.create();
                        dialog.show();
                    }
                    else
                    {
                        // Answers at once, but the callback is still kept open by the shared
                        // NO_RESULT below.
                        sendUserAgeType(callbackContext.getCallbackId());
                    }
                }

                // Kept open in every case, so the dialog listeners or request code 4 can still
                // answer. If the activity is finishing, nothing is shown and the callback is only
                // kept.
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
            }
        }
        return result;
    }

    private PluginResult openVideoViewer(CallbackContext callbackContext, JSONArray arguments, boolean isPlus)
    {
        PluginResult result;
        JSONObject arg = arguments.optJSONObject(0);
        // A missing argument object or an empty url returns NO_RESULT without keepCallback, so
        // that caller gets no later answer.
        if (arg == null)
        {
            result = new PluginResult(PluginResult.Status.NO_RESULT);
        }
        else
        {
            final String url = arg.optString("url");
            final String orientation = arg.optString("orientation");
            if (StringUtils.isEmpty(url))
            {
                result = new PluginResult(PluginResult.Status.NO_RESULT);
            }
            else
            {
                cordova.getActivity().runOnUiThread(new VideoViewerTask(this, url, orientation, callbackContext, isPlus));
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                // Request code 3 in onActivityResult later sends status and play position on
                // success, or an error otherwise.
                result.setKeepCallback(true);
            }
        }
        return result;
    }

    /**
     * Looks up the stored callback by id and sends {"userAgeType": category}. An empty id or an id
     * with no stored context does nothing. A JSONException is swallowed without a reply.
     */
    final void sendUserAgeType(String callbackId)
    {
        try
        {
            if (!TextUtils.isEmpty(callbackId))
            {
                CallbackContext callbackContext = this.callbackContexts.get(callbackId);
                if (callbackContext != null)
                {
                    JSONObject result = new JSONObject().put("userAgeType", AgeTypeHelper.getAgeCategory());
                    callbackContext.success(result);
                }
            }
            return;
        }
        catch (JSONException e)
        {
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request codes: 1 is the profile image change, 3 is the video viewer and 4 is age
        // verification. Code 2 does nothing on success.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
            case 1:
                // profile image change finished
                final int status = data.getIntExtra("extra_status", 0);

                final String profileCallbackId = data.getStringExtra("EXTRA_CALLBACK_ID");
                try
                {
                    if (StringUtils.isNotEmpty(profileCallbackId))
                    {
                        final CallbackContext callbackContext = this.callbackContexts.get(profileCallbackId);
                        if (callbackContext != null)
                        {
                            final JSONObject result = new JSONObject().put("status", status);
                            callbackContext.success(result);
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // Cleared even when no callback could be found, so the next image request starts
                // fresh.
                pendingCallbackId = null;
                break;
            case 2:
                break;
            case 3:
                // video viewer finished; current time is reported in seconds with one decimal
                final int status2 = data.getIntExtra("status", 0);
                // Milliseconds become seconds rounded to one decimal. For 12345 ms: 12345 * 10 /
                // 1000 = 123.45, which rounds to 123 and divides to 12.3.
                final double currentTime = Math.round(data.getIntExtra("currentTime", 0) * 10.0 / 1000.0) / 10.0;
                final String videoCallbackId = data.getStringExtra("callbackId");
                try
                {
                    if (StringUtils.isNotEmpty(videoCallbackId))
                    {
                        final CallbackContext callbackContext = this.callbackContexts.get(videoCallbackId);
                        if (callbackContext != null)
                        {
                            final JSONObject result = new JSONObject().put("status", status2).put("currentTime", currentTime);
                            callbackContext.success(result);
                        }
                    }
                }
                catch (JSONException e)
                {
                }
                break;
            case 4:
                // user age verification finished
                if (data != null)
                {
                    String callbackId = data.getStringExtra("callbackId");
                    sendUserAgeType(callbackId);
                }
                break;
            }
        }
        else
        {
            switch (requestCode)
            {
            case 3:
                String videoCallbackId = null;
                if (data != null) {
                    videoCallbackId = data.getStringExtra("callbackId");
                }
                
                if (StringUtils.isNotEmpty(videoCallbackId))
                {
                    CallbackContext callbackContext = this.callbackContexts.get(videoCallbackId);
                    if (callbackContext != null)
                    {
                        // A cancelled or failed video viewer turns into an error for the
                        // JavaScript caller.
                        callbackContext.error("Error while trying to play video");
                    }
                }
                break;
            case 4:
                if (data != null) {
                    String callbackId = data.getStringExtra("callbackId");
                    // Age verification answers with the current category whether it succeeded or
                    // not.
                    sendUserAgeType(callbackId);
                }
                break;
            default:
                // Any other code that ends without RESULT_OK, including a cancelled profile image
                // change, drops the waiting id without answering it.
                pendingCallbackId = null;
                break;
            }
        }
    }

    private PluginResult showDatePicker(final JSONArray arguments, CallbackContext callbackContext)
    {
        // Holds min, current and max dates in that order, taken from a nested array in the first
        // argument.
        String[] date = new String[3];
        if (arguments.length() > 0)
        {
            try
            {
                JSONArray dateArray = arguments.getJSONArray(0);
                date[0] = dateArray.optString(0);
                date[1] = dateArray.optString(1);
                date[2] = dateArray.optString(2);
            }
            catch (Exception e)
            {
            }
        }
        final String minDateString = date[0];
        final String dateString = date[1];
        final String maxDateString = date[2];

        // The task gets the strings as they are. parseDateToMillis is package-visible so task code
        // can turn them into millis.
        cordova.getActivity().runOnUiThread(new DatePickerTask(this, minDateString, callbackContext, dateString, maxDateString));
        PluginResult noResult = new PluginResult(PluginResult.Status.NO_RESULT);
        noResult.setKeepCallback(true);
        return noResult;
    }

    /**
     * Parses "year-month-day" text into epoch millis in the default time zone. The month is
     * one-based in the text and is moved to Calendar's zero-based index, so "3" becomes index 2.
     * The time of day is not reset, so it keeps the current clock time. Empty input, a part count
     * other than three, or an exception gives 0. Each part is parsed with a fallback of 0.
     */
    static long parseDateToMillis(String date)
    {
        long millis = 0L;
        try
        {
            if (StringUtils.isNotEmpty(date))
            {
                String[] splitedDate = date.split("-");
                if (splitedDate.length == 3)
                {
                    Calendar cal = Calendar.getInstance();
                    cal.set(ParseUtils.parseInt(splitedDate[0], 0), ParseUtils.parseInt(splitedDate[1], 0) - 1, ParseUtils.parseInt(splitedDate[2], 0));
                    millis = cal.getTimeInMillis();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Runs on the calling thread, so any contact fetch happens off the UI thread. An empty mid
     * throws IllegalArgumentException out of runAction.
     */
    private synchronized void showProfile(JSONArray arguments)
    {
        final String mid = arguments.optString(0);
        if (StringUtils.isEmpty(mid))
        {
            throw new IllegalArgumentException("mid is empty");
        }

        // unknown contacts are fetched before the profile is shown
        if (!AccountSession.getInstance().getMid().equals(mid)
                && ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid) == null)
        {
            try
            {
                // Called only for its side effect. The returned contact is ignored, and
                // ShowProfileTask gets just the mid.
                ContactsHelper.getContactOrNull(mid);
            }
            catch (Exception e)
            {
                // If the fetch fails, an error is shown on the UI thread and the profile is not
                // opened.
                cordova.getActivity().runOnUiThread(new ProfileErrorTask(this, e));
                return;
            }
        }

        cordova.getActivity().runOnUiThread(new ShowProfileTask(this, mid));
    }

    @Override
    public void onPause(boolean multitasking)
    {
        // Keeps the profile dialog from staying up while the host activity is paused.
        if ((this.profileDialog != null) && (this.profileDialog.isShowing()))
        {
            this.profileDialog.dismiss();
        }
    }
}
