/*
 * Builds the row of action buttons for one call target. bind walks a decision tree over the target
 * to pick an array of button type codes. The tree checks for a group call, a known contact, a
 * phone number, isLineOutAvailable and registration. It then inflates one view per code, attaches
 * a click listener that keeps a reference back to this section, and fills in icon, title and
 * badge. The listeners read controller and state when clicked, so they always act on the target
 * from the latest bind.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BackgroundDrawables;
import unnamed.CallHistoryHelper;
import unnamed.CallTarget;
import unnamed.ChatDao;
import unnamed.ChatType;
import unnamed.GroupTable;
import unnamed.StringUtils;

public final class ActionButtonsSection
    implements ContactInfoSection
{
    /**
     * Emptied at the start of every bind and by clear; set to GONE when no button applies to the
     * target.
     */
    private final ViewGroup container;
    /**
     * Package-visible so the click listeners can call into it.
     */
    final ContactInfoController controller;
    /**
     * Target of the latest bind; listeners read its mid when clicked, not when created.
     */
    CallTarget state;

    protected ActionButtonsSection(ViewGroup container, ContactInfoController controller)
    {
        this.container = container;
        this.controller = controller;
    }

    @Override
    public final void bind(CallTarget callTarget)
    {
        // Button types: 0 chat, 1 free call, 2 video call, 3 LINE Out, 4 invite, 5 more, 6 call again.
        int[] buttonResources;
        int i;
        // Stored before any early return, so listeners created by this bind see this target.
        state = callTarget;
        // Cleared first so a rebind never stacks buttons from an earlier target; every hidden
        // branch below leaves it empty.
        container.removeAllViews();
        // Group call: chat and call-again are shown only when the mid is a known group, or a chat
        // whose type is ROOM; any other group target hides the row.
        if (callTarget.isGroupCall()) {
            if (GroupTable.existsGroup(callTarget.mid)) {
                buttonResources = new int[]{0, 6};
            } else if (ChatDao.hasChat(callTarget.mid) && ChatDao.findChatKey(callTarget.mid) == ChatType.ROOM) {
                buttonResources = new int[]{0, 6};
            } else {
                container.setVisibility(8);
                return;
            }
        } else if (callTarget.hasContact()) {
            if (callTarget.contact.isFriend()) {
                buttonResources = new int[]{0, 1, 2};
            } else if (callTarget.contact.isBlocked() && !callTarget.contact.isDeleted()) {
                buttonResources = new int[]{5};
            } else {
                container.setVisibility(8);
                return;
            }
        } else if (StringUtils.isEmpty(callTarget.phoneNumber) && !callTarget.isPhoneContact()) {
            container.setVisibility(8);
            return;
        } else if (CallHistoryHelper.isLineOutAvailable()) {
            if (callTarget.getRegisteredContact() == null) {
                buttonResources = new int[]{3, 4};
            } else {
                buttonResources = new int[]{3};
            }
        } else if (callTarget.getRegisteredContact() == null) {
            buttonResources = new int[]{4};
        } else {
            container.setVisibility(8);
            return;
        }
        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int length = buttonResources.length;
        // -1 means unset; every case below assigns all three, and each part is shown only for a
        // positive id.
        int actionTitleResId = -1;
        int actionIconResId = -1;
        int actionBadgeResId = -1;
        for (i = 0; i < length; i++) {
            // Inflated with no parent; layout params are set explicitly before adding.
            View view = inflater.inflate(2130903331, null);
            switch (buttonResources[i]) {
                case 0:
                    view.setOnClickListener(new ChatClickListener(this));
                    actionTitleResId = 2131169265;
                    actionIconResId = 2130840077;
                    actionBadgeResId = -1;
                    break;
                case 1:
                    view.setOnClickListener(new FreeCallClickListener(this));
                    actionTitleResId = 2131169412;
                    actionIconResId = 2130840079;
                    actionBadgeResId = -1;
                    break;
                case 2:
                    view.setOnClickListener(new VideoCallClickListener(this));
                    actionTitleResId = 2131169390;
                    actionIconResId = 2130840097;
                    actionBadgeResId = -1;
                    break;
                case 3:
                    view.setOnClickListener(new LineOutClickListener(this));
                    // This type has no title, only an icon plus a badge.
                    actionTitleResId = -1;
                    actionIconResId = 2130838124;
                    actionBadgeResId = 2130838125;
                    break;
                case 4:
                    view.setOnClickListener(new InviteClickListener(this));
                    actionTitleResId = 2131166909;
                    actionIconResId = 2130838123;
                    actionBadgeResId = -1;
                    break;
                case 5:
                    view.setOnClickListener(new MoreClickListener(this));
                    actionTitleResId = 2131169309;
                    actionIconResId = 2130840094;
                    actionBadgeResId = -1;
                    break;
                case 6:
                    view.setOnClickListener(new CallAgainClickListener(this));
                    actionTitleResId = 2131166845;
                    actionIconResId = 2130840079;
                    actionBadgeResId = -1;
                    break;
                // Unknown codes add no view; the arrays above hold only 0 to 6.
                default:
                    continue;
            }
            view.setBackgroundDrawable(BackgroundDrawables.createButtonBackground(context));
            // Title and badge are made VISIBLE only when used; otherwise they keep the layout's
            // own visibility.
            if (actionIconResId > 0) {
                ImageView icon = (ImageView) view.findViewById(2131690769);
                icon.setImageResource(actionIconResId);
            }
            if (actionTitleResId > 0) {
                TextView title = (TextView) view.findViewById(2131690770);
                title.setText(actionTitleResId);
                title.setVisibility(0);
            }
            if (actionBadgeResId > 0) {
                ImageView badge = (ImageView) view.findViewById(2131690771);
                badge.setImageResource(actionBadgeResId);
                badge.setVisibility(0);
            }
            // MATCH_PARENT with weight 1 on each button, so a LinearLayout container shares its
            // space equally, for example a third each for three buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.weight = 1.0f;
            view.setLayoutParams(params);
            container.addView(view);
        }
        // Reached only with a non-empty array of known codes, so the row is shown only when it
        // holds buttons.
        container.setVisibility(0);
    }

    @Override
    public final void clear()
    {
        // Leaves visibility and state as they were.
        container.removeAllViews();
    }
}
