/*
 * Lets a user pick photos from one album and save them to the device. onCreate reads the album,
 * its photos and any earlier selection from the intent, builds a list with a header and a footer,
 * and starts an AlbumSaveLoader on the background executor. Taps on photos and on the header's
 * right button edit the shared selectedItems set and the selectType mode, and the selection bar is
 * rebound through PhotoSetCountBinder after those edits. Saving launches
 * PhotoDownloadStatusViewerActivity and opening a photo launches AlbumDetailImageEndActivity. Both
 * return through onActivityResult, which updates the cached album time and resets the selection.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.quatenex.gallery.android.activity.BaseGalleryActivity;
import jp.quatenex.gallery.android.activity.ChatPhotoDetailActivity;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.activity.album.image.AlbumDetailImageEndActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;
import jp.quatenex.linealbum.android.api.model.user.UserModel;
import jp.quatenex.linecafe.android.access.line.model.LineGroupType;

import unnamed.AlbumCache;
import unnamed.AlbumListImageLoader;
import unnamed.AlbumPhotoViewHolder;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncLoadTask;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.GroupChecker;
import unnamed.PhotoGridAdapter;
import unnamed.PhotoSetCountBinder;
import unnamed.StringResources3;
import unnamed.StringUtils;
import unnamed.ToastUtil;

@GAScreenTracking(screenName = "grouphome_album_endpage_savephoto")
public class AlbumSavePhotoActivity extends BaseGalleryActivity implements
		View.OnClickListener {

	/**
	 * These are the values of selectType, and the header button in onClick moves between them.
	 * NORMAL, SELECTED and SAVED_ONLY lead to ALL_PHOTOS, NORMAL during a save leads to
	 * SAVED_ONLY, ALL_PHOTOS resets to NORMAL, and LIMIT_REACHED only shows an alert.
	 */
	public static int MODE_NORMAL = 0;
	public static int MODE_SELECTED = 1;
	public static int MODE_ALL_PHOTOS = 2;
	public static int MODE_LIMIT_REACHED = 3;
	public static int MODE_SAVED_ONLY = 4;
	String listModelObjectName;

	/**
	 * restorePosition keeps the photo index given at creation, so onSaveInstanceState can write it
	 * back unchanged while the list still shows that row first.
	 */
	int scrollTopPosition;
	int currentPosition;
	int restorePosition;

	AlbumItemModel albumModel;
	/**
	 * photoList holds the album's photos from the intent model and is what the select-all branch
	 * copies; allPhotoList is what the SAVED_ONLY branch copies.
	 */
	ArrayList<PhotoItemModel> photoList;
	ArrayList<PhotoItemModel> allPhotoList;
	ArrayList<UserModel> userList;

	AlbumListImageLoader adapter;
	Header header;
	ListView listView;
	TextView footerText;
	RelativeLayout bottomLayout;

	View anchorView;
	LinearLayout tooltipContainer;
	ImageView tooltipArrow;
	RelativeLayout headerView;

	LinearLayout userContainer;
	TextView headerTitle;
	TextView headerSubtitle;
	LinearLayout normalBar;
	LinearLayout selectionBar;

	PhotoGridAdapter photoGridAdapter;
	/** The running photo load (AlbumSaveLoader). */
	AsyncLoadTask loadTask;
	LayoutInflater layoutInflater;
	String groupId;
	String homeId;
	String title;
    long albumId;
	int pendingCount;

	/**
	 * Stamped when a save starts. After a successful save it becomes the cached album's sinceTime
	 * and is handed back to the caller under savedTimeToDevice.
	 */
	long savedAlbumId;
	long savedTimeToDevice;
	
	/**
	 * In NORMAL mode this chooses between the ALL_PHOTOS and SAVED_ONLY branches of onClick. It is
	 * cleared whenever a save result comes back.
	 */
	boolean saveInProgress;
	boolean showFooter;
	/**
	 * UserProfileClickListener clears this, so one trip to a profile neither releases the grid
	 * adapter in onPause nor refreshes it in onResume. onResume sets it back.
	 */
	boolean refreshOnResume;

	String caller;
	int chatType;
	LineGroupType lineGroupType;
	/**
	 * openPhotoDetail finishes the screen instead of navigating when onResume has set this to 10.
	 */
	int activityState;

	boolean selectedMode;
    int selectType;

	/**
	 * One shared instance that the binders and the grid see. Every restore path clears and refills
	 * it rather than replacing it.
	 */
	final PhotoItemSet selectedItems = new PhotoItemSet();
	/**
	 * True between onStart and the next onResume, so the grid is refreshed once per start and not
	 * twice.
	 */
	boolean started;

	{
		groupId = "";
		title = "";
		albumId = -1;
		pendingCount = 0;
		savedAlbumId = -1;
		savedTimeToDevice = 0;
		saveInProgress = false;
		showFooter = true;
		refreshOnResume = true;
		caller = "";
		chatType = -1;
		lineGroupType = LineGroupType.GROUP;
		activityState = 11; // running
		selectedMode = true;
    	selectType = MODE_NORMAL;

		started = false;
	}

	/**
	 * Launch intent from the album detail screen. lineGroupType travels as its code string and is
	 * parsed back with fromCode, the album model is sent as a Parcelable, and the caller extra
	 * makes onCreate start with an empty selection.
	 */
	public static Intent createIntent(Context context, String groupId,
			String homeId, long id, int chatType, LineGroupType lineGroupType,
			String title, AlbumItemModel albumModel) {
		Intent intent = new Intent(context, AlbumSavePhotoActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("groupId", groupId);
		intent.putExtra("homeId", homeId);
		intent.putExtra("chatType", chatType);
		intent.putExtra("lineGroupType", lineGroupType.getCode());
		intent.putExtra("title", title);
		intent.putExtra("selectedMode", true);
		intent.putExtra("caller", AlbumDetailActivity.class.getSimpleName());
		intent.putExtra("albumDetailModel", (Parcelable) albumModel);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_save_photo);
		// Without external storage only dialog 1 is shown: no views are bound and no loading
		// starts.
		if (!ChatPhotoDetailActivity.isExternalStorageAvailable()) {
			showDialog(1);
		} else {
			boolean restored = false;
			// Restores the scroll offset, position, mode and selection saved by
			// onSaveInstanceState.
			if (savedInstanceState != null) {
				scrollTopPosition = savedInstanceState.getInt(
						"scrollTopPosition", 0);
				currentPosition = savedInstanceState
						.getInt("currentPosistion");
				restorePosition = currentPosition;
				selectType = savedInstanceState.getInt(
						"selectType", MODE_NORMAL);
				PhotoItemSet selectedItemSet = savedInstanceState
						.getParcelable("AlbumPhotoSelectedItems");
				if (selectedItemSet != null) {
					selectedItems.clear();
					selectedItems.addAll(selectedItemSet);
				}
				// if any essential data not available, it will be fetched from
				// intent
				restored = !StringUtils.isEmpty(groupId);
			}
			if (!restored) {
				// The albumDetailModel extra must be present, because its photos become photoList.
				albumModel = getIntent().getParcelableExtra("albumDetailModel");
				photoList = albumModel.photos;
				if (getIntent().hasExtra("AlbumPhotoSelectedItems")) {
					PhotoItemSet selectedItemSet = getIntent().getParcelableExtra(
							"AlbumPhotoSelectedItems");
					if (selectedItemSet != null) {
						selectedItems.clear();
						selectedItems.addAll(selectedItemSet);
					}
				}
				caller = getIntent().hasExtra("caller") ? getIntent().getStringExtra(
						"caller") : "";
				albumId = getIntent().getLongExtra("id", -1);
				groupId = getIntent().getStringExtra("groupId");
				homeId = getIntent().getStringExtra("homeId");
				title = getIntent().getStringExtra("title");
				chatType = getIntent().getIntExtra("chatType", 0);
				String value = getIntent().getStringExtra("lineGroupType");
				// An empty or absent code keeps the GROUP default set in the initializer.
				lineGroupType = TextUtils.isEmpty(value) ? lineGroupType
						: LineGroupType.fromCode(value);
				listModelObjectName = getIntent().getStringExtra(
						"listModelObjectName");
				// This is -1 when no start position was passed.
				currentPosition = getIntent().getIntExtra("currentPosistion",
						-1);
				selectedMode = getIntent().getBooleanExtra("selectedMode", true);
			}
			adapter = new AlbumListImageLoader();
			if (!TextUtils.isEmpty(caller)
					&& AlbumDetailActivity.class.getSimpleName().equals(caller)) {
				// opened from the album detail screen: start with an empty selection
				selectedItems.clear();
				// Removing the extra keeps later reads of this intent from clearing the selection
				// again.
				getIntent().removeExtra("caller");
			}
			header = (Header) findViewById(R.id.header_layout);
			header.setTitle(title);
			header.setRightButtonOnClickListener(this);
			
			// TooltipPositioner places the tooltip arrow under this button.
			anchorView = header.getRightButton();

			listView = (ListView) findViewById(2131689975);
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View footer = layoutInflater.inflate(R.layout.list_item_album_unit_footer, this.listView, false);
			footerText = (TextView) footer.findViewById(R.id.album_item_footer);
			listView.addFooterView(footer);
			bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);

			headerView = (RelativeLayout) layoutInflater.inflate(R.layout.save_photo_header, null, false);
			headerTitle = (TextView) headerView.findViewById(R.id.title);
			headerSubtitle = (TextView) headerView.findViewById(R.id.subtitle);
			userContainer = (LinearLayout) headerView.findViewById(R.id.container);
			listView.addHeaderView(headerView);

			normalBar = (LinearLayout) findViewById(R.id.normal_bar);
			selectionBar = (LinearLayout) findViewById(R.id.selection_header_layout);
			tooltipArrow = (ImageView) findViewById(R.id.tooltip_arrow);
			tooltipContainer = (LinearLayout) findViewById(R.id.tooltip_wrap);
			// The tooltip starts hidden. Only the SAVED_ONLY branch of onClick shows it, through
			// TooltipPositioner.
			tooltipContainer.setVisibility(View.GONE);
			tooltipArrow.setVisibility(View.GONE);

			// selectedMode picks between the selection bar, with its count binding, and the plain
			// bar.
			if (selectedMode) {
				header.setRightButtonVisibility(View.VISIBLE);
				selectionBar.setVisibility(View.VISIBLE);
				normalBar.setVisibility(View.GONE);
				PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
			} else {
				header.setRightButtonVisibility(View.GONE);
				selectionBar.setVisibility(View.GONE);
				normalBar.setVisibility(View.VISIBLE);
			}
			if (photoGridAdapter != null) {
				photoGridAdapter.selectable = selectedMode;
				photoGridAdapter.notifyDataSetChanged();
			}
			// The loader runs on the shared background executor, and its task is kept in loadTask.
			loadTask = new AsyncLoadTask(this, new AlbumSaveLoader(this), true);
			loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		refreshGrid();
		started = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean available = true;
		// A join status of 1 for this group marks the screen as finishing and skips all resume
		// work below.
		if (GroupChecker.checkJoinStatus(groupId, lineGroupType.toGroupType()) == 1) {
			activityState = 10; // finishing
			available = false;
			finish();
		} else {
			activityState = 11; // running
		}
		if (available) {
			if (selectedMode) {
				PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
			}
			if (photoGridAdapter != null) {
				photoGridAdapter.resume();
			}
	        // The grid is refreshed here only if onStart did not just do it and no profile trip
	        // cleared refreshOnResume. Both flags are then reset for the next cycle.
	        if (!started && refreshOnResume) {
	            refreshGrid();
	        }
	        started = false;
			refreshOnResume = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The adapter is kept alive while a profile is open, which matches the refresh that
		// onResume skips.
		if (photoGridAdapter != null && refreshOnResume) {
			photoGridAdapter.release();
		}
	}

	@Override
	protected void onDestroy() {
		if (photoGridAdapter != null) {
			photoGridAdapter.release();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This is the result from the photo detail screen opened by openPhotoDetail.
		if (requestCode == 1049) {
			// Result -2 ends the save. The time sent back is used first, then the cached album's
			// sinceTime, then the current value, and it is passed up with result -1.
			if (resultCode == -2) {
	            saveInProgress = false;
	            resetSelection();
	            long l;
	            if (data != null) {
	                l = data.getLongExtra("savedTimeToDevice", 0);
	            } else {
	                AlbumItemModel aim = AlbumCache.getInstance().getAlbumItem(groupId, albumId);
	                l = aim != null ? aim.sinceTime : savedTimeToDevice;
	            }
	            savedTimeToDevice = l;
	            Intent intent = new Intent();
	            intent.putExtra("savedTimeToDevice", savedTimeToDevice);
	            setResult(-1, intent);
			} else if (data != null && data.hasExtra("AlbumPhotoSelectedItems")) {
				PhotoItemSet selectedItemSet = data.getParcelableExtra("AlbumPhotoSelectedItems");
				if (selectedItemSet != null) {
					selectedItems.clear();
					selectedItems.addAll(selectedItemSet);
				}
			}
		}
		// This is the result from PhotoDownloadStatusViewerActivity, launched by
		// onClickSaveToDevice.
		if (requestCode == 1015) {
			if (resultCode == -1) {
	            AlbumItemModel aim = AlbumCache.getInstance().getAlbumItem(groupId, albumId);
	            // The cache is written only when a time was stamped and the album is cached. If
	            // the put throws, removePhoto is called for the album instead.
	            if (savedTimeToDevice != 0 && aim != null) {
	                aim.sinceTime = savedTimeToDevice;
	                saveInProgress = false;
	                try {
	                	AlbumCache.getInstance().putAlbumItem(groupId, albumId, aim);
	                } catch (Exception e) {
	                	AlbumCache.getInstance().removePhoto(groupId, albumId);
	                	e.printStackTrace();
	                }
	            }
            	// The result is returned and the selection reset even when the cache was not
            	// updated.
            	Intent intent = new Intent();
            	intent.putExtra("savedTimeToDevice", savedTimeToDevice);
            	setResult(-1, intent);
	            resetSelection();
	            ToastUtil.show(2131166749);
			} else if (resultCode == -2 && data != null) {
				int count = data.getIntExtra("remainCount", 0);
				DialogUtils.showAlert(this, StringResources3.getQuantityString(
						2131296292, count, Integer.valueOf(count)), null);
	        }
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (photoGridAdapter != null) {
			// Maps the photo index to a list row and back. With 3 columns and restorePosition 7,
			// rowIndex is ceil(7/3) = 3, so 7 is saved while row 3 is first visible. If row 4 is
			// first visible instead, the saved index is 4*3-(3-1) = 10.
			int rowIndex = (int) Math.ceil((double) restorePosition
					/ photoGridAdapter.getColumnCount());
			currentPosition = listView.getFirstVisiblePosition();
			if (currentPosition == rowIndex) {
				outState.putInt("currentPosistion", restorePosition);
			} else {
				int oldValue = currentPosition * photoGridAdapter.getColumnCount()
						- (photoGridAdapter.getColumnCount() - 1);
				outState.putInt("currentPosistion", oldValue);
			}
			View v = listView.getChildAt(0);
			// This is the pixel offset of the first visible child, or 0 when the list has no
			// children.
			int top = (v == null) ? 0 : v.getTop();
			outState.putInt("scrollTopPosition", top);
		}
		// Mode and selection are saved even when there is no grid adapter.
		outState.putInt("selectType", selectType);
		outState.putParcelable("AlbumPhotoSelectedItems", selectedItems);
	}

	private void refreshGrid() {
		// Does nothing when there is no adapter or it has no items.
		if (photoGridAdapter != null && !photoGridAdapter.isEmpty()) {
			photoGridAdapter.refresh();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Dialog 0 runs OpenCameraListener from its positive button; the negative button only
		// dismisses.
		case 0:
			dialog = new AlertDialogBuilder(
					this).setMessage(
					2131166754).setPositiveButton(
					2131166811,
					new OpenCameraListener(this))
					.setNegativeButton(2131166698, null)
					.create();
			break;
		// Dialog 1 is shown by onCreate when external storage is unavailable.
		case 1:
			dialog = new AlertDialogBuilder(this).setMessage(
					2131166574).setPositiveButton(
					2131166715,
					new FirstDialogConfirmListener(this))
					.setOnCancelListener(
							new FirstDialogCancelListener(this))
					.create();
			break;
		case 2:
			dialog = new AlertDialogBuilder(this).setMessage(
					2131166650).setPositiveButton(
					2131166715,
					new SecondDialogConfirmListener(this))
					.setOnCancelListener(
							new SecondDialogCancelListener(this))
					.create();
			break;
		}
		return dialog;
	}

	/**
	 * Lays member thumbnails out in rows of five, and each thumbnail is followed by a spacer
	 * unless it ends a row. With ten members or fewer, or whenever canReduceLoad is false, all are
	 * shown and the last one closes the final row, so 7 members give rows of 5 and 2. Otherwise
	 * only the first nine are shown, and a more icon after the ninth closes the second row.
	 */
	final void showUserThumbnails(boolean canReduceLoad, LinearLayout container) {
		if (userList != null && !userList.isEmpty()) {
			// Old views are removed from userContainer before the new rows are added to container.
			if (userContainer != null && userContainer.getChildCount() > 0) {
				userContainer.removeAllViews();
			}
			container.setVisibility(View.VISIBLE);
			// Each thumbnail is 40dp wide and 47dp tall (40dp plus 7dp), with 7dp spacers between
			// thumbnails.
			int imageSize = DisplayUtils.dpToPx(40.0f);
			int paddingSize = DisplayUtils.dpToPx(7.0f);
			int userSize = userList.size();
			LinearLayout row = new LinearLayout(this);
			LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
			row.setLayoutParams(rowParams);
			if (userSize <= 10 || !canReduceLoad) {
				for (int i = 0; i < userSize; i++) {
					UserModel user = userList.get(i);
		            LinearLayout view = (LinearLayout) layoutInflater
		            		.inflate(R.layout.list_item_user_photo, null, false);
		            AlbumPhotoViewHolder holder = new AlbumPhotoViewHolder(view);
		            LayoutParams params = new LinearLayout.LayoutParams(
		            		imageSize, imageSize + paddingSize, 1);
		            holder.rootView.setLayoutParams(params);
		            holder.selectionView.setVisibility(View.GONE);
		            holder.thumbnail.setVisibility(View.VISIBLE);
		            holder.thumbnail.setTag(user);
		            // This branch uses UserProfileClickListener, which also makes the screen skip
		            // its refresh on return.
		            holder.thumbnail.setOnClickListener(new UserProfileClickListener(this));
		            holder.bindProfileImage(user.mid);
		            // Indices 4, 9, 14 and so on end a row, so the row is attached and a fresh one
		            // is started.
		            if ((i + 1) % 5 == 0 && i != 0) {
		                row.addView(view);
		                container.addView(row);
		                row = new LinearLayout(this);
						LayoutParams rowLp = new LinearLayout.LayoutParams(-2, -2);
						row.setLayoutParams(rowLp);
		            } else if (i + 1 == userSize) {
		                row.addView(view);
		                container.addView(row);
		            } else {
		            	LinearLayout space = new LinearLayout(this);
		                LayoutParams sp = new LinearLayout.LayoutParams(paddingSize, -1);
		                space.setLayoutParams(sp);
		                row.addView(view);
		                row.addView(space);
		            }
				}
				return;
			}
			for (int i = 0; i < 9; i++) {
				UserModel user = userList.get(i);
				LinearLayout view = (LinearLayout) layoutInflater.inflate(
						R.layout.list_item_user_photo, null, false);
				AlbumPhotoViewHolder holder = new AlbumPhotoViewHolder(view);
				LayoutParams params = new LinearLayout.LayoutParams(
						imageSize, imageSize + paddingSize, 1);
				holder.rootView.setLayoutParams(params);
				holder.selectionView.setVisibility(View.GONE);
	            holder.thumbnail.setVisibility(View.VISIBLE);
				holder.thumbnail.setTag(user);
				// This branch uses ProfileClickListener, which leaves refreshOnResume set.
				holder.thumbnail.setOnClickListener(new ProfileClickListener(this));
				holder.bindProfileImage(user.mid);
				if ((i + 1) % 5 == 0 && i != 0) {
					row.addView(view);
					container.addView(row);
					row = new LinearLayout(this);
					LayoutParams rowLp = new LinearLayout.LayoutParams(-2, -2);
					row.setLayoutParams(rowLp);
				} else if (i + 1 == 9) {
					row.addView(view);
					LinearLayout moreView = (LinearLayout) layoutInflater
							.inflate(R.layout.list_item_user_photo, null,
									false);
					AlbumPhotoViewHolder moreHolder = new AlbumPhotoViewHolder(
							moreView);
					moreHolder.selectionView.setVisibility(View.GONE);
					moreHolder.thumbnail.setVisibility(View.GONE);
					moreHolder.iconView.setVisibility(View.VISIBLE);
					moreHolder.iconView.setOnClickListener(new MoreMembersClickListener(
							this));
					LinearLayout space = new LinearLayout(this);
					LayoutParams sp = new LinearLayout.LayoutParams(
							paddingSize, -1);
					space.setLayoutParams(sp);
					row.addView(space);
					row.addView(moreView);
					container.addView(row);
				} else {
					LinearLayout space = new LinearLayout(this);
					LayoutParams sp = new LinearLayout.LayoutParams(
							paddingSize, -1);
					space.setLayoutParams(sp);
					row.addView(view);
					row.addView(space);
				}
			}
		}
	}

	/**
	 * Toggles the tapped photo, taking the check view's selected state as the current state. It
	 * then sets the mode to SELECTED or NORMAL from the remaining count. photoGridAdapter must be
	 * set, because lastClickTime is stamped on it.
	 */
	public void onClickSelectImage(View view) {
		if (!selectedMode || view.getTag() == null 
				|| !(view.getTag() instanceof PhotoItemModel)) {
			return;
		}
        long currentTime = System.currentTimeMillis();
        photoGridAdapter.lastClickTime = currentTime;
		PhotoItemModel photo = (PhotoItemModel) view.getTag();
		ImageView check = (ImageView) view.findViewById(R.id.check);
		if (check.isSelected()) {
			selectedItems.remove(photo);
			check.setSelected(false);
		} else {
			selectedItems.add(photo);
			check.setSelected(true);
		}
		onClickTooltipClose(null);
        if (selectedItems.getCount() == 0) {
            selectType = MODE_NORMAL;
        } else {
            selectType = MODE_SELECTED;
        }
        PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
	}

	/**
	 * The time is stamped before launch so that the 1015 result can store it. When checkPermission
	 * returns false, nothing is launched here.
	 */
	public void onClickSaveToDevice(View view) {
		if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            savedTimeToDevice = System.currentTimeMillis();
            startActivityForResult(PhotoDownloadStatusViewerActivity.createIntent(this, groupId, albumId, selectedItems), 1015);
        }
	}

    public void onClickTooltipClose(View view) {
		tooltipArrow.setVisibility(View.GONE);
		tooltipContainer.setVisibility(View.GONE);
    }

    /**
     * This handles the header right button. Which branch runs depends on selectType and
     * saveInProgress, as listed with the mode constants; from ALL_PHOTOS the last branch resets
     * the selection.
     */
    @Override
    public void onClick(View view) {
        if (selectType == MODE_LIMIT_REACHED) {
            DialogUtils.showAlert(this, getString(2131166767), null);
        } else if (selectType == MODE_SELECTED || selectType == MODE_SAVED_ONLY || (selectType == MODE_NORMAL && !saveInProgress)) {
            onClickTooltipClose(null);
            // A null or empty list leaves the mode and the selection unchanged.
            if (photoList != null && photoList.size() > 0) {
                selectType = MODE_ALL_PHOTOS;
                selectedItems.getItems().clear();
                selectedItems.getItems().addAll(photoList);
                if (photoGridAdapter != null) {
                    photoGridAdapter.notifyDataSetChanged();
                }
                PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
            }
        } else if (selectType == MODE_NORMAL && saveInProgress) {
            if (allPhotoList != null && allPhotoList.size() > 0) {
                selectType = MODE_SAVED_ONLY;
                selectedItems.getItems().clear();
                selectedItems.getItems().addAll(allPhotoList);
                if (photoGridAdapter != null) {
                    photoGridAdapter.notifyDataSetChanged();
                }
                PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
                header.setRightButtonIcon(2130838860);
                // Posted so the arrow is placed on a later main-thread pass after the icon change,
                // not inside this click.
                new Handler().post(new TooltipPositioner(this));
            }
        } else {
            resetSelection();
        }
    }

	/**
	 * Opens photo detail at position p with a clone of photoList and the current selection, and
	 * the result comes back under 1049. When onResume has marked the screen as finishing, it
	 * finishes instead.
	 */
	public final void openPhotoDetail(int p) {
		if (activityState == 10) { // finishing
			finish();
		} else {
	        startActivityForResult(AlbumDetailImageEndActivity.createSaveModeIntent(
	        		this, (ArrayList<PhotoItemModel>)photoList.clone(),
	        		selectedItems, p, albumId, title, chatType, groupId, homeId),
	                1049);
		}
	}

    /**
     * Returns to NORMAL with an empty selection and a hidden tooltip. The grid is redrawn so that
     * its check marks clear.
     */
    private void resetSelection() {
		onClickTooltipClose(null);
        selectType = MODE_NORMAL;
        selectedItems.clear();
        PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
        if (photoGridAdapter != null) {
            photoGridAdapter.notifyDataSetChanged();
        }
        PhotoSetCountBinder.bind(selectionBar, header, selectedItems);
    }
}
