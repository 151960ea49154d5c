/*
 * Inflates one sticker-list row into a parent, holds its child views and fills them from a
 * ShopSticker according to the ShopScreen the list belongs to. Rows are reused: bind compares the
 * new product's id with the last bound one and reloads the thumbnail, title, price and status icon
 * only when it changes, while the screen-specific parts are set on every call. On the my-sticker
 * screen the row registers a StickerDownloadListener, whose progress and state callbacks become
 * messages to a StickerItemHandler that calls setFileSize and setProgress on the main thread.
 * Buttons carry their data in view tags, the product for download and cancel and the list position
 * for edit and more, which the click and touch listeners read back.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.customview.ProgressBarHorizontalView;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.DisplayUtils;
import unnamed.StickerDownloadManager;
import unnamed.StickerDownloadState;
import unnamed.StickerImageRequest;
import unnamed.StringUtils;

public final class StickerItemView {
	/**
	 * The sticker last passed to bind, or null before the first bind; listeners and the handler
	 * compare its id with incoming events to ignore those meant for an earlier sticker.
	 */
	ShopSticker item;

	final Context context;

	/**
	 * May be null; each listener that uses it checks first.
	 */
	final MyListItemListener callback;

	private View rootView;
	private View contentLayout;
	private View presentBadge;
	private View iconContainer;
	private DImageView thumbnail;
	private ImageView statusIcon;
	private TextView titleText;
	private TextView nameText;
	private TextView priceText;
	private LinearLayout infoLayout;
	private View divider;
	private TextView presentMessageText;
	private TextView descriptionText;
	private View separator;
	private TextView priceLabel;
	private View saleBadge;
	private TextView statusText;
	private TextView tagText;
	private View purchaseInfo;
	private Drawable defaultDrawable;
	private View editButton;
	private View moreButton;
	private View downloadButton;
	private View downloadedIcon;
	private TextView progressLabel;
	private View progressLayout;
	private ProgressBarHorizontalView progressBar;
	private final AbstractImageLoader imageLoader;
	/**
	 * Formats a byte count already divided by one million, e.g. 2500000 bytes becomes 2.5MB.
	 */
	private final DecimalFormat sizeFormat = new DecimalFormat("#0.0MB");

	/**
	 * Attached to the progress bar's cancel button, which bind tags with the product.
	 */
	private final View.OnClickListener cancelListener = new StickerDeleteClickListener(StickerItemView.this);

	private View.OnClickListener buttonClickListener = new StickerButtonClickListener(StickerItemView.this);

	private View.OnTouchListener touchListener = new StickerTouchListener(StickerItemView.this);

	/**
	 * Created on the first my-sticker bind and reused; bind unregisters it from every sticker
	 * before the row shows a different sticker.
	 */
	private StickerDownloadListener downloadListener;

	private StickerItemHandler itemHandler;

	/**
	 * Uses setBackground above API 16 and the older setBackgroundDrawable otherwise; the thumbnail
	 * load listener also calls this to clear the placeholder.
	 */
	@SuppressWarnings("deprecation")
	static void setBackgroundCompat(ImageView view,
			Drawable drawable) {
		if (Build.VERSION.SDK_INT > 16) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Inflates the row layout without a root and adds it to the parent itself, then looks up the
	 * child views and wires the buttons; edit and more start hidden until a my-sticker-edit bind
	 * shows them.
	 */
	@SuppressLint("InflateParams")
	public StickerItemView(ViewGroup parent, MyListItemListener callback,
			AbstractImageLoader imageLoader) {
		context = parent.getContext();
		this.callback = callback;
		this.imageLoader = imageLoader;
		rootView = ((LayoutInflater) ApplicationHolder.getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.stickershop_list_item, null);
		parent.addView(rootView);

		contentLayout = rootView.findViewById(R.id.stickershop_item_body);
		presentBadge = rootView.findViewById(R.id.stickershop_item_icon_badge);

		iconContainer = rootView.findViewById(R.id.stickershop_item_icon);
		thumbnail = (DImageView) rootView.findViewById(R.id.stickershop_item_icon_image);
		thumbnail.setEnableCancelRequestOnRecycleView(false);

		statusIcon = (ImageView) rootView.findViewById(R.id.stickershop_item_status_icon);
    	titleText = (TextView) rootView.findViewById(R.id.stickershop_item_title);
    	nameText = (TextView) rootView.findViewById(R.id.stickershop_item_name);
    	priceText = (TextView) rootView.findViewById(R.id.stickershop_item_price_text);

    	infoLayout = (LinearLayout) rootView.findViewById(R.id.stickershop_item_info);
    	divider = rootView.findViewById(R.id.stickershop_item_info_divider);
    	presentMessageText = (TextView) rootView.findViewById(R.id.stickershop_item_message);
    	descriptionText = (TextView) rootView.findViewById(R.id.stickershop_item_desc);

    	separator = rootView.findViewById(R.id.stickershop_item_price);
    	priceLabel = (TextView) rootView.findViewById(R.id.stickershop_item_price_label);
    	saleBadge = rootView.findViewById(R.id.stickershop_item_sale);
    	statusText = (TextView) rootView.findViewById(R.id.stickershop_item_info_status);
		tagText = (TextView) rootView.findViewById(R.id.stickershop_item_tag);

		editButton = rootView.findViewById(R.id.stickershop_item_edit_btn);
		editButton.setOnClickListener(buttonClickListener);
		editButton.setVisibility(View.GONE);
		moreButton = rootView.findViewById(R.id.stickershop_item_more_btn);
		moreButton.setOnTouchListener(touchListener);
		moreButton.setVisibility(View.GONE);
		purchaseInfo = rootView.findViewById(R.id.stickershop_item_purchased);

		downloadedIcon = rootView.findViewById(R.id.stickershop_item_icon_1dp);
		downloadButton = rootView.findViewById(R.id.stickershop_item_dl_btn);
		downloadButton.setOnClickListener(buttonClickListener);
		progressLayout = rootView.findViewById(R.id.stickershop_item_progress_layout);
		progressLabel = (TextView) rootView.findViewById(R.id.stickershop_item_progress_label);
		progressBar = (ProgressBarHorizontalView) rootView.findViewById(R.id.stickershop_item_progress);
		progressBar.setCancelButtonClickListener(cancelListener);

		// Placeholder shown behind the thumbnail until its image load finishes.
		defaultDrawable = context.getResources().getDrawable(R.drawable.shop_stickersetdefault001);
	}

	public void setVisibility(int visibility) {
		rootView.setVisibility(visibility);
	}

	/**
	 * Fills the row for product on the given screen; product must not be null. position is used
	 * only on the my-sticker-edit screen, where it becomes the edit and more button tags.
	 */
	public void bind(int position, ShopSticker product, ShopScreen screen) {
		final LineApplication app = ApplicationHolder.getApplication();
		// Parts that depend only on the sticker are rebuilt just when the id changes, so binding
		// the same sticker again keeps the thumbnail already loaded instead of restarting its
		// load.
		if (item == null || item.getId() != product.getId()) {
			setBackgroundCompat(thumbnail, defaultDrawable);

			StickerImageRequest request = StickerImageRequest.thumbnailRequest(product.getId(), product.getExpiresAt());
			imageLoader.load(thumbnail, request, new StickerThumbnailLoadListener(thumbnail, request));

			String title = product.getTitle();
			if (StringUtils.hasText(title)) {
				titleText.setText(title);
				titleText.setVisibility(View.VISIBLE);
			} else {
				titleText.setVisibility(View.GONE);
			}

			priceLabel.setText(product.getPriceLabel(app));
			// The sale badge shows only when the sticker is not free and isNlc is true.
			saleBadge.setVisibility(product.isFree() || !product.isNlc() ? View.GONE : View.VISIBLE);

			// The download listener is detached from every sticker before a new one is shown, so
			// progress for the previous sticker no longer reaches this row.
			if (downloadListener != null) {
				StickerDownloadManager.getInstance().removeCallbackFromAll(downloadListener);
			}

			StickerType access = product.getAccess();
			if (access != null) {
				if (access.isSound()) {
					statusIcon.setVisibility(View.VISIBLE);
					statusIcon.setImageResource(R.drawable.sticker_sound_indicator);
				} else if (access.isAnimation()) {
					statusIcon.setVisibility(View.VISIBLE);
					statusIcon.setImageResource(R.drawable.sticker_animation_indicator);
				} else {
					statusIcon.setVisibility(View.GONE);
				}
			} else {
				statusIcon.setVisibility(View.GONE);
			}
		}
		item = product;

		nameText.setText(product.getAuthor());

		rootView.setOnTouchListener(null);
		// Marks that a case has done its own binding before falling through into the next case,
		// whose specific block it then skips.
		boolean done = false;
		switch (screen) {
		case MY_STICKER:
			{
				//ダウンロード情報をセット
				final long stickerId = product.getId();
				final StickerDownloadManager manager = StickerDownloadManager.getInstance();
				if (downloadListener == null) {
					downloadListener = new StickerDownloadListener(StickerItemView.this);
				}
				// When addCallback returns true the row switches to progress mode; the TimeRange
				// start time is used as the file size, and missing or zero data passes -1 so the
				// label reads as preparing.
				if (manager.addCallback(stickerId, downloadListener)) {
					TimeRange timeRange = manager.getData(stickerId);
					if (timeRange != null && timeRange.getStartTime() != 0L) {
						setFileSize(timeRange.getStartTime());
						setProgress(manager.getProgress(stickerId));
					} else {
						setFileSize(-1);
						setProgress(-1);
					}
					// The cancel button's tag lets StickerDeleteClickListener check that the click
					// still belongs to this sticker.
					progressBar.setCancelButtonTag(product);
					progressLayout.setVisibility(View.VISIBLE);
					statusText.setVisibility(View.GONE);
					downloadButton.setVisibility(View.GONE);
					downloadedIcon.setVisibility(View.GONE);
				} else {
					progressLayout.setVisibility(View.GONE);
					priceText.setVisibility(View.GONE);

					StickerDownloadState data = product.getPackage();
					bindStatusText(app, product);
					// A purchased sticker that is not yet downloaded gets the download button,
					// tagged with the product for StickerButtonClickListener; downloaded or
					// unpurchased stickers show the downloaded icon instead.
					if (data == StickerDownloadState.DOWNLOADED || !product.isPurchased()) {
						downloadButton.setVisibility(View.GONE);
						downloadedIcon.setVisibility(View.VISIBLE);
					} else {
						downloadButton.setVisibility(View.VISIBLE);
						downloadButton.setTag(product);
						downloadedIcon.setVisibility(View.GONE);
					}
				}
				editButton.setVisibility(View.GONE);
				moreButton.setVisibility(View.GONE);
				done = true;
			}
		// MY_STICKER falls through to here with done set, so it skips the edit controls but shares
		// the compact sizes and colouring below.
		case MY_STICKER_EDIT:
		if (!done) {
			downloadedIcon.setVisibility(View.GONE);
			downloadButton.setVisibility(View.GONE);
			editButton.setVisibility(View.VISIBLE);
			// The position tags are read back by StickerButtonClickListener for delete requests
			// and by StickerTouchListener for moves.
			editButton.setTag(position);
			moreButton.setVisibility(View.VISIBLE);
			moreButton.setTag(position);
			priceText.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);

			bindStatusText(app, product);
		}
			rootView.getLayoutParams().height = (int) DisplayUtils.dpToPx(56.67f);
			iconContainer.getLayoutParams().width = (int) DisplayUtils.dpToPx(42.67f);
			iconContainer.getLayoutParams().height = (int) DisplayUtils.dpToPx(42.67f);
	    	titleText.setVisibility(View.GONE);
			separator.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			// Unpurchased stickers are drawn with a separate set of text colours.
			boolean isHidden = !product.isPurchased();
			if (isHidden) {
				titleText.setTextColor(Color.parseColor("#979899"));
				nameText.setTextColor(Color.parseColor("#979899"));
				statusText.setTextColor(Color.parseColor("#D0D2D6"));
			} else {
				titleText.setTextColor(Color.parseColor("#2F3033"));
				nameText.setTextColor(Color.parseColor("#2F3033"));
				statusText.setTextColor(Color.parseColor("#A6AAB2"));
			}
			break;

		case PURCHASE_HISTORY:
			// Owner fields are shown only when the sticker has an owner mid; an owner without a
			// name falls back to the anonymous string.
			if (StringUtils.hasText(product.getOwnerMid())) {
				purchaseInfo.setVisibility(View.VISIBLE);
				String name = product.getOwnerName();
				if (StringUtils.hasText(name)) {
					presentMessageText.setText(name);
				} else {
					presentMessageText.setText(R.string.friend_profile_anonymous);
				}
				presentMessageText.setVisibility(View.VISIBLE);
			} else {
				purchaseInfo.setVisibility(View.GONE);
				presentMessageText.setVisibility(View.GONE);
			}
	    	descriptionText.setText(product.formatPublishedDate());
			divider.setVisibility(View.VISIBLE);
			separator.setVisibility(View.VISIBLE);

			titleText.setVisibility(View.GONE);
			statusText.setVisibility(View.GONE);
			priceText.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			break;

		// The receive case sets the sender name from the author name and the new badge, then falls
		// through to the send case, where done skips the owner-name block.
		case PRESENT_BOX_RECEIVE:
			{
				String name = product.getAuthorName();
				if (StringUtils.hasText(name)) {
					presentMessageText.setText(name);
				} else {
					presentMessageText.setText(R.string.friend_profile_anonymous);
				}
				presentMessageText.setVisibility(View.VISIBLE);
				presentBadge.setVisibility(product.isNew() ? View.VISIBLE : View.GONE);
				done = true;
			}
		case PRESENT_BOX_SEND:
			iconContainer.getLayoutParams().width = (int) DisplayUtils.dpToPx(42.67f);
			iconContainer.getLayoutParams().height = (int) DisplayUtils.dpToPx(42.67f);
	    	titleText.setVisibility(View.GONE);
			separator.setVisibility(View.GONE);

			if (!done) {
				//送信
				String name = product.getOwnerName();
				if (StringUtils.hasText(name)) {
					presentMessageText.setText(name);
				} else {
					presentMessageText.setText(R.string.friend_profile_anonymous);
				}
				presentMessageText.setVisibility(View.VISIBLE);
				presentBadge.setVisibility(View.GONE);
			}
			descriptionText.setText(product.formatPublishedDate());
			divider.setVisibility(View.VISIBLE);
			priceText.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			contentLayout.setPadding(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(6.67f), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(7.33f));
			break;

		// The popular list shows the sort key in place of the author name, then falls through to
		// the shared shop listing layout.
		case SHOP_POPULAR:
			nameText.setText(product.getSortKey());

		case SHOP_NEW:
		case SHOP_EVENT:
		case CATEGORY_LIST:
		case SEARCH_RESULT:
			// A sticker with an event shows its label as a tag, or no tag when the label is empty,
			// and hides the separator; otherwise the separator shows and the tag is hidden.
			if (product.hasEvent()) {
				final String itemTag = product.getEventLabel();
				if (StringUtils.hasText(itemTag)) {
					tagText.setText(itemTag);
					tagText.setVisibility(View.VISIBLE);
				} else {
					tagText.setVisibility(View.GONE);
				}
				separator.setVisibility(View.GONE);
			} else {
				separator.setVisibility(View.VISIBLE);
				tagText.setVisibility(View.GONE);
			}
			statusText.setVisibility(View.GONE);
	    	divider.setVisibility(View.GONE);
			presentBadge.setVisibility(product.isNew() ? View.VISIBLE : View.GONE);
			priceText.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			break;

		// Same tag and separator rule as the shop listings, additionally hiding the downloaded
		// icon and the title.
		case AUTHORS_STICKER:
			if (product.hasEvent()) {
				final String itemTag = product.getEventLabel();
				if (StringUtils.hasText(itemTag)) {
					tagText.setText(itemTag);
					tagText.setVisibility(View.VISIBLE);
				} else {
					tagText.setVisibility(View.GONE);
				}
				separator.setVisibility(View.GONE);
			} else {
				separator.setVisibility(View.VISIBLE);
				tagText.setVisibility(View.GONE);
			}
			downloadedIcon.setVisibility(View.GONE);
			statusText.setVisibility(View.GONE);
	    	divider.setVisibility(View.GONE);
			presentBadge.setVisibility(product.isNew() ? View.VISIBLE : View.GONE);
			priceText.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
	    	titleText.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Shows the date for purchased stickers, except a hidden one that is not downloaded, which
	 * gets the hide text; unpurchased stickers get the buying text.
	 */
	private final void bindStatusText(final Context context, final ShopSticker product) {
		if (product.isPurchased()) {
			String date = product.getDateText(context);
			if (product.isHidden()) {
				if (product.getPackage().equals(StickerDownloadState.DOWNLOADED)) {
					statusText.setText(date);
				} else {
					statusText.setText(R.string.shop_information_buying_hide_text);
				}
			} else {
				statusText.setText(date);
			}
		} else {
			statusText.setText(R.string.shop_information_buying_text);
		}
		statusText.setVisibility(View.VISIBLE);
	}

	/**
	 * NEWバッジを非表示にする
	 */
	public void hideNewBadge() {
		presentBadge.setVisibility(View.GONE);
	}

	/**
	 * プログレスバーの進捗度セット
	 */
	final void setProgress(int progress) {
		// Takes a percentage and passes a fraction to the bar, e.g. 45 becomes 0.45; bind passes
		// -1 when no progress is known.
		progressBar.setProgress(progress / 100f);
	}

	/**
	 * A positive length shows the size in the price text with the downloading label, e.g. 2500000
	 * gives 2.5MB; zero or negative hides the size and shows the preparing label.
	 */
	final void setFileSize(long length) {
		if (length > 0L) {
			priceText.setText(sizeFormat.format(length / 1000000f));
			priceText.setVisibility(View.VISIBLE);
			progressLabel.setText(R.string.shop_mysticker_item_downloading);
		} else {
			priceText.setVisibility(View.GONE);
			progressLabel.setText(R.string.shop_mysticker_item_preparing);
		}
	}

	/**
	 * 進捗度アップデート用のメッセージ生成
	 */
	final void postProgressUpdate(long updateBytes) {
		// Stamps the message with the bound sticker id so the handler can drop it if the row is
		// rebound before delivery; MSG_SET_SIZE makes the handler call setFileSize with the bytes.
		if (item != null) {
			Handler handler = getHandler();
			handler.sendMessage(Message.obtain(handler,
					StickerItemHandler.MSG_SET_SIZE,
					new ProgressPayload(item.getId(), updateBytes, 0)));
		}
	}

	/**
	 * 進捗度アップデート用のメッセージ生成
	 */
	final void postStateUpdate(int progressState) {
		// Like postProgressUpdate, but MSG_SET_PROGRESS makes the handler pass the state value to
		// setProgress.
		if (item != null) {
			Handler handler = getHandler();
			handler.sendMessage(Message.obtain(handler,
					StickerItemHandler.MSG_SET_PROGRESS,
					new ProgressPayload(item.getId(), 0L, progressState)));
		}
	}

	/**
	 * Creates the StickerItemHandler on the first post and reuses it afterwards; creation happens
	 * inside a lock on this view.
	 */
	private final Handler getHandler() {
		if (itemHandler == null) {
			synchronized (this) {
				if (itemHandler == null) {
					itemHandler = new StickerItemHandler(StickerItemView.this);
				}
			}
		}
		return itemHandler;
	}
}
