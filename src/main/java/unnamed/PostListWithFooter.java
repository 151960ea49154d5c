/*
 * Adds one footer row after the post rows. The footer is a read-more view, a failure retry view or
 * an empty view, chosen by footerState; each is created once and reused. The footer is present in
 * the ERROR and EMPTY states, and in MORE only while the last page loaded reported more posts.
 * getCount, getView and getItemViewType all count it. When a row is requested far enough into the
 * newest rows, getView asks the read-more view to load more.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.grouphome.android.view.post.HomeEmptyPostView;
import jp.quatenex.grouphome.android.view.post.PostCallback;
import jp.quatenex.grouphome.android.view.post.PostReadMoreView;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.view.HomeFailRetryView;

public final class PostListWithFooter extends PostListManager
{
    /**
     * Copied from the last page passed to setPosts or appendPosts. It is false after clear or
     * after a null page.
     */
    private boolean hasMore;
    
    private final PostReadMoreView readMoreView;
    
    private final HomeFailRetryView failView;
    
    private final HomeEmptyPostView emptyView;
    
    private FooterState footerState = FooterState.MORE;
    
    /**
     * lastCount is the row count, footer included, when the threshold was last computed.
     * moreThreshold is the row after which loading more starts.
     */
    private int lastCount = 0;
    
    private int moreThreshold;
    
    public PostListWithFooter(Context context, int typeOffset, PostLayoutOption options, PostAllCallbacks listener, PostCallback callback)
    {
        super(typeOffset, options, listener);
        readMoreView = new PostReadMoreView(context);
        readMoreView.setOnPostReadMoreViewListener(callback);
        failView = new HomeFailRetryView(context);
        failView.showError(false, 2131167332, null);
        emptyView = new HomeEmptyPostView(context);
    }
    
    @Override
    public final int getCount()
    {
        int count = super.getCount();
        count += isFooterVisible() ? 1 : 0;
        
        return count;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        if (isFooterVisible())
        {
            int totalCount = getCount();
            // When rows were added since the last computation, the threshold moves two thirds of
            // the way into the new rows. For example, lastCount 31 and totalCount 61 give offset
            // 30, then 30*2/3 = 20, so moreThreshold is 51. The multiplication happens before the
            // integer division.
            if (lastCount < totalCount)
            {
                int offset = totalCount - lastCount;
                moreThreshold = lastCount + offset * 2/3;
                lastCount = totalCount;
            }
            // In the MORE state, loadMore is called on every request for the footer row or for any
            // row past the threshold, not just once per page.
            if (footerState == FooterState.MORE && 
                    (position == totalCount - 1 || (moreThreshold > 0 && position > moreThreshold)))
            {
                readMoreView.loadMore();
            }
            // The footer views ignore convertView and are the same instances every time.
            if (position == totalCount - 1)
            {
                switch (footerState)
                {
                    case MORE:
                        return readMoreView;
                    case ERROR:
                        return failView;
                    case EMPTY:
                        return emptyView;
                }
            }
        }
        
        // All rows before the footer, and every row when the footer is hidden, are built by the
        // base class.
        return super.getView(position, convertView, parent);
    }
    
    @Override
    public final View getSimpleView(int position, View convertView, ViewGroup parent)
    {
        // This list renders only through getView, which handles the footer row.
        throw new RuntimeException("Not support.");
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Footer types come after the row types: +26 for empty, +27 for error, and +25 for
        // read-more through the default branch.
        if (isFooterVisible() && position == getCount() - 1)
        {
            switch (footerState)
            {
                case EMPTY:
                    return typeOffset + 26;
                case ERROR:
                    return typeOffset + 27;
                default:
                    return typeOffset + 25;
            }
        }
        
        return super.getItemViewType(position);
    }
    
    @Override
    public final void setPosts(PostHeaderList newPosts)
    {
        // hasMore is set before the base call because the base setPosts calls appendPosts, which
        // this class overrides and which sets the same value again. posts.hasMore is written after
        // the base call has cleared and refilled posts.
        hasMore = newPosts == null ? false : newPosts.hasMore;
        super.setPosts(newPosts);
        posts.hasMore = hasMore;
    }
    
    @Override
    public final void appendPosts(PostHeaderList newPosts)
    {
        // Each page replaces hasMore, so the footer follows only the latest page; a null page
        // turns read-more off.
        hasMore = newPosts == null ? false : newPosts.hasMore;
        super.appendPosts(newPosts);
        posts.hasMore = hasMore;
    }
    
    @Override
    public final void clear()
    {
        super.clear();
        hasMore = false;
        posts.hasMore = false;
    }
    
    public final void showRetry()
    {
        // Only the read-more view changes here; footerState stays as it is.
        readMoreView.setRetryMode();
    }
    
    public final boolean isReadMoreShown()
    {
        return readMoreView.isShown();
    }
    
    public final void setEmptyAction(int messageResId, int buttonResId, View.OnClickListener listener)
    {
        emptyView.showMessage(messageResId, buttonResId, listener);
    }
    
    public final FooterState getFooterState()
    {
        return footerState;
    }
    
    public final void setFooterState(FooterState newState)
    {
        // Changing the state can add or drop the footer row, which changes getCount and the type
        // of the last row.
        footerState = newState;
    }
    
    public final void setFooterHeight(int height)
    {
        // Only the retry and empty footers get this height; the read-more view keeps its own.
        failView.setHeight(height);
        emptyView.setHeight(height);
    }

    /**
     * Follows the scrolling header: the retry and empty footers move down by half of the
     * scrolled distance, so their message stays in the visible part of the list.
     */
    public final void updateScroll(int scrollY)
    {
        failView.setTranslationY(scrollY / 2f);
        emptyView.setTranslationY(scrollY / 2f);
    }
    
    public final boolean hasMoreItems()
    {
        return hasMore;
    }
    
    /**
     * Example: in the MORE state with hasMore false the footer is hidden, and getCount equals the
     * number of post rows.
     */
    private boolean isFooterVisible()
    {
        switch (footerState)
        {
            case ERROR:
            case EMPTY:
                return true;
            case MORE:
                return hasMore;
            default:
                return false;
        }
    }
}
