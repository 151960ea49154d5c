/*
 * Holds one page's title-bar state: its key, URL, navigation flags, left and right buttons and
 * title, all read from page JSON. Later JSON for the same page is deep-merged into the stored
 * parameters and applied again. render draws the state onto ChannelHeader. It uses a theme from
 * the activity's NavigationBarThemeCache when one is available and falls back to TitleBarStyle
 * resources otherwise. When the cache finishes preparing or downloading a theme it calls onResult,
 * which renders again. Header clicks are forwarded to LineTitleBar as "LBUTTON", "RBUTTON",
 * "CLOSE" or "TITLE", and back presses as "BACK".
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Iterator;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.channel.plugin.LineTitleBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelRecord;
import unnamed.StringUtils;

public final class PageEntry implements View.OnClickListener, ResultListener
{
    private ChannelHeader header;
    private Context context;

    private String pageKey;
    private String pageUrl;
    private String titleText;
    private String titleImageId;
    private boolean titleClickable;
    private TitleBarStyle titleBarStyle = TitleBarStyle.DEFAULT;
    private String titleBarTypeName;

    private TitleBarButton leftButton;
    private TitleBarButton rightButton;
    private JSONObject pageParams = null;
    /**
     * True for the first entry in a chain unless the JSON overrides it. Only entry pages show the
     * left button and accept titleBarType.
     */
    private boolean entryPage = false;
    /**
     * Every applyJson sets it and deactivate clears it. ChannelHeader.goBack reads it to choose
     * between a direct reload and asking the page.
     */
    private boolean active = false;
    private boolean tempStack = false;
    private boolean preventStackPop = false;
    /**
     * -1 means the JSON gave no version. In render this selects the already cached theme instead
     * of refreshing the header state.
     */
    private int resVersion = -1;

    public PageEntry(final ChannelHeader header, final PageEntry prevEntry, final TitleBarStyle defaultStyle, final JSONObject pageParams)
    {
        this(header, prevEntry, defaultStyle, pageParams, true);
    }

    /**
     * The header's context must be a ChannelBrowserActivity. It is cast here when there is no
     * previous entry, and in render. A previous entry passes on its style and type name. Without
     * one, the activity's header type and the default style are used.
     */
    public PageEntry(final ChannelHeader header, final PageEntry prevEntry, final TitleBarStyle defaultStyle,
                     final JSONObject pageParams, final boolean doRender)
    {
        this.active = true;
        this.header = header;
        this.context = header.getContext();

        if (prevEntry != null)
        {
            titleBarStyle = prevEntry.titleBarStyle;
            titleBarTypeName = prevEntry.titleBarTypeName;
            entryPage = false;
        }
        else
        {
            titleBarStyle = defaultStyle;
            titleBarTypeName = ((ChannelBrowserActivity) context).getHeaderType();
            entryPage = true;
        }
        applyJson(pageParams, doRender);
    }

    /**
     * optString yields "" when the key is absent, so the result is never null.
     */
    public static String pageKeyOf(final JSONObject json)
    {
        return json.optString("pageKey");
    }

    /**
     * Returns null when titleBarType is absent, JSON null, or neither an array nor a string. For
     * an array, the first element is the name, and an empty array keeps the current name. The
     * returned object is always the DEFAULT constant with styleName assigned.
     */
    private static TitleBarStyle parseTitleBarStyle(final JSONObject json)
    {
        TitleBarStyle s = null;
        if (!json.isNull("titleBarType"))
        {
            final Object type = json.opt("titleBarType");
            if (type instanceof JSONArray)
            {
                final JSONArray array = (JSONArray) type;
                if (array.length() > 0)
                {
                    final String value = array.optString(0);
                    s = TitleBarStyle.getDefault();
                    s.styleName = value;
                }
                else
                {
                    s = TitleBarStyle.getDefault();
                }
            }
            else if (type instanceof String)
            {
                final String value = (String) type;
                s = TitleBarStyle.getDefault();
                s.styleName = value;
            }
        }
        return s;
    }

    public static String titleBarTypeOf(final JSONObject json)
    {
        final TitleBarStyle style = parseTitleBarStyle(json);
        if (style != null)
        {
            return style.styleName;
        }
        else
        {
            return null;
        }
    }

    public final void updateFrom(final JSONObject pageParams)
    {
        applyJson(pageParams, true);
    }

    /**
     * The first call stores the JSON object itself. Later calls merge it into the stored copy.
     * Each field changes only when its key is present and non-null. The exception is pageKey,
     * which is always re-read and becomes "" when absent. The flags are read from the incoming
     * JSON, not from the merged result.
     */
    private void applyJson(final JSONObject pageParams, final boolean doRender)
    {
        active = true;

        if (this.pageParams == null)
        {
            // first time.
            this.pageParams = pageParams;
        }
        else
        {
            try
            {
                this.pageParams = mergeJson(this.pageParams, pageParams);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        if (!pageParams.isNull("pageURL"))
        {
            pageUrl = pageParams.optString("pageURL");
        }
        if (!pageParams.isNull("entryPage"))
        {
            entryPage = pageParams.optBoolean("entryPage", false);
        }
        if (!pageParams.isNull("tempStack"))
        {
            tempStack = pageParams.optBoolean("tempStack", false);
        }
        if (!pageParams.isNull("preventStackPop"))
        {
            preventStackPop = pageParams.optBoolean("preventStackPop", false);
        }

        // Only entry pages switch style. Other pages keep the style inherited from the previous
        // entry.
        if (!pageParams.isNull("titleBarType") && entryPage && parseTitleBarStyle(pageParams) != null)
        {
            this.titleBarStyle = null;
            this.titleBarStyle = parseTitleBarStyle(pageParams);
            this.titleBarTypeName = titleBarStyle.styleName;
        }
        if (!pageParams.isNull("resVersion"))
        {
            resVersion = pageParams.optInt("resVersion", -1);
        }
        pageKey = pageParams.optString("pageKey");

        // Only an explicit false counts. For a new entry this makes the current pushEntry a back
        // action. On the update-in-place path pushEntry clears the flag right after, so there it
        // has no effect.
        if (!pageParams.isNull("saveHistory") && !pageParams.optBoolean("saveHistory"))
        {
            header.setBackActionState();
        }

        // When titleBar is present, a missing left or right object removes that button, and render
        // then uses its defaults. Existing buttons are re-parsed, so properties absent from the
        // new JSON keep their earlier values.
        final JSONObject titleBarV3Json = pageParams.optJSONObject("titleBar");
        if (titleBarV3Json != null)
        {
            // left
            final JSONObject leftButtonJson = titleBarV3Json.optJSONObject("left");
            if (leftButtonJson != null)
            {
                if (leftButton == null)
                {
                    leftButton = new TitleBarButton();
                }
                leftButton.parse(context, leftButtonJson, titleBarStyle);
            }
            else
            {
                leftButton = null;
            }

            // right
            final JSONObject rightButtonJson = titleBarV3Json.optJSONObject("right");
            if (rightButtonJson != null)
            {
                if (rightButton == null)
                {
                    rightButton = new TitleBarButton();
                }
                rightButton.parse(context, rightButtonJson, titleBarStyle);
            }
            else
            {
                rightButton = null;
            }

            // title
            final JSONObject titleJson = titleBarV3Json.optJSONObject("center");
            if (titleJson != null)
            {
                if (!titleJson.isNull("text"))
                {
                    titleText = titleJson.optString("text");
                }
                if (!titleJson.isNull("imgId"))
                {
                    titleImageId = titleJson.optString("imgId");
                }
                if (!titleJson.isNull("clickable"))
                {
                    titleClickable = titleJson.optBoolean("clickable");
                }
            }
        }

        if (doRender)
        {
            render(false);
        }
    }

    public final void deactivate()
    {
        active = false;
    }

    /**
     * Deep-merges diff into src in place and returns src. Nested objects are merged recursively,
     * while arrays and other values are replaced wholesale. For example, merging
     * {"titleBar":{"center":{"text":"B"}}} into {"titleBar":{"left":{…},"center":{"text":"A"}}}
     * keeps left and sets text to B.
     */
    private JSONObject mergeJson(final JSONObject src, final JSONObject diff) throws JSONException
    {
        final Iterator<String> keys = diff.keys();
        while (keys.hasNext())
        {
            final String key = keys.next();
            if (src.isNull(key))
            {
                src.put(key, diff.get(key));
            }
            else
            {
                final Object obj = src.opt(key);
                if (obj instanceof JSONObject && diff.opt(key) instanceof JSONObject)
                {
                    final JSONObject nextSrc = (JSONObject) obj;
                    final JSONObject nextDiff = diff.optJSONObject(key);
                    src.put(key, mergeJson(nextSrc, nextDiff));
                }
                else
                {
                    src.put(key, diff.get(key));
                }
            }
        }

        return src;
    }

    public final String getPageKey()
    {
        return pageKey;
    }

    public final String getPageUrl()
    {
        return pageUrl;
    }

    public final void refresh()
    {
        render(false);
    }

    /**
     * Chooses the theme source first. Without a version and with a cache, the cached theme is
     * loaded if it is not loaded yet. Otherwise, when a type name exists, the header state is
     * refreshed. This branch also runs when the cache is null.
     */
    private void render(final boolean force)
    {
        final ChannelBrowserActivity cb = (ChannelBrowserActivity) context;

        NavigationBarThemeCache headerState = cb.getHeaderState();

        if (resVersion == -1 && headerState != null)
        {
            if (headerState.getTheme() == null)
            {
                headerState.loadTheme();
            }
        }
        else if (StringUtils.isNotEmpty(titleBarTypeName))
        {
            ChannelRecord cInfo = cb.getChannelInfo(force);
            String cUrl = null;
            int cResVersion = -1;

            if (cInfo != null)
            {
                // The channel record's sort order serves as the channel's resource version for the
                // comparison below.
                cResVersion = cInfo.getSortOrder();
                cUrl = cInfo.getUrl();
            }

            headerState = cb.updateHeaderState(titleBarTypeName, resVersion, cUrl);
            // A page version newer than the channel's triggers a download. Otherwise the existing
            // theme is prepared. For example, page 5 against channel 3 downloads, and page 3
            // prepares. Both report to onResult.
            if (cResVersion != -1 && resVersion > cResVersion)
            {
                headerState.startDownload(this, true);
            }
            else
            {
                headerState.prepareTheme(this, true);
            }
        }

        NavigationBarTheme theme = null;
        if (headerState != null)
        {
            theme = headerState.getTheme();
        }

        // With a theme, all colors and drawables come from it. Without one, the style's resources
        // apply, and a button's own background is used when its JSON resolved one.
        if (theme != null)
        {
        	header.setResource(theme);
        }
        else
        {
	        // title bar background
	        header.setTextColorAndStyle(titleBarStyle.textColorResId,
	                titleBarStyle.shadowColorResId == 0 ? 0 : context.getResources().getColor(titleBarStyle.shadowColorResId),
	                titleBarStyle.textSize, titleBarStyle.textBold,
	                context.getResources().getColor(titleBarStyle.titleColorResId),
	                titleBarStyle.titleShadowColorResId == 0 ? 0 : context.getResources().getColor(titleBarStyle.titleShadowColorResId),
	                titleBarStyle.titleTextSize, titleBarStyle.titleTextBold);
	        header.setBackground(titleBarStyle.backgroundResId);
	
	        // right, left background
	        if (leftButton != null && leftButton.backgroundResId != 0)
	        {
	            header.setLeftButtonBg(leftButton.backgroundResId);
	        }
	        else
	        {
	            header.setLeftButtonBg(titleBarStyle.buttonBackgroundResId);
	        }
	        if (rightButton != null && rightButton.backgroundResId != 0)
	        {
	            header.setRightButtonBg(rightButton.backgroundResId);
	        }
	        else
	        {
	            header.setRightButtonBg(titleBarStyle.buttonBackgroundResId);
	        }
        }
        
        // title text
        header.setTitle(titleText);
        // title image
        if (StringUtils.isNotEmpty(titleImageId) && theme != null)
        {
            header.setTitleImage(theme.loadDrawable(titleImageId));
        }

        // left button
        if (entryPage)
        {
            if (leftButton != null)
            {
                if (theme != null && StringUtils.isNotEmpty(leftButton.iconName))
                {
                    final Drawable newIcon = theme.loadDrawable(leftButton.iconName);
                    if (newIcon != null)
                    {
                        header.setLeftButtonIcon(newIcon);
                    }
                    else
                    {
                        header.setLeftButtonLabel(leftButton.text);
                    }
                }
                else
                {
                    if (leftButton.iconResId != 0)
                    {
                        header.setLeftButtonIcon(leftButton.iconResId);
                    }
                    if (leftButton.iconResId == 0 && StringUtils.isNotEmpty(leftButton.text))
                    {
                        header.setLeftButtonLabel(leftButton.text);
                    }
                }
                header.setLeftButtonEnabled(leftButton.enabled);
                header.setLeftButtonVisibility(leftButton.visible);
                // A disabled button gets no listener, so taps on it do nothing.
                header.setLeftButtonOnClickListener(leftButton.enabled ? this : null);
            }
            else
            {
                header.setLeftButtonVisibility(false);
            }
        }
        else
        {
            header.setLeftButtonVisibility(false);
        }

        // title bar
        header.setTitleOnClickListener(titleClickable ? this : null);

        //right button
        if (rightButton != null)
        {
            if (theme != null && StringUtils.isNotEmpty(rightButton.iconName))
            {
                final Drawable newIcon = theme.loadDrawable(rightButton.iconName);
                if (newIcon != null)
                {
                    header.setRightButtonIcon(newIcon);
                }
                else if (rightButton != null)
                {
                    header.setRightButtonLabel(rightButton.text);
                }
            }
            else
            {
                if (rightButton.iconResId != 0)
                {
                    header.setRightButtonIcon(rightButton.iconResId);
                }
                if (rightButton.iconResId == 0 && StringUtils.isNotEmpty(rightButton.text))
                {
                    header.setRightButtonLabel(rightButton.text);
                }
            }
            header.setRightButtonEnabled(rightButton.enabled);
            header.setRightButtonVisibility(rightButton.visible);
            header.setRightButtonOnClickListener(rightButton.enabled ? this : null);
        }
        else
        {
            header.setRightButtonLabel(R.string.common_label_close);
            header.setRightButtonVisibility(true);
            header.setRightButtonOnClickListener(this);
            header.setRightButtonEnabled(true);
        }
    }

    private LineTitleBar getTitleBar()
    {
        return ((ChannelBrowserActivity) context).getTitleBar();
    }

    /**
     * Routes by view id, since this one listener serves the left button, the right button and the
     * title.
     */
    @Override
    public final void onClick(final View clickedView)
    {
        if (clickedView.getId() == R.id.channel_header_left_button)
        {
            if (leftButton != null && leftButton.enabled)
            {
                if (leftButton != null)
                {
                    if (leftButton.enabled)
                    {
                        getTitleBar().onClick("LBUTTON");
                    }
                }
                else
                {
                    getTitleBar().onClick("BACK");
                    final PageEntry newTop = header.popEntry();
                    if (newTop == null)
                    {
                        ((Activity) context).finish();
                    }
                }
            }
        }
        else if (clickedView.getId() == R.id.channel_header_right_button)
        {
            // A configured button forwards RBUTTON only when enabled. The default Close button
            // forwards CLOSE and finishes the activity.
            if (rightButton != null)
            {
                if (rightButton.enabled)
                {
                    getTitleBar().onClick("RBUTTON");
                }
            }
            else
            {
                getTitleBar().onClick("CLOSE");
                ((Activity) context).finish();
            }
        }
        else if (clickedView.getId() == R.id.channel_header_title_wrapper)
        {
            if (titleClickable)
            {
                getTitleBar().onClick("TITLE");
            }
        }
    }

    /**
     * The LineTitleBar result tells ChannelHeader.goBack whether the page consumed the back press.
     */
    public final boolean backPressed()
    {
        return getTitleBar().onClick("BACK");
    }

    public final boolean isEntryPage()
    {
        return entryPage;
    }

    public final boolean isTempStack()
    {
        return tempStack;
    }
    
    public final boolean isPreventStackPop()
    {
        return preventStackPop;
    }
    
    public final boolean isActive()
    {
        return active;
    }

    public final JSONObject getPageParams()
    {
    	return pageParams;
    }
    
    /**
     * A failed theme load leaves the current rendering. On success, render runs with force true,
     * which is passed on to getChannelInfo.
     */
    @Override
    public final void onResult(final boolean success)
    {
        if (success)
        {
            render(success);
        }
    }
}
