/*
 * Handles navigation, resource requests and page lifecycle for a ChannelWebView hosted by a
 * ChannelBrowserActivity. URLs with the bar update prefix are parsed as JSON and applied to the
 * activity's title and, on the UI thread, its header. Whitelisted URLs load normally; all others
 * go to scheme handling or an intent and are kept out of the view. Resource requests go first to a
 * Cordova delegate client, then to local files or the shared ResourceLoader. Page start and finish
 * times feed a sampled load-time log, and load errors are logged with the channel id.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.IceCreamCordovaWebViewClient;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PerfLogger;
import unnamed.PerfParam;
import unnamed.ResourceFilter;
import unnamed.ResourceLoader;
import unnamed.StringUtils;

public final class ChannelWebViewClient extends CordovaWebViewClient
{
    /**
     * Static, so the sampling count is shared by all instances and keeps running across pages and
     * activities.
     */
    static int           pageFinishCount = 0;
    /**
     * Set in onPageStarted and read in onPageFinished to compute the elapsed load time.
     */
    private long         pageStartTime   = 0;

    private final CordovaWebViewClient delegateClient;
    private final ResourceFilter       resourceFilter;
    final ChannelBrowserActivity       activity;
    private final ResourceLoader       resourceLoader;

    public ChannelWebViewClient(CordovaInterface cordova, CordovaWebView view,
                                final ResourceLoader loader)
    {
        super(cordova, view);
        // The host activity must be a ChannelBrowserActivity or this cast throws.
        activity = (ChannelBrowserActivity) cordova.getActivity();
        // Used only by shouldInterceptRequest, which asks it before any local lookup.
        delegateClient = new IceCreamCordovaWebViewClient(cordova, view);
        resourceFilter = new ResourceFilter();
        resourceLoader = loader;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean consume = false;
        if (url.startsWith("chtb://update?bar="))
        {
            // バー更新リクエストをhook
            final String decodedJsonQuery = URLDecoder.decode(url.substring(18));
            try
            {
                final JSONObject barJson = new JSONObject(decodedJsonQuery);
                // The title is updated on the calling thread, while the header update is posted to
                // the UI thread through BarUpdateRunnable.
                this.activity.updateTitle(barJson);

                this.activity.runOnUiThread(new BarUpdateRunnable(this, barJson));
            }
            catch (JSONException e)
            {
                // ignore
            }
            // Consumed even when the JSON is malformed, so a chtb URL is never loaded by the view.
            consume = true;
        }
        else if (this.activity.isWhiteListed(url))
        {
            // white list
        }
        else
        {
            try
            {
                // An empty URL launches nothing but is still consumed.
                if (StringUtils.isNotEmpty(url))
                {
                    // Both schemes go to LineSchemeServiceActivity rather than being parsed as an
                    // intent.
                    if (url.startsWith("line://") || url.startsWith("lineb://"))
                    {
                        final Intent intent = LineSchemeServiceActivity.createIntent(this.activity, url);
                        this.activity.startActivity(intent);
                    }
                    else
                    {
                        final Intent i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Keep web content from launching explicit or non-browsable components
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setComponent(null);
                        // setSelector is available from API 15, so older versions skip clearing
                        // the selector.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                        {
                            i.setSelector(null);
                        }
                        this.activity.startActivity(i);
                    }
                }
            }
            catch (ActivityNotFoundException e)
            {
                // ignore
            }
            catch (final URISyntaxException e)
            {
                // ignore
            }
            // Also reached after a missing handler or an unparsable URI, so a non-whitelisted URL
            // is consumed whether or not anything was launched.
            consume = true;
        }
        // Whitelisted URLs arrive here with consume false and get the superclass handling.
        return consume ? true : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onLoadResource(WebView view, String url)
    {
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        pageStartTime = System.currentTimeMillis();
        super.onPageStarted(view, url, favicon);
        activity.onPageLoading();
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        activity.onPageLoaded(view, url);

        // Post-increment makes the 1st, 21st, 41st and later such pages log, because counts 0, 20
        // and 40 leave a zero remainder; elapsed time runs from this instance's last
        // onPageStarted.
        if (pageFinishCount++ % 20 == 0)
        {
            PerfLogger
                    .newBuilder(PerfParam.Api_Web_Loading_Time.getEventName())
                    .withParam(PerfParam.Api_Param_General_ElapsedTime.getParamName(), System.currentTimeMillis() - pageStartTime)
                    .withParam(PerfParam.Api_Param_PARAM1.getParamName(), url)
                    .withParam(PerfParam.Api_Param_Model.getParamName(), Build.MODEL)
                    .flushEvents();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
        // A non-null response from the delegate wins; the local lookup runs only when it returns
        // null.
        WebResourceResponse response = delegateClient.shouldInterceptRequest(view, url);
        if (response == null)
        {
            try
            {
                // A malformed URL throws here, which leaves the response null.
                final URL urlObj = new URL(url);
                if (ResourceFilter.canIntercept(url))
                {
                    // Local files are tried before the ResourceLoader, the same loader that
                    // ChannelWebView cancels in stopLoading.
                    InputStream inputStream = ResourceFilter.openLocal(view.getContext(), urlObj);
                    if (inputStream == null)
                    {
                        inputStream = resourceLoader.load(urlObj);
                    }
                    if (inputStream != null)
                    {
                        response = new WebResourceResponse("", "", inputStream);
                    }
                }
            }
            catch (Exception exception)
            {
                // 問答無用でnull
            }
        }
        // A null response tells the WebView to fetch the resource itself.
        return response;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);

        final String channelId = this.activity.getChannelId();
        // Errors are logged only for pages with a channel id; String.valueOf turns a null failing
        // URL into "null".
        if (!TextUtils.isEmpty(channelId))
        {
            PerfLogger
                    .newBuilder(PerfParam.Channel_Warn_WebView_Error.getEventName())
                    .withParam(PerfParam.Channel_Param_Channel_Id.getParamName(), channelId)
                    .withParam(PerfParam.Channel_Param_Error_Code.getParamName(), String.valueOf(errorCode))
                    .withParam(PerfParam.Channel_Param_Error_Url.getParamName(), String.valueOf(failingUrl))
                    .withParam(PerfParam.Channel_Param_Error_Message.getParamName(), description)
                    .flushEvents();
        }
    }
}
