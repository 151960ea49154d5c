/*
 * Entry activity for the payment feature that stops when the feature is off locally or on the
 * server. Otherwise each resume checks the account on a background thread, and routeLaunch then
 * forwards the launch intent. It can fetch transfer targets, launch the URI, route a path, open
 * the main screen or show a sign-up guide. Static factories build launch intents carrying a data
 * URI, a path extra or target mids. Every forward except launchRedirect passes through
 * withAccountExtras, which also spends the static pendingFrom once.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.customview.PayIntroGuideView;

import java.util.ArrayList;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AppFeature;
import unnamed.DialogUtils;
import unnamed.Localization;
import unnamed.ProfileImageRequest;
import unnamed.ServerConfig;
import unnamed.StringUtils;

public class LinePayLaunchActivity extends BaseActivity implements DialogInterface.OnDismissListener
{
    /**
     * Static, so a value set by setPendingFrom or routePath outlives the instance until
     * withAccountExtras attaches it to one outgoing intent and clears it.
     */
    private static String pendingFrom;
    
    /**
     * Written by AccountCheckRunnable on a worker thread before ShowPageRunnable is posted. It is
     * then read by routeLaunch and withAccountExtras on the UI thread.
     */
    boolean hasAccount;

    /**
     * An empty or null uriString leaves out the path extra, so routeLaunch falls through to its
     * other branches.
     */
    public static Intent createPathIntent(Context context, String uriString)
    {
        Intent intent = new Intent(context, LinePayLaunchActivity.class);
        if (StringUtils.isNotEmpty(uriString))
        {
            intent.putExtra("EXTRA_PATH", uriString);
        }
        return intent;
    }
    
    public static Intent createUriIntent(Context context, String uriString)
    {
        Intent intent = new Intent(context, LinePayLaunchActivity.class);
        // Only main-screen URIs get the extra launch flag; the URI is set as data in every case.
        if (uriString.startsWith("linepay://main/"))
        {
            intent.addFlags(67108864);
        }
        intent.setData(Uri.parse(uriString));
        return intent;
    }
    
    /**
     * Delegates with a blocked-friend count of 0.
     */
    public static Intent createIntentWithMids(Context context, String uriString, String[] blockedMids, String chatId, boolean singleRoom)
    {
        return createIntentWithMids(context, uriString, blockedMids, 0, chatId, singleRoom);
    }
    
    public static Intent createIntentWithMids(Context context, String uriString, String[] blockedMids, int blockedFriendCount, String chatId, boolean singleRoom)
    {
        Intent intent = new Intent(context, LinePayLaunchActivity.class);
        if (uriString.startsWith("linepay://main/"))
        {
            intent.addFlags(67108864);
        }
        
        StringBuilder uriBuilder = new StringBuilder(uriString);
        
        // An empty array and null both leave mid_list absent. The count and singleRoom extras are
        // always put.
        if (blockedMids != null && blockedMids.length > 0)
        {
            intent.putExtra("mid_list", blockedMids);
        }
        intent.putExtra("blocked_friend_count", blockedFriendCount);
        
        if (StringUtils.isNotEmpty(chatId))
        {
            intent.putExtra("chatId", chatId);
        }
        intent.putExtra("singleRoom", singleRoom);
        
        Uri uri = Uri.parse(uriBuilder.toString());
        intent.setData(uri);
        return intent;
    }
    
    /**
     * The data URI contains "detail/", so routeLaunch launches it directly instead of fetching
     * transfer targets.
     */
    public static Intent createTransferDetailIntent(Context context, String chatId, String transactionId)
    {
        Intent intent = new Intent(context, LinePayLaunchActivity.class);
        Uri uri = Uri.parse("linepay://transfer/detail/");
        intent.setData(uri);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("chatId", chatId);
        return intent;
    }
    
    /**
     * Same shape as createTransferDetailIntent, with requestId in place of transactionId.
     */
    public static Intent createTransferRequestDetailIntent(Context context, String chatId, String requestId)
    {
        Intent intent = new Intent(context, LinePayLaunchActivity.class);
        Uri uri = Uri.parse("linepay://transferrequest/detail/");
        intent.setData(uri);
        intent.putExtra("requestId", requestId);
        intent.putExtra("chatId", chatId);
        return intent;
    }
    
    /**
     * Sets the one-shot from value that the next withAccountExtras call attaches, in whichever
     * instance runs it.
     */
    public static void setPendingFrom(String from)
    {
        pendingFrom = from;
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // When the pass-lock check has not passed, the feature and chat-room checks below are
        // skipped.
        if (!isPassLockPassed) return;
        
        // With the feature off, an alert is shown whose dismissal finishes the activity. onResume
        // repeats the same test, so no account check starts.
        if ( ! Localization.getInstance().settings.linePay || ! ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE)) {
            DialogUtils.showAlertDialog(this, 2131166575, null).setOnDismissListener(this);
            return;
        }

        Intent intent = getIntent();
        String chatId = intent.getStringExtra("chatId");
        boolean openChatRoom = intent.getBooleanExtra("openChatRoom", false);
        // Opening a chat room replaces payment routing entirely: the chat history screen starts
        // and this activity finishes.
        if(openChatRoom && StringUtils.isNotEmpty(chatId)) {
            ChatHistoryRequest chatHistoryRequest = ChatHistoryRequest.fromChatId(chatId);
            startActivity(ChatHistoryActivity.createIntent(this, chatHistoryRequest));
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (isFinishing()) return;
        if ( ! Localization.getInstance().settings.linePay || ! ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE)) return;
        
        // Runs on every resume, so returning here repeats the account check and routing.
        // ShowPageRunnable or ShowErrorRunnable hides this progress again.
        this.activityHelper.showProgress();
        ThreadPools.getExecutor().execute(new AccountCheckRunnable(this));
    }
    
    final void routeLaunch()
    {
        Intent intent = getIntent();
        String uriString = intent.getDataString();
        String path = intent.getStringExtra("EXTRA_PATH");
        if (this.hasAccount)
        {
            boolean fetchTransfers = uriString != null && (uriString.startsWith("linepay://transfer/") || uriString.startsWith("linepay://transferrequest/") || uriString.startsWith("linepay://godutch/")) && !uriString.contains("detail/");
            boolean launchUri = uriString != null && uriString.startsWith("linepay://");
            boolean routePath = !TextUtils.isEmpty(path);

            if (fetchTransfers)
            {
                // 송급/송금요청/더치페이의 경우
                Intent myIntent = getIntent();
                String transferUri = myIntent.getDataString();
                String[] midList = myIntent.getStringArrayExtra("mid_list");
                this.activityHelper.showProgress();
                // ShowTransfersRunnable or FetchErrorRunnable hides this progress when the fetch
                // ends.
                ThreadPools.getExecutor().execute(new FetchTransfersRunnable(this, midList, transferUri));
            }
            else if (launchUri)
            {
                // linepay://XXX 형태의 uri인 경우
                launchUri(uriString, null);
            }
            else if (routePath)
            {
                // path정보가 있는 경우
                routePath(path);
            }
            else
            {
                // 그 외에는 linepay 메인으로 이동
                startActivity(withAccountExtras(createSchemeIntent("linepay://main/")));
                finish();
            }
        }
        else
        {
            // 계정이 없을 때의 진입 처리
            boolean paymentInfo = (uriString != null && uriString.startsWith("linepay://payment"));
            // The leading slash is dropped, so "/payment/123" and "payment/123" are treated alike.
            if (path != null && path.startsWith("/")) path = path.substring(1);
            // Example: "payment/123" qualifies. "payment/" alone leaves an empty remainder and,
            // unless another test matches, falls through to the guide.
            boolean reqPlatform = (path != null && path.startsWith("payment/") && (
                    path.indexOf("payment/") >= 0 && StringUtils.isNotEmpty(path.substring(path.indexOf("payment/") + "payment/".length())))
            );
            
            boolean withLaunch = false;
            if (path != null)
            {
                withLaunch = path.startsWith("issueLineCard") ? true : false;
            }
            
            // paymentInfo is tested first, so a payment URI wins over a path when both are
            // present.
            if ( reqPlatform || paymentInfo )
            {
                if(paymentInfo)
                {
                    launchUri(uriString, null);
                }
                else
                {
                    routePath(path);
                }
            }
            else if( withLaunch )
            {
                routePath(path);
            }
            else
            {
                PayIntroGuideView introGuideView = new PayIntroGuideView(this);
                introGuideView.setStartGuideVisible();
                // IntroViewListener handles the guide's start and close buttons.
                introGuideView.setOnIntroViewClickListener(new IntroViewListener(this));
                setContentView(introGuideView);
            }
        }
    }
    
    private void routePath(String path)
    {
        if (path.startsWith("/")) path = path.substring(1);
        if (path.startsWith("depositAccountList") || path.startsWith("withdrawalAccountList") ||
            path.startsWith("identification") || path.startsWith("issueLineCard"))
        {
            launchUri("linepay://" + path, null);
        }
        else if (path.startsWith("payment/"))
        {
            // 아래는 path에 들어가 있는 transactionId 정보를 String으로 담아내기 위함.
            
            int startIndex = path.indexOf("payment/");
            if (startIndex >= 0)
            {
                startIndex += "payment/".length();
                String tempPath = path.substring(startIndex);
                if (StringUtils.isNotEmpty(tempPath))
                {
                    // Example: "payment/123/abc" and "payment/123" both give transactionId "123".
                    String transactionId = tempPath.contains("/") ? tempPath.substring(0, tempPath.indexOf("/")) : tempPath;
                    Intent intent = getIntent();
                    // The extra goes onto the launch intent, which launchUri fills into the
                    // outgoing intent.
                    intent.putExtra("transactionId", transactionId);
                    // Stored statically so that withAccountExtras inside launchUri attaches it
                    // once.
                    pendingFrom = "from.payment";
                }
            }
            
            // Reached with or without an id, so an empty remainder launches the payment URI with
            // no transactionId.
            launchUri("linepay://payment", null);
        }
        else
        {
            Intent intent = createSchemeIntent("linepay://" + path);
            startActivity(withAccountExtras(intent));
            finish();
        }
    }
    
    /**
     * Builds a scheme intent with uriString as data, fills it from the launch intent with
     * FILL_IN_DATA, and adds the mids as a String array only when there are any. It then forwards
     * and finishes. A finishing activity is left alone, so a late dialog click starts nothing.
     */
    final void launchUri(String uriString, ArrayList<String> blockedMids)
    {
        if ( ! isFinishing() )
        {
            Intent intent = getIntent();
            Intent fillIntent = createSchemeIntent(uriString);
            fillIntent.fillIn(intent, Intent.FILL_IN_DATA);
            if (blockedMids != null && blockedMids.size() > 0)
            {
                fillIntent.putExtra("mid_list", (String[])blockedMids.toArray(new String[blockedMids.size()]));
            }
            startActivity(withAccountExtras(fillIntent));
            finish();
        }
    }
    
    /**
     * Passes the launch intent itself under the redirect key, without the account extras that
     * other forwards carry.
     */
    final void launchRedirect()
    {
        if ( ! isFinishing() )
        {
            Intent intent = createSchemeIntent(null);
            intent.putExtra("intent_key_redirect_intent", getIntent());
            startActivity(intent);
            finish();
        }
    }
    
    /**
     * Mutates and returns the same intent. Example: with pendingFrom "from.payment", the first
     * call adds from and clears it; a second call adds only checkedHasAccount and hasAccount.
     */
    final Intent withAccountExtras(Intent intent)
    {
        // from 값은 한 번만 전달하고 비운다.
        if (StringUtils.isNotEmpty(pendingFrom))
        {
            intent.putExtra("from", pendingFrom);
            pendingFrom = null;
        }
        intent.putExtra("checkedHasAccount", true);
        intent.putExtra("hasAccount", this.hasAccount);
        return intent;
    }
    
    /**
     * The feature-off alert, error dialogs and transfer notices all register this activity, so any
     * of them finishes it when dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        finish();
    }
    
    /**
     * A null schemeUrl leaves the data unset, as launchRedirect and IntroViewListener use it.
     */
    final Intent createSchemeIntent(String schemeUrl) {
        Intent intent = new Intent(this, PaySchemeServiceActivity.class);
        if (schemeUrl != null) {
            intent.setData(Uri.parse(schemeUrl));
        }
        return intent;
    }
    
    static ProfileImageRequest transferTypeOf(String dataString)
    {
        return dataString.startsWith("linepay://transfer/") ? ProfileImageRequest.TRANSFER
             : dataString.startsWith("linepay://transferrequest/") ? ProfileImageRequest.TRANSFER_REQUEST
             : dataString.startsWith("linepay://godutch/") ? ProfileImageRequest.DUTCH
             : null;
    }
}
