/*
 * The screen reads its state from intent extras written by the createIntent methods, builds its
 * views in code, then loads the album on the shared executor. It calls loadAlbum at once when a
 * group id came with the intent, and otherwise runs AlbumInfoLoadTask first. Loads run as AsyncJob
 * callbacks that fill the package-private fields and call back updateView, setPhotoCount,
 * loadPhotos and similar methods, so these fields are state shared with those callbacks. The
 * photos field keeps the loaded order, and each loadPhotos hands the grid adapter a sorted copy.
 * Grid positions map to uploads for UploadManager, and an OK result from the full-screen viewer
 * forces a reload.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.quatenex.grouphome.android.view.HomeHeaderView;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.user.UserModel;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.myhome.android.model.PostShareType;
import unnamed.AlbumListImageLoader;
import unnamed.AlbumMenuItem;
import unnamed.AlbumMenuType;
import unnamed.AlbumPhotoGridAdapter;
import unnamed.AlbumPopupMenu;
import unnamed.AsyncJob;
import unnamed.OnMenuDismissListener;
import unnamed.ProgressDismissTask;

/**
 * One album: its title, date and members, and its photos in a grid (sorted by date taken or
 * date added), with a menu to sort, save the photos, rename or delete the album. The album's detail is
 * loaded by AlbumDetailRefreshCallback, which fills the fields below and calls back updateView;
 * the view states are 10 (photos), 11 (empty album), 12 (failed, nothing shown), 13 (no access),
 * 14 (album gone) and 15 (network or maintenance).
 */
public class AlbumDetailActivity extends BaseActivity
{
    /** A photo still being uploaded from this device, shown in the grid with its progress. */
    public static class UploadingItemModel extends PhotoItemModel
    {
        private static final long serialVersionUID = 1L;

        /**
         * Id passed to UploadManager by cancelUpload and retryUpload.
         */
        public int uploadId;

        @Override
        public boolean isUploadingItem()
        {
            // onItemClick checks this, so taps on photos still uploading open nothing.
            return true;
        }
    }

    /** The pull-to-refresh frame around the grid. */
    static final class AlbumRefreshLayout extends SwipeRefreshLayout
    {
        AlbumRefreshLayout(Context context)
        {
            super(context);
        }

        final void finishRefresh()
        {
            // Stops the spinner that a pull-to-refresh started.
            setRefreshing(false);
        }
    }

    /**
     * These keys are shared by the createIntent methods and onCreate, so writer and reader must
     * use the same key.
     */
    private static final String EXTRA_ALBUM_ID = "albumId";
    private static final String EXTRA_HOME_ID = "homeId";
    private static final String EXTRA_GROUP_ID = "groupId";
    private static final String EXTRA_CHAT_TYPE = "chatType";
    private static final String EXTRA_TITLE = "albumTitle";
    private static final String EXTRA_PHOTO_COUNT = "photoCount";
    private static final String EXTRA_SOURCE = "sourceType";
    /**
     * Only the invitation variant of createIntent writes this extra.
     */
    private static final String EXTRA_INVITE_TICKET = "inviteTicket";
    private static final String EXTRA_IS_GROUP = "isGroup";

    // album
    long albumId;
    String homeId;
    String groupId;
    String inviteTicket;
    /**
     * Chat type from the intent: 1 means a one-to-one chat; onCreate derives groupType from it.
     */
    int albumType;
    GroupType groupType = GroupType.GROUP;
    PostShareType accessMode = PostShareType.UNDEFINED;
    String albumTitle;
    /**
     * Built in onCreate from homeId and albumId.
     */
    String pollingKey;
    AlbumItemModel albumItem;
    AlbumListModel albumList;
    /**
     * The photos in the order they were loaded; sortPhotos sorts a copy, so sorting leaves this
     * list as it is.
     */
    ArrayList<PhotoItemModel> photos = new ArrayList<PhotoItemModel>();
    ArrayList<UserModel> postedUsers;
    UserModel owner;
    long sinceTime;
    long lastPostedTime;
    int photoCount;
    /**
     * The current sort; it also sets the menu's selected entry and is handed to the adapter and
     * the viewer.
     */
    AlbumMenuType menuType = AlbumMenuType.TAKEN;

    // state
    int viewState = 10;
    /**
     * Message used by updateView(int) for states other than 10; when it is empty, a default string
     * is used unless the state is 11.
     */
    String errorMessage;
    boolean showThumbnails = true;
    boolean scrolledByUser;
    boolean profileTapped;
    AsyncJob deleteTask;
    ProgressDismissTask dismissTask;
    /**
     * The last refresh job; refresh starts no new one until this one has finished.
     */
    private AsyncJob refreshTask;

    // views
    HomeHeaderView moreIconView;
    View moreButton;
    TextView titleView;
    TextView dateView;
    TextView countView;
    ViewGroup userThumbnailContainer;
    AlbumRefreshLayout refreshLayout;
    ListView gridView;
    View loadingView;
    TextView messageView;
    AlbumPhotoGridAdapter albumAdapter;
    AlbumPopupMenu menu;
    /**
     * Created with the activity and handed to the grid adapter in buildViews.
     */
    private final AlbumListImageLoader imageLoader = new AlbumListImageLoader();

    /**
     * A null source is stored as UNDEFINED, written as the enum's name; onCreate reads it back
     * with PostShareType.fromName.
     */
    public static Intent createIntent(Context context, long albumId, String homeId, String groupId, int chatType,
            String title, int photoCount, PostShareType source)
    {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra(EXTRA_ALBUM_ID, albumId);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PHOTO_COUNT, photoCount);
        intent.putExtra(EXTRA_SOURCE, (source != null ? source : PostShareType.UNDEFINED).name());
        return intent;
    }

    /** From an album address: the album of a home, opened with an invitation ticket. */
    public static Intent createIntent(Context context, long albumId, String inviteTicket, String homeId,
            boolean isGroup, PostShareType source)
    {
        // isGroup picks chat type 3 or 1, which onCreate turns into GroupType.GROUP or SINGLE; the
        // title is null and the photo count is 0.
        Intent intent = createIntent(context, albumId, homeId, null, isGroup ? 3 : 1, null, 0, source);
        intent.putExtra(EXTRA_INVITE_TICKET, inviteTicket);
        intent.putExtra(EXTRA_IS_GROUP, isGroup);
        return intent;
    }

    public static Intent createIntentForGroup(Context context, long albumId, String groupId, String homeId,
            Boolean isGroup, PostShareType source)
    {
        // A null isGroup counts as a group, so null gives chat type 3.
        boolean group = isGroup == null || isGroup.booleanValue();
        Intent intent = createIntent(context, albumId, homeId, groupId, group ? 3 : 1, null, 0, source);
        intent.putExtra(EXTRA_IS_GROUP, group);
        return intent;
    }

    /** Order of two photos for the sort type: newest first by date taken or by date added. */
    public static int comparePhotos(PhotoItemModel first, PhotoItemModel second, AlbumMenuType sortType)
    {
        long a;
        long b;
        if (sortType == AlbumMenuType.ADDED)
        {
            a = first.createdTime;
            b = second.createdTime;
        }
        else
        {
            // Date taken falls back to the date added when modifiedTime is 0, so photos without a
            // taken date sort by when they were added.
            a = first.modifiedTime != 0L ? first.modifiedTime : first.createdTime;
            b = second.modifiedTime != 0L ? second.modifiedTime : second.createdTime;
        }
        // The times are compared rather than subtracted, so a large difference cannot overflow an
        // int. For example, a=200 and b=100 give -1, which puts first before second.
        if (a != b)
        {
            return a > b ? -1 : 1;
        }
        // Equal times fall back to the photo id, higher first, so photos with the same time still
        // get a fixed order.
        return first.photoId > second.photoId ? -1 : (first.photoId == second.photoId ? 0 : 1);
    }

    /** A sorted copy of the photos (an empty list for null). */
    public static ArrayList<PhotoItemModel> sortPhotos(ArrayList<PhotoItemModel> photos, final AlbumMenuType sortType)
    {
        // The list is copied first so the caller's list keeps its order, because Collections.sort
        // sorts the copy in place.
        ArrayList<PhotoItemModel> sorted = photos != null ? new ArrayList<PhotoItemModel>(photos)
                : new ArrayList<PhotoItemModel>();
        Collections.sort(sorted, new Comparator<PhotoItemModel>()
        {
            @Override
            public int compare(PhotoItemModel first, PhotoItemModel second)
            {
                return comparePhotos(first, second, sortType);
            }
        });
        return sorted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        albumId = intent.getLongExtra(EXTRA_ALBUM_ID, 0L);
        homeId = intent.getStringExtra(EXTRA_HOME_ID);
        groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        inviteTicket = intent.getStringExtra(EXTRA_INVITE_TICKET);
        // Chat type defaults to 3 when the extra is absent; only 1 gives GroupType.SINGLE, and any
        // other value gives GROUP.
        albumType = intent.getIntExtra(EXTRA_CHAT_TYPE, 3);
        groupType = albumType == 1 ? GroupType.SINGLE : GroupType.GROUP;
        albumTitle = intent.getStringExtra(EXTRA_TITLE);
        photoCount = intent.getIntExtra(EXTRA_PHOTO_COUNT, 0);
        accessMode = PostShareType.fromName(intent.getStringExtra(EXTRA_SOURCE));
        // For example, home "h1" and album 42 give "h1_42".
        pollingKey = homeId + "_" + albumId;
        // The views must exist before setPhotoCount and titleView are used below.
        buildViews();
        setPhotoCount(photoCount);
        titleView.setText(albumTitle != null ? albumTitle : "");
        // Without a group id, the album is known only by its home, so AlbumInfoLoadTask runs
        // first. With a group id, loadAlbum runs at once if shouldLoadAlbum allows it.
        if (TextUtils.isEmpty(groupId))
        {
            new AlbumInfoLoadTask(this).executeOnExecutor(ThreadPools.getExecutor());
        }
        else if (shouldLoadAlbum(groupId))
        {
            loadAlbum();
        }
    }

    private void buildViews()
    {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        moreIconView = new HomeHeaderView(this);
        moreIconView.setTitle(albumTitle != null ? albumTitle : "");
        moreIconView.setMoreIconVisibility(View.GONE);
        moreIconView.setMiddleButtonVisibility(View.GONE);
        moreButton = moreIconView.getRightButton();
        if (moreButton != null)
        {
            moreButton.setOnClickListener(new MoreButtonClickListener(this));
        }
        root.addView(moreIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 12 dp turned into pixels; for example, density 2 gives 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout info = new LinearLayout(this);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setPadding(pad, pad, pad, pad);
        titleView = new TextView(this);
        titleView.setTextSize(17);
        info.addView(titleView);
        LinearLayout sub = new LinearLayout(this);
        sub.setOrientation(LinearLayout.HORIZONTAL);
        dateView = new TextView(this);
        sub.addView(dateView);
        countView = new TextView(this);
        countView.setPadding(pad, 0, 0, 0);
        sub.addView(countView);
        info.addView(sub);
        userThumbnailContainer = new LinearLayout(this);
        info.addView(userThumbnailContainer);
        root.addView(info);

        refreshLayout = new AlbumRefreshLayout(this);
        gridView = new ListView(this);
        gridView.setDivider(null);
        gridView.setOnScrollListener(new AlbumScrollListener(this));
        refreshLayout.addView(gridView);
        // Pulling the grid down forces a detail refresh.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refresh(true);
            }
        });
        // The grid, the spinner and the message share one frame, and updateView switches between
        // them by visibility.
        android.widget.FrameLayout content = new android.widget.FrameLayout(this);
        content.addView(refreshLayout);
        ProgressBar progress = new ProgressBar(this);
        loadingView = progress;
        content.addView(progress, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        content.addView(messageView, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 lets the content take all the height left under the header and
        // the info block.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // The menu is first built here while owner is still null, so isOwner is false and the
        // owner-only entries are left out.
        buildMenu();

        // The grid's adapter is there from the start: a home's album (no groupId yet) gets its
        // owner (the group's id, as its uploads are keyed) once AlbumInfoLoadTask finds the home.
        albumAdapter = new AlbumPhotoGridAdapter(this, new ArrayList<PhotoItemModel>(), imageLoader, null, albumId,
                groupId, albumTitle, albumType, menuType);
        // Set now so that setPhotos and refresh calls from the load callbacks have an adapter to
        // work on.
        gridView.setAdapter(albumAdapter);
    }

    /** The album can be loaded for this chat id (known, and the screen still open). */
    final boolean shouldLoadAlbum(String chatId)
    {
        // Needs a positive album id and either the given chat id or a home id; an albumId of 0
        // gives false whatever the ids.
        return !isFinishing() && albumId > 0L && (!TextUtils.isEmpty(chatId) || !TextUtils.isEmpty(homeId));
    }

    final void loadAlbum()
    {
        // The spinner shows while refresh(false) loads the detail; that load is skipped if a
        // refresh is still running.
        loadingView.setVisibility(View.VISIBLE);
        refresh(false);
        // the group's album count for the header
        new AsyncJob(this, new AlbumListLoadCallback(this), (byte) 0).executeOnExecutor(ThreadPools.getExecutor());
    }

    private void refresh(boolean force)
    {
        // A refresh still pending or running makes this call return without starting another, so a
        // pull-to-refresh during a load starts nothing new.
        if (refreshTask != null && refreshTask.getStatus() != android.os.AsyncTask.Status.FINISHED)
        {
            return;
        }
        // force is passed for both flags of the callback.
        refreshTask = new AsyncJob(this, new AlbumDetailRefreshCallback(this, force, force, RefreshMode.general), (byte) 0);
        refreshTask.executeOnExecutor(ThreadPools.getExecutor());
    }

    /** Shows the photos in the order of sortType. */
    final void loadPhotos(AlbumMenuType sortType, boolean needsRefresh, boolean forceUpdate)
    {
        // A null sort type falls back to date taken.
        menuType = sortType != null ? sortType : AlbumMenuType.TAKEN;
        albumAdapter.setPhotos(sortPhotos(photos, menuType));
        albumAdapter.setAlbumTitle(albumTitle);
        albumAdapter.setSelectionCallback(menuType);
        // Uploads in the grid resume only for a refresh or a forced update.
        if (needsRefresh || forceUpdate)
        {
            albumAdapter.resumeUploads();
        }
        albumAdapter.refresh();
    }

    final void setPhotoCount(int count)
    {
        photoCount = count;
        // Zero or a negative count shows no text.
        countView.setText(count > 0 ? String.valueOf(count) : "");
    }

    final void showAlbumCount(int count)
    {
        moreIconView.setTitleCount(count);
    }

    /** Shows the pictures of the members who added photos. */
    final void showUserThumbnails(boolean show, ViewGroup container)
    {
        // Old thumbnails are removed first, so repeated calls add no duplicates.
        container.removeAllViews();
        // The row is hidden when asked to hide, and also while postedUsers is still null.
        if (!show || postedUsers == null)
        {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // 32 dp per thumbnail, turned into pixels for the square layout size.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (UserModel user : postedUsers)
        {
            ThumbImageView thumb = new ThumbImageView(this);
            thumb.setProfileImage(user.mid, ThumbType.FRIEND_LIST);
            // The tag carries the member for MemberAvatarClickListener.
            thumb.setTag(user);
            thumb.setOnClickListener(new MemberAvatarClickListener(this));
            container.addView(thumb, new LinearLayout.LayoutParams(size, size));
        }
    }

    final void updateView(int state)
    {
        updateView(state, errorMessage);
    }

    final void updateView(int state, String message)
    {
        viewState = state;
        // Only state 10 shows the grid; every other state hides it and may show a message instead.
        boolean showGrid = state == 10;
        refreshLayout.setVisibility(showGrid ? View.VISIBLE : View.GONE);
        if (showGrid)
        {
            messageView.setVisibility(View.GONE);
            return;
        }
        String text = message;
        if (TextUtils.isEmpty(text))
        {
            // An empty album (11) gets no default text; other states fall back to a string
            // resource.
            text = state == 11 ? "" : getString(2131166637);
        }
        messageView.setText(text);
        // The message view is hidden when the text ends up empty.
        messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Clears the grid (the album is gone). */
    final void clearAlbum()
    {
        // One fresh list is shared by the field and the adapter.
        photos = new ArrayList<PhotoItemModel>();
        if (albumAdapter != null)
        {
            albumAdapter.setPhotos(photos);
            albumAdapter.refresh();
        }
        setPhotoCount(0);
    }

    final void resetMenu()
    {
        if (menu != null)
        {
            // The old selection is cleared before the current sort is marked again.
            menu.clearSelection();
            menu.select(menuType);
        }
    }

    final boolean isUploading()
    {
        return albumAdapter != null && albumAdapter.hasActiveUpload();
    }

    /** The more button's menu, made again once the album's owner is known. */
    final void buildMenu()
    {
        // Each call makes a new menu instead of adding to the old one, so its entries are not
        // doubled.
        menu = new AlbumPopupMenu(this);
        // Saving the photos and renaming are the album owner's (AlbumActionListener); the others are everyone's.
        AlbumMenuItem[] menuItems = {
                new AlbumMenuItem(AlbumMenuType.TAKEN, "Sort by date taken", (byte) 0),
                new AlbumMenuItem(AlbumMenuType.ADDED, "Sort by date added", (byte) 0),
                isOwner() ? new AlbumMenuItem(AlbumMenuType.SAVE_PHOTO, "Save photos", (byte) 0) : null,
                isOwner() ? new AlbumMenuItem(AlbumMenuType.UPDATE_NAME, "Edit album name", (byte) 0) : null,
                new AlbumMenuItem(AlbumMenuType.DELETE_ALBUM, "Delete album", (byte) 0) };
        // Entries left null because the viewer is not the owner are skipped.
        for (AlbumMenuItem item : menuItems) {
            if (item == null) {
                continue;
            }
            item.useDefaultBackground();
            menu.addItem(item);
        }
        menu.setSelectionListener(new AlbumActionListener(this));
        // Dismissing the menu unselects the more button.
        final ActionCancelListener cancelListener = new ActionCancelListener(this);
        menu.setDismissListener(new OnMenuDismissListener()
        {
            @Override
            public void onMenuDismissed()
            {
                cancelListener.onCancel();
            }
        });
        // The current sort is shown as selected.
        menu.select(menuType);
    }

    /** The viewer added the album (only owners save all photos). */
    final boolean isOwner()
    {
        // The signed-in profile's mid is compared with the owner's; a null owner, profile or mid
        // gives false.
        jp.quatenex.line.androig.common.access.ProfileInfo profile =
                jp.quatenex.line.androig.common.access.AccessFacade.getProvider().getProfile();
        String me = profile != null ? profile.getMid() : null;
        return owner != null && me != null && me.equals(owner.mid);
    }

    final void confirmDelete()
    {
        // OK goes to AlbumDeleteDialogListener; Cancel has no listener and only closes the dialog.
        new android.app.AlertDialog.Builder(this)
                .setMessage(getString(2131165558))
                .setPositiveButton(android.R.string.ok, new AlbumDeleteDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void cancelUpload(int position)
    {
        // Nothing happens for an out-of-range position or a photo that is not an upload.
        UploadingItemModel item = uploadingItemAt(position);
        if (item != null)
        {
            UploadManager.getInstance().cancel(item.uploadId);
        }
    }

    public final void retryUpload(int position)
    {
        UploadingItemModel item = uploadingItemAt(position);
        if (item != null)
        {
            UploadManager.getInstance().retry(item.uploadId);
        }
    }

    private UploadingItemModel uploadingItemAt(int position)
    {
        // Positions index the adapter's list, which is the sorted one on screen, not the photos
        // field.
        if (albumAdapter == null || position < 0 || position >= albumAdapter.getPhotos().size())
        {
            return null;
        }
        PhotoItemModel photo = albumAdapter.getPhotos().get(position);
        return photo instanceof UploadingItemModel ? (UploadingItemModel) photo : null;
    }

    /**
     * The viewer's changes (a photo deleted) and a new title reload or show here, and the album
     * list that opened this screen reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the screen as it is.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        // 1046 is the request code onItemClick opens the viewer with, so a change made there
        // forces a reload.
        if (requestCode == 1046)
        {
            refresh(true);
        }
        else if (requestCode == 1041 && data != null)
        {
            // The new title from the "albumTitle" extra goes to both the info block and the
            // header.
            albumTitle = data.getStringExtra("albumTitle");
            titleView.setText(albumTitle);
            moreIconView.setTitle(albumTitle);
        }
        // Any OK result is passed on to the screen that opened this one.
        setResult(RESULT_OK);
    }

    /** A photo of the grid was tapped: it opens full screen. */
    public final void onItemClick(int position)
    {
        // Positions are checked against the adapter's list, as in uploadingItemAt.
        if (albumAdapter == null || position < 0 || position >= albumAdapter.getPhotos().size())
        {
            return;
        }
        PhotoItemModel photo = albumAdapter.getPhotos().get(position);
        // A photo still uploading has no full-screen page.
        if (photo.isUploadingItem())
        {
            return;
        }
        // The viewer gets the sorted list on screen and the position in it, so it opens on the
        // tapped photo, along with the ids and sort it needs.
        Intent intent = jp.quatenex.linealbum.android.activity.album.image.AlbumDetailImageEndActivity.createIntent(
                this, albumAdapter.getPhotos(), position, albumId, albumTitle, albumType, groupId, homeId, menuType);
        startActivityForResult(intent, 1046);
    }
}
