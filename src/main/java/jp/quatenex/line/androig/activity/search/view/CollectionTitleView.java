/*
 * Section header row for search results, built on the friend list title row. bind uses the
 * header's own title when one is set. Otherwise it picks a string resource by section type, and
 * types without one get an empty title. setTitle adds the count when it is positive, passing it to
 * appendCount with a limit of 500, and always shows the top divider.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.quatenex.line.androig.activity.friendlist.FriendListTitleRowView;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.HeaderItem;
import unnamed.ResultItem2;
import unnamed.SectionType;

public class CollectionTitleView extends FriendListTitleRowView
    implements SearchItemListener
{

    public CollectionTitleView(Context context)
    {
        super(context);
    }

    public CollectionTitleView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    protected final void initLayout()
    {
        super.initLayout();
        // Titles stay on one line and are cut with an ellipsis at the end.
        titleView.setSingleLine();
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        // The fallback background color is used only when the theme could not be applied.
        if(!ThemeManager.getInstance().applyThemeToView(this, ThemeElement.MAIN_VIEW_COMMON))
            setBackgroundColor(getResources().getColor(2131624103));
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        HeaderItem headeritem = (HeaderItem)resultitem2;
        if(TextUtils.isEmpty(headeritem.getTitle()))
        {
            SectionType sectiontype = headeritem.getSectionType();
            int j = headeritem.getCount();
            int i;
            switch(sectiontype)
            {
            case INVITED_GROUP:
                i = 2131168427;
                break;

            case GROUP:
                i = 2131166820;
                break;

            case FRIEND:
                i = 2131166665;
                break;

            case CHAT_ROOM:
                i = 2131168634;
                break;

            case MESSAGE:
                i = 2131168635;
                break;

            case FUNCTION:
                i = 2131168646;
                break;

            case OFFICIAL_ACCOUNT:
                i = 2131165707;
                break;

            default:
                // -1 marks types with no default title, which the check below turns into an empty
                // string.
                i = -1;
                break;
            }
            // Example: a FRIEND header with an empty title and count 3 shows the friend section
            // string, a space, and then the count.
            setTitle(i >= 0 ? getContext().getString(i) : "", j);
        } else
        {
            setTitle(headeritem.getTitle(), headeritem.getCount());
        }
    }

    private void setTitle(String s, int i)
    {
        StringBuilder stringbuilder = new StringBuilder(20);
        stringbuilder.append(s);
        // A count of zero or less shows the title alone, without a trailing space.
        if(i > 0)
        {
            stringbuilder.append(' ');
            appendCount(stringbuilder, i, 500);
        }
        setTitleText(stringbuilder.toString(), null);
        setTopDividerVisibility(true);
    }
}
