package jp.quatenex.line.androig.activity.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.ActionItem;
import unnamed.AppItem;
import unnamed.FriendItem;
import unnamed.KeywordItem;
import unnamed.ParamWrapper;
import unnamed.PurchaseItem;
import unnamed.ResultItem2;
import unnamed.ResultList;
import unnamed.SearchEditEvent;
import unnamed.SearchRequestFactory;
import unnamed.SearchResultEvent;
import unnamed.TextWithType;
import unnamed.UpdateType;

/**
 * Drives a collection screen between the activity and its list: reruns the collection search
 * when the user edits the query (SearchEditEvent, on a worker thread, the result posted as a
 * SearchResultEvent for ResultEventReceiver) and opens what a tapped row stands for. Registered on
 * the event bus while the screen is resumed; pause() drops work not yet shown.
 */
final class SearchController
{
    final SearchCollectionActivity activity;
    private final Handler handler;
    private final com.linecorp.rxeventbus.EventBus eventBus;
    private final ResultListAdapter adapter;
    private volatile String query;
    private volatile String category;
    private volatile String locationName;

    SearchController(SearchCollectionActivity activity, Handler handler, com.linecorp.rxeventbus.EventBus eventBus, ResultListAdapter adapter)
    {
        this.activity = activity;
        this.handler = handler;
        this.eventBus = eventBus;
        this.adapter = adapter;
    }

    /** The search category of the screen ("function" for query launches), or null. */
    final SearchController setCategory(String category)
    {
        this.category = category;
        return this;
    }

    final String getCategory()
    {
        return category;
    }

    final SearchController setLocationName(String locationName)
    {
        this.locationName = locationName;
        return this;
    }

    final void setQuery(String query)
    {
        this.query = query;
    }

    /** Drops posted work that has not run yet. */
    final void pause()
    {
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onSearchEdit(SearchEditEvent event)
    {
        if (activity.collectionType == null || TextUtils.isEmpty(event.getKeyword()))
        {
            return;
        }
        String keyword = event.getKeyword();
        query = keyword;
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                activity.showLoading();
            }
        });
        try
        {
            ResultList result = activity.categoryIds != null
                    ? SearchRequestFactory.searchByIds(activity.collectionType, activity.categoryIds, activity.location, activity.queryOrigin,
                            event.getTitle(), 1)
                    : SearchRequestFactory.searchByType(activity.collectionType, keyword, activity.location, activity.queryOrigin,
                            event.getTitle(), 1);
            eventBus.post(new SearchResultEvent(keyword, UpdateType.INITIAL, result, activity.collectionType));
        }
        catch (final Exception e)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.showError(e);
                }
            });
        }
    }

    /**
     * Opens a tapped row: "more", category and paging rows go to the screen (ParamWrapper), a
     * function its screen, a service its store page, an account its profile, a product its link,
     * a recent keyword runs again.
     */
    final void onItemClick(ResultItem2 item)
    {
        if (item == null)
        {
            return;
        }
        switch (item.getItemType())
        {
            case MORE:
            case CATEGORY:
            case SCROLL_MORE:
                eventBus.post(new ParamWrapper(item));
                return;
            default:
                break;
        }
        if (item instanceof ActionItem)
        {
            Intent intent = ((ActionItem) item).getIntent();
            if (intent != null)
            {
                activity.startActivity(intent);
            }
        }
        else if (item instanceof AppItem)
        {
            AppItem app = (AppItem) item;
            if (app.getPackageId() != null)
            {
                IntentUtils.openMarket(activity, app.getPackageId());
            }
        }
        else if (item instanceof FriendItem)
        {
            ProfileDialog.createForMid(activity, ((FriendItem) item).getId()).show();
        }
        else if (item instanceof PurchaseItem)
        {
            String link = ((PurchaseItem) item).getLink();
            if (!TextUtils.isEmpty(link))
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        }
        else if (item instanceof KeywordItem)
        {
            eventBus.post(new TextWithType(((KeywordItem) item).keyword, 1));
        }
    }
}
