/*
 * Lets the user pick images and either create a new album or add them to an existing one, then
 * builds upload requests for the chosen images. Settings come from the launching intent and are
 * kept in a shared GalleryConfig under the store key "galleryConfig". Selection lives in two
 * places: the `selected` flag on each item of the displayed mediaSet, and the shared
 * "selectedItems" set, which detail screens and later visits read. onCreate reads the intent,
 * onResume starts the first load job, and loadSelectedItems fills the list from the intent, the
 * chat store or the earlier selection. onClickMake checks the title and counts how many albums the
 * upload spans before starting a background job; buildAlbumRequest turns the selected items into
 * request models and writes edited copies to temp files.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.gallery.android.GalleryEnvironment;
import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaItemFactory;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.gallery.android.model.GalleryConfig;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.MessageImageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.LoadingDialog;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.image.AlbumChatPhotoDetailActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumPhotoDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoRequestModel;
import jp.quatenex.linecafe.android.activity.BaseActivity;

import unnamed.AlbumApiClient;
import unnamed.AlbumFileDirs;
import unnamed.AlbumLayoutUtil;
import unnamed.AnalyticsTracker2;
import unnamed.AsyncJob;
import unnamed.BitmapEditor;
import unnamed.BitmapIO;
import unnamed.BitmapDecoder;
import unnamed.BitmapRotator;
import unnamed.CafeSessionHelper;
import unnamed.CafeSessionStore;

import unnamed.AppIdentity;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.FilterType;
import unnamed.GalleryGridAdapter;
import unnamed.ImageExifUtils;
import unnamed.ImageQuality;
import unnamed.LegacyFileStore;
import unnamed.LegacyFileUtils;
import unnamed.MediaChangeNotifier;
import unnamed.DetailMode;
import unnamed.ProgressDismissTask;
import unnamed.SharedDataStore;
import unnamed.StringResources3;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.Tracer;
import unnamed.UploadMode;

@GAScreenTracking(screenName = "grouphome_album_createalbum")
public class MakeAlbumActivity extends BaseActivity {
    /**
     * View references bound in onCreate; updateSelectionBar switches the bottom bar, the three
     * count views and the make button between their empty and non-empty states.
     */
    Header header;
    ListView listView;
    LinearLayout bottomBar;
    EditText titleEdit;
    TextView makeButton;
    TextView countIcon;
    TextView countText;
    TextView countSuffix;
    TextView hintText;
    /**
     * onResume treats a null adapter as "not loaded yet" and starts the load job; once it is set,
     * later resumes only refresh it. onClickSelectImage also writes its lastClickTime.
     */
    GalleryGridAdapter adapter;
    /**
     * Shared store used as a hand-off between screens, under the keys "galleryConfig",
     * "selectedItems", "saveMediaItems" and "galleryMedia".
     */
    SharedDataStore configStore = SharedDataStore.getInstance();
    /**
     * Comes from getOrCreate, so field writes go to the shared instance; after a state restore it
     * is replaced by the copy read from the bundle.
     */
    GalleryConfig config;

    /**
     * The job that cancelTask cancels; it is reassigned for the initial load, for the make step
     * and for album creation, so only the latest one can be cancelled.
     */
    AsyncJob currentTask;
    /**
     * Started only when a new album is being made.
     */
    AsyncJob loadTask;
    Dialog progressDialog;

    /**
     * Items shown in the list; loadSelectedItems fills a set only while this one is empty, so a
     * restored set is not loaded twice.
     */
    MediaSet mediaSet = new MediaSet();
    /**
     * Set when items came from the intent or the chat store; onBackPressed then wipes the shared
     * selection, saved items and config instead of pruning them.
     */
    boolean fromIntentData = false;
    /**
     * True once the "selectedImages" extra was loaded; from then on mediaSet is passed through the
     * store rather than through the bundle or intent extras.
     */
    boolean massDataLoaded = false;

    ArrayList<ChatImageItem> chatImages;
    /**
     * Default used until onCreate reads the "uploadMode" extra; GALLERY and CHATROOM take
     * different paths in loading, detail viewing and result handling.
     */
    UploadMode uploadMode = UploadMode.GALLERY;

    String filePath;

    /**
     * Matches a title ending in a space, '#', and one to eight digits, such as "Trip #12";
     * onClickMake strips that suffix before checking the length.
     */
    String numberedTitlePattern = ".+\\s#[0-9]{1,8}$";
    String numberedTitleAnyPattern = ".+\\s#[0-9]{1,}$";

    private TextWatcher titleWatcher = new TitleTextWatcher(this);

    /**
     * Empty groupId or homeId extras make onCreate fall back to the current session's values.
     */
    public static Intent createIntent(Context context, String groupId, String homeId) {
        Intent intent = new Intent(context, MakeAlbumActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("homeId", homeId);
        return intent;
    }

    /**
     * The data URI becomes the single preselected image in loadSelectedItems.
     */
    public static Intent createIntentWithData(Context context, String groupId, String homeId, Uri uri) {
        Intent intent = createIntent(context, groupId, homeId);
        intent.setData(uri);
        return intent;
    }

    /**
     * Used to add images to an existing album: a non-zero albumId replaces the stored one, and the
     * two counts feed getRemainingSlots and the album count in onClickMake. No "isMakeAlbum" extra
     * is set, so the stored flag stays as it was.
     */
    public static Intent createUploadIntent(Context context, String groupId, String homeId, long albumId, ArrayList<Uri> selectedImages, int currentAlbumCount, int currentAlbumItemCount, String mode) {
        Intent intent = new Intent(context, MakeAlbumActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("homeId", homeId);
        intent.putExtra("albumId", albumId);
        intent.putExtra("selectedImages", selectedImages);
        intent.putExtra("currentAlbumCount", currentAlbumCount);
        intent.putExtra("currentAlbumItemCount", currentAlbumItemCount);
        intent.putExtra("uploadMode", mode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_album);
        // The gallery environment is set up once with the application context, so a later screen
        // finds it already set.
        if (GalleryEnvironment.getContext() == null) {
            GalleryEnvironment.init(getApplicationContext());
        }
        config = this.configStore.getOrCreate("galleryConfig", GalleryConfig.class);
        String groupId = getIntent().getStringExtra("groupId");
        // Missing group id falls back to the session's group id.
        if (!TextUtils.isEmpty(groupId)) {
            config.groupId = groupId;
        } else {
            config.groupId = CafeSessionHelper.getGroupId();
        }

        String homeId = getIntent().getStringExtra("homeId");
        if (!TextUtils.isEmpty(homeId)) {
            config.homeId = homeId;
            // Switches the session's cafe id when the intent names a different home.
            if (!homeId.equals(CafeSessionHelper.getCafeId())) {
                CafeSessionStore.setCafeId(homeId);
            }
        } else {
            config.homeId = CafeSessionHelper.getCafeId();
        }
        // Only overwritten when the extra is present; otherwise the value from the shared config
        // is kept.
        if (getIntent().hasExtra("isMakeAlbum")) {
            config.isMakeAlbum = getIntent().getBooleanExtra("isMakeAlbum", true);
        }
        // Zero means "no album id given" and leaves the stored id in place.
        long albumId = getIntent().getLongExtra("albumId", 0);
        if (albumId != 0) {
            config.albumId = albumId;
        }
        String albumTitle = getIntent().getStringExtra("albumTitle");
        if (!TextUtils.isEmpty(albumTitle)) {
            config.albumTitle = albumTitle;
        }
        this.uploadMode = UploadMode.fromString(getIntent().getStringExtra("uploadMode"));
        // Missing extras keep the counts already in the shared config.
        config.currentAlbumCount = getIntent().getIntExtra("currentAlbumCount", config.currentAlbumCount);
        config.currentAlbumItemCount = getIntent().getIntExtra("currentAlbumItemCount", config.currentAlbumItemCount);

        this.header = (Header) findViewById(R.id.header);
        this.titleEdit = (EditText) findViewById(R.id.make_album_title_edit);
        this.hintText = (TextView) findViewById(R.id.make_album_hint_text);
        this.listView = (ListView) findViewById(R.id.grid_image_list);
        this.countIcon = (TextView) findViewById(R.id.make_album_selected_count_icon);
        this.countText = (TextView) findViewById(R.id.make_album_selected_count_text);
        this.countSuffix = (TextView) findViewById(R.id.make_album_selected_suffix);
        this.bottomBar = (LinearLayout) findViewById(R.id.make_album_bottom_bar);
        this.makeButton = (TextView) findViewById(R.id.make_album_selected_button);

        if (config.isMakeAlbum) {
            this.makeButton.setText(R.string.make_create_photo_button_text);
            header.setTitle(R.string.make_create_photo_title);
        } else {
            this.makeButton.setText(R.string.create_btn_done);
            header.setTitle(R.string.gallery_add_up);
        }

        // New albums start a background job right away; when adding to an existing album the
        // stored title is shown instead.
        this.titleEdit.addTextChangedListener(this.titleWatcher);
        if (config.isMakeAlbum) {
            loadTask = new ProgressDismissTask(this, new TextClickListener(this));
            loadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        } else {
            this.titleEdit.setText(config.albumTitle);
        }
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
        // Restoring runs after the load job has started and replaces config, mode and flag;
        // mediaSet is read back from whichever place onSaveInstanceState used for the same mode
        // and flag.
        if (savedInstanceState != null) {
            config = (GalleryConfig) savedInstanceState.getParcelable("galleryConfig");
            uploadMode = UploadMode.fromString(savedInstanceState.getString("uploadMode"));
            massDataLoaded = savedInstanceState.getBoolean("isMassDataLoaded");
            if (uploadMode.equals(UploadMode.GALLERY) && !massDataLoaded) {
                mediaSet = (MediaSet) savedInstanceState.getParcelable("currentMediaSet");
            } else {
                mediaSet = configStore.get("saveMediaItems", MediaSet.class);
            }
            // Keeps mediaSet non-null when neither the bundle nor the store had a saved set.
            if (mediaSet == null) {
                mediaSet = new MediaSet();
            }
        }
    }

    /**
     * Gallery sets that did not come from "selectedImages" are parceled into the bundle; every
     * other case goes to the store under "saveMediaItems", and onCreate reads it back with the
     * same rule.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("galleryConfig", configStore.getOrCreate("galleryConfig", GalleryConfig.class));
        outState.putString("uploadMode", uploadMode.getValue());
        outState.putBoolean("isMassDataLoaded", massDataLoaded);
        if (uploadMode.equals(UploadMode.GALLERY) && !massDataLoaded) {
            outState.putParcelable("currentMediaSet", mediaSet);
        } else {
            persistMediaSet();
        }
    }

    /**
     * Does nothing when mediaSet is null, so an earlier stored set is kept.
     */
    private void persistMediaSet() {
        if (mediaSet != null) {
            configStore.put("saveMediaItems", mediaSet);
        }
    }

    /**
     * The first resume starts the load job; later resumes, such as after returning from a detail
     * screen, only redraw so changed selections show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            currentTask = new AsyncJob(this, new UrlInfoClickListener(this), (byte) 0);
            currentTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    /**
     * Fills the given set from the first source that applies, in this order: the intent's data
     * URI, the "selectedImages" extra, the chat store in CHATROOM mode, or the stored selection.
     * If the store has no "selectedItems", a new local set is used and not put back.
     */
    final void loadSelectedItems(MediaSet loadingMediaSet) {
        MediaSet selectedItems = configStore.get("selectedItems", MediaSet.class);
        if (selectedItems == null) {
            selectedItems = new MediaSet();
        }
        // A "file:" URI is turned into an item with a path and EXIF rotation; other URIs go
        // through the factory. The item is marked selected and flagged neither local nor remote.
        if (getIntent().getData() != null) {
            fromIntentData = true;
            MediaItem mediaItem;
            if (mediaSet.size() == 0) {
                String uriPath = getIntent().getData().toString();
                if (uriPath.toString().contains("file:/")) {
                    mediaItem = createMediaItemFromPath(uriPath);
                } else {
                    mediaItem = MediaItemFactory.fromUri(uriPath);
                }
                mediaItem.selected = true;
                mediaItem.local = false;
                mediaItem.remote = false;
                selectedItems.add(mediaItem);
                // Adds the whole selection, so items already in the stored selection are loaded
                // together with the new one.
                loadingMediaSet.addAll(selectedItems.getItems());
                MediaChangeNotifier.notifyChanged();
            }
        } else if (getIntent().getParcelableArrayListExtra("selectedImages") != null) {
            runOnUiThread(new ImageSelectRunnable(this));
            MediaItem mediaItem;
            if (mediaSet.size() == 0) {
                Iterator it = getIntent().getParcelableArrayListExtra("selectedImages").iterator();
                while (it.hasNext()) {
                    Uri fileUri = (Uri) it.next();
                    if (fileUri.toString().contains("file:/")) {
                        mediaItem = createMediaItemFromPath(fileUri.toString());
                    } else {
                        mediaItem = MediaItemFactory.fromUri(fileUri.toString());
                    }
                    mediaItem.selected = true;
                    mediaItem.local = false;
                    mediaItem.remote = false;
                    selectedItems.add(mediaItem);
                }
                loadingMediaSet.addAll(selectedItems.getItems());
                MediaChangeNotifier.notifyChanged();
            }
            massDataLoaded = true;
            fromIntentData = true;

        } else if (this.uploadMode.equals(UploadMode.CHATROOM)) {
            runOnUiThread(new ImageLoadTask(this));
            if (mediaSet.size() == 0) {
                chatImages = (ArrayList<ChatImageItem>) LegacyFileStore.load(AlbumFileDirs.getChatDir(config.groupId).getAbsolutePath());
                for (ChatImageItem chatItem : chatImages) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.isChat = true;
                    mediaItem.chatTime = chatItem.getCreatedTime();
                    File file = chatItem.getFile(MessageImageType.MESSAGE_IMAGE);
                    File thumb = chatItem.getFile(MessageImageType.MESSAGE_IMAGE_THUMB);
                    if (file != null) {
                        mediaItem.uri = Uri.fromFile(file).toString();
                        if (file.exists()) {
                            mediaItem.filePath = file.getAbsolutePath();
                        }
                    }
                    // The thumbnail is checked after the full image, so when both files exist
                    // filePath ends up as the thumbnail's path.
                    if (thumb != null) {
                        mediaItem.thumbUri = Uri.fromFile(thumb).toString();
                        if (thumb.exists()) {
                            mediaItem.filePath = thumb.getAbsolutePath();
                        }
                    }
                    mediaItem.messageId = chatItem.messageId;
                    mediaItem.selected = true;
                    mediaItem.local = false;
                    mediaItem.remote = false;
                    loadingMediaSet.add(mediaItem);
                }
            }
            fromIntentData = true;
        } else if (mediaSet.size() == 0) {
            Iterator it2 = selectedItems.getItems().iterator();
            while (it2.hasNext()) {
                ((MediaItem) it2.next()).selected = true;
            }
            loadingMediaSet.addAll(selectedItems.getItems());
        }
    }

    /**
     * The view's tag must be a MediaItem or nothing happens. In gallery mode the list goes with
     * the intent, or through the store when it came from "selectedImages", and the edited list
     * comes back in onActivityResult with request code 1001. Chat mode saves the set first so the
     * chat detail screen can read it by position.
     */
    public final void openPhotoDetail(View v, int position) {
        if (v.getTag() != null && (v.getTag() instanceof MediaItem)) {
            MediaItem item = (MediaItem) v.getTag();
            if (this.uploadMode.equals(UploadMode.GALLERY)) {
                Intent intent = AlbumPhotoDetailActivity.makeDetailIntent(this, DetailMode.ALBUM_END, item.uri, config.currentAlbumCount, config.currentAlbumItemCount, massDataLoaded);
                if (massDataLoaded) {
                    configStore.put("galleryMedia", mediaSet.getItems());
                } else {
                    intent.putParcelableArrayListExtra("galleryMedia", mediaSet.getItems());
                }
                startActivityForResult(intent, 1001);
            } else {
                persistMediaSet();
                AlbumChatPhotoDetailActivity.start(this, position);
            }
        }
    }

    /**
     * The checkbox's selected state decides the action. Deselecting clears the flag and removes
     * the item from the shared selection by id. Selecting must pass three checks, and when one
     * fails the item stays unselected: the shape of the image, the remaining slots, and the file
     * still existing.
     */
    public void onClickSelectImage(View view) {
        if (view.getTag() != null && (view.getTag() instanceof MediaItem)) {
            adapter.lastClickTime = System.currentTimeMillis();
            ImageView checkbox = (ImageView) view.findViewById(R.id.make_album_image_select_btn);
            MediaSet selectedItems = configStore.getOrCreate("selectedItems", MediaSet.class);
            MediaItem mediaItem = (MediaItem) view.getTag();
            if (checkbox.isSelected()) {
                mediaItem.selected = false;
                selectedItems.removeById(mediaItem.id);
                checkbox.setSelected(false);
            } else {
                boolean invalidImage;
                // Width-to-height ratios of 50 or more, or of 0.02 or less, are rejected: 5000x90
                // gives about 55.6 and 100x6000 about 0.017. Without stored sizes the file is
                // measured, and a 0x0 result is rejected. An item with no file path is always
                // rejected.
                if (!TextUtils.isEmpty(mediaItem.filePath)) {
                    if (mediaItem.width != 0 && mediaItem.height != 0) {
                        invalidImage = mediaItem.width != 0 && mediaItem.height != 0
                                && (float) mediaItem.width / mediaItem.height >= 50.0f
                                || (float) mediaItem.width / mediaItem.height <= 0.02;
                    } else {
                        int[] size = ImageExifUtils.getImageSize(new File(mediaItem.filePath));
                        invalidImage = size[0] != 0 && size[1] != 0 && (float) size[0] / size[1] >= 50.0f
                                || (float) size[0] / size[1] <= 0.02
                                || size[0] == 0 && size[1] == 0;
                    }
                } else {
                    invalidImage = true;
                }
                if (invalidImage) {
                    ToastUtil.show(R.string.invalid_image_selected);
                    return;
                }
                // With 3 slots left and 3 items already selected, 3 + 1 > 3, so the toast shows
                // the limit and the item is not added.
                int currentlySetMediaItems = 0;
                for (MediaItem potentialSelectedMediaItem : mediaSet.getItems()) {
                    if (potentialSelectedMediaItem.selected) {
                        currentlySetMediaItems++;
                    }
                }
                if (currentlySetMediaItems + 1 > getRemainingSlots()) {
                    ToastUtil.show(StringResources3.format(R.plurals.max_selected_images_photo, getRemainingSlots(), Integer.valueOf(getRemainingSlots())));
                    return;
                }
                // A missing file leaves the item unselected without a message, but the bar below
                // is still recounted.
                if (new File(mediaItem.filePath).exists()) {
                    mediaItem.selected = true;
                    if (!selectedItems.contains(mediaItem)) {
                        selectedItems.add(mediaItem);
                    }
                    checkbox.setSelected(true);
                }
            }
            updateSelectionBar(mediaSet);
        }
    }

    /**
     * Counts selected items, not the shared selection. Visibility 0 is VISIBLE and 8 is GONE; the
     * make button's enabled state is what onClickMake checks later. A null set leaves the bar
     * unchanged.
     */
    final void updateSelectionBar(MediaSet mediaSetObject) {
        if (mediaSetObject != null) {
            int totalselectedItemCount = 0;
            for (MediaItem mediaItem : mediaSetObject.getItems()) {
                if (mediaItem.selected) {
                    totalselectedItemCount++;
                }
            }
            if (totalselectedItemCount > 0) {
                this.bottomBar.setBackgroundResource(R.drawable.create_icon_write);
                this.bottomBar.setPadding(DisplayUtils.dpToPx(22.67f), 0, DisplayUtils.dpToPx(22.67f), 0);
                this.makeButton.setEnabled(true);
                this.countText.setVisibility(0);
                this.countText.setText(Integer.toString(totalselectedItemCount));
                this.countIcon.setVisibility(0);
                this.countSuffix.setVisibility(0);
            } else {
                this.bottomBar.setBackgroundResource(R.drawable.album_tab_1_default);
                this.bottomBar.setPadding(DisplayUtils.dpToPx(22.67f), 0, DisplayUtils.dpToPx(22.67f), 0);
                this.bottomBar.setEnabled(false);
                this.makeButton.setEnabled(false);
                this.countText.setVisibility(8);
                this.countIcon.setVisibility(8);
                this.countSuffix.setVisibility(8);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; the bar is still recounted after a cancelled result.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 1001:
                    if (this.uploadMode.equals(UploadMode.GALLERY)) {
                        // When the list was not sent back in the intent, a copy of the store's
                        // "galleryMedia" list is used and the stored list is emptied, so a stale
                        // list is not picked up later.
                        ArrayList<MediaItem> resultAlbumItems = data.getParcelableArrayListExtra("galleryMedia");
                        if (resultAlbumItems == null) {
                            ArrayList<MediaItem> albumItems = (ArrayList) configStore.getObject("galleryMedia");
                            if (albumItems != null) {
                                resultAlbumItems = (ArrayList) albumItems.clone();
                                albumItems.clear();
                            }
                        }
                        if (resultAlbumItems != null) {
                            MediaSet selectedItems = configStore.getOrCreate("selectedItems", MediaSet.class);
                            // Each returned item is removed from the shared selection and re-added
                            // only if still selected, so the selection matches the detail screen's
                            // choices; mediaSet then takes the returned list whole.
                            for (MediaItem resultManagerMediaItem : resultAlbumItems) {
                                if (selectedItems.contains(resultManagerMediaItem)) {
                                    selectedItems.removeById(resultManagerMediaItem.id);
                                }
                                if (resultManagerMediaItem.selected) {
                                    selectedItems.add(resultManagerMediaItem);
                                }
                            }
                            mediaSet.clear();
                            mediaSet.addAll(resultAlbumItems);
                            break;
                        }
                    }
                    break;
            }
        }
        updateSelectionBar(mediaSet);
    }

    /**
     * Year/month/day, slash-separated, formatted with an English locale.
     */
    public static String currentDateString() {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Starts from the date string and rescans the whole list after each clash, appending " #1", "
     * #2" and so on. Example: if the date string D and "D #1" both exist, the first pass hits D
     * and tries "D #1", the second hits that and tries "D #2", and the third finds no match and
     * returns "D #2". An empty list returns the date string, and null titles never match.
     */
    public static String makeUniqueAlbumName(List<AlbumItemModel> albumList) {
        String currentMonth = currentDateString();
        String newAlbumName = currentMonth;
        boolean hasSameName;
        int nextAlbumNumber = 1;
        do {
            hasSameName = false;
            Iterator<AlbumItemModel> it = albumList.iterator();
            while (true) {
                if (it.hasNext()) {
                    AlbumItemModel albumItemModel = it.next();
                    if (albumItemModel.title != null && albumItemModel.title.equals(newAlbumName)) {
                        hasSameName = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (hasSameName) {
                newAlbumName = currentMonth + " #" + nextAlbumNumber;
                nextAlbumNumber++;
            }
        } while (hasSameName);
        return newAlbumName;
    }

    /**
     * Blank titles pass. Titles ending in " #N" are measured without that suffix, so "My trip
     * #123" counts as the 7 characters of "My trip". Anything longer than 20 characters shows a
     * dialog and stops.
     */
    public void onClickMake(View view) {
        boolean invalidTitle;
        if (!this.config.isMakeAlbum) {
            AnalyticsTracker2.getInstance().sendEvent("line.group.album.photo.add");
        }
        if (this.titleEdit == null) {
            invalidTitle = false;
        } else if (this.titleEdit.getText() != null) {
            String title = this.titleEdit.getText().toString();
            int pos = 0;
            if (!StringUtils.isBlank(title)) {
                if (title.matches(this.numberedTitlePattern)) {
                    if (title.lastIndexOf(" #") >= 0) {
                        pos = title.lastIndexOf(" #");
                    }
                    String newTitle = title.substring(0, pos);
                    invalidTitle = newTitle.length() > 20;
                } else {
                    invalidTitle = title.length() > 20 ? true : false;
                }
            } else {
                invalidTitle = false;
            }
        } else {
            invalidTitle = false;
        }
        if (invalidTitle) {
            DialogUtils.show(this, String.format(getResources().getString(R.string.make_album_max_album_name_length_message), Integer.valueOf(20)), null);
            return;
        }
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        for (MediaItem m : mediaSet.getItems()) {
            if (m.selected) {
                mediaItems.add(m);
            }
        }
        // Needs at least one selected item and an enabled button, which updateSelectionBar sets.
        // An empty title is replaced by the field's hint text.
        if (mediaItems.size() != 0 && this.makeButton.isEnabled()) {
            showProgressDialog();
            String resultAlbumName = this.titleEdit.getText().toString();
            if (TextUtils.isEmpty(resultAlbumName) && this.titleEdit.getHint() != null) {
                resultAlbumName = this.titleEdit.getHint().toString();
            }

            // Works out how many albums the upload spans. With a per-album maximum of 100, for
            // instance: adding 25 items to an album holding 90 leaves 10 slots, giving 0 +
            // ceil(15/100) = 1 extra album; making a new album with 250 items and a count of 0
            // gives 1 + ceil(150/100) = 3.
            int remaining = AlbumLayoutUtil.getMaxPhotosPerAlbum() - this.config.currentAlbumItemCount;
            int albumCount = this.config.isMakeAlbum ? 1 : 0;
            // A full album means the first item already needs one more album, which then has full
            // capacity.
            if (remaining == 0) {
                albumCount++;
                remaining = AlbumLayoutUtil.getMaxPhotosPerAlbum();
            }
            if (mediaItems.size() > remaining) {
                albumCount += (int) Math.ceil(((double) (mediaItems.size() - remaining)) / AlbumLayoutUtil.getMaxPhotosPerAlbum());
            }

            this.currentTask = new ProgressDismissTask(this, new ImageResetRunnable(this, resultAlbumName, albumCount, mediaItems));
            this.currentTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    /**
     * Replaces currentTask, so a later cancelTask stops this job and not the one that called this
     * method.
     */
    public final void startCreateAlbum(ArrayList<AlbumItemModel> albums,
            ArrayList<MediaItem> mediaItems) {
        currentTask = new ProgressDismissTask(this, new TextPostRunnable(this,
                albums, mediaItems));
        currentTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    /**
     * originalRotation starts equal to the EXIF rotation, so buildAlbumRequest sees no rotation
     * change unless the item is rotated later.
     */
    private static MediaItem createMediaItemFromPath(String fileUri) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.uri = fileUri;
        mediaItem.filePath = Uri.parse(fileUri).getPath();
        mediaItem.rotation = ImageExifUtils.getRotation(mediaItem.filePath);
        mediaItem.originalRotation = mediaItem.rotation;
        return mediaItem;
    }

    /**
     * Hides the dialog first, then cancels the job with interruption allowed; does nothing if no
     * job was started.
     */
    @Override
    public final void cancelTask() {
        if (currentTask != null) {
            hideProgressDialog();
            currentTask.cancel(true);
        }
    }

    /**
     * Always keeps the typed title in config and returns RESULT_OK. Items that came from the
     * intent or the chat store have their shared selection, saved items and config cleared.
     * Otherwise only deselected items are removed from the shared selection, with their ids
     * collected first so the set is not changed while it is being iterated.
     */
    @Override
    public void onBackPressed() {
        if(titleEdit.getText() != null) {
            config.albumTitle = titleEdit.getText().toString();
        }
        setResult(Activity.RESULT_OK);
        if(fromIntentData) {
            MediaSet mediaItemSet = configStore.get("selectedItems", MediaSet.class);
            if(mediaItemSet != null) {
                mediaItemSet.clear();
            }
            mediaItemSet = configStore.get("saveMediaItems", MediaSet.class);
            if(mediaItemSet != null) {
                mediaItemSet.clear();
            }
            config.clear();
        } else {
            MediaSet mediaItemSet = configStore.get("selectedItems", MediaSet.class);
            ArrayList<Long> selectionPendingRemoval = new ArrayList<Long>();
            if(mediaItemSet != null) {
                for (MediaItem mediaItem : mediaItemSet.getItems()) {
                    if(!mediaItem.selected) {
                        selectionPendingRemoval.add(mediaItem.id);
                    }
                }
                for (Long id : selectionPendingRemoval) {
                    mediaItemSet.removeById(id);
                }
            }
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Every close, including the one from onBackPressed, uses the same transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.next_activity_in, R.anim.next_activity_out);
    }

    /**
     * Writes the bitmap as JPEG into the temp folder "albumuploader/<requestId>". The name carries
     * System.nanoTime, so repeated calls get separate files. It returns the absolute path, or null
     * if any step throws. The bitmap is always recycled, so callers must not use it afterwards.
     */
    private static String saveFilteredBitmap(String requestId, Bitmap final_result, int quality) {
        String str = null;
        try {
            File tempDir = AlbumFileDirs.getTempDir((new StringBuilder()).append("albumuploader/").append(requestId).toString());
            String filterBitmapFileName = String.format("tmp_%s_filtered", new Object[]{
                            Long.toString(System.nanoTime())
                        });
            File file = new File(tempDir, filterBitmapFileName);
            file.createNewFile();
            BitmapIO.save(final_result, Bitmap.CompressFormat.JPEG, quality, file);
            str = file.getAbsolutePath();
        } catch(Exception exception) { }
        if(!final_result.isRecycled()) {
            final_result.recycle();
        }
        return str;
    }

    /**
     * A hosting parent activity owns the dialog when there is one. The dialog cannot be dismissed
     * by the user, and a BadTokenException from a window that cannot attach is only printed. A new
     * dialog replaces the stored reference on each call.
     */
    @Override
    public final void showProgressDialog() {
        Activity parent = getParent() == null ? this : getParent();
        this.progressDialog = new LoadingDialog(parent);
        this.progressDialog.setCancelable(false);
        try {
            this.progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while finishing or when no dialog is showing. The reference is cleared after the
     * dismiss attempt, even when the dismiss throws.
     */
    @Override
    public final void hideProgressDialog() {
        if (!isFinishing() && this.progressDialog != null && this.progressDialog.isShowing()) {
            try {
                this.progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Tracer.dump();
            }
            this.progressDialog = null;
        }
    }

    /**
     * Synchronized, so concurrent jobs build one request at a time. The first pass turns each
     * selected item into a PhotoRequestModel and stops adding once the activity is finishing;
     * inserting at index 0 leaves the models in reverse order of the input list. An exception on
     * one item is printed and that item is left out. The second pass writes edited copies for
     * local items.
     */
    public final synchronized AlbumRequestModel buildAlbumRequest(long albumId, String title, boolean isNotify, ArrayList<MediaItem> list) {
        AlbumRequestModel request = new AlbumRequestModel();
        request.requestId = config.groupId;
        request.requestMessage = config.homeId;
        request.albumId = albumId;
        request.title = title;
        for (MediaItem item : list) {
            if (item.selected && !isFinishing()) {
                try {
                    String deviceId = AppIdentity.getDeviceId(this);
                    PhotoRequestModel photoModel = new PhotoRequestModel();

                    if (!TextUtils.isEmpty(item.uri)) {
                        photoModel.uri = item.uri.toString();
                    }
                    photoModel.rotation = item.rotation;
                    photoModel.originalRotation = item.originalRotation;
                    photoModel.remote = item.remote;
                    photoModel.local = item.local;
                    photoModel.editType = item.editType;
                    photoModel.thumbPath = item.thumbUri;
                    photoModel.deviceId = deviceId;

                    String filePath = "";
                    // "file:" URIs give their path directly; other URIs are resolved to a file
                    // path through ImageExifUtils, and that path is used for EXIF reading.
                    if (!TextUtils.isEmpty(photoModel.uri)) {
                        if (photoModel.uri.contains("file:/")) {
                            filePath = Uri.parse(photoModel.uri).getPath();
                        } else {
                            filePath = ImageExifUtils.getFilePath(Uri.parse(photoModel.uri));
                        }
                    }

                    if (item.isChat) {
                        photoModel.isChat = item.isChat;
                        photoModel.chatTime = item.chatTime;
                        photoModel.messageId = item.messageId;
                    }

                    ExifInterface exif = null;
                    if (!TextUtils.isEmpty(filePath)) {
                        try {
                            exif = new ExifInterface(filePath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The EXIF summary text is set only when the helper reports info, and any
                    // failure there is ignored. "DateTime" uses EXIF's "yyyy:MM:dd HH:mm:ss" form
                    // and is parsed in the default time zone to epoch milliseconds.
                    if (exif != null) {
                        try {
                            TagAnimationListener exifInfo = new TagAnimationListener(exif);
                            if (exifInfo.hasInfo()) {
                                photoModel.exifInfo.text = exifInfo.toString();
                            }
                        } catch (Exception e) {}
                        
                        String dateTime = exif.getAttribute("DateTime");
                        if (!TextUtils.isEmpty(dateTime)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                            try {
                                photoModel.dateTaken = sdf.parse(dateTime).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // When EXIF gives no date, the item's own dateTaken is used.
                    if (photoModel.dateTaken == 0) {
                        photoModel.dateTaken = item.dateTaken;
                    }

                    request.photoRequests.add(0, photoModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Local, unprocessed models get an edited copy whose path replaces thumbPath. Rotated and
        // filtered images are decoded, rotated by originalRotation, filtered and saved.
        // Rotated-only images are copied and saved, and the file is then passed with
        // originalRotation to resizeFile. Filtered-only images are rotated by the current
        // rotation, filtered and saved. Unchanged images are skipped, and an OutOfMemoryError
        // leaves thumbPath as it was.
        for (PhotoRequestModel photoModel : request.photoRequests) {
            if (!photoModel.processed &&  photoModel.local) {
                String photoPath = "";

                String photoUri = photoModel.uri;
                if (photoUri.contains("file:/")) {
                    photoPath = Uri.parse(photoUri).getPath();
                } else {
                    photoPath = ImageExifUtils.getFilePath(Uri.parse(photoUri));
                }

                ImageQuality quality = AlbumApiClient.getImageQuality();
                File photoFile = new File(photoPath);
                try {
                    if (photoModel.rotation != photoModel.originalRotation && photoModel.editType != FilterType.ORIGINAL) {
                        Bitmap mutableBitmap = BitmapDecoder.decode(photoFile);
                        mutableBitmap = BitmapEditor.toMutable(mutableBitmap);
                        mutableBitmap = BitmapRotator.rotate(mutableBitmap, (int) photoModel.originalRotation);
                        mutableBitmap = BitmapEditor.applyEdit(mutableBitmap, photoModel.editType);
                        photoModel.thumbPath = saveFilteredBitmap(request.requestId, mutableBitmap, quality.getQuality());
                    } else if (photoModel.rotation != photoModel.originalRotation) {
                        Bitmap mutableBitmap = BitmapDecoder.decode(photoFile);
                        mutableBitmap = BitmapEditor.copy(mutableBitmap);
                        photoModel.thumbPath = saveFilteredBitmap(request.requestId, mutableBitmap, quality.getQuality());
                        LegacyFileUtils.resizeFile(photoModel.thumbPath, (int) photoModel.originalRotation);
                    } else if (photoModel.editType != FilterType.ORIGINAL) {
                        Bitmap mutableBitmap = BitmapDecoder.decode(photoFile);
                        mutableBitmap = BitmapEditor.toMutable(mutableBitmap);
                        mutableBitmap = BitmapRotator.rotate(mutableBitmap, (int) photoModel.rotation);
                        mutableBitmap = BitmapEditor.applyEdit(mutableBitmap, photoModel.editType);
                        photoModel.thumbPath = saveFilteredBitmap(request.requestId, mutableBitmap, quality.getQuality());
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }
        }
        request.notify = isNotify;
        return request;
    }

    /**
     * Free slots in unused albums, plus the room left in the current album when adding to one.
     * With 10 albums allowed and 100 photos per album, for instance, 3 albums used and 40 items in
     * the current one gives 7 * 100 + 60 = 760 when adding, or 700 when making a new album.
     */
    final int getRemainingSlots() {
        return (AlbumLayoutUtil.getMaxAlbumCount() - config.currentAlbumCount) * AlbumLayoutUtil.getMaxPhotosPerAlbum() + (this.config.isMakeAlbum ? 0 : AlbumLayoutUtil.getMaxPhotosPerAlbum() - config.currentAlbumItemCount);
    }
}
