/*
 * A friend-style list row for one ContactItem. initView adds an extra icon, prepares a theme-aware
 * highlight span and sizes the right-side button. bind then fills the title, thumbnail, subtitle,
 * action button and icon from the item. The row keeps the bound item and the listener so that
 * RowClickListener, attached to the right button, can report that item through onItemOpen.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;

import unnamed.AccessibilityHelper;

public class CallContactsListRowView extends FriendBasicRowView
{

    public CallContactsListRowView(Context context)
    {
        super(context);
        // Every constructor creates the click listener, because bind attaches it to the button no
        // matter which constructor ran.
        clickListener = new RowClickListener(this);
    }

    public CallContactsListRowView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        clickListener = new RowClickListener(this);
    }

    public CallContactsListRowView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        clickListener = new RowClickListener(this);
    }

    @Override
    protected final void initView()
    {
        super.initView();
        ViewGroup viewgroup = (ViewGroup)findViewById(2131690961);
        // Inflates the extra layout into the base row's container with attachToRoot true, so the
        // icon view can then be found on the row itself.
        LayoutInflater.from(getContext()).inflate(2130903337, viewgroup, true);
        iconView = (ImageView)findViewById(2131690786);
        subtitleView.setSingleLine();
        Map map = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_CHAT_HIGHLIGHT_COLOR, 2131624378);
        int i;
        // The theme's TEXT_COLOR for the search highlight is used when present; if the theme
        // returns no map or no such entry, the colour resource with the same id is used instead.
        if(map != null && map.get(ThemeItemType.TEXT_COLOR) != null)
            i = ((Integer)map.get(ThemeItemType.TEXT_COLOR)).intValue();
        else
            i = getResources().getColor(2131624378);
        highlightSpan = new ForegroundColorSpan(i);
        int j = getResources().getDimensionPixelSize(2131361923);
        int k = getResources().getDimensionPixelSize(2131361922);
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)rightButtonView.getLayoutParams();
        // Reuses the button's existing LinearLayout params if it has them; otherwise it creates
        // new ones with the same width and height.
        if(layoutparams != null)
        {
            layoutparams.width = j;
            layoutparams.height = k;
        } else
        {
            layoutparams = new android.widget.LinearLayout.LayoutParams(j, k);
        }
        rightButtonView.setLayoutParams(layoutparams);
        rightButtonView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        rightButtonView.setBackgroundResource(2130840284);
        ThemeManager.getInstance().applyItem(rightButtonView, ThemeElement.FRIENDLIST_ITEM, 2131689510);
        setThemeMainLayout();
    }

    public final void bind(ContactItem contactitem, String s)
    {
        contact = contactitem;
        String s1 = contactitem.getDisplayName();
        CharSequence charsequence;
        // With no name or no query, the plain name is shown with no highlight.
        if(TextUtils.isEmpty(s1) || TextUtils.isEmpty(s))
        {
            charsequence = s1;
        } else
        {
            // Matching ignores case and uses the trimmed query. For example, the name "Alice Kim"
            // with the query " kim " gives "KIM" found at index 6, so characters 6 to 9 of the
            // original name are highlighted. Only the first match is marked.
            String s2 = s1.toUpperCase();
            String s3 = s.trim().toUpperCase();
            int i = s2.indexOf(s3);
            if(i != -1)
            {
                SpannableString spannablestring = new SpannableString(s1);
                spannablestring.setSpan(highlightSpan, i, s3.length() + i, 0);
                charsequence = spannablestring;
            } else
            {
                charsequence = s1;
            }
        }
        setTitleText(charsequence);
        contactitem.bindThumbnail(thumbView);
        contactitem.bindTextView(subtitleView);
        // Items with an action show the right button, using the item's icon and an accessibility
        // description from getProfileUrl; other items hide the button entirely (8 is View.GONE).
        if(contactitem.hasAction())
        {
            int j;
            if(contact == null)
                j = 0;
            else
                j = contact.getActionIcon();
            rightButtonView.setImageResource(j);
            rightButtonView.setOnClickListener(clickListener);
            rightButtonView.setVisibility(View.VISIBLE);
            AccessibilityHelper.getInstance();
            AccessibilityHelper.setDescriptionRes(rightButtonView, contactitem.getProfileUrl());
        } else
        {
            rightButtonView.setVisibility(8);
        }
        // An icon resource of 0 means no icon, so the view is removed from the layout instead of
        // being left blank.
        int l = contactitem.getIconResource();
        if(l != 0)
        {
            iconView.setImageResource(l);
            iconView.setVisibility(0);
        } else
        {
            iconView.setVisibility(8);
        }
    }

    /**
     * RowClickListener reads this at click time; ContactAdapter sets it once, when the row is
     * first built.
     */
    public void setListItemActionListener(ContactItemListener contactitemlistener)
    {
        listener = contactitemlistener;
    }

    private ForegroundColorSpan highlightSpan;
    private ImageView iconView;
    private View.OnClickListener clickListener;
    ContactItem contact;
    ContactItemListener listener;
}
