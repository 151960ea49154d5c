/*
 * Maps a theme element to the resource id of its view-id array. When one is found, it registers
 * that pair with the theme manager and reports whether anything was registered.
 */
package jp.quatenex.line.androig.common.theme;

import unnamed.ViewIds;

public final class ThemeIdApplier
{
    /**
     * Returns true only when the element maps to a non-zero array id. Any element not listed falls
     * to the default branch, keeps themeIdsRef at 0, skips registration and returns false.
     */
    public static boolean applyThemeIds(final ThemeElement themeElement, final ThemeManager themeManager)
    {
        boolean ret = false;
        int themeIdsRef = 0;
        switch (themeElement)
        {
            case VIEW_COMMON:
                themeIdsRef = ViewIds.thk_view_common_ids;
                break;

            // Main-view common elements use the same id array as VIEW_COMMON, so both keys
            // register identical view ids.
            case MAIN_VIEW_COMMON:
                themeIdsRef = ViewIds.thk_view_common_ids;
                break;

            case NAVIGATION_BAR:
                themeIdsRef = ViewIds.thk_navigationbar_ids;
                break;

            case NAVIGATION_BAR_ICON:
                themeIdsRef = ViewIds.thk_navigationbar_icon_ids;
                break;

            case NAVIGATION_BAR_WHITE:
                themeIdsRef = ViewIds.thk_navigationbar_white_ids;
                break;

            case NAVIGATION_BAR_WHITE_ICON:
                themeIdsRef = ViewIds.thk_navigationbar_white_icon_ids;
                break;

            case NAVIGATION_BAR_MORE_MENU:
                themeIdsRef = ViewIds.thk_navigationbar_more_menu_ids;
                break;

            case NAVIGATION_BAR_SEARCH:
                themeIdsRef = ViewIds.thk_navigationbar_search_ids;
                break;

            case NAVIGATION_BAR_GROUPCALL:
                themeIdsRef = ViewIds.thk_navigationbar_groupcall_ids;
                break;

            case PASSCOCE:
                themeIdsRef = ViewIds.thk_passcode_ids;
                break;

            default:
                break;
        }

        if (themeIdsRef > 0)
        {
            themeManager.registerMetaInfo(themeElement, themeIdsRef);
            ret = true;
        }

        return ret;
    }
}
