/*
 * Shows a list of saved contents one per page in a swipeable pager. Each page has a header reading
 * "n/total" and a three-button bottom bar whose icons, listeners and enabled state depend on the
 * content type and on per-item display options. The client ids come either straight from the
 * intent or from a background loader for a tab, and the initial client id picks the starting page.
 * For image and video pages, touches are passed to an overlay controller that shows or hides the
 * header and bottom bar. Results from the edit screens and menus update the stored content and
 * refresh the pager adapter. Static helpers take the activity as an argument and work on its
 * fields.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linekeep.bo.ContentBo;
import com.linecorp.linekeep.bo.ContentEventListener;
import com.linecorp.linekeep.bo.ContentEventObserver;
import com.linecorp.linekeep.bo.ContentObserver;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.DetailConstants;
import com.linecorp.linekeep.ui.KeepCallbacks;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.common.KeepConfirmDialogBuilder;
import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;
import com.linecorp.linekeep.ui.tag.edit.KeepEditTagActivity;
import com.linecorp.linekeep.util.DeviceUtils;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.obs.net.ObsIoException;

import unnamed.ColorIds;
import unnamed.ConnectivityUtils;
import unnamed.ContentListLoader;
import unnamed.DrawableIds;
import unnamed.KeepSessionManager;
import unnamed.LayoutIds2;
import unnamed.ListUtils;
import unnamed.ResDimen;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.AccessibilityHelper;
import unnamed.AlertDialogBuilder;

/**
 * Implements the loader, page-change, content-event and task callbacks itself, so the pager
 * adapter, loader and content business object all report back to this single instance.
 */
@GAScreenTracking(b = false)
public class KeepDetailActivity extends KeepCommonActivity implements android.support.v4.app.LoaderManager.LoaderCallbacks, ViewPager.OnPageChangeListener, ContentEventListener, KeepCallbacks, TaskCallback
{
    /**
     * Derived from the class hash code so that onCreateLoader and onLoadFinished can recognise
     * their own loader and ignore any other id.
     */
    private static final int LOADER_ID = KeepDetailActivity.class.hashCode();

    TextView headerText = null;
    KeepDetailPagerAdapter pagerAdapter = null;
    KeepDetailViewPager viewPager = null;
    ImageButton leftBottomButton = null;
    ImageButton middleBottomButton = null;
    ImageButton rightBottomButton = null;
    ViewGroup bottomBar = null;
    ViewGroup header = null;
    ContentListManager contentListManager = null;
    ImageView infoButton = null;
    ImageView moreButton;
    /**
     * Null while no tooltip is shown; dismissTooltip and showTooltipDelayed both test it before
     * acting.
     */
    com.linecorp.linekeep.opensrc.com.sephiroth.android.library.tooltip.g tooltip = null;
    /**
     * Built in onCreate from the info header icon, rescaled to the info button's width and height
     * dimension resources.
     */
    Drawable infoIcon;
    ContentBo contentBo;
    /**
     * Client id of the page to open first, taken from the intent on a fresh start or from saved
     * state after recreation.
     */
    String initialClientId;
    /**
     * Used by onPageSelected to post the delayed overlay hide after switching to a non-media page.
     */
    Handler handler = new Handler();

    int initialPosition = 0;
    /**
     * -1 means no page has been selected yet; onPageSelected copies it into previousPosition, and
     * that value fails the range check, so no fragment is told to hide.
     */
    int currentPosition = -1;
    int previousPosition = -1;
    /**
     * Starts empty rather than null so refreshButtons can call equals on it before any page is
     * shown.
     */
    String currentClientId = "";
    /**
     * When non-empty, it is returned to the caller as the "copyText" extra by onBackPressed.
     */
    String copyText = "";

    /**
     * Per-item button state keyed by client id; entries are added only through setDisplayOptions
     * and are lost when the activity is recreated.
     */
    private Map<String, DisplayOptions> displayOptionsByClientId;

    private DetailOverlayController overlayController;

    View loadingView;

    View contentView;

    KeepTab currentTab;

    /**
     * Each listener gets this activity at field initialisation; updateBottomBar and
     * bindMediaButtons reassign them to the three buttons whenever the page type changes.
     */
    private View.OnClickListener deleteListener = new DeleteClickListener(this);
    private View.OnClickListener saveListener = new SaveClickListener(this);
    private View.OnClickListener shareListener = new ShareClickListener(this);
    private View.OnClickListener copyListener = new CopyClickListener(this);
    private View.OnClickListener infoListener = new InfoClickListener(this);
    private View.OnClickListener moreListener = new MoreClickListener(this);

    /**
     * Opening by tab puts no "clientIds" extra, so onCreate takes the loader path and loads the
     * tab's list itself.
     */
    public static Intent newIntent(final Activity activity, final KeepTab tab, final String clientId)
    {
        final Intent intent = new Intent(activity, KeepDetailActivity.class);
        intent.putExtra("currentTab", tab.id);
        intent.putExtra("INTENT_KEY_INITIAL_ITEM_CLIENTID", clientId);
        return intent;
    }

    /**
     * Opening with an explicit list skips the loader; onCreate shows these ids at once.
     */
    public static Intent newIntentForClientIds(final Activity requiredContext, final ArrayList<String> clientIds, final String initialClientId)
    {
        final Intent intent = new Intent(requiredContext, KeepDetailActivity.class);

        intent.putStringArrayListExtra("clientIds", clientIds);
        intent.putExtra("INTENT_KEY_INITIAL_ITEM_CLIENTID", initialClientId);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        displayOptionsByClientId = new HashMap<String, DisplayOptions>();

        // The no-title feature must be requested before setContentView, or the window rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds2.keep_activity_detail);

        // Both services must be fetched before showPages runs, because showPages and
        // onPageSelected look up content types through contentListManager.
        contentListManager = ServiceLocator.getInstance().get(ContentListManager.class);
        contentBo = ServiceLocator.getInstance().get(ContentBo.class);

        // Now init the UI shits here
        viewPager = (KeepDetailViewPager) findViewById(ViewIds.keep_detail_viewpager);

        loadingView = findViewById(ViewIds.keep_detail_loading_view);
        contentView = findViewById(ViewIds.keep_detail_content_view);

        // bottom bar buttons;
        leftBottomButton = (ImageButton) findViewById(ViewIds.keep_detail_left_bottom_button);
        middleBottomButton = (ImageButton) findViewById(ViewIds.keep_detail_middle_bottom_button);
        rightBottomButton = (ImageButton) findViewById(ViewIds.detail_detail_right_bottom_button);
        bottomBar = (RelativeLayout) findViewById(ViewIds.keep_detail_bottom_bar);

        header = (ViewGroup) findViewById(ViewIds.keep_detail_header);
        headerText = (TextView) findViewById(ViewIds.keep_detail_header_text_view);

        infoButton = (ImageView) findViewById(ViewIds.keep_detail_header_info_button);
        infoButton.setOnClickListener(infoListener);

        moreButton = (ImageView) findViewById(ViewIds.keep_detail_header_more_button);
        moreButton.setOnClickListener(moreListener);

        // The tooltip is shown only on tablets, and showTooltipDelayed posts it instead of showing
        // it here.
        if (DeviceUtils.isTablet())
        {
            showTooltipDelayed();
        }

        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(infoButton, StringIds.access_detail);

        Resources r = getResources();
        // The cast requires the info icon resource to be a bitmap drawable; any other drawable
        // type would throw a ClassCastException here.
        Bitmap iconBitmap = ((BitmapDrawable) r.getDrawable(DrawableIds.ke_header_icon_info01)).getBitmap();

        int width = (int) r.getDimension(ResDimen.keep_detail_info_button_width);
        int height = (int) r.getDimension(ResDimen.keep_detail_info_button_height);

        // createScaledBitmap with filtering on gives a smoothed copy at the button's pixel size.
        infoIcon = new BitmapDrawable(r, Bitmap.createScaledBitmap(iconBitmap, width, height, true));

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= 21)
        {
            KeepUiUtils.setStatusBarColor(getWindow(), r.getColor(ColorIds.top_darknavy02));
        }

        // Applied here and again in onWindowFocusChanged, so full screen is restored whenever the
        // window regains focus.
        setFullscreenFlag();

        // The header and bottom bar are both registered so the controller can show and hide them
        // together; the listener gets this activity.
        overlayController = new DetailOverlayController();
        overlayController.addItem(new DetailOverlayItem(header, 0));
        overlayController.addItem(new DetailOverlayItem(bottomBar, 1));
        overlayController.setListener(new DetailOverlayListener(this));

        final Intent intent = getIntent();
        // getExtras() must not be null; both factory methods put at least one extra, so intents
        // built by them satisfy this.
        final ArrayList<String> clientIds = intent.getExtras().getStringArrayList("clientIds");

        // On recreation, the saved client id and position are those of the page being viewed at
        // save time, so the screen reopens there instead of on the first-requested item.
        if (savedInstanceState == null)
        {
            initialClientId = intent.getStringExtra("INTENT_KEY_INITIAL_ITEM_CLIENTID");
        }
        else
        {
            initialClientId = savedInstanceState.getString("INTENT_KEY_INITIAL_ITEM_CLIENTID");

            initialPosition = savedInstanceState.getInt("INTENT_KEY_INITIAL_ITEM_POSITION");
            currentPosition = initialPosition;
            currentClientId = initialClientId;
        }

        // A null or empty list falls back to loading the tab's ids; forceLoad starts the load at
        // once, and currentTab is set only on this path.
        if (ListUtils.isEmpty(clientIds))
        {
            final int tabId = intent.getIntExtra("currentTab", 0);

            Bundle argument = new Bundle();
            argument.putInt("currentTab", tabId);
            getSupportLoaderManager().initLoader(LOADER_ID, argument, this).forceLoad();
            currentTab = KeepTab.fromId(tabId);
        }
        else
        {
            showPages(clientIds);
        }
    }

    @Override
    public final android.support.v4.content.Loader<LoaderResult<List<String>>> onCreateLoader(int id, Bundle args)
    {
        // The tab id defaults to 0 when the argument is missing.
        final int tabId = args.getInt("currentTab", 0);
        ContentListLoader loader = null;

        if (LOADER_ID == id)
        {
            KeepTab tabType = KeepTab.fromId(tabId);

            // Only the ALL tab follows the user's chosen sort order; every other tab is sorted
            // newest first.
            final ContentSortType sortType = KeepTab.ALL == tabType ?
                    contentListManager.getSortOrder() : ContentSortType.BY_DATE_DESC;

            loader = new ContentListLoader(this, tabType, sortType);
        }

        // Returns null for any id other than LOADER_ID.
        return loader;
    }

    @Override

    public void onLoaderReset(android.support.v4.content.Loader loader) {

        // The loaded data is only passed on in onLoadFinished; nothing is held to drop.

    }


    @Override
    public final void onLoadFinished(android.support.v4.content.Loader loader, Object data)
    {
        LoaderResult lr = (LoaderResult) data;
        if (LOADER_ID == loader.getId())
        {
            // Pages are built only for an error-free, non-empty result; otherwise the loading view
            // stays visible and no adapter is set.
            if (lr.error == null && !ListUtils.isEmpty((Collection) lr.data))
            {
                showPages((List) lr.data);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The current page is stored under the initial-item key, which is why onCreate restores
        // onto the page that was last viewed.
        outState.putString("INTENT_KEY_INITIAL_ITEM_CLIENTID", currentClientId);
        outState.putInt("INTENT_KEY_INITIAL_ITEM_POSITION", currentPosition);
    }

    /**
     * Clears the field after dismissing, so showTooltipDelayed can post a new tooltip later.
     */
    final void dismissTooltip()
    {
        if (tooltip != null)
        {
            tooltip.b();
            tooltip = null;
        }
    }

    final void showTooltipDelayed()
    {
        if (tooltip == null)
        {
            // Posts through a new Handler on the calling thread's looper, after 5 ms.
            new Handler().postDelayed(new ShowTooltipRunnable(this), 5L);
        }
    }

    /**
     * Swaps the loading view for the pager, builds the adapter and moves to the initial item.
     */
    private void showPages(List<String> clientIds)
    {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        pagerAdapter = new KeepDetailPagerAdapter(this, clientIds);
        pagerAdapter.setCallback(this);

        new StringBuilder("initial clientId : ").append(initialClientId);
        currentClientId = initialClientId;

        // The first exact match wins. If the id is absent, initialPosition keeps its previous
        // value: 0 on a fresh start, or the saved position after recreation. For example, ids [a,
        // b, c] with initial id c give position 2.
        for (int i = 0; i < clientIds.size(); i++)
        {
            if (clientIds.get(i).equals(initialClientId))
            {
                initialPosition = i;
                break;
            }
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // On a freshly set adapter the pager is already at item 0, so setCurrentItem(0) would
        // report no change; calling onPageSelected directly still sets the current ids and fills
        // the header and bar.
        if (initialPosition == 0)
        {
            onPageSelected(initialPosition);
        }
        else
        {
            // For any other position, the header, bottom bar and buttons are filled here for the
            // initial item, using the client id set just above.
            viewPager.setCurrentItem(initialPosition);

            final ContentType contentType = contentListManager.getContent(currentClientId).getType();

            updateHeader(contentType, initialPosition);
            updateBottomBar(contentType);
            updateButtons(initialClientId);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Observers are removed in onDestroy; the adapter's registrations are removed under both
        // observer interfaces, and the casts pick each removeObserver overload.
        contentBo.removeObserver(this);
        viewPager.removeOnPageChangeListener(this);

        if (pagerAdapter != null)
        {
            KeepDetailPagerAdapter adapter = pagerAdapter;
            adapter.contentBo.removeObserver((ContentObserver) adapter);
            adapter.contentBo.removeObserver((ContentEventObserver) adapter);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The activity is registered as an observer on every resume, so content events are
        // received while it is in the foreground.
        contentBo.addObserver(this);
        if (pagerAdapter != null)
        {
            // The adapter is activated on resume and deactivated in onPause, before super.onPause,
            // so it is never left active while paused.
            pagerAdapter.setActive(true);
        }
    }

    @Override
    protected void onPause()
    {
        if (pagerAdapter != null)
        {
            pagerAdapter.setActive(false);
        }
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // A configuration change dismisses the tooltip, and nothing shown here posts it again.
        dismissTooltip();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position)
    {
        // The positions shift first so previousPosition holds the page being left when the hide
        // notice is sent below.
        previousPosition = currentPosition;

        currentPosition = position;

        currentClientId = pagerAdapter.getClientId(currentPosition);

        final ContentType contentType = contentListManager.getContent(currentClientId).getType();

        updateHeader(contentType, position);
        updateBottomBar(contentType);
        updateButtons(currentClientId);
        Object item;

        // Tell the previously shown page that it is no longer visible
        item = pagerAdapter;
        // The range check skips the notice on the first selection (-1) and when the previous index
        // no longer exists, for example after the last page was removed.
        if (previousPosition >= 0 && previousPosition < ((KeepDetailPagerAdapter) (item)).getCount() && (item = (KeepAbstractDetailFragment)((KeepDetailPagerAdapter) (item)).instantiateItem((ViewGroup) null, previousPosition)) != null)
        {
            ((KeepAbstractDetailFragment) (item)).onHideFragment();
        }

        // Records an analytics screen name per content type; HEADER and any other type send
        // nothing.
        switch (contentType)
        {
            case IMAGE:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_detail_photo");
                break;

            case TEXT:
            case TEXT_WITH_URL:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_detail_text");
                break;

            case AUDIO:
            case FILE:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_detail_file");
                break;

            case VIDEO:
                KeepSessionManager.getKeepAccess().sendGaScreen("keep_detail_video");
                break;

            default:
                break;
        }

        if (overlayController != null)
        {
            overlayController.resetTouchState();

            // If the overlay is hidden when a non-media page is reached, it is shown again and
            // swiping is disabled, then HideOverlayRunnable runs 300 ms later.
            if (overlayController.isHidden() && contentType != ContentType.IMAGE && contentType != ContentType.VIDEO)
            {
                overlayController.showItems();
                pagerAdapter.setSwipeEnabled(false);

                handler.postDelayed(new HideOverlayRunnable(this), 300);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    /**
     * For an unknown client id a fresh default object is returned but not stored, so changes to it
     * are kept only after setDisplayOptions is called.
     */
    public final DisplayOptions getDisplayOptions(final String clientId)
    {
        DisplayOptions displayOptions = displayOptionsByClientId.get(clientId);
        if (displayOptions == null)
        {
            displayOptions = new DisplayOptions();
        }

        return displayOptions;
    }

    private void updateButtons(final String clientId)
    {
        DisplayOptions displayOptions = getDisplayOptions(clientId);

        // Each option enables one button: showControls the left, showHeader the middle and
        // showFooter the right.
        leftBottomButton.setEnabled(displayOptions.showControls);
        middleBottomButton.setEnabled(displayOptions.showHeader);
        rightBottomButton.setEnabled(displayOptions.showFooter);

        setButtonAlpha(leftBottomButton);
        setButtonAlpha(middleBottomButton);
        setButtonAlpha(rightBottomButton);
    }

    /**
     * Disabled buttons are dimmed to 40% opacity; enabled ones are fully opaque.
     */
    private static void setButtonAlpha(final ImageButton b)
    {
        if (b.isEnabled())
        {
            b.setAlpha(1f);
        }
        else
        {
            b.setAlpha(0.4f);
        }
    }

    public final void setDisplayOptions(final String clientId, final DisplayOptions options)
    {
        displayOptionsByClientId.put(clientId, options);
    }

    /**
     * Has an effect only when the id belongs to the page on screen; options for other pages are
     * applied when they are selected.
     */
    public final void refreshButtons(final String clientId)
    {
        if (currentClientId.equals(clientId))
        {
            updateButtons(currentClientId);
        }
    }

    private void updateHeader(final ContentType contentType, final int position)
    {
        // Positions are zero-based, so position 2 of 5 pages reads "3/5".
        String headerTextString = (position + 1) + "/" + pagerAdapter.getCount();

        switch (contentType)
        {
            // Image and video pages get a darker, slightly translucent header and the media
            // background for the info button.
            case IMAGE:
            case VIDEO:
                setViewAlpha(header, 0.95f);
                header.setBackgroundColor(getResources().getColor(ColorIds.top_darknavy02));
                infoButton.setBackgroundResource(DrawableIds.keep_selector_actionbar_media_background);

                break;
            default:
                setViewAlpha(header, 1.0f);
                header.setBackgroundColor(getResources().getColor(ColorIds.top_darknavy));
                infoButton.setBackgroundResource(DrawableIds.keep_selector_actionbar_background);
                break;
        }

        headerText.setText(headerTextString);
    }

    /**
     * @param alpha 0~1
     */
    private static void setViewAlpha(View v, float alpha)
    {
        // A zero-duration animation from alpha to the same alpha, with fill-after set, keeps the
        // view at that alpha once the animation ends.
        AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
        animation.setDuration(0);
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    /**
     * Sets delete, save and share icons, listeners and accessibility descriptions on the left,
     * middle and right buttons.
     */
    private void bindMediaButtons()
    {
        leftBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_del01);
        middleBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_save01);
        rightBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_share01);

        leftBottomButton.setOnClickListener(deleteListener);
        middleBottomButton.setOnClickListener(saveListener);
        rightBottomButton.setOnClickListener(shareListener);

        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(leftBottomButton, StringIds.access_delete);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(middleBottomButton, StringIds.access_save);
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(rightBottomButton, StringIds.access_share);
    }

    private void updateBottomBar(final ContentType contentType)
    {
        // Text pages swap the middle save button for copy; HEADER leaves the bar unchanged; any
        // other type, such as audio or file, gets the media buttons at full opacity.
        switch (contentType)
        {
            case IMAGE:
            case VIDEO:
                setViewAlpha(bottomBar, 0.95f);
                bindMediaButtons();
                break;

            case TEXT:
            case TEXT_WITH_URL:
                setViewAlpha(bottomBar, 1.0f);

                leftBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_del01);
                middleBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_copy01);
                rightBottomButton.setBackgroundResource(DrawableIds.ke_end_icon_share01);

                leftBottomButton.setOnClickListener(deleteListener);
                middleBottomButton.setOnClickListener(copyListener);
                rightBottomButton.setOnClickListener(shareListener);

                AccessibilityHelper.getInstance();
                AccessibilityHelper.setDescriptionRes(leftBottomButton, StringIds.access_delete);
                AccessibilityHelper.getInstance();
                AccessibilityHelper.setDescriptionRes(middleBottomButton, StringIds.access_copy);
                AccessibilityHelper.getInstance();
                AccessibilityHelper.setDescriptionRes(rightBottomButton, StringIds.access_share);
                break;

            case HEADER:
                break;

            default:
                setViewAlpha(bottomBar, 1.0f);
                bindMediaButtons();

                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // A null or empty copyText returns RESULT_OK with no data; getCopyText reads the extra on
        // the caller's side.
        if (copyText != null && !copyText.isEmpty())
        {
            Intent i = new Intent();
            i.putExtra("copyText", copyText);
            setResult(Activity.RESULT_OK, i);
        }
        else
        {
            setResult(Activity.RESULT_OK);
        }

        super.onBackPressed();
    }

    private void setFullscreenFlag()
    {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus re-applies full screen, so full screen comes back after a dialog or
        // another window takes focus.
        if (hasFocus)
        {
            setFullscreenFlag();
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event)
    {
        // The content is looked up on every touch, so currentClientId must already name content
        // held by contentListManager.
        final ContentType contentType = contentListManager.getContent(currentClientId).getType();

        if (contentType == ContentType.IMAGE || contentType == ContentType.VIDEO)
        {
            final KeepAbstractDetailFragment fragment = pagerAdapter.getFragment(currentPosition);

            if (fragment != null)
            {
                // The fragment decides from the touch coordinates whether the event counts, and
                // only accepted events reach the overlay controller.
                final boolean accepted = fragment.acceptsRequest((int) event.getX(), (int) event.getY());

                if (overlayController != null)
                {
                    if (accepted)
                    {
                        overlayController.intercept(event);
                    }
                }
            }
        }

        // Every event still goes to super, so the pager and page fragments receive touches whether
        // or not the overlay saw them.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; request code 2 is the tag editor started from
        // onMenuResult.
        if (RESULT_OK == resultCode)
        {
            switch (requestCode)
            {
                case 1:
                    final KeepContentDTO content = KeepEditTextActivity.getResultContent(data);

                    // The edited text content is written back through contentBo before the pages
                    // are redrawn.
                    contentBo.updateContent(content);

                    pagerAdapter.refresh();
                    break;
                case 2:
                    KeepContentDTO keepContentItemEntity = KeepEditTagActivity.getResultContent(data);

                    // A null tag result is ignored; otherwise the content is saved, cached in
                    // contentListManager and the adapter is refreshed and reactivated.
                    if (keepContentItemEntity != null)
                    {
                        contentBo.saveContent(keepContentItemEntity);
                        contentListManager.putContent(keepContentItemEntity.getClientId(), keepContentItemEntity);

                        pagerAdapter.refresh();
                        pagerAdapter.setActive(true);
                    }

                    break;

                case 3:
                    int itemCount = pagerAdapter.getCount();

                    // With no pages left the screen closes with RESULT_OK.
                    if (itemCount == 0)
                    {
                        // no more items
                        setResult(RESULT_OK);
                        finish();
                    }
                    else
                    {
                        // Clamps the position to the last page when the current one no longer
                        // exists; for example, with 3 pages left and currentPosition 3 it moves to
                        // 2.
                        if (itemCount <= currentPosition)
                        {
                            currentPosition = itemCount - 1;
                            currentClientId = pagerAdapter.getClientId(currentPosition);
                        }
                        else
                        {
                            currentClientId = pagerAdapter.getClientId(currentPosition);
                        }

                        ContentType ct = contentListManager.getContent(currentClientId).getType();

                        updateHeader(ct, currentPosition);
                        updateBottomBar(ct);
                        updateButtons(currentClientId);

                        pagerAdapter.refresh();
                    }

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public final void onContentCreated(SyncEventType eventType, KeepContentDTO content)
    {
    }

    @Override
    public final void onUploadProgress(SyncEventType eventType, KeepContentDTO content, long sent, long total)
    {
        // Only UPLOAD_PENDING content from non-create events updates contentListManager, which
        // merges the content and then notifies its primary observers.
        switch (content.getStatus())
        {
            case UPLOAD_PENDING:
                if (SyncEventType.CONTENT_CREATE != eventType)
                {
                    String.format("###### onUploadInProgress COMMAND[LOCAL CONTENT_UPDATE]: %s:%s = %s/%s",
                                  eventType.name(), content.getFirstItem().getFileName(), sent, total);

                    contentListManager.putContent(content.getClientId(), content);
                    contentListManager.mergeContents(content);
                    contentListManager.notifyPrimaryObservers();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public final void onContentError(SyncEventType eventType, KeepContentDTO content, Exception e)
    {
    }

    @Override
    public final void onContentChanged(KeepContentDTO content)
    {
    }

    @Override
    public final void onCloseRequested()
    {
        // Closes the screen and reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onMenuResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 0 is handled: result 6 opens the tag editor with request code 2, which is
        // handled in onActivityResult, and result 7 shows the info dialog for the current page.
        switch (requestCode)
        {
            case 0:
                switch (resultCode)
                {
                    case 6:
                        Intent intent = KeepEditTagActivity.newIntentForClientId(this, currentClientId);
                        startActivityForResult(intent, 2);
                        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_MORE_MENU_TAG);

                        break;

                    case 7:
                        KeepDetailInfoDialogFragment.newInstance(pagerAdapter.getClientId(currentPosition)).show(getSupportFragmentManager(), "BoxDetailInfoDialogFragment");
                        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_MORE_MENU_DETAILS);

                        break;

                    default:
                        break;
                }
            default:
                break;
        }
    }

    /**
     * Updates the pages in the inclusive range from..to.
     */
    static void refreshItems(KeepDetailActivity activity, int from, int to)
    {
        // The range is inclusive, so from 2 to 4 updates pages 2, 3 and 4; when from is greater
        // than to, nothing is updated.
        for (; from <= to; from++)
        {
            activity.pagerAdapter.updateItem(from);
        }
    }

    /**
     * Drops the current page after its content was deleted; closes the screen when no page is left.
     */
    static void onContentDeleted(KeepDetailActivity activity, String clientId)
    {
        // The page at currentPosition is removed, not one matched by clientId, so clientId is
        // expected to name the current page.
        activity.pagerAdapter.removeItem(activity.currentPosition);
        if (activity.pagerAdapter.getCount() > 0)
        {
            // Re-selects the pager's current item to refresh the positions, header, bottom bar and
            // buttons for the page that moved into place.
            activity.onPageSelected(activity.viewPager.getCurrentItem());
        }
        else
        {
            // -1 is the value of Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        }
        // The content is removed from contentListManager last, after onPageSelected has already
        // looked up the new current page.
        activity.contentListManager.removeContent(clientId);
    }

    /**
     * Reports a failure to access an item: deleted on the server, download error or no network.
     */
    static void onAccessItemFailed(KeepDetailActivity activity, List clientIds, List errors)
    {
        // Only the first error is examined, so errors must not be empty.
        Exception e = (Exception) errors.get(0);
        new StringBuilder("onAccessItem() exception : ").append(e);
        // An ObsIoException is reported as deleted content in a dialog whose OK button gets the
        // affected client ids; other errors show a download toast when the device is connected,
        // and a network toast when it is not.
        if (e instanceof ObsIoException)
        {
            new AlertDialogBuilder(activity).setMessage(activity.getString(StringIds.keep_error_deleted))
                    .setPositiveButton(activity.getString(StringIds.keep_btn_ok), new DeletedContentClickListener(activity, clientIds)).create().show();
        }
        else if (ConnectivityUtils.isConnected(AppHolder.getContext()))
        {
            Toast.makeText(activity, StringIds.keep_error_download, Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(activity, StringIds.keep_error_network, Toast.LENGTH_LONG).show();
        }
    }

    static void showConfirmDialog(KeepDetailActivity activity, String clientId)
    {
        // The confirmation dialog is bound to this client id, and its listener gets the same
        // activity and id.
        new KeepConfirmDialogBuilder(activity).setClientId(clientId).setListener(new ConfirmDialogListener(activity, clientId)).show();
    }

    /**
     * Shares text content as plain text; other content is shared as a file by a background task.
     */
    static void shareContent(KeepDetailActivity activity, String clientId)
    {
        KeepContentDTO content = activity.contentListManager.getContent(clientId);
        // Text content is shared directly as plain text through ACTION_SEND; every other type goes
        // to ShareFileTask with the content's URI and a waiting message.
        switch (content.getType())
        {
            case TEXT:
            case TEXT_WITH_URL:
            {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", content.getText());
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            }
            default:
            {
                Uri uri = content.getUri();
                new ShareFileTask(activity, activity, activity.getString(StringIds.keep_waiting), content, uri, clientId).execute(new Void[0]);
                break;
            }
        }
    }

    static boolean hasTags(KeepDetailActivity activity)
    {
        List<KeepTagDTO> tags = activity.contentListManager.getTags(activity.currentClientId);
        // A null or empty tag list both count as having no tags.
        return tags != null && tags.size() > 0;
    }

    public static String getCopyText(Intent data)
    {
        // A null result intent gives null instead of throwing.
        return data == null ? null : data.getStringExtra("copyText");
    }
}
