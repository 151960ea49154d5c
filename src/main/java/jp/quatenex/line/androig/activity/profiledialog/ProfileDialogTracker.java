/*
 * Sends analytics for the profile dialog. Screen views and business-platform views are sent only
 * when the name or key differs from the last one sent, so repeated calls with the same value send
 * once; button events are sent on every call. Each button event carries custom dimensions built
 * fresh from the dialog's current state. These are a comma-joined list of labels for the buttons
 * given to setButtons plus the visible buttons reported by the dialog view and group cover, and a
 * popup name derived from the dialog's type, profile, group or contact.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

/**
 * GA 분석을 위한 클래스. 버튼 조작 등의 변화에 따라서 적절하게 GA에 이벤트를 전송시킨다.
 */
final class ProfileDialogTracker
{
    /**
     * Null until setButtons is called; until then the label list holds only the visible buttons of
     * the view and cover.
     */
    private ProfileDialogButton[] buttons;
    private String lastPopupName;
    private String lastBizPlatformKey;
    final ProfileDialog dialog;

    private ProfileDialogTracker(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    /**
     * The byte argument is unused and only selects this constructor, which delegates to the
     * private one.
     */
    ProfileDialogTracker(ProfileDialog profiledialog, byte byte0)
    {
        this(profiledialog);
    }

    public final void setButtons(ProfileDialogButton[] buttons)
    {
        this.buttons = buttons;
    }

    public final void trackPopupView()
    {
        String s = getPopupName();
        // lastPopupName starts null and TextUtils.equals("", null) is false, so the first call
        // always sends, even with an empty name.
        if (!TextUtils.equals(s, lastPopupName)) {
            AnalyticsTracker.getInstance().trackScreen(getPopupName());
            lastPopupName = s;
        }
    }

    public final void trackBizPlatformView(String s)
    {
        // Only consecutive keys are compared, and the event carries no key, so alternating keys
        // send one identical event per call.
        if (!TextUtils.equals(s, lastBizPlatformKey)) {
            AnalyticsTracker.getInstance().trackEvent(GaEvent.POPUP_VIEW_BIZPLATFORM);
            lastBizPlatformKey = s;
        }
    }

    public final void trackBizPlatformButton(String s)
    {
        GACustomDimensions gacustomdimensions = createDimensions();
        gacustomdimensions.put(GACustomKey.URL.getIndex(), s);
        AnalyticsTracker.getInstance().trackEventWithDimensions(GaEvent.POPUP_BUTTON_BIZPLATFORM, gacustomdimensions);
    }

    public final void trackButton(GaEvent gaevent)
    {
        AnalyticsTracker.getInstance().trackEventWithDimensions(gaevent, createDimensions());
    }

    /** Same as trackButton. */
    public final void trackClick(GaEvent gaevent)
    {
        trackButton(gaevent);
    }

    /** Same as trackButton. */
    public final void track(GaEvent gaevent)
    {
        trackButton(gaevent);
    }

    private GACustomDimensions createDimensions()
    {
        GACustomDimensions gacustomdimensions = new GACustomDimensions();
        int key = GACustomKey.POPUP_BUTTON.getIndex();
        ArrayList<String> arraylist = new ArrayList<>();
        // Labels are ordered as buttons from setButtons first, then the dialog view's visible
        // buttons, then the group cover's when a cover exists.
        addButtonLabels(arraylist);
        dialog.view.addVisibleButtonLabels(arraylist);
        if (dialog.groupCover != null) {
            dialog.groupCover.addVisibleButtonLabels(arraylist);
        }
        gacustomdimensions.put(key, TextUtils.join(",", arraylist));
        gacustomdimensions.put(GACustomKey.POPUP_NAME.getIndex(), getPopupName());
        return gacustomdimensions;
    }

    private String getPopupName()
    {
        // Types 7 and 10 return the my-profile name before profile, group or contact data is
        // examined.
        if (dialog.type == 7 || dialog.type == 10) {
            return "friends_myProfilePopup";
        }
        // The order of precedence is type, then profile, then group, then contact info, and buddy
        // profiles get the oa names. For example, a BLOCKED non-buddy profile yields
        // friends_popup_blocked, and any status other than NORMAL or BLOCKED yields a nonfriend
        // name.
        if (dialog.profile != null) {
            switch (dialog.profile.getStatus())
            {
            case NORMAL:
                if (dialog.profile.isBuddy()) {
                    return "friends_oapopup";
                } else {
                    return "friends_popup";
                }

            case BLOCKED:
                if (dialog.profile.isBuddy()) {
                    return "friends_oapopup_blocked";
                } else {
                    return "friends_popup_blocked";
                }

            default:
                if (dialog.profile.isBuddy()) {
                    return "friends_oapopup_nonfriend";
                } else {
                    return "friends_popup_nonfriend";
                }
            }
        }
        if (dialog.group != null) {
            return "friends_grouppopup";
        }
        if (dialog.contactInfo != null) {
            // Contact info always maps to an oa name: FRIEND, FRIEND_BLOCKED, and nonfriend for
            // every other relation.
            switch (dialog.contactInfo.relation)
            {
            case FRIEND:
                return "friends_oapopup";

            case FRIEND_BLOCKED:
                return "friends_oapopup_blocked";

            default:
                return "friends_oapopup_nonfriend";
            }
        } else {
            // With no matching type and no profile, group or contact, the popup name is empty.
            return "";
        }
    }

    private void addButtonLabels(List<String> list)
    {
        // Some buttons share a label, such as ADD_FRIEND and UNBLOCK_ADD, BLOCK and
        // BLOCK_RECOMMEND, or TALK_GROUP and TALK_SINGLE, so the list can hold a label more than
        // once.
        if (buttons != null) {
            for (ProfileDialogButton button : buttons) {
                switch (button)
                {
                case VOIP_VIDEO:
                    list.add(GaEvent.POPUP_BUTTON_VIDEOCALL.getLabel());
                    break;

                case ADD_FRIEND:
                case UNBLOCK_ADD:
                    list.add(GaEvent.POPUP_BUTTON_ADD.getLabel());
                    break;

                case BLOCK:
                case BLOCK_RECOMMEND:
                    list.add(GaEvent.POPUP_BUTTON_BLOCK.getLabel());
                    break;

                case UNBLOCK:
                case UNBLOCK_RECOMMEND:
                    list.add(GaEvent.POPUP_BUTTON_UNBLOCK.getLabel());
                    break;

                case TALK_GROUP:
                case TALK_SINGLE:
                    list.add(GaEvent.POPUP_BUTTON_CHAT.getLabel());
                    break;

                case GROUP_ALBUM:
                    list.add(GaEvent.POPUP_BUTTON_ALBUM.getLabel());
                    break;

                case GROUP_NOTE:
                    list.add(GaEvent.POPUP_BUTTON_NOTES.getLabel());
                    break;

                case CANCEL_GROUP_INVITATION:
                    list.add(GaEvent.POPUP_BUTTON_CANCEL.getLabel());
                    break;

                case VOIP_VOICE:
                    list.add(GaEvent.POPUP_BUTTON_FREECALL.getLabel());
                    break;

                case EDIT_PROFILE:
                    list.add(GaEvent.POPUP_BUTTON_EDITPROFILE.getLabel());
                    break;

                case MY_HOME:
                    list.add(GaEvent.POPUP_BUTTON_HOME.getLabel());
                    break;

                case RECOMMEND:
                    list.add(GaEvent.POPUP_BUTTON_RECOMMEND.getLabel());
                    break;

                case KEEP:
                    list.add(GaEvent.POPUP_BUTTON_KEEP.getLabel());
                    break;

                default:
                    break;
                }
            }
        }
    }
}
