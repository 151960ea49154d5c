/*
 * Registers a fixed resource id with the ThemeManager for each listed home, group home, timeline
 * and album theme element, and reports whether it did. Elements outside the table leave the id at
 * 0, register nothing and return false. A null element throws NullPointerException at the switch.
 */
package unnamed;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class ThemeApplier
{
    public static boolean apply(final ThemeElement themeElement, final ThemeManager themeManager) {
        // 0 marks "no mapping"; every id in the table is positive, so the check below separates
        // mapped elements from the rest.
        int id = 0;
        switch (themeElement) {
            case MYHOME_BACKGROUND:
                id = 2131558701;
                break;
            case MYHOME_LIST_HEADER:
                id = 2131558709;
                break;
            case MYHOME_LIST_EMPTY:
                id = 2131558707;
                break;
            case MYHOME_COVER:
                id = 2131558703;
                break;
            case MYHOME_POST_HEADER:
                id = 2131558721;
                break;
            case MYHOME_POST_BODY_NORMAL:
                id = 2131558713;
                break;
            case MYHOME_POST_BODY_FULL:
                id = 2131558711;
                break;
            case MYHOME_POST_BODY_ROUNDING:
                id = 2131558715;
                break;
            case MYHOME_POST_BOTTOM:
                id = 2131558719;
                break;
            case MYHOME_POST_BOTTOM_HAS_COMMENT:
                id = 2131558717;
                break;
            case MYHOME_LIKE_END_SMILEY:
                id = 2131558705;
                break;
            case MYHOME_WRITE_POST:
                id = 2131558723;
                break;
            case GROUPHOME_MAIN:
                id = 2131558667;
                break;
            case GROUPHOME_EMPTY:
                id = 2131558660;
                break;
            case GROUPHOME_MEMBER_CATEGORY:
                id = 2131558669;
                break;
            case GROUPHOME_MEMBER_PROFILE:
                id = 2131558671;
                break;
            case GROUPHOME_FRIEND_REQUEST:
                id = 2131558665;
                break;
            case GROUPHOME_ERROR:
                id = 2131558662;
                break;
            case TIMELINEMYHOME_PRIVACYGROUP_SELECTMEMBER_DESCRIPTION:
                id = 2131558799;
                break;
            case TIMELINE_LIST_NEWPOST:
                id = 2131558789;
                break;
            case TIMELINE_LIST_RECOMMEND:
                id = 2131558793;
                break;
            case TIMELINE_LIST_RECOMMEND_ACTION:
                id = 2131558791;
                break;
            case TIMELINE_USERRECALL:
                id = 2131558795;
                break;
            case ALBUM_DETAIL_MENU:
                id = 2131558526;
                break;
            default:
                break;
        }
        if (id > 0) {
            // Each call registers again; no check is made for an earlier registration of the same
            // element.
            themeManager.registerMetaInfo(themeElement, id);
            return true;
        }
        return false;
    }
}
