/*
 * Holds one call history row and fills it from a CallGroup, using the group's latest CallRecord.
 * Group calls pick a group or room thumbnail from ChatInfoCache. They draw a placeholder at once
 * and finish through GroupLoadCallback or RoomLoadCallback when the info has to be fetched. Other
 * calls resolve a contact or the record's own names and photos, then choose icons, colours and an
 * action button from the call type. boundRecord links the two paths: the bind helpers ignore any
 * record other than the one last bound, so late callbacks cannot overwrite a recycled row.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.paidcall.model.ContactDefaultIcon;

import unnamed.CallGroup;
import unnamed.CallRecord;
import unnamed.ChatDao;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.GroupTable;
import unnamed.StringUtils;
import unnamed.VoipType;

public final class CallHistoryViewHolder extends RecyclerView.ViewHolder
{
    final ThumbImageView thumbImage;
    final TextView nameText;
    final TextView timeText;
    final ImageView profileBadge;
    final ImageView actionButton;
    final ImageView callTypeIcon;
    final TextView detailText;
    /**
     * Record from the latest bind call; bindRoomImage, bindGroupImage and bindNoImage compare
     * against it by identity to drop work meant for a row this holder no longer shows.
     */
    private CallRecord boundRecord;

    /**
     * Looks up every child view once so later binds reuse them; a missing id would leave a null
     * field that the bind methods dereference.
     */
    CallHistoryViewHolder(View view)
    {
        super(view);
        this.thumbImage = (ThumbImageView) view.findViewById(2131690220);
        this.nameText = (TextView) view.findViewById(2131690224);
        this.timeText = (TextView) view.findViewById(2131690225);
        this.profileBadge = (ImageView) view.findViewById(2131690221);
        this.actionButton = (ImageView) view.findViewById(2131690222);
        this.callTypeIcon = (ImageView) view.findViewById(2131690226);
        this.detailText = (TextView) view.findViewById(2131690227);
    }

    public final void bind(Context context, CallGroup listItem, boolean listState)
    {
        String displayName;
        CallRecord callItem = listItem.getLatestRecord();
        // Must be set before any bind helper runs below, since those helpers return early unless
        // their record is this one.
        this.boundRecord = callItem;
        ChatInfo loadedInfo;
        // Action button defaults kept by the voice call types; the video, LINEOUT and default
        // cases of the call-type switch replace them.
        int actionDescResId = 2131165305;
        int actionResId = 2130840329;
        if (VoipType.fromCode(callItem.voipType) == VoipType.GROUPCALL) {
            String chatId = callItem.mid;

            // Check whether the call belongs to a group or a room
            boolean isSquare = GroupTable.existsGroup(callItem.mid);
            // A chat counts as a room only when ChatDao has it and its key is ChatType.ROOM; an id
            // GroupTable knows takes the group branch first, because isSquare is tested before
            // isLegacyRoom.
            boolean isLegacyRoom = ChatDao.hasChat(callItem.mid) && ChatDao.findChatKey(callItem.mid) == ChatType.ROOM;

            // Check cache
            loadedInfo = ChatInfoCache.getInstance().getCached(chatId);

            if (isSquare) {
                if (loadedInfo != null) {
                    bindGroupImage(context, callItem, listItem, chatId, loadedInfo);
                } else {
                    // The placeholder is drawn before the request, so the row never shows a
                    // previous binding's image while the load is pending; the callback later
                    // replaces it through bindGroupImage or bindNoImage.
                    bindNoImage(context, callItem, listItem, chatId);
                    ChatInfoCache.getInstance().requestAsync(chatId, new GroupLoadCallback(this, chatId, context, callItem, listItem));
                }
            } else if (isLegacyRoom) {
                if (loadedInfo != null) {
                    bindRoomImage(context, callItem, listItem, chatId, loadedInfo);
                } else {
                    bindNoImage(context, callItem, listItem, chatId);
                    // Rooms are requested with requestAsyncFromServer while groups use
                    // requestAsync; both callbacks carry callItem, so a result arriving after the
                    // row is rebound is ignored.
                    ChatInfoCache.getInstance().requestAsyncFromServer(chatId, new RoomLoadCallback(this, chatId, context, callItem, listItem));
                }
            } else {
                // An id that is neither a known group nor a room chat keeps the placeholder and
                // gets no load request.
                bindNoImage(context, callItem, listItem, chatId);
            }

            // Group call specific UI hiding
            this.callTypeIcon.setVisibility(8);
            // The long-click label comes only from cached info; when nothing was cached it is the
            // fallback string, and the asynchronous load does not rebuild this listener.
            itemView.setOnLongClickListener(CallHistoryRowHelper.createLongClickListener(context, listItem, loadedInfo != null ? loadedInfo.getName() : context.getString(2131169311)));
            itemView.setOnClickListener(CallHistoryRowHelper.createClickListener(context, listItem, listState, callItem));
        } else {
            // Contact lookup is by the record's mid; a null contact means the row is drawn from
            // data stored in the record itself.
            Contact2 contact = ContactCache.getInstance().loadContact(callItem.mid);
            if (contact != null) {
                displayName = contact.getDisplayName();

                // Set profile image
                this.thumbImage.setProfileImage(contact.getMid(), contact.getKanaName(), contact.getPhoneticName(), ThumbType.CALL_HISTORY_LIST);
                this.profileBadge.setVisibility(0);
            } else {
                // Name choice: displayName if non-empty, else fallbackName, else the generic
                // string; e.g. an empty displayName and a fallbackName of "Ann" gives "Ann".
                if (StringUtils.isEmpty(callItem.displayName) && StringUtils.isEmpty(callItem.fallbackName)) {
                    displayName = context.getString(2131169311);
                } else if (StringUtils.isNotEmpty(callItem.displayName)) {
                    displayName = callItem.displayName;
                } else {
                    displayName = callItem.fallbackName;
                }

                // Priority: local photo > default icon > no-image placeholder
                if (StringUtils.isNotEmpty(callItem.localPhotoUri)) {
                    this.thumbImage.setLocalContactPhoto(callItem.localPhotoUri, ThumbType.CALL_HISTORY_LIST);
                } else {
                    boolean iconSet = false;
                    // An empty code or one ContactDefaultIcon.fromCode does not recognise leaves
                    // iconSet false, so setProfileNoImage draws the placeholder from displayName.
                    if (StringUtils.isNotEmpty(callItem.defaultIconCode)) {
                        ContactDefaultIcon icon = ContactDefaultIcon.fromCode(callItem.defaultIconCode);
                        if (icon != null) {
                            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), icon.getResourceId());
                            this.thumbImage.setImageDrawable(new CircleBitmapDrawable(bmp));
                            iconSet = true;
                        }
                    }
                    if (!iconSet) {
                        this.thumbImage.setProfileNoImage(displayName, ThumbType.CALL_HISTORY_LIST);
                    }
                }
                this.profileBadge.setVisibility(8);
            }

            this.nameText.setText(displayName);
            this.timeText.setText(CallHistoryRowHelper.getTimeText(listItem));

            // Determine call type UI
            String callTypeDesc = null;
            int iconResId;
            int textColorRes;
            // Each call type sets the call-type icon, its description and a text colour. Video and
            // LINEOUT types also replace the action drawable and description. The default case
            // sets actionResId to a value the action switch below does not match, so the button's
            // listener is cleared and the button is made invisible.
            switch (callItem.callType) {
                case VOICE_NOANSWER:
                case VOICE_CANCELLED:
                case VOICE_OUTGOING:
                    // Unanswered, cancelled and outgoing voice calls share the VOICE_OUTGOING
                    // description, icon and colour.
                    callTypeDesc = context.getString(2131165333);
                    iconResId = 2130838149;
                    textColorRes = 2131624455;
                    break;
                case VOICE_INCOMING:
                    callTypeDesc = context.getString(2131165335);
                    iconResId = 2130838148;
                    textColorRes = 2131624455;
                    break;
                case VOICE_MISSED:
                    // Missed voice calls are the only case with a two-part description, two
                    // strings joined by a space, and the only case using colour 2131624456.
                    callTypeDesc = context.getString(2131165323) + " " + context.getString(2131165335);
                    iconResId = 2130838148;
                    textColorRes = 2131624456;
                    break;
                case VOICE_REJECTED:
                    callTypeDesc = context.getString(2131165335);
                    iconResId = 2130838148;
                    textColorRes = 2131624455;
                    break;
                case VIDEO_OUTGOING:
                    callTypeDesc = context.getString(2131165333);
                    iconResId = 2130838149;
                    actionResId = 2130840331;
                    actionDescResId = 2131165337;
                    textColorRes = 2131624455;
                    break;
                case VIDEO_INCOMING:
                    callTypeDesc = context.getString(2131165335);
                    iconResId = 2130838148;
                    actionResId = 2130840331;
                    actionDescResId = 2131165337;
                    textColorRes = 2131624455;
                    break;
                case LINEOUT_OUTGOING:
                    callTypeDesc = context.getString(2131165333);
                    iconResId = 2130838149;
                    actionResId = 2130840330;
                    actionDescResId = 2131165331;
                    textColorRes = 2131624455;
                    break;
                default:
                    callTypeDesc = null;
                    iconResId = 2130841400;
                    actionResId = 2130841400;
                    actionDescResId = 0;
                    textColorRes = 2131624455;
                    break;
            }

            // Colour is applied to the name and time only; the detail text keeps whatever colour
            // it already has.
            applyTextColor(context, textColorRes);
            this.callTypeIcon.setVisibility(0);
            this.callTypeIcon.setImageResource(iconResId);
            this.callTypeIcon.setContentDescription(callTypeDesc);
            this.detailText.setText(CallHistoryRowHelper.getDetailText(callItem));
            this.actionButton.setImageResource(actionResId);
            // A zero description id, set only by the default case, becomes an empty string instead
            // of a resource lookup.
            this.actionButton.setContentDescription(actionDescResId == 0 ? "" : context.getString(actionDescResId));

            // The button's behaviour follows the drawable chosen above: e.g. VIDEO_INCOMING with
            // an active contact gets a video call listener and is visible, while the same call
            // with no contact leaves the button invisible.
            switch (actionResId) {
                case 2130840329:
                    if (contact != null && contact.isActive()) {
                        this.actionButton.setOnClickListener(new FreeCallClickListener(this, context, callItem));
                        this.actionButton.setVisibility(0);
                    } else {
                        this.actionButton.setVisibility(4);
                    }
                    break;
                // The LINEOUT action is shown even when contact is null, unlike the free and video
                // call actions.
                case 2130840330:
                    this.actionButton.setOnClickListener(new LineOutClickListener(this, callItem, context));
                    this.actionButton.setVisibility(0);
                    break;
                case 2130840331:
                    if (contact != null && contact.isActive()) {
                        this.actionButton.setOnClickListener(new VideoCallClickListener(this, context, callItem));
                        this.actionButton.setVisibility(0);
                    } else {
                        this.actionButton.setVisibility(4);
                    }
                    break;
                default:
                    this.actionButton.setOnClickListener(null);
                    this.actionButton.setVisibility(4);
                    break;
            }

            // Replaces the row listeners from any earlier binding of this recycled holder; the
            // long-click label is the name resolved above.
            itemView.setOnClickListener(CallHistoryRowHelper.createClickListener(context, listItem, listState, callItem));
            itemView.setOnLongClickListener(CallHistoryRowHelper.createLongClickListener(context, listItem, displayName));
        }
    }

    /**
     * ThemeManager.applyItem is tried first for each view; the resource colour is set directly
     * only when it returns false, so a theme colour takes precedence over colorResId.
     */
    private void applyTextColor(Context context, int colorResId)
    {
        if (!ThemeManager.getInstance().applyItem(this.nameText, ThemeElement.CALLLIST_ITEM, colorResId)) {
            this.nameText.setTextColor(context.getResources().getColor(colorResId));
        }
        if (!ThemeManager.getInstance().applyItem(this.timeText, ThemeElement.CALLLIST_ITEM, colorResId)) {
            this.timeText.setTextColor(context.getResources().getColor(colorResId));
        }
    }

    /**
     * Called from bind with cached info or from RoomLoadCallback; the identity check drops results
     * for a record this holder is no longer bound to.
     */
    final void bindRoomImage(Context context, CallRecord callItem, CallGroup listItem, String chatId, ChatInfo chatInfo)
    {
        if (callItem != this.boundRecord) {
            return;
        }
        this.thumbImage.setRoomImage(chatId, chatInfo, ThumbType.CALL_HISTORY_LIST);
        bindGroupDetails(context, callItem, listItem, chatId, chatInfo);
    }

    final void bindGroupImage(Context context, CallRecord callItem, CallGroup listItem, String chatId, ChatInfo chatInfo)
    {
        if (callItem != this.boundRecord) {
            return;
        }
        // Groups pass only the picture URL, while rooms hand the whole ChatInfo to setRoomImage.
        this.thumbImage.setGroupImage(chatId, chatInfo.getPictureUrl(), ThumbType.CALL_HISTORY_LIST);
        bindGroupDetails(context, callItem, listItem, chatId, chatInfo);
    }

    /**
     * Draws the state used while info is missing or not found: placeholder image, hidden badge and
     * action button, and the generic name.
     */
    final void bindNoImage(Context context, CallRecord callItem, CallGroup listItem, String chatId)
    {
        if (callItem != this.boundRecord) {
            return;
        }
        // Set default image
        this.thumbImage.setRoomImage(chatId, null, ThumbType.CALL_HISTORY_LIST);
        this.profileBadge.setVisibility(8);
        // The action button is removed here and restored by bindGroupDetails once the info
        // arrives.
        this.actionButton.setVisibility(8);

        this.nameText.setText(context.getString(2131169311));
        this.timeText.setText(CallHistoryRowHelper.getTimeText(listItem));
        this.detailText.setText(CallHistoryRowHelper.getDetailText(callItem));
        applyTextColor(context, 2131624455);
    }

    /**
     * Shared tail of the room and group paths: the action button opens the chat through
     * GroupOpenClickListener, and the name comes from chatInfo.
     */
    private void bindGroupDetails(Context context, CallRecord callItem, CallGroup listItem, String chatId, ChatInfo chatInfo)
    {
        this.profileBadge.setVisibility(0);
        this.actionButton.setImageResource(2130840329);
        this.actionButton.setOnClickListener(new GroupOpenClickListener(context, chatId));
        this.actionButton.setVisibility(0);
        this.actionButton.setContentDescription(context.getString(2131165305));
        this.nameText.setText(chatInfo.getName());
        this.timeText.setText(CallHistoryRowHelper.getTimeText(listItem));
        this.detailText.setText(CallHistoryRowHelper.getDetailText(callItem));
        applyTextColor(context, 2131624455);
    }
}
