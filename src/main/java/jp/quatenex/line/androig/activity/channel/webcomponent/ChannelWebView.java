/*
 * Sets up a WebView for channel pages: file access is off, database, geolocation and app cache
 * live in private app directories, the user agent gets a product token and a feature flag picks
 * the mixed content mode. makeWebViewClient creates a ChannelWebViewClient together with the
 * ResourceLoader it shares with stopLoading, and returns that same client on later calls.
 * setWebViewClient keeps the field in step with whichever client is installed. handleDestroy stops
 * loading before clearing the clients, then detaches and destroys the view.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;

import unnamed.FeatureFlagStore;
import unnamed.ResourceLoader;

public class ChannelWebView extends CordovaWebView
{
    private static final String TAG = ChannelWebView.class.getSimpleName();
    public static final String CLASS_NAME = ChannelWebView.class.getName();

    /**
     * Optional; onSizeChanged reports to it only when set, after the superclass has handled the
     * change.
     */
    private SizeChangedListener sizeChangedListener;
    private ChannelWebViewClient webViewClient;
    private ResourceLoader resourceLoader;

    public ChannelWebView(Context context)
    {
        super(context, null, android.R.attr.webViewStyle);
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setDatabasePath(getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getContext().getDir("geolocation", Context.MODE_PRIVATE).getPath());

        // Const value "Line".
        final String linePackageGuess = "Line";
        // Appends a space, the constant token, a slash and the version name, so a default agent
        // "X" with version "5.0" becomes "X Line/5.0".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + (" " + linePackageGuess + "/" + LineApplication.getVersionName()));
        // 8 * 1024 * 1024 is 8,388,608 bytes of app cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // so as 8MB.
        webSettings.setAppCachePath(getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());

        // The reflective call is limited to API 15 and below; any lookup or invoke failure is
        // ignored and leaves the setting unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            try
            {
                Method workerEnabler = WebSettings.class.getMethod("setWorkersEnabled", boolean.class);
                workerEnabler.invoke(webSettings, true);
            }
            catch (Exception e)
            {
                // do nothing.
            }
        }

        // setMixedContentMode exists from API 21; the flag store can override the mode and falls
        // back to compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            webSettings.setMixedContentMode(FeatureFlagStore.getInstance().getInt(
                "DebugSettings.KEY_WEBVIEW_MIXED_CONTENT_MODE_CHANNEL_WEBVIEW",
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE));
        }

        setTag(CLASS_NAME);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight)
    {
        super.onSizeChanged(width, height, oldwidth, oldheight);

        if (sizeChangedListener != null)
        {
            sizeChangedListener.onSizeChanged(width, height);
        }
    }

    public void setOnSizeChangedListener(SizeChangedListener sizeChangedListener)
    {
        this.sizeChangedListener = sizeChangedListener;
    }

    @Override
    public CordovaWebViewClient makeWebViewClient(CordovaInterface cordova)
    {
        if (webViewClient == null)
        {
            resourceLoader = new ResourceLoader();
            webViewClient = new ChannelWebViewClient(cordova, this, resourceLoader);
        }

        return webViewClient;
    }

    @Override
    public CordovaChromeClient makeWebChromeClient(CordovaInterface cordova)
    {
        // Only a ChannelBrowserActivity host gets ChannelChromeClient, whose constructor needs
        // that type; other hosts get the Cordova default.
        return (cordova instanceof ChannelBrowserActivity) ? new ChannelChromeClient((ChannelBrowserActivity) cordova,
            this) : super.makeWebChromeClient(cordova);
    }

    @Override
    public void stopLoading()
    {
        // super.stopLoading runs only while a client is installed, so once handleDestroy clears it
        // only the loader is cancelled; the loader is cancelled whenever one exists.
        if (webViewClient != null)
        {
            super.stopLoading();
        }

        if (resourceLoader != null)
        {
            resourceLoader.cancel();
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client)
    {
        // The cast accepts only a ChannelWebViewClient or null; any other client type throws
        // ClassCastException.
        webViewClient = (ChannelWebViewClient) client;
        super.setWebViewClient(client);
    }

    @Override
    public void handleDestroy()
    {
        super.handleDestroy();
        // Called while the client is still set, so the load is stopped and the loader cancelled
        // before the clients are cleared below.
        this.stopLoading();
        setFocusable(true);
        setWebViewClient(null);
        setWebChromeClient(null);
        ViewParent parent = this.getParent();
        if (parent != null)
        {
            ((ViewGroup) parent).removeView(this);
        }

        this.removeAllViews();
        super.destroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
