/*
 * Hosts a channel's web page in a web view under a header and above a bottom bar, and decides for
 * each URL whether it may load. onCreate reads the intent extras that the static factories write
 * and loads the channel record and the global whitelist. It then loads a whitelisted launch URL,
 * hands a rejected one to another activity and finishes, or calls init when no URL was given. In
 * developer mode it also keeps a URL input bar with history, a screenshot cache and an all-domains
 * switch, and saves all three to preferences in onDestroy.
 */
package jp.quatenex.line.androig.activity.channel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.channel.navigationbar.ChannelHeader;
import jp.quatenex.line.androig.activity.channel.navigationbar.NavigationBarThemeCache;
import jp.quatenex.line.androig.activity.channel.navigationbar.PageEntry;
import jp.quatenex.line.androig.activity.channel.webcomponent.BaseChannelActivity;
import jp.quatenex.line.androig.activity.channel.webcomponent.ChannelWebView;
import jp.quatenex.line.androig.activity.channel.webcomponent.SizeChangedListener;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.channel.plugin.ChannelPluginManager;
import jp.quatenex.line.androig.channel.plugin.LineTitleBar;
import unnamed.IoUtils;
import unnamed.CryptoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUrls;
import unnamed.Base64Utils;
import unnamed.BitmapDecoder;
import unnamed.ChannelAccessService;
import unnamed.ChannelRecord;
import unnamed.ChannelRepository;
import unnamed.CommonChannelWhitelistSync;
import unnamed.MediaLoadException;
import unnamed.NeloLogger;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;

public class ChannelBrowserActivity extends BaseChannelActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener
{
    /**
     * Folder name under external storage that getCacheDir builds for the screenshot files.
     */
    private static final String CACHE_DIR = "channel_cache";
    
    private ArrayList<String> urlHistory = new ArrayList<String>();
    private ArrayAdapter<String> urlAdapter;
    
    /**
     * Bottom bar. onPageLoading shows its panel, runScript passes scripts to it, and onBackPressed
     * tells the header whether its body or panel is visible.
     */
    protected ChannelBottomBar webController;
    
    private AutoCompleteTextView urlInput;
    private SharedPreferences preferences;
    
    private View clearButton;
    private View cacheLayout;
    
    protected RelativeLayout contentLayout;
    private View inputBar;
    
    /**
     * Plain chat id, decrypted in onCreate from the encrypted extra that createIntentForChat sets;
     * stays null when that extra is missing or empty.
     */
    private String launchedChatId;
    
    /**
     * Receives size changes through WebSizeListener, which checks it on every call, so it may be
     * set or cleared at any time; while it is null, size changes are dropped.
     */
    SizeChangedListener sizeChangedListener = null;
    
    /**
     * Developer option. When true, init turns on the web view's drawing cache, onDestroy saves a
     * screenshot, and showCacheOrWebView may show that screenshot before the page loads.
     */
    private boolean enableCache = false;

    /**
     * Created lazily by getHeaderState and replaced by updateHeaderState when the type or level
     * changes.
     */
    private NavigationBarThemeCache headerState;
    private String channelId;
    /**
     * Taken from the channel record's key when a channel id is given, otherwise from the intent;
     * updateTitle may later replace it and persist it.
     */
    private String headerType;
    private int headerLevel;
    /**
     * Developer option that makes isWhiteListed accept any URL that AppUrls does not report as
     * internal.
     */
    private boolean enableAllDomains = false;

    /**
     * Global whitelist, copied once in onCreate; isWhiteListed checks it only for enabled channels
     * and only after the channel's own keywords fail to match.
     */
    private ArrayList<String> whiteList;
    
    private static final String JSON_KEY_URL_HISTORY = "urlhistory";
    private static final String JSON_KEY_ENABLE_CACHE = "enablecache";
    private ChannelHeader header;
    private LineTitleBar titleBar;

    /**
     * URL recorded in onPause; onDestroy uses it as the key for the screenshot file.
     */
    private String lastUrl = null;
    /**
     * Exists only in developer mode when the layout has an input bar; otherwise it stays null and
     * onLoadProgress does nothing.
     */
    private ProgressBar progressBar = null;
    
    /**
     * 1 or 2 selects the exit animation in applySlideTransition; the default 0, or any other
     * value, leaves the system transition.
     */
    private int slideUpMode = 0;
    private String launchUrl;

    
    /**
     * Sets extras for orientation and notification bar visibility, which the other factories leave
     * at their defaults (portrait, bar shown). A true slideup_mode becomes 1 and false becomes 2.
     * No launched chat id is set.
     */
    public static final Intent createIntentWithOptions(Context context, String url,
            String channelId, String headerType,
            boolean notificationbar, int orientation,
            boolean slideup_mode) {
        Intent intent = new Intent(context, ChannelBrowserActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_header_type", headerType);
        intent.putExtra("orientation", orientation);
        intent.putExtra("notificationbar", notificationbar);
        intent.putExtra("appear_slide_up", slideup_mode ? 1 : 2);
        intent.putExtra("extra_url_inputbar", false);
        intent.putExtra("extra_channel_id", channelId);
        return intent;
    }
    
    /**
     * Gives a null header type and slide mode 2.
     */
    public static final Intent createIntent(Context context, String url, String channelId) {
        return createIntentWithHeaderType(context, url, channelId, null);
    }

    /**
     * The header type extra is read only when the channel id is empty; otherwise onCreate takes
     * the type from the channel record.
     */
    public static final Intent createIntentWithHeaderType(Context context, String url, String channelId,
            String headerType) {
        Intent intent = createIntentForChat(context, url, channelId, null, 2);
        intent.putExtra("extra_header_type", headerType);
        return intent;
    }
    
    /**
     * launchedChatId must already be encrypted, because onCreate decrypts it with
     * ChannelRepository.ENCRYPTION_KEY; a null or empty id is left out of the intent.
     */
    public static final Intent createIntentForChat(Context context, String url, String channelId,
            String launchedChatId, int slideUpMode) {
        Intent intent = new Intent(context, ChannelBrowserActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_url_inputbar", false);
        intent.putExtra("extra_channel_id", channelId);
        intent.putExtra("appear_slide_up", slideUpMode);
        if (!TextUtils.isEmpty(launchedChatId)) {
            intent.putExtra("extra_encrypted_launched_chat_id", launchedChatId);
        }
        return intent;
    }
    
    /** The page's web view, for the helpers of this package. */
    final WebView getAppView() {
        return appView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Hardware acceleration is requested for the web view. Both fullscreen flags are cleared
        // and fullscreen is added back only when the notification bar should be hidden.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        		WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
        setRequestedOrientation(getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        boolean isVisibleNotificationBar = getIntent().getBooleanExtra("notificationbar", true);
        // A missing extra gives 0, which selects no custom exit animation.
        slideUpMode = getIntent().getIntExtra("appear_slide_up", 0);
        if(!isVisibleNotificationBar) {
            // hide the notification bar by going full screen
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentLayout = (RelativeLayout) inflater.inflate(R.layout.channel_webview, null);
        setContentView(contentLayout);
        
        webController = new ChannelBottomBar(this);
        
        if(FeatureFlags.isDeveloperMode()) {
            boolean useUrlInputBar = getIntent().getBooleanExtra("extra_url_inputbar", false);
            
            inputBar = contentLayout.findViewById(R.id.cp_input_layout);
            if(!useUrlInputBar && inputBar != null) {
                inputBar.setVisibility(View.GONE);
            }
            
            // The screenshot overlay is inflated here and added on top of the content at the end
            // of this branch; showCacheOrWebView and onPageLoaded toggle it.
            cacheLayout = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.channel_screencache, null);

            // load url history and cache options
            try {
                if(FeatureFlags.isDeveloperMode()) {
                    preferences = PrefStoreRegistry.openPrefs(PrefStoreName.LINE_CHANNEL);
                    // The history is kept as a JSON array string. A malformed string throws
                    // JSONException, which the empty catch below swallows, so the history stays
                    // empty and both boolean options keep their false defaults.
                    String history = preferences.getString(JSON_KEY_URL_HISTORY, null);

                    if(history != null) {
                        JSONArray array = new JSONArray(history);
                        int length = array.length();
                        for(int i = 0; i < length; ++i){
                            String url = array.get(i).toString();
                            urlHistory.add(url);
                        }
                    }

                    enableCache = preferences.getBoolean(JSON_KEY_ENABLE_CACHE, false);

                    enableAllDomains = preferences.getBoolean("enable_all_domains", false);
                }

            } catch (JSONException e) {}

            if(inputBar != null) {
                // The adapter shares the urlHistory list, so it shows the entries loaded above.
                urlAdapter = new ArrayAdapter<String>(this
                        , android.R.layout.simple_dropdown_item_1line, urlHistory);
                urlInput = (AutoCompleteTextView) inputBar.findViewById(R.id.cp_url_input);
                clearButton = inputBar.findViewById(R.id.cp_clear_button);
                progressBar = (ProgressBar) inputBar.findViewById(R.id.cp_progressBar);

                urlInput.setOnEditorActionListener(this);
                urlInput.setAdapter(urlAdapter);
                urlInput.setOnItemClickListener(this);

                clearButton.setOnClickListener(this);
                // The range 0–100 matches the values onLoadProgress receives; 100 hides the bar.
                progressBar.setMax(100);

            }

            contentLayout.addView(cacheLayout);
        } else {
            // hide the input bar
            inputBar = contentLayout.findViewById(R.id.cp_input_layout);
            if(inputBar != null) {
                inputBar.setVisibility(View.GONE);
            }
        }
        
        launchUrl = getIntent().getStringExtra("extra_url");
        channelId = getIntent().getStringExtra("extra_channel_id");
        // Cleared before the lookup; it stays null if no record is found, and isWhiteListed then
        // rejects every URL unless the all-domains switch is on.
        channelInfo = null;
        if( !TextUtils.isEmpty(channelId)){
            loadChannelInfo(channelId);
        } else {
            headerType = getIntent().getStringExtra("extra_header_type");
        }
        
        final CommonChannelWhitelistSync servicelistSync = CommonChannelWhitelistSync.getInstance();
        whiteList = servicelistSync.getWhitelist();
        
        String encryptedChatId = getIntent().getStringExtra("extra_encrypted_launched_chat_id");
        if (!TextUtils.isEmpty(encryptedChatId)) {
            launchedChatId = CryptoUtils.decrypt(ChannelRepository.ENCRYPTION_KEY, encryptedChatId);
        }
        
        // This class overrides checkLoginState with an empty body, so the base check runs only
        // through this explicit super call.
        super.checkLoginState();
        
        header = (ChannelHeader) findViewById(R.id.title_layout);
        // getHeaderState returns null here if no header type was found above.
        header.setInitialType(getHeaderState());
        header.setRightButtonOnClickListener(this);
        
        if(launchUrl != null) {
            // A URL that passes is loaded in this window; any other URL leaves this activity,
            // which finishes in both of the branches below.
            if(isWhiteListed(launchUrl)) {
                loadUrl(launchUrl);
            } else {
                // whitelist 에 없는 URL 이 호출된 경우 처리, line scheme은 LINE 내부동작으로 처리하고 그외에 intent 로 전달
                if(launchUrl.startsWith("line://") || launchUrl.startsWith("lineb://")) {
                    startActivity(LineSchemeServiceActivity.createIntent(this, launchUrl));
                } else {
                    try {
                        // Adding CATEGORY_BROWSABLE and clearing the component and selector mean
                        // that an intent: URI cannot name an explicit target; only activities that
                        // accept browsable intents can receive it. A URI that cannot be parsed, or
                        // one with no handler, is ignored, and the activity finishes anyway.
                        Intent intent = Intent.parseUri(launchUrl, Intent.URI_INTENT_SCHEME);
                        // only let the URL reach browsable activities
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                    } catch (ActivityNotFoundException e) { /* OK */ }
                }
                finish();
            }
        } else {
            // init runs here only when no launch URL was given.
            init();
        }
        
        if(FeatureFlags.isDeveloperMode()) {
            try {
                // The static method is looked up by reflection, and any failure, including its
                // absence, is ignored.
                Method enablePlatformNotification = WebView.class.getMethod("enablePlatformNotifications");
                enablePlatformNotification.invoke(null);
            } catch (Exception e) {
            }
        }
        // Paired with the detach call in onDestroy, under the same channel id.
        ChannelPluginManager.getInstance().attach(channelId, this);
    }
    
    private static final int getEffectivePort(Uri uri) {
        int port = uri.getPort();
        if(port == -1) {
            try {
                URL url = URI.create(uri.toString()).toURL();
                port = url.getDefaultPort();
            } catch (MalformedURLException mue) {
                // ignore
            } catch (IllegalArgumentException iae) {
                // ignore
            }
        }
        return port;
    }
    
    @Override
    protected final void checkLoginState() {
        // intentionally empty; onCreate runs the base implementation through super
    }
    
    /**
     * Finds the web view by its tag in the window; returns null until init has added appView.
     */
    private View getWebView() {
        return getWindow().getDecorView().findViewWithTag(ChannelWebView.CLASS_NAME);
    }
    
    @Override
    public void init()
    {
        super.init();
        
        // appView, which is available after super.init, fills the screen container and is centered
        // in it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ((RelativeLayout) contentLayout.findViewById(R.id.channel_screen_container)).addView(appView, params);

        if(launchUrl != null) {
            showCacheOrWebView(launchUrl);
        }
        
        if(enableCache) {
            // The screenshot taken in onDestroy reads this drawing cache.
            getWebView().setDrawingCacheEnabled(true);
        }
        
        ((ChannelWebView) getWebView()).setOnSizeChangedListener(new WebSizeListener(this));
        
        // back key handling
        getWebView().setOnKeyListener(new ChannelBackKeyListener(this));
    }
    
    @Override
    public final void onLoadProgress(int progress)
    {
        if(progressBar != null) {
            // INVISIBLE keeps the bar's layout space at 100%; the bar becomes visible again once a
            // lower value arrives.
            if(progress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else if(progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            
            progressBar.setProgress(progress);
        }
    }
    
    @Override
    public final void onPageLoading()
    {
        if(webController != null) {
            webController.showPanel();
        }
    }
    
    @Override
    public final void onPageLoaded(WebView view, String url)
    {
        // Callbacks that arrive after finish() are ignored.
        if(!isFinishing()) {
            super.onPageLoaded(view, url);
            
            if(FeatureFlags.isDeveloperMode()) {
                // hide the cached screenshot and show the web view
                cacheLayout.setVisibility(View.GONE);
                if(getWebView() != null) {
                    getWebView().setVisibility(View.VISIBLE);
                }
            }
            
            runOnUiThread(new EvaluateUrlRunnable(this, view, url));
        }
    }   
    
    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {   
        runOnUiThread(new LoadUrlRunnable(this, errorCode, description, failingUrl));
    }
    
    @Override
    public void displayError(final String title, final String description, final String status, final boolean isRed) {
        runOnUiThread(new ShowContentRunnable(this));
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if(appView != null) {
            // Saved before pausing, so onDestroy can name the screenshot after the last page
            // shown.
            lastUrl = appView.getUrl();
            appView.onPause();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if(appView != null) {
            appView.onResume();
            appView.resumeTimers();
        }
    }
    
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only right after finish, so it runs after
        // super.finish.
        applySlideTransition();
    }
    
    public final void applySlideTransition() {
        // For example, createIntentWithOptions with slideup_mode true gives 1, so the page closes
        // with slide_up_hide.
        if(slideUpMode == 1) {
            overridePendingTransition(R.anim.slide_up_show, R.anim.slide_up_hide);
        } else if(slideUpMode == 2) {
            overridePendingTransition(R.anim.slide_up_show, R.anim.slide_right_hide);
        }
    }
    
    @Override
    public boolean isUrlWhiteListed(String url) {
        return isWhiteListed(url);
    }
    
    /**
     * Accepts a URL in this order: with developer all-domains on, any URL that is not internal;
     * otherwise a channel record is required, and the securityCenter channel accepts everything,
     * https hosts on the service domains pass, then the channel's keyword whitelist, then the
     * global whitelist for enabled channels. A null channel record rejects every URL.
     */
    public final boolean isWhiteListed(String toCheck)
    {
        boolean approved = false;
        
        if(FeatureFlags.isDeveloperMode() && enableAllDomains) {
            approved = !AppUrls.isInternalUrl(toCheck);
        } else {
            Uri uri = Uri.parse(toCheck);
            // The host can be null for URIs without an authority; isServiceDomain then catches the
            // resulting exception and returns false.
            final String inputHost = uri.getHost();
            ChannelRecord info = getChannelInfo(false);
            if(info != null) {
                if(info.getChannelId() != null && info.getChannelId().equals("securityCenter")) {
                    approved = true;
                } else if("https".equalsIgnoreCase(uri.getScheme()) && isServiceDomain(inputHost)) {
                    approved = true;
                } else {
                    // This local list shadows the whiteList field, so the global check below has
                    // to use this.whiteList.
                    final List<String> whiteList = channelInfo.getKeywords();
                    // 채널에서 내려오는 URL 화이트리스트 확인
                    if (whiteList != null && matchesWhiteList(uri, whiteList)) {
                        approved = true;
                    } else {
                        // 전역 URL 화이트리스트 확인
                        if(channelInfo.isEnabled() 
                                && this.whiteList != null 
                                && matchesWhiteList(uri, this.whiteList)) {
                            approved = true;
                        }
                    }
                    // the channel's own access URL is not whitelisted: drop the stored channel data and whitelist revision
                    if(!approved && toCheck.equals(info.getCategory())) {
                        // The stored channel data and the whitelist revision are both cleared, and
                        // a warning is logged with a new Exception so that it carries a stack
                        // trace.
                        ChannelAccessService.getInstance().deleteChannelData(channelId);
                        CommonChannelWhitelistSync.getInstance().clearRevision();
                        NeloLogger.logWarning(
                                new Exception("AccessUrl is not contained in the whitelist"),
                                "Channel.WhiteList",
                                "Init revisions And Delete ChannelInfo, AccessUrl = " + toCheck,
                                "ChannelBrowserActivity.isUrlWhiteListed");
                    }
                }
            }
        }
        
        return approved;
    }

    private static final boolean matchesWhiteList(Uri url, List<String> list) {
        boolean m = false;
        final String urlHost = url.getHost();
        
        for (String entry : list) {
            Uri e = Uri.parse(entry);
            if(url == null || e == null) {
                continue;
            }
            
            final String entryHost = e.getHost();
            
            if(urlHost != null && entryHost != null) {
                // wildcard hosts are matched as a regular expression
                String regex = "";
                regex += entryHost.replace(".", "\\.");
                regex = regex.replace("-", "\\-");
                regex = regex.replace("*", "[A-Z0-9a-z\\-]*");
                if (Pattern.compile(regex).matcher(urlHost).matches()) {
                    // The scheme comparison is case-sensitive, unlike the https check in
                    // isWhiteListed.
                    if ( url.getScheme().equals(e.getScheme()) ) {
                        if (getEffectivePort(url) == getEffectivePort(e)) {
                            m = true;
                            break;
                        }
                    }
                }
            }
        }
        return m;
    }
    
    /**
     * The suffix constants begin with a dot, so a host such as xmessenger-main.example fails the
     * suffix test; the bare domains are matched exactly instead.
     */
    private static final String MAIN_DOMAIN_SUFFIX = ".messenger-main.example";
    private static final String MAIN_DOMAIN = "messenger-main.example";
    private static final String SHORT_DOMAIN = "messenger-short.example";
    private static final String SHORT_DOMAIN_SUFFIX = ".messenger-short.example";
    
    // whether the host belongs to the service's own domains
    private static boolean isServiceDomain(final String domain) {
    	// The comparison is case-sensitive; a null domain throws inside the try, and the catch
    	// turns that into false.
    	boolean isServiceDomain = false;
    	
    	try {
    	    if(domain.endsWith(MAIN_DOMAIN_SUFFIX) || domain.endsWith(SHORT_DOMAIN_SUFFIX) 
    	    		|| domain.equals(MAIN_DOMAIN) || domain.equals(SHORT_DOMAIN)) {
    	    	isServiceDomain = true;
    	    } 
    	} catch(Exception e) {
    		
    	}
	    
    	return isServiceDomain;
    }


    @Override
    public void onDestroy()
    {
        if(FeatureFlags.isDeveloperMode()) {
            SharedPreferences.Editor editor = preferences.edit();
            
            // An empty history writes nothing, so the value stored earlier stays in preferences.
            if(urlHistory.size() > 0) {
                JSONArray historyArray = new JSONArray();
                
                for(String url: urlHistory) {                
                    historyArray.put(url);
                }
                
                editor.putString(JSON_KEY_URL_HISTORY, historyArray.toString());
            }
            
            editor.putBoolean(JSON_KEY_ENABLE_CACHE, enableCache);
            editor.putBoolean("enable_all_domains", enableAllDomains);
            // commit writes synchronously, before the activity is torn down.
            editor.commit();
        }
        
        titleBar = null;
        
        // The page is scrolled to the top and captured, compressed as JPEG at quality 80, and
        // written to a file named from lastUrl, replacing any older file. Failures to create or
        // write the file are ignored.
        if(enableCache && getWebView() != null) {
            getWebView().scrollTo(0, 0);
            getWebView().buildDrawingCache();
            Bitmap drawingCache = getWebView().getDrawingCache();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean result = drawingCache.compress(Bitmap.CompressFormat.JPEG, 80, out);
            if(result) {   
                String url = lastUrl;
                File file = new File(getCacheDir(this), cacheFileName(url));
                
                try {
                    if(file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
                    
                    IoUtils.copy(in, new FileOutputStream(file), false);
                } catch (FileNotFoundException e) {

                } catch (IOException e) {
                }           
            }
        }
        
        ChannelPluginManager.getInstance().detach(channelId, (Activity)this);
        
        // The base class's thread pool is shut down here; tasks that are already queued still run.
        ExecutorService threadPool = getThreadPool();
        if (threadPool != null) {
            threadPool.shutdown();
        }
        
        // The base teardown comes last, so appView and the header can still be used above.
        super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
        // The header may consume Back, taking into account whether the bottom bar is showing its
        // body or panel; only when goBack returns false does the default behaviour finish the
        // activity.
        if (!header.goBack(this, 
                webController.isBodyViewVisible() || webController.isPanelVisible())) {
            super.onBackPressed();
        }
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if(FeatureFlags.isDeveloperMode()) {
            MenuItem toggleInputBar = menu.findItem(0);
            MenuItem enableAll = menu.findItem(1);
            MenuItem clearCache = menu.findItem(2);
            
            boolean isVisibleInputBar = false;
            if(inputBar != null) {
                isVisibleInputBar = inputBar.getVisibility() == View.VISIBLE ? true : false;
            }
            
            // Items 0, 1 and 2 are added the first time the menu is prepared; later calls only
            // update the titles to match the current state.
            if(toggleInputBar == null) {
                menu.add(1, 0, 1, (isVisibleInputBar == true ? R.string.cp_hide_inputbar : R.string.cp_show_inputbar));
            } else {
                toggleInputBar.setTitle((isVisibleInputBar == true ? R.string.cp_hide_inputbar : R.string.cp_show_inputbar));
            }
            if(enableAll == null) {
                menu.add(1, 1, 1, (enableAllDomains == true ? R.string.cp_enable_all_line_domain : R.string.cp_disable_all_line_domain));
            } else {
                enableAll.setTitle((enableAllDomains == false ? R.string.cp_disable_all_line_domain : R.string.cp_enable_all_line_domain));
            }
            if(clearCache == null) {
                menu.add(1, 2, 1, R.string.cp_clear_cache);
            }
        }
        
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if(FeatureFlags.isDeveloperMode()) {
            switch (item.getItemId()) {
            case 0: // toggle inputbar visibility
            {
                if(inputBar != null) {
                    boolean isVisibleInputBar = inputBar.getVisibility() == View.VISIBLE ? true : false;
                    inputBar.setVisibility(isVisibleInputBar ? View.GONE : View.VISIBLE);
                }
                break;
            }
            
            case 1: // enable RAW URL control option
            {
                // Only flips the flag; the next isWhiteListed call uses it, and onDestroy saves
                // it.
                enableAllDomains = !enableAllDomains ? true : false;
                break;
            }
            
            case 2: // clear cache option
            {
                // Clears the cache, including files on disk, and reloads so the page is fetched
                // again.
                appView.clearCache(true);
                appView.reload();
                break;
            }
            
            default:
                break;
            }
        }
        
        return true;
    }
    
    public final void openUrl(String url) {
        // An empty argument reloads the page the web view currently shows.
        if(TextUtils.isEmpty(url)) {
            url = appView.getUrl();
        }
        getWebView().setVisibility(View.VISIBLE);
        
        loadUrl(url);
    }
    
    @Override
    public void loadUrl(String url) {
        if(!TextUtils.isEmpty(url)) {
            if(!(url.startsWith("http://") || url.startsWith("https://") || AppUrls.isAppScheme(url))) { 
                url = "http://" + url;
            }
            super.loadUrl(url);
        }
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        boolean res = false;
        
        // Only the Go action is consumed; other editor actions return false and keep their default
        // handling.
        if(actionId == EditorInfo.IME_ACTION_GO) {
            if(urlInput != null) {
                onUrlEntered(urlInput.getText().toString());
            }
            res = true;
        }
        
        return res;
    }
    
    private void onUrlEntered(String input) {
        if(FeatureFlags.isDeveloperMode()) {
            StringBuilder sb = new StringBuilder();
            
            if(input.startsWith("javascript") == false) {
                if(input.startsWith("http://") == false && input.startsWith("https://") == false) {
                    sb.append("http://");
                }
                
                sb.append(input);
            } else {
                sb.append(input);
            }
            
            String url = sb.toString();
            
            loadUrl(url);
            showCacheOrWebView(url);
            
            if(input.startsWith("http://")) {
                input = input.substring("http://".length(), input.length());
            } else if(input.startsWith("https://")) {
                input = input.substring("https://".length(), input.length());
            }
            
            if(urlInput != null && !urlHistory.contains(input)) {
                urlHistory.add(input);
                // A new adapter is set so that the dropdown offers the entry that was just added.
                urlAdapter = new ArrayAdapter<String>(this
                        , android.R.layout.simple_dropdown_item_1line, urlHistory);
                urlInput.setAdapter(urlAdapter);
            }

            if(urlInput != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(urlInput.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // The input bar's clear button and the header's right button both close the activity.
        if(v.getId() == R.id.cp_clear_button) {
            finish();
        } else if (v.getId() == R.id.right_corner_button) {
            // title 에서 닫기버튼을 눌렀을 경우
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
    {
        String url = (String) adapter.getItemAtPosition(position);
        onUrlEntered(url);
    }
    
    /**
     * Shows the saved screenshot as an overlay only in developer mode, with the cache enabled, and
     * when a file for this exact URL exists and decodes; otherwise it hides the overlay and shows
     * the web view. onPageLoaded hides the overlay once the page has loaded.
     */
    private void showCacheOrWebView(String url) {
        if(FeatureFlags.isDeveloperMode()) {
            boolean cacheUsed = false;
            if(enableCache) {
                File file = new File(getCacheDir(this), cacheFileName(url));

                if(file.exists()) {
                    cacheLayout.setVisibility(View.VISIBLE);

                    ImageView imageView = (ImageView) cacheLayout.findViewById(R.id.cp_webview_cache);

                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapDecoder.decode(file);
                    } catch (MediaLoadException e) {
                    }

                    if(bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        cacheUsed = true;
                    }
                }
            }

            if(!cacheUsed) {
                cacheLayout.setVisibility(View.GONE);
                if(getWebView() != null) {
                    getWebView().setVisibility(View.VISIBLE);
                }
            }
        }
    }
    
    private static File getCacheDir(Context context) {        
        // The folder is Android/data/<package>/channel_cache on external storage. mkdir creates
        // only the last level, and its result is not checked.
        File root = Environment.getExternalStorageDirectory();
         
        File cacheDirectory = new File(root, "Android/data/" + context.getPackageName() + "/" + CACHE_DIR + "/");
        
        if(!cacheDirectory.exists()) {
            cacheDirectory.mkdir();
        }
        
        
        return cacheDirectory;
    }
    
    private static String cacheFileName(String url) {
        try {
            byte [] bytes = url.getBytes("ISO_8859_1");
            // Base64 can contain '/', which would split the path, so it and the other characters
            // in the class (comma, colon, *, ?, ", <, > and |) become '-' to leave a single file
            // name.
            return Base64Utils.encode(bytes).replaceAll("[\\,/,:,*,?,\",<,>,|]", "-");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
    
    public final void runScript(String script) {
        webController.showPage(appView, script);
    }
    
    public final void setTitleBar(LineTitleBar bar) {
        titleBar = bar;
    }
    
    public final LineTitleBar getTitleBar() {
        return titleBar;
    }
    
    public final void updateTitle(JSONObject options) {
        // Does nothing without a channel id. The first title bar type seen is adopted and
        // persisted. A different type later replaces it only under the conditions in the comments
        // below; a missing pageKey compares as the empty string.
        if (!TextUtils.isEmpty(channelId)) {
            final String type = PageEntry.titleBarTypeOf(options);
            if (!TextUtils.isEmpty(type)) {
                if (TextUtils.isEmpty(headerType)) {
                    headerType = type;
                    ChannelRepository.updateHeaderType(channelId, headerType);
                } else {
                    // if a supplied title is not currently shown,
                    if (!type.equals(headerType)) {
                        final PageEntry entry = header.peekEntry();
                        // and there is no entry or the top entry belongs to the same page
                        String pageKey = options.optString("pageKey");
                        if(entry == null || entry.getPageKey().equals(pageKey)) {
                            headerType = type;
                            ChannelRepository.updateHeaderType(channelId, headerType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only by loadChannelInfo and only when a record is found; isWhiteListed reads it.
     */
    private ChannelRecord channelInfo;
    
    private void loadChannelInfo(String channelId) {
        if(!TextUtils.isEmpty(channelId)) {
            ChannelRecord record;
            // securityCenter is built in memory, not read from the repository. It also sets the
            // base class's skipAuthCheck, and isWhiteListed accepts every URL for it.
            if(channelId.equals("securityCenter")) {
                record = new ChannelRecord();
                record.setChannelId("securityCenter");
                record.setEnabled(true);
                record.setChannelKey("navy");
                record.setSortOrder(100);
                skipAuthCheck = true;
            } else {
                record = ChannelRepository.getInstance().getChannel((SQLiteDatabase) null, channelId);
            }
            // A missing record leaves channelInfo, headerType and headerLevel as they were.
            if(record != null) {
                headerType = record.getChannelKey();
                headerLevel = record.getSortOrder();
                channelInfo = record;
            }
        }
    }
    
    public final ChannelRecord getChannelInfo(boolean refresh) {
        // Reloads by the stored record's id; when nothing was loaded it keeps returning null.
        if(refresh && channelInfo != null){
            loadChannelInfo(channelInfo.getChannelId());
        }
        return channelInfo;
    }
    
    public final String getChannelId() {
        return channelId;
    }
    
    public final String getHeaderType() {
        return headerType;
    }
       
    public final void updateHeader(JSONObject item) {
        header.pushEntry(item);
    }
    
    public final void showHeader() {
        header.setVisibility(View.VISIBLE);
    }

    public final void hideHeader() {
        header.setVisibility(View.GONE);
    }

    public final void showErrorState() {
        header.setErrorState(this);
    }
    
    public final PageEntry getNavigationItem(String pageKey, int phase) {
        return header.findEntry(pageKey, phase);
    }

    public final Stack<PageEntry> getNavigationStack() {
        return header.getHistory();
    }
    
    public final void updateNavigation(JSONArray values) {
        header.loadHistory(values);
    }
    
    public final void resetHeader() {
        header.removeTemporaryEntries();
    }
    
    public final NavigationBarThemeCache getHeaderState() {
        // Stays null while headerType is empty, and is created on the first call after it is set.
        if (headerState == null && !TextUtils.isEmpty(headerType)) {
            headerState = new NavigationBarThemeCache(channelId, headerType, headerLevel);
        }
        return headerState;
    }
    
    /**
     * Keeps the current cache when its directory name and version equal the given type and level,
     * and builds a new one otherwise. The file names are set in both cases. The parameters shadow
     * the fields, so the fields headerType and headerLevel do not change.
     */
    public final NavigationBarThemeCache updateHeaderState(final String headerType, final int headerLevel, final String fileNames) {
        if(headerState == null) {
            headerState = new NavigationBarThemeCache(channelId, headerType, headerLevel);
        } else {
            if(!headerState.getDirectoryName().equals(headerType) 
                    || headerState.getVersion() != headerLevel ) {
                headerState = new NavigationBarThemeCache(channelId, headerType, headerLevel);
            }
        }
        headerState.setFileNames(fileNames);
        return headerState;
    }
    
    public final String getLaunchedChatId() {
        return this.launchedChatId;
    }
}
