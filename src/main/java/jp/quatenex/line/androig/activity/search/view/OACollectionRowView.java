/*
 * Renders one search result as a friend-style row: initView hides the unused parts of the row and
 * wires the right button to a click presenter, and bind fills the row from a FriendItem. bind
 * hands the item to that presenter first, so a click acts on the item last bound. The right button
 * is offered only when the contact cache holds no friend entry for the item's id.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.search.SearchBaseActivity;
import jp.quatenex.line.androig.activity.search.SearchHighlighter;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.customview.friend.BadgeVariant;
import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.ContactCache;
import unnamed.Contact2;
import unnamed.FriendItem;
import unnamed.ResultItem2;
import unnamed.StickerManager;

public class OACollectionRowView extends FriendBasicRowView implements SearchItemListener
{

    /**
     * Stays null when the view is created with a context that is not a SearchBaseActivity.
     */
    SearchBaseActivity activity;
    private jp.quatenex.line.androig.activity.search.SearchResultPresenter presenter;

    public OACollectionRowView(Context context)
    {
        super(context);
        if (context instanceof SearchBaseActivity)
        {
            activity = (SearchBaseActivity)context;
        }
    }

    @Override
    protected final void initView()
    {
        super.initView();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; only the left icon, title, thumbnail,
        // status message and right button stay in use.
        leftIconView.setVisibility(0);
        rightIconView.setVisibility(8);
        secondaryView.setVisibility(8);
        statusIconView.setVisibility(8);
        statusTextView.setVisibility(8);
        memberCountView.setVisibility(8);
        unreadCountView.setVisibility(8);
        thumbView.setClickable(false);
        statusMessageView.setClickable(false);
        statusMessageView.setSelected(false);
        rightButtonView.setClickable(true);
        // bind dereferences this presenter, so initView must have run before the first bind.
        presenter = new OACollectionClickListener(this);
        rightButtonView.setOnClickListener(presenter);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        presenter.setItem(resultitem2);
        // The cast throws ClassCastException for any item that is not a FriendItem.
        FriendItem frienditem = (FriendItem)resultitem2;
        userMid = frienditem.getId();
        pictureId = frienditem.getPictureId();
        displayName = frienditem.getDisplayName();
        String s = frienditem.getStatusMessage();
        CharSequence highlighted = SearchHighlighter.highlight(getContext(), frienditem.getTitle(), frienditem.getSectionName());
        setTitleText(highlighted);
        thumbView.setProfileImage(userMid, pictureId, displayName, ThumbType.FRIEND_LIST);
        // A null or empty status message clears the text and hides the view, so a recycled row
        // shows no stale message.
        if (!TextUtils.isEmpty(s))
        {
            // Messages are cut to 100 by StickerManager before they are styled.
            s = StickerManager.truncateToLength(s, 100);
            jp.quatenex.line.androig.util.text.StyledTextUtil.setStyledText(statusMessageView, s, 2);
            applyThemeColor(statusMessageView, ThemeElement.FRIENDLIST_ITEM, 0x7f0f05dc);
            statusMessageView.setVisibility(0);
        } else
        {
            statusMessageView.setText("");
            statusMessageView.setVisibility(8);
        }
        setLeftIconResource(frienditem.getStatusIcon().getIconResId(BadgeVariant.TYPE_01));
        Contact2 contact = ContactCache.getInstance().loadContact(userMid);
        // A null cache result counts as not a friend, so the right button is shown.
        if (contact != null && contact.isFriend())
        {
            setRightButtonVisible(false);
        } else
        {
            setRightButtonVisible(true);
            setRightBtnResource(0x7f020727);
            setRightBtnBackgroundResource(0x7f020055);
        }
    }

}
