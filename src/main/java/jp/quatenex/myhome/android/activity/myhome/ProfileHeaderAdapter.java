/*
 * Adapter section for a home's profile page. It places an optional profile-description row before
 * the rows of a private PostListWithFooter and forwards post edits to that inner list. The TagInfo
 * model drives the empty-state message, the description row and a post offset that the add, remove
 * and clear methods adjust. After each change to the posts, the footer state is recomputed and the
 * footer is resized from the activity's list view.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.grouphome.android.view.AdapterSection;
import jp.quatenex.grouphome.android.view.post.HomeProfileDescriptionView;
import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.TagInfo;

import unnamed.DisplayUtils;
import unnamed.FooterState;
import unnamed.HomeImageLoader;
import unnamed.PostLayoutOption;
import unnamed.PostListWithFooter;
import unnamed.PostValidator;
import unnamed.StringUtils;

final class ProfileHeaderAdapter extends AdapterSection {
    /**
     * Pixel sizes converted from dp once, at class load; the minimum is used only while the footer
     * shows MORE.
     */
    private static final int FOOTER_MAX_HEIGHT = DisplayUtils.dpToPx(90.0f);
    private static final int FOOTER_MIN_HEIGHT = DisplayUtils.dpToPx(40.0f);

    final MyHomeActivity activity;
    /**
     * Created by setModel only when the model's kind has a display name or a status message. When
     * non-null, row 0 is the description and every post row shifts down by one.
     */
    private HomeProfileDescriptionView descriptionView;
    private final PostListWithFooter listAdapter;
    private TagInfo model;
    /**
     * The last value given to setScrollOffset, kept so that setModel can recompute the header
     * offset.
     */
    private int scrollOffset;

    public ProfileHeaderAdapter(MyHomeActivity activity, HomeImageLoader imageLoader) {
        this.activity = activity;
        // The inner list gets this activity's click listener, plus a PostLoadListener that starts
        // the next page load.
        this.listAdapter = new PostListWithFooter(activity, 0, PostLayoutOption.HEADER_ONLY,
                new HomeItemClickListener(activity, imageLoader), new PostLoadListener(this));
    }

    /**
     * descriptionView is only ever assigned after model in setModel, so this count agrees with
     * getView's check. Example: 5 inner rows plus a description gives 6.
     */
    @Override
    public final int getItemCount() {
        // the description view, when present, takes the first row
        return listAdapter.getCount() + (PostValidator.isPresent(model) && descriptionView != null ? 1 : 0);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (descriptionView == null) {
            view = listAdapter.getView(position, convertView, parent);
        } else if (position == 0) {
            descriptionView.bindProfile(model);
            view = descriptionView;
        } else {
            view = listAdapter.getView(position - 1, convertView, parent);
        }
        return view;
    }

    @Override
    public final int getItemViewType(int position) {
        int result;

        if (descriptionView == null) {
            result = listAdapter.getItemViewType(position);
        } else {
            if (position == 0) {
                // view type of the profile description row
                result = 28;
            } else {
                result = listAdapter.getItemViewType(position - 1);
            }
        }
        return result;
    }

    public final TagInfo getModel() {
        return this.model;
    }

    public final void setModel(TagInfo model) {
        // A missing model is ignored, and the previous model and description row stay.
        if (PostValidator.isPresent(model)) {
            this.model = model;
            // The home's owner gets an empty message with a write button. Visitors get no button,
            // and a kind whose home is disabled shows the unpublished message instead.
            if (activity.state.myself) {
                this.listAdapter.setEmptyAction(R.string.grouphome_header_empty, R.string.grouphome_button_write, activity.writeClickListener);
            } else {
                if (PostValidator.isPresent(this.model.kind) && !this.model.kind.homeEnabled) {
                    this.listAdapter.setEmptyAction(R.string.myhome_header_unpublished, 0, null);
                } else {
                    this.listAdapter.setEmptyAction(R.string.grouphome_header_empty, 0, null);
                }
            }
            updateHeaderOffset();
            this.descriptionView = null;
            // Example: a kind with an empty display name and an empty status message leaves no
            // description row.
            if (PostValidator.isPresent(this.model.kind)) {
                boolean emptyName = !StringUtils.hasText(this.model.kind.displayName);
                if (StringUtils.hasText(this.model.kind.statusMessage) || !emptyName) {
                    this.descriptionView = new HomeProfileDescriptionView(activity);
                }
            }
        }
    }

    public final void addPost(Post post) {
        this.listAdapter.insertPost(0, post);
        // A negative offset is left alone; otherwise each post inserted at the top raises it by
        // one.
        if (this.model != null && this.model.offset >= 0) {
            this.model.offset++;
        }
        updateFooterState();
    }

    public final void removePost(String postId) {
        this.listAdapter.removePost(postId);
        if (this.model != null) {
            this.model.offset--;
        }
        updateFooterState();
    }

    public final void clearPosts() {
        this.listAdapter.clear();
        // Only a positive offset is reset to 0; a negative one survives the clear.
        if (this.model != null && this.model.offset > 0) {
            this.model.offset = 0;
        }
        updateFooterState();
    }

    public final Post updatePost(Post post) {
        return listAdapter.replacePost(post.postId, post);
    }

    public final void addComment(PostHeaderList postAndComments) {
        listAdapter.appendPosts(postAndComments);
        updateFooterState();
    }

    /**
     * These pending methods forward to the inner list: last post, post count, retry footer,
     * read-more state and the whole post list.
     */
    public final Post getPendingPost() {
        return listAdapter.getLastPost();
    }

    public final int getPendingCount() {
        return listAdapter.getPostCount();
    }

    public final void clearPending() {
        listAdapter.showRetry();
    }

    public final boolean hasPending() {
        return listAdapter.isReadMoreShown();
    }

    public final PostHeaderList getPendingComment() {
        return listAdapter.getPosts();
    }

    public final void setItems(PostHeaderList postAndComments) {
        this.listAdapter.setPosts(postAndComments);
        if (postAndComments != null) {
            // Only a non-null list brings a new header (the home's information).
            setModel(postAndComments.header);
        }
        updateFooterState();
    }

    public final void clearPostsAgain() {
        this.listAdapter.clear();
        if (this.model != null && this.model.offset > 0) {
            this.model.offset = 0;
        }
        updateFooterState();
    }

    final boolean removeLocalPost(String postId) {
        // The offset and footer change only when the inner list really removed a post; the return
        // value tells the caller whether it did.
        if (listAdapter.removePost(postId) != null) {
            if (model != null) {
                model.offset--;
            }
            updateFooterState();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The cover above the rows changed its height (firstVisiblePosition is the list's first
     * visible row then); the footer is sized again to the height now left below the header.
     */
    public final void update(int firstVisiblePosition) {
        updateFooter();
    }

    /** Redraws the rows after posts changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void showError() {
        // ERROR is not MORE, so updateFooter sizes the footer to the full available height.
        this.listAdapter.setFooterState(FooterState.ERROR);
        updateFooter();
    }

    public final void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        updateHeaderOffset();
    }

    private void updateFooter() {
        // Example in MORE with no more items: a 1000 px list with a 700 px header passes height
        // 300, the 90 dp maximum and the 40 dp minimum. With more items pending, it passes 0, 0
        // and the 40 dp minimum.
        switch (this.listAdapter.getFooterState()) {
            case MORE:
                int height = 0;
                int maxHeight = 0;
                if (!this.listAdapter.hasMoreItems()) {
                    height = this.activity.listView.getHeight() - this.activity.listView.getHeaderHeight();
                    maxHeight = FOOTER_MAX_HEIGHT;
                }
                this.activity.listView.setFooterHeight(height, maxHeight, FOOTER_MIN_HEIGHT);
                return;
            default:
                // Every other state, such as EMPTY or ERROR, uses the list's available height as
                // both height and maximum, with minimum 0.
                height = this.activity.listView.getAvailableHeight();
                this.activity.listView.setFooterHeight(height, height, 0);
                return;
        }
    }

    private void updateFooterState() {
        // EMPTY is chosen only when there are no posts and this is the owner's home or a load has
        // finished. A visitor's page with no posts before its first load keeps MORE.
        if (this.listAdapter.getPostCount() > 0 || !(this.activity.state.myself || this.activity.hasLoaded)) {
            this.listAdapter.setFooterState(FooterState.MORE);
        } else {
            this.listAdapter.setFooterState(FooterState.EMPTY);
        }
        updateFooter();
    }

    private void updateHeaderOffset() {
        // Example: an offset of 300 with a 120 px description row passes 180 to the inner list.
        int scrollOffset = this.scrollOffset;
        if (this.descriptionView != null) {
            scrollOffset -= HomeProfileDescriptionView.descriptionHeight;
        }
        this.listAdapter.setFooterHeight(scrollOffset);
    }
}
