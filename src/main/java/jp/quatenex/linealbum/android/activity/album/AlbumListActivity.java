/*
 * Lists the albums of one chat and sends the user on to create albums, add photos or open an
 * album. albumType 1 browses; albumType 2 is share mode, where photos passed in as URIs or gallery
 * items wait for a target album. onCreate reads the extras, resolves the home id and starts the
 * first load once the pass lock passes. albumModel is shared with the adapter and the AsyncJob
 * loads, and startLoad drops a request while a load is still running. Upload callbacks and picker
 * results change each album's selected, pinned and favorite values and then redraw the list.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.gallery.android.activity.LineGalleryActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.common.view.listview.ExRefreshableListView;
import jp.quatenex.line.androig.common.view.listview.OnHeaderChangeListener;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.gallery.AlbumGalleryActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumPhotoDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.upload.UploadListener;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadState;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.activity.BaseActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AlbumCache;
import unnamed.AlbumCoverImageLoader;
import unnamed.AlbumFileDirs;
import unnamed.AlbumLayoutUtil;
import unnamed.AlbumListAdapter;
import unnamed.AlbumListAdapterListener;
import unnamed.AlbumListCallback2;
import unnamed.AlbumListImageLoader;
import unnamed.AlbumShareHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncJob;
import unnamed.CafeSessionHelper;
import unnamed.CafeSessionStore;
import unnamed.ChatType3;
import unnamed.ContextHolder;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.DebugLog;
import unnamed.GroupChecker;
import unnamed.GroupHomeDao;
import unnamed.HomeRecord2;
import unnamed.ProgressDismissTask;
import unnamed.RefreshType;
import unnamed.SharedDataStore;
import unnamed.StringResources3;
import unnamed.UploadMode;

public class AlbumListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AlbumListCallback2, UploadListener
{
    /**
     * Starts at 10, so the list is shown; onPrepareOptionsMenu hides the menu while this is 14.
     */
    int viewState = 10;
    ExRefreshableListView listView;
    ViewGroup errorLayout;
    ViewGroup albumLayout;
    ViewGroup toolTipLayout;
    Header header;
    TextView emptyText;
    ProgressBar progressBar;

    AlbumListModel albumModel;
    boolean tooltipVisible;

    /**
     * Filled from the extras or the saved state, and handed to MakeAlbumActivity by openMakeAlbum.
     */
    ArrayList<Uri> selectedUris;

    String groupId;
    String homeId;
    int chatType;

    // 선택된 items 저장용
    ArrayList<MediaItem> gallerySelectedItems;
    /**
     * Read from the "size" extra and 0 when it is absent; in share mode it is checked against the
     * space left in the albums before a target album opens.
     */
    int maxSelectCount;
    /**
     * The album to scroll to in refreshTheme; 0 means no album.
     */
    long albumId;
    /**
     * 1 browses and 2 is share mode. Share mode turns off pull-to-refresh and changes what an item
     * click does. Once albums have been picked, the value goes back to 1.
     */
    int albumType;
    HashMap<String, String> valueMap = new HashMap<>();

    AlbumListAdapter adapter;
    // 기본 이미지 로더
    AlbumListImageLoader thumbnailLoader;
    AlbumCoverImageLoader bitmapCache;

    /**
     * Set just before the camera starts and kept in the instance state, so the photo's path
     * survives if the activity is rebuilt while the camera is open.
     */
    String cameraFilePath;
    UploadMode uploadMode = UploadMode.GALLERY;

    boolean fromOnCreate = true;
    boolean smartTooltipShown;

    /**
     * Attached by updateListMode only outside share mode.
     */
    protected com.handmark.pulltorefresh.library.OnRefreshListener refreshListener = new InflateListener(this);

    //refresh
    AsyncJob refreshTask;
    AsyncJob listLoadTask;
    AsyncJob secondaryLoadTask;
    AsyncJob pendingTask;

    /**
     * The latest snapshot from onUploadResult, against which resetFinishedUploads checks each
     * album.
     */
    List<UploadState.State> uploadStates = null;
    /**
     * Set by view state 14. While it is true, onResume skips the upload manager setup and the
     * reload.
     */
    volatile boolean uploadBlocked = false;
    boolean showGroupHomeAfterUpload; // go to group home after upload

    /**
     * Set by onAlbumsCreated, which registers the adapter listeners itself, so the next onResume
     * skips registering them a second time and then clears this flag.
     */
    boolean skipNextRefresh = false;

    boolean loadingFlag = false;
    AlbumListAdapterListener adapterListener;

    /**
     * Sets the same extras that ShareToAlbumData builds after setUris. Type 2 opens the screen in
     * share mode.
     */
    public static Intent createIntentFromUris(Context context, String groupId, ArrayList<Uri> uris, int chatType)
    {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", 2);
        intent.putExtra("chatType", chatType);
        intent.putParcelableArrayListExtra("selectedImages", uris);
        return intent;
    }

    /**
     * The extra isShowGrpHomeAfterUpload makes onAlbumsCreated open the group home after it
     * finishes.
     */
    public static Intent createGalleryIntent(Context context, String groupId, ArrayList<MediaItem> mediaItems, int chatType, boolean isShowGrpHomeAfterUpload)
    {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", 2);
        intent.putExtra("chatType", chatType);
        intent.putExtra("isShowGrpHomeAfterUpload", isShowGrpHomeAfterUpload);
        intent.putParcelableArrayListExtra("gallerySelectedImages", mediaItems);
        return intent;
    }

    /**
     * The size becomes maxSelectCount, and the upload mode code is later passed to
     * MakeAlbumActivity.
     */
    public static Intent createChatRoomIntent(Context context, String groupId, int chatType, int maxCount)
    {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", 2);
        intent.putExtra("chatType", chatType);
        intent.putExtra("uploadMode", UploadMode.CHATROOM.getCode());
        intent.putExtra("size", maxCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(2130903138);

        // The group id goes into the session store before anything else reads the session.
        groupId = getIntent().getStringExtra("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            CafeSessionStore.setGroupId(groupId);
        }
        chatType = getIntent().getIntExtra("chatType", 0);
        // A one-to-one chat looks up its home by the group id. If no home is found, LoadTask runs
        // in the background and homeId stays null, so the loading block at the end of onCreate is
        // skipped. A group chat uses the group id as its home id.
        if (chatType == ChatType3.SINGLE.getCode()) {
            accessType = GroupType.SINGLE;
            HomeRecord2 home = GroupHomeDao.findByMid(groupId);
            if (home != null) {
                homeId = home.homeId;
                CafeSessionStore.setCafeId(homeId);
            } else {
                new LoadTask(this).executeOnExecutor(ThreadPools.getExecutor());
            }
        } else {
            accessType = GroupType.GROUP;
            homeId = groupId;
            CafeSessionStore.setCafeId(homeId);
        }
        // Defaults to 0, so no album is scrolled to.
        albumId = getIntent().getLongExtra("albumId", 0);

        albumType = getIntent().getIntExtra("type", 1);
        selectedUris = getIntent().getParcelableArrayListExtra("selectedImages");
        gallerySelectedItems = getIntent().getParcelableArrayListExtra("gallerySelectedImages");
        showGroupHomeAfterUpload = getIntent().getBooleanExtra("isShowGrpHomeAfterUpload", false);
        // Publishes the incoming gallery items under "selectedItems" before the picker screens
        // read them.
        storeSelectedItems(false);

        uploadMode = UploadMode.fromCode(getIntent().getStringExtra("uploadMode"));
        maxSelectCount = getIntent().getIntExtra("size", 0);

        thumbnailLoader = new AlbumListImageLoader();
        bitmapCache = new AlbumCoverImageLoader();
        // The flag is read from the same preferences file and key that onClickToolTipCloseBtn
        // writes, and is passed to each AlbumLoadTask.
        smartTooltipShown = getSharedPreferences("ALBUM_LIST", Activity.MODE_MULTI_PROCESS).getBoolean("SMART_TOOLTIP", false);
        boolean albumProvided = false;
        UploadManager.getInstance().addListener(this);

        // Restored values replace the ones read from the Intent. When a model was restored,
        // albumProvided makes onCreate redraw it through refreshTheme instead of loading the first
        // page.
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString("mediaFilePath");
            albumModel = savedInstanceState.getParcelable("AlbumListModel");
            albumId = savedInstanceState.getLong("albumId", 0);
            groupId = savedInstanceState.getString("groupId");
            if (!TextUtils.isEmpty(groupId)) {
                CafeSessionStore.setGroupId(groupId);
            }
            homeId = savedInstanceState.getString("homeId");
            if (!TextUtils.isEmpty(homeId)) {
                CafeSessionStore.setCafeId(homeId);
            }
            selectedUris = savedInstanceState.getParcelableArrayList("selectedImages");
            gallerySelectedItems = savedInstanceState.getParcelableArrayList("gallerySelectedImages");
            storeSelectedItems(false);

            albumType = savedInstanceState.getInt("type", 1);
            fromOnCreate = savedInstanceState.getBoolean("fromOnCreate");
            uploadMode = UploadMode.fromCode(savedInstanceState.getString("uploadMode"));
            albumProvided = (albumModel != null);
        }

        listView = (ExRefreshableListView) findViewById(R.id.album_list);
        listView.setShowIndicator(false);
        ((ListView) listView.getListView()).setOnItemClickListener(this);
        listView.setUseLongPullDownEvent(true);
        listView.setHeaderString(getString(2131165590), getString(2131165591));

        header = (Header) findViewById(R.id.header);
        header.setTitle(2131165546);
        progressBar = (ProgressBar)findViewById(R.id.loading_progressbar);
        header.setRightButtonIcon(2130838831);
        header.setRightButtonOnClickListener(new RightButtonClickListener(this));

        albumLayout = (ViewGroup) findViewById(R.id.albumLayout);
        errorLayout  = (ViewGroup) findViewById(R.id.errorLayout);
        ((TextView) errorLayout.findViewById(R.id.album_guide)).setOnClickListener(new TooltipClickListener(this));
        toolTipLayout = (ViewGroup)findViewById(R.id.toolTipLayout);

        // This header row holds emptyText, which updateListMode shows only in share mode. It also
        // adds to getHeaderViewsCount, which refreshTheme uses when scrolling.
        View v = getLayoutInflater().inflate(2130903088, null, false);
        emptyText = (TextView) v.findViewById(R.id.empty_text);
        ((ListView) listView.getListView()).addHeaderView(v);

        // Adds a 4 dp spacer row after the last album.
        LinearLayout footerview = new LinearLayout(this);
        footerview.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(4.0F)));
        ((ListView) listView.getListView()).addFooterView(footerview);

        listView.setOnScrollListener(scrollListener);
        listView.setOnHeaderChangeListener(headerChangeListener);

        // Nothing loads until the home id is known. With a restored model, refreshTheme draws it
        // and then queues an UPDATE load.
        if (homeId != null) {
            if (!albumProvided) {
                // The first page loads only when checkPassLock(groupId) returns true.
                if (checkPassLock(groupId)) {
                    loadFirstPage();
                }
                new PincodeTextWatcher(this);
            } else {
                refreshTheme();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {

        super.onSaveInstanceState(outState);
        // The keys must match those that onCreate reads back from savedInstanceState.
        outState.putString("mediaFilePath", cameraFilePath);
        outState.putParcelable("AlbumListModel", albumModel);
        outState.putString("groupId", groupId);
        outState.putString("homeId", homeId);
        outState.putParcelableArrayList("selectedImages", selectedUris);
        outState.putParcelableArrayList("gallerySelectedImages", gallerySelectedItems);
        outState.putInt("type", albumType);
        outState.putLong("albumId", albumId);
        outState.putBoolean("fromOnCreate", fromOnCreate);
        outState.putString("uploadMode", uploadMode.getCode());
    }

    /**
     * Always stores a new MediaSet, which replaces the earlier one. The set is empty when empty is
     * true or when there are no gallery items, so onBackPressed and finish clear it.
     */
    private void storeSelectedItems(boolean empty)
    {
        MediaSet mediaSet = new MediaSet();
        if (!empty && gallerySelectedItems != null && gallerySelectedItems.size() > 0) {
            for (MediaItem item : gallerySelectedItems) {
                mediaSet.add(item);
            }
        }
        SharedDataStore.getInstance().put("selectedItems", mediaSet);
    }

    /**
     * Arguments that are not an UploadState are ignored. The list update goes through
     * runOnUiThread, so it always runs on the UI thread.
     */
    @Override
    public final void onUploadResult(Object arg) {
        if (arg instanceof UploadState) {
            uploadStates = ((UploadState) arg).getStates();
            runOnUiThread(new UploadStateUpdater(this));
        }
    }

    /**
     * Called again when onAlbumsCreated and result 1044 switch back to browse mode, which turns
     * pull-to-refresh back on.
     */
    final void updateListMode()
    {
        if (albumType == 2) {
            // 공유인 경우 pull to refresh 안됨
            emptyText.setVisibility(View.VISIBLE);
            listView.setMode(com.handmark.pulltorefresh.library.Mode.NONE);
        } else {
            emptyText.setVisibility(View.GONE);
            listView.setMode(com.handmark.pulltorefresh.library.Mode.PULL_DOWN_TO_REFRESH);
            listView.setOnRefreshListener(refreshListener);
        }
    }

    final void showProgress()
    {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    final void hideProgress()
    {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A request made while the list load or the secondary load has started and not yet FINISHED is
     * dropped, not queued. The reload that follows an upload repeats the same check.
     */
    final void startLoad(RefreshType type)
    {
        if ((listLoadTask != null && !listLoadTask.getStatus().equals(AsyncTask.Status.FINISHED))
                || (secondaryLoadTask != null && !secondaryLoadTask.getStatus().equals(AsyncTask.Status.FINISHED))) {
            // 업데이트 작업이 진행중
            return;
        }
        listLoadTask = new AsyncJob(this, new AlbumLoadTask(this, this, albumModel, adapter, listView, type, smartTooltipShown), (byte) 0);
        listLoadTask.executeOnExecutor(ThreadPools.getExecutor());
    }

    final void loadFirstPage()
    {
        showProgress();
        // The first load is tracked in refreshTask, apart from listLoadTask, so startLoad's check
        // does not look at it.
        refreshTask = new ProgressDismissTask(this, new DismissCallback(this));
        refreshTask.executeOnExecutor(ThreadPools.getExecutor());
    }

    // 업로드 상태 목록에 없는 앨범은 일반 상태로 되돌림
    public final void resetFinishedUploads()
    {
        // Does nothing until both an upload snapshot and a model exist. Example: pending albums 5
        // and 7 with states only for album 7 leave album 7 as it is and set album 5's selected to
        // 0.
        if (uploadStates != null && albumModel != null) {
            for (int i = albumModel.getItems().size() - 1; i >= 0; i--) {
                AlbumItemModel album = (AlbumItemModel) albumModel.getItems().get(i);
                if (album.isUploadPending()) {
                    boolean found = false;
                    for (UploadState.State state : uploadStates) {
                        if (state.getAlbumId() == album.albumId) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        album.selected = 0;
                    }
                }
            }
        }
    }

    /**
     * Needs a non-null albumModel. The first call builds the adapter and also makes it the list's
     * recycler listener; later calls swap the albums while the listeners are unregistered, then
     * register them again and redraw.
     */
    public final void refreshTheme()
    {
        if (adapter != null) {
            adapter.unregisterListeners();
            adapter.setAlbums(albumModel.getItems());
            adapter.registerListeners();
            adapter.notifyDataSetChanged();
        } else {
            adapterListener = new AlbumListAdapterListener(this);
            adapter = new AlbumListAdapter(this, albumModel.getItems(), thumbnailLoader, bitmapCache, adapterListener, albumType, groupId);
            ((ListView) listView.getListView()).setAdapter(adapter);
            ((ListView) listView.getListView()).setRecyclerListener(adapter);
        }
        if (albumId != 0L) {
            // List positions count the header rows. Example: an album at index 3 with one header
            // row is selected at position 4.
            int position = albumModel.indexOfAlbum(albumId) + ((ListView) listView.getListView()).getHeaderViewsCount();
            if (listView != null && position >= 0) {
                ((ListView) listView.getListView()).setSelection(position);
            }
        }
        // Every redraw ends with an UPDATE load, which startLoad drops while a load is still
        // running.
        startLoad(RefreshType.UPDATE);
    }

    @Override
    public final void onUploadFinished(long albumId)
    {
        // Waits 100 ms before it reads the model; an interruption is ignored.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {}

        // selected 1 is the value onAlbumsCreated gives new albums. Such an album is marked
        // favorite when its upload finishes, and every finished album goes back to selected 0.
        if (albumModel.getAlbum(albumId).selected == 1) {
            albumModel.getAlbum(albumId).favorite = true;
        }
        albumModel.getAlbum(albumId).selected = 0;

        if ((listLoadTask != null && !listLoadTask.getStatus().equals(AsyncTask.Status.FINISHED))
                || (secondaryLoadTask != null && !secondaryLoadTask.getStatus().equals(AsyncTask.Status.FINISHED))) {
            // 업데이트 작업이 진행중.
            return;
        }
        // Passes an extra true to AlbumLoadTask that startLoad does not, so the reload is built
        // here instead of through startLoad.
        listLoadTask = new AsyncJob(this, new AlbumLoadTask(this, this, albumModel, adapter, listView, RefreshType.UPDATE, smartTooltipShown, true), (byte) 0);
        listLoadTask.executeOnExecutor(ThreadPools.getExecutor());
    }

    @Override
    public final void onRefreshRequested()
    {
        startLoad(RefreshType.UPDATE);
    }

    @Override
    public final void onUploadProgress(UploadState.State state)
    {
        // A null state only redraws the list. The adapter must already exist, because
        // notifyDataSetChanged is called on every path.
        int errorCode = 0;
        if (state != null) {
            errorCode = state.getErrorCode();
            if (albumModel != null && !albumModel.isEmpty()) {
                AlbumItemModel model = albumModel.getAlbum(state.getAlbumId());
                // The first 30105 for an album pins it, redraws the list and shows a dialog, and
                // nothing more runs. A later 30105 for the same album finds it pinned and falls
                // through to the checks below.
                if (errorCode == 30105 && !albumModel.getAlbum(state.getAlbumId()).pinned) {
                    albumModel.getAlbum(state.getAlbumId()).pinned = true;
                    adapter.notifyDataSetChanged();
                    DialogUtils.showMessageDialog(this, getString(2131165588), new SnsSelectorCallback(this, model));
                    return;
                }
                int remainCount = model.photoCount;
                // Without an error, an upload that would reach the photo limit is handled like
                // 30102. Example: limit 100, an album holding 95 and 5 photos uploading gives 100
                // ≥ 100, so the message dialog opens.
                if (errorCode == 0 && (model.photoCount + state.getUploadCount()) >= albumModel.photoCountLimit) {
                    errorCode = 30102;
                }
            }
            if (errorCode == 30102) {
                DialogUtils.showMessageDialog(this, getString(2131165552), null);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onUploadCanceled(long albumId) {
        // Unknown album ids are ignored. An album with selected 1, which was added only on the
        // device by onAlbumsCreated, is removed from the list; any other album stays, and the list
        // reloads.
        AlbumItemModel target = albumModel.getAlbum(albumId);
        if (target != null) {
            if (target.selected == 1) {
                albumModel.removeItem(target);
            }
            adapter.notifyDataSetChanged();
            startLoad(RefreshType.UPDATE);
        }
    }

    @Override
    public final void onSelectionChanged(boolean isSelected)
    {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 10 shows only the list, 11 hides the list, error and album layouts, 12 and 14 show the error
     * layout, and 13 shows the album layout. Only state 14 uses errorMessage. It also hides the
     * guide and the header button, blocks uploads for onResume and clears the group's shared
     * users.
     */
    public final void setStateWithMessage(int state, String errorMessage)
    {
        viewState = state;

        switch (viewState) {
            case 10:
                setVisibilities(View.VISIBLE, View.GONE, View.GONE);
                return;
            case 11:
                setVisibilities(View.GONE, View.GONE, View.GONE);
                return;
            case 12:
                setVisibilities(View.GONE, View.VISIBLE, View.GONE);
                return;
            case 13:
                setVisibilities(View.GONE, View.GONE, View.VISIBLE);
                return;
            case 14:
                setVisibilities(View.GONE, View.VISIBLE, View.GONE);
                errorLayout.findViewById(R.id.album_guide_arrow).setVisibility(View.GONE);
                errorLayout.findViewById(R.id.album_guide).setVisibility(View.GONE);
                ((TextView) errorLayout.findViewById(R.id.album_charlie_comment)).setText(errorMessage);
                header.setRightButtonVisibility(View.GONE);
                uploadBlocked = true;
                AlbumShareHelper.getInstance();
                AlbumShareHelper.clearSharedUsers(groupId);
                return;
            default:
                return;
        }
    }

    public final void setState(int viewState)
    {
        setStateWithMessage(viewState, "");
    }

    /**
     * The three visibilities go to the list, the error layout and the album layout, in that order.
     */
    private void setVisibilities(int listViewVisibility, int errorViewVisibility, int albumViewVisibility)
    {
        listView.setVisibility(listViewVisibility);
        errorLayout.setVisibility(errorViewVisibility);
        albumLayout.setVisibility(albumViewVisibility);
    }

    /**
     * Removes the cached list under the session's group id, the same key onPause writes.
     */
    protected static void clearSavedAlbum()
    {
        AlbumCache.getInstance().removeAlbumList(CafeSessionHelper.getGroupId());
    }

    @Override
    protected void onResume()
    {
        // The pass-lock listener added here is removed in onStop.
        super.onResume();

        DesktopLoginManager.getInstance();
        DesktopLoginManager.checkAndLogin();

        // 패스락 옵저버 등록
        PassLockManager.getInstance().addListener(this);

        if (homeId != null) { // 서버에서 home id를 받아지지 않은 상태이면 작업하지 않음
            CafeSessionStore.setCafeId(homeId);
        }

        // Each resume resets the upload manager, sets its limit to 0 and adds this activity as a
        // listener again, but only when the pass lock passes and state 14 has not blocked uploads.
        if (checkPassLock(groupId) && !uploadBlocked) {

            UploadManager mUploadManager = UploadManager.getInstance();
            mUploadManager.reset();
            mUploadManager.setLimit(0);
            // 업로드 매니저 리스너 등록
            mUploadManager.addListener(this);
            if (!skipNextRefresh) {
                if (adapter != null) {
                    adapter.registerListeners();
                }
            } else {
                skipNextRefresh = false;
            }

            // Reloads only once a model and an adapter exist, that is, after the first load or a
            // restore.
            if (albumModel != null && adapter != null) {
                startLoad(RefreshType.UPDATE);
            }
        }

    }

    @Override
    protected void onPause()
    {
        // The adapter listeners stop here and start again in onResume.
        super.onPause();

        if (adapter != null) {
            adapter.unregisterListeners();
        }

        // 예외가 발생하면 원래 리스트를 써야함
        if (albumModel != null) {
            AlbumListModel cloneModel;
            try
            {
                // When clone succeeds, the cached object is the clone and not albumModel itself.
                cloneModel = (AlbumListModel) albumModel.clone();
            } catch (CloneNotSupportedException e)
            {
                cloneModel = albumModel;
            }
            String cafeGroupId = CafeSessionHelper.getGroupId();
            if (!TextUtils.isEmpty(cafeGroupId)) {
                try {
                    // If caching throws, the entry for the group is removed, so an old list is not
                    // left in the cache.
                    AlbumCache.getInstance().putAlbumList(cafeGroupId, cloneModel);
                } catch (Exception ex) {
                    AlbumCache.getInstance().removeAlbumList(cafeGroupId);
                    ex.printStackTrace();
                }
                // Set on albumModel after it has been cached, and only when the session has a
                // group id.
                albumModel.hasMore = false;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        PassLockManager.getInstance().backPressed(this);
        // Browse mode reports RESULT_OK to the caller; share mode does not set a result here.
        if (albumType == 1) {
            setResult(RESULT_OK);
        }
        storeSelectedItems(true);
        super.onBackPressed();
    }

    @Override
    protected void onStop()
    {
        // 패스락 옵저버 해제
        PassLockManager.getInstance().removeListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the thumbnail loader and clears the adapter's upload listener before the
        // activity goes away.
        if (thumbnailLoader != null) {
            thumbnailLoader.release();
        }

        if (adapter != null) {
            adapter.clearUploadListener();
        }
        super.onDestroy();
    }

    @Override
    public void finish()
    {
        storeSelectedItems(true);
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu exists only when the session store holds a group model for this chat. Its three
        // items use ids FIRST to FIRST + 2, which onMenuItemSelected handles.
        if (!hasChatHistory()) {
            return false;
        }
        menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, 2131167166).setIcon(2130837842);
        menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.FIRST, 2131165576).setIcon(2130839457);
        menu.add(Menu.FIRST, Menu.FIRST + 2, Menu.FIRST, 2131167167).setIcon(2130839026);

        return true;
    }

    private boolean hasChatHistory() {
        return CafeSessionStore.fetchGroupModel(accessType, groupId) != null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // State 14 hides the menu even when a group model exists.
        if (viewState == 14) {
            return false;
        }
        return hasChatHistory();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        // The first item opens the chat history, and any exception there is only printed. The
        // second adds photos, and the third queues an UPDATE load.
        switch (item.getItemId()) {
            case Menu.FIRST :
                try
                {
                    startActivity(ChatHistoryActivity.createIntent(this, ChatHistoryRequest.forGroup(CafeSessionStore.getGroupId())));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case Menu.FIRST + 1 :
                onAddPhotosClicked();
                break;
            case Menu.FIRST + 2 :
                startLoad(RefreshType.UPDATE);
                break;
            default :
                break;
        }

        return super.onMenuItemSelected(featureId, item);
    }

    public void onClickAlbumListTopBar(View v)
    {
        // Position 0 is the header row, so the list scrolls to its very top.
        if (listView != null) {
            ((ListView) listView.getListView()).setSelection(0);
        }
    }

    public void onClickToolTipCloseBtn(View v)
    {
        // Records the flag both in memory, for later AlbumLoadTask runs, and in the preferences
        // that onCreate reads. commit writes synchronously.
        smartTooltipShown = true;
        tooltipVisible = false;
        SharedPreferences pref = getSharedPreferences("ALBUM_LIST", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SMART_TOOLTIP", true);
        editor.commit();
        toolTipLayout.setVisibility(View.GONE);
    }

    public void onClickToolTipLayout(View v)
    {
        DebugLog.log();
    }

    public final void onAddPhotosClicked()
    {
        // Nothing happens unless the chat is accessible, the model is loaded and albumCountLimit
        // is positive. A limit of 0 therefore disables this action.
        boolean isOpen = isAlbumAccessible(groupId);
        if (isOpen && albumModel != null && (albumModel.albumCountLimit > 0)) {
            // Example: a limit of 20 with 20 albums in the list shows the limit message and opens
            // nothing.
            if ((albumModel.albumCountLimit - albumModel.getItems().size()) <= 0) {
                DialogUtils.showMessageDialog(AlbumListActivity.this, getString(2131165607), null);
                return;
            }

            if (albumType == 2) {
                // Share mode checks the selection against the space in the albums that can still
                // be made. Example: 2 albums left × 100 photos = 200, so a maxSelectCount of 250
                // shows the dialog, while 150 opens MakeAlbumActivity for a new album with request
                // 1043.
                int maxAlbumCount = albumModel.getRemainingAlbumCount() * albumModel.photoCountLimit;
                if (maxSelectCount > maxAlbumCount) {
                    String msg = String.format(StringResources3.getFormattedString(2131296266, maxAlbumCount, maxAlbumCount), maxAlbumCount);
                    DialogUtils.showMessageDialog(AlbumListActivity.this, msg, new DialogCancelListener(this));
                    return; // NOTE: return!!
                } else {
                    // 새 앨범일 경우 : 타이틀 추가
                    AlbumItemModel albumItem = new AlbumItemModel();
                    openMakeAlbum(albumItem, 1043);
                    return; // NOTE: return!!
                }
            }
            try
            {
                // Browse mode opens the album gallery with request 1037. Any exception while
                // building or starting the Intent is swallowed.
                Intent i = AlbumGalleryActivity.makeAlbumIntent(AlbumListActivity.this, groupId, homeId, AlbumFileDirs.getDirectory("albumuploader/" + groupId).getAbsolutePath(), albumModel.getUnpinnedCount(), false, chatType);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivityForResult(i, 1037);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public void onClickAlbumDeleteBtn(View v)
    {
        // Only a button whose tag is an AlbumItemModel asks for confirmation, and the listener
        // receives that album.
        if (v.getTag() != null && v.getTag() instanceof AlbumItemModel) {
            AlbumItemModel target = (AlbumItemModel) v.getTag();

            String deleteMessage = getString(2131165558);
            DialogUtils.showConfirmDialog((Context) this, (CharSequence) deleteMessage, (DialogInterface.OnClickListener) new InflateListener2(this, target));
        }
    }

    public void onClickAlbumAddButton(View v)
    {
        if (v.getTag() != null && v.getTag() instanceof AlbumItemModel) {
            AlbumItemModel target = (AlbumItemModel) v.getTag();

            // calculate maxSelectCount
            int colCount = AlbumLayoutUtil.getColumnCount();
            int rowCount = AlbumLayoutUtil.getRowCount();
            // The free space is what remains of the album's first row plus the rows not yet used.
            // Example: 3 columns, 4 rows, an album holding 2 photos and 1 uploaded gives 3 − 2 +
            // (4 − 1) × 3 = 10.
            int remainSpace = colCount - target.photoCount + (rowCount - adapter.getUploadedCount()) * colCount;

            ContextHolder.getInstance();
            // ContextHolder is reset before the picker opens; its result comes back as request
            // 1044.
            ContextHolder.reset();
            startActivityForResult(AlbumGalleryActivity.makeAlbumPickIntent(this,
                    groupId, homeId, target.albumId, target.title, remainSpace,
                    AlbumFileDirs.getDirectory("albumuploader/" + groupId).getAbsolutePath(), adapter.getUploadedCount(), target.photoCount), 1044);
        }
    }

    public final void showConfirmDeleteDialog(int count)
    {
        // The count goes to the confirm listener unchanged.
        DialogUtils.showConfirmDialog((Context) this, (CharSequence) getString(2131165560), (DialogInterface.OnClickListener) new KeyboardListener(this, count));
    }

    public final void showChoiceDialog(int pos)
    {
        String cancelButton = getResources().getString(2131165606);
        String detailAlbumButton = getResources().getString(2131166781);
        AlertDialogBuilder choiceDialog = new AlertDialogBuilder(AlbumListActivity.this);
        // The detail item is listed first and the cancel item second; the listener receives the
        // clicked position.
        String[] choiceStr = new String[]{detailAlbumButton, cancelButton};
        choiceDialog.setItems(choiceStr, new DetailInfoAdapter(this, pos)).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int pos, long id)
    {
        // Header and footer rows report a negative id through the list's header-wrapping adapter,
        // so they are ignored. For album rows the id is used as an index.
        if (id < 0 || this.adapter == null) {
            return;
        }
        AlbumItemModel target = this.adapter.getAlbum((int) id);
        if (target == null) {
            return;
        }

        // A pinned album only shows a message, whatever the mode.
        if (target.pinned) {
            DialogUtils.showMessageDialog(this, getString(2131165588), new DetailInfoItem(this, target));
            return;
        }

        if (albumType == 2) {
            if (this.adapter.isUploading(target.albumId, groupId)) {
                DialogUtils.showMessageDialog(this, getString(2131165554), null);
                return;
            }

            // An album already at the photo limit only shows the limit message.
            if (target.photoCount == albumModel.photoCountLimit) {
                DialogUtils.showMessageDialog(this, getString(2131165552), null);
            } else {
                // Share-mode space counts the new albums that can still be made plus the room left
                // in this one. Example: 1 album left, a limit of 100 and a target with 40 photos
                // give 100 + 60 = 160, so a maxSelectCount of 200 shows the dialog.
                int maxAlbumCount = (albumModel.getRemainingAlbumCount() * albumModel.photoCountLimit) + (albumModel.photoCountLimit - target.photoCount);
                if (maxSelectCount > maxAlbumCount) {
                    String msg = String.format(StringResources3.getFormattedString(2131296266, maxAlbumCount, maxAlbumCount), maxAlbumCount);
                    DialogUtils.showMessageDialog(this, msg, new DialogOkListener(this, target));
                } else {
                    openMakeAlbum(target, 1044);
                }
            }
        } else {
            // The id is also used as an index into albumModel's items, so the adapter and the
            // model must list albums in the same order.
            AlbumItemModel model = (AlbumItemModel) albumModel.getItems().get((int) id);
            model.isNew = false;
            startActivityForResult(AlbumDetailActivity.createIntent(this,
                    target.albumId,
                    groupId,
                    homeId,
                    chatType,
                    target.title,
                    target.photoCount,
                    PostShareType.LINE_SHARE),
                    1046);
        }
    }

    /**
     * Whether the chat's albums may be changed: a one-to-one chat needs its partner (join status
     * 0), a group chat an accepted membership of the current user.
     */
    final boolean isAlbumAccessible(String groupId)
    {
        if (accessType == GroupType.SINGLE) {
            return GroupChecker.checkJoinStatus(groupId, GroupType.SINGLE) == 0;
        }
        return GroupChecker.checkGroupAccess(groupId, this);
    }

    final void openMakeAlbum(AlbumItemModel target, int requestCode)
    {
        Intent i = MakeAlbumActivity.createUploadIntent(AlbumListActivity.this, groupId, homeId, target.albumId, selectedUris, albumModel.getUnpinnedCount(), target.photoCount, uploadMode.getCode());
        // An album with a title is opened as an existing album. An empty or null title, as for the
        // blank album built in onAddPhotosClicked, makes MakeAlbumActivity create a new one.
        if (!TextUtils.isEmpty(target.title)) {
            i.putExtra("isMakeAlbum", false);
            i.putExtra("albumTitle", target.title);
        } else {
            i.putExtra("isMakeAlbum", true);
        }
        startActivityForResult(i, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {

        Uri fileUri = null;

        // 1025 is the camera capture, 1037 the album gallery, 1043 a new album in share mode, 1044
        // an existing album or pick, 1045 the end of the camera flow and 1046 the return from
        // album detail.
        switch (requestCode) {
            case 1025 :
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        fileUri = intent.getData();
                    }

                    // Because the capture was started with EXTRA_OUTPUT, the result may carry no
                    // data, so the path saved by launchCameraIfNeeded is used. If both are
                    // missing, the null Uri throws inside the try and nothing opens.
                    if (fileUri == null && !TextUtils.isEmpty(cameraFilePath)) {
                        fileUri = Uri.fromFile(new File(cameraFilePath));
                    }
                    try
                    {
                        File outputFileDir = AlbumFileDirs.getDirectory("albumuploader/" + this.groupId);
                        startActivityForResult(AlbumPhotoDetailActivity.makeCameraEndIntent(AlbumListActivity.this, groupId, fileUri.toString(), outputFileDir.getAbsolutePath()), 1045);
                        PassLockManager.getInstance().skipNextLock();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                break;
            case 1037 :
                // launchCameraIfNeeded runs only for an OK result with data. If it starts the
                // camera, the albums in the result are not applied now.
                if (resultCode == Activity.RESULT_OK && intent != null && !launchCameraIfNeeded(intent)) {
                    ArrayList<AlbumItemModel> preselect = intent.getParcelableArrayListExtra("album");
                    if (preselect != null) {
                        onAlbumsCreated(preselect, false);
                    }
                }
                break;
            case 1043 :
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    if (!launchCameraIfNeeded(intent)) {
                        ArrayList<AlbumItemModel> preselect = intent.getParcelableArrayListExtra("album");
                        if (preselect != null) {
                            onAlbumsCreated(preselect, intent.getBooleanExtra("albumCreated", false));
                        }
                    }
                } else {
                    // A cancelled new-album result closes the screen when the list has no albums.
                    if (adapter == null || adapter.getCount() == 0) {
                        finish();
                    }
                }
                break;
            case 1044 :
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    if (!launchCameraIfNeeded(intent)) {
                        ArrayList<AlbumItemModel> preselect = intent.getParcelableArrayListExtra("album");
                        long tempId = 0L;

                        if (preselect != null) {
                            for (AlbumItemModel album : preselect) {
                                if (album != null) {
                                    tempId = album.albumId;
                                    if (albumModel !=null) {
                                        // Albums that are not uploading get selected 2. Uploading
                                        // albums are moved to the top of the list instead.
                                        if (!albumModel.getAlbum(album.albumId).isUploading()) {
                                            albumModel.getAlbum(album.albumId).selected = 2;
                                        } else {
                                            albumModel.removeItem(album);
                                            albumModel.getItems().add(0, album);
                                        }
                                    }
                                }
                            }
                            // The screen switches back to browse mode before finishing, and tempId
                            // holds the id of the last non-null album in the result.
                            albumType = 1;
                            uploadMode = UploadMode.GALLERY;
                            updateListMode();
                            if (adapter != null) {
                                adapter.setMode(albumType);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The list closes and the detail screen opens for tempId, which is 0 when
                        // the result carried no album.
                        finish();
                        Boolean isGroup = (chatType == ChatType3.GROUP.getCode());
                        startActivity(AlbumDetailActivity.createIntentForGroup(this, tempId, groupId, homeId, isGroup, PostShareType.UNDEFINED));
                    }
                }
                break;
            case 1045 :
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        fileUri = intent.getData();
                    }

                    // The same fallback to the saved camera path as for 1025. MakeAlbumActivity
                    // may still receive a null Uri.
                    if (fileUri == null && !TextUtils.isEmpty(cameraFilePath)) {
                        fileUri = Uri.fromFile(new File(cameraFilePath));
                    }

                    startActivity(MakeAlbumActivity.createIntentWithData(AlbumListActivity.this, groupId, homeId, fileUri));
                }
                break;
            case 1046 :
                // On return from the detail screen, the list is redrawn only while the model
                // reports more pages; the adapter must exist at that point.
                if (albumModel != null && albumModel.hasMore) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private boolean launchCameraIfNeeded(Intent intent)
    {
        if (LineGalleryActivity.isCameraSelected(intent)) {
            try {
                final File outputFileDir = AlbumFileDirs.getDirectory("albumuploader/" + this.groupId);
                // nanoTime gives each capture a new file name in the group's upload folder.
                final String fileName = String.format("tmp_%s_direct", Long.toString(System.nanoTime()));
                final File file = new File(outputFileDir, fileName);
                // The path is stored before the camera starts, so onSaveInstanceState can keep it.
                cameraFilePath = file.getAbsolutePath();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(i, 1025);
                PassLockManager.getInstance().skipNextLock();
            } catch (Exception e) {
                // ignore
            }
            // Returns true whenever the picker asked for the camera, even when starting it threw.
            // The caller then skips the album handling either way.
            return true;
        }
        return false;
    }

    private void onAlbumsCreated(ArrayList<AlbumItemModel> preselect, boolean albumCreated) {
        // 리스트에 새 앨범 추가(서버에 업로드 전 CREATED 상태)
        for (AlbumItemModel album : preselect) {
            album.selected = 1;
            if (albumModel != null) {
                // Removing before inserting at index 0 keeps each album in the list once, at the
                // top. The selected value 1 is what onUploadFinished and onUploadCanceled look
                // for.
                albumModel.removeItem(album);
                albumModel.getItems().add(0, album);
            }
        }

        albumType = 1;
        updateListMode();
        if (preselect.size() > 0) {
            // State 10 ignores the message, so passing null is harmless.
            setStateWithMessage(10, null);
        }

        if (adapter != null) {
            // registerListeners is called here, so the flag stops the next onResume from calling
            // it again.
            skipNextRefresh = true;

            adapter.setMode(albumType);
            adapter.registerListeners();
            if (listView != null) {
                // The update is posted to the list's message queue, so it runs on the UI thread
                // after the current call returns.
                listView.post(new ListUpdateRunnable(this));
            }
        }

        if (albumCreated) {
            Intent callbackData = new Intent();
            callbackData.putExtra("albumCreated", true);
            // The result must be set before finish so that the caller receives the albumCreated
            // extra.
            setResult(Activity.RESULT_OK, callbackData);
        }

        finish();

        // The group home opens on the album tab only when the gallery Intent asked for it.
        if (showGroupHomeAfterUpload) {
            Boolean isGroup = (chatType == ChatType3.GROUP.getCode());
            startActivity(GroupHomeActivity.createIntent(this, homeId, isGroup, TabType.TAB_ALBUM, PostShareType.UNDEFINED));
        }
    }

    @Override
    protected final void showAlbumLayout()
    {
        setStateWithMessage(13, "");
    }

    @Override
    protected final void showErrorNotice()
    {
        DialogUtils.showMessageDialog(this, getString(2131165553), null);
    }

    /**
     * Field initializers run before onCreate, so this listener and scrollListener already exist
     * when onCreate attaches them to the list.
     */
    public OnHeaderChangeListener headerChangeListener = new AlbumListHeaderChangeListener(this);

    Handler handler = new FileDownloadTask(this);

    /**
     * Given to listView through setOnScrollListener in onCreate.
     */
    public AbsListView.OnScrollListener scrollListener = new TaskCallback(this);
}
