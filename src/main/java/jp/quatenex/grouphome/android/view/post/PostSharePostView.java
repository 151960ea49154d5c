/*
 * Renders the post that is shared inside another post as a vertical stack of child views. update
 * takes the shared post from the outer post's contents and removes all children. For a normal
 * post, it asks PostViewHelper for a list of item spans, then reuses or builds one cached child
 * view per span type, lays that child out and adds it in span order. Private posts and posts in
 * any other state show a clickable placeholder instead. Clicks on this view, and on children wired
 * through shareHandler, reach the delegate set by setOnPostListener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import jp.quatenex.grouphome.android.view.util.PostViewHelper;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.FgLinearLayout;

import unnamed.DisplayUtils;
import unnamed.ErrorReporter;
import unnamed.PostAllCallbacks;
import unnamed.PostLayoutOption;
import unnamed.PostListenerProxy;
import unnamed.PostItemSpan;
import unnamed.RecyclableView;

public class PostSharePostView extends FgLinearLayout implements View.OnClickListener, RecyclableView {

    /**
     * Static, so every instance shares this object. Each update writes hiddenFromTimeline into its compact flag,
     * which means all instances see the value from the most recent update call.
     */
    public static final PostLayoutOption displayOptions = new PostLayoutOption(false, false, false, false);

    /**
     * These four values are passed, in this order, to PostViewHelper.applyItemLayout for each item
     * that update lays out.
     */
    public static final int topSpacing = DisplayUtils.dpToPx(11.5f);
    public static final int headerSpacing = PostViewHelper.PLAIN_PADDING_TOP;
    public static final int bottomSpacing = DisplayUtils.dpToPx(11.5f);
    public static final int imageSpacing = PostViewHelper.PLAIN_PADDING_BOTTOM;
    /**
     * The shared post currently shown, taken from the outer post's contents in update; click
     * events report this post, not the outer one.
     */
    private Post post;

    /**
     * Cached child views, one field per item type. They are passed back into getItemViewAndUpdate
     * on later updates so the existing instance can be reused.
     */
    private PostHeaderView headerView;
    private PostMultiImageHorizontalView horizontalImages; // view type 2
    private PostMultiImageGridOrVerticalView gridImages; // view type 3
    private PostSingleImageView singleImageView; // view type 6
    private PostMultiImageHorizontalView countedHorizontalImages; //view type 4
    private PostMultiImageGridOrVerticalView verticalImages; // view type 5

    private PostTextView textView;
    private PostTextView secondaryTextView;

    private PostLocationView locationView;
    private View separatorView;
    private PostLinkCardView linkCardView;
    private PostMusicCardView musicCardView;
    private PostShareBtnView shareBtnView;

    /**
     * Placeholders are inflated on first need by the private or other-state branch of update and
     * kept for later calls.
     */
    private View defaultPlaceholderView;
    private View privatePlaceholderView;

    /**
     * Snapshot of view items which are shown on SharePostView
     */
    private ArrayList<PostItemSpan> viewItems = new ArrayList<PostItemSpan>();

    /**
     * Receives click events from this view and from the children it is handed to in update, and
     * forwards them to the delegate given to setOnPostListener.
     */
    private PostListenerProxy shareHandler = new PostListenerProxy();

    public PostSharePostView(Context context) {
        super(context);

        setOrientation(VERTICAL);
        // Listens to its own clicks so that a tap anywhere on the shared block reports a post
        // click.
        setOnClickListener(this);
        setEnablePaddingInForeground(true);
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if(shareHandler != null) {
            // Passes this view and the shared post, not the outer post that contains it.
            shareHandler.onPostClick(this, this.post);
        }
    }

    /**
     * @param viewListener the viewListener to set
     */
    public void setOnPostListener(PostAllCallbacks viewListener) {
        // Only the delegate inside the existing proxy changes, so listeners already handed to
        // children during update keep pointing at the same proxy.
        this.shareHandler.setDelegate(viewListener);
    }

    @Override
    public final void recycle() {
    }

    /**
     * Rebuilds all children for the shared post of post. The update flag is passed to every child
     * builder and also decides whether a single image's padding is adjusted. isHiddenFromTimeline
     * sets the shared compact option and feeds each span's adjusted type. post.contents.sharedPost
     * must be set, because its state is read straight away.
     */
    public final void update(Post post, boolean update, boolean isHiddenFromTimeline, ViewGroup parent) {
        // Set before any span is built, because appendPostItems and every child builder below read
        // displayOptions.
        displayOptions.compact = isHiddenFromTimeline;
        this.post = post.contents.sharedPost;
        // Children are dropped on every call and cached views are re-added only for the spans
        // present, so a type that the new post lacks is simply not shown.
        this.removeAllViews();

        switch(this.post.state) {
            case NORMAL:
                // Only normal posts get this foreground; the other branches clear it.
                setForegroundResource(2130841317);

                try {
                    // Cleared first so spans from the previous update do not carry over;
                    // appendPostItems then receives the list size, which is zero after the clear.
                    viewItems.clear();
                    PostViewHelper.appendPostItems(this.post, viewItems.size(), viewItems, displayOptions);

                    View currentView = null;
                    PostListenerProxy shareHandler = this.shareHandler;
                    Context context = getContext();
                    // Each span is mapped by its adjusted type to one cached child field, built or
                    // updated, then laid out.
                    for(int size = viewItems.size(), i = 0; i < size; i++) {
                        final PostItemSpan item = viewItems.get(i);
                        // The type is computed from the span together with the compact flag, so
                        // the switch below runs on this value rather than on a raw type.
                        final int viewType = item.getAdjustedType(isHiddenFromTimeline);

                        switch(viewType) {
                            case 1:
                                headerView = (PostHeaderView) PostViewHelper.getItemViewAndUpdate(context, item, null, headerView, parent, update, displayOptions, shareHandler);
                                currentView = this.headerView;
                                this.addView(headerView);
                                break;
                            case 2:
                                horizontalImages = (PostMultiImageHorizontalView) PostViewHelper.getItemViewAndUpdate(context, item, null, horizontalImages, parent, update, displayOptions, shareHandler);
                                currentView = this.horizontalImages;
                                this.addView(horizontalImages);
                                break;
                            case 4:
                                countedHorizontalImages = (PostMultiImageHorizontalView) PostViewHelper.getItemViewAndUpdate(context, item, null, countedHorizontalImages, parent, update, displayOptions, shareHandler);
                                // Uses the same class as type 2 but keeps a separate cached
                                // instance, and its count text gets the plain left padding.
                                countedHorizontalImages.setPaddingLeftOfCountText(PostViewHelper.PLAIN_PADDING_LEFT);
                                currentView = this.countedHorizontalImages;
                                this.addView(countedHorizontalImages);
                                break;
                            case 3:
                                gridImages = (PostMultiImageGridOrVerticalView) PostViewHelper.getItemViewAndUpdate(context, item, null, gridImages, parent, update, displayOptions, shareHandler);
                                currentView = this.gridImages;
                                this.addView(gridImages);
                                break;
                            case 5:
                                verticalImages = (PostMultiImageGridOrVerticalView) PostViewHelper.getItemViewAndUpdate(context, item, null, verticalImages, parent, update, displayOptions, shareHandler);
                                currentView = this.verticalImages;
                                this.addView(verticalImages);
                                break;
                            case 6:
                                singleImageView = (PostSingleImageView) PostViewHelper.getItemViewAndUpdate(context, item, null, singleImageView, parent, update, displayOptions, shareHandler);
                                currentView = this.singleImageView;
                                this.addView(singleImageView);
                                break;

                            // continue skips the layout and padding steps below, so this type adds
                            // no child.
                            case 10:
                                // sharepost에서는 없는게 맞다.
                                continue;
                            case 7:
                                textView = (PostTextView) PostViewHelper.getItemViewAndUpdate(context, item, null, textView, parent, update, displayOptions, shareHandler);
                                currentView = this.textView;
                                addView(textView);
                                break;
                            case 8:
                                secondaryTextView = (PostTextView) PostViewHelper.getItemViewAndUpdate(context, item, null, secondaryTextView, parent, update, displayOptions, shareHandler);
                                currentView = this.secondaryTextView;
                                addView(secondaryTextView);
                                break;
                            case 9:
                                locationView = (PostLocationView) PostViewHelper.getItemViewAndUpdate(context, item, null, locationView, parent, update, displayOptions, shareHandler);
                                currentView = this.locationView;
                                addView(locationView);
                                break;
                            case 11:
                                separatorView = PostViewHelper.getItemViewAndUpdate(context, item, null, separatorView, parent, update, displayOptions, shareHandler);
                                currentView = this.separatorView;
                                addView(separatorView);
                                break;
                            case 12:
                                linkCardView = (PostLinkCardView) PostViewHelper.getItemViewAndUpdate(context, item, null, linkCardView, parent, update, displayOptions, shareHandler);
                                currentView = this.linkCardView;
                                addView(linkCardView);
                                break;
                            case 15:
                                // The share button is created anew on each update rather than
                                // reused, then wired to shareHandler and bound directly to the
                                // shared post.
                                shareBtnView = new PostShareBtnView(context);
                                shareBtnView.setOnPostShareBtnViewListener(shareHandler);
                                shareBtnView.bind(this.post);
                                currentView = this.shareBtnView;
                                addView(shareBtnView);
                                break;

                            case 19:
                                musicCardView = (PostMusicCardView) PostViewHelper.getItemViewAndUpdate(context, item, null, musicCardView, parent, update, displayOptions, shareHandler);
                                currentView = this.musicCardView;
                                addView(musicCardView);
                                break;
                            // An unlisted type throws here; the catch below logs it, and children
                            // added before it stay in place.
                            default:
                                throw new RuntimeException("Wrong type of SharePost view item. Check PostSharePostView.update() and PostSharePostView.updateViewItems() and PostSharePostView.SHARE_POST_DISPLAY_DESC. viewType:" + viewType);
                        }

                        // Applies spacing from the span's index i and the four spacing constants;
                        // this runs for every type except 10.
                        PostViewHelper.applyItemLayout(context, i, item, currentView, null, displayOptions, topSpacing, headerSpacing, bottomSpacing, imageSpacing);

                        // On a fresh bind (update false), a single image loses its side padding.
                        // It also loses its bottom padding when the post has valid media and
                        // either displayOptions.enabled or the post's settings.enabled is false.
                        // This setPadding also re-runs the image's size calculation through its
                        // override.
                        if(!update && currentView instanceof PostSingleImageView) {
                            PostSingleImageView imageView = (PostSingleImageView) currentView;
                            int paddingBottom = imageView.getPaddingBottom();
                            boolean noBottomPadding = item.post.hasValidMedia() && (!displayOptions.enabled || !item.post.settings.enabled);
                            currentView.setPadding(0, imageView.getPaddingTop(), 0, noBottomPadding ? 0 : paddingBottom);
                        } else if(currentView instanceof PostMultiImageHorizontalView) {
                            currentView.setPadding(0, currentView.getPaddingTop(), 0, currentView.getPaddingBottom());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building is logged rather than thrown, and the view keeps
                    // whatever children were added before it.
                    ErrorReporter.logWarning(e, "PostSharePostView", "PostSharePostView update post error.", "PostSharePostView.update(Post post)");
                }
                break;
            case PRIVATE:
                // Clears the foreground that the normal branch sets.
                setForegroundDrawable(null);
                // Inflated once and reused; setClickable(true) makes the placeholder take taps
                // itself instead of passing them on to this view's onClick.
                if (privatePlaceholderView == null) {
                    privatePlaceholderView = inflate(getContext(), 2130904116, null);
                    privatePlaceholderView.setClickable(true);
                }
                addView(privatePlaceholderView);
                break;
            default:
                setForegroundDrawable(null);
                // Any other state follows the same lazy placeholder pattern, using its own layout.
                if (defaultPlaceholderView == null) {
                    defaultPlaceholderView = inflate(getContext(), 2130904115, null);
                    defaultPlaceholderView.setClickable(true);
                }
                addView(defaultPlaceholderView);
                break;
        }
    }
}
