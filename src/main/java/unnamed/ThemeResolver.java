/*
 * Maps four group-board theme elements to XML theme resources and registers the match with the
 * ThemeManager.
 */
package unnamed;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * 그룹 게시판 테마 설정값을 실어두는 파일
 *
 */
public final class ThemeResolver {

	/* true if has theme data */
	public static boolean applyGroupBoardTheme(final ThemeElement themeElement, final ThemeManager themeManager) {
		int xmlResId = 0;
		boolean found = false;
		switch (themeElement) {
			case GROUPBOARD_NAVIGATION_BAR:
				xmlResId  = R.xml.theme_navigation_bar;
				break;
			case GROUPBOARD_LIST_EMPTY:
				xmlResId  = R.xml.theme_list_empty;
				break;
			case GROUPBOARD_DETAIL_BOTTOM:
				xmlResId  = R.xml.theme_detail_bottom;
				break;
			case GROUPBOARD_LIST_BOTTOM:
				xmlResId  = R.xml.theme_list_bottom;
				break;
			default:
				break;
		}
		// Any other element leaves xmlResId at 0, so nothing is registered and false is returned.
		if (xmlResId > 0) {
			found = true;
			themeManager.registerMetaInfo(themeElement, xmlResId);
		}

		return found;
	}
}
