/*
 * Keeps a list of posts and a flat list of row spans built from them, and turns each row into a
 * view for an adapter-style caller. Each post's rows form one block, and the post's position field
 * is the index of its first row. The insert, remove and replace methods keep the rows and those
 * positions in step. A row's view type is its span type plus typeOffset, and PostViewHelper builds
 * and lays out each row using the shared layout options and listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import jp.quatenex.grouphome.android.view.post.PostActionBtnView;
import jp.quatenex.grouphome.android.view.post.PostAdImageView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.grouphome.android.view.post.PostItemWrapperView;
import jp.quatenex.grouphome.android.view.post.PostNewsDigestView;
import jp.quatenex.grouphome.android.view.post.PostSingleImageView;
import jp.quatenex.grouphome.android.view.util.PostViewHelper;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public class PostListManager
{
    /**
     * Added to every row type so that this list's types start at typeOffset. PostListWithFooter
     * puts its footer types at typeOffset + 25 to + 27.
     */
    final int typeOffset;
    
    private final PostLayoutOption options;
    
    private final PostAllCallbacks listener;
    
    /**
     * Rows in display order. items.get(post.position) must be the first row of that post, because
     * the remove methods read the start and end of the block to delete from that span.
     */
    private final ArrayList<PostItemSpan> items;
    
    final PostHeaderList posts;
    
    public PostListManager(int typeOffset, PostLayoutOption options, PostAllCallbacks listener)
    {
        this.typeOffset = typeOffset;
        this.options = options;
        this.listener = listener;
        this.posts = new PostHeaderList();
        this.items = new ArrayList<PostItemSpan>();
    }
    
    public void clear()
    {
        items.clear();
        posts.clear();
    }

    /**
     * A non-null convertView is cast to PostItemWrapperView, so a recycled view must be one that
     * this method returned. The row content is built or updated inside that wrapper.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Context context = parent.getContext();
        boolean smallMode = SmallModeChecker.isSmallMode();
        PostItemSpan item = items.get(position);
        
        View childView;
        PostItemWrapperView wrapper;
        if (convertView == null)
        {
            wrapper = new PostItemWrapperView(context);
        }
        else
        {
            wrapper = (PostItemWrapperView) convertView;
        }
        
        childView = PostViewHelper.getItemViewAndUpdate(context, item, wrapper, convertView, parent, smallMode, options, listener);
        
        PostViewHelper.applyItemLayoutDefault(context, position, item, childView, wrapper, options);
        // Outside small mode, a single-image row gets the content horizontal padding. Its bottom
        // padding drops to zero when the post has valid media and the post's settings are
        // disabled, because options.enabled is always true.
        if (!smallMode && childView instanceof PostSingleImageView)
        {
            int paddingBottom = childView.getPaddingBottom();
            if (item.post.hasValidMedia() && (!options.enabled || !item.post.settings.enabled))
            {
                paddingBottom = 0;
            }
            childView.setPadding(PostViewHelper.CONTENT_PADDING_HORIZONTAL, childView.getPaddingTop(), 
                    PostViewHelper.CONTENT_PADDING_HORIZONTAL, paddingBottom);
        }
        else if (childView instanceof PostActionBtnView || childView instanceof PostNewsDigestView)
        {
            childView.setPadding(0, 0, 0, 0);
        }
        else if (childView instanceof PostAdImageView || childView instanceof PostAdVideoView)
        {
            childView.setPadding(childView.getPaddingLeft(), 0, childView.getPaddingRight(), 0);
        }
        
        // The wrapper is returned rather than the child, so it can come back later as convertView.
        return wrapper;
    }
    
    /**
     * Builds the row without a wrapper and returns the row view itself, so convertView goes
     * straight to PostViewHelper.
     */
    public View getSimpleView(int position, View convertView, ViewGroup parent)
    {
        Context context = parent.getContext();
        boolean smallMode = SmallModeChecker.isSmallMode();
        PostItemSpan item = items.get(position);
        
        View childView;
        childView = PostViewHelper.getItemViewAndUpdate(context, item, null, convertView, parent, smallMode, options, listener);
        
        PostViewHelper.applyItemLayoutDefault(context, position, item, childView, null, options);
        
        if (!smallMode && childView instanceof PostSingleImageView)
        {
            // Uses half of the plain left and right padding; the top and bottom padding stay as
            // built.
            childView.setPadding(PostViewHelper.PLAIN_PADDING_LEFT/2, childView.getPaddingTop(), 
                    PostViewHelper.PLAIN_PADDING_RIGHT/2, childView.getPaddingBottom());
        }
        else if (childView instanceof PostActionBtnView)
        {
            childView.setPadding(0, 0, 0, 0);
        }
        
        return childView;
    }
    
    public int getCount()
    {
        return items.size();
    }

    public int getItemViewType(int position)
    {
        SmallModeChecker.isSmallMode();
        // Example: a type-2 span in compact mode with typeOffset 100 gives 103.
        return items.get(position).getAdjustedType(options.compact) + typeOffset;
    }
    
    public final PostHeaderList getPosts()
    {
        return posts;
    }
    
    public void setPosts(PostHeaderList newPosts)
    {
        posts.clear();
        items.clear();
        appendPosts(newPosts);
    }
    
    /**
     * Returns null when no posts are loaded.
     */
    public final Post getLastPost()
    {
        int postCount = posts.size();
        if (postCount <= 0)
        {
            return null;
        }

        return posts.get(postCount - 1);
    }
    
    public final int getPostCount()
    {
        return posts.size();
    }
    
    public final void addPost(Post post)
    {
        // Inserting at the post count places the new rows after all existing rows.
        insertPost(posts.size(), post);
    }
    
    public final void insertPost(int offset, Post post)
    {
        try {
            // When inserting in the middle, the new rows start where the rows of the post
            // currently at that index began.
            int newItemStart = posts.size() == offset ? items.size() : posts.get(offset).position;
            posts.add(offset, post);

            PostViewHelper.appendPostItems(post, newItemStart, items, options);
        } catch (Exception e) {
            NeloLogger.logWarning(e, "PostListViewManager", "setPost error.", "PostListViewManager.setPost()");
        }
    }
    
    public void appendPosts(PostHeaderList newPosts)
    {
        // A null list adds nothing. Otherwise the posts are added at the end one at a time, in the
        // given order.
        if (newPosts != null)
        {
            int size = newPosts.size();
            for (int i = 0; i < size; i++)
            {
                addPost(newPosts.get(i));
            }
        }
    }
    
    /**
     * Appends a span directly, with no post entry and no shifting of other rows.
     */
    public final void addItem(PostItemSpan item)
    {
        items.add(item);
    }
    
    /**
     * Removes the first post whose id equals postId, together with its rows, and returns that
     * post. Returns null when no id matches.
     */
    public final Post removePost(String postId)
    {
        int postCount = posts.size();
        for (int i = 0; i < postCount; i++)
        {
            Post post = posts.get(i);
            if (post.postId.equals(postId))
            {
                posts.remove(i);
                PostItemSpan item = items.get(post.position);
                // Rows are deleted from end down to start so that the indices still to be deleted
                // stay valid. For example, rows 3 to 5 are deleted as 5, 4, 3, giving countRemoved
                // 3. The rows that were at 6 and later now sit at 3 and later, and each is shifted
                // by -3 so its start, end and post position match again.
                for (int j = item.end; j >= item.start; j--)
                {
                    items.remove(j);
                }
                int countRemoved = item.end - item.start + 1;
                int countItem = items.size();
                for (int j = item.start; j < countItem; j++)
                {
                    items.get(j).shift(-countRemoved);
                }
                
                return post;
            }
        }
        
        return null;
    }
    
    /**
     * Does the same row removal and shift as removePost, but picks the post by index instead of by
     * id.
     */
    public final Post removePostAt(int offset)
    {
        Post post = posts.remove(offset);
        PostItemSpan item = items.get(post.position);
        for (int j = item.end; j >= item.start; j--)
        {
            items.remove(j);
        }
        int countRemoved = item.end - item.start + 1;
        int countItem = items.size();
        for (int j = item.start; j < countItem; j++)
        {
            items.get(j).shift(-countRemoved);
        }
        
        return post;
    }
    
    /**
     * Removes the matching post and its rows as removePost does, then inserts newPost at the same
     * index so its rows start where the old rows began. Returns the old post, or null with nothing
     * changed when no id matches.
     */
    public final Post replacePost(String postId, Post newPost)
    {
        int postCount = posts.size();
        for (int i = 0; i < postCount; i++)
        {
            Post post = posts.get(i);
            if (post.postId.equals(postId))
            {
                posts.remove(i);
                PostItemSpan item = items.get(post.position);
                for (int j = item.end; j >= item.start; j--)
                {
                    items.remove(j);
                }
                int countRemoved = item.end - item.start + 1;
                
                int countItem = items.size();
                for (int j = item.start; j < countItem; j++)
                {
                    items.get(j).shift(-countRemoved);
                }
                
                // The insert goes through insertPost, so any exception there is logged while the
                // old post stays removed.
                insertPost(i, newPost);
                
                return post;
            }
        }
        
        return null;
    }
}
