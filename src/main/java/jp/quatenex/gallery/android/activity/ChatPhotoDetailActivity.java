/*
 * Shows a chat's photos one per page in a swipeable pager and offers save, share, edit, select and
 * info-bar actions on the photo in view. onCreate reads the launch intent, or a saved state, into
 * currentItem and currentPosition, builds the pager adapter and then starts a background load with
 * loadImageInfo. applyCursor is the step that swaps a cursor into the adapter, rebuilds the pages,
 * moves the pager to currentPosition and fills the index text. Page changes go through
 * onPageSelected, which updates currentItem, resets neighbouring fragments and redraws the info
 * bar through updateInfoBar. Page fragments register in a synchronized position map that is
 * cleared whenever pages are rebuilt, and the selection set lives in the shared registry under the
 * key chatRoomSelectedItems.
 */
package jp.quatenex.gallery.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.StoppableViewPager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.gallery.android.fragment.ChatPhotoDetailFragment;
import jp.quatenex.gallery.android.fragment.ChatPhotoDetailProgressView;
import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.gallery.android.media.ChatImageSet;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.MessageImageType;
import jp.quatenex.line.androig.common.access.keep.KeepChatType;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccessibilityHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncJob;
import unnamed.ProgressTask;
import unnamed.ChatDataLoader;
import unnamed.ChatPhotoPagerAdapter;
import unnamed.ChatRoomData;
import unnamed.ColorIds2;
import unnamed.DialogUtils;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.FragmentHost;
import unnamed.FragmentPageListener;
import unnamed.LayoutIds;
import unnamed.PageFragment;
import unnamed.PluralIds;
import unnamed.PrefStoreName;
import unnamed.SafeFilterLoader;
import unnamed.SelectBarController;
import unnamed.PrefStoreRegistry;
import unnamed.StringResources3;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.StyleIds;
import unnamed.ToastUtil;
import unnamed.ViewIds3;

/**
 * Automatic screen tracking is off; onResume sends the screen name by hand instead.
 */
@GAScreenTracking(autoTrack = false)
public class ChatPhotoDetailActivity extends BaseGalleryFragmentActivity implements FragmentHost, Animation.AnimationListener,
		FragmentPageListener {
	/**
	 * Chat whose photos are paged; read from the intent and used to build the room data, the data
	 * loader, the adapter and the select bar controller.
	 */
	public String chatId;
	private String chatName;
	ChatDataLoader chatDataLoader;
	private ChatRoomData chatRoomData;
	/**
	 * True only when started through startForResult; then back and the list icon set a result and
	 * finish instead of navigating normally.
	 */
	private boolean fromList;
	/**
	 * Cache file the external editor writes to; saved under editedFile so it survives recreation
	 * and onActivityResult can still find it.
	 */
	private File editOutputFile;
	private StoppableViewPager viewPager;
	public AsyncJob loadTask;
	public ChatPhotoPagerAdapter pagerAdapter;
	private SelectBarController actionBarController;
	/**
	 * Page fragments keyed by pager position; first registration wins and the map is cleared
	 * before pages are reset, so lookups after a reset only see fragments that registered again.
	 */
	private final HashMap<Integer, PageFragment> fragmentMap = new HashMap<Integer, PageFragment>();

	/**
	 * Local file of the current photo, set by ensureImageFile; the share, edit and save-type paths
	 * read it, so it must be set before they run.
	 */
	protected File imageFile;

	public boolean actionBarEnabled = true;
	/**
	 * -1 means no position is known yet; restoreState, onSaveInstanceState, updateCurrentItem and
	 * applyCursor skip work in that case.
	 */
	public int currentPosition = -1;
	/**
	 * Starts as a blank item filled from the intent so actions have message ids before any cursor
	 * loads; updateCurrentItem replaces it with adapter items.
	 */
	public ChatImageItem currentItem = new ChatImageItem();

	/**
	 * Wanted visibility of the info bars; infoBarAnimating is true while the fade-out runs and is
	 * cleared in onAnimationEnd.
	 */
	private boolean infoBarShown;
	private boolean infoBarAnimating;
	private TextView indexTextView;
	private TextView totalCountTextView;
	ImageView infoButton;
	private RelativeLayout bottomActionBar;
	private LinearLayout bottomInfoLayout;
	protected LinearLayout topInfoLayout;
	protected RelativeLayout imageListLayout;
	protected RelativeLayout imageSelectLayout;
	protected RelativeLayout noneSelectedLayout;
	private Animation fadeAnimation;
	protected LinearLayout saveLayout;
	protected LinearLayout actionMainLayout;
	protected LinearLayout selectedBottomLayout;
	protected LinearLayout leftButtonLayout;
	LinearLayout shareButton;

	/**
	 * Set in updateInfoBar outside select mode: true only for chat types 1, 3 and -1.
	 */
	boolean saveEnabled;

	/**
	 * Stays -1 when the intent carries no chatType extra.
	 */
	int chatType = -1;
	/**
	 * Starts at 11; onCreate switches it to 10 for chat type 3 when no group id is found, and 10
	 * then limits selection to album-selectable items.
	 */
	private int chatRoomType = 11;

	/**
	 * State of the current page fragment; 0 enables the share, save and info buttons and any other
	 * value disables them.
	 */
	int fragmentState = 0;
	/**
	 * Temporary file made from imageFile for the editor; deleted when the editor or the note save
	 * returns.
	 */
	File shareFile;
	boolean selectedMode;

	ChatPhotoDetailProgressView progressView;
	String providerAuthority;

	/**
	 * Sends the analytics events of the click handlers.
	 */
	final ConfirmUpgradeDialogListener gaTracker = new ConfirmUpgradeDialogListener(this, (byte) 0);

	/**
	 * Called on page change; both neighbours get reset() so they start fresh when swiped back to.
	 * Example: moving to 3 of 5 photos resets pages 2 and 4; moving to 0 resets only page 1.
	 */
	void onPageSelected(int position) {
		currentPosition = position;
		updateCurrentItem();
		int previous = currentPosition - 1;
		int next = currentPosition + 1;
		// reset the pages next to the selected one
		if (previous >= 0) {
			PageFragment fragment = getFragment(previous);
			if (fragment != null) {
				fragment.reset();
			}
		}
		// The upper bound skips a page past the last photo: with 5 photos and position 4, next is
		// 5 and no reset is done.
		if (next < pagerAdapter.getImageCount()) {
			PageFragment fragment = getFragment(next);
			if (fragment != null) {
				fragment.reset();
			}
		}
		// Fragment state is read without a redraw here because refreshIndex redraws the info bar
		// right after.
		updateFragmentState(false);
		refreshIndex();
	}

	/**
	 * Hands a file result back to the UI thread, for callers running on worker threads.
	 */
	void postFileResult(File file) {
		runOnUiThread(new FileResultRunnable(this, file));
	}

	/**
	 * Runs the file task on the shared executor; the file and flag go to FileTaskCallback.
	 */
	void executeFileTask(File file, boolean flag) {
		new AsyncJob(this, new FileTaskCallback(this, file, flag)).executeOnExecutor(ThreadPools.getExecutor());
	}

	/**
	 * Maps the int chat type to a keep type: 1 and 4 give SINGLE, 2 gives ROOM, 3 gives GROUP, and
	 * anything else, -1 included, gives UNDEFINED.
	 */
	static KeepChatType toKeepChatType(int chatType) {
		KeepChatType keepChatType;
		switch (chatType) {
		case 1:
		case 4:
			keepChatType = KeepChatType.SINGLE;
			break;
		case 2:
			keepChatType = KeepChatType.ROOM;
			break;
		case 3:
			keepChatType = KeepChatType.GROUP;
			break;
		default:
			keepChatType = KeepChatType.UNDEFINED;
			break;
		}
		return keepChatType;
	}

	/**
	 * Offers two save choices. The first shows the original size when known, and a size of 0 or
	 * less shows the plain label instead; the second shows the length of imageFile, so
	 * ensureImageFile must have set it. Sizes are turned into short unit strings by
	 * Formatter.formatFileSize.
	 */
	void showSaveTypeDialog() {
		String[] items = {
				currentItem.getOriginalFileSize() <= 0L ? getString(StringIds.gallery_original_image)
						: getString(StringIds.gallery_save_type_original,
								Formatter.formatFileSize(this, currentItem.getOriginalFileSize())),
				getString(StringIds.gallery_save_type_standard, Formatter.formatFileSize(this, imageFile.length())) };
		// The chosen index is handled by SaveTypeClickListener.
		new AlertDialogBuilder(this).setItems(items, new SaveTypeClickListener(this)).show();
	}

	/**
	 * Shows the progress view before the background work starts; onPause hides it again and
	 * cancels the chat data loader.
	 */
	void startOriginalImageTask() {
		progressView.setVisibility(View.VISIBLE);
		ThreadPools.execute(new OriginalImageRunnable(this));
	}

	/**
	 * Returns null without a current item; otherwise only the server message id and storage type
	 * are sent.
	 */
	OBSCopyInfo createObsCopyInfo() {
		return currentItem == null ? null : new OBSCopyInfo(currentItem.serverMsgId, StorageType.LINE);
	}

	/**
	 * Adds the image path, name and length; the thumbnail path is included only when it names an
	 * existing regular file. getImageFile is used without a null check, so the current item must
	 * have a file.
	 */
	OBSCopyInfo createObsCopyInfoWithFile() {
		OBSCopyInfo info = null;
		if (currentItem != null) {
			File file = currentItem.getImageFile();
			File thumbnail = currentItem.getThumbnailFile();
			info = new OBSCopyInfo(currentItem.serverMsgId, StorageType.LINE, MediaType.IMAGE,
					file.getAbsolutePath(),
					thumbnail != null && thumbnail.isFile() ? thumbnail.getAbsolutePath() : null,
					file.getName(), file.length());
		}
		return info;
	}

	/**
	 * Starts the viewer without a result; fromList stays false, so back behaves as usual.
	 */
	public static void startFromContext(Context context, String providerAuthority, String chatId, String serverMsgId, long localMsgId,
			String downloadUrl, String chatName, int chatType, String obsPop, String obsContentInfo) {

		Intent i = createIntent(context, providerAuthority, chatId, serverMsgId, localMsgId, downloadUrl, chatName,
				chatType, obsPop, obsContentInfo);

		context.startActivity(i);
	}

	/**
	 * Starts the viewer for result with request code 101 and sets fromList, so back and the list
	 * icon hand currentPosistion and selectedMode back through finishWithResult.
	 */
	public static void startForResult(Activity activity, String providerAuthority, String chatId, String serverMsgId,
			long localMsgId, String downloadUrl, String chatName, int chatType, boolean selectedMode,
			String obsPop, String obsContentInfo) {

		Intent i = createIntent(activity, providerAuthority, chatId, serverMsgId, localMsgId, downloadUrl, chatName, chatType, obsPop,
				obsContentInfo);

		i.putExtra("fromList", true);
		i.putExtra("selectedMode", selectedMode);

		activity.startActivityForResult(i, 101);
	}

	/**
	 * The extra keys here must match the ones readIntent reads back.
	 */
	private static Intent createIntent(Context context, String providerAuthority, String chatId, String serverMsgId,
			long localMsgId, String downloadUrl, String chatName, int chatType, String obsPop, String obsContentInfo) {
		Intent i = new Intent(context, ChatPhotoDetailActivity.class);
		i.putExtra("chat_id", chatId);
		i.putExtra("server_msg_id", serverMsgId);
		i.putExtra("local_msg_id", localMsgId);
		i.putExtra("download_url", downloadUrl);
		i.putExtra("OBS_POP", obsPop);
		i.putExtra("chat_name", chatName);
		i.putExtra("OBS_CONTENT_INFO_JSON", obsContentInfo);
		i.putExtra("chatType", chatType);
		i.putExtra("provider-authority", providerAuthority);

		// SINGLE_TOP reuses an instance already at the top of the task instead of stacking
		// another.
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.gallery_screen_image_end_chat_room);

		ready = false;

		// Without usable external storage only dialog 1 is shown and no setup runs, so
		// pagerAdapter and the other objects stay null; onDestroy and onResume check for that.
		if (!isExternalStorageAvailable()) {
			showDialog(1);
		} else {
			readIntent(getIntent());
			findViews();

			// Runs after readIntent so saved values override the intent ones, and after findViews
			// because it redraws the info bar, which needs the bound views.
			restoreState(savedInstanceState);

			chatRoomData = new ChatRoomData(chatId);
			chatDataLoader = new ChatDataLoader(chatId);
			registry.register(ChatRoomData.class, chatRoomData);

			actionBarController = new SelectBarController(this, chatId, chatType, this);

			// For chat type 3, a failed or empty group id lookup marks the room as type 10; the
			// exception is ignored and groupId stays empty.
			if (chatType == 3) {
				String groupId = "";
				try {
					groupId = AccessFacade.getInstance().getGroupId(chatId);
				} catch (Exception e) {
				}

				if (TextUtils.isEmpty(groupId)) {
					chatRoomType = 10;
				}
			}

			viewPager = (StoppableViewPager) findViewById(ViewIds3.view_pager);

			pagerAdapter = new ChatPhotoPagerAdapter(this.getSupportFragmentManager(), chatId, chatType);

			viewPager.setAdapter(pagerAdapter);
			viewPager.setOnPageChangeListener(new PageChangeListener(this));

			// Loading starts last, once the adapter and page listener are in place.
			loadImageInfo();
		}
	}

	/**
	 * Read-only and still-checking media count as available as well as fully mounted media.
	 */
	public static boolean isExternalStorageAvailable() {
		String state = Environment.getExternalStorageState();

		return Environment.MEDIA_MOUNTED.equals(state) ||
				Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ||
				Environment.MEDIA_CHECKING.equals(state);
	}

	/**
	 * Rebuilds currentItem from the bundle and returns true only when a position was saved.
	 * Missing keys fall back: selectedMode keeps the intent value, chatType and the position
	 * become -1.
	 */
	protected boolean restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			currentItem = new ChatImageItem();
			currentItem.chatId = savedInstanceState.getString("chat_id");
			currentItem.serverMsgId = savedInstanceState.getString("server_msg_id");
			currentItem.localMsgId = savedInstanceState.getLong("local_msg_id");
			currentItem.downloadUrl = savedInstanceState.getString("download_url");
			currentItem.obsPop = savedInstanceState.getString("OBS_POP");
			currentItem.obsContentInfoJson = savedInstanceState.getString("OBS_CONTENT_INFO_JSON");

			fromList = savedInstanceState.getBoolean("fromList", false);
			selectedMode = savedInstanceState.getBoolean("selectedMode", selectedMode);
			chatType = savedInstanceState.getInt("chatType", -1);
			currentPosition = savedInstanceState.getInt("currentPosistion", -1);
			infoBarShown = savedInstanceState.getBoolean("indexDisplay.displayInfo");

			// An empty or missing path leaves editOutputFile as it was.
			String filePath = savedInstanceState.getString("editedFile");
			if (StringUtils.isNotEmpty(filePath)) {
				editOutputFile = new File(filePath);
			}
			// The redraw uses the restored infoBarShown, so the views must already be bound.
			updateInfoBar(false);

			return (currentPosition != -1);
		}
		return false;
	}

	/**
	 * Returns true only when currentPosition maps to an adapter item whose message image file
	 * exists. A null file shows storage dialog 1; an item that is not loaded yet returns false
	 * without a dialog.
	 */
	public boolean ensureImageFile() {
		if (updateCurrentItem()) {
			imageFile = currentItem.getFile(MessageImageType.MESSAGE_IMAGE);
			if (imageFile == null) {
				showDialog(1);
			} else {
				return imageFile.exists();
			}
		}
		return false;
	}

	/**
	 * State is written, and super called, only when a position is known; the keys mirror the ones
	 * restoreState reads.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (currentPosition != -1) {
			if (currentItem != null) {
				outState.putString("chat_id", currentItem.chatId);
				outState.putString("server_msg_id", currentItem.serverMsgId);
				outState.putLong("local_msg_id", currentItem.localMsgId);
				outState.putString("download_url", currentItem.downloadUrl);
				outState.putString("OBS_POP", currentItem.obsPop);
				outState.putString("OBS_CONTENT_INFO_JSON", currentItem.obsContentInfoJson);
			}
			outState.putBoolean("fromList", fromList);
			outState.putInt("chatType", chatType);
			outState.putInt("currentPosistion", currentPosition);
			outState.putBoolean("selectedMode", selectedMode);
			outState.putBoolean("indexDisplay.displayInfo", infoBarShown);

			if (editOutputFile != null) {
				outState.putString("editedFile", editOutputFile.getAbsolutePath());
			}
			super.onSaveInstanceState(outState);
		}
	}

	/**
	 * Copies launch extras into fields and the blank currentItem; a missing local id becomes 0 and
	 * a missing position -1.
	 */
	protected void readIntent(Intent intent) {
		this.chatType = intent.getIntExtra("chatType", -1);
		this.fromList = intent.getBooleanExtra("fromList", false);
		this.chatId = intent.getStringExtra("chat_id");
		this.selectedMode = intent.getBooleanExtra("selectedMode", false);

		currentItem.chatId = this.chatId;
		currentItem.serverMsgId = intent.getStringExtra("server_msg_id");
		currentItem.localMsgId = intent.getLongExtra("local_msg_id", 0);
		currentItem.downloadUrl = intent.getStringExtra("download_url");
		currentItem.obsPop = intent.getStringExtra("OBS_POP");
		currentItem.obsContentInfoJson = intent.getStringExtra("OBS_CONTENT_INFO_JSON");

		this.chatName = intent.getStringExtra("chat_name");
		this.currentPosition = intent.getIntExtra("currentPosistion", -1);
		this.providerAuthority = intent.getStringExtra("provider-authority"); 
	}

	/**
	 * The task is kept in loadTask so onDestroy can cancel it and onActivityResult can tell
	 * whether it is still running.
	 */
	protected void loadImageInfo() {
		loadTask = new ProgressTask(this, new InitialLoadCallback(this, currentPosition), true);
		loadTask.executeOnExecutor(ThreadPools.getExecutor());
	}

	/**
	 * Takes the adapter item at currentPosition; on -1, a null adapter or a null item the old
	 * currentItem stays and false is returned.
	 */
	public boolean updateCurrentItem() {
		if ((currentPosition != -1) && pagerAdapter != null) {
			ChatImageItem item = pagerAdapter.getImageItem(currentPosition);

			if (item != null) {
				currentItem = item;
				return true;
			}
		}
		return false;
	}

	/**
	 * Swaps in a new cursor, or with null rebuilds pages from the cursor already held, as the
	 * retry button does. Fragments are cleared before the pages reset so getFragment cannot return
	 * ones from the old pages. Any exception is swallowed, so a failure partway leaves later
	 * steps, such as the info click listener, undone.
	 */
	public final void applyCursor(Cursor c) {
		try {
			if (c != null) {
				pagerAdapter.swapCursor(c);
			}

			clearFragments();
			pagerAdapter.resetPages(viewPager);

			// Sets imageFile before the pager moves, so actions on the shown page have a file.
			ensureImageFile();
			viewPager.setCurrentItem(currentPosition);

			pagerAdapter.refresh();

			if (currentPosition != -1) {
				// The index is one-based: position 0 shows 1 next to the total count.
				indexTextView.setText(Integer.toString(currentPosition + 1));
				totalCountTextView.setText(Integer.toString(pagerAdapter.getImageCount()));
				refreshIndex();
			}

			infoButton.setOnClickListener(new InfoClickListener(this));

			// The fade that hides the info bar lasts 500 ms and reports its end to this activity.
			fadeAnimation.setDuration(500);
			fadeAnimation.setAnimationListener(this);
		} catch (Exception e) {
			// no operation
		}
	}

	private void refreshIndex() {
		this.indexTextView.setText(Integer.toString(this.currentPosition + 1));
		updateInfoBar(false);
	}

	/**
	 * Binds views and click handlers; shareClickListener and saveClickListener are field
	 * initialisers, so they are set before onCreate calls this. In select mode the top bar turns
	 * transparent and the bottom bar gets the legacy height, text style and colour, using the API
	 * 23 and API 21 overloads where available.
	 */
	protected void findViews() {
		topInfoLayout = (LinearLayout) findViewById(ViewIds3.infobar_top_layout);
		indexTextView = (TextView) findViewById(ViewIds3.infobar_top_index_textview);
		totalCountTextView = (TextView) findViewById(ViewIds3.infobar_top_total_count_textview);
		bottomInfoLayout = (LinearLayout) findViewById(ViewIds3.infobar_bottom_layout);
		shareButton = (LinearLayout) findViewById(ViewIds3.btn_share);
		shareButton.setOnClickListener(this.shareClickListener);
		infoButton = (ImageView) findViewById(ViewIds3.btn_info);
		fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		// The info bar starts shown; restoreState may override this.
		infoBarShown = true;
		imageListLayout = (RelativeLayout) findViewById(ViewIds3.image_list_layout);
		imageSelectLayout = (RelativeLayout) findViewById(ViewIds3.image_select_layout);
		noneSelectedLayout = (RelativeLayout) findViewById(ViewIds3.none_selected_layout);
		selectedBottomLayout = (LinearLayout) findViewById(ViewIds3.bottom_layout_selected);
		bottomActionBar = (RelativeLayout) findViewById(ViewIds3.layout_gallery_bottom_action_bar_chat_room);
		leftButtonLayout = (LinearLayout) findViewById(ViewIds3.layout_left_btn);
		actionMainLayout = (LinearLayout) findViewById(ViewIds3.btn_action_main_layout);
		saveLayout = (LinearLayout) findViewById(ViewIds3.layout_save);
		saveLayout.setOnClickListener(this.saveClickListener);

		progressView = (ChatPhotoDetailProgressView) findViewById(ViewIds3.progress_layout);
		progressView.setOnCancelViewClickListener(new CancelClickListener(this));

		AccessibilityHelper.getInstance().setDescriptionRes(shareButton, StringIds.access_share);

		if (selectedMode) {
			// Fully transparent, so the photo shows through the top bar.
			topInfoLayout.setBackgroundColor(Color.parseColor("#00000000"));
			ViewGroup.LayoutParams params = bottomActionBar.getLayoutParams();
			params.height = (int) getResources().getDimension(DimenIds.image_viewer_bottom_bar_legacy_height);
			if (Build.VERSION.SDK_INT >= 23) {
				indexTextView.setTextAppearance(StyleIds.text_album_chat_photo_detail_index_legacy);
				TextView textview = (TextView) findViewById(ViewIds3.infobar_top_index_seperator);
				textview.setTextAppearance(StyleIds.text_album_chat_photo_detail_index_legacy);
				totalCountTextView.setTextAppearance(StyleIds.text_album_chat_photo_detail_index_legacy);
				bottomActionBar.setBackgroundColor(getResources().getColor(ColorIds2.gallery_bottom_color, null));
			} else {
				indexTextView.setTextAppearance(this, StyleIds.text_album_chat_photo_detail_index_legacy);
				TextView textview = (TextView) findViewById(ViewIds3.infobar_top_index_seperator);
				textview.setTextAppearance(this, StyleIds.text_album_chat_photo_detail_index_legacy);
				totalCountTextView.setTextAppearance(this, StyleIds.text_album_chat_photo_detail_index_legacy);
				bottomActionBar.setBackgroundColor(getResources().getColor(ColorIds2.gallery_bottom_color));
			}
			bottomActionBar.setLayoutParams(params);
			if (Build.VERSION.SDK_INT >= 21) {
				infoButton.setImageDrawable(getResources().getDrawable(DrawableIds.selector_info_icon, null));
			} else {
				infoButton.setImageDrawable(getResources().getDrawable(DrawableIds.selector_info_icon));
			}
		}
	}

	/**
	 * An unfinished load is cancelled with interruption before the adapter and room data are
	 * released; both may be null when storage was unavailable at creation.
	 */
	@Override
	protected void onDestroy() {
		if (loadTask != null) {
			if (!loadTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
				loadTask.cancel(true);
				loadTask = null;
			}
		}

		if (pagerAdapter != null) {
			pagerAdapter.release();
		}

		if (chatRoomData != null) {
			chatRoomData.release();
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The result is set before finish so the caller receives the position and mode.
		if (fromList) {
			finishWithResult();
			finish();
		} else {
			super.onBackPressed();
		}
	}

	void finishWithResult() {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("currentPosistion", currentPosition);
		resultIntent.putExtra("selectedMode", selectedMode);
		setResult(Activity.RESULT_OK, resultIntent);
	}

	@Override
	public final void setFragment(int position, PageFragment fragment) {
		cacheFragment(position, fragment);
	}

	/**
	 * First registration for a position wins and later ones are ignored until clearFragments;
	 * synchronized like the other map accessors.
	 */
	private synchronized void cacheFragment(int position, PageFragment fragment) {
		if (!fragmentMap.containsKey(position)) {
			fragmentMap.put(position, fragment);
		}
	}

	@Override
	public final PageFragment getCurrentFragment() {
		return getFragment(currentPosition);
	}

	private synchronized PageFragment getFragment(int position) {
		return (fragmentMap.containsKey(position)) ? fragmentMap.get(position) : null;
	}

	private synchronized void clearFragments() {
		if (fragmentMap != null) fragmentMap.clear();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final void toggleInfoBar() {
		infoBarShown = !infoBarShown;
		updateInfoBar(true);
	}

	/**
	 * Creates the shared selection set on first use, so every caller works on the one stored under
	 * chatRoomSelectedItems.
	 */
	private ChatImageSet getSelectedSet() {
		if (registry.find("chatRoomSelectedItems", ChatImageSet.class) == null) {
			registry.put("chatRoomSelectedItems", new ChatImageSet());
		}
		return registry.get("chatRoomSelectedItems", ChatImageSet.class);
	}

	/**
	 * Looks the current item up in the set by its server message id.
	 */
	protected boolean isCurrentSelected() {
		return getSelectedSet().contains(this.currentItem.serverMsgId);
	}

	/**
	 * Shows or hides the top and bottom bars and the info button. When shown, select mode shows
	 * the checkbox and selection bar, otherwise the list and save bar, whose buttons are enabled
	 * only when fragmentState is 0. When hidden with animate true a fade runs and onAnimationEnd
	 * hides the views. Last, the current fragment's accessibility text is set from infoBarShown.
	 */
	private void updateInfoBar(boolean animate) {
		if (infoBarShown) {
			topInfoLayout.setVisibility(View.VISIBLE);
			bottomInfoLayout.setVisibility(View.VISIBLE);
			infoButton.setVisibility(View.VISIBLE);
			if (selectedMode) {
				ImageView selectBox = (ImageView) imageSelectLayout.findViewById(ViewIds3.infobar_top_select);
				if (selectBox != null) {
					selectBox.setSelected(isCurrentSelected());
				}
				showSelectBar();
				if (actionBarEnabled) {
					if (actionBarController == null) {
						actionBarController = new SelectBarController(this, chatId, chatType, this);
					}
					actionBarController.bindLayout(selectedBottomLayout);

					// In a type 10 room with an item that is not album selectable, the buttons are
					// updated as if the item were expired.
					if (currentItem.isAlbumSelectable() || chatRoomType != 10) {
						SelectBarController.updateButtons(
								selectedBottomLayout,
								null,
								getSelectedSet(),
								currentItem.isExpired());
					} else {
						SelectBarController.updateButtons(
								selectedBottomLayout,
								null,
								getSelectedSet(),
								true);
					}
				}
			} else {
				// Only chat types 1, 3 and -1 allow saving; for example type 2 or 4 sets
				// saveEnabled to false.
				saveEnabled = chatType == 1 ||
						chatType == -1 ||
						chatType == 3;

				imageListLayout.setVisibility(View.VISIBLE);
				noneSelectedLayout.setVisibility(View.VISIBLE);
				selectedBottomLayout.setVisibility(View.GONE);
				imageSelectLayout.setVisibility(View.GONE);

				boolean isOk = (fragmentState == 0);
				shareButton.setEnabled(isOk);
				saveLayout.setEnabled(isOk);
				infoButton.setEnabled(isOk);
			}
		} else {
			topInfoLayout.clearAnimation();
			bottomInfoLayout.clearAnimation();
			// If a fade is already running or no animation is wanted, the views are hidden
			// straight away instead of starting another fade.
			if (infoBarAnimating || !animate) {
				topInfoLayout.setVisibility(View.GONE);
				bottomInfoLayout.setVisibility(View.GONE);
				infoButton.setVisibility(View.GONE);
			} else {
				infoBarAnimating = true;
				infoButton.startAnimation(fadeAnimation);
				topInfoLayout.startAnimation(fadeAnimation);
				bottomInfoLayout.startAnimation(fadeAnimation);
			}
		}

		ChatPhotoDetailFragment fragment = (ChatPhotoDetailFragment) getCurrentFragment();

		if (fragment != null) {
			// Shown bars pick the menuhidden string and hidden bars the menudisplay string.
			String label = getString((infoBarShown) ?
					StringIds.access_photo_fullscreen_menuhidden :
					StringIds.access_photo_fullscreen_menudisplay);

			fragment.setAccessibilityText(label);
		}
	}

	protected void showSelectBar() {
		imageListLayout.setVisibility(View.GONE);
		noneSelectedLayout.setVisibility(View.GONE);
		selectedBottomLayout.setVisibility(View.VISIBLE);
		imageSelectLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Views are hidden only when the fade ends, so the fade stays visible; clearing the flag lets
	 * the next hide animate again.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		this.topInfoLayout.setVisibility(View.GONE);
		this.bottomInfoLayout.setVisibility(View.GONE);
		this.infoButton.setVisibility(View.GONE);
		this.infoBarAnimating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Outside list mode the list activity is opened on the directory of the current image file and
	 * this viewer finishes; a null file shows storage dialog 1.
	 */
	public void onClickListIcon(View view) {
		gaTracker.sendEvent(GaEvent.GALLERY_IMAGEVIEWER_ALLIMAGES);
		if (fromList) {
			finishWithResult();
			finish();
		} else {
			File dir = currentItem.getFile(MessageImageType.MESSAGE_IMAGE);
			if (dir != null) {
				ChatPhotoListActivity.start(this, providerAuthority, currentItem.chatId, this.chatName, dir.getParent(), this.currentPosition, this.chatType);
				finish();
			} else {
				showDialog(1);
			}
		}
	}

	/**
	 * Called from onPause; hides the progress view and cancels the chat data loader.
	 */
	final void hideProgress() {
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}

		if (this.chatDataLoader != null) {
			this.chatDataLoader.cancel();
		}
	}

	/**
	 * Needs the external editor app at version code 13 or higher: an older one shows dialog 0 and
	 * a missing one the install dialog. Then a share copy of the image and a timestamped cache
	 * output file are made, and the editor is started with request code 1010.
	 */
	public void onClickEdit(View view) {
		gaTracker.sendEvent(GaEvent.GALLERY_IMAGEVIEWER_FILTER_AILLIS);
		PackageManager pm = getPackageManager();

		try {
			int version = pm.getPackageInfo("jp.quatenex.linecamera.android", PackageManager.GET_META_DATA).versionCode;
			if (version < 13) {
				showDialog(0);
				return;
			}
		} catch (PackageManager.NameNotFoundException e) {
			showLineCameraNotFound();
			return;
		}

		if (ensureImageFile()) {
			prepareShareFile();

			// The name is edit_ followed by the year, month, day, hour, minute and second of the
			// current time, then .jpg; every field reads the same argument through 1$.
			String editedName = String.format("edit_%1$tY%1$tm%1$td%1$tH%1$tM%1$tS.jpg", System.currentTimeMillis());
			this.editOutputFile = AccessFacade.getCacheFile(editedName);

			if (shareFile != null && editOutputFile != null) {
				Intent intent = new Intent("jp.quatenex.linecamera.android.EDIT");
				intent.setDataAndType(Uri.fromFile(shareFile), "image/*");
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(editOutputFile));

				startActivityForResult(intent, 1010);
			}
		}
	}

	/**
	 * Requires imageFile to be set; callers check shareFile for null before use.
	 */
	final void prepareShareFile() {
		shareFile = AccessFacade.getFileFromUri(Uri.fromFile(imageFile));
	}

	private final View.OnClickListener shareClickListener = new ShareClickListener(this);

	/**
	 * Retry rebuilds the pages from the cursor already held by passing null to applyCursor.
	 */
	public void onClickRetryImageDownload(View view) {
		this.applyCursor((Cursor) null);
	}

	/**
	 * The safe-filter check runs only when the item yields a non-empty URL and a header map;
	 * otherwise nothing happens.
	 */
	public void onClickCheckSafeFilter(View view) {
		if (currentItem != null) {
			Pair<String, Map<String, String>> urlHeadPair = currentItem.getUrlWithHeaders(MessageImageType.MESSAGE_IMAGE);

			if (urlHeadPair != null) {
				String url = urlHeadPair.first;
				Map<String, String> header = urlHeadPair.second;

				if (!TextUtils.isEmpty(url) && header != null) {
					SafeFilterLoader loader = new SafeFilterLoader(url, header, new SafeFilterCallback(this, url));

					new ProgressTask(this, loader, false).executeOnExecutor(ThreadPools.getExecutor());
				}
			}
		}
	}

	/**
	 * The group restriction is checked first, then expiry; only when both pass is the checkbox
	 * toggled and the set changed. Items are added and removed as objects, while isCurrentSelected
	 * looks them up by server message id.
	 */
	public void onClickSelectButton(View view) {
		gaTracker.sendEvent(GaEvent.GALLERY_IMAGEVIEWER_CHECKBOX);

		if (!currentItem.isAlbumSelectable() && chatRoomType == 10) {
			DialogUtils.showAlert(this, getString(StringIds.album_fail_not_group), null);
		} else if (currentItem.isExpired()) {
			DialogUtils.showAlert(this, getString(StringIds.gallery_expired_error), null);
		} else {
			ImageView selectBox = (ImageView) view.findViewById(ViewIds3.infobar_top_select);
			if (selectBox.isSelected()) {
				getSelectedSet().remove(currentItem);
				selectBox.setSelected(false);
			} else {
				getSelectedSet().add(currentItem);
				selectBox.setSelected(true);
			}
			if (actionBarEnabled) {
				SelectBarController.updateButtons(selectedBottomLayout, null, getSelectedSet(), currentItem.isExpired());
			}
		}
	}

	/**
	 * With nothing selected, the current photo is saved alone.
	 */
	public void onClickSaveToDevice(View view) {
		gaTracker.sendEvent(GaEvent.GALLERY_IMAGEVIEWER_TODEVICE);
		ensureSelected();

		actionBarController.saveToDevice();
	}

	public void onClickSaveToAlbum(View view) {
		gaTracker.sendEvent(GaEvent.GALLERY_IMAGEVIEWER_TOALBUM);
		ensureSelected();

		actionBarController.saveToAlbum(getSelectedSet());
	}

	public void onClickTooltipClose(View view) {
		PrefStoreRegistry.getStore(PrefStoreName.GALLERY_INFO).put("KEY_CHAT_IMAGE_GO_ALBUM_ALERT_SHOWN", Boolean.valueOf(true));
	}

	/**
	 * Makes save actions act on the current photo when the selection is empty; an existing
	 * selection is left as is.
	 */
	private void ensureSelected() {
		if (getSelectedSet().size() == 0) {
			getSelectedSet().add(currentItem);
		}
	}

	/**
	 * Only a not-yet-complete upload whose uri matches the current fragment's image id refreshes
	 * the state and redraws the bar.
	 */
	public final void onFragmentPageChanged(final String uri, final boolean uploadComplete) {
		if (!uploadComplete) {
			ChatPhotoDetailFragment fragment = (ChatPhotoDetailFragment) getCurrentFragment();
			if (fragment != null) {
				if (uri.equals(fragment.getImageId())) {
					updateFragmentState(true);
				}
			}
		}
	}

	/**
	 * With no current fragment the state falls back to 0, which enables the buttons.
	 */
	private void updateFragmentState(boolean requestUpdate) {
		ChatPhotoDetailFragment fragment = (ChatPhotoDetailFragment) getCurrentFragment();
		this.fragmentState = 0;
		if (fragment != null) {
			this.fragmentState = fragment.getState();
		}

		if (requestUpdate) {
			updateInfoBar(false);
		}
	}

	/**
	 * Request 100 rebuilds the pages and, on OK, takes the position and mode back from the list.
	 * 1010 passes a non-empty editor output to the note save with request 1013 and removes the
	 * share copy; 1013 removes it too. 1014 and 1015 clear the selection on OK, 1015 also shows a
	 * toast, and its -2 result reports how many photos failed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100) {
			clearFragments();
			pagerAdapter.resetPages(viewPager);
			if (resultCode == Activity.RESULT_OK && data != null) {
				this.currentPosition = data.getIntExtra("currentPosistion", this.currentPosition);
				this.selectedMode = data.getBooleanExtra("selectedMode", false);

				// While the initial load runs this returns early, also skipping the refresh below;
				// the new currentPosition is already stored.
				if ((loadTask != null) && (loadTask.getStatus() != AsyncTask.Status.FINISHED))
					return;

				ensureImageFile();
				viewPager.setCurrentItem(this.currentPosition);
			}

			pagerAdapter.refresh();
		}
		if (requestCode == 1010) {
			// Only an existing, non-empty output file is passed on.
			if ((editOutputFile != null) && editOutputFile.exists() && editOutputFile.length() > 0L) {
				AccessFacade.saveImageToNote(this, Uri.fromFile(editOutputFile), null, 1013);
			}

			if ((shareFile != null) && shareFile.exists()) {
				shareFile.delete();
				shareFile = null;
			}
		}
		if (requestCode == 1013) {
			if ((shareFile != null) && shareFile.exists()) {
				shareFile.delete();
				shareFile = null;
			}
		}
		if (requestCode == 1014) {
			if (resultCode == Activity.RESULT_OK) {
				this.resetSelection();
			} else {
				this.updateInfoBar(false);
			}
		}
		if (requestCode == 1015) {
			if (resultCode == Activity.RESULT_OK) {
				this.resetSelection();
				ToastUtil.show(StringIds.gallery_image_saved);
			} else if ((resultCode == -2) && (data != null)) {
				// remainCount selects the plural form and fills the count, e.g. 3 gives the text
				// for three failed photos.
				int failCount = data.getIntExtra("remainCount", 0);
				DialogUtils.showAlert(this, StringResources3.formatQuantity(PluralIds.gallery_alert_photos_saved_failed, failCount, Integer.valueOf(failCount)), null);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pagerAdapter != null) {
			pagerAdapter.refresh();
		}
		// Sent by hand because automatic tracking is off for this screen.
		AccessFacade.getProvider().sendAnalyticsScreen("Image Viewer", null, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		hideProgress();
	}

	/**
	 * Dialog ids: 0 asks to update the editor app, 1 reports unavailable external storage, 2 shows
	 * a temporary error; any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0: {
			dialog = new AlertDialogBuilder(this).
					setMessage(StringIds.gallery_line_camera_update).
					setPositiveButton(StringIds.gallery_update, new EffectRenderer(this)).
					setNegativeButton(StringIds.gallery_cancel, null).
					create();
			break;
		}
		case 1: {
			dialog = new AlertDialogBuilder(this).
					setMessage(StringIds.e_not_available_external_storage_message).
					setPositiveButton(StringIds.gallery_done, new ScrollViewListener(this)).
					setOnCancelListener(new StorageCancelListener(this)).
					create();
			break;
		}
		case 2: {
			dialog = new AlertDialogBuilder(this).
					setMessage(StringIds.exception_temporal_toast).
					setPositiveButton(StringIds.gallery_done, new ToastDoneListener(this)).
					setOnCancelListener(new ToastDismissListener(this)).
					create();
		}
		}
		return dialog;
	}

	/**
	 * Opens an install prompt for the editor app's package with its label.
	 */
	final void showLineCameraNotFound() {
		DialogUtils.showAppInstallDialog(this, "jp.quatenex.linecamera.android", getString(StringIds.chathistory_attach_dialog_label_linecamera));
	}

	private final View.OnClickListener saveClickListener = new SaveClickListener(this);

	/**
	 * Leaves select mode and replaces the shared set with an empty one before redrawing, so the
	 * bar shows no selection.
	 */
	private void resetSelection() {
		selectedMode = false;
		registry.put("chatRoomSelectedItems", new ChatImageSet());
		updateInfoBar(false);
	}
}
