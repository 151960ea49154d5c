/*
 * Provides a title-bar view with a left button, a center title and a right button, and keeps the
 * stack of PageEntry objects that forms the page history. Each PageEntry renders itself into this
 * view. pushEntry either updates the current top entry or creates a new one. goBack pops an entry
 * and reloads the browser. Two fields carry state from a back step into the next pushEntry:
 * backPending, which goBack or setBackActionState sets, and pendingEntry, the entry goBack popped.
 * loadHistory rebuilds the stack from JSON without rendering.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Stack;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

public class ChannelHeader extends LinearLayout
{
    /**
     * Style handed to every PageEntry that pushEntry or loadHistory creates. Only
     * setInitialType(String) changes it, and it always resets it to the default style.
     */
    private TitleBarStyle titleStyle = TitleBarStyle.DEFAULT;
    private final View leftWrapper;
    private final ImageView leftIcon;
    private final View leftButton;
    private final View rightWrapper;
    private final TextView leftLabel;
    private final View rightButton;
    private final View rightWrapperInner;
    private final TextView rightLabel;
    private final ImageView rightIcon;
    private final TextView titleLabel;
    private final ImageView titleImage;
    private final View titleWrapper;
    /**
     * The top of the stack is the current page and index 0 is the oldest. findEntry relies on this
     * order.
     */
    private Stack<PageEntry> historyStack = new Stack<PageEntry>();
    /**
     * Set by goBack and by setBackActionState. The next pushEntry reads it once and clears it, and
     * loadHistory also clears it. While it is set, the push pops back to a matching page instead
     * of stacking a new one.
     */
    private boolean backPending = false;
    /**
     * Entry that goBack popped. pushEntry compares its key with the incoming page to tell whether
     * the back step already reached that page. A push that goes past the update-in-place path
     * clears it.
     */
    private PageEntry pendingEntry = null;

    public ChannelHeader(final Context context)
    {
        this(context, null);
    }

    public ChannelHeader(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated before the findViewById lookups below, because every final
        // view field depends on it.
        inflate(getContext(), R.layout.channel_header, this);

        leftWrapper = findViewById(R.id.channel_header_left_wrapper);
        leftButton = findViewById(R.id.channel_header_left_button);
        rightWrapper = findViewById(R.id.channel_header_right_wrapper);
        leftLabel = (TextView) findViewById(R.id.channel_header_left_label);
        leftIcon = (ImageView) findViewById(R.id.channel_header_left_icon);
        rightButton = findViewById(R.id.channel_header_right_button);
        rightWrapperInner = findViewById(R.id.channel_header_right_wrapper_inner);
        rightLabel = (TextView) findViewById(R.id.channel_header_right_label);
        rightIcon = (ImageView) findViewById(R.id.channel_header_right_icon);
        titleLabel = (TextView) findViewById(R.id.channel_header_title_label);
        titleImage = (ImageView) findViewById(R.id.channel_header_title_image);
        titleWrapper = findViewById(R.id.channel_header_title_wrapper);
        
        // Starts with a visible Close label on the right. The left button keeps whatever
        // visibility the layout gives it.
        setRightButtonLabel(R.string.common_label_close);
    }

    public final void setBackground(final int backgroundResId)
    {
        leftWrapper.setBackgroundResource(backgroundResId);
    }
    
    /**
     * textColorResId is first parsed as a color-state-list XML. Any exception there is swallowed
     * and leaves colorStateList null, which falls back to reading the id as a single color.
     * shadowColorResId and titleShadowColor are passed straight to setShadowLayer as colors.
     * Callers here pass an already resolved color or 0, and 0 skips the shadow.
     */
    public final void setTextColorAndStyle(final int textColorResId, final int shadowColorResId, final float textSize, final boolean bold, final int titleColor, final int titleShadowColor, final float titleTextSize, final boolean titleBold)
    {
        ColorStateList colorStateList = null;
        try
        {
            final XmlResourceParser colors = getResources().getXml(textColorResId);
            try
            {
                colorStateList = ColorStateList.createFromXml(getResources(), colors);
            }
            finally
            {
                // The parser is closed in finally so it is released even when createFromXml
                // throws.
                colors.close();
            }
        }
        catch (final Exception e)
        {
            
        }

        if (colorStateList != null)
        {
            leftLabel.setTextColor(colorStateList);
            rightLabel.setTextColor(colorStateList);
        }
        else
        {
            final int textColor = getResources().getColor(textColorResId);
            leftLabel.setTextColor(textColor);
            rightLabel.setTextColor(textColor);
        }
        leftLabel.setTextSize(textSize);
        rightLabel.setTextSize(textSize);
        leftLabel.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rightLabel.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A nonzero value adds a shadow with radius 1 offset 0.67 upward. The title below uses an
        // offset of 1.33.
        if (shadowColorResId != 0)
        {
            leftLabel.setShadowLayer(1, 0, -0.67f, shadowColorResId);
            rightLabel.setShadowLayer(1, 0, -0.67f, shadowColorResId);
        }

        titleLabel.setTextColor(titleColor);
        if (titleShadowColor != 0)
        {
            titleLabel.setShadowLayer(1, 0, -1.33f, titleShadowColor);
        }
        titleLabel.setTextSize(titleTextSize);
        titleLabel.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * A null theme leaves the view unchanged. Colors and shadows are applied only when the theme
     * supplies them. Label text size always comes from theme.shadowRadius and bold from
     * theme.shadowEnabled. Title size comes from innerShadowRadius and title bold from
     * innerShadowEnabled.
     */
    public void setResource(NavigationBarTheme theme)
    {
        if (theme != null)
        {
            leftWrapper.setBackgroundDrawable(theme.getBackgroundDrawable());
            rightWrapper.setBackgroundDrawable(theme.getStateDrawable());
            rightWrapperInner.setBackgroundDrawable(theme.getCachedStateDrawable());
            if (theme.getTextColor() != null)
            {
                leftLabel.setTextColor(theme.getTextColor());
                rightLabel.setTextColor(theme.getTextColor());
            }
            if (theme.getShadowColor() != null)
            {
                leftLabel.setShadowLayer(1, theme.shadowDx, theme.shadowDy, theme.getShadowColor());
                rightLabel.setShadowLayer(1, theme.shadowDx, theme.shadowDy, theme.getShadowColor());
            }
            leftLabel.setTextSize(theme.shadowRadius);
            rightLabel.setTextSize(theme.shadowRadius);
            leftLabel.setTypeface(theme.shadowEnabled ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            rightLabel.setTypeface(theme.shadowEnabled ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (theme.getTextColor() != null)
            {
                titleLabel.setTextColor(theme.getTextColor());
            }
            if (theme.getInnerShadowColor() != null)
            {
                titleLabel.setShadowLayer(1, theme.innerShadowDx, theme.innerShadowDy, theme.getInnerShadowColor());
            }
            titleLabel.setTextSize(theme.innerShadowRadius);
            titleLabel.setTypeface(theme.innerShadowEnabled ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Applies the resource to rightWrapper, the same view setResource gives the theme's state
     * drawable. PageEntry.render calls this together with setRightButtonBg, which paints
     * rightWrapperInner.
     */
    public final void setLeftButtonBg(final int leftWrapperBgResId)
    {
        rightWrapper.setBackgroundResource(leftWrapperBgResId);
    }

    /**
     * The icon and the label are exclusive: showing the icon hides the label. The button is made
     * visible, and the right button keeps its current visibility.
     */
    public final void setLeftButtonIcon(final int leftIconResId)
    {
        leftLabel.setVisibility(View.GONE);
        leftIcon.setImageResource(leftIconResId);
        leftIcon.setVisibility(View.VISIBLE);
        setLeftButtonVisibility(true);
    }

    public final void setLeftButtonIcon(final Drawable icon)
    {
        leftLabel.setVisibility(View.GONE);
        leftIcon.setImageDrawable(icon);
        leftIcon.setVisibility(View.VISIBLE);
        setLeftButtonVisibility(true);
    }

    public final void setLeftButtonLabel(final int leftLabelResId)
    {
        setLeftButtonLabel(getContext().getString(leftLabelResId));
    }

    /**
     * Mirror of setLeftButtonIcon. Showing the label hides the icon and makes the left button
     * visible.
     */
    public final void setLeftButtonLabel(final String leftLabel)
    {
        this.leftLabel.setText(leftLabel);
        this.leftLabel.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        setLeftButtonVisibility(true);
    }

    public final void setLeftButtonOnClickListener(final OnClickListener listener)
    {
        leftButton.setOnClickListener(listener);
    }

    public final void setRightButtonBg(final int rightWrapperBgResId)
    {
        rightWrapperInner.setBackgroundResource(rightWrapperBgResId);
    }

    public final void setRightButtonIcon(final int rightIconResId)
    {
        rightLabel.setVisibility(View.GONE);
        rightIcon.setImageResource(rightIconResId);
        rightIcon.setVisibility(View.VISIBLE);
        setRightButtonVisibility(true);
    }

    /**
     * Drawable variant used when a theme supplies the icon. It hides the label exactly like the
     * resource-id overload.
     */
    public final void setRightButtonIcon(final Drawable icon)
    {
        rightLabel.setVisibility(View.GONE);
        rightIcon.setImageDrawable(icon);
        rightIcon.setVisibility(View.VISIBLE);
        setRightButtonVisibility(true);
    }

    public final void setRightButtonLabel(final int rightLabelResId)
    {
        setRightButtonLabel(getContext().getString(rightLabelResId));
    }

    /**
     * Showing the label hides the icon. setRightButtonVisibility(true) then leaves the left button
     * as it is.
     */
    public final void setRightButtonLabel(final String rightLabel)
    {
        this.rightLabel.setText(rightLabel);
        this.rightLabel.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        setRightButtonVisibility(true);
    }

    public final void setRightButtonOnClickListener(final OnClickListener listener)
    {
        this.rightButton.setOnClickListener(listener);
    }

    /**
     * The title image and the title label are exclusive. PageEntry.render calls setTitle first,
     * then this method when an image exists, so the image wins.
     */
    public final void setTitleImage(final Drawable image)
    {
        titleImage.setImageDrawable(image);
        titleImage.setVisibility(VISIBLE);
        titleLabel.setVisibility(GONE);
    }

    public final void setTitle(final String title)
    {
        titleLabel.setText(title);
        titleLabel.setVisibility(VISIBLE);
        titleImage.setVisibility(GONE);
    }

    public final void setTitleOnClickListener(final OnClickListener listener)
    {
        titleWrapper.setOnClickListener(listener);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets the right button directly and bypasses updateButtonVisibility, so it accepts GONE,
     * which the boolean overloads never use.
     */
    public final void setRightButtonVisibility(final int visibility)
    {
        rightButton.setVisibility(visibility);
    }

    /**
     * Expects the first child to have a background drawable. alpha follows Drawable.setAlpha, in
     * the range 0 to 255.
     */
    public void setBackGroundAlpha(int alpha)
    {
        View headerInner = getChildAt(0);
        Drawable background = headerInner.getBackground();
        background.setAlpha(alpha);
    }

    /**
     * Reads the other button's current state so that only the left side changes.
     */
    public final void setLeftButtonVisibility(final boolean show)
    {
        updateButtonVisibility(show, rightButton.getVisibility() == VISIBLE);
    }

    public final void setRightButtonVisibility(final boolean show)
    {
        updateButtonVisibility(leftButton.getVisibility() == VISIBLE, show);
    }

    public final void setLeftButtonEnabled(final boolean enable)
    {
        leftButton.setEnabled(enable);
    }

    public final void setRightButtonEnabled(final boolean enable)
    {
        rightButton.setEnabled(enable);
    }

    /**
     * Each button becomes VISIBLE when its flag is true and INVISIBLE otherwise, which is what the
     * three branches amount to. INVISIBLE, unlike GONE, keeps each button's space in the layout.
     */
    private final void updateButtonVisibility(final boolean showLeft, final boolean showRight)
    {
        if (showLeft)
        {
            leftButton.setVisibility(VISIBLE);
            rightButton.setVisibility(showRight ? VISIBLE : View.INVISIBLE);
        }
        else if (showRight)
        {
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(VISIBLE);
        }
        else
        {
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Locates an anchor and returns the entry index steps below it, toward older pages. The anchor
     * is the oldest entry whose key exactly equals pageKey, or the top when pageKey is empty. For
     * example, with [A,B,C], key "B" and index 1, the anchor is 1, the offset is 0, and A is
     * returned. An empty key with index 0 returns C. An unknown key or an offset outside the stack
     * gives null. The key match does not use normalizeKey.
     */
    public final PageEntry findEntry(final String pageKey, final int index)
    {
        if (historyStack == null || historyStack.size() <= 0)
        {
            return null;
        }
        final int size = historyStack.size();
        int key = -1;
        if (StringUtils.isNotEmpty(pageKey))
        {
            for (int i = 0; i < size; i++)
            {
                final PageEntry entry = historyStack.get(i);
                if (entry != null && entry.getPageKey() != null && entry.getPageKey().equals(pageKey))
                {
                    key = i;
                    break;
                }
            }
            if (key < 0)
            {
                return null;
            }            
        }
        else
        {
            key = size - 1;
        }

        final int historyOffset = key - index;
        if (historyOffset >= 0 && historyOffset < size)
        {
            return historyStack.get(historyOffset);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the live stack, so changes made by the caller alter the header's history directly.
     */
    public final Stack<PageEntry> getHistory()
    {
        return historyStack;
    }

    /**
     * Rebuilds the history with each entry chained to the previous one. The first entry becomes
     * the entry page and the others inherit its style. doRender is false, so nothing is drawn.
     * Elements that fail to parse are skipped and chaining continues from the last good entry.
     * Unlike pushEntry, entries with an empty key are kept.
     */
    public final void loadHistory(final JSONArray historyJsonArray)
    {
        PageEntry lastEntry = null;
        historyStack.clear();
        pendingEntry = null;
        backPending = false;
        for (int i = 0, size = historyJsonArray.length(); i < size; i++)
        {
            JSONObject json;
            try
            {
                json = historyJsonArray.getJSONObject(i);
                lastEntry = new PageEntry(this, lastEntry, titleStyle, json, false);
                historyStack.push(lastEntry);
            }
            catch (final JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    public final void removeTemporaryEntries()
    {
        // Matches are collected first and removed afterwards, because removing while iterating the
        // stack would break the iterator.
        final ArrayList<PageEntry> removeEntries = new ArrayList<PageEntry>();
        for (final PageEntry entry : historyStack)
        {
            if (entry.isTempStack())
            {
                removeEntries.add(entry);
            }
        }
        for (final PageEntry entry : removeEntries)
        {
            historyStack.remove(entry);
        }

        // The top of the stack may have changed, so it is re-rendered to show the page now
        // current.
        final PageEntry topEntry = peekEntry();
        if (topEntry != null)
        {
            topEntry.refresh();
        }
    }

    /**
     * Uses the cached theme when one is supplied and loadTheme reports success. Otherwise it falls
     * back to the default style's resources.
     */
    public void setInitialType(NavigationBarThemeCache headerState)
    {
        if (headerState != null && headerState.loadTheme())
        {
            setResource(headerState.getTheme());
        }
        else
        {
            this.setInitialType(TitleBarStyle.DEFAULT.styleName);
        }
    }

    /**
     * Resets titleStyle to the default style and applies its colors, sizes and drawables. Shadow
     * color resources are resolved to colors here, and an id of 0 becomes 0, meaning no shadow.
     */
    public void setInitialType(final String headerType)
    {
        titleStyle = TitleBarStyle.getDefault();
        this.setTextColorAndStyle(titleStyle.textColorResId,
                titleStyle.shadowColorResId == 0 ? 0 : getResources().getColor(titleStyle.shadowColorResId),
                titleStyle.textSize,
                titleStyle.textBold,

                getResources().getColor(titleStyle.titleColorResId),
                titleStyle.titleShadowColorResId == 0 ? 0 : getResources().getColor(titleStyle.titleShadowColorResId),
                titleStyle.titleTextSize,
                titleStyle.titleTextBold);
        this.setBackground(titleStyle.backgroundResId);
        this.setLeftButtonBg(titleStyle.buttonBackgroundResId);
        this.setRightButtonBg(titleStyle.buttonBackgroundResId);
    }

    /**
     * A null json is ignored. When the incoming key normalizes to the current top's key, the top
     * is updated in place and nothing is pushed. For example, "a/b" matches "a/b/", and two empty
     * keys also match. That path clears backPending but leaves pendingEntry set.
     */
    public final void pushEntry(final JSONObject json)
    {
        if (json == null)
        {
            return;
        }

        final PageEntry currentEntry = peekEntry();
        if (currentEntry != null)
        {
            final String pKey = PageEntry.pageKeyOf(json);
            if (currentEntry != null && normalizeKey(currentEntry.getPageKey()).equals(normalizeKey(pKey)))
            {
                currentEntry.updateFrom(json);
                backPending = false;
                return;
            }
        }

        // create a new entry
        final PageEntry entry = new PageEntry(this, currentEntry, titleStyle, json);

        // backPending is read once and cleared before any branch, so a back request affects only
        // this single push.
        final boolean backAction = backPending;
        backPending = false;
        // The labeled do-while(false) lets break entryBlock skip the push entirely, while a plain
        // break jumps straight out as well.
        entryBlock:
        do
        {
            if (backAction)
            {
                final String pageKey = entry.getPageKey();
                // A back action with an empty key neither pops nor pushes, because this break
                // leaves the whole block.
                if (!StringUtils.isNotEmpty(pageKey))
                {
                    break;
                }
                // pop back to the entry with the same key, unless the just-popped entry is that page
                do
                {
                    if (pendingEntry != null && normalizeKey(pendingEntry.getPageKey()).equals(normalizeKey(pageKey)))
                    {
                        break entryBlock;
                    }
                    final PageEntry e = popEntry();
                    if (e == null)
                    {
                        break;
                    }
                    if (e.getPageKey().equals(pageKey))
                    {
                        break;
                    }
                }
                while (true);
            }
            else if (entry.isEntryPage())
            {
                historyStack.clear();
            }
            // Entries with an empty key are rendered by their constructor but never stacked.
            if (StringUtils.isNotEmpty(entry.getPageKey()))
            {
                historyStack.push(entry);
            }
        }
        while (false);
        pendingEntry = null;
    }
    
    /**
     * Returns null on an empty stack instead of propagating EmptyStackException.
     */
    public final PageEntry peekEntry()
    {
        PageEntry entry = null;
        try
        {
        	entry = historyStack.peek();
        }
        catch (Exception e)
        {
        	entry = null;
        }
        return entry;
    }
    
    /**
     * Makes keys comparable regardless of a trailing slash. For example, "page" becomes "page/"
     * and "page/" stays the same. Null or empty becomes "".
     */
    private static String normalizeKey(final String aKey)
    {
        String key = "";
        if (StringUtils.isNotEmpty(aKey))
        {
            key = aKey;
            if (!key.endsWith("/"))
            {
                key += "/";
            }
        }
        return key;
    }
    
    /**
     * Returns null on an empty stack instead of throwing.
     */
    public final PageEntry popEntry()
    {
        PageEntry entry = null;
        try
        {
        	entry = historyStack.pop();
        }
        catch (Exception e)
        {
        	entry = null;
        }
        return entry;
    }
    
    /**
     * backPending is set first, so the next pushEntry is treated as a back step even when this
     * returns false. If the top entry prevents popping, only its BACK handler runs and the stack
     * is unchanged. With two or more entries the top is popped into pendingEntry and true is
     * returned. With one entry or none, false is returned.
     */
    public final boolean goBack(final ChannelBrowserActivity channelBrowser, final boolean force)
    {
        backPending = true;
        final PageEntry entry = peekEntry();
        if (entry != null)
        {
            if (entry.isPreventStackPop())
            {
                entry.backPressed();
                return true;
            }
            else if (historyStack.size() > 1)
            {
                pendingEntry = historyStack.pop();
                // An inactive or forced entry skips the page's own handler. The new top is
                // re-rendered and its URL is loaded directly.
                if (!entry.isActive() || force)
                {
                    // The stack cannot be empty here, because it held at least two entries before
                    // the pop.
                    historyStack.peek().refresh();
                    final PageEntry top2 = peekEntry();
                    channelBrowser.loadUrl(top2.getPageUrl());
                    // The new top stays inactive until a pushEntry for it calls applyJson again. A
                    // further goBack from it then takes this direct-reload path.
                    top2.deactivate();
                }
                else
                {
                    boolean popEntryPage = true;
                    // The popped page gets the BACK event first. If it handles the event and is
                    // not an entry page, the browser is not reloaded.
                    final boolean processed = entry.backPressed();
                    if (processed)
                    {
                    	if (!entry.isEntryPage())
                    	{
                    		popEntryPage = false;
                    	}
                    }

                    if (popEntryPage)
                    {
                    	final PageEntry e = peekEntry();
	                    if (e != null)
	                    {
	                        channelBrowser.loadUrl(e.getPageUrl());
	                    }
                    }
                    peekEntry().deactivate();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called by PageEntry when a page sets saveHistory to false, so the following push pops back
     * to the page with that key.
     */
    public void setBackActionState()
    {
        backPending = true;
    }

    /**
     * Restores the right button to an enabled Close button wired to the given listener, replacing
     * whatever the current page configured.
     */
    public void setErrorState(final OnClickListener errorDialogListener)
    {
        setRightButtonLabel(R.string.common_label_close);
        setRightButtonVisibility(true);
        setRightButtonOnClickListener(errorDialogListener);
        setRightButtonEnabled(true);
    }
}
