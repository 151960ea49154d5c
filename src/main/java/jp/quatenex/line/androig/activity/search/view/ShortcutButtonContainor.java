/*
 * Horizontal bar of up to three shortcut buttons under a search result. setup must run first: it
 * inflates the layout, finds each button's views by resource names built from an index, and gives
 * all views of a button one click listener. It also applies theme colors and sets the bar height.
 * bindShortcuts then fits the titles to the screen width, fills labels and icons from the
 * AppPreview array, dims unavailable actions and points the listeners at the available ones. The
 * arrays always hold three slots, so the preview array needs one to three entries.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.activity.search.SearchBaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;

import unnamed.ActionInfo;
import unnamed.AppPreview;
import unnamed.DetailItem;
import unnamed.DisplayUtils;

public class ShortcutButtonContainor extends LinearLayout
{

    SearchBaseActivity activity;
    /**
     * Number of previews from the last bind; it starts at 0, so the first bind always counts as a
     * change.
     */
    private int buttonCount;
    ShortcutButton buttons[];
    /**
     * Width given to the first button's left padding view in setup, from the sum of two
     * dimensions, and subtracted from the screen width in bindShortcuts.
     */
    private int buttonWidth;
    private boolean countChanged;
    ShortcutImageLoader imageLoader;
    jp.quatenex.line.androig.activity.search.ShortcutClickListener clickListeners[];
    final int maxButtons = 3;

    public ShortcutButtonContainor(Context context)
    {
        super(context);
    }

    public ShortcutButtonContainor(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    /**
     * Reads three theme color maps keyed by view id: icon tint, title text color and divider tint.
     * A missing icon or divider tint falls back to 0, while a missing text color leaves the title
     * as inflated. The third button has no divider, so the last loop skips index 2.
     */
    private void applyThemeColors()
    {
        Object obj = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_SHORTCUT_BUTTONS, 0x7f0f0d80);
        for (int i = 0; i < 3; i++)
        {
            if (obj != null && ((Map) (obj)).containsKey(ThemeItemType.IMAGE_TINT_COLOR))
            {
                buttons[i].getIcon().setImageTintColor(((Integer)((Map) (obj)).get(ThemeItemType.IMAGE_TINT_COLOR)).intValue());
            } else
            {
                buttons[i].getIcon().setImageTintColor(0);
            }
        }

        obj = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_SHORTCUT_BUTTONS, 0x7f0f0d81);
        for (int j = 0; j < 3; j++)
        {
            if (obj != null && ((Map) (obj)).containsKey(ThemeItemType.TEXT_COLOR))
            {
                buttons[j].getTitle().setTextColor(((Integer)((Map) (obj)).get(ThemeItemType.TEXT_COLOR)).intValue());
            }
        }

        obj = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_SHORTCUT_BUTTONS, 0x7f0f0d83);
        for (int k = 0; k < 3; k++)
        {
            if (k == 2)
            {
                continue;
            }
            if (obj != null && ((Map) (obj)).containsKey(ThemeItemType.IMAGE_TINT_COLOR))
            {
                buttons[k].getDivider().setBgTintColor(((Integer)((Map) (obj)).get(ThemeItemType.IMAGE_TINT_COLOR)).intValue());
            } else
            {
                buttons[k].getDivider().setBgTintColor(0);
            }
        }

    }

    /**
     * Disabled title and icon drop to 30% alpha; the two padding views are only enabled or
     * disabled, never faded.
     */
    private static void setButtonsEnabled(boolean flag, TextView textview, ImageView imageview, View view, View view1)
    {
        if (flag)
        {
            textview.setAlpha(1.0F);
            imageview.setAlpha(1.0F);
        } else
        {
            textview.setAlpha(0.3F);
            imageview.setAlpha(0.3F);
        }
        view.setEnabled(flag);
        textview.setEnabled(flag);
        imageview.setEnabled(flag);
        view1.setEnabled(flag);
    }

    /**
     * Toggles only the third button and the divider after the second, so fewer than three previews
     * hides just the last slot.
     */
    private void setButtonsVisibility(int i)
    {
        buttons[2].getIcon().setVisibility(i);
        buttons[2].getLeftPaddingView().setVisibility(i);
        buttons[2].getTitle().setVisibility(i);
        buttons[2].getRightPaddingView().setVisibility(i);
        buttons[1].getDivider().setVisibility(i);
    }

    public final void bindShortcuts(DetailItem detailitem, AppPreview aapreview[])
    {
        // Visibility is redone only when the count differs from the previous bind: 3 then 2 hides
        // the third slot, while 2 then 2 leaves it as is.
        if (aapreview.length != buttonCount)
        {
            countChanged = true;
        }
        buttonCount = aapreview.length;
        if (countChanged)
        {
            if (buttonCount < 3)
            {
                setButtonsVisibility(8);
            } else
            {
                setButtonsVisibility(0);
            }
            countChanged = false;
        }

        // split the remaining width evenly among the shown buttons
        int i = getResources().getDimensionPixelSize(0x7f0a023f);
        // With a 1080 px screen, a margin dimension of 40, a buttonWidth of 60 and three buttons,
        // this gives (1080 - 100) / 3 = 326. Subtracting padding offsets of 10 and 10 leaves a max
        // title width of 306. Zero previews would make this integer division throw
        // ArithmeticException.
        i = (DisplayUtils.getScreenWidth() - (i + buttonWidth)) / buttonCount;
        int k = getResources().getDimensionPixelOffset(0x7f0a0242);
        int l = getResources().getDimensionPixelOffset(0x7f0a0241);
        i = i - (k + l);
        for (l = 0; l < buttonCount; l++)
        {
            buttons[l].getTitle().setMaxWidth(i);
        }
        int j = 0;
        while (j < buttonCount) 
        {
            ShortcutImageLoader.setLabel(buttons[j].getTitle(), aapreview[j].getName());
            imageLoader.loadIcon(buttons[j].getIcon(), aapreview[j].getSmallIconUrl());
            j++;
        }
        for (j = 0; j < buttonCount; j++)
        {
            ActionInfo actioninfo = aapreview[j].getAction();
            boolean flag = ShortcutImageLoader.isActionAvailable(getContext(), actioninfo);
            TextView textview = buttons[j].getTitle();
            TintImageView tintimageview = buttons[j].getIcon();
            View view = buttons[j].getRightPaddingView();
            View view1 = buttons[j].getLeftPaddingView();
            // Only ADD_FRIEND and INSTALL_APP actions are dimmed when unavailable; other
            // unavailable types keep whatever enabled state their views already had.
            if (flag)
            {
                setButtonsEnabled(true, textview, tintimageview, view1, view);
            } else
            {
                switch (actioninfo.getType())
                {
                case ADD_FRIEND:
                case INSTALL_APP:
                    setButtonsEnabled(false, textview, tintimageview, view1, view);
                    break;

                default:
                    break;
                }
            }
        }
        for (i = 0; i < buttonCount; i++)
        {
            ActionInfo actioninfo1 = aapreview[i].getAction();
            // An unavailable action leaves its listener's shortcut unchanged, so it still holds
            // any value set by an earlier bind.
            if (ShortcutImageLoader.isActionAvailable(getContext(), actioninfo1))
            {
                clickListeners[i].setShortcut(i, detailitem, aapreview[i]);
            }
        }

    }

    /**
     * Must be called once before bindShortcuts; getLayoutParams must be non-null here, so the
     * container needs layout params when this runs.
     */
    public final void setup(SearchBaseActivity searchbaseactivity, ShortcutImageLoader shortcutimageloader)
    {
        inflate(getContext(), 0x7f03038f, this);
        activity = searchbaseactivity;
        imageLoader = shortcutimageloader;
        buttonWidth = getResources().getDimensionPixelSize(0x7f0a023e) + getResources().getDimensionPixelSize(0x7f0a023d);
        clickListeners = new jp.quatenex.line.androig.activity.search.ShortcutClickListener[3];
        for (int i = 0; i < 3; i++)
        {
            clickListeners[i] = new ShortcutButtonClickListener(this, searchbaseactivity);
        }

        buttons = new ShortcutButton[3];
        String s;
        String s1;
        String s2;
        String s3;
        String s4;
        int k;
        int l;
        int j1;
        for (int j = 0; j < 3; j++)
        {
            buttons[j] = new ShortcutButton();
            // Ids are resolved by name with the index appended, for example
            // search_shortcut_button_title0 for the first title. getIdentifier returns 0 when no
            // such id exists, and that view is then left unset on the button.
            s1 = (new StringBuilder("search_shortcut_button_title")).append(j).toString();
            s3 = (new StringBuilder("search_shortcut_button_icon")).append(j).toString();
            s = (new StringBuilder("search_shortcut_button_right_padding_view")).append(j).toString();
            s4 = (new StringBuilder("search_shortcut_button_divider")).append(j).toString();
            s2 = (new StringBuilder("search_shortcut_button_left_padding_view")).append(j).toString();
            k = getResources().getIdentifier(s2, "id", getContext().getPackageName());
            if (k != 0)
            {
                buttons[j].setLeftPaddingView((View)findViewById(k));
                buttons[j].getLeftPaddingView().setOnClickListener(clickListeners[j]);
            }
            l = getResources().getIdentifier(s3, "id", getContext().getPackageName());
            if (l != 0)
            {
                buttons[j].setIcon((TintImageView)findViewById(l));
                buttons[j].getIcon().setOnClickListener(clickListeners[j]);
            }
            k = getResources().getIdentifier(s1, "id", getContext().getPackageName());
            if (k != 0)
            {
                buttons[j].setTitle((TextView)findViewById(k));
                buttons[j].getTitle().setOnClickListener(clickListeners[j]);
            }
            j1 = getResources().getIdentifier(s, "id", getContext().getPackageName());
            if (j1 != 0)
            {
                buttons[j].setRightPaddingView((View)findViewById(j1));
                buttons[j].getRightPaddingView().setOnClickListener(clickListeners[j]);
            }
            // The last button has no divider, matching the skip in applyThemeColors.
            if (j == 2)
            {
                continue;
            }
            j1 = getResources().getIdentifier(s4, "id", getContext().getPackageName());
            if (j1 != 0)
            {
                buttons[j].setDivider((TintImageView)findViewById(j1));
            }
        }

        // Theme colors are applied only after all views are found, because they dereference every
        // icon and title and the first two dividers.
        applyThemeColors();
        ViewGroup.LayoutParams layoutparams = getLayoutParams();
        // Bar height is the sum of three dimensions. The first left padding view gets buttonWidth
        // so the layout matches the width subtracted in bindShortcuts.
        layoutparams.height = getResources().getDimensionPixelSize(0x7f0a0240) + getResources().getDimensionPixelSize(0x7f0a0243) + getResources().getDimensionPixelSize(0x7f0a0244);
        setLayoutParams(layoutparams);
        ViewGroup.LayoutParams layoutparams1 = buttons[0].getLeftPaddingView().getLayoutParams();
        layoutparams1.width = buttonWidth;
        buttons[0].getLeftPaddingView().setLayoutParams(layoutparams1);
    }


}
