package jp.quatenex.line.androig.activity.choosemember;

import android.content.res.Resources;

import jp.quatenex.line.androig.R;

/**
 * How many members a pick may hold and how the picker names itself and its button.
 */
public final class SelectionPolicy
{
    /** A group or chat holds at most 500 people, the user included. */
    static final int MAX_GROUP_MEMBERS = 499;
    /** A group call takes at most 200 people, the caller included. */
    static final int MAX_GROUP_CALL_MEMBERS = 199;

    private final int maxCount;
    private final int titleResId;
    private final int buttonTextResId;

    private SelectionPolicy(int maxCount, int titleResId, int buttonTextResId)
    {
        this.maxCount = maxCount;
        this.titleResId = titleResId;
        this.buttonTextResId = buttonTextResId;
    }

    public static SelectionPolicy forType(ChooseMemberType type)
    {
        if (type == null) {
            type = ChooseMemberType.GROUP;
        }
        switch (type) {
            case GROUP_CALL:
                return forGroupCall();
            case PRESENT_STICKER:
            case PRESENT_THEME:
            case CONTACT:
                return new SelectionPolicy(1, R.string.setting_subcategory_friends, R.string.ok);
            case CHAT:
            case DIRECT_CREATE:
                return new SelectionPolicy(MAX_GROUP_MEMBERS, R.string.invite_friends, R.string.common_invite);
            default:
                return new SelectionPolicy(MAX_GROUP_MEMBERS, R.string.invite_friends, R.string.common_invite);
        }
    }

    public static SelectionPolicy forGroupCall()
    {
        return new SelectionPolicy(MAX_GROUP_CALL_MEMBERS, R.string.groupcall_invite_title, R.string.ok);
    }

    /** Used by callers that give their own limit, like payments; 0 (none given) leaves the group limit. */
    public static SelectionPolicy forMaxCount(int maxCount)
    {
        return new SelectionPolicy(maxCount > 0 ? maxCount : MAX_GROUP_MEMBERS, R.string.setting_subcategory_friends, R.string.ok);
    }

    public int getMaxCount()
    {
        return maxCount;
    }

    public int getLimit()
    {
        return maxCount;
    }

    public int getTitleResId()
    {
        return titleResId;
    }

    public int getButtonTextResId()
    {
        return buttonTextResId;
    }

    /** Tells that at most the limit can be picked; count is how many the user tried. */
    public String getLimitMessage(Resources resources, int count)
    {
        return resources.getString(R.string.gallery_alert_exceed_max_selectable_count, Integer.valueOf(maxCount));
    }

    public String buildLimitMessage(Resources resources, int count)
    {
        return getLimitMessage(resources, count);
    }
}
