/*
 * Turns each item of a ResultList into one of the RowType kinds, creates the row view for that
 * kind once and binds the item into it on every getView. getView reuses a recycled view only when
 * the kind in its tag matches, so getItemViewType, isEnabled and getView must all derive the kind
 * through rowTypeOf. rowTypeOf checks the item's view type first, then its class, then its
 * section's type, and falls back to FRIEND_ROW. An item that is null (no list, or a negative
 * position) becomes EDGE_ROW, which is disabled and drawn as an empty View.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.search.view.BaseRowView;
import jp.quatenex.line.androig.activity.search.view.CollectionCategoryRowView;
import jp.quatenex.line.androig.activity.search.view.CollectionTitleView;
import jp.quatenex.line.androig.activity.search.view.FunctionRowView;
import jp.quatenex.line.androig.activity.search.view.LineServiceRowView;
import jp.quatenex.line.androig.activity.search.view.LocationOnOffView;
import jp.quatenex.line.androig.activity.search.view.MessageCollectionErrorView;
import jp.quatenex.line.androig.activity.search.view.MessageCollectionLoadingView;
import jp.quatenex.line.androig.activity.search.view.NoRecentKeywordsRowView;
import jp.quatenex.line.androig.activity.search.view.OACollectionRowView;
import jp.quatenex.line.androig.activity.search.view.PopularCategoryView;
import jp.quatenex.line.androig.activity.search.view.PopularKeywordView;
import jp.quatenex.line.androig.activity.search.view.RecentKeywordOptionView;
import jp.quatenex.line.androig.activity.search.view.RecentKeywordRowView;
import jp.quatenex.line.androig.activity.search.view.ScrollMoreRowView;
import jp.quatenex.line.androig.activity.search.view.SearchItemListener;
import jp.quatenex.line.androig.activity.search.view.SearchedChatListRowView;
import jp.quatenex.line.androig.activity.search.view.SearchedFriendListRowView;
import jp.quatenex.line.androig.activity.search.view.SeeMoreRowView;
import jp.quatenex.line.androig.activity.search.view.ShopProductRowView;
import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.friend.ItemSelectionListener;

import unnamed.AbstractImageLoader;
import unnamed.ActionItem;
import unnamed.AppItem;
import unnamed.ChatKind;
import unnamed.ChatRoomItem;
import unnamed.FriendItem;
import unnamed.HistoryItem;
import unnamed.KeywordItem;
import unnamed.MessageHelper;
import unnamed.OfficialAccountItem;
import unnamed.PurchaseItem;
import unnamed.ResultItem2;
import unnamed.ResultList;
import unnamed.ResultSection;
import unnamed.SectionType;
import unnamed.StickerItem;

/**
 * List adapter over a ResultList of the search screens: one row kind per item (RowType), the row
 * view created for its kind and bound through BaseRowView.bind. Subclasses give the list and add
 * the binding of rows that are not BaseRowViews (friends, chats, errors).
 */
public abstract class RowAdapter extends BaseAdapter
{
    /** The kinds of rows; a created row keeps its kind as its tag. */
    public enum RowType
    {
        /**
         * getItemViewType returns the ordinal and getViewTypeCount returns values().length (19
         * kinds), so every ordinal stays inside the range the ListView recycles by, whatever the
         * order of the constants.
         */
        TITLE_ROW,
        CATEGORY_ROW,
        FUNCTION_ROW,
        SERVICE_ROW,
        OFFICIAL_ACCOUNT_ROW,
        SHOP_ROW,
        FRIEND_ROW,
        CHAT_ROW,
        KEYWORD_ROW,
        NO_KEYWORD_ROW,
        OPTION_ROW,
        POPULAR_KEYWORD_ROW,
        POPULAR_CATEGORY_ROW,
        LOCATION_ONOFF_ROW,
        MORE_ROW,
        SCROLL_MORE_ROW,
        LOADING_ROW,
        MESSAGE_ERROR_ROW,
        EDGE_ROW;

        /** The kind a row was created for; null for a view this adapter did not create. */
        public static RowType of(View view)
        {
            // A null view or a view tagged with anything else gives null, which never equals a
            // real kind, so getView replaces such a convertView instead of binding into it.
            Object tag = view != null ? view.getTag() : null;
            return tag instanceof RowType ? (RowType) tag : null;
        }
    }

    protected final Context context;
    protected final AbstractImageLoader imageLoader;

    protected RowAdapter(Context context)
    {
        this.context = context;
        // The loader is set only when the context is a SearchBaseActivity; any other context
        // leaves it null, so subclasses that use it must allow for null.
        this.imageLoader = context instanceof SearchBaseActivity ? ((SearchBaseActivity) context).getLocationTracker() : null;
    }

    /** The list shown; may be null, which shows nothing. */
    public abstract ResultList getItems();

    public final ResultItem2 getResultItem(int position)
    {
        ResultList items = getItems();
        // A null list or a negative position gives null without asking the list; callers then
        // treat the position as an EDGE_ROW.
        return items != null && position >= 0 ? items.getItem(position) : null;
    }

    @Override
    public int getCount()
    {
        ResultList items = getItems();
        // No list counts as zero rows, so an adapter with no results yet draws an empty list.
        return items != null ? items.getItemCount() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return getResultItem(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, so they change whenever items are added or removed.
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Uses the same rowTypeOf as getView, so the view type the ListView recycles by matches
        // the tag getView compares.
        return rowTypeOf(getResultItem(position)).ordinal();
    }

    @Override
    public boolean isEnabled(int position)
    {
        RowType type = rowTypeOf(getResultItem(position));
        // Titles, edges and loading rows cannot be tapped; a null item maps to EDGE_ROW and is
        // disabled as well.
        return type != RowType.TITLE_ROW && type != RowType.EDGE_ROW && type != RowType.LOADING_ROW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RowType type = rowTypeOf(getResultItem(position));
        View view = convertView;
        // A recycled view of another kind, such as a title row offered for a shop item, is dropped
        // and a new view created; the tag set just after lets later recycling recognise it.
        if (view == null || RowType.of(view) != type)
        {
            view = newView(context, type);
            view.setTag(type);
        }
        // Binding runs for new and reused views alike, so a recycled row always shows the item at
        // its current position.
        bindView(view, context, position);
        return view;
    }

    /** Shows the item of position in view; rows of the search view package bind themselves. */
    protected void bindView(View view, Context context, int position)
    {
        ResultItem2 item = getResultItem(position);
        // BaseRowView is checked first, so a view that is both kinds is bound once, through
        // BaseRowView; a null item leaves the view as it was.
        if (item != null && view instanceof BaseRowView)
        {
            ((BaseRowView) view).bind(item);
        }
        else if (item != null && view instanceof SearchItemListener)
        {
            ((SearchItemListener) view).bind(item);
        }
    }

    protected View newView(Context context, RowType type)
    {
        // Each kind has its own view class; the click wiring for profile and chat rows is added
        // here, once per created view, and reads the row's current data when tapped.
        switch (type)
        {
            case TITLE_ROW:
                return new CollectionTitleView(context);
            case CATEGORY_ROW:
                return new CollectionCategoryRowView(context);
            case FUNCTION_ROW:
                return new FunctionRowView(context);
            case SERVICE_ROW:
                return new LineServiceRowView(context);
            case OFFICIAL_ACCOUNT_ROW:
                return opensProfile(new OACollectionRowView(context));
            case SHOP_ROW:
                return new ShopProductRowView(context);
            case FRIEND_ROW:
                return opensProfile(new SearchedFriendListRowView(context));
            case CHAT_ROW:
                return opensChat(new SearchedChatListRowView(context));
            case KEYWORD_ROW:
                return new RecentKeywordRowView(context);
            case NO_KEYWORD_ROW:
                return new NoRecentKeywordsRowView(context);
            case OPTION_ROW:
                return new RecentKeywordOptionView(context);
            case POPULAR_KEYWORD_ROW:
                return new PopularKeywordView(context);
            case POPULAR_CATEGORY_ROW:
                return new PopularCategoryView(context);
            case LOCATION_ONOFF_ROW:
                return new LocationOnOffView(context);
            case MORE_ROW:
                return new SeeMoreRowView(context);
            case SCROLL_MORE_ROW:
                return new ScrollMoreRowView(context);
            case LOADING_ROW:
                return new MessageCollectionLoadingView(context);
            case MESSAGE_ERROR_ROW:
                return new MessageCollectionErrorView(context);
            // EDGE_ROW is the one kind without a case of its own, so it ends up here as an empty
            // View.
            default:
                return new View(context);
        }
    }

    /** A tapped friend, group or official account row opens the profile of its mid. */
    private static FriendBasicRowView opensProfile(final FriendBasicRowView row)
    {
        row.setContentClickListener(new ItemSelectionListener()
        {
            @Override
            public void onItemSelected(String mid)
            {
                // A row with no mid ignores the tap; MessageHelper.chatTypeFromId decides between
                // the group profile and the single-user profile.
                if (mid != null)
                {
                    Context context = row.getContext();
                    (MessageHelper.chatTypeFromId(mid) == ChatKind.GROUP ? ProfileDialog.createForGroup(context, mid)
                            : ProfileDialog.createForMid(context, mid)).show();
                }
            }
        });
        return row;
    }

    /** A tapped chat row opens its chat. */
    private static SearchedChatListRowView opensChat(final SearchedChatListRowView row)
    {
        row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The chat id is read from the row at tap time, so a reused row opens the chat it
                // now shows; a row with no id does nothing.
                if (row.getChatId() != null)
                {
                    row.getContext().startActivity(ChatHistoryActivity.createIntent(row.getContext(), ChatHistoryRequest.forChat(row.getChatId())));
                }
            }
        });
        return row;
    }

    /**
     * The row kind of an item: by its view type, and for data rows by its class or section. An
     * error inside the message section gets the message error row; elsewhere it ends a paged
     * collection, shown by the scroll-more row.
     */
    protected RowType rowTypeOf(ResultItem2 item)
    {
        if (item == null)
        {
            return RowType.EDGE_ROW;
        }
        // A section-less item has a null sectionType, which matches neither the MESSAGE check nor
        // the popular-section checks below.
        ResultSection section = item.getSection();
        SectionType sectionType = section != null ? section.getSectionType() : null;
        // The item's own type wins over its class: any item typed TITLE, MORE, EDGE and so on gets
        // that row, and only the remaining types go on to the class checks.
        switch (item.getItemType())
        {
            case TITLE:
                return RowType.TITLE_ROW;
            case CATEGORY:
                return RowType.CATEGORY_ROW;
            case MORE:
                return RowType.MORE_ROW;
            case SCROLL_MORE:
                return RowType.SCROLL_MORE_ROW;
            case ERROR:
                // An ERROR item in a MESSAGE section gets the message error row; an ERROR item in
                // any other section, or in none, is drawn by the scroll-more row.
                return sectionType == SectionType.MESSAGE ? RowType.MESSAGE_ERROR_ROW : RowType.SCROLL_MORE_ROW;
            case LOADING:
                return RowType.LOADING_ROW;
            case DISPLAY:
                return RowType.NO_KEYWORD_ROW;
            case LOCATION_ONOFF:
                return RowType.LOCATION_ONOFF_ROW;
            case OPTION:
                return RowType.OPTION_ROW;
            case EDGE:
                return RowType.EDGE_ROW;
            default:
                break;
        }
        // Class checks run in this order and the first match wins; as coded, an
        // OfficialAccountItem gets CATEGORY_ROW and a FriendItem gets OFFICIAL_ACCOUNT_ROW.
        if (item instanceof OfficialAccountItem)
        {
            return RowType.CATEGORY_ROW;
        }
        if (item instanceof ActionItem)
        {
            return RowType.FUNCTION_ROW;
        }
        if (item instanceof AppItem)
        {
            return RowType.SERVICE_ROW;
        }
        if (item instanceof FriendItem)
        {
            return RowType.OFFICIAL_ACCOUNT_ROW;
        }
        if (item instanceof PurchaseItem || item instanceof StickerItem)
        {
            return RowType.SHOP_ROW;
        }
        if (item instanceof KeywordItem)
        {
            return RowType.KEYWORD_ROW;
        }
        if (item instanceof ChatRoomItem || item instanceof HistoryItem)
        {
            return RowType.CHAT_ROW;
        }
        // The popular sections are reached only by items that match none of the classes above.
        if (sectionType == SectionType.POPULAR_KEYWORD)
        {
            return RowType.POPULAR_KEYWORD_ROW;
        }
        if (sectionType == SectionType.POPULAR_CATEGORY)
        {
            return RowType.POPULAR_CATEGORY_ROW;
        }
        // Everything else, including section-less items of unlisted classes, is drawn as a friend
        // row, whose view opens a profile when tapped.
        return RowType.FRIEND_ROW;
    }
}
