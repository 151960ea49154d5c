/*
 * Builds the rows of an album grid from a list of AlbumItemModel and a FetchResult view state.
 * EMPTY and ERROR show one shared empty or retry view, and any other state gives one row per
 * album. For a non-null album, and only after an UploadProgressPresenter is set, getView reuses a
 * row whose tagged LegacyAlbumItemViewHolder has the same number of photo slots, or else inflates
 * one of seven layouts. It then fills in the title, count, date and up to six recent photos
 * through the image loader. A running upload adds an empty placeholder photo at the front and
 * shows a progress button whose click listeners lead to cancel or retry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.grouphome.android.view.post.HomeEmptyPostView;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.upload.UploadState;
import jp.quatenex.myhome.android.view.HomeFailRetryView;
import jp.quatenex.toybox.drawablefactory.DImageView;

public final class AlbumGridAdapter
{
    private AbstractImageLoader imageLoader;
    final Context context;
    jp.quatenex.line.androig.activity.grouphome.GroupAlbumController listener;
    private HomeFailRetryView failRetryView;
    /**
     * Set to 0 in the constructor and added to every view type and to the type count.
     */
    private final int headerOffset;
    private List<AlbumItemModel> items;
    UploadProgressPresenter uploader;
    private HomeEmptyPostView emptyView;
    private FetchResult viewState;
    /**
     * Reference width in dp. Photo container heights are scaled by the screen width in pixels
     * divided by this width converted to pixels.
     */
    public static int DEFAULT_WIDTH = 320;

    public AlbumGridAdapter(Context context, AbstractImageLoader abstractimageloader, jp.quatenex.line.androig.activity.grouphome.GroupAlbumController groupalbumcontroller)
    {
        items = new ArrayList<AlbumItemModel>();
        viewState = FetchResult.NORMAL;
        this.context = context;
        headerOffset = 0;
        imageLoader = abstractimageloader;
        listener = groupalbumcontroller;
        failRetryView = new HomeFailRetryView(context);
        failRetryView.showError(false, 2131167332, null);
        emptyView = new HomeEmptyPostView(context);
    }

    public final FetchResult getViewState()
    {
        return viewState;
    }

    public final void setViewState(FetchResult fetchresult)
    {
        viewState = fetchresult;
    }

    public final boolean isError()
    {
        return viewState == FetchResult.ERROR;
    }

    public final void setEmptyClickListener(android.view.View.OnClickListener onclicklistener)
    {
        emptyView.showDefaultMessage(onclicklistener);
    }

    /**
     * Both shared single-row views get the same height, so switching between empty and error keeps
     * the row size.
     */
    public final void setHeight(int i)
    {
        failRetryView.setHeight(i);
        emptyView.setHeight(i);
    }

    /**
     * Follows the scrolling header: the retry and empty views move down by half of the scrolled
     * distance, so their message stays in the visible part of the grid.
     */
    public final void updateScroll(int scrollY)
    {
        failRetryView.setTranslationY(scrollY / 2f);
        emptyView.setTranslationY(scrollY / 2f);
    }

    public final void setUploadPresenter(UploadProgressPresenter presenter)
    {
        uploader = presenter;
    }

    /** Rows of the grid: the single empty or retry row, or one row per album. */
    public final int getRowCount()
    {
        return (viewState == FetchResult.EMPTY || viewState == FetchResult.ERROR) ? 1 : items.size();
    }

    /**
     * The grid should be reloaded when its last load failed or an upload that created an album
     * has finished since.
     */
    public final boolean needsUpdate()
    {
        if (viewState == FetchResult.ERROR)
        {
            return true;
        }
        for (AlbumItemModel item : items)
        {
            if (item != null && item.uploadFinished)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The given list itself is stored, not copied, so prependItem and removeItem also change the
     * caller's list.
     */
    public final void setItems(List<AlbumItemModel> list)
    {
        items = list;
    }

    public final int getCount()
    {
        return items.size();
    }

    /**
     * Returns headerOffset + 9 in every state, one per type 0 to 8 produced by getItemViewType.
     */
    public final int getViewTypeCount()
    {
        int count;
        switch (viewState)
        {
        case EMPTY:
        case ERROR:
            count = headerOffset + 9;
            break;

        default:
            count = headerOffset + 9;
            break;
        }
        return count;
    }

    /**
     * ownerId is used to look up upload states and to build image requests. i indexes items and is
     * read only in the per-album case. view is the row to reuse, if any.
     */
    public final View getView(String ownerId, int i, View view)
    {
        switch (viewState)
        {
        case EMPTY:
            view = emptyView;
            break;

        case ERROR:
            view = failRetryView;
            break;

        default:
        {
            AlbumItemModel album = items.get(i);
            // Without an album or an uploader, the passed-in view is returned unchanged, and it
            // may be null.
            if (album != null && uploader != null)
            {
                // oldCount is the number of photo slots the row had before any placeholder change,
                // capped at six.
                int oldCount = album.recentPhotos.size();
                if (oldCount > 6)
                    oldCount = 6;
                UploadState.State state = uploader.findState(album.albumId, ownerId);
                int k;
                boolean flag;
                // while an upload is running, an empty placeholder photo is kept at the front
                if (state != null && state.getStatus() != 2)
                {
                    // A placeholder is added only when the front photo is not already one, meaning
                    // it is absent or has a URL. Example: 6 photos give oldCount 6, the
                    // placeholder makes 7, k is capped at 6, flag is false and a matching row is
                    // reused. With 2 photos, k becomes 3, flag is true and a 3-slot row is
                    // inflated.
                    if (album.recentPhotos.size() == 0 || album.recentPhotos.size() > 0 && !StringUtils.isEmpty(album.recentPhotos.get(0).photoUrl))
                    {
                        PhotoItemModel placeholder = new PhotoItemModel();
                        placeholder.albumId = album.albumId;
                        album.recentPhotos.add(0, placeholder);
                        k = album.recentPhotos.size();
                        if (k > 6)
                            k = 6;
                        flag = oldCount != k;
                    } else
                    {
                        flag = false;
                        k = oldCount;
                    }
                } else
                if (album.recentPhotos.size() > 0 && StringUtils.isEmpty(album.recentPhotos.get(0).photoUrl))
                {
                    // With no running upload, a leading placeholder is dropped unless the album is
                    // a favorite. Example: placeholder plus 1 photo gives oldCount 2, then k is 1,
                    // so the row is rebuilt with one slot.
                    if (!album.favorite)
                        album.recentPhotos.remove(0);
                    k = album.recentPhotos.size();
                    if (k > 6)
                        k = 6;
                    flag = oldCount != k;
                } else
                {
                    flag = false;
                    k = oldCount;
                }
                // Even with an unchanged count, a reused row must have been built for exactly k
                // slots, or a new one is inflated.
                if (!flag && view != null && view.getTag() != null)
                    flag = ((LegacyAlbumItemViewHolder)view.getTag()).itemSize != k;
                LegacyAlbumItemViewHolder legacyalbumitemviewholder;
                if (view != null && view.getTag() != null && !flag)
                {
                    legacyalbumitemviewholder = (LegacyAlbumItemViewHolder)view.getTag();
                    // A reused row has its pinned marker, retry button and unsynced marker reset to
                    // GONE before it is filled.
                    legacyalbumitemviewholder.photoContainer.findViewById(2131689960).setVisibility(8);
                    legacyalbumitemviewholder.retryButton.setVisibility(8);
                    if (legacyalbumitemviewholder.photoContainer.findViewById(2131689811) != null)
                        legacyalbumitemviewholder.photoContainer.findViewById(2131689811).setVisibility(8);
                } else
                {
                    View itemView;
                    // k of 0 selects the no-photo layout. Counts 1 to 5 each have their own
                    // layout, and 6 falls to the default one.
                    if (k <= 0)
                        itemView = View.inflate(context, 2130903081, null);
                    else
                        switch (k > 6 ? 6 : k)
                        {
                        case 1: // '\001'
                            itemView = View.inflate(context, 2130903082, null);
                            break;

                        case 2: // '\002'
                            itemView = View.inflate(context, 2130903083, null);
                            break;

                        case 3: // '\003'
                            itemView = View.inflate(context, 2130903084, null);
                            break;

                        case 4: // '\004'
                            itemView = View.inflate(context, 2130903085, null);
                            break;

                        case 5: // '\005'
                            itemView = View.inflate(context, 2130903086, null);
                            break;

                        default:
                            itemView = View.inflate(context, 2130903087, null);
                            break;
                        }
                    // The new holder is stored as the view's tag, which is how the reuse check
                    // above finds it on the next call.
                    legacyalbumitemviewholder = new LegacyAlbumItemViewHolder(itemView, k);
                    ViewGroup photoContainer = legacyalbumitemviewholder.photoContainer;
                    DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
                    // Unit 1 is dp. Example: at density 3, 320 dp is 960 px. On a 1080 px wide
                    // screen the scale is 1.125, so a container height of 200 becomes 225.
                    double baseWidth = TypedValue.applyDimension(1, DEFAULT_WIDTH, displaymetrics);
                    double scale = displaymetrics.widthPixels / baseWidth;
                    ViewGroup.LayoutParams layoutparams = photoContainer.getLayoutParams();
                    layoutparams.height = (int)(scale * layoutparams.height);
                    photoContainer.setLayoutParams(layoutparams);
                    itemView.setTag(legacyalbumitemviewholder);
                    view = itemView;
                }
                legacyalbumitemviewholder.titleView.setText(album.title);
                legacyalbumitemviewholder.badgeView.setVisibility(8);
                legacyalbumitemviewholder.countView.setText(String.valueOf(album.photoCount));
                if (album.isNew)
                    legacyalbumitemviewholder.sharedIcon.setVisibility(0);
                else
                    legacyalbumitemviewholder.sharedIcon.setVisibility(8);
                legacyalbumitemviewholder.dateView.setText(TimeFormatter.format(album.getSortTime()));
                legacyalbumitemviewholder.photoContainer.setWillNotCacheDrawing(true);
                // Slot j is filled through the view whose id is named "image_" + j; an identifier
                // of 0 means the layout has no such view.
                if (k > 0)
                {
                    for (int j = 0; j < k; j++)
                    {
                        int identifier = context.getResources().getIdentifier("image_" + j, "id", context.getPackageName());
                        if (identifier != 0)
                        {
                            PhotoItemModel photoitemmodel = album.recentPhotos.get(j);
                            // A placeholder photo has an empty URL, so its slot gets no image
                            // request.
                            if (!TextUtils.isEmpty(photoitemmodel.photoUrl))
                            {
                                // The image size depends on how many slots the row has, which slot
                                // this is, and the low-data preference.
                                ImageSize2 imagesize2 = AlbumListAdapter.chooseImageSize(k, j, PreferenceHelper.isLowDataMode());
                                DImageView dimageview = (DImageView)legacyalbumitemviewholder.photoContainer.findViewById(identifier);
                                if (dimageview != null)
                                {
                                    String s = String.valueOf(album.albumId);
                                    AlbumObjectRequest albumobjectrequest = new AlbumObjectRequest(ownerId, s, photoitemmodel.photoUrl, imagesize2);
                                    imageLoader.load(dimageview, albumobjectrequest, null);
                                }
                            }
                        }
                    }
                } else
                {
                    // The album is stored as each text view's tag, which is where
                    // DeleteClickListener and AlbumSelectClickListener read it back. The first
                    // view leads to deletion and the second to the album editor.
                    TextView textview1 = (TextView)legacyalbumitemviewholder.photoContainer.findViewById(2131689812);
                    TextView textview2 = (TextView)legacyalbumitemviewholder.photoContainer.findViewById(2131689813);
                    if (textview1 != null)
                    {
                        textview1.setClickable(true);
                        textview1.setTag(album);
                        textview1.setOnClickListener(new DeleteClickListener(this));
                    }
                    if (textview2 != null)
                    {
                        textview2.setClickable(true);
                        textview2.setTag(album);
                        textview2.setOnClickListener(new AlbumSelectClickListener(this));
                    }
                }
                // A pinned album shows its marker and leaves the switch here, so the upload button
                // and pending marker below are not shown for it.
                if (album.pinned)
                {
                    legacyalbumitemviewholder.photoContainer.findViewById(2131689960).setVisibility(0);
                    break;
                }
                // Status 2 is treated as no running upload here, as in the placeholder check
                // above.
                UploadState.State state1 = uploader.findState(album.albumId, ownerId);
                if (state1 != null && state1.getStatus() != 2)
                {
                    if (uploader != null)
                    {
                        int uploadId = state1.getUploadId();
                        int status = state1.getStatus();
                        state1.getProgress();
                        UploadProgressPresenter presenter = uploader;
                        int key = state1.getUploadId();
                        View retryButton = legacyalbumitemviewholder.retryButton;
                        // The presenter's map holds one button per upload id. An older view for
                        // the same id is replaced, and the presenter's current view and state are
                        // cleared.
                        if (presenter.viewsById.containsKey(key))
                            presenter.viewsById.remove(Integer.valueOf(key));
                        presenter.viewsById.put(key, retryButton);
                        UploadProgressPresenter presenter1 = uploader;
                        presenter1.currentView = null;
                        presenter1.currentState = null;
                        legacyalbumitemviewholder.retryButton.setVisibility(0);
                        // Status 4 draws the wheel from completed and total counts, and a click
                        // offers retry or cancel. Other statuses draw the wheel from the state,
                        // and a click asks to confirm cancelling.
                        if (status == 4)
                        {
                            View failedButton = legacyalbumitemviewholder.retryButton;
                            if (state1 == null)
                            {
                                Assertions.fail();
                                state1 = new UploadState.State();
                            }
                            UploadProgressPresenter.updateProgressWheel(failedButton, state1.getCompletedCount(), state1.getTotalCount(), 0);
                            legacyalbumitemviewholder.retryButton.setOnClickListener(new UploadChoiceClickListener(this, uploadId));
                            break;
                        }
                        UploadProgressPresenter.updateWheelFromState(legacyalbumitemviewholder.retryButton, state1, 0);
                        legacyalbumitemviewholder.retryButton.setOnClickListener(new RetryClickListener(this, uploadId));
                    }
                    break;
                }
                // The pending-upload marker is reached only for unpinned albums with no running
                // upload state.
                if (album.isUploadPending() && legacyalbumitemviewholder.photoContainer.findViewById(2131689811) != null)
                    legacyalbumitemviewholder.photoContainer.findViewById(2131689811).setVisibility(0);
            }
            break;
        }
        }
        return view;
    }

    /**
     * Types follow photoCount, not the slot count used in getView. Example: photoCount 12 gives
     * headerOffset + 6 and 0 gives headerOffset + 0. EMPTY is 7 and ERROR is 8.
     */
    public final int getItemViewType(int i)
    {
        int type;
        switch (viewState)
        {
        case EMPTY:
            type = headerOffset + 7;
            break;

        case ERROR:
            type = headerOffset + 8;
            break;

        default:
        {
            int photoCount = items.get(i).photoCount;
            if (photoCount <= 0)
            {
                type = headerOffset + 0;
                break;
            }
            switch (photoCount)
            {
            case 1: // '\001'
                type = headerOffset + 1;
                break;

            case 2: // '\002'
                type = headerOffset + 2;
                break;

            case 3: // '\003'
                type = headerOffset + 3;
                break;

            case 4: // '\004'
                type = headerOffset + 4;
                break;

            case 5: // '\005'
                type = headerOffset + 5;
                break;

            default:
                type = headerOffset + 6;
                break;
            }
            break;
        }
        }
        return type;
    }

    public final void setUploader(UploadProgressPresenter uploadprogresspresenter)
    {
        uploader = uploadprogresspresenter;
    }

    /**
     * Any album with the same id is removed first, so the list holds one entry per id. The new
     * album goes to the front with status NORMAL.
     */
    public final void prependItem(AlbumItemModel albumitemmodel)
    {
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            AlbumItemModel albumitemmodel1 = (AlbumItemModel)iterator.next();
            if (albumitemmodel1.albumId == albumitemmodel.albumId)
            {
                items.remove(albumitemmodel1);
                break;
            }
        }

        albumitemmodel.status = PostAccessState.NORMAL;
        items.add(0, albumitemmodel);
    }

    /**
     * Removes only the first album with a matching id. The break ends the loop right after
     * items.remove, because advancing this iterator after the list changed would fail on an
     * ArrayList.
     */
    public final void removeItem(AlbumItemModel albumitemmodel)
    {
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            AlbumItemModel albumitemmodel1 = (AlbumItemModel)iterator.next();
            if (albumitemmodel1.albumId == albumitemmodel.albumId)
            {
                items.remove(albumitemmodel1);
                break;
            }
        }

    }

    /**
     * Linear search by id; returns the first match, or null when none matches.
     */
    public final AlbumItemModel findItemById(long l)
    {
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            AlbumItemModel albumitemmodel = (AlbumItemModel)iterator.next();
            if (albumitemmodel.albumId == l)
                return albumitemmodel;
        }

        return null;
    }

    /**
     * An out-of-range index, including a negative one, gives null instead of an exception.
     */
    public final AlbumItemModel getItem(int i)
    {
        if (i < 0 || i >= items.size())
            return null;
        else
            return (AlbumItemModel)items.get(i);
    }
}
