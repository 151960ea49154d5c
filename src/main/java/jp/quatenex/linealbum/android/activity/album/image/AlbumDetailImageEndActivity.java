/*
 * Shows the photos of one or more group albums full screen in a pager, one photo at a time, with
 * index and count labels and actions to share, edit and save. Save mode adds photo selection and a
 * batch save to the device. The photo list does not travel in the intent: the intent factories and
 * onSaveInstanceState leave it in a static field, and onCreate takes it from there. onCreate
 * rebuilds the list from the album cache when that field is empty, then starts a background list
 * task. Pages register themselves here, so the activity can refresh neighbouring pages and set
 * their descriptions. Counters combine albumIdList, albumList and photoCountCache.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.StoppableViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.CommonBaseFragmentActivity;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.activity.gallery.PhotoDownloadStatusViewerActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;
import jp.quatenex.linealbum.android.obs.ObsUrlHelper;
import jp.quatenex.linecafe.android.access.line.model.LineGroupType;

import unnamed.AccessibilityHelper;
import unnamed.ActivityFinishOnCancel;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.AlbumApiClient;
import unnamed.AlbumCache;
import unnamed.AlbumImageLoader;
import unnamed.AlbumListImageLoader;
import unnamed.AlbumMenuType;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.CafeSessionStore;
import unnamed.ChatType3;
import unnamed.DialogUtils;
import unnamed.DialogUtils3;
import unnamed.ProgressTask;
import unnamed.GroupChecker;
import unnamed.InflateListener2;
import unnamed.PhotoPageHost;
import unnamed.PhotoSetCountBinder;
import unnamed.StringResources3;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "grouphome_album_endpage_photoview")
public class AlbumDetailImageEndActivity extends CommonBaseFragmentActivity implements PhotoPageHost, Animation.AnimationListener
{
  /**
   * Hand-off slot for the photo list between the intent factories or onSaveInstanceState and the
   * next onCreate. onCreate clears it after taking the list, so a later instance cannot pick up a
   * stale list.
   */
  static ArrayList<PhotoItemModel> pendingPhotoList = null;
  static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
  String title;
  PhotoItemModel currentPhoto;
  AlbumListModel albumList;
  /**
   * Whether the header, bottom bar and info button are shown. onCreate sets it to true after
   * restoring, so the restored value never survives creation.
   */
  boolean infoDisplayed;
  LinearLayout bottomLayout;
  ImageView infoButton;
  TextView infoDialogHeader;
  TextView infoDialogTitle;
  TextView infoDialogDetail;
  LinearLayout emptyView;
  Dialog infoDialog;
  ProgressTask photoActionTask;
  ProgressTask albumActionTask;
  ProgressTask photoListLoadTask;
  ProgressTask photoListRefreshTask;
  int chatType;
  Dialog progressDialog;
  private ProgressTask saveTask;
  private AlbumImageLoader imageLoader;
  private AlbumListImageLoader listImageLoader;
  /**
   * True while the fade-out runs, so a second toggle does not restart the fade. onAnimationEnd
   * clears it, and so does showing the controls again.
   */
  private boolean hideAnimating;
  private LinearLayout headerLayout;
  private LinearLayout titleBarDecoration;
  private LinearLayout titleBar;
  private TextView titleText;
  private TextView indexText;
  private TextView countText;
  private Animation fadeOutAnimation;
  /**
   * Album of the photo in view. removeCurrentPhoto and the bundle restore update it, and
   * updateCounters uses it to pick the album for the labels.
   */
  public long albumId;
  protected LinearLayout menuLayout;
  protected LinearLayout toolLayout;
  protected LinearLayout saveModeLayout;
  protected RelativeLayout selectLayout;
  StoppableViewPager viewPager;
  PhotoPagerAdapter pagerAdapter;
  String groupId;
  String homeId;
  File cachedFile;
  File editSourceFile;
  File editedFile;
  /**
   * -1 means no photo is known. onCreate sets it only when the intent position falls inside the
   * handed-over list.
   */
  public long photoId = -1L;
  /**
   * Pager index of the photo in view, or -1 when the list is empty or no position was given.
   */
  public int position = -1;
  /**
   * Photos ticked in save mode. Back navigation returns it to the caller, and a successful device
   * save clears it.
   */
  PhotoItemSet selectedItems = new PhotoItemSet();
  ArrayList<PhotoItemModel> photoList = new ArrayList<>();
  /**
   * Ids of the albums whose photos make up photoList, in list order. updateCounters and
   * findPhotoIndex sum the photo counts of the albums before the current one to find where its
   * photos start.
   */
  ArrayList<Long> albumIdList = new ArrayList<>();
  AlbumMenuType sortType = AlbumMenuType.ADDED;
  LineGroupType lineGroupType = LineGroupType.GROUP;
  boolean saveMode = false;
  /**
   * Set when a device save starts. If it is nonzero in save mode, back navigation returns it with
   * result code -2 instead of the selection.
   */
  long savedTime = 0L;
  /**
   * Set in onDestroy. removeCurrentPhoto and dismissProgressDialog check it so they do not touch
   * views after destruction.
   */
  boolean destroyed = false;
  /**
   * Maps an album id to its photo count. Every read and write happens while synchronized on the
   * activity.
   */
  final HashMap<Long, Integer> photoCountCache = new HashMap<>();
  /**
   * Maps a pager index to the page that registered for it. Only the first registration per index
   * is kept until clearPageFragments empties the map.
   */
  private HashMap<Integer, InflateListener2> pages = new HashMap<>();
  Handler handler = new ResultHandler(this, this);

  /**
   * Returns null when no current photo is loaded. Otherwise it describes a copy of the current
   * photo's object from group-board storage.
   */
  static OBSCopyInfo createCopyInfo(AlbumDetailImageEndActivity activity)
  {
    return activity.currentPhoto == null ? null : new OBSCopyInfo(activity.currentPhoto.objectId, StorageType.GROUPBOARD);
  }

  /**
   * The photos go into the static hand-off field, not into the intent, so this intent is only
   * correct when it starts the very next instance. The sort type is read back with
   * AlbumMenuType.valueOf, so its string form must match a constant name.
   */
  public static Intent createIntent(Context context, ArrayList<PhotoItemModel> photos, int position, long albumId, String title, int chatType, String groupId, String homeId, AlbumMenuType sortType)
  {
    Intent intent = new Intent(context, AlbumDetailImageEndActivity.class);
    pendingPhotoList = photos;
    intent.putExtra("position", position);
    intent.putExtra("albumId", albumId);
    intent.putExtra("title", title);
    intent.putExtra("chatType", chatType);
    intent.putExtra("groupId", groupId);
    intent.putExtra("homeId", homeId);
    intent.putExtra("sort", sortType.toString());
    return intent;
  }

  /**
   * Same hand-off as createIntent, plus the selected items and the save-mode flag. The sort order
   * is always ADDED here.
   */
  public static Intent createSaveModeIntent(Context context, ArrayList<PhotoItemModel> photos, PhotoItemSet selected, int position, long albumId, String title, int chatType, String groupId, String homeId)
  {
    Intent intent = new Intent(context, AlbumDetailImageEndActivity.class);
    pendingPhotoList = photos;
    intent.putExtra("AlbumPhotoSelectedItems", selected);
    intent.putExtra("position", position);
    intent.putExtra("albumId", albumId);
    intent.putExtra("title", title);
    intent.putExtra("chatType", chatType);
    intent.putExtra("groupId", groupId);
    intent.putExtra("homeId", homeId);
    intent.putExtra("sort", AlbumMenuType.ADDED.toString());
    intent.putExtra("isAlbumSaveMode", true);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(1024);
    setContentView(2130903136);
    // Takes the handed-over list and clears the static slot. If the slot is empty, photoList keeps
    // its fresh empty list.
    if (pendingPhotoList != null)
    {
      this.photoList = pendingPhotoList;
      pendingPhotoList = null;
    }
    Intent intent = getIntent();
    this.saveMode = intent.getBooleanExtra("isAlbumSaveMode", false);

    if (intent.hasExtra("AlbumPhotoSelectedItems"))
    {
      // The selection is copied into this activity's own set, so later changes here do not alter
      // the parcelled object.
      PhotoItemSet selected = (PhotoItemSet)intent.getParcelableExtra("AlbumPhotoSelectedItems");
      if (selected != null)
      {
        this.selectedItems.clear();
        this.selectedItems.addAll(selected);
      }
    }

    this.title = intent.getStringExtra("title");
    this.position = intent.getIntExtra("position", -1);
    if ((this.photoList != null) && (this.position != -1) && (this.position < this.photoList.size()))
    {
      PhotoItemModel photo = this.photoList.get(this.position);
      this.photoId = photo.photoId;
    }

    this.albumId = intent.getLongExtra("albumId", 0L);
    // Makes the intent album the first entry of albumIdList, so the single-album counter path
    // applies until other albums are merged in.
    if (!containsAlbumId(this.albumId))
      this.albumIdList.add(Long.valueOf(this.albumId));

    this.chatType = getIntent().getIntExtra("chatType", 0);
    // The chat type decides the group type, which isGroupAccessible later passes to the join
    // check.
    if (this.chatType == ChatType3.SINGLE.getCode())
      this.lineGroupType = LineGroupType.SINGLE;
    else
      this.lineGroupType = LineGroupType.GROUP;

    this.groupId = intent.getStringExtra("groupId");
    this.homeId = intent.getStringExtra("homeId");
    // The sort extra is required. Both factories set it.
    this.sortType = AlbumMenuType.valueOf(intent.getStringExtra("sort"));

    if (savedInstanceState != null)
    {
      String editedPath = savedInstanceState.getString("editedFile");
      if (StringUtils.isNotEmpty(editedPath))
        this.editedFile = new File(editedPath);

      this.infoDisplayed = savedInstanceState.getBoolean("indexDisplay.displayInfo");
      this.albumIdList = ((ArrayList)savedInstanceState.getSerializable("albumIdList"));
      // Rebuilds the list only when no hand-off list arrived. Albums come from the cache alone,
      // and TAKEN order is applied album by album. If any album is missing, reading its photos
      // throws, and the catch empties albumIdList while keeping the photos already added.
      if ((this.photoList == null) || (this.photoList.isEmpty()))
      {
        this.photoList = new ArrayList<>();
        try
        {
          for (Long savedAlbumId : this.albumIdList)
          {
            AlbumItemModel albumItem = loadAlbumItem(savedAlbumId.longValue());
            if (this.sortType.equals(AlbumMenuType.TAKEN))
            {
              this.photoList.addAll(AlbumDetailActivity.sortPhotos(albumItem.photos, AlbumMenuType.TAKEN));
            }
            else
            {
              this.photoList.addAll(albumItem.photos);
            }
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          if (this.albumIdList != null)
            this.albumIdList.clear();
        }
      }

      // Values saved in the bundle replace the ones just read from the intent extras.
      this.photoId = savedInstanceState.getLong("photoId", -1L);
      this.albumId = savedInstanceState.getLong("albumId", 0L);
      this.groupId = savedInstanceState.getString("groupId");
      this.homeId = savedInstanceState.getString("homeId");
      this.lineGroupType = LineGroupType.fromCode(savedInstanceState.getString("lineGroupType"));
      this.albumList = ((AlbumListModel)savedInstanceState.getParcelable("albumList"));
      this.sortType = AlbumMenuType.valueOf(savedInstanceState.getString("sort"));
    }

    // Created after the restore, so the loader uses the final groupId.
    this.imageLoader = new AlbumImageLoader(this.groupId);
    this.listImageLoader = new AlbumListImageLoader();

    this.headerLayout = ((LinearLayout)findViewById(2131689996));
    this.titleText = ((TextView)findViewById(2131689800));
    this.indexText = ((TextView)findViewById(2131689998));
    this.countText = ((TextView)findViewById(2131689999));
    this.bottomLayout = ((LinearLayout)findViewById(2131689974));
    this.titleBar = ((LinearLayout)findViewById(2131689796));
    this.titleBarDecoration = ((LinearLayout)findViewById(2131689797));
    this.infoButton = ((ImageView)findViewById(2131690002));
    this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);

    // Forces the controls to start visible, whatever value was restored.
    this.infoDisplayed = true;

    this.selectLayout = ((RelativeLayout)findViewById(2131690000));
    this.menuLayout = ((LinearLayout)findViewById(2131689794));
    this.toolLayout = ((LinearLayout)findViewById(2131689798));
    this.saveModeLayout = ((LinearLayout)findViewById(2131689971));

    View dialogView = getLayoutInflater().inflate(2130903080, null);
    this.infoDialogHeader = ((TextView)dialogView.findViewById(2131689799));
    this.infoDialogTitle = ((TextView)dialogView.findViewById(2131689800));
    this.infoDialogDetail = ((TextView)dialogView.findViewById(2131689801));
    this.infoDialog = new Dialog(this);
    this.infoDialog.requestWindowFeature(1);
    this.infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    this.infoDialog.setContentView(dialogView);

    if (Build.VERSION.SDK_INT >= 8)
    {
      this.titleBarDecoration.setVisibility(0);
    }
    else
    {
      this.titleBar.setBackgroundResource(2130840254);
      this.titleBarDecoration.setVisibility(8);
    }

    this.infoButton.setVisibility(0);

    this.viewPager = ((StoppableViewPager)findViewById(2131689995));
    this.emptyView = ((LinearLayout)findViewById(2131689976));

    AccessibilityHelper.getInstance();
    AccessibilityHelper.setDescriptionRes(this.titleBar, 2131165470);

    // With photos, labels are drawn only when a position was given. The fade-out gets its duration
    // and listener only here; without photos the info button is hidden, so no fade is ever
    // started.
    if ((this.photoList != null) && (this.photoList.size() > 0))
    {
      if (this.position != -1)
      {
        this.titleText.setText(this.title);
        refreshViews();
      }
      this.infoButton.setOnClickListener(new InfoClickListener(this));
      this.fadeOutAnimation.setDuration(500L);
      this.fadeOutAnimation.setAnimationListener(this);
    }
    else
    {
      if (this.viewPager != null)
        this.viewPager.removeAllViews();

      this.emptyView.setVisibility(0);
      this.titleText.setText(this.title);
      updateCounters();
      this.bottomLayout.setVisibility(8);
      this.infoButton.setVisibility(8);
    }

    // Runs in both branches. When no position is set, setupPager shows the empty state itself.
    setupPager();
    // Save mode runs the refresh task and other modes run the load task. Both run on the shared
    // executor and are canceled in onDestroy.
    if (this.saveMode)
    {
      this.photoListRefreshTask = new ProgressTask(this, new PhotoListRefreshTask(this), true);
      this.photoListRefreshTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
    else
    {
      this.photoListLoadTask = new ProgressTask(this, new PhotoListLoadTask(this), true);
      this.photoListLoadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
  }

  /**
   * Runs the progress runnable on the UI thread. fetchAlbumItemFromServer calls this just before
   * it goes to the network.
   */
  final void postRefresh()
  {
    runOnUiThread(new ProgressDialogRunnable(this));
  }

  /**
   * Reads from the cache only, never the network. A hit also records the album's photo count. If
   * the cache throws, the entry is evicted and null is returned.
   */
  private AlbumItemModel loadAlbumItem(long id)
  {
    AlbumItemModel result = null;
    try
    {
      AlbumItemModel cached = AlbumCache.getInstance().getAlbumItem(this.groupId, id);
      if (cached != null)
      {
        cachePhotoCount(cached);
        result = cached;
      }
    }
    catch (Exception e)
    {
      AlbumCache.getInstance().removePhoto(this.groupId, id);
      e.printStackTrace();
    }
    return result;
  }

  private boolean containsAlbumId(long id)
  {
    return this.albumIdList.contains(Long.valueOf(id));
  }

  /**
   * As a side effect, it sets cachedFile for the current photo's image URL. Save, edit and remove
   * depend on that field after this call.
   */
  public final boolean hasCachedFile()
  {
    boolean exists = false;
    if (loadCurrentPhoto())
    {
      String url = ObsUrlHelper.getUrl(this.currentPhoto.objectId, null);
      this.cachedFile = this.imageLoader.getFile(url);
      if ((this.cachedFile != null) && (this.cachedFile.exists()))
        exists = true;
    }
    return exists;
  }

  /**
   * Returns false without touching currentPhoto when position is -1. An out-of-range position
   * clears currentPhoto and also returns false.
   */
  public final boolean loadCurrentPhoto()
  {
    boolean loaded = false;
    if (this.position != -1)
    {
      try
      {
        this.currentPhoto = this.photoList.get(this.position);
      }
      catch (IndexOutOfBoundsException e)
      {
        this.currentPhoto = null;
      }
      loaded = this.currentPhoto != null;
    }
    return loaded;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    if (this.editedFile != null)
      outState.putString("editedFile", this.editedFile.getAbsolutePath());

    outState.putBoolean("indexDisplay.displayInfo", this.infoDisplayed);

    // the photo list is too large for the bundle and is handed over statically
    pendingPhotoList = this.photoList;
    // The album id list goes into the bundle, so onCreate can rebuild the photos from the cache
    // when the hand-off list is gone.
    outState.putSerializable("albumIdList", this.albumIdList);

    outState.putLong("photoId", this.photoId);
    outState.putLong("albumId", this.albumId);
    outState.putString("groupId", this.groupId);
    outState.putString("homeId", this.homeId);
    outState.putString("lineGroupType", this.lineGroupType.getCode());
    outState.putParcelable("albumList", this.albumList);
    outState.putString("sort", this.sortType.toString());
  }

  /**
   * When a group id is set and the join check fails, isGroupAccessible finishes the activity and
   * no adapter is built. Without a position or list, the empty state is shown instead.
   */
  final void setupPager()
  {
    if ((TextUtils.isEmpty(this.groupId)) || (isGroupAccessible(this.groupId)))
    {
      if ((this.position != -1) && (this.photoList != null))
      {
        this.pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), this.photoList, this.albumId, this.groupId, this.imageLoader, this.listImageLoader);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.position);
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
      }
      else
      {
        showEmptyState();
      }
    }
  }

  /**
   * Overwrites any earlier count with the count the album model reports.
   */
  private void cachePhotoCount(AlbumItemModel albumItem)
  {
    if (albumItem != null)
      synchronized (this)
      {
        this.photoCountCache.put(Long.valueOf(albumItem.albumId), Integer.valueOf(albumItem.photoCount));
      }
  }

  /**
   * Looks up the count in this order: the cached count, then the photos of this album in photoList
   * (the result is cached), then the model's own count. Example: photoList holds albums 5, 5, 7
   * and nothing is cached for 5, so the result is 2 and 2 is stored for 5.
   */
  final int countPhotosInAlbum(AlbumItemModel albumItem)
  {
    synchronized (this)
    {
      long id = albumItem.albumId;
      Integer cached = this.photoCountCache.get(Long.valueOf(id));
      int count;
      if (cached != null)
      {
        count = cached.intValue();
      }
      else if (this.photoList != null)
      {
        count = 0;
        for (PhotoItemModel photo : this.photoList)
        {
          if (photo.albumId == id)
            count++;
        }
        this.photoCountCache.put(Long.valueOf(id), Integer.valueOf(count));
      }
      else
      {
        count = albumItem.photoCount;
      }
      return count;
    }
  }

  /**
   * Returns the nearest earlier index whose album has photos, or -1 if there is none. Example:
   * from index 3, if item 2 has no photos and item 1 has photos, the result is 1.
   */
  static int findPreviousAlbumIndex(AlbumListModel albums, int index)
  {
    if (albums != null)
    {
      for (int i = index - 1; i >= 0; i--)
      {
        AlbumItemModel albumItem = (AlbumItemModel)albums.getItems().get(i);
        if ((albumItem != null) && (albumItem.photoCount > 0))
          return i;
      }
    }
    return -1;
  }

  /**
   * Returns the nearest later index whose album has photos, or Integer.MAX_VALUE when none does,
   * so callers can compare the result with the list size.
   */
  static int findNextAlbumIndex(AlbumListModel albums, int index)
  {
    if (albums != null)
    {
      for (int i = index + 1; i < albums.getItems().size(); i++)
      {
        AlbumItemModel albumItem = (AlbumItemModel)albums.getItems().get(i);
        if ((albumItem != null) && (albumItem.photoCount > 0))
          return i;
      }
    }
    return Integer.MAX_VALUE;
  }

  /**
   * Returns null for albums already listed in albumIdList, so an album is never fetched again once
   * merged.
   */
  final AlbumItemModel fetchAlbumItem(long id)
  {
    AlbumItemModel albumItem = null;
    if (!containsAlbumId(id))
      albumItem = fetchAlbumItemFromServer(id);
    return albumItem;
  }

  /**
   * Tries the cache first. On a miss it shows progress, asks the API under homeId, stores the
   * result in the cache and records its photo count. On an exception the cache entry is evicted;
   * the result is null if the API call threw, or the fetched album if caching failed later.
   */
  private AlbumItemModel fetchAlbumItemFromServer(long id)
  {
    AlbumItemModel albumItem = loadAlbumItem(id);
    if (albumItem == null)
      try
      {
        postRefresh();
        AlbumApiClient apiClient = new AlbumApiClient(this.homeId);
        albumItem = apiClient.getAlbumDetail(id, "g");
        AlbumCache.getInstance().putAlbumItem(this.groupId, id, albumItem);
        cachePhotoCount(albumItem);
      }
      catch (Exception e)
      {
        AlbumCache.getInstance().removePhoto(this.groupId, id);
        e.printStackTrace();
      }
    return albumItem;
  }

  /**
   * Refreshes only pages that have registered. Needs pagerAdapter set, because it reads the page
   * count.
   */
  public final void refreshAdjacentPages()
  {
    int previous = this.position - 1;
    int next = this.position + 1;
    if (previous >= 0)
    {
      InflateListener2 previousPage = getPage(previous);
      if (previousPage != null)
        previousPage.refresh();
    }
    if (next < this.pagerAdapter.getCount())
    {
      InflateListener2 nextPage = getPage(next);
      if (nextPage != null)
        nextPage.refresh();
    }
  }

  /**
   * Applies the current infoDisplayed state without animating.
   */
  public final void refreshViews()
  {
    updateCounters();
    setControlsVisible(false);
  }

  /**
   * For a single album, the labels are position + 1 and the list size. Example: position 2 of 10
   * photos shows 3 and 10. An empty list shows 0 and 0.
   */
  private void updateCounters()
  {
    if (this.albumIdList.size() == 1)
    {
      int size;
      if (this.photoList != null)
      {
        size = this.photoList.size();
      }
      else
      {
        size = 0;
      }
      this.countText.setText(String.valueOf(size));
      this.indexText.setText(String.valueOf(size > 0 ? this.position + 1 : 0));
    }
    else
    {
      boolean hasPhotos = (this.photoList != null) && (this.photoList.size() > 0);
      boolean hasAlbums = (this.albumList != null) && (!this.albumList.isEmpty());
      String indexLabel;
      String countLabel;
      String titleLabel;

      if (hasPhotos && hasAlbums)
      {
        ArrayList<PhotoItemModel> photos = this.photoList;
        AlbumListModel albums = this.albumList;
        long currentAlbumId = this.albumId;
        long currentPhotoId = this.photoId;

        // skip the photos of the albums listed before the current one
        int offset = 0;
        for (Long id : this.albumIdList)
        {
          AlbumItemModel albumItem = albums.getAlbum(id.longValue());
          if (albumItem.albumId == currentAlbumId)
            break;
          offset = countPhotosInAlbum(albumItem) + offset;
        }
        // The scan starts one before the computed start. Example: albumIdList is A then B, A has 4
        // photos and B is current, so offset 4 becomes 3. Index 3 holds A's last photo, and the
        // album check skips it.
        if (offset > 0)
          offset--;

        // A 1-based rank within the current album. Example: B's photos sit at indices 4 to 6 and
        // the current photo is at 5, so index ends as 2.
        int index = 0;
        boolean found = false;
        for (int i = offset; i < photos.size(); i++)
        {
          PhotoItemModel photo = photos.get(i);
          if (photo.albumId == currentAlbumId)
          {
            index++;
            if (photo.photoId == currentPhotoId)
            {
              found = true;
              break;
            }
          }
        }

        // fall back to the photo at the current pager position
        if (!found)
        {
          // Shows 1 when the photo at the pager position cannot be matched either.
          index = 1;
          if ((this.position >= 0) && (this.position < photos.size()))
          {
            PhotoItemModel positionPhoto = photos.get(this.position);
            long positionAlbumId = positionPhoto.albumId;
            long positionPhotoId = positionPhoto.photoId;
            int positionIndex = 0;
            for (int i = offset; i < photos.size(); i++)
            {
              PhotoItemModel photo = photos.get(i);
              if (photo.albumId == positionAlbumId)
              {
                positionIndex++;
                if (photo.photoId == positionPhotoId)
                {
                  index = positionIndex;
                  break;
                }
              }
            }
          }
        }

        indexLabel = Integer.toString(index);
        // The count is the album's total from countPhotosInAlbum, and the title comes from the
        // album list. The current album must therefore be in albumList.
        countLabel = Integer.toString(countPhotosInAlbum(this.albumList.getAlbum(this.albumId)));
        titleLabel = this.albumList.getAlbum(this.albumId).title;
      }
      else
      {
        // With no photos or no album list, the labels show zero and the title passed in.
        countLabel = "0";
        titleLabel = this.title;
        indexLabel = "0";
      }
      this.indexText.setText(indexLabel);
      this.countText.setText(countLabel);
      this.titleText.setText(titleLabel);
    }
  }

  /**
   * Returns the pager index of a photo by album and photo id. Outside save mode, the search starts
   * at the same offset that updateCounters uses. If the pair is not found, it returns the index of
   * the photo at the current position. If that fails too, it returns 0. position must be a valid
   * index into photos.
   */
  final int findPhotoIndex(ArrayList<PhotoItemModel> photos, AlbumListModel albums, long targetAlbumId, long targetPhotoId)
  {
    int offset = 0;
    if ((!this.saveMode) && (albums != null))
    {
      for (Long id : this.albumIdList)
      {
        AlbumItemModel albumItem = albums.getAlbum(id.longValue());
        if (albumItem.albumId == targetAlbumId)
          break;
        offset = countPhotosInAlbum(albumItem) + offset;
      }
      if (offset > 0)
        offset--;
    }
    for (int i = offset; i < photos.size(); i++)
    {
      PhotoItemModel photo = photos.get(i);
      if ((photo.albumId == targetAlbumId) && (photo.photoId == targetPhotoId))
        return i;
    }
    PhotoItemModel positionPhoto = photos.get(this.position);
    long positionAlbumId = positionPhoto.albumId;
    long positionPhotoId = positionPhoto.photoId;
    for (int i = offset; i < photos.size(); i++)
    {
      PhotoItemModel photo = photos.get(i);
      if ((photo.albumId == positionAlbumId) && (photo.photoId == positionPhotoId))
        return i;
    }
    return 0;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Records the group in the session store before the desktop-login check and the pass-lock
    // resume.
    if (!TextUtils.isEmpty(this.groupId))
      CafeSessionStore.setGroupId(this.groupId);
    DesktopLoginManager.getInstance();
    DesktopLoginManager.checkAndLogin();
    PassLockManager.getInstance().onActivityResume(this);
  }

  @Override
  public void onBackPressed()
  {
    PassLockManager.getInstance().onActivityBackPressed(this);
    // A device save made in save mode is reported with result code -2 and its start time.
    // Otherwise the selection is returned.
    if ((this.saveMode) && (this.savedTime > 0L))
    {
      Intent intent = new Intent();
      intent.putExtra("savedTimeToDevice", this.savedTime);
      setResult(-2, intent);
    }
    else
    {
      setSelectedResult();
    }
    super.onBackPressed();
  }

  @Override
  protected void onStop()
  {
    PassLockManager.getInstance().onActivityStop(this);
    super.onStop();
  }

  /**
   * Always hands the caller the whole selection, even when it is empty.
   */
  public final void setSelectedResult()
  {
    Intent intent = new Intent();
    intent.putExtra("AlbumPhotoSelectedItems", this.selectedItems);
    setResult(-1, intent);
  }

  /**
   * Visible: stops any fade and shows the controls. In save mode the select button mirrors whether
   * the current photo is selected. Hidden with animate set: starts one fade, and onAnimationEnd
   * hides the views. Hidden without animate, or during a running fade: hides them at once.
   */
  private void setControlsVisible(boolean animate)
  {
    if (this.infoDisplayed)
    {
      this.headerLayout.clearAnimation();
      this.bottomLayout.clearAnimation();
      this.infoButton.clearAnimation();
      this.hideAnimating = false;
      this.headerLayout.setVisibility(0);
      this.bottomLayout.setVisibility(0);
      this.infoButton.setVisibility(0);

      // Save mode swaps the menu and tools for the save bar and the select control.
      if (this.saveMode)
      {
        ImageView selectButton = (ImageView)this.selectLayout.findViewById(2131690001);
        if (selectButton != null)
          selectButton.setSelected(this.selectedItems.contains(this.photoId));

        this.menuLayout.setVisibility(8);
        this.toolLayout.setVisibility(8);
        this.saveModeLayout.setVisibility(0);
        this.selectLayout.setVisibility(0);
        loadCurrentPhoto();
        PhotoSetCountBinder.bind(this.saveModeLayout, null, this.selectedItems);
      }
      else
      {
        this.menuLayout.setVisibility(0);
        this.toolLayout.setVisibility(0);
        this.saveModeLayout.setVisibility(8);
        this.selectLayout.setVisibility(8);
      }
    }
    else
    {
      this.headerLayout.clearAnimation();
      this.bottomLayout.clearAnimation();

      if ((!this.hideAnimating) && (animate))
      {
        this.hideAnimating = true;
        this.infoButton.startAnimation(this.fadeOutAnimation);
        this.headerLayout.startAnimation(this.fadeOutAnimation);
        this.bottomLayout.startAnimation(this.fadeOutAnimation);
      }
      else
      {
        this.headerLayout.setVisibility(8);
        this.bottomLayout.setVisibility(8);
        this.infoButton.setVisibility(8);
      }
    }

    // Registered pages are cast to this fragment type. The description text changes with the
    // control state.
    AlbumDetailImageEndFragment fragment = (AlbumDetailImageEndFragment)getCurrentPage();
    if (fragment != null)
    {
      int descriptionRes = 2131165432;

      if (!this.infoDisplayed)
        descriptionRes = 2131165431;
      fragment.setImageDescription(getString(descriptionRes));
    }
  }

  /**
   * Ends the fade by actually hiding the views, unless they were shown again meanwhile, and allows
   * the next fade to start.
   */
  @Override
  public void onAnimationEnd(Animation animation)
  {
    if (!this.infoDisplayed)
    {
      this.headerLayout.setVisibility(8);
      this.bottomLayout.setVisibility(8);
      this.infoButton.setVisibility(8);
    }
    this.hideAnimating = false;
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public void onAnimationStart(Animation animation)
  {
  }

  public void onClickSaveButton(View view)
  {
    // Stops here without saving when the storage permission check fails.
    if (!PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
      return;
    }
    // Only a photo whose image file is already cached can be saved. The save goes through a
    // connection-check task.
    if (hasCachedFile())
    {
      this.saveTask = new ProgressTask(this, new ConnectionCheckTask(this), true);
      this.saveTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
  }

  public void onClickEdit(View view)
  {
    if (!PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
      return;
    }
    PackageManager packageManager = getPackageManager();
    try
    {
      PackageInfo packageInfo = packageManager.getPackageInfo("jp.quatenex.linecamera.android", 128);
      // An installed editor with a version code below 13 gets dialog 0. A missing editor gets the
      // install prompt instead.
      if (packageInfo.versionCode < 13)
      {
        showDialog(0);
        return;
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
      showEditAppMissing();
      return;
    }
    if (hasCachedFile())
    {
      prepareEditSource();
      // The name comes from the current time down to the second, so two edits in the same second
      // share one output file.
      String fileName = String.format("album_%1$tY%1$tm%1$td%1$tH%1$tM%1$tS.jpg", new Object[] { Long.valueOf(System.currentTimeMillis()) });

      this.editedFile = AccessFacade.getCacheFile(fileName);
      // The editor gets the source file and an output target. Its result comes back under request
      // 1010.
      if ((this.editSourceFile != null) && (this.editedFile != null))
      {
        Intent intent = new Intent("jp.quatenex.linecamera.android.EDIT");
        intent.setDataAndType(Uri.fromFile(this.editSourceFile), "image/*");
        intent.putExtra("output", Uri.fromFile(this.editedFile));
        startActivityForResult(intent, 1010);
      }
    }
  }

  /**
   * Toggles on the button's own selected state, not on set membership. The set changes only when a
   * current photo loads, but the button and count bar update either way.
   */
  public void onClickSelectButton(View view)
  {
    ImageView selectButton = (ImageView)view.findViewById(2131690001);
    boolean loaded = loadCurrentPhoto();
    if (selectButton.isSelected())
    {
      if (loaded)
        this.selectedItems.remove(this.currentPhoto);
      selectButton.setSelected(false);
    }
    else
    {
      if (loaded)
        this.selectedItems.add(this.currentPhoto);
      selectButton.setSelected(true);
    }
    PhotoSetCountBinder.bind(this.saveModeLayout, null, this.selectedItems);
  }

  public void onClickSaveToDevice(View view)
  {
    if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE"))
    {
      // The time is recorded before the download screen starts, so onActivityResult and back
      // navigation can report it.
      this.savedTime = System.currentTimeMillis();
      Intent intent = PhotoDownloadStatusViewerActivity.createIntent(this, this.groupId, this.albumId, this.selectedItems);
      startActivityForResult(intent, 1015);
    }
  }

  /**
   * Needs cachedFile set by a prior successful hasCachedFile call.
   */
  final void prepareEditSource()
  {
    Uri cachedUri = Uri.fromFile(this.cachedFile);
    this.editSourceFile = AccessFacade.getFileFromUri(cachedUri);
  }

  /**
   * Drops registrations and adapter items, so every page is rebuilt and loads its image again.
   */
  public void onClickRetryImageDownload(View view)
  {
    clearPageFragments();
    this.pagerAdapter.clearItems(this.viewPager);
    this.pagerAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 1010)
    {
      // A non-empty edited file goes on to be saved, tracked as request 1013. The temporary source
      // copy is deleted either way.
      if ((this.editedFile != null) && (this.editedFile.exists()) && (this.editedFile.length() > 0L))
      {
        Uri editedUri = Uri.fromFile(this.editedFile);
        AccessFacade.saveImageToNote(this, editedUri, null, 1013);
      }
      if ((this.editSourceFile != null) && (this.editSourceFile.exists()))
      {
        this.editSourceFile.delete();
        this.editSourceFile = null;
      }
    }

    // Deletes the source copy when that save returns, in case it still exists.
    if ((requestCode == 1013) && (this.editSourceFile != null) && (this.editSourceFile.exists()))
    {
      this.editSourceFile.delete();
      this.editSourceFile = null;
    }

    // Replaces the first photo with the same photo id, at the same index, so pager positions do
    // not shift.
    if ((requestCode == 10) && (data != null))
    {
      PhotoItemModel updatedPhoto = (PhotoItemModel)data.getParcelableExtra("photoItem");
      if (this.photoList != null)
      {
        for (int i = 0; i < this.photoList.size(); i++)
        {
          if (updatedPhoto.photoId == this.photoList.get(i).photoId)
          {
            this.photoList.remove(i);
            this.photoList.add(i, updatedPhoto);
            break;
          }
        }
      }
    }

    if (requestCode == 1015)
    {
      // After a successful save, the selection is cleared. Missing album or group ids from the
      // result fall back to this activity's own. The save time is then stamped on the cached
      // album.
      if (resultCode == -1)
      {
        ImageView selectButton = (ImageView)this.selectLayout.findViewById(2131690001);
        selectButton.setSelected(false);
        this.selectedItems.clear();
        PhotoSetCountBinder.bind(this.saveModeLayout, null, this.selectedItems);
        String resultGroupId = "";
        long resultAlbumId;
        if (data != null)
        {
          resultAlbumId = data.getLongExtra("albumId", 0L);
          resultGroupId = data.getStringExtra("groupId");
        }
        else
        {
          resultAlbumId = 0L;
        }
        if (resultAlbumId == 0L)
        {
          resultAlbumId = this.albumId;
        }
        if (TextUtils.isEmpty(resultGroupId))
        {
          resultGroupId = this.groupId;
        }
        new StringBuilder().append(resultGroupId).append(resultAlbumId);

        AlbumItemModel albumItem = AlbumCache.getInstance().getAlbumItem(resultGroupId, resultAlbumId);

        if ((this.savedTime != 0L) && (albumItem != null))
        {
          albumItem.savedTime = this.savedTime;
          try
          {
            AlbumCache.getInstance().putAlbumItem(resultGroupId, resultAlbumId, albumItem);
          }
          catch (Exception e)
          {
            AlbumCache.getInstance().removePhoto(resultGroupId, resultAlbumId);
            e.printStackTrace();
          }
        }

        DialogUtils3.showToast(2131166749);
      }
      else if ((resultCode == -2) && (data != null))
      {
        int remainCount = data.getIntExtra("remainCount", 0);
        DialogUtils.showMessage(this, StringResources3.getQuantityString(2131296292, remainCount, new Object[] { Integer.valueOf(remainCount) }), null);
      }
    }
  }

  /**
   * Dialog 0 confirms an action for an outdated editor. Dialogs 1 and 2 finish the activity on
   * their button or on cancel. Any other id yields null.
   */
  @Override
  protected Dialog onCreateDialog(int id)
  {
    AlertDialog2 dialog = null;
    switch (id)
    {
    case 0:
      dialog = new AlertDialogBuilder(this).setMessage(2131166754).setPositiveButton(2131166811, new DialogConfirmListener(this)).setNegativeButton(2131166698, null).create();
      break;
    case 1:
      dialog = new AlertDialogBuilder(this).setMessage(2131166574).setPositiveButton(2131166715, new ActivityFinishOnDialogClick(this)).setOnCancelListener(new ActivityFinishOnCancel(this)).create();
      break;
    case 2:
      dialog = new AlertDialogBuilder(this).setMessage(2131166650).setPositiveButton(2131166715, new ActivityFinishOnDialogClick(this)).setOnCancelListener(new ActivityFinishOnCancel(this)).create();
      break;
    default:
      break;
    }

    return dialog;
  }

  public final void showEditAppMissing()
  {
    String message = getString(2131166231);
    DialogUtils.showInstallDialog(this, "jp.quatenex.linecamera.android", message);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Returning false means no options menu is shown.
    return false;
  }

  public void onClickShare(View view)
  {
    // maps the position of each menu entry to its action code
    HashMap menuActions = new HashMap<>();
    ArrayList menuItems = new ArrayList<>();

    String label = getString(2131166802);
    menuItems.add(label);
    // Each entry maps its list index to an action code. Save mode leaves out the last entry, so
    // its list holds three items, at positions 0 to 2, mapped to codes 1, 3 and 4.
    menuActions.put(Integer.valueOf(-1 + menuItems.size()), Integer.valueOf(1));

    label = getString(2131166801);
    menuItems.add(label);
    menuActions.put(Integer.valueOf(-1 + menuItems.size()), Integer.valueOf(3));
    label = getString(2131166800);
    menuItems.add(label);
    menuActions.put(Integer.valueOf(-1 + menuItems.size()), Integer.valueOf(4));

    if (!this.saveMode)
    {
      label = getString(2131166522);
      menuItems.add(label);
      menuActions.put(Integer.valueOf(-1 + menuItems.size()), Integer.valueOf(5));
    }

    AlertDialogBuilder builder = new AlertDialogBuilder(this);
    builder.setItems((CharSequence[])menuItems.toArray(new String[0]), new MenuActionListener(this, menuActions));
    builder.show();
  }

  /**
   * Does nothing once finishing or destroyed. Deletes the cached image file, then removes the
   * photo. Example: with 5 photos at position 4, removal leaves 4 photos and position 3. Removing
   * the last photo sets -1 and shows the empty state.
   */
  public final void removeCurrentPhoto()
  {
    if ((this.photoList != null) && (this.photoList.size() > 0) && (!isFinishing()) && (!this.destroyed))
    {
      if (hasCachedFile())
        this.cachedFile.delete();
      this.photoList.remove(this.position);
      if (this.position >= this.photoList.size())
        if (this.photoList.size() == 0)
          this.position = -1;
        else
          this.position = (-1 + this.photoList.size());

      if (!isFinishing())
      {
        clearPageFragments();
        if (this.position == -1)
        {
          showEmptyState();
        }
        else
        {
          try
          {
            if (this.pagerAdapter != null)
            {
              this.pagerAdapter.clearItems(this.viewPager);
              this.pagerAdapter.setPhotos(this.photoList);
              // Ids are taken from the photo now at the position, so counters follow the new
              // current photo.
              this.albumId = this.photoList.get(this.position).albumId;
              this.photoId = this.photoList.get(this.position).photoId;
              this.viewPager.setCurrentItem(this.position);
              this.pagerAdapter.notifyDataSetChanged();
            }
          }
          catch (Exception e)
          {
          }
          refreshViews();
        }
      }
    }
  }

  /**
   * Hides the pager, bottom bar and info button, shows the empty view and redraws the counters.
   */
  private void showEmptyState()
  {
    if (this.pagerAdapter != null)
    {
      this.pagerAdapter.clearItems(this.viewPager);
      this.pagerAdapter.notifyDataSetChanged();
    }
    this.viewPager.setVisibility(8);
    this.emptyView.setVisibility(0);
    updateCounters();
    this.bottomLayout.setVisibility(8);
    this.infoButton.setVisibility(8);
  }

  @Override
  protected void onDestroy()
  {
    // Cancels every background task and releases both image loaders before marking the activity
    // destroyed.
    if (this.photoActionTask != null)
    {
      this.photoActionTask.cancel(true);
      this.photoActionTask = null;
    }
    if (this.albumActionTask != null)
    {
      this.albumActionTask.cancel(true);
      this.albumActionTask = null;
    }
    if (this.photoListLoadTask != null)
    {
      this.photoListLoadTask.cancel(true);
      this.photoListLoadTask = null;
    }
    if (this.photoListRefreshTask != null)
    {
      this.photoListRefreshTask.cancel(true);
      this.photoListRefreshTask = null;
    }
    if (this.saveTask != null)
    {
      this.saveTask.cancel(true);
      this.saveTask = null;
    }
    if (this.imageLoader != null)
    {
      this.imageLoader.cancel();
      this.imageLoader = null;
    }
    if (this.listImageLoader != null)
    {
      this.listImageLoader.clearCache();
      this.listImageLoader = null;
    }
    this.destroyed = true;
    super.onDestroy();
  }

  @Override
  public final void registerPage(int index, InflateListener2 page)
  {
    putPageFragment(index, page);
  }

  /**
   * Keeps the first page registered for an index. A later page for the same index is ignored until
   * the map is cleared.
   */
  private synchronized void putPageFragment(int index, InflateListener2 page)
  {
    if (!this.pages.containsKey(Integer.valueOf(index)))
      this.pages.put(Integer.valueOf(index), page);
  }

  @Override
  public final InflateListener2 getCurrentPage()
  {
    return getPage(this.position);
  }

  /**
   * Returns null for an index with no registered page.
   */
  private synchronized InflateListener2 getPage(int index)
  {
    InflateListener2 page = null;
    if (this.pages.containsKey(Integer.valueOf(index)))
      page = this.pages.get(Integer.valueOf(index));
    return page;
  }

  final synchronized void clearPageFragments()
  {
    if (this.pages != null)
      this.pages.clear();
  }

  @Override
  public final Object getPageData(int index)
  {
    // Returns null for every index.
    return null;
  }

  @Override
  public final void toggleInfoDisplay()
  {
    // Flips the flag and animates only when hiding.
    boolean displayed;
    if (!this.infoDisplayed)
      displayed = true;
    else
      displayed = false;
    this.infoDisplayed = displayed;
    setControlsVisible(true);
  }

  public final boolean isGroupAccessible(String id)
  {
    boolean isAccessible = true;
    // A join status of 1 finishes the activity and reports no access. Callers must stop work after
    // a false result.
    if (GroupChecker.checkJoinStatus(id, this.lineGroupType.toGroupType()) == 1)
    {
      finish();
      isAccessible = false;
    }
    return isAccessible;
  }

  public final void dismissProgressDialog()
  {
    // Acts only while a dialog is actually showing and the activity is alive. The field is cleared
    // only in that case. An IllegalArgumentException from dismiss is caught and printed.
    if ((!isFinishing()) && (!this.destroyed) && (this.progressDialog != null) && (this.progressDialog.isShowing()))
    {
      try
      {
        this.progressDialog.dismiss();
      }
      catch (IllegalArgumentException e)
      {
        e.printStackTrace();
      }
      this.progressDialog = null;
    }
  }

  public static void doNothing() { }
}
