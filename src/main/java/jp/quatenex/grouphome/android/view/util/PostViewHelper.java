/*
 * Turns a Post into a run of list rows, builds or reuses the view for each row, and sets each
 * row's background and padding by where it sits in its run. appendPostItems inserts one
 * PostItemSpan per visible part of the post into a list shared with other posts. It then gives
 * every row of the run the same start and end indices and shifts the rows that follow.
 * getItemViewAndUpdate later maps a span's adjusted type to a view, reusing a recycled view when
 * its cast succeeds, and binds the post to it. applyItemLayout and applyItemLayoutDefault then
 * choose a card piece (top, middle, bottom or whole) from the row's position within start..end and
 * from whether a wrapper view is present.
 */
package jp.quatenex.grouphome.android.view.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.grouphome.android.view.post.PostActionBtnView;
import jp.quatenex.grouphome.android.view.post.PostAdAppInstallView;
import jp.quatenex.grouphome.android.view.post.PostAdImageView;
import jp.quatenex.grouphome.android.view.post.PostAdTitleOnlyView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;
import jp.quatenex.grouphome.android.view.post.PostBlindView;
import jp.quatenex.grouphome.android.view.post.PostBottomView;
import jp.quatenex.grouphome.android.view.post.PostHeaderView;
import jp.quatenex.grouphome.android.view.post.PostItemWrapperView;
import jp.quatenex.grouphome.android.view.post.PostLinkCardView;
import jp.quatenex.grouphome.android.view.post.PostLocationView;
import jp.quatenex.grouphome.android.view.post.PostMultiImageGridOrVerticalView;
import jp.quatenex.grouphome.android.view.post.PostMultiImageHorizontalView;
import jp.quatenex.grouphome.android.view.post.PostMusicCardView;
import jp.quatenex.grouphome.android.view.post.PostNewsDigestView;
import jp.quatenex.grouphome.android.view.post.PostPanelView;
import jp.quatenex.grouphome.android.view.post.PostShareBtnView;
import jp.quatenex.grouphome.android.view.post.PostSharePostView;
import jp.quatenex.grouphome.android.view.post.PostSingleImageView;
import jp.quatenex.grouphome.android.view.post.PostTextView;
import jp.quatenex.grouphome.android.view.post.PostViewType;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostState;
import jp.quatenex.myhome.android.view.DetailInfoAdapter;

import unnamed.AdHeaderInfo;
import unnamed.ArrayUtils;
import unnamed.DisplayUtils;
import unnamed.NeloLogger;
import unnamed.PostAllCallbacks;
import unnamed.PostItemSpan;
import unnamed.PostLayoutOption;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.TimelineAdItem;

public final class PostViewHelper {

    /**
     * Padding given to the wrapper view in applyItemLayout: left and right on every wrapped row,
     * top only on the first row of a run, and a zero bottom. Every constant here is converted from
     * dp to pixels once, when the class loads.
     */
    public static final int PLAIN_PADDING_LEFT_DEFAULT  = DisplayUtils.dpToPx(8);
    public static final int PADDING_TOP_DEFAULT         = DisplayUtils.dpToPx(8);
    public static final int PADDING_RIGHT_DEFAULT       = DisplayUtils.dpToPx(8);
    public static final int PADDING_BOTTOM_ZERO         = DisplayUtils.dpToPx(0);
    /**
     * Extra padding added by applyTypeBackgroundAndPadding on the left and right of every carded
     * row, and on the top of top and whole-card rows. CONTENT_PADDING_BOTTOM_EXTRA is added to the
     * bottom of bottom and whole-card rows and is the fixed content bottom of a PostBottomView.
     */
    public static final int CONTENT_PADDING_HORIZONTAL  = DisplayUtils.dpToPx(1.33f);
    public static final int CONTENT_PADDING_BOTTOM_EXTRA = DisplayUtils.dpToPx(2);

    /**
     * Item paddings that applyItemLayoutDefault uses when a row has no wrapper view; rows with no
     * wrapper get no background.
     */
    public static final int PLAIN_PADDING_LEFT           = DisplayUtils.dpToPx(16);
    public static final int PLAIN_PADDING_TOP            = DisplayUtils.dpToPx(13.5f);
    public static final int PLAIN_PADDING_RIGHT          = DisplayUtils.dpToPx(16);
    public static final int PLAIN_PADDING_BOTTOM         = DisplayUtils.dpToPx(13.5f);

    /**
     * Item paddings that applyItemLayoutDefault uses when a row sits inside a wrapper view and is
     * drawn as part of a card.
     */
    public static final int WRAPPED_PADDING_LEFT         = DisplayUtils.dpToPx(13);
    public static final int WRAPPED_PADDING_TOP          = DisplayUtils.dpToPx(13.25f);
    public static final int WRAPPED_PADDING_RIGHT        = DisplayUtils.dpToPx(13);
    public static final int WRAPPED_PADDING_BOTTOM       = DisplayUtils.dpToPx(13.25f);

    public static final int ITEM_SPACING_A               = DisplayUtils.dpToPx(9.33f);

    /**
     * PANEL_PADDING_BOTTOM replaces the caller's bottom padding on the first and middle rows of a
     * run of two or more rows. DIVIDER_PADDING_BOTTOM is the fixed bottom padding of a divider
     * row.
     */
    public static final int PANEL_PADDING_BOTTOM         = DisplayUtils.dpToPx(12);
    public static final int DIVIDER_PADDING_BOTTOM       = DisplayUtils.dpToPx(10.66f);
    public static final int ITEM_SPACING_B               = DisplayUtils.dpToPx(9.33f);

    /**
     * Returns the wrapper's first child when wrapView is a PostItemWrapperView, and null for
     * anything else, including null. A null result makes getItemViewAndUpdate build a new item
     * view.
     */
    public static View getWrappedChildView(View wrapView) {
        if (wrapView != null && wrapView instanceof PostItemWrapperView) {
            return ((PostItemWrapperView) wrapView).getChildAt(0);
        }
        return null;
    }

    /**
     * Inserts the item spans of a post at basePosition. Every item is inserted at the same
     * position, so the rows are added from the last one to the first one.
     */
    public static void appendPostItems(Post post, int basePosition, ArrayList<PostItemSpan> postItemSpanList, PostLayoutOption postLayoutOption) throws Exception {
        // Counts the rows this call inserts; the span end and the shift of later rows both come
        // from this count.
        int postItemCount = 0;
        // Size before any insert, kept so the catch block knows how many rows to take back out.
        final int originPostItemSpanListSize = postItemSpanList.size();
        // The check runs before the try, so an invalid post throws before the list has been
        // touched and nothing needs undoing.
        if(PostValidator.isPresent(post) == false) {
            throw new Exception("Post is not valid.");
        }
        try{
            // A deleted post adds no rows and returns before post.position is set, so its position
            // keeps its old value.
            if (post.state == PostState.DELETED) {
                return;
            }else if (post.state == PostState.BLINDED) {
                postItemCount = 1;
                addPostItem(post, 18, basePosition, postItemSpanList); // blind
            } else {
                postItemCount = 0;
                // A news post gets one news-digest row and nothing else, not even a header.
                if(post.isNews()) {
                    postItemCount = 1;
                    addPostItem(post, 24, basePosition, postItemSpanList); // news digest
                }else{
                    // Rows are added bottom first. Because each insert at basePosition pushes the
                    // rows already added down by one, the final order from top is: panel, header,
                    // stickers, media, text, system message, location, share post, ad media, ad
                    // title, music card, link card, share button, action button, bottom. The
                    // bottom row needs showHeader plus either the pinned or the shareable setting.
                    if(postLayoutOption.showHeader && (post.settings.isPinned || post.settings.isShareable)) {
                        ++postItemCount;
                        addPostItem(post, 13, basePosition, postItemSpanList); // bottom
                    }
                    // The action-button row needs both showHeader and a sticker on the post.
                    if(postLayoutOption.showHeader && PostValidator.isPresent(post.sticker)) {
                        ++postItemCount;
                        addPostItem(post, 16, basePosition, postItemSpanList); // action button
                    }
                    if(post.settings.shareEnabled) {
                        ++postItemCount;
                        addPostItem(post, 15, basePosition, postItemSpanList); // share button
                    }
                    if(PostValidator.isPresent(post.detail)) {
                        ++postItemCount;
                        addPostItem(post, 12, basePosition, postItemSpanList); // link card
                    }
                    if(PostValidator.isPresent(post.reaction)) {
                        ++postItemCount;
                        addPostItem(post, 19, basePosition, postItemSpanList); // music card
                    }
                    if(post.hasRecall()) {
                        // Only the first recall item decides the ad rows; any further items in
                        // recallList are not looked at here.
                        TimelineAdItem timelineAdItem = post.recallList.get(0);
                        AdHeaderInfo adHeaderInfo = timelineAdItem.getDescriptionMeta();
                        // A post with a recall always gets one ad row of type 23 or 22: app
                        // install when the description meta says so, title only otherwise,
                        // including when the meta is null.
                        if(adHeaderInfo != null && adHeaderInfo.isAppInstall()) {
                            ++postItemCount;
                            addPostItem(post, 23, basePosition, postItemSpanList); // ad app install
                        }else{
                            ++postItemCount;
                            addPostItem(post, 22, basePosition, postItemSpanList); // ad title only
                        }
                        // An ad media row is added only when profile items exist and the first one
                        // is visible. Its type then picks video (21) or single image (20). Being
                        // added after the ad title row, it ends up above it.
                        if(PostValidator.isPresent((Object) timelineAdItem.getProfileItems())) {
                            if(PostValidator.isVisible((ObsMedia) timelineAdItem.getProfileItems().get(0))) {
                                ++postItemCount;
                                if(((ObsMedia) timelineAdItem.getProfileItems().get(0)).type == MediaType.VIDEO) {
                                    addPostItem(post, 21, basePosition, postItemSpanList); // ad video
                                }else{
                                    addPostItem(post, 20, basePosition, postItemSpanList); // ad single image
                                }
                            }
                        }
                    }
                    // Every row in this block needs contents, so a post without contents gets only
                    // the header, the optional panel, and the rows chosen above.
                    if(PostValidator.isPresent(post.contents)) {
                        if(PostValidator.isPresent(post.contents.sharedPost)) {
                            ++postItemCount;
                            addPostItem(post, 10, basePosition, postItemSpanList); // share post
                        }
                        if(PostValidator.isPresent(post.contents.location)) {
                            ++postItemCount;
                            addPostItem(post, 9, basePosition, postItemSpanList); // location
                        }
                        if(PostValidator.isPresent(post.contents.systemMessage)) {
                            ++postItemCount;
                            addPostItem(post, 8, basePosition, postItemSpanList); // system message
                        }
                        if(StringUtils.isNotEmpty(post.contents.message)) {
                            ++postItemCount;
                            addPostItem(post, 7, basePosition, postItemSpanList); // text
                        }
                        List<ObsMedia> imageList = post.contents.photos;
                        List<ObsMedia> videoList = post.contents.videos;

                        // Photos take precedence over videos, and one media row is added at most.
                        // Type 6 is used only for exactly one photo and no videos. For example,
                        // one photo plus one video gives type 4, and so do three photos.
                        if(ArrayUtils.isNotEmpty(imageList)) {
                            ++postItemCount;
                            if(imageList.size() == 1 && ArrayUtils.isEmpty(videoList)) {
                                addPostItem(post, 6, basePosition, postItemSpanList); // single image or video
                            }else{
                                addPostItem(post, 4, basePosition, postItemSpanList); // multi image or video, horizontal
                            }
                        }else if(ArrayUtils.isNotEmpty(videoList)) {
                            ++postItemCount;
                            if(videoList.size() == 1) {
                                addPostItem(post, 6, basePosition, postItemSpanList); // single image or video
                            }else{
                                addPostItem(post, 4, basePosition, postItemSpanList); // multi image or video, horizontal
                            }
                        }

                        List<StickerInfo2> stickers = post.contents.stickers;
                        // Any number of stickers, even one, yields a single sticker row of type 2.
                        if(stickers != null && stickers.size() > 0) {
                            ++postItemCount;
                            addPostItem(post, 2, basePosition, postItemSpanList); // multi sticker, horizontal
                        }
                    }
                    // Every post that is neither blinded nor news gets a header row, so such a run
                    // always has at least one row.
                    ++postItemCount;
                    addPostItem(post, 1, basePosition, postItemSpanList); // header
                    // The panel row is added last and so sits at basePosition, above the header.
                    if(PostValidator.isPresent(post.source)) {
                        ++postItemCount;
                        addPostItem(post, 0, basePosition, postItemSpanList); // panel
                    }
                }
            }

            // Records where this post's run begins in the list.
            post.position = basePosition;
            int postItemSpanStart = basePosition;
            // The end index is inclusive. For example, basePosition 5 with a header and a text row
            // gives count 2, so start 5 and end 6.
            int postItemSpanEnd = basePosition + postItemCount - 1;

            // Every row of the run gets the same start and end; applyItemLayout compares a row's
            // position against them to pick top, middle or bottom styling.
            for(int i=postItemSpanStart;i<=postItemSpanEnd; ++i) {
                PostItemSpan postItemSpan = postItemSpanList.get(i);
                postItemSpan.start = postItemSpanStart;
                postItemSpan.end = postItemSpanEnd;
            }

            // Rows after the run belong to other posts and moved down by exactly postItemCount
            // places, so each is passed that count. In the example above, with 10 rows before the
            // call, rows 7 to 11 are shifted by 2.
            int size = postItemSpanList.size();
            for(int i=postItemSpanEnd+1; i< size;++i) {
                postItemSpanList.get(i).shift(postItemCount);
            }
        }catch(Exception e) {
            // On failure the rows inserted for this post, which all sit from basePosition on, are
            // removed so the list is back to its state before the call, and the exception is
            // rethrown.
            for(int i=postItemSpanList.size() - 1; i>=originPostItemSpanListSize; --i) {
                // All inserted rows sat at basePosition, so removing there size minus
                // originPostItemSpanListSize times takes out exactly those rows. For example,
                // three inserted rows mean three removals.
                postItemSpanList.remove(basePosition);
            }
            // The original exception reaches the caller unchanged, after the list has been
            // restored.
            throw e;
        }
    }

    /**
     * Each case casts targetView, or its wrapped child when wrapView is given, to the view class
     * of the type. A ClassCastException or NullPointerException is logged, and a new view is then
     * made, given the callbacks and put inside wrapView. Binding runs on reused and new views
     * alike. The returned view is the inner item view, never the wrapper. An unknown type is
     * logged and null is returned.
     */
    public static View getItemViewAndUpdate(Context context, PostItemSpan postItemSpan, ViewGroup wrapView, View targetView,
            ViewGroup parentViewGroup, boolean isDetailView, PostLayoutOption postLayoutOption, PostAllCallbacks postAllCallbacks) {
        // A non-null wrapView also means targetView is taken to be a wrapper, and its first child
        // is the view to reuse.
        boolean isWrap           = (wrapView != null);
        View view                = null;
        // The stored type passes through getAdjustedType with the compact flag, so the same span
        // can map to another case depending on that option.
        final int viewType = postItemSpan.getAdjustedType(postLayoutOption.compact);
        switch (viewType) {
            case 1: // header
            {
                PostHeaderView itemView = null;
                try {
                    if(targetView != null) {
                        // Casting a null child raises no exception, so an empty wrapper just
                        // leaves view null and falls through to creation below.
                        itemView = (PostHeaderView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_HEADER.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_HEADER.isWrap=" + isWrap, CLS_NAME);
                }

                // Listeners are set only when a view is created; a reused view keeps the callbacks
                // it got at creation.
                if(view == null) {
                    itemView = new PostHeaderView(context);
                    view     = itemView;
                    itemView.setOnPostHeaderListener(postAllCallbacks);
                    // Does nothing when there is no wrapper; the caller is then left to place the
                    // returned view itself.
                    attachSingleChildView(wrapView, view);
                }
                // Runs on both paths, so a recycled header always shows the current span's post.
                itemView.bind(postItemSpan.post, postLayoutOption.showDivider);
            } break;
            case 0: // panel
            {
                PostPanelView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostPanelView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_PANEL.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_PANEL.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostPanelView(context);
                    view     = itemView;
                    itemView.setOnPostPanelViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bind(postItemSpan.post);
            } break;
            case 6: // single image or video
            {
                PostSingleImageView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostSingleImageView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SINGLE_IMAGE_OR_VIDEO.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SINGLE_IMAGE_OR_VIDEO.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostSingleImageView(context);
                    view     = itemView;
                    itemView.setOnPostSingleImageViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bind(postItemSpan.post, isDetailView);
            } break;
            case 4: // multi image or video, horizontal
            {
                PostMultiImageHorizontalView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostMultiImageHorizontalView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_IMAGE_OR_VIDEO_HORIZONTAL.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_IMAGE_OR_VIDEO_HORIZONTAL.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostMultiImageHorizontalView(context);
                    view     = itemView;
                    itemView.setOnPostMultiImageViewListener(postAllCallbacks);
                    // The parent must be a ListView whenever a view of this type is created,
                    // because the cast here is outside the try and a ClassCastException from it is
                    // not caught.
                    itemView.setParentListView((ListView) parentViewGroup);
                    attachSingleChildView(wrapView, view);
                }
                // Cases 4 and 2 share PostMultiImageHorizontalView, so a recycled view of either
                // passes the cast in the other. The PostViewType given to bind is what switches it
                // between photo/video and sticker mode.
                itemView.bind(postItemSpan.post, PostViewType.TYPE_PHOTO_AND_VIDEO);
            } break;
            case 5: // multi image or video, grid
            {
                PostMultiImageGridOrVerticalView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostMultiImageGridOrVerticalView)(isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_IMAGE_OR_VIDEO_GRID.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_IMAGE_OR_VIDEO_GRID.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostMultiImageGridOrVerticalView(context);
                    view = itemView;
                    itemView.setOnPostMultiImageViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // Cases 5 and 3 share PostMultiImageGridOrVerticalView in the same way as 4 and 2;
                // the type given to bind picks the content.
                itemView.bind(postItemSpan.post, PostViewType.TYPE_PHOTO_AND_VIDEO);
            } break;
            case 2: // multi sticker, horizontal
            {
                PostMultiImageHorizontalView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostMultiImageHorizontalView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_STICKER_HORIZONTAL.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_STICKER_HORIZONTAL.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostMultiImageHorizontalView(context);
                    view     = itemView;
                    itemView.setOnPostMultiImageViewListener(postAllCallbacks);
                    itemView.setParentListView((ListView) parentViewGroup);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bind(postItemSpan.post, PostViewType.TYPE_STICKER);
            } break;
            case 3: // multi sticker, vertical
            {
                PostMultiImageGridOrVerticalView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostMultiImageGridOrVerticalView)(isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_STICKER_VERTICAL.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MULTI_STICKER_VERTICAL.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostMultiImageGridOrVerticalView(context);
                    view = itemView;
                    itemView.setOnPostMultiImageViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bind(postItemSpan.post, PostViewType.TYPE_STICKER);
            } break;
            case 7: // text
            {
                PostTextView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostTextView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_TEXT.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_TEXT.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    // Cases 7 and 8 both cast to PostTextView, so a reused view keeps the resource
                    // id passed to its constructor by whichever case first created it.
                    itemView = new PostTextView(context, 2131427875);
                    view     = itemView;
                    itemView.setOnPostTextViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // Plain message text is shown with no meta list and no link listener, unlike the
                // system-message case below.
                itemView.update(postItemSpan.post, postItemSpan.post.contents.message, null, null, postLayoutOption.compact, true);
            } break;
            case 8: // system message
            {
                PostTextView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostTextView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SYSTEM_MESSAGE.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SYSTEM_MESSAGE.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostTextView(context, 2131427876);
                    view     = itemView;
                    itemView.setOnPostTextViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // System-message text is shown with its meta list and the shared link click
                // listener from DetailInfoAdapter.
                itemView.update(postItemSpan.post, postItemSpan.post.contents.systemMessage.text, postItemSpan.post.contents.systemMessage.metaList, DetailInfoAdapter.LINK_CLICK_LISTENER, postLayoutOption.compact, true);
            } break;
            case 9: // location
            {
                PostLocationView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostLocationView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_LOCATION.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_LOCATION.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostLocationView(context);
                    view     = itemView;
                    itemView.setOnPostLocationViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 10: // share post
            {
                PostSharePostView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostSharePostView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SHARE_POST.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SHARE_POST.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostSharePostView(context);
                    view     = itemView;
                    itemView.setOnPostListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // Unlike the other cases, the share-post view also receives the parent view group,
                // the detail flag and the compact option.
                itemView.update(postItemSpan.post, isDetailView, postLayoutOption.compact, parentViewGroup);
            } break;
            case 11: // divider
            {
                try {
                    // The divider does no cast, so any recycled view, or the wrapper's child, is
                    // taken as is and nothing is bound to it.
                    if(targetView != null && isWrap) {
                        view = getWrappedChildView(targetView);
                    } else {
                        view = targetView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_DIVIDER.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_DIVIDER.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    final int resource = R.layout.timeline_post_divider;
                    // A divider is inflated from a layout with no parent and gets its layout
                    // params only when a wrapper exists.
                    view = (View) View.inflate(context, resource, null);
                    attachSingleChildView(wrapView, view);
                }
            } break;
            case 16: // action button
            {
                PostActionBtnView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostActionBtnView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_ACTION_BTN.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_ACTION_BTN.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostActionBtnView(context);
                    view     = itemView;
                    itemView.setOnPostActionBtnListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 15: // share button
            {
                PostShareBtnView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostShareBtnView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SHARE_BTN.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_SHARE_BTN.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostShareBtnView(context);
                    view     = itemView;
                    itemView.setOnPostShareBtnViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bind(postItemSpan.post);
            } break;
            case 13: // bottom
            {
                PostBottomView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostBottomView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_BOTTOM.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_BOTTOM.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostBottomView(context);
                    view     = itemView;
                    itemView.setOnPostBottomListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // The bottom row receives the footer, spacing and compact options from the layout
                // option, so a change to any of them needs a rebind.
                itemView.bindPost(postItemSpan.post, postLayoutOption.showFooter, postLayoutOption.spacing, postLayoutOption.compact);
            } break;
            case 12: // link card
            {
                PostLinkCardView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostLinkCardView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_LINK_CARD.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_LINK_CARD.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostLinkCardView(context);
                    view     = itemView;
                    itemView.setOnPostLinkCardViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 18: // blind
            {
                PostBlindView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostBlindView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_BLIND.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_BLIND.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostBlindView(context);
                    view     = itemView;
                    itemView.setOnPostBlindListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.setPost(postItemSpan.post);
            } break;
            case 19: // music card
            {
                PostMusicCardView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostMusicCardView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MUSIC_CARD.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_MUSIC_CARD.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostMusicCardView(context);
                    view     = itemView;
                    itemView.setOnPostMusicCardViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 20: // ad single image
            {
                PostAdImageView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostAdImageView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_SINGLE_IMAGE.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_SINGLE_IMAGE.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostAdImageView(context);
                    view     = itemView;
                    itemView.setOnPostAdImageViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 21: // ad video
            {
                PostAdVideoView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostAdVideoView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_VIDEO.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_VIDEO.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostAdVideoView(context);
                    view     = itemView;
                    itemView.setOnPostAdVideoViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                // The ad video view gets the wrapper when there is one and otherwise its own view,
                // so it is always handed the outermost view of the row.
                itemView.bindPost(postItemSpan.post, isWrap ? wrapView : view);
            } break;
            case 22: // ad title only
            {
                PostAdTitleOnlyView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostAdTitleOnlyView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_TITLE_ONLY.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_TITLE_ONLY.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostAdTitleOnlyView(context);
                    view     = itemView;
                    itemView.setOnPostAdButtonViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 23: // ad app install
            {
                PostAdAppInstallView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostAdAppInstallView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_APP_INSTALL.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_AD_APP_INSTALL.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostAdAppInstallView(context);
                    view     = itemView;
                    itemView.setOnPostAdButtonViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            case 24: // news digest
            {
                PostNewsDigestView itemView = null;
                try {
                    if(targetView != null) {
                        itemView = (PostNewsDigestView) (isWrap ? getWrappedChildView(targetView) : targetView);
                        view     = itemView;
                    }
                } catch (ClassCastException ce) {
                    NeloLogger.logError(ce, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_NEWS_DIGEST.isWrap=" + isWrap, CLS_NAME);
                } catch (NullPointerException npe) {
                    NeloLogger.logError(npe, "PostViewHelper.getItemViewAndUpdate", "VIEW_TYPE_NEWS_DIGEST.isWrap=" + isWrap, CLS_NAME);
                }

                if(view == null) {
                    itemView = new PostNewsDigestView(context);
                    view     = itemView;
                    itemView.setOnPostNewsDigestViewListener(postAllCallbacks);
                    attachSingleChildView(wrapView, view);
                }
                itemView.bindPost(postItemSpan.post);
            } break;
            // view stays null for an unknown type, the wrapper is left untouched, and the caller
            // receives null.
            default:
                NeloLogger.logError(new RuntimeException("Not found post view type."
                                                  + "viewType = " + viewType),
                                "PostViewHelper.getItemViewAndUpdate",
                                "UNKNOWN_TYPE.isWrap=" + isWrap, CLS_NAME);
                break;
        }
        return view;
    }

    /**
     * Makes target the one child of the wrapper, matching its width and wrapping its height. Any
     * earlier child is removed first, so a wrapper never holds two item views.
     */
    private static void attachSingleChildView(ViewGroup viewGroup, View target) {
        if(viewGroup != null && target != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    // Background types: 0 top of card, 1 middle, 2 bottom, 3 whole card, 4 no background.
    public static void applyItemLayout(Context context, int position, PostItemSpan postItemSpan, View postItemView, View postItemWrapperView, PostLayoutOption postLayoutOption,
            final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom) {
        // The row's index is compared with its run's inclusive start and end. For run 5..7, row 5
        // gets a top piece (0), row 6 a middle piece (1) and row 7 a bottom piece (2). Without a
        // wrapper every row gets type 4, with no background.
        boolean isWrap = (postItemWrapperView != null);
        int itemPaddingH = 0;
        if (position == postItemSpan.start) {
            // A run with one row, such as a blind or news-digest row, is drawn as a whole card (3)
            // when wrapped and keeps the caller's top and bottom paddings.
            if (postItemSpan.start == postItemSpan.end) {
                applyTypeBackgroundAndPadding(context, (isWrap ? 3 : 4), postItemView, paddingLeft, paddingTop, paddingRight, paddingBottom);
                if (isWrap) {
                    // Only the wrapper of a run's first row gets top padding, which separates this
                    // card from the one above.
                    postItemWrapperView.setPadding(PLAIN_PADDING_LEFT_DEFAULT, PADDING_TOP_DEFAULT, PADDING_RIGHT_DEFAULT, PADDING_BOTTOM_ZERO);
                }
            } else {
                // The first of several rows uses PANEL_PADDING_BOTTOM as its bottom padding, and
                // the caller's paddingBottom is kept for the last row.
                applyTypeBackgroundAndPadding(context, (isWrap ? 0 : 4), postItemView, paddingLeft, paddingTop, paddingRight, PANEL_PADDING_BOTTOM);
                if (isWrap)  {
                    postItemWrapperView.setPadding(PLAIN_PADDING_LEFT_DEFAULT, PADDING_TOP_DEFAULT, PADDING_RIGHT_DEFAULT, 0);
                }
            }
        } else if (position == postItemSpan.end) {
            // The last row gets a zero top padding so its content follows the row above; it keeps
            // the caller's bottom padding.
            applyTypeBackgroundAndPadding(context, (isWrap ? 2 : 4), postItemView, paddingLeft, 0, paddingRight, paddingBottom);
            if (isWrap)  {
                postItemWrapperView.setPadding(PLAIN_PADDING_LEFT_DEFAULT, 0, PADDING_RIGHT_DEFAULT, PADDING_BOTTOM_ZERO);
            }
        } else {
            // Middle rows get a zero top padding and PANEL_PADDING_BOTTOM below, so the rows of a
            // card have equal gaps between them.
            applyTypeBackgroundAndPadding(context, (isWrap ? 1 : 4), postItemView, paddingLeft, 0, paddingRight, PANEL_PADDING_BOTTOM);
            if (isWrap)  {
                postItemWrapperView.setPadding(PLAIN_PADDING_LEFT_DEFAULT, 0, PADDING_RIGHT_DEFAULT, 0);
            }
        }

        // Divider side padding follows the card inset when wrapped and is zero otherwise.
        itemPaddingH = isWrap ? CONTENT_PADDING_HORIZONTAL : 0;
        final int viewType = postItemSpan.getAdjustedType(postLayoutOption.compact);
        if(viewType == 11) { // divider
            // Runs after applyTypeBackgroundAndPadding and replaces the side and bottom padding
            // set there; only the top set there is kept.
            postItemView.setPadding(itemPaddingH, postItemView.getPaddingTop(), itemPaddingH, DIVIDER_PADDING_BOTTOM);
        }else if(postItemView instanceof PostHeaderView) {
            // A header restores the caller's bottom padding, undoing the PANEL_PADDING_BOTTOM
            // given to it as the first row of a longer run.
            postItemView.setPadding(postItemView.getPaddingLeft(), postItemView.getPaddingTop(), postItemView.getPaddingRight(), paddingBottom);
        }
    }

    /**
     * Applies the item layout with the default paddings for wrapped or plain items.
     */
    public static void applyItemLayoutDefault(Context context, int position, PostItemSpan postItemSpan, View postItemView, View postItemWrapperView, PostLayoutOption postLayoutOption) {
        // The wrapper's presence alone chooses between the wrapped and plain padding sets below.
        boolean isWrap = postItemWrapperView == null ? false : true;
        int paddingLeft  = isWrap ? PostViewHelper.WRAPPED_PADDING_LEFT   : PostViewHelper.PLAIN_PADDING_LEFT;
        int paddingTop   = isWrap ? PostViewHelper.WRAPPED_PADDING_TOP    : PostViewHelper.PLAIN_PADDING_TOP;
        int paddingRight = isWrap ? PostViewHelper.WRAPPED_PADDING_RIGHT  : PostViewHelper.PLAIN_PADDING_RIGHT;
        int paddingBottom = isWrap ? PostViewHelper.WRAPPED_PADDING_BOTTOM : PostViewHelper.PLAIN_PADDING_BOTTOM;
        // For example, a wrapped row passes 13, 13.25, 13 and 13.25 dp in pixels, which
        // applyTypeBackgroundAndPadding then widens by the content inset.
        PostViewHelper.applyItemLayout(context, position, postItemSpan, postItemView, postItemWrapperView, postLayoutOption,
                                       paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Only the post and type are set here; start and end are filled in by appendPostItems once the
     * whole run has been inserted.
     */
    private static void addPostItem(Post post, int viewType, int position, ArrayList<PostItemSpan> postItemSpanList) {
        PostItemSpan postItemSpan = new PostItemSpan();
        postItemSpan.post = post;
        postItemSpan.setType(viewType);
        // Inserting at position moves every later row down one place. A position past the end of
        // the list throws IndexOutOfBoundsException, which the catch in appendPostItems undoes and
        // rethrows.
        postItemSpanList.add(position, postItemSpan);
    }

    private static void applyTypeBackgroundAndPadding(Context context, int backgroundType, View view, final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom) {

        // A PostBottomView ignores the background type and gets no background set here. Its
        // paddings go to setPaddingContents, with the bottom fixed at CONTENT_PADDING_BOTTOM_EXTRA
        // and paddingBottom unused.
        if (view instanceof PostBottomView) {
            ((PostBottomView)view).setPaddingContents(PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingLeft, paddingTop, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingRight, PostViewHelper.CONTENT_PADDING_BOTTOM_EXTRA);
            return;
        }

        switch(backgroundType) {
            case 0 : {
                // The theme's drawable is tried first, and the bundled resource is used only when
                // the theme returns null.
                Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.MYHOME_POST_HEADER, 2131693597);
                view.setBackgroundDrawable(drawable == null ? context.getResources().getDrawable(R.drawable.rounded_postheader_bg) : drawable);
                // The top piece adds the content inset on the left, right and top. Its bottom is
                // the value passed in, which is PANEL_PADDING_BOTTOM for the first of several
                // rows.
                view.setPadding(PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingLeft, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingTop, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingRight, paddingBottom);
            } break;
            case 1 : {
                Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.MYHOME_POST_BODY_NORMAL, 2131693592);
                view.setBackgroundDrawable(drawable == null ? context.getResources().getDrawable(2130841305) : drawable);
                // A middle piece adds the inset only at the sides, so its top and bottom stay as
                // passed.
                view.setPadding(PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingLeft, paddingTop, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingRight, paddingBottom);
            } break;
            case 2 : {
                Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.MYHOME_POST_BOTTOM, 2131693550);
                // With no themed drawable, an action-button view falls back to the footer
                // background and every other view to the bottom background.
                if (drawable == null) {
                    int drawableResId;
                    if (view instanceof PostActionBtnView) {
                        drawableResId = R.drawable.rounded_postfooter_bg;
                    }else{
                        drawableResId = R.drawable.rounded_postbottom_bg;
                    }

                    drawable = context.getResources().getDrawable(drawableResId);
                }
                view.setBackgroundDrawable(drawable);
                // The bottom piece adds the extra bottom padding on top of the passed bottom,
                // closing the card.
                view.setPadding(PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingLeft, paddingTop, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingRight, PostViewHelper.CONTENT_PADDING_BOTTOM_EXTRA + paddingBottom);
            } break;

            case 3 : {
                // The whole-card piece uses the resource directly with no theme lookup, and adds
                // the inset on the left, right and top plus the extra bottom.
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_post_bg));
                view.setPadding(PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingLeft, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingTop, PostViewHelper.CONTENT_PADDING_HORIZONTAL + paddingRight, PostViewHelper.CONTENT_PADDING_BOTTOM_EXTRA + paddingBottom);
            } break;

            default : {
                // Used for type 4 and any other value: the background is cleared, so a recycled
                // view loses an earlier card piece, and the paddings are applied as given.
                view.setBackgroundDrawable(null);
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } break;
        }
    }

    /**
     * Passed as the last argument to every logError call in this class; being a compile-time
     * constant, its place at the end of the class does not affect its use above.
     */
    private static final String CLS_NAME = "jp.quatenex.grouphome.android.view.util.PostViewHelper";
}
