/*
 * Binds one received chat message row. bind chooses a plain or rich layout from the content type,
 * inflates each one into rootLayout at most once, and switches their visibility so one holder can
 * be reused across rows. It then fills in the sender, time, sticker icon, private-chat countdown
 * and an optional blink over three child views. The message body goes to a per-type balloon holder
 * kept in a separate array for each layout. The blink runs as a chain: startBlink animates
 * blinkViews[blinkIndex], BlinkAnimationListener advances the index, and stopBlink hides the
 * container so the chain ends at its next step.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.ChatIdUtils;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.PrivateChatManager;
import unnamed.PrivateChatUtil;
import unnamed.RateTable;

public final class ReceiveViewHolder extends ChatMessageDispatcher
{

	/**
	 * Passes a layout id and b to the superclass and sizes both balloon-holder arrays to one slot
	 * per MessageType, indexed by ordinal. When b is true, the root gets an id and is added with
	 * match-parent width and wrap-content height, left of another view (rule 0 is
	 * RelativeLayout.LEFT_OF). Otherwise it is added with default params.
	 */
	public ReceiveViewHolder(final ViewGroup viewGroup, final MessageActionListener messageActionListener, final boolean b, final ChatIdUtils eventHandler) {
		super(viewGroup, 2130903239, b);
		this.animationDuration = 300;
		this.profileClickListener = new ProfileClickListener(this);
		this.blinkViews = new View[ReceiveViewHolder.childIds.length];
		this.blinkIndex = 0;
		this.textContentHolders = new MessageBalloonHolder2[MessageType.values().length];
		this.richContentHolders = new MessageBalloonHolder2[MessageType.values().length];
		if (b) {
			this.rootLayout.setId(2131689477);
			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
			layoutParams.addRule(0, 2131689476);
			viewGroup.addView((View)this.rootLayout, (ViewGroup.LayoutParams)layoutParams);
		}
		else {
			viewGroup.addView((View)this.rootLayout);
		}
		this.callback = messageActionListener;
		this.eventHandler = eventHandler;
	}

	/**
	 * The order of steps matters here. viewType2 is set before the layout switch, so
	 * refreshContent, bindSender and getDelegates all use the views of the layout being shown.
	 */
	@Override
	final void bind(final ChatRoomInfo chatRoomInfo, final Cursor cursor, final MessageCursorAccessor messageCursorAccessor, final RateTable rateTable, final Contact2 contact, final ChatHistoryCallback callback, final ChatMessage chatMessage, final int position, final ThemeManager themeManager, final SkinId skinId) {
		this.setItem(skinId);
		// viewType picks the balloon-holder slot. timestamp actually holds the cursor's message
		// id, which is later handed to the balloon holder.
		this.viewType = MessageViewTypeResolver.getMessageType(cursor, messageCursorAccessor);
		this.timestamp = messageCursorAccessor.getMessageId(cursor);
		// 1: rich content layout, 0: plain layout
		int viewType = 0;
		if (messageCursorAccessor.getContentType(cursor) == ContentType.RICH) {
			viewType = 1;
		}
		// bindSender reads isSingle to hide the sender name in one-to-one chats. A null room
		// counts as not single.
		this.isSingle = (chatRoomInfo != null && chatRoomInfo.getChatType() == ChatType.SINGLE);
		// Set before the switch because refreshContent, which runs inside it on first inflation,
		// reads viewType2 to choose the name and time views it colors.
		this.viewType2 = viewType;
		switch (viewType) {
		default:
			// The plain layout is inflated, themed and added only once. Later binds just make it
			// visible, point statusIcon at its icon and hide the rich one.
			if (this.textLayout == null) {
				this.textLayout = (View)((LayoutInflater)this.rootLayout.getContext().getSystemService("layout_inflater")).inflate(2130903240, (ViewGroup)null);
				(this.profileImage = (ThumbImageView)this.textLayout.findViewById(2131690465)).setOnClickListener(this.profileClickListener);
				this.nameText = (TextView)this.textLayout.findViewById(2131690466);
				this.timeText = (TextView)this.textLayout.findViewById(2131690471);
				this.statusIcon = (ImageView)this.textLayout.findViewById(2131690470);
				this.bodyContainer = (FrameLayout)this.textLayout.findViewById(2131690467);
				this.textHolder = new CountdownHolder(this.textLayout.findViewById(2131690468));
				this.rootLayout.addView((View)this.textLayout);
				// The theme flag is reassigned, not merged, on each layout's first inflation.
				// After both layouts exist, it holds the result of whichever was inflated last.
				if (ChatHistoryContext.isPrivateChat()) {
					this.themeApplied = ThemeManager.getInstance().applyItem(this.timeText, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, 2131690471);
					this.themeApplied |= ThemeManager.getInstance().applyItem(this.nameText, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, 2131690466);
				}
				else {
					this.themeApplied = ThemeManager.getInstance().applyItem(this.timeText, ThemeElement.CHATHISTORY_COMMON, 2131690471);
					this.themeApplied |= ThemeManager.getInstance().applyItem(this.nameText, ThemeElement.CHATHISTORY_COMMON, 2131690466);
				}
				this.refreshContent();
				// Only the plain layout has the blink stub. Until this layout has been inflated
				// once, the blink block below is skipped.
				this.blinkStub = (ViewStub)this.textLayout.findViewById(2131690469);
			}
			this.textLayout.setVisibility(0);
			// Both layouts share the statusIcon field, so it is pointed at the shown layout's icon
			// on every bind.
			this.statusIcon = (ImageView)this.textLayout.findViewById(2131690470);
			if (this.richView != null) {
				this.richView.setVisibility(8);
			}
			break;
		case 1:
			// Same inflate-once pattern as the plain layout, using the rich layout's own views and
			// countdown holder. This layout has no blink stub.
			if (this.richView == null) {
				this.richView = (View)((LayoutInflater)this.rootLayout.getContext().getSystemService("layout_inflater")).inflate(2130903241, (ViewGroup)null);
				(this.richProfileImage = (ThumbImageView)this.richView.findViewById(2131690465)).setOnClickListener(this.profileClickListener);
				this.richNameText = (TextView)this.richView.findViewById(2131690466);
				this.richTimeText = (TextView)this.richView.findViewById(2131690471);
				this.statusIcon = (ImageView)this.richView.findViewById(2131690470);
				this.richLayout = (FrameLayout)this.richView.findViewById(2131690467);
				this.richHolder = new CountdownHolder(this.richView.findViewById(2131690468));
				this.rootLayout.addView(this.richView);
				if (ChatHistoryContext.isPrivateChat()) {
					this.themeApplied = ThemeManager.getInstance().applyItem(this.richTimeText, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, 2131690471);
					this.themeApplied |= ThemeManager.getInstance().applyItem(this.richNameText, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, 2131690466);
				}
				else {
					this.themeApplied = ThemeManager.getInstance().applyItem(this.richTimeText, ThemeElement.CHATHISTORY_COMMON, 2131690471);
					this.themeApplied |= ThemeManager.getInstance().applyItem(this.richNameText, ThemeElement.CHATHISTORY_COMMON, 2131690466);
				}
				this.refreshContent();
			}
			this.richView.setVisibility(0);
			this.statusIcon = (ImageView)this.richView.findViewById(2131690470);
			if (this.textLayout != null) {
				this.textLayout.setVisibility(8);
			}
			break;
		}
		int dimensionPixelSize = 0;
		// Right padding from a dimension resource is applied only when isOutgoing is false and the
		// plain layout is shown. Otherwise it is reset to 0, because a reused holder may still
		// carry the old padding.
		if (!this.isOutgoing && viewType == 0) {
			dimensionPixelSize = this.rootLayout.getResources().getDimensionPixelSize(2131361963);
		}
		this.rootLayout.setPadding(0, 0, dimensionPixelSize, 0);
		final String senderMid = messageCursorAccessor.getSenderMid(cursor);
		final Date createdDate = messageCursorAccessor.getCreatedTime(cursor);
		this.bindSender(senderMid);
		(viewType != 1 ? this.timeText : this.richTimeText).setText((CharSequence)DateFormatter.format(createdDate, ""));
		final StickerType stickerOption = messageCursorAccessor.getParameters(cursor).getStickerOption();
		if (this.statusIcon != null) {
			// The icon shows only on the plain layout when the sticker option is SOUND_TYPE or
			// ANIMATION_SOUND_TYPE. It is hidden in every other case so reused rows don't keep it.
			if (viewType == 0 && (stickerOption == StickerType.ANIMATION_SOUND_TYPE || stickerOption == StickerType.SOUND_TYPE)) {
				this.statusIcon.setVisibility(0);
			}
			else {
				this.statusIcon.setVisibility(8);
			}
		}
		CountdownHolder countdownHolder = null;
		switch (viewType) {
		case 1:
			countdownHolder = this.richHolder;
			break;
		default:
			countdownHolder = this.textHolder;
			break;
		}
		// The countdown is bound only in private chats, but its visibility is set on every bind,
		// so a reused row outside a private chat hides it.
		if (countdownHolder != null) {
			final boolean privateChat = ChatHistoryContext.isPrivateChat();
			if (privateChat) {
				countdownHolder.bind(callback, chatMessage);
			}
			countdownHolder.setVisible(privateChat);
		}
		// With no accessor callback, any running blink is stopped. Otherwise the row blinks only
		// if the callback marks this message id as a blink target, and a blink left over from an
		// earlier row is stopped.
		if (this.blinkStub != null) {
			final ChatHistoryCallback callback2 = messageCursorAccessor.getCallback();
			if (callback2 == null) {
				if (this.blinkView != null) {
					this.stopBlink();
				}
			}
			else {
				boolean b = false;
				if (this.blinkView != null) {
					b = true;
				}
				// A ViewStub can be inflated only once, so an existing blinkView is reused instead
				// of inflating again.
				if (callback2.isBlinkTarget(messageCursorAccessor.getMessageId(cursor))) {
					if (!b) {
						this.blinkView = this.blinkStub.inflate();
					}
					// Each child is looked up by childIds[i] and given a rectangle drawable in the
					// themed time-text color only the first time. Alphas are reset on every bind:
					// 255 for the first child and 102 (102/255 = 0.4, the animation's start alpha)
					// for the others.
					for (int i = 0; i < this.blinkViews.length; ++i) {
						if (this.blinkViews[i] == null) {
							this.blinkViews[i] = this.blinkView.findViewById(ReceiveViewHolder.childIds[i]);
							final ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
							this.blinkViews[i].setBackgroundDrawable(shapeDrawable);
							shapeDrawable.getPaint().setColor(this.resolveTextColor(ThemeManager.getInstance(), this.themeApplied, 2131690471));
						}
						this.blinkViews[i].getBackground().setAlpha((i == 0) ? 255 : 102);
					}
					// Restarts from the first child so a reused row doesn't resume mid-cycle.
					this.blinkIndex = 0;
					this.blinkView.setVisibility(0);
					this.startBlink();
				}
				else if (b) {
					this.stopBlink();
				}
			}
		}
		// Shows only the balloon holder whose slot matches the current message type and hides the
		// others in the same array.
		this.updateSelection();
		MessageBalloonHolder2 messageBalloonHolder;
		// When no holder exists yet for this type in the shown layout's array, one is created
		// inside that layout's body container and stored at the type's ordinal. Its position is
		// set only at creation.
		if ((messageBalloonHolder = this.getDelegate()) == null) {
			final FrameLayout layout = (this.viewType2 == 1) ? this.richLayout : this.bodyContainer;
			messageBalloonHolder = MessageContentFactory.create(this.viewType, layout, false, chatMessage, this.callback, this.eventHandler);
			this.getDelegates()[this.viewType.ordinal()] = messageBalloonHolder;
			messageBalloonHolder.setPosition(position);
		}
		// The contact is passed to the holder kinds that store it. The casts rely on the
		// RICH_CONTENT and LINK slots holding those holder classes.
		if (messageBalloonHolder instanceof TextMessageViewHolder) {
			((TextMessageViewHolder)messageBalloonHolder).setChatInfo(contact);
		}
		else if (this.viewType.equals(MessageType.RICH_CONTENT)) {
			((RichMessageItem)messageBalloonHolder).chatSession = contact;
		}
		else if (this.viewType.equals(MessageType.LINK)) {
			((LinkMessageHolder)messageBalloonHolder).chatRoom = contact;
		}
		try {
			final boolean privateChat2 = ChatHistoryContext.isPrivateChat();
			ChatHistoryParameters fromValueStringMap = null;
			// Parameters are read only in private chats. Otherwise null reaches updateBalloonState
			// and isPendingUpload.
			if (privateChat2) {
				fromValueStringMap = messageCursorAccessor.getParameters(cursor);
				messageBalloonHolder.setMessageId(this.timestamp);
			}
			// If updateBalloonState accepts the parameters, only the cursor is rebound and the
			// full bind below is skipped.
			if (messageBalloonHolder.updateBalloonState(fromValueStringMap)) {
				messageBalloonHolder.bindCursor(cursor, messageCursorAccessor);
			}
			else {
				if (privateChat2) {
					final long messageId = messageCursorAccessor.getMessageId(cursor);
					// In a private chat, a message the callback can't find and that the holder
					// reports as pending upload is saved with an expiry computed from its timer.
					// The callback is then told that expiry for the same message id.
					if ((messageCursorAccessor.getCallback() != null ? messageCursorAccessor.getCallback().findMessage(messageId) : null) == null && messageBalloonHolder.isPendingUpload(fromValueStringMap)) {
						final String chatMid = messageCursorAccessor.getChatId(cursor);
						final String messageKey = messageCursorAccessor.getServerMessageId(cursor);
						final long expireTimestamp = PrivateChatUtil.computeExpiry(fromValueStringMap.getTimer());
						PrivateChatManager.getInstance().saveMessage(chatMid, messageKey, fromValueStringMap, expireTimestamp);
						if (messageCursorAccessor.getCallback() != null) {
							messageCursorAccessor.getCallback().setExpireTime(messageId, expireTimestamp);
						}
					}
				}
				// In this branch, private chats always rebind. Otherwise the holder decides from
				// the message id and theme manager.
				if (privateChat2 || messageBalloonHolder.needsRebind(this.timestamp, themeManager)) {
					messageBalloonHolder.setMessageId(this.timestamp);
					messageBalloonHolder.bind(chatRoomInfo, cursor, messageCursorAccessor, callback, chatMessage, themeManager);
				}
			}
		}
		catch (Exception ex) {
			// Any failure while binding the body hides the whole shown layout rather than leaving
			// a half-filled row. The next bind that picks this layout makes it visible again.
			Log.e("ReceiveViewHolder", "unexpected error while showing message", (Throwable)ex);
			View view;
			if (this.viewType2 == 1) {
				view = this.richView;
			}
			else {
				view = this.textLayout;
			}
			if (view != null) {
				view.setVisibility(8);
			}
		}
	}

	/**
	 * Animates the child at blinkIndex. BlinkAnimationListener calls this again for each next
	 * child, so blinkView and blinkViews must already be set up by bind.
	 */
	final void startBlink() {
		// Ends the chain once stopBlink has hidden the container, including calls from a pending
		// BlinkRunnable or a repeat callback.
		if (this.blinkView.getVisibility() != 0) {
			return;
		}
		final View view = this.blinkViews[this.blinkIndex];
		// Restores full background alpha, since bind left the non-first children at 102.
		view.getBackground().setAlpha(255);
		view.clearAnimation();
		if (this.blinkAnimations == null) {
			this.blinkAnimations = new AlphaAnimation[this.blinkViews.length];
		}
		// One animation per child is built once and then reused. It runs alpha 0.4 to 1.0 over 300
		// ms and then reverses once (repeat mode 2 is REVERSE), so a blink is 0.4→1.0→0.4 over 600
		// ms, and fill-after holds 0.4 at the end.
		AlphaAnimation startAlpha = this.blinkAnimations[this.blinkIndex];
		if (startAlpha == null) {
			(startAlpha = new AlphaAnimation(0.4f, 1.0f)).setDuration((long)this.animationDuration);
			startAlpha.setRepeatMode(2);
			startAlpha.setInterpolator(new LinearInterpolator());
			startAlpha.setRepeatCount(1);
			startAlpha.setFillAfter(true);
			startAlpha.setAnimationListener(new BlinkAnimationListener(this));
			this.blinkAnimations[this.blinkIndex] = startAlpha;
		}
		view.startAnimation(startAlpha);
	}

	/**
	 * Hides the container and clears every child's animation. The hidden state makes the next
	 * startBlink return early, which ends the chain.
	 */
	private void stopBlink() {
		this.blinkView.setVisibility(8);
		final View[] blinkViews = this.blinkViews;
		for (int length = blinkViews.length, i = 0; i < length; ++i) {
			final View view = blinkViews[i];
			if (view != null) {
				view.clearAnimation();
			}
		}
	}

	/**
	 * Fills the name and profile image of the shown layout from the cached contact for mid.
	 */
	public final void bindSender(final String mid) {
		final int viewType2 = this.viewType2;
		final Contact2 loadContact = ContactCache.getInstance().loadContact(mid);
		TextView nameText = null;
		ThumbImageView thumbImageView = null;
		switch (viewType2) {
		case 1:
			nameText = this.richNameText;
			thumbImageView = this.richProfileImage;
			break;
		default:
			nameText = this.nameText;
			thumbImageView = this.profileImage;
			break;
		}
		// Friends and recommended contacts get the cached image with the kana name. Other known
		// contacts get the uncached image with no kana name.
		if (loadContact != null) {
			nameText.setText((CharSequence)loadContact.getDisplayName());
			final String kanaName = loadContact.getKanaName();
			boolean b;
			if (ContactDao.isNormalFriend(loadContact) || ContactDao.isRecommendedContact(loadContact)) {
				b = true;
			}
			else {
				b = false;
			}
			if (b) {
				thumbImageView.setProfileImage(loadContact.getMid(), kanaName, loadContact.getPhoneticName(), ThumbType.TALK_FROM);
			}
			else {
				thumbImageView.setProfileImageNoCache(loadContact.getMid(), null, loadContact.getPhoneticName(), ThumbType.TALK_FROM);
			}
			// ProfileClickListener reads this tag as the mid to report.
			thumbImageView.setTag((Object)loadContact.getMid());
			thumbImageView.setOnClickListener(this.profileClickListener);
			thumbImageView.setContentDescription((CharSequence)thumbImageView.getContext().getString(2131165442, new Object[] { loadContact.getDisplayName() }));
		}
		else {
			// For an unknown sender, a fallback name is shown, the image is loaded uncached by
			// mid, and the click listener is removed so taps do nothing.
			nameText.setText(ApplicationHolder.getApplication().getString(2131169311));
			thumbImageView.setProfileImageNoCache(mid, null, null, ThumbType.TALK_FROM);
			thumbImageView.setOnClickListener((View.OnClickListener)null);
			thumbImageView.setContentDescription("\u00a0");
		}
		// In single chats the name is hidden; otherwise it is shown, which undoes the hiding on
		// reused rows.
		nameText.setVisibility(this.isSingle ? 8 : 0);
	}

	/**
	 * Loops over all MessageType ordinals and sets visible only the holder at the current type's
	 * ordinal. Empty slots are skipped.
	 */
	private void updateSelection() {
		final MessageBalloonHolder2[] delegates = this.getDelegates();
		for (int i = 0; i < MessageType.values().length; ++i) {
			if (delegates[i] != null) {
				delegates[i].setBalloonVisible(this.viewType.ordinal() == i);
			}
		}
	}

	/**
	 * Re-colors the name and time views of the shown layout using themeApplied, and themes the
	 * status icon if one is set.
	 */
	@Override
	final void refreshContent() {
		int n = 0;
		if (this.viewType2 == 1) {
			n = 1;
		}
		TextView textView;
		if (n != 0) {
			textView = this.richNameText;
		}
		else {
			textView = this.nameText;
		}
		this.applyTextColor(textView, this.themeApplied, 2131690466);
		TextView textView2;
		if (n != 0) {
			textView2 = this.richTimeText;
		}
		else {
			textView2 = this.timeText;
		}
		this.applyTextColor(textView2, this.themeApplied, 2131690471);
		if (this.statusIcon != null) {
			ThemeManager.getInstance().applyItem(this.statusIcon, ThemeElement.CHATHISTORY_COMMON, 2131690470);
		}
	}

	/**
	 * Detaches every balloon holder in both layout arrays and cancels both countdowns, skipping
	 * any not yet created.
	 */
	public final void recycle() {
		ReceiveViewHolder.releaseAll(this.textContentHolders);
		ReceiveViewHolder.releaseAll(this.richContentHolders);
		if (this.textHolder != null) {
			this.textHolder.cancelCountdown();
		}
		if (this.richHolder != null) {
			this.richHolder.cancelCountdown();
		}
	}

	private static void releaseAll(final MessageBalloonHolder2[] array) {
		final MessageBalloonHolder2[] array2 = array;
		for (int length = array2.length, i = 0; i < length; ++i) {
			final MessageBalloonHolder2 messageBalloonHolder2 = array2[i];
			if (messageBalloonHolder2 != null) {
				messageBalloonHolder2.onDetach();
			}
		}
	}

	/**
	 * Each layout keeps its own holder array because holders are created inside that layout's body
	 * container. Returns the array for viewType2.
	 */
	@Override
	final MessageBalloonHolder2[] getDelegates() {
		if (this.viewType2 == 1) {
			return this.richContentHolders;
		}
		return this.textContentHolders;
	}

	/**
	 * Ids of the blink children. Its length (3) sets the size of blinkViews and the blink cycle.
	 */
	private static final int[] childIds;
	private FrameLayout richLayout;
	private CountdownHolder richHolder;
	private long timestamp;
	/**
	 * Result of the theme applyItem calls on first inflation, passed to the text-color lookups.
	 */
	private boolean themeApplied;
	private View blinkView;
	private ViewStub blinkStub;
	boolean isSingle;
	AlphaAnimation[] blinkAnimations;
	/**
	 * 0 for the plain layout, 1 for the rich layout.
	 */
	private int viewType2;
	private View textLayout;
	private ThumbImageView profileImage;
	private TextView nameText;
	private TextView timeText;
	private ImageView statusIcon;
	private FrameLayout bodyContainer;
	private CountdownHolder textHolder;
	private View richView;
	private ThumbImageView richProfileImage;
	private TextView richNameText;
	private TextView richTimeText;
	/**
	 * Milliseconds for each half of a blink, set to 300 in the constructor.
	 */
	private final int animationDuration;
	private final View.OnClickListener profileClickListener;
	View[] blinkViews;
	/**
	 * Child currently blinking. BlinkAnimationListener advances it modulo blinkViews.length, and
	 * bind resets it to 0.
	 */
	int blinkIndex;
	private MessageBalloonHolder2[] textContentHolders;
	private MessageBalloonHolder2[] richContentHolders;
	final MessageActionListener callback;
	private final ChatIdUtils eventHandler;

	static {
		childIds = new int[] { 2131690589, 2131690590, 2131690591 };
	}
}
