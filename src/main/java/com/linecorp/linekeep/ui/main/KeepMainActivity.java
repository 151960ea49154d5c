/*
 * Runs the main screen for saved content: a tabbed pager of content lists, a banner that offers
 * the current clipboard text, add and more menus, a select mode for bulk actions, and the handling
 * of results from pickers, camera and editors. Lists are held in the ContentListManager taken from
 * ServiceLocator, which this activity and its pages share; KeepContentBO callbacks (create, upload
 * progress, cancel, retry, error) write into that manager and then notify its observers. onCreate
 * either calls setupPager at once or leaves it to FetchPollingTask; setupPager starts the
 * SettingsLoader, and onLoadFinished may rebuild every tab. Listeners are added in onResume and
 * removed in onDestroy.
 */
package com.linecorp.linekeep.ui.main;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.bo.KeepContentListener;
import com.linecorp.linekeep.bo.KeepSyncListener;
import com.linecorp.linekeep.bo.KeepUploadListener;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;
import com.linecorp.linekeep.enums.KeepApiResult;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.ContentLocation;
import com.linecorp.linekeep.ui.DetailConstants;
import com.linecorp.linekeep.ui.DialogResultListener;
import com.linecorp.linekeep.ui.KeepCommonActionBarActivity;
import com.linecorp.linekeep.ui.common.ContentSaveHelper;
import com.linecorp.linekeep.ui.detail.KeepDetailActivity;
import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;
import com.linecorp.linekeep.ui.main.all.KeepAllFragment;
import com.linecorp.linekeep.ui.search.KeepSearchActivity;
import com.linecorp.linekeep.ui.settings.KeepSettingsActivity;
import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.ui.tag.edit.KeepEditTagActivity;
import com.linecorp.linekeep.ui.tag.more.KeepMoreTagActivity;
import com.linecorp.linekeep.uploadservice.QueueStoppedException;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.KeepImageFileAddCallbackImpl;
import com.linecorp.linekeep.util.KeepPreferenceUtils;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.KeepVideoFileAddCallbackImpl;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ResultCallback;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.EllipsizingTextView;
import com.linecorp.linekeep.widget.InfiniteScrollViewPagerSlidingTabStrip;
import com.linecorp.linekeep.widget.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import jp.quatenex.gallery.android.activity.LineGalleryActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepShareErrorCode;
import jp.quatenex.line.androig.common.access.keep.KeepShareException;
import jp.quatenex.line.androig.util.PermissionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessibilityHelper;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.CacheManager;
import unnamed.CameraUtils;
import unnamed.ColorIds;
import unnamed.ConnectivityUtils;
import unnamed.CryptoUtils;
import unnamed.DialogUtils;
import unnamed.DialogUtils3;
import unnamed.DrawableIds;
import unnamed.KeepApiException;
import unnamed.KeepSessionManager;
import unnamed.ShareModelFactory;
import unnamed.LayoutIds2;
import unnamed.ListLoaderFactory;
import unnamed.ListUtils;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.ResInteger;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.SettingsLoader;
import unnamed.StringUtils;
import unnamed.StyleIds;
import unnamed.TaskUtils;

/**
 * Screen tracking is not automatic here: trackCurrentTab sends a screen name per tab from
 * onPageSelected and from every onResume after the first.
 */
@GAScreenTracking(autoTracking = false)
public class KeepMainActivity extends KeepCommonActionBarActivity
        implements LoaderManager.LoaderCallbacks, android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback, ViewPager.OnPageChangeListener,
                   KeepContentListener, KeepUploadListener, KeepSyncListener, DialogResultListener,
                   ScrollViewListener {
    /**
     * Dismissed in onDestroy when non-null, so the dialog window does not outlive the activity.
     */
    ProgressDialog progressDialog;
    /**
     * Created in onCreate and started only when canCollect() is true; stopped in onDestroy when
     * non-null.
     */
    private CacheManager cacheManager;
    RelativeLayout clipboardLayout;
    EllipsizingTextView clipboardTextView;
    /**
     * Holds the untrimmed clip text set by readClipboardText, cut when longer than the
     * keep_max_edittext_character_num resource: with a resource value of 100 and a 150-character
     * clip it keeps the first 99 characters.
     */
    String clipboardText;
    private Button clipboardButton;
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;
    TextView titleView;
    /**
     * Saved under "camTmpFile" in onSaveInstanceState and read back in onRestoreInstanceState, so
     * the request-code-4 result can still add the photo after the activity is recreated.
     */
    Uri cameraTempUri;
    /** The file behind cameraTempUri while a photo is being taken; null after recreation. */
    java.io.File cameraTempFile;
    /**
     * False until the first onResume; that first resume skips trackCurrentTab and later resumes
     * send the tab's screen name.
     */
    boolean resumedOnce;
    /**
     * The same manager instance is handed to this activity by ServiceLocator; resetAll is called
     * on it in onCreate and onDestroy.
     */
    protected ContentListManager contentListManager;
    KeepContentBO contentBO;
    /**
     * Set only when onCreate starts FetchPollingTask; onDestroy passes it to TaskUtils.cancel,
     * also when it is null.
     */
    AsyncTask<Void, Void, Exception> initialFetchTask;
    private InfiniteScrollViewPagerSlidingTabStrip tabStrip;
    private KeepMainPagerAdapter pagerAdapter;
    /**
     * Written to the saved bundle; onCreate sets it from the top_silver02 colour before passing it
     * to the tab strip.
     */
    private int indicatorColor;
    private ActionBar actionBar;
    private NonSwipeableViewPager viewPager;
    private Button selectButton;
    /**
     * Becomes true once the loader finishes without an exception and is carried through the saved
     * bundle, so setupPager does not start the loader again after recreation.
     */
    protected boolean remoteLoaderLoaded = false;
    /**
     * KeepTab.id doubles as the pager position: onPageSelected maps a position back with fromId
     * and setupPager selects currentTab.id.
     */
    public KeepTab currentTab = KeepTab.ALL;
    /**
     * NOT_SELECTED means normal browsing; any other value means select mode for that action. A
     * restored non-default value makes setupPager call enterSelectMode again.
     */
    ActionType selectType = ActionType.NOT_SELECTED;
    /**
     * Replaced with the action's title in enterSelectMode and shown in the action bar by
     * onCreateOptionsMenu while edit mode is on.
     */
    private String selectTitle = "Select";
    private int selectedCount = 0;
    /**
     * Gates the clipboard banner in onResume, exitSelectMode, onOptionsItemSelected and the
     * more-menu branch; hideClipboardLayout, showClipboardLayout and a matching copy from the
     * detail screen turn it off, and enableClipboardHint turns it back on.
     */
    boolean clipboardHintEnabled = true;
    /**
     * Used only in picker mode: shown while the loader runs and dismissed in onLoadFinished.
     */
    private Dialog loadingDialog = null;
    /**
     * Kept so that a second storage-inaccessible cancel does not create another dialog while the
     * first is still showing.
     */
    private AlertDialog2 uploadErrorDialog = null;
    private View.OnClickListener selectButtonClickListener = new SelectButtonClickListener(this);
    /**
     * Set in onBackPressed; once true, item clicks and long clicks are ignored so no new dialog or
     * screen opens while the activity finishes.
     */
    boolean backPressed = false;

    @Override
    public void onLoaderReset(android.support.v4.content.Loader loader) {
        // The loaded data is only passed on in onLoadFinished; nothing is held to drop.
    }

    /**
     * The loader's LoaderResult carries either an exception or a Boolean that says whether the
     * lists must be rebuilt. A full database stops all further handling; any other exception still
     * resumes uploads and stops the pull-to-refresh spinner, but leaves remoteLoaderLoaded false.
     */
    @Override
    public final void onLoadFinished(android.support.v4.content.Loader loader, Object data) {
        LoaderResult result = (LoaderResult) data;
        // handleStorageFull returns true only for SQLiteFullException and then shows its exit
        // dialog; in that case uploads are not resumed and pull-to-refresh keeps spinning.
        if (!handleStorageFull(result.exception)) {
            if (isPickerMode() && loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Uploads resume whether or not the load succeeded, as long as storage was not full.
            KeepContentBO.resumeUploads();
            contentListManager.stopPullToRefresh();
            if (result.exception == null) {
                remoteLoaderLoaded = true;
                String.format("###### onLoadFinished NEED TO REFRESH? %s", result.data);
                // With no exception the data must be a non-null Boolean; when it is false the
                // lists stay as they are.
                if ((Boolean) result.data) {
                    for (KeepTab keepTab : KeepTab.values()) {
                        if (keepTab == KeepTab.ALL) {
                            // initTab can change the sort order, so the ALL tab's order is read
                            // first and put back after the tab is reinitialised; the other tabs
                            // are reset without this step.
                            ContentSortType sortType = contentListManager.getSortOrder();
                            contentListManager.initTab(keepTab);
                            contentListManager.setSortOrder(sortType);
                            pagerAdapter.reloadTab(keepTab);
                        } else {
                            contentListManager.initTab(keepTab);
                            pagerAdapter.reloadTab(keepTab);
                        }
                    }
                    // A single ReloadContentsTask runs after every tab has been reinitialised and
                    // reloaded.
                    reloadContents();
                }
            }
        }
    }

    /**
     * These static helpers take the activity as an argument and give helper classes in this
     * package access to its members.
     */
    static void removeContent(KeepMainActivity activity, String clientId) {
        activity.contentListManager.removeContent(clientId);
    }

    /**
     * After a bulk removal select mode ends and the menu is rebuilt, so the normal tab menu
     * returns without a separate step by the caller.
     */
    static void onContentsRemoved(KeepMainActivity activity, Set clientIds) {
        activity.contentListManager.removeContents(clientIds);
        activity.exitSelectMode();
        activity.invalidateOptionsMenu();
    }

    /**
     * Re-enables the clipboard banner gate and returns true in every case.
     */
    static boolean enableClipboardHint(KeepMainActivity activity) {
        activity.clipboardHintEnabled = true;
        return true;
    }

    static void hideClipboard(KeepMainActivity activity) {
        activity.hideClipboardLayout();
    }

    /**
     * Order matters here: the shared services come first, the saved state is restored before the
     * pager is built because setupPager reads currentTab and selectType, and the pager is set up
     * either now or after the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.getInstance();
        contentListManager = locator.get(ContentListManager.class);
        contentBO = locator.get(KeepContentBO.class);
        // Clears whatever the shared manager still holds before this screen fills it.
        contentListManager.resetAll();
        setContentView(LayoutIds2.keep_activity_main);
        resumedOnce = false;
        // Only present after recreation; on a fresh start the field defaults (ALL tab,
        // NOT_SELECTED, loader not loaded) stay in place.
        if (savedInstanceState != null) {
            remoteLoaderLoaded = savedInstanceState.getBoolean("BUNDLE_KEY_REMOTE_LOADER_LOADED", false);
            indicatorColor = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_INDICATOR_TAB_COLOUR");
            currentTab = (KeepTab) savedInstanceState.get("BUNDLE_KEY_CURRENT_TAB_POSITION");
            selectType = (ActionType) savedInstanceState.get("BUNDLE_KEY_CURRENT_SELECT_TYPE");
        }
        actionBar = getActionBar();
        setupActionBar();
        tabStrip = (InfiniteScrollViewPagerSlidingTabStrip) findViewById(ResourceIds.keep_activity_main_tab_strip);
        viewPager = (NonSwipeableViewPager) findViewById(ResourceIds.keep_activity_main_view_pager);
        selectButton = (Button) findViewById(ResourceIds.keep_activity_select_button);
        selectButton.setOnClickListener(selectButtonClickListener);
        tabStrip.setTabBackground(DrawableIds.keep_selector_background_tab);
        tabStrip.setTextAppearance(this, StyleIds.text_tab_title02);
        tabStrip.setBackgroundColor(getResources().getColor(ColorIds.top_darknavy));
        tabStrip.setUnderlineColor(getResources().getColor(ColorIds.top_darknavy));
        indicatorColor = getResources().getColor(ColorIds.top_silver02);
        tabStrip.setIndicatorColor(indicatorColor);
        clipboardTextView = (EllipsizingTextView) findViewById(ResourceIds.keep_add_clipboard_textview);
        clipboardTextView.setEllipsize(TextUtils.TruncateAt.END);
        clipboardLayout = (RelativeLayout) findViewById(ResourceIds.keep_add_clipboard_layout);
        // Registered on the application's clipboard service, which outlives this activity;
        // onDestroy removes the same listener instance.
        clipChangedListener = new ClipChangedListener(this);
        ((ClipboardManager) KeepSessionManager.getApplication().getSystemService("clipboard"))
                .addPrimaryClipChangedListener(clipChangedListener);
        clipboardButton = (Button) findViewById(ResourceIds.keep_add_clipboard_button);
        clipboardButton.setOnClickListener(new AddClipboardClickListener(this));
        // Status bar colouring needs API 21 or newer; older versions keep the default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            KeepUiUtils.setStatusBarColor(getWindow(), getResources().getColor(ColorIds.top_darknavy02));
        }
        // When the first fetch is still running, or no synced user info exists, FetchPollingTask
        // runs instead of setting up the pager here.
        boolean ready = !KeepSessionManager.isFirstFetchRunning() && KeepSessionManager.getUserInfo() != null
                && KeepSessionManager.getUserInfo().isFetchFinished();
        if (!ready) {
            // Kept in initialFetchTask so onDestroy can cancel it if the screen closes before the
            // fetch ends.
            initialFetchTask = new FetchPollingTask(this);
            initialFetchTask.execute(new Void[0]);
        } else {
            setupPager();
        }
        cacheManager = new CacheManager();
        // Collection starts only when canCollect() says so; onDestroy calls stop2 whenever the
        // manager exists.
        if (cacheManager.canCollect()) {
            cacheManager.start2();
        }
    }

    /**
     * Builds the pager once data is ready. The adapter is attached before the tab strip is bound
     * to the pager, the page listener is set, and then the stored tab and select mode are applied.
     * The loader is started only if it has not finished in an earlier instance of this screen;
     * uploads are then resumed and the lists reloaded.
     */
    final void setupPager() {
        tabStrip.setVisibility(View.VISIBLE);
        tabStrip.setShouldExpand(true);
        boolean pickerMode = isPickerMode();
        pagerAdapter = new KeepMainPagerAdapter(this, pickerMode, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one attached, so switching tabs does
        // not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(this);
        // The page listener does not fire for the page that is current when the adapter is set, so
        // the selected style, menu and screen tracking for currentTab are applied by a direct
        // call.
        onPageSelected(currentTab.id);
        if (selectType != ActionType.NOT_SELECTED) {
            enterSelectMode();
        }
        if (!remoteLoaderLoaded) {
            // The loader id comes from ListLoaderFactory.getDefaultCount(); onCreateLoader ignores
            // it and returns a SettingsLoader. forceLoad makes it start at once, and the more
            // menu's save action restarts the same id.
            getSupportLoaderManager().initLoader(ListLoaderFactory.getDefaultCount(), null, this).forceLoad();
            if (isPickerMode()) {
                // A transparent, title-less dialog holding just a spinner: feature 1 is
                // Window.FEATURE_NO_TITLE, -2 is WRAP_CONTENT and ColorDrawable(0) is fully
                // transparent. Back cancels it and runs CancelRequestListener; touches outside do
                // not.
                loadingDialog = new Dialog(this, StyleIds.KeepTransparentDialog);
                loadingDialog.requestWindowFeature(1);
                loadingDialog.setContentView(new ProgressBar(this), new ViewGroup.LayoutParams(-2, -2));
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                loadingDialog.setOnCancelListener(new CancelRequestListener(this));
                loadingDialog.show();
            }
        }
        // Uploads are resumed here as well as in onLoadFinished, so they do not wait for the
        // loader.
        KeepContentBO.resumeUploads();
        reloadContents();
    }

    /**
     * In this class it always returns false; the picker branches elsewhere in this class run only
     * when a subclass overrides it.
     */
    public boolean isPickerMode() {
        return false;
    }

    /**
     * Replaces the built-in title with a custom view whose text is the keep_label string;
     * exitSelectMode calls it again to restore that text after selectTitle was shown.
     */
    protected final void setupActionBar() {
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        View view = LayoutInflater.from(this).inflate(LayoutIds2.keep_actionbar_custom, null);
        titleView = (TextView) view.findViewById(ResourceIds.keep_actionbar_title);
        titleView.setText(getString(ResourceIds2.keep_label));
        actionBar.setCustomView(view);
    }

    /**
     * Fades the banner out over 1000 ms and turns off the gate, so onResume and exitSelectMode
     * will not show it again until enableClipboardHint runs. A banner that is already GONE is left
     * alone.
     */
    private void hideClipboardLayout() {
        if (clipboardLayout.getVisibility() != View.GONE) {
            clipboardHintEnabled = false;
            clipboardLayout.animate().alpha(0.0F).setDuration(1000L).setListener(new HideViewAnimatorListener(this));
        }
    }

    /**
     * Offers the clipboard text only when the banner is hidden, not in picker mode and not in
     * select mode. A clip counts as new when its hash differs from the stored one, or when the
     * same hash was stored at least 24 hours ago: the same text copied 25 hours later is offered
     * again, while 2 hours later it is not. A new clip updates the stored hash and time, fills the
     * banner and sends an analytics event; otherwise the banner is hidden and the gate turned off.
     */
    private void showClipboardLayout() {
        // Starts as true so a null or empty clip falls through to the hiding branch below.
        boolean duplicated = true;
        if (clipboardLayout.getVisibility() != View.VISIBLE && !isPickerMode() && selectType == ActionType.NOT_SELECTED) {
            String text = readClipboardText();
            if (text != null && !text.isEmpty()) {
                // Only a hash of the clip is kept in preferences, and clips are compared by that
                // hash.
                String newHash = CryptoUtils.hash(text);
                String oldHash = KeepPreferenceUtils.getPreferences(false).getString("KEEP_CLIP_DATA_PREFERENCE_KEY", "");
                new StringBuilder("isDuplicatedClip() newHash : ").append(newHash).append(", oldHsah : ").append(oldHash);
                if (newHash.equals(oldHash)) {
                    long prev = KeepPreferenceUtils.getPreferences(false)
                            .getLong("KEEP_LAST_SAVED_CLIP_TIME_PREFERENCE_KEY", System.currentTimeMillis());
                    new StringBuilder("isDuplicatedClip() (System.currentTimeMillis() - prev)  : ")
                            .append(System.currentTimeMillis() - prev);
                    // The same clip is offered again only after a day has passed
                    if (System.currentTimeMillis() - prev >= 86400000L) {
                        duplicated = false;
                    }
                } else {
                    duplicated = false;
                }
                if (!duplicated) {
                    // The hash and time are stored before the banner appears, so any later call
                    // for the same clip within a day treats it as a duplicate.
                    KeepPreferenceUtils.getPreferences(false).put("KEEP_CLIP_DATA_PREFERENCE_KEY", CryptoUtils.hash(text));
                    long currentTimeMillis = System.currentTimeMillis();
                    KeepPreferenceUtils.getPreferences(false)
                            .put("KEEP_LAST_SAVED_CLIP_TIME_PREFERENCE_KEY", Long.valueOf(currentTimeMillis));
                    String displayText = trimClipText(text);
                    clipboardTextView.setText(displayText);
                    KeepUiUtils.applyLinkColor(clipboardTextView, getResources().getColor(ColorIds.com_blue));
                    clipboardLayout.setAlpha(1.0F);
                    clipboardLayout.setVisibility(View.VISIBLE);
                    // If the adapter reports that it needs a reset, the pager goes back to the ALL
                    // tab with the default order while the banner shows.
                    if (pagerAdapter != null && pagerAdapter.needsReset()) {
                        resetToAllTab();
                    }
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CLIPBOARD_SHOW);
                    return;
                }
            }
            // Reached for an empty clip or a duplicate: the banner is removed without animation
            // and stays off until enableClipboardHint runs.
            clipboardLayout.setVisibility(View.GONE);
            clipboardHintEnabled = false;
        }
    }

    /**
     * Shortens the text shown in the banner: a 250-character clip becomes its first 199 characters
     * before normalizeText; a clip of 200 characters or fewer keeps its length. Null and empty
     * input are returned unchanged.
     */
    static String trimClipText(String text) {
        if (text != null && !text.isEmpty()) {
            if (text.length() > 200) {
                text = text.substring(0, 199);
            }
            text = KeepUiUtils.normalizeText(text);
        }
        return text;
    }

    /**
     * Returns the trimmed text of the first clip item, or null when there is no clip, its MIME
     * types are neither text/plain nor text/html, or the first item has no text. As a side effect
     * clipboardText receives the untrimmed, length-capped text: a clip of "  hi  " returns "hi"
     * and leaves clipboardText as "  hi  ".
     */
    private String readClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) KeepSessionManager.getApplication().getSystemService("clipboard");
        String text;
        if (!clipboardManager.hasPrimaryClip()) {
            text = null;
        } else {
            ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
            if (!primaryClipDescription.hasMimeType("text/plain") && !primaryClipDescription.hasMimeType("text/html")) {
                text = null;
            } else {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip == null) {
                    text = null;
                } else {
                    // Only the first item is read; further items in a multi-item clip are ignored.
                    ClipData.Item item = primaryClip.getItemAt(0);
                    if (item != null && item.getText() != null && !TextUtils.isEmpty(item.getText())) {
                        String clipText = item.getText().toString();
                        if (clipText != null && !clipText.isEmpty()) {
                            int maxLength = getResources().getInteger(ResInteger.keep_max_edittext_character_num);
                            if (clipText.length() > maxLength) {
                                // The cap is one below the resource value, so a resource of 100
                                // keeps indices 0 to 98.
                                maxLength--;
                                clipboardText = clipText.substring(0, maxLength);
                            } else {
                                clipboardText = clipText;
                            }
                            text = clipText.trim();
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                }
            }
        }
        return text;
    }

    /**
     * Gives subclasses access to the button that confirms the current selection.
     */
    protected final Button getSelectButton() {
        return selectButton;
    }

    /**
     * In edit mode no menu is inflated and the custom title shows selectTitle; otherwise the
     * current tab's menu resource is inflated and its add, more and search items are wired.
     * Returning true in both cases keeps the menu displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        if (contentListManager.getEditMode()) {
            actionBar = getActionBar();
            if (actionBar != null) {
                if (titleView != null) {
                    titleView.setText(selectTitle);
                }
                actionBar.setDisplayShowHomeEnabled(false);
            }
        } else {
            menuInflater.inflate(currentTab.menuTabResId, menu);
            bindMenuItem(menu, ResourceIds.action_add, ResourceIds2.access_keep_addfiles);
            bindMenuItem(menu, ResourceIds.action_more, ResourceIds2.access_chat_navigationBar_menu);
            bindMenuItem(menu, ResourceIds.action_search, ResourceIds2.access_search);
        }
        return true;
    }

    /**
     * Menu items without a custom action view are skipped. Those with one get a content
     * description and a click listener, because clicks on a custom action view do not reach
     * onOptionsItemSelected by themselves.
     */
    private void bindMenuItem(Menu menu, int itemId, int descriptionResId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && item.getActionView() != null) {
            AccessibilityHelper.getInstance();
            AccessibilityHelper.setDescriptionRes(item.getActionView(), descriptionResId);
            item.getActionView().setOnClickListener(new ActionViewClickListener(this, menu, item));
        }
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // On API levels below 18 a non-null condensed title is replaced with its String form
        // before the framework handles the item.
        if (Build.VERSION.SDK_INT < 18 && item.getTitleCondensed() != null) {
            item.setTitleCondensed(item.getTitleCondensed().toString());
        }
        return super.onMenuItemSelected(featureId, item);
    }

    /**
     * Handles search, add and more; every path, including unknown ids, returns true and hides the
     * banner when its gate is on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ResourceIds.action_search) {
            KeepSessionManager.getKeepAccess().sendGaScreen("keep_search");
            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_SEARCH_SEARCH);
            startActivity(KeepSearchActivity.createIntent(this, currentTab));
        } else if (itemId == ResourceIds.action_add) {
            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_MENU);
            showAddDialog();
        } else if (itemId == ResourceIds.action_more) {
            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_MENU);
            // The flags let the more menu decide which entries to offer. Per item: a selectable,
            // SUCCEEDED item sets hasNormalItem unless it is TEXT or TEXT_WITH_URL with empty
            // text; a selectable item in another non-failed state sets hasPendingItem; an expired
            // or FAILED item sets hasFailedOrExpiredItem; any other item sets nothing.
            KeepMainMoreMenuDialogFragment$ItemsStatus status = new KeepMainMoreMenuDialogFragment$ItemsStatus();
            for (KeepContentItem listItem : contentListManager.getTabItems(currentTab)) {
                ContentType contentType = listItem.getContentType();
                if (!listItem.isExpired() && listItem.getStatus() != ItemStatus.FAILED) {
                    if (ContentType.isSelectable(contentType) && listItem.getStatus() == ItemStatus.SUCCEEDED) {
                        if (contentType != ContentType.TEXT
                                && contentType != ContentType.TEXT_WITH_URL || !listItem.getText().toString().isEmpty()) {
                            status.hasNormalItem = true;
                        }
                        continue;
                    }
                    if (ContentType.isSelectable(contentType)) {
                        status.hasPendingItem = true;
                    }
                    continue;
                }
                status.hasFailedOrExpiredItem = true;
            }
            // Any entry in getItems() also sets hasFailedOrExpiredItem, whatever the states of the
            // tab items above.
            if (!ListUtils.isEmpty(contentListManager.getItems())) {
                status.hasFailedOrExpiredItem = true;
            }
            new StringBuilder("hasFailedOrExpiredItem ").append(status.hasFailedOrExpiredItem);
            new StringBuilder("hasNormalItem \t\t\t").append(status.hasNormalItem);
            new StringBuilder("hasPendingItem \t\t").append(status.hasPendingItem);
            // The more-menu dialog gets the tab, the flags and the current sort order, and this
            // activity is passed as its result listener.
            KeepMainMoreMenuDialogFragment.newInstance(currentTab, status, contentListManager.getSortOrder()).show(getSupportFragmentManager(), this);
        }
        if (clipboardHintEnabled) {
            hideClipboardLayout();
        }
        return true;
    }

    /**
     * Manager state is changed first, then the UI: paging is off and the tabs hidden so the
     * selection stays on one list, the button shows the action's label, and the menu is rebuilt so
     * onCreateOptionsMenu sees edit mode.
     */
    final void enterSelectMode() {
        contentListManager.setSelectedSection(selectType);
        contentListManager.setPullToRefreshEnabled(false);
        contentListManager.setEditMode(true);
        contentListManager.notifyPrimaryObservers();
        viewPager.setPagingEnabled(false);
        tabStrip.setVisibility(View.GONE);
        selectTitle = getString(selectType.titleRes);
        selectButton.setVisibility(View.VISIBLE);
        updateSelectButton();
        invalidateOptionsMenu();
    }

    /**
     * Undoes enterSelectMode in the opposite direction and also clears the selected ids.
     * setupActionBar restores the normal title, and the clipboard banner may reappear if its gate
     * is on.
     */
    final void exitSelectMode() {
        selectType = ActionType.NOT_SELECTED;
        contentListManager.setSelectedSection(selectType);
        viewPager.setPagingEnabled(true);
        contentListManager.setPullToRefreshEnabled(true);
        contentListManager.setEditMode(false);
        contentListManager.clearSelectedIds();
        contentListManager.notifyPrimaryObservers();
        selectButton.setVisibility(View.GONE);
        tabStrip.setVisibility(View.VISIBLE);
        setupActionBar();
        actionBar.show();
        invalidateOptionsMenu();
        if (clipboardHintEnabled) {
            showClipboardLayout();
        }
    }

    /**
     * Opens the add menu with this activity as its result listener.
     */
    private void showAddDialog() {
        KeepMainAddDialogFragment.newInstance().show(getSupportFragmentManager(), this);
    }

    /**
     * Only the camera URI is restored here; the rest of the saved state is read in onCreate.
     */
    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        cameraTempUri = (Uri) bundle.getParcelable("camTmpFile");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // The keys written here are the ones onCreate and onRestoreInstanceState read back.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("BUNDLE_KEY_REMOTE_LOADER_LOADED", remoteLoaderLoaded);
        bundle.putInt("BUNDLE_KEY_CURRENT_INDICATOR_TAB_COLOUR", indicatorColor);
        bundle.putSerializable("BUNDLE_KEY_CURRENT_TAB_POSITION", currentTab);
        bundle.putSerializable("BUNDLE_KEY_CURRENT_SELECT_TYPE", selectType);
        bundle.putParcelable("camTmpFile", cameraTempUri);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Maps the pager position back to a tab, styles that tab's title, rebuilds the tab's menu and
     * sends its screen name.
     */
    @Override
    public void onPageSelected(int position) {
        currentTab = KeepTab.fromId(position);
        tabStrip.setSelectedTabTextAppearance(position, StyleIds.text_tab_title01);
        invalidateOptionsMenu();
        trackCurrentTab();
    }

    /**
     * Each of the four listed tabs sends its own screen name; any other tab sends nothing.
     */
    final void trackCurrentTab() {
        switch (currentTab) {
            case ALL:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_all");
                break;
            case MEDIA:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_photos");
                break;
            case TEXT:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_text");
                break;
            case FILE:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_file");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * The event is passed on first so the screen still reacts to it; then any touch outside the
     * clipboard button's hit rectangle starts hiding a visible banner. The method returns false
     * whatever the views did with the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        if (clipboardLayout != null && clipboardLayout.getVisibility() != View.GONE) {
            Rect rect = new Rect();
            clipboardButton.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                hideClipboardLayout();
            }
        }
        return false;
    }

    /**
     * In normal mode a back key press (action 0 is ACTION_DOWN, key code 4 is KEYCODE_BACK) during
     * edit mode only leaves select mode and is consumed, so onBackPressed does not run and
     * backPressed stays false. Picker mode passes every key through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        if (!isPickerMode()) {
            if (event.getAction() == 0) {
                switch (event.getKeyCode()) {
                    case 4:
                        if (contentListManager.getEditMode()) {
                            exitSelectMode();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
            }
            handled = super.dispatchKeyEvent(event);
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    /**
     * The three KeepContentBO listeners are added on every resume and removed only in onDestroy.
     */
    @Override
    protected void onResume() {
        contentBO.addSyncListener(this);
        contentBO.addContentListener(this);
        contentBO.addUploadListener(this);
        if (resumedOnce) {
            trackCurrentTab();
        } else {
            resumedOnce = true;
        }
        if (clipboardHintEnabled) {
            showClipboardLayout();
        }
        super.onResume();
    }

    /**
     * Removes every listener added in onResume and onCreate, cancels the fetch task, closes the
     * dialog and cache work, then clears the shared manager and removes the KEEP_INFO preference
     * store before calling super.
     */
    @Override
    protected void onDestroy() {
        contentBO.removeSyncListener(this);
        contentBO.removeContentListener(this);
        contentBO.removeUploadListener(this);
        ((ClipboardManager) KeepSessionManager.getApplication().getSystemService("clipboard"))
                .removePrimaryClipChangedListener(clipChangedListener);
        TaskUtils.cancel(initialFetchTask);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (cacheManager != null) {
            cacheManager.stop2();
        }
        contentListManager.resetAll();
        PrefStoreRegistry.removeStore(PrefStoreName.KEEP_INFO);
        super.onDestroy();
    }

    /**
     * Only resultCode -1 (RESULT_OK) is handled; cancelled results are ignored. Gallery results
     * can first redirect to the camera or to another gallery app, then the request code decides
     * how the returned content is added or refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String.format("onActivityResult REQ %s RESP %s", Integer.valueOf(requestCode), Integer.valueOf(resultCode));
        if (-1 == resultCode) {
            String.format("onActivityResult RESULT %s", intent);
            if (intent != null) {
                int uploadOption = ContentFileUtil.getUploadOption(intent);
                // When the camera was picked inside the gallery, the camera starts and the switch
                // below is skipped.
                if (LineGalleryActivity.isCameraSelected(intent)) {
                    launchCamera();
                    return;
                }
                // Starts a system image picker under request code 5; no return follows, so the
                // switch below still runs for the original request code.
                if (LineGalleryActivity.isOtherGallerySelected(intent)) {
                    Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
                    pickIntent.setType("image/*");
                    startActivityForResult(pickIntent, 5);
                }
                // The result of request code 5 carries a single image URI; a missing URI shows a
                // short toast (duration 0 is LENGTH_SHORT).
                if (5 == requestCode) {
                    Uri data = intent.getData();
                    if (data != null) {
                        contentBO.addContent(new ContentLocation(data, FileType.IMAGE, uploadOption));
                    } else {
                        Toast.makeText(KeepSessionManager.getApplication(), ResourceIds2.keep_error_unknown, 0).show();
                    }
                }
            }
            switch (requestCode) {
                case 1:
                    {
                        // Going back to the ALL tab in date order first means newly added items
                        // are placed among the newest entries.
                        resetToAllTab();
                        contentBO.addContents(buildLocations(intent, FileType.IMAGE));
                        break;
                    }
                case 2:
                    // If going back to ALL had to re-sort, the text is added through
                    // AddEditTextRunnable 10 ms later. Otherwise the upload starts at once for the
                    // returned client id.
                    if (resetToAllTab()) {
                        new Handler().postDelayed(new AddEditTextRunnable(this, intent), 10L);
                        break;
                    }
                    // The client id that the text editor returns is uploaded at once.
                    contentBO.startUpload(Collections.singleton(KeepEditTextActivity.getClientId(intent)));
                    break;
                case 3:
                    {
                        resetToAllTab();
                        // The edited entry is removed from the lists first, and updateContent then
                        // processes it again under the same client id.
                        contentListManager.removeContent(KeepEditTextActivity.getClientId(intent));
                        contentBO.updateContent(KeepEditTextActivity.getClientId(intent));
                        break;
                    }
                case 4:
                    {
                        new StringBuilder("onActivityResult REQUEST_CODE_TAKE_A_PHOTO: ").append(cameraTempUri);
                        resetToAllTab();
                        // Adds the file at the URI kept when the camera started; ClearDataThread
                        // then runs on its own thread.
                        contentBO.addContent(new ContentLocation(cameraTempUri, FileType.IMAGE));
                        new ClearDataThread(this).start();
                        break;
                    }
                case 6:
                    // Coming back from settings resets every tab and reloads.
                    resetAllTabs();
                    break;
                case 7:
                    {
                        resetToAllTab();
                        contentBO.addContents(buildLocations(intent, FileType.VIDEO));
                        break;
                    }
                case 8:
                    {
                        resetToAllTab();
                        contentBO.addContents(buildLocations(intent, FileType.VIDEO));
                        break;
                    }
                case 9:
                    {
                        resetToAllTab();
                        contentBO.addContents(buildLocations(intent, FileType.FILE));
                        break;
                    }
                case 10:
                    {
                        String resultText = KeepDetailActivity.getCopyText(intent);
                        if (resultText != null && !resultText.isEmpty()) {
                            String clipText = readClipboardText();
                            // The trimmed texts of the detail result and the current clip are
                            // compared. When they are equal, the clipboard offer is turned
                            // off.
                            if (clipText != null && !clipText.isEmpty() && clipText.trim().equals(resultText.trim())) {
                                clipboardHintEnabled = false;
                            }
                        }
                        break;
                    }
                case 11:
                    {
                        // Tags are added only when the editor returned at least one client id; the
                        // lists then reload, select mode ends and a confirmation toast appears.
                        List<String> clientIdList = KeepEditTagActivity.getResultClientIds(intent);
                        List<KeepTagDTO> tagInfos = KeepEditTagActivity.getResultTags(intent);
                        new StringBuilder("clientIdList ").append(clientIdList);
                        new StringBuilder("tagInfos ").append(tagInfos);
                        if (clientIdList != null && clientIdList.size() > 0) {
                            contentBO.addTags(clientIdList, tagInfos);
                            reloadContents();
                            exitSelectMode();
                            DialogUtils3.showToast(getString(ResourceIds2.keep_tag_addtag_done));
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Collects the returned URIs without repeating getData(). Files come from ClipData on API 18
     * and newer; images and videos come from the gallery's selection. Example: getData() = A and
     * the extra items A and B give [A, B]. Every location gets the intent's upload option; with
     * nothing returned the list is empty.
     */
    private static List<ContentLocation> buildLocations(Intent intent, FileType fileType) {
        List uris = new ArrayList<>();
        Uri data = intent.getData();
        if (data != null) {
            uris.add(data);
        }
        if (FileType.FILE == fileType) {
            if (Build.VERSION.SDK_INT >= 18) {
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null && (data == null || !data.equals(uri))) {
                            uris.add(uri);
                        }
                    }
                }
            }
        } else {
            List galleryUris = LineGalleryActivity.getSelectedUris(intent);
            if (!ListUtils.isEmpty(galleryUris)) {
                for (Uri uri : (List<Uri>) galleryUris) {
                    if (data != null && data.equals(uri)) {
                        continue;
                    }
                    uris.add(uri);
                }
            }
        }
        int uploadOption = ContentFileUtil.getUploadOption(intent);
        List<ContentLocation> locations = new ArrayList<>();
        for (Uri uri : (List<Uri>) uris) {
            locations.add(new ContentLocation(uri, fileType, uploadOption));
        }
        new StringBuilder("getUriFromIntent Uri list : ").append(locations);
        return locations;
    }

    /**
     * Dialog type 1 is the add menu, 2 the per-item menu and 3 the more menu; which is the chosen
     * entry. Where a permission check returns false nothing is started, and
     * onRequestPermissionsResult does nothing, so the entry has to be chosen again.
     */
    @Override
    public final void onDialogResult(int dialogType, int which, Intent intent) {
        boolean enable = true;
        if (dialogType == 1) {
            switch (which) {
                case 1:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_TEXT);
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        startActivityForResult(KeepEditTextActivity.createIntent(this), 2);
                    }
                    break;
                case 2:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_CHOOSEPHOTO);
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Intent pickerIntent = LineGalleryActivity.createPhotoPickerIntent(this, "", "");
                        LineGalleryActivity.setFileAddCallback(pickerIntent,
                                new KeepImageFileAddCallbackImpl(KeepSessionManager.getUserInfo(), KeepPreferenceUtils.getUploadSettings()));
                        startActivityForResult(pickerIntent, 1);
                    }
                    break;
                case 3:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_TAKEPHOTO);
                    // Taking a photo uses checkPermissions rather than the single storage check.
                    if (PermissionUtils.checkPermissions(this)) {
                        launchCamera();
                    }
                    break;
                case 4:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_CHOOSEVIDEO);
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Intent pickerIntent = LineGalleryActivity.createVideoPickerIntent(this, "", "");
                        LineGalleryActivity.setFileAddCallback(pickerIntent, new KeepVideoFileAddCallbackImpl(KeepSessionManager.getUserInfo()));
                        startActivityForResult(pickerIntent, 7);
                    }
                    break;
                case 5:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_TAKEAVIDEO);
                    if (PermissionUtils.checkPermissions(this)) {
                        TakeVideoAlertListener alertListener = new TakeVideoAlertListener(this);
                        // The preference defaults to true, so until it is set to false the length
                        // warning appears and starting the capture is left to
                        // TakeVideoAlertListener; otherwise capture starts directly.
                        if (KeepPreferenceUtils.getPreferences(false).getBoolean("SHOW_TAKE_VIDEO_ALERT_PREFERENCE_KEY", true)) {
                            DialogUtils.createConfirmDialog(this, getString(ResourceIds2.keep_warning_take_a_video_limit), alertListener).show();
                            break;
                        }
                        launchVideoCapture();
                    }
                    break;
                case 6:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_PLUSMENU_FILE);
                    if (PermissionUtils.checkPermissions(this)) {
                        Intent fileIntent = new Intent();
                        fileIntent.setType("*/*");
                        // Multiple selection needs API 18; buildLocations reads the extra items
                        // from ClipData on the same API levels for request code 9.
                        if (Build.VERSION.SDK_INT >= 18) {
                            fileIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        }
                        fileIntent.setAction("android.intent.action.GET_CONTENT");
                        fileIntent.addCategory("android.intent.category.OPENABLE");
                        // Any exception from starting the chooser is caught, so the screen stays
                        // open and no file is added.
                        try {
                            startActivityForResult(Intent.createChooser(fileIntent, "Select files"), 9);
                        } catch (Exception exception) {
                            new StringBuilder("Exception occured").append(exception);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (dialogType == 2) {
            // The client id, list entry and stored content are looked up before the switch and
            // shared by its branches.
            String clientId = KeepMainSelectDialogFragment.getClientId(intent);
            KeepContentItem entry = contentListManager.getItemEntry(clientId);
            String.format("clientId %s", clientId);
            KeepContentDTO dto = contentListManager.getContent(clientId);
            switch (which) {
                // Both this value and 7 lead to handleUploadFailure for the item.
                case -2147483647:
                    handleUploadFailure(clientId);
                    break;
                case 1:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CONTEXTMENU_OPEN);
                    openDetail(clientId);
                    break;
                case 2:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CONTEXTMENU_EDIT);
                    startActivityForResult(KeepEditTextActivity.createEditIntent(this, clientId), 3);
                    break;
                case 3:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CONTEXTMENU_DELETE);
                    showDeleteDialog(entry.getDeleteMessage(), clientId);
                    break;
                case 4:
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CONTEXTMENU_SENDTOCHATROOM);
                        startActivity(ShareModelFactory.createSelectChatIntent(new KeepContentShareModel[]{ShareModelFactory.createShareModel(dto)}));
                    }
                    break;
                case 6:
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        // For video content, when the mobile data warning is still needed, it is
                        // shown once and the save is left to SaveContentWarningListener; other
                        // content opens the save flow directly.
                        if (KeepUiUtils.isVideoContent(dto) && KeepPreferenceUtils.isMobileDataWarningNeeded()) {
                            DialogUtils.createAlertDialog(this, getString(ResourceIds2.keep_3gwarning_trans_video),
                                    new SaveContentWarningListener(this, clientId)).show();
                            KeepPreferenceUtils.setMobileDataWarningShown();
                        } else {
                            showSaveDialog(Collections.singleton(clientId), null);
                        }
                        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_CONTEXTMENU_SAVE);
                    }
                    break;
                case 7:
                    handleUploadFailure(clientId);
                    break;
                default:
                    break;
            }
        } else if (dialogType == 3) {
            // Any choice in the more menu hides a visible banner first.
            if (clipboardHintEnabled) {
                hideClipboardLayout();
            }
            switch (which) {
                case 1:
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SENDTOCHATROOM);
                        selectType = ActionType.SEND_TO_CHATROOM;
                        enterSelectMode();
                    }
                    break;
                case 2:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_DELETE);
                    selectType = ActionType.DELETE;
                    enterSelectMode();
                    break;
                case 3:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SORTDATE);
                    sortBy(ContentSortType.BY_DATE_DESC);
                    break;
                case 4:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SORTSIZE);
                    sortBy(ContentSortType.BY_SIZE_DESC);
                    break;
                case 5:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SORTNAME);
                    sortBy(ContentSortType.BY_TITLE_ASC);
                    break;
                case 6:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SETTING);
                    startActivityForResult(KeepSettingsActivity.createIntent(this, false), 6);
                    break;
                case 7:
                    // Saving needs a network. On mobile data, with the warning still needed, the
                    // alert is shown once and the rest is left to SaveSelectWarningListener;
                    // otherwise the loader restarts and select mode starts. Without a network
                    // selectType goes back to NOT_SELECTED and a long toast (duration 1 is
                    // LENGTH_LONG) appears.
                    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        selectType = ActionType.SAVE_TO_DEVICE;
                        if (ConnectivityUtils.isConnected(AppHolder.getApplication())) {
                            if (!ConnectivityUtils.isWifiConnected() && KeepPreferenceUtils.isMobileDataWarningNeeded()) {
                                DialogUtils.createAlertDialog(this, getString(ResourceIds2.keep_3gwarning_trans_video),
                                        new SaveSelectWarningListener(this)).show();
                                KeepPreferenceUtils.setMobileDataWarningShown();
                                break;
                            }
                            getSupportLoaderManager().restartLoader(ListLoaderFactory.getDefaultCount(), null, this).forceLoad();
                            enterSelectMode();
                            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SAVE);
                            break;
                        }
                        selectType = ActionType.NOT_SELECTED;
                        Toast.makeText(this, ResourceIds2.keep_error_network, 1).show();
                    }
                    break;
                case 8:
                    {
                        if (KeepPreferenceUtils.isThumbnailViewType()) {
                            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_LISTVIEW);
                        } else {
                            KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_THUMBNAILVIEW);
                        }
                        // Flips the stored view type: thumbnail view becomes list view and list
                        // view becomes thumbnail, since enable is true here.
                        boolean thumbnailView = KeepPreferenceUtils.isThumbnailViewType() ? false : enable;
                        KeepPreferenceUtils.getPreferences(false)
                                .put("KEEP_ALL_TAB_VIEW_TYPE_PREFERENCE_KEY", Boolean.valueOf(thumbnailView));
                        // The ALL fragment may not exist yet, in which case only the preference
                        // and the sort change.
                        KeepAllFragment fragment = (KeepAllFragment) pagerAdapter.getFragment(KeepTab.ALL.id);
                        if (fragment != null) {
                            fragment.updateViewType();
                        }
                        // The switch also brings the ALL tab back to newest-first order.
                        sortBy(ContentSortType.BY_DATE_DESC);
                        break;
                    }
                case 9:
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_ADD_TAG);
                    selectType = ActionType.ADD_TAG;
                    enterSelectMode();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With a camera CameraPrepareTask runs, showing the keep_waiting text; without one a short
     * toast is shown instead.
     */
    private void launchCamera() {
        if (CameraUtils.hasCamera(KeepSessionManager.getApplication())) {
            new CameraPrepareTask(this, this, getString(ResourceIds2.keep_waiting)).execute(new Void[0]);
        } else {
            Toast.makeText(KeepSessionManager.getApplication(), ResourceIds2.keep_error_no_camera, 0).show();
        }
    }

    /**
     * Asks for high quality (1), a 209715200-byte (200 MiB) size limit and a 300-second (5-minute)
     * duration limit; for one manufacturer value only the duration limit is set. The video comes
     * back under request code 8.
     */
    final void launchVideoCapture() {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        if (!Build.MANUFACTURER.equals("ZTE")) {
            intent.putExtra("android.intent.extra.videoQuality", 1);
            intent.putExtra("android.intent.extra.sizeLimit", 209715200L);
        }
        intent.putExtra("android.intent.extra.durationLimit", 300);
        startActivityForResult(intent, 8);
    }

    /**
     * The delete button runs DeleteConfirmListener for the client id; cancel has no listener and
     * only closes the dialog.
     */
    private void showDeleteDialog(String message, String clientId) {
        DeleteConfirmListener deleteListener = new DeleteConfirmListener(this, clientId);
        new AlertDialogBuilder(this).setMessage(message)
                .setPositiveButton(getString(ResourceIds2.keep_btn_delete), deleteListener)
                .setNegativeButton(getString(ResourceIds2.keep_btn_cancel), null).create().show();
    }

    /**
     * Each call starts a new ReloadContentsTask, so calls made close together run side by side.
     */
    final void reloadContents() {
        new ReloadContentsTask(this).execute(new Void[0]);
    }

    /**
     * In normal select mode the label is the action's button text plus the count, e.g. three
     * selected items give "<label> (3)", and the button is disabled at zero. In picker mode the
     * button reads the send label and is hidden while the ALL tab has no items.
     */
    protected final void updateSelectButton() {
        boolean enabled = true;
        if (!isPickerMode()) {
            Set selectedIds = contentListManager.getSelectedIds();
            if (selectedIds.size() > 0) {
                selectButton.setText(getString(selectType.buttonRes) + " (" + selectedIds.size() + ")");
            } else {
                selectButton.setText(selectType.buttonRes);
            }
            selectButton.setEnabled(selectedIds.isEmpty() ? false : enabled);
        } else if (contentListManager.getTabItems(KeepTab.ALL).size() > 0) {
            Set selectedIds = contentListManager.getSelectedIds();
            selectButton.setVisibility(View.VISIBLE);
            if (selectedIds.size() > 0) {
                selectButton.setText(getString(ResourceIds2.keep_btn_send) + " (" + selectedIds.size() + ")");
            } else {
                selectButton.setText(ResourceIds2.keep_btn_send);
            }
            selectButton.setEnabled(selectedIds.isEmpty() ? false : enabled);
        } else {
            selectButton.setVisibility(View.GONE);
        }
    }

    /**
     * The detail screen's result comes back under request code 10, where its copied text is
     * compared with the clipboard.
     */
    private void openDetail(String clientId) {
        startActivityForResult(KeepDetailActivity.newIntent(this, currentTab, clientId), 10);
    }

    /**
     * The id and arguments are ignored; every loader is a SettingsLoader whose Boolean result
     * onLoadFinished reads as "rebuild the lists".
     */
    @Override
    public final android.support.v4.content.Loader<LoaderResult<Boolean>> onCreateLoader(int id, Bundle args) {
        return new SettingsLoader(this);
    }

    /**
     * After a configuration change ClipboardTextRefreshRunnable is posted to the banner text view
     * 100 ms later; nothing happens before that view exists.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (clipboardTextView != null) {
            clipboardTextView.postDelayed(new ClipboardTextRefreshRunnable(this), 100L);
        }
    }

    /**
     * Moves to the ALL tab without animation. When the order was not newest-first it re-sorts and
     * returns true; otherwise it resets the ALL tab and returns false. Example: with size order
     * active it returns true, which makes the text result defer its upload by 10 ms.
     */
    private boolean resetToAllTab() {
        boolean resorted = false;
        if (contentListManager.getSortOrder() != ContentSortType.BY_DATE_DESC) {
            viewPager.setCurrentItem(KeepTab.ALL.id, false);
            sortBy(ContentSortType.BY_DATE_DESC);
            resorted = true;
        } else {
            viewPager.setCurrentItem(KeepTab.ALL.id, false);
            pagerAdapter.resetTab(KeepTab.ALL);
        }
        return resorted;
    }

    /**
     * initTab can change the sort order, so the new order is set after it, and the ALL tab is then
     * reset and reloaded.
     */
    private void sortBy(ContentSortType sortType) {
        contentListManager.initTab(KeepTab.ALL);
        contentListManager.setSortOrder(sortType);
        pagerAdapter.resetTab(KeepTab.ALL);
        pagerAdapter.reloadTab(KeepTab.ALL);
    }

    /**
     * Starts the reload, sets newest-first order, reinitialises every tab and pauses
     * pull-to-refresh. Because the order is now BY_DATE_DESC, resetToAllTab takes its reset branch
     * and returns false.
     */
    private void resetAllTabs() {
        reloadContents();
        contentListManager.setSortOrder(ContentSortType.BY_DATE_DESC);
        for (KeepTab keepTab : KeepTab.values()) {
            contentListManager.initTab(keepTab);
        }
        contentListManager.setPullToRefreshEnabled(false);
        contentListManager.notifyPrimaryObservers();
        resetToAllTab();
    }

    /**
     * Only CONTENT_CREATE changes the lists: a reload starts and the new content is also stored,
     * merged and shown at once. CONTENT_UPDATE events are ignored here.
     */
    @Override
    public void onContentCreated(SyncEventType eventType, KeepContentDTO dto) {
        if (SyncEventType.CONTENT_CREATE == eventType) {
            String.format("###### onContentCreated COMMAND[LOCAL CONTENT_CREATE]: %s:\n%s", eventType.name(), dto);
            reloadContents();
            contentListManager.putContent(dto.getClientId(), dto);
            contentListManager.mergeContents(dto);
            contentListManager.notifyPrimaryObservers();
        } else if (SyncEventType.CONTENT_UPDATE == eventType) {
            String.format("###### onContentCreated COMMAND[LOCAL CONTENT_UPDATE]: %s:\n%s", eventType.name(), dto);
        }
    }

    /**
     * Routes by upload status: pending content is stored and the whole list refreshed,
     * pre-processing and finished content are stored and only their row refreshed, and in-progress
     * uploads update progress bars.
     */
    @Override
    public final void onUploadInProgress(SyncEventType eventType, KeepContentDTO dto, long progress, long total) {
        new StringBuilder("###### onUploadInProgress content : ").append(dto);
        switch (dto.getStatus()) {
            case UPLOAD_PENDING:
                contentListManager.putContent(dto.getClientId(), dto);
                contentListManager.notifyPrimaryObservers();
                break;
            case UPLOAD_PRE_PROCESSING:
                contentListManager.putContent(dto.getClientId(), dto);
                contentListManager.notifyPrimaryItemChanged(dto.getClientId());
                break;
            case UPLOAD_IN_PROGRESS_OBS:
            case UPLOAD_IN_PROGRESS_BOX:
                // The content is stored only on the first progress event (progress 0); later
                // events leave the stored content alone.
                if (progress == 0L) {
                    contentListManager.putContent(dto.getClientId(), dto);
                }
                // Only video content shows a progress bar; each list item for it gets the long
                // counts narrowed to int.
                if (dto.getMainContent().getFileType() == FileType.VIDEO) {
                    for (KeepContentItem listItem : contentListManager.getItemsForContent(dto)) {
                        listItem.setProgress((int) progress, (int) total);
                    }
                }
                break;
            case NORMAL:
                contentListManager.putContent(dto.getClientId(), dto);
                contentListManager.notifyPrimaryItemChanged(dto.getClientId());
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty id sets are ignored; otherwise ContentSaveHelper saves the given items and
     * SaveResultCallback receives the caller's callback and the item count.
     */
    final void showSaveDialog(Set<String> clientIds, ResultCallback<Boolean> callback) {
        if (clientIds != null && clientIds.size() != 0) {
            int size = clientIds.size();
            new ContentSaveHelper(this).setClientIds(clientIds).setCallback(new SaveResultCallback(this, callback, size)).start();
        }
    }

    /**
     * Only a KeepApiException with a non-empty client id removes the item from the tabs and from
     * the manager; other errors are ignored here.
     */
    @Override
    public final void onContentError(String clientId, Exception exception) {
        if (exception instanceof KeepApiException && !TextUtils.isEmpty(clientId)) {
            contentListManager.removeFromTabs((Collection) Collections.singletonList(clientId));
            contentListManager.evictContent(clientId);
        }
    }

    /**
     * Stores the content with a JSON fail reason that handleUploadFailure reads later. A stopped
     * queue only refreshes the list; non-share errors return without refreshing. For share errors
     * the API result or error code decides whether the item is marked failed: then retry is turned
     * off and it is inserted as a failed entry.
     */
    @Override
    public final void onUploadCancelled(SyncEventType eventType, KeepContentDTO dto, Exception exception) {
        boolean markFailed = true;
        if (dto != null) {
            if (exception instanceof KeepShareException) {
                KeepShareException shareException = (KeepShareException) exception;
                if (shareException.errorCode != null) {
                    try {
                        // The keys uploadFailReason and uploadFailMessage are the ones
                        // handleUploadFailure reads; if building the JSON fails the content keeps
                        // its earlier reason.
                        JSONObject reason = new JSONObject();
                        reason.put("uploadFailReason", shareException.errorCode.name());
                        reason.put("uploadFailMessage", shareException.getMessage());
                        dto.setUploadFailReason(reason);
                    } catch (JSONException jsonException) {}
                }
            }
            contentListManager.putContent(dto.getClientId(), dto);
            String.format("onUploadCancelled COMMAND: %s, EXCEPTION TYPE %s", eventType.name(), exception);
            if (exception instanceof QueueStoppedException) {
                String.format("Queue consumer stopped!!, content: %s", dto);
            } else {
                if (!(exception instanceof KeepShareException)) {
                    // Returns before notifyPrimaryObservers, so the stored content is not redrawn
                    // yet.
                    return;
                }
                KeepShareException shareException = (KeepShareException) exception;
                if (shareException.cause instanceof KeepApiException) {
                    KeepApiResult apiResult = KeepApiResult.fromCode(((KeepApiException) shareException.cause).code);
                    switch (apiResult) {
                        case KEEP_STORAGE_ERROR:
                        case GENERAL_INTERNAL_ERROR:
                        case EXCEED_KEEP_SIZE:
                        case UNSUPPORTED_FILE_TYPE:
                            markFailed = true;
                            break;
                        default:
                            markFailed = false;
                            break;
                    }
                } else if (shareException.errorCode != null) {
                    switch (shareException.errorCode) {
                        case EXTERNAL_STORAGE_INACCESSIBLE:
                            // Storage-inaccessible errors build at most one dialog at a time; the
                            // item is still marked failed.
                            if (uploadErrorDialog != null && uploadErrorDialog.isShowing()) {
                                break;
                            }
                            uploadErrorDialog = DialogUtils.createAlertDialog(this,
                                    StringUtils.defaultIfEmpty(shareException.getMessage(),
                                            getString(ResourceIds2.keep_error_upload_nolocalspace)).toString(),
                                    null);
                            break;
                        case UPLOAD_TARGET_FILE_NOT_FOUND:
                        case FEATURE_NOT_SUPPORTED:
                        case GENERAL_ERROR:
                            break;
                        default:
                            markFailed = false;
                            break;
                    }
                } else {
                    // A share error with neither an API cause nor an error code shows a long toast
                    // and leaves the item unmarked.
                    Toast.makeText(this, ResourceIds2.keep_error_unknown, 1).show();
                    markFailed = false;
                }
                if (markFailed) {
                    dto.setRetryEnabled(false);
                    contentListManager.putContent(dto.getClientId(), dto);
                    contentListManager.insertItem(dto);
                }
            }
            contentListManager.notifyPrimaryObservers();
        }
    }

    /**
     * The retried content is stored, its old list row removed and the content merged back, so the
     * list shows it again in its new state.
     */
    @Override
    public final void onContentRetried(KeepContentDTO dto) {
        new StringBuilder("onContentRetried : ").append(dto);
        if (dto != null) {
            contentListManager.putContent(dto.getClientId(), dto);
            contentListManager.removeItemById(dto.getClientId());
            contentListManager.mergeContents(dto);
            contentListManager.notifyPrimaryObservers();
        }
    }

    @Override
    public final void onContentsReloaded() {
        reloadContents();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    /**
     * The flag is set before the framework handles back, so clicks that arrive while the activity
     * finishes are ignored.
     */
    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    /**
     * The content must be in the manager. No stored reason means a direct retry.
     * FEATURE_NOT_SUPPORTED with a non-empty message different from the transcode text shows that
     * message; the same reason with an empty message, or with the transcode text, asks to
     * transcode via TranscodeConfirmListener. Any other reason retries.
     */
    private void handleUploadFailure(String clientId) {
        boolean showTranscodeDialog = true;
        boolean showMessageDialog = false;
        KeepContentDTO dto = contentListManager.getContent(clientId);
        JSONObject reason = dto.getUploadFailReason();
        String message;
        if (reason != null && reason.length() != 0) {
            new StringBuilder("reasonJSON : ").append(reason);
            String failReason = reason.optString("uploadFailReason");
            message = reason.optString("uploadFailMessage");
            if (KeepShareErrorCode.FEATURE_NOT_SUPPORTED.toString().equals(failReason) && !StringUtils.isEmpty(message)) {
                if (!message.equals(getString(ResourceIds2.keep_error_upload_video_trans_file))) {
                    showMessageDialog = true;
                    showTranscodeDialog = false;
                }
            } else {
                showTranscodeDialog = false;
            }
        } else {
            message = null;
            showTranscodeDialog = false;
        }
        if (showMessageDialog) {
            DialogUtils.createConfirmDialog((Context) this, message, (DialogInterface.OnClickListener) null).show();
        } else if (showTranscodeDialog) {
            new AlertDialogBuilder(this).setMessage(getString(ResourceIds2.keep_error_upload_video_trans_file))
                    .setPositiveButton(getString(ResourceIds2.keep_btn_ok), new TranscodeConfirmListener(this, dto))
                    .setNegativeButton(getString(ResourceIds2.keep_btn_cancel), null).create().show();
        } else {
            contentBO.retryUpload(clientId);
        }
    }

    /**
     * The click type chooses the action: 1 opens the failure handling, 2 the add menu, 3 deleting
     * an uploading video, 4 the tag detail and 5 the tag list. Other types open an entry's
     * details, offer to delete it if expired and do nothing for a failed one. In edit mode and
     * picker mode the click only updates the selection button.
     */
    @Override
    public void onItemClick(KeepTab tab, int clickType, String clientId) {
        if (!backPressed) {
            if (isPickerMode()) {
                if (clickType == 2) {
                    showAddDialog();
                } else {
                    updateSelectButton();
                    contentListManager.notifyPrimaryItemChanged(clientId);
                }
            } else if (contentListManager.getEditMode()) {
                updateSelectButton();
            } else if (clickType == 1) {
                handleUploadFailure(clientId);
            } else if (clickType == 2) {
                showAddDialog();
            } else if (clickType == 3) {
                showDeleteDialog(getString(ResourceIds2.keep_list_del_uploading_video), clientId);
            } else if (clickType == 4) {
                startActivity(KeepTagDetailActivity.createIntent(this, clientId));
            } else if (clickType == 5) {
                startActivity(KeepMoreTagActivity.createIntent(this, false));
            } else {
                KeepContentItem entry = contentListManager.getItemEntry(clientId);
                if (entry.isExpired()) {
                    showDeleteDialog(getString(ResourceIds2.keep_list_expiredfile_message), clientId);
                } else if (entry.getStatus() != ItemStatus.FAILED) {
                    openDetail(clientId);
                }
            }
        }
    }

    /**
     * In edit mode a long press only updates the selection button; expired items offer deletion
     * and other items open the per-item menu, whose choice arrives as dialog type 2.
     */
    @Override
    public void onItemLongClick(KeepTab tab, int clickType, String clientId) {
        if (!backPressed) {
            if (contentListManager.getEditMode()) {
                updateSelectButton();
            } else if (contentListManager.getItemEntry(clientId).isExpired()) {
                showDeleteDialog(getString(ResourceIds2.keep_list_expiredfile_message), clientId);
            } else {
                KeepMainSelectDialogFragment.newInstance(clientId).show(getSupportFragmentManager(), this);
            }
        }
    }

    /**
     * Returns true only for SQLiteFullException, after showing a dialog that cannot be cancelled
     * and whose button runs ExitConfirmListener; null and every other exception return false.
     */
    final boolean handleStorageFull(Exception exception) {
        boolean handled = false;
        if (exception instanceof SQLiteFullException) {
            new AlertDialogBuilder(this).setCancelable(false)
                    .setPositiveButtonRes(ResourceIds2.confirm, new ExitConfirmListener(this))
                    .setMessageRes(ResourceIds2.keep_error_nolocalspace).createAndShow();
            handled = true;
        }
        return handled;
    }
}
